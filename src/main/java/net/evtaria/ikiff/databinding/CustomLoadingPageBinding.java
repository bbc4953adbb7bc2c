/*
 * Declares the view handles of the loading page layout and the static calls that produce a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.custom_loading_page. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and bind attaches to a view tree already inflated from
 * that layout. The four view fields are final and set once by the constructor, which
 * CustomLoadingPageBindingImpl calls with views it has already found.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomLoadingPageBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainLoading;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtReload;

  /**
   * Only stores the handles it is given; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public CustomLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loading, LinearLayoutCompat mainLoading, TextView txtEmpty, TextView txtReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mainLoading = mainLoading;
    this.txtEmpty = txtEmpty;
    this.txtReload = txtReload;
  }

  @NonNull
  public static CustomLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<CustomLoadingPageBinding>inflateInternal(inflater, R.layout.custom_loading_page, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<CustomLoadingPageBinding>inflateInternal(inflater, R.layout.custom_loading_page, null, false, component);
  }

  public static CustomLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from custom_loading_page; the cast assumes
    // that layout.
    return (CustomLoadingPageBinding)bind(component, view, R.layout.custom_loading_page);
  }
}
