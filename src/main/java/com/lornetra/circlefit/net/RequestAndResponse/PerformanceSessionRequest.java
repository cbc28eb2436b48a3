/*
 * Builds the request body for one listing call. The constructor passes three fixed strings to
 * BaseRequest, copies its two arguments, derives iUSR_SEQ from WS_ID and sets iCNT and sASK_COD to
 * constants. toString renders every field as a JSON object with quoted string values.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceSessionRequest extends BaseRequest {

    private String WS_ID;
    private String dCRE_DT;
    private String iCNT;
    private String iUSR_SEQ;
    private String sASK_COD;

    /**
     * iUSR_SEQ is a copy of WS_ID taken here. A later setWS_ID call leaves iUSR_SEQ unchanged, so
     * both setters must be called to keep the two equal.
     */
    public PerformanceSessionRequest(String dCRE_DT, String WS_ID) {
        super("GET_EXC_REC07", "SQ1", "CLOUD_PERFORMANCE_SESSION_LIST_21");
        this.dCRE_DT = dCRE_DT;
        this.WS_ID = WS_ID;
        iCNT = "50";
        iUSR_SEQ = WS_ID ;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Each value is concatenated inside quotes, so a null field prints as the text null, e.g.
        // "dCRE_DT":"null".
        return "{" +
                "\"WS_ID\":\"" + WS_ID + '\"' +
                ",\"dCRE_DT\":\"" + dCRE_DT + '\"' +
                ",\"iCNT\":\"" + iCNT + '\"' +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + '\"' +
                ",\"sASK_COD\":\"" + sASK_COD + '\"' +
                '}';
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDCRE_DT() {
        return dCRE_DT;
    }

    public void setDCRE_DT(String dCRE_DT) {
        this.dCRE_DT = dCRE_DT;
    }

    public String getICNT() {
        return iCNT;
    }

    public void setICNT(String iCNT) {
        this.iCNT = iCNT;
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
