/*
 * Bottom-sheet dialog that finishes either a login or a registration for a phone number. With no
 * user id it logs in. The field starts as a masked numeric password, txtChange switches it to an
 * SMS code, and otpLogin stores the returned tokens and restarts at the splash screen. With a user
 * id, otpRegister confirms the registration code and opens the login activity. While the sheet is
 * started, an SMS Retriever receiver hands the message intent to mLauncher. Its result is scanned
 * for a six-digit code, which is filled in and submitted automatically.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.SplashScreenActivity;
import net.evtaria.ikiff.databinding.DialogLoginOtpBinding;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.ConfirmRegister;
import net.evtaria.ikiff.model.GetToken;
import net.evtaria.ikiff.model.OtpToken;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;
import net.evtaria.ikiff.widget.SMSReceiver;

import app.util.AppUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LoginOtpDialog extends BottomSheetDialogFragment {

    /**
     * Sent as client_secret with the password-grant request built in otpLogin.
     */
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private DialogLoginOtpBinding mBinding;
    private String mPhone;
    /**
     * When non-empty, this selects the registration path in onCreateView, in the confirm button
     * and in getOtpFromMessage; null or empty selects login.
     */
    private String mUserId;
    /**
     * true makes otpLogin send login_type static, false makes it send token. It starts true,
     * passOrOtp toggles it, and the registration path sets it to false.
     */
    private boolean isPassword = true;
    /**
     * When true, otpRegister adds introduce_type to its request.
     */
    private boolean isOptionalIntroduces = false;
    /**
     * Shared by all three requests; each onSubscribe overwrites it, so it holds the latest
     * subscription, which onDestroy disposes.
     */
    private Disposable disposable;
    /**
     * A new receiver is created and registered in onStart and unregistered in onStop.
     */
    private SMSReceiver smsReceiver;
    /**
     * Launches the intent handed over by the SMS receiver and passes the returned message text to
     * getOtpFromMessage.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    private void showLoading(boolean state) {
        mBinding.idBtConfirm.mainConfirm.setEnabled(!state);
        mBinding.idBtConfirm.loading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    /**
     * Login variant. With no User_Id argument, onCreate leaves mUserId null and
     * isOptionalIntroduces false.
     */
    public static LoginOtpDialog newInstance(String phone) {
        LoginOtpDialog otpDialog = new LoginOtpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Phone",phone);
        otpDialog.setArguments(bundle);
        return otpDialog;
    }

    public static LoginOtpDialog newInstance(String phone,String userId,boolean isOptionalIntroduces) {
        LoginOtpDialog otpDialog = new LoginOtpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Phone",phone);
        bundle.putString("User_Id",userId);
        bundle.putBoolean("Is_Optional_Introduces",isOptionalIntroduces);
        otpDialog.setArguments(bundle);
        return otpDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPhone = getArguments().getString("Phone");
            mUserId = getArguments().getString("User_Id");
            // getBoolean returns false when the key is absent, as it is with the one-argument
            // factory.
            isOptionalIntroduces = getArguments().getBoolean("Is_Optional_Introduces");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = inflater.inflate(R.layout.dialog_login_otp,container,false);
        mBinding = DialogLoginOtpBinding.bind(view);

        // Login starts in password mode. Registration goes straight to code entry with the switch
        // and forgot-password links hidden.
        if (TextUtils.isEmpty(mUserId)) {
            passOrOtp();
        }else {
            mBinding.txtTitle.setText(getString(R.string.otp_title));
            mBinding.inputOtpCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.txtChange.setVisibility(View.GONE);
            mBinding.txtForgotPassword.setVisibility(View.GONE);
            isPassword = false;
        }
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mUserId)) {
                otpLogin();
            }else {
                otpRegister();
            }
        });

        // Runs as a posted task after the click returns. It dismisses this sheet, then shows
        // ForgotPasswordDialog for the same phone on the activity's fragment manager.
        mBinding.txtForgotPassword.setOnClickListener(v -> new Handler().post(() -> {
            dismissIfShowing();
            ForgotPasswordDialog.newInstance(mPhone).show(requireActivity().getSupportFragmentManager(),"ForgotPasswordDialog");
        }));

        try {
            // The framework requires result launchers to be registered before the fragment is
            // started, which holds in onCreateView. Any exception is printed and the view is still
            // returned.
            mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
                // A null result, or one without data, is ignored.
                if (result != null && result.getData() != null) {
                    getOtpFromMessage(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Starts in masked numeric password mode. The toggle goes by the current label: change_to_otp
     * switches to plain code entry, clears the field, hides forgot-password and requests a code.
     * Any other label switches back to password mode.
     */
    private void passOrOtp() {
        mBinding.inputOtpCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mBinding.txtChange.setOnClickListener(v -> {
            if (mBinding.txtChange.getText().equals(getString(R.string.change_to_otp))) {
                mBinding.txtChange.setText(getString(R.string.change_to_password));
                mBinding.txtTitle.setText(getString(R.string.otp_title));
                mBinding.inputOtpCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.inputOtpCode.setText("");
                mBinding.txtForgotPassword.setVisibility(View.GONE);
                isPassword = false;
                getOtp();
            }else {
                mBinding.txtChange.setText(getString(R.string.change_to_otp));
                mBinding.inputOtpCode.setText("");
                mBinding.txtTitle.setText(getString(R.string.password_enter));
                mBinding.inputOtpCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mBinding.txtForgotPassword.setVisibility(View.VISIBLE);
                isPassword = true;
            }
        });
    }

    /**
     * The SMS receiver exists only between onStart and onStop, so automatic fill-in works only
     * while the sheet is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(smsReceiver);
    }


    /**
     * Empty input shows a toast and sends nothing. The typed value is always sent as password;
     * login_type is static when isPassword is true and token otherwise.
     */
    private void otpLogin() {
            final String code = mBinding.inputOtpCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(requireContext(), R.string.otp_title, Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(true);
            Map<String, String> params = new HashMap<>();
            params.put("username", mPhone);
            params.put("client_id", "2");
            params.put("scope", "*");
            params.put("client_secret", CLIENT_SECRET);
            params.put("grant_type", "password");
            params.put("login_type", isPassword ? "static" : "token");
            params.put("password", code);
            WebService webService = Web.getInstance().getWebService();
            webService.otp(PostRequest.getRequestBody(params))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OtpToken>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(@NonNull OtpToken otp) {
                            if (getActivity() != null && isAdded()) {
                                try {
                                    String access_token = otp.getAccessToken();
                                    String token_type = otp.getTokenType();
                                    String refresh_token = otp.getRefreshToken();
                                    new AuthF(access_token, token_type, refresh_token).save();
                                    // Marks navigation as pending, so the onComplete that follows
                                    // leaves the spinner on and the button disabled during the
                                    // one-second wait.
                                    navigating = true;
                                    new Handler().postDelayed(this::navigateToSplash, 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            showLoading(false);
                            WebBase.checkObserverResponse(LoginOtpDialog.this, e);
                        }

                        @Override
                        public void onComplete() {
                            if (!navigating) {
                                showLoading(false);
                            }
                        }

                        // Per request: otpLogin creates a fresh observer for each call, so this
                        // flag starts false every time.
                        private boolean navigating;

                        // Captured when the observer is built, while the fragment is attached, so
                        // the delayed navigateToSplash can start an activity after the sheet is
                        // dismissed.
                        private final Context context = requireContext();

                        // Dismisses, then starts the splash activity as a new task with the old
                        // task cleared.
                        private void navigateToSplash() {
                            dismissIfShowing();
                            Intent intent = new Intent(context, SplashScreenActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }
                    });
    }

    /**
     * Sends user_id and the typed code as token, and adds introduce_type when isOptionalIntroduces
     * is set. Empty input only shows a toast.
     */
    private void otpRegister() {
        String code = mBinding.inputOtpCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(requireContext(),R.string.otp_title,Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading(true);
        WebService webService = Web.getInstance().getWebService();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", mUserId);
        params.put("token", code);
        if (isOptionalIntroduces) {
            params.put("introduce_type","ikiff_option");
        }
        webService.confirmRegister(PostRequest.getRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmRegister>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull ConfirmRegister confirmRegister) {
            if (getActivity() != null && isAdded()) {
                try {
                    // A true status opens LoginActivity with the task cleared, then dismisses the
                    // sheet. A non-empty server message is toasted whatever the status.
                    if (confirmRegister.isStatus()) {
                        Intent intent = new Intent(requireContext(),LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dismissIfShowing();
                    }
                    if (confirmRegister.getMessage() != null && !confirmRegister.getMessage().equals("")) {
                        AppUtils.showToast(requireContext(),confirmRegister.getMessage());
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showLoading(false);
                WebBase.checkObserverResponse(LoginOtpDialog.this,e);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * Requests an SMS code for mPhone (login_type token). A true status toasts the server message
     * if it is non-empty; false toasts a generic error. It never changes the loading state.
     */
    private void getOtp() {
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
                    if (getToken.isStatus()) {
                        if (getToken.getMessage() != null && !getToken.getMessage().equals("")) {
                            AppUtils.showToast(requireContext(),getToken.getMessage());
                        }
                    }else {
                        AppUtils.showToast(requireContext(),getString(R.string.error_req));
                    }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    WebBase.checkObserverResponse(LoginOtpDialog.this,e);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Registered with SmsRetriever.SEND_PERMISSION, so only a sender holding that permission can
     * deliver SMS_RETRIEVED_ACTION. The received intent goes straight to mLauncher, and a timeout
     * does nothing.
     */
    private void registerBroadcastReceiver() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.smsIntentListener = new SMSReceiver.SmsIntentListener() {
                @Override
                public void onSmsIntentReceived(Intent intent) {
                    mLauncher.launch(intent);
                }

                @Override
                public void onTimeout() { }
            };

            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            requireActivity().registerReceiver(smsReceiver,intentFilter,SmsRetriever.SEND_PERMISSION,null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first run of six digits: "Code 482913 expires" fills in 482913, and "1234567"
     * gives 123456. The empty-or-start group adds nothing, so group(0) is just the digits. With no
     * match the field is left unchanged; a match is submitted at once along the same path as the
     * button.
     */
    private void getOtpFromMessage(String message) {
        Pattern otpPattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            mBinding.inputOtpCode.setText(matcher.group(0));
                if (TextUtils.isEmpty(mUserId)) {
                    otpLogin();
                }else {
                    otpRegister();
                }
        }
    }

    /**
     * dismiss runs only while the dialog is showing, so callbacks arriving after the sheet closed
     * do nothing.
     */
    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Unregisters the result launcher and disposes the subscription currently held in disposable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLauncher != null) {
            mLauncher.unregister();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
