/*
 * Builds the request for one user's current goal list, which toString serialises into a
 * three-field JSON object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class TargetListRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ; // 用户序列号
    private String sASK_COD;

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }

    /**
     * The user sequence number fills both iUSR_SEQ and WS_ID, and sASK_COD is fixed to "2". The
     * three strings passed to BaseRequest are the same for every instance.
     */
    public TargetListRequest(String iusr_seq) {
        super("GET_EXC_GOL05", "SQ1", "CLOUD_TARGET_LIST_24");
        this.iUSR_SEQ = iusr_seq;
        WS_ID = iusr_seq;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Each key and value is quoted. For user 42 this gives the text
        // {"WS_ID":"42","iUSR_SEQ":"42","sASK_COD":"2"}.
        return "{" +
                "\"WS_ID\"" + ":" + "\"" + WS_ID + "\"" +
                ",\"iUSR_SEQ\"" + ":" + "\"" + iUSR_SEQ + "\"" +
                ",\"sASK_COD\"" + ":" + "\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

}
