/*
 * Declares the typed handle for the category list screen: public fields for the list, a loading
 * spinner, an empty-state container and a toolbar, each set once by the constructor. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_category_list layout id, and the shorter ones fall back to DataBindingUtil's default
 * component. A concrete subclass locates the views and passes them in.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpinKitView loadingMarketList;

  @NonNull
  public final LinearLayoutCompat mainEmpty;

  @NonNull
  public final Toolbar tb;

  public FragmentCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SpinKitView loadingMarketList,
      LinearLayoutCompat mainEmpty, Toolbar tb) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingMarketList = loadingMarketList;
    this.mainEmpty = mainEmpty;
    this.tb = tb;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters wait until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal build the matching concrete binding, so the typed return
    // holds.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_category_list, null, false, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_category_list rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id.
    return (FragmentCategoryListBinding)bind(component, view, net.evtaria.ikiff.R.layout.fragment_category_list);
  }
}
