/*
 * Base binding type for the fragment_my_ikiff layout. It holds one final reference per view with
 * an id, plus two included layout bindings: the loading page and the toolbar. The constructor
 * stores its arguments as given, so whatever builds it decides which view lands in which field.
 * All static bind and inflate methods end in the library's bind or inflateInternal with this
 * layout's id and cast the result to this type; the overloads without a component use the default
 * one from DataBindingUtil.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.evtaria.ikiff.R;

public abstract class FragmentMyIkiffBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so each one refers to the same view of
   * the inflated layout for the life of the binding.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView helpShare;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBackBusiness;

  @NonNull
  public final ImageView imgBackContactUs;

  @NonNull
  public final ImageView imgBackLogin;

  @NonNull
  public final ImageView imgBackPolicy;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final LinearLayoutCompat mainAfterLogin;

  @NonNull
  public final LinearLayoutCompat mainBusinessRegistration;

  @NonNull
  public final LinearLayoutCompat mainContactUs;

  @NonNull
  public final LinearLayout mainLevel;

  @NonNull
  public final LinearLayoutCompat mainLoginRegister;

  @NonNull
  public final LinearLayoutCompat mainPolicy;

  @NonNull
  public final LinearLayoutCompat mainUntilLogin;

  @NonNull
  public final LinearLayoutCompat mainUpdate;

  @NonNull
  public final ImageView profileImage;

  /**
   * Holds the included loading-page binding rather than a View; the views inside the include are
   * reached through it.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  /**
   * Likewise holds the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtBannerAds;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeShare;

  @NonNull
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtCritics;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtFinancial;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLevelTitle;

  @NonNull
  public final TextView txtLuckyCoin;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMyAds;

  @NonNull
  public final TextView txtMyBusiness;

  @NonNull
  public final TextView txtMyFavorite;

  @NonNull
  public final TextView txtMyProclamation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletTransfer;

  /**
   * Arguments are stored in parameter order. Many share a type, such as the run of TextViews from
   * txtBannerAds to txtWalletTransfer, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  public FragmentMyIkiffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView helpShare, ImageView imageView2, ImageView imageView3,
      ImageView imgBackBusiness, ImageView imgBackContactUs, ImageView imgBackLogin,
      ImageView imgBackPolicy, ImageView imgCoin, ImageView imgCopy, ImageView imgUpdate,
      LinearLayout m, LinearLayoutCompat mainAfterLogin,
      LinearLayoutCompat mainBusinessRegistration, LinearLayoutCompat mainContactUs,
      LinearLayout mainLevel, LinearLayoutCompat mainLoginRegister, LinearLayoutCompat mainPolicy,
      LinearLayoutCompat mainUntilLogin, LinearLayoutCompat mainUpdate, ImageView profileImage,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar, TextView txtBannerAds,
      TextView txtCode, TextView txtCodeShare, TextView txtCodeTitle, TextView txtContactUs,
      TextView txtCritics, TextView txtEditProfile, TextView txtFinancial, TextView txtLevel,
      TextView txtLevelTitle, TextView txtLuckyCoin, TextView txtMobile, TextView txtMyAds,
      TextView txtMyBusiness, TextView txtMyFavorite, TextView txtMyProclamation, TextView txtName,
      TextView txtVersion, TextView txtWallet, TextView txtWalletTransfer) {
    // Must come first in the constructor; _localFieldCount is handed to ViewDataBinding as the
    // number of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.helpShare = helpShare;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBackBusiness = imgBackBusiness;
    this.imgBackContactUs = imgBackContactUs;
    this.imgBackLogin = imgBackLogin;
    this.imgBackPolicy = imgBackPolicy;
    this.imgCoin = imgCoin;
    this.imgCopy = imgCopy;
    this.imgUpdate = imgUpdate;
    this.m = m;
    this.mainAfterLogin = mainAfterLogin;
    this.mainBusinessRegistration = mainBusinessRegistration;
    this.mainContactUs = mainContactUs;
    this.mainLevel = mainLevel;
    this.mainLoginRegister = mainLoginRegister;
    this.mainPolicy = mainPolicy;
    this.mainUntilLogin = mainUntilLogin;
    this.mainUpdate = mainUpdate;
    this.profileImage = profileImage;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtBannerAds = txtBannerAds;
    this.txtCode = txtCode;
    this.txtCodeShare = txtCodeShare;
    this.txtCodeTitle = txtCodeTitle;
    this.txtContactUs = txtContactUs;
    this.txtCritics = txtCritics;
    this.txtEditProfile = txtEditProfile;
    this.txtFinancial = txtFinancial;
    this.txtLevel = txtLevel;
    this.txtLevelTitle = txtLevelTitle;
    this.txtLuckyCoin = txtLuckyCoin;
    this.txtMobile = txtMobile;
    this.txtMyAds = txtMyAds;
    this.txtMyBusiness = txtMyBusiness;
    this.txtMyFavorite = txtMyFavorite;
    this.txtMyProclamation = txtMyProclamation;
    this.txtName = txtName;
    this.txtVersion = txtVersion;
    this.txtWallet = txtWallet;
    this.txtWalletTransfer = txtWalletTransfer;
  }

  /**
   * Binds an existing view tree inflated from fragment_my_ikiff, using the default component.
   */
  public static FragmentMyIkiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given parent, which supplies layout params; attachToRoot decides whether the
   * new root is also added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMyIkiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyIkiffBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast works because that binding
    // is a subclass of this type.
    return (FragmentMyIkiffBinding)bind(component, view, R.layout.fragment_my_ikiff);
  }

  @Deprecated
  @NonNull
  public static FragmentMyIkiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag unchanged to inflateInternal with this layout's id.
    return (FragmentMyIkiffBinding)inflateInternal(inflater, R.layout.fragment_my_ikiff, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMyIkiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyIkiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must attach the returned root itself.
    return (FragmentMyIkiffBinding)inflateInternal(inflater, R.layout.fragment_my_ikiff, null, false, component);
  }
}
