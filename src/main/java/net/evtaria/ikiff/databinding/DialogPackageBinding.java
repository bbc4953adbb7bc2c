/*
 * Declares the typed view fields for the dialog_package layout, plus the static bind and inflate
 * factories. The fields are a RecyclerView list, a SpinKitView loading indicator, an empty-state
 * LinearLayoutCompat and an included confirm-button binding. Non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads either bind an
 * existing view against R.layout.dialog_package or inflate that layout, and cast the result.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class DialogPackageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpinKitView loadingMarketList;

  @NonNull
  public final LinearLayoutCompat mainEmpty;

  /**
   * The fields are final, so the subclass must resolve every view before calling this constructor.
   * Here they arrive already cast from the mapped bindings array.
   */
  public DialogPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, RecyclerView list, SpinKitView loadingMarketList,
      LinearLayoutCompat mainEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.list = list;
    this.loadingMarketList = loadingMarketList;
    this.mainEmpty = mainEmpty;
  }

  public static DialogPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. With a null root nothing is
   * attached and no parent layout params are applied.
   */
  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPackageBinding)bind(component, view, R.layout.dialog_package);
  }

  @Deprecated
  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPackageBinding)inflateInternal(inflater, R.layout.dialog_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPackageBinding)inflateInternal(inflater, R.layout.dialog_package, null, false, component);
  }
}
