/*
 * Robolectric tests for parts of the app: a background service's start and self-stop, a colour
 * deck's dealing, Gregorian-to-Jalali conversion, reading a JWT body, the saved sign-in file, and
 * the navigation bar's fragment stack. The helpers toast, waitFor, startApp, click and top come
 * from AppTest.
 */
package net.evtaria.ikiff.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ad.AdInitializer;
import app.util.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.fragments.ChargeFragment;
import net.evtaria.ikiff.fragments.ServiceFragment;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.JWT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class WidgetTest extends AppTest {
    @Test
    public void backgroundServiceStartsAndStopsItself() {
        Application app = RuntimeEnvironment.getApplication();
        // resolveService gives null for a service the manifest doesn't declare, so this checks
        // that BackgroundService is registered before it is built.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, BackgroundService.class), 0));
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create();
        // startId 7 is passed in so that getStopSelfId below can show the service stopped itself
        // with the id of this very start.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 7));
        assertEquals("service starting", toast());
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf()); // after the 5 s job
        assertEquals(7, shadowOf(service.get()).getStopSelfId());
        // Destroying the controller runs onDestroy, which is where the "service done" toast must
        // come from.
        service.destroy();
        assertEquals("service done", toast());
    }

    @Test
    public void colorDeckDealsEachColourOncePerRound() {
        ColorDeck deck = new ColorDeck();
        // deck.used is read before any deal and taken as the full set of colours each round must
        // reproduce.
        Set<Integer> all = new HashSet<>(deck.used);
        for (int round = 0; round < 3; round++) {
            Set<Integer> dealt = new HashSet<>();
            // Ten deals per round must give exactly that set; a repeated colour within a round
            // would make the dealt set differ, and three rounds show the deck refills.
            for (int i = 0; i < 10; i++) dealt.add(deck.next());
            assertEquals(all, dealt);
        }
    }

    @Test
    public void jalaliDaysFollowOneAnother() {
        // Months are zero-based on both sides: Gregorian index 2 is March, and Jalali [1403, 0, 1]
        // is the first day of the first month.
        assertArrayEquals(new int[]{1403, 0, 1}, JalaliCalendar.toJalali(2024, 2, 20));
        assertArrayEquals(new int[]{1403, 11, 30}, JalaliCalendar.toJalali(2025, 2, 20)); // a leap Esfand
        // Seeded with the day before the loop's first day, so 1990-01-01 already has a predecessor
        // to compare with.
        int[] last = JalaliCalendar.toJalali(1989, 11, 31);
        for (Calendar day = new GregorianCalendar(1990, 0, 1); day.get(Calendar.YEAR) < 2040; day.add(Calendar.DATE, 1)) {
            int[] j = JalaliCalendar.toJalali(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // Months 0 to 5 have 31 days, 6 to 10 have 30, and the last has 29 or 30. Taking
            // max(29, day) accepts a leap year without a table: from [y,11,29] the next day may be
            // [y,11,30] (nextDay) or [y+1,0,1]; from [y,11,30] the length is 30, so only [y+1,0,1]
            // passes.
            int length = last[1] < 6 ? 31 : last[1] < 11 ? 30 : Math.max(29, last[2]);
            boolean nextDay = j[0] == last[0] && j[1] == last[1] && j[2] == last[2] + 1;
            boolean nextMonth = j[2] == 1 && last[2] == length && (j[0] == last[0] && j[1] == last[1] + 1 || j[0] == last[0] + 1 && j[1] == 0 && last[1] == 11);
            // The failure message names the Gregorian day that broke the sequence.
            assertTrue(day.getTime().toString(), nextDay || nextMonth);
            last = j;
        }
    }

    @Test
    public void jwtBodyIsRead() {
        // The header and signature segments are single letters; only the body's username and exp
        // and the whole token are checked.
        String token = "h.eyJ1c2VybmFtZSI6ImFsaSIsImV4cCI6MTcwMDAwMDAwMH0.s"; // body without its '='
        JWT jwt = new JWT(token);
        assertEquals("ali", jwt.username);
        assertEquals(1700000000L, jwt.exp);
        assertEquals(token, jwt.accessToken);
    }

    @Test
    public void authIsSavedReadBackAndDeleted() throws Exception {
        // The sign-in is persisted at AdInitializer.filePath, as the read-back below shows.
        File file = new File(AdInitializer.filePath);
        assertNull(AuthF.getCurrentAuth());
        // Constructing the auth and setting its public key is enough to write the file; nothing
        // else saves it here.
        new AuthF("abc", "Bearer", "r").setPublicKey("k");
        AuthF saved = (AuthF) AppUtils.readObjectFromFile(file);
        // The authorization string is the token type, a space, then the access token.
        assertEquals("Bearer abc", saved.getAuthorization());
        assertEquals("k", saved.getPublicKey());
        AuthF.release();
        assertFalse(file.exists());
        AppUtils.writeObjectToFile(saved, file); // as an earlier run left it
        // With nothing held after release, getCurrentAuth loads the auth back from the file.
        assertEquals("Bearer abc", AuthF.getCurrentAuth().getAuthorization());
        AuthF.release();
        // Three bytes are not a valid serialized object, so reading this file fails.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertNull(AuthF.getCurrentAuth());
        assertFalse(file.exists()); // an unreadable file is dropped
    }

    /** A screen that listens for broadcast results. */
    public static class Listener extends Fragment implements FragmentResultListener {
        final List<Bundle> got = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A bare FrameLayout gives the fragment a view so it can be shown full-screen.
            return new FrameLayout(requireContext());
        }

        @Override
        public void onFragmentResult(Fragment sender, Bundle data) {
            got.add(data);
        }
    }

    @Test
    public void navBarTabsPushReplaceAndBroadcast() {
        MainActivity main = startApp();
        List<NavBarActivity.TabButton> tabs = NavBarActivity.getButtons(main);
        assertEquals(5, tabs.size());
        click(tabs.get(1).textView);
        // Tab 1 is shown as a ServiceFragment tagged "tab1".
        assertEquals("tab1", top(main).getTag());
        assertTrue(top(main) instanceof ServiceFragment);
        assertTrue(tabs.get(1).textView.isSelected() && !tabs.get(4).textView.isSelected());

        Listener inner = new Listener();
        // Pushing full-screen hides the navigation bar.
        main.pushFullFragment(inner, "Inner");
        assertSame(inner, top(main));
        assertFalse(main.isNavBarShowing());
        Bundle data = new Bundle();
        main.broadcastMessage(null, data, "Inner");
        main.broadcastMessage(null, data, Listener.class);
        main.broadcastMessage(null, data, Fragment.class); // exact class only
        main.broadcastMessage(null, data, "tab1");
        // Only the tag "Inner" and the exact class Listener reached it; "tab1" names the
        // ServiceFragment, not this listener.
        assertEquals(2, inner.got.size());
        click(tabs.get(1).textView); // the current tab again: back to its root
        // Re-clicking the current tab empties the back stack, so the pushed Listener was on it.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(main.isNavBarShowing());
        assertTrue(top(main) instanceof ServiceFragment);

        main.replaceFragment(new ChargeFragment(), "ChargeFragment", true);
        assertTrue(top(main) instanceof ChargeFragment);
        // A plain replace keeps the bar, while the full replace below hides it.
        assertTrue(main.isNavBarShowing());
        main.replaceFullFragment(new Listener(), "Full", false);
        assertTrue(top(main) instanceof Listener);
        assertFalse(main.isNavBarShowing());
        main.getSupportFragmentManager().popBackStack();
        // Popping brings back ChargeFragment and the bar, so the full-screen replace was recorded
        // on the back stack and the bar follows the top fragment.
        assertTrue(top(main) instanceof ChargeFragment);
        assertTrue(main.isNavBarShowing());
    }
}
