/*
 * Shows a borderless, undimmed dialog with a failure message that closes when its confirm button
 * is tapped. The message is fixed at construction and applied in onCreate, and it replaces the
 * layout's own text only when it is non-empty.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogFailedBinding;

public class FailedDialog extends Dialog {

    /**
     * Text for txtDesc. A null or empty value leaves whatever text the dialog_failed layout
     * defines.
     */
    public final String message;

    public FailedDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // The title feature has to be requested before setContentView below, because window
        // features can no longer be requested once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        DialogFailedBinding dialogFailedBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_failed,
                null,
                false);
        setContentView(dialogFailedBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!TextUtils.isEmpty(message)) {
            dialogFailedBinding.txtDesc.setText(message);
        }

        dialogFailedBinding.confirm.setOnClickListener(this::onConfirmClick);

    }

    /**
     * The isShowing check means a tap that arrives after the dialog has already gone does nothing.
     */
    private void onConfirmClick(View view) {

        if (isShowing()) {
            dismiss();
        }
    }
}
