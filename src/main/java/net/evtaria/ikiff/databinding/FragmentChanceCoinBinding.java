/*
 * Declares the typed handle for the chance coin screen: public fields for a list, a scroll view,
 * two layouts, eight text views, and two included bindings for the loading page and the toolbar,
 * each set once by the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the fragment_chance_coin layout id, and the shorter
 * forms fall back to DataBindingUtil's default component. A concrete subclass maps the views and
 * passes them in.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChanceCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ScrollView mainCoinFullWhat;

  @NonNull
  public final LinearLayout mainMyCoinDetails;

  @NonNull
  public final LinearLayout mainType;

  /**
   * A nested binding for an included layout, not a view; its own fields reach the loading page's
   * views.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  /**
   * Also an included binding; the toolbar views are reached through its fields.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtCoinBest;

  @NonNull
  public final TextView txtCoinCount;

  @NonNull
  public final TextView txtCoinFullWhat;

  @NonNull
  public final TextView txtCoinWhat;

  @NonNull
  public final TextView txtCoinWinners;

  @NonNull
  public final TextView txtMyCoin;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtSeeVideoCoin;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each view in this exact
   * order.
   */
  public FragmentChanceCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ScrollView mainCoinFullWhat, LinearLayout mainMyCoinDetails,
      LinearLayout mainType, CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar,
      TextView txtCoinBest, TextView txtCoinCount, TextView txtCoinFullWhat, TextView txtCoinWhat,
      TextView txtCoinWinners, TextView txtMyCoin, TextView txtRank, TextView txtSeeVideoCoin) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainCoinFullWhat = mainCoinFullWhat;
    this.mainMyCoinDetails = mainMyCoinDetails;
    this.mainType = mainType;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtCoinBest = txtCoinBest;
    this.txtCoinCount = txtCoinCount;
    this.txtCoinFullWhat = txtCoinFullWhat;
    this.txtCoinWhat = txtCoinWhat;
    this.txtCoinWinners = txtCoinWinners;
    this.txtMyCoin = txtMyCoin;
    this.txtRank = txtRank;
    this.txtSeeVideoCoin = txtSeeVideoCoin;
  }

  @NonNull
  public static FragmentChanceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChanceCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout parameters are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChanceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal build the matching concrete binding, so the typed return
    // holds.
    return ViewDataBinding.<FragmentChanceCoinBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_chance_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChanceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentChanceCoinBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_chance_coin, null, false, component);
  }

  public static FragmentChanceCoinBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_chance_coin rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChanceCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (FragmentChanceCoinBinding)bind(component, view, net.evtaria.ikiff.R.layout.fragment_chance_coin);
  }
}
