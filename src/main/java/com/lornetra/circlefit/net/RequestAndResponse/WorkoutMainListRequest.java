/*
 * Carries one identifier, stored in both WS_ID and iUSR_SEQ, plus sASK_COD fixed at "2", and
 * toString renders the three as a JSON object in that order with each value quoted as it stands.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class WorkoutMainListRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ;
    private String sASK_COD;


    public WorkoutMainListRequest(String WS_ID){
        super("GET_WRK_NAM02",
                "SQ1",
                "CLOUD_WORKOUT_MAIN_LIST_10");
        this.WS_ID = WS_ID;
        this.iUSR_SEQ = WS_ID;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{\"WS_ID\":\""+WS_ID+"\""
                +",\"iUSR_SEQ\":\""+iUSR_SEQ+"\""
                +",\"sASK_COD\":\""+sASK_COD+"\"}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Setting one identifier leaves the other unchanged, so the two keys can then differ in
     * toString.
     */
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
