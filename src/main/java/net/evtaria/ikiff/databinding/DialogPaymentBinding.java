/*
 * Declares the typed view fields for the dialog_payment layout, plus the static factories that
 * create its binding. The fields are a RadioGroup with bank and wallet RadioButtons, amount,
 * wallet-amount and discount texts, a discount EditText and an included confirm-button binding.
 * The convenience bind and inflate methods add DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads resolve the binding through R.layout.dialog_payment and
 * cast it to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final RadioButton rBank;

  @NonNull
  public final RadioButton rWallet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDiscountEnter;

  @NonNull
  public final TextView txtWalletAmount;

  /**
   * The included button is held as its own binding object, so its views are reached through
   * idBtConfirm rather than as direct fields here. The RadioButtons are stored separately from
   * radioGroup even though they sit in the same layout.
   */
  public DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputDiscount, RadioButton rBank,
      RadioButton rWallet, RadioGroup radioGroup, TextView txtAmount, TextView txtDiscountEnter,
      TextView txtWalletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputDiscount = inputDiscount;
    this.rBank = rBank;
    this.rWallet = rWallet;
    this.radioGroup = radioGroup;
    this.txtAmount = txtAmount;
    this.txtDiscountEnter = txtDiscountEnter;
    this.txtWalletAmount = txtWalletAmount;
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against R.layout.dialog_payment, without inflating
    // anything.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPaymentBinding)inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPaymentBinding)inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }
}
