/*
 * Gives typed access to the text dialog layout: a Lottie animation view, a confirm label, a
 * description and a title. Static inflate overloads all call inflateInternal with
 * R.layout.custom_dialog_text; a missing component comes from DataBindingUtil's default and a
 * missing parent becomes null with attachToRoot false. The bind overloads wrap a view already
 * inflated from that layout. The four view fields are set once in the constructor from views found
 * in the layout.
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

import com.airbnb.lottie.LottieAnimationView;

import net.evtaria.ikiff.R;

public abstract class CustomDialogTextBinding extends ViewDataBinding {
  /**
   * Lottie view for the dialog's animation; starting or changing it is left to callers.
   */
  @NonNull
  public final LottieAnimationView animLottie;

  /**
   * The confirm control is a plain TextView, so callers attach its click handling.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in name order: animation, confirm, description, title; views must be passed in
   * that order.
   */
  public CustomDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLottie, TextView confirm, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLottie = animLottie;
    this.confirm = confirm;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogTextBinding>inflateInternal(inflater, R.layout.custom_dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogTextBinding>inflateInternal(inflater, R.layout.custom_dialog_text, null, false, component);
  }

  /**
   * The cast in the delegated overload holds because the lookup uses custom_dialog_text.
   */
  public static CustomDialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogTextBinding)bind(component, view, R.layout.custom_dialog_text);
  }
}
