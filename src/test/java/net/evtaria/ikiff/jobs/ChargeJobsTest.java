/*
 * Drives the Charge tab and the wallet screens of the running app through Robolectric against a
 * local backend, and checks what the user sees: toasts, list rows, dialogs, the browser intent for
 * the bank and the credit the backend reports. Each test signs in, starts MainActivity and opens a
 * tab with openCharge or profile. Those methods store the activity and binding in fields that the
 * helpers read, so the helpers must run after one of them. The charge helpers follow the app's own
 * order: operator, pay, service type dialog, operator confirmation alert, payment sheet.
 * Validation tests enter one bad input after another and read the toast each confirm tap produces.
 */
package net.evtaria.ikiff.jobs;

import static net.evtaria.ikiff.jobs.ServiceJobsTest.SARA;
import static net.evtaria.ikiff.jobs.ServiceJobsTest.browsed;
import static net.evtaria.ikiff.jobs.ServiceJobsTest.credit;
import static net.evtaria.ikiff.jobs.ServiceJobsTest.dialog;
import static net.evtaria.ikiff.jobs.ServiceJobsTest.noAmountShowsAsChosen;
import static net.evtaria.ikiff.jobs.ServiceJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.widget.Spinner;

import java.io.IOException;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogCheckMobileBinding;
import net.evtaria.ikiff.databinding.DialogCreditTransferBinding;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.DialogTypeServiceBinding;
import net.evtaria.ikiff.databinding.DialogWalletChargeBinding;
import net.evtaria.ikiff.databinding.FragmentChargeBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.fragments.dialogs.CheckRewardDialog;

import backend.Backend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs of the Charge tab (direct charge, internet package, their payment) and of the wallet (top up, transfer). */
// ServiceJobsTest's sandbox: Dexter's pending request (a permission screen left open by a test) lives on across a sandbox's tests
@Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"})
public class ChargeJobsTest extends AppTest {
    // Reza's mobile; when he pays, the payment sheet disables the wallet option, and he is also
    // the transfer target.
    static final String REZA = "09120000003";
    // Set by openCharge or profile and read by the helpers that look up dialogs and started
    // activities.
    MainActivity main;
    // Binding of the Charge tab, set only by openCharge, so confirm, charge and payCredit need
    // openCharge to have run first.
    FragmentChargeBinding b;

    /** Signs in, starts the app (the splash loads the user's credit), then the Charge tab. */
    void openCharge(String mobile) {
        signIn(mobile, "pass1234");
        main = startApp();
        tab(main, 3);
        // binding(top(main)) reads whatever fragment is on top, so it must come after the tab
        // switch.
        b = binding(top(main));
    }

    /** Taps the pay button and returns the toast it shows (null for none). */
    String confirm() {
        return toastOf(b.idButtonConfirm.mainConfirm);
    }

    // Clears earlier toasts first so that a toast left by a previous step isn't taken for this
    // click's result; returns null when the click shows none.
    static String toastOf(android.view.View button) {
        ShadowToast.reset();
        click(button);
        return toast();
    }

    // Looks a string resource up by its name, so the step tables can list names and a failing
    // assertion can report which step it was.
    static String message(String name) {
        return text(RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "string", "net.evtaria.ikiff"));
    }

    /** A direct charge up to the payment sheet. */
    DialogPaymentBinding charge(String mobile, String amount) {
        b.inputMobile.setText(mobile);
        b.inputAmount.setText(amount);
        return payCredit();
    }

    /** Irancell, pay, service type credit, then yes to the operator question: the payment sheet. */
    DialogPaymentBinding payCredit() {
        click(b.imgIrancell);
        // confirm is called here only to open the type dialog; its toast is ignored.
        confirm();
        DialogTypeServiceBinding type = dialog(main, "TypeServiceDialog");
        // The credit type has to be selected before confirm; with no type selected the dialog
        // answers with service_type_msg, as directChargeChecksRunInOrder shows.
        type.rCreditType.performClick();
        click(type.idBtConfirm.mainConfirm);
        return sure();
    }

    DialogPaymentBinding sure() {
        // Takes the newest alert, the operator question, and checks its text before pressing yes,
        // so an unexpected alert fails here rather than later.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.sure_operator), shadowOf(alert).getMessage().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        return dialog(main, "PaymentDialog");
    }

    static void pick(Spinner spinner, String item) {
        // Selects every matching item, so with duplicates the last one wins and with no match the
        // selection stays unchanged; settle lets the selection listeners fill the dependent
        // spinners.
        for (int i = 0; i < spinner.getCount(); i++) if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        settle();
    }

    static String items(Spinner spinner) {
        StringBuilder s = new StringBuilder();
        // Joins every entry including the first, which in these spinners is the prompt, e.g.
        // validity_period, 30 days, 7 days.
        for (int i = 0; i < spinner.getCount(); i++) s.append(i > 0 ? ", " : "").append(spinner.getItemAtPosition(i));
        return s.toString();
    }

    // ---- 2. direct charge

    @Test
    public void directChargeTakesAContactAndAGridAmountThenTheServiceTypeAndOpensPayment() {
        openCharge(SARA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // An up event one pixel inside the right edge lands on the end icon, which the field
        // treats as its contact button; the permission is granted first so the picker opens
        // without asking.
        b.inputMobile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, b.inputMobile.getRight() - 1, 5, 0)); // the contact icon
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The app reads the NUMBER column of the picked row; this cursor gives column 0 for NUMBER
        // and the same formatted number for any column read.
        shadowOf(main.getContentResolver()).setCursor(Phone.CONTENT_URI, new BaseCursor() { // the contacts app's row for the picked phone
            public int getCount() { return 1; }
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return column.equals(Phone.NUMBER) ? 0 : -1; }
            public String getString(int column) { return "+98 912 000-0003"; }
            public void close() { }
        });
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")));
        settle();
        // The formatted +98 912 000-0003 comes back as 09120000003: the country code becomes 0,
        // and spaces and dashes are dropped.
        assertEquals(REZA, b.inputMobile.getText().toString());
        // With a valid mobile the grid offers three amounts and none is preselected; row 1 is
        // 20,000, which then reaches the payment sheet.
        assertEquals("[10,000, 20,000, 50,000]", texts(b.list).toString());
        noAmountShowsAsChosen(b.list);
        row(b.list, 1);
        assertEquals("20,000", payCredit().txtAmount.getText().toString());
    }

    @Test
    public void directChargeChecksRunInOrder() {
        openCharge(SARA);
        // Each step fixes the previous failure, so the toasts prove the order of the checks: a
        // 10-digit mobile, an empty amount, zero, 999 under the 1,000 minimum, then no operator
        // chosen.
        String[][] steps = {{"0912000000", "", "enter_mobile_correctly"}, {REZA, "", "enter_price_correctly"},
                {REZA, "0", "enter_price_correctly"}, {REZA, "999", "enter_price_more_correctly"}, {REZA, "1000", "choose_operator"}};
        for (String[] step : steps) {
            b.inputMobile.setText(step[0]);
            b.inputAmount.setText(step[1]);
            assertEquals(step[2], message(step[2]), confirm());
        }
        click(b.imgIrancell);
        confirm();
        DialogTypeServiceBinding type = dialog(main, "TypeServiceDialog");
        // With no service type selected, the type dialog's confirm refuses with service_type_msg.
        assertEquals(text(R.string.service_type_msg), toastOf(type.idBtConfirm.mainConfirm));
    }

    // ---- 3. internet package

    @Test
    public void internetPackageIsPickedByOperatorDurationTypeAndPackage() {
        openCharge(SARA);
        b.inputAmount.setText("200000"); // typed on the charge tab, more than Sara has; not this purchase's price
        click(b.txtInternetPackage);
        b.inputMobile.setText(SARA);
        click(b.imgIrancell);
        // The operator fills the duration spinner, the duration fills the type spinner, and the
        // type fills the package spinner, so the picks must be made in this order.
        assertEquals(text(R.string.validity_period) + ", 30 days, 7 days", items(b.spValidityDuration));
        pick(b.spValidityDuration, "30 days");
        assertEquals(text(R.string.operator_type) + ", Normal, Night", items(b.spOperatorType));
        pick(b.spOperatorType, "Normal");
        assertEquals("1 GB", items(b.spPackageType));
        confirm();
        DialogPaymentBinding pay = sure();
        // The payment takes the package price, 30,000, not the 200,000 in the amount field, and
        // the wallet is preselected because Sara's 150,000 covers it.
        assertEquals("30,000", pay.txtAmount.getText().toString());
        assertTrue(pay.rWallet.isChecked());
        click(pay.idBtConfirm.mainConfirm);
        waitFor(() -> credit().equals("120300")); // 150,000 - 30,000 + 1% reward
    }

    @Test
    public void internetPackageNeedsAnOperatorAndAPackage() throws IOException {
        openCharge(SARA);
        click(b.txtInternetPackage);
        b.inputMobile.setText(SARA);
        assertEquals(text(R.string.choose_operator), confirm()); // no amount is asked for here
        click(b.imgIrancell);
        assertEquals(text(R.string.enter_package_type_correctly), confirm());
        pick(b.spValidityDuration, "30 days");
        pick(b.spOperatorType, "Normal"); // an Irancell package is chosen ...
        click(b.imgRightel); // ... then another operator, which has none
        // Switching operator resets the dependent spinners to their prompt only.
        assertEquals(text(R.string.validity_period), items(b.spValidityDuration));
        assertEquals(text(R.string.enter_package_type_correctly), confirm());
        click(b.imgIrancell);
        pick(b.spValidityDuration, "30 days");
        pick(b.spOperatorType, "Normal");
        // The port is kept so the backend can be restarted at the same URL the app already uses.
        int port = Uri.parse(backend.url()).getPort();
        backend.stop();
        click(b.imgRightel); // its packages can't be fetched now
        // The failed fetch shows HTTP Error and leaves no package chosen, so confirm still refuses
        // after the restart.
        waitFor(() -> "HTTP Error".equals(toast()));
        backend = Backend.start(port);
        assertEquals(text(R.string.enter_package_type_correctly), confirm());
    }

    // ---- 4. paying a charge

    @Test
    public void paymentWithoutCreditGoesToTheBankAndStaysUnpaid() {
        openCharge(REZA);
        DialogPaymentBinding pay = charge(SARA, "5000");
        // The wallet option is disabled for Reza, so the sheet falls back to the bank.
        assertFalse(pay.rWallet.isEnabled());
        assertTrue(pay.rBank.isChecked());
        click(pay.idBtConfirm.mainConfirm);
        String track = backend.lastTrackCode(REZA);
        // Paying by bank opens, in a browser, the backend's bank page for the payer's last track
        // code.
        assertEquals(backend.url() + "bank/pay/" + track, browsed(main));
        assertTrue(backend.markPaid(track)); // it was still unpaid
    }

    @Test
    public void walletPaymentPaysTheRewardAndChecksTheFirstBuy() {
        openCharge(SARA);
        DialogPaymentBinding pay = charge(REZA, "20000");
        assertTrue(pay.rWallet.isChecked());
        // The wallet option shows the current balance, 150,000.
        assertTrue(pay.rWallet.getText().toString().contains("150,000"));
        click(pay.idBtConfirm.mainConfirm);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckRewardDialog); // the first buy has a reward
        assertEquals("130200", credit()); // 150,000 - 20,000 + 1% reward
        // The reward text holds a * placeholder that is filled with the amount: 1% of 20,000 is
        // 200 rial.
        assertTrue(toast().contains(text(R.string.payment_res_success_reward).replace("*", "200 " + text(R.string.rial))));
        ShadowDialog.getLatestDialog().dismiss();
        // A second charge once the reward dialog is dismissed: 130,200 - 1,000 + 10 (1% of 1,000)
        // = 129,210.
        click(charge(REZA, "1000").idBtConfirm.mainConfirm);
        waitFor(() -> credit().equals("129210"));
        // settle lets any dialog the second payment would open appear before the check that none
        // is a reward dialog.
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckRewardDialog); // no reward for a second buy
    }

    // ---- 7. wallet: top up and transfer

    FragmentMyIkiffBinding profile(String mobile) {
        signIn(mobile, "pass1234");
        main = startApp();
        tab(main, 0);
        FragmentMyIkiffBinding p = binding(top(main));
        waitFor(() -> p.txtWallet.hasOnClickListeners());
        return p;
    }

    @Test
    public void walletTopUpNeedsAtLeast1000AndOpensTheBank() {
        click(profile(SARA).txtWallet);
        DialogWalletChargeBinding w = dialog(main, "WalletChargeDialog");
        // An empty amount and 999 are refused, in that order; 1000 is then accepted.
        for (String[] step : new String[][]{{"", "enter_price_correctly"}, {"999", "enter_price_more_correctly"}}) {
            w.inputAmount.setText(step[0]);
            assertEquals(message(step[1]), toastOf(w.idBtConfirm.mainConfirm));
        }
        w.inputAmount.setText("1000");
        click(w.idBtConfirm.mainConfirm);
        assertEquals(backend.url() + "bank/pay/" + backend.lastTrackCode(SARA), browsed(main));
        // Once the bank page is opened, the top-up dialog is no longer in the fragment manager.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WalletChargeDialog"));
    }

    @Test
    public void creditTransferFindsTheUserAndKeepsTheLimits() {
        click(profile(SARA).txtWalletTransfer);
        DialogCheckMobileBinding check = dialog(main, "CheckMobileDialog");
        // Confirm with no mobile asks for one; an unknown number gets the backend's own message.
        assertEquals(text(R.string.enter_mobile_number), toastOf(check.idBtConfirm.mainConfirm));
        check.inputMobileNumber.setText("09129999999");
        assertEquals("No other user has this mobile", toastOf(check.idBtConfirm.mainConfirm));
        check.inputMobileNumber.setText(REZA);
        click(check.idBtConfirm.mainConfirm);
        DialogCreditTransferBinding t = dialog(main, "CreditTransferDialog");
        // The transfer dialog shows the found user's name and mobile.
        assertEquals("[Reza Karimi, " + REZA + "]", List.of(t.txtName.getText().toString(), t.txtMobileNumber.getText().toString()).toString());
        // Transfer limits: empty, 999 under the 1,000 minimum, and 200,001 over the upper limit;
        // 160,000 passes these checks.
        String[][] steps = {{"", "enter_price_correctly_transfer"}, {"999", "enter_price_more_correctly_transfer"},
                {"200001", "enter_price_less_correctly_transfer"}};
        for (String[] step : steps) {
            t.inputAmount.setText(step[0]);
            assertEquals(message(step[1]), toastOf(t.idBtConfirm.mainConfirm));
        }
        t.inputAmount.setText("160000");
        assertEquals("Not enough credit", toastOf(t.idBtConfirm.mainConfirm)); // Sara has 150,000
        t.inputAmount.setText("5000");
        assertEquals(text(R.string.transfer_success), toastOf(t.idBtConfirm.mainConfirm));
        // 150,000 - 5,000 = 145,000 once the backend has applied the transfer.
        waitFor(() -> credit().equals("145000"));
    }
}
