/*
 * Gson maps status and the data array of inbox entries. Each Data carries an id, title,
 * description, a date string, an optional img and the is_viewed flag. Only getters exist, so
 * entries cannot be changed after deserialization.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's inbox. Data goes into a Bundle, so it is Serializable; img may be null.
 */
public class InboxNotification implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<Data> data;

    public boolean isStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Kept as the server's text and never parsed here.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("img")
        private String img;
        /**
         * Read from is_viewed; when the key is absent this is false, so the entry reads as not
         * viewed.
         */
        @SerializedName("is_viewed")
        private boolean isViewed;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDate() {
            return date;
        }

        public String getImg() {
            return img;
        }

        public boolean isViewed() {
            return isViewed;
        }
    }
}
