/*
 * Drives sign-in, registration and logout end to end through the app's real screens while a test
 * backend answers. Most tests reach LoginActivity through login(), which starts the app, opens the
 * profile tab's login row and submits a mobile number. From there they type into data-binding
 * fields and click confirm buttons. The static helpers bound, sheet, profileTab and refused find
 * the binding of an activity's layout, of a tagged bottom sheet and of the profile tab, or check a
 * refusal toast. Sign-in state is read from AuthF.getCurrentAuth(), and a successful sign-in is
 * followed through SplashScreenActivity back to MainActivity with viaSplash.
 */
package net.evtaria.ikiff.jobs;

import static net.evtaria.ikiff.jobs.StartJobsTest.MOBILE;
import static net.evtaria.ikiff.jobs.StartJobsTest.PASSWORD;
import static net.evtaria.ikiff.jobs.StartJobsTest.opened;
import static net.evtaria.ikiff.jobs.StartJobsTest.viaSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;

import app.util.PreferenceHelper;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.ReferralListActivity;
import net.evtaria.ikiff.RegisterActivity;
import net.evtaria.ikiff.databinding.ActivityLoginBinding;
import net.evtaria.ikiff.databinding.ActivityRegisterBinding;
import net.evtaria.ikiff.databinding.DialogForgotPassBinding;
import net.evtaria.ikiff.databinding.DialogLoginOtpBinding;
import net.evtaria.ikiff.databinding.FragmentEarnMoneyBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.model.AuthF;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignInJobsTest extends AppTest {

    /**
     * Gets the binding of the first child of android.R.id.content, which is the root of the layout
     * set by the activity, and casts it to whatever binding type the caller assigns it to.
     */
    static <T extends ViewDataBinding> T bound(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of the bottom sheet with this tag, once it shows. */
    static <T extends ViewDataBinding> T sheet(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The fragment is looked up a second time because the lambda above only tests it; the
        // binding is read from the fragment that is now attached.
        return binding(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * Tab 1 is selected before tab 0 so that tab 0 is always reached by a change of tab, even when
     * it was already showing; the binding then comes from the top fragment.
     */
    static FragmentMyIkiffBinding profileTab(MainActivity main) {
        tab(main, 1);
        tab(main, 0);
        return binding(top(main));
    }

    static void refused(View confirm, int message) {
        // The click and the toast read happen with no wait in between, so this only fits checks
        // that refuse without a server call.
        click(confirm);
        assertEquals(text(message), toast());
    }

    /** From the start: the profile tab's login row, then the mobile. */
    LoginActivity login(String mobile) {
        // Each call starts the app afresh, so the LoginActivity returned is the one opened by this
        // start's profile tab.
        MainActivity main = startApp();
        click(profileTab(main).mainLoginRegister);
        LoginActivity login = next(main);
        ActivityLoginBinding b = bound(login);
        b.inputMobile.setText(mobile);
        click(b.idBtConfirm.mainConfirm);
        return login;
    }

    @Test
    public void mobileSignInRefusesShortNumbersAndSendsKnownOnesToTheCodeDialog() {
        // "0912000000" has ten digits, one short of the eleven-digit numbers used everywhere else,
        // so the first confirm inside login() is refused.
        LoginActivity login = login("0912000000");
        assertEquals(text(R.string.enter_mobile_correctly), toast());
        ActivityLoginBinding b = bound(login);
        // An eleven-digit number the backend does not know leads to RegisterActivity instead of
        // the code dialog.
        b.inputMobile.setText("09129999999");
        click(b.idBtConfirm.mainConfirm);
        assertTrue(opened(login) instanceof RegisterActivity);
        b.inputMobile.setText(MOBILE);
        click(b.idBtConfirm.mainConfirm);
        assertNotNull(sheet(login, "LoginOtpDialog"));
    }

    @Test
    public void passwordSignInRefusesEmptyAndWrongThenRestartsSignedIn() {
        LoginActivity login = login(MOBILE);
        DialogLoginOtpBinding b = sheet(login, "LoginOtpDialog");
        // In this dialog an empty field is refused with the otp_title text, before anything
        // reaches the server.
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.otp_title), toast());
        b.inputOtpCode.setText("1111");
        click(b.idBtConfirm.mainConfirm);
        // The wrong password gets the server's message shown as a toast and leaves no saved auth.
        waitFor(() -> "The user credentials were incorrect.".equals(toast()));
        assertNull(AuthF.getCurrentAuth());
        b.inputOtpCode.setText(PASSWORD);
        click(b.idBtConfirm.mainConfirm);
        waitFor(() -> AuthF.getCurrentAuth() != null);
        // After the restart the profile tab shows the seeded user's name and hides the block that
        // is only for signed-out users.
        FragmentMyIkiffBinding profile = profileTab(viaSplash(login));
        waitFor(() -> "Sara Ahmadi".equals(profile.txtName.getText().toString()));
        assertEquals(View.GONE, profile.mainUntilLogin.getVisibility());
    }

    @Test
    public void smsConsentFillsAndSubmitsTheCode() {
        LoginActivity login = login(MOBILE);
        DialogLoginOtpBinding b = sheet(login, "LoginOtpDialog");
        // Asking for a code by SMS hides the forgot-password link, as the next assertion checks.
        click(b.txtChange);
        waitFor(() -> ("A code was sent to " + MOBILE).equals(toast()));
        assertEquals(View.GONE, b.txtForgotPassword.getVisibility());
        // The consent intent is a plain marker intent; the test only needs to see the same
        // instance come back as the started activity.
        Intent consent = new Intent("consent prompt of Play services");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // The broadcast is sent with the SmsRetriever permission and carries a success status plus
        // the consent intent, as the Play services SMS User Consent flow delivers it.
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras), SmsRetriever.SEND_PERMISSION);
        settle();
        assertEquals(consent, shadowOf(login).getNextStartedActivityForResult().intent);
        String code = backend.lastCode(MOBILE);
        // The message holds another number, "12", besides the code, and the field must end up
        // holding only the code, so the extraction has to pick the right number.
        shadowOf(login).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 12 " + code + " to sign in"));
        waitFor(() -> AuthF.getCurrentAuth() != null);
        assertEquals(code, b.inputOtpCode.getText().toString());
        viaSplash(login);
    }

    @Test
    public void forgotPasswordChecksInOrderThenTheNewPasswordSignsIn() {
        LoginActivity login = login(MOBILE);
        // The cast gives sheet's generic return a type, so its txtForgotPassword field can be
        // read.
        click(((DialogLoginOtpBinding) sheet(login, "LoginOtpDialog")).txtForgotPassword);
        DialogForgotPassBinding b = sheet(login, "ForgotPasswordDialog");
        // Opening the forgot-password sheet must already have asked the backend for a code, before
        // any field is filled.
        waitFor(() -> backend.lastCode(MOBILE) != null);
        // Each refusal shows the next missing or wrong field, which fixes the order of the checks:
        // code, new password, repeat, then whether they match.
        refused(b.idBtConfirm.mainConfirm, R.string.otp_title);
        b.inputOtp.setText("000000");
        refused(b.idBtConfirm.mainConfirm, R.string.forgot_new_pass);
        b.inputNewPass.setText("newpass");
        refused(b.idBtConfirm.mainConfirm, R.string.forgot_repeat_new_pass);
        // The repeat differs from "newpass" only by a trailing space, so the match is checked on
        // the exact text.
        b.inputRepeatPass.setText("newpass ");
        refused(b.idBtConfirm.mainConfirm, R.string.forgot_wrong_repeat_new_pass);
        b.inputRepeatPass.setText("newpass");
        // All fields now pass the local checks, so the wrong code "000000" reaches the server and
        // is refused there.
        click(b.idBtConfirm.mainConfirm);
        waitFor(() -> "The user credentials were incorrect.".equals(toast()));
        b.inputOtp.setText(backend.lastCode(MOBILE));
        click(b.idBtConfirm.mainConfirm);
        waitFor(() -> AuthF.getCurrentAuth() != null);
        viaSplash(login);
        // Releasing the auth and signing in again with "newpass" proves that the reset changed the
        // stored password.
        AuthF.release();
        signIn(MOBILE, "newpass");
    }

    @Test
    public void registerWithAPickedReferrerThenConfirmTheCode() {
        String mobile = "09125550000";
        LoginActivity login = login(mobile);
        RegisterActivity register = opened(login);
        ActivityRegisterBinding b = bound(register);
        // The link for users with no referral code opens ReferralListActivity, which lists the
        // users that can be picked as referrer.
        click(b.txtReferralHaveNot);
        ReferralListActivity referrers = next(register);
        RecyclerView list = ((ViewGroup) referrers.findViewById(android.R.id.content)).findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(texts(list).containsAll(List.of("Sara Ahmadi", "Reza Karimi")));
        // Tapping the second row picks that user and closes the list.
        click(list.getChildAt(1));
        assertTrue(referrers.isFinishing());
        assertEquals(3, G.counter);
        b.inputMobile.setText(mobile);
        b.inputFamily.setText("New User");
        b.inputPassword.setText("secret1");
        b.inputPasswordAgain.setText("secret1");
        b.cbPolicy.setChecked(true);
        click(b.idBtConfirm.mainConfirm);
        DialogLoginOtpBinding otp = sheet(register, "LoginOtpDialog");
        // On the registration path the code dialog hides the resend link that the sign-in path
        // uses.
        assertEquals(View.GONE, otp.txtChange.getVisibility());
        click(otp.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.otp_title), toast());
        otp.inputOtpCode.setText("000000");
        click(otp.idBtConfirm.mainConfirm);
        // A wrong code on the registration path gets a different server message from sign-in's
        // wrong-password toast.
        waitFor(() -> "The code is wrong".equals(toast()));
        otp.inputOtpCode.setText(backend.lastCode(mobile));
        click(otp.idBtConfirm.mainConfirm);
        // A confirmed code sends the new user back to LoginActivity and stores the Is_Referral
        // flag, which StartJobsTest reads when it shows the referral dialog.
        assertTrue(opened(register) instanceof LoginActivity);
        assertTrue(PreferenceHelper.getBoolean(register, "Is_Referral", false));
        signIn(mobile, "secret1");
        AuthF.release();
        // Signing in as the account 09120000003 afterwards checks that its marketing report counts
        // exactly one registered user.
        signIn("09120000003", PASSWORD);
        assertEquals(1, AppTest.web().getPaymentReportsMarketing().blockingFirst().getRes().getRegisteredUsers());
    }

    @Test
    public void registerChecksItsInputsInOrder() {
        // "09125550000" is unknown to the backend, so login() opens RegisterActivity, whose
        // binding is checked field by field.
        ActivityRegisterBinding b = bound(opened(login("09125550000")));
        b.inputMobile.setText("0912555000");
        refused(b.idBtConfirm.mainConfirm, R.string.enter_mobile_correctly);
        b.inputMobile.setText("09125550000");
        refused(b.idBtConfirm.mainConfirm, R.string.enter_family_correctly);
        b.inputFamily.setText("Name");
        refused(b.idBtConfirm.mainConfirm, R.string.enter_password_correctly);
        b.inputPassword.setText("pw");
        refused(b.idBtConfirm.mainConfirm, R.string.enter_password_again);
        b.inputPasswordAgain.setText("pw");
        refused(b.idBtConfirm.mainConfirm, R.string.policy_msg);
        b.cbPolicy.setChecked(true);
        // Every local check passes, so the unknown referral code is the first thing the server
        // refuses.
        b.inputReferral.setText("nobody");
        click(b.idBtConfirm.mainConfirm);
        waitFor(() -> "Unknown referral code".equals(toast()));
    }

    @Test
    public void logOutFromTheProfileTabAndForcedOnA401() {
        signIn(MOBILE, PASSWORD);
        MainActivity main = startApp();
        FragmentMyIkiffBinding profile = profileTab(main);
        // The toolbar image on the profile tab asks to log out, and the positive button of that
        // alert confirms it.
        click(profile.tbToolbar.imageView);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(AuthF.getCurrentAuth());
        main = viaSplash(main);
        assertEquals(View.VISIBLE, profileTab(main).mainUntilLogin.getVisibility());
        tab(main, 2); // its user info answers 401: signed out there is nothing to log out
        // The clock moves on 1 s so that any delayed reaction to the 401 has run; none may start
        // an activity.
        later(1000);
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals(text(R.string.user_login), AppTest.<FragmentEarnMoneyBinding>binding(top(main)).tbToolbar.txtAmount.getText().toString());

        // A stored auth whose token the backend does not accept makes the next profile load answer
        // 401, which clears the auth and leaves the app signed out.
        new AuthF("expired", "Bearer", "none").save();
        profileTab(main);
        waitFor(() -> AuthF.getCurrentAuth() == null);
        assertEquals(View.VISIBLE, profileTab(viaSplash(main)).mainUntilLogin.getVisibility());
    }
}
