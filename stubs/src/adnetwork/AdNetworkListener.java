// Stands for the Tapsell Plus ad SDK's internal ad network listener, which no registry here serves:
// told of a network ad's load, failure, show and lifecycle.
package adnetwork;

public interface AdNetworkListener {

    void onLoad(AdLoadResult loadResult);

    void onFailed(AdNetworkError error);

    void onShow(AdNetworkError error);

    void onPause(AdNetworkError error);

    void onResume(AdNetworkError error);

    void onDestroy(AdNetworkError error);
}
