/*
 * JUnit tests for three library pieces. queueRefusesOffer subclasses BaseSubscriptionQueue with
 * stub methods and expects its one-argument offer to throw UnsupportedOperationException.
 * gsonReadsTheResponses round-trips JSON through UserProfile and ListResponse and requires the
 * output text to equal the input exactly. The third test drives a NativeVideoAdNetwork once for
 * each SdkPlatform and compares the events that a proxy listener records against a fixed list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import adnetwork.AdEventListener;
import adnetwork.AdNetworkListener;

import app.adnetwork.NativeVideoAdNetwork;
import app.model.user.UserProfile;
import app.response.ListResponse;
import app.stream.BaseSubscriptionQueue;

import com.google.gson.Gson;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.SdkPlatform;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LibraryTest {
    @Test
    public void queueRefusesOffer() {
        BaseSubscriptionQueue<String> queue = new BaseSubscriptionQueue<String>() {
            public int requestFusion(int mode) { return NONE; }
            public boolean offer(String a, String b) { return false; }
            public String poll() { return null; }
            public boolean isEmpty() { return true; }
            public void clear() { }
            public void request(long n) { }
            public void cancel() { }
        };
        // offer(String) is not overridden, so this calls BaseSubscriptionQueue's own one-argument
        // offer.
        assertThrows(UnsupportedOperationException.class, () -> queue.offer("a"));
    }

    @Test
    public void gsonReadsTheResponses() {
        Gson gson = new Gson();
        // id is a JSON string here, so the round trip only matches if UserProfile keeps it as a
        // String. If it were an int, Gson would write 7 without quotes.
        String user = "{\"id\":\"7\",\"username\":\"ali\",\"email\":\"a@b.c\",\"ip_address\":\"10.0.0.2\"}";
        // Equality also depends on key names and on the order in which Gson writes the fields.
        assertEquals(user, gson.toJson(gson.fromJson(user, UserProfile.class)));
        String list = "{\"values\":[\"a\",\"b\"]}";
        assertEquals(list, gson.toJson(gson.fromJson(list, ListResponse.class)));
    }

    @Test
    public void adEventsReachTheirListenersOnEveryPlatform() {
        for (SdkPlatform platform : SdkPlatform.values()) {
            // A fresh list for each platform keeps one platform's events out of the next
            // platform's check.
            List<String> events = new ArrayList<>();
            // The proxy implements both listener interfaces, records the name of every method
            // called on it, and returns null.
            Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AdEventListener.class, AdNetworkListener.class},
                    (proxy, method, args) -> events.add(method.getName()) ? null : null);
            NativeVideoAdNetwork network = new NativeVideoAdNetwork() { };
            network.notifyLoaded(null); // no listeners yet: nothing happens
            // The same proxy is registered as the request listener here and, through the show
            // params, as the show listener.
            network.requestAd(new GeneralAdRequestParams(), (AdEventListener) listener);
            network.showAd(new AdNetworkNativeVideoShowParams(platform, (AdNetworkListener) listener));
            // From this call on, each notify or request call must add exactly one event, in the
            // order asserted below. The notifyLoaded call before registration must add none.
            network.notifyLoaded(null);
            network.notifyOpened(null);
            network.notifyClosed(null);
            network.notifyFailed(null);
            network.requestLoad(null);
            network.requestShow(null);
            network.requestPause(null);
            network.requestResume(null);
            network.requestDestroy(null);
            // platform.name() is the failure message, so a failing run reports which platform
            // broke.
            assertEquals(platform.name(), Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed", "onFailed", "onLoad", "onShow", "onPause", "onResume", "onDestroy"), events);
        }
    }
}
