/*
 * Gson maps the data array onto a list of Data, one entry per business. Each entry repeats
 * Company.Data's text fields and adds an int id, a date, a status string with its status_reason,
 * and the is_extend_able and day_to_active_pay values. Only getters are defined, so entries are
 * read-only once deserialized, and keys missing from the JSON keep the Java defaults: null, false
 * or 0.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's businesses. Data goes into a Bundle, so it is Serializable.
 */
public class CompanyList implements Serializable {

    /**
     * Null rather than empty when the response lacks a data key.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * status is "success", "pending" or "decline"; logo and img may be null.
     */
    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("address")
        private String address;
        @SerializedName("phone")
        private String phone;
        @SerializedName("email")
        private String email;
        @SerializedName("website")
        private String website;
        @SerializedName("instagram")
        private String instagram;
        @SerializedName("whatsapp")
        private String whatsapp;
        @SerializedName("telegram")
        private String telegram;
        @SerializedName("logo")
        private String logo;
        @SerializedName("img")
        private String img;
        /**
         * The server's raw text; nothing here parses it into a date.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("status")
        private String status;
        /**
         * The server's text for status_reason, stored as is.
         */
        @SerializedName("status_reason")
        private String statusReason;
        /**
         * Read from is_extend_able; when the key is absent this stays false.
         */
        @SerializedName("is_extend_able")
        private boolean isExtendAble;
        /**
         * Read from day_to_active_pay; when the key is absent this stays 0. The value is only
         * stored and returned, never checked here.
         */
        @SerializedName("day_to_active_pay")
        private int dayToActivePay;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getWebsite() {
            return website;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getLogo() {
            return logo;
        }

        public String getImg() {
            return img;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public boolean isExtendAble() {
            return isExtendAble;
        }

        public int getDayToActivePay() {
            return dayToActivePay;
        }
    }
}
