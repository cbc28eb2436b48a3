/*
 * Holds the GOL_SEQ value from the reply to a history add, with a plain getter and setter;
 * toString renders it as a one-key JSON object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetHistoryAddResponse {



    // {"GOL_SEQ":"어떤값"}
    private String  GOL_SEQ;

    @Override
    public String toString() {
        return "{" +
                "\"GOL_SEQ\":\"" + GOL_SEQ + "\"" +
                "}";
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public TargetHistoryAddResponse() {
    }
}
