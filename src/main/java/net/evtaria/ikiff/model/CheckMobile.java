package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a credit-transfer mobile check: the status and the name and avatar of the receiver.
 */
public class CheckMobile implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("avatar")
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
