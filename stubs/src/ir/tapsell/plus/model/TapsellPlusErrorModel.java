// Stands for the Tapsell Plus ad SDK's TapsellPlusErrorModel (ir.tapsell.plus.model), which no
// registry here serves: why an ad could not be shown.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {

    private final String errorMessage;

    public TapsellPlusErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
