// Stands for the Tapsell Plus ad SDK's internal AdNetworkError, which no registry here serves: an ad network's event report; the app
// reads nothing from it.
package adnetwork;

public class AdNetworkError {
}
