/*
 * Gives typed access to the views of the fragment_my_business_view layout through public final
 * fields. These are two included button bindings, several image and text views, and the layout
 * groups that hold them. The constructor only stores what it receives, so a subclass must supply
 * every view. The static bind wraps a view that is already inflated, and the inflate overloads
 * create one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, which casts the base-class result to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentMyBusinessViewBinding extends ViewDataBinding {

  /**
   * Included layouts are exposed as their own binding types rather than as views, so their child
   * views are reached through these objects.
   */
  @NonNull
  public final CustomButtonExtensionBinding idBtActiveExtendable;

  @NonNull
  public final CustomButtonDeleteBinding idBtDelete;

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

  /**
   * The container groups are public too, so code can reach a whole group of views through a single
   * field.
   */
  @NonNull
  public final LinearLayoutCompat infoRoot;

  /**
   * mainActiveExtendable is a LinearLayout and mainInactiveExtendable is a RelativeLayout. Code
   * that relies on their layout parameters must keep these types.
   */
  @NonNull
  public final LinearLayout mainActiveExtendable;

  @NonNull
  public final RelativeLayout mainInactiveExtendable;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInactiveExtendable;

  @NonNull
  public final TextView txtInactiveTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtWebsite;

  public FragmentMyBusinessViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonExtensionBinding idBtActiveExtendable,
      CustomButtonDeleteBinding idBtDelete, ImageView imgBack, ImageView imgBrand,
      ImageView imgInsta, ImageView imgLogo, ImageView imgShare, ImageView imgTelegram,
      ImageView imgWhatsapp, LinearLayoutCompat infoRoot, LinearLayout mainActiveExtendable,
      RelativeLayout mainInactiveExtendable, TextView txtAddress, TextView txtDesc,
      TextView txtEdit, TextView txtEmail, TextView txtInactiveExtendable,
      TextView txtInactiveTitle, TextView txtName, TextView txtTel, TextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtActiveExtendable = idBtActiveExtendable;
    this.idBtDelete = idBtDelete;
    this.imgBack = imgBack;
    this.imgBrand = imgBrand;
    this.imgInsta = imgInsta;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.imgTelegram = imgTelegram;
    this.imgWhatsapp = imgWhatsapp;
    this.infoRoot = infoRoot;
    this.mainActiveExtendable = mainActiveExtendable;
    this.mainInactiveExtendable = mainInactiveExtendable;
    this.txtAddress = txtAddress;
    this.txtDesc = txtDesc;
    this.txtEdit = txtEdit;
    this.txtEmail = txtEmail;
    this.txtInactiveExtendable = txtInactiveExtendable;
    this.txtInactiveTitle = txtInactiveTitle;
    this.txtName = txtName;
    this.txtTel = txtTel;
    this.txtWebsite = txtWebsite;
  }

  public static FragmentMyBusinessViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBusinessViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from R.layout.fragment_my_business_view; the base method
    // returns a plain ViewDataBinding, hence the cast.
    return (FragmentMyBusinessViewBinding)bind(component, view, R.layout.fragment_my_business_view);
  }

  @NonNull
  public static FragmentMyBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return (FragmentMyBusinessViewBinding)inflateInternal(inflater, R.layout.fragment_my_business_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent during inflation.
    return (FragmentMyBusinessViewBinding)inflateInternal(inflater, R.layout.fragment_my_business_view, root, attachToRoot, component);
  }
}
