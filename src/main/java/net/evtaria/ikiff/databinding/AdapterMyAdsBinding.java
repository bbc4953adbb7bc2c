/*
 * Declares typed fields for the views of R.layout.adapter_my_ads and static factories that inflate
 * that layout or bind an existing view to it. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. AdapterMyAdsBindingImpl fills the constructor from the
 * views found by mapBindings.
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

import net.evtaria.ikiff.R;

/**
 * Typed access to R.layout.adapter_my_ads. Holds ten views: an image, the root layout and eight
 * text fields.
 */
public abstract class AdapterMyAdsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id img.
   */
  @NonNull
  public final ImageView img;

  /**
   * The top LinearLayoutCompat of the item, from slot 0. The ViewGroup root parameter of inflate
   * is a different object: the parent.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Set from slot 4, id txt_base_price.
   */
  @NonNull
  public final TextView txtBasePrice;

  /**
   * Set from slot 3, id txt_count_click.
   */
  @NonNull
  public final TextView txtCountClick;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  /**
   * Set from slot 2, id txt_total_click_title.
   */
  @NonNull
  public final TextView txtTotalClickTitle;

  /**
   * Set from slot 7, id txt_visit.
   */
  @NonNull
  public final TextView txtVisit;

  /**
   * Parameters after _localFieldCount run in field-name order, not slot order. Callers must pass
   * the views in exactly this sequence, because the eight TextView parameters share one type and a
   * swap would not be caught at compile time.
   */
  public AdapterMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtBasePrice, TextView txtCountClick,
      TextView txtCurrency, TextView txtDate, TextView txtPrice, TextView txtStatus,
      TextView txtTotalClickTitle, TextView txtVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtBasePrice = txtBasePrice;
    this.txtCountClick = txtCountClick;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTotalClickTitle = txtTotalClickTitle;
    this.txtVisit = txtVisit;
  }

  @NonNull
  public static AdapterMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lends its layout params to the inflated root. The tree joins the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All inflate paths reach inflateInternal with R.layout.adapter_my_ads, so the binding type
    // and the layout stay paired.
    return ViewDataBinding.<AdapterMyAdsBinding>inflateInternal(inflater, R.layout.adapter_my_ads, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyAdsBinding>inflateInternal(inflater, R.layout.adapter_my_ads, root, attachToRoot, component);
  }

  public static AdapterMyAdsBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an adapter_my_ads layout.
    return (AdapterMyAdsBinding)bind(component, view, R.layout.adapter_my_ads);
  }
}
