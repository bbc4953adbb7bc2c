// Stands for the Tapsell Plus ad SDK's internal AdNetworkShowResult, which no registry here serves: a network ad that was shown; the app
// reads nothing from it.
package adnetwork;

public class AdNetworkShowResult {
}
