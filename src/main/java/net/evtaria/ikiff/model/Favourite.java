/*
 * Gson shape of a reply with only a status flag; a missing key reads as false.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Favourite implements Serializable {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
