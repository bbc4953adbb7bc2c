// Stands for the Tapsell Plus ad SDK's internal AdNetworkNativeVideoShowParams
// (ir.tapsell.plus.model.show), which no registry here serves: show parameters of a native video ad.
package ir.tapsell.plus.model.show;

import adnetwork.AdNetworkListener;

public class AdNetworkNativeVideoShowParams extends AdNetworkShowParams {

    public AdNetworkNativeVideoShowParams(SdkPlatform sdkPlatform, AdNetworkListener showCallback) {
        super(sdkPlatform, showCallback);
    }
}
