/*
 * Typed access to the adapter_financial_reports layout, which exposes seven text views and a Space
 * as final fields. inflate creates a new tree from the layout, and bind attaches to a tree already
 * inflated from it. Every path reaches ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the constructor. Overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones let the caller pass one, possibly
 * null.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterFinancialReportsBinding extends ViewDataBinding {
  /**
   * Held as a Space rather than a TextView, so code that reads it can only change its layout, such
   * as its visibility or size.
   */
  @NonNull
  public final Space spacing;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserCredit;

  @NonNull
  public final TextView txtWaiting;

  /**
   * Only the concrete subclass calls this, passing the views it resolved. The order of arguments
   * must match the order of the fields.
   */
  public AdapterFinancialReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacing, TextView txtAmount, TextView txtCurrency,
      TextView txtDate, TextView txtMobile, TextView txtTitle, TextView txtUserCredit,
      TextView txtWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacing = spacing;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtMobile = txtMobile;
    this.txtTitle = txtTitle;
    this.txtUserCredit = txtUserCredit;
    this.txtWaiting = txtWaiting;
  }

  @NonNull
  public static AdapterFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only lends layout parameters, and the caller is
    // responsible for adding the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFinancialReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent entirely, so the root view is created without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFinancialReportsBinding>inflateInternal(inflater, R.layout.adapter_financial_reports, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFinancialReportsBinding>inflateInternal(inflater, R.layout.adapter_financial_reports, null, false, component);
  }

  /**
   * Wraps an existing view tree. The layout id passed on below must match the layout that view was
   * inflated from.
   */
  public static AdapterFinancialReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFinancialReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFinancialReportsBinding)bind(component, view, R.layout.adapter_financial_reports);
  }
}
