package com.lornetra.circlefit.entity;

/**
 * Plain holder for one row of GYM_MY_CLASS_ENTITY. Every field except id is a String.
 */
public class GymMyClassEntity {

    /**
     * Null until the row is inserted; the DAO then sets the generated rowid.
     */
    private Long id;
/**
 * 클래스 삭제 상태
 */
    private String CLS_DEL;
/**
 * 클래스 시퀀스
 */
    private String BKG_SEQ;
/**
 * 클래스 명
 */
    private String CLS_NAM;
/**
 * 클래스 수업 날짜
 */
    private String CLS_SUC_DT;
/**
 * 클래스 시작 시간
 */
    private String CLS_STR_TIM;
/**
 * 클래스 종료 시간
 */
    private String CLS_END_TIM;
/**
 * 클래스 전화번호
 */
    private String CLS_PHO;
/**
 * 클래스 아이디
 */
    private String CLS_ID;
/**
 * 클래스 강사 이름
 */
    private String CLS_TCH_NAM;
/**
 * 시작 시간
 */
    private String O_CLS_STR_TIM;
/**
 * 읽은 상태
 */
    private String READ_TAG;

    /**
     * The parameter order must match column ordinals 0 to 11, because
     * GymMyClassEntityDao.readEntity passes cursor values by position. All fields except id are
     * String, so swapping two parameters still compiles but silently swaps the fields.
     */
    public GymMyClassEntity(Long id, String CLS_DEL, String BKG_SEQ, String CLS_NAM, String CLS_SUC_DT, String CLS_STR_TIM, String CLS_END_TIM, String CLS_PHO, String CLS_ID, String CLS_TCH_NAM, String O_CLS_STR_TIM, String READ_TAG) {
        this.id = id;
        this.CLS_DEL = CLS_DEL;
        this.BKG_SEQ = BKG_SEQ;
        this.CLS_NAM = CLS_NAM;
        this.CLS_SUC_DT = CLS_SUC_DT;
        this.CLS_STR_TIM = CLS_STR_TIM;
        this.CLS_END_TIM = CLS_END_TIM;
        this.CLS_PHO = CLS_PHO;
        this.CLS_ID = CLS_ID;
        this.CLS_TCH_NAM = CLS_TCH_NAM;
        this.O_CLS_STR_TIM = O_CLS_STR_TIM;
        this.READ_TAG = READ_TAG;
    }

    /**
     * Used when fields are filled through setters, as in the DAO's three-argument readEntity.
     */
    public GymMyClassEntity() {
    }

    @Override
    public String toString() {
        // Output is for logging only. id appears as id=<value> rather than a quoted key, and a
        // null field prints as "null" in quotes. For example: {id=3,"CLS_DEL":"null",...}. It
        // cannot be read back as JSON.
        return "{" +
                "id=" + id +
                "," + "\"CLS_DEL\":" + "\"" + CLS_DEL + "\"" +
                "," + "\"BKG_SEQ\":" + "\"" + BKG_SEQ + "\"" +
                "," + "\"CLS_NAM\":" + "\"" + CLS_NAM + "\"" +
                "," + "\"CLS_SUC_DT\":" + "\"" + CLS_SUC_DT + "\"" +
                "," + "\"CLS_STR_TIM\":" + "\"" + CLS_STR_TIM + "\"" +
                "," + "\"CLS_END_TIM\":" + "\"" + CLS_END_TIM + "\"" +
                "," + "\"CLS_PHO\":" + "\"" + CLS_PHO + "\"" +
                "," + "\"CLS_ID\":" + "\"" + CLS_ID + "\"" +
                "," + "\"CLS_TCH_NAM\":" + "\"" + CLS_TCH_NAM + "\"" +
                "," + "\"O_CLS_STR_TIM\":" + "\"" + O_CLS_STR_TIM + "\"" +
                "," + "\"READ_TAG\":" + "\"" + READ_TAG  + "\"" +
                "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
/**
 * 클래스 삭제 상태
 */

    public String getCLS_DEL() {
        return CLS_DEL;
    }
/**
 * 클래스 삭제 상태
 */

    public void setCLS_DEL(String CLS_DEL) {
        this.CLS_DEL = CLS_DEL;
    }
/**
 * 클래스 시퀀스
 */

    public String getBKG_SEQ() {
        return BKG_SEQ;
    }
/**
 * 클래스 시퀀스
 */

    public void setBKG_SEQ(String BKG_SEQ) {
        this.BKG_SEQ = BKG_SEQ;
    }
/**
 * 클래스 명
 */

    public String getCLS_NAM() {
        return CLS_NAM;
    }
/**
 * 클래스 명
 */

    public void setCLS_NAM(String CLS_NAM) {
        this.CLS_NAM = CLS_NAM;
    }
/**
 * 클래스 수업 날짜
 */

    public String getCLS_SUC_DT() {
        return CLS_SUC_DT;
    }
/**
 * 클래스 수업 날짜
 */

    public void setCLS_SUC_DT(String CLS_SUC_DT) {
        this.CLS_SUC_DT = CLS_SUC_DT;
    }
/**
 * 클래스 시작 시간
 */

    public String getCLS_STR_TIM() {
        return CLS_STR_TIM;
    }
/**
 * 클래스 시작 시간
 */

    public void setCLS_STR_TIM(String CLS_STR_TIM) {
        this.CLS_STR_TIM = CLS_STR_TIM;
    }
/**
 * 클래스 종료 시간
 */

    public String getCLS_END_TIM() {
        return CLS_END_TIM;
    }
/**
 * 클래스 종료 시간
 */

    public void setCLS_END_TIM(String CLS_END_TIM) {
        this.CLS_END_TIM = CLS_END_TIM;
    }
/**
 * 클래스 전화번호
 */

    public String getCLS_PHO() {
        return CLS_PHO;
    }
/**
 * 클래스 전화번호
 */

    public void setCLS_PHO(String CLS_PHO) {
        this.CLS_PHO = CLS_PHO;
    }
/**
 * 클래스 아이디
 */

    public String getCLS_ID() {
        return CLS_ID;
    }
/**
 * 클래스 아이디
 */

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }
/**
 * 클래스 강사 이름
 */

    public String getCLS_TCH_NAM() {
        return CLS_TCH_NAM;
    }
/**
 * 클래스 강사 이름
 */

    public void setCLS_TCH_NAM(String CLS_TCH_NAM) {
        this.CLS_TCH_NAM = CLS_TCH_NAM;
    }
/**
 * 시작 시간
 */

    public String getO_CLS_STR_TIM() {
        return O_CLS_STR_TIM;
    }
/**
 * 시작 시간
 */

    public void setO_CLS_STR_TIM(String O_CLS_STR_TIM) {
        this.O_CLS_STR_TIM = O_CLS_STR_TIM;
    }
/**
 * 읽은 상태
 */

    public String getREAD_TAG() {
        return READ_TAG;
    }
/**
 * 읽은 상태
 */

    public void setREAD_TAG(String READ_TAG) {
        this.READ_TAG = READ_TAG;
    }
}
