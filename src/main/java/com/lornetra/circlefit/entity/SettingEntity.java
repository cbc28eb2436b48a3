/*
 * Holds one user's settings as plain fields with getters and setters: string values, boolean flags
 * and a Long id. The no-argument constructor leaves every string as "" and every flag false. The
 * full constructor overwrites every field with its argument, including null. toString renders the
 * whole state on one line for inspection.
 */
package com.lornetra.circlefit.entity;

public class SettingEntity {
    /**
     * The no-argument constructor leaves this null, and only the full constructor and setId ever
     * assign it.
     */
    private Long id;
    /**
     * Strings start empty, so getters on a default-built object return "" rather than null. The
     * full constructor and the setters can still store null.
     */
    private String LOV_TV="";
    private String MY_PAG="";
    private String MY_PAG_OF="";
    private String USR_NAM="";
    private String USR_MAL="";
    private String USR_BIR="";
    private String USR_HIG="";
    private String USR_SEX="";
    private String WEI_UNT="";   // 體重單位
    private String USR_WEI="";
    private String BDY_FAT="";  //%
    private String USE_T="";
    private String USE_E="";
    private String USE_B="";
    private String USE_R="";
    private String gymCode="";
    /**
     * As primitives, the flags default to false and can never be null, unlike the strings.
     */
    private boolean NIKE=false;
    private boolean Google=false ;
    private boolean MY_MAP=false;
    private boolean RUNKEEPER=false ;
    private boolean FITBE=false;
    private boolean Jawbon=false ;
    private boolean GARMIN=false ;

public SettingEntity(){}
/**
 * Arguments are positional: the strings come in declaration order ending with gymCode, then the
 * flags in declaration order. Swapping two adjacent String or boolean arguments still compiles but
 * stores values in the wrong fields.
 */
public SettingEntity(Long id, String LOV_TV, String MY_PAG, String MY_PAG_OF, String USR_NAM, String USR_MAL, String USR_BIR,
                     String USR_HIG, String USR_SEX, String WEI_UNT, String USR_WEI, String BDY_FAT,
                     String USE_T, String USE_E, String USE_B, String USE_R,String gymCode,
                     boolean NIKE,boolean Google,boolean MY_MAP,boolean RUNKEEPER,boolean FITBE,boolean Jawbon,boolean GARMIN) {
    this.id = id;
    this.LOV_TV = LOV_TV;
    this.MY_PAG = MY_PAG;
    this.MY_PAG_OF = MY_PAG_OF;
    this.USR_NAM = USR_NAM;
    this.USR_MAL = USR_MAL;
    this.USR_BIR = USR_BIR;
    this.USR_HIG = USR_HIG;
    this.USR_SEX = USR_SEX;
    this.WEI_UNT = WEI_UNT;
    this.USR_WEI = USR_WEI;
    this.BDY_FAT = BDY_FAT;
    this.USE_T = USE_T;
    this.USE_E = USE_E;
    this.USE_B = USE_B;
    this.USE_R = USE_R;
    this.gymCode = gymCode;
    this.NIKE=NIKE;
    this.Google=Google;
    this.MY_MAP=MY_MAP;
    this.RUNKEEPER=RUNKEEPER;
    this.FITBE=FITBE;
    this.Jawbon=Jawbon;
    this.GARMIN=GARMIN;
}

    @Override
    public String toString() {
        // The text is JSON-like but mixes two forms. id and the flags print as name=value, and
        // string fields print as "name":"value" with the value inserted as-is. A default object
        // starts {id=null,"LOV_TV":"","MY_PAG":"" and ends with each flag as name=false}. A null
        // string prints as "null" inside the quotes.
        return "{" +
                "id=" + id +
                ",\"LOV_TV\":\"" + LOV_TV + '\"' +
                ",\"MY_PAG\":\"" + MY_PAG + '\"' +
                ",\"MY_PAG_OF\":\"" + MY_PAG_OF + '\"' +
                ",\"USR_NAM\":\"" + USR_NAM + '\"' +
                ",\"USR_MAL\":\"" + USR_MAL + '\"' +
                ",\"USR_BIR\":\"" + USR_BIR + '\"' +
                ",\"USR_HIG\":\"" + USR_HIG + '\"' +
                ",\"USR_SEX\":\"" + USR_SEX + '\"' +
                ",\"WEI_UNT\":\"" + WEI_UNT + '\"' +
                ",\"USR_WEI\":\"" + USR_WEI + '\"' +
                ",\"BDY_FAT\":\"" + BDY_FAT + '\"' +
                ",\"USE_T\":\"" + USE_T + '\"' +
                ",\"USE_E\":\"" + USE_E + '\"' +
                ",\"USE_B\":\"" + USE_B + '\"' +
                ",\"USE_R\":\"" + USE_R + '\"' +
                ",\"gymCode\":\"" + gymCode + '\"' +
                ",NIKE=" +NIKE +
                ",Google=" +Google +
                ",MY_MAP=" +MY_MAP +
                ",RUNKEEPER=" +RUNKEEPER +
                ",FITBE=" +FITBE +
                ",Jawbon=" +Jawbon +
                ",GARMIN=" +GARMIN +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getUSR_NAM() {
        return USR_NAM;
    }

    public void setUSR_NAM(String USR_NAM) {
        this.USR_NAM = USR_NAM;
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

    public void setUSR_SEX(String USR_SEX) {
        this.USR_SEX = USR_SEX;
    }

    public String getWEI_UNT() {
        return WEI_UNT;
    }

    public void setWEI_UNT(String WEI_UNT) {
        this.WEI_UNT = WEI_UNT;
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

    public String getGymCode() {
        return gymCode;
    }

    public void setGymCode(String gymCode) {
        this.gymCode = gymCode;
    }

    /**
     * Boolean accessors follow the getX form rather than isX, so callers must use these names.
     */
    public boolean getNIKE() {
        return NIKE;
    }

    public void setNIKE(boolean NIKE) {
        this.NIKE = NIKE;
    }

    public boolean getGoogle() {
        return Google;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this; setJawbon works the same way.
     */
    public void setGoogle(boolean google) {
        Google = google;
    }

    public boolean getMY_MAP() {
        return MY_MAP;
    }

    public void setMY_MAP(boolean MY_MAP) {
        this.MY_MAP = MY_MAP;
    }

    public boolean getRUNKEEPER() {
        return RUNKEEPER;
    }

    public void setRUNKEEPER(boolean RUNKEEPER) {
        this.RUNKEEPER = RUNKEEPER;
    }

    public boolean getFITBE() {
        return FITBE;
    }

    public void setFITBE(boolean FITBE) {
        this.FITBE = FITBE;
    }

    public boolean getJawbon() {
        return Jawbon;
    }

    public void setJawbon(boolean jawbon) {
        Jawbon = jawbon;
    }

    public boolean getGARMIN() {
        return GARMIN;
    }

    public void setGARMIN(boolean GARMIN) {
        this.GARMIN = GARMIN;
    }
}
