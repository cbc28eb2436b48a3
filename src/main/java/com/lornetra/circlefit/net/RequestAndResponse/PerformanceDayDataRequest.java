/*
 * Builds a request whose body holds an id, a start value and an end value, and renders it with
 * toString as a one-line JSON-style object. The constructor hands three fixed strings to
 * BaseRequest and puts the same id into both WS_ID and iUSR_SEQ. It reads sHOURS once from
 * CalendarUtils.getTimeZoneHours() and sets sASK_COD to "2". Any setter can overwrite these
 * afterwards, and toString shows whatever was stored last.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceDayDataRequest extends BaseRequest {

    private String WS_ID;           //[Key 키]Id 아이디
    private String sEND_MON;
    private String sSTR_MON;
    private String iUSR_SEQ;
    private String sASK_COD;

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }

    private String sHOURS;          //시간대

    /**
     * Callers pass the id, then the start value, then the end value; the assignments below store
     * end before start, but that order has no effect.
     */
    public PerformanceDayDataRequest(String WS_ID, String sSTR_MON, String sEND_MON) {
        super("GET_EW_DAY03" , "SQ1", "CLOUD_PERFORMANCE_DAY_DATA_LIST_33");
        this.WS_ID = WS_ID;
        this.sEND_MON = sEND_MON;
        this.sSTR_MON = sSTR_MON;
        this.iUSR_SEQ = WS_ID;
        this.sHOURS = CalendarUtils.getTimeZoneHours();
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Keys come out in a fixed order that differs from field order, and a null field is
        // written as the quoted text null.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"sEND_MON\":\"" + sEND_MON + "\"" +
                ",\"sSTR_MON\":\"" + sSTR_MON + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sHOURS\":\"" + sHOURS + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getSEND_MON() {
        return sEND_MON;
    }

    public void setSEND_MON(String sEND_MON) {
        this.sEND_MON = sEND_MON;
    }

    public String getSSTR_MON() {
        return sSTR_MON;
    }

    public void setSSTR_MON(String sSTR_MON) {
        this.sSTR_MON = sSTR_MON;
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
