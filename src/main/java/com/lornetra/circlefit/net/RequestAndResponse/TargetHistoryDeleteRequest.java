/*
 * Holds the parameters of a request that deletes one goal-history record, picked out by the goal
 * sequence number, and turns them into a flat JSON object in toString. The constructor fixes the
 * identifiers handed to BaseRequest, sets the status to "D" and the ask code to "2". Setters can
 * then change any field before the object is serialised. Two setters, for the goal item and the
 * goal type, accept only a fixed set of values and replace anything else with a default, so those
 * fields hold a listed value once set through them.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class TargetHistoryDeleteRequest extends BaseRequest {
    // 成员变量
    private String WS_ID;
    private String dEND_TIM;
    private String dGOL_STR_DT; //开始日期时间
    private String iUSR_SEQ; //用户序列号
    private String sGOL_CLS_LVL; //目标级别
    private String sGOL_DAT_1; //目标明细标志1
    private String sGOL_DAT_2; //目标明细标志2
    private String sGOL_ITM; //目标项目
    private String sGOL_RST; //目标结果
    private String sGOL_STS; //目标状态
    private String sGOL_TYP; // 目标类型
    private String sUSR_WEI; //用户体重
    private String sGOL_SEQ; //目标序列号
    private String sASK_COD;

    /**
     * sgolseq goes only into sGOL_SEQ, which selects the record to delete. The three strings
     * passed to super are literals, so every instance of this class carries the same ones.
     */
    public TargetHistoryDeleteRequest(String wsId, String sgolseq) {
        super("DB_EXC_GOL_TGE02", "TM1", "CLOUD_M_TARGET_HISTORY_DELETE_50");
        WS_ID = wsId;
        dEND_TIM = wsId;
        dGOL_STR_DT = wsId;
        iUSR_SEQ = wsId;
        sGOL_CLS_LVL = wsId;
        sGOL_DAT_1 = wsId;
        sGOL_DAT_2 = wsId;
        sGOL_ITM = wsId;
        sGOL_RST = wsId;
        // The status is fixed to "D" here rather than taken from the caller. setSGOL_STS can still
        // replace it before toString runs.
        sGOL_STS = "D";
        sGOL_TYP = wsId;
        sUSR_WEI = wsId;
        sGOL_SEQ = sgolseq;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Fields are written in declaration order, each value wrapped in double quotes as it
        // stands. A null field therefore appears as "null" in quotes, and every value, numeric or
        // not, goes out as a JSON string.
        return "{" +
                "\"WS_ID\":" + "\"" + WS_ID + "\"" +
                ",\"dEND_TIM\":" + "\"" + dEND_TIM + "\"" +
                ",\"dGOL_STR_DT\":" + "\"" + dGOL_STR_DT + "\"" +
                ",\"iUSR_SEQ\":" + "\"" + iUSR_SEQ + "\"" +
                ",\"sGOL_CLS_LVL\":" + "\"" + sGOL_CLS_LVL + "\"" +
                ",\"sGOL_DAT_1\":" + "\"" + sGOL_DAT_1 + "\"" +
                ",\"sGOL_DAT_2\":" + "\"" + sGOL_DAT_2 + "\"" +
                ",\"sGOL_ITM\":" + "\"" + sGOL_ITM + "\"" +
                ",\"sGOL_RST\":" + "\"" + sGOL_RST + "\"" +
                ",\"sGOL_STS\":" + "\"" + sGOL_STS + "\"" +
                ",\"sGOL_TYP\":" + "\"" + sGOL_TYP + "\"" +
                ",\"sUSR_WEI\":" + "\"" + sUSR_WEI + "\"" +
                ",\"sGOL_SEQ\":" + "\"" + sGOL_SEQ + "\"" +
                ",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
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

    public void setSGOL_CLS_LVL(String sGOL_CLS_LVL) {
        this.sGOL_CLS_LVL = sGOL_CLS_LVL;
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
     * Normalises the goal item. The five listed names are kept exactly, and matching is
     * case-sensitive. Any other text falls back to "Distance", so "distance" or "Steps" both
     * become "Distance". A null argument makes the String switch throw NullPointerException.
     */
    public void setSGOL_ITM(String target) {
        switch (target) {
            case "Distance": {
                this.sGOL_ITM = "Distance";
                break;
            }
            case "Target Body Fat": {
                this.sGOL_ITM = "Target Body Fat";
                break;
            }
            case "Calories": {
                this.sGOL_ITM = "Calories";
                break;
            }
            case "Frequency": {
                this.sGOL_ITM = "Frequency";
                break;
            }
            case "Target Weight": {
                this.sGOL_ITM = "Target Weight";
                break;
            }
            default: {
                this.sGOL_ITM = "Distance";
                break;
            }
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
     * Applies the same pattern to the goal type: only "A", "B", "E" or "R" are kept. Anything
     * else, such as "C" or lower-case "a", is stored as "A". Null throws NullPointerException from
     * the switch.
     */
    public void setSGOL_TYP(String sn) {
        switch (sn) {
            case "A" :{
                this.sGOL_TYP = "A";
                break;
            }
            case "B" :{
                this.sGOL_TYP = "B";
                break;
            }
            case "E" :{
                this.sGOL_TYP = "E";
                break;
            }
            case "R" :{
                this.sGOL_TYP = "R";
                break;
            }
            default: {
                this.sGOL_TYP = "A";
                break;
            }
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
