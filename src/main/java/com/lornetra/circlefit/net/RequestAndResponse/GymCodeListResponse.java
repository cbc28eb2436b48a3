/*
 * Holds an ACN_ID and ACN_CMY pair with plain accessors; both start null, and toString prints them
 * as a two-key quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class GymCodeListResponse {
    private String ACN_ID;
    private String ACN_CMY;

    @Override
    public String toString() {
        return "{" +
                "\"ACN_ID\":\"" + ACN_ID + "\"," +
                "\"ACN_CMY\":\"" + ACN_CMY + "\"" +
                "}";
    }

    public String getACN_ID() {
        return ACN_ID;
    }

    public void setACN_ID(String ACN_ID) {
        this.ACN_ID = ACN_ID;
    }

    public String getACN_CMY() {
        return ACN_CMY;
    }

    public void setACN_CMY(String ACN_CMY) {
        this.ACN_CMY = ACN_CMY;
    }
}
