/*
 * Exposes the confirm, description, name and tracking-code text views of the payment-success
 * dialog, and provides inflate and bind factories for R.layout.dialog_payment_success. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and pass on to the
 * ones that take a component. These call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the concrete subclass sets the fields once, in the constructor.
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

public abstract class DialogPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTrackingCode;

  /**
   * DialogPaymentSuccessBindingImpl passes 0 for _localFieldCount, since this layout has no
   * observed field or included binding.
   */
  public DialogPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView txtDesc, TextView txtName, TextView txtTrackingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTrackingCode = txtTrackingCode;
  }

  /**
   * The default component is null unless set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogPaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_success, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_success, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_payment_success instead of inflating a new
   * one.
   */
  public static DialogPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentSuccessBinding)bind(component, view, R.layout.dialog_payment_success);
  }
}
