/*
 * Holds a USR_SEQ and USR_NAM pair with plain accessors; both start null, and toString prints them
 * as a two-key quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class LoginAndRefreshResponse {
    private String USR_SEQ;
    private String USR_NAM;

    @Override
    public String toString() {
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ + "\"," +
                "\"USR_NAM\":\"" + USR_NAM + "\"" +
                "}";
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getUSR_NAM() {
        return USR_NAM;
    }

    public void setUSR_NAM(String USR_NAM) {
        this.USR_NAM = USR_NAM;
    }
}
