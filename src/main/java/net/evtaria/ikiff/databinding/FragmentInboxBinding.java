/*
 * Gives typed access to the inbox screen: a list, a frame that holds a banner, and the included
 * toolbar's binding. The constructor only stores them. The static factories inflate fragment_inbox
 * through inflateInternal or attach to an existing view through the library's bind. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_inbox as final fields. tbToolbar is the binding of included layouts,
 * not plain views.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout standardBanner;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  public FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, FrameLayout standardBanner, CustomToolBarBinding tbToolbar) {
    // Passes the observed-field slot count on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.standardBanner = standardBanner;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_inbox and returns the binding attached to its root, typed to this class.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from fragment_inbox, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_inbox.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
