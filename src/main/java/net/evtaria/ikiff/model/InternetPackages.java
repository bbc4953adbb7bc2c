/*
 * Holds a mobile-data package catalogue as parsed by Gson: a status flag, a list of operator
 * types, a list of duration choices and a flat list of packages. The three lists are independent
 * arrays in the JSON. A package carries its own ProfileTypeID and DurationKey values, which are
 * the same keys read by OperatorTypes and InternetPackageDurations. Keys are case-sensitive and
 * mostly start with a capital letter, so each @SerializedName string must match the server's
 * spelling exactly.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InternetPackages implements Serializable {


    public static final int OPERATOR_Irancell=1;
    public static final int OPERATOR_AVAL=2;
    public static final int OPERATOR_RIGHTEL=3;
    @SerializedName("status")
    private boolean status;
    @SerializedName("operatorTypes")
    private ArrayList<OperatorTypes> operatorTypes;
    /**
     * "InternetPackageDurations" and "InternetPackage" start with capitals while "operatorTypes"
     * does not. Gson matches names exactly, so a key spelled any other way leaves the list null.
     */
    @SerializedName("InternetPackageDurations")
    private ArrayList<InternetPackageDurations> internetPackageDurations;
    @SerializedName("InternetPackage")
    private ArrayList<InternetPackage> internetPackages;

    public ArrayList<InternetPackageDurations> getInternetPackageDurations() {
        return internetPackageDurations;
    }

    public ArrayList<InternetPackage> getInternetPackages() {
        return internetPackages;
    }

    public ArrayList<OperatorTypes> getOperatorTypes() {
        return operatorTypes;
    }

    /**
     * Named getStatus rather than isStatus as in the other models. It returns the top-level
     * "status" value, which is false when the key is missing.
     */
    public boolean getStatus() {
        return status;
    }


    public static class InternetPackage implements Serializable {

        /**
         * Stored as a byte, while OperatorTypes reads the same ProfileTypeID key into an int.
         * Comparing the two widens the byte to int, so equal small values still match.
         */
        @SerializedName("ProfileTypeID")
        private byte profileTypeId;

        public String getProviderTitle() {
            return providerTitle;
        }

        @SerializedName("ProviderTitle")
        private String providerTitle;

        public String getDescription() {
            return description;
        }

        public int getServiceId() {
            return serviceId;
        }

        public byte getProfileTypeId() {
            return profileTypeId;
        }

        public String getRowId() {
            return rowId;
        }
        public String getVolume() {
            return Volume;
        }

        public String getServiceName() {
            return serviceName;
        }

        public long getServicePrice() {
            return servicePrice;
        }

        public String getDurationKey() {
            return durationKey;
        }

        public String getDurationName() {
            return durationName;
        }

        public String getProfileName() {
            return profileName;
        }
        /**
         * Because this is a long, the price must arrive as a whole JSON number; a decimal or
         * non-numeric string makes Gson fail the whole parse.
         */
        @SerializedName("ServicePrice")
        private long servicePrice;
        @SerializedName("ServiceName")
        private String serviceName;
        @SerializedName("ServiceID")
        private int serviceId;
        @SerializedName("RowID")
        private String rowId;
        @SerializedName("DurationKey")
        private String durationKey;
        @SerializedName("DurationName")
        private String durationName;
        @SerializedName("ProfileName")
        private String profileName;
        @SerializedName("Description")
        private String description;
        /**
         * The field name is capitalised. Its getter is getVolume, and the value stays a string
         * rather than a number.
         */
        @SerializedName("Volume")
        private String Volume;

    }

    public static class InternetPackageDurations implements Serializable {
        @SerializedName("DurationKey")
        private String durationKey;
        @SerializedName("DurationName")
        private String durationName;

        public String getDurationKey() {
            return durationKey;
        }

        public String getDurationName() {
            return durationName;
        }
    }


    public static class OperatorTypes implements Serializable {
        @SerializedName("ProfileTypeID")
        private int profileTypeID;
        @SerializedName("ProfileTitle")
        private String profileTitle;

        public String getProfileTitle() {
            return profileTitle;
        }

        public int getProfileTypeID() {
            return profileTypeID;
        }
    }
}
