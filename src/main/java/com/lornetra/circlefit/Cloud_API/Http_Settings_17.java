/*
 * Carries fifteen string values behind matching getters and setters, with no checks or
 * conversions: each setter stores its argument as given and each getter returns it unchanged.
 * toString renders every field in declaration order. clone makes a field-by-field copy for callers
 * that need a separate instance.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Settings_17 implements Cloneable{



    /**
     * Every field starts as an empty string, so a fresh instance returns "" from all getters
     * rather than null; a setter given null stores null, and toString then prints the text null
     * inside the quotes.
     */
    private String LOV_TV = "";
    private String MY_PAG = "";
    private String MY_PAG_OF = "";
    private String USR_NAM = "";
    private String USR_MAL = "";
    private String USR_BIR = "";
    private String USR_HIG = "";
    private String USR_SEX = "";
    private String WEI_UNT = "";
    private String USR_WEI = "";
    private String BDY_FAT = "";
    private String USE_T = "";
    private String USE_E = "";
    private String USE_B = "";
    private String USE_R = "";



    @Override
    public String toString() {
        // Fields appear in declaration order, not in the order the accessors below are laid out,
        // each as NAME='value' separated by commas; a fresh instance prints LOV_TV='' and so on
        // through USE_R=''.
        return "Http_Settings_17{" +
                "LOV_TV='" + LOV_TV + '\'' +
                ", MY_PAG='" + MY_PAG + '\'' +
                ", MY_PAG_OF='" + MY_PAG_OF + '\'' +
                ", USR_NAM='" + USR_NAM + '\'' +
                ", USR_MAL='" + USR_MAL + '\'' +
                ", USR_BIR='" + USR_BIR + '\'' +
                ", USR_HIG='" + USR_HIG + '\'' +
                ", USR_SEX='" + USR_SEX + '\'' +
                ", WEI_UNT='" + WEI_UNT + '\'' +
                ", USR_WEI='" + USR_WEI + '\'' +
                ", BDY_FAT='" + BDY_FAT + '\'' +
                ", USE_T='" + USE_T + '\'' +
                ", USE_E='" + USE_E + '\'' +
                ", USE_B='" + USE_B + '\'' +
                ", USE_R='" + USE_R + '\'' +
                '}';
    }

    public String getUSR_BIR() {
        return USR_BIR;
    }

    public void setUSR_BIR(String USR_BIR) {
        this.USR_BIR = USR_BIR;
    }

    public String getLOV_TV() {
        return LOV_TV;
    }

    public void setLOV_TV(String LOV_TV) {
        this.LOV_TV = LOV_TV;
    }

    public String getMY_PAG() {
        return MY_PAG;
    }

    public void setMY_PAG(String MY_PAG) {
        this.MY_PAG = MY_PAG;
    }

    public String getMY_PAG_OF() {
        return MY_PAG_OF;
    }

    public void setMY_PAG_OF(String MY_PAG_OF) {
        this.MY_PAG_OF = MY_PAG_OF;
    }

    public String getUSE_B() {
        return USE_B;
    }

    public void setUSE_B(String USE_B) {
        this.USE_B = USE_B;
    }

    public String getUSE_E() {
        return USE_E;
    }

    public void setUSE_E(String USE_E) {
        this.USE_E = USE_E;
    }

    public String getUSE_R() {
        return USE_R;
    }

    public void setUSE_R(String USE_R) {
        this.USE_R = USE_R;
    }

    public String getUSE_T() {
        return USE_T;
    }

    public void setUSE_T(String USE_T) {
        this.USE_T = USE_T;
    }

    public String getUSR_HIG() {
        return USR_HIG;
    }

    public void setUSR_HIG(String USR_HIG) {
        this.USR_HIG = USR_HIG;
    }

    public String getUSR_MAL() {
        return USR_MAL;
    }

    public void setUSR_MAL(String USR_MAL) {
        this.USR_MAL = USR_MAL;
    }

    public String getUSR_NAM() {
        return USR_NAM;
    }

    public void setUSR_NAM(String USR_NAM) {
        this.USR_NAM = USR_NAM;
    }

    public String getUSR_SEX() {
        return USR_SEX;
    }

    public void setUSR_SEX(String USR_SEX) {
        this.USR_SEX = USR_SEX;
    }

    public String getUSR_WEI() {
        return USR_WEI;
    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }

    public String getWEI_UNT() {
        return WEI_UNT;
    }

    public void setWEI_UNT(String WEI_UNT) {
        this.WEI_UNT = WEI_UNT;
    }

    public String getBDY_FAT() {
        return BDY_FAT;
    }

    public void setBDY_FAT(String BDY_FAT) {
        this.BDY_FAT = BDY_FAT;
    }

    /**
     * super.clone copies each field reference, which is enough here because every field is an
     * immutable String: calling a setter on the copy replaces its reference and leaves the
     * original unchanged. The checked CloneNotSupportedException cannot arise at runtime since the
     * class implements Cloneable, but callers still have to handle or declare it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
