/*
 * Holds one record of fifteen values, a Long id and fourteen nullable strings, filled either by
 * the full constructor in a fixed positional order or by the no-argument constructor and the
 * setters. Getters return fields as stored, null included, unlike TargetFrequencyEntity.getYM,
 * which maps null to an empty string. toString renders all fields as JSON-like text.
 */
package com.lornetra.circlefit.entity;

public class TargetHistoryEntity {

    /**
     * Stays null unless set through the constructor or setId; no other code here assigns it.
     */
    private Long id;
    private String GOL_SEQ;
    /**
     * USR_SEQ has no counterpart among TargetEntityDao's columns, while GOL_TAG and the TTL_ and
     * AVG_ columns there have none here, so the two classes cannot be copied field for field.
     */
    private String USR_SEQ;
    private String GOL_ITM;
    private String GOL_TYP;
    private String GOL_DAT_1;
    private String GOL_DAT_2;
    private String GOL_STR_DT;
    private String USR_WEI;
    private String NOW_WEI;
    private String GOL_WEI;
    private String GOL_STS;
    private String GOL_RST;
    private String END_TIM;
    private String GOL_CLS_LVL;

    /**
     * Fourteen string parameters of one type follow id, so the compiler cannot catch swapped
     * arguments; callers must pass them in this order, which differs from TargetEntityDao's column
     * order: NOW_WEI and GOL_WEI come before GOL_STS here.
     */
    public TargetHistoryEntity(Long id,String GOL_SEQ, String USR_SEQ, String GOL_ITM, String GOL_TYP, String GOL_DAT_1, String GOL_DAT_2,
                                 String GOL_STR_DT, String USR_WEI, String NOW_WEI, String GOL_WEI, String GOL_STS,
                                 String GOL_RST, String END_TIM, String GOL_CLS_LVL){
        this.id = id;
        this.GOL_SEQ = GOL_SEQ;
        this.USR_SEQ = USR_SEQ;
        this.GOL_ITM = GOL_ITM;
        this.GOL_TYP = GOL_TYP;
        this.GOL_DAT_1 = GOL_DAT_1;
        this.GOL_DAT_2 = GOL_DAT_2;
        this.GOL_STR_DT = GOL_STR_DT;
        this.USR_WEI = USR_WEI;
        this.NOW_WEI = NOW_WEI;
        this.GOL_WEI = GOL_WEI;
        this.GOL_STS = GOL_STS;
        this.GOL_RST = GOL_RST;
        this.END_TIM = END_TIM;
        this.GOL_CLS_LVL = GOL_CLS_LVL;
    }

    /**
     * Leaves every field null; fill it through the setters.
     */
    public TargetHistoryEntity(){}

    @Override
    public String toString() {
        StringBuilder st = new StringBuilder();
        // id is appended bare and each string inside quotes, reading the fields rather than the
        // getters, so a null shows as "null" in quotes: with id 7 and GOL_SEQ null the text starts
        // {id=7,"GOL_SEQ":"null".
        st.append("{id=").append(id)
                .append(",\"").append("GOL_SEQ").append("\":\"").append(GOL_SEQ)
                .append("\",\"").append("USR_SEQ").append("\":\"").append(USR_SEQ)
                .append("\",\"").append("GOL_ITM").append("\":\"").append(GOL_ITM)
                .append("\",\"").append("GOL_TYP").append("\":\"").append(GOL_TYP)
                .append("\",\"").append("GOL_DAT_1").append("\":\"").append(GOL_DAT_1)
                .append("\",\"").append("GOL_DAT_2").append("\":\"").append(GOL_DAT_2)
                .append("\",\"").append("GOL_STR_DT").append("\":\"").append(GOL_STR_DT)
                .append("\",\"").append("USR_WEI").append("\":\"").append(USR_WEI)
                .append("\",\"").append("NOW_WEI").append("\":\"").append(NOW_WEI)
                .append("\",\"").append("GOL_WEI").append("\":\"").append(GOL_WEI)
                .append("\",\"").append("GOL_STS").append("\":\"").append(GOL_STS)
                .append("\",\"").append("GOL_RST").append("\":\"").append(GOL_RST)
                .append("\",\"").append("END_TIM").append("\":\"").append(END_TIM)
                .append("\",\"").append("GOL_CLS_LVL").append("\":\"").append(GOL_CLS_LVL)
                .append("\"}");
        return st.toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Plain accessors follow for every field; none of them replaces null with a default.
     */
    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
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

    public String getNOW_WEI() {
        return NOW_WEI;
    }

    public void setNOW_WEI(String NOW_WEI) {
        this.NOW_WEI = NOW_WEI;
    }

    public String getGOL_WEI() {
        return GOL_WEI;
    }

    public void setGOL_WEI(String GOL_WEI) {
        this.GOL_WEI = GOL_WEI;
    }

    public String getGOL_STS() {
        return GOL_STS;
    }

    public void setGOL_STS(String GOL_STS) {
        this.GOL_STS = GOL_STS;
    }

    public String getGOL_RST() {
        return GOL_RST;
    }

    public void setGOL_RST(String GOL_RST) {
        this.GOL_RST = GOL_RST;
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

    /**
     * Like every setter here, it stores the value as given, null included, without checks.
     */
    public void setGOL_CLS_LVL(String GOL_CLS_LVL) {
        this.GOL_CLS_LVL = GOL_CLS_LVL;
    }
}
