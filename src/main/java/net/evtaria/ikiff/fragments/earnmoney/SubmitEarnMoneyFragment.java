/*
 * Builds the screen for creating a paid click advertisement, and for viewing, editing or deleting
 * one that already exists. The user picks an image, or a video with a cover image, and sets a
 * click count, a per-click price, an optional discount and a repeat interval. Two text watchers
 * keep a formatted total price in sync with these inputs. Confirming a new ad first runs the
 * billing flow, then shows a payment-type dialog, and only that dialog's result triggers the
 * multipart upload in pay(). In edit mode confirming calls editAd() directly. Every network call
 * runs through RxJava on the io scheduler and posts its result back on the main thread.
 */
package net.evtaria.ikiff.fragments.earnmoney;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentSubmitEarnMoneyBinding;
import net.evtaria.ikiff.fragments.EarnMoneyFragment;
import net.evtaria.ikiff.fragments.dialogs.AddHelpDialog;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AdEdit;
import net.evtaria.ikiff.model.DeleteAd;
import net.evtaria.ikiff.model.Guide;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.model.StatusOk;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.CameraSelectionListener;

import app.util.AppUtils;
import app.util.PurchaseListener;
import app.util.BillingManager;
import app.util.DrawableLoader;
import app.util.MediaFileUtils;
import app.util.MediaPickerHelper;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Receives the camera capture file through CameraSelectionListener and results from child dialogs
 * through FragmentResultListener. Results from the media picker, the cropper and the permission
 * prompts arrive through the Fragment callbacks onActivityResult and onRequestPermissionsResult.
 */
public class SubmitEarnMoneyFragment extends Fragment implements CameraSelectionListener, FragmentResultListener {

    /**
     * View binding set in onCreateView; every helper reads views through it, so none of them may
     * run before it is assigned.
     */
    private FragmentSubmitEarnMoneyBinding mBinding;
    /**
     * Image sent as the "img" part: the ad image in image mode, or the cover image in video mode.
     */
    private File picFile;
    /**
     * Temporary copy of the picked video; pay() sends it only while isImage is false.
     */
    private File videoFile;
    /**
     * Step by which the plus and minus buttons change the per-click price.
     */
    private final int mFifty = 50;
    /**
     * Set from the PaymentDialog result and sent as payType "online" when true, "offline" when
     * false.
     */
    private boolean isBank = false;
    /**
     * Holds the subscription of the most recent help, pay, delete or edit request, so onDestroy
     * can dispose it.
     */
    private Disposable disposable;
    /**
     * Collects every checkOutCoin subscription, because several may be in flight at once.
     */
    private final CompositeDisposable coinDisposables = new CompositeDisposable();
    /**
     * True while the image tab is active; it picks the base price, the picker, the validation
     * rules and the contentType sent to the server.
     */
    private boolean isImage = true;
    /**
     * Interval in hours sent with the ad; the radio group listener sets it to "24", "48", "72" or
     * "120".
     */
    private String hoursClick = "24";
    private List<Guide.Data> helpData;
    /**
     * When true, the fragment opens an existing ad in read-only form with edit and delete actions.
     */
    private boolean isRemove;
    /**
     * The b-prefixed fields hold the existing ad's values unpacked from the arguments in onCreate.
     */
    private int bId;
    private String bImage;
    private int bTotalClickCount;
    private int bClickCount;
    private long bTotalClickPrice;
    private int bHoursToClick;
    private String bUrl;
    /**
     * Switched on by the edit button; confirm then skips the file checks and the billing flow and
     * calls editAd().
     */
    private boolean isEdit = false;
    /**
     * Current per-click price shown in txtBasePrice; the total price watchers multiply the click
     * count by it.
     */
    private long tempPrice = 0;
    /**
     * Total parsed from txtBaseTotalPrice when confirm is pressed, then passed to PaymentDialog.
     */
    private long totalPrice;
    /**
     * Spinner selection with spaces and the rial label removed, compared against each discount
     * price.
     */
    private String nameCompanyList;
    /**
     * Price of the selected discount entry, subtracted from the total; 0 means no discount is
     * selected.
     */
    private long priceRoundLucks = 0;
    /**
     * Id of the selected discount entry, sent as a text part; "0" when none is selected.
     */
    private String idRoundLucks = "0";

    /**
     * Packs the existing ad's values into the arguments Bundle under fixed keys, which onCreate
     * reads back with the same keys.
     */
    public static SubmitEarnMoneyFragment newInstance(boolean isRemove, int id, String image, int totalCount, int clickCount, long totalPrice, int hours, String url) {
        SubmitEarnMoneyFragment fragment = new SubmitEarnMoneyFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("Remove", isRemove);
        arg.putInt("ID", id);
        arg.putString("Image", image);
        arg.putInt("Total_Click_Count", totalCount);
        arg.putInt("Click_Count", clickCount);
        arg.putLong("Total_Click_Price", totalPrice);
        arg.putInt("Hours_To_Click", hours);
        arg.putString("Url", url);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every b-field keeps its default and isRemove stays false, so the
        // screen opens as a blank create form.
        if (getArguments() != null) {
            isRemove = getArguments().getBoolean("Remove");
            bId = getArguments().getInt("ID");
            bImage = getArguments().getString("Image");
            bTotalClickCount = getArguments().getInt("Total_Click_Count");
            bClickCount = getArguments().getInt("Click_Count");
            bTotalClickPrice = getArguments().getLong("Total_Click_Price");
            bHoursToClick = getArguments().getInt("Hours_To_Click");
            bUrl = getArguments().getString("Url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_submit_earn_money, container, false);
        // Every setup helper below reads views through mBinding, so the binding has to exist
        // before any of them runs.
        mBinding = FragmentSubmitEarnMoneyBinding.bind(view);
        appBar();
        initSpRoundLucks();
        getHelp();
        initSwitchUpload();
        setBasePrice();
        setBaseTotalPrice();
        fileSelection();
        clearImgVideo();
        getHoursToClick();
        checkFieldsUntilPay();
        // Must run after getHoursToClick and setBaseTotalPrice: it fills the click count and
        // checks a radio button, which fire those listeners. It then overwrites the recomputed
        // total with the stored server total.
        initPendingAds();
        helpClicks();
        // The confirm button reads "pay" by default; the edit button in initPendingAds changes it
        // to "confirm".
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.pay));
        return view;
    }

    /**
     * Hides the help and amount icons and turns the title into a back button that calls the
     * activity's onBackPressed.
     */
    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.black));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.create_ad_title));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_black_24, 0);
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Fills the discount spinner with a leading "select" entry followed by one "<price> <rial
     * label>" entry for each discount in the user info. The spinner is disabled when the user has
     * no discounts.
     */
    private void initSpRoundLucks() {
        List<String> nameCompanyList = new ArrayList<>();
        nameCompanyList.add(getString(R.string.select));
        // The first condition guards against a missing user info object, so the first-run path
        // never dereferences null.
        if (G.userInfo != null && G.userInfo.getAdvertiseClickRoundLucks() != null && G.userInfo.getAdvertiseClickRoundLucks().size() > 0) {
            mBinding.spRoundLucks.setEnabled(true);
            for (int i = 0; i < G.userInfo.getAdvertiseClickRoundLucks().size(); i++) {
                nameCompanyList.add(G.userInfo.getAdvertiseClickRoundLucks().get(i).getPrice() + " " + getString(R.string.rial));
            }
        } else {
            mBinding.spRoundLucks.setEnabled(false);
        }
        // Uses getActivity() as the adapter context, so the fragment must be attached when this
        // runs.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_another_txt, nameCompanyList);
        myAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.spRoundLucks.setAdapter(myAdapter);

        mBinding.spRoundLucks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns an entry such as "5000 " plus the rial label back into "5000", so it can
                // be compared with getPrice() as a string.
                SubmitEarnMoneyFragment.this.nameCompanyList = mBinding.spRoundLucks.getSelectedItem().toString().replace(" ", "").replace(getString(R.string.rial), "");
                // Clears the click count only if a discount was previously active; this blanks the
                // total so it is recomputed with the new discount.
                if (priceRoundLucks > 0) mBinding.inputTotalNumClick.setText("");
                // Resets to "no discount" before searching; the leading "select" entry matches no
                // price, so choosing it leaves the id at "0" and the price at 0.
                idRoundLucks = "0";
                priceRoundLucks = 0;
                if (G.userInfo.getAdvertiseClickRoundLucks() != null && G.userInfo.getAdvertiseClickRoundLucks().size() > 0) {
                    for (int i = 0; i < G.userInfo.getAdvertiseClickRoundLucks().size(); i++) {
                        // Matching is by price string, so two discounts with the same price
                        // resolve to the first one in the list.
                        if (SubmitEarnMoneyFragment.this.nameCompanyList.equals(G.userInfo.getAdvertiseClickRoundLucks().get(i).getPrice())) {
                            idRoundLucks = String.valueOf(G.userInfo.getAdvertiseClickRoundLucks().get(i).getId());
                            // Long.parseLong throws NumberFormatException here if a price string
                            // is not plain digits.
                            priceRoundLucks = Long.parseLong(G.userInfo.getAdvertiseClickRoundLucks().get(i).getPrice());
                            mBinding.inputTotalNumClick.setText("");
                            break;
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the help texts once at startup, and again after an admin edits one through
     * AddHelpDialog.
     */
    private void getHelp() {
        // Hides every help icon until the texts arrive; onNext shows them again, while an error
        // leaves them hidden.
        loadHelp(true);
        Web.getInstance().getWebService()
                .getHelp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Guide>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Guide guide) {
                        helpData = guide.getData();
                        loadHelp(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(SubmitEarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The six help icons share one visibility, hidden while isLoading is true and shown otherwise.
     */
    private void loadHelp(boolean isLoading) {
        mBinding.helpRoundLucks.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.helpTotalNum.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.helpBasePrice.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.helpBasePricePayable.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.helpInterval.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.helpLinkEnter.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Two tabs switch between image and video mode. Each handler acts only when its tab currently
     * shows the gray background, so tapping the tab that is already active does nothing.
     */
    private void initSwitchUpload() {
        mBinding.txtTabVideo.setOnClickListener((v) -> {
            // Tells the active tab from the inactive one by comparing the drawable's constant
            // state with a freshly loaded gray drawable.
            if (mBinding.txtTabVideo.getBackground().getConstantState() == DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_left_gray).getConstantState()) {
                mBinding.txtTabVideo.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.custom_corner_left_cyan));
                mBinding.txtTabImg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.custom_corner_right_gray));
                isImage = false;
                // Switching to video discards both chosen files, so the user must pick a video and
                // then a cover image.
                videoFile = null;
                picFile = null;
                mBinding.mainImage.setVisibility(View.GONE);
                mBinding.fileSelect.setVisibility(View.VISIBLE);
                // Recomputes the base price from the video click price, since the two media types
                // have different rates.
                setBasePrice();
            }
        });

        mBinding.txtTabImg.setOnClickListener(v -> {
            if (mBinding.txtTabImg.getBackground().getConstantState() == DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_right_gray).getConstantState()) {
                mBinding.txtTabImg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.custom_corner_right_cyan));
                mBinding.txtTabVideo.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.custom_corner_left_gray));
                isImage = true;
                // Only picFile is cleared here; a previously picked video stays in videoFile, but
                // pay() attaches it only in video mode.
                picFile = null;
                mBinding.mainVideo.setVisibility(View.GONE);
                mBinding.mainLoadVideo.setVisibility(View.GONE);
                mBinding.fileSelect.setVisibility(View.VISIBLE);
                setBasePrice();
                // Stops any preview that was playing in the video tab being left.
                stopPlayingVideo();
            }
        });
    }

    /**
     * Shows the base per-click price for the active media type and wires the plus and minus
     * buttons. It also adds a watcher that recomputes the total whenever the price text changes.
     */
    private void setBasePrice() {
        if (G.userInfo != null) {
            // Both price getters return strings, which are parsed to double for formatting.
            String price = AppUtils.formatPrice(isImage ? Double.parseDouble(G.userInfo.getAdvertiseImgClickPrice()) : Double.parseDouble(G.userInfo.getAdvertiseVideoClickPrice()), false);
            mBinding.txtBasePrice.setText(price);
            // Parses the formatted text back to a long, so formatPrice with false has to produce
            // plain digits; a comma or decimal point would throw here.
            tempPrice = Long.parseLong(price);

            mBinding.bPlus.setOnClickListener(v -> {
                // Example: a base of 300 becomes 350, then 400, and each setText fires the price
                // watcher below, which updates the total.
                SubmitEarnMoneyFragment.this.tempPrice = tempPrice + mFifty;
                mBinding.txtBasePrice.setText(String.valueOf(SubmitEarnMoneyFragment.this.tempPrice));
            });

            mBinding.bMinus.setOnClickListener(v -> {
                // Lowers the price only while it differs from the base. Starting at 300, minus
                // leaves it at 300, so with 50-unit steps it never drops below the base.
                if (SubmitEarnMoneyFragment.this.tempPrice != Long.parseLong(price))
                    SubmitEarnMoneyFragment.this.tempPrice = tempPrice - mFifty;
                mBinding.txtBasePrice.setText(String.valueOf(SubmitEarnMoneyFragment.this.tempPrice));
            });

            // Every call to setBasePrice adds one more watcher to txtBasePrice; they all compute
            // the same value, so the text they write is identical.
            mBinding.txtBasePrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        Long totalPrice;
                        String totalPriceNew;
                        // The total is computed only when both the price and the click count have
                        // text; otherwise the total field is cleared.
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mBinding.inputTotalNumClick.getText().toString())) {
                            // Example: price 300 times 100 clicks gives 30000, shown as "30,000"
                            // because of the %,d pattern with Locale.US.
                            totalPrice = Long.parseLong(s.toString()) * Long.parseLong(mBinding.inputTotalNumClick.getText().toString());
                            try {
                                totalPriceNew = String.format(Locale.US, "%,d", Long.parseLong(String.valueOf(totalPrice)));
                            } catch (NumberFormatException e) {
                                totalPriceNew = String.valueOf(totalPrice);
                            }

                            // Example: with a total of 30000 and a 5000 discount the result is
                            // 25000; a discount of 30000 or more makes the total 0.
                            if (priceRoundLucks > 0) {
                                totalPrice = Long.parseLong(String.valueOf(totalPrice));
                                if (priceRoundLucks < totalPrice)
                                    totalPrice = totalPrice - priceRoundLucks;
                                else
                                    totalPrice = 0L;
                                try {
                                    totalPriceNew = String.format(Locale.US, "%,d", totalPrice);
                                } catch (NumberFormatException e) {
                                    totalPriceNew = String.valueOf(totalPrice);
                                }
                            }

                            mBinding.txtBaseTotalPrice.setText(totalPriceNew);
                        } else {
                            // An empty price or click count blanks the total, which then makes the
                            // parse in the confirm handler fail before validation catches it.
                            mBinding.txtBaseTotalPrice.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Recomputes the total whenever the click count changes, using the same formula and discount
     * rule as the price watcher.
     */
    private void setBaseTotalPrice() {
        mBinding.inputTotalNumClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        long totalPrice;
                        // Falls back to the user info rate when no price has been set yet, for
                        // example if setBasePrice skipped its work because the user info was null.
                        if (tempPrice == 0)
                            tempPrice = Long.parseLong(isImage ? G.userInfo.getAdvertiseImgClickPrice() : G.userInfo.getAdvertiseVideoClickPrice());
                        // A non-numeric or overflowing count throws NumberFormatException; the
                        // outer catch only prints it, so the previous total text stays.
                        totalPrice = Long.parseLong(s.toString()) * tempPrice;
                        String totalPriceNew;

                        try {
                            totalPriceNew = String.format(Locale.US, "%,d", Long.parseLong(String.valueOf(totalPrice)));
                        } catch (NumberFormatException e) {
                            totalPriceNew = String.valueOf(totalPrice);
                        }

                        // Same discount rule as the price watcher: subtract the discount price,
                        // and clamp the result to 0 when the discount is larger.
                        if (priceRoundLucks > 0) {
                            totalPrice = Long.parseLong(String.valueOf(totalPrice));
                            if (priceRoundLucks < totalPrice)
                                totalPrice = totalPrice - priceRoundLucks;
                            else
                                totalPrice = 0L;
                            try {
                                totalPriceNew = String.format(Locale.US, "%,d", totalPrice);
                            } catch (NumberFormatException e) {
                                totalPriceNew = String.valueOf(totalPrice);
                            }
                        }

                        mBinding.txtBaseTotalPrice.setText(totalPriceNew);
                    } else {
                        // Clearing the click count, which the discount spinner does on purpose,
                        // blanks the total.
                        mBinding.txtBaseTotalPrice.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The main drop zone opens the image picker or the video picker depending on the active tab.
     * In video mode the two secondary buttons pick the other file.
     */
    private void fileSelection() {
        mBinding.fileSelect.setOnClickListener(v -> {
            if (isImage) {
                // Passes this fragment both as the host and as the CameraSelectionListener, so a
                // camera capture file comes back through cameraSelected.
                MediaPickerHelper.getInstance().showPicker(this, this, true);
            } else {
                MediaPickerHelper.getInstance().pickVideo(this, this);
            }
        });

        // In video mode this re-picks the video, while txtUploadImage adds or replaces the cover
        // image.
        mBinding.txtUploadVideo.setOnClickListener(v -> MediaPickerHelper.getInstance().pickVideo(this, this));
        mBinding.txtUploadImage.setOnClickListener(v -> MediaPickerHelper.getInstance().showPicker(this, this, true));
    }

    /**
     * Stores the file the camera will write to, before the photo is taken. The request code 2
     * branch of onActivityResult later reads picFile on API 24 and above.
     */
    @Override
    public void cameraSelected(File f) {
        if (f != null) {
            picFile = f;
        }
    }

    /**
     * Dispatches picker and cropper results. Request codes 1 and 2 go to the cropper, 3 loads a
     * video, and 4 loads an image shown as a GIF. A successful crop then sets picFile and shows
     * the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result skips this block, and data is dereferenced inside it
        // without a null check.
        if (resultCode == Activity.RESULT_OK) {
            // Both codes send the image through uCrop with a fixed 21:9 aspect ratio and the
            // bottom controls hidden.
            if (requestCode == 1 || requestCode == 2) {
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(Color.BLACK);
                options.setToolbarColor(Color.GRAY);
                options.setToolbarTitle(" ");
                options.setHideBottomControls(true);
                options.withAspectRatio(21, 9);

                // Determine the correct URI
                Uri mCropSrc = null;
                if (requestCode == 1) {
                    // Case 1: Gallery picked image
                    mCropSrc = data.getData();
                } else {
                    // Case 2: Camera photo
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // File URI
                        mCropSrc = Uri.fromFile(picFile);
                    } else {
                        // Older devices: URI or bitmap
                        Uri uri = data.getData();
                        if (uri != null) {
                            mCropSrc = uri;
                        } else {
                            Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                            if (bitmap != null) {
                                mCropSrc = AppUtils.saveBitmapToUri(requireContext().getApplicationContext(), bitmap);
                            }
                        }
                    }
                }

                // When no source could be found, for example a camera result with neither a URI
                // nor a thumbnail, only an error toast is shown.
                if (mCropSrc != null) {
                    // Always crops into the same cache file, ad_pic.jpg; the REQUEST_CROP branch
                    // below reads that same path back.
                    UCrop.of(mCropSrc, Uri.fromFile(new File(requireActivity().getCacheDir(), "ad_pic.jpg")))
                            .withOptions(options)
                            .start(requireContext(), this);
                } else {
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                }
            }

            // Copies the picked video into a temporary file, so the upload reads a real File
            // rather than a content URI.
            if (requestCode == 3) {
                // video selected callback goes here
                Uri videoUri = data.getData();
                String outPath = MediaFileUtils.copyUriToTempVideo(requireContext(), videoUri);
                videoFile = new File(outPath);
                if (!isImage) {
                    mBinding.fileSelect.setVisibility(View.GONE);
                    mBinding.txtUploadVideo.setVisibility(View.GONE);
                    // The cover-image button is shown only if no cover image has been chosen yet.
                    mBinding.txtUploadImage.setVisibility(picFile != null ? View.GONE : View.VISIBLE);
                    mBinding.mainVideo.setVisibility(View.VISIBLE);
                    mBinding.mainLoadVideo.setVisibility(View.VISIBLE);
                    mBinding.vUploadVideo.setVideoPath(outPath);
                    mBinding.vUploadVideo.requestFocus();
                    // Seeks to 1 ms before any playback, so a still frame shows as a preview.
                    mBinding.vUploadVideo.seekTo(1);

                    // Tapping toggles between a small window and full screen. While playing it
                    // shrinks the view to 300×250 dp and stops; otherwise it fills the screen and
                    // starts. At density 2 the small size is 600×500 px.
                    mBinding.vUploadVideo.setOnClickListener((e) -> {
                        DisplayMetrics dm = new DisplayMetrics();
                        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.vUploadVideo.getLayoutParams();
                        if (mBinding.vUploadVideo.isPlaying()) {
                            // Converts dp to pixels by multiplying by the display density.
                            layoutParams.width = (int) (dm.density * 300);
                            layoutParams.height = (int) (dm.density * 250);
                            mBinding.vUploadVideo.setLayoutParams(layoutParams);
                            stopPlayingVideo();
                        } else if (!mBinding.vUploadVideo.isPlaying()) {
                            layoutParams.width = dm.widthPixels;
                            layoutParams.height = dm.heightPixels;
                            layoutParams.leftMargin = 0;
                            mBinding.vUploadVideo.setLayoutParams(layoutParams);
                            mBinding.vUploadVideo.start();
                        }
                    });
                }
            }

            // Unlike codes 1 and 2, this image skips cropping and is copied byte for byte into a
            // new app image file.
            if (requestCode == 4) {
                // Copy the picked image into a local file and show it as a GIF
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        File tempFile = null;
                        try {
                            tempFile = AppUtils.createImageFile(requireContext());
                        } catch (IOException ex) {
                            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                        }

                        // Try-with-resources closes both streams even if the copy throws; the
                        // outer catch turns any failure into an error toast.
                        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
                             FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                            AppUtils.copyStream(inputStream, fileOutputStream);
                        }
                        // picFile is set even in video mode, but the preview is shown only in
                        // image mode.
                        picFile = tempFile;
                        if (isImage) {
                            mBinding.fileSelect.setVisibility(View.GONE);
                            mBinding.mainImage.setVisibility(View.VISIBLE);
                            // Glide's asGif decodes the file as an animated GIF and shows it in
                            // the image preview.
                            Glide.with(requireContext())
                                    .asGif()
                                    .load(picFile)
                                    .into(mBinding.imgUploadImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Handles the cropper's result in both modes: in image mode it is the ad image, in video
        // mode it is the cover image.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Points picFile at the fixed path the cropper wrote to in the request code 1 and 2
            // branch.
            picFile = new File(requireActivity().getCacheDir(), "ad_pic.jpg");
            // Because every crop reuses the same path, Picasso's cache entry for it is dropped
            // first; otherwise an earlier crop could be shown.
            Picasso.get().invalidate(picFile);
            if (isImage) {
                mBinding.fileSelect.setVisibility(View.GONE);
                mBinding.mainImage.setVisibility(View.VISIBLE);
                Picasso.get().load(picFile).fit().into(mBinding.imgUploadImage);
            } else {
                // In video mode the cropped image appears as the video's cover, and the button for
                // adding one is hidden.
                mBinding.mainLoadImgOfVideo.setVisibility(View.VISIBLE);
                mBinding.txtUploadImage.setVisibility(View.GONE);
                Picasso.get().load(picFile).fit().into(mBinding.imgUploadImgOfVideo);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is reported whatever the request code.
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After stopPlayback, VideoView.resume reopens the same video, so the preview can be played
     * again later.
     */
    private void stopPlayingVideo() {
        if (mBinding.vUploadVideo.isPlaying()) {
            mBinding.vUploadVideo.stopPlayback();
            mBinding.vUploadVideo.resume();
        }
    }

    /**
     * Wires the three close buttons, each of which drops one chosen file and restores the matching
     * picker controls.
     */
    private void clearImgVideo() {
        mBinding.imgClose.setOnClickListener((e) -> {
            picFile = null;
            mBinding.mainImage.setVisibility(View.GONE);
            mBinding.fileSelect.setVisibility(View.VISIBLE);
        });

        // Removing the video keeps the cover image if one exists, and then shows the video picker
        // button again. With no cover image it returns to the empty drop zone.
        mBinding.imgCloseVideo.setOnClickListener((e) -> {
            stopPlayingVideo();
            videoFile = null;
            if (mBinding.vUploadVideo.isPlaying()) {
                mBinding.vUploadVideo.stopPlayback();
                mBinding.vUploadVideo.resume();
            }

            // With a cover image already picked, only the video part of the layout is hidden.
            if (picFile != null) {
                mBinding.mainLoadVideo.setVisibility(View.GONE);
                mBinding.txtUploadVideo.setVisibility(View.VISIBLE);
            } else {
                mBinding.mainVideo.setVisibility(View.GONE);
                mBinding.mainLoadVideo.setVisibility(View.GONE);
                mBinding.fileSelect.setVisibility(View.VISIBLE);
            }
        });

        // Removing the cover image falls back to the empty drop zone when no video is left, and
        // otherwise shows the cover-image button again.
        mBinding.imgCloseImageOfVideo.setOnClickListener(v -> {
            picFile = null;
            if (videoFile == null) {
                mBinding.mainVideo.setVisibility(View.GONE);
                mBinding.mainLoadImgOfVideo.setVisibility(View.GONE);
                mBinding.fileSelect.setVisibility(View.VISIBLE);
            } else {
                mBinding.mainLoadImgOfVideo.setVisibility(View.GONE);
                mBinding.txtUploadImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Validates the form in a fixed order and shows a toast for the first failure. It then stores
     * the total and continues into editing or into the billing flow.
     */
    private void checkFieldsUntilPay() {
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {
            // In edit mode the existing server image stands in, so no new file is required.
            if (!isEdit) {
                if (isImage) {
                    if (picFile == null) {
                        AppUtils.showToast(requireContext(), getString(R.string.pic_msg));
                        return;
                    }
                } else {
                    if (videoFile == null) {
                        AppUtils.showToast(requireContext(), getString(R.string.video_msg));
                        return;
                    } else if (picFile == null) {
                        AppUtils.showToast(requireContext(), getString(R.string.pic_video_msg));
                        return;
                    }
                }
            }

            // Only the click count and the URL are checked; the price always has a value set by
            // setBasePrice.
            if (TextUtils.isEmpty(mBinding.inputTotalNumClick.getText().toString())) {
                AppUtils.showToast(requireContext(), getString(R.string.total_count_msg));
                return;
            }

            if (TextUtils.isEmpty(mBinding.inputUrl.getText().toString())) {
                AppUtils.showToast(requireContext(), getString(R.string.link_msg));
                return;
            }

            // Uses Android's WEB_URL pattern, which also accepts addresses without a scheme, such
            // as a bare domain.
            if (!Patterns.WEB_URL.matcher(mBinding.inputUrl.getText().toString()).matches()) {
                AppUtils.showToast(requireContext(), getString(R.string.link_correct_msg));
                return;
            }

            // Removes the rial label, spaces and grouping commas from the total: "25,000" becomes
            // 25000. An empty total throws NumberFormatException here.
            totalPrice = Long.parseLong(mBinding.txtBaseTotalPrice.getText().toString().replace(getString(R.string.rial), "").replace(" ", "").replace(",", ""));

            // New ads go through billing and then PaymentDialog, whose result calls pay(); edits
            // go straight to editAd().
            if (isEdit) editAd(); else startPoolakey();
        });
    }

    /**
     * Maps the checked radio id to the interval string; an id matching none of the four leaves the
     * last value in place.
     */
    private void getHoursToClick() {
        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.once_24) {
                hoursClick = "24";
            }
            if (i == R.id.once_48) {
                hoursClick = "48";
            }
            if (i == R.id.once_72) {
                hoursClick = "72";
            }
            if (i == R.id.once_120) {
                hoursClick = "120";
            }
        });
    }

    /**
     * Each help icon opens the help entry stored under its own fixed key.
     */
    private void helpClicks() {
        mBinding.helpRoundLucks.setOnClickListener(v -> goToHelpDialog("round_luck"));

        mBinding.helpTotalNum.setOnClickListener(v -> goToHelpDialog("total_num"));

        mBinding.helpBasePrice.setOnClickListener(v -> goToHelpDialog("base_price"));

        mBinding.helpBasePricePayable.setOnClickListener(v -> goToHelpDialog("base_price_payable"));

        mBinding.helpInterval.setOnClickListener(v -> goToHelpDialog("interval"));

        mBinding.helpLinkEnter.setOnClickListener(v -> goToHelpDialog("link_enter"));
    }

    /**
     * Looks up the help text for a key. Admin users get the editable AddHelpDialog, even when the
     * text is empty, while other users see a read-only dialog only when text exists.
     */
    private void goToHelpDialog(String key) {
        String value = "";
        if (helpData != null && helpData.size() > 0) {
            // The loop does not stop at the first match, so if a key appears twice the last entry
            // wins.
            for (int i = 0; i < helpData.size(); i++) {
                if (helpData.get(i).getKey().equals(key)) {
                    value = helpData.get(i).getValue();
                }
            }
        }

        // The type check calls equals on getType(), so a user info object with a null type throws
        // here.
        if (G.userInfo != null && G.userInfo.getType().equals("admin")) {
            AddHelpDialog.newInstance(key, value).show(requireActivity().getSupportFragmentManager(), "HelpDialog");
        } else {
            // Before the help data has loaded, value stays empty and nothing opens.
            if (!TextUtils.isEmpty(value))
                showHelpDialog(value);
        }
    }

    /**
     * Shows the help text in a plain dialog, centred and as wide as the screen, with a button that
     * dismisses it.
     */
    private void showHelpDialog(String value) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_show_help);
        dialog.show();
        Window window = dialog.getWindow();
        // The layout is set on the window after show(), with the width set to MATCH_PARENT.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.txt_value)).setText(value);
        dialog.findViewById(R.id.btn_realized).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Connects the billing manager; only a successful purchase moves the flow forward.
     */
    private void startPoolakey() {
        Objects.requireNonNull(BillingManager.Companion.getInstance()).connect(requireContext(), requireActivity(), new PurchaseListener() {
            @Override
            public void onPurchaseSucceeded() {
                // Reports a coin checkout of 10 with type "advertise_buy"; this request runs
                // separately from the dialog that follows.
                checkOutCoin(10, "advertise_buy");
                // The dialog receives the total parsed in the confirm handler, and its result
                // comes back in onFragmentResult, which calls pay().
                PaymentDialog.newInstance(true, totalPrice).show(requireActivity().getSupportFragmentManager(), "PaymentDialog");
            }
        });
    }

    /**
     * Resumes the picker action a permission prompt was for: 200 opens the camera, 100 the image
     * picker and 300 the video picker. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                // Only the first grant result is checked, and a denial does nothing more.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().openCamera();
                }
                break;
            case 100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().pickImage();
                }
                break;
            case 300:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().launchVideoPicker();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks for confirmation before deleting; only the yes button calls deleteAd().
     */
    private void showDialogRemoveAd() {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        alertDialog.setMessage(getString(R.string.remove_ad_msg));
        // Yes uses the neutral button slot, no the negative slot.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.yes), (dialog, i) -> {
            deleteAd();
            dialog.dismiss();
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), (dialog, which) -> dialog.dismiss());
        Dialog dia = new Dialog(requireContext().getApplicationContext());
        alertDialog.show();
    }

    /**
     * Shows an existing ad read-only, with delete and edit actions instead of the pay button. Runs
     * only when the Remove argument is true.
     */
    private void initPendingAds() {
        if (!isRemove) return;

        try {
            mBinding.fileSelect.setVisibility(View.GONE);
            mBinding.mainImage.setVisibility(View.VISIBLE);
            mBinding.imgClose.setVisibility(View.GONE);
            // GIFs load through Glide so they animate, and other images through Picasso. Both use
            // a path relative to WebBase.baseUrl; a null bImage throws here and the catch just
            // prints it.
            if (bImage.endsWith(".gif")) {
                Glide.with(requireContext())
                        .asGif()
                        .load(WebBase.baseUrl + bImage)
                        .fitCenter()
                        .into(mBinding.imgUploadImage);
            } else {
                Picasso.get()
                        .load(WebBase.baseUrl + bImage)
                        .fit()
                        .into(mBinding.imgUploadImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.inputTotalNumClick.setText(String.valueOf(bTotalClickCount));
        mBinding.inputTotalNumClick.setEnabled(false);
        mBinding.inputTotalNumClick.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));

        // Shows the stored total with grouping commas, for example 25000 as "25,000", so the
        // confirm handler can strip them again.
        try {
            mBinding.txtBaseTotalPrice.setText(String.format(Locale.US, "%,d", bTotalClickPrice));
            mBinding.txtBaseTotalPrice.setEnabled(false);
        } catch (NumberFormatException e) {
        }
        // The price field and the plus and minus buttons are greyed out and disabled, since only
        // the interval and URL can be edited.
        mBinding.txtBasePrice.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));
        mBinding.bPlus.setEnabled(false);
        mBinding.bPlus.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));
        mBinding.bMinus.setEnabled(false);
        mBinding.bMinus.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));
        mBinding.txtBaseTotalPrice.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));
        mBinding.txtBaseTotalPrice.setTextColor(getResources().getColor(R.color.black));

        // Setting a button checked fires the radio group listener registered earlier, so
        // hoursClick follows the stored interval. An interval other than 24, 48, 72 or 120 checks
        // nothing and leaves "24".
        mBinding.radioGroup.setEnabled(false);
        mBinding.once24.setEnabled(false);
        mBinding.once48.setEnabled(false);
        mBinding.once72.setEnabled(false);
        mBinding.once120.setEnabled(false);
        if (bHoursToClick == 24)
            mBinding.once24.setChecked(true);
        else if (bHoursToClick == 48)
            mBinding.once48.setChecked(true);
        else if (bHoursToClick == 72)
            mBinding.once72.setChecked(true);
        else if (bHoursToClick == 120)
            mBinding.once120.setChecked(true);

        mBinding.inputUrl.setText(bUrl);
        mBinding.inputUrl.setEnabled(false);
        mBinding.inputUrl.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_gray_2));

        //hide confirm
        mBinding.mainConfig.setVisibility(View.GONE);

        //show edit remove
        mBinding.mainEditRemove.setVisibility(View.VISIBLE);
        mBinding.idBtDelete.txtDelete.setText(getString(R.string.delete));
        mBinding.idBtDelete.mainDelete.setOnClickListener(v -> showDialogRemoveAd());
        // Edit unlocks only the interval, the URL and the image close button; the click count and
        // the price stay locked.
        mBinding.txtEdit.setOnClickListener(v -> {
            // From here the confirm handler skips the file checks and calls editAd() instead of
            // the billing flow.
            isEdit = true;
            mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
            mBinding.imgClose.setVisibility(View.VISIBLE);
            mBinding.radioGroup.setEnabled(true);
            mBinding.once24.setEnabled(true);
            mBinding.once48.setEnabled(true);
            mBinding.once72.setEnabled(true);
            mBinding.once120.setEnabled(true);
            mBinding.inputUrl.setEnabled(true);

            mBinding.mainEditRemove.setVisibility(View.GONE);
            mBinding.mainConfig.setVisibility(View.VISIBLE);
            mBinding.inputUrl.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.input_white));
        });
    }

    /**
     * Sends the new ad as a multipart request with text parts, the per-click price as a long, and
     * optional image and video parts. Called only from onFragmentResult after PaymentDialog
     * returns.
     */
    private void pay() {
        showLoadingPay(true);
        String price = mBinding.txtBasePrice.getText().toString();
        // Uses the displayed per-click price; the total is not sent.
        long priceLong = Long.parseLong(price);
        // Sends "0" when no discount is selected.
        RequestBody roundLucks = RequestBody.create(idRoundLucks, MediaType.parse("text/plain"));
        RequestBody totalNum = RequestBody.create(mBinding.inputTotalNumClick.getText().toString(), MediaType.parse("text/plain"));
        RequestBody interval = RequestBody.create(hoursClick, MediaType.parse("text/plain"));
        RequestBody contentType = RequestBody.create(isImage ? "img" : "video", MediaType.parse("text/plain"));
        RequestBody payType = RequestBody.create(isBank ? "online" : "offline", MediaType.parse("text/plain"));
        RequestBody url = RequestBody.create(mBinding.inputUrl.getText().toString(), MediaType.parse("text/plain"));
        MultipartBody.Part video = null;
        MultipartBody.Part pic = null;
        // The video part is attached only in video mode, so a video left over after switching to
        // the image tab is not uploaded.
        if (!isImage && videoFile != null) {
            video = MultipartBody.Part.createFormData("video", videoFile.getName(), RequestBody.create(videoFile, MediaType.parse("video/*")));
        }

        // In image mode this is the ad image; in video mode it is the cover image.
        if (picFile != null) {
            pic = MultipartBody.Part.createFormData("img", picFile.getName(), RequestBody.create(picFile, MediaType.parse("image/*")));
        }

        // The button stays disabled until onError or onComplete hides the loading state.
        Web.getInstance().getWebService()
                .advertiseBuy(totalNum, priceLong, interval, contentType, payType, url, roundLucks, pic, video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Payment payment) {
                        // A true status either opens the bank URL or, when no URL is given,
                        // finishes right here.
                        if (payment.isStatus()) {
                            // A bank URL is opened in an external app; the fragment stays on
                            // screen and onComplete restores the button.
                            if (!TextUtils.isEmpty(payment.getBankUrl())) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(payment.getBankUrl()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Tells EarnMoneyFragment, through the host activity, that an ad
                                // was added, then closes this screen.
                                if (requireActivity() instanceof NavBarActivity) {
                                    ((NavBarActivity) requireActivity()).broadcastMessage(SubmitEarnMoneyFragment.this, null, EarnMoneyFragment.class);
                                }

                                if (!TextUtils.isEmpty(payment.getMessage()))
                                    Toast.makeText(requireContext(), payment.getMessage(), Toast.LENGTH_SHORT).show();
                                // Pops this fragment off the back stack after success.
                                requireActivity().getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            // A false status keeps the form open and only shows the server's
                            // message if it has one.
                            if (!TextUtils.isEmpty(payment.getMessage()))
                                Toast.makeText(requireContext(), payment.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Clears the loading state before the shared error handler runs.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(SubmitEarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                    }
                });
    }

    /**
     * Swaps the pay button's label for a spinner and disables the button, so a second tap cannot
     * send a second request.
     */
    private void showLoadingPay(boolean isLoading) {
        mBinding.idBtConfirm.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.idBtConfirm.mainConfirm.setEnabled(!isLoading);
    }

    /**
     * Unlike showLoadingPay, this leaves the delete button enabled.
     */
    private void showLoadingDelete(boolean isLoading) {
        mBinding.idBtDelete.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.idBtDelete.txtDelete.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Deletes the ad with id bId and closes the screen when the server reports success; a false
     * status only clears the spinner.
     */
    private void deleteAd() {
        showLoadingDelete(true);
        Web.getInstance().getWebService()
                .deleteAd(bId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteAd>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull DeleteAd ad) {
                        // A false status leaves the screen open without a message.
                        if (ad.isStatus()) {
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingDelete(false);
                        WebBase.checkObserverResponse(SubmitEarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDelete(false);
                    }
                });
    }

    /**
     * Sends the edited interval and URL, the unchanged click count, the content type and the pay
     * type, plus a new image if one was picked. No video part is sent.
     */
    private void editAd() {
        showLoadingPay(true);
        RequestBody id = RequestBody.create(String.valueOf(bId), MediaType.parse("text/plain"));
        RequestBody totalNum = RequestBody.create(mBinding.inputTotalNumClick.getText().toString(), MediaType.parse("text/plain"));
        RequestBody interval = RequestBody.create(hoursClick, MediaType.parse("text/plain"));
        RequestBody contentType = RequestBody.create(isImage ? "img" : "video", MediaType.parse("text/plain"));
        RequestBody payType = RequestBody.create(isBank ? "online" : "offline", MediaType.parse("text/plain"));
        RequestBody url = RequestBody.create(mBinding.inputUrl.getText().toString(), MediaType.parse("text/plain"));
        MultipartBody.Part pic = null;
        // With no new image picked, pic stays null and the request carries no image part.
        if (picFile != null) {
            pic = MultipartBody.Part.createFormData("img", picFile.getName(), RequestBody.create(picFile, MediaType.parse("image/*")));
        }

        Web.getInstance().getWebService()
                .editAd(id, totalNum, interval, contentType, payType, url, pic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdEdit>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull AdEdit e) {
                        // On success, shows a confirmation, notifies EarnMoneyFragment and closes
                        // the screen; a false status only clears the loading state.
                        if (e.isStatus()) {
                            AppUtils.showToast(requireContext(), getString(R.string.changes_applied_successfully));
                            if (requireActivity() instanceof NavBarActivity) {
                                ((NavBarActivity) requireActivity()).broadcastMessage(SubmitEarnMoneyFragment.this, null, EarnMoneyFragment.class);
                            }

                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(SubmitEarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                    }
                });
    }

    /**
     * Handles results from child dialogs: a payment choice starts the upload, and a saved help
     * text triggers a reload.
     */
    @Override
    public void onFragmentResult(@NonNull Fragment fragment, Bundle result) {
        if (fragment instanceof PaymentDialog) {
            // The dialog's IsBank flag decides the payType that pay() sends.
            isBank = result.getBoolean("IsBank");
            if (!isEdit) pay();
        }

        // After an admin saves a help text, the list is fetched again so the dialogs show the new
        // value.
        if (fragment instanceof AddHelpDialog) {
            getHelp();
        }
    }

    /**
     * Posts a coin checkout with the given count and type as a request body built from the map,
     * and shows a fixed toast when the server reports success.
     */
    private void checkOutCoin(int amount, String type) {
        Map<String, Object> map = new HashMap<>();
        // Add some parameters.
        map.put("count", amount);
        map.put("type", type);
        Web.getInstance().getWebService()
                .getOutCoin(PostRequest.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StatusOk>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Added to the composite rather than the shared field, so onDestroy
                        // disposes every coin request.
                        coinDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull StatusOk statusOk) {
                        // A false status gives no feedback.
                        if (statusOk.isStatus()) {
                            Toast.makeText(requireContext(), "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f \u062a\u0628\u0644\u06cc\u063a \u0634\u0645\u0627.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures go to the same shared handler as the other requests.
                        WebBase.checkObserverResponse(SubmitEarnMoneyFragment.this, e);
                    }
                });
    }

    /**
     * Stops the preview when the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopPlayingVideo();
    }

    /**
     * Disposes the pending subscriptions and disconnects the billing manager that startPoolakey
     * connected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subscription stored last in the shared field is disposed here.
        if (disposable != null) disposable.dispose();
        coinDisposables.dispose();
        // requireNonNull throws if the billing manager has no instance when the fragment is
        // destroyed.
        Objects.requireNonNull(BillingManager.Companion.getInstance()).disconnect();
    }
}
