// Stands for the Tapsell Plus ad SDK's internal ad event listener, which no registry here serves:
// told when a network's ad has loaded, opened and closed.
package adnetwork;

public interface AdEventListener {

    void onAdLoaded(AdLoadResult loadResult);

    void onAdOpened(AdNetworkShowResult showResult);

    void onAdClosed(AdNetworkShowResult showResult);
}
