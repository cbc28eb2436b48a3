/*
 * Holds one summary row keyed by YM, with six totals or averages as String fields that all start
 * empty. It has the same shape as Http_Performance_26 without USR_SEQ. getYM maps null to "", and
 * the other getters return fields unchanged.
 */
package com.lornetra.circlefit.Cloud_API;

//使用日期範圍查詢歷史紀錄
public class Http_Performance_33 implements Cloneable {
    private String YM="";  //所選日期/月
    private String TTL_DRT="";  //總持續時間
    private String TTL_CAL="";  //總卡路里消耗量
    private String TTL_DST="";  //總跑步距離
    private String AVG_PAC="";  //訓練中配速
    private String AVG_HRT_RAT="";  //訓練中平均心率即心跳
    private String AVG_WAT="";  //訓練中平均功率

    /**
     * AVG_HRT_RAT is printed first, and the remaining fields follow their declaration order.
     */
    public String toString() {
        return "Http_Performance_33{" +
                "AVG_HRT_RAT='" + AVG_HRT_RAT + '\'' +
                ", YM='" + YM + '\'' +
                ", TTL_DRT='" + TTL_DRT + '\'' +
                ", TTL_CAL='" + TTL_CAL + '\'' +
                ", TTL_DST='" + TTL_DST + '\'' +
                ", AVG_PAC='" + AVG_PAC + '\'' +
                ", AVG_WAT='" + AVG_WAT + '\'' +
                '}';
    }

    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }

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


    /**
     * For example, after setYM(null), getYM() returns "" while toString still shows YM='null',
     * because toString reads the field directly.
     */
    public String getYM() {
        if(YM ==null){
            return "";
        }
        return YM;
    }

    /**
     * Accepts null without a check; only getYM masks it later.
     */
    public void setYM(String YM) {
        this.YM = YM;
    }
}
