/*
 * Holds one exercise record as nineteen String fields, all starting empty, with a getter and
 * setter for each and a toString that prints every field. The class parses and checks nothing, so
 * values such as fRUN_DST or sAVG_PAC stay in whatever text form they were set in. It does not
 * implement Cloneable.
 */
package com.lornetra.circlefit.Cloud_API;

//個人運動資料
public class Http_Performance_11 {
    /**
     * The leading letter (f, i, s, d) is only part of each name; every field is a String whatever
     * the letter.
     */
    private  String WS_ID="";
    private  String fAVG_HRT_RAT="";
    private  String fAVG_WAT="";
    private  String fCOS_CAL="";
    private  String fDEV_KM="";
    private  String fRUN_DST="";  //訓練總公里數
    private  String iUSR_SEQ="";  //學員流水號
    private  String sAVG_PAC="";  //平均配速
    private  String sDEV_CTY="";
    private  String sDEV_MSN="";
    private  String sDEV_TIM="";
    private  String sDRT_TIM="";
    private  String sEXC_MDL="";  //跑步機模式
    private  String sEXC_MDL_NAM="";  //跑步機模式名稱
    private  String sMCH_TYP="";  //跑步機型號
    private  String sWRK_NAM="";  //訓練部位名稱
    private  String sOWN_GYM="";

    /**
     * dCRE_DT and sASK_COD are declared apart from the others but behave the same way: both are
     * empty until set.
     */
    private String dCRE_DT="";
    private String sASK_COD="";

    /**
     * dCRE_DT is printed first and sASK_COD last, so the printed order is not the declaration
     * order. Unset fields print as '' and fields set to null print as 'null'.
     */
    public String toString() {
        return "Http_Performance_11{" +
                "dCRE_DT='" + dCRE_DT + '\'' +
                ", WS_ID='" + WS_ID + '\'' +
                ", fAVG_HRT_RAT='" + fAVG_HRT_RAT + '\'' +
                ", fAVG_WAT='" + fAVG_WAT + '\'' +
                ", fCOS_CAL='" + fCOS_CAL + '\'' +
                ", fDEV_KM='" + fDEV_KM + '\'' +
                ", fRUN_DST='" + fRUN_DST + '\'' +
                ", iUSR_SEQ='" + iUSR_SEQ + '\'' +
                ", sAVG_PAC='" + sAVG_PAC + '\'' +
                ", sDEV_CTY='" + sDEV_CTY + '\'' +
                ", sDEV_MSN='" + sDEV_MSN + '\'' +
                ", sDEV_TIM='" + sDEV_TIM + '\'' +
                ", sDRT_TIM='" + sDRT_TIM + '\'' +
                ", sEXC_MDL='" + sEXC_MDL + '\'' +
                ", sEXC_MDL_NAM='" + sEXC_MDL_NAM + '\'' +
                ", sMCH_TYP='" + sMCH_TYP + '\'' +
                ", sWRK_NAM='" + sWRK_NAM + '\'' +
                ", sOWN_GYM='" + sOWN_GYM + '\'' +
                ", sASK_COD='" + sASK_COD + '\'' +
                '}';
    }

    /**
     * Accessor names keep the field's lowercase letter, as in getsMCH_TYP and setsMCH_TYP, so
     * anything that derives property names from accessors sees these exact spellings.
     */
    public String getsMCH_TYP() {
        return sMCH_TYP;
    }

    public void setsMCH_TYP(String sMCH_TYP) {
        this.sMCH_TYP = sMCH_TYP;
    }

    public String getdCRE_DT() {
        return dCRE_DT;
    }

    /**
     * The date is kept as plain text, so comparing two dCRE_DT values compares strings, not dates.
     */
    public void setdCRE_DT(String dCRE_DT) {
        this.dCRE_DT = dCRE_DT;
    }

    public String getfAVG_HRT_RAT() {
        return fAVG_HRT_RAT;
    }

    public void setfAVG_HRT_RAT(String fAVG_HRT_RAT) {
        this.fAVG_HRT_RAT = fAVG_HRT_RAT;
    }

    public String getfAVG_WAT() {
        return fAVG_WAT;
    }

    public void setfAVG_WAT(String fAVG_WAT) {
        this.fAVG_WAT = fAVG_WAT;
    }

    public String getfCOS_CAL() {
        return fCOS_CAL;
    }

    public void setfCOS_CAL(String fCOS_CAL) {
        this.fCOS_CAL = fCOS_CAL;
    }

    public String getfDEV_KM() {
        return fDEV_KM;
    }

    public void setfDEV_KM(String fDEV_KM) {
        this.fDEV_KM = fDEV_KM;
    }

    public String getfRUN_DST() {
        return fRUN_DST;
    }

    public void setfRUN_DST(String fRUN_DST) {
        this.fRUN_DST = fRUN_DST;
    }

    public String getiUSR_SEQ() {
        return iUSR_SEQ;
    }

    /**
     * Despite the i letter, this stores any text, including null, with no conversion to a number.
     */
    public void setiUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getsASK_COD() {
        return sASK_COD;
    }

    public void setsASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }

    public String getsAVG_PAC() {
        return sAVG_PAC;
    }

    public void setsAVG_PAC(String sAVG_PAC) {
        this.sAVG_PAC = sAVG_PAC;
    }

    public String getsDEV_CTY() {
        return sDEV_CTY;
    }

    public void setsDEV_CTY(String sDEV_CTY) {
        this.sDEV_CTY = sDEV_CTY;
    }

    public String getsDEV_MSN() {
        return sDEV_MSN;
    }

    public void setsDEV_MSN(String sDEV_MSN) {
        this.sDEV_MSN = sDEV_MSN;
    }

    public String getsDEV_TIM() {
        return sDEV_TIM;
    }

    public void setsDEV_TIM(String sDEV_TIM) {
        this.sDEV_TIM = sDEV_TIM;
    }

    public String getsDRT_TIM() {
        return sDRT_TIM;
    }

    public void setsDRT_TIM(String sDRT_TIM) {
        this.sDRT_TIM = sDRT_TIM;
    }

    public String getsEXC_MDL() {
        return sEXC_MDL;
    }

    public void setsEXC_MDL(String sEXC_MDL) {
        this.sEXC_MDL = sEXC_MDL;
    }

    public String getsEXC_MDL_NAM() {
        return sEXC_MDL_NAM;
    }

    public void setsEXC_MDL_NAM(String sEXC_MDL_NAM) {
        this.sEXC_MDL_NAM = sEXC_MDL_NAM;
    }

    public String getsOWN_GYM() {
        return sOWN_GYM;
    }

    public void setsOWN_GYM(String sOWN_GYM) {
        this.sOWN_GYM = sOWN_GYM;
    }

    public String getsWRK_NAM() {
        return sWRK_NAM;
    }

    public void setsWRK_NAM(String sWRK_NAM) {
        this.sWRK_NAM = sWRK_NAM;
    }

    /**
     * WS_ID is the only field whose accessors carry no leading lowercase letter.
     */
    public String getWS_ID() { //訓練課表 ID
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }
}
