/*
 * Gson model of the user's own advertisement list. The top level wraps a "data" array, and each
 * Data element carries an ad's section, moderation status and reason, media, pricing and click
 * counters. Fields are private and have only getters, so they are filled when Gson parses the
 * response; missing keys leave null or 0.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyAds implements Serializable {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable{

        @SerializedName("id")
        private int id;
        @SerializedName("section")
        private String section;
        @SerializedName("status")
        private String status;
        @SerializedName("status_reason")
        private String statusReason;
        /**
         * advertiseType sits beside both img and video; the model stores both media strings and
         * does not choose between them.
         */
        @SerializedName("advertise_type")
        private String advertiseType;
        @SerializedName("img")
        private String img;
        @SerializedName("video")
        private String video;
        /**
         * Numeric types differ by field: basePrice is a String; clickedPrice, clickedCount,
         * totalClickCount and hoursToClick are int; totalClickPrice is long. JSON values for the
         * int fields must therefore fit in 32 bits.
         */
        @SerializedName("base_price")
        private String basePrice;
        @SerializedName("clicked_price")
        private int clickedPrice;
        @SerializedName("clicked_count")
        private int clickedCount;
        @SerializedName("total_click_count")
        private int totalClickCount;
        /**
         * Held as a long, unlike the int clickedPrice, so a total above 2147483647 still parses.
         */
        @SerializedName("total_click_price")
        private long totalClickPrice;
        @SerializedName("hours_to_click")
        private int hoursToClick;
        @SerializedName("url")
        private String url;
        /**
         * The date arrives as a string and is kept unparsed.
         */
        @SerializedName("date")
        private String date;


        public String getAdvertiseType() {
            return advertiseType;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public int getClickedCount() {
            return clickedCount;
        }

        public int getClickedPrice() {
            return clickedPrice;
        }

        public String getDate() {
            return date;
        }

        public int getHoursToClick() {
            return hoursToClick;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getSection() {
            return section;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public int getTotalClickCount() {
            return totalClickCount;
        }

        public long getTotalClickPrice() {
            return totalClickPrice;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }
    }

}
