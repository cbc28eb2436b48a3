/*
 * Holds USR_SEQ and USR_NAM with plain getters and setters and prints them as a two-key JSON-style
 * object, where an unset field appears as null.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class SettingUpdatePasswordResponse {
    private String USR_SEQ;
    private String USR_NAM;

    @Override
    public String toString() {
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ+ "\"," +
                "\"USR_NAM\":\"" + USR_NAM+ "\"" +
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
