/*
 * Typed access to the adapter_market_two_view layout, exposing an image, five text views and the
 * LinearLayoutCompat root as final fields. Callers use inflate to build a new tree or bind to wrap
 * a tree that was already inflated. Both routes reach ViewDataBinding, which creates the concrete
 * subclass and passes the located views to the constructor. Overloads without a component argument
 * use DataBindingUtil's default component, and the deprecated ones accept an explicit component,
 * which may be null.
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

public abstract class AdapterMarketTwoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * This is the root container, the same view getRoot returns. It is a separate thing from the
   * ViewGroup parameter named root in the inflate methods.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes the views in field order. The root argument is the layout's container
   * view, and _root is the tree root given to ViewDataBinding.
   */
  public AdapterMarketTwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCurrency, TextView txtDate,
      TextView txtPrice, TextView txtStore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtStore = txtStore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterMarketTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent parameter, not the field, because static methods cannot reach
    // instance fields. With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMarketTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root container gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMarketTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<AdapterMarketTwoViewBinding>inflateInternal(inflater, R.layout.adapter_market_two_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMarketTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMarketTwoViewBinding>inflateInternal(inflater, R.layout.adapter_market_two_view, null, false, component);
  }

  /**
   * The view must come from adapter_market_two_view, because that layout id chooses the binding
   * class.
   */
  public static AdapterMarketTwoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMarketTwoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to a subclass of this type.
    return (AdapterMarketTwoViewBinding)bind(component, view, R.layout.adapter_market_two_view);
  }
}
