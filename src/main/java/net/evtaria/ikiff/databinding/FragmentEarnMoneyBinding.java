/*
 * Holds typed references to the earn-money layout: a list, a scroll container, an extended
 * floating action button, a coin text and two included layouts for the toolbar and a loading page.
 * The non-deprecated bind and inflate overloads pass the default binding component to deprecated
 * ones. Those build the binding from R.layout.fragment_earn_money and cast it to this type. Each
 * field is set once in the constructor and is ready when bind or inflate returns.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.evtaria.ikiff.R;

public abstract class FragmentEarnMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nest;

  /**
   * Only the view passed to the constructor; getRoot() returns the layout's top view, which need
   * not be this one, and the root parameter of the inflate methods is the parent container
   * instead.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Binding of an included loading-page layout; its views are reached through it.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtSeeVideoCoin;

  /**
   * The field named root and the _root parameter differ: _root goes to the base class as the
   * layout's top view, while root is only stored in the field.
   */
  public FragmentEarnMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, RecyclerView list, NestedScrollView nest, RelativeLayout root,
      CustomLoadingPageBinding rootLoading, CustomToolBarBinding tbToolbar,
      TextView txtSeeVideoCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.list = list;
    this.nest = nest;
    this.root = root;
    this.rootLoading = rootLoading;
    this.tbToolbar = tbToolbar;
    this.txtSeeVideoCoin = txtSeeVideoCoin;
  }

  /**
   * Binds an already inflated fragment_earn_money view tree using the default binding component.
   */
  public static FragmentEarnMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarnMoneyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentEarnMoneyBinding)bind(_bindingComponent, view, R.layout.fragment_earn_money);
  }

  @Deprecated
  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The view is added to root only when attachToRoot is true; a non-null root still supplies
    // layout parameters.
    return (FragmentEarnMoneyBinding)inflateInternal(inflater, R.layout.fragment_earn_money, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the inflated view is detached and has no container layout parameters until
    // the caller adds it.
    return (FragmentEarnMoneyBinding)inflateInternal(inflater, R.layout.fragment_earn_money, null, false, _bindingComponent);
  }
}
