/*
 * Runs the second step of creating or editing a business: it receives the category, name,
 * description, address, city and optional logo and main image as fragment arguments, reads six
 * contact fields from its own inputs, and sends everything as one multipart request. If a
 * CompanyList.Data was passed in, the contact inputs are prefilled from it and the confirm button
 * calls companyUpdate with that company's id; otherwise it calls companySave. Both submit methods
 * share one disposable field, which blocks a second submit while a request is in flight and lets
 * onDestroy cancel it.
 */
package net.evtaria.ikiff.fragments.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationTwoBinding;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.CompanySave;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BusinessRegistrationTwoFragment extends Fragment {

    private FragmentBusinessRegistrationTwoBinding mBinding;

    /**
     * Set once in onCreate from the arguments and sent unchanged as text parts; this screen has no
     * inputs for them.
     */
    private String mIdCategory,
            mName,
            mDesc,
            mAddress,
            mIdCity;

    /**
     * Null when no file was passed, in which case the matching multipart part is passed to the
     * service as null.
     */
    private File mLogo = null,
            mImage = null;

    /**
     * Non-null only when the edit factory was used; it switches the screen to edit mode (prefilled
     * inputs, companyUpdate instead of companySave).
     */
    private CompanyList.Data companyList;

    /**
     * Create-mode factory: it stores each value under the key onCreate reads back, and never sets
     * Company_List, so companyList stays null and the confirm button calls companySave.
     */
    public static BusinessRegistrationTwoFragment newInstance(String Id_Category,
                                                              String Name,
                                                              String Desc,
                                                              File Logo,
                                                              File Image,
                                                              String Address,
                                                              String Id_City) {
        BusinessRegistrationTwoFragment fragment = new BusinessRegistrationTwoFragment();
        Bundle args = new Bundle();
        args.putString("Id_Category", Id_Category);
        args.putString("Name", Name);
        args.putString("Desc", Desc);
        args.putSerializable("Logo", Logo);
        args.putSerializable("Image", Image);
        args.putString("Address", Address);
        args.putString("Id_City", Id_City);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit-mode factory: the same keys as the create factory plus Company_List, whose presence
     * makes the confirm button call companyUpdate.
     */
    public static BusinessRegistrationTwoFragment newInstance(CompanyList.Data companyList,
                                                              String Id_Category,
                                                              String Name,
                                                              String Desc,
                                                              File Logo,
                                                              File Image,
                                                              String Address,
                                                              String Id_City) {
        BusinessRegistrationTwoFragment fragment = new BusinessRegistrationTwoFragment();
        Bundle args = new Bundle();
        args.putSerializable("Company_List", companyList);
        args.putString("Id_Category", Id_Category);
        args.putString("Name", Name);
        args.putString("Desc", Desc);
        args.putSerializable("Logo", Logo);
        args.putSerializable("Image", Image);
        args.putString("Address", Address);
        args.putString("Id_City", Id_City);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIdCategory = getArguments().getString("Id_Category");
            mName = getArguments().getString("Name");
            mDesc = getArguments().getString("Desc");
            mLogo = (File) getArguments().getSerializable("Logo");
            mImage = (File) getArguments().getSerializable("Image");
            mAddress = getArguments().getString("Address");
            mIdCity = getArguments().getString("Id_City");
            // getSerializable returns null when the key is absent, so fragments built by the
            // create factory stay in create mode.
            companyList = (CompanyList.Data) getArguments().getSerializable("Company_List");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_business_registration_two, container, false);
        mBinding = FragmentBusinessRegistrationTwoBinding.bind(root);

        tb();

        // Fills the contact inputs before the user can tap confirm, so in edit mode an unchanged
        // field is sent back with its existing value.
        editBu();

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        // The endpoint is chosen on every tap from companyList, which is fixed after onCreate, so
        // a given screen always uses the same endpoint.
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {
            if (companyList == null) {
                confirmBusiness();
            } else {
                confirmEditBusiness();
            }
        });

        return root;
    }

    private void confirmBusiness() {
        // A non-null disposable means a save or update is still running; it is set in onSubscribe
        // and cleared in onError or onComplete.
        if (disposable != null) return;
        // Replaces the button label with the spinner until onError or onComplete restores it.
        showLoadingPay(true);

        RequestBody idCategoryBody = RequestBody.create(mIdCategory, MediaType.parse("text/plain"));
        RequestBody nameBody = RequestBody.create(mName, MediaType.parse("text/plain"));
        RequestBody descBody = RequestBody.create(mDesc, MediaType.parse("text/plain"));
        RequestBody addressBody = RequestBody.create(mAddress, MediaType.parse("text/plain"));
        RequestBody idCityBody = RequestBody.create(mIdCity, MediaType.parse("text/plain"));
        // The contact inputs are read at tap time, so edits made after the prefill are what get
        // sent.
        RequestBody telBody = RequestBody.create(mBinding.inputTel.getText().toString(), MediaType.parse("text/plain"));
        RequestBody websiteBody = RequestBody.create(mBinding.inputWebsite.getText().toString(), MediaType.parse("text/plain"));
        RequestBody emailBody = RequestBody.create(mBinding.inputEmail.getText().toString(), MediaType.parse("text/plain"));
        RequestBody instagramBody = RequestBody.create(mBinding.inputIntagram.getText().toString(), MediaType.parse("text/plain"));
        RequestBody whatsappBody = RequestBody.create(mBinding.inputWhatsapp.getText().toString(), MediaType.parse("text/plain"));
        RequestBody telegramBody = RequestBody.create(mBinding.inputTelegram.getText().toString(), MediaType.parse("text/plain"));

        MultipartBody.Part logo = null;
        if (mLogo != null) {
            RequestBody logoBody = RequestBody.create(mLogo, MediaType.parse("image/*"));
            logo = MultipartBody.Part.createFormData("logo", mLogo.getName(), logoBody);
        }

        MultipartBody.Part image = null;
        if (mImage != null) {
            RequestBody imageBody = RequestBody.create(mImage, MediaType.parse("image/*"));
            image = MultipartBody.Part.createFormData("img", mImage.getName(), imageBody);
        }

        // The service takes these parts by position: name comes before category and email before
        // website, so the argument order must match the service method, not the order the bodies
        // were built in.
        Web.getInstance().getWebService().companySave(
                nameBody,
                idCategoryBody,
                descBody,
                addressBody,
                idCityBody,
                telBody,
                emailBody,
                websiteBody,
                instagramBody,
                whatsappBody,
                telegramBody,
                logo,
                image
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompanySave>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Only one request runs at a time. Taps are ignored until it ends, so onDestroy
                // disposes the one in flight.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull CompanySave companyListResponseData) {
                // The toast appears only when the response reports success; a false status shows
                // nothing, and onComplete still restores the button.
                if (companyListResponseData.isStatus()) {
                    Toast.makeText(requireContext(), getString(R.string.bu_successful_msg), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Clearing the field lets the next tap submit again, so a failed request can be
                // retried.
                disposable = null;
                showLoadingPay(false);
                // The error and this fragment are handed to the shared WebBase handler; no other
                // error handling is done here.
                WebBase.checkObserverResponse(BusinessRegistrationTwoFragment.this, e);
            }

            @Override
            public void onComplete() {
                // Clearing the field and hiding the spinner here, as in onError, returns the
                // button to its idle state after a normal finish.
                disposable = null;
                showLoadingPay(false);
            }
        });
    }

    private void confirmEditBusiness() {
        if (disposable != null) return;
        showLoadingPay(true);

        // The edit request adds the company's id as a text part, e.g. an id of 42 is sent as "42";
        // the other parts are built exactly as in confirmBusiness.
        RequestBody idBody = RequestBody.create(String.valueOf(companyList.getId()), MediaType.parse("text/plain"));
        RequestBody idCategoryBody = RequestBody.create(mIdCategory, MediaType.parse("text/plain"));
        RequestBody nameBody = RequestBody.create(mName, MediaType.parse("text/plain"));
        RequestBody descBody = RequestBody.create(mDesc, MediaType.parse("text/plain"));
        RequestBody addressBody = RequestBody.create(mAddress, MediaType.parse("text/plain"));
        RequestBody idCityBody = RequestBody.create(mIdCity, MediaType.parse("text/plain"));
        RequestBody telBody = RequestBody.create(mBinding.inputTel.getText().toString(), MediaType.parse("text/plain"));
        RequestBody websiteBody = RequestBody.create(mBinding.inputWebsite.getText().toString(), MediaType.parse("text/plain"));
        RequestBody emailBody = RequestBody.create(mBinding.inputEmail.getText().toString(), MediaType.parse("text/plain"));
        RequestBody instagramBody = RequestBody.create(mBinding.inputIntagram.getText().toString(), MediaType.parse("text/plain"));
        RequestBody whatsappBody = RequestBody.create(mBinding.inputWhatsapp.getText().toString(), MediaType.parse("text/plain"));
        RequestBody telegramBody = RequestBody.create(mBinding.inputTelegram.getText().toString(), MediaType.parse("text/plain"));

        MultipartBody.Part logo = null;
        if (mLogo != null) {
            RequestBody logoBody = RequestBody.create(mLogo, MediaType.parse("image/*"));
            logo = MultipartBody.Part.createFormData("logo", mLogo.getName(), logoBody);
        }

        MultipartBody.Part image = null;
        if (mImage != null) {
            RequestBody imageBody = RequestBody.create(mImage, MediaType.parse("image/*"));
            image = MultipartBody.Part.createFormData("img", mImage.getName(), imageBody);
        }

        // Same part order as companySave, with the id in front.
        Web.getInstance().getWebService().companyUpdate(
                idBody,
                nameBody,
                idCategoryBody,
                descBody,
                addressBody,
                idCityBody,
                telBody,
                emailBody,
                websiteBody,
                instagramBody,
                whatsappBody,
                telegramBody,
                logo,
                image
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompanySave>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull CompanySave companySave) {
                if (companySave.isStatus()) {
                    Toast.makeText(requireContext(), getString(R.string.bu_successful_update_msg), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                disposable = null;
                showLoadingPay(false);
                WebBase.checkObserverResponse(BusinessRegistrationTwoFragment.this, e);
            }

            @Override
            public void onComplete() {
                disposable = null;
                showLoadingPay(false);
            }
        });
    }

    /**
     * true shows the spinner and hides the label; false does the reverse. Both views live inside
     * the included confirm button layout.
     */
    private void showLoadingPay(boolean isShow) {
        mBinding.idBtConfirm.loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by confirmBusiness and confirmEditBusiness, so at most one of the two requests runs
     * at a time.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so its callbacks do not touch views after
        // the fragment is gone.
        if (disposable != null) disposable.dispose();
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.business_registration));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        // The toolbar arrow acts like the system back button.
        mBinding.tb.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
    }

    /**
     * Only runs in edit mode; it copies the six contact fields from the passed company into the
     * inputs.
     */
    private void editBu() {
        if (companyList == null) return;
        mBinding.inputTel.setText(companyList.getPhone());
        mBinding.inputWebsite.setText(companyList.getWebsite());
        mBinding.inputEmail.setText(companyList.getEmail());
        mBinding.inputIntagram.setText(companyList.getInstagram());
        mBinding.inputWhatsapp.setText(companyList.getWhatsapp());
        mBinding.inputTelegram.setText(companyList.getTelegram());
    }
}
