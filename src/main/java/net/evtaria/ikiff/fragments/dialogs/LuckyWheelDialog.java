/*
 * Shows a transparent, undimmed dialog that announces a lucky-wheel entry with its description, a
 * button that opens the wheel screen and a close icon. The constructor stores the id, title and
 * description, and onCreate builds the view from them. The confirm handler dismisses the dialog
 * and then asks the hosting NavBarActivity to push a LuckyWheelFragment built from the title and
 * luckyId.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogItemsLuckyBinding;
import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;

public class LuckyWheelDialog extends Dialog {

    public String description, title;
    public final long luckyId;
    /**
     * The constructor's context, used for the button string and for navigation. Navigation only
     * happens when this object is a NavBarActivity itself, not a wrapper around one.
     */
    public Context context;
    public DialogItemsLuckyBinding binding;

    public LuckyWheelDialog(@NonNull Context context, long luckyId, String description, String title) {
        super(context);
        this.context = context;
        this.luckyId = luckyId;
        this.description = description;
        this.title = title;
    }

    /**
     * Dismisses first, then navigates. If the context is not a NavBarActivity, the tap only closes
     * the dialog. luckyId is passed on as a string, so an id of 42 becomes "42".
     */
    private void onWheelClick(View view) {
        dismiss();
        if (context instanceof NavBarActivity) {
            ((NavBarActivity) context).pushFullFragment(LuckyWheelFragment.newInstance(title, String.valueOf(luckyId)), "LuckyWheelFragment");
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        WindowManager.LayoutParams wlp = Objects.requireNonNull(window).getAttributes();

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(wlp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_items_lucky,
                null,
                false);
        setContentView(binding.getRoot());
        // Tapping outside the dialog also cancels it, besides the close icon.
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        binding.txtDesc.setText(description);
        binding.confirm.setText(context.getString(R.string.dialog_items_lucky_button));

        binding.confirm.setOnClickListener(this::onWheelClick);
        binding.imgClose.setOnClickListener(this::onCloseClick);
    }
}
