/*
 * Fills the second proclamation binding from a 7-slot array built by mapBindings. Slot 0 is the
 * root LinearLayoutCompat and slot 1 the LinearLayout holding the loading-page include in slot 2.
 * tb, mainSp, sp and list take slots 3 to 6. Pending work sits in one mask: bit 0x1 follows
 * changes in rootLoading and bit 0x2 is set by invalidateAll. Invalidation, the lifecycle owner,
 * pending checks and execution are also passed on to rootLoading. setVariable keeps nothing, so
 * executeBindings only clears the mask and runs the include.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyProclamationTwoBindingImpl extends FragmentMyProclamationTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the array count given to mapBindings. Index 1 holds the
        // custom_loading_page include, which lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_loading_page});
        // Slots 3 to 6 go to tb, main_sp, sp and list; each must match its cast in the private
        // constructor, e.g. sp at 5 is read back as a Spinner from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.tb, 3);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_sp, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.sp, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.list, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyProclamationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyProclamationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the loading include's local field. The casts follow the superclass
        // parameter order (list, mainSp, rootLoading, sp, tb), not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // The include is registered before invalidateAll, which forwards invalidation to
        // rootLoading.
        setContainedBinding(this.rootLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, dropping a pending 0x1, while keeping it nonzero
                // so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        rootLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this mask is nonzero or rootLoading has work; false only when neither does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, rootLoading; other ids return false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets rootLoading's bit and returns true to request a rebind; other fieldIds
                    // leave the mask untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is zeroed under the lock and not consulted, so the include is executed
            // regardless of which bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
