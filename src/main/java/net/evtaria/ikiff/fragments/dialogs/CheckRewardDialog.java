/*
 * Shows a full-window dialog that offers a reward for a payment, either as cash or as a
 * lucky-wheel round. It sends the choice to the luckyWheel web call and reports the result to a
 * RewardListener. The dialog is built from either a MyPayment or a Payment, and the click handlers
 * take the payment id from whichever is non-null, checking myPayment first. The request runs on an
 * io thread and is observed on the main thread. Its Disposable is kept so that onStop can drop a
 * reply that has not yet arrived.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.CustomDialogCheckRewardBinding;
import net.evtaria.ikiff.model.CheckReward;
import net.evtaria.ikiff.model.LuckyWheelList;
import net.evtaria.ikiff.model.MyPayment;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CheckRewardDialog extends Dialog {
    public Context context;
    public Payment payment;
    /**
     * Set only by the first constructor; when non-null, its getRes().getId() supplies the payment
     * id.
     */
    public MyPayment myPayment;
    public CustomDialogCheckRewardBinding binding;
    public final RewardListener listener;
    /**
     * Handle of the latest luckyWheel request; it is replaced on each subscribe and disposed in
     * onStop.
     */
    public Disposable disposable;
    public final CheckReward reward;

    public CheckRewardDialog(@NonNull Context context, MyPayment myPayment, CheckReward reward, RewardListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.reward = reward;
        this.myPayment = myPayment;
    }

    public CheckRewardDialog(@NonNull Context context, Payment payment, CheckReward reward, RewardListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.reward = reward;
        this.payment = payment;
    }

    /**
     * If both payment fields are null, no request is sent.
     */
    private void onCashClick(View v) {
        if (myPayment != null) {
            requestReward("cash", String.valueOf(myPayment.getRes().getId()));
        } else if (payment != null) {
            requestReward("cash", String.valueOf(payment.getId()));
        }
    }

    private void onRoundLuckClick(View v) {
        if (myPayment != null) {
            requestReward("round_luck", String.valueOf(myPayment.getRes().getId()));
        } else if (payment != null) {
            requestReward("round_luck", String.valueOf(payment.getId()));
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Sends the chosen type, the fixed argument "first_buy" and the payment id as text. On a reply
     * whose status is true, the dialog closes first. A non-empty price then goes to onRewardPrice;
     * otherwise a non-empty data list triggers onRewardList. A false status leaves the dialog
     * open.
     */
    public final void requestReward(String type, String paymentId) {
        Web.getInstance().getWebService().luckyWheel(type, "first_buy", paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LuckyWheelList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable handle) {
                        disposable = handle;
                    }

                    @Override
                    public void onSuccess(@NonNull LuckyWheelList response) {
                        if (response.isStatus()) {
                            dismiss();

                            if (!TextUtils.isEmpty(response.getPrice())) {
                                listener.onRewardPrice(response.getPrice());
                            } else if (response.getData() != null && response.getData().size() > 0) {
                                listener.onRewardList();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The context is cast to AppCompatActivity, so the dialog must be created
                        // with such an activity or this cast throws ClassCastException.
                        WebBase.checkObserverResponse((AppCompatActivity) context, e);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams wlp = Objects.requireNonNull(window).getAttributes();
        // requestWindowFeature has to run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(wlp);
        // Clearing the dim flag and setting a transparent background leave the screen behind
        // untouched, so only the layout's own views are drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_dialog_check_reward, null, false);
        setContentView(binding.getRoot());
        // A touch outside does not close it; the cancel text dismisses it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // -1 is MATCH_PARENT, so the window asks to fill the screen in both directions.
        lp.width = -1;
        lp.height = -1;

        //BindTexts
        binding.txtTitle.setText(context.getString(R.string.reward_title));
        binding.txtDesc.setText(context.getString(R.string.reward_desc));
        // The two option labels come from the CheckReward passed in, not from resources.
        binding.txtGoToCash.setText(reward.getCashRewardMessage());
        binding.txtGoToRound.setText(reward.getRoundLuckReward());

        binding.txtGoToCash.setOnClickListener(this::onCashClick);
        binding.txtGoToRound.setOnClickListener(this::onRoundLuckClick);
        binding.txtGoToCancel.setOnClickListener(this::onCancelClick);

    }

    @Override
    public void onStop() {
        super.onStop();

        // disposable is null if no option was tapped. Disposing stops a pending reply from calling
        // dismiss or the listener after the stop.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
