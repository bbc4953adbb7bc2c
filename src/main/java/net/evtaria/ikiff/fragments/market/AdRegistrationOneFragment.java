/*
 * First step of creating or editing a market advertisement: it collects city, title,
 * neighbourhood, ad type, commodity condition, brand and description, then hands them to
 * AdRegistrationTwoFragment. onCreate reads the arguments set by newInstance, and onCreateView
 * builds the toolbar, city picker and radio listeners, then prefills the form when an existing
 * advertisement was passed. The city is chosen on a pushed CityListFragment and comes back through
 * onFragmentResult. The radio listeners keep mAdType and mCommodityType in step with the checked
 * buttons, and checkFields validates before moving on.
 */
package net.evtaria.ikiff.fragments.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationOneBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.UserAdvertise;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.disposables.Disposable;

public class AdRegistrationOneFragment extends Fragment implements FragmentResultListener {

    /**
     * mAdType and mCommodityType start empty, and empty means nothing is chosen yet. checkFields
     * rejects an empty mAdType but passes an empty mCommodityType on as it is.
     */
    private String mIdCategory, idCity, nameCity, mAdType = "", mCommodityType = "";
    private Disposable disposable;
    private FragmentAdRegistrationOneBinding mBinding;
    /**
     * Non-null only when the second newInstance was used. It decides both the prefill in editBu
     * and which AdRegistrationTwoFragment factory checkFields calls.
     */
    private UserAdvertise.Data dataAdvertise;


    /**
     * Stops at the first failure with a single toast, checking city, then title, then ad type;
     * neighbourhood, brand and description are not required. When all checks pass, this step is
     * replaced by the next one, with true plus dataAdvertise when editing and false without it
     * otherwise.
     */
    private void checkFields() {
        if (TextUtils.isEmpty(idCity)) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_city_msg));
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputTitle.getText().toString())) {
            AppUtils.showToast(requireContext(), getString(R.string.bu_name_msg));
            return;
        }

        if (TextUtils.isEmpty(mAdType)){
            AppUtils.showToast(requireContext(), getString(R.string.ad_type_title));
            return;
        }

        if (requireActivity() instanceof NavBarActivity) {
            if (dataAdvertise != null) {
                ((NavBarActivity) requireActivity()).replaceFullFragment(AdRegistrationTwoFragment.newInstance
                                (true, mIdCategory, idCity, mBinding.inputNeighbourhood.getText().toString(), mBinding.inputTitle.getText().toString(),
                                        mAdType, mCommodityType, mBinding.inputProductBrand.getText().toString(), mBinding.inputAdDesc.getText().toString(), dataAdvertise),
                        "AdRegistrationTwoFragment",
                        true);
            } else {
                ((NavBarActivity) requireActivity()).replaceFullFragment(AdRegistrationTwoFragment.newInstance
                                (false, mIdCategory, idCity, mBinding.inputNeighbourhood.getText().toString(), mBinding.inputTitle.getText().toString(),
                                        mAdType, mCommodityType, mBinding.inputProductBrand.getText().toString(), mBinding.inputAdDesc.getText().toString()),
                        "AdRegistrationTwoFragment",
                        true);
            }
        }
    }

    /**
     * Creates the fragment for a new advertisement. With no "User_Advertise" argument,
     * getSerializable returns null in onCreate and the form starts empty.
     */
    public static AdRegistrationOneFragment newInstance(String categoryId) {
        AdRegistrationOneFragment instance = new AdRegistrationOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Id_Category", categoryId);
        instance.setArguments(bundle);
        return instance;
    }

    public static AdRegistrationOneFragment newInstance(String categoryId, UserAdvertise.Data dataAdvertise) {
        AdRegistrationOneFragment instance = new AdRegistrationOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Id_Category", categoryId);
        bundle.putSerializable("User_Advertise", dataAdvertise);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onFragmentResult(Fragment fragment, Bundle data) {
        // Only results from CityListFragment are handled. Id_City is read as an int and stored as
        // text, so 12 becomes "12". A Bundle without that key yields 0, which becomes "0" and
        // still passes the non-empty check.
        if (fragment instanceof CityListFragment) {
            if (data != null) {
                idCity = String.valueOf(data.getInt("Id_City"));
                nameCity = data.getString("City");
                mBinding.txtCity.setText(nameCity);
            }

        }
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.tab_advertisement_registration));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void initCity() {
        // Restores the city label when the view is rebuilt while the fragment still holds its
        // fields.
        if (!TextUtils.isEmpty(nameCity)) mBinding.txtCity.setText(nameCity);
        mBinding.txtCity.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(CityListFragment.newInstance(true),
                        "CityListFragment");
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIdCategory = getArguments().getString("Id_Category");
            dataAdvertise = (UserAdvertise.Data) getArguments().getSerializable("User_Advertise");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_registration_one, container, false);
        mBinding = FragmentAdRegistrationOneBinding.bind(view);
        tb();
        initCity();
        initRadioButton();
        editBu();
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> checkFields());
        return view;
    }

    private void initRadioButton() {
        // Other and service disable and clear the commodity controls, and only commodity enables
        // them. Checking a button in code also fires this listener, so the setChecked calls in
        // editBu run it too.
        mBinding.radioGroupAdType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r_other) {
                mAdType = "other";
                radioButtonControl(false);
            } else if (checkedId == R.id.r_service) {
                mAdType = "service";
                radioButtonControl(false);
            } else if (checkedId == R.id.r_commodity) {
                mAdType = "commodity";
                radioButtonControl(true);
            }
        });

        // Any other id, including -1 for no selection, leaves mCommodityType unchanged.
        mBinding.radioGroupCommodityType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r_secondhand) {
                mCommodityType = "secondhand";
            } else if (checkedId == R.id.r_like_new) {
                mCommodityType = "like_new";
            } else if (checkedId == R.id.r_new) {
                mCommodityType = "new";
            }
        });
    }

    /**
     * Turns the commodity-only inputs on or off together. Turning them off also unchecks the three
     * condition buttons, resets mCommodityType to empty and erases the brand, so switching away
     * from commodity drops the earlier condition and brand.
     */
    private void radioButtonControl(Boolean commodity){
        if (commodity){
            mBinding.rNew.setEnabled(true);
            mBinding.rLikeNew.setEnabled(true);
            mBinding.rSecondhand.setEnabled(true);
            mBinding.inputProductBrand.setEnabled(true);
        }else {
            mBinding.rNew.setEnabled(false);
            mBinding.rLikeNew.setEnabled(false);
            mBinding.rSecondhand.setEnabled(false);
            mBinding.rNew.setChecked(false);
            mBinding.rLikeNew.setChecked(false);
            mBinding.rSecondhand.setChecked(false);
            mCommodityType = "";
            mBinding.inputProductBrand.setEnabled(false);
            mBinding.inputProductBrand.setText("");
        }
    }

    /**
     * Prefills the form in edit mode. A type other than the three known values checks no button,
     * which leaves mAdType empty, so checkFields asks for one.
     */
    private void editBu(){
        if (dataAdvertise == null)return;
        mBinding.inputTitle.setText(dataAdvertise.getTitle());
        mBinding.inputAdDesc.setText(dataAdvertise.getDescription());
        mBinding.inputNeighbourhood.setText(dataAdvertise.getNeighbourhood());
        if (dataAdvertise.getType().equals("other")){
            mBinding.rOther.setChecked(true);
            radioButtonControl(false);
        }else if (dataAdvertise.getType().equals("service")){
            mBinding.rService.setChecked(true);
            radioButtonControl(false);
        }else if (dataAdvertise.getType().equals("commodity")){
            mBinding.rCommodity.setChecked(true);
            radioButtonControl(true);
        }
        // After the type, whose radio listener clears the brand.
        mBinding.inputProductBrand.setText(dataAdvertise.getBrand());
        // Checking a condition button fires the commodity listener, which sets mCommodityType. A
        // null or unknown product type leaves it empty.
        if (dataAdvertise.getProductType() != null) {
            switch (dataAdvertise.getProductType()) {
                case "new":
                    mBinding.rNew.setChecked(true);
                    break;

                case "secondhand":
                    mBinding.rSecondhand.setChecked(true);
                    break;

                case "like_new":
                    mBinding.rLikeNew.setChecked(true);
                    break;
            }
        }
    }
}
