/*
 * Callbacks CheckRewardDialog fires after a successful luckyWheel reply.
 */
package net.evtaria.ikiff.fragments.dialogs;

public interface RewardListener {
    void onRewardPrice(String price);

    void onRewardList();
}
