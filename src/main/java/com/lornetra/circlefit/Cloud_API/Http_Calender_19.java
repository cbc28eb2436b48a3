/*
 * Holds one calendar booking entry as four string fields, each defaulting to an empty string.
 * Values pass through getters and setters unchanged; clone gives an independent field-by-field
 * copy, and toString lists the fields starting with BKG_SEQ.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Calender_19 implements Cloneable {

    private String CLD_DEL = "";

    private String BKG_SEQ = "";

    private String CLS_NAM = "";

    private String CLS_TIM = "";

    @Override
    public String toString() {
        return "Http_Calender_19{" +
                "BKG_SEQ='" + BKG_SEQ + '\'' +
                ", CLD_DEL='" + CLD_DEL + '\'' +
                ", CLS_NAM='" + CLS_NAM + '\'' +
                ", CLS_TIM='" + CLS_TIM + '\'' +
                '}';
    }

    /**
     * Object.clone copies each String reference; since Strings are immutable, setters on the copy
     * never affect the original entry.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getBKG_SEQ() {
        return BKG_SEQ;
    }

    public void setBKG_SEQ(String BKG_SEQ) {
        this.BKG_SEQ = BKG_SEQ;
    }

    public String getCLD_DEL() {
        return CLD_DEL;
    }

    public void setCLD_DEL(String CLD_DEL) {
        this.CLD_DEL = CLD_DEL;
    }

    public String getCLS_NAM() {
        return CLS_NAM;
    }

    public void setCLS_NAM(String CLS_NAM) {
        this.CLS_NAM = CLS_NAM;
    }

    public String getCLS_TIM() {
        return CLS_TIM;
    }

    public void setCLS_TIM(String CLS_TIM) {
        this.CLS_TIM = CLS_TIM;
    }
}
