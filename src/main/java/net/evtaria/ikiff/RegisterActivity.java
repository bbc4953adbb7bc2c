/*
 * Runs the sign-up screen on data binding and RxJava: onCreate wires the buttons and prefetches
 * the terms, register checks the form and posts it, and the observer either opens the code dialog
 * or shows the server's message. Both network subscriptions go into one CompositeDisposable that
 * onDestroy disposes, so their callbacks stop once the screen is destroyed. G.counter and
 * G.termCondition are process-wide state that this screen reads and writes.
 */
package net.evtaria.ikiff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.PreferenceHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.evtaria.ikiff.databinding.ActivityRegisterBinding;
import net.evtaria.ikiff.fragments.dialogs.LoginOtpDialog;
import net.evtaria.ikiff.model.Register;
import net.evtaria.ikiff.model.TermCondition;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

/**
 * New account: checks the inputs, sends api/register, then asks for the SMS code in
 * LoginOtpDialog's registration mode. A referrer picked in ReferralListActivity (G.counter) goes
 * with the request.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_register; it is set in onCreate before any listener can fire.
     */
    private ActivityRegisterBinding mBinding;
    /**
     * Holds the terms fetch and the register call; the register call is added in onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation for this screen passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // Clears a referrer left from an earlier visit; ReferralListActivity sets it again, and
        // register sends introduce_id only while it is not 0.
        G.counter = 0;
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.register));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> register());
        mBinding.txtReferralHaveNot.setOnClickListener(v -> startActivity(new Intent(this, ReferralListActivity.class)));
        mBinding.helpReferral.setOnClickListener(v -> AppUtils.showToast(this, getString(R.string.help_referral)));
        mBinding.txtPolicy.setOnClickListener(v -> showPolicy());
        loadPolicy();
    }

    private void loadPolicy() {
        // Terms already fetched, for example by the splash screen, are reused and no spinner
        // shows.
        if (G.termCondition != null) return;
        mBinding.loadingPolicy.setVisibility(View.VISIBLE);
        // The result is cached in G for showPolicy. The spinner hides on completion or error, and
        // after a failed fetch the policy link does nothing.
        disposables.add(Web.getInstance().getWebService().termCondition()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> G.termCondition = result,
                        error -> mBinding.loadingPolicy.setVisibility(View.GONE),
                        () -> mBinding.loadingPolicy.setVisibility(View.GONE)));
    }

    private void showPolicy() {
        if (G.termCondition == null || G.termCondition.getData() == null) return;
        StringBuilder text = new StringBuilder();
        // Puts a blank line between terms; trim then drops the trailing pair of newlines.
        for (TermCondition.Data term : G.termCondition.getData()) text.append(term.getTermCondition()).append("\n\n");
        new AlertDialog.Builder(this).setTitle(R.string.policy_title).setMessage(text.toString().trim())
                .setPositiveButton(R.string.confirm, null).show();
    }

    private void register() {
        String mobile = mBinding.inputMobile.getText().toString();
        String family = mBinding.inputFamily.getText().toString().trim();
        String password = mBinding.inputPassword.getText().toString();
        String referral = mBinding.inputReferral.getText().toString().trim();
        // Checks run in order and only the first failure is shown. The mobile check looks at
        // length alone, so any 11 or more characters pass.
        if (mobile.length() < 11) {
            AppUtils.showToast(this, getString(R.string.enter_mobile_correctly));
        } else if (family.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_family_correctly));
        } else if (password.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_password_correctly));
        } else if (!password.equals(mBinding.inputPasswordAgain.getText().toString())) {
            AppUtils.showToast(this, getString(R.string.enter_password_again));
        } else if (!mBinding.cbPolicy.isChecked()) {
            AppUtils.showToast(this, getString(R.string.policy_msg));
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("mobile", mobile);
            data.put("name", family);
            data.put("email", mBinding.inputEmail.getText().toString().trim());
            data.put("password", password);
            data.put("introduce_code", referral);
            // Read once into a local, so the later callback sees the same answer even if G.counter
            // changes meanwhile.
            boolean isOptionalIntroduces = G.counter != 0;
            if (isOptionalIntroduces) data.put("introduce_id", String.valueOf(G.counter));
            // Disables the button until onError or onComplete, so a second tap cannot send another
            // request.
            showLoading(true);
            Web.getInstance().getWebService().register(PostRequest.getRequestBody(data))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Register>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Register result) {
                            if (result.isStatus()) {
                                // Is_Referral is stored when a referrer came either from the list
                                // or from the typed code.
                                if (isOptionalIntroduces || !referral.isEmpty())
                                    PreferenceHelper.putBoolean(getApplicationContext(), "Is_Referral", true);
                                // The dialog gets the mobile, the user id returned by the server
                                // and whether a listed referrer was chosen.
                                LoginOtpDialog.newInstance(mobile, result.getUserId(), isOptionalIntroduces)
                                        .show(getSupportFragmentManager(), "LoginOtpDialog");
                            } else {
                                // A refusal shows the server's message, or the generic request
                                // error when the server sent none.
                                AppUtils.showToast(getApplicationContext(), result.getMessage() != null
                                        ? result.getMessage() : getString(R.string.error_req));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The spinner is hidden here because onComplete never follows an
                            // error; WebBase.checkObserverResponse decides what the user sees.
                            showLoading(false);
                            WebBase.checkObserverResponse(RegisterActivity.this, e);
                        }

                        @Override
                        public void onComplete() {
                            showLoading(false);
                        }
                    });
        }
    }

    /**
     * true shows the spinner in place of the label and disables the button; false restores both.
     */
    private void showLoading(boolean status) {
        mBinding.idBtConfirm.mainConfirm.setEnabled(!status);
        mBinding.idBtConfirm.loading.setVisibility(status ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running so that its callbacks do not touch the released
        // binding.
        disposables.dispose();
    }
}
