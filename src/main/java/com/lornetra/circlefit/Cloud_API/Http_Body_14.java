/*
 * Stores a fixed set of named values as plain text. Callers fill it one field at a time through
 * setters, read the values back through the matching getters, and can dump every field at once
 * through toString. Nothing is parsed, converted or validated, so whatever text a caller stores is
 * returned unchanged. Every field starts as an empty string, so a new instance reads back ""
 * rather than null until a setter runs. Instances are mutable and share no state with one another.
 */
package com.lornetra.circlefit.Cloud_API;

/**
 * Each field has exactly one getter and one setter with no other logic. Adding a field means
 * adding that pair, plus a line in toString if the field should show up in the printed form.
 */
public class Http_Body_14  implements Cloneable {
    /**
     * Starting from "" lets readers treat isEmpty() as "never set". That holds only as long as no
     * setter has been passed null.
     */
    private String Minerals = "";

    private String WIT_HI_RAO = "";
    private String RIT_ARF_FMS = "";
    private String LFT_ARF_FMS = "";
    private String TRK_FAT_MAS = "";
    private String RIG_LGF_FMS = "";
    private String LFT_LGF_FMS = "";
    private String RIT_ARM_FAT = "";
    private String LFT_ARM_FAT = "";
    private String Trunk_fat = "";
    private String RIT_LGT = "";
    private String LFT_LGT = "";
    private String ECW_TBW = "";
    /**
     * Held as text like the rest, with no format imposed here. Comparing or sorting these values
     * works on whatever strings callers stored, not on a parsed date.
     */
    private String MSR_DT = "";
    private String MCH_TYP = "";
    private String TTL_CNT = "";
    /**
     * toString prints this field under the key WEIGHT_OF_TARGET, not Weight, so searching its
     * output for the field name will not find it.
     */
    private String Weight = "";
    private String TAL_BDY_WAT = "";
    private String BMI = "";
    private String BMR = "";
    private String VCL_FAT_RTG = "";
    private String BDY_FAT = "";
    private String OBY_DGE = "";
    private String BON_MAS = "";
    private String BDY_FAT_MAS = "";
    private String FAT_FRE_MAS = "";
    private String ITR_WAT = "";
    private String ECR_WAT = "";
    private String Protein = "";

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, wrapping each value in single
        // quotes, and does not escape quotes inside values. An unset field shows as '' and a field
        // set to null shows as 'null'. For example, after only setBMI("22.5") on a new instance,
        // the output contains BMI='22.5' while Protein='' and the rest stay empty.
        return "Http_Body_14{" +
                "Minerals='" + Minerals + '\'' +
                ", WIT_HI_RAO='" + WIT_HI_RAO + '\'' +
                ", RIT_ARF_FMS='" + RIT_ARF_FMS + '\'' +
                ", LFT_ARF_FMS='" + LFT_ARF_FMS + '\'' +
                ", TRK_FAT_MAS='" + TRK_FAT_MAS + '\'' +
                ", RIG_LGF_FMS='" + RIG_LGF_FMS + '\'' +
                ", LFT_LGF_FMS='" + LFT_LGF_FMS + '\'' +
                ", RIT_ARM_FAT='" + RIT_ARM_FAT + '\'' +
                ", LFT_ARM_FAT='" + LFT_ARM_FAT + '\'' +
                ", Trunk_fat='" + Trunk_fat + '\'' +
                ", RIT_LGT='" + RIT_LGT + '\'' +
                ", LFT_LGT='" + LFT_LGT + '\'' +
                ", ECW_TBW='" + ECW_TBW + '\'' +
                ", MSR_DT='" + MSR_DT + '\'' +
                ", MCH_TYP='" + MCH_TYP + '\'' +
                ", TTL_CNT='" + TTL_CNT + '\'' +
                ", WEIGHT_OF_TARGET='" + Weight + '\'' +
                ", TAL_BDY_WAT='" + TAL_BDY_WAT + '\'' +
                ", BMI='" + BMI + '\'' +
                ", BMR='" + BMR + '\'' +
                ", VCL_FAT_RTG='" + VCL_FAT_RTG + '\'' +
                ", BDY_FAT='" + BDY_FAT + '\'' +
                ", OBY_DGE='" + OBY_DGE + '\'' +
                ", BON_MAS='" + BON_MAS + '\'' +
                ", BDY_FAT_MAS='" + BDY_FAT_MAS + '\'' +
                ", FAT_FRE_MAS='" + FAT_FRE_MAS + '\'' +
                ", ITR_WAT='" + ITR_WAT + '\'' +
                ", ECR_WAT='" + ECR_WAT + '\'' +
                ", Protein='" + Protein + '\'' +
                '}';
    }


    public String getLFT_ARF_FMS() {
        return LFT_ARF_FMS;
    }

    /**
     * Stores the argument as given. A null is accepted, replaces the "" default, and is what the
     * getter returns afterwards.
     */
    public void setLFT_ARF_FMS(String LFT_ARF_FMS) {
        this.LFT_ARF_FMS = LFT_ARF_FMS;
    }

    public String getWeight() {
        return Weight;
    }

    /**
     * The value set here is what toString prints as WEIGHT_OF_TARGET.
     */
    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    public String getTAL_BDY_WAT() {
        return TAL_BDY_WAT;
    }

    public void setTAL_BDY_WAT(String TAL_BDY_WAT) {
        this.TAL_BDY_WAT = TAL_BDY_WAT;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getBMR() {
        return BMR;
    }

    public void setBMR(String BMR) {
        this.BMR = BMR;
    }

    public String getVCL_FAT_RTG() {
        return VCL_FAT_RTG;
    }

    public void setVCL_FAT_RTG(String VCL_FAT_RTG) {
        this.VCL_FAT_RTG = VCL_FAT_RTG;
    }

    public String getBDY_FAT() {
        return BDY_FAT;
    }

    public void setBDY_FAT(String BDY_FAT) {
        this.BDY_FAT = BDY_FAT;
    }

    public String getOBY_DGE() {
        return OBY_DGE;
    }

    public void setOBY_DGE(String OBY_DGE) {
        this.OBY_DGE = OBY_DGE;
    }

    public String getBON_MAS() {
        return BON_MAS;
    }

    public void setBON_MAS(String BON_MAS) {
        this.BON_MAS = BON_MAS;
    }

    public String getBDY_FAT_MAS() {
        return BDY_FAT_MAS;
    }

    public void setBDY_FAT_MAS(String BDY_FAT_MAS) {
        this.BDY_FAT_MAS = BDY_FAT_MAS;
    }

    public String getFAT_FRE_MAS() {
        return FAT_FRE_MAS;
    }

    public void setFAT_FRE_MAS(String FAT_FRE_MAS) {
        this.FAT_FRE_MAS = FAT_FRE_MAS;
    }

    public String getITR_WAT() {
        return ITR_WAT;
    }

    public void setITR_WAT(String ITR_WAT) {
        this.ITR_WAT = ITR_WAT;
    }

    public String getECR_WAT() {
        return ECR_WAT;
    }

    public void setECR_WAT(String ECR_WAT) {
        this.ECR_WAT = ECR_WAT;
    }

    public String getProtein() {
        return Protein;
    }

    public void setProtein(String Protein) {
        this.Protein = Protein;
    }

    /**
     * Getters hand back the stored String itself. Because String is immutable, callers cannot
     * alter this object through the returned value.
     */
    public String getMinerals() {
        return Minerals;
    }

    public void setMinerals(String Minerals) {
        this.Minerals = Minerals;
    }

    public String getWIT_HI_RAO() {
        return WIT_HI_RAO;
    }

    public void setWIT_HI_RAO(String WIT_HI_RAO) {
        this.WIT_HI_RAO = WIT_HI_RAO;
    }

    public String getRIT_ARF_FMS() {
        return RIT_ARF_FMS;
    }

    public void setRIT_ARF_FMS(String RIT_ARF_FMS) {
        this.RIT_ARF_FMS = RIT_ARF_FMS;
    }

    public String getTRK_FAT_MAS() {
        return TRK_FAT_MAS;
    }

    public void setTRK_FAT_MAS(String TRK_FAT_MAS) {
        this.TRK_FAT_MAS = TRK_FAT_MAS;
    }

    public String getRIG_LGF_FMS() {
        return RIG_LGF_FMS;
    }

    public void setRIG_LGF_FMS(String RIG_LGF_FMS) {
        this.RIG_LGF_FMS = RIG_LGF_FMS;
    }

    public String getLFT_LGF_FMS() {
        return LFT_LGF_FMS;
    }

    public void setLFT_LGF_FMS(String LFT_LGF_FMS) {
        this.LFT_LGF_FMS = LFT_LGF_FMS;
    }

    public String getRIT_ARM_FAT() {
        return RIT_ARM_FAT;
    }

    public void setRIT_ARM_FAT(String RIT_ARM_FAT) {
        this.RIT_ARM_FAT = RIT_ARM_FAT;
    }

    public String getLFT_ARM_FAT() {
        return LFT_ARM_FAT;
    }

    public void setLFT_ARM_FAT(String LFT_ARM_FAT) {
        this.LFT_ARM_FAT = LFT_ARM_FAT;
    }

    public String getTrunk_fat() {
        return Trunk_fat;
    }

    public void setTrunk_fat(String Trunk_fat) {
        this.Trunk_fat = Trunk_fat;
    }

    public String getRIT_LGT() {
        return RIT_LGT;
    }

    public void setRIT_LGT(String RIT_LGT) {
        this.RIT_LGT = RIT_LGT;
    }

    public String getLFT_LGT() {
        return LFT_LGT;
    }

    public void setLFT_LGT(String LFT_LGT) {
        this.LFT_LGT = LFT_LGT;
    }

    public String getECW_TBW() {
        return ECW_TBW;
    }

    public void setECW_TBW(String ECW_TBW) {
        this.ECW_TBW = ECW_TBW;
    }

    public String getMSR_DT() {
        return MSR_DT;
    }

    public void setMSR_DT(String MSR_DT) {
        this.MSR_DT = MSR_DT;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getTTL_CNT() {
        return TTL_CNT;
    }

    /**
     * Like every setter here, this does no trimming or number check, so "12" and " 12 " are kept
     * as different values.
     */
    public void setTTL_CNT(String TTL_CNT) {
        this.TTL_CNT = TTL_CNT;
    }
}
