/*
 * Drives the earn-money screens of the running app against a local backend: the ad list that pays
 * credit per click, the form that buys a click-ad through the store and then the wallet, My ads
 * where a pending ad is edited or deleted and a declined one shows its reason, and rewarded
 * videos. me() blocks on the user-info request to read the backend's coins and credit, and UI
 * results come from toasts, bindings and shown dialogs. Before each test, sounds are made playable
 * and every player the app creates is recorded in a shared static list that played() searches.
 * Helpers wait for adapters or click listeners before rows or entries are touched.
 */
package net.evtaria.ikiff.jobs;

import static net.evtaria.ikiff.jobs.MarketJobsTest.answer;
import static net.evtaria.ikiff.jobs.MarketJobsTest.choose;
import static net.evtaria.ikiff.jobs.MarketJobsTest.crop;
import static net.evtaria.ikiff.jobs.MarketJobsTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceHelper;

import ir.cafebazaar.poolakey.Payment;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterEarnMoneyBinding;
import net.evtaria.ikiff.databinding.AdapterMyAdsBinding;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.FragmentEarnMoneyBinding;
import net.evtaria.ikiff.databinding.FragmentMyAdsBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.databinding.FragmentSubmitEarnMoneyBinding;
import net.evtaria.ikiff.fragments.dialogs.CoinDialog;
import net.evtaria.ikiff.fragments.dialogs.FailedDialog;
import net.evtaria.ikiff.fragments.earnmoney.SubmitEarnMoneyFragment;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.webservice.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Earn-money jobs: clicking ads for credit, buying a click-ad, My ads, rewarded videos. */
public class EarnJobsTest extends AppTest {
    /**
     * Sara and Reza sign in with the same password; Sara starts with 150,000 credit, as the tests'
     * arithmetic shows.
     */
    static final String SARA = "09120000002", REZA = "09120000003", PASSWORD = "pass1234";

    /**
     * Shadows of the MediaPlayers the app creates; because the list is static, sounds() clears it
     * at the start of each test.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void device() {
        sounds();
    }

    /** A device plays the app's raw sounds; Robolectric's player is told they exist. */
    static void sounds() {
        // Every source is reported as 1000 ms long and ready at once, so starting a player works
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static InfoUser.Info me() {
        // Blocks until the backend answers, giving the server's view of coins and credit rather
        // than what the screen shows.
        return web().infoUser().blockingFirst().getInfo();
    }

    /** Signs in, starts the app and opens the Earn money tab. */
    MainActivity earnTab(String mobile) {
        signIn(mobile, PASSWORD);
        MainActivity main = startApp();
        tab(main, 2);
        return main;
    }

    /** Sara's My ads, from the profile tab. */
    MainActivity myAds() {
        signIn(SARA, PASSWORD);
        return myAds(startApp());
    }

    /**
     * Waits for the My ads entry to get its click listener before clicking it; callers then read
     * the list fragment through top(main).
     */
    static MainActivity myAds(MainActivity main) {
        tab(main, 0);
        FragmentMyIkiffBinding profile = binding(top(main));
        waitFor(() -> profile.txtMyAds.hasOnClickListeners());
        click(profile.txtMyAds);
        return main;
    }

    /** The binding of a list row, once the list has its adapter. */
    static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // The adapter is set only once the list data arrives; the row must also be laid out, which
        // is why callers scroll and settle first for rows off screen.
        waitFor(() -> list.getAdapter() != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Whether the app's player for this raw sound was started. */
    static boolean played(int sound) {
        // Matches both the resource id and the started state, so a sound that was created but
        // never played doesn't count.
        return players.stream().anyMatch(p -> p.getSourceResId() == sound && p.getState() == ShadowMediaPlayer.State.STARTED);
    }

    static <T extends Dialog> T shown(Class<T> type) {
        // Returns the first recorded dialog of that type that is still showing, or null; dialogs
        // dismissed earlier are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    @Test
    public void clickingAnAdPaysItsRewardPlaysTheCoinAndOpensItsUrl() {
        MainActivity main = earnTab(SARA);
        FragmentEarnMoneyBinding b = binding(top(main));
        assertEquals(View.GONE, b.txtSeeVideoCoin.getVisibility()); // no advertising id, no videos
        assertNull(shown(CoinDialog.class));
        AdapterEarnMoneyBinding ad = row(b.list, 0);
        // Sara sees two ads; clicking the first opens its URL, pays 250 rial (150,000 to 150,250
        // in the toolbar) and plays the coin sound.
        assertEquals(2, b.list.getAdapter().getItemCount());
        click(ad.mainBanner);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/shop", browser.getDataString());
        assertEquals("250 rial added to your wallet", toast());
        assertEquals("150,250", b.tbToolbar.txtAmount.getText().toString());
        assertTrue(played(R.raw.coin));
    }

    @Test
    public void theTabShowsTheCreditAsItIsWhenOpened() {
        signIn(SARA, PASSWORD);
        MainActivity main = startApp();
        // The transfer goes straight to the backend after the app has started, so the tab can show
        // 149,000 (150,000 - 1,000) only if it reloads the credit when opened.
        web().CreditTransfer(PostRequest.getRequestBody(Map.of("mobile", REZA, "price", 1000))).blockingFirst();
        tab(main, 2);
        FragmentEarnMoneyBinding b = binding(top(main));
        waitFor(() -> "149,000".equals(b.tbToolbar.txtAmount.getText().toString()));
    }

    @Test
    public void theAdListShowsReloadAfterAnErrorAndThenEmpty() throws IOException {
        signIn(REZA, PASSWORD);
        MainActivity main = startApp();
        // The port is kept so the backend restarts at the URL the app already uses; the tab is
        // opened while the backend is down.
        int port = Uri.parse(backend.url()).getPort();
        backend.stop();
        tab(main, 2);
        FragmentEarnMoneyBinding b = binding(top(main));
        waitFor(() -> b.rootLoading.txtReload.getVisibility() == View.VISIBLE);
        assertEquals("HTTP Error", toast());
        backend = Backend.start(port);
        // Signs in again against the restarted backend before the reload.
        signIn(REZA, PASSWORD);
        backend.review("click_ads", 2, false, "Broken link"); // the only ad Reza could click
        click(b.rootLoading.txtReload);
        waitFor(() -> b.rootLoading.txtEmpty.getVisibility() == View.VISIBLE);
        // After a reload that finds no ads, only the empty text stays visible: the reload button
        // and the list are hidden.
        assertEquals(View.GONE, b.rootLoading.txtReload.getVisibility());
        assertEquals(View.GONE, b.list.getVisibility());
    }

    @Test
    public void aNewClickAdIsBoughtOnlyOnceTheStoreSaysPaid() throws IOException {
        MainActivity main = earnTab(SARA);
        click(AppTest.<FragmentEarnMoneyBinding>binding(top(main)).fab);
        SubmitEarnMoneyFragment submit = top(main);
        FragmentSubmitEarnMoneyBinding b = binding(submit);
        // The base price per click is 500; two plus taps and one minus leave one step up, and ten
        // clicks total 5,500.
        assertEquals("500", b.txtBasePrice.getText().toString());
        click(b.bPlus);
        click(b.bPlus);
        click(b.bMinus);
        b.inputTotalNumClick.setText("10");
        assertEquals("5,500", b.txtBaseTotalPrice.getText().toString());
        click(b.fileSelect);
        choose(R.string.gallery);
        // answer returns the chooser intent the app started; the intent it wraps asks for images.
        Intent asked = answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "ad.png"))));
        assertEquals("image/*", asked.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        crop(main);
        assertEquals(View.VISIBLE, b.mainImage.getVisibility());
        b.inputUrl.setText("https://example.com/new");
        click(b.idBtConfirm.mainConfirm); // the store answers unpaid
        assertSame(submit, top(main));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PaymentDialog"));
        // The unpaid store answer leaves the form open, opens no payment sheet and leaves Sara's
        // coins at 12.
        assertEquals("12", me().getCoins());
        // Makes the next store purchase paid; afterwards the coins go from 12 to 22 and the
        // payment sheet opens with the total, 5,500.
        Payment.markNextPurchasePaid();
        click(b.idBtConfirm.mainConfirm);
        assertEquals("22", me().getCoins());
        DialogPaymentBinding pay = ServiceJobsTest.dialog(main, "PaymentDialog");
        assertEquals("5,500", pay.txtAmount.getText().toString());
        click(pay.idBtConfirm.mainConfirm); // from the wallet
        waitFor(() -> !submit.isAdded());
        // An empty back stack shows that paying closed the form once and did not also pop the
        // screen below it.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount()); // closed once
        RecyclerView list = AppTest.<FragmentMyAdsBinding>binding(top(myAds(main))).list;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The new ad is the second row; scrolling and settling lay it out so that its binding can
        // be read.
        list.scrollToPosition(1);
        settle();
        AdapterMyAdsBinding ad = row(list, 1);
        assertTrue(ad.txtCountClick.getText().toString().endsWith(" 10"));
        // The row shows the 10 clicks bought and the pending status.
        assertEquals(text(R.string.pending), ad.txtStatus.getText().toString());
    }

    @Test
    public void clickAdChecksRunInOrderAndPickersAnswerTheirPermission() throws IOException {
        MainActivity main = earnTab(SARA);
        click(AppTest.<FragmentEarnMoneyBinding>binding(top(main)).fab);
        SubmitEarnMoneyFragment submit = top(main);
        FragmentSubmitEarnMoneyBinding b = binding(submit);
        // The checks run in order: picture, then video for a video ad, its cover picture, click
        // count, link and link format.
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.pic_msg), toast());
        click(b.txtTabVideo);
        // The video tab raises the base price to 800 per click, and minus doesn't lower it.
        assertEquals("800", b.txtBasePrice.getText().toString());
        click(b.bMinus); // never below the base price
        assertEquals("800", b.txtBasePrice.getText().toString());
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.video_msg), toast());
        click(b.fileSelect);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "ad.mp4"))));
        assertEquals(View.VISIBLE, b.mainVideo.getVisibility());
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.pic_video_msg), toast());
        click(b.txtUploadImage);
        choose(R.string.gallery);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "cover.png"))));
        crop(main);
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.total_count_msg), toast());
        b.spRoundLucks.setSelection(1); // Sara's 5000 rial round-luck credit
        settle();
        b.inputTotalNumClick.setText("10");
        // Ten clicks at 800 come to 8,000, and the 5,000 round-luck credit brings that to 3,000.
        assertEquals("3,000", b.txtBaseTotalPrice.getText().toString());
        b.spRoundLucks.setSelection(0); // no discount after all
        settle();
        // Changing the discount clears the total, so the count is entered again and the total is
        // recomputed as 8,000.
        assertEquals("", b.txtBaseTotalPrice.getText().toString());
        b.inputTotalNumClick.setText("10");
        assertEquals("8,000", b.txtBaseTotalPrice.getText().toString());
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.link_msg), toast());
        b.inputUrl.setText("not a link");
        click(b.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.link_correct_msg), toast());

        // Below Android 13 the pickers first ask for storage; each grant opens the picker that asked.
        String[] storage = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // On a grant, request 300 opens a video picker and request 100 opens an image picker, as
        // the intents' types show.
        submit.onRequestPermissionsResult(300, storage, granted);
        assertEquals("video/*", shadowOf(main).getNextStartedActivityForResult().intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        submit.onRequestPermissionsResult(100, storage, granted);
        assertEquals("image/*", shadowOf(main).getNextStartedActivityForResult().intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // With the camera granted, request 200 starts nothing further: the head of the
        // started-activity queue is unchanged.
        Object before = shadowOf(main).peekNextStartedActivityForResult();
        submit.onRequestPermissionsResult(200, new String[]{android.Manifest.permission.CAMERA}, granted);
        assertSame(before, shadowOf(main).peekNextStartedActivityForResult()); // no camera app here, and no gallery
    }

    @Test
    public void aPendingClickAdIsEditedThenDeletedFromMyAds() {
        MainActivity main = myAds();
        AdapterMyAdsBinding ad = row(AppTest.<FragmentMyAdsBinding>binding(top(main)).list, 0);
        assertEquals(text(R.string.pending), ad.txtStatus.getText().toString());
        click(ad.root);
        SubmitEarnMoneyFragment edit = top(main);
        FragmentSubmitEarnMoneyBinding b = binding(edit);
        // Opening a pending ad fills the form with its saved values (20 clicks) and keeps the link
        // locked until Edit is tapped.
        assertEquals("20", b.inputTotalNumClick.getText().toString());
        assertFalse(b.inputUrl.isEnabled());
        click(b.txtEdit);
        b.inputUrl.setText("");
        click(b.idBtConfirm.mainConfirm); // no picture check when editing
        assertEquals(text(R.string.link_msg), toast());
        b.inputUrl.setText("https://example.com/sara2");
        // once48 is a radio option saved with the ad; reopening the ad shows it checked along with
        // the new link.
        b.once48.performClick();
        click(b.idBtConfirm.mainConfirm);
        waitFor(() -> !edit.isAdded());
        assertEquals(text(R.string.changes_applied_successfully), toast());

        click(EarnJobsTest.<AdapterMyAdsBinding>row(AppTest.<FragmentMyAdsBinding>binding(top(main)).list, 0).root);
        SubmitEarnMoneyFragment again = top(main);
        FragmentSubmitEarnMoneyBinding b2 = binding(again);
        assertEquals("https://example.com/sara2", b2.inputUrl.getText().toString());
        assertTrue(b2.once48.isChecked());
        click(b2.idBtDelete.mainDelete);
        // The neutral button of the delete alert confirms the delete.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL));
        waitFor(() -> !again.isAdded());
        FragmentMyAdsBinding list = binding(top(main));
        // Sara's only ad is gone, so the list shows its empty text.
        waitFor(() -> list.rootLoading.txtEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDeclinedClickAdShowsTheReason() {
        // Declines Sara's ad on the backend before the app loads My ads, so its row shows failed
        // and its dialog carries the reason.
        backend.review("click_ads", 3, false, "The picture is blurry");
        MainActivity main = myAds();
        AdapterMyAdsBinding ad = row(AppTest.<FragmentMyAdsBinding>binding(top(main)).list, 0);
        assertEquals(text(R.string.failed), ad.txtStatus.getText().toString());
        click(ad.root);
        assertTrue(texts(shown(FailedDialog.class).getWindow().getDecorView()).contains("The picture is blurry"));
    }

    @Test
    public void rewardedVideosPayCreditUpToTheDailyLimit() {
        // Set as G.initAdvertisingId does on a device with Play services.
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "UUID", "38400000-8cf0-11bd-b23e-10b96e40000d");
        signIn(SARA, PASSWORD);
        MainActivity main = startApp();
        // With an advertising id stored, the app shows the coin dialog at start; confirming it
        // pays 200 (150,000 to 150,200).
        click(shown(CoinDialog.class).binding.confirm);
        waitFor(() -> me().getCredit().equals("150200"));
        tab(main, 2);
        FragmentEarnMoneyBinding b = binding(top(main));
        // Each video pays 200; after two videos the third is refused with the daily-limit message,
        // and the credit stays at 150,600.
        click(b.txtSeeVideoCoin);
        waitFor(() -> me().getCredit().equals("150400"));
        click(b.txtSeeVideoCoin);
        waitFor(() -> me().getCredit().equals("150600"));
        click(b.txtSeeVideoCoin);
        waitFor(() -> "You have watched today's videos; come back tomorrow".equals(toast()));
        assertEquals("150600", me().getCredit());
    }
}
