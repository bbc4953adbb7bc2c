/*
 * Gives typed access to the edit-profile screen. The constructor stores each view or child binding
 * it is given, and the static factories build an instance either by inflating the layout or by
 * attaching to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with the edit-profile layout id, and both bind overloads end in the library's bind with that id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;

import net.evtaria.ikiff.R;

/**
 * Holds the views of fragment_edit_profile as final fields. tbToolbar and idButtonConfirm are
 * bindings of included layouts, not plain views.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFistName;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtMobile;

  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, CustomButtonConfirmBinding idButtonConfirm, EditText inputEmail,
      EditText inputFistName, EditText inputOldPassword, EditText inputPassword,
      ImageView profileImage, CustomToolBarBinding tbToolbar, TextView txtMobile) {
    // _localFieldCount tells the base class how many observed-field slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.idButtonConfirm = idButtonConfirm;
    this.inputEmail = inputEmail;
    this.inputFistName = inputFistName;
    this.inputOldPassword = inputOldPassword;
    this.inputPassword = inputPassword;
    this.profileImage = profileImage;
    this.tbToolbar = tbToolbar;
    this.txtMobile = txtMobile;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed to this class.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_edit_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
