/*
 * Abstract binding for the fragment_my_proclamation_view layout. It exposes the same views under
 * the same names and types as the two-view variant: an image slider, action icons, a loading
 * indicator, text fields, and nested bindings for the acceleration and delete buttons. Instances
 * come from bind on an inflated view or from the inflate overloads. Each overload ends in the base
 * bind or inflateInternal with this layout's id, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

/**
 * The view fields are final and assigned only in the constructor, so each one stays pointed at the
 * same view for the binding's lifetime.
 */
public abstract class FragmentMyProclamationViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonAccelerationBinding idBtAcceleration;

  /**
   * A nested binding for the delete button layout. Its views are reached through its own fields.
   */
  @NonNull
  public final CustomButtonDeleteBinding idBtDelete;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SpinKitView loadingFavorite;

  @NonNull
  public final TextView txtAdExtension;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count sizes the base class's listener slots. The Impl passes 2 for the two
   * observed nested bindings.
   */
  public FragmentMyProclamationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonAccelerationBinding idBtAcceleration,
      CustomButtonDeleteBinding idBtDelete, SliderView imageSlider, ImageView imgBack,
      ImageView imgFavorite, ImageView imgLogo, ImageView imgShare, SpinKitView loadingFavorite,
      TextView txtAdExtension, TextView txtCurrency, TextView txtDate, TextView txtDesc,
      TextView txtEdit, TextView txtPrice, TextView txtPriceTitle, TextView txtStore,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtAcceleration = idBtAcceleration;
    this.idBtDelete = idBtDelete;
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.loadingFavorite = loadingFavorite;
    this.txtAdExtension = txtAdExtension;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtEdit = txtEdit;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtStore = txtStore;
    this.txtTitle = txtTitle;
  }

  public static FragmentMyProclamationViewBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProclamationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_my_proclamation_view.
    return (FragmentMyProclamationViewBinding)bind(component, view, R.layout.fragment_my_proclamation_view);
  }

  @NonNull
  public static FragmentMyProclamationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProclamationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters. attachToRoot decides whether the inflated view
    // is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProclamationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyProclamationViewBinding)inflateInternal(inflater, R.layout.fragment_my_proclamation_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProclamationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the result is detached and has no parent-derived layout
    // parameters.
    return (FragmentMyProclamationViewBinding)inflateInternal(inflater, R.layout.fragment_my_proclamation_view, null, false, component);
  }
}
