/*
 * Holds one record of a yearly summary in eight string fields. Every setter stores its argument
 * unchanged, and toString renders all fields as a JSON object with quoted values. getYM is the
 * only getter that substitutes "" for null, so callers of the other getters must handle null
 * themselves.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class PerformanceYearMainResponse {

    private String USR_SEQ;
    private String YM;
    private String TTL_DRT;
    private String TTL_CAL;
    private String TTL_DST;
    private String AVG_PAC;
    private String AVG_HRT_RAT;
    private String AVG_WAT;

    @Override
    public String toString() {
        // Values are wrapped in quotes as they are, so a null YM appears as "YM":"null" here even
        // though getYM would return "".
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ + '\"' +
                ",\"YM\":\"" + YM + '\"' +
                ",\"TTL_DRT\":\"" + TTL_DRT + '\"' +
                ",\"TTL_CAL\":\"" + TTL_CAL + '\"' +
                ",\"TTL_DST\":\"" + TTL_DST + '\"' +
                ",\"AVG_PAC\":\"" + AVG_PAC + '\"' +
                ",\"AVG_HRT_RAT\":\"" + AVG_HRT_RAT + '\"' +
                ",\"AVG_WAT\":\"" + AVG_WAT + '\"' +
                '}';
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getYM() {
        // Null becomes "" only at read time, not in setYM, so the field itself can still hold
        // null.
        return YM==null?"":YM;
    }

    public void setYM(String YM) {
        this.YM = YM;
    }

    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    public String getTTL_CAL() {
        return TTL_CAL;
    }

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public String getTTL_DST() {
        return TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    public String getAVG_PAC() {
        return AVG_PAC;
    }

    public void setAVG_PAC(String AVG_PAC) {
        this.AVG_PAC = AVG_PAC;
    }

    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }

    public void setAVG_HRT_RAT(String AVG_HRT_RAT) {
        this.AVG_HRT_RAT = AVG_HRT_RAT;
    }

    public String getAVG_WAT() {
        return AVG_WAT;
    }

    public void setAVG_WAT(String AVG_WAT) {
        this.AVG_WAT = AVG_WAT;
    }
}
