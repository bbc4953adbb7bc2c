/*
 * Declares the fields for fragment_next_charge_buy, four ImageViews, five TextViews, a
 * RecyclerView and three included-layout bindings, plus the static ways to obtain an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.fragment_next_charge_buy, with
 * DataBindingUtil.getDefaultComponent() filling in when no component is given. The constructor
 * only stores what it is handed; locating the views is left to whoever calls it.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_next_charge_buy as final fields. tbToolbar, idButtonConfirm and
 * rootLoading are bindings of included layouts, not plain views.
 */
public abstract class FragmentNextChargeBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpCoinReceivedFromPurchase;

  @NonNull
  public final ImageView helpDepositToMyWallet;

  @NonNull
  public final ImageView helpDepositToWalletAfterBuy;

  @NonNull
  public final ImageView helpPointsToPurchase;

  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtCoinReceivedFromPurchase;

  @NonNull
  public final TextView txtDepositTitle;

  @NonNull
  public final TextView txtDepositToMyWallet;

  @NonNull
  public final TextView txtDepositToWalletAfterBuy;

  @NonNull
  public final TextView txtPointsToPurchase;

  /**
   * Parameters run in alphabetical field order, so a caller must match positions carefully: the
   * four ImageViews, then the confirm button binding, the list, the loading binding, the toolbar
   * binding and the five TextViews.
   */
  public FragmentNextChargeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView helpCoinReceivedFromPurchase, ImageView helpDepositToMyWallet,
      ImageView helpDepositToWalletAfterBuy, ImageView helpPointsToPurchase,
      CustomButtonConfirmBinding idButtonConfirm, RecyclerView list,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar,
      TextView txtCoinReceivedFromPurchase, TextView txtDepositTitle,
      TextView txtDepositToMyWallet, TextView txtDepositToWalletAfterBuy,
      TextView txtPointsToPurchase) {
    // _localFieldCount goes to ViewDataBinding unchanged; FragmentNextChargeBuyBindingImpl passes
    // 3, one per included binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCoinReceivedFromPurchase = helpCoinReceivedFromPurchase;
    this.helpDepositToMyWallet = helpDepositToMyWallet;
    this.helpDepositToWalletAfterBuy = helpDepositToWalletAfterBuy;
    this.helpPointsToPurchase = helpPointsToPurchase;
    this.idButtonConfirm = idButtonConfirm;
    this.list = list;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtCoinReceivedFromPurchase = txtCoinReceivedFromPurchase;
    this.txtDepositTitle = txtDepositTitle;
    this.txtDepositToMyWallet = txtDepositToMyWallet;
    this.txtDepositToWalletAfterBuy = txtDepositToWalletAfterBuy;
    this.txtPointsToPurchase = txtPointsToPurchase;
  }

  @NonNull
  public static FragmentNextChargeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component this runs the two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNextChargeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextChargeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentNextChargeBuyBinding>inflateInternal(inflater, R.layout.fragment_next_charge_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNextChargeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the result is never attached.
    return ViewDataBinding.<FragmentNextChargeBuyBinding>inflateInternal(inflater, R.layout.fragment_next_charge_buy, null, false, component);
  }

  public static FragmentNextChargeBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNextChargeBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_next_charge_buy.
    return (FragmentNextChargeBuyBinding)bind(component, view, R.layout.fragment_next_charge_buy);
  }
}
