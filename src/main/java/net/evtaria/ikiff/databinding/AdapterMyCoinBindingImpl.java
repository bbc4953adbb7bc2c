/*
 * Connects the views of R.layout.adapter_my_coin to AdapterMyCoinBinding and tracks a
 * pending-rebind flag. mapBindings fills a three-slot array from the id table. The constructor
 * passes the two text views up to the superclass and keeps the root CardView privately.
 * invalidateAll and executeBindings raise and clear the flag without writing into any view.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterMyCoinBindingImpl extends AdapterMyCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids take slots 1 and 2, and slot 0 holds the root, so the array needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.txt_coin, 2);
    }
    /**
     * The root CardView from slot 0. It is kept only here, so the superclass exposes no field for
     * it.
     */
    @NonNull
    private final CardView mboundView0;

    /**
     * Every bit is set until invalidateAll in the constructor sets it to 1. executeBindings
     * returns it to 0.
     */
    private long mDirtyFlags = -1L;
    public AdapterMyCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMyCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (txt_coin) comes first because the superclass takes the coin view before the
        // name view. Swapping these would compile, but each text would then go into the wrong
        // view. The count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Removes the mapping tag from the root CardView. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
