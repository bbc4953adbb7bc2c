/*
 * Maps the 17 slots of the contact-us layout to views and wires two included layouts, the toolbar
 * and the confirm button, into this binding's lifecycle. The static tables feed mapBindings, and
 * the resulting array is cast slot by slot into the superclass constructor. executeBindings
 * evaluates nothing of its own, so the dirty-flag bits only record whether the included bindings
 * need a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both included bindings, and every change to mDirtyFlags happens under the instance
 * lock.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: 0 and 1 are the two LinearLayoutCompat containers, 2 and 3
        // the includes, and 4 to 16 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include custom_tool_bar sits inside the view in slot 0 and its binding goes to slot
        // 2; the next call puts custom_button_confirm inside slot 1 at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {3},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        // Maps each view id to its slot in the array mapBindings returns; the constructor casts
        // from these same indexes, so changing one means changing both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_message, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_insta, 5);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_telegram, 6);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_whatsapp, 7);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.img_twitter, 8);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_tell, 9);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_key_tel, 10);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_value_tel, 11);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.main_email, 12);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_key_email, 13);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_value_email, 14);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_key_address, 15);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.txt_value_address, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the size given to IncludedLayouts so that slots 0
        // to 16 line up with the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. Arguments follow
        // the superclass parameter order, so for example imgTwitter takes slot 8 and imgWhatsapp
        // slot 7, matching the id table.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to mark this view for lookup, since the view is now held
        // directly in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.idButtonConfirm);
        setContainedBinding(this.tbToolbar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super and before this body, so this
        // call replaces it with 0x4 at once and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole layout; it is set alone, so any earlier include
                // bits are dropped and the includes are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        idButtonConfirm.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or either include has work; false only when all
            // three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        if (idButtonConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layouts observe LiveData with the same owner as this binding.
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        idButtonConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is idButtonConfirm and slot 1 is tbToolbar here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
            case 1 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; other field ids return false
            // and leave the flags as they were.
            return true;
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets its bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(idButtonConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idButtonConfirm
        flag 1 (0x2L): tbToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
