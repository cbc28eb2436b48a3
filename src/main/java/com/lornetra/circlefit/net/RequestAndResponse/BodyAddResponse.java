/*
 * Holds the two string fields of a body-add reply and prints them as a two-key JSON object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class BodyAddResponse {
    private String USR_SEQ;
    private String MSR_DT;

    @Override
    public String toString() {
        // Values are quoted and concatenated verbatim, so an unset field prints as null inside
        // quotes.
        return "{" +
                "\"USR_SEQ\":\""+USR_SEQ+"\"," +
                "\"MSR_DT\":\""+MSR_DT+"\"" +
                "}";
    }
    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getMSR_DT() {
        return MSR_DT;
    }

    public void setMSR_DT(String MSR_DT) {
        this.MSR_DT = MSR_DT;
    }
}
