/*
 * Builds a request whose body holds an id, a start value and an end value, and renders it with
 * toString as a one-line JSON-style object. The constructor hands three fixed strings to
 * BaseRequest and copies the id into both WS_ID and iUSR_SEQ. It also starts rDESC as an empty
 * string, reads sHOURS once from CalendarUtils.getTimeZoneHours() and sets sASK_COD to "2".
 * Setters can overwrite each of these later.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceMonthDataRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ;
    private String rDESC;
    private String sSTR_YM;
    private String sEND_YM;
    private String sHOURS;
    private String sASK_COD;


    /**
     * Parameter order is id, start, end; sSTR_YM and sEND_YM are stored exactly as given, with no
     * check that start comes before end or that either is non-null.
     */
    public PerformanceMonthDataRequest(String id, String sSTR_YM, String sEND_YM) {
        super("GET_EW_MON07", "TQ1|FQ1", "CLOUD_PERFORMANCE_MONTH_DATA_LIST_34");
        this.WS_ID = id;
        this.iUSR_SEQ = id;
        this.rDESC = "";

        this.sSTR_YM = sSTR_YM;
        // Evaluated once here, and toString later reuses the stored value instead of calling
        // CalendarUtils again.
        this.sHOURS = CalendarUtils.getTimeZoneHours();

        this.sEND_YM = sEND_YM;

        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"rDESC\":\"" + rDESC + "\"" +
                ",\"sSTR_YM\":\"" + sSTR_YM + "\"" +
                ",\"sEND_YM\":\"" + sEND_YM + "\"" +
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

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getRDESC() {
        return rDESC;
    }

    public void setRDESC(String rDESC) {
        this.rDESC = rDESC;
    }

    public String getSSTR_YM() {
        return sSTR_YM;
    }

    public void setSSTR_YM(String sSTR_YM) {
        this.sSTR_YM = sSTR_YM;
    }

    public String getSEND_YM() {
        return sEND_YM;
    }

    public void setSEND_YM(String sEND_YM) {
        this.sEND_YM = sEND_YM;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }
}
