/*
 * Connects fragment_next_charge_buy to FragmentNextChargeBuyBinding and coordinates its three
 * included layouts: toolbar and confirm button under the root, loading page under the inner
 * LinearLayout. mapBindings fills a fifteen-slot array that the private constructor casts into the
 * superclass fields, after which the includes are registered as children. mDirtyFlags spends one
 * bit per include plus a top bit for a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all walk the includes in the order toolbar, confirm
 * button, loading page.
 */
package net.evtaria.ikiff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.evtaria.ikiff.R;

public class FragmentNextChargeBuyBindingImpl extends FragmentNextChargeBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 root, 1 inner LinearLayout, 2 toolbar, 3 confirm button, 4 loading page, and
        // 5 to 14 the ten views registered by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Two includes share parent slot 0; names, slots and layouts are matched by position
        // across the three arrays, so the toolbar goes to slot 2 and the confirm button to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar", "custom_button_confirm"},
            new int[] {2, 3},
            new int[] {R.layout.custom_tool_bar,
                R.layout.custom_button_confirm});
        // Parent slot 1 places the loading page inside mboundView1, with its binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_loading_page"},
            new int[] {4},
            new int[] {R.layout.custom_loading_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_deposit_title, 5);
        sViewsWithIds.put(R.id.txt_deposit_to_my_wallet, 6);
        sViewsWithIds.put(R.id.help_deposit_to_my_wallet, 7);
        sViewsWithIds.put(R.id.txt_deposit_to_wallet_after_buy, 8);
        sViewsWithIds.put(R.id.help_deposit_to_wallet_after_buy, 9);
        sViewsWithIds.put(R.id.txt_coin_received_from_purchase, 10);
        sViewsWithIds.put(R.id.help_coin_received_from_purchase, 11);
        sViewsWithIds.put(R.id.txt_points_to_purchase, 12);
        sViewsWithIds.put(R.id.help_points_to_purchase, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNextChargeBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNextChargeBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include: toolbar 0, confirm button 1, loading page 2. Slots
        // are reordered to the superclass parameter order, for example
        // helpCoinReceivedFromPurchase is slot 11 and txtDepositTitle slot 5.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (net.evtaria.ikiff.databinding.CustomLoadingPageBinding) bindings[4]
            , (net.evtaria.ikiff.databinding.CustomToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is linked as a child so that a rebind it requests is passed up to this
        // binding.
        setContainedBinding(this.idButtonConfirm);
        setContainedBinding(this.rootLoading);
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is bit 3, the whole-layout bit; any include bits 0x1L to 0x4L set before
                // are dropped, as each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        tbToolbar.invalidateAll();
        idButtonConfirm.invalidateAll();
        rootLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the three includes are then asked in order
            // outside it, and the first true ends the check.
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
        if (rootLoading.hasPendingBindings()) {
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
        // Passes the same owner to each include, in the same order as the other forwarding
        // methods.
        rootLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 toolbar, 1 confirm button, 2 loading page; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((net.evtaria.ikiff.databinding.CustomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIdButtonConfirm((net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) object, fieldId);
            case 2 :
                return onChangeRootLoading((net.evtaria.ikiff.databinding.CustomLoadingPageBinding) object, fieldId);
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
        // Example: a BR._all change on the confirm button with flags at 0 leaves 0x2L, so
        // hasPendingBindings returns true until executeBindings runs.
        if (fieldId == net.evtaria.ikiff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootLoading(net.evtaria.ikiff.databinding.CustomLoadingPageBinding RootLoading, int fieldId) {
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
            // Flags are zeroed under the lock before any include is bound, so a change reported
            // mid-rebind sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own; each include runs its pending bindings in turn.
        executeBindingsOn(tbToolbar);
        executeBindingsOn(idButtonConfirm);
        executeBindingsOn(rootLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbToolbar
        flag 1 (0x2L): idButtonConfirm
        flag 2 (0x4L): rootLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
