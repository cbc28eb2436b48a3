/*
 * Builds a request carrying two date strings, a user, an exercise-mode code and the time-zone
 * hours from CalendarUtils, rendered by toString as a seven-key JSON-style object. The constructor
 * fixes the ask code to "2" and copies the workspace id into the user sequence. It reads the
 * time-zone hours once, when the request is built. Only the mode setter whitelists its input; the
 * constructor stores the mode exactly as given.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.net.BaseRequest;

public class TargetDistanceRequest extends BaseRequest {

    private String WS_ID;
    private String dEND_DT;
    private String dSTD_DT;
    private String iUSR_SEQ;
    private String sEXC_MDL;
    private String sASK_COD;
    private String sHOURS;

    public String getsHOURS() {
        return sHOURS;
    }

    public void setsHOURS(String sHOURS) {
        this.sHOURS = sHOURS;
    }

    /**
     * Takes the end date before the start date. All four parameters are Strings, so swapping them
     * at a call site still compiles.
     */
    public TargetDistanceRequest(String dEND_DT, String dSTD_DT, String wS_ID, String sEXC_MDL) {
        super("GET_EW_SUM_HIS06", "FQ1|TQ1", "CLOUD_TARGET_DISTANCE_16");
        WS_ID = wS_ID;
        this.dEND_DT = dEND_DT;
        this.dSTD_DT = dSTD_DT;
        // Read once here, so a request built before a time-zone change keeps the old value unless
        // setsHOURS is called.
        this.sHOURS = CalendarUtils.getTimeZoneHours();
        iUSR_SEQ = wS_ID;
        this.sEXC_MDL = sEXC_MDL;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        return
                "{" +
                        "\"WS_ID\":\"" + WS_ID + "\"" +
                        ",\"dEND_DT\":\"" + dEND_DT + "\"" +
                        ",\"dSTD_DT\":\"" + dSTD_DT + "\"" +
                        ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                        ",\"sHOURS\":\"" + sHOURS + "\"" +
                        ",\"sEXC_MDL\":\"" + sEXC_MDL + "\"" +
                        ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                        "}";
    }

    /**
     * @return The WS_ID
     */
    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * @param WS_ID The WS_ID
     */
    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    /**
     * @return The dEND_DT
     */
    public String getDEND_DT() {
        return dEND_DT;
    }

    /**
     * @param dEND_DT The dEND_DT
     */
    public void setDEND_DT(String dEND_DT) {
        this.dEND_DT = dEND_DT;
    }

    /**
     * @return The dSTD_DT
     */
    public String getDSTD_DT() {
        return dSTD_DT;
    }

    /**
     * @param dSTD_DT The dSTD_DT
     */
    public void setDSTD_DT(String dSTD_DT) {
        this.dSTD_DT = dSTD_DT;
    }

    /**
     * @return The iUSR_SEQ
     */
    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    /**
     * @param iUSR_SEQ The iUSR_SEQ
     */
    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    /**
     * @return The sEXC_MDL
     */
    public String getSEXC_MDL() {
        return sEXC_MDL;
    }

    /**
     * @param sEXC_MDL The sEXC_MDL
     */
    public void setSEXC_MDL(String sEXC_MDL) {
        // Keeps "R", "B", "E" and "A"; any other code becomes "A", and null throws
        // NullPointerException from the switch.
        switch (sEXC_MDL) {
            case "R":
                this.sEXC_MDL = "R";
                break;
            case "B":
                this.sEXC_MDL = "B";
                break;
            case "E":
                this.sEXC_MDL = "E";
                break;
            case "A":
                this.sEXC_MDL = "A";
                break;
            default:
                this.sEXC_MDL = "A";
                break;
        }
    }

    /**
     * @return The sASK_COD
     */
    public String getSASK_COD() {
        return sASK_COD;
    }

    /**
     * @param sASK_COD The sASK_COD
     */
    public void setSASK_COD(String sASK_COD) {
        // Stored without checks; the constructor starts it at "2".
        this.sASK_COD = sASK_COD;
    }
}
