/*
 * Decoded settings response: a status flag and a Data object holding a date and the numeric
 * parameters for future charges, each bound by Gson from its @SerializedName key.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Setting implements Serializable {

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private boolean status;

    public Data getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Data implements Serializable {

        /**
         * Fields in Data have package access, so other classes in this package can read or change
         * them directly as well as through the getters.
         */
        @SerializedName("date")
        String date;

        /**
         * Both percentages are whole numbers; a value such as 2.5 makes decoding fail.
         */
        @SerializedName("future_charge_append_percent")
        int futureChargeAppendPercent;

        @SerializedName("future_charge_cash_back_percent")
        int futureChargeCashBackPercent;

        /**
         * A float keeps only about seven significant digits, so a coefficient like 0.1 is held
         * approximately.
         */
        @SerializedName("future_charge_coefficient_chance_coin")
        float futureChargeCoefficientChanceCoin;

        /**
         * A long, so it takes values beyond the int range; a fractional value still fails to
         * decode.
         */
        @SerializedName("future_charge_coefficient_point")
        long futureChargeCoefficientPoint;

        @SerializedName("future_charge_deposit_month")
        int futureChargeDepositMonth;

        public String getDate() {
            return date;
        }

        public int getFutureChargeAppendPercent() {
            return futureChargeAppendPercent;
        }

        public int getFutureChargeCashBackPercent() {
            return futureChargeCashBackPercent;
        }

        public float getFutureChargeCoefficientChanceCoin() {
            return futureChargeCoefficientChanceCoin;
        }

        public long getFutureChargeCoefficientPoint() {
            return futureChargeCoefficientPoint;
        }

        public int getFutureChargeDepositMonth() {
            return futureChargeDepositMonth;
        }
    }
}
