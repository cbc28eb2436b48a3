/*
 * Request object that stores one user value under both WS_ID and iUSR_SEQ, fixes sASK_COD to "2",
 * and renders the three fields as a flat JSON-style object in toString.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class SettingListRequest extends BaseRequest {
    private String iUSR_SEQ;
    private String WS_ID;
    private String sASK_COD;

    public SettingListRequest(String iUSR_SEQ){
        // The three constants are handed to BaseRequest before any field of this class is
        // assigned.
        super("GET_USR_BSC05", "SQ1", "CLOUD_SETTINGS_17");
        this.iUSR_SEQ = iUSR_SEQ;
        // WS_ID copies the constructor argument, so both keys start out equal; the setters can
        // later make them differ.
        this.WS_ID = this.iUSR_SEQ;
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
