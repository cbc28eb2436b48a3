/*
 * Builds a request from a user id and password, identical to LoginAndRefreshRequest except for the
 * third string, "CLOUD_LOGIN_20", passed to BaseRequest; both pass "CHK_LGI04" first. WS_ID copies
 * sUSR_ID, sASK_COD is fixed at "2", and toString emits the four fields as a quoted JSON-style
 * object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class LoginRequest extends BaseRequest {

    private String WS_ID;
    private String sUSR_ID;
    private String sUSR_PW;
    private String sASK_COD;

    public LoginRequest(String sUSR_ID, String sUSR_PW) {
        super( "CHK_LGI04", "SQ1", "CLOUD_LOGIN_20");
        // After this line WS_ID and sUSR_ID are separate copies, so changing the id later through
        // setSUSR_ID also needs setWS_ID if the two must match.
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
