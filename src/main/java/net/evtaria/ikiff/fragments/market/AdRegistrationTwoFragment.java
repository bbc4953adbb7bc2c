/*
 * Second step of a marketplace ad form. It takes the first step's values from the fragment
 * arguments and collects price, sale option, contact fields and up to seven square cropped
 * pictures, then posts everything as one multipart request: a save for a new ad, or an update
 * keyed by the ad id in edit mode. Pictures flow from the media picker through onActivityResult
 * into a UCrop screen, and the crop result lands in the first slot whose close button is hidden.
 * In edit mode the form and the slots are first filled from the passed advertise data.
 */
package net.evtaria.ikiff.fragments.market;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationTwoBinding;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.model.StatusOk;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.CameraSelectionListener;

import app.util.MediaPickerHelper;
import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Implements CameraSelectionListener so that cameraSelected receives the file a camera capture is
 * written to, which onActivityResult later uses as the crop source.
 */
public class AdRegistrationTwoFragment extends Fragment implements CameraSelectionListener {

    private FragmentAdRegistrationTwoBinding mBinding;

    /**
     * Last camera output file from cameraSelected. It is the crop source for camera results on
     * Android N and above. Every close button resets it to null.
     */
    private File takenPictureFile;

    /**
     * Seven image slots. Null means the slot holds no new picture; each filled slot points at its
     * cropped file in the cache dir. A slot is free while its close button is hidden, so one that
     * shows a server image is not free.
     */
    private File picFile0 = null;
    private File picFile1 = null;
    private File picFile2 = null;
    private File picFile3 = null;
    private File picFile4 = null;
    private File picFile5 = null;
    private File picFile6 = null;

    /**
     * Chooses between userAdvertiseSave and userAdvertiseUpdate in confirmCompanyAdvertise. When
     * true, marketData must be non-null, because its id is sent with the update.
     */
    private boolean isEdit = false;
    private String mCategoryId = "";
    private String mCityId = "";
    private String mNeighbourhood = "";
    private String mTitle = "";
    private String mType = "";
    private String mAdType = "";
    private String mCommodityType = "";
    private String mProductBrand = "";
    private String mDesc = "";

    /**
     * Existing ad used to prefill the form. It is null when the nine-argument newInstance was
     * used, and setEdit then returns at once.
     */
    private UserAdvertise.Data marketData;

    /**
     * Only the latest request's Disposable is kept: each new subscription overwrites it, and
     * onDestroy disposes it.
     */
    private Disposable disposable;

    /**
     * Factory for edit mode. It stores every value under the keys that onCreate reads back, plus
     * the advertise data as a Serializable, so the data's class must be serializable.
     */
    public static AdRegistrationTwoFragment newInstance(Boolean isEdit, String mCategoryId, String mCityId,
                                                        String mNeighbourhood, String mTitle, String mAdType,
                                                        String mCommodityType, String mProductBrand, String mDesc, UserAdvertise.Data marketData) {
        Bundle args = new Bundle();
        args.putBoolean("Is_Edit", isEdit);
        args.putString("Category_Id", mCategoryId);
        args.putString("City_Id", mCityId);
        args.putString("Neighbourhood", mNeighbourhood);
        args.putString("Title", mTitle);
        args.putString("Ad_Type", mAdType);
        args.putString("Commodity_Type", mCommodityType);
        args.putString("Product_Brand", mProductBrand);
        args.putString("Desc", mDesc);
        args.putSerializable("DataAdvertise", marketData);

        AdRegistrationTwoFragment fragment = new AdRegistrationTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the edit factory but without "DataAdvertise", so onCreate reads marketData as null
     * and nothing is prefilled.
     */
    public static AdRegistrationTwoFragment newInstance(Boolean isEdit, String mCategoryId, String mCityId,
                                                        String mNeighbourhood, String mTitle, String mAdType,
                                                        String mCommodityType, String mProductBrand, String mDesc) {
        Bundle args = new Bundle();
        args.putBoolean("Is_Edit", isEdit);
        args.putString("Category_Id", mCategoryId);
        args.putString("City_Id", mCityId);
        args.putString("Neighbourhood", mNeighbourhood);
        args.putString("Title", mTitle);
        args.putString("Ad_Type", mAdType);
        args.putString("Commodity_Type", mCommodityType);
        args.putString("Product_Brand", mProductBrand);
        args.putString("Desc", mDesc);

        AdRegistrationTwoFragment fragment = new AdRegistrationTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: empty strings, isEdit false, marketData
        // null. With arguments, a value the caller passed as null stays null, because getString
        // returns what was stored.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("Is_Edit");
            mCategoryId = getArguments().getString("Category_Id");
            mCityId = getArguments().getString("City_Id");
            mNeighbourhood = getArguments().getString("Neighbourhood");
            mTitle = getArguments().getString("Title");
            mAdType = getArguments().getString("Ad_Type");
            mCommodityType = getArguments().getString("Commodity_Type");
            mProductBrand = getArguments().getString("Product_Brand");
            mDesc = getArguments().getString("Desc");
            marketData = (UserAdvertise.Data) getArguments().getSerializable("DataAdvertise");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ad_registration_two, container, false);
        mBinding = FragmentAdRegistrationTwoBinding.bind(rootView);

        // Order matters here. The binding must exist before any of these calls, since each one
        // touches views through mBinding.
        tb();
        // The checkbox and radio listeners must exist before setEdit runs. Then checking the box
        // for an "agreement" price also disables and clears the price field, and checking the
        // stored sale option sets mType.
        initCheckBox();
        closeImages();
        initRadioButton();
        setEdit();

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(view -> confirmCompanyAdvertise());

        // Opens the picker with this fragment. The picked or captured image returns through
        // onActivityResult, and a permission grant returns through onRequestPermissionsResult.
        mBinding.rootAddPic.setOnClickListener(v -> {
            MediaPickerHelper.getInstance().showPicker(this, this, false);
        });

        return rootView;
    }

    /**
     * Maps the selected radio button to the mType code that confirmCompanyAdvertise turns into
     * three "1"/"-1" flags. Only the exchange option enables the description field. The other two
     * disable it but keep whatever text it already holds, so that text is still sent.
     */
    private void initRadioButton() {

        mBinding.radioGroupMaybe.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r_discount) {
                mType = "has_discount";
                mBinding.inputDesc.setEnabled(false);
            } else if (checkedId == R.id.r_installment) {
                mType = "has_installment";
                mBinding.inputDesc.setEnabled(false);
            } else if (checkedId == R.id.r_exchange) {
                mType = "has_exchange";
                mBinding.inputDesc.setEnabled(true);
            }
        });


    }

    /**
     * Prefills the form from marketData in edit mode. Server images are shown but never copied
     * into picFile slots, so only pictures added in this session are uploaded.
     */
    private void setEdit() {

        if (marketData == null)
            return;

        // Only the first flag equal to "1", checked in the order discount, installment, exchange,
        // selects a button. If none is "1", mType stays "" and all three flags are later sent as
        // "-1".
        if (marketData.getHasDiscount().equals("1")) {
            mBinding.rDiscount.setChecked(true);
            mBinding.inputDesc.setEnabled(false);
        } else if (marketData.getHasInstallment().equals("1")) {
            mBinding.rInstallment.setChecked(true);
            mBinding.inputDesc.setEnabled(false);
        } else if (marketData.getHasExchange().equals("1")) {
            mBinding.rExchange.setChecked(true);
            mBinding.inputDesc.setEnabled(true);
        }

        mBinding.inputDesc.setText(marketData.getExchangeInstallmentDesc());
        mBinding.inputTelephone.setText(marketData.getPhone());
        mBinding.inputMobileNumber.setText(marketData.getMobile());
        mBinding.inputAdLink.setText(marketData.getLink());

        // Checking the box fires the listener from initCheckBox, which disables and empties the
        // price field. For a cash price the number is formatted for display, and
        // confirmCompanyAdvertise strips commas and spaces again before sending.
        if (marketData.getPriceType().equals("agreement"))
            mBinding.checkBox.setChecked(true);
        else if (marketData.getPrice() != null)
            mBinding.inputPrice.setText(AppUtils.formatPrice(marketData.getPrice().longValue(), false));
        else
            mBinding.inputPrice.setText("0");

        // The try covers the image lookups. If the list has fewer than seven entries, get throws
        // at the first missing index, so the slots before it stay loaded and the rest stay free.
        try {

            if (marketData.getImages() == null)
                return;

            if (marketData.getImages().get(0) != null)
                setImageEdit(0, mBinding.img0, mBinding.imgClose0);

            if (marketData.getImages().get(1) != null)
                setImageEdit(1, mBinding.img1, mBinding.imgClose1);

            if (marketData.getImages().get(2) != null)
                setImageEdit(2, mBinding.img2, mBinding.imgClose2);

            if (marketData.getImages().get(3) != null)
                setImageEdit(3, mBinding.img3, mBinding.imgClose3);

            if (marketData.getImages().get(4) != null)
                setImageEdit(4, mBinding.img4, mBinding.imgClose4);

            if (marketData.getImages().get(5) != null)
                setImageEdit(5, mBinding.img5, mBinding.imgClose5);

            if (marketData.getImages().get(6) != null)
                setImageEdit(6, mBinding.img6, mBinding.imgClose6);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the server image at index i into the slot. The URL is WebBase.baseUrl followed by the
     * image's path. Showing the close button marks the slot as taken, so new pictures skip it
     * until it is closed.
     */
    private void setImageEdit(int i, ImageView view, ImageView imgClose) {
        Picasso.get()
                .load(WebBase.baseUrl + ((MarketView.Images) marketData.getImages().get(i)).getPath())
                .fit()
                .centerCrop()
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(view);

        imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Checked means "agreement" pricing. The price field is disabled and emptied, which is exactly
     * how confirmCompanyAdvertise recognises an agreement price.
     */
    private void initCheckBox() {

        mBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.inputPrice.setEnabled(false);
                mBinding.inputPrice.setText("");
            } else {
                mBinding.inputPrice.setEnabled(true);
            }
        });

    }

    /**
     * Each close button frees its slot: it drops the slot's file so the picture is not uploaded,
     * hides itself so the slot counts as free again, and restores the placeholder. It also clears
     * takenPictureFile, so a later camera result on N+ needs a fresh cameraSelected call.
     */
    private void closeImages() {
        mBinding.imgClose0.setOnClickListener(v -> {
            picFile0 = null;
            takenPictureFile = null;
            mBinding.imgClose0.setVisibility(View.GONE);
            mBinding.img0.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose1.setOnClickListener(v -> {
            picFile1 = null;
            takenPictureFile = null;
            mBinding.imgClose1.setVisibility(View.GONE);
            mBinding.img1.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose2.setOnClickListener(v -> {
            picFile2 = null;
            takenPictureFile = null;
            mBinding.imgClose2.setVisibility(View.GONE);
            mBinding.img2.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose3.setOnClickListener(v -> {
            picFile3 = null;
            takenPictureFile = null;
            mBinding.imgClose3.setVisibility(View.GONE);
            mBinding.img3.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose4.setOnClickListener(v -> {
            picFile4 = null;
            takenPictureFile = null;
            mBinding.imgClose4.setVisibility(View.GONE);
            mBinding.img4.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose5.setOnClickListener(v -> {
            picFile5 = null;
            takenPictureFile = null;
            mBinding.imgClose5.setVisibility(View.GONE);
            mBinding.img5.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose6.setOnClickListener(v -> {
            picFile6 = null;
            takenPictureFile = null;
            mBinding.imgClose6.setVisibility(View.GONE);
            mBinding.img6.setImageResource(R.drawable.ic_image_gallery);
        });
    }

    /**
     * Validates, builds one text part per form value and one file part per filled slot, then sends
     * either a save or an update. On success it leaves the flow.
     */
    private void confirmCompanyAdvertise() {
        // An empty price is only accepted with the agreement box checked. For example, empty field
        // and unchecked box shows the message and sends nothing.
        if (TextUtils.isEmpty(mBinding.inputPrice.getText().toString())
                && !mBinding.checkBox.isChecked()) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_price_empty_msg));
            return;
        }

        // Switched on before the request is built, which disables the confirm button so a second
        // tap cannot send a duplicate request.
        showLoading(true);

        RequestBody mCategoryId = RequestBody.create(this.mCategoryId, MediaType.parse("text/plain"));
        RequestBody mCityId = RequestBody.create(this.mCityId, MediaType.parse("text/plain"));
        RequestBody mTitle = RequestBody.create(this.mTitle, MediaType.parse("text/plain"));
        RequestBody mAdType = RequestBody.create(this.mAdType, MediaType.parse("text/plain"));

        // Each flag is "1" only for its own mType value, so at most one of the three is "1". With
        // no option chosen, mType is "" and all three are "-1".
        RequestBody mChkDiscount;
        if (mType.equals("has_discount"))
            mChkDiscount = RequestBody.create("1", MediaType.parse("text/plain"));
        else
            mChkDiscount = RequestBody.create("-1", MediaType.parse("text/plain"));

        RequestBody mChkInstallment;
        if (mType.equals("has_installment"))
            mChkInstallment = RequestBody.create("1", MediaType.parse("text/plain"));
        else
            mChkInstallment = RequestBody.create("-1", MediaType.parse("text/plain"));

        RequestBody mChkReplacement;
        if (mType.equals("has_exchange"))
            mChkReplacement = RequestBody.create("1", MediaType.parse("text/plain"));
        else
            mChkReplacement = RequestBody.create("-1", MediaType.parse("text/plain"));

        // After the validation above, an empty field can only mean the box is checked. That sends
        // price type "agreement" and a null price part. Otherwise the type is "cash".
        RequestBody mPriceType;
        RequestBody mPrice = null;
        if (TextUtils.isEmpty(mBinding.inputPrice.getText().toString())) {
            mPriceType = RequestBody.create("agreement", MediaType.parse("text/plain"));
        } else {
            mPriceType = RequestBody.create("cash", MediaType.parse("text/plain"));
            // Separators are removed before sending. For example, "1,250 000" becomes "1250000".
            mPrice = RequestBody.create(mBinding.inputPrice.getText().toString().replace(",", "").replace(" ", ""), MediaType.parse("text/plain"));
        }

        RequestBody mNeighbourhood = RequestBody.create(this.mNeighbourhood, MediaType.parse("text/plain"));
        RequestBody mDesc = RequestBody.create(this.mDesc, MediaType.parse("text/plain"));
        RequestBody mCommodityType = RequestBody.create(this.mCommodityType, MediaType.parse("text/plain"));
        RequestBody mProductBrand = RequestBody.create(this.mProductBrand, MediaType.parse("text/plain"));
        // Sent whatever the radio choice, including text left in the field while it is disabled.
        RequestBody mChkDesc = RequestBody.create(mBinding.inputDesc.getText().toString(), MediaType.parse("text/plain"));
        // The mobile field goes into the part named mTellPhone and the telephone field into
        // mPhone, and both are passed to the service in that order.
        RequestBody mTellPhone = RequestBody.create(mBinding.inputMobileNumber.getText().toString(), MediaType.parse("text/plain"));
        RequestBody mPhone = RequestBody.create(mBinding.inputTelephone.getText().toString(), MediaType.parse("text/plain"));
        RequestBody mLink = RequestBody.create(mBinding.inputAdLink.getText().toString(), MediaType.parse("text/plain"));

        // Part names keep the slot index, so gaps survive. For example, with only slots 0 and 2
        // filled, the parts are "images[0]" and "images[2]".
        List<MultipartBody.Part> imgs = new ArrayList<>();

        if (picFile0 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 0 + "]", picFile0.getName(), RequestBody.create(picFile0, MediaType.parse("image/*"))));
        }

        if (picFile1 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 1 + "]", picFile1.getName(), RequestBody.create(picFile1, MediaType.parse("image/*"))));
        }
        if (picFile2 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 2 + "]", picFile2.getName(), RequestBody.create(picFile2, MediaType.parse("image/*"))));
        }

        if (picFile3 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 3 + "]", picFile3.getName(), RequestBody.create(picFile3, MediaType.parse("image/*"))));
        }
        if (picFile4 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 4 + "]", picFile4.getName(), RequestBody.create(picFile4, MediaType.parse("image/*"))));
        }

        if (picFile5 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 5 + "]", picFile5.getName(), RequestBody.create(picFile5, MediaType.parse("image/*"))));
        }
        if (picFile6 != null) {
            imgs.add(MultipartBody.Part.createFormData("images[" + 6 + "]", picFile6.getName(), RequestBody.create(picFile6, MediaType.parse("image/*"))));
        }

        // Both branches share the same parts and identical observers. The update branch only adds
        // the ad id in front.
        if (!isEdit) {
            Web.getInstance().getWebService().userAdvertiseSave(mCategoryId, mCityId, mTitle, mAdType, mChkDiscount,
                    mChkInstallment, mChkReplacement, mPrice, mPriceType, mNeighbourhood, mDesc, mCommodityType, mProductBrand,
                    mChkDesc, mTellPhone, mPhone, mLink, imgs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusOk>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(@NonNull StatusOk statusOk) {
                            // A response with status false changes nothing on screen except the
                            // loading state, which onComplete resets.
                            if (statusOk.isStatus()) {
                                Toast.makeText(requireContext(), getString(R.string.ad_successful_msg), Toast.LENGTH_LONG).show();
                                // Step 1 holds a back-stack entry too: both go, back to where the flow began.
                                requireActivity().getSupportFragmentManager().popBackStack();
                                requireActivity().getSupportFragmentManager().popBackStack();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Loading is cleared here on success and in onError on failure, so the
                            // button always becomes usable again once the request ends.
                            showLoading(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            showLoading(false);
                            // Error handling is delegated to WebBase with this fragment as
                            // context.
                            WebBase.checkObserverResponse(AdRegistrationTwoFragment.this, e);
                        }
                    });
        } else {
            // Needs marketData to be non-null. Its id is converted to text and sent as its own
            // part.
            RequestBody marketId = RequestBody.create(String.valueOf(marketData.getId()), MediaType.parse("text/plain"));
            Web.getInstance().getWebService().userAdvertiseUpdate(marketId, mCategoryId, mCityId, mTitle, mAdType, mChkDiscount,
                    mChkInstallment, mChkReplacement, mPrice, mPriceType, mNeighbourhood, mDesc, mCommodityType, mProductBrand,
                    mChkDesc, mTellPhone, mPhone, mLink, imgs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusOk>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(@NonNull StatusOk statusOk) {
                            if (statusOk.isStatus()) {
                                Toast.makeText(requireContext(), getString(R.string.ad_successful_msg), Toast.LENGTH_LONG).show();
                                // Step 1 holds a back-stack entry too: both go, back to where the flow began.
                                requireActivity().getSupportFragmentManager().popBackStack();
                                requireActivity().getSupportFragmentManager().popBackStack();
                            }
                        }

                        @Override
                        public void onComplete() {
                            showLoading(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            showLoading(false);
                            WebBase.checkObserverResponse(AdRegistrationTwoFragment.this, e);
                        }
                    });
        }


    }

    /**
     * The navigation icon acts as Back, handing control to the activity's back handling.
     */
    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.adv_registration));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * A null file is ignored, so the previous takenPictureFile is kept.
     */
    @Override
    public void cameraSelected(File file) {
        if (file != null)
            takenPictureFile = file;
    }

    /**
     * Two stages run here. A picker result starts a crop into the cache file of the first free
     * slot. The crop result then attaches that file to the same slot. Results that are not
     * RESULT_OK, apart from a crop error, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1: image picked from the gallery, 2: photo taken with the camera
            if (requestCode == 1 || requestCode == 2) {
                Uri uri = null;

                // Square crop screen with the bottom controls hidden. The options are built for
                // both picker sources before the source uri is chosen.
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(Color.BLACK);
                options.setToolbarColor(Color.GRAY);
                options.setToolbarTitle(" ");
                options.setHideBottomControls(true);

                if (requestCode == 1) {
                    uri = data.getData();
                } else {
                    // On N and above the camera image comes from takenPictureFile. If
                    // cameraSelected never supplied a file, uri stays null and the error toast is
                    // shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = takenPictureFile != null ? Uri.fromFile(takenPictureFile) : null;
                    } else {
                        // Below N, the intent's uri is used if present. Otherwise the thumbnail
                        // bitmap in the "data" extra is saved through AppUtils to get a uri.
                        // requireNonNull throws if the intent has no extras.
                        uri = data.getData();
                        if (uri == null) {
                            Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                            if (bitmap != null)
                                uri = AppUtils.saveBitmapToUri(requireContext().getApplicationContext(), bitmap);
                        }
                    }

                }
                if (getActivity() != null && uri != null) {

                    // Picks the cache file name of the first slot whose close button is hidden.
                    // For example, if slots 0 and 1 show images, the name is
                    // "profile_picture_2.jpg".
                    String name = "";
                    if (mBinding.imgClose0.getVisibility() != View.VISIBLE)
                        name = "profile_picture_0.jpg";
                    else if (mBinding.imgClose1.getVisibility() != View.VISIBLE)
                        name = "profile_picture_1.jpg";
                    else if (mBinding.imgClose2.getVisibility() != View.VISIBLE)
                        name = "profile_picture_2.jpg";
                    else if (mBinding.imgClose3.getVisibility() != View.VISIBLE)
                        name = "profile_picture_3.jpg";
                    else if (mBinding.imgClose4.getVisibility() != View.VISIBLE)
                        name = "profile_picture_4.jpg";
                    else if (mBinding.imgClose5.getVisibility() != View.VISIBLE)
                        name = "profile_picture_5.jpg";
                    else if (mBinding.imgClose6.getVisibility() != View.VISIBLE)
                        name = "profile_picture_6.jpg";

                    // All seven slots are taken, so the crop is not started.
                    if (name.isEmpty()) {
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // The crop output overwrites any earlier file with the same name in the cache
                    // dir. Each slot reuses one fixed name.
                    Uri imageCrop = Uri.fromFile(new File(getActivity().getCacheDir(), name));
                    // The crop is started from this fragment, so its result returns to this
                    // onActivityResult with UCrop.REQUEST_CROP. The output is at most 900 by 900
                    // pixels at a 1:1 ratio.
                    UCrop.of(uri, imageCrop)
                            .withOptions(options)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(900, 900)
                            .start(requireContext(), this);
                } else {
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            // The crop result takes the first free slot in the same order as the name chosen
            // before the crop started, so the slot's file is the one the crop just wrote. Keep
            // both scans in the same order; the slots don't change while the crop screen is open.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (mBinding.imgClose0.getVisibility() != View.VISIBLE) {
                    picFile0 = new File(requireActivity().getCacheDir(), "profile_picture_0.jpg");
                    getPics(picFile0, mBinding.img0, mBinding.imgClose0);
                } else if (mBinding.imgClose1.getVisibility() != View.VISIBLE) {
                    picFile1 = new File(requireActivity().getCacheDir(), "profile_picture_1.jpg");
                    getPics(picFile1, mBinding.img1, mBinding.imgClose1);
                } else if (mBinding.imgClose2.getVisibility() != View.VISIBLE) {
                    picFile2 = new File(requireActivity().getCacheDir(), "profile_picture_2.jpg");
                    getPics(picFile2, mBinding.img2, mBinding.imgClose2);
                } else if (mBinding.imgClose3.getVisibility() != View.VISIBLE) {
                    picFile3 = new File(requireActivity().getCacheDir(), "profile_picture_3.jpg");
                    getPics(picFile3, mBinding.img3, mBinding.imgClose3);
                } else if (mBinding.imgClose4.getVisibility() != View.VISIBLE) {
                    picFile4 = new File(requireActivity().getCacheDir(), "profile_picture_4.jpg");
                    getPics(picFile4, mBinding.img4, mBinding.imgClose4);
                } else if (mBinding.imgClose5.getVisibility() != View.VISIBLE) {
                    picFile5 = new File(requireActivity().getCacheDir(), "profile_picture_5.jpg");
                    getPics(picFile5, mBinding.img5, mBinding.imgClose5);
                } else if (mBinding.imgClose6.getVisibility() != View.VISIBLE) {
                    picFile6 = new File(requireActivity().getCacheDir(), "profile_picture_6.jpg");
                    getPics(picFile6, mBinding.img6, mBinding.imgClose6);
                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // On a crop error only a generic error toast is shown. The picture slots are left
            // unchanged.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) new StringBuilder().append("onActivityResult: ").append(cropError.getMessage());
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a cropped file in its slot and marks the slot as taken by making the close button
     * visible.
     */
    private void getPics(File pfile, ImageView img, ImageView imgClose) {
        // The file name is reused for the slot, so Picasso's cached bitmap for this file is
        // dropped first. Otherwise a new crop into the same slot could show the old picture.
        Picasso.get().invalidate(pfile);
        Picasso.get()
                .load(pfile)
                .fit()
                .centerCrop()
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(img);

        imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * A granted result for code 100 retries picking from the gallery, and for code 200 opening the
     * camera. A denial, or an empty result array, does nothing. Any other code goes to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    MediaPickerHelper.getInstance().pickImage();
                break;
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    MediaPickerHelper.getInstance().openCamera();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Swaps the confirm label for the progress view and disables the button while a request runs.
     * The call with false undoes all three changes.
     */
    private void showLoading(boolean isLoading) {
        mBinding.idBtConfirm.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.idBtConfirm.mainConfirm.setEnabled(!isLoading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the last subscription stops its callbacks from running after the fragment is
        // destroyed.
        if (disposable != null) disposable.dispose();
    }
}
