/*
 * Concrete binding for fragment_my_proclamation_view, with the same slot layout as the two-view
 * Impl. A single mapBindings pass fills 19 slots. Slots 0 and 1 are containers that include the
 * acceleration and delete button layouts in slots 2 and 3, and slots 4 to 18 hold the id-mapped
 * views. No variables are bound; the dirty bits only track the two child bindings. executeBindings
 * resets the bits and runs each child's pending work.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentMyProclamationViewBindingImpl extends FragmentMyProclamationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In each entry, the first argument is the slot of the including container. The arrays
        // give the include tag, the child's slot and the included layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"custom_button_acceleration"},
            new int[] {2},
            new int[] {R.layout.custom_button_acceleration});
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_delete"},
            new int[] {3},
            new int[] {R.layout.custom_button_delete});
        // Each id is paired with the array slot where mapBindings stores the matching view. The
        // constructor's casts must read the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.loading_favorite, 5);
        sViewsWithIds.put(R.id.img_favorite, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.imageSlider, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.img_logo, 11);
        sViewsWithIds.put(R.id.txt_store, 12);
        sViewsWithIds.put(R.id.txt_price_title, 13);
        sViewsWithIds.put(R.id.txt_price, 14);
        sViewsWithIds.put(R.id.txt_currency, 15);
        sViewsWithIds.put(R.id.txt_desc, 16);
        sViewsWithIds.put(R.id.txt_ad_extension, 17);
        sViewsWithIds.put(R.id.txt_edit, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentMyProclamationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed here must equal the IncludedLayouts size, or the indices 0 to 18 used
        // below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyProclamationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the abstract constructor declares its parameters, not in
        // slot order. For example, bindings[8] is the slider and bindings[4] is imgBack.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonAccelerationBinding) bindings[2]
            , (net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) bindings[3]
            , (com.smarteist.autoimageslider.SliderView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // All bits are set as a starting state. invalidateAll at the end replaces this with 0x4.
        this.mDirtyFlags = -1L;
        // Both child bindings must be registered here so that their change notifications and
        // lifecycle owner reach this parent.
        setContainedBinding(this.idBtAcceleration);
        setContainedBinding(this.idBtDelete);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is kept. The bits for the nested bindings are dropped, because
                // their invalidateAll calls below mark their own work.
                mDirtyFlags = 0x4L;
        }
        idBtAcceleration.invalidateAll();
        idBtDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. Only when the flags are zero are the
            // children consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idBtAcceleration.hasPendingBindings()) {
            return true;
        }
        if (idBtDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to match against, so nothing is assigned, yet true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included button bindings see the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        idBtAcceleration.setLifecycleOwner(lifecycleOwner);
        idBtDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the delete binding and 1 is the acceleration binding. Other ids are not
        // observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtDelete((net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) object, fieldId);
            case 1 :
                return onChangeIdBtAcceleration((net.evtaria.ikiff.databinding.CustomButtonAccelerationBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means all fields of the included binding changed
    private boolean onChangeIdBtDelete(net.evtaria.ikiff.databinding.CustomButtonDeleteBinding IdBtDelete, int fieldId) {
        // Only fieldId 0, meaning every field of the child changed, sets bit 0x1. Other ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdBtAcceleration(net.evtaria.ikiff.databinding.CustomButtonAccelerationBinding IdBtAcceleration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2. For example, starting from 0x4 this gives 0x6, which is
                    // nonzero, so hasPendingBindings reports true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock before any child work, so a concurrent change can
            // set a fresh bit afterward without being cleared.
            mDirtyFlags = 0;
        }
        // The acceleration binding runs before the delete binding. Each call executes that child's
        // pending bindings.
        executeBindingsOn(idBtAcceleration);
        executeBindingsOn(idBtDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtDelete
        flag 1 (0x2L): idBtAcceleration
        flag 2 (0x4L): null
    flag mapping end*/
}
