/*
 * Handles the server reply to a first-buy reward check started from MainActivity. A true status
 * opens CheckRewardDialog with a RewardDialogListener. A false status opens the lucky-wheel dialog
 * for bill and advertise-boost payments. Its subscription is stored in the activity so the
 * activity's onDestroy disposes it.
 */
package net.evtaria.ikiff;

import androidx.annotation.NonNull;

import net.evtaria.ikiff.fragments.dialogs.CheckRewardDialog;
import net.evtaria.ikiff.model.CheckReward;
import net.evtaria.ikiff.model.MyPayment;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

class RewardCheckObserver implements SingleObserver<CheckReward> {

    /**
     * Package-private so RewardDialogListener can read the payment and activity.
     */
    final MyPayment payment;
    final MainActivity activity;

    RewardCheckObserver(MainActivity activity, MyPayment payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Stored in MainActivity's shared field, replacing any earlier subscription there.
        MainActivity.setDisposable(activity, d);
    }

    @Override
    public void onSuccess(@NonNull CheckReward result) {
        if (result.isStatus()) {
            new CheckRewardDialog(activity, payment, result, new RewardDialogListener(this)).show();
        } else {
            // Only these two transaction types get a lucky-wheel dialog; any other type shows
            // nothing.
            switch (payment.getRes().getTranType()) {
                case "pay_bill":
                    MainActivity.openLuckyDialog(activity, payment.getRes().getId(), activity.getString(R.string.dialog_items_lucky_bill_desc), "bill");
                    break;
                case "pay_accelerate_advertise":
                    MainActivity.openLuckyDialog(activity, payment.getRes().getId(), activity.getString(R.string.dialog_items_lucky_accelerate_advertise_desc), "accelerateAdvertise");
                    break;
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        WebBase.checkObserverResponse(activity, e);
    }

}
