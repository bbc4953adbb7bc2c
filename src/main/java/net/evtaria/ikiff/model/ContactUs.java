/*
 * Gson shape of a contact-info reply: a list of entries, each holding base info, contact info and
 * social network text as plain strings.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactUs implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("baseInfo")
        private String baseInfo;
        @SerializedName("contactInfo")
        private String contactInfo;
        /**
         * The JSON key uses an underscore and differs from the Java name, so this annotation is
         * what maps it.
         */
        @SerializedName("social_networks")
        private String socialNetworks;

        public int getId() {
            return id;
        }

        public String getBaseInfo() {
            return baseInfo;
        }

        public String getContactInfo() {
            return contactInfo;
        }

        public String getSocialNetworks() {
            return socialNetworks;
        }
    }
}
