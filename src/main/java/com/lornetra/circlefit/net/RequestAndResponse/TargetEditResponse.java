/*
 * Holds the two strings, USR_SEQ and GOL_SEQ, returned after a goal edit, with plain accessors.
 * toString renders them as a two-key JSON object and writes null fields as the text null.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetEditResponse {

    // {"USR_SEQ":"어떤값","GOL_SEQ":"어떤값"}
    private String USR_SEQ;

    private String GOL_SEQ;


    @Override
    public String toString() {
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ + "\"" +
                ",\"GOL_SEQ\":\"" + GOL_SEQ + "\"" +
                "}";
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public TargetEditResponse() {
    }
}
