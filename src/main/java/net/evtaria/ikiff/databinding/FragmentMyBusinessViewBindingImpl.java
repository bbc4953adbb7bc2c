/*
 * Binds the business-view fragment layout. A static table gives each tagged view, the root, two
 * containers and two included button layouts a slot in a 23-entry array, and the constructor casts
 * those slots into the parent's fields. The two included bindings are registered as children, so
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to
 * them. A 64-bit dirty mask, guarded by synchronizing on the binding, uses bits 0 and 1 for the
 * extension and delete includes and bit 2 for a full rebind. The layout has no variables, so
 * executeBindings only clears the mask and runs the includes.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentMyBusinessViewBindingImpl extends FragmentMyBusinessViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots: 0 is the root, 1 and 2 are the include containers, 3 and 4 are the included
        // bindings, and 5 to 22 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Container slot 1 hosts custom_button_delete, whose binding lands in slot 3; the next
        // line puts custom_button_extension, hosted by slot 2, in slot 4.
        sIncludes.setIncludes(1, new String[] {"custom_button_delete"}, new int[] {3}, new int[] {R.layout.custom_button_delete});
        sIncludes.setIncludes(2, new String[] {"custom_button_extension"}, new int[] {4}, new int[] {R.layout.custom_button_extension});
        // Maps each view id to its slot so mapBindings can place views found by id; for example,
        // R.id.img_brand is stored in slot 5, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_brand, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.info_root, 10);
        sViewsWithIds.put(R.id.txt_tel, 11);
        sViewsWithIds.put(R.id.txt_website, 12);
        sViewsWithIds.put(R.id.txt_email, 13);
        sViewsWithIds.put(R.id.img_insta, 14);
        sViewsWithIds.put(R.id.img_telegram, 15);
        sViewsWithIds.put(R.id.img_whatsapp, 16);
        sViewsWithIds.put(R.id.txt_address, 17);
        sViewsWithIds.put(R.id.txt_desc, 18);
        sViewsWithIds.put(R.id.txt_edit, 19);
        sViewsWithIds.put(R.id.main_inactive_extendable, 20);
        sViewsWithIds.put(R.id.txt_inactive_extendable, 21);
        sViewsWithIds.put(R.id.txt_inactive_title, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentMyBusinessViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array using both tables. Each
        // slot must hold the type the private constructor casts it to, or a ClassCastException
        // follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyBusinessViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonExtensionBinding) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers both includes as children of this binding, so a rebind that either one
        // requests goes through this binding.
        setContainedBinding(this.idBtActiveExtendable);
        setContainedBinding(this.idBtDelete);
        // Clears the tags left on these views once they have been mapped into fields.
        this.mainActiveExtendable.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view; invalidateAll then forces a first full pass and
        // replaces the all-ones starting mask with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout flag. It is assigned rather than ORed, so
                // partial flags are dropped because everything is redone anyway.
                mDirtyFlags = 0x4L;
        }
        idBtDelete.invalidateAll();
        idBtActiveExtendable.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or either include still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idBtDelete.hasPendingBindings()) {
            return true;
        }
        if (idBtActiveExtendable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        idBtDelete.setLifecycleOwner(lifecycleOwner);
        idBtActiveExtendable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the extension include and 1 is the delete include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtActiveExtendable((net.evtaria.ikiff.databinding.CustomButtonExtensionBinding) object, fieldId);
            case 1 :
                return onChangeIdBtDelete((net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtActiveExtendable(net.evtaria.ikiff.databinding.CustomButtonExtensionBinding IdBtActiveExtendable, int fieldId) {
        // fieldId 0 means the whole included binding changed. It sets bit 0 (0x1) and returns true
        // so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdBtDelete(net.evtaria.ikiff.databinding.CustomButtonDeleteBinding IdBtDelete, int fieldId) {
        // Same rule for the delete include, setting bit 1 (0x2).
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets a fresh bit and leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
            // Runs the delete include's bindings first, then the extension include's.
            executeBindingsOn(idBtDelete);
            executeBindingsOn(idBtActiveExtendable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtActiveExtendable
        flag 1 (0x2L): idBtDelete
        flag 2 (0x4L): null
    flag mapping end*/
}
