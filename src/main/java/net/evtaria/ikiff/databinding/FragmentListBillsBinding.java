/*
 * Exposes the fragment_list_bills views, a RecyclerView, a TextView and the included toolbar
 * binding, as final fields and offers static inflate and bind overloads for them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, keyed by R.layout.fragment_list_bills, and overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_list_bills as final fields. tbToolbar is the binding of included
 * layouts, not plain views.
 */
public abstract class FragmentListBillsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtNewBill;

  /**
   * Stores the views exactly as handed in; the caller must supply them from an inflated
   * fragment_list_bills tree, since the fields are final and marked non-null.
   */
  public FragmentListBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomToolBarBinding tbToolbar, TextView txtNewBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tbToolbar = tbToolbar;
    this.txtNewBill = txtNewBill;
  }

  @NonNull
  public static FragmentListBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<FragmentListBillsBinding>inflateInternal(inflater, R.layout.fragment_list_bills, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListBillsBinding>inflateInternal(inflater, R.layout.fragment_list_bills, null, false, component);
  }

  public static FragmentListBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_list_bills.
    return (FragmentListBillsBinding)bind(component, view, R.layout.fragment_list_bills);
  }
}
