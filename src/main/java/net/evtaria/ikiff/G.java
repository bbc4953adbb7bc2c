/*
 * Application class that sets up process-wide services at startup and holds shared app data in
 * static fields. onCreate starts the advertising ID lookup in the background, registers a process
 * lifecycle observer that keeps inBackground current, and refreshes the push token. It then
 * installs the default font and initializes ads, locale and Tapsell in that order. The static
 * fields are unsynchronized shared state, so readers must cope with their being null or, for
 * pushToken, empty.
 */
package net.evtaria.ikiff;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

import app.util.AppUtils;
import app.util.PreferenceHelper;

import java.util.List;

import io.github.inflationx.viewpump.ViewPump;

import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.model.CheckVersion;
import net.evtaria.ikiff.model.City;
import net.evtaria.ikiff.model.ContactUs;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.Setting;
import net.evtaria.ikiff.model.TermCondition;
import net.evtaria.ikiff.model.UserPhones;

import app.ad.AdInitializer;

public class G extends Application  {

    /**
     * Shared caches read across the app; apart from pushToken, inBackground and counter, each
     * stays null until something assigns it.
     */
    public static CheckVersion checkVersion;
    /**
     * Starts empty and is replaced only when a new FCM token arrives, so it stays empty if either
     * token call fails.
     */
    public static String pushToken = "";
    public static InfoUser.Info userInfo;
    public static Setting.Data setting;
    public static TermCondition termCondition;
    public static ContactUs contactUs;
    public static List<City.Data> cities;
    public static List<Category.Data> categories;
    public static List<InboxNotification.Data> inboxNotifications;
    public static UserPhones userPhones;
    public static boolean inBackground;
    public static int counter;

    /**
     * Observes the whole process rather than one activity, so inBackground changes only when the
     * app's first activity starts or its last one stops.
     */
    public static class AppLifecycleListener
            implements LifecycleEventObserver {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event.getTargetState().isAtLeast(Lifecycle.State.STARTED)) {
                inBackground = false;
            } else if (event.getTargetState().isAtLeast(Lifecycle.State.DESTROYED)) {
                inBackground = true;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAdvertisingId();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        //***NOTIFICATION***/
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    pushToken = task.getResult();
                }
            });
        });
        // Installed before any activity starts, so views inflated through ViewPumpContextWrapper get
        // this default font.
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/AnjomanFaNum-SemiBold.ttf")
                        .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath).build())).build());
        AdInitializer.init(getApplicationContext());
        // Falls back to "fa" when no language is stored under languageKey.
        AppUtils.setLocale(getApplicationContext(), PreferenceHelper.getString(this, PreferenceHelper.languageKey, "fa"));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //*************************************************************** TapSell
        TapsellPlus.initialize(this, "YOUR_TAPSELL_APP_KEY", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks adNetworks) {
                adNetworks.name();
            }

            @Override
            public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
                String message = "ad network: " + adNetworks.name() + ", error: " + adNetworkError.getErrorMessage();
            }
        });
        TapsellPlus.setDebugMode(3);
    }

    public void initAdvertisingId() {
        // Reading the advertising ID needs Play Services and blocks, so it runs on AsyncTask's
        // background executor only when Play Services reports SUCCESS; otherwise the stored UUID
        // is set to null.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            AsyncTask.execute(this::fetchAdvertisingId);
        } else {
            PreferenceHelper.putString(this, "UUID", null);
        }
    }

    private void fetchAdvertisingId() {
        try {
            // This call blocks and throws if the ID cannot be read; any exception is only printed,
            // which leaves the previously stored UUID unchanged.
            String uuid = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
            PreferenceHelper.putString(this, "UUID", uuid);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
