/*
 * Typed access to the adapter_financial_next_charge_reports layout, exposing its six text views as
 * final fields so callers never search the tree by id. Callers get an instance from inflate, which
 * builds a new view tree from the layout, or from bind, which wraps a tree that already exists.
 * Both paths end in ViewDataBinding helpers that create the concrete subclass and fill these
 * fields. The non-deprecated overloads pass the default binding component, and the deprecated ones
 * take it as an argument.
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

public abstract class AdapterFinancialNextChargeReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWaiting;

  /**
   * Only the concrete subclass calls this, passing views it has already found in the tree.
   * _localFieldCount sizes the parent's table of observed fields, and each field is assigned once
   * here.
   */
  public AdapterFinancialNextChargeReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAmount, TextView txtCurrency, TextView txtDate,
      TextView txtNextDate, TextView txtTitle, TextView txtWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtNextDate = txtNextDate;
    this.txtTitle = txtTitle;
    this.txtWaiting = txtWaiting;
  }

  @NonNull
  public static AdapterFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself, which is what a list adapter row needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFinancialNextChargeReportsBinding>inflateInternal(inflater, R.layout.adapter_financial_next_charge_reports, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFinancialNextChargeReportsBinding>inflateInternal(inflater, R.layout.adapter_financial_next_charge_reports, null, false, component);
  }

  /**
   * The view must come from this same layout, because the layout id passed below is how the
   * library picks this binding class.
   */
  public static AdapterFinancialNextChargeReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFinancialNextChargeReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFinancialNextChargeReportsBinding)bind(component, view, R.layout.adapter_financial_next_charge_reports);
  }
}
