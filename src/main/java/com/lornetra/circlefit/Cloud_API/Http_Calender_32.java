/*
 * Holds the detail of one class: its identity, teacher, times, photo, booking figures and content,
 * as ten string fields that each default to an empty string. Setters store text as given and
 * getters return it with no parsing or validation, so every numeric or time value keeps its
 * sender's format; toString prints all ten fields in declaration order.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Calender_32 implements Cloneable {

    /**
     * Named CLD_DEL as in Http_Calender_19, not CLS_DEL as in Http_Calender_31, so code handling
     * both detail and list entries must use the matching getter.
     */
    private String CLD_DEL = "";
    private String CLS_ID = "";         //课程ID
    private String CLS_NAM = "";        //课程名称
    private String CLS_TCH_NAM = "";    //老师名称
    private String CLS_STR_TIM = "";    //课程时间
    private String CLS_END_TIM = "";    //课程结束时间
    private String CLS_PHO = "";        //课程照片
    /**
     * Both booking figures are text, and nothing compares them: CLS_UTB "12" with CLS_BKG_MAX "10"
     * is stored as is. Any check must parse them first, because as strings "9" compares greater
     * than "10".
     */
    private String CLS_UTB = "";        //课程已定值数
    private String CLS_BKG_MAX = "";    //课程最大定值数
    private String CLS_CTT = "";        //课程内容


    /**
     * Writes each field as NAME='value' in declaration order; a null stored through a setter
     * prints as 'null' rather than ''.
     */
    @Override
    public String toString() {
        return "Http_Calender_32{" +
                "CLD_DEL='" + CLD_DEL + '\'' +
                ", CLS_ID='" + CLS_ID + '\'' +
                ", CLS_NAM='" + CLS_NAM + '\'' +
                ", CLS_TCH_NAM='" + CLS_TCH_NAM + '\'' +
                ", CLS_STR_TIM='" + CLS_STR_TIM + '\'' +
                ", CLS_END_TIM='" + CLS_END_TIM + '\'' +
                ", CLS_PHO='" + CLS_PHO + '\'' +
                ", CLS_UTB='" + CLS_UTB + '\'' +
                ", CLS_BKG_MAX='" + CLS_BKG_MAX + '\'' +
                ", CLS_CTT='" + CLS_CTT + '\'' +
                '}';
    }

    public String getCLD_DEL() {
        return CLD_DEL;
    }

    public void setCLD_DEL(String CLD_DEL) {
        this.CLD_DEL = CLD_DEL;
    }

    public String getCLS_BKG_MAX() {
        return CLS_BKG_MAX;
    }

    /**
     * Accepts any text, including "" or a non-number, without error; a caller that parses it must
     * handle both.
     */
    public void setCLS_BKG_MAX(String CLS_BKG_MAX) {
        this.CLS_BKG_MAX = CLS_BKG_MAX;
    }

    public String getCLS_CTT() {
        return CLS_CTT;
    }

    public void setCLS_CTT(String CLS_CTT) {
        this.CLS_CTT = CLS_CTT;
    }

    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }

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

    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }

    public String getCLS_UTB() {
        return CLS_UTB;
    }

    /**
     * Stored independently of CLS_BKG_MAX; updating one never adjusts the other.
     */
    public void setCLS_UTB(String CLS_UTB) {
        this.CLS_UTB = CLS_UTB;
    }
}
