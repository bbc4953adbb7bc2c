/*
 * Bottom sheet that asks for a mobile number and checks it with the server's checkMobile endpoint
 * before a credit transfer. On a true status it opens CreditTransferDialog with the number, plus
 * the name and avatar the server returned, and then dismisses itself, so the two dialogs form a
 * two-step flow. The confirm button is disabled while the request runs, and onDestroy disposes any
 * request still pending.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.os.Bundle;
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

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogCheckMobileBinding;
import net.evtaria.ikiff.model.CheckMobile;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckMobileDialog extends BottomSheetDialogFragment {
    private DialogCheckMobileBinding mBinding;
    private Disposable disposable;


    /**
     * Dismisses only while the dialog is actually showing, so calling it twice or after the sheet
     * has closed does nothing.
     */
    private void dis() {
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    /**
     * Static entry point for the private dis, used from the request callback.
     */
    public static void closeDialog(CheckMobileDialog checkMobileDialog) {
        checkMobileDialog.dis();
    }

    /**
     * Besides swapping label and progress, this disables the button, which is what prevents
     * duplicate requests in this dialog.
     */
    private void showLoadingPay(boolean isShow) {
        mBinding.idBtConfirm.loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.idBtConfirm.mainConfirm.setEnabled(!isShow);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // Resizes the window for the soft keyboard so the number field and button stay visible
            // while typing.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = inflater.inflate(R.layout.dialog_check_mobile, container, false);
        mBinding = DialogCheckMobileBinding.bind(view);

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.inquiry));


        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> onlineCharge());

        return view;
    }

    private void onlineCharge() {

        // Only emptiness is checked here; the format of the number is left to the server.
        if (TextUtils.isEmpty(mBinding.inputMobileNumber.getText().toString())) {
            Toast.makeText(requireContext(), R.string.enter_mobile_number, Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingPay(true);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mBinding.inputMobileNumber.getText().toString());

        Web.getInstance().getWebService()
                .checkMobile(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckMobile>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CheckMobile checkMobile) {
                        if (checkMobile.isStatus()) {
                            // The number is read from the input again, while the name and avatar
                            // come from the response data. The new dialog is shown before this one
                            // closes, while requireActivity is still valid.
                            CreditTransferDialog.newInstance(mBinding.inputMobileNumber.getText().toString(), checkMobile.getData().getName(), checkMobile.getData().getAvatar()).show(requireActivity().getSupportFragmentManager(), "CreditTransferDialog");
                            closeDialog(CheckMobileDialog.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Re-enables the button so the user can correct the number and try again.
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(CheckMobileDialog.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();

    }
}
