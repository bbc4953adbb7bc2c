/*
 * Relays ad lifecycle events to whichever of two listeners is registered. Loaded, opened and
 * closed notifications go to the AdEventListener, while failed, load, show, pause, resume and
 * destroy calls go to the AdNetworkListener. Each forwarding method checks its listener for null
 * first, so an event sent before the matching setter has run is silently dropped.
 */
package app.ads.bridge;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdEventListener;
import adnetwork.AdLoadResult;
import adnetwork.AdNetworkError;
import adnetwork.AdNetworkListener;
import adnetwork.AdNetworkShowResult;

public class AdNetworkBridge {

    /**
     * Target of notifyLoaded, notifyOpened and notifyClosed; it is public, so it can be set
     * directly as well as through setEventListener.
     */
    public AdEventListener eventListener;
    public AdNetworkListener networkListener;

    public void requestAd(GeneralAdRequestParams generalParams, AdEventListener eventListener) {

    }

    public void showAd(AdNetworkShowParams networkShowParams) {

    }

    public void notifyLoaded(AdLoadResult loadResult) {
        if (eventListener != null)
            eventListener.onAdLoaded(loadResult);
    }

    /**
     * Failures go to networkListener, not to eventListener, so a caller that registered only an
     * event listener never hears about them.
     */
    public void notifyFailed(AdNetworkError adNetworkError) {
        if (networkListener != null)
            networkListener.onFailed(adNetworkError);
    }

    public void setNetworkListener(AdNetworkListener listener) {
        this.networkListener = listener;
    }

    public void notifyOpened(AdNetworkShowResult adNetworkShowResult) {
        if (eventListener != null)
            eventListener.onAdOpened(adNetworkShowResult);
    }

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void requestLoad(AdLoadResult loadResult) {
        if (networkListener != null)
            networkListener.onLoad(loadResult);
    }

    /**
     * Passes the given AdNetworkError on to networkListener.onShow unchanged; with no listener
     * set, nothing happens.
     */
    public void requestShow(AdNetworkError adNetworkError) {
        if (networkListener != null)
            networkListener.onShow(adNetworkError);
    }

    public void notifyClosed(AdNetworkShowResult adNetworkShowResult) {
        if (eventListener != null)
            eventListener.onAdClosed(adNetworkShowResult);
    }

    public void requestPause(AdNetworkError adNetworkError) {
        if (networkListener != null)
            networkListener.onPause(adNetworkError);
    }

    public void requestResume(AdNetworkError adNetworkError) {
        if (networkListener != null)
            networkListener.onResume(adNetworkError);
    }

    public void requestDestroy(AdNetworkError adNetworkError) {
        if (networkListener != null)
            networkListener.onDestroy(adNetworkError);
    }
}
