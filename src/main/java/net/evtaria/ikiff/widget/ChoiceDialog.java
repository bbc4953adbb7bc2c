/*
 * Shows a list of strings as a bottom-sheet dialog inside a rounded white card, with one centered
 * row per string, and decides on each tap whether to close it. showChoiceDialog builds the card,
 * list and adapter, then forces the sheet fully open and shows it. Each row tap goes to
 * onChoiceClick, which checks the optional ItemClickFilter before dismissing.
 */
package net.evtaria.ikiff.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.evtaria.ikiff.R;

import app.util.FontManager;
import app.util.AppUtils;

public class ChoiceDialog {
    /**
     * With no filter, every tap dismisses the dialog. With a filter, the dialog closes only when
     * accept returns true for the tapped position; otherwise it stays open for another choice.
     */
    public static void onChoiceClick(ItemClickFilter itemClickFilter, BottomSheetDialog dialog, AdapterView<?> adapterView, View view, int position, long id) {
        if (itemClickFilter != null) {
            if (itemClickFilter.accept(position))
                dialog.dismiss();
        } else
            dialog.dismiss();
    }

    /**
     * When textColors is not null it is indexed by row position, so it needs at least items.length
     * entries, each a color resource id. A null textColors falls back to one shared color for all
     * rows.
     */
    public static void showChoiceDialog(Context context, final String[] items, final int[] textColors, ItemClickFilter itemClickFilter) {
        final int count = items.length;
        // An empty list shows no dialog at all.
        if (count == 0) return;

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        CardView rootWrapper = new CardView(context);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        final int margin = AppUtils.dpToPx(8.0f, context);
        layoutParams.setMargins(margin, margin, margin, margin);
        rootWrapper.setLayoutParams(layoutParams);
        rootWrapper.setRadius(AppUtils.dpToPx(16.0f, context));
        rootWrapper.setCardBackgroundColor(Color.WHITE);
        ListView listView = new ListView(context);
        FrameLayout.LayoutParams listViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(listViewParams);
        rootWrapper.addView(listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                // Rows read the items array directly, so no item object is exposed through the
                // adapter.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView;
                // A recycled row already has its layout, padding and font, so only a newly created
                // row needs that setup.
                if (convertView == null) {
                    textView = new TextView(context);
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                            AbsListView.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER);
                    int padding = AppUtils.dpToPx(16.0f, context);
                    textView.setPadding(padding, padding, padding, padding);
                    FontManager.applyFont(context, 9, textView);
                } else textView = (TextView) convertView;

                textView.setText(items[position]);
                // The color is set on every bind, not only on creation, so a recycled row never
                // keeps the color of the row it showed before.
                if (textColors != null)
                    textView.setTextColor(ContextCompat.getColor(context, textColors[position]));
                else
                    textView.setTextColor(ContextCompat.getColor(context, R.color.A44));
                return textView;
            }
        });
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            onChoiceClick(itemClickFilter, dialog, adapterView, view, position, id);
        });
        dialog.setContentView(rootWrapper);
        ((View) rootWrapper.getParent()).setBackgroundResource(android.R.color.transparent);
        View view = (View) rootWrapper.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Opening the sheet expanded shows the whole list at once rather than a partly collapsed
        // sheet.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        dialog.show();
    }
}
