/*
 * Declares the typed handle for the second business registration screen: public fields for the
 * toolbar, six text inputs and the included confirm-button binding, each set once by the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this screen's layout id, and the shorter forms just add DataBindingUtil's default
 * component. A concrete subclass does the slot mapping and passes the views in.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBusinessRegistrationTwoBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputIntagram;

  @NonNull
  public final EditText inputTel;

  @NonNull
  public final EditText inputTelegram;

  @NonNull
  public final EditText inputWebsite;

  @NonNull
  public final EditText inputWhatsapp;

  @NonNull
  public final Toolbar tb;

  public FragmentBusinessRegistrationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonConfirmBinding idBtConfirm, EditText inputEmail,
      EditText inputIntagram, EditText inputTel, EditText inputTelegram, EditText inputWebsite,
      EditText inputWhatsapp, Toolbar tb) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1 for the included button.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.inputEmail = inputEmail;
    this.inputIntagram = inputIntagram;
    this.inputTel = inputTel;
    this.inputTelegram = inputTelegram;
    this.inputWebsite = inputWebsite;
    this.inputWhatsapp = inputWhatsapp;
    this.tb = tb;
  }

  @NonNull
  public static FragmentBusinessRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from the layout id, which is why the result can
    // be typed as this class.
    return ViewDataBinding.<FragmentBusinessRegistrationTwoBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_business_registration_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentBusinessRegistrationTwoBinding>inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_business_registration_two, null, false, component);
  }

  public static FragmentBusinessRegistrationTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_business_registration_two instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessRegistrationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast narrows the base
    // type to this class.
    return (FragmentBusinessRegistrationTwoBinding)bind(component, view, net.evtaria.ikiff.R.layout.fragment_business_registration_two);
  }
}
