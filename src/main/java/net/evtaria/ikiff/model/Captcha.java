/*
 * Gson shape of a captcha reply: a status flag that reads as false when absent, and a path string.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Captcha implements Serializable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("path")
    private String path;

    public boolean isStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }
}
