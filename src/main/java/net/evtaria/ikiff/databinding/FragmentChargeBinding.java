/*
 * Gives typed fields for the fragment_charge screen and the static methods that produce them. The
 * screen has inputs for a mobile number and an amount, three spinners, three images, two text
 * views, a LinearLayout, a list and a scroll view, plus three included layout bindings. The
 * inflate methods build the view tree and a binding from fragment_charge, and the bind methods
 * reuse a view inflated earlier. Every overload without a component argument defers to the one
 * that takes DataBindingUtil's default component, and the subclass supplies all sixteen fields
 * through the one constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_charge as final fields. tbToolbar, rootLoading and idButtonConfirm
 * are bindings of included layouts, not plain views.
 */
public abstract class FragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final ImageView imgAval;

  @NonNull
  public final ImageView imgIrancell;

  @NonNull
  public final ImageView imgRightel;

  @NonNull
  public final EditText inputAmount;

  /**
   * This is an AutoCompleteTextView, so it can offer suggestions while text is typed, unlike the
   * plain EditText above.
   */
  @NonNull
  public final AutoCompleteTextView inputMobile;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final LinearLayout spMain;

  @NonNull
  public final Spinner spOperatorType;

  @NonNull
  public final Spinner spPackageType;

  @NonNull
  public final Spinner spValidityDuration;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtDirectCharge;

  @NonNull
  public final TextView txtInternetPackage;

  /**
   * The sixteen parameters come in field order. The three ImageViews share a type, and so do the
   * three Spinners, so two of them passed in swapped order would compile and silently bind the
   * wrong view.
   */
  public FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idButtonConfirm, ImageView imgAval, ImageView imgIrancell,
      ImageView imgRightel, EditText inputAmount, AutoCompleteTextView inputMobile,
      RecyclerView list, ScrollView main, CustomLoadingPageBinding rootLoading,
      LinearLayout spMain, Spinner spOperatorType, Spinner spPackageType,
      Spinner spValidityDuration, CustomToolBarBinding tbToolbar, TextView txtDirectCharge,
      TextView txtInternetPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idButtonConfirm = idButtonConfirm;
    this.imgAval = imgAval;
    this.imgIrancell = imgIrancell;
    this.imgRightel = imgRightel;
    this.inputAmount = inputAmount;
    this.inputMobile = inputMobile;
    this.list = list;
    this.main = main;
    this.rootLoading = rootLoading;
    this.spMain = spMain;
    this.spOperatorType = spOperatorType;
    this.spPackageType = spPackageType;
    this.spValidityDuration = spValidityDuration;
    this.tbToolbar = tbToolbar;
    this.txtDirectCharge = txtDirectCharge;
    this.txtInternetPackage = txtInternetPackage;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the root receives layout parameters from it. With
    // attachToRoot true, the tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
  }

  public static FragmentChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_charge.
    return (FragmentChargeBinding)bind(component, view, R.layout.fragment_charge);
  }
}
