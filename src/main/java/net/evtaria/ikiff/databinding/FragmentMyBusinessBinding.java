/*
 * Gives typed access to the views of the fragment_my_business layout: a RecyclerView, an included
 * loading-page binding and an included toolbar binding, each held in a final field. The static
 * bind wraps a view that is already inflated, and the inflate overloads create the hierarchy.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which casts the base-class result to this type.
 * FragmentMyBusinessBindingImpl fills the fields through the constructor.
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

public abstract class FragmentMyBusinessBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  /**
   * _localFieldCount sizes the observed-field slots in the base class, and the subclass passes 2.
   * Unlike the ads screen, the toolbar here is an included binding rather than a bare Toolbar.
   */
  public FragmentMyBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, CustomLoadingPageBinding rootLoading,
      CustomToolBarBinding tbToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
  }

  public static FragmentMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBusinessBinding)bind(component, view, R.layout.fragment_my_business);
  }

  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return (FragmentMyBusinessBinding)inflateInternal(inflater, R.layout.fragment_my_business, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent during inflation.
    return (FragmentMyBusinessBinding)inflateInternal(inflater, R.layout.fragment_my_business, root, attachToRoot, component);
  }
}
