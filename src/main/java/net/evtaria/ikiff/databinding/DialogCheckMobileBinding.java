/*
 * Gives typed access to the mobile-number dialog's input field and its included confirm-button
 * binding. It also offers static inflate and bind calls for R.layout.dialog_check_mobile.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and pass on to the
 * component forms, which call ViewDataBinding.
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

public abstract class DialogCheckMobileBinding extends ViewDataBinding {
  /**
   * A nested binding for the included custom_button_confirm layout, whose own fields hold the
   * button views.
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputMobileNumber;

  /**
   * Stores the two handles only; the subclass finds them and passes 1 as _localFieldCount for the
   * watched include.
   */
  public DialogCheckMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputMobileNumber = inputMobileNumber;
  }

  @NonNull
  public static DialogCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckMobileBinding>inflateInternal(inflater, R.layout.dialog_check_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogCheckMobileBinding>inflateInternal(inflater, R.layout.dialog_check_mobile, null, false, component);
  }

  public static DialogCheckMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_check_mobile; the result is cast to this type.
    return (DialogCheckMobileBinding)bind(component, view, R.layout.dialog_check_mobile);
  }
}
