/*
 * Typed handle for the reports marketing layout: final fields for a list, a container and two text
 * views, plus two included layouts that appear as their own bindings, a toolbar and a loading
 * page. The short bind and inflate overloads take DataBindingUtil's default component and forward
 * to the overloads that take a component. Those pass R.layout.fragment_reports_marketing to
 * ViewDataBinding and cast the result to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentReportsMarketingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat mainItems;

  /**
   * An included layout is exposed as its binding object, not as a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPerson;

  /**
   * Stores the resolved views and child bindings as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentReportsMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayoutCompat mainItems,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar, TextView txtAmount,
      TextView txtPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mainItems = mainItems;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtAmount = txtAmount;
    this.txtPerson = txtPerson;
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReportsMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root inflates the tree without parent layout params; attachToRoot true adds it to root.
   */
  @NonNull
  public static FragmentReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsMarketingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding for R.layout.fragment_reports_marketing is a subclass of
    // this type.
    return (FragmentReportsMarketingBinding)bind(component, view, R.layout.fragment_reports_marketing);
  }

  @Deprecated
  @NonNull
  public static FragmentReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportsMarketingBinding)inflateInternal(inflater, R.layout.fragment_reports_marketing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentReportsMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportsMarketingBinding)inflateInternal(inflater, R.layout.fragment_reports_marketing, null, false, component);
  }
}
