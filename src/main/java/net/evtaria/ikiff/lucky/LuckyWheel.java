/*
 * Hosts a wheel view and an arrow image inflated from a layout, and turns a swipe on itself into a
 * spin toward a preset slice index. Callers set the items, a target through setTarget and an
 * optional reach listener. A leftward or downward swipe past the threshold then calls spinTo,
 * which marks the wheel as spinning and asks the wheel view to reset and animate. The wheel view
 * reports the end of the animation back through onSpinFinished, which lets touches through again.
 * Styled attributes supply the center color, the arrow drawable and the icon padding.
 */
package net.evtaria.ikiff.lucky;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.evtaria.ikiff.R;

public class LuckyWheel extends FrameLayout implements View.OnTouchListener, OnSpinEndListener {
    public WheelView wheelView;
    public ImageView arrowImage;
    /**
     * Stays -1 until setTarget is called, and any negative value makes onTouch ignore every
     * gesture.
     */
    public int targetIndex = -1;
    public float touchDownX, touchUpX, touchDownY, touchUpY;
    public float deltaX;
    public float deltaY;
    /**
     * True from spinTo until the wheel view's end callback; while it is set, onTouch refuses
     * input, so a swipe in the middle of a spin cannot restart the animation.
     */
    public boolean spinning = false;
    /**
     * Compared with raw MotionEvent coordinate differences, so the unit is pixels.
     */
    public final int swipeThreshold = 100;

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The views must exist before readAttributes runs, because it writes into wheelView and
        // arrowImage.
        initViews();
        readAttributes(attrs);
    }

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs,
                      @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        readAttributes(attrs);
    }


    @Override
    public void onSpinFinished() {
        spinning = false;
    }

    public void setItems(List<WheelItem> items) {
        wheelView.setItems(items);
    }

    public void readAttributes(AttributeSet attributeSet) {
        // Missing attributes fall back to green, the bundled arrow drawable and zero padding.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.LuckyWheel, 0, 0);
        try {
            int centerColor = typedArray.getColor(R.styleable.LuckyWheel_background_color, Color.GREEN);
            int arrowRes = typedArray.getResourceId(R.styleable.LuckyWheel_arrow_image, R.drawable.arrow);
            int imagePaddings = typedArray.getDimensionPixelSize(R.styleable.LuckyWheel_image_padding, 0);
            wheelView.setCenterColor(centerColor);
            wheelView.setImagePadding(imagePaddings);
            arrowImage.setImageResource(arrowRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the array is recycled even when a setter throws.
        typedArray.recycle();
    }

    public final void initViews() {
        View.inflate(getContext(), R.layout.lucky_wheel_layout, this);
        setOnTouchListener(this);
        wheelView = findViewById(R.id.wv_main_wheel);
        // Registers this view so that the end of the wheel's animation clears the spinning flag.
        wheelView.setSpinEndListener(this);
        arrowImage = findViewById(R.id.iv_arrow);

    }

    public void spinTo(int index) {
        // Set before the animation is queued, so touches that arrive during the reset step are
        // already refused.
        spinning = true;
        wheelView.resetAndSpin(index);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the gesture unconsumed while no target is set or a spin is
        // running.
        if (targetIndex < 0 || spinning) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = event.getX();
                touchUpY = event.getY();
                deltaX = touchUpX - touchDownX;
                deltaY = touchUpY - touchDownY;


                // Example: down at (500, 300) and up at (350, 320) give deltaX -150 and deltaY 20.
                // The horizontal branch wins, the swipe is leftward and 150 exceeds 100, so the
                // wheel spins. A rightward or upward swipe of any length does nothing.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (deltaX < 0) {
                        if (Math.abs(deltaX) > swipeThreshold) {
                            spinTo(targetIndex);
                        }
                    }
                } else {
                    if (deltaY > 0 && Math.abs(deltaY) > swipeThreshold) {
                        spinTo(targetIndex);
                    }
                }
                break;
        }
        // Consuming ACTION_DOWN is what lets this listener receive the matching ACTION_UP.
        return true;
    }

    public void setLuckyWheelReachTheTarget(OnReachTargetListener reachTargetListener) {
        wheelView.setReachTargetListener(reachTargetListener);
    }

    public void setTarget(int targetIndex) {
        this.targetIndex = targetIndex;
    }
}
