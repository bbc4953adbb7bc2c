// Stands for the Tapsell Plus ad SDK's TapsellPlusInitListener (ir.tapsell.plus), which no registry
// here serves: told which ad network started, or failed to.
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

public interface TapsellPlusInitListener {

    void onInitializeSuccess(AdNetworks adNetworks);

    void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError);
}
