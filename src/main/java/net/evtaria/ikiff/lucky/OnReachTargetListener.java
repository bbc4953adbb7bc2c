/*
 * Callback that WheelView calls when a spin animation ends, before it calls OnSpinEndListener.
 */
package net.evtaria.ikiff.lucky;

public interface OnReachTargetListener {
    void onTargetReached();
}
