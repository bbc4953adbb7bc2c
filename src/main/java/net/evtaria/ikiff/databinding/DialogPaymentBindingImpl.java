/*
 * Builds the payment dialog's binding from an inflated tree. A static table places the included
 * confirm button in slot 1, and the amount text, radio group, two radio buttons, wallet amount,
 * discount prompt and discount input in slots 2 to 8. mapBindings fills a nine-slot array, and the
 * constructor hands the slots to DialogPaymentBinding. The included button binding is observed as
 * local field 0 and sets dirty bit 0x1 when it reports a change, while invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the button's pending bindings, since the layout binds
 * no expressions of its own.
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

public class DialogPaymentBindingImpl extends DialogPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8, which must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include under the root in slot 0 is stored in slot 1; the three arrays run in
        // parallel.
        sIncludes.setIncludes(0, 
            new String[] {"custom_button_confirm"},
            new int[] {1},
            new int[] {R.layout.custom_button_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_amount, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.r_bank, 4);
        sViewsWithIds.put(R.id.r_wallet, 5);
        sViewsWithIds.put(R.id.txt_wallet_amount, 6);
        sViewsWithIds.put(R.id.txt_discount_enter, 7);
        sViewsWithIds.put(R.id.input_discount, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 8, from
        // input_discount, is the second argument, and slot 2, from txt_amount, the sixth.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Links the button binding to this one, so a rebind it requests goes through this binding.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by setting the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than OR-ing, so a pending 0x1 is dropped while the value stays
                // non-zero.
                mDirtyFlags = 0x2L;
        }
        // The button is invalidated as well, so it also rebinds on the next frame.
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
        // Pending work in the button also counts, even when this binding's flags are zero.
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
        // Passing the owner on lets the included button follow the same lifecycle.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice from the button sets bit 0x1; specific property ids return
            // false.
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
            // Cleared first, so a change raised while the button binds sets a fresh bit instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
