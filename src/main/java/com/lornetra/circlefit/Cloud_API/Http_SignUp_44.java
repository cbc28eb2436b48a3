/*
 * Groups twelve string values behind getters and setters that store and return their arguments
 * unchanged, with clone producing a field-by-field copy. No toString is declared, so printing an
 * instance gives Object's class-name-and-hash form.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_SignUp_44 implements Cloneable{

    /**
     * No field has an initializer, so each getter returns null until its setter runs, unlike the
     * classes here that default to empty strings; code that reads a field before setting it must
     * handle null.
     */
    private String dUSR_BIR;
    private String fUSR_HIG;
    private String sUSR_ID;
    private String sUSR_MAL;
    private String sUSR_NAM;
    private String sUSR_PW;
    private String sUSR_SEX;
    private String sUSR_WEI;
    private String sWEI_UNT;
    private String sASK_COD;
    private String fBDY_FAT;
    private String WS_ID;

    /**
     * Accessor names keep each field's lowercase prefix directly after get or set, as in
     * getfBDY_FAT, so callers must use these exact spellings.
     */
    public String getfBDY_FAT() {
        return fBDY_FAT;
    }

    public void setfBDY_FAT(String fBDY_FAT) {
        this.fBDY_FAT = fBDY_FAT;
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getdUSR_BIR() {
        return dUSR_BIR;
    }

    public void setdUSR_BIR(String dUSR_BIR) {
        this.dUSR_BIR = dUSR_BIR;
    }

    public String getfUSR_HIG() {
        return fUSR_HIG;
    }

    public void setfUSR_HIG(String fUSR_HIG) {
        this.fUSR_HIG = fUSR_HIG;
    }

    public String getsUSR_ID() {
        return sUSR_ID;
    }

    public void setsUSR_ID(String sUSR_ID) {
        this.sUSR_ID = sUSR_ID;
    }

    public String getsUSR_MAL() {
        return sUSR_MAL;
    }

    public void setsUSR_MAL(String sUSR_MAL) {
        this.sUSR_MAL = sUSR_MAL;
    }

    public String getsUSR_NAM() {
        return sUSR_NAM;
    }

    public void setsUSR_NAM(String sUSR_NAM) {
        this.sUSR_NAM = sUSR_NAM;
    }

    public String getsUSR_PW() {
        return sUSR_PW;
    }

    public void setsUSR_PW(String sUSR_PW) {
        this.sUSR_PW = sUSR_PW;
    }

    public String getsUSR_SEX() {
        return sUSR_SEX;
    }

    public void setsUSR_SEX(String sUSR_SEX) {
        this.sUSR_SEX = sUSR_SEX;
    }

    public String getsUSR_WEI() {
        return sUSR_WEI;
    }

    public void setsUSR_WEI(String sUSR_WEI) {
        this.sUSR_WEI = sUSR_WEI;
    }

    public String getsWEI_UNT() {
        return sWEI_UNT;
    }

    public void setsWEI_UNT(String sWEI_UNT) {
        this.sWEI_UNT = sWEI_UNT;
    }

    public String getsASK_COD() {
        return sASK_COD;
    }

    public void setsASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }

    /**
     * super.clone yields a shallow copy; because every field is a String, setters on the copy
     * never affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
