/*
 * Builds a request from an iBKG_SEQ and a WS_ID, passing three fixed strings to BaseRequest with
 * "SM1" as the second. iUSR_SEQ is copied from WS_ID, sASK_COD is fixed at "2", and toString
 * renders the four fields as a quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymMyClassDeleteRequest extends BaseRequest {
    private String WS_ID;
    private String iBKG_SEQ;
    private String iUSR_SEQ;
    private String sASK_COD;

    /**
     * iBKG_SEQ comes first and WS_ID second, the reverse of their order in toString. Swapping them
     * at a call site still compiles, since both are Strings.
     */
    public GymMyClassDeleteRequest(String iBKG_SEQ, String WS_ID) {
        super("DEL_BKG_CLS02", "SM1", "CLOUD_M_GYM_MY_CLASS_DELETE_13");
        this.iBKG_SEQ = iBKG_SEQ;
        this.WS_ID = WS_ID;
        // This is the same one-time copy as in GymMyClassAddRequest: setWS_ID afterwards does not
        // update iUSR_SEQ.
        this.iUSR_SEQ = WS_ID;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"iBKG_SEQ\":\"" + iBKG_SEQ + "\"," +
                "\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getIBKG_SEQ() {
        return iBKG_SEQ;
    }

    public void setIBKG_SEQ(String iBKG_SEQ) {
        this.iBKG_SEQ = iBKG_SEQ;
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
