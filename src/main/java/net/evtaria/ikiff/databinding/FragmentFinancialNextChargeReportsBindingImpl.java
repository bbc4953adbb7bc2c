/*
 * Binds the next-charge financial report layout: the root holds an included toolbar, and an inner
 * LinearLayout holds an included loading page. Construction maps the tree into ten slots, passes
 * views and both children to the parent class, links the children, tags the root and marks
 * everything dirty. Every later call is mirrored onto both children. Since there are no variables,
 * execution only clears the flags and runs the children.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentFinancialNextChargeReportsBindingImpl extends FragmentFinancialNextChargeReportsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the toolbar include at slot 2, and slot 1 holds the loading include at slot
        // 3. Slots 4 to 9 come from the id table, so ten slots are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {3},
            new int[] {R.layout.custom_loading_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_my_total_score, 4);
        sViewsWithIds.put(R.id.txt_my_total_income, 5);
        sViewsWithIds.put(R.id.txt_future_recharge, 6);
        sViewsWithIds.put(R.id.txt_income_transactions, 7);
        sViewsWithIds.put(R.id.txt_sales, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFinancialNextChargeReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialNextChargeReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field 0 is the toolbar and field 1 the loading page. The casts follow the
        // tables: for example, bindings[4] is txt_my_total_score and bindings[9] is the list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[3]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the mapping tag from both containers. Neither is used again in this class.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rootLoading);
        // Links the children so their rebind requests reach this binding.
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children gives them pending work, so executeBindings has something to
        // run in each.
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
        // The children are checked outside the lock. A pending child alone is enough to report
        // true.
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
                // For example, the toolbar reporting BR._all through field 0 ORs in 0x1, so
                // hasPendingBindings becomes true. A localFieldId other than 0 or 1 returns false.
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        // Any field id other than BR._all is ignored and leaves the flags as they were.
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children execute, so changes
            // reported during that run are kept as new bits.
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
