/*
 * Holds a token set and keeps one process-wide copy in a static cache, backed by a serialized file
 * at AdInitializer.filePath. getCurrentAuth loads the file on first use and caches the result.
 * save writes the instance and makes it current, and release removes both the file and the cache.
 */
package net.evtaria.ikiff.model;

import java.io.File;
import java.io.Serializable;

import app.ad.AdInitializer;

import app.util.AppUtils;

public class AuthF implements Serializable {
    /**
     * Stored files carry this value, so changing it makes Java serialization reject files written
     * earlier.
     */
    public static final long serialVersionUID = 2L;
    private static AuthF mAuth;
    private String publicKey;
    public String accessToken;
    public String tokenType;
    public String refreshToken;

    public AuthF(String accessToken, String tokenType, String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
    }


    public static AuthF getCurrentAuth() {
        if (mAuth != null) {
            return mAuth;
        }
        try {
            File file = new File(AdInitializer.filePath);

            Object obj = AppUtils.readObjectFromFile(file);
            // An Integer stored in the file means there are no tokens; codes 2 and 3 also delete
            // the file.
            if (obj instanceof Integer) {
                int code = (int) obj;
                if (code == 2 || code == 3) {
                    file.delete();
                }
                mAuth = null;
            } else {
                mAuth = (AuthF) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mAuth = null;
        }
        // A null result is not remembered, so each later call reads the file again.
        return mAuth;
    }

    public static void release() {
        new File(AdInitializer.filePath).delete();
        mAuth = null;
    }

    public String getAuthorization() {
        // For example, tokenType Bearer and accessToken abc give Bearer abc.
        return tokenType + " " + accessToken;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public synchronized void save() {
        AppUtils.writeObjectToFile(this, new File(AdInitializer.filePath));
        mAuth = this;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        // Persists at once, which also makes this instance the cached current auth.
        save();
    }

}
