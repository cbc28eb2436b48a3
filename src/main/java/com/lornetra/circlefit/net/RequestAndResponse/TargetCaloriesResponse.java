/*
 * Holds six string fields with plain getters and setters that store any argument unchanged, null
 * included. toString prints all six in declaration order as a JSON-style object, where an unset
 * field appears as null between quotes.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetCaloriesResponse {

    private String USR_SEQ;
    private String TTL_DRT;
    private String TTL_DST;
    private String TTL_CAL;
    private String AVG_CAL;
    private String AVG_DST;

    @Override
    public String toString() {
        // The key names are literal copies of the field names, so renaming a field leaves this
        // output unchanged unless the matching literal is edited too.
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ+ "\","+
                "\"TTL_DRT\":\"" + TTL_DRT+ "\","+
                "\"TTL_DST\":\"" + TTL_DST+ "\","+
                "\"TTL_CAL\":\"" + TTL_CAL+ "\","+
                "\"AVG_CAL\":\"" + AVG_CAL+ "\","+
                "\"AVG_DST\":\"" + AVG_DST+ "\""+
                "}";
    }


    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    public String getTTL_DST() {
        return TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    public String getTTL_CAL() {
        return TTL_CAL;
    }

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public String getAVG_CAL() {
        return AVG_CAL;
    }

    public void setAVG_CAL(String AVG_CAL) {
        this.AVG_CAL = AVG_CAL;
    }

    public String getAVG_DST() {
        return AVG_DST;
    }

    public void setAVG_DST(String AVG_DST) {
        this.AVG_DST = AVG_DST;
    }
}
