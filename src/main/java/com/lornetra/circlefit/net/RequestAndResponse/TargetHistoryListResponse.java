/*
 * Holds one record of the goal-history list, with a getter and setter for each field and a
 * toString that prints all fourteen fields as a JSON object with quoted values. Most setters store
 * their argument as given. The item and type setters instead map their input onto a fixed set of
 * values and use a default for anything unknown, so those two fields hold a listed value once set
 * through them.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetHistoryListResponse {
    //成员变量
    private String GOL_SEQ;
    private String USR_SEQ;
    private String GOL_ITM;
    private String GOL_TYP;
    private String GOL_DAT_1;
    private String GOL_DAT_2;
    private String GOL_STR_DT;
    /**
     * USR_WEI, NOW_WEI and GOL_WEI are three separate weight strings. Nothing here relates them to
     * each other or checks their format.
     */
    private String USR_WEI;
    private String NOW_WEI;
    private String GOL_WEI;
    private String GOL_STS;
    private String GOL_RST;
    private String END_TIM;
    private String GOL_CLS_LVL;

    @Override
    public String toString() {
        // Keys appear in declaration order. With no constructor declared, any field not yet set
        // prints as "null" inside quotes.
        return "{" +
               "\"GOL_SEQ\":" + "\"" + GOL_SEQ + "\"" +
               ",\"USR_SEQ\":" + "\"" + USR_SEQ + "\"" +
               ",\"GOL_ITM\":" + "\"" + GOL_ITM + "\"" +
               ",\"GOL_TYP\":" + "\"" + GOL_TYP + "\"" +
               ",\"GOL_DAT_1\":" + "\"" + GOL_DAT_1 + "\"" +
               ",\"GOL_DAT_2\":" + "\"" + GOL_DAT_2 + "\"" +
               ",\"GOL_STR_DT\":" + "\"" + GOL_STR_DT + "\"" +
               ",\"USR_WEI\":" + "\"" + USR_WEI + "\"" +
               ",\"NOW_WEI\":" + "\"" + NOW_WEI + "\"" +
               ",\"GOL_WEI\":" + "\"" + GOL_WEI + "\"" +
               ",\"GOL_STS\":" + "\"" + GOL_STS + "\"" +
               ",\"GOL_RST\":" + "\"" + GOL_RST + "\"" +
               ",\"END_TIM\":" + "\"" + END_TIM + "\"" +
               ",\"GOL_CLS_LVL\":" + "\"" + GOL_CLS_LVL + "\"" +
               "}";
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getGOL_ITM() {
        return GOL_ITM;
    }

    /**
     * Keeps "Distance", "Target Body Fat", "Calories", "Frequency" or "Target Weight" exactly. Any
     * other text, such as "Target weight" with a lower-case w, becomes "Distance". Passing null
     * throws NullPointerException from the String switch.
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
     * Accepts only "A", "B", "E" or "R". An empty string, a lower-case letter or any other code
     * becomes "A", and null throws NullPointerException.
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

    public String getNOW_WEI() {
        return NOW_WEI;
    }

    public void setNOW_WEI(String NOW_WEI) {
        this.NOW_WEI = NOW_WEI;
    }

    public String getGOL_WEI() {
        return GOL_WEI;
    }

    public void setGOL_WEI(String GOL_WEI) {
        this.GOL_WEI = GOL_WEI;
    }

    public String getGOL_STS() {
        return GOL_STS;
    }

    /**
     * Unlike the item and type setters, the status is stored exactly as given, with no check
     * against a fixed set.
     */
    public void setGOL_STS(String GOL_STS) {
        this.GOL_STS = GOL_STS;
    }

    public String getGOL_RST() {
        return GOL_RST;
    }

    public void setGOL_RST(String GOL_RST) {
        this.GOL_RST = GOL_RST;
    }

    public String getEND_TIM() {
        return END_TIM;
    }

    public void setEND_TIM(String END_TIM) {
        this.END_TIM = END_TIM;
    }

    public String getGOL_CLS_LVL() {
        return GOL_CLS_LVL;
    }

    public void setGOL_CLS_LVL(String GOL_CLS_LVL) {
        this.GOL_CLS_LVL = GOL_CLS_LVL;
    }
}
