/*
 * Abstract binding for the adapter_bills_list layout. It exposes three text views plus
 * idButtonConfirm, a nested binding for an included layout rather than a plain view. Static
 * factories inflate the layout or bind an inflated view. Each factory without a component forwards
 * to a deprecated twin with the default component, and that twin hands R.layout.adapter_bills_list
 * to the library so the matching binding is created.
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

public abstract class AdapterBillsListBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. The included layout's own views are reached through it.
   */
  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final TextView txtBillId;

  @NonNull
  public final TextView txtBillName;

  @NonNull
  public final TextView txtBillType;

  /**
   * Arguments are stored as given, so a subclass must supply the child binding first and then the
   * three text views in this order.
   */
  public AdapterBillsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idButtonConfirm, TextView txtBillId, TextView txtBillName, TextView txtBillType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idButtonConfirm = idButtonConfirm;
    this.txtBillId = txtBillId;
    this.txtBillName = txtBillName;
    this.txtBillType = txtBillType;
  }

  @NonNull
  public static AdapterBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent ViewGroup; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBillsListBinding>inflateInternal(inflater, R.layout.adapter_bills_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBillsListBinding>inflateInternal(inflater, R.layout.adapter_bills_list, null, false, component);
  }

  public static AdapterBillsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBillsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_bills_list layout, or the cast to this type fails.
    return (AdapterBillsListBinding)bind(component, view, R.layout.adapter_bills_list);
  }
}
