/*
 * Gives typed access to the twelve views of the fragment_product_two_view layout. The inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and the bind methods attach
 * to a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component. Either path ends in a concrete subclass, whose constructor passes each view
 * it finds into the constructor here, and that constructor stores them in the final fields.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_product_two_view as final fields.
 */
public abstract class FragmentProductTwoViewBinding extends ViewDataBinding {
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final SpinKitView loadingFavorite;

  @NonNull
  public final LinearLayoutCompat mainMobile;

  @NonNull
  public final LinearLayoutCompat mainSms;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTitle;

  /**
   * FragmentProductTwoViewBindingImpl passes views from its bindings array by position, so any
   * reordering of these parameters must be matched there. It passes 0 for _localFieldCount.
   */
  public FragmentProductTwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, ImageView imgBack, ImageView imgFavorite,
      SpinKitView loadingFavorite, LinearLayoutCompat mainMobile, LinearLayoutCompat mainSms,
      TextView txtCurrency, TextView txtDate, TextView txtDesc, TextView txtPrice,
      TextView txtStore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.loadingFavorite = loadingFavorite;
    this.mainMobile = mainMobile;
    this.mainSms = mainSms;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtStore = txtStore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentProductTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, then defers to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_product_two_view and returns the binding made for its root view.
    return ViewDataBinding.<FragmentProductTwoViewBinding>inflateInternal(inflater, R.layout.fragment_product_two_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent supplies layout params to the root view.
    return ViewDataBinding.<FragmentProductTwoViewBinding>inflateInternal(inflater, R.layout.fragment_product_two_view, null, false, component);
  }

  public static FragmentProductTwoViewBinding bind(@NonNull View view) {
    // Used for a view tree that was inflated from this layout some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductTwoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_product_two_view.
    return (FragmentProductTwoViewBinding)bind(component, view, R.layout.fragment_product_two_view);
  }
}
