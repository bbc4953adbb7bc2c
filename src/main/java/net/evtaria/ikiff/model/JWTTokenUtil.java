/*
 * Decodes the middle (payload) segment of a JWT string and parses it as JSON into a JWT. The
 * header and signature segments are not read.
 */
package net.evtaria.ikiff.model;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

public class JWTTokenUtil {

    public static JWT getJWT(String jwt) {
        // split[1] needs at least one '.' in the token; a string without one throws
        // ArrayIndexOutOfBoundsException here.
        String[] split = jwt.split("\\.");
        String base64EncodedBody = split[1];
        // number of '=' needed to pad the body to a multiple of 4
        int untokatan = (4 - base64EncodedBody.length() % 4) % 4;
        // Stays null when no padding is needed. For example, a 10-character body gives (4 - 2) % 4
        // = 2, so the loop builds "=="; a 12-character body gives 0, so nothing is appended.
        String equalsLength = null;

        for (int i = 0; i < untokatan; i++) {
            if (equalsLength == null)
                equalsLength = "=";
            else
                equalsLength += "=";
        }
        if (equalsLength != null)
            base64EncodedBody += equalsLength;
        JWT jwtToken = null;
        try {
            // Maps the base64url characters '-' and '_' to '+' and '/', so that Base64.decode with
            // flag 0 (DEFAULT) can read the standard alphabet.
            byte[] data = (base64EncodedBody.replace('-', '+').replace('_', '/')).getBytes("UTF-8");

            // Base64.decode throws IllegalArgumentException on bad input, and Gson throws
            // JsonSyntaxException on malformed JSON. Neither is caught, so only the
            // unsupported-encoding case returns null.
            String body = new String(Base64.decode(data, 0));
            // JWT has no no-argument constructor, so Gson creates the instance without running
            // JWT(String); this call does not loop back into getJWT, and accessToken stays null in
            // the parsed object.
            jwtToken = new Gson().fromJson(body, JWT.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jwtToken;
    }


}
