/*
 * Binds a dialog layout whose ScrollView root holds a content layout containing an included
 * confirm-button layout, a RadioGroup and three RadioButtons, and fills the fields of
 * DialogTypeServiceBinding with them. The constructor builds a seven-slot view array with
 * mapBindings, passes the typed slots to the superclass, links the included binding, tags the root
 * and marks everything dirty. The shared state is a single dirty-flag long guarded by
 * synchronized(this). invalidateAll and onChangeIdBtConfirm set bits in it, and hasPendingBindings
 * reads it together with the included binding's state. executeBindings clears it and then runs the
 * included binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTypeServiceBindingImpl extends DialogTypeServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one include. The view in slot 1 contains the custom_button_confirm layout,
        // and that layout's binding lands in slot 2. The size 7 matches the slot count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        // Maps view ids to slots 3 to 6. Slot 0 is the root and slot 1 the content layout; neither
        // has an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.radio_group, 3);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_credit_type, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_eternal_type, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_wimax_type, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public DialogTypeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views by slot, and the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTypeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included confirm binding at
        // local id 0. Slots go in the superclass parameter order, not slot order, so the radio
        // group in slot 3 comes last.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Must follow the super call, which assigns idBtConfirm. Links the included binding so
        // that its rebind requests pass up through this one.
        setContainedBinding(this.idBtConfirm);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because invalidateAll touches idBtConfirm and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the all-ones start value or a pending
                // 0x1 becomes 0x2 (flag 1 in the mapping below).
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
        // The own flags may be clear after executeBindings while the included button still has
        // work, so its state is checked too.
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
        // Hands the same owner to the included binding so it observes with the same lifecycle.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field; any other id is ignored and returns
                // false.
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, the flags are 0x2 after construction, a whole change of the
                    // included binding makes them 0x3, and executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the included binding runs, so a change reported during that run sets
            // a new bit that is not lost.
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
