package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response with only a data list of cities, which is null when the key is absent.
 */
public class City implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("city")
        private String city;

        public int getId() {
            return id;
        }

        public String getCity() {
            return city;
        }
    }
}
