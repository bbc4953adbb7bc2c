/*
 * Holds the view handles for the fragment_my_proclamation_two layout: a RecyclerView, a
 * RelativeLayout container, a Spinner, a Toolbar and the included loading-page binding. It also
 * offers the static entry points that produce the binding for that layout. Overloads without a
 * component fill in DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal with R.layout.fragment_my_proclamation_two, and both bind overloads reach
 * ViewDataBinding.bind with that same id.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentMyProclamationTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout mainSp;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final Toolbar tb;

  /**
   * The constructor only stores what it is handed; _localFieldCount goes to ViewDataBinding, and
   * the implementation passes 1 for the loading include.
   */
  public FragmentMyProclamationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, RelativeLayout mainSp,
      CustomLoadingPageBinding rootLoading, Spinner sp, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainSp = mainSp;
    this.rootLoading = rootLoading;
    this.sp = sp;
    this.tb = tb;
  }

  @NonNull
  public static FragmentMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return ViewDataBinding.<FragmentMyProclamationTwoBinding>inflateInternal(inflater, R.layout.fragment_my_proclamation_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyProclamationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProclamationTwoBinding>inflateInternal(inflater, R.layout.fragment_my_proclamation_two, null, false, component);
  }

  public static FragmentMyProclamationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProclamationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind finds the binding by layout id and returns the general
    // ViewDataBinding type.
    return (FragmentMyProclamationTwoBinding)bind(component, view, R.layout.fragment_my_proclamation_two);
  }
}
