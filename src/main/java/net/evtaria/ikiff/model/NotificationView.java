/*
 * Gson model with a single status flag, which reads false when the JSON has no "status" key.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationView implements Serializable {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
