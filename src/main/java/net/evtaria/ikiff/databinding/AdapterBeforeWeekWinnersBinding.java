/*
 * Base binding for the adapter_before_week_winners row, exposing its amount, coin, currency,
 * mobile and name text views. The static methods inflate the layout or bind an existing view
 * through ViewDataBinding, and the short forms use DataBindingUtil's default component.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterBeforeWeekWinnersBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  /**
   * The five views are looked up by the generated subclass and only stored here.
   */
  public AdapterBeforeWeekWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount, TextView txtCoin, TextView txtCurrency, TextView txtMobile, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtCoin = txtCoin;
    this.txtCurrency = txtCurrency;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  @NonNull
  public static AdapterBeforeWeekWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBeforeWeekWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterBeforeWeekWinnersBinding>inflateInternal(inflater, R.layout.adapter_before_week_winners, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBeforeWeekWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBeforeWeekWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterBeforeWeekWinnersBinding>inflateInternal(inflater, R.layout.adapter_before_week_winners, null, false, component);
  }

  public static AdapterBeforeWeekWinnersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBeforeWeekWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create, which is why the cast
    // holds.
    return (AdapterBeforeWeekWinnersBinding)bind(component, view, R.layout.adapter_before_week_winners);
  }
}
