/*
 * Fills FragmentFinancialReports2Binding from an inflated view tree and keeps the included toolbar
 * binding in step with it. Two static tables tell mapBindings which slot of a 13-entry array each
 * view with an id, and the include, goes into. The private constructor then casts those slots into
 * the parent's fields. Rebinding runs on mDirtyFlags: invalidateAll and toolbar changes set bits
 * under the object lock, requestRebind schedules a pass, and executeBindings clears the bits and
 * forwards the work to the toolbar, because this layout binds no expressions of its own.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentFinancialReports2BindingImpl extends FragmentFinancialReports2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 equals the length of the bindings array: slot 0 is the root, slot 1 the toolbar
        // include, and slots 2 to 12 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the view in slot 0 and its binding goes into slot 1. The
        // three arrays must stay aligned index by index.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {1},
            new int[] {R.layout.custom_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, R.id.list maps to 11, and bindings[11] is cast to
        // RecyclerView for the list field. If a slot changes here without the matching cast index,
        // a field gets the wrong view or a ClassCastException is thrown.
        sViewsWithIds.put(R.id.main_items, 2);
        sViewsWithIds.put(R.id.txt_person, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.main_type, 5);
        sViewsWithIds.put(R.id.txt_all, 6);
        sViewsWithIds.put(R.id.txt_profit, 7);
        sViewsWithIds.put(R.id.txt_charge_wallet, 8);
        sViewsWithIds.put(R.id.txt_payment, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.progress_lazy, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentFinancialReports2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed inside the this() call so that the private constructor can use it
        // for the super arguments and for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialReports2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local field 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (net.evtaria.ikiff.widget.ProgressLayout) bindings[10]
            , (net.evtaria.ikiff.widget.ProgressLayout) bindings[12]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried while it was being mapped.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are routed through this
        // binding.
        setContainedBinding(this.tbToolbar);
        // Attaches this binding to the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass; hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the catch-all bit, and a toolbar bit can be
                // dropped here because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        tbToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the toolbar's, so pending work in either keeps the
            // result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: the value is not stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the toolbar so that any observers inside it follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        // fieldId 0 stands for the included binding as a whole. For example, flags of 0x2 left by
        // invalidateAll become 0x3, and returning true makes the base class request a rebind.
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
            // Flags are cleared before the pass starts, so a change that arrives during it sets
            // its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now; this is the only work the layout has.
        executeBindingsOn(tbToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
