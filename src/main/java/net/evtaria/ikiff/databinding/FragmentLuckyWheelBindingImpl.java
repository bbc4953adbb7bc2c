/*
 * Provides the concrete lucky-wheel binding: it walks the inflated hierarchy once into an array of
 * slots, hands those slots to the base constructor and keeps a bit set of dirty flags that drives
 * rebinding. The included loading-page binding is registered as a contained binding and as
 * observed field 0. Invalidation, pending-binding checks, lifecycle owner changes and rebinding
 * all reach it as well. The constructor ends with invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later clears the flags and runs the included binding's
 * pending work.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentLuckyWheelBindingImpl extends FragmentLuckyWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all: 0 is the ScrollView, 1 the LinearLayout, 2 the included
        // loading page and 3 to 7 the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, and its binding fills slot 2 from the
        // custom_loading_page layout.
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {2},
            new int[] {R.layout.custom_loading_page});
        // Maps each view id to its slot. For example, R.id.lwv goes to slot 3, which the private
        // constructor casts to LuckyWheel for the lwv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lwv, 3);
        sViewsWithIds.put(R.id.txt_chance_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
        sViewsWithIds.put(R.id.anim_lottie, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLuckyWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLuckyWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, the included rootLoading binding,
        // which arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (net.evtaria.ikiff.lucky.LuckyWheel) bindings[3]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links rootLoading to this binding as its container.
        setContainedBinding(this.rootLoading);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Starts the binding dirty so that a first rebind is scheduled. This replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which drops any rootLoading bit. The included binding is
                // invalidated separately just after.
                mDirtyFlags = 0x2L;
        }
        rootLoading.invalidateAll();
        // Schedules a rebind instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set. Otherwise the result comes from the included
            // binding, so flags 0 with a dirty rootLoading still returns true.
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
        // Reports true for every id and value without storing anything, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the rootLoading slot, is handled; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        // Field id 0 sets flag 0: flags 0x2 become 0x3, and returning true reports that a rebind
        // is needed. Other field ids return false and leave the flags unchanged.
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
            // The flags are cleared before the child runs, so a change that arrives during the run
            // sets them again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this binding updates no views of its own.
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
