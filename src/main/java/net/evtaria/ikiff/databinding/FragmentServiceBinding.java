/*
 * Typed handle for the service layout: final fields for an image slider, a list, a loading
 * indicator, a ScrollView named main, a caption text view and the included toolbar binding. The
 * short bind and inflate overloads take DataBindingUtil's default component and forward to the
 * overloads that take a component. Those pass R.layout.fragment_service to ViewDataBinding and
 * cast the result.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final SpinKitView loading;

  /**
   * main is an inner ScrollView, not the layout's root; the root is reached through getRoot().
   */
  @NonNull
  public final ScrollView main;

  /**
   * The included toolbar is exposed as its own binding rather than as a View.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtSeeVideoCoin;

  /**
   * Stores each argument in the field of the same name; _localFieldCount is passed up unchanged.
   */
  public FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, RecyclerView listFirst, SpinKitView loading, ScrollView main,
      CustomToolBarBinding tbToolbar, TextView txtSeeVideoCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.listFirst = listFirst;
    this.loading = loading;
    this.main = main;
    this.tbToolbar = tbToolbar;
    this.txtSeeVideoCoin = txtSeeVideoCoin;
  }

  /**
   * Wraps a view tree already inflated from R.layout.fragment_service.
   */
  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding for R.layout.fragment_service is a subclass of this type.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentServiceBinding)inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }
}
