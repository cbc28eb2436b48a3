/*
 * Holds two string values, EW_YER and USR_SEQ, both starting as empty strings, behind plain
 * getters and setters; toString prints each one in single quotes after the class name.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Performance_36 implements Cloneable{
    private String EW_YER = "";
    private String USR_SEQ = "";


    @Override
    public String toString() {
        return "Http_Performance_36{" +
                "EW_YER='" + EW_YER + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                '}';
    }

    public String getEW_YER() {
        return EW_YER;
    }

    public void setEW_YER(String EW_YER) {
        this.EW_YER = EW_YER;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }
}
