/*
 * Holds one body-measurement record as 52 String fields. Each field has a plain getter and setter
 * that store and return the value unchanged, so numbers and dates stay as text and any parsing is
 * left to the caller. No constructor is declared, so a new instance has every field null until it
 * is set. toString flattens all fields into one JSON-style object whose keys are the field names,
 * spelled exactly as declared and in declaration order. Nothing here validates, converts or trims
 * a value.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class BodyListResponse {
    /**
     * The first four fields head both the class and the toString output. Adding a field needs a
     * line here, a getter and setter, and a key in toString placed in this same order.
     */
    private String USR_SEQ;
    private String MSR_DTE;
    /**
     * MSR_DT and MSR_DTE differ by one letter but are separate fields with their own accessors and
     * keys, so mixing them up silently swaps the two values.
     */
    private String MSR_DT;
    private String MCH_TYP;
    /**
     * Weight, Protein, Minerals and Trunk_fat use mixed case, unlike the upper-case names around
     * them, and that exact case is carried into their keys and accessor names.
     */
    private String Weight;
    private String TAL_BDY_WAT;
    private String BMI;
    private String BMR;
    private String VCL_FAT_RTG;
    private String BDY_FAT;
    private String OBY_DGE;
    private String BON_MAS;
    private String BDY_FAT_MAS;
    private String FAT_FRE_MAS;
    private String ITR_WAT;
    private String ECR_WAT;
    private String Protein;
    private String Minerals;
    private String WIT_HI_RAO;
    private String RIT_ARF_FMS;
    private String LFT_ARF_FMS;
    private String TRK_FAT_MAS;
    /**
     * The RIG_ prefix is used as-is in the field, its key and its accessors, while the nearby
     * fields on the same pattern use RIT_. Renaming any one of these three breaks the match with
     * the other two.
     */
    private String RIG_LGF_FMS;
    private String LFT_LGF_FMS;
    private String RIT_ARM_FAT;
    private String LFT_ARM_FAT;
    private String Trunk_fat;
    private String RIT_LGT;
    private String LFT_LGT;
    /**
     * From here to WIT_HI_RAO_L the fields come in _U and _L pairs, one pair for each of 11
     * earlier fields: Weight, TAL_BDY_WAT, BMI, BDY_FAT, BDY_FAT_MAS, FAT_FRE_MAS, ITR_WAT,
     * ECR_WAT, Protein, Minerals and WIT_HI_RAO. BMR, VCL_FAT_RTG, OBY_DGE, BON_MAS and the RIT_,
     * RIG_, LFT_, TRK_ and Trunk_ fields have no pair.
     */
    private String Weight_U;
    private String Weight_L;
    private String TAL_BDY_WAT_U;
    private String TAL_BDY_WAT_L;
    private String BMI_U;
    private String BMI_L;
    private String BDY_FAT_U;
    private String BDY_FAT_L;
    private String BDY_FAT_MAS_U;
    private String BDY_FAT_MAS_L;
    private String FAT_FRE_MAS_U;
    private String FAT_FRE_MAS_L;
    private String ITR_WAT_U;
    private String ITR_WAT_L;
    private String ECR_WAT_U;
    private String ECR_WAT_L;
    private String Protein_U;
    private String Protein_L;
    private String Minerals_U;
    private String Minerals_L;
    private String WIT_HI_RAO_U;
    private String WIT_HI_RAO_L;
    /**
     * ECW_TBW stands alone after the pairs and is the last key that toString writes.
     */
    private String ECW_TBW;

    /**
     * Builds the text by concatenation, placing each value between double quotes exactly as
     * stored. A null field therefore prints as "null" in quotes rather than as a JSON null, and
     * any quote or backslash inside a value is written unchanged. For example, with only Weight
     * set to 70.5 the output starts {"USR_SEQ":"null","MSR_DTE":"null" and contains
     * "Weight":"70.5".
     */
    @Override
    public String toString() {
        // Key order follows the field declarations one for one, and each key is typed out by hand,
        // so a renamed field needs its key changed here as well.
        return "{\"USR_SEQ\":\"" + USR_SEQ + "\",\"MSR_DTE\":\"" + MSR_DTE + "\",\"MSR_DT\":\"" + MSR_DT + "\",\"MCH_TYP\":\"" + MCH_TYP + "\",\"Weight\":\"" + Weight + "\",\"TAL_BDY_WAT\":\"" + TAL_BDY_WAT + "\",\"BMI\":\"" + BMI + "\",\"BMR\":\"" + BMR + "\",\"VCL_FAT_RTG\":\"" + VCL_FAT_RTG + "\",\"BDY_FAT\":\"" + BDY_FAT + "\",\"OBY_DGE\":\"" + OBY_DGE + "\",\"BON_MAS\":\"" + BON_MAS + "\",\"BDY_FAT_MAS\":\"" + BDY_FAT_MAS + "\",\"FAT_FRE_MAS\":\"" + FAT_FRE_MAS + "\",\"ITR_WAT\":\"" + ITR_WAT + "\",\"ECR_WAT\":\"" + ECR_WAT + "\",\"Protein\":\"" + Protein + "\",\"Minerals\":\"" + Minerals + "\",\"WIT_HI_RAO\":\"" + WIT_HI_RAO + "\",\"RIT_ARF_FMS\":\"" + RIT_ARF_FMS + "\",\"LFT_ARF_FMS\":\"" + LFT_ARF_FMS + "\",\"TRK_FAT_MAS\":\"" + TRK_FAT_MAS + "\",\"RIG_LGF_FMS\":\"" + RIG_LGF_FMS + "\",\"LFT_LGF_FMS\":\"" + LFT_LGF_FMS + "\",\"RIT_ARM_FAT\":\"" + RIT_ARM_FAT + "\",\"LFT_ARM_FAT\":\"" + LFT_ARM_FAT + "\",\"Trunk_fat\":\"" + Trunk_fat + "\",\"RIT_LGT\":\"" + RIT_LGT + "\",\"LFT_LGT\":\"" + LFT_LGT + "\",\"Weight_U\":\"" + Weight_U + "\",\"Weight_L\":\"" + Weight_L + "\",\"TAL_BDY_WAT_U\":\"" + TAL_BDY_WAT_U + "\",\"TAL_BDY_WAT_L\":\"" + TAL_BDY_WAT_L + "\",\"BMI_U\":\"" + BMI_U + "\",\"BMI_L\":\"" + BMI_L + "\",\"BDY_FAT_U\":\"" + BDY_FAT_U + "\",\"BDY_FAT_L\":\"" + BDY_FAT_L + "\",\"BDY_FAT_MAS_U\":\"" + BDY_FAT_MAS_U + "\",\"BDY_FAT_MAS_L\":\"" + BDY_FAT_MAS_L + "\",\"FAT_FRE_MAS_U\":\"" + FAT_FRE_MAS_U + "\",\"FAT_FRE_MAS_L\":\"" + FAT_FRE_MAS_L + "\",\"ITR_WAT_U\":\"" + ITR_WAT_U + "\",\"ITR_WAT_L\":\"" + ITR_WAT_L + "\",\"ECR_WAT_U\":\"" + ECR_WAT_U + "\",\"ECR_WAT_L\":\"" + ECR_WAT_L + "\",\"Protein_U\":\"" + Protein_U + "\",\"Protein_L\":\"" + Protein_L + "\",\"Minerals_U\":\"" + Minerals_U + "\",\"Minerals_L\":\"" + Minerals_L + "\",\"WIT_HI_RAO_U\":\"" + WIT_HI_RAO_U + "\",\"WIT_HI_RAO_L\":\"" + WIT_HI_RAO_L + "\",\"ECW_TBW\":\"" + ECW_TBW + "\"}";
    }

    /**
     * Every getter returns the stored String directly, possibly null. Callers that need a number
     * must parse it and handle null or non-numeric text themselves.
     */
    public String getUSR_SEQ() {
        return this.USR_SEQ;
    }

    /**
     * Every setter assigns its argument as-is with no null check. This differs from setH_FLG in
     * GymBulletinMainListResponse, which turns null into an empty string.
     */
    public void setUSR_SEQ(String value) {
        this.USR_SEQ = value;
    }

    public String getMSR_DTE() {
        return this.MSR_DTE;
    }

    public void setMSR_DTE(String value) {
        this.MSR_DTE = value;
    }

    public String getMSR_DT() {
        return this.MSR_DT;
    }

    public void setMSR_DT(String value) {
        this.MSR_DT = value;
    }

    public String getMCH_TYP() {
        return this.MCH_TYP;
    }

    public void setMCH_TYP(String value) {
        this.MCH_TYP = value;
    }

    /**
     * Accessor names keep the field's exact case after get and set, so the property reads Weight
     * here and Trunk_fat below rather than a camel-case form.
     */
    public String getWeight() {
        return this.Weight;
    }

    public void setWeight(String value) {
        this.Weight = value;
    }

    public String getTAL_BDY_WAT() {
        return this.TAL_BDY_WAT;
    }

    public void setTAL_BDY_WAT(String value) {
        this.TAL_BDY_WAT = value;
    }

    public String getBMI() {
        return this.BMI;
    }

    public void setBMI(String value) {
        this.BMI = value;
    }

    public String getBMR() {
        return this.BMR;
    }

    public void setBMR(String value) {
        this.BMR = value;
    }

    public String getVCL_FAT_RTG() {
        return this.VCL_FAT_RTG;
    }

    public void setVCL_FAT_RTG(String value) {
        this.VCL_FAT_RTG = value;
    }

    public String getBDY_FAT() {
        return this.BDY_FAT;
    }

    public void setBDY_FAT(String value) {
        this.BDY_FAT = value;
    }

    public String getOBY_DGE() {
        return this.OBY_DGE;
    }

    public void setOBY_DGE(String value) {
        this.OBY_DGE = value;
    }

    public String getBON_MAS() {
        return this.BON_MAS;
    }

    public void setBON_MAS(String value) {
        this.BON_MAS = value;
    }

    public String getBDY_FAT_MAS() {
        return this.BDY_FAT_MAS;
    }

    public void setBDY_FAT_MAS(String value) {
        this.BDY_FAT_MAS = value;
    }

    public String getFAT_FRE_MAS() {
        return this.FAT_FRE_MAS;
    }

    public void setFAT_FRE_MAS(String value) {
        this.FAT_FRE_MAS = value;
    }

    public String getITR_WAT() {
        return this.ITR_WAT;
    }

    public void setITR_WAT(String value) {
        this.ITR_WAT = value;
    }

    public String getECR_WAT() {
        return this.ECR_WAT;
    }

    public void setECR_WAT(String value) {
        this.ECR_WAT = value;
    }

    public String getProtein() {
        return this.Protein;
    }

    public void setProtein(String value) {
        this.Protein = value;
    }

    public String getMinerals() {
        return this.Minerals;
    }

    public void setMinerals(String value) {
        this.Minerals = value;
    }

    public String getWIT_HI_RAO() {
        return this.WIT_HI_RAO;
    }

    public void setWIT_HI_RAO(String value) {
        this.WIT_HI_RAO = value;
    }

    public String getRIT_ARF_FMS() {
        return this.RIT_ARF_FMS;
    }

    public void setRIT_ARF_FMS(String value) {
        this.RIT_ARF_FMS = value;
    }

    public String getLFT_ARF_FMS() {
        return this.LFT_ARF_FMS;
    }

    public void setLFT_ARF_FMS(String value) {
        this.LFT_ARF_FMS = value;
    }

    public String getTRK_FAT_MAS() {
        return this.TRK_FAT_MAS;
    }

    public void setTRK_FAT_MAS(String value) {
        this.TRK_FAT_MAS = value;
    }

    /**
     * These accessors follow the field's RIG_ spelling, so code looking for getRIT_LGF_FMS will
     * not find them.
     */
    public String getRIG_LGF_FMS() {
        return this.RIG_LGF_FMS;
    }

    public void setRIG_LGF_FMS(String value) {
        this.RIG_LGF_FMS = value;
    }

    public String getLFT_LGF_FMS() {
        return this.LFT_LGF_FMS;
    }

    public void setLFT_LGF_FMS(String value) {
        this.LFT_LGF_FMS = value;
    }

    public String getRIT_ARM_FAT() {
        return this.RIT_ARM_FAT;
    }

    public void setRIT_ARM_FAT(String value) {
        this.RIT_ARM_FAT = value;
    }

    public String getLFT_ARM_FAT() {
        return this.LFT_ARM_FAT;
    }

    public void setLFT_ARM_FAT(String value) {
        this.LFT_ARM_FAT = value;
    }

    public String getTrunk_fat() {
        return this.Trunk_fat;
    }

    public void setTrunk_fat(String value) {
        this.Trunk_fat = value;
    }

    public String getRIT_LGT() {
        return this.RIT_LGT;
    }

    public void setRIT_LGT(String value) {
        this.RIT_LGT = value;
    }

    public String getLFT_LGT() {
        return this.LFT_LGT;
    }

    public void setLFT_LGT(String value) {
        this.LFT_LGT = value;
    }

    /**
     * The _U and _L accessors are independent: setting one member of a pair never changes the
     * other or the base field.
     */
    public String getWeight_U() {
        return this.Weight_U;
    }

    public void setWeight_U(String value) {
        this.Weight_U = value;
    }

    public String getWeight_L() {
        return this.Weight_L;
    }

    public void setWeight_L(String value) {
        this.Weight_L = value;
    }

    public String getTAL_BDY_WAT_U() {
        return this.TAL_BDY_WAT_U;
    }

    public void setTAL_BDY_WAT_U(String value) {
        this.TAL_BDY_WAT_U = value;
    }

    public String getTAL_BDY_WAT_L() {
        return this.TAL_BDY_WAT_L;
    }

    public void setTAL_BDY_WAT_L(String value) {
        this.TAL_BDY_WAT_L = value;
    }

    public String getBMI_U() {
        return this.BMI_U;
    }

    public void setBMI_U(String value) {
        this.BMI_U = value;
    }

    public String getBMI_L() {
        return this.BMI_L;
    }

    public void setBMI_L(String value) {
        this.BMI_L = value;
    }

    public String getBDY_FAT_U() {
        return this.BDY_FAT_U;
    }

    public void setBDY_FAT_U(String value) {
        this.BDY_FAT_U = value;
    }

    public String getBDY_FAT_L() {
        return this.BDY_FAT_L;
    }

    public void setBDY_FAT_L(String value) {
        this.BDY_FAT_L = value;
    }

    public String getBDY_FAT_MAS_U() {
        return this.BDY_FAT_MAS_U;
    }

    public void setBDY_FAT_MAS_U(String value) {
        this.BDY_FAT_MAS_U = value;
    }

    public String getBDY_FAT_MAS_L() {
        return this.BDY_FAT_MAS_L;
    }

    public void setBDY_FAT_MAS_L(String value) {
        this.BDY_FAT_MAS_L = value;
    }

    public String getFAT_FRE_MAS_U() {
        return this.FAT_FRE_MAS_U;
    }

    public void setFAT_FRE_MAS_U(String value) {
        this.FAT_FRE_MAS_U = value;
    }

    public String getFAT_FRE_MAS_L() {
        return this.FAT_FRE_MAS_L;
    }

    public void setFAT_FRE_MAS_L(String value) {
        this.FAT_FRE_MAS_L = value;
    }

    public String getITR_WAT_U() {
        return this.ITR_WAT_U;
    }

    public void setITR_WAT_U(String value) {
        this.ITR_WAT_U = value;
    }

    public String getITR_WAT_L() {
        return this.ITR_WAT_L;
    }

    public void setITR_WAT_L(String value) {
        this.ITR_WAT_L = value;
    }

    public String getECR_WAT_U() {
        return this.ECR_WAT_U;
    }

    public void setECR_WAT_U(String value) {
        this.ECR_WAT_U = value;
    }

    public String getECR_WAT_L() {
        return this.ECR_WAT_L;
    }

    public void setECR_WAT_L(String value) {
        this.ECR_WAT_L = value;
    }

    public String getProtein_U() {
        return this.Protein_U;
    }

    public void setProtein_U(String value) {
        this.Protein_U = value;
    }

    public String getProtein_L() {
        return this.Protein_L;
    }

    public void setProtein_L(String value) {
        this.Protein_L = value;
    }

    public String getMinerals_U() {
        return this.Minerals_U;
    }

    public void setMinerals_U(String value) {
        this.Minerals_U = value;
    }

    public String getMinerals_L() {
        return this.Minerals_L;
    }

    public void setMinerals_L(String value) {
        this.Minerals_L = value;
    }

    public String getWIT_HI_RAO_U() {
        return this.WIT_HI_RAO_U;
    }

    public void setWIT_HI_RAO_U(String value) {
        this.WIT_HI_RAO_U = value;
    }

    public String getWIT_HI_RAO_L() {
        return this.WIT_HI_RAO_L;
    }

    public void setWIT_HI_RAO_L(String value) {
        this.WIT_HI_RAO_L = value;
    }

    /**
     * ECW_TBW has no _U or _L partner, and its accessors are the last in the class.
     */
    public String getECW_TBW() {
        return this.ECW_TBW;
    }

    public void setECW_TBW(String value) {
        this.ECW_TBW = value;
    }
}
