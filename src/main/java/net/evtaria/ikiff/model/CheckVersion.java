/*
 * Gson shape of a version check reply: a status flag, an integer code and a list of entries, each
 * with an id, a logo and a URL.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckVersion implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<Data> data;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Nested row type that Gson fills from each element of the data array.
     */
    public static class Data {

        @SerializedName("id")
        private int id;
        @SerializedName("logo")
        private String logo;
        @SerializedName("url")
        private String url;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }
}
