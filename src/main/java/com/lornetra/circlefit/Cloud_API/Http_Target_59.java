/*
 * Holds thirteen string values with plain accessors except setGOL_TYP, which narrows the stored
 * type to R, E, B or A. It implements Serializable, so instances can go through Java object
 * serialization, and it is the input type for the copy constructors of Http_Target_24 and
 * Http_Target_50.
 */
package com.lornetra.circlefit.Cloud_API;

import java.io.Serializable;

public class Http_Target_59 implements Cloneable, Serializable {

    /**
     * Every field starts as "", and no getter substitutes a fallback, so whatever a setter stores,
     * including null, is returned unchanged; blanks are replaced only later, in Http_Target_24's
     * getters.
     */
    private String GOL_SEQ = "";
    private String USR_SEQ = "";
    private String GOL_ITM = "";
    private String GOL_TYP = "";
    private String GOL_DAT_1 = "";
    private String GOL_DAT_2 = "";
    private String GOL_STR_DT = "";
    private String USR_WEI = "";
    /**
     * NOW_WEI and GOL_WEI are not read by the Http_Target_24 or Http_Target_50 constructors, so
     * they are lost when converting to those types.
     */
    private String NOW_WEI = "";
    private String GOL_WEI = "";
    private String GOL_RST = "";
    private String END_TIM = "";
    private String GOL_CLS_LVL = "";


    public String getGOL_DAT_1() {
        return GOL_DAT_1;
    }

    public void setGOL_DAT_1(String GOL_DAT_1) {
        this.GOL_DAT_1 = GOL_DAT_1;
    }

    @Override
    public String toString() {
        // Unlike the other classes here, the output starts with a bare "{" without the class name,
        // and END_TIM comes first although it is declared near the end.
        return "{" +
                "END_TIM='" + END_TIM + '\'' +
                ", GOL_SEQ='" + GOL_SEQ + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                ", GOL_ITM='" + GOL_ITM + '\'' +
                ", GOL_TYP='" + GOL_TYP + '\'' +
                ", GOL_DAT_1='" + GOL_DAT_1 + '\'' +
                ", GOL_DAT_2='" + GOL_DAT_2 + '\'' +
                ", GOL_STR_DT='" + GOL_STR_DT + '\'' +
                ", USR_WEI='" + USR_WEI + '\'' +
                ", NOW_WEI='" + NOW_WEI + '\'' +
                ", GOL_WEI='" + GOL_WEI + '\'' +
                ", GOL_RST='" + GOL_RST + '\'' +
                ", GOL_CLS_LVL='" + GOL_CLS_LVL + '\'' +
                '}';
    }

    public String getEND_TIM() {
        return END_TIM;
    }

    public void setEND_TIM(String END_TIM) {
        this.END_TIM = END_TIM;
    }

    public String getGOL_CLS_LVL() {
        return GOL_CLS_LVL;
    }

    public void setGOL_CLS_LVL(String GOL_CLS_LVL) {
        this.GOL_CLS_LVL = GOL_CLS_LVL;
    }

    public String getGOL_DAT_2() {
        return GOL_DAT_2;
    }

    public void setGOL_DAT_2(String GOL_DAT_2) {
        this.GOL_DAT_2 = GOL_DAT_2;
    }

    public String getGOL_ITM() {
        return GOL_ITM;
    }

    public void setGOL_ITM(String GOL_ITM) {
        this.GOL_ITM = GOL_ITM;
    }

    public String getGOL_RST() {
        return GOL_RST;
    }

    public void setGOL_RST(String GOL_RST) {
        this.GOL_RST = GOL_RST;
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getGOL_STR_DT() {
        return GOL_STR_DT;
    }

    public void setGOL_STR_DT(String GOL_STS_DT) {
        this.GOL_STR_DT = GOL_STS_DT;
    }

    public String getGOL_TYP() {
        return GOL_TYP;
    }

    /**
     * Example: "E" is stored as "E", while "e", "X" or "" all become "A" because the match is
     * case-sensitive; a null argument throws NullPointerException from the switch, and the field
     * keeps "" until this setter is first called.
     */
    public void setGOL_TYP(String GOL_TYP) {
        // Unknown types fall back to "A"
        switch ( GOL_TYP )
        {
            case "R": this.GOL_TYP =  "R";break;
            case "E": this.GOL_TYP =  "E";break;
            case "B": this.GOL_TYP =  "B";break;
            case "A": this.GOL_TYP =  "A";break;
            default:  this.GOL_TYP = "A";
        }
    }

    public String getGOL_WEI() {
        return GOL_WEI;
    }

    public void setGOL_WEI(String GOL_WEI) {
        this.GOL_WEI = GOL_WEI;
    }

    public String getNOW_WEI() {
        return NOW_WEI;
    }

    public void setNOW_WEI(String NOW_WEI) {
        this.NOW_WEI = NOW_WEI;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getUSR_WEI() {
        return USR_WEI;
    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }
}
