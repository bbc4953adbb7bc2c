/*
 * Holds typed references to the views of the product view layout and offers static factories that
 * either inflate that layout or attach to a view tree already inflated from it. The constructor
 * receives each view already resolved and stores it in a final field, so callers reach widgets
 * through fields instead of looking them up by id. The short bind and inflate overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component. Those overloads pass R.layout.fragment_product_view to the ViewDataBinding
 * helpers and cast what comes back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

/**
 * Abstract: instances come from bind or inflate, which return the layout's concrete binding typed
 * as this class.
 */
public abstract class FragmentProductViewBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned exactly once in the constructor, so
   * callers use it without null checks.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SpinKitView loadingFavorite;

  @NonNull
  public final SpinKitView loadingUserList;

  @NonNull
  public final LinearLayoutCompat mainMobile;

  @NonNull
  public final LinearLayoutCompat mainSms;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView userListText;

  /**
   * The view arguments arrive in alphabetical order of field name and are stored in that same
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, ImageView imgBack, ImageView imgFavorite, ImageView imgShare,
      SpinKitView loadingFavorite, SpinKitView loadingUserList, LinearLayoutCompat mainMobile,
      LinearLayoutCompat mainSms, TextView txtCategory, TextView txtCurrency, TextView txtDate,
      TextView txtDesc, TextView txtPrice, TextView txtPriceTitle, TextView txtTitle,
      RecyclerView userList, TextView userListText) {
    // The parent constructor must run first, since it records the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.imgShare = imgShare;
    this.loadingFavorite = loadingFavorite;
    this.loadingUserList = loadingUserList;
    this.mainMobile = mainMobile;
    this.mainSms = mainSms;
    this.txtCategory = txtCategory;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtTitle = txtTitle;
    this.userList = userList;
    this.userListText = userListText;
  }

  /**
   * Attaches to a view tree already inflated from this layout rather than inflating a new one.
   */
  public static FragmentProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root gives the tree no
   * parent whose layout params apply.
   */
  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for R.layout.fragment_product_view is a subclass
    // of this type.
    return (FragmentProductViewBinding)bind(component, view, R.layout.fragment_product_view);
  }

  @Deprecated
  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductViewBinding)inflateInternal(inflater, R.layout.fragment_product_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches calling inflate(inflater, null, false, component).
    return (FragmentProductViewBinding)inflateInternal(inflater, R.layout.fragment_product_view, null, false, component);
  }
}
