/*
 * Holds typed references to the views of the fragment_financial_reports_2 layout: a RecyclerView,
 * two ProgressLayout indicators, an included toolbar binding and a set of text labels inside two
 * containers. Callers get an instance through the static inflate or bind methods. All of them pass
 * the same layout id to ViewDataBinding, and the default binding component is used unless the
 * caller supplies one. The fields are filled once in the constructor and only read afterwards;
 * this class keeps no other state.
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
import net.evtaria.ikiff.widget.ProgressLayout;

public abstract class FragmentFinancialReports2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat mainItems;

  @NonNull
  public final LinearLayout mainType;

  @NonNull
  public final ProgressLayout progress;

  @NonNull
  public final ProgressLayout progressLazy;

  /**
   * A binding for the included toolbar layout, not a View; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChargeWallet;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtProfit;

  /**
   * Receives views that the subclass has already located and cast, and stores each one exactly
   * once. _localFieldCount passes straight to the base class, which reserves that many observed
   * slots.
   */
  public FragmentFinancialReports2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayoutCompat mainItems, LinearLayout mainType, ProgressLayout progress,
      ProgressLayout progressLazy, CustomToolBarBinding tbToolbar, TextView txtAll, TextView txtAmount,
      TextView txtChargeWallet, TextView txtPayment, TextView txtPerson, TextView txtProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainItems = mainItems;
    this.mainType = mainType;
    this.progress = progress;
    this.progressLazy = progressLazy;
    this.tbToolbar = tbToolbar;
    this.txtAll = txtAll;
    this.txtAmount = txtAmount;
    this.txtChargeWallet = txtChargeWallet;
    this.txtPayment = txtPayment;
    this.txtPerson = txtPerson;
    this.txtProfit = txtProfit;
  }

  @NonNull
  public static FragmentFinancialReports2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form. It goes through the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinancialReports2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialReports2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method with the same layout id, so the
    // layout and the binding class stay paired.
    return ViewDataBinding.<FragmentFinancialReports2Binding>inflateInternal(inflater, R.layout.fragment_financial_reports_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialReports2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentFinancialReports2Binding>inflateInternal(inflater, R.layout.fragment_financial_reports_2, null, false, component);
  }

  public static FragmentFinancialReports2Binding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialReports2Binding bind(@NonNull View view, @Nullable Object component) {
    // With the component first, this call resolves to ViewDataBinding's static bind rather than to
    // this class's overloads. The cast is valid only because the layout id belongs to this
    // binding.
    return (FragmentFinancialReports2Binding)bind(component, view, R.layout.fragment_financial_reports_2);
  }
}
