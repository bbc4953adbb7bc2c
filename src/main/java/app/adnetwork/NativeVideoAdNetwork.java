/*
 * Base for ad network adapters that serve native video ads. requestAd runs the bridge's own
 * request step first and then passes to requestNativeVideoAd. showAd runs the bridge's show step
 * and then routes on the SDK platform to either the Android or the cross-platform show method. The
 * default hooks only store the event or show listener on the bridge.
 */
package app.adnetwork;

import app.ads.bridge.AdNetworkBridge;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeVideoShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdEventListener;

public abstract class NativeVideoAdNetwork extends AdNetworkBridge {

    @Override
    public void requestAd(GeneralAdRequestParams params, AdEventListener callback) {
        super.requestAd(params, callback);
        requestNativeVideoAd(params, callback);
    }

    @Override
    public void showAd(AdNetworkShowParams params) {
        super.showAd(params);

        // Native SDK hosts and cross-platform engines are shown through separate paths
        switch (params.getSdkPlatform()) {
            case Android:
            case B4a:
                // Both branches cast params to the native video type, so any other show params
                // type throws ClassCastException; a platform not listed here matches no case and
                // nothing is shown.
                showAndroidVideo((AdNetworkNativeVideoShowParams) params);
                break;
            case Unity:
            case Flutter:
            case ReactNative:
                showUnityVideo((AdNetworkNativeVideoShowParams) params);
                break;
        }

    }

    public void showAndroidVideo(AdNetworkNativeVideoShowParams params) {
        setNetworkListener(params.getAdNetworksShowCallback());
    }

    public void requestNativeVideoAd(GeneralAdRequestParams params, AdEventListener callback) {
        setEventListener(callback);
    }

    public void showUnityVideo(AdNetworkNativeVideoShowParams params) {
        setNetworkListener(params.getAdNetworksShowCallback());
    }

}
