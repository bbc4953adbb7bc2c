/*
 * Exposes the add-help dialog's views, including the nested binding of the included confirm-button
 * layout. It also offers the static calls that inflate or bind R.layout.dialog_add_help. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the four-argument inflate
 * or the two-argument bind, which build the binding through ViewDataBinding. The fields are final
 * and filled only by the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogAddHelpBinding extends ViewDataBinding {
  /**
   * A binding, not a view: it stands for the included custom_button_confirm layout, and the button
   * views are reached through its own fields.
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final LinearLayoutCompat mainConfirm;

  @NonNull
  public final TextView txtKey;

  /**
   * Just stores the handles; the subclass passes 1 as _localFieldCount because it watches the
   * included binding.
   */
  public DialogAddHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, ImageView imgClose, EditText inputValue, LinearLayoutCompat mainConfirm, TextView txtKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.imgClose = imgClose;
    this.inputValue = inputValue;
    this.mainConfirm = mainConfirm;
    this.txtKey = txtKey;
  }

  @NonNull
  public static DialogAddHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddHelpBinding>inflateInternal(inflater, R.layout.dialog_add_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog content is inflated detached and without container layout params.
    return ViewDataBinding.<DialogAddHelpBinding>inflateInternal(inflater, R.layout.dialog_add_help, null, false, component);
  }

  public static DialogAddHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding on a view tree inflated from dialog_add_help.
    return (DialogAddHelpBinding)bind(component, view, R.layout.dialog_add_help);
  }
}
