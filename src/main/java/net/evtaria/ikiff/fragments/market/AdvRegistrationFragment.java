/*
 * Lets the user create a market advertisement or, when opened for editing, pre-fills the form from
 * an existing item and submits it again. On view creation it requests the confirmed company list
 * into a spinner, wires the price checkbox, image close buttons and picker, then fills fields from
 * the passed market data. Pictures go from gallery or camera through onActivityResult to a square
 * UCrop crop, and the crop lands in the lowest free of seven slots, which the picFile fields and
 * close-button visibility track together. On confirm the form is checked in a fixed order, turned
 * into multipart parts and sent to the create or update endpoint, with every subscription held in
 * one CompositeDisposable.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentAdvRegistrationBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CompanyAdvertise;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.CameraSelectionListener;

import app.util.AppUtils;
import app.util.MediaPickerHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Implements CameraSelectionListener so the picker can hand over the camera output file before the
 * camera result comes back to onActivityResult.
 */
public class AdvRegistrationFragment extends Fragment implements CameraSelectionListener {

    /**
     * Seven image slots, filled lowest-index first. A null slot holds no new picture. A slot is
     * free while its close button is hidden, so one that shows a server image is not free.
     */
    private File picFile0 = null, picFile1 = null, picFile2 = null, picFile3 = null, picFile4 = null, picFile5 = null, picFile6 = null;
    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the view is created.
     */
    private FragmentAdvRegistrationBinding mBinding;
    /**
     * Text of the selected spinner row; stays null until the spinner reports a selection, and
     * confirm does nothing while it is null.
     */
    private String nameCompanyList;
    /**
     * Null until the company list request delivers; replaced on each delivery.
     */
    private List<CompanyList.Data> companyListData;
    /**
     * Camera output file given by cameraSelected; read only for camera results on API 24 and up,
     * and cleared by every close button.
     */
    private File takenPictureFile;
    /**
     * Sent as the company part; stays "0" until a row whose text matches a company name is
     * selected, and keeps the last matched id if the hint row is chosen afterwards.
     */
    private String idCompanyList = "0";
    /**
     * Item being edited, read from the arguments; setEdit returns early when it is null, and the
     * update branch of confirm reads its id.
     */
    private MarketView.Data marketData;
    /**
     * Chooses between the update and create endpoints in confirmCompanyAdvertise.
     */
    private boolean isEdit = false;
    /**
     * Holds every subscription, which onDestroy disposes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AdvRegistrationFragment() {

    }

    /**
     * Stores both values under the keys that onCreate reads back; the market data travels as a
     * Serializable.
     */
    public static AdvRegistrationFragment newInstance(Boolean edit, MarketView.Data marketData) {
        AdvRegistrationFragment fragment = new AdvRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Is_Edit", edit);
        bundle.putSerializable("market_List", marketData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: create mode and no market data to pre-fill.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("Is_Edit");
            marketData = (MarketView.Data) getArguments().getSerializable("market_List");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_adv_registration, container, false);
        mBinding = FragmentAdvRegistrationBinding.bind(view);
        // The company list is fetched asynchronously, so the spinner is only filled later by
        // initSpBusiness.
        tb();
        getCompanyList();
        initCheckBox();
        closeImages();
        // Runs after initCheckBox, so checking the box for an agreement-priced item fires the
        // listener that disables and clears the price input; it also runs after closeImages, so
        // close buttons on server images already have listeners.
        setEdit();
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> confirmCompanyAdvertise());
        mBinding.addBusiness.setOnClickListener(v -> {
            // Only opens the category list when hosted by NavBarActivity; in any other activity
            // the click does nothing.
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(true), "CategoryListFragment");
        });
        // Passes this fragment as both host and CameraSelectionListener, so permission, activity
        // and camera-file callbacks all return here.
        mBinding.rootAddPic.setOnClickListener(view1 -> MediaPickerHelper.getInstance().showPicker(this,
                this,false));

        return view;
    }

    /**
     * Each close button empties its own slot: it nulls the file, hides itself so the slot counts
     * as free for the next crop, and restores the placeholder. For a server image in edit mode the
     * file is already null, so only the display and the free-slot state change.
     */
    private void closeImages() {
        mBinding.imgClose0.setOnClickListener(view -> {
            picFile0 = null;
            // Cleared so that a later camera result on API 24 and up without a fresh
            // cameraSelected call gets a null uri and the error toast.
            takenPictureFile = null;
            mBinding.imgClose0.setVisibility(View.GONE);
            mBinding.img0.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose1.setOnClickListener(view -> {
            picFile1 = null;
            takenPictureFile = null;
            mBinding.imgClose1.setVisibility(View.GONE);
            mBinding.img1.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose2.setOnClickListener(view -> {
            picFile2 = null;
            takenPictureFile = null;
            mBinding.imgClose2.setVisibility(View.GONE);
            mBinding.img2.setImageResource(R.drawable.ic_image_gallery);

        });
        mBinding.imgClose3.setOnClickListener(view -> {
            picFile3 = null;
            takenPictureFile = null;
            mBinding.imgClose3.setVisibility(View.GONE);
            mBinding.img3.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose4.setOnClickListener(view -> {
            picFile4 = null;
            takenPictureFile = null;
            mBinding.imgClose4.setVisibility(View.GONE);
            mBinding.img4.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose5.setOnClickListener(view -> {
            picFile5 = null;
            takenPictureFile = null;
            mBinding.imgClose5.setVisibility(View.GONE);
            mBinding.img5.setImageResource(R.drawable.ic_image_gallery);
        });
        mBinding.imgClose6.setOnClickListener(view -> {
            picFile6 = null;
            takenPictureFile = null;
            mBinding.imgClose6.setVisibility(View.GONE);
            mBinding.img6.setImageResource(R.drawable.ic_image_gallery);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 resumes the gallery pick and 200 the camera once the first permission is
        // granted; a denial does nothing and shows nothing.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().pickImage();
                }
                break;
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().openCamera();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two phases: a gallery or camera result starts a crop, and the crop result then
        // fills a slot.
        super.onActivityResult(requestCode, resultCode, data);
        // 1: picked from gallery, 2: taken with the camera
        if (resultCode == Activity.RESULT_OK && (requestCode == 1
                || requestCode == 2)) {
            // Crop screen styling: black status bar, gray toolbar, blank title and no bottom
            // controls.
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(Color.BLACK);
            options.setToolbarColor(Color.GRAY);
            options.setToolbarTitle(" ");
            options.setHideBottomControls(true);
            Uri uri = null;
            // Gallery results carry the picked content uri in the intent.
            if (requestCode == 1) {
                uri = data.getData();
            } else {
                // On API 24 and up the camera wrote to the file given through cameraSelected, so
                // the uri is built from that; on older versions the intent's uri is used, or else
                // the thumbnail bitmap under the "data" extra is saved through AppUtils to get a
                // uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = takenPictureFile != null ? Uri.fromFile(takenPictureFile) : null;
                } else {
                    uri = data.getData();
                    if (uri == null) {
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (bitmap != null) {
                            uri = AppUtils.saveBitmapToUri(requireContext().getApplicationContext(), bitmap);
                        }
                    }
                }
            }
            // A missing activity or a null uri means no crop starts and the generic error toast
            // appears instead.
            if (getActivity() != null && uri != null) {
                // The cropped file is named after the lowest free slot at launch time. The
                // REQUEST_CROP branch below picks the slot by the same first-free order, so both
                // pick the same index as long as no slot changes while the crop screen is open.
                String fileBaseName="";
                // Example: with close buttons shown on slots 0 and 1 and hidden on slot 2, the
                // crop goes to profile_picture_2.jpg.
                if (mBinding.imgClose0.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_0.jpg";
                }else if (mBinding.imgClose1.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_1.jpg";
                }else if (mBinding.imgClose2.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_2.jpg";
                }else if (mBinding.imgClose3.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_3.jpg";
                }else if (mBinding.imgClose4.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_4.jpg";
                }else if (mBinding.imgClose5.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_5.jpg";
                }else if (mBinding.imgClose6.getVisibility() != View.VISIBLE){
                    fileBaseName = "profile_picture_6.jpg";
                }
                // All seven close buttons visible means every slot is taken, so no crop starts.
                if (TextUtils.isEmpty(fileBaseName)) {
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Written to the activity cache dir under the slot's fixed name, so a new crop for
                // the same slot overwrites the earlier file.
                Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), fileBaseName));
                // Forces a 1:1 crop capped at 900 by 900 pixels; UCrop returns to this fragment
                // with UCrop.REQUEST_CROP.
                UCrop.of(uri, destinationUri)
                        .withOptions(options)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(900, 900)
                        .start(requireContext(), this);
            } else {
                Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
            }
        }
        // Fills the first free slot with the cache file named for that index and shows it; when
        // every slot is taken nothing happens.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (mBinding.imgClose0.getVisibility() != View.VISIBLE) {
                // Only the name is built here; it points at UCrop's output as long as the
                // first-free slot matches the one chosen when the crop started.
                picFile0 = new File(requireActivity().getCacheDir(), "profile_picture_0.jpg");
                getPics(picFile0, mBinding.img0, mBinding.imgClose0);
            }else if (mBinding.imgClose1.getVisibility() != View.VISIBLE){
                picFile1 = new File(requireActivity().getCacheDir(), "profile_picture_1.jpg");
                getPics(picFile1, mBinding.img1, mBinding.imgClose1);
            }else if (mBinding.imgClose2.getVisibility() != View.VISIBLE){
                picFile2 = new File(requireActivity().getCacheDir(), "profile_picture_2.jpg");
                getPics(picFile2, mBinding.img2, mBinding.imgClose2);
            }else if (mBinding.imgClose3.getVisibility() != View.VISIBLE){
                picFile3 = new File(requireActivity().getCacheDir(), "profile_picture_3.jpg");
                getPics(picFile3, mBinding.img3, mBinding.imgClose3);
            }else if (mBinding.imgClose4.getVisibility() != View.VISIBLE){
                picFile4 = new File(requireActivity().getCacheDir(), "profile_picture_4.jpg");
                getPics(picFile4, mBinding.img4, mBinding.imgClose4);
            }else if (mBinding.imgClose5.getVisibility() != View.VISIBLE){
                picFile5 = new File(requireActivity().getCacheDir(), "profile_picture_5.jpg");
                getPics(picFile5, mBinding.img5, mBinding.imgClose5);
            }else if (mBinding.imgClose6.getVisibility() != View.VISIBLE){
                picFile6 = new File(requireActivity().getCacheDir(), "profile_picture_6.jpg");
                getPics(picFile6, mBinding.img6, mBinding.imgClose6);
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Reached for any request code whose result is UCrop.RESULT_ERROR; the same generic
            // toast shows whether or not UCrop supplies a Throwable.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                String message = "onActivityResult: " + cropError.getMessage();
            }
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    private void getCompanyList() {
        // Runs the request on the io scheduler and delivers on the main thread; each delivery
        // replaces the list and rebuilds the spinner, and errors go to
        // WebBase.checkObserverResponse.
        Web.getInstance().getWebService()
                .getCompanyConfirmList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Added so onDestroy disposes the request if the fragment goes away first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull CompanyList companyList) {
                        companyListData = companyList.getData();
                        initSpBusiness();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(AdvRegistrationFragment.this, e);
                    }
                });
    }

    /**
     * Row 0 is always the hint and company names follow in list order, e.g. companies A and B give
     * rows hint, A, B; a null or empty list leaves only the hint and disables the spinner.
     */
    private void initSpBusiness() {
        List<String> arrSpinner = new ArrayList<>();
        arrSpinner.add(getString(R.string.business_hint));
        if (companyListData != null && companyListData.size() > 0) {
            mBinding.spBusiness.setEnabled(true);
            for (int i = 0; i < companyListData.size(); i++) {
                arrSpinner.add(companyListData.get(i).getName());
            }
        } else {
            mBinding.spBusiness.setEnabled(false);
        }
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(getActivity(), R.layout.spinner_another_txt, arrSpinner);
        adapterSpinner.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.spBusiness.setAdapter(adapterSpinner);
        // Android also reports the initial row, so once the adapter is set nameCompanyList
        // normally holds the hint text.
        mBinding.spBusiness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectPos, long l) {
                nameCompanyList = mBinding.spBusiness.getSelectedItem().toString();
                if (companyListData != null && companyListData.size() > 0) {
                    // Matches by name, not position, and does not stop at the first hit, so with
                    // duplicate names the last match's id wins; the hint row matches none and
                    // leaves the previous id.
                    for (int i = 0; i < companyListData.size(); i++) {
                        if (nameCompanyList.equals(companyListData.get(i).getName()))
                            idCompanyList = String.valueOf(companyListData.get(i).getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }

    /**
     * Checks, in order: no selection (silent), hint with no companies, hint with companies, empty
     * title, empty description, empty price without the checkbox; each failure shows its message
     * and stops before any request.
     */
    private void confirmCompanyAdvertise() {
        // Happens when the spinner has not yet reported a row, for example while the company list
        // is still loading.
        if (nameCompanyList == null)
            return;
        if (nameCompanyList.equals(getString(R.string.business_hint)) && (companyListData == null || companyListData.size() == 0)) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_no_bu_msg));
            return;
        }
        // The previous check returned whenever the list was null or empty, so the list is non-null
        // here.
        if (nameCompanyList.equals(getString(R.string.business_hint)) && companyListData.size() > 0) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_select_bu_msg));
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputTitle.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_title_empty_msg));
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputAdDesc.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_desc_empty_msg));
            return;
        }
        // Price is needed only when the agreement checkbox is off; checking it also clears the
        // field.
        if (TextUtils.isEmpty(mBinding.inputPrice.getText().toString()) && !mBinding.checkBox.isChecked()) {
            AppUtils.showToast(requireContext(), getString(R.string.ad_price_empty_msg));
            return;
        }
        // Disables the button so a second tap cannot send again until onComplete or onError.
        showLoading(true);
        RequestBody reqIdCompanyList = RequestBody.create(idCompanyList,
                MediaType.parse("text/plain"));
        RequestBody reqTitle = RequestBody.create(mBinding.inputTitle.getText().toString(),
                MediaType.parse("text/plain"));
        RequestBody reqDesc = RequestBody.create(mBinding.inputAdDesc.getText().toString(),
                MediaType.parse("text/plain"));
        RequestBody reqMethod, reqPrice;
        // An empty price sends method "agreement" and a null price part; otherwise "cash" with
        // commas and spaces stripped, e.g. "1,250 000" becomes "1250000".
        if (TextUtils.isEmpty(mBinding.inputPrice.getText().toString())) {
            reqMethod = RequestBody.create("agreement", MediaType.parse("text/plain"));
            reqPrice = null;
        } else {
            reqMethod = RequestBody.create("cash", MediaType.parse("text/plain"));
            reqPrice = RequestBody.create(mBinding.inputPrice.getText().toString()
                    .replace(",", "")
                    .replace(" ", ""), MediaType.parse("text/plain"));
        }
        // Each non-null slot becomes a part named images[i] with its slot index, so gaps stay:
        // slots 0 and 3 give images[0] and images[3]. Server images in edit mode have null slots
        // and are not sent.
        List<MultipartBody.Part> images = new ArrayList<>();
        if (picFile0 != null) {
            images.add(MultipartBody.Part.createFormData("images[0]", picFile0.getName(),
                    RequestBody.create(picFile0, MediaType.parse("image/*"))));
        }
        if (picFile1 != null) {
            images.add(MultipartBody.Part.createFormData("images[1]", picFile1.getName(),
                    RequestBody.create(picFile1, MediaType.parse("image/*"))));
        }
        if (picFile2 != null) {
            images.add(MultipartBody.Part.createFormData("images[2]", picFile2.getName(),
                    RequestBody.create(picFile2, MediaType.parse("image/*"))));
        }
        if (picFile3 != null) {
            images.add(MultipartBody.Part.createFormData("images[3]", picFile3.getName(),
                    RequestBody.create(picFile3, MediaType.parse("image/*"))));
        }
        if (picFile4 != null) {
            images.add(MultipartBody.Part.createFormData("images[4]", picFile4.getName(),
                    RequestBody.create(picFile4, MediaType.parse("image/*"))));
        }
        if (picFile5 != null) {
            images.add(MultipartBody.Part.createFormData("images[5]", picFile5.getName(),
                    RequestBody.create(picFile5, MediaType.parse("image/*"))));
        }
        if (picFile6 != null) {
            images.add(MultipartBody.Part.createFormData("images[6]", picFile6.getName(),
                    RequestBody.create(picFile6, MediaType.parse("image/*"))));
        }
        // Create mode posts a new advertisement; edit mode calls the update endpoint with the
        // item's id as an extra part.
        if (!isEdit) {
            Web.getInstance().getWebService()
                    .companyAdvertise(reqIdCompanyList, reqTitle, reqDesc, reqMethod, reqPrice, images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CompanyAdvertise>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull CompanyAdvertise companyAdvertise) {
                            // On a true status it shows the success toast and pops the back stack;
                            // a false status shows nothing, and onComplete still hides the loader.
                            if (companyAdvertise.isStatus()) {
                                Toast.makeText(requireContext(), getString(R.string.ad_successful_msg), Toast.LENGTH_LONG).show();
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
                            WebBase.checkObserverResponse(AdvRegistrationFragment.this, e);
                        }
                    });
        } else {
            // Builds the id part from the edited item, so edit mode needs market data in the
            // arguments.
            RequestBody reqID = RequestBody.create(String.valueOf(marketData.getId()), MediaType.parse("text/plain"));
            Web.getInstance().getWebService()
                    .companyAdvertiseUpdate(reqID, reqIdCompanyList, reqTitle, reqDesc, reqMethod, reqPrice, images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CompanyAdvertise>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull CompanyAdvertise companyAdvertise) {
                            if (companyAdvertise.isStatus()) {
                                Toast.makeText(requireContext(), getString(R.string.ad_successful_msg), Toast.LENGTH_LONG).show();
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
                            WebBase.checkObserverResponse(AdvRegistrationFragment.this, e);
                        }
                    });
        }
    }

    @Override
    public void cameraSelected(File file) {
        // A null file is ignored and the previous file is kept.
        if (file != null) {
            takenPictureFile = file;
        }
    }

    private void initCheckBox() {
        // Checked disables and empties the price, so confirm sends "agreement"; unchecking enables
        // the field again but does not bring back the old text.
        mBinding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBinding.inputPrice.setEnabled(false);
                mBinding.inputPrice.setText("");
            } else {
                mBinding.inputPrice.setEnabled(true);
            }
        });
    }

    /**
     * Swaps progress indicator and label, and toggles whether the button can be pressed.
     */
    private void showLoading(boolean show) {
        mBinding.idBtConfirm.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.idBtConfirm.mainConfirm.setEnabled(!show);
    }

    /**
     * Toolbar navigation hands back handling to the activity's back press.
     */
    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.adv_registration));
        mBinding.tb.setTitleTextColor(this.getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void getPics(File file, ImageView imageView, ImageView imageViewClose) {
        // Slot files reuse fixed names, so the cached bitmap for this file is dropped first;
        // together with the no-cache policies this stops an earlier crop from showing.
        Picasso.get().invalidate(file);
        Picasso.get().load(file).fit().centerCrop().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        // Showing the close button marks the slot as taken for the next crop.
        imageViewClose.setVisibility(View.VISIBLE);
    }

    /**
     * Fills title and description from the item; agreement pricing checks the box, any other type
     * shows the formatted price, or "0" when the price is null.
     */
    private void setEdit() {
        if (marketData == null)
            return;
        mBinding.inputTitle.setText(marketData.getName());
        mBinding.inputAdDesc.setText(marketData.getDescription());
        if (marketData.getPriceType().equals("agreement")) {
            mBinding.checkBox.setChecked(true);
        } else {
            if (marketData.getPrice() != null)
                mBinding.inputPrice.setText(AppUtils.formatPrice(Double.parseDouble(marketData.getPrice()), false));
            else mBinding.inputPrice.setText("0");
        }

        // A list shorter than seven makes get throw once past its end, and the catch below ends
        // the loop, so e.g. three images fill slots 0 to 2 and the rest stay free.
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
     * Only shows an image already on the server. The matching picFile slot stays null, so this
     * image is not part of the multipart upload, and the shown close button keeps a new crop out
     * of its slot.
     */
    private void setImageEdit(int pos, ImageView img, ImageView imgClose) {
        // The image URL is WebBase.baseUrl followed by the image's path, loaded with both Picasso
        // caches bypassed.
        Picasso.get().load(WebBase.baseUrl + marketData.getImages().get(pos).getPath()).fit().centerCrop().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(img);
        imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Disposes every subscription made by this fragment, so no request delivers results after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a disposed CompositeDisposable also disposes any
        // subscription added later.
        disposables.dispose();
    }
}
