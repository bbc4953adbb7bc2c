// Stands for the Tapsell Plus ad SDK's internal AdNetworkShowParams (ir.tapsell.plus.model.show),
// which no registry here serves: the platform an ad is shown on and the listener its events go to.
package ir.tapsell.plus.model.show;

import adnetwork.AdNetworkListener;

public class AdNetworkShowParams {

    private final SdkPlatform sdkPlatform;
    private final AdNetworkListener showCallback;

    public AdNetworkShowParams(SdkPlatform sdkPlatform, AdNetworkListener showCallback) {
        this.sdkPlatform = sdkPlatform;
        this.showCallback = showCallback;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }

    public AdNetworkListener getAdNetworksShowCallback() {
        return showCallback;
    }
}
