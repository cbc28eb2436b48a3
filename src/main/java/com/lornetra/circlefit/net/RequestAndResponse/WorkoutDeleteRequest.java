/*
 * Carries the parameters for deleting one saved workout, picked out by machine type, workout id
 * and name, and serialises them to JSON in toString. The constructor copies wsId into both WS_ID
 * and iUSR_SEQ, stores the other three arguments as given, and fixes sASK_COD to "2". Every field
 * has a plain setter with no normalising, so values reach the JSON exactly as set, except the
 * name, which passes through escapeJson first.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class WorkoutDeleteRequest extends BaseRequest {
    // 成员变量
    private String WS_ID;
    private String iUSR_SEQ; // 用户序列号
    private String sMCH_TYP; //机型
    private String sWRK_ID;
    private String sWRK_NAM;
    private String sASK_COD;

    /**
     * The three BaseRequest identifiers are fixed for this class. wsId also serves as the user
     * sequence number, so a different user id has to be set afterwards through setIUSR_SEQ.
     */
    public WorkoutDeleteRequest(String wsId,
                                String smch_typ,
                                String swork_id,
                                String swork_nam) {
        super("DEL_WRK_ITV_SET02", "SM1", "CLOUD_WORKOUT_DELETE_42");
        this.WS_ID = wsId;
        this.iUSR_SEQ = wsId;
        this.sMCH_TYP = smch_typ;
        this.sWRK_ID = swork_id;
        this.sWRK_NAM = swork_nam;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // All six values are quoted and inserted as is, the name JSON-escaped. A null name or id prints as the text
        // "null".
        return "{" +
                "\"WS_ID\":" + "\"" + WS_ID + "\"" +
                ",\"iUSR_SEQ\":" + "\"" + iUSR_SEQ + "\"" +
                ",\"sMCH_TYP\":" + "\"" + sMCH_TYP + "\"" +
                ",\"sWRK_ID\":" + "\"" + sWRK_ID + "\"" +
                ",\"sWRK_NAM\":" + "\"" + escapeJson(sWRK_NAM) + "\"" +
                ",\"sASK_COD\":" + "\"" + sASK_COD + "\"" +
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

    public String getSMCH_TYP() {
        return sMCH_TYP;
    }

    public void setSMCH_TYP(String sMCH_TYP) {
        this.sMCH_TYP = sMCH_TYP;
    }

    public String getSWRK_ID() {
        return sWRK_ID;
    }

    public void setSWRK_ID(String sWRK_ID) {
        this.sWRK_ID = sWRK_ID;
    }

    public String getSWRK_NAM() {
        return sWRK_NAM;
    }

    public void setSWRK_NAM(String sWRK_NAM) {
        this.sWRK_NAM = sWRK_NAM;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
