/*
 * Holds typed, non-null references to the views of the adapter_active_list layout: an image, a
 * LinearLayoutCompat, and text views for title, category, price, currency and date. The inflate
 * overloads build and bind a new tree from R.layout.adapter_active_list. The bind overloads wrap
 * an existing tree. The non-deprecated overloads add DataBindingUtil's default component before
 * calling the deprecated ones. The concrete subclass fills the fields through the constructor.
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

public abstract class AdapterActiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * A field named root is separate from the base class's getRoot(); the two return the same view
   * only if this LinearLayoutCompat is the layout's outermost view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * The root parameter here is the LinearLayoutCompat, while _root is the whole tree passed to the
   * base class.
   */
  public AdapterActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCategory, TextView txtCurrency,
      TextView txtDate, TextView txtPrice, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCategory = txtCategory;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the item tree is added to root; with false, root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterActiveListBinding>inflateInternal(inflater, R.layout.adapter_active_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the tree gets no parent layout parameters.
    return ViewDataBinding.<AdapterActiveListBinding>inflateInternal(inflater, R.layout.adapter_active_list, null, false, component);
  }

  public static AdapterActiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item view against adapter_active_list without inflating, and casts the
    // result to this type.
    return (AdapterActiveListBinding)bind(component, view, R.layout.adapter_active_list);
  }
}
