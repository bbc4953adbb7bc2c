/*
 * Declares the fields a caller uses to reach the fragment_inbox_view views, and the static entry
 * points that inflate that layout or attach to an already inflated one. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_inbox_view, and each bind overload
 * ends in ViewDataBinding.bind with the same id, so the concrete binding object is chosen from the
 * layout id rather than built here. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_inbox_view as final fields. tbToolbar is the binding of included
 * layouts, not plain views.
 */
public abstract class FragmentInboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout standardBanner;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments must already come
   * from the inflated tree, as the fields are final and marked non-null.
   */
  public FragmentInboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, FrameLayout standardBanner, CustomToolBarBinding tbToolbar, TextView txtDate,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.standardBanner = standardBanner;
    this.tbToolbar = tbToolbar;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentInboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false it stays detached and root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentInboxViewBinding>inflateInternal(inflater, R.layout.fragment_inbox_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxViewBinding>inflateInternal(inflater, R.layout.fragment_inbox_view, null, false, component);
  }

  public static FragmentInboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_inbox_view.
    return (FragmentInboxViewBinding)bind(component, view, R.layout.fragment_inbox_view);
  }
}
