/*
 * Binds the edit-profile layout: the root holds an included toolbar, and an inner container holds
 * an included confirm button. Construction maps the tree into eleven slots, passes the views and
 * both child bindings to the parent class, links the children, tags the root and marks everything
 * dirty. Invalidation, pending checks, the lifecycle owner and execution all reach both children.
 * With no variables or expressions, executing only clears the flags and runs the children.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two containers own includes: slot 0 holds the toolbar at slot 2, and slot 1 holds the
        // confirm button at slot 3. The id table fills slots 4 to 10, hence eleven slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_button_confirm"},
            new int[] {3},
            new int[] {R.layout.custom_button_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.txt_mobile, 6);
        sViewsWithIds.put(R.id.input_fist_name, 7);
        sViewsWithIds.put(R.id.input_email, 8);
        sViewsWithIds.put(R.id.input_old_password, 9);
        sViewsWithIds.put(R.id.input_password, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is observed for the toolbar and field 1 for the confirm button. Each cast
        // follows the tables: for example, bindings[8] is input_email and bindings[7] is
        // input_fist_name.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked each container for mapping. Neither container is bound to
        // anything afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child, so a rebind it requests is forwarded to this binding.
        setContainedBinding(this.idButtonConfirm);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the binding as a whole. Child bits 0x1 and 0x2 are set only
                // through onFieldChange.
                mDirtyFlags = 0x4L;
        }
        tbToolbar.invalidateAll();
        idButtonConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, and either one being pending makes the whole
        // binding pending.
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
        // A localFieldId other than 0 or 1 matches no child and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbToolbar(net.evtaria.ikiff.databinding.CustomToolBarBinding TbToolbar, int fieldId) {
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        // For example, the confirm button reporting BR._all through field 1 ORs in 0x2, so
        // hasPendingBindings returns true until executeBindings clears it. Other field ids are
        // ignored.
        if (fieldId == net.evtaria.ikiff.BR._all) {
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
            // The flags are cleared first, and then each child runs its own pending bindings. This
            // binding has no views of its own to update.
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
