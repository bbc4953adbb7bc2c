/*
 * Builds the service binding from the inflated tree and forwards invalidation, lifecycle and
 * execution to the single included toolbar binding. Slot 0 is the root LinearLayoutCompat and slot
 * 1 is the toolbar include; views with ids fill slots 2 to 6. The dirty mask uses 0x1 for a
 * toolbar change and 0x2 for a full invalidation. executeBindings clears the mask and runs the
 * toolbar's bindings.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the toolbar include and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits under the root in slot 0 and takes slot 1 with layout
        // R.layout.custom_tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_bar"},
            new int[] {1},
            new int[] {R.layout.custom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.imageSlider, 4);
        sViewsWithIds.put(R.id.txt_see_video_coin, 5);
        sViewsWithIds.put(R.id.list_first, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the toolbar binding; the casts follow the parent's parameter order,
        // so slot 4 comes first as imageSlider.
        super(bindingComponent, root, 1
            , (SliderView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SpinKitView) bindings[3]
            , (ScrollView) bindings[2]
            , (CustomToolBarBinding) bindings[1]
            , (TextView) bindings[5]
            );
        // The root is a LinearLayoutCompat, held here because the parent exposes only the inner
        // ScrollView from slot 2.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so this binding drives its updates.
        setContainedBinding(this.tbToolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 stays free for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        tbToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (tbToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        tbToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbToolbar((CustomToolBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeTbToolbar(CustomToolBarBinding TbToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps bits already pending, such as 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the mask under the lock before the toolbar runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings as part of this binding's pass.
        executeBindingsOn(tbToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
