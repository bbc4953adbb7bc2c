/*
 * Gson target for a response whose data object describes one business: its name, description,
 * contact fields and two image paths. Company wraps a single Data, whereas CompanyList's data is a
 * list whose entries add an id, date, status and payment fields. Every field is a String, read
 * through a plain getter, and any key missing from the JSON leaves its field null.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One business's public info. The keys match the parts sent by companySave; logo and img are
 * paths under WebBase.baseUrl.
 */
public class Company implements Serializable {

    /**
     * Null when the response has no data key, so check getData before using it.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Has no id field, unlike CompanyList.Data, so this type alone cannot identify which business
     * it describes.
     */
    public static class Data implements Serializable {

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
    }
}
