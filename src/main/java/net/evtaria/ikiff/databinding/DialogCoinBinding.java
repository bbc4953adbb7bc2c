/*
 * Holds the coin dialog's animation, confirm text, close icon and description handles, and offers
 * the static calls that inflate or bind R.layout.dialog_coin. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the component forms, which build the
 * binding through ViewDataBinding. The four fields are final and set once by the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.evtaria.ikiff.R;

public abstract class DialogCoinBinding extends ViewDataBinding {
  /**
   * Typed as LottieAnimationView, so callers reach its animation methods without a cast.
   */
  @NonNull
  public final LottieAnimationView animLottie;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDesc;

  /**
   * Only stores the handles; the subclass passes 0 local fields because nothing here is observed.
   */
  public DialogCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLottie, TextView confirm, ImageView imgClose, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLottie = animLottie;
    this.confirm = confirm;
    this.imgClose = imgClose;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinBinding>inflateInternal(inflater, R.layout.dialog_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<DialogCoinBinding>inflateInternal(inflater, R.layout.dialog_coin, null, false, component);
  }

  public static DialogCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from dialog_coin; the cast relies on that
    // layout.
    return (DialogCoinBinding)bind(component, view, R.layout.dialog_coin);
  }
}
