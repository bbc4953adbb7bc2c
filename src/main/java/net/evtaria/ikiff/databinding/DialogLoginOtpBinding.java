/*
 * Declares the typed view fields for the dialog_login_otp layout, plus the static factories that
 * create its binding. The layout has an OTP EditText, title, change and forgot-password texts, and
 * an included confirm-button binding. Each non-deprecated factory supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload either binds an existing
 * view or inflates the layout id, then casts the result to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputOtpCode;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the implementation
   * passes 1 for the included button binding. All fields are final, so every view must already be
   * resolved by the time this runs.
   */
  public DialogLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputOtpCode, TextView txtChange,
      TextView txtForgotPassword, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputOtpCode = inputOtpCode;
    this.txtChange = txtChange;
    this.txtForgotPassword = txtForgotPassword;
    this.txtTitle = txtTitle;
  }

  public static DialogLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginOtpBinding)bind(component, view, R.layout.dialog_login_otp);
  }

  @Deprecated
  @NonNull
  public static DialogLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLoginOtpBinding)inflateInternal(inflater, R.layout.dialog_login_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add the returned root view to
   * a container or dialog itself.
   */
  @NonNull
  public static DialogLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLoginOtpBinding)inflateInternal(inflater, R.layout.dialog_login_otp, null, false, component);
  }
}
