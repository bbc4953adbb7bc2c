/*
 * Receives the outcome of a rewarded ad; the default onResult ignores it.
 */
package net.evtaria.ikiff.widget;

public abstract class RewardCallback {
    public void onResult(boolean gift) {
    }
}
