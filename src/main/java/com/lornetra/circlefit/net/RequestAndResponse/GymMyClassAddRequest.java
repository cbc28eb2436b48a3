/*
 * Builds a request from a time, a WS_ID and an sCLS_ID, passing three fixed strings to
 * BaseRequest. The second of these is "TM1|SM1", where the other requests in this package pass a
 * single token. iUSR_SEQ is copied from WS_ID, sASK_COD is fixed at "2", and toString emits the
 * five fields as quoted keys.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymMyClassAddRequest extends BaseRequest {
    private String WS_ID;
    private String dCLS_TIM;
    private String iUSR_SEQ;
    private String sCLS_ID;
    private String sASK_COD;

    /**
     * Argument order differs from field order because the time comes first: ("t", "u", "c") gives
     * dCLS_TIM "t", WS_ID and iUSR_SEQ "u", and sCLS_ID "c".
     */
    public GymMyClassAddRequest(String dCLS_TIM, String WS_ID, String sCLS_ID) {
        super("INS_BKG_CLS01", "TM1|SM1", "CLOUD_M_GYM_MY_CLASS_ADD_47");
        this.WS_ID = WS_ID;
        this.dCLS_TIM = dCLS_TIM;
        // The copy is taken once, so a later setWS_ID leaves iUSR_SEQ at the old value; both
        // setters must be called to keep them equal.
        this.iUSR_SEQ = WS_ID;
        this.sCLS_ID = sCLS_ID;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"dCLS_TIM\":\"" + dCLS_TIM + "\"," +
                "\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"," +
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

    public String getDCLS_TIM() {
        return dCLS_TIM;
    }

    public void setDCLS_TIM(String dCLS_TIM) {
        this.dCLS_TIM = dCLS_TIM;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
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
