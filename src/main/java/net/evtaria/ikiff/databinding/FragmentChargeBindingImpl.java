/*
 * Builds the fragment_charge binding from an eighteen-slot array. Slot 0 is the root, slot 1 is an
 * inner LinearLayout, slots 2 to 4 hold the toolbar, loading page and confirm-button bindings, and
 * slots 5 to 17 hold the views with ids. This binding registers itself as the container of the
 * three included bindings, watches them as observed fields 0 to 2, and passes invalidation,
 * pending checks, the lifecycle owner and execution on to each one. Bits 0 to 2 of the dirty flag
 * mark a changed child, and bit 3 asks for a full rebind.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentChargeBindingImpl extends FragmentChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loading page and confirm-button includes sit under slot 1, the inner LinearLayout,
        // and take slots 3 and 4 in the order their names are listed. The toolbar sits under the
        // root and takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {2},
            new int[] {R.layout.custom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page", "custom_button_confirm"},
            new int[] {3, 4},
            new int[] {R.layout.custom_loading_page,
                R.layout.custom_button_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 17 are assigned in registration order. A new id would take slot 18, and the
        // size 18 passed to both IncludedLayouts and mapBindings would have to grow with it.
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.img_irancell, 6);
        sViewsWithIds.put(R.id.img_aval, 7);
        sViewsWithIds.put(R.id.img_rightel, 8);
        sViewsWithIds.put(R.id.txt_direct_charge, 9);
        sViewsWithIds.put(R.id.txt_internet_package, 10);
        sViewsWithIds.put(R.id.input_mobile, 11);
        sViewsWithIds.put(R.id.input_amount, 12);
        sViewsWithIds.put(R.id.sp_main, 13);
        sViewsWithIds.put(R.id.sp_operator_type, 14);
        sViewsWithIds.put(R.id.sp_package_type, 15);
        sViewsWithIds.put(R.id.sp_validity_duration, 16);
        sViewsWithIds.put(R.id.list, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed local field per included binding. The arguments follow the base
        // constructor's order, so idButtonConfirm gets slot 4 and tbToolbar gets slot 2.
        super(bindingComponent, root, 3
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[5]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field; it is held privately and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These calls make each child route its rebind requests through this binding. That routing
        // must be in place before invalidateAll below invalidates the children.
        setContainedBinding(this.idButtonConfirm);
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3, the full-rebind bit, is set. Each child is invalidated directly, so
                // bits 0 to 2 stay clear until a child reports a change.
                mDirtyFlags = 0x8L;
        }
        tbToolbar.invalidateAll();
        rootLoading.invalidateAll();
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
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        if (rootLoading.hasPendingBindings()) {
            return true;
        }
        // The checks stop at the first child with pending work. With all flags zero and every
        // child idle, the result is false.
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
        // Passing the same owner to each child keeps the whole tree on one lifecycle. A child left
        // without it would not follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        tbToolbar.setLifecycleOwner(lifecycleOwner);
        rootLoading.setLifecycleOwner(lifecycleOwner);
        idButtonConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 stand for tbToolbar, rootLoading and idButtonConfirm. An id outside that
        // range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
            case 2 :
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
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdButtonConfirm(net.evtaria.ikiff.databinding.CustomButtonConfirmBinding IdButtonConfirm, int fieldId) {
        // For example, when the confirm-button binding reports BR._all, the flags go from 0 to
        // 0x4, and hasPendingBindings returns true until executeBindings clears them.
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children execute. A change a child reports during
            // that run sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbToolbar);
        executeBindingsOn(rootLoading);
        executeBindingsOn(idButtonConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): rootLoading
        flag 2 (0x4L): idButtonConfirm
        flag 3 (0x8L): null
    flag mapping end*/
}
