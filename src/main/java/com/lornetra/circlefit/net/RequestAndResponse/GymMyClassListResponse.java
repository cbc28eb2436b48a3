/*
 * Holds eleven string fields of one record: BKG_SEQ, O_CLS_STR_TIM and READ_TAG alongside CLS_
 * fields that share names with the other records. Each field has a plain getter and setter, all
 * start null, and toString prints them in declaration order as a quoted JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class GymMyClassListResponse {
    private String CLS_DEL;
    private String BKG_SEQ;
    private String CLS_NAM;
    private String CLS_SUC_DT;
    private String CLS_STR_TIM;
    private String CLS_END_TIM;
    private String CLS_PHO;
    private String CLS_ID;
    private String CLS_TCH_NAM;
    /**
     * O_CLS_STR_TIM is a field separate from CLS_STR_TIM. Nothing here keeps the two in step, and
     * each has its own setter.
     */
    private String O_CLS_STR_TIM;
    private String READ_TAG;

    @Override
    public String toString() {
        // Every value is quoted verbatim, so an unset READ_TAG prints as "READ_TAG":"null".
        return "{" +
                "\"CLS_DEL\":\"" + CLS_DEL + "\"," +
                "\"BKG_SEQ\":\"" + BKG_SEQ + "\"," +
                "\"CLS_NAM\":\"" + CLS_NAM + "\"," +
                "\"CLS_SUC_DT\":\"" + CLS_SUC_DT + "\"," +
                "\"CLS_STR_TIM\":\"" + CLS_STR_TIM + "\"," +
                "\"CLS_END_TIM\":\"" + CLS_END_TIM + "\"," +
                "\"CLS_PHO\":\"" + CLS_PHO + "\"," +
                "\"CLS_ID\":\"" + CLS_ID + "\"," +
                "\"CLS_TCH_NAM\":\"" + CLS_TCH_NAM + "\"," +
                "\"O_CLS_STR_TIM\":\"" + O_CLS_STR_TIM + "\"," +
                "\"READ_TAG\":\"" + READ_TAG + "\"" +
                "}";
    }

    public String getCLS_DEL() {
        return CLS_DEL;
    }

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
    }

    public String getBKG_SEQ() {
        return BKG_SEQ;
    }

    public void setBKG_SEQ(String BKG_SEQ) {
        this.BKG_SEQ = BKG_SEQ;
    }

    public String getCLS_NAM() {
        return CLS_NAM;
    }

    public void setCLS_NAM(String CLS_NAM) {
        this.CLS_NAM = CLS_NAM;
    }

    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }

    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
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

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }

    public String getO_CLS_STR_TIM() {
        return O_CLS_STR_TIM;
    }

    /**
     * The parameter is named o_CLS_STR_TIM with a lowercase o, so the assignment needs no this.
     * prefix. Renaming the parameter to match the field would make this line assign the parameter
     * to itself and leave the field null.
     */
    public void setO_CLS_STR_TIM(String o_CLS_STR_TIM) {
        O_CLS_STR_TIM = o_CLS_STR_TIM;
    }

    public String getREAD_TAG() {
        return READ_TAG;
    }

    public void setREAD_TAG(String READ_TAG) {
        this.READ_TAG = READ_TAG;
    }
}
