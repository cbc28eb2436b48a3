/*
 * Holds three String values, WRK_ID, MCH_TYP and WRK_NAM, with only the default constructor, so
 * each is null until its setter runs; toString prints them as a JSON object, each value quoted as
 * it stands, so a null prints as the quoted text null.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class WorkoutMainListResponse {
    private String WRK_ID;
    private String MCH_TYP;
    private String WRK_NAM;

    @Override
    public String toString() {
        return "{\"WRK_ID\":\""+WRK_ID+"\""
                +",\"MCH_TYP\":\""+MCH_TYP+"\""
                +",\"WRK_NAM\":\""+WRK_NAM+"\"}";
    }

    public String getWRK_ID() {
        return WRK_ID;
    }

    public void setWRK_ID(String WRK_ID) {
        this.WRK_ID = WRK_ID;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getWRK_NAM() {
        return WRK_NAM;
    }

    public void setWRK_NAM(String WRK_NAM) {
        this.WRK_NAM = WRK_NAM;
    }
}
