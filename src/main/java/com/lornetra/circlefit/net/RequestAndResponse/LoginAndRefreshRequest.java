/*
 * Builds a request from a user id and password, passing three fixed strings to BaseRequest with
 * "CLOUD_LOGIN_AND_REFRESH_20" as the third, and fixing sASK_COD at "2". WS_ID is set to the same
 * sUSR_ID value. Apart from that third string, it matches LoginRequest field for field.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class LoginAndRefreshRequest extends BaseRequest {
    private String WS_ID;
    private String sUSR_ID;
    private String sUSR_PW;
    private String sASK_COD;

    public LoginAndRefreshRequest(String sUSR_ID, String sUSR_PW) {
        super("CHK_LGI04", "SQ1", "CLOUD_LOGIN_AND_REFRESH_20");
        // WS_ID and sUSR_ID hold the same value after construction but are independent, so
        // setSUSR_ID alone leaves WS_ID at the old id.
        this.WS_ID = sUSR_ID;
        this.sUSR_ID = sUSR_ID;
        this.sUSR_PW = sUSR_PW;
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        return "{" +
                "\"WS_ID\":\"" + WS_ID + "\"," +
                "\"sUSR_ID\":\"" + sUSR_ID + "\"," +
                "\"sUSR_PW\":\"" + sUSR_PW + "\"," +
                "\"sASK_COD\":\"" + sASK_COD + "\"" +
                "}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getSUSR_ID() {
        return sUSR_ID;
    }

    public void setSUSR_ID(String sUSR_ID) {
        this.sUSR_ID = sUSR_ID;
    }

    public String getSUSR_PW() {
        return sUSR_PW;
    }

    public void setSUSR_PW(String sUSR_PW) {
        this.sUSR_PW = sUSR_PW;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
