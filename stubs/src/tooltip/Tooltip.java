// Stands for SimpleTooltip (the Android simple tooltip library), which no registry here serves: a
// PopupWindow beside the anchor view showing a text in the given colours, with an arrow at the anchor.
package tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds a popup with the text in a rounded box and a drawn triangle arrow; show() measures it,
 * centres it above or below the anchor and, when the overlay is not transparent, dims the screen
 * behind it.
 */
public class Tooltip {

    private final PopupWindow popup;
    private final View anchor;
    private final View content;
    private final boolean above;
    private final boolean dimBehind;

    private Tooltip(Builder b) {
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;
        anchor = b.anchorView;
        // Gravity.START, END or CENTER also puts the box below the anchor here, while
        // SimpleTooltip places the tooltip beside the anchor or over its centre for those values.
        above = b.gravity == Gravity.TOP;
        dimBehind = !b.transparentOverlay;

        TextView text = new TextView(context);
        text.setText(b.text);
        text.setTextColor(b.textColor);
        int padding = (int) (8 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(b.backgroundColor);
        background.setCornerRadius(6 * density);
        text.setBackground(background);

        Arrow arrow = new Arrow(context, b.arrowColor, above);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) (16 * density), (int) (8 * density));
        // Gravity.TOP puts the box above the anchor with the arrow under the text; any other value below it.
        if (above) {
            box.addView(text);
            box.addView(arrow, arrowParams);
        } else {
            box.addView(arrow, arrowParams);
            box.addView(text);
        }
        content = box;

        popup = new PopupWindow(box, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setAnimationStyle(b.animated ? android.R.style.Animation_Dialog : 0);
        box.setOnClickListener(v -> popup.dismiss());
    }

    public void show() {
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Centred on the anchor, so the arrow in the middle points at it.
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = above ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, x, y);
        if (dimBehind) {
            View root = popup.getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.3f;
            ((WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
        }
    }

    private static class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean down;

        Arrow(Context context, int color, boolean down) {
            super(context);
            paint.setColor(color);
            this.down = down;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            Path path = new Path();
            path.moveTo(0, down ? 0 : h);
            path.lineTo(w, down ? 0 : h);
            path.lineTo(w / 2, down ? h : 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.BLACK;
        private int arrowColor = Color.BLACK;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** false dims the screen behind the tooltip. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
