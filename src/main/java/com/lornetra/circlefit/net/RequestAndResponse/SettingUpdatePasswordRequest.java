/*
 * Request object built from three arguments: the first fills both WS_ID and iUSR_SEQ, the second
 * goes to sNEW_USR_PW and the third to sUSR_PW. It passes its own constants to BaseRequest and,
 * unlike the other requests here, carries no sASK_COD field. toString emits the four fields as a
 * JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class SettingUpdatePasswordRequest extends BaseRequest {
    private String WS_ID;
    private String sNEW_USR_PW;
    private String iUSR_SEQ;
    private String sUSR_PW;

    public SettingUpdatePasswordRequest(String iUSR_SEQ,String sNEW_USR_PW,String sUSR_PW){
        super("UPD_MDF_PW01", "TM1", "CLOUD_SETTINGS_UPDATE_PASSWORD_37");
        // The two arguments after iUSR_SEQ are both Strings, so swapping sNEW_USR_PW and sUSR_PW
        // at a call site still compiles and silently fills the wrong fields.
        this.WS_ID = iUSR_SEQ;
        this.sNEW_USR_PW = sNEW_USR_PW;
        this.iUSR_SEQ = iUSR_SEQ;
        this.sUSR_PW = sUSR_PW;
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID+ "\","+
                "\"sNEW_USR_PW\":\"" + sNEW_USR_PW+ "\","+
                "\"iUSR_SEQ\":\"" + iUSR_SEQ+ "\","+
                "\"sUSR_PW\":\"" + sUSR_PW+ "\""+
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getSNEW_USR_PW() {
        return sNEW_USR_PW;
    }

    public void setSNEW_USR_PW(String sNEW_USR_PW) {
        this.sNEW_USR_PW = sNEW_USR_PW;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSUSR_PW() {
        return sUSR_PW;
    }

    public void setSUSR_PW(String sUSR_PW) {
        this.sUSR_PW = sUSR_PW;
    }
}
