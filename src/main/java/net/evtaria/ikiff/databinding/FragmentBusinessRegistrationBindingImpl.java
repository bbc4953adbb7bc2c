/*
 * Binds the inflated business registration screen to typed fields. The two static tables tell
 * mapBindings which array slot each tagged view and the included confirm-button layout fill, and
 * the private constructor hands those slots to the superclass. A long bit mask records pending
 * work: invalidateAll and onChangeIdBtConfirm set bits and executeBindings clears them.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the nested
 * confirm-button binding, which keeps its own state.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBusinessRegistrationBindingImpl extends FragmentBusinessRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array holds 18 entries: 0 is the root, 1 the inner LinearLayout, 2 the included
        // button binding, and 3 to 17 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 1 and its binding goes into slot 2; the three
        // arrays are read in parallel, so they must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        // Each id here must agree with a cast index in the private constructor, for example
        // R.id.tb goes to slot 3, which is passed on as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.tb, 3);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_title, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_ad_desc, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.root_add_logo, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_show_logo, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_logo, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_logo_close, 9);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_logo, 10);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.root_add_image, 11);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_show_image, 12);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_image, 13);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_image_close, 14);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_image, 15);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_address, 16);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_city, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0 (0x1) marks a change reported by the confirm-button binding and bit 1 (0x2) a full
     * invalidation; starting at -1 sets every bit, so hasPendingBindings reports work before the
     * first run.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18-slot array from the two static
        // tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included button binding,
        // which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // Links the included binding to this one as its container, so the two are rebound
        // together.
        setContainedBinding(this.idBtConfirm);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, since a full rebind covers
                // them.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Work still pending in the nested button also counts, so a caller waiting on this binding
        // waits for the button as well.
        if (idBtConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included button follows the same lifecycle as this screen.
        idBtConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the confirm-button binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdBtConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdBtConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdBtConfirm, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks the base class for a rebind;
        // other ids leave the flags untouched.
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
            // Flags are cleared under the lock before the work, so a change arriving during the
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The only work is the nested binding's own pending bindings.
        executeBindingsOn(idBtConfirm);
    }
    /* flag mapping
        flag 0 (0x1L): idBtConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
