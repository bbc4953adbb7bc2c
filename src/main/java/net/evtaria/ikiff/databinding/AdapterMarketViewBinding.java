/*
 * Declares typed fields for the seven views of R.layout.adapter_market_view, plus static entry
 * points that build a binding by inflating that layout or by wrapping an already inflated view.
 * The inflate overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal, and bind reaches ViewDataBinding.bind the same way.
 * AdapterMarketViewBindingImpl looks up the views and hands them to the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

/**
 * Typed access to the views of R.layout.adapter_market_view. Each field is assigned once in the
 * constructor.
 */
public abstract class AdapterMarketViewBinding extends ViewDataBinding {
  /**
   * The view mapped to slot 1 by the subclass through R.id.img.
   */
  @NonNull
  public final ImageView img;

  /**
   * The layout's top LinearLayoutCompat, taken from slot 0. It is not the parent ViewGroup that
   * the inflate overloads also call root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Receives slot 3, the view with id txt_category. This is the one view the MarketTwo layout
   * swaps for a store text.
   */
  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes views the subclass has already looked up and cast. _localFieldCount is the number of
   * observable fields to watch, which the subclass passes as 0.
   */
  public AdapterMarketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCategory, TextView txtCurrency,
      TextView txtDate, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCategory = txtCategory;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, LayoutInflater applies the parent's layout params to the inflated
    // root. It adds the tree to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the new tree gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload ends here or in the four-argument form, so changing the layout id in
    // these two calls changes it for all callers.
    return ViewDataBinding.<AdapterMarketViewBinding>inflateInternal(inflater, R.layout.adapter_market_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMarketViewBinding>inflateInternal(inflater, R.layout.adapter_market_view, root, attachToRoot, component);
  }

  public static AdapterMarketViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMarketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an adapter_market_view layout.
    return (AdapterMarketViewBinding)bind(component, view, R.layout.adapter_market_view);
  }
}
