/*
 * Gives typed access to the next-charge financial report screen: a list, five text views and two
 * child bindings, the toolbar and the loading page. The constructor only stores what it is given.
 * The static factories either inflate fragment_financial_next_charge_reports through
 * inflateInternal or attach to an existing view through the library's bind. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_financial_next_charge_reports as final fields. tbToolbar and
 * rootLoading are bindings of included layouts, not plain views.
 */
public abstract class FragmentFinancialNextChargeReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtFutureRecharge;

  @NonNull
  public final TextView txtIncomeTransactions;

  @NonNull
  public final TextView txtMyTotalIncome;

  @NonNull
  public final TextView txtMyTotalScore;

  @NonNull
  public final TextView txtSales;

  public FragmentFinancialNextChargeReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar,
      TextView txtFutureRecharge, TextView txtIncomeTransactions, TextView txtMyTotalIncome,
      TextView txtMyTotalScore, TextView txtSales) {
    // The base class receives the count of observed-field slots. The subclass uses one for each
    // child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtFutureRecharge = txtFutureRecharge;
    this.txtIncomeTransactions = txtIncomeTransactions;
    this.txtMyTotalIncome = txtMyTotalIncome;
    this.txtMyTotalScore = txtMyTotalScore;
    this.txtSales = txtSales;
  }

  @NonNull
  public static FragmentFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues to the two-argument overload, so the view is inflated with no parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, cast to
    // this type.
    return ViewDataBinding.<FragmentFinancialNextChargeReportsBinding>inflateInternal(inflater, R.layout.fragment_financial_next_charge_reports, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialNextChargeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFinancialNextChargeReportsBinding>inflateInternal(inflater, R.layout.fragment_financial_next_charge_reports, null, false, component);
  }

  public static FragmentFinancialNextChargeReportsBinding bind(@NonNull View view) {
    // Uses the default component and the report layout id to look up or create the binding for the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialNextChargeReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_financial_next_charge_reports.
    return (FragmentFinancialNextChargeReportsBinding)bind(component, view, R.layout.fragment_financial_next_charge_reports);
  }
}
