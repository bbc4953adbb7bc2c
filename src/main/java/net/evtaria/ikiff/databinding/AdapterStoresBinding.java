/*
 * Gives typed access to the one image view of the stores row layout and offers static ways to
 * inflate that layout or attach a binding to a view already inflated from it. Every inflate path
 * ends in inflateInternal with R.layout.adapter_stores. Overloads without a component use
 * DataBindingUtil's default component, and those without a parent pass null and false so the new
 * view is left unattached.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterStoresBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found for this layout.
   */
  @NonNull
  public final ImageView imgStore;

  public AdapterStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStore = imgStore;
  }

  /**
   * With attachToRoot true the new view is added to root; the binding is returned in both cases.
   */
  @NonNull
  public static AdapterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStoresBinding>inflateInternal(inflater, R.layout.adapter_stores, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStoresBinding>inflateInternal(inflater, R.layout.adapter_stores, null, false, component);
  }

  /**
   * For a view inflated from adapter_stores without binding; the cast in the overload holds
   * because the lookup is made for that same layout id.
   */
  public static AdapterStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoresBinding)bind(component, view, R.layout.adapter_stores);
  }
}
