/*
 * Decoded response of a marketing report. Its single "res" object carries a registered-user count,
 * a total profit and a list of Transactions rows. Gson binds each field by its @SerializedName
 * key, and callers reach the nested data through getRes() and then the Res getters.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentReportMarketing implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * An object here, not an array as in PaymentReport, so a response with a JSON array under
     * "res" fails to decode.
     */
    @SerializedName("res")
    private Res res;

    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public Res getRes() {
        return res;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Res implements Serializable {
        /**
         * These keys are camelCase, unlike the snake_case keys elsewhere in this class, so the
         * annotation text must match the server exactly.
         */
        @SerializedName("registeredUsers")
        private int registeredUsers;

        /**
         * An int, so a total above 2147483647 or one with a fraction fails to decode.
         */
        @SerializedName("totalProfitReceived")
        private int totalProfitReceived;

        @SerializedName("transactions")
        private List<Transactions> transactions;

        public int getRegisteredUsers() {
            return registeredUsers;
        }

        public int getTotalProfitReceived() {
            return totalProfitReceived;
        }

        public List<Transactions> getTransactions() {
            return transactions;
        }
    }

    public static class Transactions implements Serializable {

        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("level")
        private String level;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("operator")
        private String operator;

        @SerializedName("price")
        private String price;

        public String getDate() {
            return date;
        }

        public String getLevel() {
            return level;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getPrice() {
            return price;
        }
    }
}
