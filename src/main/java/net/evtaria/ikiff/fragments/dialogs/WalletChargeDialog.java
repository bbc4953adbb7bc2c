/*
 * Bottom sheet where the user enters an amount to charge the wallet. The amount field is
 * reformatted with thousands separators as it is typed, while price keeps only the text without
 * commas. Pay validates the amount, shows a loading state and posts it to onlineCharge, keeping
 * the last Payment received in mPayment. On completion, a true status opens its bank URL and
 * closes the sheet; a false status toasts the response message or a generic error. The request
 * handle is disposed in onDestroy.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import java.util.Locale;
import java.util.Map;

import app.util.AppUtils;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogWalletChargeBinding;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WalletChargeDialog extends BottomSheetDialogFragment {
    private DialogWalletChargeBinding mBinding;
    private Disposable disposable;
    /**
     * Field text with commas removed, written by onTextChanged; empty until the user types.
     */
    private String price = "";
    /**
     * Last Payment emitted by the request, read in onComplete.
     */
    private Payment mPayment;

    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    private void onlineCharge() {
        // An empty field counts as 0; e.g. the text "12,500" is held as "12500" and parses to
        // 12500.
        long _price = TextUtils.isEmpty(price) ? 0 : Long.parseLong(price);
        if (_price == 0) {
            Toast.makeText(requireContext(), R.string.enter_price_correctly, Toast.LENGTH_SHORT).show();
            return;
        }

        // Anything below 1000, negatives included, is refused; 1000 is the smallest amount sent.
        if (_price < 1000) {
            Toast.makeText(requireContext(), R.string.enter_price_more_correctly, Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingPay(true);

        Map<String, Object> params = new HashMap<>();
        // The amount is sent as a long under "price" in the body built by PostRequest.
        params.put("price", _price);
        Web.getInstance().getWebService().onlineCharge(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable handle) {
                        disposable = handle;
                    }

                    @Override
                    public void onNext(@NonNull Payment response) {
                        mPayment = response;
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                        // Reads the response stored by onNext, which arrives before completion.
                        if (mPayment.isStatus()) {
                            // If starting the activity throws, for instance when no app handles
                            // the URL, the exception is caught, dismissIfShowing is skipped and
                            // the sheet stays open.
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(mPayment.getBankUrl()));
                                startActivity(i);
                                dismissIfShowing();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(mPayment.getMessage())) {
                                Toast.makeText(requireContext(), mPayment.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                AppUtils.showToast(requireContext(), getString(R.string.error_req));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clears the loading state first so the button accepts taps again.
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(WalletChargeDialog.this, e);
                    }
                });
    }

    private void showLoadingPay(boolean show) {
        // Swaps the spinner and the label inside the confirm button.
        mBinding.idBtConfirm.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = inflater.inflate(R.layout.dialog_wallet_charge, container, false);

        mBinding = DialogWalletChargeBinding.bind(view);

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.pay));

        mBinding.idBtConfirm.mainConfirm.setOnClickListener(view1 -> {
            // The visible spinner acts as a busy flag, so taps during a request are ignored rather
            // than sending a second one.
            if (mBinding.idBtConfirm.loading.getVisibility() == View.VISIBLE)
                return;
            this.onlineCharge();
        });

        mBinding.inputAmount.addTextChangedListener(new TextWatcher() {
            // Set while the watcher rewrites the text itself, so the change is not handled again
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged, so price already holds the new text without
                // separators; e.g. "1,2345" becomes "12345".
                price = s.toString().replaceAll(",", "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting)
                    return;

                // setText below calls these callbacks again. onTextChanged refreshes price with
                // the same digits, while this flag stops a second format.
                formatting = true;

                String formattedNumber = null;
                try {
                    // Typing 5 after "1,234" gives price "12345", formatted with Locale.US commas
                    // as "12,345". An empty field leaves formattedNumber null, and setText then
                    // clears the field.
                    formattedNumber = String.format(Locale.US, "%,d", Long.parseLong(price));
                } catch (NumberFormatException ignored) {
                }

                mBinding.inputAmount.setText(formattedNumber);
                // Puts the cursor after the last character so typing continues at the end.
                mBinding.inputAmount.setSelection(mBinding.inputAmount.length());
                formatting = false;
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late reply from reaching onComplete after the fragment is gone, where
        // requireContext would throw.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
