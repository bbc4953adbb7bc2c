/*
 * Abstract binding for the adapter_best_in_week layout. It holds four non-null text view
 * references, which a subclass constructor fills in, and static factories that either inflate that
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins pass
 * R.layout.adapter_best_in_week to the library, so the library builds the binding that matches
 * that layout.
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

public abstract class AdapterBestInWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinTitle;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored in
   * parameter order, so a subclass must pass its casts in exactly this order.
   */
  public AdapterBestInWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCoin, TextView txtCoinTitle, TextView txtMobile, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCoin = txtCoin;
    this.txtCoinTitle = txtCoinTitle;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  /**
   * If attachToRoot is true, the new row is added to root; otherwise root only supplies the layout
   * parameters.
   */
  @NonNull
  public static AdapterBestInWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBestInWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for R.layout.adapter_best_in_week, cast through the type argument.
    return ViewDataBinding.<AdapterBestInWeekBinding>inflateInternal(inflater, R.layout.adapter_best_in_week, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBestInWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row comes back detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBestInWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBestInWeekBinding>inflateInternal(inflater, R.layout.adapter_best_in_week, null, false, component);
  }

  /**
   * view must be the root of an adapter_best_in_week layout, because the lookup uses that layout
   * id and the result is cast to this type.
   */
  public static AdapterBestInWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBestInWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBestInWeekBinding)bind(component, view, R.layout.adapter_best_in_week);
  }
}
