/*
 * Concrete binding for adapter_earn_money that resolves its three views once and keeps a single
 * dirty flag. mapBindings walks the tree into three slots: the CardView root in slot 0, and
 * img_banner and txt_price in the slots given by sViewsWithIds. The private constructor casts
 * those slots into the base fields, registers the binding on the root and marks it dirty. Because
 * no variables are declared, executeBindings has nothing to apply and only resets the flag.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class AdapterEarnMoneyBindingImpl extends AdapterEarnMoneyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * img_banner maps to slot 1 and txt_price to slot 2, leaving slot 0 for the root CardView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 means every bit is set, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_banner, 1);
      sViewsWithIds.put(R.id.txt_price, 2);
  }

  public AdapterEarnMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterEarnMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // imgBanner reads slot 1 and mainBanner slot 0, so the casts depend on the slot numbers in
    // sViewsWithIds and not on the parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (TextView) bindings[2]
        );


    // mainBanner is the root, so its layout tag is cleared and then replaced with this binding by
    // setRootTag.
    mainBanner.setTag(null);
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
    // Any variable id is reported as set, although nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (field count 0), so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
