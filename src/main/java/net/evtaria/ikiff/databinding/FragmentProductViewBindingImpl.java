/*
 * Concrete binding for the product view layout: it collects the layout's views into an array by
 * fixed slot and hands them to the abstract parent's constructor. The static table gives each view
 * id a slot from 1 to 17, and slot 0 holds the root ScrollView, so the array has 18 slots. The
 * layout declares no variables and no field is observed. The dirty flag therefore only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

public class FragmentProductViewBindingImpl extends FragmentProductViewBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads; for example img_back
        // goes to slot 1 and is passed on as imgBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.loading_favorite, 2);
        sViewsWithIds.put(R.id.img_favorite, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.imageSlider, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_date, 7);
        sViewsWithIds.put(R.id.txt_category, 8);
        sViewsWithIds.put(R.id.txt_price_title, 9);
        sViewsWithIds.put(R.id.txt_price, 10);
        sViewsWithIds.put(R.id.txt_currency, 11);
        sViewsWithIds.put(R.id.txt_desc, 12);
        sViewsWithIds.put(R.id.main_mobile, 13);
        sViewsWithIds.put(R.id.main_sms, 14);
        sViewsWithIds.put(R.id.user_list_text, 15);
        sViewsWithIds.put(R.id.loading_user_list, 16);
        sViewsWithIds.put(R.id.user_list, 17);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root at slot 0 plus 17 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the parent's parameter
        // order, not slot order, so slot 5 comes first as imageSlider.
        super(bindingComponent, root, 0
            , (SliderView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (SpinKitView) bindings[2]
            , (SpinKitView) bindings[16]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[15]
            );
        // The root ScrollView has no id, so it only reaches slot 0 as the root of the mapped tree.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after the tree has been mapped.
        setRootTag(root);
        // Leaves a pending flag so the first rebind runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, because no field of this binding is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
