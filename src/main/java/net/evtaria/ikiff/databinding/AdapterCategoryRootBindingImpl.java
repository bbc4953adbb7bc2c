/*
 * Binding implementation for adapter_category_root that maps views to fields once and then tracks
 * only whether a rebind is pending. mapBindings walks the tree into four slots, with the CardView
 * in slot 0 and the id-bearing views placed by sViewsWithIds. The private constructor casts those
 * slots into the base-class fields, tags the root with this binding and calls invalidateAll. The
 * other overrides are trivial because the layout has no variables or observed fields.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterCategoryRootBindingImpl extends AdapterCategoryRootBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps l_services to slot 1, img_logo to slot 2 and txt_title to slot 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Set to -1 so the binding reports pending work from construction until executeBindings zeroes
   * it.
   */
  private long mDirtyFlags = -1;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.l_services, 1);
      sViewsWithIds.put(R.id.img_logo, 2);
      sViewsWithIds.put(R.id.txt_title, 3);
  }

  public AdapterCategoryRootBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the CardView root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterCategoryRootBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slots: cvImg is slot 0, imgLogo is slot 2 and lServices is slot 1,
    // whatever the parameter order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );


    // cvImg is the root view, so this clears the root's layout tag before setRootTag replaces it
    // with this binding.
    cvImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
      }
    // requestRebind schedules executeBindings rather than running it now, so the flag stays at 1
    // until that runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The only state is the flag, so clearing it under the lock makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
