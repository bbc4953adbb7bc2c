/*
 * Declares the typed view fields for the dialog_payment_bill_view layout, plus static bind and
 * inflate factories. The fields are a title, a name label, a name EditText and a confirm text.
 * Each convenience factory fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload either binds an existing view checked against this layout id
 * or inflates the layout, then casts to this type.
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

public abstract class DialogPaymentBillViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout has no observed fields or
   * includes.
   */
  public DialogPaymentBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText inputName, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.inputName = inputName;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  /**
   * The view passed must be the root of this layout, because binding is resolved against
   * R.layout.dialog_payment_bill_view.
   */
  public static DialogPaymentBillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBillViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentBillViewBinding)bind(component, view, R.layout.dialog_payment_bill_view);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPaymentBillViewBinding)inflateInternal(inflater, R.layout.dialog_payment_bill_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is returned detached.
   */
  @NonNull
  public static DialogPaymentBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPaymentBillViewBinding)inflateInternal(inflater, R.layout.dialog_payment_bill_view, null, false, component);
  }
}
