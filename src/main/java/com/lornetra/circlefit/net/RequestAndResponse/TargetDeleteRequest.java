/*
 * Builds the request body for removing a goal record. It uses the same thirteen-field layout and
 * JSON-style toString as the edit request but passes a different third identifier to BaseRequest.
 * The constructor needs only the workspace id and the goal sequence. It fixes the status to "D"
 * and the ask code to "2", and fills the remaining fields from those two arguments. The item, tag
 * and type setters whitelist values with defaults as the edit request does, while the status
 * setter stores whatever it is given.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class TargetDeleteRequest extends BaseRequest {

    private String WS_ID;
    private String dGOL_STR_DT;
    private String iUSR_SEQ;
    private String sGOL_DAT_1;
    private String sGOL_DAT_2;
    private String sGOL_ITM;
    private String sGOL_STS;
    private String sGOL_TAG;
    private String sGOL_TYP;
    private String sUSR_WEI;
    private String iGOL_SEQ;
    private String dEND_TIM;
    private String sASK_COD;


    /**
     * Every field is assigned from one of the two arguments or from a literal, so toString prints
     * null only if wS_ID or iGOL_SEQ is null.
     */
    public TargetDeleteRequest(String wS_ID, String iGOL_SEQ) {
        super("DB_EXC_GOL04", "TM1", "CLOUD_M_TARGET_DELETE_23");
        WS_ID = wS_ID;
        this.dGOL_STR_DT = wS_ID;
        iUSR_SEQ = wS_ID;
        this.sGOL_DAT_1 = wS_ID;
        this.sGOL_DAT_2 = wS_ID;
        this.sGOL_ITM = wS_ID;
        // "D" is set only here. setSGOL_STS below does not restrict values, so a later call can
        // replace it with any string, including null.
        this.sGOL_STS = "D";
        this.sGOL_TAG = wS_ID;
        this.sGOL_TYP = wS_ID;
        this.sUSR_WEI = wS_ID;
        this.iGOL_SEQ = iGOL_SEQ;
        this.dEND_TIM = iGOL_SEQ;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Keys are written in this fixed order, with dEND_TIM before sUSR_WEI. Each value is
        // placed unescaped between quotes.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"dGOL_STR_DT\":\"" + dGOL_STR_DT + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sGOL_DAT_1\":\"" + sGOL_DAT_1 + "\"" +
                ",\"sGOL_DAT_2\":\"" + sGOL_DAT_2 + "\"" +
                ",\"sGOL_ITM\":\"" + sGOL_ITM + "\"" +
                ",\"sGOL_STS\":\"" + sGOL_STS + "\"" +
                ",\"sGOL_TAG\":\"" + sGOL_TAG + "\"" +
                ",\"sGOL_TYP\":\"" + sGOL_TYP + "\"" +
                ",\"dEND_TIM\":\"" + dEND_TIM + "\"" +
                ",\"sUSR_WEI\":\"" + sUSR_WEI + "\"" +
                ",\"iGOL_SEQ\":\"" + iGOL_SEQ + "\"" +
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
     * @return The dGOL_STR_DT
     */
    public String getDGOL_STR_DT() {
        return dGOL_STR_DT;
    }

    /**
     * @param dGOL_STR_DT The dGOL_STR_DT
     */
    public void setDGOL_STR_DT(String dGOL_STR_DT) {
        this.dGOL_STR_DT = dGOL_STR_DT;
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
     * @return The sGOL_DAT_1
     */
    public String getSGOL_DAT_1() {
        return sGOL_DAT_1;
    }

    /**
     * @param sGOL_DAT_1 The sGOL_DAT_1
     */
    public void setSGOL_DAT_1(String sGOL_DAT_1) {
        this.sGOL_DAT_1 = sGOL_DAT_1;
    }

    /**
     * @return The sGOL_DAT_2
     */
    public String getSGOL_DAT_2() {
        return sGOL_DAT_2;
    }

    /**
     * @param sGOL_DAT_2 The sGOL_DAT_2
     */
    public void setSGOL_DAT_2(String sGOL_DAT_2) {
        this.sGOL_DAT_2 = sGOL_DAT_2;
    }

    /**
     * @return The sGOL_ITM
     */
    public String getSGOL_ITM() {
        return sGOL_ITM;
    }

    /**
     * @param sGOL_ITM The sGOL_ITM
     */
    public void setSGOL_ITM(String sGOL_ITM) {
        // Keeps the five known names, and anything else becomes "Distance". Switching on a String
        // dereferences it, so a null argument throws NullPointerException.
        switch (sGOL_ITM) {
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

    /**
     * @return The sGOL_STS
     */
    public String getSGOL_STS() {
        return sGOL_STS;
    }

    /**
     * @param sGOL_STS The sGOL_STS
     */
    public void setSGOL_STS(String sGOL_STS) {
        // A plain assignment with no whitelist. Values other than "K", "O" or the constructor's
        // "D" pass through unchanged.
        this.sGOL_STS = sGOL_STS;
    }

    /**
     * @return The sGOL_TAG
     */
    public String getSGOL_TAG() {
        return sGOL_TAG;
    }

    /**
     * @param sGOL_TAG The sGOL_TAG
     */
    public void setSGOL_TAG(String sGOL_TAG) {
        // "0" and "1" are kept; every other string maps to "0", and null throws
        // NullPointerException.
        switch (sGOL_TAG) {
            case "0":
                this.sGOL_TAG = "0";
                break;
            case "1":
                this.sGOL_TAG = "1";
                break;
            default:
                this.sGOL_TAG = "0";
                break;
        }
    }

    /**
     * @return The sGOL_TYP
     */
    public String getSGOL_TYP() {
        return sGOL_TYP;
    }

    /**
     * @param sGOL_TYP The sGOL_TYP
     */
    public void setSGOL_TYP(String sGOL_TYP) {
        // Accepts "A", "B", "R" and "E". Any other code, for example "Z", is stored as "A", and
        // null throws NullPointerException.
        switch (sGOL_TYP) {
            case "A":
                this.sGOL_TYP = "A";
                break;
            case "B":
                this.sGOL_TYP = "B";
                break;
            case "R":
                this.sGOL_TYP = "R";
                break;
            case "E":
                this.sGOL_TYP = "E";
                break;
            default:
                this.sGOL_TYP = "A";
                break;
        }
    }

    /**
     * @return The sUSR_WEI
     */
    public String getSUSR_WEI() {
        return sUSR_WEI;
    }

    /**
     * @param sUSR_WEI The sUSR_WEI
     */
    public void setSUSR_WEI(String sUSR_WEI) {
        this.sUSR_WEI = sUSR_WEI;
    }

    /**
     * @return The iGOL_SEQ
     */
    public String getIGOL_SEQ() {
        return iGOL_SEQ;
    }

    /**
     * @param iGOL_SEQ The iGOL_SEQ
     */
    public void setIGOL_SEQ(String iGOL_SEQ) {
        this.iGOL_SEQ = iGOL_SEQ;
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
        // Stored unchecked; the constructor starts it at "2".
        this.sASK_COD = sASK_COD;
    }
}
