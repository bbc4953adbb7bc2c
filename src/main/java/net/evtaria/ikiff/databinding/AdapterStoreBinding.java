/*
 * Exposes the views of the adapter_store layout: an image, the root LinearLayoutCompat and text
 * views for currency, date, price and title. The static inflate overloads create the layout, and
 * bind wraps an existing root. The library builds the concrete subclass and passes the views to
 * the constructor, which keeps them in final fields. The field named root is this layout's own
 * root view, while the inflate parameter root is an optional parent.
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

public abstract class AdapterStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * The root argument is the layout's own LinearLayoutCompat; the argument order img, root,
   * txtCurrency, txtDate, txtPrice, txtTitle must be kept by callers.
   */
  public AdapterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCurrency, TextView txtDate, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  /**
   * Here root is the parent container; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static AdapterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStoreBinding>inflateInternal(inflater, R.layout.adapter_store, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the result.
   */
  @NonNull
  public static AdapterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStoreBinding>inflateInternal(inflater, R.layout.adapter_store, null, false, component);
  }

  /**
   * Works only on the root view of an inflated adapter_store layout.
   */
  public static AdapterStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreBinding)bind(component, view, R.layout.adapter_store);
  }
}
