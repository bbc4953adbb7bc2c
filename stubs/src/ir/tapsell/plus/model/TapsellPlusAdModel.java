// Stands for the Tapsell Plus ad SDK's TapsellPlusAdModel (ir.tapsell.plus.model), which no
// registry here serves: the ad a request answered, known by its response id.
package ir.tapsell.plus.model;

public class TapsellPlusAdModel {

    private final String responseId;

    public TapsellPlusAdModel(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
