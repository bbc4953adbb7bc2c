/*
 * Bottom sheet that lets the user edit the text stored under a given key and send it to the
 * server's addHelp endpoint. The factory methods put the key, the starting value and an optional
 * invitation flag into the arguments. onCreate reads them back, and onCreateView fills in the
 * input and wires up the close and confirm buttons. Confirm posts the key with the current input.
 * On a true status the dialog shows a toast and broadcasts through NavBarActivity so other
 * fragments can react. The disposable field both marks a request in flight and lets onDestroy
 * cancel it.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogAddHelpBinding;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.earnmoney.SubmitEarnMoneyFragment;
import net.evtaria.ikiff.fragments.service.futureRecharge.NextChargeBuyFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.StatusOk;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddHelpDialog extends BottomSheetDialogFragment {
    private DialogAddHelpBinding mBinding;
    private boolean isInvitation = false;
    private String key;
    private String value;
    private Disposable disposable;

    public static AddHelpDialog newInstance(boolean isInvitation, String key, String value) {
        AddHelpDialog addHelpDialog = new AddHelpDialog();
        Bundle args = new Bundle();
        args.putBoolean("Invitation", isInvitation);
        args.putString("Key", key);
        args.putString("Value", value);
        addHelpDialog.setArguments(args);
        return addHelpDialog;
    }

    /**
     * Leaves out the Invitation entry, so getBoolean in onCreate falls back to false and a success
     * notifies the earn-money and next-charge fragments rather than MyIkiffFragment.
     */
    public static AddHelpDialog newInstance(String key, String value) {
        AddHelpDialog addHelpDialog = new AddHelpDialog();
        Bundle args = new Bundle();
        args.putString("Key", key);
        args.putString("Value", value);
        addHelpDialog.setArguments(args);
        return addHelpDialog;
    }

    /**
     * Swaps the confirm label for the progress indicator but leaves the button clickable, so
     * repeated taps are stopped by the disposable check in addHelp instead.
     */
    private void showLoading(boolean isShow) {
        mBinding.idBtConfirm.loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isInvitation = getArguments().getBoolean("Invitation");
            key = getArguments().getString("Key");
            value = getArguments().getString("Value");
        }
        // Applies the dialog theme here in onCreate, before the dialog itself is built, because
        // the style is only read when the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Removes the title bar; window features have to be requested before content is added
            // to the window.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.dialog_add_help, container, false);
        mBinding = DialogAddHelpBinding.bind(view);

        mBinding.imgClose.setOnClickListener(view1 -> dismiss());

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));

        mBinding.mainConfirm.setOnClickListener(view12 -> addHelp());

        mBinding.txtKey.setText(getString(R.string.help_title_show));

        // Fills in the input only when a non-empty value was passed, so a null or empty value
        // leaves the layout's default text.
        if (!TextUtils.isEmpty(value)) mBinding.inputValue.setText(value);

        return view;
    }

    private void addHelp() {
        // A non-null disposable means a request is still running. It is reset to null only in
        // onError and onComplete, so a second tap before then does nothing.
        if (disposable != null) return;
        showLoading(true);
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        // Sends whatever is in the input at the time of the tap, not the value passed in, so an
        // emptied field posts an empty string.
        params.put("value", mBinding.inputValue.getText().toString());

        // The call runs on the IO scheduler and its callbacks run on the main thread, which the
        // view updates below depend on.
        Web.getInstance().getWebService()
                .addHelp(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusOk>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the handle so onDestroy can dispose it. Only one request is held
                        // at a time; taps are ignored until it ends.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull StatusOk statusOk) {
                        // A false status shows no message here, and onComplete still restores the
                        // button. The dialog is not dismissed on success either, so it stays open
                        // after the toast.
                        if (statusOk.isStatus()) {
                            AppUtils.showToast(requireContext(), getString(R.string.help_success_save));
                            // Broadcasts only when the host context is a NavBarActivity. The
                            // target fragment classes depend on isInvitation.
                            if (requireContext() instanceof NavBarActivity) {
                                if (isInvitation) {
                                    ((NavBarActivity) requireContext()).broadcastMessage(AddHelpDialog.this, null, MyIkiffFragment.class);
                                } else {
                                    ((NavBarActivity) requireContext()).broadcastMessage(AddHelpDialog.this, null, SubmitEarnMoneyFragment.class);
                                    ((NavBarActivity) requireContext()).broadcastMessage(AddHelpDialog.this, null, NextChargeBuyFragment.class);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cleared before anything else so the user can retry after a failure.
                        disposable = null;
                        showLoading(false);
                        // How the error is shown or handled is left to WebBase.
                        WebBase.checkObserverResponse(AddHelpDialog.this, e);
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                        showLoading(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending request so no callback touches the binding after the fragment is gone.
        if (disposable != null) disposable.dispose();
    }

}
