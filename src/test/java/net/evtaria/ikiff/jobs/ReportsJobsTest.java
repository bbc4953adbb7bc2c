/*
 * Drives the profile tab's financial report screens and the banner list end to end against a local
 * backend. Each report test first creates ledger rows through direct web calls as SARA, then opens
 * a screen, waits on view state and checks texts, row counts and intents. saraPaysAndTransfers
 * both seeds data and leaves SARA signed in, so tests that restart the backend call it again to
 * get a fresh token before retrying. rows waits for an adapter before counting, because a list
 * gets its adapter only once data arrives.
 */
package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import backend.Backend;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.AdsAdapter;
import net.evtaria.ikiff.databinding.AdapterAdsBinding;
import net.evtaria.ikiff.databinding.FragmentBannerAdsBinding;
import net.evtaria.ikiff.databinding.FragmentFinancialNextChargeReportsBinding;
import net.evtaria.ikiff.databinding.FragmentFinancialReports2Binding;
import net.evtaria.ikiff.databinding.FragmentFinancialReportsBinding;
import net.evtaria.ikiff.databinding.FragmentNextChargeBinding;
import net.evtaria.ikiff.databinding.FragmentReportsMarketingBinding;
import net.evtaria.ikiff.fragments.profile.FinancialReports2Fragment;
import net.evtaria.ikiff.fragments.profile.ReportsMarketingFragment;
import net.evtaria.ikiff.webservice.PostRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Profile tab jobs: financial reports (and the two report screens nothing opens) and my banners. */
public class ReportsJobsTest extends ProfileJobs {

    /** Sara pays from her wallet to accelerate her car ad (a payment and a reward) and sends Reza credit. */
    void saraPaysAndTransfers(int transfers) {
        // Signing in comes first because both requests below run as the signed-in user, and
        // blockingFirst makes the rows exist before any screen loads.
        signIn(SARA, "pass1234");
        // With n transfers the ledger holds n + 2 rows: 3 in the first test, 2 in the retry test
        // and 42 in the paged one.
        web().acceleration(1, PostRequest.getRequestBody(Map.of("pay_type", "offline"))).blockingFirst();
        for (int i = 0; i < transfers; i++)
            web().CreditTransfer(PostRequest.getRequestBody(Map.of("mobile", REZA, "price", 1000))).blockingFirst();
    }

    static int rows(RecyclerView list) {
        // Without this wait getAdapter could still be null and the count would throw; rows is also
        // called inside other waitFor predicates, where the same guard applies.
        waitFor(() -> list.getAdapter() != null);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void financialReportsListTheLedgerByTab() throws Exception {
        // One transfer gives three rows on the all tab: the transfer, the payment and the reward.
        saraPaysAndTransfers(1);
        click(profile(SARA).txtFinancial);
        FragmentFinancialReportsBinding r = binding(top(main));
        waitFor(() -> r.list.getVisibility() == View.VISIBLE && r.list.getAdapter() != null);
        // txtPerson is the referral count, 0 for SARA here and 1 for ADMIN in the next test.
        assertEquals("0", r.txtPerson.getText().toString());
        assertEquals(3, rows(r.list));
        assertTrue(texts(r.list).contains("credit_transfer")); // newest first
        // Each tab filters the same ledger: profit keeps only the reward row, and charge wallet
        // has none, so the empty text replaces the hidden list.
        click(r.txtProfit);
        waitFor(() -> rows(r.list) == 1 && find(r.list, "reward") != null);
        click(r.txtChargeWallet);
        waitFor(() -> r.rootLoading.txtEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.list.getVisibility());
        // The port is kept so the backend can come back at the address the app already uses;
        // stopping it makes the next tab's load fail and show the reload button.
        int port = Uri.parse(backend.url()).getPort();
        backend.stop();
        click(r.txtCreditTransfer);
        waitFor(() -> r.rootLoading.txtReload.getVisibility() == View.VISIBLE);
        backend = Backend.start(port);
        // Called with 1, this also adds a second transfer, but the check below only needs the
        // recipient's name in the list.
        saraPaysAndTransfers(1); // the new server knows no token: sign in again
        click(r.rootLoading.txtReload); // loads the transfers again
        waitFor(() -> r.list.getVisibility() == View.VISIBLE && find(r.list, "Reza Karimi") != null);
    }

    @Test
    public void marketingTotalsAndReportScreensOpenedLikeTheOthers() {
        // The 400 expected below is the admin's 2% share of SARA's payment, and txtPerson becomes
        // 1 because she is his only referral.
        saraPaysAndTransfers(0); // Sara was brought in by the admin, who earns 2%
        click(profile(ADMIN).txtFinancial);
        FragmentFinancialReportsBinding r = binding(top(main));
        waitFor(() -> r.txtPerson.getText().toString().equals("1"));
        assertEquals("400", r.txtAmount.getText().toString());

        // Pushing the fragment by hand is the only way to reach this screen; its total must match
        // the 400 on the summary and list SARA as the one referred person.
        main.pushFullFragment(new ReportsMarketingFragment(), "ReportsMarketingFragment");
        FragmentReportsMarketingBinding m = binding(top(main));
        waitFor(() -> m.txtAmount.getText().toString().equals("400"));
        assertEquals(1, rows(m.list));
        assertTrue(find(m.list, "Sara Ahmadi") != null);
    }

    @Test
    public void pagedFinancialReportsLoadMoreAndSwitchTabs() {
        saraPaysAndTransfers(40); // 42 rows: 40 transfers, the payment, the reward
        profile(SARA);
        main.pushFullFragment(new FinancialReports2Fragment(), "FinancialReports2Fragment");
        FragmentFinancialReports2Binding r = binding(top(main));
        // The first page stops at 40 rows with the progress view hidden, so the last two rows come
        // only from paging.
        waitFor(() -> rows(r.list) == 40);
        assertEquals(View.GONE, r.progress.getVisibility());
        waitFor(() -> r.txtPerson.getText().toString().equals("0"));
        // A large scroll offset reaches the end of the list whatever the row height, which asks
        // for the next page.
        r.list.scrollBy(0, 100000);
        waitFor(() -> rows(r.list) == 42);
        // settle lets any further load finish, so the count check shows no extra page or
        // duplicated rows arrived.
        settle();
        assertEquals(42, rows(r.list));
        click(r.txtProfit);
        waitFor(() -> rows(r.list) == 1);
        click(r.txtChargeWallet);
        // On this screen an empty tab shows the no_item message inside the progress view, not a
        // separate empty text.
        waitFor(() -> r.progress.messageText.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.no_item), r.progress.messageText.getText().toString());
    }

    @Test
    public void pagedFinancialReportsRetryAfterAFailure() throws Exception {
        // profile signs SARA in and opens her profile before the backend goes down, so only the
        // report's first load fails.
        profile(SARA);
        int port = Uri.parse(backend.url()).getPort();
        backend.stop();
        main.pushFullFragment(new FinancialReports2Fragment(), "FinancialReports2Fragment");
        FragmentFinancialReports2Binding r = binding(top(main));
        // With the server stopped, the first page fails and the progress view offers a retry
        // button.
        waitFor(() -> r.progress.retryButton.getVisibility() == View.VISIBLE);
        backend = Backend.start(port);
        saraPaysAndTransfers(0); // the new server knows no token: sign in again
        click(r.progress.retryButton);
        // With no transfers, the retried load holds just the payment and reward rows, and the
        // progress view hides.
        waitFor(() -> rows(r.list) == 2);
        assertEquals(View.GONE, r.progress.getVisibility());
    }

    @Test
    public void nextChargeReportsShowDepositsAndSalesByTab() {
        signIn(SARA, "pass1234"); // brought in by the admin: her deposit is his sale
        // SARA's 100,000 counts as a sale for the admin, while the admin's own 200,000 below is
        // his deposit.
        web().payFutureRecharge(PostRequest.getRequestBody(Map.of("price", 100000, "pay_type", "offline"))).blockingFirst();
        signIn(ADMIN, "admin123");
        web().payFutureRecharge(PostRequest.getRequestBody(Map.of("price", 200000, "pay_type", "offline"))).blockingFirst();
        profile(ADMIN);
        tab(main, 1);
        // Reaches the next-charge screen through the Service tab tile whose title is the first
        // service_title entry, then opens its reports entry.
        tap(top(main).requireView(), main.getResources().getStringArray(R.array.service_title)[0]);
        click(((FragmentNextChargeBinding) binding(top(main))).rootFinancialReports);
        FragmentFinancialNextChargeReportsBinding r = binding(top(main));
        // 220000 is the admin's 200,000 deposit with 10% added, the same rule that turns 100,000
        // into 110000 in the service tests; 20 points follows the same way from the 10 there.
        waitFor(() -> r.txtMyTotalIncome.getText().toString().equals("220000"));
        assertEquals("20", r.txtMyTotalScore.getText().toString());
        assertEquals(1, rows(r.list));
        assertTrue(texts(r.list).contains("Admin"));
        // Sales lists the people whose deposits count for the admin, here SARA.
        click(r.txtSales);
        assertTrue(texts(r.list).contains("Sara Ahmadi"));
        click(r.txtIncomeTransactions);
        assertEquals(0, rows(r.list)); // none yet
    }

    @Test
    public void bannersShareCopyAndExplain() {
        click(profile(SARA).txtBannerAds);
        FragmentBannerAdsBinding b = binding(top(main));
        waitFor(() -> find(b.list, "Story 1080*1920") != null && find(b.list, "Site 728*90") != null);
        // Position 0 is the story banner and position 1 the site banner; their holders are read
        // directly to reach the row buttons.
        AdapterAdsBinding story = ((AdsAdapter.AdsViewHolder) b.list.findViewHolderForAdapterPosition(0)).binding;
        AdapterAdsBinding site = ((AdsAdapter.AdsViewHolder) b.list.findViewHolderForAdapterPosition(1)).binding;
        // Story banners hide the copy button and are shared instead, while site banners offer
        // copy.
        assertEquals(View.GONE, story.imgCopy.getVisibility());
        click(story.imgShare);
        // Sharing starts a chooser, so the real share intent sits in EXTRA_INTENT of the started
        // activity.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", share.getPackage());
        // The shared text is the banner image URL, the tip text and a labelled referral link under
        // the backend's r/ path.
        assertEquals(backend.url() + "storage/banner1.png\n\nInstall and get a gift\n\nلینک سایت : " + backend.url() + "r/1002",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(story.imgInfo);
        // The info button shows a popup window rather than a dialog, so it is found through the
        // application shadow's latest popup.
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(tip).contains("Install and get a gift"));
        click(site.imgCopy);
        assertEquals(text(R.string.copied_info), toast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy places the banner's HTML snippet on the clipboard and confirms with the copied_info
        // toast.
        assertEquals("<a href=\"#\">banner</a>", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
