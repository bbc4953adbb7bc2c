/*
 * Gson model of a user; each field binds to the JSON key named in its annotation.
 */
package app.model.user;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    @SerializedName("ip_address")
    private String ipAddress;

}
