/*
 * Covers the rewards that follow a paid purchase: the cash-or-wheel choice, the wheel spin the
 * server decides, the one wheel chance after a later bill, the wheel after an acceleration
 * payment, and the coins page. Purchases go straight through web() and the backend. buyCharge and
 * the bill call make a track code and mark it paid, then bankReturn opens the payment link and
 * confirms the success dialog so the reward dialog follows. slots and spin read the wheel's labels
 * and run it until its title hides. Accounts and helpers come from EarnJobsTest and
 * MarketJobsTest.
 */
package net.evtaria.ikiff.jobs;

import static net.evtaria.ikiff.jobs.EarnJobsTest.PASSWORD;
import static net.evtaria.ikiff.jobs.EarnJobsTest.REZA;
import static net.evtaria.ikiff.jobs.EarnJobsTest.SARA;
import static net.evtaria.ikiff.jobs.EarnJobsTest.me;
import static net.evtaria.ikiff.jobs.EarnJobsTest.played;
import static net.evtaria.ikiff.jobs.EarnJobsTest.shown;
import static net.evtaria.ikiff.jobs.MarketJobsTest.find;
import static net.evtaria.ikiff.jobs.MarketJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.FragmentChanceCoinBinding;
import net.evtaria.ikiff.databinding.FragmentLuckyWheelBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBinding;
import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.fragments.dialogs.CheckRewardDialog;
import net.evtaria.ikiff.fragments.dialogs.LuckyWheelDialog;
import net.evtaria.ikiff.lucky.Wheels;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.webservice.PostRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rewards after a payment, the lucky wheel and the coins page. */
public class WheelJobsTest extends AppTest {

    @Before
    public void device() {
        EarnJobsTest.sounds();
    }

    /** The signed-in user buys a 10000 rial charge, from the wallet or at the bank (which the test then marks paid). */
    String buyCharge(String mobile, String type) {
        // Prices and operator are Integers here, unlike the string map in StartJobsTest's
        // bankCharge.
        web().payCharge(PostRequest.getRequestBody(Map.of("price", 10000, "type", type, "mobile", mobile, "operator", 1))).blockingFirst();
        String track = backend.lastTrackCode(mobile);
        backend.markPaid(track);
        return track;
    }

    /** The bank sends the user back into the app, who confirms the success dialog. */
    MainActivity bankReturn(String track) {
        MainActivity main = (MainActivity) startFrom(new Intent(Intent.ACTION_VIEW, Uri.parse("ikiff://payment?track_code=" + track)));
        // The loop runs over a copy, because confirming can show a new dialog while it iterates;
        // only showing dialogs with a tracking code are confirmed.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs()))
            if (d.isShowing() && d.findViewById(R.id.txt_tracking_code) != null) click(d.findViewById(R.id.confirm));
        settle();
        return main;
    }

    static List<String> slots(FragmentLuckyWheelBinding w) {
        // The labels stay null until the wheel has been filled from the server's answer.
        waitFor(() -> Wheels.labels(w.lwv) != null);
        return Wheels.labels(w.lwv);
    }

    /** Start; the wheel turns until it reaches the slot and hides its title. */
    static void spin(FragmentLuckyWheelBinding w) {
        click(w.btnStart);
        // The title hides only when the turn has stopped at the slot.
        waitFor(() -> w.txtDesc.getVisibility() == View.GONE);
    }

    @Test
    public void theFirstPaidBuyOffersCashOrTheWheelAndCashIsPaid() {
        signIn(REZA, PASSWORD);
        bankReturn(buyCharge(REZA, "online"));
        CheckRewardDialog reward = shown(CheckRewardDialog.class);
        assertEquals("Take 10,000 rial cash", reward.binding.txtGoToCash.getText().toString());
        assertEquals("Spin the lucky wheel", reward.binding.txtGoToRound.getText().toString());
        click(reward.binding.txtGoToCash);
        waitFor(() -> !reward.isShowing());
        assertEquals(text(R.string.reward_cash_part_one) + "10000" + text(R.string.reward_cash_part_two), toast());
        // 1% of 10000 is 100, so 100 plus the 10000 cash gives the expected 10100.
        assertEquals("10100", me().getCredit()); // 1% of the charge, then the cash
    }

    @Test
    public void theRoundLuckAnswerSpinsTheWheelToTheSlotTheServerChose() {
        signIn(REZA, PASSWORD);
        MainActivity main = bankReturn(buyCharge(REZA, "online"));
        click(shown(CheckRewardDialog.class).binding.txtGoToRound);
        LuckyWheelFragment wheel = top(main);
        FragmentLuckyWheelBinding w = binding(wheel);
        List<String> slots = slots(w);
        String rial = " " + text(R.string.rial);
        assertEquals(List.of("5000" + rial, "20000" + rial, "50000" + rial), slots);
        assertFalse(w.lwv.isEnabled()); // no spinning by touch
        spin(w);
        // Removing the 100 rial of cashback from the credit leaves the wheel's win, for example
        // 20100 − 100 = 20000.
        String won = String.valueOf(Long.parseLong(me().getCredit()) - 100);
        assertEquals(text(R.string.win_first_title) + " " + won + " " + text(R.string.rial) + " " + text(R.string.win_second_title), w.btnStart.getText().toString());
        // With three slots of 120 degrees and target counted from 1, a win of 20000 (index 1,
        // target 2) gives 270 − 240 + 60 + 5400 = 5490 degrees, which is 15 full turns on top.
        int target = slots.indexOf(won + rial) + 1; // the arrow sits at 270 degrees
        assertEquals(270 - 120 * target + 60 + 360 * 15, Wheels.rotation(w.lwv), 0.01);
        assertTrue(played(R.raw.win_play));
        later(5000);
        // Five seconds after the spin the wheel fragment has removed itself.
        assertFalse(wheel.isAdded());
    }

    @Test
    public void aLaterBillOffersOneWheelChance() {
        signIn(SARA, PASSWORD);
        // An offline buy marked paid uses up the first-purchase reward, so the bill below counts
        // as a later buy.
        buyCharge(SARA, "offline"); // the first buy
        web().bill(PostRequest.getRequestBody(Map.of("billId", "1234567812", "billPayId", "1200034"))).blockingFirst();
        String bill = backend.lastTrackCode(SARA);
        backend.markPaid(bill);
        MainActivity main = bankReturn(bill);
        LuckyWheelDialog offer = shown(LuckyWheelDialog.class);
        assertEquals(text(R.string.dialog_items_lucky_bill_desc), offer.binding.txtDesc.getText().toString());
        click(offer.binding.confirm);
        LuckyWheelFragment wheel = top(main);
        FragmentLuckyWheelBinding w = binding(wheel);
        String rial = " " + text(R.string.rial);
        // A bill's wheel has four slots, the first of them empty.
        assertEquals(List.of(text(R.string.empty_title), "1000" + rial, "3000" + rial, "10000" + rial), slots(w));
        spin(w);
        later(5000);

        MainActivity again = bankReturn(bill); // the same bank return opened twice
        shown(LuckyWheelDialog.class).binding.confirm.performClick();
        // Pending transactions run first so that the fragment can be found by its tag right after
        // the click.
        again.getSupportFragmentManager().executePendingTransactions();
        Fragment used = again.getSupportFragmentManager().findFragmentByTag("LuckyWheelFragment");
        waitFor(() -> !used.isAdded()); // the server refuses a second chance
    }

    @Test
    public void anAccelerationRewardSpinsTheWheelThenTellsTheProfile() {
        signIn(SARA, PASSWORD);
        MainActivity main = startApp();
        tab(main, 0);
        FragmentMyIkiffBinding profile = binding(top(main));
        // The click listener is set only after the profile data loads, so a click before then
        // would do nothing.
        waitFor(() -> profile.txtMyProclamation.hasOnClickListeners());
        click(profile.txtMyProclamation);
        waitFor(() -> find(top(main).requireView(), "Family car, 2019") != null);
        tap(find(top(main).requireView(), "Family car, 2019"));
        click(AppTest.<FragmentMyProclamationViewBinding>binding(top(main)).idBtAcceleration.getRoot());
        // Confirming the payment dialog pays the acceleration, and the wheel opens on its own.
        click(AppTest.<DialogPaymentBinding>binding(top(main)).idBtConfirm.mainConfirm); // from the wallet
        waitFor(() -> top(main) instanceof LuckyWheelFragment);
        LuckyWheelFragment wheel = top(main);
        FragmentLuckyWheelBinding w = binding(wheel);
        slots(w);
        spin(w);
        InfoUser.Info before = G.userInfo;
        later(5000);
        assertFalse(wheel.isAdded());
        // G.userInfo is replaced by a new object once the profile reloads after the wheel closes,
        // which is why the old reference is compared.
        waitFor(() -> G.userInfo != before);
        // Locale.US groups thousands with commas, so a credit of 10100 must appear as "10,100" at
        // the end of the wallet text.
        String credit = String.format(Locale.US, "%,d", Long.parseLong(me().getCredit()));
        waitFor(() -> profile.txtWallet.getText().toString().endsWith(credit));
    }

    @Test
    public void theCoinsPageShowsWhatMyCoinsTheBestAndLastWeeksWinners() {
        signIn(SARA, PASSWORD);
        web().getOutCoin(PostRequest.getRequestBody(Map.of("count", 10, "type", "advertise_buy"))).blockingGet();
        MainActivity main = startApp();
        tab(main, 0);
        FragmentMyIkiffBinding profile = binding(top(main));
        waitFor(() -> profile.txtLuckyCoin.hasOnClickListeners());
        click(profile.txtLuckyCoin);
        FragmentChanceCoinBinding c = binding(top(main));
        waitFor(() -> c.txtCoinFullWhat.getText().toString().equals("Every coin is one chance in the weekly draw."));
        // With no advertising id stored, the video link for coins stays hidden.
        assertEquals(View.GONE, c.txtSeeVideoCoin.getVisibility()); // no advertising id, no videos
        click(c.txtMyCoin);
        assertEquals("22", c.txtCoinCount.getText().toString());
        assertEquals("1", c.txtRank.getText().toString());
        assertTrue(texts(c.list).contains("advertise_buy"));
        click(c.txtCoinBest);
        assertTrue(texts(c.list).containsAll(List.of("Sara Ahmadi", "22")));
        click(c.txtCoinWinners);
        // Last week's winners show the mobile with its middle digits masked.
        assertTrue(texts(c.list).contains("0912***0002"));
    }
}
