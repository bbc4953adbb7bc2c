/*
 * Holds typed references to the twenty views of the store list layout, so callers reach each
 * widget through a field rather than an id lookup. Instances come from inflating
 * R.layout.fragment_store_list or from binding a view already inflated from it. Every static
 * factory ends in a ViewDataBinding helper given that layout id, and the concrete subclass
 * supplies the views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayoutCompat infoRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpinKitView loadingList;

  @NonNull
  public final LinearLayoutCompat mainEmpty;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAds;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTell;

  @NonNull
  public final TextView txtWebsite;

  /**
   * Only stores the references it is given, with no checks. The views must already sit in the
   * inflated hierarchy, and callers must keep the parameter order: swapping two arguments of the
   * same type, such as two ImageViews, still compiles but wires fields to the wrong widgets.
   */
  public FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgBrand, ImageView imgInsta, ImageView imgLogo,
      ImageView imgShare, ImageView imgTelegram, ImageView imgWhatsapp,
      LinearLayoutCompat infoRoot, RecyclerView list, SpinKitView loadingList,
      LinearLayoutCompat mainEmpty, LinearLayout mainList, TextView txtAddress, TextView txtAds,
      TextView txtCompanyName, TextView txtDesc, TextView txtEmail, TextView txtInfo, TextView txtTell,
      TextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBrand = imgBrand;
    this.imgInsta = imgInsta;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.imgTelegram = imgTelegram;
    this.imgWhatsapp = imgWhatsapp;
    this.infoRoot = infoRoot;
    this.list = list;
    this.loadingList = loadingList;
    this.mainEmpty = mainEmpty;
    this.mainList = mainList;
    this.txtAddress = txtAddress;
    this.txtAds = txtAds;
    this.txtCompanyName = txtCompanyName;
    this.txtDesc = txtDesc;
    this.txtEmail = txtEmail;
    this.txtInfo = txtInfo;
    this.txtTell = txtTell;
    this.txtWebsite = txtWebsite;
  }

  /**
   * Uses the app-wide component from DataBindingUtil, which is null unless one was set, and defers
   * to the two-argument overload.
   */
  public static FragmentStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can pick the binding class for
    // fragment_store_list. The cast holds only for views inflated from that layout.
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the root's layout params be created from it. attachToRoot decides
    // whether the inflated tree is added to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStoreListBinding)inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return (FragmentStoreListBinding)inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }
}
