/*
 * Exposes the six text views of the adapter_reports_marketing layout: amount, currency, date,
 * level, mobile and title. The static inflate overloads create the layout, and bind wraps an
 * existing root. The library builds the concrete subclass and passes the views to the constructor
 * in alphabetical field order, which a subclass must follow. The fields are final, so the
 * references stay fixed.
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

public abstract class AdapterReportsMarketingBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views must arrive in the order amount, currency, date, level, mobile, title; swapping two
   * text views would compile but would show each value in the wrong place.
   */
  public AdapterReportsMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount, TextView txtCurrency, TextView txtDate, TextView txtLevel, TextView txtMobile, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtLevel = txtLevel;
    this.txtMobile = txtMobile;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportsMarketingBinding>inflateInternal(inflater, R.layout.adapter_reports_marketing, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent; the caller must attach it.
   */
  @NonNull
  public static AdapterReportsMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReportsMarketingBinding>inflateInternal(inflater, R.layout.adapter_reports_marketing, null, false, component);
  }

  /**
   * Only the root view of an inflated adapter_reports_marketing layout can be bound.
   */
  public static AdapterReportsMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportsMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReportsMarketingBinding)bind(component, view, R.layout.adapter_reports_marketing);
  }
}
