/*
 * Builds the request that records a goal in history as completed. One constructor copies goal data
 * from a TargetListResponse and takes end time, result and level as separate arguments; the other
 * copies all of these from a TargetEntity. Both pass the same three fixed identifiers to
 * BaseRequest, reuse WS_ID for iUSR_SEQ, and force sGOL_STS to "C" and sASK_COD to "2". toString
 * writes the fourteen fields as a flat JSON object. The level, item and type setters normalize
 * their input, but the constructors bypass them.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.net.BaseRequest;

public class TargetHistoryAddRequest extends BaseRequest {


    // {"WS_ID":"어떤값","dEND_TIM":"어떤값","dGOL_STR_DT":"어떤값","iUSR_SEQ":"어떤값","sGOL_CLS_LVL":"어떤값","sGOL_DAT_1":"어떤값","sGOL_DAT_2":"어떤값","sGOL_ITM":"어떤값","sGOL_RST":"어떤값","sGOL_STS":"어떤값","sGOL_TYP":"어떤값","sUSR_WEI":"어떤값","sGOL_SEQ":"어떤값","sASK_COD":"2"}
    private String WS_ID;

    private String dEND_TIM;

    private String dGOL_STR_DT;

    private String iUSR_SEQ;

    private String sGOL_CLS_LVL;//목표단계 구분

    private String sGOL_DAT_1;

    private String sGOL_DAT_2;

    private String sGOL_ITM;

    private String sGOL_RST;

    private String sGOL_STS;

    private String sGOL_TYP;

    private String sUSR_WEI;

    private String sGOL_SEQ;

    private String sASK_COD;

    /**
     * The parameter GOL_RST goes into sGOL_RST and dEND_TIM into the field of that name; every
     * other goal field is read from the response. A null response therefore throws
     * NullPointerException once the goal fields start being copied.
     */
    public TargetHistoryAddRequest(String WS_ID, String dEND_TIM, String GOL_RST, String sGOL_CLS_LVL, TargetListResponse response) {
        super("DB_EXC_GOL_TGE02","FM1","CLOUD_M_TARGET_HISTORY_ADD_50");
        this.WS_ID = WS_ID;
        this.dEND_TIM = dEND_TIM;
        this.dGOL_STR_DT = response.getGOL_STR_DT();
        this.iUSR_SEQ = WS_ID;
        this.sGOL_CLS_LVL = sGOL_CLS_LVL;
        this.sGOL_DAT_1 = response.getGOL_DAT_1();
        this.sGOL_DAT_2 = response.getGOL_DAT_2();
        this.sGOL_ITM = response.getGOL_ITM();
        this.sGOL_RST = GOL_RST;
        // The status is fixed whatever the source goal's status was, so the entry is sent as
        // completed unless setSGOL_STS changes it later.
        this.sGOL_STS = "C";//완료
        this.sGOL_TYP = response.getGOL_TYP();
        this.sUSR_WEI = response.getUSR_WEI();
        this.sGOL_SEQ = response.getGOL_SEQ();
        this.sASK_COD = "2";
    }

    /**
     * Unlike the other constructor, end time, result and level all come from the entity, so a
     * caller who wants different values must set them after construction.
     */
    public TargetHistoryAddRequest(String WS_ID,TargetEntity targetEntity){
        super("DB_EXC_GOL_TGE02","FM1","CLOUD_M_TARGET_HISTORY_ADD_50");
        this.WS_ID = WS_ID;
        this.dEND_TIM = targetEntity.getEND_TIM();
        this.dGOL_STR_DT = targetEntity.getGOL_STR_DT();
        this.iUSR_SEQ = WS_ID;
        this.sGOL_CLS_LVL = targetEntity.getGOL_CLS_LVL();
        this.sGOL_DAT_1 = targetEntity.getGOL_DAT_1();
        this.sGOL_DAT_2 = targetEntity.getGOL_DAT_2();
        this.sGOL_ITM = targetEntity.getGOL_ITM();
        this.sGOL_RST = targetEntity.getGOL_RST();
        this.sGOL_STS = "C";//완료
        this.sGOL_TYP = targetEntity.getGOL_TYP();
        this.sUSR_WEI = targetEntity.getUSR_WEI();
        this.sGOL_SEQ = targetEntity.getGOL_SEQ();
        this.sASK_COD = "2";
    }

    /**
     * The goal sequence is sent under the key sGOL_SEQ, following this field's name, whereas the
     * edit request uses iGOL_SEQ. Values are quoted as they stand, and null becomes the text null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"" +
                ",\"dEND_TIM\":\"" + dEND_TIM + "\"" +
                ",\"dGOL_STR_DT\":\"" + dGOL_STR_DT + "\"" +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + "\"" +
                ",\"sGOL_CLS_LVL\":\"" + sGOL_CLS_LVL + "\"" +
                ",\"sGOL_DAT_1\":\"" + sGOL_DAT_1 + "\"" +
                ",\"sGOL_DAT_2\":\"" + sGOL_DAT_2 + "\"" +
                ",\"sGOL_ITM\":\"" + sGOL_ITM + "\"" +
                ",\"sGOL_RST\":\"" + sGOL_RST + "\"" +
                ",\"sGOL_STS\":\"" + sGOL_STS + "\"" +
                ",\"sGOL_TYP\":\"" + sGOL_TYP + "\"" +
                ",\"sUSR_WEI\":\"" + sUSR_WEI + "\"" +
                ",\"sGOL_SEQ\":\"" + sGOL_SEQ + "\"" +
                ",\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDEND_TIM() {
        return dEND_TIM;
    }

    public void setDEND_TIM(String dEND_TIM) {
        this.dEND_TIM = dEND_TIM;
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

    public String getSGOL_CLS_LVL() {
        return sGOL_CLS_LVL;
    }

    /**
     * Keeps "1", "2" or "3"; any other value, such as "4" or "", becomes "3", and null throws
     * NullPointerException from the switch.
     */
    public void setSGOL_CLS_LVL(String sGOL_CLS_LVL) {
        switch (sGOL_CLS_LVL){
            case "3":
                this.sGOL_CLS_LVL = "3";
                break;
            case "2":
                this.sGOL_CLS_LVL = "2";
                break;
            case "1":
                this.sGOL_CLS_LVL = "1";
                break;
            default:
                this.sGOL_CLS_LVL = "3";
                break;
        }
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
     * Only the five exact, case-sensitive item names are kept, so "Weight" on its own is stored as
     * "Distance". Null throws NullPointerException.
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

    public String getSGOL_RST() {
        return sGOL_RST;
    }

    public void setSGOL_RST(String sGOL_RST) {
        this.sGOL_RST = sGOL_RST;
    }

    public String getSGOL_STS() {
        return sGOL_STS;
    }

    public void setSGOL_STS(String sGOL_STS) {
        this.sGOL_STS = sGOL_STS;
    }

    public String getSGOL_TYP() {
        return sGOL_TYP;
    }

    /**
     * Only "A", "R", "E" or "B" are kept; a value such as "X" is stored as "A", and null throws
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

    public String getSGOL_SEQ() {
        return sGOL_SEQ;
    }

    public void setSGOL_SEQ(String sGOL_SEQ) {
        this.sGOL_SEQ = sGOL_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
