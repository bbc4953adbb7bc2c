package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to getToken. code 1 is a known mobile, code 0 one that must register first.
 */
public class GetToken implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
