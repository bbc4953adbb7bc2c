/*
 * Exposes the views of the fragment_financial_reports layout as typed fields. These are a
 * RecyclerView, two containers of text labels that include a credit-transfer label, and two
 * included bindings: the toolbar and a loading page. Every inflate and bind overload pairs
 * R.layout.fragment_financial_reports with this class through ViewDataBinding, and the default
 * component is used when none is given. The fields are final and are set once by the subclass
 * constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentFinancialReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat mainItems;

  @NonNull
  public final LinearLayout mainType;

  /**
   * A binding for the included loading page rather than a View; like tbToolbar, it gives access to
   * that layout's own views.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeWallet;

  @NonNull
  public final TextView txtCreditTransfer;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtProfit;

  /**
   * The parameters are in name order, not layout order; the subclass has to pass each located view
   * in this exact sequence. _localFieldCount goes on to the base class.
   */
  public FragmentFinancialReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayoutCompat mainItems, LinearLayout mainType,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar, TextView txtAll,
      TextView txtAmount, TextView txtChargeWallet, TextView txtCreditTransfer, TextView txtPayment,
      TextView txtPerson, TextView txtProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainItems = mainItems;
    this.mainType = mainType;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtAll = txtAll;
    this.txtAmount = txtAmount;
    this.txtChargeWallet = txtChargeWallet;
    this.txtCreditTransfer = txtCreditTransfer;
    this.txtPayment = txtPayment;
    this.txtPerson = txtPerson;
    this.txtProfit = txtProfit;
  }

  @NonNull
  public static FragmentFinancialReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are also added to root; otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where an inflate with a parent reaches the layout id.
    return ViewDataBinding.<FragmentFinancialReportsBinding>inflateInternal(inflater, R.layout.fragment_financial_reports, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller has to add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentFinancialReportsBinding>inflateInternal(inflater, R.layout.fragment_financial_reports, null, false, component);
  }

  public static FragmentFinancialReportsBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind because the component argument comes first; the
    // cast depends on the layout id matching this class.
    return (FragmentFinancialReportsBinding)bind(component, view, R.layout.fragment_financial_reports);
  }
}
