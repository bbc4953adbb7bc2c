/*
 * Login screen that checks a mobile number with the server and sends the user on according to the
 * reply. Confirm checks the number's length, swaps the button for a spinner and sends a getToken
 * request on the io scheduler, observed on the main thread. A true status with code 1 opens the
 * OTP dialog and code 0 opens registration. onError or onComplete restore the button, and the kept
 * subscription is disposed in onDestroy.
 */
package net.evtaria.ikiff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import net.evtaria.ikiff.databinding.ActivityLoginBinding;
import net.evtaria.ikiff.fragments.dialogs.LoginOtpDialog;
import net.evtaria.ikiff.model.GetToken;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding mBinding;
    /**
     * Set in onSubscribe; disposing it in onDestroy stops later callbacks from reaching this
     * destroyed activity's views.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != disposable) disposable.dispose();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrapped context lets ViewPump apply the default font configured in G to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        new MainActivity().backToTab(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(view -> initLogin());

        startSmartUserConsent();

        mBinding.txtRegister.setPaintFlags(mBinding.txtRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.txtRegister.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
    }

    private void initLogin() {
        final String mobile = mBinding.inputMobile.getText().toString();
        // Only the length is checked here: "0912345678" has 10 characters and is rejected, while
        // any input of 11 or more characters passes.
        if (mobile.length() < 11) {
            Toast.makeText(getApplicationContext(), R.string.enter_mobile_correctly, Toast.LENGTH_SHORT).show();
        } else {
            // Disabling the button until onError or onComplete stops a second request from
            // starting while one is in flight.
            showLoading(true);
            Map<String, String> data = new HashMap<>();
            data.put("mobile", mobile);
            data.put("login_type", "static");
            Web.getInstance().getWebService().getToken(PostRequest.getRequestBody(data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetToken>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull GetToken response) {
                    // A false status shows a generic error toast; a true status with a code other
                    // than 0 or 1 does nothing except clear the spinner on completion.
                    if (response.isStatus()) {
                        // 1: existing user gets an OTP, 0: user must register first
                        if (response.getCode() == 1) {
                            // Handler() binds to the current thread's looper, which is the main
                            // one here because of observeOn, so the dialog opens only after this
                            // callback returns.
                            new Handler().post(() -> showOtpDialog(mobile));
                        } else if (response.getCode() == 0) {
                            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                        }
                    } else
                        AppUtils.showToast(getApplicationContext(), getString(R.string.error_req));
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // RxJava does not call onComplete after onError, so the button has to be
                    // restored here as well.
                    showLoading(false);
                    WebBase.checkObserverResponse(LoginActivity.this, e);
                }

                @Override
                public void onComplete() {
                    showLoading(false);
                }
            });

        }
    }

    private void showOtpDialog(String mobile) {
        LoginOtpDialog.newInstance(mobile).show(getSupportFragmentManager(), "LoginOtpDialog");
    }

    /**
     * Swaps the button label for the spinner and back again; the button stays disabled while
     * status is true.
     */
    private void showLoading(boolean status) {
        mBinding.idBtConfirm.mainConfirm.setEnabled(!status);
        mBinding.idBtConfirm.loading.setVisibility(status ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    private void startSmartUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender means the SMS User Consent prompt is not limited to messages from one
        // phone number.
        client.startSmsUserConsent(null);
    }
}
