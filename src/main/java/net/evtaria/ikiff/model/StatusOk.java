/*
 * Decodes only the boolean "status" key of a response; any other key is ignored, and a missing one
 * reads as false.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusOk implements Serializable {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
