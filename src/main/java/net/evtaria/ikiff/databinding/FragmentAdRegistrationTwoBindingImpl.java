/*
 * Concrete binding for fragment_ad_registration_two. A static table gives every view an index in a
 * 36-slot array, and the constructor has mapBindings fill that array from the inflated tree, then
 * casts each slot into the base class fields. This binding's own tracked state is mDirtyFlags,
 * guarded by synchronized(this), together with the included confirm-button binding. Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to that nested binding after
 * this binding handles its own flags.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class FragmentAdRegistrationTwoBindingImpl extends FragmentAdRegistrationTwoBinding {

    /**
     * Include table: the container in slot 1 holds one included custom_button_confirm layout,
     * whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"custom_button_confirm"},
                new int[] {2}, new int[] {R.layout.custom_button_confirm});
        // Maps view ids to slots 3 to 35; slots 0, 1 and 2 are the root, the include container and
        // the included binding. Adding a view therefore needs a new slot and a matching change to
        // both uses of the count 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.root_add_pic, 4);
        sViewsWithIds.put(R.id.main_img_0, 5);
        sViewsWithIds.put(R.id.img_0, 6);
        sViewsWithIds.put(R.id.img_close_0, 7);
        sViewsWithIds.put(R.id.main_img_1, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.img_close_1, 10);
        sViewsWithIds.put(R.id.main_img_2, 11);
        sViewsWithIds.put(R.id.img_2, 12);
        sViewsWithIds.put(R.id.img_close_2, 13);
        sViewsWithIds.put(R.id.main_img_3, 14);
        sViewsWithIds.put(R.id.img_3, 15);
        sViewsWithIds.put(R.id.img_close_3, 16);
        sViewsWithIds.put(R.id.main_img_4, 17);
        sViewsWithIds.put(R.id.img_4, 18);
        sViewsWithIds.put(R.id.img_close_4, 19);
        sViewsWithIds.put(R.id.main_img_5, 20);
        sViewsWithIds.put(R.id.img_5, 21);
        sViewsWithIds.put(R.id.img_close_5, 22);
        sViewsWithIds.put(R.id.main_img_6, 23);
        sViewsWithIds.put(R.id.img_6, 24);
        sViewsWithIds.put(R.id.img_close_6, 25);
        sViewsWithIds.put(R.id.input_price, 26);
        sViewsWithIds.put(R.id.checkBox, 27);
        sViewsWithIds.put(R.id.radio_group_maybe, 28);
        sViewsWithIds.put(R.id.r_discount, 29);
        sViewsWithIds.put(R.id.r_installment, 30);
        sViewsWithIds.put(R.id.r_exchange, 31);
        sViewsWithIds.put(R.id.input_desc, 32);
        sViewsWithIds.put(R.id.input_telephone, 33);
        sViewsWithIds.put(R.id.input_mobile_number, 34);
        sViewsWithIds.put(R.id.input_ad_link, 35);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Entry used by the binding mechanism: mapBindings walks root and returns the slot array that
     * the private constructor unpacks.
     */
    public FragmentAdRegistrationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the nested confirm-button binding is the only
     * observed field, handled as local field 0. The slot numbers must match sViewsWithIds; for
     * example input_price was given slot 26, so bindings[26] becomes inputPrice.
     */
    private FragmentAdRegistrationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[27]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes this binding the parent of the included one, so its changes can come back through
        // onFieldChange.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that marked these views for the binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also runs the nested binding; this
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidation flag in the mapping below, and drops any
                // pending 0x1 flag; the nested binding is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        idBtConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer comes from the nested
            // binding, so a dirty confirm button alone makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding follows the same lifecycle.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the confirm-button binding, is observed; any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm(((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // Reacts only to fieldId 0 by setting flag 0x1: with flags at 0 after executeBindings, a
        // change leaves them at 0x1, and hasPendingBindings then returns true. Other field ids
        // leave the flags alone.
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
            // Clears the flags under the lock before doing any work; the only step left is to run
            // the nested binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
