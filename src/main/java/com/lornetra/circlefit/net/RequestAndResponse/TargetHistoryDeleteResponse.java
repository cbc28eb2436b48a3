/*
 * Holds the single goal sequence number returned after a goal-history delete. toString renders it
 * as a one-field JSON object whose value is quoted, printing "null" when unset.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetHistoryDeleteResponse {
    //成员变量
    private String GOL_SEQ; //目标序列号


    @Override
    public String toString() {
        return "{" +
                "\"GOL_SEQ\":" + "\"" + GOL_SEQ + "\"" +
                "}";
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }
}
