/*
 * Builds the request for editing a stored goal. Either constructor fills thirteen string fields,
 * from separate arguments or from a TargetEntity, and passes three fixed identifiers to the
 * BaseRequest constructor. toString then writes the fields out as a flat JSON object with every
 * value quoted. Both constructors give WS_ID and iUSR_SEQ the same user value and fix sASK_COD at
 * "2". The constructors assign fields directly, so the normalizing switches in the sGOL_ITM,
 * sGOL_TAG and sGOL_TYP setters apply only to values set after construction.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.net.BaseRequest;

public class TargetEditRequest extends BaseRequest {

    // {"WS_ID":"어떤값","dGOL_STR_DT":"어떤값","iUSR_SEQ":"어떤값","sGOL_DAT_1":"어떤값","sGOL_DAT_2":"어떤값","sGOL_ITM":"어떤값","sGOL_STS":"어떤값","sGOL_TAG":"어떤값","sGOL_TYP":"어떤값","dEND_TIM":"어떤값","sUSR_WEI":"어떤값","iGOL_SEQ":"어떤값","sASK_COD":"2"}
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
     * Callers must keep this argument order: sGOL_STS comes before sGOL_ITM here, even though the
     * fields are declared the other way round. No end time is taken, so dEND_TIM is set to an
     * empty string and serializes as "dEND_TIM":"".
     */
    public TargetEditRequest(String dGOL_STR_DT, String iUSR_SEQ, String sGOL_DAT_1, String sGOL_DAT_2, String sGOL_STS, String sGOL_ITM, String sGOL_TAG, String sGOL_TYP, String sUSR_WEI, String iGOL_SEQ) {
        super("DB_EXC_GOL04","TM1","CLOUD_M_TARGET_EDIT_23");
        this.WS_ID = iUSR_SEQ;
        this.dGOL_STR_DT = dGOL_STR_DT;
        this.iUSR_SEQ = iUSR_SEQ;
        this.sGOL_DAT_1 = sGOL_DAT_1;
        this.sGOL_DAT_2 = sGOL_DAT_2;
        this.sGOL_ITM = sGOL_ITM;
        this.sGOL_STS = sGOL_STS;
        this.sGOL_TAG = sGOL_TAG;
        this.sGOL_TYP = sGOL_TYP;
        this.sUSR_WEI = sUSR_WEI;
        this.iGOL_SEQ = iGOL_SEQ;
        this.dEND_TIM = "";
        this.sASK_COD = "2";
    }

    /**
     * Copies every goal field from the entity, including its end time, so unlike the other
     * constructor dEND_TIM can carry a real value. A null entity throws NullPointerException at
     * the first getter call.
     */
    public TargetEditRequest(String iUSR_SEQ,TargetEntity targetEntity){
        super("DB_EXC_GOL04","TM1","CLOUD_M_TARGET_EDIT_23");
        this.WS_ID = iUSR_SEQ;
        this.dGOL_STR_DT = targetEntity.getGOL_STR_DT();
        this.iUSR_SEQ = iUSR_SEQ;
        this.sGOL_DAT_1 = targetEntity.getGOL_DAT_1();
        this.sGOL_DAT_2 = targetEntity.getGOL_DAT_2();
        this.sGOL_ITM = targetEntity.getGOL_ITM();
        this.sGOL_STS = targetEntity.getGOL_STS();
        this.sGOL_TAG = targetEntity.getGOL_TAG();
        this.sGOL_TYP = targetEntity.getGOL_TYP();
        this.sUSR_WEI = targetEntity.getUSR_WEI();
        this.iGOL_SEQ = targetEntity.getGOL_SEQ();
        this.dEND_TIM = targetEntity.getEND_TIM();
        this.sASK_COD = "2";
    }



    /**
     * These keys and their order define the payload. Each value is placed between quotes as it
     * stands, so a null field appears as the text null in quotes, and sequence numbers such as
     * iGOL_SEQ are sent as strings.
     */
    @Override
    public String toString() {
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
     * Keeps only the five listed item names, matched exactly and case-sensitively. Anything else,
     * for example "calories", is stored as "Distance". A null argument throws NullPointerException
     * from the switch.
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

    public void setSGOL_STS(String sGOL_STS) {
        this.sGOL_STS = sGOL_STS;
    }

    public String getSGOL_TAG() {
        return sGOL_TAG;
    }

    /**
     * Accepts only "0" or "1"; any other value, such as "2" or "", is stored as "0", and null
     * throws NullPointerException.
     */
    public void setSGOL_TAG(String sGOL_TAG) {
        switch (sGOL_TAG){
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

    public String getSGOL_TYP() {
        return sGOL_TYP;
    }

    /**
     * Accepts "A", "R", "E" or "B"; everything else falls to the default, so a lowercase "r" is
     * stored as "A", and null throws NullPointerException.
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
