/*
 * Binds the adapter_charge layout, whose single view is the TextView exposed as txtAmount. The
 * static factories differ only in whether the caller supplies a component. The overloads without
 * one use DataBindingUtil's default component and forward to the deprecated variants. Those pass
 * R.layout.adapter_charge to ViewDataBinding, which finds or inflates the view, and the result is
 * cast to this type.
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

public abstract class AdapterChargeBinding extends ViewDataBinding {
  /**
   * This TextView is the whole layout, so it is also the binding's root view.
   */
  @NonNull
  public final TextView txtAmount;

  /**
   * Only one view is passed, so a subclass supplies just the root TextView after the component,
   * root and field count.
   */
  public AdapterChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
  }

  public static AdapterChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding finds or creates for adapter_charge on this view.
    return (AdapterChargeBinding)bind(component, view, R.layout.adapter_charge);
  }

  @Deprecated
  @NonNull
  public static AdapterChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the TextView is added to root; otherwise root, if non-null, only
    // lends layout parameters.
    return (AdapterChargeBinding)inflateInternal(inflater, R.layout.adapter_charge, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the TextView is returned unattached and without parent-derived layout
    // parameters.
    return (AdapterChargeBinding)inflateInternal(inflater, R.layout.adapter_charge, null, false, component);
  }
}
