// Stands for the Tapsell Plus ad SDK's TapsellPlus (ir.tapsell.plus), which no registry here serves:
// a plain stand-in, as the network's test mode would answer. A request answers with a new response
// id; a rewarded video shown reports opened, rewarded and closed; a banner shows an empty box until
// destroyed. Callbacks come on the main thread; call it from the main thread, as the app does.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapsellPlus {

    private static final String TAG = "TapsellPlus";
    private static final Handler main = new Handler(Looper.getMainLooper());
    /** Open requests: response id to the banner type asked for, or null for a rewarded video. */
    private static final Map<String, TapsellPlusBannerType> requests = new HashMap<>();
    private static final Map<String, View> banners = new HashMap<>();
    private static int logLevel = Log.ERROR;

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        log("initialize " + appKey);
        main.post(() -> listener.onInitializeSuccess(AdNetworks.TAPSELL));
    }

    /** Log priority (android.util.Log) from which this stand-in logs what it does. */
    public static void setDebugMode(int logLevel) {
        TapsellPlus.logLevel = logLevel;
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        log("GDPR consent " + consent);
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        request(zoneId, null, callback);
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId, TapsellPlusBannerType bannerType,
                                               AdRequestCallback callback) {
        request(zoneId, bannerType, callback);
    }

    /** Each response id shows once. */
    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        boolean found = requests.containsKey(responseId) && requests.get(responseId) == null;
        requests.remove(responseId);
        if (!found) {
            error(listener, "no rewarded video for response id " + responseId);
            return;
        }
        TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        log("show rewarded video " + responseId);
        main.post(() -> listener.onOpened(ad));
        main.post(() -> listener.onRewarded(ad));
        main.post(() -> listener.onClosed(ad));
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup container,
                                            AdShowListener listener) {
        TapsellPlusBannerType type = requests.remove(responseId);
        if (type == null) {
            error(listener, "no banner for response id " + responseId);
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        View box = new View(activity);
        box.setBackgroundColor(Color.LTGRAY);
        container.addView(box, new ViewGroup.LayoutParams((int) (type.width * density), (int) (type.height * density)));
        banners.put(responseId, box);
        log("show banner " + responseId);
        main.post(() -> listener.onOpened(new TapsellPlusAdModel(responseId)));
    }

    public static void destroyStandardBanner(Activity activity, String responseId, ViewGroup container) {
        requests.remove(responseId);
        View box = banners.remove(responseId);
        if (box != null) {
            container.removeView(box);
            log("destroy banner " + responseId);
        }
    }

    private static void request(String zoneId, TapsellPlusBannerType bannerType, AdRequestCallback callback) {
        String responseId = UUID.randomUUID().toString();
        requests.put(responseId, bannerType);
        log("request zone " + zoneId + " answered " + responseId);
        main.post(() -> callback.response(new TapsellPlusAdModel(responseId)));
    }

    private static void error(AdShowListener listener, String message) {
        log(message);
        main.post(() -> listener.onError(new TapsellPlusErrorModel(message)));
    }

    private static void log(String message) {
        if (logLevel <= Log.DEBUG) Log.d(TAG, message);
    }
}
