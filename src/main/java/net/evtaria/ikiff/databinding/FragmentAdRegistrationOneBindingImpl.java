/*
 * Binds the first ad-registration screen. A LinearLayoutCompat root holds an inner LinearLayout
 * that contains the included confirm-button layout, and the toolbar, city label, inputs, radio
 * groups and radio buttons are found by id. The constructor maps seventeen view slots with
 * mapBindings, passes them to the superclass in its parameter order, links the included binding,
 * tags the root and marks everything dirty. One dirty-flag long, guarded by synchronized(this),
 * holds a full-refresh bit (0x2) and an included-binding-changed bit (0x1). hasPendingBindings
 * checks it along with the included binding, and executeBindings clears it and then runs the
 * included binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdRegistrationOneBindingImpl extends FragmentAdRegistrationOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 is the root layout, 1 the inner layout, 2 the included
        // confirm binding, and 3 to 16 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        // Each id maps to a fixed slot, and the constructor's casts depend on these numbers; for
        // example, input_ad_desc in slot 16 is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.tb, 3);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_city, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_neighbourhood, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_title, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.radio_group_ad_type, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_other, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_service, 9);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_commodity, 10);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.radio_group_commodity_type, 11);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_secondhand, 12);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_like_new, 13);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.r_new, 14);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_product_brand, 15);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_ad_desc, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public FragmentAdRegistrationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seventeen slots in one pass over the root view before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAdRegistrationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: inputAdDesc takes slot
        // 16, inputNeighbourhood 5, inputProductBrand 15 and inputTitle 6. Passing a different
        // slot here would fail the cast or bind the wrong view.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Comes after super so that idBtConfirm is assigned. Rebind requests from the included
        // binding are forwarded to this one.
        setContainedBinding(this.idBtConfirm);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root and inner layouts have no public field; they are kept privately and their tags
        // are cleared after mapping.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view afterwards.
        setRootTag(root);
        // Comes last, because it calls idBtConfirm.invalidateAll and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than ORing it in, so the all-ones initial value becomes 0x2
                // after construction.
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
        // The own flags can be zero while the included button still waits to bind, so both are
        // checked.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included binding.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0, the included confirm binding, is observed; other ids return
                // false.
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, 0x2 after construction ORed with 0x1 gives 0x3, and
                    // executeBindings resets it to 0. Other field ids change nothing and return
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first so a change reported while the included binding executes sets a fresh
            // bit.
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
