/*
 * Fills the banner layout's fields from the inflated tree and keeps its two included bindings, the
 * toolbar and the loading page, in step with it. The constructor maps four slots, registers both
 * children and calls invalidateAll. Each child's changes set its own dirty bit through
 * onFieldChange, and executeBindings clears all bits and then runs the toolbar before the loading
 * page.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentBannerAdsBindingImpl extends FragmentBannerAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are slot 0 for the root, 1 for the toolbar include, 2 for the loading
        // page include and 3 for the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes are direct children of the root view in slot 0, in the order toolbar and
        // then loading page.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar", "custom_loading_page"},
            new int[] {1, 2},
            new int[] {R.layout.custom_tool_bar,
                R.layout.custom_loading_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentBannerAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBannerAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the toolbar and id 1 the loading page, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[2]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers both includes as children, so a rebind either one requests runs through this
        // binding.
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit above the two per-child bits, 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        rootLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either child has pending work even when this binding's own flags are
        // zero.
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        if (rootLoading.hasPendingBindings()) {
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
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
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
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    // A change to the whole loading page binding sets bit 0x2; after an earlier
                    // toolbar change the flags become 0x3.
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
            // Clearing before the children run means a change they report during the pass sets a
            // new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): rootLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
