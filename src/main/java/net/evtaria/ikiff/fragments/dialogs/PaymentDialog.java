/*
 * Presents a bottom sheet that lets the user pay an amount either through a bank page or from the
 * wallet credit held in G.userInfo. One of five newInstance factories fills the arguments,
 * onCreate copies them into fields, and onCreateView picks a mode, shows the amount and wires the
 * confirm button. Charge, internet and future-recharge payments post to the web service, then
 * either open a returned bank URL in an outside app or, for a wallet payment, reload the user info
 * and broadcast the result to NavBarActivity fragments. The other modes send no request; they only
 * broadcast the chosen method and close. mIsBank is shared state: choosePay and the radio listener
 * set it, and the payment code reads it when the user confirms.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.fragments.ChargeFragment;
import net.evtaria.ikiff.fragments.earnmoney.SubmitEarnMoneyFragment;
import net.evtaria.ikiff.fragments.profile.MyBusinessViewFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationTwoViewFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationViewFragment;
import net.evtaria.ikiff.fragments.service.futureRecharge.NextChargeBuyFragment;
import net.evtaria.ikiff.fragments.service.futureRecharge.NextChargeFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class PaymentDialog extends BottomSheetDialogFragment {

    /**
     * Holds only the subscription started most recently. Each request's onSubscribe overwrites it,
     * and onDestroy disposes whatever it holds at that point.
     */
    private Disposable disposable;
    private String mPhone;
    /**
     * mPrice is the amount for the charge, future-recharge, without-call-pay and package modes,
     * and mInternetPrice is the amount for the internet path. Either one is 0 when the factory
     * used did not set it, because Bundle.getLong returns 0 for a missing key.
     */
    private long mPrice, mInternetPrice;
    private int mOperator;
    private int mServiceId;
    private int mTypeService;
    private String mDurationName;
    private String mVolume;
    private DialogPaymentBinding mBinding;
    private boolean mIsTabCharge;
    /**
     * True means pay through the bank, which is sent as "online". False means pay from the wallet,
     * sent as "offline". It starts true, so a dialog the user has not touched pays by bank.
     */
    private boolean mIsBank = true;
    /**
     * Only the value "Future_Recharge" is tested, and it selects the future recharge flow ahead of
     * every other mode.
     */
    private String mType;
    private boolean isWithoutCallPay = false;

    private boolean havePackage = false;
    private int mPackageId;
    /**
     * Kept as a string and parsed with Double.parseDouble both when it is shown and when it is
     * compared with the credit.
     */
    private String acceleratePrice;
    private boolean isAcceleration = false;

    /**
     * Sets the amount line and the wallet radio. The wallet is enabled and preselected only when a
     * user is loaded, the credit is not "0", and the credit is at least the amount due for the
     * current mode. Otherwise the bank radio is checked.
     */
    private void choosePay() {
        Spanned walletText;
        double due;
        // The mode order mirrors onCreateView: Future_Recharge wins over acceleration, which wins
        // over the other flags. For example, an acceleration dialog with acceleratePrice "15000"
        // gives due = 15000.0.
        if (!TextUtils.isEmpty(mType) && mType.equals("Future_Recharge")) due = mPrice;
        else if (isAcceleration) due = Double.parseDouble(acceleratePrice);
        else if (isWithoutCallPay || havePackage || mIsTabCharge) due = mPrice;
        else due = mInternetPrice;
        // Only tab-charge mode shows mPrice here, and every other mode shows mInternetPrice.
        // onCreateView later overwrites this text for the future-recharge, acceleration,
        // without-call-pay and package modes, so the value stays only on the internet path.
        if (mIsTabCharge) {
            mBinding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(String.valueOf(mPrice)), true));
        } else {
            mBinding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(String.valueOf(mInternetPrice)), true));
        }

        // Wallet label with a fixed zero credit, used when no user is loaded or the credit is "0".
        Spanned text = Html.fromHtml("<font color=\"#555555\">" + getString(R.string.wallet_title) +
                "  </font><small><font color=\"#4ECA00\">" + 0 + " " + getString(R.string.rial) + "</font></small>");

        // Wallet label with the formatted credit. The ternary keeps it from reading G.userInfo
        // when that is null.
        Spanned text2 = Html.fromHtml("<font color=\"#555555\">" + getString(R.string.wallet_title)
                + "  </font><small><font color=\"#4ECA00\">"
                + (G.userInfo != null ? AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true) : 0) + "</font></small>");

        if (G.userInfo == null) {
            mBinding.rWallet.setText(text);
            mBinding.rWallet.setEnabled(false);
            mBinding.rBank.setChecked(true);
            mIsBank = true;
        } else if (!G.userInfo.getCredit().equals("0") &&
                Long.parseLong(G.userInfo.getCredit()) >= due) {
            mBinding.rWallet.setText(text2);
            mBinding.rWallet.setEnabled(true);
            mBinding.rWallet.setChecked(true);
            mIsBank = false;
        } else {
            if (!G.userInfo.getCredit().equals("0"))
                walletText = text2;
            else walletText = text;
            mBinding.rWallet.setText(walletText);
            mBinding.rWallet.setEnabled(false);
            mBinding.rBank.setChecked(true);
            mIsBank = true;
        }

        // Keeps mIsBank in step with the user's later choices, so the request built on confirm
        // uses the radio picked last.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.r_bank) {
                mIsBank = true;
            } else if (checkedId == R.id.r_wallet) {
                mIsBank = false;
            }
        });
    }

    /**
     * Lets several callbacks in one flow call it without dismissing a sheet that is already gone.
     */
    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Reloads the user info after a wallet payment so that G.userInfo holds the new balance, then
     * broadcasts the outcome. The subscription ends in onComplete or onError, and both hide the
     * loader and close the sheet.
     */
    private void getInfoUser(Payment payment) {
        Web.getInstance().getWebService().infoUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InfoUser>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull InfoUser infoUser) {
                if (infoUser.isStatus()) {
                    // Replaces the shared user info that choosePay reads, so later dialogs compare
                    // against the new credit.
                    G.userInfo = infoUser.getInfo();
                    mBinding.txtWalletAmount
                            .setText(AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true));

                } else {
                    AppUtils.showToast(requireContext()
                            , TextUtils.isEmpty(infoUser.getMessage()) ? getString(R.string.error_req)
                                    : infoUser.getMessage());
                }

                // The broadcast that follows runs whether or not the info request reported
                // success.
                if (!TextUtils.isEmpty(mType) && mType.equals("Future_Recharge")) {
                    // Only a NavBarActivity host receives broadcasts. With any other host nothing
                    // is sent.
                    if (requireContext() instanceof NavBarActivity) {
                        ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, null, NextChargeBuyFragment.class);
                        ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, null, NextChargeFragment.class);
                        dismissIfShowing();
                    }
                } else {
                    if (requireContext() instanceof NavBarActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("Is_Charge_Internet", true);
                        // Passes the whole Payment response to ChargeFragment along with the
                        // Is_Charge_Internet flag.
                        bundle.putSerializable("Payment", payment);
                        ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, bundle, ChargeFragment.class);
                    }
                }
            }

            @Override
            public void onComplete() {
                showLoadingPay(false);
                dismissIfShowing();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showLoadingPay(false);
                WebBase.checkObserverResponse(PaymentDialog.this, e);
                dismissIfShowing();
            }
        });
    }

    /**
     * Posts either a charge payment or an internet package payment, depending on mIsTabCharge. The
     * "type" field comes from mIsBank in both cases.
     */
    private void pay() {
        if (mIsTabCharge) {
            // If neither radio is checked, no request is sent and only a hint toast appears.
            if (!mBinding.rWallet.isChecked() && !mBinding.rBank.isChecked()) {
                Toast.makeText(requireContext(), getString(R.string.payment_method_msg), Toast.LENGTH_SHORT).show();
                return;
            }

            showLoadingPay(true);
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mPhone);
            params.put("price", mPrice);
            params.put("operator", mOperator);
            // The charge request sends mTypeService under "service". The service id, duration and
            // volume are sent only by the internet request.
            params.put("service", mTypeService);
            if (mIsBank) params.put("type", "online");
            else params.put("type", "offline");

            Web.getInstance().getWebService().payCharge(PostRequest.getRequestBody(params))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Payment>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull Payment payment) {
                    if (payment.isStatus()) {
                        // A non-empty bank URL means the payment continues on a bank page. The
                        // sheet closes and the URL opens in whichever app handles ACTION_VIEW; if
                        // no app does, ActivityNotFoundException is caught and an error toast is
                        // shown.
                        if (!TextUtils.isEmpty(payment.getBankUrl())) {

                            try {
                                dismissIfShowing();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(payment.getBankUrl()));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                AppUtils.showToast(requireContext(), getString(R.string.error));
                            }

                        }

                        // Only when both a reward price and a message come back does the code show
                        // a reward toast and reload the user info.
                        if (!TextUtils.isEmpty(payment.getYourRewardPrice())
                                && !TextUtils.isEmpty(payment.getMessage())) {
                            // The "*" placeholder in the reward string is replaced by the reward
                            // and the rial label. For example, reward "2000" puts "2000 " followed
                            // by the rial string where the star was.
                            String message = getString(R.string.payment_res_success_charge) + "\n\t"
                                    + getString(R.string.payment_res_success_reward)
                                    .replace("*", payment.getYourRewardPrice() + " " + getString(R.string.rial));
                            AppUtils.showToast(requireContext(), message);

                            new StringBuilder().append("one: ").append(payment.getId());
                            getInfoUser(payment);
                        }
                    } else {
                        // A failed status with an empty message shows nothing, and onComplete then
                        // resets the loader.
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
                    // Hides the loader, lets WebBase.checkObserverResponse handle the error, then
                    // closes the sheet.
                    showLoadingPay(false);
                    WebBase.checkObserverResponse(PaymentDialog.this, e);
                    dismissIfShowing();
                }
            });
        } else {
            // This branch does not check the radios first. choosePay checks one radio in every one
            // of its branches, so a method is already chosen.
            showLoadingPay(true);

            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mPhone);
            params.put("serviceId", mServiceId);
            params.put("duration_name", mDurationName);
            params.put("volume", mVolume);
            // The internet request sends mInternetPrice, not mPrice.
            params.put("price", mInternetPrice);
            params.put("operator", mOperator);
            if (mIsBank) params.put("type", "online");
            else params.put("type", "offline");

            Web.getInstance().getWebService().payInternet(PostRequest.getRequestBody(params))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Payment>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull Payment payment) {
                    if (payment.isStatus()) {
                        if (!TextUtils.isEmpty(payment.getBankUrl())) {

                            try {
                                dismissIfShowing();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(payment.getBankUrl()));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                AppUtils.showToast(requireContext(), getString(R.string.error));
                            }

                        }
                        // Unlike the charge branch, this shows the server's own message rather
                        // than building a reward text.
                        if (!TextUtils.isEmpty(payment.getYourRewardPrice())
                                && !TextUtils.isEmpty(payment.getMessage())) {
                            AppUtils.showToast(requireContext(), payment.getMessage());
                            getInfoUser(payment);
                        }


                    } else {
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
                    WebBase.checkObserverResponse(PaymentDialog.this, e);
                    dismissIfShowing();
                }
            });
        }
    }

    /**
     * Posts a future recharge payment carrying only the price and pay_type. The radio check works
     * the same way as on the charge path.
     */
    private void payFutureRecharge() {
        if (!mBinding.rWallet.isChecked() && !mBinding.rBank.isChecked()) {
            Toast.makeText(requireContext(), getString(R.string.payment_method_msg), Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingPay(true);
        Map<String, Object> params = new HashMap<>();
        params.put("price", mPrice);
        if (mIsBank) params.put("pay_type", "online");
        else params.put("pay_type", "offline");

        Web.getInstance().getWebService().payFutureRecharge(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Payment>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Payment payment) {
                if (payment.isStatus()) {
                    // Any success without a bank URL counts as a wallet payment here, and no
                    // reward or message fields are required. The user info reload that follows
                    // also broadcasts to the next-charge fragments and closes the sheet.
                    if (!TextUtils.isEmpty(payment.getBankUrl())) {

                        try {
                            dismissIfShowing();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(payment.getBankUrl()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            AppUtils.showToast(requireContext(), getString(R.string.error));
                        }
                    } else {
                        String message = getString(R.string.payment_res_success_future_recharge);
                        AppUtils.showToast(requireContext(), message);
                        getInfoUser(payment);
                    }
                } else {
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
                WebBase.checkObserverResponse(PaymentDialog.this, e);
                dismissIfShowing();
            }
        });
    }

    // Swaps the confirm button's label for a progress indicator while a request runs
    private void showLoadingPay(boolean show) {
        // Disabling the button keeps a second tap from starting another request while one is still
        // running.
        mBinding.idBtConfirm.mainConfirm.setEnabled(!show);
        mBinding.idBtConfirm.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads every key whichever factory was used. Keys that factory left out fall back to the
        // Bundle defaults (null, 0 or false), so every flag it did not set stays false.
        if (getArguments() != null) {
            mPhone = getArguments().getString("Phone");
            mPrice = getArguments().getLong("Price");
            acceleratePrice = getArguments().getString("Accelerate_Price");
            mOperator = getArguments().getInt("Operator");
            mServiceId = getArguments().getInt("Service_Id");
            mTypeService = getArguments().getInt("Type_Service");
            mDurationName = getArguments().getString("Duration_Name");
            mVolume = getArguments().getString("Volume");
            mType = getArguments().getString("Type");
            mInternetPrice = getArguments().getLong("Internet_Price");
            mIsTabCharge = getArguments().getBoolean("Is_Tab_Charge");
            isWithoutCallPay = getArguments().getBoolean("Is_Without_Call_Pay");
            havePackage = getArguments().getBoolean("Have_Package");
            isAcceleration = getArguments().getBoolean("Is_Acceleration");
            mPackageId = getArguments().getInt("Package_Id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, which is why it happens
        // here before the view is returned.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = inflater.inflate(R.layout.dialog_payment, container, false);
        mBinding = DialogPaymentBinding.bind(view);

        // choosePay uses mBinding, so it can only run after binding.
        choosePay();
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.pay));

        // These branches follow the same order as choosePay. That way the amount shown and the
        // amount checked against the credit come from the same mode.
        if (!TextUtils.isEmpty(mType) && mType.equals("Future_Recharge")) {
            String amount = AppUtils.formatPrice(Double.parseDouble(String.valueOf(mPrice)), true);
            mBinding.txtAmount.setText(amount);
            mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> payFutureRecharge());
        } else if (isAcceleration) {
            String amount = AppUtils.formatPrice(Double.parseDouble(String.valueOf(acceleratePrice)), true);
            mBinding.txtAmount.setText(amount);
            // The acceleration, without-call-pay and package modes send no request. They pass the
            // chosen method as "IsBank" to the listed fragments and close the sheet at once.
            mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {

                showLoadingPay(true);
                Bundle data = new Bundle();
                data.putBoolean("IsBank", mIsBank);

                if (requireContext() instanceof NavBarActivity) {
                    ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, data, MyProclamationViewFragment.class);
                    ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, data, MyProclamationTwoViewFragment.class);
                }
                dismissIfShowing();
            });

        } else if (isWithoutCallPay) {
            String amount = AppUtils.formatPrice(Double.parseDouble(String.valueOf(mPrice)), true);
            mBinding.txtAmount.setText(amount);
            mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {

                showLoadingPay(true);
                Bundle data = new Bundle();
                data.putBoolean("IsBank", mIsBank);

                if (requireContext() instanceof NavBarActivity) {
                    ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, data, SubmitEarnMoneyFragment.class);
                }
                dismissIfShowing();
            });

        } else if (havePackage) {
            String amount = AppUtils.formatPrice(Double.parseDouble(String.valueOf(mPrice)), true);
            mBinding.txtAmount.setText(amount);
            mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {
                showLoadingPay(true);
                Bundle data = new Bundle();
                data.putBoolean("IsBank", mIsBank);
                // Package mode also passes mPackageId as "PackageId" to MyBusinessViewFragment.
                data.putInt("PackageId", mPackageId);

                if (requireContext() instanceof NavBarActivity) {
                    ((NavBarActivity) requireContext()).broadcastMessage(PaymentDialog.this, data, MyBusinessViewFragment.class);
                }
                dismissIfShowing();
            });
        } else {
            // The remaining case is a charge or internet payment, and pay() chooses between them
            // using mIsTabCharge.
            mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> pay());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending callback from touching the destroyed view, but it covers only
        // the subscription stored last.
        if (disposable != null) disposable.dispose();
    }

    /**
     * Factory for charge and internet payments. isTabCharge picks between them, and price or
     * internetPrice is the amount for each.
     */
    public static PaymentDialog newInstance(String phone, long price, int operator
            , int serviceId, int typeService, String durationName, String volume
            , long internetPrice, boolean isTabCharge) {

        PaymentDialog dialog = new PaymentDialog();
        Bundle argument = new Bundle();
        argument.putString("Phone", phone);
        argument.putLong("Price", price);
        argument.putInt("Operator", operator);
        argument.putInt("Service_Id", serviceId);
        argument.putInt("Type_Service", typeService);
        argument.putString("Duration_Name", durationName);
        argument.putString("Volume", volume);
        argument.putLong("Internet_Price", internetPrice);
        argument.putBoolean("Is_Tab_Charge", isTabCharge);
        dialog.setArguments(argument);

        return dialog;
    }

    /**
     * Factory for acceleration mode. The price arrives as a string and is parsed when it is
     * displayed and when it is compared with the credit.
     */
    public static PaymentDialog newInstance(String acceleratePrice, boolean isAcceleration) {
        PaymentDialog dialog = new PaymentDialog();
        Bundle argument = new Bundle();
        argument.putString("Accelerate_Price", acceleratePrice);
        argument.putBoolean("Is_Acceleration", isAcceleration);
        dialog.setArguments(argument);

        return dialog;
    }

    /**
     * Factory for without-call-pay mode. Only the flag and mPrice are set, and the result goes to
     * SubmitEarnMoneyFragment.
     */
    public static PaymentDialog newInstance(boolean isWithoutCallPay, long price) {
        PaymentDialog dialog = new PaymentDialog();
        Bundle argument = new Bundle();
        argument.putBoolean("Is_Without_Call_Pay", isWithoutCallPay);
        argument.putLong("Price", price);
        dialog.setArguments(argument);

        return dialog;
    }

    /**
     * Factory for package mode. Price and package id are stored, and the id is forwarded on
     * confirm.
     */
    public static PaymentDialog newInstance(boolean havePackage, long price, int packageId) {
        PaymentDialog dialog = new PaymentDialog();
        Bundle argument = new Bundle();
        argument.putBoolean("Have_Package", havePackage);
        argument.putLong("Price", price);
        argument.putInt("Package_Id", packageId);
        dialog.setArguments(argument);

        return dialog;
    }

    /**
     * Passing "Future_Recharge" selects the future recharge flow. Any other type leaves every flag
     * false, so the dialog falls through to the internet branch of pay with an internet price of
     * 0.
     */
    public static PaymentDialog newInstance(String type, long price) {
        PaymentDialog dialog = new PaymentDialog();
        Bundle argument = new Bundle();
        argument.putString("Type", type);
        argument.putLong("Price", price);
        dialog.setArguments(argument);

        return dialog;
    }

}
