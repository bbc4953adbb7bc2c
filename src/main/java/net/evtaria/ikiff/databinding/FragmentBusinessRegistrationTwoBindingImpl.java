/*
 * Binds the second business registration screen's inflated views to the typed fields of its
 * superclass. Static tables let mapBindings place each tagged view and the included confirm-button
 * binding into a 10-slot array, which the private constructor casts and hands upward. A bit mask
 * records pending work: invalidateAll and onChangeIdBtConfirm set bits and executeBindings clears
 * them, while invalidation, pending checks and the lifecycle owner also go to the nested button
 * binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBusinessRegistrationTwoBindingImpl extends FragmentBusinessRegistrationTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the inner LinearLayout, 2 the included button binding, 3 to 9
        // the toolbar and six inputs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        // For example, R.id.input_email lands in slot 6, which the constructor passes on as
        // inputEmail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.tb, 3);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_tel, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_website, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_email, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_intagram, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_telegram, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_whatsapp, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0 (0x1) is a change from the button binding and bit 1 (0x2) a full invalidation; -1 sets
     * every bit so work is pending before the first run.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessRegistrationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessRegistrationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 6 becomes inputEmail,
        // slot 7 inputIntagram, slot 4 inputTel.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Links the included binding to this one as its container so they are rebound together.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits, since a full rebind covers them; the nested
                // binding is invalidated on its own next.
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
        // Pending work in the nested button counts as pending here too.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no variables are read.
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
            case 0 :
                // Local field 0 is the included button; any other id returns false.
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // Field id 0 sets bit 0 and returns true so the base class schedules a rebind; other ids
        // change nothing.
        if (fieldId == 0) {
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
            // Cleared under the lock before the work, so a change during the run sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idBtConfirm);
    }
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
