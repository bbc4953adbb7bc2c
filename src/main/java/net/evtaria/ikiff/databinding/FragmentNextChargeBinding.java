/*
 * Abstract binding for the fragment_next_charge layout. It exposes two images, three LinearLayout
 * containers, and two nested bindings for a loading page and a toolbar. The static bind and
 * inflate overloads all end in the base class's bind or inflateInternal with
 * R.layout.fragment_next_charge; the forms without a component use DataBindingUtil's default
 * component. A subclass passes the located views into the constructor, which stores them in final
 * fields.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentNextChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout rootBuy;

  @NonNull
  public final LinearLayout rootDeposit;

  @NonNull
  public final LinearLayout rootFinancialReports;

  /**
   * A nested binding for the loading page layout, so its views are reached through its own fields
   * rather than directly here.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  /**
   * The toolbar is also a nested binding, not a View.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  /**
   * The local field count goes to the base class to size its observer slots. It is whatever the
   * subclass that finds these views passes in.
   */
  public FragmentNextChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView5, LinearLayout rootBuy,
      LinearLayout rootDeposit, LinearLayout rootFinancialReports,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.rootBuy = rootBuy;
    this.rootDeposit = rootDeposit;
    this.rootFinancialReports = rootFinancialReports;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
  }

  public static FragmentNextChargeBinding bind(@NonNull View view) {
    // Delegates with the default component, so it matches the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNextChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_next_charge layout.
    return (FragmentNextChargeBinding)bind(component, view, R.layout.fragment_next_charge);
  }

  @NonNull
  public static FragmentNextChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters. attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNextChargeBinding)inflateInternal(inflater, R.layout.fragment_next_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNextChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return (FragmentNextChargeBinding)inflateInternal(inflater, R.layout.fragment_next_charge, null, false, component);
  }
}
