/*
 * Builds a request for a single class id, passing three fixed strings to BaseRequest and setting
 * sASK_COD to "2". toString emits WS_ID, sCLS_ID and sASK_COD as a quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymClassDetailRequest extends BaseRequest {

    private String WS_ID;
    private String sCLS_ID;
    private String sASK_COD;

    public GymClassDetailRequest(String classId) {
        super("GET_CLS_BSC05", "SQ1", "CLOUD_M_GYM_CLASS_DETAIL_32");
        this.sCLS_ID = classId;
        // WS_ID takes the same classId as sCLS_ID, but the two are separate fields afterwards, so
        // setSCLS_ID does not change WS_ID.
        this.WS_ID = classId;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"sCLS_ID\":\"" + sCLS_ID + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getSCLS_ID() {
        return sCLS_ID;
    }

    public void setSCLS_ID(String sCLS_ID) {
        this.sCLS_ID = sCLS_ID;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
