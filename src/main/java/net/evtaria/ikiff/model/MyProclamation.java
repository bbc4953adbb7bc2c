/*
 * Flat Gson model of one listing with public fields: title, price, store, visit and date are
 * strings, while id, image and status are ints.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyProclamation implements Serializable{
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("price")
    public String price;
    @SerializedName("image")
    public int image;
    @SerializedName("store")
    public String store;
    /**
     * visit is a String here, whereas MyBusiness reads its "visit" key as an int.
     */
    @SerializedName("visit")
    public String visit;
    @SerializedName("date")
    public String date;
    @SerializedName("status")
    public int status;
}
