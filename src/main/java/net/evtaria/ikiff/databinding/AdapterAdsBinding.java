/*
 * Base binding for the adapter_ads row, holding its banner, copy, info and share images, its root
 * layout and its title. The static inflate and bind methods create or attach instances through
 * ViewDataBinding, and the shorter forms pass DataBindingUtil's default component.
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

public abstract class AdapterAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views arrive already looked up by the subclass and are only stored here.
   */
  public AdapterAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, ImageView imgCopy, ImageView imgInfo, ImageView imgShare, LinearLayoutCompat root, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.imgCopy = imgCopy;
    this.imgInfo = imgInfo;
    this.imgShare = imgShare;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_ads, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<AdapterAdsBinding>inflateInternal(inflater, R.layout.adapter_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<AdapterAdsBinding>inflateInternal(inflater, R.layout.adapter_ads, null, false, component);
  }

  public static AdapterAdsBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_ads instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is adapter_ads.
    return (AdapterAdsBinding)bind(component, view, R.layout.adapter_ads);
  }
}
