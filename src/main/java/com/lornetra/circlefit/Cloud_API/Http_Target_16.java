/*
 * Holds six string values, AVG_CAL, USR_SEQ, TTL_DRT, TTL_DST, TTL_CAL and AVG_DST, behind plain
 * getters and setters, with clone for a field-by-field copy and toString listing them in
 * declaration order.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Target_16 implements Cloneable{

    /**
     * Each field defaults to an empty string, so an unset value reads back as "" and prints as ''
     * in toString.
     */
    private String AVG_CAL = "";
    private String USR_SEQ = "";
    private String TTL_DRT = "";
    private String TTL_DST = "";
    private String TTL_CAL = "";
    private String AVG_DST = "";

    /**
     * super.clone copies the String references; since Strings are immutable, changing a field on
     * the copy through its setter leaves the original as it was.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAVG_DST() {
        return AVG_DST;
    }

    public void setAVG_DST(String AVG_DST) {
        this.AVG_DST = AVG_DST;
    }

    public String getAVG_CAL() {
        return AVG_CAL;
    }

    public void setAVG_CAL(String AVG_CAL) {
        this.AVG_CAL = AVG_CAL;
    }

    public String getTTL_CAL() {
        return TTL_CAL;
    }

    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    public String getTTL_DST() {
        return TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    @Override
    public String toString() {
        return "Http_Target_16{" +
                "AVG_CAL='" + AVG_CAL + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                ", TTL_DRT='" + TTL_DRT + '\'' +
                ", TTL_DST='" + TTL_DST + '\'' +
                ", TTL_CAL='" + TTL_CAL + '\'' +
                ", AVG_DST='" + AVG_DST + '\'' +
                '}';
    }
}
