/*
 * Exercises the Service tab end to end in Robolectric against a local backend: the tab and its
 * tiles, the bill form fed by a scanned barcode or an incoming SMS, the paid-bills list, buying a
 * future recharge, and the stand-alone scanner screen. Tests sign in, start MainActivity, walk the
 * UI with the shared helpers row and openBill, then check toasts, dialogs, notifications and
 * intents sent to the browser. Camera permission is granted before a bill screen opens whenever
 * the scanner should start; the denial test leaves it out so the permission request appears and
 * can be answered.
 */
package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.FragmentBillBinding;
import net.evtaria.ikiff.databinding.FragmentFinancialNextChargeReportsBinding;
import net.evtaria.ikiff.databinding.FragmentListBillsBinding;
import net.evtaria.ikiff.databinding.FragmentNextChargeBinding;
import net.evtaria.ikiff.databinding.FragmentNextChargeBuyBinding;
import net.evtaria.ikiff.databinding.FragmentServiceBinding;
import net.evtaria.ikiff.fragments.ServiceFragment;
import net.evtaria.ikiff.fragments.service.BillFragment;
import net.evtaria.ikiff.fragments.service.BillsListFragment;
import net.evtaria.ikiff.fragments.service.ScannerFragment;
import net.evtaria.ikiff.fragments.service.futureRecharge.NextChargeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the Service tab: the tab itself, bills (scanner, SMS, recent list), future recharge, the scanner screen. */
@Config(instrumentedPackages = {"me.dm7.barcodescanner", "net.sourceforge.zbar"}) // ZBar's native decoder can't load on the host
public class ServiceJobsTest extends AppTest {
    static final String SARA = "09120000002";
    static final String BILL = "1234567890123", PAY = "150000123"; // an electricity bill of 1,500,000 rial

    // ---- helpers shared with ChargeJobsTest

    /** Signs Sara in and starts the app, whose splash loads her info (credit). */
    MainActivity startAsSara() {
        signIn(SARA, "pass1234");
        return startApp();
    }

    // Finds a dialog fragment by the tag it was shown with and returns its binding, typed as the
    // caller expects.
    static <T extends ViewDataBinding> T dialog(MainActivity main, String tag) {
        return binding(main.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** Rebinds the amounts before any tap: the first one must not show as chosen (white on colour). */
    static void noAmountShowsAsChosen(RecyclerView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Rebinding every visible row means a row that wrongly marks itself as chosen on bind
        // would show it before any tap.
        list.getAdapter().notifyDataSetChanged();
        settle();
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_amount);
        // Black text means the row is not chosen, as opposed to the white chosen style.
        assertEquals(list.getContext().getColor(R.color.black), first.getCurrentTextColor());
    }

    /** Taps row i of the list (its first clickable view). */
    static void row(RecyclerView list, int i) {
        // Waiting for more than i items and settling the layout lets
        // findViewHolderForAdapterPosition return a holder rather than null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        settle();
        click(clickable(list.findViewHolderForAdapterPosition(i).itemView));
    }

    // Searches depth first: returns v if it has a click listener, else the first clickable
    // descendant in child order, or null when none exists; a non-group view stops after its own
    // check.
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The page the app sent to the browser. */
    static String browsed(Activity activity) {
        // getNextStartedActivity consumes one started intent per call, which must be a VIEW intent
        // whose data string is the opened URL.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static String credit() {
        // The credit comes from the user info the splash loaded, so it reflects only what was
        // fetched at start.
        return G.userInfo.getCredit();
    }

    // ---- 1. the Service tab

    @Test
    public void serviceTabShowsCreditAndSliderAndItsTilesOpenFutureRechargeAndBill() {
        // The camera is granted so the bill tile opens without a permission request.
        camera();
        MainActivity main = startAsSara();
        tab(main, 1);
        FragmentServiceBinding b = binding(top(main));
        // 150,000 is SARA's starting credit with grouping commas; the future-recharge test starts
        // from the same figure.
        assertEquals("150,000", b.tbToolbar.txtAmount.getText().toString());
        assertEquals("[Charge offer]", texts(b.imageSlider).toString());
        assertEquals("[Next charge, Bill, Services coming soon]", texts(b.listFirst).toString());
        // Tiles are picked by position: 0 next charge, 1 bill, 2 coming soon, in the order the
        // texts above show.
        row(b.listFirst, 0);
        assertTrue(top(main) instanceof NextChargeFragment);
        main.onBackPressed();
        row(b.listFirst, 2);
        assertTrue(top(main) instanceof ServiceFragment); // a tile with no screen yet
        row(b.listFirst, 1);
        assertTrue(top(main) instanceof BillFragment);
    }

    @Test
    public void signedOutTheCreditAndTilesOpenLogin() {
        // No sign-in here, so the toolbar shows the login label instead of a credit.
        MainActivity main = startApp();
        tab(main, 1);
        FragmentServiceBinding b = binding(top(main));
        assertEquals(text(R.string.user_login), b.tbToolbar.txtAmount.getText().toString());
        click(b.tbToolbar.mainAmount);
        // Each tap must start LoginActivity; because the started intent is consumed, the second
        // check sees a new start from the bill tile.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(b.listFirst, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Signed out, the bill tile does not push its fragment.
        assertTrue(top(main) instanceof ServiceFragment);
    }

    // ---- 5. bills

    /** The user has let the app use the camera (else the bill form asks, and a Dexter request stays open). */
    static void camera() {
        // Granting through the application shadow makes the permission check pass without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the bill form from the Service tab. */
    static BillFragment openBill(MainActivity main) {
        tab(main, 1);
        row(((FragmentServiceBinding) binding(top(main))).listFirst, 1);
        return top(main);
    }

    static Result scan(String contents) {
        // Builds a scanner result by hand, so tests call handleResult directly rather than
        // decoding a camera frame; CODE128 is the format the scanner screen echoes in its toast.
        Result result = new Result();
        result.setContents(contents);
        result.setBarcodeFormat(BarcodeFormat.CODE128);
        return result;
    }

    @Test
    public void billScanFillsTheFormAndItsPaymentOpensTheBank() {
        MainActivity main = startAsSara();
        camera();
        BillFragment bill = openBill(main);
        later(200); // the scanner starts 200 ms after the permission
        bill.handleResult(scan(BILL + "0000" + PAY)); // what the camera view hands its handler
        FragmentBillBinding b = binding(bill);
        // The form splits the scanned string back into BILL and PAY, dropping the four zeros
        // between them.
        assertEquals(BILL, b.inputBillId.getText().toString());
        assertEquals(PAY, b.inputBillPay.getText().toString());
        click(b.idButtonConfirm.mainConfirm);
        // Confirming shows an alert titled with the bill type; its neutral button opens the bank
        // page for the track code the backend recorded for SARA.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.bill) + " electricity", shadowOf(alert).getTitle().toString());
        click(alert.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals(backend.url() + "bank/pay/" + backend.lastTrackCode(SARA), browsed(main));
    }

    @Test
    public void billNeedsBothIdsAndTheCamera() {
        MainActivity main = startAsSara();
        FragmentBillBinding b = binding(openBill(main));
        Activity permission = next(main); // Dexter asks; the user denies
        // -1 is PERMISSION_DENIED; answering with the activity's own request code ends the request
        // as a denial.
        permission.onRequestPermissionsResult(shadowOf(permission).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        // The reaction to the permission result is delayed, and it shows permission_error once 200
        // ms pass.
        later(200);
        assertEquals(text(R.string.permission_error), toast());
        // Validation order is an empty bill id first, then an empty payment id; each failure only
        // shows a toast.
        click(b.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.billing_id_msg), toast());
        b.inputBillId.setText(BILL);
        click(b.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.billing_pay_msg), toast());
        // A malformed payment id passes the local checks and is sent, so the refusal shows only as
        // the button text returning and no alert.
        b.inputBillPay.setText("12ab");
        click(b.idButtonConfirm.mainConfirm);
        waitFor(() -> b.idButtonConfirm.txtConfirm.getVisibility() == View.VISIBLE); // answered
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the server refused: no payment offered
    }

    /** An SMS_RECEIVED broadcast as the phone sends it: one 3GPP deliver PDU in UCS-2. */
    static Intent sms(String body) {
        // Fixed header bytes come first, and their last byte is the body length in bytes, so a
        // body must stay within 255 bytes; the UTF-16BE text follows.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.writeBytes(new byte[]{0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 8, 0x42, 0x10, 0x51, 0x01, 0, 0, 0, (byte) text.length});
        pdu.writeBytes(text);
        // The format extra tells the receiver to parse each entry in pdus as 3GPP.
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
    }

    @Test
    public void billSmsBecomesANotificationThatOpensTheBillPrefilled() {
        signIn(SARA, "pass1234");
        // The body carries the bill type Gas and both labelled ids, which the receiver needs along
        // with a signed-in user.
        RuntimeEnvironment.getApplication().sendBroadcast(sms("Gas قبض شناسه قبض " + BILL + " شناسه پرداخت " + PAY));
        settle();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The receiver posts under id 1, with a title built from the bill type.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("Gas bill", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent is replayed as the launch intent of a new
        // MainActivity, which must open the bill form already filled.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        camera();
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, open).setup().get();
        FragmentBillBinding b = binding(top(main));
        assertEquals(BILL, b.inputBillId.getText().toString());
        assertEquals(PAY, b.inputBillPay.getText().toString());
    }

    @Test
    public void billSmsIsIgnoredSignedOutOrWithoutBillWords() {
        // The first broadcast arrives signed out and the second lacks the bill words, so neither
        // may post a notification.
        RuntimeEnvironment.getApplication().sendBroadcast(sms("Gas قبض شناسه قبض " + BILL + " شناسه پرداخت " + PAY));
        settle();
        signIn(SARA, "pass1234");
        RuntimeEnvironment.getApplication().sendBroadcast(sms("Gas شناسه " + BILL));
        settle();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void recentBillsListThePaidBillsAndPayOneAgain() {
        MainActivity main = startAsSara();
        camera();
        BillFragment bill = openBill(main);
        FragmentBillBinding form = binding(bill);
        form.inputBillId.setText(BILL);
        form.inputBillPay.setText(PAY);
        click(form.idButtonConfirm.mainConfirm);
        // Confirming creates a payment on the backend, and markPaid turns it into a paid bill that
        // the list can show.
        assertTrue(backend.markPaid(backend.lastTrackCode(SARA)));
        main = startApp(); // the splash loads the paid bills
        main.pushFullFragment(new BillsListFragment(), "BillsListFragment");
        FragmentListBillsBinding b = binding(top(main));
        assertTrue(texts(b.list).contains(text(R.string.billing_id) + ": " + BILL));
        // Tapping a row repeats the payment flow: an alert, then the neutral button opens a bank
        // URL, of which only the prefix is checked.
        row(b.list, 0);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        assertTrue(browsed(main).startsWith(backend.url() + "bank/pay/"));
        // New bill opens an empty form rather than the last bill.
        click(b.txtNewBill);
        assertEquals("", ((FragmentBillBinding) binding(top(main))).inputBillId.getText().toString());
    }

    // ---- 6. future recharge

    @Test
    public void futureRechargeBoughtFromTheWalletShowsInItsReport() {
        MainActivity main = startAsSara();
        tab(main, 1);
        row(((FragmentServiceBinding) binding(top(main))).listFirst, 0);
        FragmentNextChargeBinding next = binding(top(main));
        click(next.rootBuy);
        FragmentNextChargeBuyBinding b = binding(top(main));
        assertTrue(b.txtDepositTitle.getText().toString().startsWith(text(R.string.deposit_to_my_wallet_date)));
        waitFor(() -> b.helpDepositToMyWallet.getVisibility() == View.VISIBLE);
        click(b.helpDepositToMyWallet);
        assertEquals("Paid back to your wallet each month.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_value)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // With no amount chosen, confirming only shows the enter_price_buy toast.
        click(b.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.enter_price_buy), toast());
        noAmountShowsAsChosen(b.list);
        row(b.list, 0); // 100,000 rial
        // For 100,000 the screen shows 110,000 paid back to the wallet (10% more), 5,000 right
        // after purchase (5%), 100 coins and 10 points.
        assertEquals("[110000, 5000, 100, 10]", List.of(b.txtDepositToMyWallet.getText().toString(), b.txtDepositToWalletAfterBuy.getText().toString(),
                b.txtCoinReceivedFromPurchase.getText().toString(), b.txtPointsToPurchase.getText().toString()).toString());
        click(b.idButtonConfirm.mainConfirm);
        DialogPaymentBinding pay = dialog(main, "PaymentDialog");
        // The payment dialog starts with the wallet option selected.
        assertTrue(pay.rWallet.isChecked());
        click(pay.idBtConfirm.mainConfirm);
        // Success pops back to NextChargeFragment, and next still refers to its binding, so its
        // toolbar shows the new credit.
        waitFor(() -> top(main) instanceof NextChargeFragment);
        assertEquals(text(R.string.payment_res_success_future_recharge), toast());
        assertEquals("55,000", next.tbToolbar.txtAmount.getText().toString()); // 150,000 - 100,000 + 5% back
        click(next.rootFinancialReports);
        FragmentFinancialNextChargeReportsBinding report = binding(top(main));
        waitFor(() -> report.txtMyTotalIncome.getText().length() > 0);
        assertEquals("110000", report.txtMyTotalIncome.getText().toString()); // paid back with 10% added
        assertEquals("10", report.txtMyTotalScore.getText().toString());
    }

    // ---- 8. the stand-alone scanner screen

    @Test
    public void scannerScreenToastsEachScanAndScansOn() {
        camera();
        MainActivity main = startApp();
        // The scanner screen is pushed directly onto a fresh app, so MarketViewFragment lies
        // beneath it.
        main.pushFullFragment(new ScannerFragment(), "ScannerFragment");
        ScannerFragment scanner = top(main);
        scanner.handleResult(scan("ikiff"));
        // The toast echoes the contents and the format name of each result.
        assertEquals("Contents = ikiff, Format = CODE128", toast());
        // Lets the 2000 ms pass before the scanner resumes; back must then return to
        // MarketViewFragment.
        later(2000);
        main.onBackPressed();
        assertTrue(top(main) instanceof net.evtaria.ikiff.fragments.MarketViewFragment);
    }
}
