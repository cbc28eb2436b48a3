/*
 * Holds sixteen string fields, each with a getter and setter, and prints them all as a JSON-style
 * object in toString. Three setters (LOV_TV, MY_PAG, MY_PAG_OF) turn null into an empty string,
 * two (USR_SEX, WEI_UNT) clamp input to a small set of codes, and the rest store the argument
 * unchanged. A field whose setter is never called stays null.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class SettingListResponse {
    private String LOV_TV;
    private String MY_PAG;
    private String MY_PAG_OF;
    private String USR_NAM;
    private String USR_PW;
    private String USR_MAL;
    private String USR_BIR;
    private String USR_HIG;
    private String USR_SEX;
    private String WEI_UNT;
    private String USR_WEI;
    private String BDY_FAT;
    private String USE_T;
    private String USE_E;
    private String USE_B;
    private String USE_R;

    public String getLOV_TV() {
        return LOV_TV;
    }

    /**
     * Null becomes "", so getLOV_TV never returns null once this setter has run; any other string,
     * including "", is stored as is.
     */
    public void setLOV_TV(String LOV_TV) {
        if(LOV_TV != null) {
            this.LOV_TV = LOV_TV;
        } else {
            this.LOV_TV = "";
        }
    }

    public String getMY_PAG() {
        return MY_PAG;
    }

    /**
     * Same null-to-empty rule as setLOV_TV, applied to MY_PAG.
     */
    public void setMY_PAG(String MY_PAG) {
        if(MY_PAG != null) {
            this.MY_PAG = MY_PAG;
        } else {
            this.MY_PAG = "";
        }
    }

    public String getMY_PAG_OF() {
        return MY_PAG_OF;
    }

    /**
     * Same null-to-empty rule as setLOV_TV, applied to MY_PAG_OF.
     */
    public void setMY_PAG_OF(String MY_PAG_OF) {
        if(MY_PAG_OF != null) {
            this.MY_PAG_OF = MY_PAG_OF;
        } else {
            this.MY_PAG_OF = "";
        }
    }

    public String getUSR_NAM() {
        return USR_NAM;
    }

    public void setUSR_NAM(String USR_NAM) {
        this.USR_NAM = USR_NAM;
    }

    public String getUSR_PW() {
        return USR_PW;
    }

    public void setUSR_PW(String USR_PW) {
        this.USR_PW = USR_PW;
    }

    public String getUSR_MAL() {
        return USR_MAL;
    }

    public void setUSR_MAL(String USR_MAL) {
        this.USR_MAL = USR_MAL;
    }

    public String getUSR_BIR() {
        return USR_BIR;
    }

    public void setUSR_BIR(String USR_BIR) {
        this.USR_BIR = USR_BIR;
    }

    public String getUSR_HIG() {
        return USR_HIG;
    }

    public void setUSR_HIG(String USR_HIG) {
        this.USR_HIG = USR_HIG;
    }

    public String getUSR_SEX() {
        return USR_SEX;
    }

    /**
     * Only "M" and "F" are kept; any other value, for example "f" or "", is stored as "M".
     * Switching on a null String throws NullPointerException, so unlike setLOV_TV this setter does
     * not accept null.
     */
    public void setUSR_SEX(String USR_SEX) {
        switch (USR_SEX){
            case "M":
                this.USR_SEX = "M";
                break;
            case "F":
                this.USR_SEX = "F";
                break;
            default:
                this.USR_SEX = "M";
                break;
        }
    }

    public String getWEI_UNT() {
        return WEI_UNT;
    }

    /**
     * Accepts "M" or "E" and maps everything else, such as "e" or "X", to "M"; a null argument
     * throws NullPointerException from the switch.
     */
    public void setWEI_UNT(String WEI_UNT) {
        switch (WEI_UNT){
            case "M":
                this.WEI_UNT = "M";
                break;
            case "E":
                this.WEI_UNT = "E";
                break;
            default:
                this.WEI_UNT = "M";
                break;
        }
    }

    public String getUSR_WEI() {
        return USR_WEI;
    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }

    public String getBDY_FAT() {
        return BDY_FAT;
    }

    public void setBDY_FAT(String BDY_FAT) {
        this.BDY_FAT = BDY_FAT;
    }

    public String getUSE_T() {
        return USE_T;
    }

    public void setUSE_T(String USE_T) {
        this.USE_T = USE_T;
    }

    public String getUSE_E() {
        return USE_E;
    }

    public void setUSE_E(String USE_E) {
        this.USE_E = USE_E;
    }

    public String getUSE_B() {
        return USE_B;
    }

    public void setUSE_B(String USE_B) {
        this.USE_B = USE_B;
    }

    public String getUSE_R() {
        return USE_R;
    }

    public void setUSE_R(String USE_R) {
        this.USE_R = USE_R;
    }

    @Override
    public String toString() {
        // Each value is concatenated as is between quotes, so a field left null appears as the
        // text null; keys follow the field declaration order.
        return "{" +
                "\"LOV_TV\":\"" + LOV_TV+ "\"," +
                "\"MY_PAG\":\"" + MY_PAG+ "\"," +
                "\"MY_PAG_OF\":\"" + MY_PAG_OF+ "\"," +
                "\"USR_NAM\":\"" + USR_NAM+ "\"," +
                "\"USR_PW\":\"" + USR_PW+ "\"," +
                "\"USR_MAL\":\"" + USR_MAL+ "\"," +
                "\"USR_BIR\":\"" + USR_BIR+ "\"," +
                "\"USR_HIG\":\"" + USR_HIG+ "\"," +
                "\"USR_SEX\":\"" + USR_SEX+ "\"," +
                "\"WEI_UNT\":\"" + WEI_UNT+ "\"," +
                "\"USR_WEI\":\"" + USR_WEI+ "\"," +
                "\"BDY_FAT\":\"" + BDY_FAT+ "\"," +
                "\"USE_T\":\"" + USE_T+ "\"," +
                "\"USE_E\":\"" + USE_E+ "\"," +
                "\"USE_B\":\"" + USE_B+ "\"," +
                "\"USE_R\":\"" + USE_R+ "\"" +
                "}";
    }
}
