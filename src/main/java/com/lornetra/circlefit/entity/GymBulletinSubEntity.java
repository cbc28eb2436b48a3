/*
 * Holds one bulletin record: a Long id and eight String fields, read and written through public
 * getters and setters. GymBulletinSubEntityDao builds it with the nine-argument constructor when
 * reading a row, and calls the setters to refill an existing instance or to store the id after an
 * insert. The no-argument constructor leaves every field null, and toString renders all nine
 * fields as one string.
 */
package com.lornetra.circlefit.entity;

public class GymBulletinSubEntity {

    private Long id;
    //	公告番号
    private String BLT_ID;
    //	掲示のタイトル
    private String BLT_TIL;
    //	掲示の種類
    private String BLT_SBT;
    private String ACN_ID;
    //	掲示内容
    private String BLT_COT;
    //	掲示日時
    private String BLT_AUC_DT;
    //	写真URL
    private String BLT_PHO;
    private String BLT_UTB;

    /**
     * Parameter order must match ordinals 0–8 in GymBulletinSubEntityDao.Properties, because its
     * readEntity passes cursor values by position; swapping two String parameters would still
     * compile but fill the wrong fields.
     */
    public GymBulletinSubEntity(Long id, String BLT_ID, String BLT_TIL,
            String BLT_SBT, String ACN_ID, String BLT_COT, String BLT_AUC_DT,
            String BLT_PHO, String BLT_UTB) {
        this.id = id;
        this.BLT_ID = BLT_ID;
        this.BLT_TIL = BLT_TIL;
        this.BLT_SBT = BLT_SBT;
        this.ACN_ID = ACN_ID;
        this.BLT_COT = BLT_COT;
        this.BLT_AUC_DT = BLT_AUC_DT;
        this.BLT_PHO = BLT_PHO;
        this.BLT_UTB = BLT_UTB;
    }

    public GymBulletinSubEntity() {
    }

    @Override
    public String toString() {
        // id is written unquoted as id=value while the other fields appear as quoted pairs, and a
        // null field prints as the text null inside quotes, e.g. "BLT_PHO":"null".
        return "{" +
                "id=" + id +
                ",\"BLT_ID\":\""+ BLT_ID + '\"' +
                ",\"BLT_TIL\":\""+ BLT_TIL + '\"' +
                ",\"BLT_SBT\":\""+ BLT_SBT + '\"' +
                ",\"ACN_ID\":\""+ ACN_ID + '\"' +
                ",\"BLT_COT\":\""+ BLT_COT + '\"' +
                ",\"BLT_AUC_DT\":\""+ BLT_AUC_DT + '\"' +
                ",\"BLT_PHO\":\""+ BLT_PHO + '\"' +
                ",\"BLT_UTB\":\""+ BLT_UTB + '\"' +
                '}';
    }

    /*****************************************get/set*****************************************/
    public Long getId() {
        return id;
    }

    /**
     * id stays null until the DAO's updateKeyAfterInsert sets it after an insert, or a readEntity
     * call loads it from the _id column.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getBLT_ID() {
        return BLT_ID;
    }

    public void setBLT_ID(String BLT_ID) {
        this.BLT_ID = BLT_ID;
    }

    public String getBLT_TIL() {
        return BLT_TIL;
    }

    public void setBLT_TIL(String BLT_TIL) {
        this.BLT_TIL = BLT_TIL;
    }

    public String getBLT_SBT() {
        return BLT_SBT;
    }

    public void setBLT_SBT(String BLT_SBT) {
        this.BLT_SBT = BLT_SBT;
    }

    public String getACN_ID() {
        return ACN_ID;
    }

    public void setACN_ID(String ACN_ID) {
        this.ACN_ID = ACN_ID;
    }

    public String getBLT_COT() {
        return BLT_COT;
    }

    public void setBLT_COT(String BLT_COT) {
        this.BLT_COT = BLT_COT;
    }

    public String getBLT_AUC_DT() {
        return BLT_AUC_DT;
    }

    public void setBLT_AUC_DT(String BLT_AUC_DT) {
        this.BLT_AUC_DT = BLT_AUC_DT;
    }

    public String getBLT_PHO() {
        return BLT_PHO;
    }

    public void setBLT_PHO(String BLT_PHO) {
        this.BLT_PHO = BLT_PHO;
    }

    public String getBLT_UTB() {
        return BLT_UTB;
    }

    public void setBLT_UTB(String BLT_UTB) {
        this.BLT_UTB = BLT_UTB;
    }
}
