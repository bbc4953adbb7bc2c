/*
 * Exposes the views of the fragment_ad_registration_two layout as typed, final fields. It also
 * supplies static factories that build an instance either by inflating that layout or by wrapping
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the concrete subclass that call returns fills the
 * fields through the constructor. The confirm button is held as its own nested binding rather than
 * as a plain view, so its updates go through that binding.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentAdRegistrationTwoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Nested binding for the included confirm-button layout; its fields reach the views inside
     * that included layout, not this one.
     */
    @NonNull
    public final CustomButtonConfirmBinding idBtConfirm;
    /**
     * img0 to img6 form seven numbered slots, and each index n is matched by imgCloseN and
     * mainImgN, so code that handles one slot should use the same number across all three groups.
     */
    @NonNull
    public final ImageView img0;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView imgClose0;
    @NonNull
    public final ImageView imgClose1;
    @NonNull
    public final ImageView imgClose2;
    @NonNull
    public final ImageView imgClose3;
    @NonNull
    public final ImageView imgClose4;
    @NonNull
    public final ImageView imgClose5;
    @NonNull
    public final ImageView imgClose6;
    @NonNull
    public final EditText inputAdLink;
    @NonNull
    public final EditText inputDesc;
    @NonNull
    public final EditText inputMobileNumber;
    @NonNull
    public final EditText inputPrice;
    @NonNull
    public final EditText inputTelephone;
    @NonNull
    public final LinearLayoutCompat mainImg0;
    @NonNull
    public final LinearLayoutCompat mainImg1;
    @NonNull
    public final LinearLayoutCompat mainImg2;
    @NonNull
    public final LinearLayoutCompat mainImg3;
    @NonNull
    public final LinearLayoutCompat mainImg4;
    @NonNull
    public final LinearLayoutCompat mainImg5;
    @NonNull
    public final LinearLayoutCompat mainImg6;
    @NonNull
    public final RadioButton rDiscount;
    @NonNull
    public final RadioButton rExchange;
    @NonNull
    public final RadioButton rInstallment;
    @NonNull
    public final RadioGroup radioGroupMaybe;
    @NonNull
    public final LinearLayout rootAddPic;
    @NonNull
    public final Toolbar tb;
    /**
     * Stores each view reference exactly once; since the fields are final, an instance stays tied
     * to the views it was built with, and another view tree needs a new inflate or bind call.
     * _localFieldCount is handed to ViewDataBinding as the number of observed local fields.
     */
    public FragmentAdRegistrationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, CustomButtonConfirmBinding idBtConfirm, ImageView img0, ImageView img1,
        ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
        ImageView imgClose0, ImageView imgClose1, ImageView imgClose2, ImageView imgClose3,
        ImageView imgClose4, ImageView imgClose5, ImageView imgClose6, EditText inputAdLink,
        EditText inputDesc, EditText inputMobileNumber, EditText inputPrice, EditText inputTelephone,
        LinearLayoutCompat mainImg0, LinearLayoutCompat mainImg1, LinearLayoutCompat mainImg2,
        LinearLayoutCompat mainImg3, LinearLayoutCompat mainImg4, LinearLayoutCompat mainImg5,
        LinearLayoutCompat mainImg6, RadioButton rDiscount, RadioButton rExchange,
        RadioButton rInstallment, RadioGroup radioGroupMaybe, LinearLayout rootAddPic, Toolbar tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.idBtConfirm = idBtConfirm;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.imgClose0 = imgClose0;
        this.imgClose1 = imgClose1;
        this.imgClose2 = imgClose2;
        this.imgClose3 = imgClose3;
        this.imgClose4 = imgClose4;
        this.imgClose5 = imgClose5;
        this.imgClose6 = imgClose6;
        this.inputAdLink = inputAdLink;
        this.inputDesc = inputDesc;
        this.inputMobileNumber = inputMobileNumber;
        this.inputPrice = inputPrice;
        this.inputTelephone = inputTelephone;
        this.mainImg0 = mainImg0;
        this.mainImg1 = mainImg1;
        this.mainImg2 = mainImg2;
        this.mainImg3 = mainImg3;
        this.mainImg4 = mainImg4;
        this.mainImg5 = mainImg5;
        this.mainImg6 = mainImg6;
        this.rDiscount = rDiscount;
        this.rExchange = rExchange;
        this.rInstallment = rInstallment;
        this.radioGroupMaybe = radioGroupMaybe;
        this.rootAddPic = rootAddPic;
        this.tb = tb;
    }

  /**
   * Preferred inflation entry point: takes the app-wide default component from DataBindingUtil and
   * delegates to the four-argument overload. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAdRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_ad_registration_two through ViewDataBinding.inflateInternal and types the
   * result as this class; the component is passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAdRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdRegistrationTwoBinding>inflateInternal(inflater, R.layout.fragment_ad_registration_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and false, so the new
   * root view gets no layout parameters from a parent until it is added somewhere.
   */
  @NonNull
  public static FragmentAdRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdRegistrationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdRegistrationTwoBinding>inflateInternal(inflater, R.layout.fragment_ad_registration_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ad_registration_two, using the default component;
   * the lookup is keyed by this layout id, so the view must come from this layout.
   */
  public static FragmentAdRegistrationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdRegistrationTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout, which needs view to have
    // been inflated from fragment_ad_registration_two.
    return (FragmentAdRegistrationTwoBinding)bind(component, view, R.layout.fragment_ad_registration_two);
  }
}
