/*
 * Builds the request body for one settings call. The two constructors differ only in whether
 * sTRD_PTY_ID and sTRD_PTY_PW come from arguments or are set to "". Both pass the same three
 * strings to BaseRequest, set sTRD_TKN to "", copy WS_ID into iUSR_SEQ and set sASK_COD. toString
 * renders the fields as a JSON object and passes only sTRD_PTY_ID and sTRD_PTY_PW through
 * escapeJson.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

public class SettingAddThirdPartyRequest extends BaseRequest {

    private String WS_ID;
    private String iUSR_SEQ;
    private String sTRD_PTY_APP;
    private String sTRD_PTY_ID;
    private String sTRD_PTY_PW;
    private String sTRD_TKN;
    private String sTRD_OF;
    private String sASK_COD;

    /**
     * Used when ID and PW values are supplied; all arguments are stored as given, with no null
     * check.
     */
    public SettingAddThirdPartyRequest(String sTRD_PTY_APP, String sTRD_PTY_ID, String sTRD_PTY_PW, String sTRD_OF, String WS_ID) {
        super("DB_TRD_SET03", "TM1|FM1", "CLOUD_SETTINGS_THIRD_PARTY_43");
        this.sTRD_PTY_APP = sTRD_PTY_APP;
        this.sTRD_PTY_ID = sTRD_PTY_ID;
        this.sTRD_PTY_PW = sTRD_PTY_PW;
        this.sTRD_TKN = "";
        this.sTRD_OF = sTRD_OF;
        this.WS_ID = WS_ID ;
        this.iUSR_SEQ = WS_ID ;
        sASK_COD = "2";
    }

    /**
     * Variant without ID and PW: both are set to "", so they are never null in toString.
     */
    public SettingAddThirdPartyRequest(String sTRD_PTY_APP, String sTRD_OF, String WS_ID) {
        super("DB_TRD_SET03", "TM1|FM1", "CLOUD_SETTINGS_THIRD_PARTY_43");
        this.WS_ID = WS_ID ;
        this.sTRD_PTY_APP = sTRD_PTY_APP;
        this.sTRD_PTY_ID = "";
        this.sTRD_PTY_PW = "";
        this.sTRD_TKN = "";
        this.sTRD_OF = sTRD_OF;
        this.iUSR_SEQ = WS_ID ;
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // escapeJson is applied only to sTRD_PTY_ID and sTRD_PTY_PW; the other fields are
        // concatenated directly, and a null one prints as the text null inside quotes.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + '\"' +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + '\"' +
                ",\"sTRD_PTY_APP\":\"" + sTRD_PTY_APP + '\"' +
                ",\"sTRD_PTY_ID\":\"" + escapeJson(sTRD_PTY_ID) + '\"' +
                ",\"sTRD_PTY_PW\":\"" + escapeJson(sTRD_PTY_PW) + '\"' +
                ",\"sTRD_TKN\":\"" + sTRD_TKN + '\"' +
                ",\"sTRD_OF\":\"" + sTRD_OF + '\"' +
                ",\"sASK_COD\":\"" + sASK_COD + '\"' +
                '}';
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

    public String getSTRD_PTY_APP() {
        return sTRD_PTY_APP;
    }

    /**
     * Each case assigns the same value it matched, and default stores the argument too, so for
     * every non-null input the field ends up equal to that input. A null argument makes the String
     * switch throw NullPointerException. The constructors assign this field directly and never
     * call this method.
     */
    public void setSTRD_PTY_APP(String sTRD_PTY_APP) {
        switch (sTRD_PTY_APP){
            case "1":
                this.sTRD_PTY_APP = "1" ;
                break;
            case "2":
                this.sTRD_PTY_APP = "2" ;
                break;
            case "3":
                this.sTRD_PTY_APP = "3" ;
                break;
            case "4":
                this.sTRD_PTY_APP = "4" ;
                break;
            case "5":
                this.sTRD_PTY_APP = "5" ;
                break;
            case "6":
                this.sTRD_PTY_APP = "6" ;
                break;
            case "7":
                this.sTRD_PTY_APP = "7" ;
                break;
            default:
                this.sTRD_PTY_APP = sTRD_PTY_APP;
        }
    }

    public String getSTRD_PTY_ID() {
        return sTRD_PTY_ID;
    }

    public void setSTRD_PTY_ID(String sTRD_PTY_ID) {
        this.sTRD_PTY_ID = sTRD_PTY_ID;
    }

    public String getSTRD_PTY_PW() {
        return sTRD_PTY_PW;
    }

    public void setSTRD_PTY_PW(String sTRD_PTY_PW) {
        this.sTRD_PTY_PW = sTRD_PTY_PW;
    }

    public String getSTRD_TKN() {
        return sTRD_TKN;
    }

    public void setSTRD_TKN(String sTRD_TKN) {
        this.sTRD_TKN = sTRD_TKN;
    }

    public String getSTRD_OF() {
        return sTRD_OF;
    }

    public void setSTRD_OF(String sTRD_OF) {
        this.sTRD_OF = sTRD_OF;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
