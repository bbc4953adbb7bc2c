/*
 * Gives typed access to the views of the fragment_submit_earn_money layout: buttons, help icons,
 * text inputs, image and video previews, radio choices and a spinner, plus three nested bindings
 * for included layouts. The factories inflate or bind that layout id and cast the result. Each
 * shorter overload fills in the default binding component, or a null, unattached parent, before
 * reaching the ViewDataBinding helpers. The constructor only stores references, so the wiring
 * depends on the subclass passing views in parameter order.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.evtaria.ikiff.R;

public abstract class FragmentSubmitEarnMoneyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bMinus;

  @NonNull
  public final MaterialButton bPlus;

  @NonNull
  public final LinearLayoutCompat fileSelect;

  @NonNull
  public final ImageView helpBasePrice;

  @NonNull
  public final ImageView helpBasePricePayable;

  @NonNull
  public final ImageView helpInterval;

  @NonNull
  public final ImageView helpLinkEnter;

  @NonNull
  public final ImageView helpRoundLucks;

  @NonNull
  public final ImageView helpTotalNum;

  /**
   * A binding object for an included layout rather than a view. Reach its widgets through its own
   * fields, or its root view through getRoot().
   */
  @NonNull
  public final CustomButtonConfirmBinding idBtConfirm;

  /**
   * Another nested binding, so the views of the delete button layout are reached in two steps from
   * here.
   */
  @NonNull
  public final CustomButtonDeleteBinding idBtDelete;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseImageOfVideo;

  @NonNull
  public final ImageView imgCloseVideo;

  @NonNull
  public final ImageView imgUploadImage;

  @NonNull
  public final ImageView imgUploadImgOfVideo;

  @NonNull
  public final EditText inputTotalNumClick;

  @NonNull
  public final EditText inputUrl;

  @NonNull
  public final LinearLayout mainConfig;

  @NonNull
  public final LinearLayoutCompat mainEditRemove;

  @NonNull
  public final LinearLayoutCompat mainImage;

  @NonNull
  public final LinearLayoutCompat mainImgOfVideo;

  @NonNull
  public final LinearLayout mainLoadImgOfVideo;

  @NonNull
  public final LinearLayout mainLoadVideo;

  @NonNull
  public final RelativeLayout mainRoundLucks;

  @NonNull
  public final LinearLayoutCompat mainVideo;

  /**
   * The radio fields are declared in alphabetical order, which puts once120 before once24. Their
   * field order says nothing about their position inside radioGroup.
   */
  @NonNull
  public final RadioButton once120;

  @NonNull
  public final RadioButton once24;

  @NonNull
  public final RadioButton once48;

  @NonNull
  public final RadioButton once72;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked, so its checked id can be
   * read instead of testing each button in turn.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spRoundLucks;

  /**
   * The toolbar is also reached through its own binding, like the two button bindings above.
   */
  @NonNull
  public final CustomToolBarBinding tbToolbar;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtBaseTotalPrice;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtTabImg;

  @NonNull
  public final TextView txtTabVideo;

  @NonNull
  public final TextView txtUploadImage;

  @NonNull
  public final TextView txtUploadVideo;

  @NonNull
  public final VideoView vUploadVideo;

  /**
   * Stores the references without checks. Eleven ImageView and seven TextView parameters share
   * types, so callers must keep the exact parameter order, because a swap would still compile yet
   * attach fields to the wrong widgets.
   */
  public FragmentSubmitEarnMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bMinus, MaterialButton bPlus,
      LinearLayoutCompat fileSelect, ImageView helpBasePrice, ImageView helpBasePricePayable,
      ImageView helpInterval, ImageView helpLinkEnter, ImageView helpRoundLucks,
      ImageView helpTotalNum, CustomButtonConfirmBinding idBtConfirm,
      CustomButtonDeleteBinding idBtDelete, ImageView imgClose, ImageView imgCloseImageOfVideo,
      ImageView imgCloseVideo, ImageView imgUploadImage, ImageView imgUploadImgOfVideo,
      EditText inputTotalNumClick, EditText inputUrl, LinearLayout mainConfig,
      LinearLayoutCompat mainEditRemove, LinearLayoutCompat mainImage,
      LinearLayoutCompat mainImgOfVideo, LinearLayout mainLoadImgOfVideo,
      LinearLayout mainLoadVideo, RelativeLayout mainRoundLucks, LinearLayoutCompat mainVideo,
      RadioButton once120, RadioButton once24, RadioButton once48, RadioButton once72,
      RadioGroup radioGroup, Spinner spRoundLucks, CustomToolBarBinding tbToolbar,
      TextView txtBasePrice, TextView txtBaseTotalPrice, TextView txtEdit, TextView txtTabImg,
      TextView txtTabVideo, TextView txtUploadImage, TextView txtUploadVideo,
      VideoView vUploadVideo) {
    // Passes the binding component, the root view and the count of observed local fields to the
    // base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMinus = bMinus;
    this.bPlus = bPlus;
    this.fileSelect = fileSelect;
    this.helpBasePrice = helpBasePrice;
    this.helpBasePricePayable = helpBasePricePayable;
    this.helpInterval = helpInterval;
    this.helpLinkEnter = helpLinkEnter;
    this.helpRoundLucks = helpRoundLucks;
    this.helpTotalNum = helpTotalNum;
    this.idBtConfirm = idBtConfirm;
    this.idBtDelete = idBtDelete;
    this.imgClose = imgClose;
    this.imgCloseImageOfVideo = imgCloseImageOfVideo;
    this.imgCloseVideo = imgCloseVideo;
    this.imgUploadImage = imgUploadImage;
    this.imgUploadImgOfVideo = imgUploadImgOfVideo;
    this.inputTotalNumClick = inputTotalNumClick;
    this.inputUrl = inputUrl;
    this.mainConfig = mainConfig;
    this.mainEditRemove = mainEditRemove;
    this.mainImage = mainImage;
    this.mainImgOfVideo = mainImgOfVideo;
    this.mainLoadImgOfVideo = mainLoadImgOfVideo;
    this.mainLoadVideo = mainLoadVideo;
    this.mainRoundLucks = mainRoundLucks;
    this.mainVideo = mainVideo;
    this.once120 = once120;
    this.once24 = once24;
    this.once48 = once48;
    this.once72 = once72;
    this.radioGroup = radioGroup;
    this.spRoundLucks = spRoundLucks;
    this.tbToolbar = tbToolbar;
    this.txtBasePrice = txtBasePrice;
    this.txtBaseTotalPrice = txtBaseTotalPrice;
    this.txtEdit = txtEdit;
    this.txtTabImg = txtTabImg;
    this.txtTabVideo = txtTabVideo;
    this.txtUploadImage = txtUploadImage;
    this.txtUploadVideo = txtUploadVideo;
    this.vUploadVideo = vUploadVideo;
  }

  public static FragmentSubmitEarnMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitEarnMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class. The cast holds only for a
    // view inflated from fragment_submit_earn_money.
    return (FragmentSubmitEarnMoneyBinding)bind(component, view, R.layout.fragment_submit_earn_money);
  }

  @NonNull
  public static FragmentSubmitEarnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies the root's layout params. attachToRoot decides whether the new
    // tree is added to that parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. The cast holds because that
    // id is tied to this binding type.
    return (FragmentSubmitEarnMoneyBinding)inflateInternal(inflater, R.layout.fragment_submit_earn_money, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitEarnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return (FragmentSubmitEarnMoneyBinding)inflateInternal(inflater, R.layout.fragment_submit_earn_money, null, false, component);
  }
}
