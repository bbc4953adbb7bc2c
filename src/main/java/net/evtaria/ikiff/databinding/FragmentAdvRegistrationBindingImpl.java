/*
 * Binds a form layout with title, description and price inputs, a spinner, a checkbox, seven image
 * groups and one included confirm button. The constructor maps the inflated view tree into a
 * 33-slot array and hands the views to the base class. The rest of the class tracks when the
 * confirm button needs rebinding. A dirty bit field records pending work: invalidateAll and change
 * callbacks set bits, hasPendingBindings reads them along with the child's own state, and
 * executeBindings clears them and runs the child.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentAdvRegistrationBindingImpl extends FragmentAdvRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots are laid out as follows: slot 0 is the root, slot 1 the inner layout, slot
        // 2 the included confirm button, and slots 3 to 32 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The custom_button_confirm include sits inside the view in slot 1, and its binding lands
        // in slot 2, which the constructor casts to the confirm button binding type.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {R.layout.custom_button_confirm});
        // Each view id maps to the slot the constructor reads back, so the two must stay in step;
        // for example, R.id.checkBox goes to 10 and is cast to the CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.main_business, 4);
        sViewsWithIds.put(R.id.sp_business, 5);
        sViewsWithIds.put(R.id.add_business, 6);
        sViewsWithIds.put(R.id.input_title, 7);
        sViewsWithIds.put(R.id.input_ad_desc, 8);
        sViewsWithIds.put(R.id.input_price, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.root_add_pic, 11);
        // Each image group takes three consecutive slots (container, image, close image), so group
        // k uses slots 12+3k to 14+3k; group 6 therefore uses 30, 31 and 32.
        sViewsWithIds.put(R.id.main_img_0, 12);
        sViewsWithIds.put(R.id.img_0, 13);
        sViewsWithIds.put(R.id.img_close_0, 14);
        sViewsWithIds.put(R.id.main_img_1, 15);
        sViewsWithIds.put(R.id.img_1, 16);
        sViewsWithIds.put(R.id.img_close_1, 17);
        sViewsWithIds.put(R.id.main_img_2, 18);
        sViewsWithIds.put(R.id.img_2, 19);
        sViewsWithIds.put(R.id.img_close_2, 20);
        sViewsWithIds.put(R.id.main_img_3, 21);
        sViewsWithIds.put(R.id.img_3, 22);
        sViewsWithIds.put(R.id.img_close_3, 23);
        sViewsWithIds.put(R.id.main_img_4, 24);
        sViewsWithIds.put(R.id.img_4, 25);
        sViewsWithIds.put(R.id.img_close_4, 26);
        sViewsWithIds.put(R.id.main_img_5, 27);
        sViewsWithIds.put(R.id.img_5, 28);
        sViewsWithIds.put(R.id.img_close_5, 29);
        sViewsWithIds.put(R.id.main_img_6, 30);
        sViewsWithIds.put(R.id.img_6, 31);
        sViewsWithIds.put(R.id.img_close_6, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentAdvRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the view tree before delegating, so the private constructor
        // can cast each slot; the size 33 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAdvRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields; the included confirm button is the only one and
        // reaches onFieldChange as id 0. Views are passed in the base constructor's order, not
        // slot order, so each cast must keep its index; for example, the title input comes from
        // slot 7 but follows the inputs from slots 8 and 9.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes the confirm button a child of this binding, so a rebind it requests is routed
        // through this one.
        setContainedBinding(this.idBtConfirm);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view during mapping, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding as the root's tag, so bind or getBinding on the root view returns it
        // instead of building another.
        setRootTag(root);
        // Runs last so that every field, including the child binding, is set before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit 0x2 rather than OR-ing it in, so a pending 0x1 is
                // dropped; the full rebind covers it anyway.
                mDirtyFlags = 0x2L;
        }
        idBtConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; the method sets flag 0x1 and returns true
            // so that a rebind is scheduled.
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the child's pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idBtConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
