/*
 * Builds FragmentFinancialReportsBinding from an inflated tree of 14 slots and coordinates two
 * included bindings, the toolbar and the loading page. mapBindings fills the slots from the
 * include table and the id table; the private constructor casts them into the parent's fields and
 * registers both includes as children. Three dirty bits, one per child plus a catch-all, are read
 * and written only under the object lock. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both children, because the layout has no expressions of its own.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentFinancialReportsBindingImpl extends FragmentFinancialReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 an inner LinearLayout, 2 the toolbar include, 3 the loading
        // page include, and 4 to 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include hangs directly off the root in slot 0 and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {R.layout.custom_tool_bar});
        // The loading page include is nested in the view in slot 1, not in the root, so moving it
        // in the layout means changing this parent index.
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {3},
            new int[] {R.layout.custom_loading_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.txt_credit_transfer maps to 12, and bindings[12] is cast to TextView
        // and passed as txtCreditTransfer. Each slot here has to match its cast index in the
        // private constructor.
        sViewsWithIds.put(R.id.main_items, 4);
        sViewsWithIds.put(R.id.txt_person, 5);
        sViewsWithIds.put(R.id.txt_amount, 6);
        sViewsWithIds.put(R.id.main_type, 7);
        sViewsWithIds.put(R.id.txt_all, 8);
        sViewsWithIds.put(R.id.txt_profit, 9);
        sViewsWithIds.put(R.id.txt_charge_wallet, 10);
        sViewsWithIds.put(R.id.txt_payment, 11);
        sViewsWithIds.put(R.id.txt_credit_transfer, 12);
        sViewsWithIds.put(R.id.list, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFinancialReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computing the array inside this() lets the private constructor use it for both the super
        // arguments and the two unnamed containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for rootLoading and 1 for tbToolbar, the same order that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[3]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field; it is kept because it holds the loading page include, and
        // its mapping tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become children of this binding, so their rebinds are routed through it.
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. The child bits 0x1 and 0x2 can be dropped here because
                // both children are invalidated directly afterwards.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        rootLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere keeps this true: own flags, then the toolbar, then the loading
            // page.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The layout has no variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner so that observers in them share its lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rootLoading and 1 is tbToolbar; swapping the cases would set the wrong
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
            case 1 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        // Example: a loading page change with fieldId 0 sets 0x1. Combined with a toolbar change,
        // the flags read 0x3, and after invalidateAll as well they read 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        if (fieldId == 0) {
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
            // Cleared first, so that a change during the pass is recorded again.
            mDirtyFlags = 0;
        }
        // The toolbar is processed before the loading page; neither has any binding work in this
        // layout beyond its own.
        executeBindingsOn(tbToolbar);
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootLoading
        flag 1 (0x2L): tbToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
