/*
 * Holds one body-composition measurement record as plain string fields: a user sequence, a
 * measurement date, a machine type, the measured values, and an upper and lower bound for many of
 * them, each pair named with _U and _L suffixes. Every field starts as an empty string, so a
 * record that is only partly filled returns and prints "" rather than null for the untouched
 * fields. Setters store text as given and getters return it, with no parsing, unit conversion or
 * range check, so numbers keep whatever format the sender used. clone makes a field-by-field copy,
 * and toString writes out every field.
 */
package com.lornetra.circlefit.Cloud_API;

/**
 * Implementing Cloneable is what lets the clone override below call Object.clone without it
 * throwing CloneNotSupportedException.
 */
public class Http_Body_15 implements Cloneable {

    /**
     * Object.clone copies each field reference, and every field is an immutable String, so calling
     * a setter on the copy replaces only the copy's reference and leaves the original record
     * unchanged. The throws clause still forces callers to catch or declare the checked exception,
     * even though it cannot occur while the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Concatenates every field as NAME='value' in declaration order, so unset fields show as '';
     * for example, a record with only USR_SEQ set to "7" starts Http_Body_15{USR_SEQ='7',
     * MSR_DT='', MCH_TYP=''. The Weight field is printed under the label WEIGHT_OF_TARGET, so a
     * log search for Weight= will not find the measured weight.
     */
    @Override
    public String toString() {
        return "Http_Body_15{" +
                "USR_SEQ='" + USR_SEQ + '\'' +
                ", MSR_DT='" + MSR_DT + '\'' +
                ", MCH_TYP='" + MCH_TYP + '\'' +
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
                ", Minerals='" + Minerals + '\'' +
                ", WIT_HI_RAO='" + WIT_HI_RAO + '\'' +
                ", RIG_LGF_FMS='" + RIG_LGF_FMS + '\'' +
                ", LFT_LGF_FMS='" + LFT_LGF_FMS + '\'' +
                ", TRK_FAT_MAS='" + TRK_FAT_MAS + '\'' +
                ", RIT_ARF_FMS='" + RIT_ARF_FMS + '\'' +
                ", LFT_ARF_FMS='" + LFT_ARF_FMS + '\'' +
                ", RIT_ARM_FAT='" + RIT_ARM_FAT + '\'' +
                ", LFT_ARM_FAT='" + LFT_ARM_FAT + '\'' +
                ", Trunk_fat='" + Trunk_fat + '\'' +
                ", RIT_LGT='" + RIT_LGT + '\'' +
                ", LFT_LGT='" + LFT_LGT + '\'' +
                ", Weight_U='" + Weight_U + '\'' +
                ", Weight_L='" + Weight_L + '\'' +
                ", TAL_BDY_WAT_U='" + TAL_BDY_WAT_U + '\'' +
                ", TAL_BDY_WAT_L='" + TAL_BDY_WAT_L + '\'' +
                ", BMI_U='" + BMI_U + '\'' +
                ", BMI_L='" + BMI_L + '\'' +
                ", BDY_FAT_U='" + BDY_FAT_U + '\'' +
                ", BDY_FAT_L='" + BDY_FAT_L + '\'' +
                ", BDY_FAT_MAS_U='" + BDY_FAT_MAS_U + '\'' +
                ", BDY_FAT_MAS_L='" + BDY_FAT_MAS_L + '\'' +
                ", FAT_FRE_MAS_U='" + FAT_FRE_MAS_U + '\'' +
                ", FAT_FRE_MAS_L='" + FAT_FRE_MAS_L + '\'' +
                ", ITR_WAT_U='" + ITR_WAT_U + '\'' +
                ", ITR_WAT_L='" + ITR_WAT_L + '\'' +
                ", ECR_WAT_U='" + ECR_WAT_U + '\'' +
                ", ECR_WAT_L='" + ECR_WAT_L + '\'' +
                ", Protein_U='" + Protein_U + '\'' +
                ", Protein_L='" + Protein_L + '\'' +
                ", Minerals_U='" + Minerals_U + '\'' +
                ", Minerals_L='" + Minerals_L + '\'' +
                ", WIT_HI_RAO_U='" + WIT_HI_RAO_U + '\'' +
                ", WIT_HI_RAO_L='" + WIT_HI_RAO_L + '\'' +
                ", ECW_TBW='" + ECW_TBW + '\'' +
                '}';
    }

    /**
     * Returns the stored text unchanged, which is "" until setBON_MAS has been called.
     */
    public String getBON_MAS() {
        return BON_MAS;
    }

    /**
     * Stores the reference as passed, null included; after a null is stored, toString prints
     * BON_MAS='null' and this getter returns null instead of "".
     */
    public void setBON_MAS(String BON_MAS) {
        this.BON_MAS = BON_MAS;
    }

    //用户序列
    private String USR_SEQ = "";
    //测量日期
    private String MSR_DT = "";
    //机械类型
    private String MCH_TYP = "";
    //体重
    private String Weight = "";
    //全身水分
    private String TAL_BDY_WAT= "";
    //BMI
    private String BMI = "";
    //基础代谢
    private String BMR = "";
    //内脏脂肪等级
    private String VCL_FAT_RTG = "";
    //体脂肪率
    private String BDY_FAT = "";
    //肥胖度
    private String OBY_DGE = "";
    //骨块矿物质
    private String BON_MAS = "";
    //体脂肪量
    private String BDY_FAT_MAS = "";

    //肌肉量（除脂量）
    private String FAT_FRE_MAS = "";
    //身体的总细胞水
    private String ITR_WAT = "";
    //身体的细胞外液
    private String ECR_WAT = "";
    //蛋白质
    private String Protein = "";
    //矿物质
    private String Minerals = "";
    //腰臀比
    private String WIT_HI_RAO = "";

    /**
     * Like every other field, it defaults to "" and passes through its getter and setter
     * unchanged; toString prints it between WIT_HI_RAO and LFT_LGF_FMS.
     */
    private String RIG_LGF_FMS = "";
    /**
     * Paired with the field above and printed right after it, before TRK_FAT_MAS.
     */
    private String LFT_LGF_FMS = "";

    //肥标准量（躯干）
    private String TRK_FAT_MAS = "";
    //右臂脂肪失量
    private String RIT_ARF_FMS = "";
    //左臂脂肪失量
    private String LFT_ARF_FMS = "";

    //右臂脂肪量
    private String RIT_ARM_FAT = "";
    //左臂脂肪量
    private String LFT_ARM_FAT = "";
    //躯干脂肪量
    private String Trunk_fat = "";
    //右腿的脂肪量
    private String RIT_LGT = "";
    //左腿的脂肪量
    private String LFT_LGT = "";

    //理想体上限
    private String Weight_U = "";
    //理想体下限
    private String Weight_L = "";
    //全身水分上限
    private String TAL_BDY_WAT_U = "";
    //全身水分下限
    private String TAL_BDY_WAT_L = "";
    //BMI上限
    private String BMI_U = "";
    //BMI下限
    private String BMI_L = "";
    //体脂肪率上限
    private String BDY_FAT_U = "";
    //体脂肪率下限
    private String BDY_FAT_L = "";
    //脂肪量上限
    private String BDY_FAT_MAS_U = "";
    //脂肪量下限
    private String BDY_FAT_MAS_L = "";
    //肌肉量上限
    private String FAT_FRE_MAS_U = "";
    //肌肉量下限
    private String FAT_FRE_MAS_L = "";
    //细胞内液上限
    private String ITR_WAT_U = "";
    //细胞内液下限
    private String ITR_WAT_L = "";
    //细胞外液上限
    private String ECR_WAT_U = "";
    //细胞外液下限
    private String ECR_WAT_L = "";
    //蛋白质上限
    private String Protein_U = "";
    //蛋白质下限
    private String Protein_L = "";
    //无机物上限
    private String Minerals_U = "";
    //无机物下限
    private String Minerals_L = "";
    //WHR 腰臀比上限
    private String WIT_HI_RAO_U = "";
    //WHR 腰臀比下限
    private String WIT_HI_RAO_L = "";
    //ECW/TBW
    private String ECW_TBW = "";



    /**
     * Returns the user sequence as text; it is never parsed here, so leading zeros or spaces set
     * by the caller are kept.
     */
    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    /**
     * Accepts any string, including "" or null; nothing checks that it matches an existing user.
     */
    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getMSR_DT() {
        return MSR_DT;
    }

    /**
     * The date is kept as raw text with no format enforced, so comparing or sorting two records by
     * this value compares strings, not dates.
     */
    public void setMSR_DT(String MSR_DT) {
        this.MSR_DT = MSR_DT;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    /**
     * Stored verbatim; no list of allowed machine types is checked here.
     */
    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getWeight() {
        return Weight;
    }

    /**
     * The parameter is spelled WEIGHT while the field is Weight; the value lands in the field that
     * toString labels WEIGHT_OF_TARGET.
     */
    public void setWeight(String WEIGHT) {
        this.Weight = WEIGHT;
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

    /**
     * Stored independently of Weight; nothing recomputes BMI when the weight changes, so the two
     * can disagree if only one is updated.
     */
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

    public String getTRK_FAT_MAS() {
        return TRK_FAT_MAS;
    }

    public void setTRK_FAT_MAS(String TRK_FAT_MAS) {
        this.TRK_FAT_MAS = TRK_FAT_MAS;
    }

    public String getRIT_ARF_FMS() {
        return RIT_ARF_FMS;
    }

    public void setRIT_ARF_FMS(String RIT_ARF_FMS) {
        this.RIT_ARF_FMS = RIT_ARF_FMS;
    }

    public String getLFT_ARF_FMS() {
        return LFT_ARF_FMS;
    }

    public void setLFT_ARF_FMS(String LFT_ARF_FMS) {
        this.LFT_ARF_FMS = LFT_ARF_FMS;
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

    public String getWeight_U() {
        return Weight_U;
    }

    /**
     * Nothing ties the upper bound to the lower bound or to Weight; setting Weight_U to "50" and
     * Weight_L to "60" is accepted as is, and any in-range check must parse both.
     */
    public void setWeight_U(String Weight_U) {
        this.Weight_U = Weight_U;
    }

    public String getWeight_L() {
        return Weight_L;
    }

    /**
     * Each _L setter, like its _U partner, stores text without comparing it to the other bound.
     */
    public void setWeight_L(String Weight_L) {
        this.Weight_L = Weight_L;
    }

    public String getTAL_BDY_WAT_U() {
        return TAL_BDY_WAT_U;
    }

    public void setTAL_BDY_WAT_U(String TAL_BDY_WAT_U) {
        this.TAL_BDY_WAT_U = TAL_BDY_WAT_U;
    }

    public String getTAL_BDY_WAT_L() {
        return TAL_BDY_WAT_L;
    }

    public void setTAL_BDY_WAT_L(String TAL_BDY_WAT_L) {
        this.TAL_BDY_WAT_L = TAL_BDY_WAT_L;
    }

    public String getBMI_U() {
        return BMI_U;
    }

    public void setBMI_U(String BMI_U) {
        this.BMI_U = BMI_U;
    }

    public String getBMI_L() {
        return BMI_L;
    }

    public void setBMI_L(String BMI_L) {
        this.BMI_L = BMI_L;
    }

    public String getBDY_FAT_U() {
        return BDY_FAT_U;
    }

    public void setBDY_FAT_U(String BDY_FAT_U) {
        this.BDY_FAT_U = BDY_FAT_U;
    }

    public String getBDY_FAT_L() {
        return BDY_FAT_L;
    }

    public void setBDY_FAT_L(String BDY_FAT_L) {
        this.BDY_FAT_L = BDY_FAT_L;
    }

    public String getBDY_FAT_MAS_U() {
        return BDY_FAT_MAS_U;
    }

    public void setBDY_FAT_MAS_U(String BDY_FAT_MAS_U) {
        this.BDY_FAT_MAS_U = BDY_FAT_MAS_U;
    }

    public String getBDY_FAT_MAS_L() {
        return BDY_FAT_MAS_L;
    }

    public void setBDY_FAT_MAS_L(String BDY_FAT_MAS_L) {
        this.BDY_FAT_MAS_L = BDY_FAT_MAS_L;
    }

    public String getFAT_FRE_MAS_U() {
        return FAT_FRE_MAS_U;
    }

    public void setFAT_FRE_MAS_U(String FAT_FRE_MAS_U) {
        this.FAT_FRE_MAS_U = FAT_FRE_MAS_U;
    }

    public String getFAT_FRE_MAS_L() {
        return FAT_FRE_MAS_L;
    }

    public void setFAT_FRE_MAS_L(String FAT_FRE_MAS_L) {
        this.FAT_FRE_MAS_L = FAT_FRE_MAS_L;
    }

    public String getITR_WAT_U() {
        return ITR_WAT_U;
    }

    public void setITR_WAT_U(String ITR_WAT_U) {
        this.ITR_WAT_U = ITR_WAT_U;
    }

    public String getITR_WAT_L() {
        return ITR_WAT_L;
    }

    public void setITR_WAT_L(String ITR_WAT_L) {
        this.ITR_WAT_L = ITR_WAT_L;
    }

    public String getECR_WAT_U() {
        return ECR_WAT_U;
    }

    public void setECR_WAT_U(String ECR_WAT_U) {
        this.ECR_WAT_U = ECR_WAT_U;
    }

    public String getECR_WAT_L() {
        return ECR_WAT_L;
    }

    public void setECR_WAT_L(String ECR_WAT_L) {
        this.ECR_WAT_L = ECR_WAT_L;
    }

    public String getProtein_U() {
        return Protein_U;
    }

    public void setProtein_U(String Protein_U) {
        this.Protein_U = Protein_U;
    }

    public String getProtein_L() {
        return Protein_L;
    }

    public void setProtein_L(String Protein_L) {
        this.Protein_L = Protein_L;
    }

    public String getMinerals_U() {
        return Minerals_U;
    }

    public void setMinerals_U(String Minerals_U) {
        this.Minerals_U = Minerals_U;
    }

    public String getMinerals_L() {
        return Minerals_L;
    }

    public void setMinerals_L(String Minerals_L) {
        this.Minerals_L = Minerals_L;
    }

    public String getWIT_HI_RAO_U() {
        return WIT_HI_RAO_U;
    }

    public void setWIT_HI_RAO_U(String WIT_HI_RAO_U) {
        this.WIT_HI_RAO_U = WIT_HI_RAO_U;
    }

    public String getWIT_HI_RAO_L() {
        return WIT_HI_RAO_L;
    }

    public void setWIT_HI_RAO_L(String WIT_HI_RAO_L) {
        this.WIT_HI_RAO_L = WIT_HI_RAO_L;
    }

    public String getECW_TBW() {
        return ECW_TBW;
    }

    /**
     * Stored on its own; nothing derives it from ECR_WAT and TAL_BDY_WAT, so all three must be set
     * consistently by the caller.
     */
    public void setECW_TBW(String ECW_TBW) {
        this.ECW_TBW = ECW_TBW;
    }
}
