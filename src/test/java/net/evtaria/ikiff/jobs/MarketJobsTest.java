/*
 * Drives the market (user ads) through the UI of a Robolectric-started MainActivity: browsing and
 * searching, the city and category pickers, an ad's page with its related ads, and posting and
 * editing an ad over two form steps. Server state is set up and checked through web() and backend
 * calls outside the UI, for example posting and approving an ad, and then reading the saved fields
 * back with myAd. The static helpers find, tap, choose, answer and crop fake the finger, the
 * choice sheet and the gallery and uCrop screens. ProfileJobs reuses them.
 */
package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationOneBinding;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationTwoBinding;
import net.evtaria.ikiff.databinding.FragmentCategoryListBinding;
import net.evtaria.ikiff.databinding.FragmentCityListBinding;
import net.evtaria.ikiff.databinding.FragmentMarketViewBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationBinding;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBinding;
import net.evtaria.ikiff.databinding.FragmentProductViewBinding;
import net.evtaria.ikiff.fragments.FullscreenFragment;
import net.evtaria.ikiff.fragments.InboxFragment;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationViewFragment;
import net.evtaria.ikiff.fragments.market.AdRegistrationOneFragment;
import net.evtaria.ikiff.fragments.market.AdRegistrationTwoFragment;
import net.evtaria.ikiff.fragments.market.ProductViewFragment;
import net.evtaria.ikiff.model.UserAdvertise;

import app.util.PreferenceHelper;

import com.yalantis.ucrop.UCrop;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Market jobs (user ads): browse and search, city and category pickers, an ad's page, posting and editing an ad. */
public class MarketJobsTest extends AppTest {

    /**
     * A short fixed byte array that is written wherever a picture file is needed: into the gallery
     * file and into uCrop's output.
     */
    static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    /**
     * Scans the list that getUserAdvertiseList returns, blocking on its first emission. It returns
     * the first ad whose title matches exactly, or null when none matches, so callers that
     * dereference the result need the ad to exist.
     */
    static UserAdvertise.Data myAd(String title) {
        for (UserAdvertise.Data ad : web().getUserAdvertiseList().blockingFirst().getData())
            if (ad.getTitle().equals(title)) return ad;
        return null;
    }

    /** Reza's ad with one picture, posted straight to the server. */
    static void postRoofRack() {
        // The arguments are positional multipart fields, and each null leaves that field out. The
        // one image part is named images[0]. blockingFirst waits for the server's answer, so the
        // ad exists before the caller goes on.
        web().userAdvertiseSave(part("11"), part("1"), part("Roof rack"), part("commodity"),
                null, null, null, null, part("agreement"), null, part("Fits most cars."), null, null, null, part("09120000003"), null, null,
                List.of(MultipartBody.Part.createFormData("images[0]", "a.jpg", RequestBody.create(PHOTO)))).blockingFirst();
    }

    static RequestBody part(String value) {
        // Every text field goes as its own text/plain part.
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /** The visible text view showing exactly this text, or null. */
    static TextView find(View root, String text) {
        // An invisible or gone view prunes its whole subtree, so text inside a hidden container is
        // never matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is exact and case-sensitive on the displayed string, and the search is
        // depth-first in child order, so the first match found wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger on the view: the view itself or the nearest parent that takes taps gets the click. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop climbs from the view through its parents to the first one with a click
        // listener, mirroring how a real touch bubbles up from a text label to its clickable row.
        click(view);
    }

    /** Taps the city label and picks the city from the list it opens. */
    static void pickCity(MainActivity main, View cityLabel, String city) {
        click(cityLabel);
        FragmentCityListBinding cities = binding(top(main));
        // The cities load asynchronously, so the adapter appears only after the response arrives.
        waitFor(() -> cities.list.getAdapter() != null);
        // settle lets the RecyclerView lay out its rows; before that, find sees no child views to
        // match.
        settle();
        tap(find(cities.list, city));
    }

    /** The toolbar's navigation arrow. */
    static void arrow(ViewGroup toolbar) {
        // Every ImageButton among the toolbar's direct children is clicked, so this relies on the
        // navigation arrow being the only one.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
    }

    /** A row of the picker's choice sheet (camera, gallery). */
    static void choose(int option) {
        // The option's TextView is itself the ListView's row, so its parent is the list and its
        // position comes from getPositionForView. The id argument is unused here and passed as 0.
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(option));
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        // settle lets the start-for-result that the choice triggers go through, so answer can then
        // find it.
        settle();
    }

    /** The screen the app started last for a result (gallery, camera) answers. */
    static Intent answer(Activity main, int result, Intent data) {
        // The intent is taken off Robolectric's queue, so each call consumes one started screen,
        // and its result is fed back into the activity's onActivityResult.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, result, data);
        settle();
        return asked;
    }

    /** UCrop's screen writes the cropped picture where it was asked to and answers. */
    static void crop(Activity main) throws IOException {
        // peek rather than get leaves the crop intent queued, so the answer call below can consume
        // it.
        Uri out = shadowOf(main).peekNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The file is written at the output URI's path, which is where the app will read the
        // cropped picture from.
        Files.write(new File(out.getPath()).toPath(), PHOTO);
        answer(main, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    /** A picture in the gallery. */
    static File photo(Activity main, String name) throws IOException {
        // The file lives under the app's own files directory, so the file URI handed back as the
        // gallery result is readable by the app.
        File file = new File(main.getFilesDir(), name);
        Files.write(file.toPath(), PHOTO);
        return file;
    }

    @Test
    public void browseAndSearchUserAds() {
        MainActivity main = startApp();
        MarketViewFragment market = top(main);
        FragmentMarketViewBinding b = binding(market);
        // Ads and categories load from separate requests; both must be in before the counts mean
        // anything.
        waitFor(() -> b.list.getAdapter() != null && b.categoryList.getAdapter() != null);
        assertEquals("مشهد", b.txtCity.getText().toString());
        assertEquals(1, b.list.getAdapter().getItemCount()); // the other city's ad and the pending ones are not listed
        assertEquals("1", b.txtBadge.getText().toString()); // the welcome message, not yet viewed

        b.inputSearch.setText("table"); // only in Tehran
        waitFor(() -> b.mainEmpty.getVisibility() == View.VISIBLE);
        // The uppercase query still finds "Family car, 2019", so search matches regardless of
        // case.
        b.inputSearch.setText("CAR");
        waitFor(() -> b.mainEmpty.getVisibility() == View.GONE);
        settle();
        assertTrue(texts(b.list).contains("Family car, 2019"));

        tap(find(b.categoryList, "Vehicles")); // children: the picker opens on them
        assertNotNull(find(AppTest.<FragmentCategoryListBinding>binding(top(main)).list, "Cars"));
        // The system back closes the picker and returns to the market, whose strip is then
        // scrolled.
        main.onBackPressed();
        b.categoryList.scrollToPosition(2); // a swipe along the strip
        settle();
        tap(find(b.categoryList, "Services")); // no children: filters at once
        assertEquals("Services", b.txtSelectedCategory.getText().toString());
        waitFor(() -> b.mainEmpty.getVisibility() == View.VISIBLE); // its one ad waits for review
        // Clearing the category restores the full list, and the strip is visible again.
        click(b.imgRemoveSelectedCategory);
        waitFor(() -> b.mainEmpty.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.categoryList.getVisibility());
        // The market's own bell leads to the same inbox screen as the profile tab's.
        click(b.mainNotification);
        assertTrue(top(main) instanceof InboxFragment);
    }

    @Test
    public void pickACityForTheMarket() {
        MainActivity main = startApp();
        MarketViewFragment market = top(main);
        FragmentMarketViewBinding b = binding(market);
        click(b.txtCity);
        FragmentCityListBinding c = binding(top(main));
        waitFor(() -> c.list.getAdapter() != null);
        settle();
        assertEquals(List.of("مشهد", "تهران"), texts(c.list)); // only cities with ads
        // Filtering is by the typed substring; this prefix leaves a single city.
        c.inputSearch.setText("ته");
        settle();
        assertEquals(List.of("تهران"), texts(c.list));

        tap(find(c.list, "تهران"));
        // Picking returns to the very same market fragment, so binding b stays valid.
        assertSame(market, top(main));
        assertEquals("تهران", b.txtCity.getText().toString());
        // The choice is persisted in preferences under ID_CITY. The 1 is only the fallback for a
        // missing key, so reading 2 proves a write happened.
        assertEquals(2, PreferenceHelper.getInt(main, "ID_CITY", 1));
        // The ad list reloads for the new city.
        waitFor(() -> texts(b.list).contains("Wooden table"));
    }

    @Test
    public void pickACategoryThreeLevelsDeep() {
        MainActivity main = startApp();
        MarketViewFragment market = top(main);
        FragmentMarketViewBinding b = binding(market);
        waitFor(() -> b.categoryList.getAdapter() != null);
        click(b.imgCategory);
        FragmentCategoryListBinding c = binding(top(main));
        settle();
        // A category with children replaces the list's contents inside the same picker, so binding
        // c stays usable across levels.
        tap(find(c.list, "Vehicles"));
        tap(find(c.list, "Cars"));
        assertNotNull(find(c.list, "Car dealers"));
        arrow(c.tb); // one level up
        settle();
        assertNotNull(find(c.list, "Cars"));
        arrow(c.tb);
        settle();
        assertNotNull(find(c.list, "Vehicles"));

        tap(find(c.list, "Home"));
        tap(find(c.list, "Furniture"));
        // A third-level leaf closes the picker and filters the market by it.
        tap(find(c.list, "Furniture shops"));
        assertSame(market, top(main));
        assertEquals("Furniture shops", b.txtSelectedCategory.getText().toString());
        waitFor(() -> b.mainEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void viewAUserAdItsRelatedAdsAndImages() {
        // This test signs in as the third seed user, posts the roof rack as that user, then
        // approves it with backend.review so it can show up among public ads.
        signIn("09120000003", "pass1234");
        postRoofRack();
        backend.review("user_ads", myAd("Roof rack").getId(), true, "");
        MainActivity main = startApp();
        FragmentMarketViewBinding b = binding(top(main));
        waitFor(() -> b.list.getAdapter() != null);
        settle();
        // In the default city this car is the single listed ad.
        tap(find(b.list, "Family car, 2019"));

        FragmentProductViewBinding p = binding(top(main));
        // The price is shown as the raw number with no grouping, and the currency label sits
        // beside it.
        assertEquals("450000000", p.txtPrice.getText().toString());
        assertEquals(text(R.string.rial), p.txtCurrency.getText().toString());
        assertEquals("Cars", p.txtCategory.getText().toString());
        // The call and SMS rows start dialer and messaging intents, built from the seller's
        // number.
        click(p.mainMobile);
        assertEquals(Uri.parse("tel:09120000002"), shadowOf(main).getNextStartedActivity().getData());
        click(p.mainSms);
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:09120000002"), sms.getData());

        // The related list loads after the page itself.
        waitFor(() -> p.userList.getAdapter() != null);
        settle();
        tap(find(p.userList, "Roof rack"));
        ProductViewFragment related = top(main);
        FragmentProductViewBinding r = binding(related);
        // An agreement price shows the agreement label in the price field and leaves the currency
        // empty.
        assertEquals(text(R.string.agreement), r.txtPrice.getText().toString());
        assertEquals("", r.txtCurrency.getText().toString());
        waitFor(() -> r.userList.getAdapter() != null); // the car, back again
        settle();
        // Tapping the slider's image opens the fullscreen viewer.
        tap(r.imageSlider.findViewById(R.id.iv_auto_image_slider));
        assertTrue(top(main) instanceof FullscreenFragment);
    }

    @Test
    public void postAUserAdCheckByCheck() throws IOException {
        signIn("09120000002", "pass1234");
        MainActivity main = startApp();
        // Posting starts at the category picker.
        click(AppTest.<FragmentMarketViewBinding>binding(top(main)).fab);
        FragmentCategoryListBinding c = binding(top(main));
        settle();
        tap(find(c.list, "Services")); // a top-level leaf: a user ad

        AdRegistrationOneFragment one = top(main);
        FragmentAdRegistrationOneBinding o = binding(one);
        // Each confirm with a missing field shows its message and stays on the step. The checks
        // run in order: city, then name, then ad type.
        click(o.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.bu_city_msg), toast());
        click(o.txtCity);
        FragmentCityListBinding cities = binding(top(main));
        waitFor(() -> cities.list.getAdapter() != null);
        settle();
        assertEquals(List.of("مشهد", "تهران", "اصفهان"), texts(cities.list)); // business mode: every city
        tap(find(cities.list, "مشهد"));
        assertSame(one, top(main));
        click(o.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.bu_name_msg), toast());
        o.inputTitle.setText("Window cleaning");
        click(o.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.ad_type_title), toast());
        // Commodity enables the new/used choice, and switching to service disables it.
        o.rCommodity.performClick();
        assertTrue(o.rNew.isEnabled());
        o.rNew.performClick();
        o.rService.performClick();
        assertFalse(o.rNew.isEnabled());
        click(o.idBtConfirm.mainConfirm);

        AdRegistrationTwoFragment two = top(main);
        FragmentAdRegistrationTwoBinding t = binding(two);
        click(t.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.ad_price_empty_msg), toast());
        // Ticking the checkbox disables the price input, which lets step two pass without a price.
        t.checkBox.performClick();
        assertFalse(t.inputPrice.isEnabled());
        // Adding a picture chains three answers: the choice sheet, the gallery result, then
        // uCrop's result. Only after that is slot 0 filled and its close icon shown.
        click(t.rootAddPic);
        choose(R.string.gallery);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "gallery.jpg"))));
        crop(main);
        assertEquals(View.VISIBLE, t.imgClose0.getVisibility());
        click(t.idBtConfirm.mainConfirm);
        // The success toast follows the upload, and step two then closes together with step one.
        waitFor(() -> text(R.string.ad_successful_msg).equals(toast()));
        waitFor(() -> top(main) instanceof MarketViewFragment); // step 1 closed too

        // The saved record is read back from the server. It stays pending until reviewed, which is
        // why browseAndSearchUserAds finds the Services ad unlisted.
        UserAdvertise.Data ad = myAd("Window cleaning");
        assertEquals("service", ad.getType());
        assertEquals("", ad.getProductType()); // the "new" picked before service is not kept
        assertEquals("agreement", ad.getPriceType());
        assertEquals(1, ad.getCityId());
        assertEquals(3, ad.getCategoryId());
        assertEquals(1, ad.getImages().size());
        assertEquals("pending", ad.getStatus());
    }

    @Test
    public void editAUserAdKeepsWhatTheFormShows() {
        signIn("09120000002", "pass1234");
        MainActivity main = startApp();
        // Tab 0 is the profile tab, where this user's ads are listed.
        tab(main, 0);
        click(AppTest.<FragmentMyIkiffBinding>binding(top(main)).txtMyProclamation);
        RecyclerView mine = AppTest.<FragmentMyProclamationBinding>binding(top(main)).list;
        waitFor(() -> mine.getAdapter() != null);
        mine.scrollToPosition(2); // the third of her ads
        // The third row exists only after the scroll has been laid out, hence the wait.
        waitFor(() -> find(top(main).requireView(), "Washing machine") != null);
        tap(find(top(main).requireView(), "Washing machine"));
        // Editing goes back through the category picker. Choosing a leaf then opens step one
        // prefilled from the ad.
        click(AppTest.<FragmentMyProclamationViewBinding>binding(top(main)).txtEdit);
        settle();
        tap(find(AppTest.<FragmentCategoryListBinding>binding(top(main)).list, "Home"));
        tap(find(AppTest.<FragmentCategoryListBinding>binding(top(main)).list, "Appliances"));

        FragmentAdRegistrationOneBinding o = binding(top(main));
        assertEquals("Washing machine", o.inputTitle.getText().toString());
        assertTrue(o.rCommodity.isChecked());
        assertEquals("Generic", o.inputProductBrand.getText().toString());
        click(o.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.bu_city_msg), toast()); // the city is never filled in
        pickCity(main, o.txtCity, "اصفهان");
        click(o.idBtConfirm.mainConfirm);

        FragmentAdRegistrationTwoBinding t = binding(top(main));
        // Step two is prefilled with the ad's installment choice, its description and its price.
        assertTrue(t.rInstallment.isChecked());
        assertEquals("Twelve months", t.inputDesc.getText().toString());
        assertEquals("20000000", t.inputPrice.getText().toString());
        // The price is typed with thousands separators, and the server stores 18000000. The
        // separators are therefore dropped before sending.
        t.inputPrice.setText("18,000,000");
        click(t.idBtConfirm.mainConfirm);
        waitFor(() -> text(R.string.ad_successful_msg).equals(toast()));
        waitFor(() -> top(main) instanceof MyProclamationViewFragment); // back at the ad

        UserAdvertise.Data ad = myAd("Washing machine");
        // List.equals compares element by element with equals, so the types count too. The city
        // must be an Integer, the price a Long and the installment flag the String "1".
        assertEquals(List.of(3, 18000000L, "1", "Generic", "Twelve months"),
                List.of(ad.getCityId(), ad.getPrice(), ad.getHasInstallment(), ad.getBrand(), ad.getExchangeInstallmentDesc()));
    }

    @Test
    public void aPictureAddedWhileEditingTakesASlotNoServerPictureShows() throws IOException {
        signIn("09120000003", "pass1234");
        postRoofRack();
        MainActivity main = startApp();
        // Step two is pushed directly in edit mode with the server copy of the ad, skipping step
        // one and the picker.
        main.pushFullFragment(AdRegistrationTwoFragment.newInstance(true, "11", "1", "", "Roof rack", "commodity", "", "",
                "Fits most cars.", myAd("Roof rack")), "AdRegistrationTwoFragment");
        FragmentAdRegistrationTwoBinding t = binding(top(main));
        assertEquals(View.VISIBLE, t.imgClose0.getVisibility()); // the picture on the server
        click(t.rootAddPic);
        choose(R.string.gallery);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "gallery.jpg"))));
        crop(main);
        // Slot 0 holds the server picture, so the new crop lands in slot 1.
        assertEquals(View.VISIBLE, t.imgClose1.getVisibility());
        click(t.idBtConfirm.mainConfirm);
        waitFor(() -> text(R.string.ad_successful_msg).equals(toast()));
        // The server keeps the original picture and adds the new one.
        assertEquals(2, myAd("Roof rack").getImages().size());
    }
}
