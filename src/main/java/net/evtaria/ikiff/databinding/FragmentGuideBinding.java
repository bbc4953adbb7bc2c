/*
 * Exposes the fragment_guide layout as three typed fields: a RecyclerView plus the bindings of the
 * included loading page and toolbar. Each inflate and bind overload hands R.layout.fragment_guide
 * to ViewDataBinding, using the default binding component unless one is passed, and the fields are
 * set once by the subclass constructor.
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

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * A binding of the included loading page, not a View; its own fields reach that layout's views.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  /**
   * A binding of the included toolbar, used the same way as rootLoading.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  /**
   * The subclass supplies the located list and the two child bindings in this order;
   * _localFieldCount goes to the base class.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the layout id through this method or the next, so the layout
    // and the class stay paired.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, chosen because the component comes first; the cast
    // holds only for the fragment_guide layout.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
