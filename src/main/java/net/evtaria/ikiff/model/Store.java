/*
 * Serializable record of an id, title, price, int image and date, kept in public fields that Gson
 * or callers set directly; it has no getters.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("price")
    public String price;

    @SerializedName("image")
    public int image;

    @SerializedName("date")
    public String date;

}
