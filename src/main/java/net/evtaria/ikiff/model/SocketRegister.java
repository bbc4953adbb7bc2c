/*
 * Decodes a response whose "data" object carries a single token string; getData() returns null
 * when that key is absent, so reaching the token needs a null check.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocketRegister implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
