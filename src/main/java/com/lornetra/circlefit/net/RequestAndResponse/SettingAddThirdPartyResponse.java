/*
 * Holds one record of five string fields returned for a settings call. Each setter stores its
 * argument unchanged, and fields never set stay null. toString renders every field as a JSON
 * object with quoted values.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class SettingAddThirdPartyResponse {

    private String USR_SEQ;
    private String TRD_PTY_APP;
    private String TRD_PTY_ID;
    private String TRD_PTY_PW;
    private String TRD_OF;

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getTRD_PTY_APP() {
        return TRD_PTY_APP;
    }

    public void setTRD_PTY_APP(String TRD_PTY_APP) {
        this.TRD_PTY_APP = TRD_PTY_APP;
    }

    public String getTRD_PTY_ID() {
        return TRD_PTY_ID;
    }

    public void setTRD_PTY_ID(String TRD_PTY_ID) {
        this.TRD_PTY_ID = TRD_PTY_ID;
    }

    public String getTRD_PTY_PW() {
        return TRD_PTY_PW;
    }

    public void setTRD_PTY_PW(String TRD_PTY_PW) {
        this.TRD_PTY_PW = TRD_PTY_PW;
    }

    public String getTRD_OF() {
        return TRD_OF;
    }

    public void setTRD_OF(String TRD_OF) {
        this.TRD_OF = TRD_OF;
    }

    @Override
    public String toString() {
        // There is no null check, so a field that was never set prints as text inside quotes, e.g.
        // "TRD_OF":"null".
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ + '\"' +
                ",\"TRD_PTY_APP\":\"" + TRD_PTY_APP + '\"' +
                ",\"TRD_PTY_ID\":\"" + TRD_PTY_ID + '\"' +
                ",\"TRD_PTY_PW\":\"" + TRD_PTY_PW + '\"' +
                ",\"TRD_OF\":\"" + TRD_OF + '\"' +
                '}';
    }
}
