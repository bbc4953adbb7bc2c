package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.util.PreferenceHelper;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.SplashScreenActivity;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.firebase.MyFirebaseMessagingService;
import net.evtaria.ikiff.fragments.dialogs.CheckRewardDialog;
import net.evtaria.ikiff.fragments.dialogs.CoinDialog;
import net.evtaria.ikiff.fragments.dialogs.TextDialog;
import net.evtaria.ikiff.fragments.dialogs.UpdateDialog;
import net.evtaria.ikiff.fragments.service.BillFragment;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.widget.ReceiveSMS;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

public class StartJobsTest extends AppTest {
    /**
     * The seeded account that the tests sign in with.
     */
    static final String MOBILE = "09120000002", PASSWORD = "pass1234";
    final Context app = RuntimeEnvironment.getApplication();

    /** The latest dialog still showing that holds a view with this id. */
    static Dialog showing(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search runs from the end of the list so that the latest dialog wins; dialogs that
        // were dismissed stay in the list, so isShowing is checked too.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        return null;
    }

    /** The activity the given one starts, once it starts one. */
    static <T extends Activity> T opened(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Follows SplashScreenActivity, started by the given activity (at most 1 s later), to MainActivity. */
    static MainActivity viaSplash(Activity from) {
        later(1000);
        // The splash must finish before next() can read the MainActivity it started.
        Activity splash = opened(from);
        waitFor(splash::isFinishing);
        return next(splash);
    }

    /** A charge bought through the bank (unpaid until the bank confirms); its track code. */
    String bankCharge() {
        // All values are strings; type "online" makes a bank charge that stays unpaid until the
        // backend marks it paid, as bankCharge's callers do with markPaid.
        Map<String, String> data = new HashMap<>();
        data.put("price", "10000");
        data.put("type", "online");
        data.put("mobile", MOBILE);
        data.put("operator", "1");
        web().payCharge(PostRequest.getRequestBody(data)).blockingFirst();
        return backend.lastTrackCode(MOBILE);
    }

    /** Robolectric keeps ProcessLifecycleOwner from test to test; a device starts each process with it fresh. */
    @Before
    public void freshProcessLifecycle() throws Exception {
        // Each field is written by reflection on the singleton: the two counters go to 0 and the
        // two flags to true, so a first activity start is seen as a move to the foreground. The
        // Object casts keep the ternary from unifying a boolean with an int.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    @Test
    public void processStartSetsLanguageTokenFontAndForegroundState() {
        // The default locale must already be Persian once the process has started.
        assertEquals("fa", Locale.getDefault().getLanguage());
        PreferenceHelper.putString(app, "UUID", "stale-id");
        ((G) app).initAdvertisingId(); // no Google Play services on this host
        // Without Play services, initAdvertisingId removes the stored "UUID" instead of keeping a
        // stale one.
        assertNull(PreferenceHelper.getString(app, "UUID", null));
        // No activity has started since the reset in freshProcessLifecycle, so the app counts as
        // in the background.
        assertTrue(G.inBackground);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = next(splash);
        assertFalse(G.inBackground);
        // The push token kept in G must equal the token FirebaseMessaging reports.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), G.pushToken);
        UpdateDialog update = (UpdateDialog) showing(R.id.txt_update_title);
        // assertSame compares instances, so the title must use the very Typeface that
        // TypefaceUtils.load returns for this asset.
        assertSame(TypefaceUtils.load(main.getAssets(), "fonts/AnjomanFaNum-SemiBold.ttf"), update.binding.txtUpdateTitle.getTypeface());
        for (Activity shown : new Activity[]{splash, main}) { // Home
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(shown);
            ShadowInstrumentation.getInstrumentation().callActivityOnStop(shown);
        }
        // ProcessLifecycleOwner reports the stop after a short delay, so the clock is moved on 1 s
        // before G.inBackground is checked.
        later(1000);
        assertTrue(G.inBackground);
    }

    @Test
    public void splashLoadsTheAppThenABankReturnShowsThePaidCharge() {
        MainActivity main = startApp();
        // The splash loads the settings and terms for everyone, but the user's phones stay null
        // until a signed-in start.
        assertNotNull(G.setting);
        assertNotNull(G.termCondition);
        assertNull(G.userPhones);
        signIn(MOBILE, PASSWORD);
        String track = bankCharge();
        assertTrue(backend.markPaid(track));
        main = (MainActivity) startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("ikiff://payment?track_code=" + track)));
        assertNotNull(G.userPhones);
        Dialog paid = showing(R.id.txt_tracking_code);
        assertTrue(texts(paid.getWindow().getDecorView()).containsAll(List.of("Payment successful", text(R.string.tracking_code) + " " + track,
                "Sara Ahmadi " + text(R.string.dear))));
        click(paid.findViewById(R.id.confirm));
        // Confirming the success dialog leads on to the reward check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckRewardDialog);
    }

    /** Starts the app with G.checkVersion fresh and returns the update prompt it shows, if any. */
    UpdateDialog updatePrompt() {
        // Clearing checkVersion makes the wait below hold only once this start has fetched the
        // version again.
        G.checkVersion = null;
        MainActivity main = startApp();
        waitFor(() -> G.checkVersion != null);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Prompts from earlier starts stay in ShadowDialog's list, so only a prompt whose
            // context is this start's MainActivity counts.
            if (d instanceof UpdateDialog && ((UpdateDialog) d).context == main) return (UpdateDialog) d;
        }
        return null;
    }

    @Test
    public void updatePromptFollowsTheServersCode() {
        UpdateDialog prompt = updatePrompt(); // seed: 2.0 with code 1, the app is 1.0
        assertEquals(View.VISIBLE, prompt.binding.btnSuggest.getVisibility());
        click(prompt.binding.txtLater);
        assertFalse(prompt.isShowing());
        // Choosing "later" for version 2.0 means the next start shows no prompt at all.
        assertNull(updatePrompt());
        backend.publish("1.0", 1); // up to date: code 0 forgets the "later"
        assertNull(updatePrompt());
        backend.publish("2.0", 1);
        prompt = updatePrompt();
        // At this code the install choice opens a list of download sources, and back still closes
        // the prompt.
        click(prompt.binding.txtWillInstall);
        assertEquals(View.VISIBLE, prompt.binding.list.getVisibility());
        prompt.onBackPressed();
        assertFalse(prompt.isShowing());
        backend.publish("2.0", 2);
        prompt = updatePrompt();
        // At code 2 back does not close the prompt and the "realized" link is hidden; the first
        // store icon opens the APK address in a browser activity.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
        assertEquals(View.GONE, prompt.binding.txtRealized.getVisibility());
        click(prompt.binding.list.getChildAt(0).findViewById(R.id.img_store));
        assertEquals("https://example.com/app.apk", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        backend.publish("2.0", 3);
        prompt = updatePrompt();
        // At code 3 the suggest button is hidden and the "realized" link closes the prompt.
        assertEquals(View.GONE, prompt.binding.btnSuggest.getVisibility());
        click(prompt.binding.txtRealized);
        assertFalse(prompt.isShowing());
    }

    /**
     * The data bundle holds title and body; a non-null notification bundle nests a title of its
     * own, as when the push carries a notification part.
     */
    static RemoteMessage push(String title, Bundle notification) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", "Body of " + title);
        data.putBundle("notification", notification);
        return new RemoteMessage(data);
    }

    @Test
    public void pushIsDroppedSignedOutAndShownInBackgroundAndForeground() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Signed out, a push is dropped and posts nothing.
        service.onMessageReceived(push("Signed out", null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        signIn(MOBILE, PASSWORD);
        service.onMessageReceived(push("In background", null));
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("In background", shown.extras.getString(Notification.EXTRA_TITLE));
        // Signed in with no activity started, the notification posts under id 1 and a tap opens
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        startApp();
        Bundle notification = new Bundle();
        notification.putString("title", "Foreground");
        // In the foreground the title comes from the nested notification bundle, not from the data
        // title, and the notification has no tap intent.
        service.onMessageReceived(push("Data title", notification));
        shown = shadowOf(manager).getNotification(1);
        assertEquals("Foreground", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNull(shown.contentIntent);
        service.onMessageReceived(push("Data only", null));
        assertEquals("Data only", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
        // Every push posts under id 1, so each replaces the one before and one notification
        // remains.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void launchDialogsReferralThenCoinBankFailureAndBill() {
        PreferenceHelper.putBoolean(app, "Is_Referral", true); // left by a registration with a referrer
        PreferenceHelper.putString(app, "UUID", "ad-id"); // as G stores it where Play services are
        MainActivity main = startApp();
        TextDialog referral = (TextDialog) showing(R.id.anim_lottie);
        assertEquals(text(R.string.referral_c_title), referral.binding.txtTitle.getText().toString());
        // The Is_Referral flag shows the referral dialog, and on that start no coin dialog
        // appears; the coin dialog shows on the next start.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CoinDialog));
        startApp();
        assertTrue(showing(R.id.anim_lottie) instanceof CoinDialog);

        signIn(MOBILE, PASSWORD);
        // The path form of the payment link, for a bank charge never marked paid, shows the
        // failure dialog and no success dialog.
        startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("ikiff://payment/" + bankCharge())));
        assertTrue(texts(showing(R.id.txt_name).getWindow().getDecorView()).contains("The payment was not completed"));
        assertNull(showing(R.id.txt_tracking_code));
        main = (MainActivity) startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("ikiff://payment/404"))); // unknown: no dialog
        // An unknown code in the link shows no dialog and leaves MainActivity's intent without
        // extras.
        assertNull(main.getIntent().getExtras());

        new ReceiveSMS().showBillNotification(app, "Gas", "1234567", "7890123");
        // The intent saved in the bill notification's tap PendingIntent starts MainActivity, which
        // must open BillFragment on top.
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).contentIntent).getSavedIntent();
        main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertTrue(top(main) instanceof BillFragment);
    }

    static void back(MainActivity main) {
        // Only ACTION_DOWN is dispatched; settle() then lets whatever back triggered finish
        // running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Back on an empty back stack: the suggestion the exit dialog offers. */
    static String offer(MainActivity main) {
        back(main);
        // Fails with a NullPointerException if back did not show the exit dialog.
        return ((TextView) showing(R.id.txt_exit).findViewById(R.id.txt_desc)).getText().toString();
    }

    @Test
    public void backOnAnEmptyStackOffersASuggestion() {
        MainActivity main = startApp();
        tab(main, 0);
        // Contact us puts a fragment on the back stack, so the first back only pops it and shows
        // no exit dialog.
        click(DataBindingUtil.<FragmentMyIkiffBinding>getBinding(top(main).requireView()).mainContactUs);
        back(main);
        assertNull(showing(R.id.txt_exit));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        Set<String> seen = new HashSet<>();
        // Up to 40 tries to see both signed-out offers. Each one picks its target tab: the
        // online-charge offer goes to tab 3, and the next-charge offer to tab 1.
        for (int i = 0; i < 40 && seen.size() < 2; i++) {
            tab(main, 4);
            String offer = offer(main);
            click(showing(R.id.txt_exit).findViewById(R.id.txt_Suggest_ok));
            assertEquals(offer.equals(text(R.string.exit_message_online_charge)) ? 3 : 1, main.getSelectedTab());
            seen.add(offer);
        }
        assertEquals(Set.of(text(R.string.exit_message_online_charge), text(R.string.exit_message_next_charge)), seen);

        // Signed in and with an advertising id, the video offer becomes possible; closing other
        // offers repeats back until it appears, up to 40 times.
        PreferenceHelper.putString(app, "UUID", "ad-id");
        signIn(MOBILE, PASSWORD);
        for (int i = 0; i < 40 && !offer(main).equals(text(R.string.exit_message_video)); i++) {
            click(showing(R.id.txt_exit).findViewById(R.id.img_close));
        }
        click(showing(R.id.txt_exit).findViewById(R.id.txt_Suggest_ok));
        // Accepting the video offer must change the seeded credit of 150000.
        waitFor(() -> !"150000".equals(web().infoUser().blockingFirst().getInfo().getCredit()));
    }
}
