/*
 * Holds one class session for a calendar day as eight string fields, each defaulting to an empty
 * string. Values, including the date and the start and end times, are stored as raw text and
 * returned unchanged, with no parsing, ordering or validation; toString prints every field in
 * declaration order.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Calender_31 implements Cloneable {

    /**
     * Unlike the similar field in Http_Calender_19 and Http_Calender_32, this one is named CLS_DEL
     * rather than CLD_DEL, so the getter to use here is getCLS_DEL.
     */
    private String CLS_DEL = "";
    private String CLS_SUC_DT = "";         //课程的日期
    private String CLS_ID = "";             //课程ID
    private String CLS_NAM = "";            //课程名称
    private String CLS_TCH_NAM = "";        //老师名称
    private String CLS_STR_TIM = "";        //课程开课时间
    private String CLS_END_TIM = "";        //课程结束时间
    private String CLS_PHO = "";            //课程照片

    /**
     * Writes each field as NAME='value' in declaration order, so unset fields appear as ''.
     */
    @Override
    public String toString() {
        return "Http_Calender_31{" +
                "CLS_DEL='" + CLS_DEL + '\'' +
                ", CLS_SUC_DT='" + CLS_SUC_DT + '\'' +
                ", CLS_ID='" + CLS_ID + '\'' +
                ", CLS_NAM='" + CLS_NAM + '\'' +
                ", CLS_TCH_NAM='" + CLS_TCH_NAM + '\'' +
                ", CLS_STR_TIM='" + CLS_STR_TIM + '\'' +
                ", CLS_END_TIM='" + CLS_END_TIM + '\'' +
                ", CLS_PHO='" + CLS_PHO + '\'' +
                '}';
    }

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }

    public String getCLS_DEL() {
        return CLS_DEL;
    }

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
    }

    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }

    /**
     * Nothing compares this with CLS_STR_TIM, so an end time earlier than the start time is stored
     * as is.
     */
    public void setCLS_END_TIM(String CLS_END_TIM) {
        this.CLS_END_TIM = CLS_END_TIM;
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

    public String getCLS_PHO() {
        return CLS_PHO;
    }

    public void setCLS_PHO(String CLS_PHO) {
        this.CLS_PHO = CLS_PHO;
    }

    public String getCLS_STR_TIM() {
        return CLS_STR_TIM;
    }

    /**
     * Kept as text; sorting sessions by this value compares strings, which only matches time order
     * if every value uses the same zero-padded format.
     */
    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }

    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }

    /**
     * Stored separately from the start and end times; nothing combines them into one timestamp
     * here.
     */
    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
    }
}
