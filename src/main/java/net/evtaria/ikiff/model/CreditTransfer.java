/*
 * Gson shape of a credit transfer history reply: a status flag and a list of transfers, each
 * naming a receiving user and mobile.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreditTransfer {
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("status")
    private boolean status;

    public List<Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Data implements Serializable {

        /**
         * The date stays as the raw JSON string; nothing here parses it.
         */
        @SerializedName("date")
        String date;
        @SerializedName("id")
        int id;
        @SerializedName("to_user")
        String toUser;
        @SerializedName("to_mobile")
        String toMobile;
        /**
         * A boxed Long, so an absent or null price leaves null, and unboxing that value throws
         * NullPointerException.
         */
        @SerializedName("price")
        Long price;

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public String getToUser() {
            return toUser;
        }

        public String getToMobile() {
            return toMobile;
        }

        public Long getPrice() {
            return price;
        }
    }
}
