/*
 * Holds one row of the detail table: a nullable Long key and ten nullable text fields, each with a
 * getter and setter. GymClassDetailEntityDao builds instances through the eleven-argument
 * constructor when reading rows, reads the fields through the getters when binding inserts, and
 * writes them through the setters when refreshing an existing object. A null id marks an object
 * that has not been stored yet.
 */
package com.lornetra.circlefit.entity;

/**
 * Entity mapped to table "GYM_CLASS_DETAIL_ENTITY".
 */
public class GymClassDetailEntity {

    /**
     * Stays null until an insert sets it from the new row id or a read fills it from the _id
     * column.
     */
    private Long id;
    private String CLS_DEL;
    private String CLS_ID;
    private String CLS_NAM;
    private String CLS_TCH_NAM;
    private String CLS_STR_TIM;
    private String CLS_END_TIM;
    private String CLS_PHO;
    private String CLS_UTB;
    private String CLS_BKG_MAX;
    private String CLS_CTT;

    /**
     * Leaves every field null, including id, so inserting such an object lets SQLite choose the
     * key.
     */
    public GymClassDetailEntity() {
    }

    /**
     * The parameter order matches the DAO column ordinals 0 to 10, and the DAO passes values by
     * position; since all but id are Strings, reordering parameters would swap fields without any
     * compile error.
     */
    public GymClassDetailEntity(Long id, String CLS_DEL, String CLS_ID, String CLS_NAM, String CLS_TCH_NAM, String CLS_STR_TIM, String CLS_END_TIM, String CLS_PHO, String CLS_UTB, String CLS_BKG_MAX, String CLS_CTT) {
        this.id = id;
        this.CLS_DEL = CLS_DEL;
        this.CLS_ID = CLS_ID;
        this.CLS_NAM = CLS_NAM;
        this.CLS_TCH_NAM = CLS_TCH_NAM;
        this.CLS_STR_TIM = CLS_STR_TIM;
        this.CLS_END_TIM = CLS_END_TIM;
        this.CLS_PHO = CLS_PHO;
        this.CLS_UTB = CLS_UTB;
        this.CLS_BKG_MAX = CLS_BKG_MAX;
        this.CLS_CTT = CLS_CTT;
    }

    /**
     * Values are joined as-is between quotes; a null text field prints as "null" inside quotes,
     * while the id is unquoted, so id 7 gives {id=7,"CLS_DEL":"null",...}.
     */
    @Override public String toString() {
        return "{id=" + id +
                ",\"CLS_DEL\":\"" + CLS_DEL + "\"" +
                ",\"CLS_ID\":\"" + CLS_ID + "\"" +
                ",\"CLS_NAM\":\"" + CLS_NAM + "\"" +
                ",\"CLS_TCH_NAM\":\"" + CLS_TCH_NAM + "\"" +
                ",\"CLS_STR_TIM\":\"" + CLS_STR_TIM + "\"" +
                ",\"CLS_END_TIM\":\"" + CLS_END_TIM + "\"" +
                ",\"CLS_PHO\":\"" + CLS_PHO + "\"" +
                ",\"CLS_UTB\":\"" + CLS_UTB + "\"" +
                ",\"CLS_BKG_MAX\":\"" + CLS_BKG_MAX + "\"" +
                ",\"CLS_CTT\":\"" + CLS_CTT + "\"" +
                "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCLS_DEL() {
        return CLS_DEL;
    }

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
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

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }

    public String getCLS_STR_TIM() {
        return CLS_STR_TIM;
    }

    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }

    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }

    public void setCLS_END_TIM(String CLS_END_TIM) {
        this.CLS_END_TIM = CLS_END_TIM;
    }

    public String getCLS_PHO() {
        return CLS_PHO;
    }

    public void setCLS_PHO(String CLS_PHO) {
        this.CLS_PHO = CLS_PHO;
    }

    public String getCLS_UTB() {
        return CLS_UTB;
    }

    public void setCLS_UTB(String CLS_UTB) {
        this.CLS_UTB = CLS_UTB;
    }

    public String getCLS_BKG_MAX() {
        return CLS_BKG_MAX;
    }

    public void setCLS_BKG_MAX(String CLS_BKG_MAX) {
        this.CLS_BKG_MAX = CLS_BKG_MAX;
    }

    public String getCLS_CTT() {
        return CLS_CTT;
    }

    public void setCLS_CTT(String CLS_CTT) {
        this.CLS_CTT = CLS_CTT;
    }

}
