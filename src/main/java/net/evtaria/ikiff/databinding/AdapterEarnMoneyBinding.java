/*
 * Exposes the views of the adapter_earn_money layout: a CardView at the top (mainBanner), an
 * ImageView and a price TextView. Callers get an instance through bind on an existing tree or
 * through one of the inflate overloads. The overloads without a component look up
 * DataBindingUtil's default component and delegate. The deprecated overloads pass
 * R.layout.adapter_earn_money to ViewDataBinding's helpers and cast the result to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterEarnMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  /**
   * mainBanner is the CardView at the top of the layout and doubles as the binding's root view.
   */
  @NonNull
  public final CardView mainBanner;

  @NonNull
  public final TextView txtPrice;

  /**
   * The argument order is imgBanner, mainBanner, txtPrice, and it has to match the assignments
   * that follow.
   */
  public AdapterEarnMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, CardView mainBanner, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.mainBanner = mainBanner;
    this.txtPrice = txtPrice;
  }

  public static AdapterEarnMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEarnMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is forwarded unchanged; when it is null, the binding is created without a
    // component.
    return (AdapterEarnMoneyBinding)bind(component, view, R.layout.adapter_earn_money);
  }

  @Deprecated
  @NonNull
  public static AdapterEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the CardView to it. Otherwise root only provides
    // layout parameters, or nothing when root is null.
    return (AdapterEarnMoneyBinding)inflateInternal(inflater, R.layout.adapter_earn_money, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach the CardView itself.
    return (AdapterEarnMoneyBinding)inflateInternal(inflater, R.layout.adapter_earn_money, null, false, component);
  }
}
