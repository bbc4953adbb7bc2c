/*
 * An overlay that switches between a loading spinner, an empty message with an optional retry
 * button, a caller-supplied empty view, or nothing. Every constructor calls init, which builds all
 * children once, with the spinner and the message column both centered on top of each other. After
 * that, setStatus only toggles visibility to choose what appears. The setters swap text, color,
 * typeface, listener or empty view without rebuilding anything. A new instance starts in the
 * loading state.
 */
package net.evtaria.ikiff.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.ThreeBounce;

import net.evtaria.ikiff.R;

import app.util.FontManager;
import app.util.AppUtils;

public class ProgressLayout extends RelativeLayout {

    public SpinKitView spinner;
    public TextView messageText;
    public TextView retryButton;
    /**
     * This flag is true only after setStatus(0); every other known status clears it.
     */
    public boolean loading;
    public View emptyView;

    public ProgressLayout(Context context) {
        super(context);
        init(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The method is final because it runs from the constructors, where an overriding method would
     * see a subclass that is not yet set up.
     */
    public final void init(Context context) {
        // The spinner is a 40dp square and the message margins are 8dp. Both values are converted
        // to pixels with the display density and truncated to int where used.
        final float spinnerSizePx = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f,
                        getResources().getDisplayMetrics());
        final float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                getResources().getDisplayMetrics());

        spinner = new SpinKitView(context);
        LayoutParams spinnerParams = new LayoutParams((int) spinnerSizePx, (int) spinnerSizePx);
        spinnerParams.addRule(CENTER_IN_PARENT);
        spinner.setLayoutParams(spinnerParams);
        spinner.setIndeterminate(true);
        spinner.setColor(ContextCompat.getColor(context, R.color.A1));
        ThreeBounce sprite = new ThreeBounce();
        spinner.setIndeterminateDrawable(sprite);
        addView(spinner);

        LinearLayout buttonContainer = new LinearLayout(context);
        LayoutParams buttonContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonContainerParams.addRule(CENTER_IN_PARENT);
        buttonContainer.setLayoutParams(buttonContainerParams);
        buttonContainer.setOrientation(LinearLayout.VERTICAL);
        buttonContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(buttonContainer);

        messageText = new TextView(context);
        LinearLayout.LayoutParams messageTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        messageTextParams.setMargins((int) margin, (int) margin, (int) margin, (int) margin);
        messageText.setLayoutParams(messageTextParams);
        messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText.setText(getContext().getString(R.string.no_item));
        buttonContainer.addView(messageText);

        retryButton = new TextView(context);
        LinearLayout.LayoutParams retryButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                AppUtils.dpToPx(40f, context));
        retryButton.setLayoutParams(retryButtonParams);
        retryButton.setText(getContext().getString(R.string.retry));
        retryButton.setGravity(Gravity.CENTER);
        int padding = AppUtils.dpToPx(16.0f, context);
        retryButton.setPadding(padding, 0, padding, 0);
        // Until setOnRetryButtonListener or setRetryButton replaces this listener, the retry
        // button only shows a toast.
        retryButton.setOnClickListener(v -> {
            Toast.makeText(getContext(), "Not implemented", Toast.LENGTH_SHORT).show();
        });
        Drawable roundedDrawable = AppUtils
                .createRoundedDrawable(context, R.color.A5, 20, 1);
        Drawable roundedDrawable2 = AppUtils
                .createRoundedDrawable(context, R.color.A5, 20, 0);
        Drawable stateDrawable = AppUtils
                .createButtonStateDrawable(roundedDrawable,
                        roundedDrawable2,
                        null,
                        null);
        ViewCompat.setBackground(retryButton, stateDrawable);
        FontManager.applyFont(getContext(), 2, messageText, retryButton);
        buttonContainer.addView(retryButton);

        // Choosing the loading state means a new layout shows the spinner, with the message and
        // retry button hidden.
        setStatus(0);
    }

    /**
     * textColor is a color resource id; it is resolved here and applied to both the message and
     * the retry button.
     */
    public void setEmptyTextColor(int textColor) {
        final int color = ContextCompat.getColor(getContext(), textColor);
        messageText.setTextColor(color);
        retryButton.setTextColor(color);
    }

    /**
     * The old empty view is removed before the new one is added, so at most one is attached, and
     * passing null just removes the current one. The new view's visibility is left as it is until
     * the next setStatus call.
     */
    public void setEmptyView(View emptyView) {
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        if (emptyView != null) {
            addView(this.emptyView);
        }
    }

    public void setOnRetryButtonListener(OnClickListener clickListener) {
        retryButton.setOnClickListener(clickListener);
    }

    public void setRetryButton(String text, OnClickListener clickListener) {
        retryButton.setText(text);
        retryButton.setOnClickListener(clickListener);
    }

    // 0: loading, -1: empty with retry button, 1: hidden, 2: empty without retry button
    public void setStatus(int status) {
        // Any other status value changes nothing. Status 1 hides only the whole layout and leaves
        // the children as they were, since the next visible status sets each child again.
        switch (status) {
            case 0:
                loading = true;
                setVisibility(VISIBLE);
                spinner.setVisibility(VISIBLE);
                messageText.setVisibility(GONE);
                retryButton.setVisibility(GONE);
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                break;
            case -1:
                loading = false;
                setVisibility(VISIBLE);
                spinner.setVisibility(GONE);
                // A supplied empty view takes the place of the built-in message and retry button.
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                    messageText.setVisibility(GONE);
                    retryButton.setVisibility(GONE);
                } else {
                    messageText.setVisibility(VISIBLE);
                    retryButton.setVisibility(VISIBLE);
                }
                break;
            case 1:
                loading = false;
                setVisibility(GONE);
                break;
            case 2:
                loading = false;
                setVisibility(VISIBLE);
                spinner.setVisibility(GONE);
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                    messageText.setVisibility(GONE);
                    retryButton.setVisibility(GONE);
                } else {
                    messageText.setVisibility(VISIBLE);
                    retryButton.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * The message is applied after the status, so it overrides that status's choice for the text.
     * A non-empty message shows even in the loading state or beside an empty view, and a null or
     * empty one hides the text. The text stays for later setStatus(int) calls, which never reset
     * it.
     */
    public void setStatus(int status, String message) {
        setStatus(status);
        messageText.setText(message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public void setTypeface(Typeface typeface) {
        retryButton.setTypeface(typeface);
        messageText.setTypeface(typeface);
    }
}
