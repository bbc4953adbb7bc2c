/*
 * Base binding type for the favorites fragment layout. It exposes the list, the toolbar and the
 * included loading-page binding as final fields and offers static bind and inflate factories. Each
 * factory ends in the library's bind or inflateInternal with R.layout.fragment_my_favorites and
 * casts the resulting concrete binding to this type.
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

public abstract class FragmentMyFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * This is an included layout, so the field holds its binding object; the views inside it are
   * reached through that object.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final Toolbar tb;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the concrete subclass supplies 1, for
   * the included loading page.
   */
  public FragmentMyFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomLoadingPageBinding rootLoading, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tb = tb;
  }

  /**
   * Binds an existing tree inflated from fragment_my_favorites, using the app-wide default binding
   * component.
   */
  public static FragmentMyFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFavoritesBinding)bind(component, view, R.layout.fragment_my_favorites);
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyFavoritesBinding)inflateInternal(inflater, R.layout.fragment_my_favorites, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it.
   */
  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyFavoritesBinding)inflateInternal(inflater, R.layout.fragment_my_favorites, null, false, component);
  }
}
