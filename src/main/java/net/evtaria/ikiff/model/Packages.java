/*
 * Gson maps the data array to Data entries, each with an int id, a price string and a slug.
 * Nothing here converts price to a number, so a caller must parse it before doing arithmetic.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Business extension packages. price is text; slug is the label shown for the package.
 */
public class Packages implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Stays 0 when the id key is absent.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("price")
        private String price;
        @SerializedName("slug")
        private String slug;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSlug() {
            return slug;
        }
    }
}
