/*
 * Abstract binding for the adapter_my_proclamation_two layout. Its fields match
 * AdapterMyProclamationBinding's, except that a txtStore text view takes the place of txtCategory.
 * A subclass constructor fills the fields: two images, the root LinearLayoutCompat and seven text
 * views. Static factories inflate the layout or bind an existing view from it. Factories without a
 * component pass the default component to deprecated twins, which hand
 * R.layout.adapter_my_proclamation_two to the library.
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

public abstract class AdapterMyProclamationTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAccelerate;

  /**
   * The root view of the layout. It is different from the ViewGroup parameter named root in
   * inflate.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisit;

  /**
   * Stored in parameter order. Subclasses must pass the images, then the root, then the text views
   * in alphabetical order.
   */
  public AdapterMyProclamationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgAccelerate, LinearLayoutCompat root, TextView txtCurrency, TextView txtDate, TextView txtPrice, TextView txtStatus, TextView txtStore, TextView txtTitle, TextView txtVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgAccelerate = imgAccelerate;
    this.root = root;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtStore = txtStore;
    this.txtTitle = txtTitle;
    this.txtVisit = txtVisit;
  }

  @NonNull
  public static AdapterMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the optional parent; if attachToRoot is false, it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding for R.layout.adapter_my_proclamation_two and returns it cast
    // through the type argument.
    return ViewDataBinding.<AdapterMyProclamationTwoBinding>inflateInternal(inflater, R.layout.adapter_my_proclamation_two, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the row is neither given a parent nor attached to one.
    return ViewDataBinding.<AdapterMyProclamationTwoBinding>inflateInternal(inflater, R.layout.adapter_my_proclamation_two, null, false, component);
  }

  public static AdapterMyProclamationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyProclamationTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_my_proclamation_two layout, because the lookup uses that
    // id and the result is cast to this type.
    return (AdapterMyProclamationTwoBinding)bind(component, view, R.layout.adapter_my_proclamation_two);
  }
}
