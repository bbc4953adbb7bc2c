// Stands for the Tapsell Plus ad SDK's AdRequestCallback (ir.tapsell.plus), which no registry here
// serves: the answer to an ad request.
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public abstract class AdRequestCallback {

    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
