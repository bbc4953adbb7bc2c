/*
 * Links the views of R.layout.adapter_market_view to the fields declared in
 * AdapterMarketViewBinding and keeps a dirty flag for rebinds. A static table gives mapBindings
 * the slot for each view id. The private constructor casts the slots in the superclass's parameter
 * order. invalidateAll raises the flag and executeBindings lowers it; neither writes view content.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterMarketViewBindingImpl extends AdapterMarketViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout, so six ids need 7 slots. Here slot 3 holds
        // txt_category, where the MarketTwo table puts txt_store.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_category, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_currency, 5);
        sViewsWithIds.put(R.id.txt_date, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1. Any non-zero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    public AdapterMarketViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the highest slot in the table plus one, or the casts below read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMarketViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. For example, bindings[3]
        // (txt_category) goes to txtCategory, and bindings[5] (txt_currency) goes to txtCurrency.
        // A count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Removes the mapping tag from the root layout. setRootTag then stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the library rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that guards every write to it.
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
        // There are no expressions to evaluate, so a rebind only clears the flag, and the views
        // keep their existing content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
