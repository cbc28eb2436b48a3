/*
 * Request object that takes two date strings, a user value and an sEXC_MDL code, and also records
 * the result of CalendarUtils.getTimeZoneHours in sHOURS at construction. Both WS_ID and iUSR_SEQ
 * come from the user argument, and sASK_COD is fixed at "2". toString emits the seven fields as a
 * JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

public class TargetCaloriesRequest extends BaseRequest {

    private String WS_ID;
    private String dEND_DT;
    private String dSTD_DT;
    private String iUSR_SEQ;
    private String sEXC_MDL;
    private String sHOURS;
    private String sASK_COD;

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }

    /**
     * dEND_DT comes before dSTD_DT in the parameter list, so callers must pass the two dates in
     * that order; sEXC_MDL is stored as given and bypasses the code list in setSEXC_MDL.
     */
    public TargetCaloriesRequest(String dEND_DT, String dSTD_DT, String iUSR_SEQ, String sEXC_MDL){
        super("GET_EW_SUM_HIS06", "FQ1|TQ1", "CLOUD_TARGET_CALORIES_16");
        this.WS_ID = iUSR_SEQ;
        this.dEND_DT = dEND_DT;
        this.dSTD_DT = dSTD_DT;
        // sHOURS is read once here, so later calls to getTimeZoneHours do not change an existing
        // request unless setsHOURS is called.
        this.sHOURS = CalendarUtils.getTimeZoneHours();
        this.iUSR_SEQ = iUSR_SEQ;
        this.sEXC_MDL = sEXC_MDL;
        this.sASK_COD = "2";
    }

    /**
     * dEND_DT has two accessor pairs, getdEND_DT/setdEND_DT and getDEND_DT/setDEND_DT, and both
     * read and write the same field.
     */
    public String getdEND_DT() {
        return dEND_DT;
    }

    public void setdEND_DT(String dEND_DT) {
        this.dEND_DT = dEND_DT;
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID+ "\","+
                "\"dEND_DT\":\"" + dEND_DT+ "\","+
                "\"dSTD_DT\":\"" + dSTD_DT+ "\","+
                "\"iUSR_SEQ\":\"" + iUSR_SEQ+ "\","+
                "\"sEXC_MDL\":\"" + sEXC_MDL+ "\","+
                "\"sHOURS\":\"" + sHOURS+ "\","+
                "\"sASK_COD\":\"" + sASK_COD+ "\""+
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

    public String getDSTD_DT() {
        return dSTD_DT;
    }

    public void setDSTD_DT(String dSTD_DT) {
        this.dSTD_DT = dSTD_DT;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSEXC_MDL() {
        return sEXC_MDL;
    }

    /**
     * Keeps "R", "E", "B" or "A" and maps anything else to "A", so "x" becomes "A"; null throws
     * NullPointerException from the switch.
     */
    public void setSEXC_MDL(String sEXC_MDL) {
        switch (sEXC_MDL){
            case "R":
                this.sEXC_MDL = "R";
                break;
            case "E":
                this.sEXC_MDL = "E";
                break;
            case "B":
                this.sEXC_MDL = "B";
                break;
            case "A":
                this.sEXC_MDL = "A";
                break;
            default:
                this.sEXC_MDL = "A";
                break;
        }
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
