/*
 * Exposes typed, non-null references to the views of the activity_login layout: the included
 * confirm-button binding, the mobile input and the register text. The static inflate overloads
 * build a new view tree from R.layout.activity_login and bind it. The bind overloads wrap a view
 * tree that already exists. The shorter overloads add DataBindingUtil's default component and then
 * call the deprecated forms that take it explicitly. The concrete subclass supplies the field
 * values through the constructor.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as the binding of the included custom_button_confirm layout rather than as a plain View,
   * so the button's own views and pending bindings are reached through it.
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final TextView txtRegister;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track; the
   * view arguments are stored exactly as given.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputMobile, TextView txtRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputMobile = inputMobile;
    this.txtRegister = txtRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; otherwise root
    // only lends layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflates nothing; binds the existing view against activity_login and casts the result to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
