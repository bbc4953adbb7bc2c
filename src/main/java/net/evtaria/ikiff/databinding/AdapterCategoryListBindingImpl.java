/*
 * Concrete binding for adapter_category_list: it finds each view once and keeps one dirty flag for
 * a layout with no variables. The public constructor has ViewDataBinding.mapBindings walk the tree
 * into a four-slot array, using sViewsWithIds to place each view that has an id. The private
 * constructor casts the slots into the inherited fields, registers this binding on the root and
 * marks it dirty. The later rebind only clears that flag.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterCategoryListBindingImpl extends AdapterCategoryListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots: img_logo to 1, txt_title to 2 and img_next to 3. Slot 0 is left
   * for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1, with all 64 bits set, so hasPendingBindings is true before the first
   * executeBindings. It is read and written only while holding this.
   */
  private long mDirtyFlags = -1;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_logo, 1);
      sViewsWithIds.put(R.id.txt_title, 2);
      sViewsWithIds.put(R.id.img_next, 3);
  }

  public AdapterCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is the root plus the three mapped ids, which is the length of the array the
    // private constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterCategoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds and not the field order: imgNext reads slot 3 while txtTitle
    // reads slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (TextView) bindings[2]
        );


    // this.root is the LinearLayoutCompat field, the same view as slot 0. Its layout tag is
    // cleared, and setRootTag then stores this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
      }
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
    // The layout declares no variables, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so nothing ever needs a rebind
    // from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
