/*
 * Request object that takes eight constructor arguments, fixes four more fields internally, and
 * renders all thirteen fields as a JSON-style object in toString. WS_ID and iUSR_SEQ both come
 * from the iUSR_SEQ argument. The constructor stores sGOL_ITM, sGOL_TAG and sGOL_TYP exactly as
 * given, and only the matching setters clamp them to fixed code lists. A value that a setter would
 * replace therefore survives when it is passed through the constructor.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class TargetAddRequest extends BaseRequest {
    private String WS_ID;
    private String dGOL_STR_DT;
    private String iUSR_SEQ;
    private String sGOL_DAT_1;
    private String sGOL_DAT_2;
    private String sGOL_ITM;
    private String sGOL_STS;
    private String dEND_TIM;
    private String sGOL_TAG;
    private String sGOL_TYP;
    private String sUSR_WEI;
    private String iGOL_SEQ;
    private String sASK_COD;

    public TargetAddRequest(String dGOL_STR_DT, String iUSR_SEQ, String sGOL_DAT_1, String sGOL_DAT_2, String sGOL_ITM, String sGOL_TAG, String sGOL_TYP, String sUSR_WEI){
        super("DB_EXC_GOL04", "FM1|TM1", "CLOUD_M_TARGET_ADD_23");
        this.WS_ID = iUSR_SEQ;
        this.dGOL_STR_DT = dGOL_STR_DT;
        this.iUSR_SEQ = iUSR_SEQ;
        this.sGOL_DAT_1 = sGOL_DAT_1;
        this.sGOL_DAT_2 = sGOL_DAT_2;
        this.sGOL_ITM = sGOL_ITM;
        // sGOL_STS, dEND_TIM, iGOL_SEQ and sASK_COD get fixed values here and are not constructor
        // parameters, so they can only be changed through their setters after construction.
        this.sGOL_STS = "O";
        this.sGOL_TAG = sGOL_TAG;
        this.sGOL_TYP = sGOL_TYP;
        // dEND_TIM and iGOL_SEQ start as empty strings rather than null, so toString prints them
        // as "" instead of null.
        this.dEND_TIM = "";
        this.sUSR_WEI = sUSR_WEI;
        this.iGOL_SEQ = "";
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Keys are written in a fixed order that differs from the constructor's parameter order,
        // with WS_ID first and sASK_COD last; a null field prints as null inside quotes.
        return "{" +
                "\"WS_ID\":\"" + WS_ID+ "\","+
                "\"dGOL_STR_DT\":\"" + dGOL_STR_DT+ "\","+
                "\"iUSR_SEQ\":\"" + iUSR_SEQ+ "\","+
                "\"sGOL_DAT_1\":\"" + sGOL_DAT_1+ "\","+
                "\"sGOL_DAT_2\":\"" + sGOL_DAT_2+ "\","+
                "\"sGOL_ITM\":\"" + sGOL_ITM+ "\","+
                "\"sGOL_STS\":\"" + sGOL_STS+ "\","+
                "\"dEND_TIM\":\"" + dEND_TIM+ "\","+
                "\"sGOL_TAG\":\"" + sGOL_TAG+ "\","+
                "\"sGOL_TYP\":\"" + sGOL_TYP+ "\","+
                "\"sUSR_WEI\":\"" + sUSR_WEI+ "\","+
                "\"iGOL_SEQ\":\"" + iGOL_SEQ+ "\","+
                "\"sASK_COD\":\"" + sASK_COD+ "\""+
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDGOL_STR_DT() {
        return dGOL_STR_DT;
    }

    public void setDGOL_STR_DT(String dGOL_STR_DT) {
        this.dGOL_STR_DT = dGOL_STR_DT;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSGOL_DAT_1() {
        return sGOL_DAT_1;
    }

    public void setSGOL_DAT_1(String sGOL_DAT_1) {
        this.sGOL_DAT_1 = sGOL_DAT_1;
    }

    public String getSGOL_DAT_2() {
        return sGOL_DAT_2;
    }

    public void setSGOL_DAT_2(String sGOL_DAT_2) {
        this.sGOL_DAT_2 = sGOL_DAT_2;
    }

    public String getSGOL_ITM() {
        return sGOL_ITM;
    }

    /**
     * Five exact, case-sensitive labels are kept; anything else, such as "distance", collapses to
     * "Distance". A null argument throws NullPointerException from the switch.
     */
    public void setSGOL_ITM(String sGOL_ITM) {
        switch (sGOL_ITM){
            case "Distance":
                this.sGOL_ITM = "Distance";
                break;
            case "Calories":
                this.sGOL_ITM = "Calories";
                break;
            case "Frequency":
                this.sGOL_ITM = "Frequency";
                break;
            case "Target Weight":
                this.sGOL_ITM = "Target Weight";
                break;
            case "Target Body Fat":
                this.sGOL_ITM = "Target Body Fat";
                break;
            default:
                this.sGOL_ITM = "Distance";
                break;
        }
    }

    public String getSGOL_STS() {
        return sGOL_STS;
    }

    /**
     * Unlike the other code fields, sGOL_STS has no check, so any value, null included, replaces
     * the "O" set by the constructor.
     */
    public void setSGOL_STS(String sGOL_STS) {
        this.sGOL_STS = sGOL_STS;
    }

    public String getSGOL_TAG() {
        return sGOL_TAG;
    }

    /**
     * Only "1" is kept as "1"; "0" and every other value, for example "2" or "", become "0", and
     * null throws NullPointerException.
     */
    public void setSGOL_TAG(String sGOL_TAG) {
        switch (sGOL_TAG){
            case "1":
                this.sGOL_TAG = "1";
                break;
            case "0":
                this.sGOL_TAG = "0";
                break;
            default:
                this.sGOL_TAG = "0";
                break;
        }
    }

    public String getSGOL_TYP() {
        return sGOL_TYP;
    }

    /**
     * Keeps "A", "R", "E" or "B" and maps any other value to "A", so "r" becomes "A"; null throws
     * NullPointerException.
     */
    public void setSGOL_TYP(String sGOL_TYP) {
        switch (sGOL_TYP){
            case "A":
                this.sGOL_TYP = "A";
                break;
            case "R":
                this.sGOL_TYP = "R";
                break;
            case "E":
                this.sGOL_TYP = "E";
                break;
            case "B":
                this.sGOL_TYP = "B";
                break;
            default:
                this.sGOL_TYP = "A";
                break;
        }

    }

    public String getSUSR_WEI() {
        return sUSR_WEI;
    }

    public void setSUSR_WEI(String sUSR_WEI) {
        this.sUSR_WEI = sUSR_WEI;
    }

    public String getIGOL_SEQ() {
        return iGOL_SEQ;
    }

    public void setIGOL_SEQ(String iGOL_SEQ) {
        this.iGOL_SEQ = iGOL_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
