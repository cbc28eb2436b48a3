/*
 * Holds the two sequence values of a delete result, reached through getters and setters and
 * rendered by toString as a two-key JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetDeleteResponse {

    /**
     * There is no constructor, so both fields stay null until their setters run; toString then
     * prints the quoted text null.
     */
    private String USR_SEQ;
    private String GOL_SEQ;

    @Override
    public String toString() {
        return
                "{" +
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
}
