/*
 * Holds an identifier plus sMCH_TYP and sWRK_ID, passes three fixed constants to BaseRequest, and
 * renders WS_ID, iUSR_SEQ, sMCH_TYP and sWRK_ID as a JSON object in toString, with no sASK_COD
 * key.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class WorkoutSubListRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ;
    private String sMCH_TYP;
    private String sWRK_ID;

    /**
     * Arguments bind by position and are all Strings, so passing sWRK_ID before sMCH_TYP would
     * silently swap the values of those two keys.
     */
    public WorkoutSubListRequest(String iUSR_SEQ,String sMCH_TYP,String sWRK_ID){
        super("GET_WRK_ITV_SET02",
                "SQ1",
                "CLOUD_WORKOUT_SUB_LIST_9");
        this.iUSR_SEQ = iUSR_SEQ;
        this.sMCH_TYP = sMCH_TYP;
        this.sWRK_ID = sWRK_ID;
        // WS_ID is filled from the iUSR_SEQ argument, so both keys carry the same value until a
        // setter changes one of them; there is no separate WS_ID parameter.
        this.WS_ID = iUSR_SEQ;
    }

    @Override
    public String toString() {
        return "{\"WS_ID\":\""+WS_ID+"\""
                +",\"iUSR_SEQ\":\""+iUSR_SEQ+"\""
                +",\"sMCH_TYP\":\""+sMCH_TYP+"\""
                +",\"sWRK_ID\":\""+sWRK_ID+"\"}";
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

    public String getSMCH_TYP() {
        return sMCH_TYP;
    }

    public void setSMCH_TYP(String sMCH_TYP) {
        this.sMCH_TYP = sMCH_TYP;
    }

    public String getSWRK_ID() {
        return sWRK_ID;
    }

    public void setSWRK_ID(String sWRK_ID) {
        this.sWRK_ID = sWRK_ID;
    }
}
