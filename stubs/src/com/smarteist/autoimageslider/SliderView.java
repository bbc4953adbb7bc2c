// Stands for the auto image slider's SliderView (com.smarteist:autoimageslider), which no registry
// here serves: a ViewPager showing the adapter's pages, paged by swipe and by its own timer, with
// a dot indicator whose clicks go to the listener.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout {

    /** Cycles to the last page, then back to the first, and so on; any other direction wraps forward. */
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycleOnce;
    private ViewPager pager;
    private Indicator indicator;
    private SliderViewAdapter<?> adapter;
    private boolean autoCycle;
    private boolean forward = true;
    private int direction = AUTO_CYCLE_DIRECTION_BACK_AND_FORTH;
    private long scrollTimeMs = 2000;
    private DrawController.ClickListener indicatorClickListener;

    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            indicator.controller.count = adapter.getCount();
            indicator.invalidate();
        }
    };

    public SliderView(Context context) {
        super(context);
        init(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context, 3 * density);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (24 * density), Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.position = position;
                indicator.offset = offset;
                indicator.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                onPageScrolled(position, 0f, 0);
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(countObserver);
        adapter = sliderAdapter;
        adapter.registerDataSetObserver(countObserver);
        pager.setAdapter(adapter);
        countObserver.onChanged();
    }

    /** WORM is the only indicator drawn. */
    public void setIndicatorAnimation(IndicatorAnimationType animationType) {
        // The argument is ignored and the worm mark is always drawn, unlike the real slider, which
        // switches its indicator to the animation type it is given.
        indicator.invalidate();
    }

    /** A simple transformation is the pager's plain slide, with no page transformer. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The argument is ignored and any page transformer is cleared, unlike the real slider,
        // which installs a page transformer for the chosen animation.
        pager.setPageTransformer(false, null);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.controller.selectedColor = color;
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.controller.unselectedColor = color;
        indicator.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMs = seconds * 1000L;
    }

    /** On: the slider cycles while it is on screen. Off: it stops and stays on its page. */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) handler.removeCallbacks(cycle);
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeMs);
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    private void cycleOnce() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int current = pager.getCurrentItem();
            int next;
            if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                if (forward ? current + 1 >= count : current == 0) forward = !forward;
                next = forward ? current + 1 : current - 1;
            } else {
                // Every direction other than back-and-forth steps forward and wraps here, so the
                // real slider's leftward direction also moves to the next page in this stub.
                next = (current + 1) % count;
            }
            pager.setCurrentItem(next, true);
        }
        handler.postDelayed(cycle, scrollTimeMs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private class Indicator extends View {
        final DrawController controller;
        int position;
        float offset;

        Indicator(Context context, float radius) {
            super(context);
            controller = new DrawController(radius);
            controller.selectedColor = Color.WHITE;
            controller.unselectedColor = Color.GRAY;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            controller.draw(canvas, getWidth(), getHeight(), Math.min(position, Math.max(controller.count - 1, 0)), offset);
        }

        /** Takes a touch only when it lands on a dot, so the pages keep the rest of the strip. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int index = controller.indexAt(event.getX(), getWidth());
            if (index < 0 || indicatorClickListener == null) return false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
                indicatorClickListener.onIndicatorClicked(index);
            }
            return true;
        }
    }
}
