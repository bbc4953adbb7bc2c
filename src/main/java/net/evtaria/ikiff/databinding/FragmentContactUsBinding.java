/*
 * Holds typed references to the views of the contact-us layout and builds itself from either an
 * existing view or a LayoutInflater. The non-deprecated bind and inflate overloads pass the
 * default binding component to the deprecated ones. Those look the layout up by
 * R.layout.fragment_contact_us through the ViewDataBinding helpers and cast the result to this
 * type. The concrete subclass fills every field once in the constructor, so the fields are ready
 * as soon as bind or inflate returns.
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

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final EditText inputMessage;

  /**
   * Container around the telephone key and value texts; mainEmail above plays the same role for
   * the email pair.
   */
  @NonNull
  public final LinearLayoutCompat mainEmail;

  @NonNull
  public final LinearLayoutCompat mainTell;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtKeyAddress;

  @NonNull
  public final TextView txtKeyEmail;

  @NonNull
  public final TextView txtKeyTel;

  @NonNull
  public final TextView txtValueAddress;

  @NonNull
  public final TextView txtValueEmail;

  @NonNull
  public final TextView txtValueTel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 2,
   * one for each included binding. Parameters follow field order, not slot order, so each one must
   * be matched by name.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idButtonConfirm, ImageView imgInsta, ImageView imgTelegram,
      ImageView imgTwitter, ImageView imgWhatsapp, EditText inputMessage,
      LinearLayoutCompat mainEmail, LinearLayoutCompat mainTell, CustomToolBarBinding tbToolbar,
      TextView txtKeyAddress, TextView txtKeyEmail, TextView txtKeyTel, TextView txtValueAddress,
      TextView txtValueEmail, TextView txtValueTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idButtonConfirm = idButtonConfirm;
    this.imgInsta = imgInsta;
    this.imgTelegram = imgTelegram;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.inputMessage = inputMessage;
    this.mainEmail = mainEmail;
    this.mainTell = mainTell;
    this.tbToolbar = tbToolbar;
    this.txtKeyAddress = txtKeyAddress;
    this.txtKeyEmail = txtKeyEmail;
    this.txtKeyTel = txtKeyTel;
    this.txtValueAddress = txtValueAddress;
    this.txtValueEmail = txtValueEmail;
    this.txtValueTel = txtValueTel;
  }

  /**
   * Binds an already inflated fragment_contact_us view tree using the default binding component.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the base helper which binding to build; the cast assumes that id
    // resolves to this class.
    return (FragmentContactUsBinding)bind(_bindingComponent, view, R.layout.fragment_contact_us);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root still
    // supplies layout parameters when it is not attached.
    return (FragmentContactUsBinding)inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container until the caller adds it.
    return (FragmentContactUsBinding)inflateInternal(inflater, R.layout.fragment_contact_us, null, false, _bindingComponent);
  }
}
