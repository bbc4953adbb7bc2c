/*
 * Gson model of a payment reply: a status flag and price, a bank URL, a message, a transaction id
 * and a reward amount string.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {

    @SerializedName("status")
    private boolean status;
    /**
     * price and id are long, whereas yourRewardPrice is a string, as it is in MyPayment.Res.
     */
    @SerializedName("price")
    private long price;
    @Expose
    @SerializedName("bankUrl")
    private String bankUrl;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("yourRewardPrice")
    private String yourRewardPrice;

    public boolean isStatus() {
        return status;
    }

    public long getPrice() {
        return price;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public String getMessage() {
        return message;
    }

    public long getId() {
        return id;
    }

    public String getYourRewardPrice() {
        return yourRewardPrice;
    }

}
