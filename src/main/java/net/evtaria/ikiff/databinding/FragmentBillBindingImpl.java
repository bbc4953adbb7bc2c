/*
 * Maps the bill layout into seven slots, passes them to the base class and keeps the two included
 * bindings in step with this one. Toolbar changes set bit 0x1 and confirm button changes set 0x2,
 * while invalidateAll sets the catch-all bit 0x4. executeBindings clears every bit and then runs
 * the toolbar before the button.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentBillBindingImpl extends FragmentBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are 0 for the root, 1 for the inner layout, 2 for the toolbar, 3 for the
        // confirm button, and 4 to 6 for the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {R.layout.custom_tool_bar});
        // Unlike the toolbar, which sits in the root at slot 0, the confirm button is included
        // inside the inner layout at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {3},
            new int[] {R.layout.custom_button_confirm});
        // The slot numbers must match the constructor's casts; for example, R.id.input_bill_id
        // goes to 5 and is passed as the first EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 4);
        sViewsWithIds.put(R.id.input_bill_id, 5);
        sViewsWithIds.put(R.id.input_bill_pay, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public FragmentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local fields, with id 0 for the toolbar and id 1 for the confirm
        // button. Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            );
        // Makes the confirm button a child of this binding, so a rebind it requests is routed
        // here; the toolbar is registered the same way below.
        setContainedBinding(this.idButtonConfirm);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag that marked this view during mapping, now that the view is held in a
        // field.
        this.contentLayout.setTag(null);
        setContainedBinding(this.tbToolbar);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0x1 or 0x2 are replaced by 0x4, which
                // forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        idButtonConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, each child is asked in turn; any child with pending work
        // makes the answer true.
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        if (idButtonConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        idButtonConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    // Field id 0 means the whole confirm button binding changed; if the flags were
                    // 0x1, they become 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(idButtonConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): idButtonConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
