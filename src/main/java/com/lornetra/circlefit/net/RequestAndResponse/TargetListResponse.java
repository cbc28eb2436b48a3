/*
 * Holds one entry of a user's current goal list, built either by the eight-argument constructor or
 * field by field through setters, and printed by toString as a JSON object of nine quoted fields.
 * The constructor copies its arguments as given, without the normalising that setGOL_ITM,
 * setGOL_TYP and setGOL_TAG apply, and sets the status to "O". Each of those three setters keeps a
 * known value and replaces anything else with a default.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetListResponse {
    // 成员变量
    private String GOL_SEQ; // 目标序列号
    private String GOL_ITM; //目标项目
    private String GOL_TYP; //目标类型
    private String GOL_DAT_1; //目标明细标志1
    private String GOL_DAT_2; //目标明细标志2
    private String GOL_STR_DT; //开始日期时间
    private String USR_WEI; //用户体重
    private String GOL_TAG;
    private String GOL_STS; //目标状态

    /**
     * Arguments map one-to-one onto fields in the same order. gol_tag is stored raw, so a value
     * such as "2" survives here even though setGOL_TAG would turn it into "0". GOL_STS is not a
     * parameter and starts as "O".
     */
    public TargetListResponse(String gol_seq,
                              String gol_itm,
                              String gol_typ,
                              String gol_dat_1,
                              String gol_dat_2,
                              String gol_str_dt,
                              String usr_wei,
                              String gol_tag) {
        this.GOL_SEQ = gol_seq;
        this.GOL_ITM = gol_itm;
        this.GOL_TYP = gol_typ;
        this.GOL_DAT_1 = gol_dat_1;
        this.GOL_DAT_2 = gol_dat_2;
        this.GOL_STR_DT = gol_str_dt;
        this.USR_WEI = usr_wei;
        this.GOL_TAG = gol_tag;
        GOL_STS = "O";
    }

    @Override
    public String toString() {
        return "{" +
                "\"GOL_SEQ\":" + "\"" + GOL_SEQ + "\"" +
                ",\"GOL_ITM\":" + "\"" + GOL_ITM + "\"" +
                ",\"GOL_TYP\":" + "\"" + GOL_TYP + "\"" +
                ",\"GOL_DAT_1\":" + "\"" + GOL_DAT_1 + "\"" +
                ",\"GOL_DAT_2\":" + "\"" + GOL_DAT_2 + "\"" +
                ",\"GOL_STR_DT\":" + "\"" + GOL_STR_DT + "\"" +
                ",\"USR_WEI\":" + "\"" + USR_WEI + "\"" +
                ",\"GOL_TAG\":" + "\"" + GOL_TAG + "\"" +
                ",\"GOL_STS\":" + "\"" + GOL_STS + "\"" +
                "}";
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getGOL_ITM() {
        return GOL_ITM;
    }

    /**
     * Uses the same mapping as the other goal-item setters. The five known names pass through, any
     * other text becomes "Distance", and null throws NullPointerException.
     */
    public void setGOL_ITM(String target) {
        switch (target) {
            case "Distance": {
                this.GOL_ITM = "Distance";
                break;
            }
            case "Target Body Fat": {
                this.GOL_ITM = "Target Body Fat";
                break;
            }
            case "Calories": {
                this.GOL_ITM = "Calories";
                break;
            }
            case "Frequency": {
                this.GOL_ITM = "Frequency";
                break;
            }
            case "Target Weight": {
                this.GOL_ITM = "Target Weight";
                break;
            }
            default: {
                this.GOL_ITM = "Distance";
                break;
            }
        }
    }

    public String getGOL_TYP() {
        return GOL_TYP;
    }

    /**
     * Only "A", "B", "E" or "R" are kept. Any other code, such as "X", is stored as "A".
     */
    public void setGOL_TYP(String sn) {
        switch (sn) {
            case "A" :{
                this.GOL_TYP = "A";
                break;
            }
            case "B" :{
                this.GOL_TYP = "B";
                break;
            }
            case "E" :{
                this.GOL_TYP = "E";
                break;
            }
            case "R" :{
                this.GOL_TYP = "R";
                break;
            }
            default: {
                this.GOL_TYP = "A";
                break;
            }
        }
    }

    public String getGOL_DAT_1() {
        return GOL_DAT_1;
    }

    public void setGOL_DAT_1(String GOL_DAT_1) {
        this.GOL_DAT_1 = GOL_DAT_1;
    }

    public String getGOL_DAT_2() {
        return GOL_DAT_2;
    }

    public void setGOL_DAT_2(String GOL_DAT_2) {
        this.GOL_DAT_2 = GOL_DAT_2;
    }

    public String getGOL_STR_DT() {
        return GOL_STR_DT;
    }

    public void setGOL_STR_DT(String GOL_STR_DT) {
        this.GOL_STR_DT = GOL_STR_DT;
    }

    public String getUSR_WEI() {
        return USR_WEI;
    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }

    public String getGOL_TAG() {
        return GOL_TAG;
    }

    /**
     * Treats the tag as a two-state flag: "1" stays "1", while "0", an empty string or "yes" all
     * become "0". Null throws NullPointerException from the switch.
     */
    public void setGOL_TAG(String tag) {
        switch (tag) {
            case "1" :{
                this.GOL_TAG = "1";
                break;
            }
            case "0" :{
                this.GOL_TAG = "0";
                break;
            }
            default: {
                this.GOL_TAG = "0";
                break;
            }
        }
    }

    public String getGOL_STS() {
        return GOL_STS;
    }

    public void setGOL_STS(String GOL_STS) {
        this.GOL_STS = GOL_STS;
    }
}
