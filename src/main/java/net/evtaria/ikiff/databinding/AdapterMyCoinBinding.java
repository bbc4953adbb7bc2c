/*
 * Declares typed fields for the two text views of R.layout.adapter_my_coin and static factories
 * that inflate the layout or bind an existing view. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * AdapterMyCoinBindingImpl keeps the root as a private CardView.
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

/**
 * Typed access to R.layout.adapter_my_coin. Only two text views are exposed, and the root is not a
 * field here.
 */
public abstract class AdapterMyCoinBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, id txt_coin.
   */
  @NonNull
  public final TextView txtCoin;

  /**
   * Filled from slot 1, id txt_name.
   */
  @NonNull
  public final TextView txtName;

  /**
   * The two TextView parameters have the same type, so their order (coin first, then name) must
   * match the subclass's call.
   */
  public AdapterMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCoin, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCoin = txtCoin;
    this.txtName = txtName;
  }

  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent gives the inflated root its layout params. The tree is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyCoinBinding>inflateInternal(inflater, R.layout.adapter_my_coin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.adapter_my_coin.
    return ViewDataBinding.<AdapterMyCoinBinding>inflateInternal(inflater, R.layout.adapter_my_coin, root, attachToRoot, component);
  }

  public static AdapterMyCoinBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_my_coin layout.
    return (AdapterMyCoinBinding)bind(component, view, R.layout.adapter_my_coin);
  }
}
