/*
 * Builds a request whose body carries WS_ID, a copy of it as iUSR_SEQ, a fixed sASK_COD and sHOURS
 * taken from CalendarUtils.getTimeZoneHours(). toString renders these four values as a JSON object
 * of quoted strings.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceYearMainRequest extends BaseRequest {

    private String WS_ID;
    private String iUSR_SEQ;
    private String sASK_COD;
    private String sHOURS;

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }

    public PerformanceYearMainRequest(String WS_ID) {
        super("GET_EW_YER06", "SQ1", "CLOUD_PERFORMANCE_YEAR_MAIN_LIST_26");
        this.WS_ID = WS_ID;
        // sHOURS is read once, when the object is built, and keeps that value unless setsHOURS
        // replaces it.
        sHOURS = CalendarUtils.getTimeZoneHours();
        iUSR_SEQ = WS_ID ;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + '\"' +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + '\"' +
                ",\"sHOURS\":\"" + sHOURS + '\"' +
                ",\"sASK_COD\":\"" + sASK_COD + '\"' +
                '}';
    }

    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Does not touch iUSR_SEQ, which keeps the WS_ID given to the constructor; call setIUSR_SEQ as
     * well if the two must match.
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
