/*
 * Builds a request for a WS_ID, an sGYM_ID and a start and end time, passing three fixed strings
 * to BaseRequest and fixing sASK_COD at "2". iUSR_SEQ mirrors WS_ID at construction. toString
 * lists the six fields in declaration order as a quoted JSON-style object, and each setter
 * replaces exactly one field.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymMyClassListRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ;
    private String sGYM_ID;
    /**
     * The keys here are dSTR_TIM and dEND_TIM, unlike the dSTR_DT and dEND_DT keys of
     * GymClassCalendarRequest, so a date range cannot be moved between the two classes by key
     * name.
     */
    private String dSTR_TIM;
    private String dEND_TIM;
    private String sASK_COD;

    /**
     * The four arguments are stored in the order given without checks. Nothing requires dSTR_TIM
     * to precede dEND_TIM or either to be non-null, and a null time prints as "dSTR_TIM":"null".
     */
    public GymMyClassListRequest(String WS_ID, String sGYM_ID, String dSTR_TIM, String dEND_TIM) {
        super("GET_GYM_BKI05", "SQ1", "CLOUD_M_GYM_MY_CLASS_LIST_39");
        this.WS_ID = WS_ID;
        // The copy is taken only here, so a later setWS_ID leaves iUSR_SEQ unchanged.
        this.iUSR_SEQ = WS_ID;
        this.sGYM_ID = sGYM_ID;
        this.dSTR_TIM = dSTR_TIM;
        this.dEND_TIM = dEND_TIM;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"," +
                "\"sGYM_ID\":\"" + sGYM_ID + "\"," +
                "\"dSTR_TIM\":\"" + dSTR_TIM + "\"," +
                "\"dEND_TIM\":\"" + dEND_TIM + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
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

    public String getSGYM_ID() {
        return sGYM_ID;
    }

    public void setSGYM_ID(String sGYM_ID) {
        this.sGYM_ID = sGYM_ID;
    }

    public String getDSTR_TIM() {
        return dSTR_TIM;
    }

    public void setDSTR_TIM(String dSTR_TIM) {
        this.dSTR_TIM = dSTR_TIM;
    }

    public String getDEND_TIM() {
        return dEND_TIM;
    }

    public void setDEND_TIM(String dEND_TIM) {
        this.dEND_TIM = dEND_TIM;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
