/*
 * Gson model of a lucky-wheel listing: a status flag, a price string and a list of Data entries,
 * each holding a key, a value and a slug as sent by the server.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LuckyWheelList implements Serializable{

    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("price")
    @Expose
    private String price;

    public List<Data> getData() {
        return data;
    }

    public String getPrice() {
        return price;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * All three fields are strings, so no numeric conversion happens during parsing.
     */
    public static class Data implements Serializable {

        @SerializedName("value")
        private String value;
        @SerializedName("key")
        private String key;
        @SerializedName("slug")
        private String slug;

        public String getKey() {
            return key;
        }

        public String getSlug() {
            return slug;
        }

        public String getValue() {
            return value;
        }


    }
}
