/*
 * Pays a bill from a bill id and a payment id that the user types or scans. When the view is
 * created, camera permission is requested through Dexter. On grant, a ZBarScannerView is added to
 * mainFragment, and each scan fills both inputs through handleResult. The pay button checks both
 * inputs and sends them to the bill endpoint. A response with a true status and a bank URL opens a
 * dialog whose pay button launches that URL. Values from newInstance arguments prefill the inputs.
 * The camera is stopped in onPause and restarted in onResume, and the pending request is disposed
 * in onDestroy.
 */
package net.evtaria.ikiff.fragments.service;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.HashMap;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentBillBinding;
import net.evtaria.ikiff.model.PaymentBill;
import net.evtaria.ikiff.model.StructBill;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BillFragment extends Fragment implements ZBarScannerView.ResultHandler {

    private FragmentBillBinding mBinding;
    private Disposable disposable;
    /**
     * Created only after camera permission is granted and stays null otherwise, which is why
     * onPause and onResume check it.
     */
    private ZBarScannerView mScannerView;

    PaymentBillInterface paymentBillInterface;

    /**
     * Read from the Type, Bill and Pay arguments in onCreate. Without arguments they remain empty
     * strings.
     */
    String billType = "";
    String billValue = "";
    String payValue = "";

    private void appBar() {

        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.black));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.pay));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_black_24, 0);

        // The title text also works as the back button, with the forward arrow drawn on its right.
        mBinding.tbToolbar.txtTitle.setOnClickListener(view -> requireActivity().onBackPressed());
    }

    private void checkContactsPermission(){
        // Requests the CAMERA permission. Both grant and denial are handled 200 ms later through a
        // Handler on the current thread's looper.
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                new Handler().postDelayed(() -> {
                    startScanner();
                }, 200);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                new Handler().postDelayed(() -> {
                    showPermissionError();
                }, 200);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale.
                token.continuePermissionRequest();
            }

            private void showPermissionError() {
                // requireContext throws once the fragment is detached, which can happen during the
                // 200 ms delay. The exception is swallowed, so no toast appears then.
                try {
                    Toast.makeText(requireContext(), getString(R.string.permission_error), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
            }

            private void startScanner() {
                // Any exception while building or starting the scanner is swallowed, so the bill
                // fields can still be typed by hand.
                try {
                    mScannerView = new ZBarScannerView(getActivity()); // Programmatically initialize the scanner view
                    mBinding.mainFragment.addView(mScannerView); // Add the scanner view to the layout
                    // Scans are delivered to handleResult on this fragment.
                    mScannerView.setResultHandler(BillFragment.this);
                    mScannerView.startCamera();
                } catch (Exception ignored) {
                }
            }

        }).check();
    }

    private void confirmButton() {
        mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.pay));

        mBinding.idButtonConfirm.mainConfirm.setOnClickListener(view -> {
            AppUtils.hideKeyboard(requireContext(), view);

            billPay();
        });
    }

    private void billPay() {
        // Both inputs are required, and the bill id is checked first. Each empty input gets its
        // own toast, and no request is sent.
        String billId = mBinding.inputBillId.getText().toString();
        if (TextUtils.isEmpty(billId)) {
            Toast.makeText(requireContext(), R.string.billing_id_msg, Toast.LENGTH_SHORT).show();
            return;
        }

        String billPayId = mBinding.inputBillPay.getText().toString();
        if (TextUtils.isEmpty(billPayId)) {
            Toast.makeText(requireContext(), R.string.billing_pay_msg, Toast.LENGTH_SHORT).show();
            return;
        }

        // Disables the pay button while the request runs, so a second tap cannot start a parallel
        // request.
        showLoading(true);

        HashMap<String, String> param = new HashMap<>();
        param.put("billId", billId);
        param.put("billPayId", billPayId);
        // The body carries both ids plus price as the fixed string 100.
        param.put("price", "100");

        Web.getInstance().getWebService()
                .bill(PostRequest.getRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentBill>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Replaces the previous subscription. onDestroy disposes only this latest
                        // one.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PaymentBill result) {
                        // The dialog appears only for a true status with a non-empty bank URL. Any
                        // other response ends with no message once onComplete clears the loading
                        // state.
                        if (result.isStatus() && !TextUtils.isEmpty(result.getBankUrl())) {
                            showDialog(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);

                        // The button is re-enabled before the error goes to the shared response
                        // check.
                        WebBase.checkObserverResponse(BillFragment.this, e);
                    }
                });
    }

    @Override
    public void handleResult(Result rawResult) {
        try {
            // Expects at least 26 characters: characters 0 to 12 become the bill id and characters
            // 13 to 25 the payment id. For example, a 30-character code loses its last 4
            // characters. A code shorter than 26 throws before either input is set, so both fields
            // keep their old text.
            String myResult = rawResult.getContents();

            StructBill bill = new StructBill();
            bill.setBillId(myResult.substring(0, 13));
            bill.setPaymentId(myResult.substring(13, 26));

            mBinding.inputBillId.setText(bill.billId);
            mBinding.inputBillPay.setText(bill.paymentId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed outside the try so the preview resumes even after an unparseable code, letting
        // the user scan again.
        mScannerView.resumeCameraPreview(this);
    }

    /**
     * The arguments are read back in onCreate. Bill and Pay prefill the inputs in onCreateView,
     * and Type is kept in billType.
     */
    public static BillFragment newInstance(String type, String bill, String pay) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString("Type", type);
        args.putString("Bill", bill);
        args.putString("Pay", pay);
        fragment.setArguments(args);
        return fragment;
    }

    ///////
    //  SHOW DIALOG
    ///////

    private void showDialog(PaymentBill item) {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        // The title is set only for a non-empty bill type, appended after the bill label.
        if (!TextUtils.isEmpty(item.getBillType())) {
            alertDialog.setTitle(getString(R.string.bill) + " " + item.getBillType());
        }

        alertDialog.setMessage(getString(R.string.like_to_pay));

        alertDialog.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.pay),
                (dialog, which) -> {
                    try {
                        // Opens the bank URL in whatever app handles ACTION_VIEW for it. When none
                        // does, an error toast is shown instead, and the dialog is dismissed
                        // either way.
                        Intent payIntent = new Intent(Intent.ACTION_VIEW);
                        payIntent.setData(Uri.parse(item.getBankUrl()));
                        startActivity(payIntent);
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();
                });

        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        Dialog appDialog = new Dialog(requireContext().getApplicationContext());
        alertDialog.show();
    }

    ///////
    //  SHOW LOADING
    ///////

    private void showLoading(boolean flag) {
        // While flag is true, the button's text is swapped for its spinner and the button is
        // disabled.
        mBinding.idButtonConfirm.loading.setVisibility(flag ? View.VISIBLE : View.GONE);
        mBinding.idButtonConfirm.txtConfirm.setVisibility(flag ? View.GONE : View.VISIBLE);
        mBinding.idButtonConfirm.mainConfirm.setEnabled(!flag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty-string defaults stay. With arguments, a missing key gives
        // null, which the TextUtils.isEmpty checks in onCreateView accept.
        if (getArguments() != null) {
            billType = getArguments().getString("Type");
            billValue = getArguments().getString("Bill");
            payValue = getArguments().getString("Pay");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bill, container, false);
        mBinding = FragmentBillBinding.bind(v);

        appBar();

        // The permission check runs each time the view is created. The scanner view appears only
        // once the grant callback fires 200 ms later.
        checkContactsPermission();

        confirmButton();

        // Inputs are prefilled only for non-empty argument values, leaving the fields blank
        // otherwise.
        if (!TextUtils.isEmpty(billValue))
            mBinding.inputBillId.setText(billValue);

        if (!TextUtils.isEmpty(payValue))
            mBinding.inputBillPay.setText(payValue);

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground.
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the scanner may still be null, because it is created after the
        // delayed permission callback. Later resumes re-register the handler and restart the
        // camera stopped in onPause.
        if (mScannerView != null) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents the subscriber from touching the binding after the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
