/*
 * Provides typed access to a search field, a list, a loading container and a toolbar from
 * fragment_city_list, with static methods that inflate that layout or bind a view made from it.
 * Overloads without a component pass DataBindingUtil's default, and the ones that take a component
 * are marked deprecated. The abstract class does no binding work itself; a subclass finds the
 * views and then calls the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_city_list as final fields.
 */
public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat mainLoading;

  /**
   * This is the appcompat Toolbar from androidx, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar tb;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The four views follow
   * in field order.
   */
  public FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputSearch, RecyclerView list, LinearLayoutCompat mainLoading, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.list = list;
    this.mainLoading = mainLoading;
    this.tb = tb;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null root and attachToRoot false, so the caller adds the
    // returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_city_list.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
