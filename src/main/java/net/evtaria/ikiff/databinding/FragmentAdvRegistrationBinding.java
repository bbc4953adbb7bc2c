/*
 * Exposes the views of the fragment_adv_registration layout as typed, final fields. It supplies
 * static factories that inflate the layout or wrap an already inflated view, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Like the second ad
 * registration binding, it holds seven numbered picture slots, a checkbox, the nested
 * confirm-button binding and a toolbar. It adds a business group (addBusiness, mainBusiness,
 * spBusiness) and title, description and price inputs.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentAdvRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat addBusiness;
    @NonNull
    public final CheckBox checkBox;
    /**
     * Nested binding for the included confirm-button layout; its own fields reach the views inside
     * it.
     */
    @NonNull
    public final CustomButtonConfirmBinding idBtConfirm;
    /**
     * img0 to img6 form seven numbered slots, and each index n is matched by imgCloseN and
     * mainImgN, so code for one slot should use the same number in all three groups.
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
    public final EditText inputAdDesc;
    @NonNull
    public final EditText inputPrice;
    @NonNull
    public final EditText inputTitle;
    @NonNull
    public final RelativeLayout mainBusiness;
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
    public final LinearLayout rootAddPic;
    @NonNull
    public final Spinner spBusiness;
    @NonNull
    public final Toolbar tb;
    /**
     * Stores each view reference exactly once; because the fields are final, an instance stays
     * tied to one view tree. _localFieldCount is handed to ViewDataBinding as the number of
     * observed local fields.
     */
    public FragmentAdvRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat addBusiness, CheckBox checkBox,
        CustomButtonConfirmBinding idBtConfirm, ImageView img0, ImageView img1, ImageView img2,
        ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView imgClose0,
        ImageView imgClose1, ImageView imgClose2, ImageView imgClose3, ImageView imgClose4,
        ImageView imgClose5, ImageView imgClose6, EditText inputAdDesc, EditText inputPrice,
        EditText inputTitle, RelativeLayout mainBusiness, LinearLayoutCompat mainImg0,
        LinearLayoutCompat mainImg1, LinearLayoutCompat mainImg2, LinearLayoutCompat mainImg3,
        LinearLayoutCompat mainImg4, LinearLayoutCompat mainImg5, LinearLayoutCompat mainImg6,
        LinearLayout rootAddPic, Spinner spBusiness, Toolbar tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBusiness = addBusiness;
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
        this.inputAdDesc = inputAdDesc;
        this.inputPrice = inputPrice;
        this.inputTitle = inputTitle;
        this.mainBusiness = mainBusiness;
        this.mainImg0 = mainImg0;
        this.mainImg1 = mainImg1;
        this.mainImg2 = mainImg2;
        this.mainImg3 = mainImg3;
        this.mainImg4 = mainImg4;
        this.mainImg5 = mainImg5;
        this.mainImg6 = mainImg6;
        this.rootAddPic = rootAddPic;
        this.spBusiness = spBusiness;
        this.tb = tb;
    }

  /**
   * Preferred inflation entry point: takes the default component from DataBindingUtil and
   * delegates to the four-argument overload. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentAdvRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_adv_registration through ViewDataBinding.inflateInternal; the component is
   * passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAdvRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvRegistrationBinding>inflateInternal(inflater, R.layout.fragment_adv_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes a null root and false.
   */
  @NonNull
  public static FragmentAdvRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvRegistrationBinding>inflateInternal(inflater, R.layout.fragment_adv_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_adv_registration, using the default component.
   */
  public static FragmentAdvRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout, which needs view to have
    // been inflated from fragment_adv_registration.
    return (FragmentAdvRegistrationBinding)bind(component, view, R.layout.fragment_adv_registration);
  }
}
