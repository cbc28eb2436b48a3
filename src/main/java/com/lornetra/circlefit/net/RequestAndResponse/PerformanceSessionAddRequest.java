/*
 * Builds a request that carries one workout session. The constructor passes three fixed strings to
 * BaseRequest and stores seventeen caller-supplied strings; toString renders all nineteen fields
 * as a one-line JSON-style object. The id fills both WS_ID and iUSR_SEQ, and sASK_COD is set to
 * "2". Two setters, setSEXC_MDL and setSMCH_TYP, limit their field to a fixed set of values and
 * map anything else to a default. The constructor stores both of those values exactly as passed,
 * so only values set later through those setters are normalised.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class PerformanceSessionAddRequest extends BaseRequest {
    private String WS_ID;           //[Key 키]Id 아이디
    private String fAVG_HRT_RAT;
    private String fAVG_WAT;
    private String fCOS_CAL;
    private String fDEV_KM;
    private String fRUN_DST;
    private String iUSR_SEQ;
    private String sAVG_PAC;
    private String sDEV_CTY;
    private String sDEV_MSN;
    private String sDEV_TIM;
    private String sDRT_TIM;
    private String sEXC_MDL;
    private String sEXC_MDL_NAM;
    private String sMCH_TYP;
    private String sWRK_NAM;
    private String sOWN_GYM;
    private String dCRE_DT;
    private String sASK_COD;

    /**
     * Takes seventeen positional String parameters. Because they all share one type, swapping two
     * arguments still compiles and only shows up as values under the wrong keys in toString.
     * Numeric-looking values such as fAVG_WAT stay strings and are not parsed or range-checked
     * here.
     */
    public PerformanceSessionAddRequest(String WS_ID, String fAVG_HRT_RAT, String fAVG_WAT, String fCOS_CAL, String fDEV_KM,
                                        String fRUN_DST, String sAVG_PAC, String sDEV_CTY, String sDEV_MSN, String sDEV_TIM,
                                        String sDRT_TIM, String sEXC_MDL, String sEXC_MDL_NAM, String sMCH_TYP, String sWRK_NAM,
                                        String sOWN_GYM, String dCRE_DT) {
        super("INS_END_WKO_REC04" , "SM1", "CLOUD_PERFORMANCE_ADD_11");
        this.WS_ID = WS_ID;
        this.fAVG_HRT_RAT = fAVG_HRT_RAT;
        this.fAVG_WAT = fAVG_WAT;
        this.fCOS_CAL = fCOS_CAL;
        this.fDEV_KM = fDEV_KM;
        this.fRUN_DST = fRUN_DST;
        // iUSR_SEQ is not a parameter; it mirrors WS_ID at construction, but setIUSR_SEQ can later
        // make the two differ.
        this.iUSR_SEQ = WS_ID;
        this.sAVG_PAC = sAVG_PAC;
        this.sDEV_CTY = sDEV_CTY;
        this.sDEV_MSN = sDEV_MSN;
        this.sDEV_TIM = sDEV_TIM;
        this.sDRT_TIM = sDRT_TIM;
        // Assigned directly, bypassing the mapping in setSEXC_MDL; e.g. passing "X" here stores
        // "X", whereas setSEXC_MDL("X") would store "O".
        this.sEXC_MDL = sEXC_MDL;
        this.sEXC_MDL_NAM = sEXC_MDL_NAM;
        // Also assigned without the setter's mapping, so a constructor value such as "treadmill"
        // stays as given instead of becoming "Manual Name".
        this.sMCH_TYP = sMCH_TYP;
        this.sWRK_NAM = sWRK_NAM;
        this.sOWN_GYM = sOWN_GYM;
        this.dCRE_DT = dCRE_DT;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Keys follow declaration order, and a null field is written as the quoted text null.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"fAVG_HRT_RAT\":\"" + fAVG_HRT_RAT + "\"" +
                ",\"fAVG_WAT\":\"" + fAVG_WAT + "\"" +
                ",\"fCOS_CAL\":\"" + fCOS_CAL + "\"" +
                ",\"fDEV_KM\":\"" + fDEV_KM + "\"" +
                ",\"fRUN_DST\":\"" + fRUN_DST + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sAVG_PAC\":\"" + sAVG_PAC + "\"" +
                ",\"sDEV_CTY\":\"" + sDEV_CTY + "\"" +
                ",\"sDEV_MSN\":\"" + sDEV_MSN + "\"" +
                ",\"sDEV_TIM\":\"" + sDEV_TIM + "\"" +
                ",\"sDRT_TIM\":\"" + sDRT_TIM + "\"" +
                ",\"sEXC_MDL\":\"" + sEXC_MDL + "\"" +
                ",\"sEXC_MDL_NAM\":\"" + sEXC_MDL_NAM + "\"" +
                ",\"sMCH_TYP\":\"" + sMCH_TYP + "\"" +
                ",\"sWRK_NAM\":\"" + sWRK_NAM + "\"" +
                ",\"sOWN_GYM\":\"" + sOWN_GYM + "\"" +
                ",\"dCRE_DT\":\"" + dCRE_DT + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getFAVG_HRT_RAT() {
        return fAVG_HRT_RAT;
    }

    public void setFAVG_HRT_RAT(String fAVG_HRT_RAT) {
        this.fAVG_HRT_RAT = fAVG_HRT_RAT;
    }

    public String getFAVG_WAT() {
        return fAVG_WAT;
    }

    public void setFAVG_WAT(String fAVG_WAT) {
        this.fAVG_WAT = fAVG_WAT;
    }

    public String getFCOS_CAL() {
        return fCOS_CAL;
    }

    public void setFCOS_CAL(String fCOS_CAL) {
        this.fCOS_CAL = fCOS_CAL;
    }

    public String getFDEV_KM() {
        return fDEV_KM;
    }

    public void setFDEV_KM(String fDEV_KM) {
        this.fDEV_KM = fDEV_KM;
    }

    public String getFRUN_DST() {
        return fRUN_DST;
    }

    public void setFRUN_DST(String fRUN_DST) {
        this.fRUN_DST = fRUN_DST;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSAVG_PAC() {
        return sAVG_PAC;
    }

    public void setSAVG_PAC(String sAVG_PAC) {
        this.sAVG_PAC = sAVG_PAC;
    }

    public String getSDEV_CTY() {
        return sDEV_CTY;
    }

    public void setSDEV_CTY(String sDEV_CTY) {
        this.sDEV_CTY = sDEV_CTY;
    }

    public String getSDEV_MSN() {
        return sDEV_MSN;
    }

    public void setSDEV_MSN(String sDEV_MSN) {
        this.sDEV_MSN = sDEV_MSN;
    }

    public String getSDEV_TIM() {
        return sDEV_TIM;
    }

    public void setSDEV_TIM(String sDEV_TIM) {
        this.sDEV_TIM = sDEV_TIM;
    }

    public String getSDRT_TIM() {
        return sDRT_TIM;
    }

    public void setSDRT_TIM(String sDRT_TIM) {
        this.sDRT_TIM = sDRT_TIM;
    }

    public String getSEXC_MDL() {
        return sEXC_MDL;
    }

    public void setSEXC_MDL(String sEXC_MDL) {
        // Matching is exact and case-sensitive. Only "R", "E" and "B" are kept as they are; "O",
        // any other text such as "r", and the empty string all become "O". A null argument throws
        // NullPointerException, because switching on a null String does.
        switch (sEXC_MDL) {
            case "R":
                this.sEXC_MDL = "R";
                break;
            case "E":
                this.sEXC_MDL = "E";
                break;
            case "B":
                this.sEXC_MDL = "B";
                break;
            // The "O" case falls through to default, so an explicit "O" and any unknown code share
            // one branch.
            case "O":
            default:
                this.sEXC_MDL = "O";
                break;
        }
    }

    public String getSEXC_MDL_NAM() {
        return sEXC_MDL_NAM;
    }

    public void setSEXC_MDL_NAM(String sEXC_MDL_NAM) {
        this.sEXC_MDL_NAM = sEXC_MDL_NAM;
    }

    public String getSMCH_TYP() {
        return sMCH_TYP;
    }

    public void setSMCH_TYP(String sMCH_TYP) {
        // Keeps only the thirteen names listed before "Manual Name", compared exactly and
        // case-sensitively; e.g. "treadmill" or "Bike" is stored as "Manual Name". Passing null
        // throws NullPointerException from the String switch.
        switch (sMCH_TYP) {
            case "Treadmill":
                this.sMCH_TYP = "Treadmill";
                break;
            case "Elliptical":
                this.sMCH_TYP = "Elliptical";
                break;
            case "Upright Bike":
                this.sMCH_TYP = "Upright Bike";
                break;
            case "Recumbent Bike":
                this.sMCH_TYP = "Recumbent Bike";
                break;
            case "Nike+":
                this.sMCH_TYP = "Nike+";
                break;
            case "Garmin":
                this.sMCH_TYP = "Garmin";
                break;
            case "Mymaprun":
                this.sMCH_TYP = "Mymaprun";
                break;
            case "Mymapwalk":
                this.sMCH_TYP = "Mymapwalk";
                break;
            case "Mymapride":
                this.sMCH_TYP = "Mymapride";
                break;
            case "Google Fit":
                this.sMCH_TYP = "Google Fit";
                break;
            case "Runkeeper":
                this.sMCH_TYP = "Runkeeper";
                break;
            case "Fitbit":
                this.sMCH_TYP = "Fitbit";
                break;
            case "Jawbon":
                this.sMCH_TYP = "Jawbon";
                break;
            // An explicit "Manual Name" shares the default branch, so it and every unmatched name
            // end up as the same stored value.
            case "Manual Name":
            default:
                this.sMCH_TYP = "Manual Name";
                break;
        }
    }

    public String getSWRK_NAM() {
        return sWRK_NAM;
    }

    public void setSWRK_NAM(String sWRK_NAM) {
        this.sWRK_NAM = sWRK_NAM;
    }

    public String getSOWN_GYM() {
        return sOWN_GYM;
    }

    public void setSOWN_GYM(String sOWN_GYM) {
        this.sOWN_GYM = sOWN_GYM;
    }

    public String getDCRE_DT() {
        return dCRE_DT;
    }

    /**
     * dCRE_DT is kept as an unparsed string, so whatever format the caller uses is what toString
     * emits.
     */
    public void setDCRE_DT(String dCRE_DT) {
        this.dCRE_DT = dCRE_DT;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    /**
     * Replaces the "2" set by the constructor; the new value is stored as given.
     */
    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
