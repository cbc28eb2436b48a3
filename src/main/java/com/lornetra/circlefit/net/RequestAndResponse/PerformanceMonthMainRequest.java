/*
 * Builds a four-field request and renders it with toString as a one-line JSON-style object in
 * declaration order. The constructor passes three fixed strings to BaseRequest and copies the id
 * into both WS_ID and iUSR_SEQ. It stores iYER as given and sets sASK_COD to "2".
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceMonthMainRequest extends BaseRequest {

    private String WS_ID;           //[Key 키]Id 아이디
    private String iUSR_SEQ;
    private String iYER;
    private String sASK_COD;

    /**
     * iYER is kept as a string with no parsing or range check, so whatever text the caller passes
     * reaches toString unchanged.
     */
    public PerformanceMonthMainRequest(String WS_ID, String iYER) {
        super("GET_MON_LST01" , "SQ1", "CLOUD_PERFORMANCE_MONTH_MAIN_LIST_35");
        this.WS_ID = WS_ID;
        this.iUSR_SEQ = WS_ID;
        this.iYER = iYER;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"iYER\":\"" + iYER + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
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

    public String getIYER() {
        return iYER;
    }

    public void setIYER(String iYER) {
        this.iYER = iYER;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
