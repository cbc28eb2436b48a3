/*
 * Holds three bulletin text fields, each defaulting to an empty string, with getters and setters
 * that pass values through unchanged.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Bulletin_29 implements Cloneable {

    /**
     * Prints all three fields as NAME='value' in declaration order, with unset fields shown as ''.
     */
    @Override
    public String toString() {
        return "Http_Bulletin_29{" +
                "BLT_ID='" + BLT_ID + '\'' +
                ", BLT_TIL='" + BLT_TIL + '\'' +
                ", BLT_AUC_DT='" + BLT_AUC_DT + '\'' +
                '}';
    }

    private String BLT_ID = "";
    private String BLT_TIL = "";
    private String BLT_AUC_DT = "";

    public String getBLT_ID() {
        return BLT_ID;
    }

    public void setBLT_ID(String BLT_ID) {
        this.BLT_ID = BLT_ID;
    }

    public String getBLT_TIL() {
        return BLT_TIL;
    }

    public void setBLT_TIL(String BLT_TIL) {
        this.BLT_TIL = BLT_TIL;
    }

    public String getBLT_AUC_DT() {
        return BLT_AUC_DT;
    }

    public void setBLT_AUC_DT(String BLT_AUC_DT) {
        this.BLT_AUC_DT = BLT_AUC_DT;
    }
}
