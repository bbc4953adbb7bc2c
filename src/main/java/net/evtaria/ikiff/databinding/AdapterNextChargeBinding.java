/*
 * Gives typed access to the views of the adapter_next_charge layout: a row layout and three text
 * views for an amount, a currency and a suggested price. Callers either inflate the layout through
 * a static inflate overload or wrap an already inflated view with bind. Both paths go through the
 * data binding library, which builds the concrete subclass and passes the views it finds to the
 * constructor. The fields are final, so each view reference is fixed for the life of the binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterNextChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtSuggestedPrice;

  /**
   * The local field count is handed to the library, which sizes its table of observed fields from
   * it; the subclass passes 0.
   */
  public AdapterNextChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView txtAmount, TextView txtCurrency, TextView txtSuggestedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtSuggestedPrice = txtSuggestedPrice;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static AdapterNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNextChargeBinding>inflateInternal(inflater, R.layout.adapter_next_charge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static AdapterNextChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNextChargeBinding>inflateInternal(inflater, R.layout.adapter_next_charge, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_next_charge layout; its child views are found
   * by id rather than inflated again.
   */
  public static AdapterNextChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNextChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNextChargeBinding)bind(component, view, R.layout.adapter_next_charge);
  }
}
