/*
 * Draws a square wheel of equal colored slices, each with an icon and a label along its outer arc,
 * and rotates the whole view to land on a chosen slice. onMeasure fixes the size, padding and
 * radius that onDraw and its helpers read. onDraw rebuilds the paints and bounds on every pass,
 * fills the center circle, then paints the slices in list order. A spin runs as two animations:
 * resetAndSpin snaps the rotation to zero, and its end callback starts spinTo, a nine-second
 * decelerating turn. When that turn ends, the reach-target listener is notified first and the
 * spin-end listener second.
 */
package net.evtaria.ikiff.lucky;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.FontManager;

final class WheelView extends View {
    /**
     * Wheel rectangle inset by padding; its center equals size / 2, the same point as (radius,
     * radius) except for integer rounding on odd sizes.
     */
    public RectF wheelBounds = new RectF();
    public List<WheelItem> items;
    public int imagePadding;
    public OnReachTargetListener reachTargetListener;
    /**
     * Set in onMeasure: padding is the inset, wheelSize the slice diameter and radius half of the
     * full square side.
     */
    public int padding, wheelSize, radius;
    public Paint textPaint;
    public Paint slicePaint;
    public OnSpinEndListener spinEndListener;
    public int centerColor;

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setItems(List<WheelItem> items) {
        this.items = items;
        invalidate();
    }

    public final void drawIcon(Canvas canvas, float startingAngle, Bitmap icon) {
        // The icon side is the wheel diameter divided by the slice count, minus imagePadding:
        // wheelSize 790 with 5 items and padding 20 gives 138. The half-slice added to the angle
        // uses integer division, so 7 items add 25 degrees, not 25.71.
        int iconSize = (wheelSize / items.size()) - imagePadding;
        float angleRad = (float) ((startingAngle + (360 / items.size() / 2)) * Math.PI / 180);
        // Places the icon center a quarter of wheelSize from the wheel center, halfway out along
        // the slice's middle direction.
        int x = (int) (radius + wheelSize / 2 / 2 * Math.cos(angleRad));
        int y = (int) (radius + wheelSize / 2 / 2 * Math.sin(angleRad));
        Rect dst = new Rect(x - iconSize / 2, y - iconSize / 2, x + iconSize / 2, y + iconSize / 2);
        float centerX = dst.exactCenterX();
        float centerY = dst.exactCenterY();
        Matrix matrix = new Matrix();
        // The matrix steps apply in order: center the bitmap on the origin, scale it to an
        // iconSize square, rotate it by the slice angle plus 120 degrees, then move it to the
        // target center.
        matrix.postTranslate(-icon.getWidth() / 2, -icon.getHeight() / 2);
        matrix.postScale((float) iconSize / icon.getWidth(), (float) iconSize / icon.getHeight());
        matrix.postRotate(startingAngle + 120);
        matrix.postTranslate(centerX, centerY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        canvas.drawBitmap(icon, matrix, paint);
        matrix.reset();

    }

    public final void drawLabel(Canvas canvas, float startingAngle, float sweepAngle, String label) {
        Path path = new Path();
        // The text follows this slice's own arc on the wheel edge.
        path.addArc(wheelBounds, startingAngle, sweepAngle);
        // Half of one slice's arc length: wheelSize 790 with 5 items gives 790 × π / 5 / 2 ≈ 248,
        // so hOffset centers the measured text on the arc.
        double arc = (wheelSize * Math.PI / items.size() / 2);
        float textWidth = textPaint.measureText(label);
        int hOffset = (int) (arc - (textWidth / 2));
        // A positive vOffset moves the text inward from the clockwise arc; wheelSize 790 gives 790
        // / 2 / 3 - 3 = 128 pixels.
        int vOffset = (wheelSize / 2 / 3) - 3;
        canvas.drawTextOnPath(label, path, hOffset, vOffset, textPaint);
    }

    public final void drawCenter(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(centerColor);
        // Drawn before the slices, so the center color shows only in the padding ring outside
        // wheelBounds, or everywhere when there are no items.
        canvas.drawCircle(radius, radius, radius, paint);
    }

    public final float angleOf(int index) {
        // Float division: 7 items give 51.43-degree steps here, matching what onDraw sweeps
        // per slice.
        return (360f / items.size() * index);
    }

    public final void initPaints() {
        slicePaint = new Paint();
        slicePaint.setAntiAlias(true);
        slicePaint.setDither(true);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(45);
        textPaint.setTypeface(FontManager.getTypeface(getContext(), 8));
        // Rebuilt on every onDraw through initPaints, so the bounds always use the latest padding
        // and wheelSize from onMeasure.
        wheelBounds = new RectF(padding, padding, padding + wheelSize, padding + wheelSize);
    }


    public void resetAndSpin(int index) {
        // rotation() targets an absolute value, so without this snap to zero a repeat spin to the
        // same index would barely move. The zero-length animation starts by itself on the next
        // frame. Its end callback launches the real spin, whose setListener replaces this
        // listener.
        animate().setDuration(0).rotation(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spinTo(index);
                clearAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Items must be set and non-empty before a spin, because the target angle divides by their
     * count.
     */
    public void spinTo(int index) {
        // Example with 4 items and index 1: 270 - 90 + 45 = 225. Fifteen extra turns make the
        // final rotation 5625 degrees. The half-slice term uses integer division, as in drawIcon.
        float targetAngle = 270f - angleOf(index) + (360 / items.size() / 2);
        // DecelerateInterpolator starts the turn fast and slows it toward the end of the 9000 ms.
        animate().setInterpolator(new DecelerateInterpolator()).setDuration(9000).rotation(targetAngle + 360 * 15)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Both listeners are optional, and the reach listener fires first.
                        if (reachTargetListener != null) {
                            reachTargetListener.onTargetReached();
                        }
                        if (spinEndListener != null) {
                            spinEndListener.onSpinFinished();
                        }
                        clearAnimation();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    public void setImagePadding(int imagePadding) {
        this.imagePadding = imagePadding;
        invalidate();
    }

    public void setSpinEndListener(OnSpinEndListener spinEndListener) {
        this.spinEndListener = spinEndListener;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        invalidate();
    }

    public void setReachTargetListener(OnReachTargetListener reachTargetListener) {
        this.reachTargetListener = reachTargetListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCenter(canvas);
        initPaints();
        // Checked after the center is filled, so an empty wheel still shows its center color, and
        // the helpers never divide by a zero item count.
        if (items == null || items.isEmpty()) {
            return;
        }
        float startingAngle = 0;
        float sweepAngle = (float) 360 / this.items.size();
        for (int i = 0; i < this.items.size(); i++) {
            slicePaint.setColor(this.items.get(i).color);
            canvas.drawArc(wheelBounds, startingAngle, sweepAngle, true, slicePaint);
            drawIcon(canvas, startingAngle, this.items.get(i).icon);
            // A null label is drawn as an empty string.
            drawLabel(canvas, startingAngle, sweepAngle, this.items.get(i).label == null ? "" : this.items.get(i).label);
            startingAngle += sweepAngle;
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Squares the view to the smaller measured side: 1000 × 800 gives size 800, default
        // padding 5, wheelSize 790 and radius 400.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Only the left padding is read, and it is applied on all four sides; zero falls back to 5
        // pixels.
        padding = getPaddingLeft() == 0 ? 5 : getPaddingLeft();
        wheelSize = size - (padding * 2);
        radius = (int) size / 2;
        setMeasuredDimension(size, size);
    }


}
