/*
 * Holds one summary record: a Long id, a Long performanceMonthListId and seven text fields,
 * year-month, total time, calories, distance, average pace, heart rate and watts, all kept as
 * strings that callers must parse before doing arithmetic. Every field has a plain getter and
 * setter, except that getYM turns a null year-month into an empty string.
 */
package com.lornetra.circlefit.entity;

public class PerformanceDayEntity {

    private Long id;
    /**
     * Another record's id stored as a plain Long; nothing in this class checks that it points at
     * an existing record.
     */
    private Long performanceMonthListId;
/**
 * 연월
 */
    private String YM;
/**
 * 총 운동 시간
 */
    private String TTL_DRT;
/**
 * 총 칼로리
 */
    private String TTL_CAL;
/**
 * 총 거리
 */
    private String TTL_DST;
/**
 * 평균 페이스
 */
    private String AVG_PAC;
/**
 * 평균 심박수
 */
    private String AVG_HRT_RAT;
/**
 * 평균 와트
 */
    private String AVG_WAT;

    /**
     * Stores every argument as given, nulls included, so getYM is the only place a missing value
     * gets a default.
     */
    public PerformanceDayEntity(Long id, Long performanceMonthListId, String YM, String TTL_DRT, String TTL_CAL, String TTL_DST, String AVG_PAC, String AVG_HRT_RAT, String AVG_WAT) {
        this.id = id;
        this.performanceMonthListId = performanceMonthListId;
        this.YM = YM;
        this.TTL_DRT = TTL_DRT;
        this.TTL_CAL = TTL_CAL;
        this.TTL_DST = TTL_DST;
        this.AVG_PAC = AVG_PAC;
        this.AVG_HRT_RAT = AVG_HRT_RAT;
        this.AVG_WAT = AVG_WAT;
    }

    public PerformanceDayEntity() {
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a null YM prints as
        // "YM":"null" even though getYM returns an empty string; id and performanceMonthListId
        // print as key=value without quotes.
        return "{" +
                "id=" + id +
                ",performanceMonthListId=" + performanceMonthListId +
                "," + "\"YM\":" + "\"" + YM + "\"" +
                "," + "\"TTL_DRT\":" + "\"" + TTL_DRT + "\"" +
                "," + "\"TTL_CAL\":" + "\"" + TTL_CAL + "\"" +
                "," + "\"TTL_DST\":" + "\"" + TTL_DST + "\"" +
                "," + "\"AVG_PAC\":" + "\"" + AVG_PAC + "\"" +
                "," + "\"AVG_HRT_RAT\":" + "\"" + AVG_HRT_RAT + "\"" +
                "," + "\"AVG_WAT\":" + "\"" + AVG_WAT  + "\"" +
                "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPerformanceMonthListId() {
        return performanceMonthListId;
    }

    public void setPerformanceMonthListId(Long performanceMonthListId) {
        this.performanceMonthListId = performanceMonthListId;
    }
/**
 * 연월, 없으면 빈 문자열
 */

    public String getYM() {
        // Null becomes "" so callers can compare or display the year-month without a null check;
        // e.g. after setYM(null) this returns "".
        if(YM == null){
            return "";
        }else {
            return YM;
        }
    }
/**
 * 연월
 */

    public void setYM(String YM) {
        // Accepts null and keeps it; only the getter swaps it for an empty string.
        this.YM = YM;
    }
/**
 * 총 운동 시간
 */

    public String getTTL_DRT() {
        return TTL_DRT;
    }
/**
 * 총 운동 시간
 */

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }
/**
 * 총 칼로리
 */

    public String getTTL_CAL() {
        return TTL_CAL;
    }
/**
 * 총 칼로리
 */

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }
/**
 * 총 거리
 */

    public String getTTL_DST() {
        return TTL_DST;
    }
/**
 * 총 거리
 */

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }
/**
 * 평균 페이스
 */

    public String getAVG_PAC() {
        return AVG_PAC;
    }
/**
 * 평균 페이스
 */

    public void setAVG_PAC(String AVG_PAC) {
        this.AVG_PAC = AVG_PAC;
    }
/**
 * 평균 심박수
 */

    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }
/**
 * 평균 심박수
 */

    public void setAVG_HRT_RAT(String AVG_HRT_RAT) {
        this.AVG_HRT_RAT = AVG_HRT_RAT;
    }
/**
 * 평균 와트
 */

    public String getAVG_WAT() {
        return AVG_WAT;
    }
/**
 * 평균 와트
 */

    public void setAVG_WAT(String AVG_WAT) {
        this.AVG_WAT = AVG_WAT;
    }
}
