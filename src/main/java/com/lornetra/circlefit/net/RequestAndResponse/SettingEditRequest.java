/*
 * Builds the request body for a profile update in eighteen string fields. One constructor takes
 * every value as an argument; the other copies them from a SettingEntity. Both pass the same three
 * strings to BaseRequest, copy WS_ID into iUSR_SEQ and set sASK_COD to "2". setSUSR_SEX and
 * setSWEI_UNT are the only setters that change their input, mapping unknown values to "M", but the
 * constructors assign those fields directly and skip that mapping. toString renders all fields as
 * a JSON object of quoted strings.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.net.BaseRequest;

public class SettingEditRequest extends BaseRequest {

    private String WS_ID;
    private String dUSR_BIR;
    private String fUSR_HIG;
    private String iUSE_B;
    private String iUSE_E;
    private String iUSE_R;
    private String iUSE_T;
    /**
     * Mirrors WS_ID as set by either constructor; the two drift apart if only one of their setters
     * is called.
     */
    private String iUSR_SEQ;
    private String sLOV_TV;
    private String sMY_PAG;
    private String sMY_PAG_OF;
    private String sUSR_MAL;
    private String sUSR_NAM;
    private String sUSR_SEX;
    private String sUSR_WEI;
    private String fBDY_FAT;
    private String sWEI_UNT;
    /**
     * Set to "2" by both constructors; only setSASK_COD changes it.
     */
    private String sASK_COD;

    /**
     * Arguments are stored with no checks. The sixteen parameters put WS_ID between iUSE_T and
     * sLOV_TV, so callers passing values by position must follow this parameter order rather than
     * the field order.
     */
    public SettingEditRequest(String dUSR_BIR, String fUSR_HIG, String iUSE_B, String iUSE_E, String iUSE_R, String iUSE_T, String WS_ID, String sLOV_TV, String sMY_PAG, String sMY_PAG_OF, String sUSR_MAL, String sUSR_NAM, String sUSR_SEX, String sUSR_WEI, String fBDY_FAT, String sWEI_UNT) {
        super("UPD_USR_BSC03", "SM1", "CLOUD_SETTINGS_EDIT_45");
        this.WS_ID = WS_ID ;
        this.dUSR_BIR = dUSR_BIR;
        this.fUSR_HIG = fUSR_HIG;
        this.iUSE_B = iUSE_B;
        this.iUSE_E = iUSE_E;
        this.iUSE_R = iUSE_R;
        this.iUSE_T = iUSE_T;
        this.iUSR_SEQ = WS_ID ;
        this.sLOV_TV = sLOV_TV;
        this.sMY_PAG = sMY_PAG;
        this.sMY_PAG_OF = sMY_PAG_OF;
        this.sUSR_MAL = sUSR_MAL;
        this.sUSR_NAM = sUSR_NAM;
        this.sUSR_SEX = sUSR_SEX;
        this.sUSR_WEI = sUSR_WEI;
        this.fBDY_FAT = fBDY_FAT;
        this.sWEI_UNT = sWEI_UNT;
        sASK_COD = "2";
    }

    /**
     * Each field comes from the SettingEntity getter with the same name minus its one-letter
     * prefix, e.g. fBDY_FAT from getBDY_FAT(). A null settingEntity throws NullPointerException at
     * the first getter call.
     */
    public SettingEditRequest(String WS_ID,SettingEntity settingEntity) {
        super("UPD_USR_BSC03", "SM1", "CLOUD_SETTINGS_EDIT_45");
        this.WS_ID = WS_ID ;
        this.dUSR_BIR = settingEntity.getUSR_BIR();
        this.fUSR_HIG = settingEntity.getUSR_HIG();
        this.iUSE_B = settingEntity.getUSE_B();
        this.iUSE_E = settingEntity.getUSE_E();
        this.iUSE_R = settingEntity.getUSE_R();
        this.iUSE_T = settingEntity.getUSE_T();
        this.iUSR_SEQ = WS_ID ;
        this.sLOV_TV = settingEntity.getLOV_TV();
        this.sMY_PAG = settingEntity.getMY_PAG();
        this.sMY_PAG_OF = settingEntity.getMY_PAG_OF();
        this.sUSR_MAL = settingEntity.getUSR_MAL();
        this.sUSR_NAM = settingEntity.getUSR_NAM();
        this.sUSR_SEX = settingEntity.getUSR_SEX();
        this.sUSR_WEI = settingEntity.getUSR_WEI();
        this.fBDY_FAT = settingEntity.getBDY_FAT();
        this.sWEI_UNT = settingEntity.getWEI_UNT();
        sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Every value is written as a quoted string in field-declaration order, with no null
        // check; a null field prints as null inside quotes.
        return "{" +
                "\"WS_ID\":\"" + WS_ID + '\"' +
                ",\"dUSR_BIR\":\"" + dUSR_BIR + '\"' +
                ",\"fUSR_HIG\":\"" + fUSR_HIG + '\"' +
                ",\"iUSE_B\":\"" + iUSE_B + '\"' +
                ",\"iUSE_E\":\"" + iUSE_E + '\"' +
                ",\"iUSE_R\":\"" + iUSE_R + '\"' +
                ",\"iUSE_T\":\"" + iUSE_T + '\"' +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + '\"' +
                ",\"sLOV_TV\":\"" + sLOV_TV + '\"' +
                ",\"sMY_PAG\":\"" + sMY_PAG + '\"' +
                ",\"sMY_PAG_OF\":\"" + sMY_PAG_OF + '\"' +
                ",\"sUSR_MAL\":\"" + sUSR_MAL + '\"' +
                ",\"sUSR_NAM\":\"" + sUSR_NAM + '\"' +
                ",\"sUSR_SEX\":\"" + sUSR_SEX + '\"' +
                ",\"sUSR_WEI\":\"" + sUSR_WEI + '\"' +
                ",\"fBDY_FAT\":\"" + fBDY_FAT + '\"' +
                ",\"sWEI_UNT\":\"" + sWEI_UNT + '\"' +
                ",\"sASK_COD\":\"" + sASK_COD + '\"' +
                '}';
    }

    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Changing WS_ID here leaves iUSR_SEQ at the copy the constructor made.
     */
    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getDUSR_BIR() {
        return dUSR_BIR;
    }

    public void setDUSR_BIR(String dUSR_BIR) {
        this.dUSR_BIR = dUSR_BIR;
    }

    public String getFUSR_HIG() {
        return fUSR_HIG;
    }

    public void setFUSR_HIG(String fUSR_HIG) {
        this.fUSR_HIG = fUSR_HIG;
    }

    public String getIUSE_B() {
        return iUSE_B;
    }

    public void setIUSE_B(String iUSE_B) {
        this.iUSE_B = iUSE_B;
    }

    public String getIUSE_E() {
        return iUSE_E;
    }

    public void setIUSE_E(String iUSE_E) {
        this.iUSE_E = iUSE_E;
    }

    public String getIUSE_R() {
        return iUSE_R;
    }

    public void setIUSE_R(String iUSE_R) {
        this.iUSE_R = iUSE_R;
    }

    public String getIUSE_T() {
        return iUSE_T;
    }

    public void setIUSE_T(String iUSE_T) {
        this.iUSE_T = iUSE_T;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSLOV_TV() {
        return sLOV_TV;
    }

    public void setSLOV_TV(String sLOV_TV) {
        this.sLOV_TV = sLOV_TV;
    }

    public String getSMY_PAG() {
        return sMY_PAG;
    }

    public void setSMY_PAG(String sMY_PAG) {
        this.sMY_PAG = sMY_PAG;
    }

    public String getSMY_PAG_OF() {
        return sMY_PAG_OF;
    }

    public void setSMY_PAG_OF(String sMY_PAG_OF) {
        this.sMY_PAG_OF = sMY_PAG_OF;
    }

    public String getSUSR_MAL() {
        return sUSR_MAL;
    }

    public void setSUSR_MAL(String sUSR_MAL) {
        this.sUSR_MAL = sUSR_MAL;
    }

    public String getSUSR_NAM() {
        return sUSR_NAM;
    }

    public void setSUSR_NAM(String sUSR_NAM) {
        this.sUSR_NAM = sUSR_NAM;
    }

    public String getSUSR_SEX() {
        return sUSR_SEX;
    }

    /**
     * "M" and "F" are kept as given; any other non-null value, such as "f" or "", is stored as
     * "M". A null argument makes the String switch throw NullPointerException.
     */
    public void setSUSR_SEX(String sUSR_SEX) {
        switch (sUSR_SEX){
            case "M":
                this.sUSR_SEX = "M";
                break;
            case "F":
                this.sUSR_SEX = "F";
                break;
            default:
                this.sUSR_SEX = "M";
        }
    }

    public String getSUSR_WEI() {
        return sUSR_WEI;
    }

    public void setSUSR_WEI(String sUSR_WEI) {
        this.sUSR_WEI = sUSR_WEI;
    }

    public String getFBDY_FAT() {
        return fBDY_FAT;
    }

    public void setFBDY_FAT(String fBDY_FAT) {
        this.fBDY_FAT = fBDY_FAT;
    }

    public String getSWEI_UNT() {
        return sWEI_UNT;
    }

    /**
     * Same pattern as setSUSR_SEX, with "M" and "E" as the kept values: setSWEI_UNT("E") stores
     * "E", setSWEI_UNT("lb") stores "M", and null throws NullPointerException.
     */
    public void setSWEI_UNT(String sWEI_UNT) {
        switch (sWEI_UNT){
            case "M":
                this.sWEI_UNT = "M";
                break;
            case "E":
                this.sWEI_UNT = "E";
                break;
            default:
                this.sWEI_UNT = "M";
        }
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
