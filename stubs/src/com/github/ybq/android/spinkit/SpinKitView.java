// Stands for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which no registry here serves:
// a ProgressBar that runs a ThreeBounce indicator in the colour setColor gives it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.ThreeBounce;

public class SpinKitView extends ProgressBar {

    private int color = Color.GRAY;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(new ThreeBounce());
    }

    /** color is an ARGB colour; it paints the current indicator and any set later. */
    public void setColor(int color) {
        this.color = color;
        if (getIndeterminateDrawable() instanceof ThreeBounce) {
            ((ThreeBounce) getIndeterminateDrawable()).setColor(color);
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof ThreeBounce) {
            ((ThreeBounce) d).setColor(color);
        }
    }
}
