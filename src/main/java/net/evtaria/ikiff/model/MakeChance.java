/*
 * Gson model of a reply that carries only a success flag and a price string; they stay false and
 * null when their keys are missing.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeChance implements Serializable{
    @SerializedName("status")
    private boolean status;
    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }

    public boolean isStatus() {
        return status;
    }


}
