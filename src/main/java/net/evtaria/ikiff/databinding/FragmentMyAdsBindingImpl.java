/*
 * Concrete binding for fragment_my_ads. The constructor makes one pass over the inflated tree
 * through mapBindings, which fills a 7-slot array. It takes the typed views and the two included
 * bindings from that array and then schedules a first rebind. The layout declares no variables, so
 * binding work is only passed down to the included loading-page and confirm-button bindings.
 * mDirtyFlags records pending work: invalidateAll and the onChange handlers set bits while holding
 * the lock on this, and executeBindings clears them.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.evtaria.ikiff.R;

public class FragmentMyAdsBindingImpl extends FragmentMyAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the untagged container layouts, 3 and 4 are the includes placed inside
        // containers 1 and 2, and 5 and 6 are the views found by id. The size 7 must equal the
        // count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {3},
            new int[] {R.layout.custom_loading_page});
        sIncludes.setIncludes(2, 
            new String[] {"custom_button_confirm"},
            new int[] {4},
            new int[] {R.layout.custom_button_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMyAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, and the private constructor casts each slot
        // to a type. A slot index that disagrees with the static tables would hand the wrong
        // object to one of those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange, which maps id 0 to idBtConfirm and id
        // 1 to rootLoading.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Makes the included binding report to this one as its container, so its rebind requests
        // go through this binding.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rootLoading);
        setRootTag(root);
        // Leaves flag 0x4 set so that executeBindings runs on the first pass, even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any include bits are replaced by 0x4; the
                // includes are invalidated directly on the next lines. Because the value is
                // nonzero, hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        rootLoading.invalidateAll();
        idBtConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The includes are asked
            // only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootLoading.hasPendingBindings()) {
            return true;
        }
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings, so all three share one lifecycle owner.
        rootLoading.setLifecycleOwner(lifecycleOwner);
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the argument is not stored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
            case 1 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // Only field id 0 marks the include dirty. For example, after invalidateAll, 0x4 | 0x1
        // gives 0x5. Any other id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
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
            // Flags are cleared before the includes run, so a change raised while they bind sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootLoading);
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): rootLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
