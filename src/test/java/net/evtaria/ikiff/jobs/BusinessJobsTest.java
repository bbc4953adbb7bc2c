/*
 * End-to-end tests of the business side of the market, driven through the real screens against the
 * backend that AppTest starts for each test. They cover registering and editing a business,
 * posting and editing a company ad, toggling a favourite, the store page, browsing company ads and
 * the location lookup. The shared gestures and fixtures (find, tap, choose, answer, crop,
 * pickCity, photo, PHOTO, part) come from MarketJobsTest. Data a test needs is first put on the
 * server through web(), and results are checked there the same way.
 */
package net.evtaria.ikiff.jobs;

import static net.evtaria.ikiff.jobs.MarketJobsTest.PHOTO;
import static net.evtaria.ikiff.jobs.MarketJobsTest.answer;
import static net.evtaria.ikiff.jobs.MarketJobsTest.choose;
import static net.evtaria.ikiff.jobs.MarketJobsTest.crop;
import static net.evtaria.ikiff.jobs.MarketJobsTest.find;
import static net.evtaria.ikiff.jobs.MarketJobsTest.part;
import static net.evtaria.ikiff.jobs.MarketJobsTest.photo;
import static net.evtaria.ikiff.jobs.MarketJobsTest.pickCity;
import static net.evtaria.ikiff.jobs.MarketJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentAdvRegistrationBinding;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationBinding;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationTwoBinding;
import net.evtaria.ikiff.databinding.FragmentCategoryListBinding;
import net.evtaria.ikiff.databinding.FragmentMarketTwoViewBinding;
import net.evtaria.ikiff.databinding.FragmentMarketViewBinding;
import net.evtaria.ikiff.databinding.FragmentMyBusinessViewBinding;
import net.evtaria.ikiff.databinding.FragmentMyFavoritesBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.databinding.FragmentProductTwoViewBinding;
import net.evtaria.ikiff.databinding.FragmentStoreListBinding;
import net.evtaria.ikiff.fragments.LocationHelper;
import net.evtaria.ikiff.fragments.MarketViewTwoFragment;
import net.evtaria.ikiff.fragments.market.AdvRegistrationFragment;
import net.evtaria.ikiff.fragments.market.BusinessRegistrationFragment;
import net.evtaria.ikiff.fragments.market.BusinessRegistrationTwoFragment;
import net.evtaria.ikiff.fragments.market.ProductViewTwoFragment;
import net.evtaria.ikiff.fragments.market.StoreListFragment;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.MarketView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Market jobs (businesses): register and edit a business, company ads, favourites, store page. */
public class BusinessJobsTest extends AppTest {

    /**
     * Fetches the company list from the server and returns the first entry whose name matches
     * exactly, or null. The tests use it to confirm what a form actually saved.
     */
    static CompanyList.Data myBusiness(String name) {
        for (CompanyList.Data company : web().getCompanyList().blockingFirst().getData())
            if (company.getName().equals(name)) return company;
        return null;
    }

    @Test
    public void registerABusinessCheckByCheck() throws IOException {
        signIn("09120000002", "pass1234");
        MainActivity main = startApp();
        // The market tab's fab opens the category list, and a business form is reached by walking
        // down to the leaf category.
        click(AppTest.<FragmentMarketViewBinding>binding(top(main)).fab);
        FragmentCategoryListBinding c = binding(top(main));
        // A second settle lets the list fill before find searches its rows.
        settle();
        tap(find(c.list, "Vehicles"));
        tap(find(c.list, "Cars"));
        tap(find(c.list, "Car dealers")); // a level-two leaf: a business

        BusinessRegistrationFragment form = top(main);
        FragmentBusinessRegistrationBinding f = binding(form);
        // Each confirm reports the first empty field, in the order name, description, address,
        // city. The loop fills the field just reported and presses again, so the four toasts
        // arrive in that order; the city is filled afterwards through the picker.
        int[] checks = {R.string.bu_name_msg, R.string.bu_desc_msg, R.string.bu_address_msg, R.string.bu_city_msg};
        EditText[] fields = {f.inputTitle, f.inputAdDesc, f.inputAddress};
        for (int i = 0; i < checks.length; i++) {
            click(f.idBtConfirm.mainConfirm);
            assertEquals(text(checks[i]), toast());
            if (i < fields.length) fields[i].setText(new String[]{"Bike shop", "Bikes and repairs.", "4 Bike Street"}[i]);
        }
        // The city comes from the city picker, not typed text. Afterwards the same form is on top
        // and shows the chosen name.
        pickCity(main, f.txtCity, "اصفهان");
        assertSame(form, top(main));
        assertEquals("اصفهان", f.txtCity.getText().toString());

        // the logo from the camera, the picture from the gallery
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A resolvable activity for ACTION_IMAGE_CAPTURE lets the picker start the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(f.mainLogo);
        choose(R.string.camera);
        // The capture intent carries the output Uri. The test itself writes PHOTO to that file,
        // mapping the provider's /external_files/ prefix back to the first external files folder,
        // before answering RESULT_OK.
        Uri shot = shadowOf(main).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(main.getExternalFilesDirs(null)[0], shot.getPath().replace("/external_files/", "")).toPath(), PHOTO);
        answer(main, Activity.RESULT_OK, null);
        crop(main);
        // After the crop step, the logo preview becomes visible.
        assertEquals(View.VISIBLE, f.mainShowLogo.getVisibility());
        click(f.mainImage);
        choose(R.string.gallery);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "shop.jpg"))));
        crop(main);
        assertEquals(View.VISIBLE, f.mainShowImage.getVisibility());
        click(f.idBtConfirm.mainConfirm);
        main.getSupportFragmentManager().popBackStackImmediate(); // back to step one, its view built anew
        settle();
        // The binding is read again from the same fragment after its view is rebuilt. Both
        // previews still show, so the chosen logo and picture outlive the old view.
        FragmentBusinessRegistrationBinding again = binding(form);
        assertEquals(View.VISIBLE, again.mainShowLogo.getVisibility());
        assertEquals(View.VISIBLE, again.mainShowImage.getVisibility());
        click(again.idBtConfirm.mainConfirm);

        BusinessRegistrationTwoFragment two = top(main);
        FragmentBusinessRegistrationTwoBinding t = binding(two);
        t.inputTel.setText("03133333333");
        click(t.idBtConfirm.mainConfirm);
        // Submitting is asynchronous, so the test waits for the success toast. It then checks on
        // the server that the address, phone, both images and a pending status were stored.
        waitFor(() -> text(R.string.bu_successful_msg).equals(toast()));
        assertSame(two, top(main));
        CompanyList.Data shop = myBusiness("Bike shop");
        assertEquals("4 Bike Street", shop.getAddress());
        assertEquals("03133333333", shop.getPhone());
        assertNotNull(shop.getLogo());
        assertNotNull(shop.getImg());
        assertEquals("pending", shop.getStatus());
    }

    @Test
    public void editABusiness() {
        signIn("09120000002", "pass1234");
        MainActivity main = startApp();
        tab(main, 0);
        click(AppTest.<FragmentMyIkiffBinding>binding(top(main)).txtMyBusiness);
        // The list of the user's businesses loads asynchronously; the test waits until the fixture
        // business appears before tapping it.
        waitFor(() -> find(top(main).requireView(), "Fast Cars") != null);
        tap(find(top(main).requireView(), "Fast Cars"));
        click(AppTest.<FragmentMyBusinessViewBinding>binding(top(main)).txtEdit);
        FragmentCategoryListBinding c = binding(top(main));
        settle();
        tap(find(c.list, "Vehicles"));
        tap(find(c.list, "Cars"));
        tap(find(c.list, "Car dealers"));

        FragmentBusinessRegistrationBinding f = binding(top(main));
        // Editing pre-fills the form from the stored business: the address and the logo preview
        // here, and the email on step two.
        assertEquals("2 Car Street", f.inputAddress.getText().toString());
        assertEquals(View.VISIBLE, f.mainShowLogo.getVisibility());
        click(f.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.bu_city_msg), toast()); // the city is never filled in
        pickCity(main, f.txtCity, "مشهد");
        click(f.idBtConfirm.mainConfirm);

        FragmentBusinessRegistrationTwoBinding t = binding(top(main));
        assertEquals("cars@example.com", t.inputEmail.getText().toString());
        t.inputTel.setText("05100000000");
        click(t.idBtConfirm.mainConfirm);
        waitFor(() -> text(R.string.bu_successful_update_msg).equals(toast()));
        // The new phone is saved, and the untouched email keeps its stored value.
        assertEquals("05100000000", myBusiness("Fast Cars").getPhone());
        assertEquals("cars@example.com", myBusiness("Fast Cars").getEmail());
    }

    @Test
    public void viewACompanyAdToggleItsFavouriteAndOpenItsStore() {
        signIn("09120000002", "pass1234");
        // Item 1 is made a favourite on the server before the app starts, so the favourites list
        // shows it.
        web().saveFavourite(1).blockingFirst();
        MainActivity main = startApp();
        pickCity(main, AppTest.<FragmentMarketViewBinding>binding(top(main)).txtCity, "تهران"); // the store is in مشهد
        tab(main, 0);
        click(AppTest.<FragmentMyIkiffBinding>binding(top(main)).txtMyFavorite);
        FragmentMyFavoritesBinding favourites = binding(top(main));
        // The favourites list still shows the ad, although the chosen city is not its store's
        // city.
        waitFor(() -> find(favourites.list, "Compact car") != null);
        tap(find(favourites.list, "Compact car"));

        FragmentProductTwoViewBinding p = binding(top(main));
        assertEquals("Compact car | Car dealers", p.txtTitle.getText().toString());
        assertEquals("600000000", p.txtPrice.getText().toString());
        // Icons are compared by ConstantState because each load returns a new Drawable; the filled
        // heart marks a favourite.
        assertSame(main.getDrawable(R.drawable.ic_favorite_24).getConstantState(), p.imgFavorite.getDrawable().getConstantState());
        click(p.imgFavorite);
        // Waiting for the icon to be visible again lets the unfavourite round trip finish before
        // the outline heart and the empty server list are checked.
        waitFor(() -> p.imgFavorite.getVisibility() == View.VISIBLE);
        assertSame(main.getDrawable(R.drawable.ic_favorite_border_24).getConstantState(), p.imgFavorite.getDrawable().getConstantState());
        assertTrue(web().getFavouriteList().blockingFirst().getData().isEmpty());
        waitFor(() -> favourites.rootLoading.txtEmpty.getVisibility() == View.VISIBLE); // the list behind reloaded

        click(p.txtStore);
        StoreListFragment store = top(main);
        FragmentStoreListBinding s = binding(store);
        waitFor(() -> s.list.getAdapter() != null);
        assertEquals(2, s.list.getAdapter().getItemCount());
        // txtInfo switches the store page to its info panel with the company's details; txtAds
        // below switches back to the ads list.
        click(s.txtInfo);
        assertEquals(View.VISIBLE, s.infoRoot.getVisibility());
        assertEquals("Fast Cars", s.txtCompanyName.getText().toString());
        click(s.txtWebsite);
        // The website link starts an activity whose data is the parsed URL.
        assertEquals(Uri.parse("http://example.com"), shadowOf(main).getNextStartedActivity().getData());
        click(s.txtAds);
        settle();
        tap(find(s.list, "Compact car"));
        assertTrue(top(main) instanceof ProductViewTwoFragment);
    }

    @Test
    public void postACompanyAdCheckByCheck() {
        signIn("09120000002", "pass1234");
        MainActivity main = startApp();
        // The ad form is pushed directly as a full-screen fragment instead of being reached
        // through the menus.
        main.pushFullFragment(new AdvRegistrationFragment(), "AdvRegistrationFragment");
        FragmentAdvRegistrationBinding a = binding(top(main));
        // The business spinner gets its adapter only once the user's businesses have loaded, so
        // the test waits for it before pressing confirm.
        waitFor(() -> a.spBusiness.getAdapter() != null);
        settle();
        click(a.idBtConfirm.mainConfirm);
        assertEquals(text(R.string.ad_select_bu_msg), toast());
        a.spBusiness.setSelection(1); // Fast Cars, the one live business
        settle();
        // As in the business form, each confirm names the first empty field: title, description,
        // then price.
        int[] checks = {R.string.ad_title_empty_msg, R.string.ad_desc_empty_msg, R.string.ad_price_empty_msg};
        EditText[] fields = {a.inputTitle, a.inputAdDesc, a.inputPrice};
        for (int i = 0; i < checks.length; i++) {
            click(a.idBtConfirm.mainConfirm);
            assertEquals(text(checks[i]), toast());
            // The price is typed with a grouping comma, and the server stores 250000. No price
            // type is chosen, and the ad is saved as cash.
            fields[i].setText(new String[]{"Brake service", "Both axles.", "250,000"}[i]);
        }
        click(a.idBtConfirm.mainConfirm);
        waitFor(() -> text(R.string.ad_successful_msg).equals(toast()));
        // Index 2 is the new ad, after the two the company already had.
        MarketView.Data ad = web().getCompanyAdvertiseList(1).blockingFirst().getData().get(2);
        assertEquals("Brake service", ad.getName());
        assertEquals("250000", ad.getPrice());
        assertEquals("cash", ad.getPriceType());

        signIn("09120000003", "pass1234"); // his one business was declined
        main.pushFullFragment(new AdvRegistrationFragment(), "AdvRegistrationFragment");
        FragmentAdvRegistrationBinding none = binding(top(main));
        waitFor(() -> none.spBusiness.getAdapter() != null);
        settle();
        click(none.idBtConfirm.mainConfirm);
        // For a user with no approved business, confirm reports ad_no_bu_msg instead of asking to
        // choose one.
        assertEquals(text(R.string.ad_no_bu_msg), toast());
    }

    @Test
    public void aPictureAddedWhileEditingACompanyAdTakesASlotNoServerPictureShows() throws IOException {
        signIn("09120000002", "pass1234");
        // An ad with one image is posted through the API first, so the edit form opens with a
        // server picture in slot 0.
        web().companyAdvertise(part("1"), part("Brake service"), part("Both axles."), part("cash"), part("250000"),
                List.of(MultipartBody.Part.createFormData("images[0]", "a.jpg", RequestBody.create(PHOTO)))).blockingFirst();
        MainActivity main = startApp();
        main.pushFullFragment(AdvRegistrationFragment.newInstance(true, web().getCompanyAdvertiseList(1).blockingFirst().getData().get(2)),
                "AdvRegistrationFragment");
        FragmentAdvRegistrationBinding a = binding(top(main));
        assertEquals(View.VISIBLE, a.imgClose0.getVisibility()); // the picture on the server
        click(a.rootAddPic);
        choose(R.string.gallery);
        answer(main, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(main, "brakes.jpg"))));
        crop(main);
        // The picked picture fills slot 1 beside the server picture instead of replacing slot 0.
        assertEquals(View.VISIBLE, a.imgClose1.getVisibility());
    }

    @Test
    public void browseCompanyAds() {
        MainActivity main = startApp();
        main.pushFullFragment(new MarketViewTwoFragment(), "MarketViewTwoFragment");
        MarketViewTwoFragment market = top(main);
        FragmentMarketTwoViewBinding b = binding(market);
        waitFor(() -> b.list.getAdapter() != null);
        // The list holds two cards before any city filter: the ad and its company.
        assertEquals(2, b.list.getAdapter().getItemCount());
        settle();
        tap(find(b.list, "Compact car | Car dealers"));
        assertTrue(top(main) instanceof ProductViewTwoFragment);
        // Back returns to the market list, so the next card can be tapped.
        main.onBackPressed();
        tap(find(b.list, "Fast Cars"));
        assertTrue(top(main) instanceof StoreListFragment);
        main.onBackPressed();

        // Choosing a city reloads the list in the same fragment; with no company in that city the
        // empty view shows.
        pickCity(main, b.txtCity, "تهران");
        assertSame(market, top(main));
        assertEquals("تهران", b.txtCity.getText().toString());
        waitFor(() -> b.mainEmpty.getVisibility() == View.VISIBLE); // Fast Cars is in مشهد
        click(b.imgCategory);
        FragmentCategoryListBinding c = binding(top(main));
        settle();
        // Picking a subcategory returns to the same market fragment and shows the choice as the
        // selected category.
        tap(find(c.list, "Home"));
        tap(find(c.list, "Appliances"));
        assertSame(market, top(main));
        assertEquals("Appliances", b.txtSelectedCategory.getText().toString());
    }

    @Test
    public void lookUpTheLocation() {
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // a new process: no request left by another test
        MainActivity main = startApp();
        LocationHelper helper = new LocationHelper(main); // as MarketViewFragment.getPermission makes it
        helper.showLocationDialog();
        // Confirming the dialog goes through Dexter, which asks for the permission by starting its
        // own DexterActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(DexterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        helper.fetchLastLocation(); // as after the settings check: no permission yet, so it asks
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = main.getSystemService(LocationManager.class);
        // With both providers off, fetchLastLocation sends the user to the location source
        // settings.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        helper.fetchLastLocation();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is on but there is no last known fix yet, so the lookup reports it cannot get the
        // location.
        helper.fetchLastLocation();
        assertEquals("Can't Get Your Location", toast());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.3);
        fix.setLongitude(59.6);
        // With a known GPS fix the lookup succeeds.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        helper.fetchLastLocation();
        assertEquals(1, ShadowToast.shownToastCount()); // the fix goes to the geocoder, no second toast
    }
}
