/*
 * Declares the views of a form layout that holds an included confirm button, a toolbar, three text
 * inputs, a text view, and two image areas (logo and image), each with an image, a close image,
 * two inner layouts and an add layout. Static factories inflate or bind
 * R.layout.fragment_business_registration; the overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, which call the base class helpers. A
 * subclass supplies each view through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentBusinessRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgImageClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoClose;

  @NonNull
  public final EditText inputAdDesc;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final LinearLayoutCompat mainImage;

  @NonNull
  public final LinearLayoutCompat mainLogo;

  @NonNull
  public final LinearLayoutCompat mainShowImage;

  @NonNull
  public final LinearLayoutCompat mainShowLogo;

  @NonNull
  public final LinearLayout rootAddImage;

  @NonNull
  public final LinearLayout rootAddLogo;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView txtCity;

  public FragmentBusinessRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonConfirmBinding idBtConfirm, ImageView imgImage,
      ImageView imgImageClose, ImageView imgLogo, ImageView imgLogoClose, EditText inputAdDesc,
      EditText inputAddress, EditText inputTitle, LinearLayoutCompat mainImage,
      LinearLayoutCompat mainLogo, LinearLayoutCompat mainShowImage,
      LinearLayoutCompat mainShowLogo, LinearLayout rootAddImage, LinearLayout rootAddLogo,
      Toolbar tb, TextView txtCity) {
    // Parameters follow the fields in alphabetical order, not layout order, so a subclass must
    // pass each view in the matching position. The @NonNull marks are annotations only, and
    // nothing here checks for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtConfirm = idBtConfirm;
    this.imgImage = imgImage;
    this.imgImageClose = imgImageClose;
    this.imgLogo = imgLogo;
    this.imgLogoClose = imgLogoClose;
    this.inputAdDesc = inputAdDesc;
    this.inputAddress = inputAddress;
    this.inputTitle = inputTitle;
    this.mainImage = mainImage;
    this.mainLogo = mainLogo;
    this.mainShowImage = mainShowImage;
    this.mainShowLogo = mainShowLogo;
    this.rootAddImage = rootAddImage;
    this.rootAddLogo = rootAddLogo;
    this.tb = tb;
    this.txtCity = txtCity;
  }

  @NonNull
  public static FragmentBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only gives layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessRegistrationBinding>inflateInternal(inflater, R.layout.fragment_business_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentBusinessRegistrationBinding>inflateInternal(inflater, R.layout.fragment_business_registration, null, false, component);
  }

  public static FragmentBusinessRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one; otherwise it builds one for
    // this layout id and casts it.
    return (FragmentBusinessRegistrationBinding)bind(component, view, R.layout.fragment_business_registration);
  }
}
