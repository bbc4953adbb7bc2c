/*
 * Exposes the views of the adapter_package layout: a radio button and two text views for a price
 * and an affordability label. The static inflate overloads create a new view tree, and bind wraps
 * an existing one. Either way, the library builds the concrete subclass and passes the three views
 * to the constructor, which stores them in final fields.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterPackageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rMonth;

  @NonNull
  public final TextView txtAffordable;

  @NonNull
  public final TextView txtPrice;

  /**
   * The view arguments arrive in the order rMonth, txtAffordable, txtPrice, and the subclass must
   * pass them in this order.
   */
  public AdapterPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rMonth, TextView txtAffordable, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rMonth = rMonth;
    this.txtAffordable = txtAffordable;
    this.txtPrice = txtPrice;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPackageBinding>inflateInternal(inflater, R.layout.adapter_package, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the result to a container.
   */
  @NonNull
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPackageBinding>inflateInternal(inflater, R.layout.adapter_package, null, false, component);
  }

  /**
   * Works only on the root view of an inflated adapter_package layout.
   */
  public static AdapterPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPackageBinding)bind(component, view, R.layout.adapter_package);
  }
}
