/*
 * Gives typed access to the three text views of the dialog_payment_un_success layout, and offers
 * the ways to obtain that access. The inflate overloads create the view tree and its binding in
 * one step, while the bind overloads attach a binding to a view that was already inflated. Every
 * overload without an explicit component falls back to DataBindingUtil's default component, and
 * the subclass does the actual binding work.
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

import net.evtaria.ikiff.R;

public abstract class DialogPaymentUnSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  /**
   * The subclass calls this with views it has already located. _localFieldCount is the number of
   * observed fields the base class has to track.
   */
  public DialogPaymentUnSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView txtDesc, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @NonNull
  public static DialogPaymentUnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentUnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // added to it.
    return ViewDataBinding.<DialogPaymentUnSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_un_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentUnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentUnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentUnSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_un_success, null, false, component);
  }

  public static DialogPaymentUnSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentUnSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentUnSuccessBinding)bind(component, view, R.layout.dialog_payment_un_success);
  }
}
