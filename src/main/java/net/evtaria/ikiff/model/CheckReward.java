/*
 * Gson shape of a reward check reply, carrying a luck reward with its code and a cash reward with
 * its message and code.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckReward implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("round_luck_reward")
    private String roundLuckReward;
    @SerializedName("round_luck_code")
    private String roundLuckCode;
    @SerializedName("cash_reward_message")
    private String cashRewardMessage;
    /**
     * A long, so large whole amounts parse; an absent key leaves 0, which cannot be told apart
     * from a zero reward.
     */
    @SerializedName("cash_reward")
    private long cashReward;
    @SerializedName("cash_code")
    private String cashCode;

    public boolean isStatus() {
        return status;
    }

    public String getRoundLuckReward() {
        return roundLuckReward;
    }

    public String getRoundLuckCode() {
        return roundLuckCode;
    }

    public String getCashRewardMessage() {
        return cashRewardMessage;
    }

    public long getCashReward() {
        return cashReward;
    }

    public String getCashCode() {
        return cashCode;
    }
}
