/*
 * First step of registering or editing a business: it collects name, description, address, city,
 * an optional logo and an optional image, then hands them to BusinessRegistrationTwoFragment. The
 * logo and the image share one pick-and-crop flow. A tap sets isLogo, MediaPickerHelper picks from
 * the gallery or the camera, and onActivityResult sends the source to UCrop with a fixed cache
 * destination. The crop result is then stored in logoFile or imageFile and shown. cameraSelected
 * records the camera output file so the camera branch can find it later, and in edit mode the
 * existing company fills the form and its server images are loaded.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.MediaPickerHelper;

import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.CameraSelectionListener;

public class BusinessRegistrationFragment extends Fragment implements CameraSelectionListener, FragmentResultListener {

    private String mIdCategory, idCity, nameCity;
    private FragmentBusinessRegistrationBinding mBinding;
    /**
     * The taken files are the raw camera files used as crop sources. logoFile and imageFile are
     * the cropped results sent to the next step. Clearing a preview nulls both files of its pair.
     */
    private File takenLogoFile, takenImageFile, logoFile, imageFile;
    /**
     * Tells the shared callbacks which slot is being filled. It is set before the picker opens and
     * read in cameraSelected and in both onActivityResult stages, so it must stay unchanged from
     * picking through cropping.
     */
    private boolean isLogo = false;
    /**
     * The company being edited, or null for a new registration. It chooses the prefill in editBu
     * and the factory that checkFields calls.
     */
    private CompanyList.Data companyList;

    public static BusinessRegistrationFragment newInstance(String categoryId) {
        BusinessRegistrationFragment instance = new BusinessRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Id_Category", categoryId);
        instance.setArguments(bundle);
        return instance;
    }

    public static BusinessRegistrationFragment newInstance(String categoryId, CompanyList.Data company) {
        BusinessRegistrationFragment instance = new BusinessRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Id_Category", categoryId);
        bundle.putSerializable("Company_List", company);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void cameraSelected(File image) {
        if (image != null) {
            if (isLogo) {
                takenLogoFile = image;
            } else {
                takenImageFile = image;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When permission is granted, code 100 goes on to the gallery picker and code 200 to the
        // camera. A denial, or an empty result array when the request is interrupted, does
        // nothing. Any other code goes to the default handling.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().pickImage();
                }

                break;

            case 200:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPickerHelper.getInstance().openCamera();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIdCategory = getArguments().getString("Id_Category");
            companyList = (CompanyList.Data) getArguments().getSerializable("Company_List");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_registration, container, false);
        mBinding = FragmentBusinessRegistrationBinding.bind(view);
        tb();
        initCity();
        editBu();
        // editBu has already run, so a locally cropped file loaded here takes the preview over the
        // company's server image. These fields live as long as the fragment instance does, so a
        // rebuilt view shows the cropped previews again.
        if (logoFile != null) {
            mBinding.mainLogo.setVisibility(View.GONE);
            mBinding.mainShowLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(logoFile)
                    .fit()
                    .centerCrop()
                    .into(mBinding.imgLogo);
        }
        if (imageFile != null) {
            mBinding.mainImage.setVisibility(View.GONE);
            mBinding.mainShowImage.setVisibility(View.VISIBLE);
            Picasso.get().load(imageFile)
                    .fit()
                    .centerCrop()
                    .into(mBinding.imgImage);
        }
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.next));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> checkFields());
        // Both tiles open the same picker. Only isLogo tells the later callbacks which slot the
        // result belongs to.
        mBinding.mainImage.setOnClickListener(v -> {
            isLogo = false;
            MediaPickerHelper.getInstance().showPicker(this,
                    this,
                    false);
        });
        mBinding.mainLogo.setOnClickListener(v -> {
            isLogo = true;
            MediaPickerHelper.getInstance().showPicker(this,
                    this,
                    false);
        });
        // Removing the logo drops both the cropped file and the camera file and shows the empty
        // tile again. The image close button does the same for the image.
        mBinding.imgLogoClose.setOnClickListener(v -> {
            logoFile = null;
            takenLogoFile = null;
            mBinding.mainShowLogo.setVisibility(View.GONE);
            mBinding.mainLogo.setVisibility(View.VISIBLE);
        });
        mBinding.imgImageClose.setOnClickListener(v -> {
            imageFile = null;
            takenImageFile = null;
            mBinding.mainShowImage.setVisibility(View.GONE);
            mBinding.mainImage.setVisibility(View.VISIBLE);
        });
        return view;
    }

    @Override
    public void onFragmentResult(Fragment fragment, Bundle data) {
        if (fragment instanceof CityListFragment) {
            if (data != null) {
                idCity = String.valueOf(data.getInt("Id_City"));
                nameCity = data.getString("City");
                mBinding.txtCity.setText(nameCity);
            }

        }
    }

    /**
     * Prefills the text fields and loads the existing logo and image by joining each path directly
     * onto WebBase.baseUrl, with no separator added. These server images only fill the previews;
     * logoFile and imageFile stay null until a new crop is made.
     */
    private void editBu() {
        if (companyList == null) return;
        mBinding.inputTitle.setText(companyList.getName());
        mBinding.inputAdDesc.setText(companyList.getDescription());
        mBinding.inputAddress.setText(companyList.getAddress());

        // Any exception while loading the images is printed and ignored, so the text prefill stays
        // in place.
        try {
            if (companyList.getLogo() != null) {
                mBinding.mainLogo.setVisibility(View.GONE);
                mBinding.mainShowLogo.setVisibility(View.VISIBLE);
                String baseUrl = WebBase.baseUrl;
                String url = baseUrl + companyList.getLogo();
                Picasso.get().load(url)
                        .fit()
                        .centerCrop()
                        .into(mBinding.imgLogo);
            }
            if (companyList.getImg() != null) {
                mBinding.mainImage.setVisibility(View.GONE);
                mBinding.mainShowImage.setVisibility(View.VISIBLE);
                String baseUrl = WebBase.baseUrl;
                String url = baseUrl + companyList.getImg();
                Picasso.get().load(url)
                        .fit()
                        .centerCrop()
                        .into(mBinding.imgImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops at the first empty field with a toast, checking name, then description, then address,
     * then city. Logo and image are optional and may be passed on as null. A new registration and
     * an edit differ only in whether companyList is passed to the next step's factory.
     */
    private void checkFields() {
        if (TextUtils.isEmpty(mBinding.inputTitle.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_name_msg));
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputAdDesc.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_desc_msg));
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputAddress.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_address_msg));
            return;
        }
        if (TextUtils.isEmpty(idCity)) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_city_msg));
            return;
        }


        if (companyList == null) {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFullFragment(BusinessRegistrationTwoFragment.newInstance
                                (mIdCategory, mBinding.inputTitle.getText().toString(), mBinding.inputAdDesc.getText().toString(), logoFile, imageFile, mBinding.inputAddress.getText().toString(), idCity),
                        "BusinessRegistrationTwoFragment",
                        true);
            }
        } else {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFullFragment(BusinessRegistrationTwoFragment.newInstance
                                (companyList, mIdCategory, mBinding.inputTitle.getText().toString(), mBinding.inputAdDesc.getText().toString(), logoFile, imageFile, mBinding.inputAddress.getText().toString(), idCity),
                        "BusinessRegistrationTwoFragment",
                        true);
            }
        }
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.business_registration));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void initCity() {
        if (!TextUtils.isEmpty(nameCity)) mBinding.txtCity.setText(nameCity);
        mBinding.txtCity.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(CityListFragment.newInstance(true),
                        "CityListFragment");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1: image picked from the gallery, 2: photo taken with the camera
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            Uri sourceUri;
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(Color.BLACK);
            options.setToolbarColor(Color.GRAY);
            options.setToolbarTitle(" ");
            options.setHideBottomControls(true);
            if (requestCode == 1) {
                sourceUri = data.getData();
            } else {
                // From Android N onward, the camera result is read from the file that
                // cameraSelected recorded for the current slot, not from the Intent. If no file
                // was recorded, the source stays null and the error toast follows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File takenFile = isLogo ? takenLogoFile : takenImageFile;
                    sourceUri = takenFile != null ? Uri.fromFile(takenFile) : null;
                } else {
                    // On older versions, the camera result comes from the Intent's URI. If there
                    // is none, the thumbnail bitmap in the "data" extra is saved and turned into a
                    // URI.
                    sourceUri = data.getData();
                    if (sourceUri == null) {
                        Bitmap bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                        if (bitmap != null) {
                            sourceUri = AppUtils.saveBitmapToUri(requireContext().getApplicationContext(), bitmap);
                        }
                    }
                }
            }

            if (sourceUri != null) {
                // The destination name is fixed per slot, so each new crop overwrites the previous
                // file for that slot in the cache directory.
                File destinationFile = new File(requireActivity().getCacheDir(), isLogo ? "logo_pic.jpg" : "image_pic.jpg");
                Uri destinationUri = Uri.fromFile(destinationFile);
                // The crop is locked to a square, and the result fits within 900 by 600 pixels.
                // With the 1:1 ratio, the output is therefore at most 600 by 600.
                UCrop.of(sourceUri, destinationUri)
                        .withOptions(options)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(900, 600)
                        .start(requireContext(), this);
            } else {
                Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
            }
        }

        // A successful crop maps the same fixed cache file back to its slot. Picasso's cache for
        // that path is cleared first, because the path is reused and the earlier crop could
        // otherwise be shown.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (isLogo) {
                logoFile = new File(requireActivity().getCacheDir(), "logo_pic.jpg");
                Picasso.get().invalidate(logoFile);
                mBinding.mainLogo.setVisibility(View.GONE);
                mBinding.mainShowLogo.setVisibility(View.VISIBLE);
                Picasso.get().load(logoFile)
                        .fit()
                        .centerCrop()
                        .into(mBinding.imgLogo);
                // isLogo is reset after a logo crop. After an image crop it is already false,
                // since the image tile set it to false.
                isLogo = false;
            } else {
                imageFile = new File(requireActivity().getCacheDir(), "image_pic.jpg");
                Picasso.get().invalidate(imageFile);
                mBinding.mainImage.setVisibility(View.GONE);
                mBinding.mainShowImage.setVisibility(View.VISIBLE);
                Picasso.get().load(imageFile)
                        .fit()
                        .centerCrop()
                        .into(mBinding.imgImage);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                String message = "onActivityResult: " + cropError.getMessage();
            }
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
