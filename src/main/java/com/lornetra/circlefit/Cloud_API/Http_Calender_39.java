/*
 * Holds one class-schedule entry as eight String fields. Each field starts as an empty string, so
 * an unset field reads and prints as '' rather than null. Values enter only through the setters,
 * and toString renders all eight as a brace-wrapped key='value' list.
 */
package com.lornetra.circlefit.Cloud_API;

//獲取詳細某一天開課資訊
public class Http_Calender_39 implements Cloneable{
    /**
     * Getters return "" until a setter runs for that field; a setter given null stores null
     * unchanged, and the getter then returns null.
     */
    private String CLS_DEL="";
    private String BKG_SEQ="";
    private String CLS_NAM="";
    private String CLS_SUC_DT="";
    private String CLS_STR_TIM="";
    private String CLS_END_TIM="";
    private String CLS_PHO="";
    private String CLS_ID="";

    /**
     * BKG_SEQ is printed first, ahead of CLS_DEL, so the printed order is not the declaration
     * order. Each value is wrapped in single quotes, and a null prints as 'null'.
     */
    public String toString() {
        return "{" +
                "BKG_SEQ='" + BKG_SEQ + '\'' +
                ", CLS_DEL='" + CLS_DEL + '\'' +
                ", CLS_NAM='" + CLS_NAM + '\'' +
                ", CLS_SUC_DT='" + CLS_SUC_DT + '\'' +
                ", CLS_STR_TIM='" + CLS_STR_TIM + '\'' +
                ", CLS_END_TIM='" + CLS_END_TIM + '\'' +
                ", CLS_PHO='" + CLS_PHO + '\'' +
                ", CLS_ID='" + CLS_ID + '\'' +
                '}';
    }


    /**
     * 下課時間
     */
    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }

    /**
     * Stores the value with no check, so an empty or null end time replaces the default directly.
     */
    public void setCLS_END_TIM(String value) {
        this.CLS_END_TIM = value;
    }

    /**
     * 預約期數
     */
    public String getBKG_SEQ() {
        return BKG_SEQ;
    }

    public void setBKG_SEQ(String BKG_SEQ) {
        this.BKG_SEQ = BKG_SEQ;
    }

    /**
     *  是否刪除
     */
    public String getCLS_DEL() {
        return CLS_DEL;
    }

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
    }

    /**
     *  課程編號
     */
    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    /**
     *  課程名稱
     */
    public String getCLS_NAM() {
        return CLS_NAM;
    }

    public void setCLS_NAM(String CLS_NAM) {
        this.CLS_NAM = CLS_NAM;
    }

    /**
     *  課程電話
     */
    public String getCLS_PHO() {
        return CLS_PHO;
    }

    public void setCLS_PHO(String CLS_PHO) {
        this.CLS_PHO = CLS_PHO;
    }

    /**
     *  上課時間
     */
    public String getCLS_STR_TIM() {
        return CLS_STR_TIM;
    }

    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }

    /**
     *  上課日期
     */
    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }

    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
    }
}
