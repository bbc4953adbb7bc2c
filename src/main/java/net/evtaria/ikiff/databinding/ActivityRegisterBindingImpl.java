/*
 * Concrete binding for activity_register that maps fifteen view slots into the typed fields and
 * keeps the included confirm-button binding in step with itself. mapBindings uses sIncludes and
 * sViewsWithIds to place the views. The root ScrollView goes in slot 0, the LinearLayoutCompat
 * holding the include in slot 1, the included binding in slot 2, and the twelve views found by ID
 * in slots 3 to 14. A long of dirty bits, guarded by synchronized(this), drives rebinding.
 * invalidateAll and child changes set bits, hasPendingBindings checks both the bits and the child,
 * and executeBindings clears the bits and runs the child's bindings.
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include is nested in slot 1; its binding is stored in slot 2 and is inflated from
        // custom_button_confirm.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {R.layout.custom_button_confirm});
        // Slot numbers here must agree with the casts in the private constructor; for example,
        // input_email is slot 5 and feeds the inputEmail argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_mobile, 3);
        sViewsWithIds.put(R.id.input_family, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.input_password_again, 7);
        sViewsWithIds.put(R.id.help_referral, 8);
        sViewsWithIds.put(R.id.input_referral, 9);
        sViewsWithIds.put(R.id.txt_referral_have_not, 10);
        sViewsWithIds.put(R.id.loading_policy, 11);
        sViewsWithIds.put(R.id.main_policy, 12);
        sViewsWithIds.put(R.id.txt_policy, 13);
        sViewsWithIds.put(R.id.cb_policy, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots arrive out of
        // sequence: cbPolicy comes from slot 14 and inputMobile from slot 3. A local field count
        // of 1 reserves slot 0 for the contained binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of the include, so the include's change notices and
        // rebind requests come back here.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dirty bits start all set from the field initialiser; invalidateAll then sets the
        // full-invalidation bit and schedules the first pass for this binding and for the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation; 0x1 is set by onChangeIdBtConfirm.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both are rebound together.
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
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id and value get true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes with this binding's lifecycle.
        this.idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the contained button binding reserved by the local field count in the
            // constructor.
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        switch (fieldId) {
            // A BR._all change in the include sets bit 0x1 and returns true to request a rebind;
            // any other field id returns false.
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
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes raised during the
            // pass set new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout binds nothing of its own.
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
