/*
 * Holds ten string fields for one record. Six of them share names with GymClassCalendarResponse
 * (CLS_ID through CLS_PHO), and four are its own: CLS_DEL, CLS_UTB, CLS_BKG_MAX and CLS_CTT. Every
 * accessor is a plain getter or setter with no checks, and all fields start null because no
 * constructor is declared. toString prints all ten in declaration order as a quoted JSON-style
 * object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class GymClassDetailResponse {
    private String CLS_DEL;
    private String CLS_ID;
    private String CLS_NAM;
    private String CLS_TCH_NAM;
    private String CLS_STR_TIM;
    private String CLS_END_TIM;
    private String CLS_PHO;
    private String CLS_UTB;
    /**
     * CLS_BKG_MAX is kept as a String like every other field, so any numeric comparison needs the
     * caller to parse it and to handle a null or non-numeric value there.
     */
    private String CLS_BKG_MAX;
    private String CLS_CTT;

    @Override
    public String toString() {
        // Keys follow declaration order, and values are quoted verbatim, so an unset CLS_CTT
        // prints as "CLS_CTT":"null".
        return "{" +
                "\"CLS_DEL\":\"" + CLS_DEL + "\"," +
                "\"CLS_ID\":\"" + CLS_ID + "\"," +
                "\"CLS_NAM\":\"" + CLS_NAM + "\"," +
                "\"CLS_TCH_NAM\":\"" + CLS_TCH_NAM + "\"," +
                "\"CLS_STR_TIM\":\"" + CLS_STR_TIM + "\"," +
                "\"CLS_END_TIM\":\"" + CLS_END_TIM + "\"," +
                "\"CLS_PHO\":\"" + CLS_PHO + "\"," +
                "\"CLS_UTB\":\"" + CLS_UTB + "\"," +
                "\"CLS_BKG_MAX\":\"" + CLS_BKG_MAX + "\"," +
                "\"CLS_CTT\":\"" + CLS_CTT + "\"" +
                "}";
    }

    public String getCLS_DEL() {
        return CLS_DEL;
    }

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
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

    public String getCLS_UTB() {
        return CLS_UTB;
    }

    public void setCLS_UTB(String CLS_UTB) {
        this.CLS_UTB = CLS_UTB;
    }

    public String getCLS_BKG_MAX() {
        return CLS_BKG_MAX;
    }

    public void setCLS_BKG_MAX(String CLS_BKG_MAX) {
        this.CLS_BKG_MAX = CLS_BKG_MAX;
    }

    public String getCLS_CTT() {
        return CLS_CTT;
    }

    public void setCLS_CTT(String CLS_CTT) {
        this.CLS_CTT = CLS_CTT;
    }
}
