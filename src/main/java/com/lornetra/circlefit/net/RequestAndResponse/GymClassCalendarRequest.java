/*
 * Builds a request object that hands three fixed strings to BaseRequest and carries a start date,
 * an end date and a gym id, with sASK_COD fixed at "2". toString renders the five fields as a flat
 * JSON-style object with every value in quotes, and each setter can replace one field after
 * construction.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class GymClassCalendarRequest extends BaseRequest {

    /**
     * This is the only request field here with a default, so unless setWS_ID is called, toString
     * emits "WS_ID":"" rather than a null.
     */
    private String WS_ID = "";
    private String dEND_DT;
    private String dSTR_DT;
    private String sGYM_ID;
    private String sASK_COD;

    /**
     * startDate goes to dSTR_DT and endDate to dEND_DT. For ("a", "b", "g"), toString still lists
     * "dEND_DT":"b" before "dSTR_DT":"a".
     */
    public GymClassCalendarRequest(String startDate, String endDate, String gymId) {
        super("WEB_GET_CLS_SUC05", "SQ1", "CLOUD_M_GYM_CLASS_CALENDAR_LIST_31");
        this.dEND_DT = endDate;
        this.dSTR_DT = startDate;
        this.sGYM_ID = gymId;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Values are joined verbatim between quotes, so a null date prints as the text "null"
        // inside quotes.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"dEND_DT\":\"" + dEND_DT + "\"," +
                "\"dSTR_DT\":\"" + dSTR_DT + "\"," +
                "\"sGYM_ID\":\"" + sGYM_ID + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDEND_DT() {
        return dEND_DT;
    }

    public void setDEND_DT(String dEND_DT) {
        this.dEND_DT = dEND_DT;
    }

    public String getDSTR_DT() {
        return dSTR_DT;
    }

    public void setDSTR_DT(String dSTR_DT) {
        this.dSTR_DT = dSTR_DT;
    }

    public String getSGYM_ID() {
        return sGYM_ID;
    }

    public void setSGYM_ID(String sGYM_ID) {
        this.sGYM_ID = sGYM_ID;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
