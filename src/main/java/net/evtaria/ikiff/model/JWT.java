/*
 * Holds the claims of a JWT access token. The constructor keeps the raw token and copies each
 * claim from the instance that JWTTokenUtil.getJWT decodes from the token's payload.
 */
package net.evtaria.ikiff.model;

public class JWT {

    /**
     * Fields are public and have no annotation, so Gson fills each one from the payload key with
     * exactly the same name; absent claims stay null or 0.
     */
    public String nameid;
    public long exp;
    public long nbf;
    public String aud;
    public String sub;
    public String id;
    public String iss;
    public String username;
    public String unique_name;
    public String accessToken;

    /**
     * Any exception thrown by getJWT, such as for a token without a dot, propagates out of this
     * constructor. When getJWT returns null, only accessToken is set.
     */
    public JWT(String accessToken) {
        this.accessToken = accessToken;
        JWT jwt = JWTTokenUtil.getJWT(accessToken);
        if (jwt != null) {
            this.nameid = jwt.nameid;
            this.exp = jwt.exp;
            this.nbf = jwt.nbf;
            this.aud = jwt.aud;
            this.sub = jwt.sub;
            this.id = jwt.id;
            this.iss = jwt.iss;
            this.username = jwt.username;
            this.unique_name = jwt.unique_name;
        }
    }
}
