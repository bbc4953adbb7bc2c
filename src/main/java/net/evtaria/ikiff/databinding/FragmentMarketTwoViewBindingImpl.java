/*
 * Provides the concrete binding for fragment_market_two_view: a single walk of the inflated
 * hierarchy fills seventeen slots, which the private constructor casts into the base class's view
 * fields. The layout has no included layouts and no observed fields, so the dirty flags only
 * record whether a rebind is still due. invalidateAll sets that flag and schedules a rebind, and
 * hasPendingBindings reports it. executeBindings clears the flag without touching any view.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentMarketTwoViewBindingImpl extends FragmentMarketTwoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the only slots are the root and the views with ids listed
        // below.
        sIncludes = null;
        // Maps each id to a slot. For example, R.id.fab goes to 16, which the constructor casts to
        // ExtendedFloatingActionButton for the fab field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_category, 1);
        sViewsWithIds.put(R.id.input_search, 2);
        sViewsWithIds.put(R.id.img_help, 3);
        sViewsWithIds.put(R.id.main_notification, 4);
        sViewsWithIds.put(R.id.txt_badge, 5);
        sViewsWithIds.put(R.id.txt_city, 6);
        sViewsWithIds.put(R.id.loading_category, 7);
        sViewsWithIds.put(R.id.category_list, 8);
        sViewsWithIds.put(R.id.main_selected_category, 9);
        sViewsWithIds.put(R.id.txt_selected_category, 10);
        sViewsWithIds.put(R.id.img_remove_selected_category, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.main_empty, 13);
        sViewsWithIds.put(R.id.loading_market_list, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.fab, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMarketTwoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: slot 0 is the root LinearLayoutCompat, and slots 1 to 16 are the ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMarketTwoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the base
        // constructor's order, not slot order, so the first one, categoryList, comes from slot 8.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the first dirty flag and overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidation until executeBindings runs, and false after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since no variable fields exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
