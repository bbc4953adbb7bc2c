/*
 * Flat Gson model of one store record with public fields and no accessors: the id, image, status
 * and counts are ints, while store and date are strings.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyBusiness implements Serializable{
    @SerializedName("id")
    public int id;
    @SerializedName("store")
    public String store;
    /**
     * image is an int, not a path or URL string.
     */
    @SerializedName("image")
    public int image;
    @SerializedName("date")
    public String date;
    @SerializedName("status")
    public int status;
    @SerializedName("release")
    public int release;
    @SerializedName("canceled")
    public int canceled;
    @SerializedName("visit")
    public int visit;
}
