/*
 * Typed view holder for the adapter_category_root layout, whose root is a CardView. It exposes a
 * LinearLayout, an ImageView and a TextView. The single-argument bind and the component-free
 * inflate calls look up DataBindingUtil's default component and pass it on. The deprecated
 * component-taking overloads then name R.layout.adapter_category_root to ViewDataBinding's bind or
 * inflateInternal and cast the result. These are the only ways shown to obtain an instance.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

/**
 * The concrete subclass adds the pending-binding state, and this type carries the public fields
 * callers read.
 */
public abstract class AdapterCategoryRootBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgLogo;

  /**
   * lServices is a plain LinearLayout, so callers can add child views to it at run time.
   */
  @NonNull
  public final LinearLayout lServices;

  @NonNull
  public final TextView txtTitle;

  /**
   * The view order here is cvImg, imgLogo, lServices, txtTitle, and a subclass must pass its views
   * in that order.
   */
  public AdapterCategoryRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImg, ImageView imgLogo, LinearLayout lServices, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg = cvImg;
    this.imgLogo = imgLogo;
    this.lServices = lServices;
    this.txtTitle = txtTitle;
  }

  public static AdapterCategoryRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from adapter_category_root.
    return (AdapterCategoryRootBinding)bind(component, view, R.layout.adapter_category_root);
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's root and attachToRoot as given: if attachToRoot is true and root is
    // non-null, the tree is added to root.
    return (AdapterCategoryRootBinding)inflateInternal(inflater, R.layout.adapter_category_root, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the CardView's own layout
    // parameters are not resolved against any parent.
    return (AdapterCategoryRootBinding)inflateInternal(inflater, R.layout.adapter_category_root, null, false, component);
  }
}
