/*
 * Gives typed access to the views of the fragment_my_ads layout: an included confirm-button
 * binding, a RecyclerView, an included loading-page binding and a Toolbar, each held in a final
 * field. The static bind and inflate methods are the entry points. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload casts the generic ViewDataBinding from the base class to this type.
 * FragmentMyAdsBindingImpl supplies the field values through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class FragmentMyAdsBinding extends ViewDataBinding {

  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final Toolbar tb;

  /**
   * _localFieldCount sizes the base class's observed-field slots, and the subclass passes 2. The
   * four views are stored exactly as given, with no checks.
   */
  public FragmentMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, RecyclerView list,
      CustomLoadingPageBinding rootLoading, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.list = list;
    this.rootLoading = rootLoading;
    this.tb = tb;
  }

  public static FragmentMyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_my_ads. The base method returns a plain
    // ViewDataBinding, hence the cast.
    return (FragmentMyAdsBinding)bind(component, view, R.layout.fragment_my_ads);
  }

  @NonNull
  public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (FragmentMyAdsBinding)inflateInternal(inflater, R.layout.fragment_my_ads, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyAdsBinding)inflateInternal(inflater, R.layout.fragment_my_ads, root, attachToRoot, component);
  }
}
