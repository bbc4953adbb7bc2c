/*
 * Concrete binding for the financial report card. Eight view ids are mapped to slots 1 through 8,
 * with slot 0 holding the CardView root. mapBindings fills a 9-slot array from the tree, and the
 * constructor casts each slot to its field type. There are no variables or observed fields, so a
 * rebind only clears the dirty bit that invalidateAll set.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterFinancialReportsBindingImpl extends AdapterFinancialReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index in the array that mapBindings returns, and the constructor
        // reads these indices directly.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_amount, 2);
        sViewsWithIds.put(R.id.txt_mobile, 3);
        sViewsWithIds.put(R.id.spacing, 4);
        sViewsWithIds.put(R.id.txt_waiting, 5);
        sViewsWithIds.put(R.id.txt_currency, 6);
        sViewsWithIds.put(R.id.txt_user_credit, 7);
        sViewsWithIds.put(R.id.txt_date, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterFinancialReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must be at least one more than the highest slot number used above, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFinancialReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the Space (spacing). If its number above changed without this cast changing
        // too, a TextView cast would hit the Space and throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the layout tag from the root after mapping. setRootTag then records this binding
        // on the root view so that later bind calls return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark everything dirty, because there is only one
                // binding group.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id is, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass, because no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
