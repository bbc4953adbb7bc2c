// Stands for the auto image slider's indicator DrawController (com.smarteist:autoimageslider),
// which no registry here serves: draws one dot per page with a worm-shaped selected mark, and
// finds the dot under a touch.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DrawController {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    public int count;
    public int selectedColor;
    public int unselectedColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    public DrawController(float radius) {
        this.radius = radius;
        this.spacing = radius * 4;
    }

    /** position and offset are the pager's scroll state: page position, fraction of the way to the next. */
    public void draw(Canvas canvas, int width, int height, int position, float offset) {
        float centerY = height / 2f;
        paint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(center(i, width), centerY, radius, paint);
        }
        if (count == 0) return;
        // First half of the scroll stretches the mark to the next dot, second half pulls its tail along.
        int next = Math.min(position + 1, count - 1);
        float from = center(position, width);
        float to = center(next, width);
        float head = from + (to - from) * Math.min(1f, offset * 2);
        float tail = from + (to - from) * Math.max(0f, offset * 2 - 1);
        paint.setColor(selectedColor);
        canvas.drawRoundRect(new RectF(tail - radius, centerY - radius, head + radius, centerY + radius),
                radius, radius, paint);
    }

    /** The dot under x in a view width wide, or -1 when x lies beside them all. */
    public int indexAt(float x, int width) {
        int index = (int) Math.floor((x - left(width)) / spacing);
        return index >= 0 && index < count ? index : -1;
    }

    private float left(int width) {
        return (width - spacing * count) / 2f;
    }

    private float center(int index, int width) {
        return left(width) + spacing * (index + 0.5f);
    }
}
