/*
 * Holds a fuller bulletin record of eight string fields, each defaulting to an empty string so
 * unset values read back as "" rather than null. Setters store text as given and getters return
 * it, with no parsing or validation; toString writes out all fields for logging.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Bulletin_30 implements Cloneable {

    private String BLT_TIL = "";
    private String ACN_ID = "";
    private String BLT_AUC_DT = "";
    private String BLT_UTB = "";
    private String BLT_ID = "";
    private String BLT_COT = "";
    private String BLT_PHO = "";
    private String BLT_SBT = "";

    /**
     * Prints the fields in an order different from their declaration, starting with ACN_ID and
     * BLT_ID, so the log layout does not follow the field list above. Each value appears as
     * NAME='value', and a null set through a setter shows as 'null'.
     */
    @Override
    public String toString() {
        return "Http_Bulletin_30{" +
                "ACN_ID='" + ACN_ID + '\'' +
                ", BLT_ID='" + BLT_ID + '\'' +
                ", BLT_TIL='" + BLT_TIL + '\'' +
                ", BLT_SBT='" + BLT_SBT + '\'' +
                ", BLT_COT='" + BLT_COT + '\'' +
                ", BLT_AUC_DT='" + BLT_AUC_DT + '\'' +
                ", BLT_PHO='" + BLT_PHO + '\'' +
                ", BLT_UTB='" + BLT_UTB + '\'' +
                '}';
    }

    public String getBLT_TIL() {
        return BLT_TIL;
    }

    public void setBLT_TIL(String BLT_TIL) {
        this.BLT_TIL = BLT_TIL;
    }

    public String getACN_ID() {
        return ACN_ID;
    }

    public void setACN_ID(String ACN_ID) {
        this.ACN_ID = ACN_ID;
    }

    public String getBLT_AUC_DT() {
        return BLT_AUC_DT;
    }

    public void setBLT_AUC_DT(String BLT_AUC_DT) {
        this.BLT_AUC_DT = BLT_AUC_DT;
    }

    public String getBLT_COT() {
        return BLT_COT;
    }

    public void setBLT_COT(String BLT_COT) {
        this.BLT_COT = BLT_COT;
    }

    public String getBLT_ID() {
        return BLT_ID;
    }

    public void setBLT_ID(String BLT_ID) {
        this.BLT_ID = BLT_ID;
    }

    public String getBLT_PHO() {
        return BLT_PHO;
    }

    /**
     * Stored as text with no format check; an empty string is the same as never having been set.
     */
    public void setBLT_PHO(String BLT_PHO) {
        this.BLT_PHO = BLT_PHO;
    }

    public String getBLT_SBT() {
        return BLT_SBT;
    }

    public void setBLT_SBT(String BLT_SBT) {
        this.BLT_SBT = BLT_SBT;
    }

    public String getBLT_UTB() {
        return BLT_UTB;
    }

    /**
     * Stored verbatim; nothing here parses or checks the value.
     */
    public void setBLT_UTB(String BLT_UTB) {
        this.BLT_UTB = BLT_UTB;
    }
}
