/*
 * Holds references to the forgot-password dialog's included confirm button and its three text
 * inputs, and exposes inflate and bind factories for R.layout.dialog_forgot_pass. Each factory
 * comes down to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The versions without a
 * component pass the library's default component. The included button is held as its own
 * CustomButtonConfirmBinding, not as a plain view, so its bindings can be driven from here.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputNewPass;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final EditText inputRepeatPass;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves the slot used to observe
   * idBtConfirm.
   */
  public DialogForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputNewPass, EditText inputOtp, EditText inputRepeatPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputNewPass = inputNewPass;
    this.inputOtp = inputOtp;
    this.inputRepeatPass = inputRepeatPass;
  }

  /**
   * Passes the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogForgotPassBinding>inflateInternal(inflater, R.layout.dialog_forgot_pass, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, leaving placement to the caller.
   */
  @NonNull
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogForgotPassBinding>inflateInternal(inflater, R.layout.dialog_forgot_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_forgot_pass.
   */
  public static DialogForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogForgotPassBinding)bind(component, view, R.layout.dialog_forgot_pass);
  }
}
