/*
 * Bottom-sheet dialog that resets a password for a phone number. As soon as it is created, it asks
 * the server to text a one-time code to the phone passed to newInstance. The user then types that
 * code and the new password twice. The confirm button runs ForgotPassword, which checks the fields
 * and posts a password-grant request. On success the returned tokens are stored through AuthF, and
 * one second later the sheet closes and the splash activity starts in a fresh task. showLoading
 * swaps the confirm label for a spinner while the reset request is in flight.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import net.evtaria.ikiff.SplashScreenActivity;
import net.evtaria.ikiff.databinding.DialogForgotPassBinding;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.GetToken;
import net.evtaria.ikiff.model.OtpToken;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ForgotPasswordDialog extends BottomSheetDialogFragment {

    /**
     * Sent as client_secret with the password-grant request built in ForgotPassword.
     */
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Set in onCreateView; showLoading and ForgotPassword read it, so they rely on the view having
     * been created.
     */
    private DialogForgotPassBinding mBinding;
    private Disposable disposable;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Phone read from the arguments. It is sent as mobile when the code is requested and as
     * username in the reset request.
     */
    private String mPhone;

    /**
     * true disables the confirm button and shows the spinner in place of its label; false
     * re-enables the button and brings the label back.
     */
    private void showLoading(boolean state) {
        mBinding.idBtConfirm.mainConfirm.setEnabled(!state);
        mBinding.idBtConfirm.loading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    /**
     * The phone goes into the arguments under the Phone key, so a fragment recreated by the
     * framework still has it; onCreate reads it back.
     */
    public static ForgotPasswordDialog newInstance(String phone) {
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Phone",phone);
        forgotPasswordDialog.setArguments(bundle);
        return forgotPasswordDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPhone = getArguments().getString("Phone");
        }
        // The code is requested at creation, before any view exists. With no arguments, mPhone is
        // null and the map gets a null mobile.
        getOTP();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window resize when the keyboard opens, so the input
        // fields stay on screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View view = inflater.inflate(R.layout.dialog_forgot_pass,container,false);
        mBinding = DialogForgotPassBinding.bind(view);
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> ForgotPassword());
        return view;
    }

    /**
     * Asks the server to send a code (login_type token). Of the reply, only a false status is
     * acted on, as a generic error toast. The subscription is kept in disposable so onDestroy can
     * cancel it.
     */
    private void getOTP() {
        Map<String,String> params = new HashMap<>();
        params.put("mobile",mPhone);
        params.put("login_type","token");
        Web.getInstance().getWebService()
                .getToken(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetToken>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull GetToken getToken) {
                        if (!getToken.isStatus()) {
                            AppUtils.showToast(requireActivity(),getString(R.string.error_req));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(ForgotPasswordDialog.this,e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Checks the fields in order: code, new password, repeat. The first empty field, or a repeat
     * that differs, shows its own toast and returns without sending anything. For example, new
     * password "abc1" with repeat "abc2" gives the mismatch toast.
     */
    private void ForgotPassword() {
        final String OTP = mBinding.inputOtp.getText().toString();
        if (TextUtils.isEmpty(OTP)) {
            Toast.makeText(requireContext(),R.string.otp_title,Toast.LENGTH_SHORT).show();
            return;
        }
            final String newPass = mBinding.inputNewPass.getText().toString();
            if (TextUtils.isEmpty(newPass)) {
                Toast.makeText(requireContext(),R.string.forgot_new_pass,Toast.LENGTH_SHORT).show();
                return;
            }
                final String repeatPass = mBinding.inputRepeatPass.getText().toString();
                if (TextUtils.isEmpty(repeatPass)) {
                    Toast.makeText(requireContext(),R.string.forgot_repeat_new_pass,Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (!repeatPass.equals(newPass)) {
                        Toast.makeText(requireContext(),R.string.forgot_wrong_repeat_new_pass,Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
        // From here the button stays disabled until onError or onComplete calls
        // showLoading(false).
        showLoading(true);
        Map<String, String> params = new HashMap<>();
        params.put("username", mPhone);
        params.put("client_id", "2");
        params.put("scope", "*");
        params.put("client_secret", CLIENT_SECRET);
        params.put("grant_type", "password");
        // The typed code is sent as password, and the new password as static_password.
        params.put("password", OTP);
        params.put("login_type", "forget_password");
        params.put("static_password", newPass);
        WebService webService = Web.getInstance().getWebService();
        webService.otp(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtpToken>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each confirm adds its own subscription, so all reset requests are kept
                        // and disposed together in onDestroy.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull OtpToken otp) {
                        // Token handling is skipped once the fragment is detached from its
                        // activity.
                        if (getActivity() != null && isAdded()) {
                            try {
                                String access_token = otp.getAccessToken();
                                String token_type = otp.getTokenType();
                                String refresh_token = otp.getRefreshToken();
                                new AuthF(access_token,token_type,refresh_token).save();
                                // A no-argument Handler binds to the current thread's looper,
                                // which is the main thread because of observeOn; navigation runs
                                // one second later.
                                new Handler().postDelayed(this::navigateToSplash,1000);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(ForgotPasswordDialog.this,e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    // Captured when this observer is constructed inside ForgotPassword, while the
                    // fragment is attached. navigateToSplash can therefore still start an activity
                    // after the sheet has been dismissed.
                    private final Context context = requireContext();

                    // Dismisses first, then starts the splash screen with NEW_TASK and CLEAR_TASK,
                    // so the existing task is cleared and Back cannot return here.
                    private void navigateToSplash() {
                        dismissIfShowing();
                        Intent intent = new Intent(context,SplashScreenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * dismiss runs only while the dialog is showing, so a callback arriving after the sheet has
     * closed does nothing.
     */
    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * The code request is held in disposable and the reset requests in mDisposables; both are
     * released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        mDisposables.dispose();
    }
}
