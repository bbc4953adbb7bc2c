/*
 * Holds the views of the dialog_type_service layout: a radio group, three radio buttons and the
 * binding of an included confirm-button layout. The static inflate methods produce the views and
 * this binding from that layout, and the bind methods attach to a view that was inflated earlier.
 * The variants without a component use DataBindingUtil's default component, and a subclass locates
 * the views and passes them to the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogTypeServiceBinding extends ViewDataBinding {
  /**
   * This field is not a view but the binding of the included layout, so the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final RadioButton rCreditType;

  @NonNull
  public final RadioButton rEternalType;

  @NonNull
  public final RadioButton rWimaxType;

  @NonNull
  public final RadioGroup radioGroup;

  public DialogTypeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idBtConfirm, RadioButton rCreditType, RadioButton rEternalType, RadioButton rWimaxType, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.rCreditType = rCreditType;
    this.rEternalType = rEternalType;
    this.rWimaxType = rWimaxType;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogTypeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTypeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTypeServiceBinding>inflateInternal(inflater, R.layout.dialog_type_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTypeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTypeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTypeServiceBinding>inflateInternal(inflater, R.layout.dialog_type_service, null, false, component);
  }

  public static DialogTypeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTypeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view must come from
    // dialog_type_service for the cast to hold.
    return (DialogTypeServiceBinding)bind(component, view, R.layout.dialog_type_service);
  }
}
