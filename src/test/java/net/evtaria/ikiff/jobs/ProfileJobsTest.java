/*
 * Runs jobs from the profile tab as different seed users, or signed out: the tab's rows and
 * shortcuts, editing the profile with a real uCrop crop, businesses and their extension packages,
 * market and company ads with acceleration and deletion, contact us, criticism and the help texts.
 * Each test begins with profile(), which signs in, starts MainActivity and opens tab 0, and it
 * checks results through the top fragment, toasts, started intents and dialogs. Payments are
 * confirmed through pay(), and seed balances are traced through what the wallet shows.
 */
package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogAddHelpBinding;
import net.evtaria.ikiff.databinding.DialogPackageBinding;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.FragmentContactUsBinding;
import net.evtaria.ikiff.databinding.FragmentCriticismSuggestionBinding;
import net.evtaria.ikiff.databinding.FragmentEditProfileBinding;
import net.evtaria.ikiff.databinding.FragmentGuideBinding;
import net.evtaria.ikiff.databinding.FragmentLuckyWheelBinding;
import net.evtaria.ikiff.databinding.FragmentMyBusinessBinding;
import net.evtaria.ikiff.databinding.FragmentMyBusinessViewBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationTwoBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBinding;
import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.dialogs.AddHelpDialog;
import net.evtaria.ikiff.fragments.market.CategoryListFragment;
import net.evtaria.ikiff.fragments.profile.BannerAdsFragment;
import net.evtaria.ikiff.fragments.profile.ChanceCoinFragment;
import net.evtaria.ikiff.fragments.profile.ContactUsFragment;
import net.evtaria.ikiff.fragments.profile.CriticismSuggestionFragment;
import net.evtaria.ikiff.fragments.profile.EditProfileFragment;
import net.evtaria.ikiff.fragments.profile.FinancialReportsFragment;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.fragments.profile.MyBusinessFragment;
import net.evtaria.ikiff.fragments.profile.MyFavoritesFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationTwoFragment;
import net.evtaria.ikiff.fragments.profile.myads.MyAdsFragment;
import net.evtaria.ikiff.webservice.PostRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile tab jobs: the tab itself, edit profile, my businesses, my ads, contact us, criticism, guide and help texts. */
public class ProfileJobsTest extends ProfileJobs {
    @Test
    public void profileTabShowsTheUserAndOpensEachScreen() {
        FragmentMyIkiffBinding b = profile(SARA);
        // These values come from the seed user: mobile, level, wallet balance, referral code and
        // two unread messages.
        assertEquals("09120000002", b.txtMobile.getText().toString());
        assertEquals("30", b.txtLevel.getText().toString());
        assertTrue(b.txtWallet.getText().toString().endsWith("150,000"));
        assertEquals("1002", b.txtCode.getText().toString());
        assertEquals("2", b.tbToolbar.txtBadge.getText().toString());
        // Copying puts the code on the clipboard and toasts.
        click(b.imgCopy);
        assertEquals(text(R.string.copied), toast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(b.txtCodeShare);
        // Sharing goes through a chooser, so the actual text intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me with my code\n" + text(R.string.my_code) + " 1002", share.getStringExtra(Intent.EXTRA_TEXT));
        // For this user the help icon shows the text in a read-only dialog. Compare the admin in
        // the guide test, who gets an editor.
        click(b.helpShare);
        TextView help = ShadowDialog.getLatestDialog().findViewById(R.id.txt_value);
        assertEquals("Share your code; you earn a share of what your friends pay.", help.getText().toString());

        // Each row pairs a profile entry with the screen class it must open. The loop clicks it,
        // checks the top fragment, then pops back.
        Object[][] rows = {{b.txtMyFavorite, MyFavoritesFragment.class}, {b.txtMyBusiness, MyBusinessFragment.class},
                {b.txtMyProclamation, MyProclamationFragment.class}, {b.txtEditProfile, EditProfileFragment.class},
                {b.txtFinancial, FinancialReportsFragment.class}, {b.txtCritics, CriticismSuggestionFragment.class},
                {b.txtContactUs, ContactUsFragment.class}, {b.txtMyAds, MyAdsFragment.class}, {b.txtBannerAds, BannerAdsFragment.class},
                {b.txtLuckyCoin, ChanceCoinFragment.class}};
        for (Object[] row : rows) {
            click((View) row[0]);
            assertEquals(row[1], top(main).getClass());
            back();
        }
        FragmentMyIkiffBinding again = binding(top(main)); // the coin row replaced the tab, back made it anew
        click(again.txtWallet);
        // The wallet and transfer rows open dialog fragments, found by their tags.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("WalletChargeDialog"));
        click(again.txtWalletTransfer);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CheckMobileDialog"));
    }

    @Test
    public void signedOutProfileTabOffersLoginPolicyAndContactUs() {
        // Passing null skips sign-in.
        FragmentMyIkiffBinding b = profile(null);
        assertEquals(View.VISIBLE, b.mainUntilLogin.getVisibility());
        assertEquals(View.GONE, b.mainAfterLogin.getVisibility());
        waitFor(() -> "1".equals(b.tbToolbar.txtBadge.getText().toString())); // the welcome message for everyone
        click(b.mainLoginRegister);
        // Both login and business registration send a signed-out user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(b.mainBusinessRegistration);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(b.mainPolicy);
        // The policy dialog closes on its confirm button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(b.mainContactUs);
        FragmentContactUsBinding c = binding(top(main));
        // The contact details are fetched fresh, because the @Before hook cleared G.contactUs.
        waitFor(() -> c.txtValueTel.getText().toString().equals("05100000000"));
        assertEquals("support@example.com", c.txtValueEmail.getText().toString());
        assertEquals("1 Main Street", c.txtValueAddress.getText().toString());
        click(c.mainTell);
        assertEquals(Uri.parse("tel:05100000000"), shadowOf(main).getNextStartedActivity().getData());
        click(c.imgInsta);
        assertEquals(Uri.parse("https://instagram.com/example"), shadowOf(main).getNextStartedActivity().getData());
        // An empty message is refused with a toast before anything is sent.
        click(c.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.type_msg), toast());
        c.inputMessage.setText("Where is the office?");
        click(c.idButtonConfirm.mainConfirm);
        waitFor(() -> text(R.string.msg_successful).equals(toast()));
        // After a successful send, the field is emptied.
        assertEquals("", c.inputMessage.getText().toString());
    }

    /**
     * NATIVE graphics gives real bitmap encoding, so the PNG written below holds pixels that uCrop
     * can actually load and crop.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileRefusesAnEmptyNameAndSavesNameAndAvatar() throws Exception {
        FragmentMyIkiffBinding b = profile(SARA);
        click(b.txtEditProfile);
        FragmentEditProfileBinding e = binding(top(main));
        assertEquals("Sara Ahmadi", e.inputFistName.getText().toString());
        e.inputFistName.setText("");
        click(e.idButtonConfirm.mainConfirm);
        // An empty name is refused on the device before any request goes out.
        assertEquals(text(R.string.enter_family_correctly), toast());
        e.inputFistName.setText("Sara Karimi");
        e.inputOldPassword.setText("wrong");
        e.inputPassword.setText("newpass1");
        click(e.idButtonConfirm.mainConfirm);
        // A wrong old password reaches the server, and its refusal text is shown as the toast.
        waitFor(() -> "The old password is wrong".equals(toast())); // the server's refusal
        e.inputOldPassword.setText("pass1234");
        click(e.cardView);
        // The sheet's list is located through its gallery row, and the item at position 1 is then
        // clicked.
        ListView choices = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(R.string.gallery)).getParent();
        shadowOf(choices).performItemClick(1);
        // The gallery answers with a picture.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File photo = new File(main.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1200×800 picture is written as the gallery's answer.
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // uCrop's own screen crops it.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // The real UCropActivity is built from the intent the app sent. Clicking its crop menu
        // makes it finish with the output URI, and that result is then forwarded to main.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        settle();
        shadowOf(ucrop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(ucrop::isFinishing);
        shadowOf(main).receiveResult(crop.intent, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        // One save sends the new name, the password change and the avatar.
        click(e.idButtonConfirm.mainConfirm);
        waitFor(() -> text(R.string.profile_msg).equals(toast()));
        assertTrue(top(main) instanceof MyIkiffFragment);
        waitFor(() -> b.txtName.getText().toString().equals("Sara Karimi"));
        // The avatar now points at a server storage path.
        assertTrue(G.userInfo.getAvatar().startsWith("storage/"));
        // Signing in with the new password proves it was saved.
        signIn(SARA, "newpass1");
    }

    @Test
    public void myBusinessOpensEditsAndDeletes() {
        click(profile(SARA).txtMyBusiness);
        FragmentMyBusinessBinding list = binding(top(main));
        tap(list.list, "Fast Cars");
        FragmentMyBusinessViewBinding v = binding(top(main));
        assertEquals("05111111111", v.txtTel.getText().toString());
        // The existing note gives 30 days left, extendable from 10; the screen shows 20 in front
        // of the active-pay title.
        assertEquals("20 " + text(R.string.active_pay_title), v.txtInactiveTitle.getText().toString()); // 30 days left, extendable from 10
        click(v.txtWebsite);
        assertEquals(Uri.parse("http://example.com"), shadowOf(main).getNextStartedActivity().getData());
        click(v.txtEdit);
        // Edit starts at the category picker, as for market ads.
        assertTrue(top(main) instanceof CategoryListFragment);
        back();
        click(v.idBtDelete.mainDelete);
        // button() asserts that the click was handled, and the neutral button confirms the delete.
        button(AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> top(main) instanceof MyBusinessFragment);
        FragmentMyBusinessBinding after = binding(top(main));
        // The list ends up empty, so this was the user's only business.
        waitFor(() -> after.rootLoading.txtEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void declinedBusinessOnlyShowsItsReason() {
        click(profile(REZA).txtMyBusiness);
        // A declined business does not open; the list stays and a dialog shows the reviewer's
        // reason.
        tap(top(main).requireView(), "Sofa World");
        assertTrue(top(main) instanceof MyBusinessFragment);
        assertEquals("The address is incomplete.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_desc)).getText().toString());
    }

    @Test
    public void extendingABusinessPaysForTheChosenPackage() {
        FragmentMyIkiffBinding b = profile(ADMIN);
        click(b.txtMyBusiness);
        tap(top(main).requireView(), "Quick Wash");
        FragmentMyBusinessViewBinding v = binding(top(main));
        click(v.mainActiveExtendable);
        DialogPackageBinding packages = binding(main.getSupportFragmentManager().findFragmentByTag("PackageDialog"));
        click(packages.idBtConfirm.mainConfirm);
        // Confirming with no package chosen is refused.
        assertEquals(text(R.string.select_one_option), toast());
        tap(packages.list, "3 months");
        click(packages.idBtConfirm.mainConfirm);
        assertEquals("120,000", pay().txtAmount.getText().toString()); // from the wallet: 500,000 covers it
        waitFor(() -> top(main) instanceof MyBusinessFragment);
        assertTrue(toast().startsWith(text(R.string.payment_res_success_business)));
        // After the payment the wallet shows 500,000 − 120,000 + 1,200 = 381,200, which matches
        // the 1,200 rial in the toast.
        assertTrue(toast().contains("1200 " + text(R.string.rial)));
        waitFor(() -> b.txtWallet.getText().toString().endsWith("381,200"));
        tap(top(main).requireView(), "Quick Wash");
        FragmentMyBusinessViewBinding extended = binding(top(main));
        // After the 3-month package the view reads 85 days.
        assertEquals("85 " + text(R.string.active_pay_title), extended.txtInactiveTitle.getText().toString());
    }

    @Test
    public void myMarketAdsOpenAccelerateAndDelete() {
        FragmentMyIkiffBinding b = profile(SARA);
        click(b.txtMyProclamation);
        FragmentMyProclamationBinding list = binding(top(main));
        tap(list.list, "Home cleaning");
        FragmentMyProclamationViewBinding pending = binding(top(main));
        // While an ad is pending, acceleration is disabled.
        assertFalse(pending.idBtAcceleration.root.isEnabled());
        back();
        // Ad 3 is declined on the server now, so its reason can be checked at the end.
        backend.review("user_ads", 3, false, "Blurry photo");

        tap(list.list, "Family car, 2019");
        FragmentMyProclamationViewBinding v = binding(top(main));
        assertEquals("450000000", v.txtPrice.getText().toString());
        click(v.txtEdit);
        assertTrue(top(main) instanceof CategoryListFragment);
        back();
        // Acceleration paid from the wallet toasts an amount of 200 rial and opens the lucky
        // wheel.
        click(v.idBtAcceleration.root);
        pay(); // from the wallet
        waitFor(() -> top(main) instanceof LuckyWheelFragment);
        assertTrue(toast().contains("200 " + text(R.string.rial)));
        FragmentLuckyWheelBinding wheel = binding(top(main));
        waitFor(() -> wheel.rootLoading.mainLoading.getVisibility() == View.GONE);
        assertTrue(top(main) instanceof LuckyWheelFragment); // a refused chance would have left it
        back();
        click(v.idBtDelete.mainDelete);
        button(AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> top(main) instanceof MyProclamationFragment);
        // The deleted ad disappears from the reloaded list.
        waitFor(() -> find(list.list, "Family car, 2019") == null);
        tap(list.list, "Home cleaning");
        // A declined ad opens a dialog with its reason instead of its page.
        assertEquals("Blurry photo", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_desc)).getText().toString());
    }

    @Test
    public void accelerationGoesToTheBankWhenTheWalletCannotCoverIt() {
        signIn(SARA, "pass1234");
        // Transferring 140,000 away leaves 150,000 − 140,000 = 10,000 in the wallet.
        web().CreditTransfer(PostRequest.getRequestBody(Map.of("mobile", REZA, "price", 140000))).blockingFirst();
        click(profile(SARA).txtMyProclamation);
        FragmentMyProclamationBinding list = binding(top(main));
        tap(list.list, "Family car, 2019");
        FragmentMyProclamationViewBinding v = binding(top(main));
        click(v.idBtAcceleration.root);
        DialogPaymentBinding p = binding(main.getSupportFragmentManager().findFragmentByTag("PaymentDialog"));
        assertFalse(p.rWallet.isEnabled()); // 10,000 rial against the 20,000 it costs
        assertTrue(p.rBank.isChecked());
    }

    @Test
    public void myCompanyAdsOpenedLikeTheOtherScreensAccelerateAndDelete() {
        profile(SARA);
        // The company-ads screen is pushed directly rather than through a profile row.
        main.pushFullFragment(new MyProclamationTwoFragment(), "MyProclamationTwoFragment");
        FragmentMyProclamationTwoBinding list = binding(top(main));
        // The spinner is filled asynchronously with the user's businesses, and the first one is
        // selected.
        waitFor(() -> list.sp.getSelectedItem() != null);
        assertEquals("Fast Cars", list.sp.getSelectedItem().toString());
        tap(list.list, "Compact car | Car dealers");
        FragmentMyProclamationViewBinding v = binding(top(main));
        assertEquals("Compact car | Car dealers", v.txtTitle.getText().toString());
        assertEquals("600000000", v.txtPrice.getText().toString());
        click(v.imgFavorite);
        waitFor(() -> v.imgFavorite.getVisibility() == View.VISIBLE);
        // The drawables are compared by constant state, because getDrawable returns a fresh
        // instance each time.
        assertEquals(main.getDrawable(R.drawable.ic_favorite_24).getConstantState(), v.imgFavorite.getDrawable().getConstantState());
        click(v.idBtAcceleration.root);
        pay();
        waitFor(() -> top(main) instanceof LuckyWheelFragment);
        assertTrue(toast().contains("200 " + text(R.string.rial)));
        back();
        click(v.idBtDelete.mainDelete);
        button(AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> top(main) instanceof MyProclamationTwoFragment);
        waitFor(() -> find(list.list, "Compact car | Car dealers") == null);
    }

    @Test
    public void criticismOrSuggestionChecksTypeAndMessage() {
        click(profile(SARA).txtCritics);
        FragmentCriticismSuggestionBinding c = binding(top(main));
        click(c.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.select), toast());
        // Confirming with the spinner still at position 0 asked for a selection; position 1 passes
        // that check.
        c.sp.setSelection(1);
        settle();
        click(c.idButtonConfirm.mainConfirm);
        assertEquals(text(R.string.type_msg), toast());
        c.inputMessage.setText("The wallet page is slow.");
        click(c.idButtonConfirm.mainConfirm);
        waitFor(() -> text(R.string.msg_successful).equals(toast()));
        assertEquals("", c.inputMessage.getText().toString());
    }

    @Test
    public void guideListsTheHelpAndAdminsEditTheInvitationText() {
        FragmentMyIkiffBinding b = profile(ADMIN);
        click(b.helpShare);
        // For an admin the help icon opens the editable HelpDialog instead of the read-only text.
        AddHelpDialog editor = (AddHelpDialog) main.getSupportFragmentManager().findFragmentByTag("HelpDialog");
        DialogAddHelpBinding h = binding(editor);
        assertEquals("Share your code; you earn a share of what your friends pay.", h.inputValue.getText().toString());
        h.inputValue.setText("Invite three friends.");
        click(h.mainConfirm);
        waitFor(() -> text(R.string.help_success_save).equals(toast()));
        // Dismissing and reopening proves that the saved text is loaded back from the server.
        editor.dismiss();
        settle();
        click(b.helpShare);
        DialogAddHelpBinding reloaded = binding(main.getSupportFragmentManager().findFragmentByTag("HelpDialog"));
        assertEquals("Invite three friends.", reloaded.inputValue.getText().toString());

        click(b.txtMyBusiness);
        // The help icon on the businesses toolbar opens the guide.
        click(((FragmentMyBusinessBinding) binding(top(main))).tbToolbar.imgHelp);
        FragmentGuideBinding guide = binding(top(main));
        assertTrue(top(main) instanceof GuideFragment);
        waitFor(() -> find(guide.list, "How do I post an ad?") != null);
        // The guide lists exactly two entries.
        assertEquals(2, guide.list.getAdapter().getItemCount());
    }
}
