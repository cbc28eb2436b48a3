/*
 * Builds a request from a WS_ID and an sACN_CMY value given by the caller, passing three fixed
 * strings to BaseRequest and fixing sASK_COD at "2". toString returns those three fields as a
 * quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymCodeListRequest extends BaseRequest {

    private String WS_ID;
    private String sACN_CMY;
    private String sASK_COD;

    /**
     * Both arguments are stored as given, with no null or empty check, so a null sACN_CMY reaches
     * toString as "sACN_CMY":"null".
     */
    public GymCodeListRequest(String WS_ID, String sACN_CMY) {
        super("GET_GYM_NAM02", "SQ1", "CLOUD_M_GYM_CODE_LIST_64");
        this.WS_ID = WS_ID;
        this.sACN_CMY = sACN_CMY;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"sACN_CMY\":\"" + sACN_CMY + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getSACN_CMY() {
        return sACN_CMY;
    }

    public void setSACN_CMY(String sACN_CMY) {
        this.sACN_CMY = sACN_CMY;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
