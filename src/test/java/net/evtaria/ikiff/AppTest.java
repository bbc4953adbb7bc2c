package net.evtaria.ikiff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import start.Device;

import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.OtpToken;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user would: the stubs/ backend on 127.0.0.1 (fresh state for each test),
 * WebBase.baseUrl pointed at it, SplashScreenActivity first, then whatever the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        WebBase.baseUrl = backend.url();
        AuthF.release();
        G.userInfo = null;
        G.setting = null;
        G.termCondition = null;
        G.userPhones = null;
        G.categories = null;
        G.cities = null;
        G.counter = 0;
        Device.startProviders();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static void waitFor(BooleanSupplier condition) {
        Device.waitFor(condition);
    }

    public static void settle() {
        Device.settle();
    }

    /** Starts the launcher and follows it to MainActivity. */
    protected MainActivity startApp() {
        return (MainActivity) startFrom(new Intent());
    }

    /** Starts SplashScreenActivity with the given intent and returns the activity it opens. */
    protected Activity startFrom(Intent intent) {
        return Device.launch(SplashScreenActivity.class, intent);
    }

    protected static <T extends Activity> T next(Activity from) {
        return Device.next(from);
    }

    /** Signs in as LoginOtpDialog does: oauth/token with the password, the token kept in AuthF. */
    protected static void signIn(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", mobile);
        params.put("client_id", "2");
        params.put("scope", "*");
        params.put("grant_type", "password");
        params.put("login_type", "static");
        params.put("password", password);
        OtpToken token = web().otp(PostRequest.getRequestBody(params)).blockingFirst();
        new AuthF(token.getAccessToken(), token.getTokenType(), token.getRefreshToken()).save();
    }

    protected static WebService web() {
        return Web.getInstance().getWebService();
    }

    protected static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Taps tab i of the nav bar. */
    protected static void tab(MainActivity main, int i) {
        click(((ViewGroup) main.findViewById(R.id.nav_bar_buttons)).getChildAt(i));
    }

    /** Lets the main looper's clock run on (delayed posts). */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The fragment on top of the activity's back stack or tab container. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T top(FragmentActivity activity) {
        settle();
        List<Fragment> list = activity.getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isVisible()) return (T) list.get(i);
        }
        return null;
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    protected static List<String> texts(View root) {
        return Device.texts(root);
    }
}
