// Stands for the Tapsell Plus ad SDK's AdNetworkError (ir.tapsell.plus.model), which no registry
// here serves: why an ad network failed to start.
package ir.tapsell.plus.model;

public class AdNetworkError {

    private final String errorMessage;

    public AdNetworkError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
