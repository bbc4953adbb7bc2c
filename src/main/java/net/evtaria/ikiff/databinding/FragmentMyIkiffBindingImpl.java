/*
 * Builds the view handles for the my-ikiff fragment layout and tracks whether it needs a rebind.
 * The static tables tell mapBindings where each view goes in a 45-slot array. The private
 * constructor then casts those slots into the superclass's view fields and registers the two
 * included bindings, rootLoading and tbToolbar. From then on, invalidation, the lifecycle owner,
 * pending checks and execution are all forwarded to those includes, while this class's own state
 * is just the mDirtyFlags bit mask. setVariable stores nothing, so executeBindings only clears the
 * mask and runs the includes.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyIkiffBindingImpl extends FragmentMyIkiffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 45 matches the array size passed to mapBindings. setIncludes on index 1 says
        // the view in slot 1 (mboundView1) holds two includes: custom_loading_page lands in slot 2
        // and custom_tool_bar in slot 3. The constructor reads those slots back as
        // CustomLoadingPageBinding and CustomToolBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page", "custom_tool_bar"},
            new int[] {2, 3},
            new int[] {net.evtaria.ikiff.R.layout.custom_loading_page,
                net.evtaria.ikiff.R.layout.custom_tool_bar});
        // Maps each view id to its slot in the bindings array, covering slots 4 to 44; slots 0 to
        // 3 are the root, the slot-1 container and the two includes. A slot changed here must
        // match its cast in the constructor, e.g. R.id.card_view goes to 27 and is read back as
        // bindings[27], a MaterialCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.imageView2, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_until_login, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_login_register, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.imageView3, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_back_login, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_business_registration, 9);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_back_business, 10);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_policy, 11);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_back__policy, 12);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_contact_us, 13);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_back__contact_us, 14);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_update, 15);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_update, 16);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_after_login, 17);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.m, 18);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_name, 19);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_mobile, 20);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_wallet, 21);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_wallet_transfer, 22);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_level, 23);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_coin, 24);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_level, 25);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_level_title, 26);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.card_view, 27);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.profile_image, 28);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_share, 29);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_banner_ads, 30);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_copy, 31);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_code_title, 32);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_code, 33);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_code_share, 34);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_my_proclamation, 35);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_my_business, 36);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_my_ads, 37);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_my_favorite, 38);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_financial, 39);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_contact_us, 40);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_edit_profile, 41);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_lucky_coin, 42);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_critics, 43);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_version, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * mapBindings walks root and fills a 45-element array from the two static tables, and the
     * private constructor below consumes that array.
     */
    public FragmentMyIkiffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMyIkiffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one field per included binding, matching ids 0 and 1 in
        // onFieldChange. The casts follow the parameter order of the superclass constructor, not
        // slot order, so each index must agree with sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[2]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Sets every bit; invalidateAll at the end of this constructor then replaces the mask with
        // 0x4.
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and slot-1 views are kept only as private fields and their tags are cleared
        // here. setRootTag below then tags root with this binding.
        mboundView0.setTag(null);
        mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        // Links each include to this parent; this has to come before invalidateAll, which calls
        // invalidateAll on both includes.
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        // Runs last, so the view fields and contained bindings it touches are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 2 alone, so any earlier rootLoading or
                // tbToolbar bits are dropped, but the mask is still nonzero. The includes are then
                // invalidated and a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        rootLoading.invalidateAll();
        tbToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as anything is pending: first this mask, then rootLoading, then
        // tbToolbar. It returns false only when all three are clear, e.g. after executeBindings
        // zeroes the mask but tbToolbar still has work, the result is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootLoading.hasPendingBindings()) {
            return true;
        }
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every variableId, so a caller never sees
        // a variable rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both includes observe under it as well.
        super.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rootLoading and 1 is tbToolbar, the same order as flag bits 0x1 and
        // 0x2. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
            case 1 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets rootLoading's bit and returns true so a rebind follows; any nonzero
                    // fieldId leaves the mask alone and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as for rootLoading, but with bit 0x2 for tbToolbar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock and never read, so which bit was set does not
            // change what runs. Both includes are always executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rootLoading);
        executeBindingsOn(tbToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootLoading
        flag 1 (0x2L): tbToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
