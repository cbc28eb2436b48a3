/*
 * Holds a per-month summary as eight String fields, all starting empty, with accessors and a
 * toString. Only getYM guards against null, turning it into ""; every other getter returns the
 * stored value unchanged.
 */
package com.lornetra.circlefit.Cloud_API;

//月紀錄
public class Http_Performance_26 implements Cloneable {
    private String USR_SEQ="";  //使用者流水號
    private String YM="";  //所選日期(月)
    private String TTL_DRT="";  //總持續時間
    private String TTL_DST="";  //總跑步距離
    private String TTL_CAL="";  //總卡路里消耗量
    private String AVG_PAC="";  //訓練中配速
    private String AVG_HRT_RAT="";  //訓練中平均心率
    private String AVG_WAT="";  //訓練中平均功率

    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }

    public void setAVG_HRT_RAT(String value) {
        this.AVG_HRT_RAT = value;
    }

    /**
     * AVG_HRT_RAT is printed first, and AVG_PAC comes before TTL_CAL and TTL_DST, so the printed
     * order differs from the declarations.
     */
    public String toString() {
        return "Http_Performance_26{" +
                "AVG_HRT_RAT='" + AVG_HRT_RAT + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                ", YM='" + YM + '\'' +
                ", TTL_DRT='" + TTL_DRT + '\'' +
                ", AVG_PAC='" + AVG_PAC + '\'' +
                ", TTL_CAL='" + TTL_CAL + '\'' +
                ", TTL_DST='" + TTL_DST + '\'' +
                ", AVG_WAT='" + AVG_WAT + '\'' +
                '}';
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

    public String getTTL_CAL() {
        return TTL_CAL;
    }

    public void setTTL_CAL(String value) {
        this.TTL_CAL = value;
    }

    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String value) {
        this.TTL_DRT = value;
    }

    public String getTTL_DST() {
        return TTL_DST;
    }

    public void setTTL_DST(String value) {
        this.TTL_DST = value;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    /**
     * Returns "" in place of null. After setYM(null), getYM() gives "", but toString reads the
     * field directly and prints YM='null'.
     */
    public String getYM() {
        if(YM ==null){
            return "";
        }
        return YM;
    }

    /**
     * Stores null unchanged; the null check happens on read in getYM, not here.
     */
    public void setYM(String YM) {
        this.YM = YM;
    }

}
