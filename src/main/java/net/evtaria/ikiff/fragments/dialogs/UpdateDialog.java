/*
 * Shows an update prompt whose content depends on G.checkVersion.getCode(). Code 1 offers "later"
 * or "install"; code 2 lists the stores at once; any other code shows only the realized text,
 * which closes the dialog. The stores appear in a two-column grid fed by G.checkVersion.getData(),
 * and this dialog receives each store click and opens that entry's URL. It starts non-cancelable
 * and becomes cancelable once the user asks to see the stores from code 1.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.StoresAdapter;
import net.evtaria.ikiff.databinding.DialogShowUpdateBinding;
import net.evtaria.ikiff.model.CheckVersion;

import app.util.PreferenceHelper;

public class UpdateDialog extends Dialog implements StoresAdapter.StoreClickListener {
    public DialogShowUpdateBinding binding;
    public Context context;
    public boolean forced;

    public UpdateDialog(@NonNull Context context, boolean forced) {
        super(context);
        this.context = context;
        this.forced = forced;
    }

    private void onUpdateLaterClick(View v) {
        // Saves true under "Suggest_Update_App" in preferences, then closes.
        PreferenceHelper.putBoolean(context, "Suggest_Update_App", true);
        dismissIfShowing();
    }

    private void onShowStoresClick(View v) {
        // Once the stores are listed, back can close the dialog, and the suggestion buttons are
        // hidden.
        this.setCancelable(true);
        binding.btnSuggest.setVisibility(View.GONE);
        showStores();
    }

    private void onRealizedClick(View v) {
        dismissIfShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_show_update, null, false);
        setContentView(binding.getRoot());
        // Not cancelable at first, so back does nothing until onShowStoresClick allows it.
        setCancelable(false);
        Window window = getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height fitted to the
        // content.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.CENTER);
        // Every "*" in the title string is replaced with the app name.
        binding.txtUpdateTitle.setText(context.getString(R.string.app_update_title).replace("*", context.getString(R.string.app_name)));

        //Setup Content
        setupContent();
    }

    public final void setupContent() {
        // G.checkVersion must be set before the dialog is created, since every branch reads it.
        if (G.checkVersion.getCode() == 1) {
            binding.txtRealized.setVisibility(View.GONE);
            binding.btnSuggest.setVisibility(View.VISIBLE);
            binding.txtUpdateDesc.setText(context.getString(R.string.new_update_desc).replace("*", context.getString(R.string.app_name)));

            binding.txtLater.setOnClickListener(this::onUpdateLaterClick);
            binding.txtWillInstall.setOnClickListener(this::onShowStoresClick);
        } else if (G.checkVersion.getCode() == 2) {
            binding.txtRealized.setVisibility(View.GONE);
            binding.txtUpdateDesc.setText(context.getString(R.string.new_update_desc).replace("*", context.getString(R.string.app_name)));

            showStores();
        } else {
            // For any other code, the realized text stays visible and only closes the dialog.
            binding.txtRealized.setOnClickListener(this::onRealizedClick);
        }
    }

    public final void showStores() {
        // Each call builds a new adapter and layout manager, so calling it again replaces the
        // list.
        StoresAdapter adapter = new StoresAdapter(G.checkVersion.getData());
        adapter.setClickListener(UpdateDialog.this);
        binding.list.setVisibility(View.VISIBLE);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new GridLayoutManager(context, 2));
    }

    @Override
    public void onStoreClick(CheckVersion.Data data, int position) {
        // Entries with a null or empty URL are ignored. Otherwise a VIEW intent hands the link to
        // whatever app handles it.
        if (data.getUrl() != null && !data.getUrl().equals("")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(data.getUrl()));
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException ignored) {
                // No installed app can open this entry's link; the entry is ignored.
            }
        }
    }

    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}
