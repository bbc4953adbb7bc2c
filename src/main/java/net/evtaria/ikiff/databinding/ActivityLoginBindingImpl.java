/*
 * Concrete binding for activity_login that finds the layout's views by slot index and keeps the
 * included confirm-button binding in step with itself. The static tables tell mapBindings where
 * each view goes in a five-slot array. Slot 0 is the root ScrollView, slot 1 the
 * LinearLayoutCompat that hosts the include, slot 2 the included binding, and slots 3 and 4 the
 * views found by ID. One long of dirty bits, guarded by synchronized(this), records pending work.
 * invalidateAll and the child's change callbacks set bits, and executeBindings clears them and
 * forwards to the child.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside view slot 1; its binding is stored in slot 2 and is inflated
        // from custom_button_confirm.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {R.layout.custom_button_confirm});
        // Views that have IDs but no binding expressions map to slots 3 and 4, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_mobile, 3);
        sViewsWithIds.put(R.id.txt_register, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 covers the highest slot index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the contained button binding, which
        // onFieldChange later recognises as localFieldId 0.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the child's change notices and
        // rebind requests are routed back here.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags on these views once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; bit 0x1 is set only when idBtConfirm reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound on the same pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are zero.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the include (BR._all) sets bit 0x1 and returns true to
            // request a rebind; any other field id returns false.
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
            // Flags are cleared before the child runs, so a change raised during the pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
