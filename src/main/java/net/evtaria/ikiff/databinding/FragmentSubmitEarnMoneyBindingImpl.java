/*
 * Binds the submit-earn-money fragment layout to typed view fields and relays work to its three
 * included layouts: toolbar, confirm button and delete button. The static tables guide a single
 * mapBindings pass that fills a 42-slot array, and the private constructor casts each slot into
 * the superclass fields. mDirtyFlags keeps one bit per included binding plus one bit for a full
 * invalidate, all guarded by synchronizing on this. The binding has no expressions of its own, so
 * executeBindings only clears the flags and runs each included binding in turn.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.BR;

public class FragmentSubmitEarnMoneyBindingImpl extends FragmentSubmitEarnMoneyBinding  {

    /**
     * Each setIncludes entry in the block below ties a parent slot to an include tag, the slot the
     * included binding will occupy, and its layout resource; for example the toolbar included
     * under slot 0 ends up in bindings[3]. The 42 passed here must match the array size given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {3},
            new int[] {net.evtaria.ikiff.R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {4},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        sIncludes.setIncludes(2, 
            new String[] {"custom_button_delete"},
            new int[] {5},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_delete});
        // Views with ids are placed by this table into slots 6 to 41. Slots 0 to 2 are filled from
        // binding tags instead, and slots 3 to 5 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_tab_video, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_tab_img, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.file_select, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_image, 9);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_upload_image, 10);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_close, 11);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_video, 12);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_load_video, 13);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.v_upload_video, 14);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_close_video, 15);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_upload_video, 16);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_img_of_video, 17);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_load_img_of_video, 18);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_upload_img_of_video, 19);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_close_image_of_video, 20);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_upload_image, 21);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_round_lucks, 22);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_round_lucks, 23);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.sp_round_lucks, 24);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_total_num, 25);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_total_num_click, 26);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_base_price, 27);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_base_price, 28);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.b_plus, 29);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.b_minus, 30);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_base_price_payable, 31);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_base_total_price, 32);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_interval, 33);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.radio_group, 34);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.once_24, 35);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.once_48, 36);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.once_72, 37);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.once_120, 38);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.help_link_enter, 39);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_url, 40);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_edit, 41);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the root hierarchy once, using both static tables to fill the 42-slot
     * array, then hands that array to the private constructor.
     */
    public FragmentSubmitEarnMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order exactly, because a wrong slot or type
     * fails with a ClassCastException at inflation. The 3 is the number of observed local fields,
     * which are ids 0 to 2 in onFieldChange.
     */
    private FragmentSubmitEarnMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.Spinner) bindings[24]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.VideoView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mainConfig.setTag(null);
        this.mainEditRemove.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding lets this binding observe it, which is
        // how onFieldChange receives ids 0 to 2.
        setContainedBinding(this.idBtConfirm);
        setContainedBinding(this.idBtDelete);
        setContainedBinding(this.tbToolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field starts as all ones; this call narrows it to bit 3 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * The plain assignment drops any earlier bits and leaves only flag 3 (0x8), which has no field
     * behind it. Each included binding is therefore invalidated directly before requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tbToolbar.invalidateAll();
        idBtConfirm.invalidateAll();
        idBtDelete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any included binding is still pending,
     * checked in toolbar, confirm, delete order. Only its own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        if (idBtDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both the id and the value and returns true for every call, so nothing is stored and
     * callers always see success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to each included binding, so all of them follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
        idBtDelete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id to the handler whose bit matches the flag mapping. Any other id
     * returns false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
            case 2 :
                return onChangeIdBtDelete((net.evtaria.ikiff.databinding.CustomButtonDeleteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other fieldId is
     * ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdBtDelete(net.evtaria.ikiff.databinding.CustomButtonDeleteBinding IdBtDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset before the included bindings run, so a change that arrives during this pass
     * sets a fresh bit and triggers another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(idBtConfirm);
        executeBindingsOn(idBtDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): idBtConfirm
        flag 2 (0x4L): idBtDelete
        flag 3 (0x8L): null
    flag mapping end*/
}
