/*
 * Connects the views of R.layout.adapter_my_business to AdapterMyBusinessBinding's fields and
 * records whether a rebind is pending. The static table gives mapBindings a slot per id, and the
 * private constructor reorders those slots into the superclass's parameters. The dirty flag is
 * guarded by the binding's own lock. It is raised by invalidateAll and cleared by executeBindings,
 * which writes nothing into the views.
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

public class AdapterMyBusinessBindingImpl extends AdapterMyBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 7 along with img, while slot 0 stays for the root layout. That
        // makes the 8 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.txt_store, 2);
        sViewsWithIds.put(R.id.txt_date, 3);
        sViewsWithIds.put(R.id.txt_release, 4);
        sViewsWithIds.put(R.id.txt_canceled, 5);
        sViewsWithIds.put(R.id.txt_visit, 6);
        sViewsWithIds.put(R.id.txt_status, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1. Any non-zero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public AdapterMyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be one more than the highest slot in the table, 7, or the casts below go out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. For example, bindings[5]
        // (txt_canceled) becomes txtCanceled, bindings[3] (txt_date) becomes txtDate, and
        // bindings[7] (txt_status) becomes txtStatus. The count of 0 means no observable is
        // watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Drops the root layout's mapping tag. setRootTag then attaches this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The library later runs executeBindings on its own schedule.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards its writes.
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
        // A rebind only resets the flag; there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
