/*
 * Builds a four-field request and renders it with toString as a one-line JSON-style object in
 * declaration order. The constructor passes three fixed strings to BaseRequest and stores
 * iEND_WKO_SEQ. It copies the id into both WS_ID and iUSR_SEQ and sets sASK_COD to "2".
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceSessionDeleteRequest extends BaseRequest {

    private String WS_ID;           //[Key 키]Id 아이디
    private String iEND_WKO_SEQ;
    private String iUSR_SEQ;
    private String sASK_COD;

    /**
     * Argument order puts iEND_WKO_SEQ first and the id second, the reverse of the other request
     * constructors here. Since both are Strings, swapped arguments compile without error and show
     * up only as swapped values in toString.
     */
    public PerformanceSessionDeleteRequest(String iEND_WKO_SEQ, String WS_ID) {
        super("DEL_END_WKO_REC01" , "SM1", "CLOUD_PERFORMANCE_DELETE_12");
        this.WS_ID = WS_ID;
        this.iEND_WKO_SEQ = iEND_WKO_SEQ;
        this.iUSR_SEQ = WS_ID;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"iEND_WKO_SEQ\":\"" + iEND_WKO_SEQ + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getIEND_WKO_SEQ() {
        return iEND_WKO_SEQ;
    }

    public void setIEND_WKO_SEQ(String iEND_WKO_SEQ) {
        this.iEND_WKO_SEQ = iEND_WKO_SEQ;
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
