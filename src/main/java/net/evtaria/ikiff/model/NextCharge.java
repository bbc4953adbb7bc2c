/*
 * Gson model of a status flag plus a list of key and type string pairs.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other models this class is not Serializable, although its nested Data is, so a
 * NextCharge cannot itself go through Java serialization.
 */
public class NextCharge {

    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }


    public static class Data implements Serializable{

        /**
         * Package-private, so other classes in this package can read key and type directly as well
         * as through the getters.
         */
        @SerializedName("key")
        String key;
        @SerializedName("type")
        String type;

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }
    }
}
