/*
 * Holds one record of seven string fields, CLS_SUC_DT through CLS_PHO, exposed through getters and
 * setters with no logic of their own. No constructor is declared, so each field stays null until
 * its setter runs, and toString turns the current values into a quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class GymClassCalendarResponse {
    private String CLS_SUC_DT;
    private String CLS_ID;
    private String CLS_NAM;
    private String CLS_TCH_NAM;
    private String CLS_STR_TIM;
    private String CLS_END_TIM;
    private String CLS_PHO;

    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }

    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
    }

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public String getCLS_NAM() {
        return CLS_NAM;
    }

    public void setCLS_NAM(String CLS_NAM) {
        this.CLS_NAM = CLS_NAM;
    }

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }

    public String getCLS_STR_TIM() {
        return CLS_STR_TIM;
    }

    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }

    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }

    public void setCLS_END_TIM(String CLS_END_TIM) {
        this.CLS_END_TIM = CLS_END_TIM;
    }

    public String getCLS_PHO() {
        return CLS_PHO;
    }

    public void setCLS_PHO(String CLS_PHO) {
        this.CLS_PHO = CLS_PHO;
    }

    @Override
    public String toString() {
        // Each value is placed between quotes as-is, so an unset field appears as "CLS_ID":"null".
        // That is a string, not a JSON null, so text read back from this output cannot tell a
        // missing value from the literal word null.
        return "{" +
                "\"CLS_SUC_DT\":\"" + CLS_SUC_DT + "\"," +
                "\"CLS_ID\":\"" + CLS_ID + "\"," +
                "\"CLS_NAM\":\"" + CLS_NAM + "\"," +
                "\"CLS_TCH_NAM\":\"" + CLS_TCH_NAM + "\"," +
                "\"CLS_STR_TIM\":\"" + CLS_STR_TIM + "\"," +
                "\"CLS_END_TIM\":\"" + CLS_END_TIM + "\"," +
                "\"CLS_PHO\":\"" + CLS_PHO + "\"" +
                "}";
    }
}
