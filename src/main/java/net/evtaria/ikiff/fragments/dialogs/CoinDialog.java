/*
 * Shows a full-window dialog with a Lottie animation that offers coins. Confirming stops the
 * animation, dismisses the dialog and passes an AdListener holding this dialog to
 * TapsellHelper.checkTapsellClick, so the later ad steps can reach its context. The close icon
 * only stops the animation and dismisses.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.TapsellHelper;
import net.evtaria.ikiff.databinding.DialogCoinBinding;

public class CoinDialog extends Dialog {
    public DialogCoinBinding binding;
    /**
     * Still read by AdListener and ShowListener after the dialog is dismissed, for toasts and for
     * showing the video.
     */
    public Context context;

    public CoinDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onConfirmClick(View v) {
        // The animation started in onCreate is cancelled before dismissing, in both click
        // handlers.
        binding.animLottie.cancelAnimation();
        dismiss();

        TapsellHelper.checkTapsellClick(context, new AdListener(CoinDialog.this));
    }

    private void onCloseClick(View v) {
        binding.animLottie.cancelAnimation();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams wlp = Objects.requireNonNull(window).getAttributes();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(wlp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_coin, null, false);
        setContentView(binding.getRoot());
        // A touch outside also closes this dialog, and that path does not go through the click
        // handlers.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = -1;
        lp.height = -1;

        // Started here, after setContentView, so the binding's views exist.
        binding.animLottie.playAnimation();

        binding.txtDesc.setText(context.getString(R.string.dialog_coin_desc));
        binding.confirm.setText(context.getString(R.string.dialog_coin_button));

        binding.confirm.setOnClickListener(this::onConfirmClick);
        binding.imgClose.setOnClickListener(this::onCloseClick);
    }
}
