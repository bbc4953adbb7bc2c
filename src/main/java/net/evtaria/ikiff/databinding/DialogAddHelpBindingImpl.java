/*
 * Wires the add-help dialog's views and the included confirm-button binding, and keeps the two in
 * step. The parent watches the child as its one local field, so a change reported by the child
 * sets a dirty bit here. Invalidation, pending checks, the lifecycle owner and binding passes are
 * each passed on to the child. Two dirty bits share one flag under this object's lock: 0x1 marks a
 * child change and 0x2 a full invalidation.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.evtaria.ikiff.R;

public class DialogAddHelpBindingImpl extends DialogAddHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; setIncludes says the view in slot 1, mainConfirm, holds one
        // custom_button_confirm include whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {R.layout.custom_button_confirm});
        // The remaining ids take slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.txt_key, 4);
        sViewsWithIds.put(R.id.input_value, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogAddHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the included binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registers idBtConfirm as contained in this binding, so the child's rebinds go through
        // this parent.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // mainConfirm is found through the include setup rather than an id entry, so its mapping
        // tag is cleared here along with the root's.
        this.mainConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which drops any pending 0x1; the child is invalidated separately
                // just below.
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidation would leave the button's views as they were.
        idBtConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent can be clean while the child still has work, so both are checked.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is watched; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed; setting 0x1 and returning true makes the
            // parent schedule a pass.
            case net.evtaria.ikiff.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the parent flag is cleared, so
        // both finish together.
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
