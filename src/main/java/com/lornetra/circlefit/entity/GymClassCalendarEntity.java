/*
 * Holds one class-calendar entry: a Long id and seven String fields covering date, class id, name,
 * teacher name, start time, end time and photo. Values are set all at once through the
 * eight-argument constructor or one by one through the setters; the no-argument constructor leaves
 * every field null. Dates and times are kept as plain Strings, so nothing here parses or checks
 * their format, and comparing them compares text.
 */
package com.lornetra.circlefit.entity;

public class GymClassCalendarEntity {

    private Long id;
    //	クラス日付
    private String CLS_SUC_DT;
    //	クラスID
    private String CLS_ID;
    //	クラス名
    private String CLS_NAM;
    //	クラスティーチャーの名前
    private String CLS_TCH_NAM;
    //	クラス開始時刻
    private String CLS_STR_TIM;
    //	クラス終了時刻
    private String CLS_END_TIM;
    //	クラスに対応する写真
    private String CLS_PHO;

    /**
     * Callers that fill this positionally must keep the order id, CLS_SUC_DT, CLS_ID, CLS_NAM,
     * CLS_TCH_NAM, CLS_STR_TIM, CLS_END_TIM, CLS_PHO; the seven String parameters can be swapped
     * without a compile error.
     */
    public GymClassCalendarEntity(Long id, String CLS_SUC_DT, String CLS_ID,
            String CLS_NAM, String CLS_TCH_NAM, String CLS_STR_TIM,
            String CLS_END_TIM, String CLS_PHO) {
        this.id = id;
        this.CLS_SUC_DT = CLS_SUC_DT;
        this.CLS_ID = CLS_ID;
        this.CLS_NAM = CLS_NAM;
        this.CLS_TCH_NAM = CLS_TCH_NAM;
        this.CLS_STR_TIM = CLS_STR_TIM;
        this.CLS_END_TIM = CLS_END_TIM;
        this.CLS_PHO = CLS_PHO;
    }

    public GymClassCalendarEntity() {
    }

    @Override
    public String toString() {
        // Only id is written unquoted, as id=value; each null String field shows as the text null
        // in quotes, e.g. "CLS_PHO":"null".
        return "{" +
                "id=" + id +
                ",\"CLS_SUC_DT\":\"" + CLS_SUC_DT + '\"' +
                ",\"CLS_ID\":\"" + CLS_ID + '\"' +
                ",\"CLS_NAM\":\"" + CLS_NAM + '\"' +
                ",\"CLS_TCH_NAM\":\"" + CLS_TCH_NAM + '\"' +
                ",\"CLS_STR_TIM\":\"" + CLS_STR_TIM + '\"' +
                ",\"CLS_END_TIM\":\"" + CLS_END_TIM + '\"' +
                ",\"CLS_PHO\":\"" + CLS_PHO + '\"' +
                '}';
    }

    /*****************************************get/set*****************************************/

    public Long getId() {
        return id;
    }

    /**
     * id is a Long object, so null is allowed and means no id has been assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }

    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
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

}
