package net.evtaria.ikiff;

/**
 * The answer of TapsellHelper.checkTapsellClick. The default onResult does nothing.
 */
public abstract class ResultCallback {
    public void onResult(boolean success, String message) {
    }
}
