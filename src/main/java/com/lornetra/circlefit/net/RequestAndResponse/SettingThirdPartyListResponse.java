/*
 * Holds seven string fields with plain getters and setters that store whatever they are given,
 * including null, and prints them in toString as a JSON-style object. No field is normalized,
 * unlike the defaulting setters in SettingListResponse.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class SettingThirdPartyListResponse {
    private String TRD_PTY_APP;
    private String TRD_PTY_ID;
    private String TRD_PTY_PW;
    private String TRD_TKN;
    private String TKN_TAG;
    private String TRD_OF;
    private String LK_NUM;

    @Override
    public String toString() {
        // Values are joined in as is between quotes, so an unset field prints as null, and the
        // seven keys appear in the same order as the field declarations.
        return "{" +
                "\"TRD_PTY_APP\":\"" + TRD_PTY_APP+ "\"," +
                "\"TRD_PTY_ID\":\"" + TRD_PTY_ID+ "\"," +
                "\"TRD_PTY_PW\":\"" + TRD_PTY_PW+ "\"," +
                "\"TRD_TKN\":\"" + TRD_TKN+ "\"," +
                "\"TKN_TAG\":\"" + TKN_TAG+ "\"," +
                "\"TRD_OF\":\"" + TRD_OF+ "\"," +
                "\"LK_NUM\":\"" + LK_NUM+ "\"" +
                "}";
    }

    public String getTRD_PTY_APP() {
        return TRD_PTY_APP;
    }

    /**
     * Stored unchanged; null is accepted here and later shows up as null in toString.
     */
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

    public String getTRD_TKN() {
        return TRD_TKN;
    }

    public void setTRD_TKN(String TRD_TKN) {
        this.TRD_TKN = TRD_TKN;
    }

    public String getTKN_TAG() {
        return TKN_TAG;
    }

    public void setTKN_TAG(String TKN_TAG) {
        this.TKN_TAG = TKN_TAG;
    }

    public String getTRD_OF() {
        return TRD_OF;
    }

    public void setTRD_OF(String TRD_OF) {
        this.TRD_OF = TRD_OF;
    }

    public String getLK_NUM() {
        return LK_NUM;
    }

    public void setLK_NUM(String LK_NUM) {
        this.LK_NUM = LK_NUM;
    }
}
