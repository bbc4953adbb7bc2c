/*
 * Builds the bills-list row binding, whose root includes a confirm-button layout with its own
 * nested binding. mapBindings fills five slots: the root, the included binding and three text
 * views. Because the child is observed as local field 0, the child's changes, invalidation,
 * pending state and lifecycle owner are all routed through this class. Two dirty bits are used.
 * 0x2 marks a full invalidation and 0x1 marks that the child changed. Each pass clears both bits
 * and then executes the child's bindings.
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

public class AdapterBillsListBindingImpl extends AdapterBillsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots. setIncludes on slot 0 declares one include named
        // custom_button_confirm inside the root; its binding goes to slot 1 and is built from
        // R.layout.custom_button_confirm.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_button_confirm"},
            new int[] {1},
            new int[] {R.layout.custom_button_confirm});
        // The text views take slots 2 to 4 because slot 1 is used by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_bill_type, 2);
        sViewsWithIds.put(R.id.txt_bill_name, 3);
        sViewsWithIds.put(R.id.txt_bill_id, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AdapterBillsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterBillsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the child to this binding so the child's rebind requests go through this one and
        // both run in a single pass.
        setContainedBinding(this.idButtonConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid. 0x1 is left for onChangeIdButtonConfirm, which
                // sets it when the child reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the included views are refreshed in the same pass.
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
        // Reports work when the child still has pending bindings, even if this binding's own flags
        // are zero.
        if (idButtonConfirm.hasPendingBindings()) {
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
        // Passes the owner down so the included layout observes the same lifecycle.
        idButtonConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the child dirty and returns true. Any other field id returns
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared. This class has
        // no expressions of its own, so the child is the only work done here.
        executeBindingsOn(idButtonConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
