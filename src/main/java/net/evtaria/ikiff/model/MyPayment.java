/*
 * Gson model of a payment result: a top-level boolean status and a nested Res holding the
 * transaction id, message, reward and total amounts, date, transaction type and two status
 * strings.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPayment implements Serializable{
    @SerializedName("res")
    private Res res;

    /**
     * This boolean is separate from Res.status, which is a string.
     */
    @SerializedName("status")
    private boolean status;

    public Res getRes() {
        return res;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Res implements Serializable{

        /**
         * A long, so ids beyond the int range still parse.
         */
        @SerializedName("id")
        private long id;

        public String getMessage() {
            return message;
        }

        @SerializedName("message")
        private String message;

        /**
         * Amounts stay the strings received and must be parsed before any arithmetic.
         */
        @SerializedName("yourRewardPrice")
        private String yourRewardPrice;

        @SerializedName("totalPrice")
        private String totalPrice;

        @SerializedName("date")
        private String date;

        @SerializedName("tranType")
        private String tranType;

        /**
         * "status" and "bank_status" are separate keys; both are strings kept as received.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("bank_status")
        private String bankStatus;

        public long getId() {
            return id;
        }

        public String getYourRewardPrice() {
            return yourRewardPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getDate() {
            return date;
        }

        public String getTranType() {
            return tranType;
        }

        public String getStatus() {
            return status;
        }

        public String getBankStatus() {
            return bankStatus;
        }

    }
}
