/*
 * Declares the view fields of a layout that holds a RecyclerView plus included loading page and
 * toolbar bindings, along with static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * the base class helpers with R.layout.fragment_banner_ads.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentBannerAdsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  public FragmentBannerAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static FragmentBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerAdsBinding>inflateInternal(inflater, R.layout.fragment_banner_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentBannerAdsBinding>inflateInternal(inflater, R.layout.fragment_banner_ads, null, false, component);
  }

  public static FragmentBannerAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one; otherwise it builds a
    // binding for this layout id.
    return (FragmentBannerAdsBinding)bind(component, view, R.layout.fragment_banner_ads);
  }
}
