/*
 * Callback that WheelView calls after a spin ends; LuckyWheel uses it to clear its spinning flag.
 */
package net.evtaria.ikiff.lucky;

public interface OnSpinEndListener {
    void onSpinFinished();
}
