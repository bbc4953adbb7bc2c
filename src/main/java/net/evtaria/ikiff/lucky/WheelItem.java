/*
 * Plain holder for one slice's color, icon and label, read by WheelView.onDraw, which draws a null
 * label as an empty string.
 */
package net.evtaria.ikiff.lucky;

import android.graphics.Bitmap;

public class WheelItem {
    public Bitmap icon;
    public String label;
    public int color;

    public WheelItem(int color, Bitmap icon, String label) {
        this.color = color;
        this.icon = icon;
        this.label = label;
    }
}
