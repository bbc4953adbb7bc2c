/*
 * Holds direct references to the views of the credit-transfer dialog layout, and provides static
 * entry points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_credit_transfer,
 * and every bind overload ends in ViewDataBinding.bind. The data binding library therefore picks
 * the concrete subclass that fills the final fields. The fields are set once, in the constructor,
 * and stay fixed for the life of the binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogCreditTransferBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots a
   * subclass may register; DialogCreditTransferBindingImpl passes 1 for the included
   * confirm-button binding.
   */
  public DialogCreditTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, EditText inputAmount, ImageView profileImage, TextView txtMobileNumber, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputAmount = inputAmount;
    this.profileImage = profileImage;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
  }

  /**
   * Uses the default component, which stays null unless the app has installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogCreditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCreditTransferBinding>inflateInternal(inflater, R.layout.dialog_credit_transfer, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload below, which passes a null parent and attachToRoot false, so the
   * caller must add the returned root view to a container itself.
   */
  @NonNull
  public static DialogCreditTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditTransferBinding>inflateInternal(inflater, R.layout.dialog_credit_transfer, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_credit_transfer instead of inflating a new one.
   */
  public static DialogCreditTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreditTransferBinding)bind(component, view, R.layout.dialog_credit_transfer);
  }
}
