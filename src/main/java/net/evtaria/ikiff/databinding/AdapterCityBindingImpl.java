/*
 * Implements the adapter_city binding by finding its two views once and tracking one dirty flag.
 * The public constructor asks mapBindings for a two-slot array: the root in slot 0 and txt_title
 * in slot 1, as sViewsWithIds directs. The private constructor casts those slots, tags the root
 * with this binding and schedules a rebind. With no variables, executeBindings just clears the
 * flag.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterCityBindingImpl extends AdapterCityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * txt_title goes to slot 1; slot 0 is always the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 makes hasPendingBindings true until the first executeBindings zeroes the flag.
   */
  private long mDirtyFlags = -1;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.txt_title, 1);
  }

  public AdapterCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the single mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (TextView) bindings[1]
        );


    // Clears the tag on the root LinearLayoutCompat before setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
      }
    // Called after the flag is set and outside the lock, so the scheduled pass sees the binding as
    // dirty.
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
    // Always true with no storage, because the layout has no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the flag under the lock is the whole rebind, so later hasPendingBindings calls
      // return false.
      mDirtyFlags = 0;
    }
  }
}
