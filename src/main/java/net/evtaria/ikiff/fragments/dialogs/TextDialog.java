/*
 * Shows a full-window message dialog with an animation, a title, a description and a confirm
 * button. The button label is replaced only when buttonText is non-empty. onCreate copies the
 * fields into the views once, so callers set them before the dialog is first shown; later changes
 * do not reach the views. Confirm stops the animation and dismisses.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.CustomDialogTextBinding;

public class TextDialog extends Dialog {
    public CustomDialogTextBinding binding;
    public Context context;
    public String title;
    public String description;
    public String buttonText;

    public TextDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onConfirmClick(View v) {
        binding.animLottie.cancelAnimation();
        dismiss();

    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, which only
     * stores the text for onCreate and does not set a window title.
     */
    public void setTitle(String title) {
        this.title = title;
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

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_dialog_text, null, false);
        setContentView(binding.getRoot());
        // A touch outside does not close it; confirm or the back key does.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = -1;
        lp.height = -1;

        binding.animLottie.playAnimation();

        binding.txtTitle.setText(title);
        binding.txtDesc.setText(description);

        // For a null or empty buttonText, the label from the layout stays.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.confirm.setText(buttonText);
        }

        binding.confirm.setOnClickListener(this::onConfirmClick);
    }
}
