/*
 * Gson model of a list of advertise entries. Each entry has a type, a title, an image with width
 * and height, a description, a referral URL and text for sharing. The getter sits above the field
 * it returns; Gson binds by the annotation, not by member order.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyAdvertise implements Serializable {
    public List<Data> getData() {
        return data;
    }

    @SerializedName("data")
    private List<Data> data;




    public static class Data implements Serializable{

        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        /**
         * width and height are strings rather than numbers, so any sizing must parse them first.
         */
        @SerializedName("width")
        private String width;
        @SerializedName("height")
        private String height;
        @SerializedName("description")
        private String description;
        @SerializedName("introduce_url")
        private String introduceUrl;
        /**
         * "sharedText" and "siteAdver" are camelCase while "introduce_url" is snake_case; each
         * annotation must match its key exactly.
         */
        @SerializedName("sharedText")
        private String sharedText;
        @SerializedName("siteAdver")
        private String siteAdver;

        public String getSharedText() {
            return sharedText;
        }

        public String getDescription() {
            return description;
        }

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public String getWidth() {
            return width;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getSiteAdver() {
            return siteAdver;
        }
    }
}
