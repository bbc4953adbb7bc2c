/*
 * Carries out the choice made in CheckRewardDialog, using the payment and activity held by
 * RewardCheckObserver. A reward-list choice opens LuckyWheelFragment for the payment id, while a
 * cash reward shows a long toast with the price.
 */
package net.evtaria.ikiff;

import android.widget.Toast;

import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.fragments.dialogs.RewardListener;

class RewardDialogListener implements RewardListener {

    private final RewardCheckObserver observer;

    RewardDialogListener(RewardCheckObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onRewardList() {
        // Passes the payment id as text, together with the "first_buy" and "round_luck" arguments.
        observer.activity.pushFullFragment(LuckyWheelFragment.newInstance("first_buy", String.valueOf(observer.payment.getRes().getId()), "round_luck", false), "LuckyWheelFragment");
    }

    @Override
    public void onRewardPrice(String price) {
        // The price sits between two string resources, for example part one + "5000" + part two.
        String text = observer.activity.getString(R.string.reward_cash_part_one) +
                price + observer.activity.getString(R.string.reward_cash_part_two);
        Toast.makeText(observer.activity, text, Toast.LENGTH_LONG).show();
    }
}
