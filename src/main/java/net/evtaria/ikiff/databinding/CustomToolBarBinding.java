/*
 * Holds typed handles to the nine views of the toolbar layout and offers the static calls that
 * inflate or bind it. Each inflate overload leads to ViewDataBinding.inflateInternal with
 * R.layout.custom_tool_bar. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the one-argument form inflates with no parent. The
 * fields are set once by the constructor, which CustomToolBarBindingImpl calls with views already
 * found in the inflated tree.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainAmount;

  @NonNull
  public final FrameLayout mainNotification;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtTitle;

  /**
   * View parameters come in alphabetical order of field name; several share the type ImageView or
   * TextView, so a swapped argument would still compile and quietly point a field at the wrong
   * view.
   */
  public CustomToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgHelp, ImageView imgUpdate, SpinKitView loading, LinearLayoutCompat mainAmount, FrameLayout mainNotification, TextView txtAmount, TextView txtBadge, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgHelp = imgHelp;
    this.imgUpdate = imgUpdate;
    this.loading = loading;
    this.mainAmount = mainAmount;
    this.mainNotification = mainNotification;
    this.txtAmount = txtAmount;
    this.txtBadge = txtBadge;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the toolbar gets no parent layout params.
    return ViewDataBinding.<CustomToolBarBinding>inflateInternal(inflater, R.layout.custom_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attaching.
    return ViewDataBinding.<CustomToolBarBinding>inflateInternal(inflater, R.layout.custom_tool_bar, null, false, component);
  }

  public static CustomToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; it must come from custom_tool_bar for the cast to hold.
    return (CustomToolBarBinding)bind(component, view, R.layout.custom_tool_bar);
  }
}
