/*
 * Holds the three values returned after a workout is added: the user sequence number, the machine
 * type and the workout id, each stored as given. toString prints them as a JSON object with quoted
 * values, showing "null" for any field not yet set.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class WorkoutAddResponse {
    // 成员变量
    private String USR_SEQ;
    private String MCH_TYP;
    private String WRK_ID;

    @Override
    public String toString() {
        return "{" +
                "\"USR_SEQ\":" + "\"" + USR_SEQ + "\"" +
                ",\"MCH_TYP\":" + "\"" + MCH_TYP + "\"" +
                ",\"WRK_ID\":" + "\"" + WRK_ID + "\"" +
                "}";
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getWRK_ID() {
        return WRK_ID;
    }

    public void setWRK_ID(String WRK_ID) {
        this.WRK_ID = WRK_ID;
    }
}
