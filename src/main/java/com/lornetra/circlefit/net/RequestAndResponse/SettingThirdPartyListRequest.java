/*
 * Request object that puts the same user identifier into both WS_ID and iUSR_SEQ, fixes sASK_COD
 * at "2", and serializes the three fields as a JSON-style object in toString. It has the same
 * shape and key order as SettingListRequest and differs only in the constants passed to
 * BaseRequest.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class SettingThirdPartyListRequest extends BaseRequest {
    private String WS_ID;
    private String iUSR_SEQ;
    private String sASK_COD;

    public SettingThirdPartyListRequest(String sUserId){
        super("GET_TRD_TKN03", "SQ1", "CLOUD_SETTINGS_THIRD_PARTY_LIST_62");
        // Both keys are filled from sUserId; setWS_ID or setIUSR_SEQ can later make them differ.
        this.WS_ID = sUserId;
        this.iUSR_SEQ = sUserId;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID+ "\","+
                "\"iUSR_SEQ\":\"" + iUSR_SEQ+ "\","+
                "\"sASK_COD\":\"" + sASK_COD+ "\""+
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

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
