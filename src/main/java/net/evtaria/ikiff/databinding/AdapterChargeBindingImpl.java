/*
 * Concrete binding for adapter_charge, a layout made of one TextView. mapBindings fills a one-slot
 * array with the root, and no id map is needed because nothing besides the root is looked up. The
 * constructor stores that view as txtAmount, tags it with the binding and marks it dirty.
 * executeBindings only resets the dirty flag, since the layout binds no variables.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterChargeBindingImpl extends AdapterChargeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view below the root is looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so a fresh binding reports pending bindings until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1;

  static {
      sViewsWithIds = null;
  }

  public AdapterChargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 means the array holds only slot 0, the root TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterChargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );


    // txtAmount is the root, so its layout tag is cleared before setRootTag stores this binding on
    // it.
    txtAmount.setTag(null);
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
    // Nothing is declared to bind, so every variable id is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count of 0 means no observable is tracked, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
