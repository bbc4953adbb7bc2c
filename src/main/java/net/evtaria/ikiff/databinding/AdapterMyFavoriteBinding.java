/*
 * Abstract binding for the adapter_my_favorite layout. It holds an image view, the
 * LinearLayoutCompat root and five text views as non-null references that a subclass fills in.
 * Static factories either inflate that layout or bind a view already inflated from it. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to deprecated twins,
 * which hand R.layout.adapter_my_favorite to the library.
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

public abstract class AdapterMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The layout's root view itself, exposed as a field. Its name matches the ViewGroup parameter
   * named root in inflate, but it is a different thing.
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
  public final TextView txtStore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views are stored in parameter order, so a subclass's casts must follow it exactly: image,
   * root, then the text views in alphabetical order.
   */
  public AdapterMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCurrency, TextView txtDate, TextView txtPrice, TextView txtStore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtStore = txtStore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<AdapterMyFavoriteBinding>inflateInternal(inflater, R.layout.adapter_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned row is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyFavoriteBinding>inflateInternal(inflater, R.layout.adapter_my_favorite, null, false, component);
  }

  public static AdapterMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_my_favorite layout, because the lookup uses that layout
    // id and casts the result.
    return (AdapterMyFavoriteBinding)bind(component, view, R.layout.adapter_my_favorite);
  }
}
