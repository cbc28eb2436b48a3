/*
 * Builds a request whose JSON body carries one identifier under two keys plus a fixed code,
 * passing three fixed strings to the BaseRequest constructor; toString produces that body text.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class WorkoutMainListRequestStrength extends BaseRequest {

    private String WS_ID , iUSR_SEQ , sASK_COD;

    public WorkoutMainListRequestStrength(String WS_ID) {
        super("GET_WRK_NAM03","SQ1","CLOUD_WORKOUT_MAIN_LIST_10");

        this.WS_ID = WS_ID;
        // iUSR_SEQ starts as a copy of WS_ID, but setWS_ID later leaves it unchanged, so the two
        // can differ.
        this.iUSR_SEQ = WS_ID;

        this.sASK_COD = "2";
    }

    @Override
    public String toString()
    {
        // Each value is appended verbatim between quotes, so a null field is written as "null".
        final StringBuilder sb1 = new StringBuilder(
                "{\"WS_ID\":\"");

        sb1.append(WS_ID).append("\"");
        sb1.append(",\"iUSR_SEQ\":\"").append(iUSR_SEQ).append("\"");
        sb1.append(",\"sASK_COD\":\"").append(sASK_COD).append("\"}");

        return sb1.toString();
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
