/*
 * Gson shape of the reply to a click action: a status flag, a long price, a message, and an
 * hoursToClick string kept unparsed.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarnMoneyClickClick implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("price")
    private long price;
    @SerializedName("hoursToClick")
    private String hoursToClick;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public long getPrice() {
        return price;
    }

    public String getHoursToClick() {
        return hoursToClick;
    }

    public String getMessage() {
        return message;
    }
}
