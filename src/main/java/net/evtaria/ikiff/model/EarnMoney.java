/*
 * Gson shape of an earn-money listing: each entry carries an id, an integer reward, a section, a
 * link, an image and a video string.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EarnMoney implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        /**
         * Integer reward; a missing key reads as 0.
         */
        @SerializedName("rewardPrice")
        private int rewardPrice;
        @SerializedName("section")
        private String section;
        @SerializedName("url")
        private String url;
        @SerializedName("img")
        private String img;
        /**
         * Reads the JSON key vide, so a reply that names the key video leaves this field null.
         */
        @SerializedName("vide")
        private String video;

        public int getId() {
            return id;
        }

        public int getRewardPrice() {
            return rewardPrice;
        }

        public String getSection() {
            return section;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }
    }
}
