package net.evtaria.ikiff.jobs;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import net.evtaria.ikiff.AppTest;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.databinding.DialogPaymentBinding;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** What the profile tab's job tests share: seed users, a start on the profile tab and a few taps. */
abstract class ProfileJobs extends AppTest {
    static final String SARA = "09120000002", ADMIN = "09120000001", REZA = "09120000003";
    MainActivity main;

    @Before
    public void clearCaches() {
        G.contactUs = null;
        G.inboxNotifications = null;
    }

    /** The visible text view showing exactly this text, or null. */
    static TextView find(View root, String text) {
        return MarketJobsTest.find(root, text);
    }

    /** A finger on the text: the nearest view that takes taps gets the click. */
    static void tap(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    static void button(int which) {
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
        settle();
    }

    /** Signs in (or not, with null), starts the app and opens the profile tab. */
    FragmentMyIkiffBinding profile(String mobile) {
        if (mobile != null) signIn(mobile, mobile.equals(ADMIN) ? "admin123" : "pass1234");
        main = startApp();
        tab(main, 0);
        FragmentMyIkiffBinding b = binding(top(main));
        if (mobile != null) waitFor(() -> b.txtName.getText().length() > 0 && b.helpShare.getVisibility() == View.VISIBLE);
        return b;
    }

    /** Confirms the payment sheet with the way it picked (the wallet when the credit covers the price). */
    DialogPaymentBinding pay() {
        DialogPaymentBinding p = binding(main.getSupportFragmentManager().findFragmentByTag("PaymentDialog"));
        click(p.idBtConfirm.mainConfirm);
        return p;
    }

    void back() {
        main.getSupportFragmentManager().popBackStackImmediate();
        settle();
    }
}
