/*
 * Carries the parameters for fetching a user's goal-history list and serialises them as a JSON
 * object in toString. The constructor takes dEND_TIM, icnt and iUSR_SEQ, copies the user sequence
 * number into WS_ID as well, and fixes sASK_COD to "2". Setters can change any field afterwards.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class TargetHistoryListRequest extends BaseRequest {
    // 成员变量
    private String WS_ID;
    private String dEND_TIM;
    private String icnt;
    private String iUSR_SEQ; //用户序列号
    private String sASK_COD;

    /**
     * iusr_seq fills both iUSR_SEQ and WS_ID, so changing one later through its setter leaves the
     * other as it was.
     */
    public TargetHistoryListRequest(String dend_tim, String icnt, String iusr_seq) {
        super("GET_EXC_GOL_TGE01", "SQ1", "CLOUD_TARGET_HISTORY_LIST_59");
        this.dEND_TIM = dend_tim;
        this.icnt = icnt;
        this.iUSR_SEQ = iusr_seq;
        WS_ID = iusr_seq;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // All five values are sent as quoted strings, including icnt, so a count of 10 goes out as
        // "10".
        return "{" +
               "\"WS_ID\":" + "\"" + WS_ID + "\"" +
               ",\"dEND_TIM\":" + "\"" + dEND_TIM + "\"" +
               ",\"icnt\":" + "\"" + icnt + "\"" +
               ",\"iUSR_SEQ\":" + "\"" + iUSR_SEQ + "\"" +
               ",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
               "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDEND_TIM() {
        return dEND_TIM;
    }

    public void setDEND_TIM(String dEND_TIM) {
        this.dEND_TIM = dEND_TIM;
    }

    public String getIcnt() {
        return icnt;
    }

    public void setIcnt(String icnt) {
        this.icnt = icnt;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
