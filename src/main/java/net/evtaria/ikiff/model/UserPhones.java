/*
 * Decodes a user's saved numbers: lists of bills, of mobiles for charge and of mobiles for
 * internet, plus a status flag, each bound by Gson from its @SerializedName key.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserPhones implements Serializable {

    @SerializedName("bills")
    private List<Bills> bills;

    @SerializedName("chargeMobiles")
    private List<ChargeMobiles> chargeMobiles;

    @SerializedName("internetMobiles")
    private List<InternetMobiles> internetMobiles;

    @SerializedName("status")
    private boolean status;

    public List<Bills> getBills() {
        return bills;
    }

    public List<ChargeMobiles> getChargeMobiles() {
        return chargeMobiles;
    }

    public List<InternetMobiles> getInternetMobiles() {
        return internetMobiles;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Bills implements Serializable {

        /**
         * Kept as strings, so leading zeros and long digit runs survive that a numeric type would
         * drop or overflow.
         */
        @SerializedName("bill_id")
        private String billId;

        @SerializedName("bill_pay_id")
        private String billPayId;

        /**
         * A string, whereas StructBill.billType is an int, so moving a value between them needs
         * parsing.
         */
        @SerializedName("bill_type")
        private String billType;

        @SerializedName("name")
        private String name;

        public String getBillId() {
            return billId;
        }

        public String getBillPayId() {
            return billPayId;
        }

        public String getBillType() {
            return billType;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same single mobile field as ChargeMobiles; the two lists differ only in their JSON
     * key.
     */
    public static class InternetMobiles implements Serializable {

        @SerializedName("mobile")
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    public static class ChargeMobiles implements Serializable {

        @SerializedName("mobile")
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
