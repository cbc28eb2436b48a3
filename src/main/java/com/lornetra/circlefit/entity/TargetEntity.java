/*
 * Holds one record of twenty values, a Long id and nineteen String fields, each with a plain
 * getter and setter that do no checking, conversion or copying. An object is built either empty
 * through the no-argument constructor and then filled by setters, or all at once through the full
 * constructor. Because the class is Serializable, every field goes through Java serialization, and
 * toString renders all fields as one JSON-style line of text.
 */
package com.lornetra.circlefit.entity;

import java.io.Serializable;

/**
 * Serialization works here because every field is a Long or a String, and both types are
 * serializable.
 */
public class TargetEntity implements Serializable {

    /**
     * A boxed Long, so null can stand for no id. Every other field is a String, so any value,
     * numeric or not, is kept as text.
     */
    private Long id;
    private String GOL_SEQ;
    private String GOL_ITM;
    private String GOL_TYP;
    private String GOL_DAT_1;
    private String GOL_DAT_2;
    private String GOL_STR_DT;
    /**
     * Has the same name as a SettingEntity column, but nothing in this class ties the two values
     * together.
     */
    private String USR_WEI;
    private String GOL_TAG;
    private String GOL_STS;
    private String TTL_DRT;
    private String TTL_DST;
    private String TTL_CAL;
    private String AVG_CAL;
    private String AVG_DST;
    private String NOW_WEI;
    private String GOL_RST;
    private String GOL_WEI;
    private String END_TIM;
    private String GOL_CLS_LVL;

    /**
     * Arguments are assigned in field order. Since nineteen of them are Strings, passing two in
     * the wrong order still compiles and silently swaps those fields.
     */
    public TargetEntity(Long id, String GOL_SEQ, String GOL_ITM, String GOL_TYP, String GOL_DAT_1, String GOL_DAT_2, String GOL_STR_DT, String USR_WEI,
            String GOL_TAG, String GOL_STS, String TTL_DRT, String TTL_DST, String TTL_CAL, String AVG_CAL, String AVG_DST, String NOW_WEI, String GOL_RST,
            String GOL_WEI, String END_TIM, String GOL_CLS_LVL) {
        this.id = id;
        this.GOL_SEQ = GOL_SEQ;
        this.GOL_ITM = GOL_ITM;
        this.GOL_TYP = GOL_TYP;
        this.GOL_DAT_1 = GOL_DAT_1;
        this.GOL_DAT_2 = GOL_DAT_2;
        this.GOL_STR_DT = GOL_STR_DT;
        this.USR_WEI = USR_WEI;
        this.GOL_TAG = GOL_TAG;
        this.GOL_STS = GOL_STS;
        this.TTL_DRT = TTL_DRT;
        this.TTL_DST = TTL_DST;
        this.TTL_CAL = TTL_CAL;
        this.AVG_CAL = AVG_CAL;
        this.AVG_DST = AVG_DST;
        this.NOW_WEI = NOW_WEI;
        this.GOL_RST = GOL_RST;
        this.GOL_WEI = GOL_WEI;
        this.END_TIM = END_TIM;
        this.GOL_CLS_LVL = GOL_CLS_LVL;
    }

    /**
     * Leaves every field null until setters fill them.
     */
    public TargetEntity() {
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a null GOL_SEQ renders as
        // "GOL_SEQ":"null", which looks the same as the string "null". An id of 5 is written as
        // id=5, with no quotes and an equals sign. Values are inserted without escaping, so a
        // quote inside a value appears as is.
        String JSONStr = "{"
                + "id=" + id
                + ",\"GOL_SEQ\":\"" + GOL_SEQ + "\""
                + ",\"GOL_ITM\":\"" + GOL_ITM + "\""
                + ",\"GOL_TYP\":\"" + GOL_TYP + "\""
                + ",\"GOL_DAT_1\":\"" + GOL_DAT_1 + "\""
                + ",\"GOL_DAT_2\":\"" + GOL_DAT_2 + "\""
                + ",\"GOL_STR_DT\":\"" + GOL_STR_DT + "\""
                + ",\"USR_WEI\":\"" + USR_WEI + "\""
                + ",\"GOL_TAG\":\"" + GOL_TAG + "\""
                + ",\"GOL_STS\":\"" + GOL_STS + "\""
                + ",\"TTL_DRT\":\"" + TTL_DRT + "\""
                + ",\"TTL_DST\":\"" + TTL_DST + "\""
                + ",\"TTL_CAL\":\"" + TTL_CAL + "\""
                + ",\"AVG_CAL\":\"" + AVG_CAL + "\""
                + ",\"AVG_DST\":\"" + AVG_DST + "\""
                + ",\"NOW_WEI\":\"" + NOW_WEI + "\""
                + ",\"GOL_RST\":\"" + GOL_RST + "\""
                + ",\"GOL_WEI\":\"" + GOL_WEI + "\""
                + ",\"END_TIM\":\"" + END_TIM + "\""
                + ",\"GOL_CLS_LVL\":\"" + GOL_CLS_LVL + "\""
                + "}";
        return JSONStr;
    }

    /**
     * The accessors from here on return and store the given reference unchanged, and every field
     * accepts null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getGOL_ITM() {
        return GOL_ITM;
    }

    public void setGOL_ITM(String GOL_ITM) {
        this.GOL_ITM = GOL_ITM;
    }

    public String getGOL_TYP() {
        return GOL_TYP;
    }

    public void setGOL_TYP(String GOL_TYP) {
        this.GOL_TYP = GOL_TYP;
    }

    public String getGOL_DAT_1() {
        return GOL_DAT_1;
    }

    public void setGOL_DAT_1(String GOL_DAT_1) {
        this.GOL_DAT_1 = GOL_DAT_1;
    }

    public String getGOL_DAT_2() {
        return GOL_DAT_2;
    }

    public void setGOL_DAT_2(String GOL_DAT_2) {
        this.GOL_DAT_2 = GOL_DAT_2;
    }

    public String getGOL_STR_DT() {
        return GOL_STR_DT;
    }

    public void setGOL_STR_DT(String GOL_STR_DT) {
        this.GOL_STR_DT = GOL_STR_DT;
    }

    public String getUSR_WEI() {
        return USR_WEI;
    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }

    public String getGOL_TAG() {
        return GOL_TAG;
    }

    public void setGOL_TAG(String GOL_TAG) {
        this.GOL_TAG = GOL_TAG;
    }

    public String getGOL_STS() {
        return GOL_STS;
    }

    public void setGOL_STS(String GOL_STS) {
        this.GOL_STS = GOL_STS;
    }

    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    public String getTTL_DST() {
        return TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    public String getTTL_CAL() {
        return TTL_CAL;
    }

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public String getAVG_CAL() {
        return AVG_CAL;
    }

    public void setAVG_CAL(String AVG_CAL) {
        this.AVG_CAL = AVG_CAL;
    }

    public String getAVG_DST() {
        return AVG_DST;
    }

    public void setAVG_DST(String AVG_DST) {
        this.AVG_DST = AVG_DST;
    }

    public String getNOW_WEI() {
        return NOW_WEI;
    }

    public void setNOW_WEI(String NOW_WEI) {
        this.NOW_WEI = NOW_WEI;
    }

    public String getGOL_RST() {
        return GOL_RST;
    }

    public void setGOL_RST(String GOL_RST) {
        this.GOL_RST = GOL_RST;
    }

    public String getGOL_WEI() {
        return GOL_WEI;
    }

    public void setGOL_WEI(String GOL_WEI) {
        this.GOL_WEI = GOL_WEI;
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

}
