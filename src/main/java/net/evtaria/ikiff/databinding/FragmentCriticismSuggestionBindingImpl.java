/*
 * Maps the six slots of the criticism-and-suggestion layout and ties the toolbar and
 * confirm-button includes into this binding's lifecycle. mapBindings fills the slot array from the
 * static tables, and the private constructor casts each slot into the superclass fields.
 * executeBindings evaluates nothing of its own; it clears the dirty flags and runs both includes.
 * The invalidate, pending-check and lifecycle methods forward to the includes in the same way, and
 * flag updates are made under the instance lock.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCriticismSuggestionBindingImpl extends FragmentCriticismSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are containers, 2 the toolbar include inside slot 0, 3 the confirm
        // include inside slot 1, 4 the spinner and 5 the message field.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {net.evtaria.ikiff.R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {3},
            new int[] {net.evtaria.ikiff.R.layout.custom_button_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.evtaria.ikiff.R.id.sp, 4);
        sViewsWithIds.put(net.evtaria.ikiff.R.id.input_message, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentCriticismSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six must match the IncludedLayouts size above so that index 5 exists in the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCriticismSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sp is slot 4 and inputMessage slot 5, yet inputMessage is passed first because arguments
        // follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tag now that the container is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.idButtonConfirm);
        setContainedBinding(this.tbToolbar);
        // Keeps this binding on the root view so a repeat bind of the same view returns it.
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs before this body, so this resets it to 0x4
        // straight away and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; the include bits are cleared because each include is
                // invalidated itself below.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        idButtonConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work, false only when all
            // are clean.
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
        // Accepts any id and value, null too, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        idButtonConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the contact-us binding, slot 0 here is tbToolbar and slot 1 idButtonConfirm, so
        // bit 0x1 tracks the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        // Only fieldId 0 sets the confirm-button bit; any other id returns false and leaves the
        // flags alone.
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
            // Cleared first so a change that lands while the includes run sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(idButtonConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): idButtonConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
