/*
 * Holds typed references to the views of the fragment_market_view layout: two recycler lists, a
 * search input, two spinners, image buttons, several containers, three text views and a floating
 * action button. Each view is stored once in a final field by the constructor, so callers use the
 * widgets directly instead of looking them up by id. The static bind and inflate overloads without
 * a component fetch the default binding component and forward to the deprecated overloads. Those
 * overloads pass the fragment_market_view layout id to the data binding library and cast what it
 * returns to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.evtaria.ikiff.R;

public abstract class FragmentMarketViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgRemoveSelectedCategory;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpinKitView loadingCategory;

  @NonNull
  public final SpinKitView loadingMarketList;

  @NonNull
  public final LinearLayoutCompat mainEmpty;

  @NonNull
  public final FrameLayout mainNotification;

  @NonNull
  public final LinearLayout mainSelectedCategory;

  /**
   * This is the RelativeLayout with the id root inside the layout. The binding's top view, which
   * getRoot returns, is a different view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtSelectedCategory;

  /**
   * The root parameter fills the inner RelativeLayout field, while _root goes to the base class as
   * the top view. Passing them the other way round would change what getRoot returns.
   */
  public FragmentMarketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, ExtendedFloatingActionButton fab, ImageView imgCategory,
      ImageView imgHelp, ImageView imgRemoveSelectedCategory, EditText inputSearch,
      RecyclerView list, SpinKitView loadingCategory, SpinKitView loadingMarketList,
      LinearLayoutCompat mainEmpty, FrameLayout mainNotification, LinearLayout mainSelectedCategory,
      RelativeLayout root, TextView txtBadge, TextView txtCity, TextView txtSelectedCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.fab = fab;
    this.imgCategory = imgCategory;
    this.imgHelp = imgHelp;
    this.imgRemoveSelectedCategory = imgRemoveSelectedCategory;
    this.inputSearch = inputSearch;
    this.list = list;
    this.loadingCategory = loadingCategory;
    this.loadingMarketList = loadingMarketList;
    this.mainEmpty = mainEmpty;
    this.mainNotification = mainNotification;
    this.mainSelectedCategory = mainSelectedCategory;
    this.root = root;
    this.txtBadge = txtBadge;
    this.txtCity = txtCity;
    this.txtSelectedCategory = txtSelectedCategory;
  }

  /**
   * Binds a view that is already inflated, using the default component. The view has to be the
   * root of fragment_market_view for the cast in the overload below to hold.
   */
  public static FragmentMarketViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. When it is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout, and the cast depends on
    // that.
    return (FragmentMarketViewBinding)bind(component, view, R.layout.fragment_market_view);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together.
    return (FragmentMarketViewBinding)inflateInternal(inflater, R.layout.fragment_market_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view gets no parent layout parameters and stays
    // detached.
    return (FragmentMarketViewBinding)inflateInternal(inflater, R.layout.fragment_market_view, null, false, component);
  }
}
