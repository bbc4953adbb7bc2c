/*
 * Binds the wallet-charge dialog and fills the fields of DialogWalletChargeBinding. The layout has
 * a ScrollView root, a content layout holding an included confirm-button layout, and an amount
 * EditText. Construction maps four view slots, passes the typed slots up, links the included
 * binding, tags the root and invalidates everything. A single dirty-flag long, read and written
 * under synchronized(this), records full refreshes (0x2) and whole changes of the included binding
 * (0x1). executeBindings clears it and then executes the included binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWalletChargeBindingImpl extends DialogWalletChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include, and its binding goes into slot 2 using the
        // custom_button_confirm layout. The size 4 equals the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the amount field is found by id, in slot 3; slots 0 and 1 are the root and content
        // layout.
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_amount, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public DialogWalletChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWalletChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included confirm binding at local id 0. The
        // EditText in slot 3 follows it in superclass parameter order.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Placed after super, which sets idBtConfirm, so the included binding is non-null here.
        setContainedBinding(this.idBtConfirm);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears each privately held layout's tag once the view sits in its slot.
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This is the last step, since invalidateAll needs idBtConfirm and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, so the all-ones start value becomes 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included button counts as pending here too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The included binding is the only observed field; other local ids fall through to
                // false.
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Any other field id leaves the flags as they were and reports no change. For example,
            // flags of 0x2 become 0x3 here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before running the included binding, so a change reported during that run
            // keeps its new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
