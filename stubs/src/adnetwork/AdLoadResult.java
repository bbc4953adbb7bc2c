// Stands for the Tapsell Plus ad SDK's internal AdLoadResult, which no registry here serves: a network ad that has loaded; the app
// reads nothing from it.
package adnetwork;

public class AdLoadResult {
}
