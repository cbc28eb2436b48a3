/*
 * Holds one training record as twelve String fields, each starting empty, with a getter and setter
 * per field and a toString that prints all twelve. Values are stored as given, with no parsing and
 * no null guard on read or write.
 */
package com.lornetra.circlefit.Cloud_API;

//使用者訓練紀錄
public class Http_Performance_21 implements Cloneable {
    private String USR_SEQ=""; //使用者流水號
    private String END_WKO_SEQ=""; //訓練課表流水號
    private String MCH_TYP=""; //課程類型
    private String EXC_MDL=""; //跑步機模式
    private String EXC_MDL_NAM=""; //跑步機模式名稱
    private String CRE_DT=""; //訓練紀錄日期
    private String DRT_TIM=""; //持續時間
    private String AVG_PAC=""; //平均配速
    private String RUN_DST=""; //訓練總公里數
    private String COS_CAL=""; //卡路里消耗量
    private String AVG_HRT_RAT=""; //平均心率
    private String AVG_WAT=""; //平均功率

    /**
     * AVG_HRT_RAT is printed first although it is declared eleventh; the other fields follow their
     * declaration order.
     */
    public String toString() {
        return "Http_Performance_21{" +
                "AVG_HRT_RAT='" + AVG_HRT_RAT + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                ", END_WKO_SEQ='" + END_WKO_SEQ + '\'' +
                ", MCH_TYP='" + MCH_TYP + '\'' +
                ", EXC_MDL='" + EXC_MDL + '\'' +
                ", EXC_MDL_NAM='" + EXC_MDL_NAM + '\'' +
                ", CRE_DT='" + CRE_DT + '\'' +
                ", DRT_TIM='" + DRT_TIM + '\'' +
                ", AVG_PAC='" + AVG_PAC + '\'' +
                ", RUN_DST='" + RUN_DST + '\'' +
                ", COS_CAL='" + COS_CAL + '\'' +
                ", AVG_WAT='" + AVG_WAT + '\'' +
                '}';
    }
    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }

    /**
     * Setters accept any text, including null: after setAVG_HRT_RAT(null) the getter returns null
     * and toString shows AVG_HRT_RAT='null'.
     */
    public void setAVG_HRT_RAT(String value) {
        this.AVG_HRT_RAT = value;
    }

    public String getAVG_PAC() {
        return AVG_PAC;
    }

    public void setAVG_PAC(String value) {
        this.AVG_PAC = value;
    }

    public String getAVG_WAT() {
        return AVG_WAT;
    }

    public void setAVG_WAT(String value) {
        this.AVG_WAT = value;
    }

    public String getCOS_CAL() {
        return COS_CAL;
    }

    public void setCOS_CAL(String value) {
        this.COS_CAL = value;
    }

    public String getCRE_DT() {
        return CRE_DT;
    }

    /**
     * CRE_DT is plain text, so sorting records by it sorts strings. That matches date order only
     * if every value uses the same fixed-width format.
     */
    public void setCRE_DT(String value) {
        this.CRE_DT = value;
    }

    public String getDRT_TIM() {
        return DRT_TIM;
    }

    public void setDRT_TIM(String value) {
        this.DRT_TIM = value;
    }

    public String getEND_WKO_SEQ() {
        return END_WKO_SEQ;
    }

    public void setEND_WKO_SEQ(String value) {
        this.END_WKO_SEQ = value;
    }

    public String getEXC_MDL() {
        return EXC_MDL;
    }

    public void setEXC_MDL(String value) {
        this.EXC_MDL = value;
    }

    public String getEXC_MDL_NAM() {
        return EXC_MDL_NAM;
    }

    public void setEXC_MDL_NAM(String value) {
        this.EXC_MDL_NAM = value;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    /**
     * The MCH_TYP and USR_SEQ setters name their parameter after the field, while the others use
     * value; they behave the same.
     */
    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getRUN_DST() {
        return RUN_DST;
    }

    public void setRUN_DST(String value) {
        this.RUN_DST = value;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }
}
