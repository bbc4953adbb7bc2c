/*
 * Holds the view handles of the fragment_my_proclamation layout: a RecyclerView, a Toolbar and the
 * included loading-page binding. It also offers the static entry points that yield a binding for
 * that layout. The two no-component inflate overloads fill in DataBindingUtil's default component
 * and call the overloads that take one. Those call inflateInternal with
 * R.layout.fragment_my_proclamation. Both bind overloads reach ViewDataBinding.bind with the same
 * layout id, so every path targets one layout resource.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentMyProclamationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final Toolbar tb;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 1, for its single
   * loading-page include.
   */
  public FragmentMyProclamationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomLoadingPageBinding rootLoading, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tb = tb;
  }

  @NonNull
  public static FragmentMyProclamationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left unattached; the call continues through the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<FragmentMyProclamationBinding>inflateInternal(inflater, R.layout.fragment_my_proclamation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProclamationBinding>inflateInternal(inflater, R.layout.fragment_my_proclamation, null, false, component);
  }

  public static FragmentMyProclamationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProclamationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id and returns the general ViewDataBinding type, hence
    // the cast.
    return (FragmentMyProclamationBinding)bind(component, view, R.layout.fragment_my_proclamation);
  }
}
