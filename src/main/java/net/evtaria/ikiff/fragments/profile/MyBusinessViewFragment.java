/*
 * Builds one company's detail screen from a CompanyList.Data that newInstance stores in the
 * arguments under "Company_List". onCreate reads that object back into data, and every later
 * method reads from it. onCreateView binds the layout, fills it through setUiData and wires the
 * back, delete and edit buttons. Deleting goes through a confirm dialog to removeCompany.
 * Extending starts from PackageDialog, and a PaymentDialog result reaching onFragmentResult stores
 * the package id and payment mode before calling pay. Each request swaps its own button's label
 * for a spinner through showLoadingDelete or showLoadingPay.
 */
package net.evtaria.ikiff.fragments.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentMyBusinessViewBinding;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.dialogs.PackageDialog;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.fragments.market.CategoryListFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.DeleteAd;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Detail screen for one company passed in through arguments, with edit, delete and paid extension.
 * Delete and pay each keep their own disposable, and both are released at destroy.
 */
public class MyBusinessViewFragment extends Fragment implements FragmentResultListener {

    private FragmentMyBusinessViewBinding mBinding;
    private CompanyList.Data data;
    /**
     * Handle of the latest delete request; disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Handle of the latest extension payment request; disposed in onDestroy.
     */
    private Disposable payDisposable;
    /**
     * Set from the PaymentDialog result just before pay sends it.
     */
    private int mPackageId;
    /**
     * Also set from the PaymentDialog result; pay sends true as "online" and false as "offline".
     */
    private boolean isBank;

    /**
     * The company goes in through arguments, so it must be Serializable, and the fragment can read
     * it back when it is recreated.
     */
    public static MyBusinessViewFragment newInstance(CompanyList.Data data) {
        MyBusinessViewFragment fragment = new MyBusinessViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("Company_List", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only newInstance sets these arguments; without them data stays null.
        if (getArguments() != null) {
            data = (CompanyList.Data) getArguments().getSerializable("Company_List");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_business_view, container, false);
        mBinding = FragmentMyBusinessViewBinding.bind(v);
        appBar();
        setUiData();
        // idBtDelete and idBtActiveExtendable are nested bindings; these text views are the labels
        // that showLoadingDelete and showLoadingPay swap with spinners.
        mBinding.idBtDelete.txtDelete.setText(getString(R.string.delete));
        mBinding.idBtDelete.mainDelete.setOnClickListener(view -> showDialogRemove());
        mBinding.idBtActiveExtendable.txtConfirm.setText(getString(R.string.business_extension_title));
        mBinding.txtEdit.setOnClickListener(view -> {
            // The edit screen gets true and the current company, and it is pushed on top of this
            // screen.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(true, data), "CategoryListFragment");
            }
        });
        return v;
    }


    private void setUiData() {
        // Each image load has its own try block, so a failure loading the brand image does not
        // stop the logo or the rest of the fields. The server path is appended to WebBase.baseUrl,
        // and a null path falls back to ic_empty.
        try {
            if (data.getImg() != null) {
                Picasso.get().load(WebBase.baseUrl + data.getImg()).fit().centerCrop().into(mBinding.imgBrand);
            } else {
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(mBinding.imgBrand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (data.getLogo() != null) {
                Picasso.get().load(WebBase.baseUrl + data.getLogo()).fit().centerCrop().into(mBinding.imgLogo);
            } else {
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(mBinding.imgLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.txtWebsite.setOnClickListener(view -> {
            // The website is read from data when the user taps, not when the listener is set.
            if (!TextUtils.isEmpty(data.getWebsite())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Prefix a scheme only when the address has none
                if (!data.getWebsite().contains("https")
                        && !data.getWebsite().contains("http")) {
                    intent.setData(Uri.parse("http://" + data.getWebsite()));
                } else {
                    intent.setData(Uri.parse(data.getWebsite()));
                }
                try {
                    // If no installed app can view the address, the exception is only logged and
                    // the tap shows nothing.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Each social button passes the stored link and a fixed app package to
        // AppUtils.openUriInPackage.
        mBinding.imgInsta.setOnClickListener(v ->
                AppUtils.openUriInPackage(requireContext(),
                        data.getInstagram(),
                        "com.instagram.android"));
        mBinding.imgTelegram.setOnClickListener(v ->
                AppUtils.openUriInPackage(requireContext(),
                        data.getTelegram(),
                        "org.telegram.messenger"));
        mBinding.imgWhatsapp.setOnClickListener(v ->
                AppUtils.openUriInPackage(requireContext(),
                        data.getWhatsapp(),
                        "com.whatsapp"));

        // Each text field is set only when its value is non-empty; otherwise it keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(data.getName())) {
            mBinding.txtName.setText(data.getName());
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            mBinding.txtTel.setText(data.getPhone());
        }
        if (!TextUtils.isEmpty(data.getWebsite())) {
            mBinding.txtWebsite.setText(data.getWebsite());
        }
        if (!TextUtils.isEmpty(data.getEmail())) {
            mBinding.txtEmail.setText(data.getEmail());
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            mBinding.txtAddress.setText(data.getAddress());
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            mBinding.txtDesc.setText(data.getDescription());
        }

        // Only one of the two panels is made visible here; the other keeps the visibility set in
        // the layout.
        if (data.isExtendAble()) {
            mBinding.mainActiveExtendable.setVisibility(View.VISIBLE);
            // This tap only shows PackageDialog; the payment choice later reaches this fragment
            // through onFragmentResult, not through this listener.
            mBinding.mainActiveExtendable.setOnClickListener(v ->
                    new PackageDialog()
                            .show(requireActivity().getSupportFragmentManager(), "PackageDialog"));
        } else {
            mBinding.mainInactiveExtendable.setVisibility(View.VISIBLE);
            // If getDayToActivePay gives 12, the text becomes 12, a space, then the
            // active_pay_title string.
            String activeText = data.getDayToActivePay()
                    + " " + getString(R.string.active_pay_title);
            mBinding.txtInactiveTitle.setText(activeText);
        }
    }

    private void showDialogRemove() {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        alertDialog.setMessage(getString(R.string.remove_be_msg));
        // Only the neutral "yes" button starts the delete, and it dismisses the dialog afterwards;
        // "no" just dismisses.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.yes),
                (dialog, which) -> {
                    removeCompany();
                    dialog.dismiss();
                });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no),
                (dialog, which) -> dialog.dismiss());

        Dialog parent = new Dialog(requireContext().getApplicationContext());

        alertDialog.show();
    }

    private void removeCompany() {
        // The delete button shows its spinner until onComplete or onError hides it again.
        showLoadingDelete(true);
        Web.getInstance().getWebService()
                .deleteCompany(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteAd>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull DeleteAd ad) {
                        // On success the screen leaves by popping the back stack. popBackStack
                        // only queues the pop, so onComplete still runs and hides the spinner. A
                        // false status leaves the user on this screen.
                        if (ad.isStatus())
                            requireActivity().getSupportFragmentManager().popBackStack();
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDelete(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingDelete(false);
                        WebBase.checkObserverResponse(MyBusinessViewFragment.this, e);
                    }
                });
    }

    private void pay() {
        showLoadingPay(true);
        // The company id, the chosen package and the payment mode from onFragmentResult make up
        // the extension request.
        Web.getInstance().getWebService()
                .getCompanyExtend(data.getId(), mPackageId, isBank ? "online" : "offline")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        payDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Payment payment) {
                        // A successful response has two independent steps. A bank URL opens in a
                        // viewer, and a reward price shows a message and leaves the screen. A
                        // success with neither keeps the user here.
                        if (payment.isStatus()) {
                                if (!TextUtils.isEmpty(payment.getBankUrl())) {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(payment.getBankUrl()));
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        AppUtils.showToast(requireContext(), getString(R.string.error));
                                    }
                                }
                                if (!TextUtils.isEmpty(payment.getYourRewardPrice())) {
                                    // For reward "5000", every "*" in the reward string becomes
                                    // "5000 " plus the rial string. That text follows the success
                                    // message, a newline and a tab.
                                    String msg = getString(R.string.payment_res_success_business)
                                            + "\n\t"
                                            + getString(R.string.payment_res_success_reward)
                                            .replace("*", payment.getYourRewardPrice()
                                                    + " "
                                                    + getString(R.string.rial));
                                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
                                    // NavBarActivity.broadcastMessage receives
                                    // MyIkiffFragment.class before this screen is popped.
                                    if (requireActivity() instanceof NavBarActivity) {
                                        ((NavBarActivity) requireActivity()).broadcastMessage(MyBusinessViewFragment.this, null, MyIkiffFragment.class);
                                    }
                                    // popBackStackImmediate removes this screen at once, inside
                                    // onNext, before onComplete runs.
                                    requireActivity().getSupportFragmentManager().popBackStackImmediate();
                                }

                        } else {
                            // On failure a toast appears only when the server sent a message;
                            // otherwise only the spinner resets.
                            if (!TextUtils.isEmpty(payment.getMessage())) {
                                AppUtils.showToast(requireContext(), payment.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(MyBusinessViewFragment.this, e);
                    }
                });
    }

    private void appBar() {
        mBinding.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());
    }

    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @NonNull Bundle bundle) {
        // Results from other fragments are ignored. Bundle defaults give false and 0 when a key is
        // missing, and pay still runs with those values.
        if (fragment instanceof PaymentDialog) {
            isBank = bundle.getBoolean("IsBank");
            mPackageId = bundle.getInt("PackageId");
            pay();
        }
    }

    /**
     * Swaps the delete button between its spinner and its label; showLoadingPay does the same for
     * the extend button.
     */
    private void showLoadingDelete(boolean b) {
        mBinding.idBtDelete.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.idBtDelete.txtDelete.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    private void showLoadingPay(boolean b) {
        mBinding.idBtActiveExtendable.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.idBtActiveExtendable.txtConfirm.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are disposed here, so their callbacks won't touch the binding or the
        // activity after destroy.
        if (disposable != null) {
            disposable.dispose();
        }
        if (payDisposable != null) {
            payDisposable.dispose();
        }
    }
}
