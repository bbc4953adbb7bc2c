/*
 * Gives typed access to the views of the adapter_category_list layout (two ImageViews, a TextView
 * and the LinearLayoutCompat named root) and the static bind and inflate factories that produce
 * them. The overloads without a component first fetch DataBindingUtil's default component and then
 * delegate to the deprecated overloads. Those overloads hand R.layout.adapter_category_list to
 * ViewDataBinding's bind or inflateInternal, which return a plain ViewDataBinding, so each result
 * is cast back to this type.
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

/**
 * Holds only view references; the dirty-flag bookkeeping lives in the concrete subclass that the
 * factories return.
 */
public abstract class AdapterCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view field is final and is assigned exactly once here, so a binding never points at a
   * different view after it is built.
   */
  public AdapterCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView imgNext, LinearLayoutCompat root, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  public static AdapterCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root only supplies parent layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind reuses the view tree the caller already has instead of inflating a new one, so the view
    // must come from this layout.
    return (AdapterCategoryListBinding)bind(component, view, R.layout.adapter_category_list);
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterCategoryListBinding)inflateInternal(inflater, R.layout.adapter_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its top-level layout
    // parameters are not resolved against any parent.
    return (AdapterCategoryListBinding)inflateInternal(inflater, R.layout.adapter_category_list, null, false, component);
  }
}
