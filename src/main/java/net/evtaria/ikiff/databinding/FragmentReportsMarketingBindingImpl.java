/*
 * Builds the reports marketing binding from the inflated tree and forwards lifecycle, invalidation
 * and execution to its two included bindings. The static tables put the toolbar include in slot 1
 * and the loading page include in slot 2, with views that have ids in slots 3 to 6 and the root
 * LinearLayoutCompat in slot 0. The 64-bit dirty mask uses 0x1 for a toolbar change, 0x2 for a
 * loading page change and 0x4 for a full invalidation. executeBindings clears the mask and then
 * runs each child's bindings.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public class FragmentReportsMarketingBindingImpl extends FragmentReportsMarketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count: the root, two includes and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under slot 0; the name, slot and layout arrays are parallel,
        // so custom_tool_bar maps to slot 1 and R.layout.custom_tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar", "custom_loading_page"},
            new int[] {1, 2},
            new int[] {R.layout.custom_tool_bar,
                R.layout.custom_loading_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_items, 3);
        sViewsWithIds.put(R.id.txt_person, 4);
        sViewsWithIds.put(R.id.txt_amount, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentReportsMarketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportsMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the ids 0 and 1 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (CustomLoadingPageBinding) bindings[2]
            , (CustomToolBarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child binding to this one, so the parent drives the children's updates.
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the children are invalidated separately
                // below.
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
        // A child with pending work makes the whole binding pending even when this binding's own
        // mask is zero.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the children are not left without one.
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the loading page; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeRootLoading((CustomLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeTbToolbar(CustomToolBarBinding TbToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps any bits already pending, such as 0x4 from invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeRootLoading(CustomLoadingPageBinding RootLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as the toolbar, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock, and the children are then run outside it.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings first, then the loading page's.
        executeBindingsOn(tbToolbar);
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
