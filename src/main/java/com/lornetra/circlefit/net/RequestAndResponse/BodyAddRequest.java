/*
 * Holds one body-record submission as flat string fields and renders it as a JSON object through
 * toString. The constructor passes three fixed strings to the BaseRequest constructor and copies
 * every argument into the field of the same name. It also fills WS_ID from the same argument as
 * iUSR_SEQ and fixes sASK_COD at "2", so a fully populated request exists as soon as it is built.
 * Getters and setters let single fields be read or replaced before toString is called; only
 * setSMCH_TYP changes its input, mapping it onto a small set of accepted machine-type strings. No
 * field is parsed or validated, so numbers stay in whatever text form the caller supplies.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

/**
 * Every field is a String, including those whose names start with f, d or i, so values cross this
 * class as text and the caller decides their formatting, for example "72.5" versus "72.50".
 */
public class BodyAddRequest extends BaseRequest {
    /**
     * Has no constructor parameter of its own: the constructor copies iUSR_SEQ here, so right
     * after construction WS_ID and iUSR_SEQ hold the same reference, while setWS_ID and
     * setIUSR_SEQ update them separately and can make them differ.
     */
    private String WS_ID;
    /**
     * dMSR_DT and dMSR_DTE are independent fields with their own constructor parameters; nothing
     * here derives one from the other or checks that they agree.
     */
    private String dMSR_DT;
    private String fBDY_FAT;
    /**
     * Fields ending in _L or _U sit beside a base field with the same stem, but each has its own
     * argument and setter, and no code here compares a base value with its _L or _U partner.
     */
    private String fBDY_FAT_L;
    private String fBDY_FAT_MAS;
    private String fBDY_FAT_MAS_L;
    private String fBDY_FAT_MAS_U;
    private String fBDY_FAT_U;
    private String fBMI;
    private String fBMI_L;
    private String fBMI_U;
    private String fBMR;
    private String fBON_MAS;
    private String fECR_WAT;
    private String fECR_WAT_L;
    private String fECR_WAT_U;
    private String fECW_TBW;
    private String fFAT_FRE_MAS;
    private String fFAT_FRE_MAS_L;
    private String fFAT_FRE_MAS_U;
    private String fITR_WAT;
    private String fITR_WAT_L;
    private String fITR_WAT_U;
    private String fLFT_ARF_FMS;
    private String fLFT_ARM_FAT;
    private String fLFT_LGF_FMS;
    private String fLFT_LGT;
    private String fMinerals;
    private String fMinerals_L;
    private String fMinerals_U;
    private String fOBY_DGE;
    private String fProtein;
    private String fProtein_L;
    private String fProtein_U;
    private String fRIG_LGF_FMS;
    private String fRIT_ARF_FMS;
    private String fRIT_ARM_FAT;
    private String fRIT_LGT;
    private String fTAL_BDY_WAT;
    private String fTAL_BDY_WAT_L;
    private String fTAL_BDY_WAT_U;
    private String fTRK_FAT_MAS;
    private String fTrunk_fat;
    private String fVCL_FAT_RTG;
    private String fWeight;
    private String fWeight_L;
    private String fWeight_U;
    private String fWIT_HI_RAO;
    private String fWIT_HI_RAO_L;
    private String fWIT_HI_RAO_U;
    private String iUSR_SEQ;
    /**
     * Stored verbatim by the constructor but normalized by setSMCH_TYP, so the same input can end
     * up different depending on the path, e.g. "inbody" stays "inbody" through the constructor but
     * becomes "CIRCLE" through the setter.
     */
    private String sMCH_TYP;
    private String dMSR_DTE;
    /**
     * Has no constructor parameter; it always starts as "2" and changes only through setSASK_COD.
     */
    private String sASK_COD;

    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two swapped
     * values; their order follows the field declaration order, skipping WS_ID and sASK_COD. Null
     * arguments are accepted and stored as null.
     */
    public BodyAddRequest(String dMSR_DT, String fBDY_FAT, String fBDY_FAT_L, String fBDY_FAT_MAS, String fBDY_FAT_MAS_L, String fBDY_FAT_MAS_U,
                          String fBDY_FAT_U, String fBMI, String fBMI_L, String fBMI_U, String fBMR, String fBON_MAS, String fECR_WAT,
                          String fECR_WAT_L, String fECR_WAT_U, String fECW_TBW, String fFAT_FRE_MAS, String fFAT_FRE_MAS_L, String fFAT_FRE_MAS_U,
                          String fITR_WAT, String fITR_WAT_L, String fITR_WAT_U, String fLFT_ARF_FMS, String fLFT_ARM_FAT, String fLFT_LGF_FMS,
                          String fLFT_LGT, String fMinerals, String fMinerals_L, String fMinerals_U, String fOBY_DGE, String fProtein, String fProtein_L,
                          String fProtein_U, String fRIG_LGF_FMS, String fRIT_ARF_FMS, String fRIT_ARM_FAT, String fRIT_LGT, String fTAL_BDY_WAT,
                          String fTAL_BDY_WAT_L, String fTAL_BDY_WAT_U, String fTRK_FAT_MAS, String fTrunk_fat, String fVCL_FAT_RTG, String fWeight,
                          String fWeight_L, String fWeight_U, String fWIT_HI_RAO, String fWIT_HI_RAO_L, String fWIT_HI_RAO_U, String iUSR_SEQ,
                          String sMCH_TYP, String dMSR_DTE) {
        // Must be the first statement; the three literal strings go unchanged to BaseRequest and
        // are the same for every instance of this class.
        super("DB_BDY_IDX_REC06", "FM1|TM1", "CLOUD_M_BODY_ADD_5");
        // WS_ID takes the iUSR_SEQ argument, since there is no separate WS_ID parameter.
        this.WS_ID = iUSR_SEQ;
        this.dMSR_DT = dMSR_DT;
        this.fBDY_FAT = fBDY_FAT;
        this.fBDY_FAT_L = fBDY_FAT_L;
        this.fBDY_FAT_MAS = fBDY_FAT_MAS;
        this.fBDY_FAT_MAS_L = fBDY_FAT_MAS_L;
        this.fBDY_FAT_MAS_U = fBDY_FAT_MAS_U;
        this.fBDY_FAT_U = fBDY_FAT_U;
        this.fBMI = fBMI;
        this.fBMI_L = fBMI_L;
        this.fBMI_U = fBMI_U;
        this.fBMR = fBMR;
        this.fBON_MAS = fBON_MAS;
        this.fECR_WAT = fECR_WAT;
        this.fECR_WAT_L = fECR_WAT_L;
        this.fECR_WAT_U = fECR_WAT_U;
        this.fECW_TBW = fECW_TBW;
        this.fFAT_FRE_MAS = fFAT_FRE_MAS;
        this.fFAT_FRE_MAS_L = fFAT_FRE_MAS_L;
        this.fFAT_FRE_MAS_U = fFAT_FRE_MAS_U;
        this.fITR_WAT = fITR_WAT;
        this.fITR_WAT_L = fITR_WAT_L;
        this.fITR_WAT_U = fITR_WAT_U;
        this.fLFT_ARF_FMS = fLFT_ARF_FMS;
        this.fLFT_ARM_FAT = fLFT_ARM_FAT;
        this.fLFT_LGF_FMS = fLFT_LGF_FMS;
        this.fLFT_LGT = fLFT_LGT;
        this.fMinerals = fMinerals;
        this.fMinerals_L = fMinerals_L;
        this.fMinerals_U = fMinerals_U;
        this.fOBY_DGE = fOBY_DGE;
        this.fProtein = fProtein;
        this.fProtein_L = fProtein_L;
        this.fProtein_U = fProtein_U;
        this.fRIG_LGF_FMS = fRIG_LGF_FMS;
        this.fRIT_ARF_FMS = fRIT_ARF_FMS;
        this.fRIT_ARM_FAT = fRIT_ARM_FAT;
        this.fRIT_LGT = fRIT_LGT;
        this.fTAL_BDY_WAT = fTAL_BDY_WAT;
        this.fTAL_BDY_WAT_L = fTAL_BDY_WAT_L;
        this.fTAL_BDY_WAT_U = fTAL_BDY_WAT_U;
        this.fTRK_FAT_MAS = fTRK_FAT_MAS;
        this.fTrunk_fat = fTrunk_fat;
        this.fVCL_FAT_RTG = fVCL_FAT_RTG;
        this.fWeight = fWeight;
        this.fWeight_L = fWeight_L;
        this.fWeight_U = fWeight_U;
        this.fWIT_HI_RAO = fWIT_HI_RAO;
        this.fWIT_HI_RAO_L = fWIT_HI_RAO_L;
        this.fWIT_HI_RAO_U = fWIT_HI_RAO_U;
        this.iUSR_SEQ = iUSR_SEQ;
        // Assigned directly, bypassing the mapping in setSMCH_TYP, so any string, including null,
        // is kept as given.
        this.sMCH_TYP = sMCH_TYP;
        this.dMSR_DTE = dMSR_DTE;
        // A fixed value rather than an argument, so every new request serializes sASK_COD as "2"
        // unless setSASK_COD is called before toString.
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Builds the JSON text by plain concatenation, one "key":"value" pair per field in
        // declaration order, starting with WS_ID and ending with sASK_COD, which alone has no
        // trailing comma. Every value is quoted as a string and inserted verbatim with no
        // escaping, and a null field prints as the word null inside quotes rather than a JSON
        // null. For example, with fWeight holding 70.2 the pair reads "fWeight":"70.2". A new
        // field needs its own line here, with a comma on every entry except the last.
        return "{" +
                "\"WS_ID\":\""+WS_ID+"\","+
                "\"dMSR_DT\":\""+dMSR_DT+"\","+
                "\"fBDY_FAT\":\""+fBDY_FAT+"\","+
                "\"fBDY_FAT_L\":\""+fBDY_FAT_L+"\","+
                "\"fBDY_FAT_MAS\":\""+fBDY_FAT_MAS+"\","+
                "\"fBDY_FAT_MAS_L\":\""+fBDY_FAT_MAS_L+"\","+
                "\"fBDY_FAT_MAS_U\":\""+fBDY_FAT_MAS_U+"\","+
                "\"fBDY_FAT_U\":\""+fBDY_FAT_U+"\","+
                "\"fBMI\":\""+fBMI+"\","+
                "\"fBMI_L\":\""+fBMI_L+"\","+
                "\"fBMI_U\":\""+fBMI_U+"\","+
                "\"fBMR\":\""+fBMR+"\","+
                "\"fBON_MAS\":\""+fBON_MAS+"\","+
                "\"fECR_WAT\":\""+fECR_WAT+"\","+
                "\"fECR_WAT_L\":\""+fECR_WAT_L+"\","+
                "\"fECR_WAT_U\":\""+fECR_WAT_U+"\","+
                "\"fECW_TBW\":\""+fECW_TBW+"\","+
                "\"fFAT_FRE_MAS\":\""+fFAT_FRE_MAS+"\","+
                "\"fFAT_FRE_MAS_L\":\""+fFAT_FRE_MAS_L+"\","+
                "\"fFAT_FRE_MAS_U\":\""+fFAT_FRE_MAS_U+"\","+
                "\"fITR_WAT\":\""+fITR_WAT+"\","+
                "\"fITR_WAT_L\":\""+fITR_WAT_L+"\","+
                "\"fITR_WAT_U\":\""+fITR_WAT_U+"\","+
                "\"fLFT_ARF_FMS\":\""+fLFT_ARF_FMS+"\","+
                "\"fLFT_ARM_FAT\":\""+fLFT_ARM_FAT+"\","+
                "\"fLFT_LGF_FMS\":\""+fLFT_LGF_FMS+"\","+
                "\"fLFT_LGT\":\""+fLFT_LGT+"\","+
                "\"fMinerals\":\""+fMinerals+"\","+
                "\"fMinerals_L\":\""+fMinerals_L+"\","+
                "\"fMinerals_U\":\""+fMinerals_U+"\","+
                "\"fOBY_DGE\":\""+fOBY_DGE+"\","+
                "\"fProtein\":\""+fProtein+"\","+
                "\"fProtein_L\":\""+fProtein_L+"\","+
                "\"fProtein_U\":\""+fProtein_U+"\","+
                "\"fRIG_LGF_FMS\":\""+fRIG_LGF_FMS+"\","+
                "\"fRIT_ARF_FMS\":\""+fRIT_ARF_FMS+"\","+
                "\"fRIT_ARM_FAT\":\""+fRIT_ARM_FAT+"\","+
                "\"fRIT_LGT\":\""+fRIT_LGT+"\","+
                "\"fTAL_BDY_WAT\":\""+fTAL_BDY_WAT+"\","+
                "\"fTAL_BDY_WAT_L\":\""+fTAL_BDY_WAT_L+"\","+
                "\"fTAL_BDY_WAT_U\":\""+fTAL_BDY_WAT_U+"\","+
                "\"fTRK_FAT_MAS\":\""+fTRK_FAT_MAS+"\","+
                "\"fTrunk_fat\":\""+fTrunk_fat+"\","+
                "\"fVCL_FAT_RTG\":\""+fVCL_FAT_RTG+"\","+
                "\"fWeight\":\""+fWeight+"\","+
                "\"fWeight_L\":\""+fWeight_L+"\","+
                "\"fWeight_U\":\""+fWeight_U+"\","+
                "\"fWIT_HI_RAO\":\""+fWIT_HI_RAO+"\","+
                "\"fWIT_HI_RAO_L\":\""+fWIT_HI_RAO_L+"\","+
                "\"fWIT_HI_RAO_U\":\""+fWIT_HI_RAO_U+"\","+
                "\"iUSR_SEQ\":\""+iUSR_SEQ+"\","+
                "\"sMCH_TYP\":\""+sMCH_TYP+"\","+
                "\"dMSR_DTE\":\""+dMSR_DTE+"\","+
                "\"sASK_COD\":\""+sASK_COD+"\"" +
                "}";
    }
    /**
     * Returns whatever WS_ID holds, which is the constructor's iUSR_SEQ argument unless setWS_ID
     * has replaced it since.
     */
    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Changes only WS_ID; iUSR_SEQ keeps its old value, and toString then prints the two keys with
     * different values.
     */
    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    /**
     * Accessor names capitalize the letter after get, so dMSR_DT is read through getDMSR_DT and
     * fBDY_FAT through getFBDY_FAT, while the fields keep their lowercase first letter.
     */
    public String getDMSR_DT() {
        return dMSR_DT;
    }

    /**
     * Like the other plain setters, stores the reference as given, with no trimming, parsing or
     * null check.
     */
    public void setDMSR_DT(String dMSR_DT) {
        this.dMSR_DT = dMSR_DT;
    }

    public String getFBDY_FAT() {
        return fBDY_FAT;
    }

    public void setFBDY_FAT(String fBDY_FAT) {
        this.fBDY_FAT = fBDY_FAT;
    }

    public String getFBDY_FAT_L() {
        return fBDY_FAT_L;
    }

    public void setFBDY_FAT_L(String fBDY_FAT_L) {
        this.fBDY_FAT_L = fBDY_FAT_L;
    }

    public String getFBDY_FAT_MAS() {
        return fBDY_FAT_MAS;
    }

    public void setFBDY_FAT_MAS(String fBDY_FAT_MAS) {
        this.fBDY_FAT_MAS = fBDY_FAT_MAS;
    }

    public String getFBDY_FAT_MAS_L() {
        return fBDY_FAT_MAS_L;
    }

    public void setFBDY_FAT_MAS_L(String fBDY_FAT_MAS_L) {
        this.fBDY_FAT_MAS_L = fBDY_FAT_MAS_L;
    }

    public String getFBDY_FAT_MAS_U() {
        return fBDY_FAT_MAS_U;
    }

    public void setFBDY_FAT_MAS_U(String fBDY_FAT_MAS_U) {
        this.fBDY_FAT_MAS_U = fBDY_FAT_MAS_U;
    }

    public String getFBDY_FAT_U() {
        return fBDY_FAT_U;
    }

    public void setFBDY_FAT_U(String fBDY_FAT_U) {
        this.fBDY_FAT_U = fBDY_FAT_U;
    }

    public String getFBMI() {
        return fBMI;
    }

    public void setFBMI(String fBMI) {
        this.fBMI = fBMI;
    }

    public String getFBMI_L() {
        return fBMI_L;
    }

    public void setFBMI_L(String fBMI_L) {
        this.fBMI_L = fBMI_L;
    }

    public String getFBMI_U() {
        return fBMI_U;
    }

    public void setFBMI_U(String fBMI_U) {
        this.fBMI_U = fBMI_U;
    }

    public String getFBMR() {
        return fBMR;
    }

    public void setFBMR(String fBMR) {
        this.fBMR = fBMR;
    }

    public String getFBON_MAS() {
        return fBON_MAS;
    }

    public void setFBON_MAS(String fBON_MAS) {
        this.fBON_MAS = fBON_MAS;
    }

    public String getFECR_WAT() {
        return fECR_WAT;
    }

    public void setFECR_WAT(String fECR_WAT) {
        this.fECR_WAT = fECR_WAT;
    }

    public String getFECR_WAT_L() {
        return fECR_WAT_L;
    }

    public void setFECR_WAT_L(String fECR_WAT_L) {
        this.fECR_WAT_L = fECR_WAT_L;
    }

    public String getFECR_WAT_U() {
        return fECR_WAT_U;
    }

    public void setFECR_WAT_U(String fECR_WAT_U) {
        this.fECR_WAT_U = fECR_WAT_U;
    }

    public String getFECW_TBW() {
        return fECW_TBW;
    }

    public void setFECW_TBW(String fECW_TBW) {
        this.fECW_TBW = fECW_TBW;
    }

    public String getFFAT_FRE_MAS() {
        return fFAT_FRE_MAS;
    }

    public void setFFAT_FRE_MAS(String fFAT_FRE_MAS) {
        this.fFAT_FRE_MAS = fFAT_FRE_MAS;
    }

    public String getFFAT_FRE_MAS_L() {
        return fFAT_FRE_MAS_L;
    }

    public void setFFAT_FRE_MAS_L(String fFAT_FRE_MAS_L) {
        this.fFAT_FRE_MAS_L = fFAT_FRE_MAS_L;
    }

    public String getFFAT_FRE_MAS_U() {
        return fFAT_FRE_MAS_U;
    }

    public void setFFAT_FRE_MAS_U(String fFAT_FRE_MAS_U) {
        this.fFAT_FRE_MAS_U = fFAT_FRE_MAS_U;
    }

    public String getFITR_WAT() {
        return fITR_WAT;
    }

    public void setFITR_WAT(String fITR_WAT) {
        this.fITR_WAT = fITR_WAT;
    }

    public String getFITR_WAT_L() {
        return fITR_WAT_L;
    }

    public void setFITR_WAT_L(String fITR_WAT_L) {
        this.fITR_WAT_L = fITR_WAT_L;
    }

    public String getFITR_WAT_U() {
        return fITR_WAT_U;
    }

    public void setFITR_WAT_U(String fITR_WAT_U) {
        this.fITR_WAT_U = fITR_WAT_U;
    }

    public String getFLFT_ARF_FMS() {
        return fLFT_ARF_FMS;
    }

    public void setFLFT_ARF_FMS(String fLFT_ARF_FMS) {
        this.fLFT_ARF_FMS = fLFT_ARF_FMS;
    }

    public String getFLFT_ARM_FAT() {
        return fLFT_ARM_FAT;
    }

    public void setFLFT_ARM_FAT(String fLFT_ARM_FAT) {
        this.fLFT_ARM_FAT = fLFT_ARM_FAT;
    }

    public String getFLFT_LGF_FMS() {
        return fLFT_LGF_FMS;
    }

    public void setFLFT_LGF_FMS(String fLFT_LGF_FMS) {
        this.fLFT_LGF_FMS = fLFT_LGF_FMS;
    }

    public String getFLFT_LGT() {
        return fLFT_LGT;
    }

    public void setFLFT_LGT(String fLFT_LGT) {
        this.fLFT_LGT = fLFT_LGT;
    }

    public String getFMinerals() {
        return fMinerals;
    }

    public void setFMinerals(String fMinerals) {
        this.fMinerals = fMinerals;
    }

    public String getFMinerals_L() {
        return fMinerals_L;
    }

    public void setFMinerals_L(String fMinerals_L) {
        this.fMinerals_L = fMinerals_L;
    }

    public String getFMinerals_U() {
        return fMinerals_U;
    }

    public void setFMinerals_U(String fMinerals_U) {
        this.fMinerals_U = fMinerals_U;
    }

    public String getFOBY_DGE() {
        return fOBY_DGE;
    }

    public void setFOBY_DGE(String fOBY_DGE) {
        this.fOBY_DGE = fOBY_DGE;
    }

    public String getFProtein() {
        return fProtein;
    }

    public void setFProtein(String fProtein) {
        this.fProtein = fProtein;
    }

    public String getFProtein_L() {
        return fProtein_L;
    }

    public void setFProtein_L(String fProtein_L) {
        this.fProtein_L = fProtein_L;
    }

    public String getFProtein_U() {
        return fProtein_U;
    }

    public void setFProtein_U(String fProtein_U) {
        this.fProtein_U = fProtein_U;
    }

    public String getFRIG_LGF_FMS() {
        return fRIG_LGF_FMS;
    }

    public void setFRIG_LGF_FMS(String fRIG_LGF_FMS) {
        this.fRIG_LGF_FMS = fRIG_LGF_FMS;
    }

    public String getFRIT_ARF_FMS() {
        return fRIT_ARF_FMS;
    }

    public void setFRIT_ARF_FMS(String fRIT_ARF_FMS) {
        this.fRIT_ARF_FMS = fRIT_ARF_FMS;
    }

    public String getFRIT_ARM_FAT() {
        return fRIT_ARM_FAT;
    }

    public void setFRIT_ARM_FAT(String fRIT_ARM_FAT) {
        this.fRIT_ARM_FAT = fRIT_ARM_FAT;
    }

    public String getFRIT_LGT() {
        return fRIT_LGT;
    }

    public void setFRIT_LGT(String fRIT_LGT) {
        this.fRIT_LGT = fRIT_LGT;
    }

    public String getFTAL_BDY_WAT() {
        return fTAL_BDY_WAT;
    }

    public void setFTAL_BDY_WAT(String fTAL_BDY_WAT) {
        this.fTAL_BDY_WAT = fTAL_BDY_WAT;
    }

    public String getFTAL_BDY_WAT_L() {
        return fTAL_BDY_WAT_L;
    }

    public void setFTAL_BDY_WAT_L(String fTAL_BDY_WAT_L) {
        this.fTAL_BDY_WAT_L = fTAL_BDY_WAT_L;
    }

    public String getFTAL_BDY_WAT_U() {
        return fTAL_BDY_WAT_U;
    }

    public void setFTAL_BDY_WAT_U(String fTAL_BDY_WAT_U) {
        this.fTAL_BDY_WAT_U = fTAL_BDY_WAT_U;
    }

    public String getFTRK_FAT_MAS() {
        return fTRK_FAT_MAS;
    }

    public void setFTRK_FAT_MAS(String fTRK_FAT_MAS) {
        this.fTRK_FAT_MAS = fTRK_FAT_MAS;
    }

    public String getFTrunk_fat() {
        return fTrunk_fat;
    }

    public void setFTrunk_fat(String fTrunk_fat) {
        this.fTrunk_fat = fTrunk_fat;
    }

    public String getFVCL_FAT_RTG() {
        return fVCL_FAT_RTG;
    }

    public void setFVCL_FAT_RTG(String fVCL_FAT_RTG) {
        this.fVCL_FAT_RTG = fVCL_FAT_RTG;
    }

    public String getFWeight() {
        return fWeight;
    }

    public void setFWeight(String fWeight) {
        this.fWeight = fWeight;
    }

    public String getFWeight_L() {
        return fWeight_L;
    }

    public void setFWeight_L(String fWeight_L) {
        this.fWeight_L = fWeight_L;
    }

    public String getFWeight_U() {
        return fWeight_U;
    }

    public void setFWeight_U(String fWeight_U) {
        this.fWeight_U = fWeight_U;
    }

    public String getFWIT_HI_RAO() {
        return fWIT_HI_RAO;
    }

    public void setFWIT_HI_RAO(String fWIT_HI_RAO) {
        this.fWIT_HI_RAO = fWIT_HI_RAO;
    }

    public String getFWIT_HI_RAO_L() {
        return fWIT_HI_RAO_L;
    }

    public void setFWIT_HI_RAO_L(String fWIT_HI_RAO_L) {
        this.fWIT_HI_RAO_L = fWIT_HI_RAO_L;
    }

    public String getFWIT_HI_RAO_U() {
        return fWIT_HI_RAO_U;
    }

    public void setFWIT_HI_RAO_U(String fWIT_HI_RAO_U) {
        this.fWIT_HI_RAO_U = fWIT_HI_RAO_U;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    /**
     * Changes only iUSR_SEQ; WS_ID, copied from the same argument at construction, is not updated
     * with it.
     */
    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    /**
     * Returns the stored value, which is limited to the three mapped names only if it was last set
     * through setSMCH_TYP.
     */
    public String getSMCH_TYP() {
        return sMCH_TYP;
    }

    /**
     * Case-sensitive mapping: "CIRCLE", "TANITA" and "INBODY" are kept, and any other string, such
     * as "Tanita" or "OTHER", falls through to "CIRCLE".
     */
    public void setSMCH_TYP(String machineType) {
        // A switch on a String throws NullPointerException when machineType is null, so a null
        // argument never reaches the default branch and sMCH_TYP keeps its previous value.
        switch (machineType) {
            case "CIRCLE":
                this.sMCH_TYP = "CIRCLE";
                break;
            case "TANITA":
                this.sMCH_TYP = "TANITA";
                break;
            case "INBODY":
                this.sMCH_TYP = "INBODY";
                break;
            // Unrecognized names are not rejected but replaced by "CIRCLE", so a misspelled
            // machine type raises no error.
            default:
                this.sMCH_TYP = "CIRCLE";
                break;
        }
    }

    /**
     * Reads dMSR_DTE, a field separate from the one behind getDMSR_DT; the two accessor names
     * differ only by the trailing E.
     */
    public String getDMSR_DTE() {
        return dMSR_DTE;
    }

    public void setDMSR_DTE(String dMSR_DTE) {
        this.dMSR_DTE = dMSR_DTE;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    /**
     * Replaces the fixed "2" set by the constructor; any string, including null, is accepted.
     */
    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
