/*
 * Gives typed, non-null access to the views of activity_register. These are six EditText inputs, a
 * policy checkbox, a referral help image, two TextViews, a SpinKitView and a LinearLayoutCompat
 * for the policy area, plus the included confirm-button binding. The inflate overloads create and
 * bind a tree from R.layout.activity_register, and the bind overloads wrap a tree that already
 * exists. The non-deprecated overloads add DataBindingUtil's default component before delegating.
 * The concrete subclass chooses which found view goes into each field through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ImageView helpReferral;

  /**
   * Typed as the binding of the included custom_button_confirm layout, so the button's own views
   * are reached through it rather than through a plain View.
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFamily;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputPassword;

  /**
   * A separate field from inputPassword; nothing here compares the two.
   */
  @NonNull
  public final EditText inputPasswordAgain;

  @NonNull
  public final EditText inputReferral;

  @NonNull
  public final SpinKitView loadingPolicy;

  @NonNull
  public final LinearLayoutCompat mainPolicy;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtReferralHaveNot;

  /**
   * Parameters are in alphabetical order by name, not in layout order, and a subclass must pass
   * its arguments in exactly this order.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPolicy, ImageView helpReferral, CustomButtonConfirmBinding idBtConfirm,
      EditText inputEmail, EditText inputFamily, EditText inputMobile, EditText inputPassword,
      EditText inputPasswordAgain, EditText inputReferral, SpinKitView loadingPolicy,
      LinearLayoutCompat mainPolicy, TextView txtPolicy, TextView txtReferralHaveNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPolicy = cbPolicy;
    this.helpReferral = helpReferral;
    this.idBtConfirm = idBtConfirm;
    this.inputEmail = inputEmail;
    this.inputFamily = inputFamily;
    this.inputMobile = inputMobile;
    this.inputPassword = inputPassword;
    this.inputPasswordAgain = inputPasswordAgain;
    this.inputReferral = inputReferral;
    this.loadingPolicy = loadingPolicy;
    this.mainPolicy = mainPolicy;
    this.txtPolicy = txtPolicy;
    this.txtReferralHaveNot = txtReferralHaveNot;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true receives the new tree; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree: the parent is null and nothing is attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_register without inflating, and casts the result to
    // this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
