package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fixed charge amounts. price is text; Data can also be built by hand through its setters.
 */
public class ChargeList implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("price")
        private String price;

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
