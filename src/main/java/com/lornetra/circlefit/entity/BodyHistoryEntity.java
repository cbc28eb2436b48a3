/*
 * Holds one record of readings, each kept as a String, together with a Long id and an rCOL string.
 * A record is built in one of three ways: a positional constructor that stores every argument
 * unchanged, a constructor that copies readings from a BodyHistoryResponse and puts "0" in place
 * of any reading that ObjectUtils.isNotEmpty rejects, or the no-argument constructor followed by
 * setters. Getters and setters read and write their fields directly, with no parsing, range check
 * or default, so the numeric meaning and format are left to whoever reads the strings.
 */
package com.lornetra.circlefit.entity;

import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.net.RequestAndResponse.BodyHistoryResponse;

/**
 * Instances are plain mutable holders that declare no equals or hashCode, so two records holding
 * the same values still compare by identity.
 */
public class BodyHistoryEntity {

    /**
     * Never taken from the response: both constructors with arguments receive it from the caller,
     * and the empty constructor leaves it null until setId is called.
     */
    private Long id;

    /**
     * 骨的肌肉含量
     */
    private String Minerals;

    /**
     * 腰臀用计划
     */
    private String WIT_HI_RAO;

    /**
     * 右手的臂的预测组织量
     */
    private String RIT_ARF_FMS;

    /**
     * 左手的臂的预测组织量
     */
    private String LFT_ARF_FMS;

    /**
     * 躯干的预测组织量
     */
    private String TRK_FAT_MAS;

    /**
     * 右腿的预测组织量
     */
    private String RIG_LGF_FMS;

    /**
     * 左腿的预测组织量
     */
    private String LFT_LGF_FMS;

    /**
     * 右手的预测单独脂肪量 单位：%
     */
    private String RIT_ARM_FAT;

    /**
     * 左手的肌肉质量 kg
     */
    private String LFT_ARM_FAT;

    /**
     * 体干的脂肪量 kg
     */
    private String Trunk_fat;

    /**
     * 右腿的肌肉质量
     */
    private String RIT_LGT;

    /**
     * 左腿的肌肉质量
     */
    private String LFT_LGT;

    /**
     * 细胞外质量指数 kg
     */
    private String ECW_TBW;

    /**
     * 测量日期 格式:yyyy-mm-dd hh:mi:ss
     */
    private String MSR_DT;

    /**
     * 仪器类型
     */
    private String MCH_TYP;

    /**
     * 测量的总次数
     */
    private String TTL_CNT;

    /**
     * 体重 千克
     */
    private String Weight;

    /**
     * 身体总水分 千克
     */
    private String TAL_BDY_WAT;

    /**
     * 体重指数 身体量指数 kg/m2
     */
    private String BMI;

    /**
     * kcal
     */
    private String BMR;

    /**
     * 内脏脂肪等级
     */
    private String VCL_FAT_RTG;

    /**
     * 体脂肪率 %
     */
    private String BDY_FAT;

    /**
     * 肥满度 %
     */
    private String OBY_DGE;

    /**
     * 计算骨的重量 kg
     */
    private String BON_MAS;

    /**
     * 身体脂肪量 kg
     */
    private String BDY_FAT_MAS;

    /**
     * 脂肪以外的身体总量 净身体重量  kg
     */
    private String FAT_FRE_MAS;

    /**
     * 细胞内质量 kg
     */
    private String ITR_WAT;

    /**
     * 细胞外质量 kg
     */
    private String ECR_WAT;

    /**
     * One of the 26 readings that the response constructor defaults to "0"; the positional
     * constructor stores whatever is passed here, null included.
     */
    private String Protein;

    /**
     * rcol
     */
    private String rCOL;

    /**
     * Takes id and then 30 Strings in a fixed order that must match this parameter list exactly.
     * Every reading has the same type, so swapping two arguments still compiles and silently
     * stores values in the wrong fields. Nothing is checked or defaulted here, unlike in the
     * response constructor.
     */
    public BodyHistoryEntity(Long id, String Minerals, String WIT_HI_RAO, String RIT_ARF_FMS,
                             String LFT_ARF_FMS, String TRK_FAT_MAS, String RIG_LGF_FMS, String LFT_LGF_FMS,
                             String RIT_ARM_FAT, String LFT_ARM_FAT, String Trunk_fat, String RIT_LGT,
                             String LFT_LGT, String ECW_TBW, String MSR_DT, String MCH_TYP, String TTL_CNT,
                             String WEIGHT, String TAL_BDY_WAT, String BMI, String BMR, String VCL_FAT_RTG,
                             String BDY_FAT, String OBY_DGE, String BON_MAS, String BDY_FAT_MAS,
                             String FAT_FRE_MAS, String ITR_WAT, String ECR_WAT, String Protein, String rCOL) {
        this.id = id;
        this.Minerals = Minerals;
        this.WIT_HI_RAO = WIT_HI_RAO;
        this.RIT_ARF_FMS = RIT_ARF_FMS;
        this.LFT_ARF_FMS = LFT_ARF_FMS;
        this.TRK_FAT_MAS = TRK_FAT_MAS;
        this.RIG_LGF_FMS = RIG_LGF_FMS;
        this.LFT_LGF_FMS = LFT_LGF_FMS;
        this.RIT_ARM_FAT = RIT_ARM_FAT;
        this.LFT_ARM_FAT = LFT_ARM_FAT;
        this.Trunk_fat = Trunk_fat;
        this.RIT_LGT = RIT_LGT;
        this.LFT_LGT = LFT_LGT;
        this.ECW_TBW = ECW_TBW;
        this.MSR_DT = MSR_DT;
        this.MCH_TYP = MCH_TYP;
        this.TTL_CNT = TTL_CNT;
        // The parameter is spelled WEIGHT while the field is Weight; Java names are
        // case-sensitive, so this assignment is the only route from that argument to the field.
        this.Weight = WEIGHT;
        this.TAL_BDY_WAT = TAL_BDY_WAT;
        this.BMI = BMI;
        this.BMR = BMR;
        this.VCL_FAT_RTG = VCL_FAT_RTG;
        this.BDY_FAT = BDY_FAT;
        this.OBY_DGE = OBY_DGE;
        this.BON_MAS = BON_MAS;
        this.BDY_FAT_MAS = BDY_FAT_MAS;
        this.FAT_FRE_MAS = FAT_FRE_MAS;
        this.ITR_WAT = ITR_WAT;
        this.ECR_WAT = ECR_WAT;
        this.Protein = Protein;
        this.rCOL = rCOL;
    }

    /**
     * The response must not be null, because its getters are called without a check and calling a
     * method on a null reference throws NullPointerException. id and rCOL come from the caller,
     * not from the response.
     */
    public BodyHistoryEntity(Long id, String rCOL, BodyHistoryResponse response) {
        this.id = id;
        this.rCOL = rCOL;
        // Each reading follows the same rule: the response value is kept when
        // ObjectUtils.isNotEmpty accepts it, and otherwise the field becomes "0". For example, a
        // BMI of "22.5" is stored as "22.5" and a rejected BMI is stored as "0". After this
        // constructor, a stored "0" can therefore mean either a reported zero or a replaced
        // reading.
        this.Minerals = ObjectUtils.isNotEmpty(response.getMinerals()) ? response.getMinerals()
                : "0";
        this.WIT_HI_RAO = ObjectUtils.isNotEmpty(response.getWIT_HI_RAO()) ? response.getWIT_HI_RAO()
                : "0";
        this.RIT_ARF_FMS = ObjectUtils.isNotEmpty(response.getRIT_ARF_FMS()) ? response.getRIT_ARF_FMS()
                : "0";
        this.LFT_ARF_FMS = ObjectUtils.isNotEmpty(response.getLFT_ARF_FMS()) ? response.getLFT_ARF_FMS()
                : "0";
        this.TRK_FAT_MAS = ObjectUtils.isNotEmpty(response.getTRK_FAT_MAS()) ? response.getTRK_FAT_MAS()
                : "0";
        this.RIG_LGF_FMS = ObjectUtils.isNotEmpty(response.getRIG_LGF_FMS()) ? response.getRIG_LGF_FMS()
                : "0";
        this.LFT_LGF_FMS = ObjectUtils.isNotEmpty(response.getLFT_LGF_FMS()) ? response.getLFT_LGF_FMS()
                : "0";
        this.RIT_ARM_FAT = ObjectUtils.isNotEmpty(response.getRIT_ARM_FAT()) ? response.getRIT_ARM_FAT()
                : "0";
        this.LFT_ARM_FAT = ObjectUtils.isNotEmpty(response.getLFT_ARM_FAT()) ? response.getLFT_ARM_FAT()
                : "0";
        this.Trunk_fat = ObjectUtils.isNotEmpty(response.getTrunk_fat()) ? response.getTrunk_fat()
                : "0";
        this.RIT_LGT = ObjectUtils.isNotEmpty(response.getRIT_LGT()) ? response.getRIT_LGT()
                : "0";
        this.LFT_LGT = ObjectUtils.isNotEmpty(response.getLFT_LGT()) ? response.getLFT_LGT()
                : "0";
        this.ECW_TBW = ObjectUtils.isNotEmpty(response.getECW_TBW()) ? response.getECW_TBW()
                : "0";
        this.Weight = ObjectUtils.isNotEmpty(response.getWeight()) ? response.getWeight()
                : "0";
        this.TAL_BDY_WAT = ObjectUtils.isNotEmpty(response.getTAL_BDY_WAT()) ? response.getTAL_BDY_WAT()
                : "0";
        this.BMI = ObjectUtils.isNotEmpty(response.getBMI()) ? response.getBMI()
                : "0";
        this.BMR = ObjectUtils.isNotEmpty(response.getBMR()) ? response.getBMR()
                : "0";
        this.VCL_FAT_RTG = ObjectUtils.isNotEmpty(response.getVCL_FAT_RTG()) ? response.getVCL_FAT_RTG()
                : "0";
        this.BDY_FAT = ObjectUtils.isNotEmpty(response.getBDY_FAT()) ? response.getBDY_FAT()
                : "0";
        this.OBY_DGE = ObjectUtils.isNotEmpty(response.getOBY_DGE()) ? response.getOBY_DGE()
                : "0";
        this.BON_MAS = ObjectUtils.isNotEmpty(response.getBON_MAS()) ? response.getBON_MAS()
                : "0";
        this.BDY_FAT_MAS = ObjectUtils.isNotEmpty(response.getBDY_FAT_MAS()) ? response.getBDY_FAT_MAS()
                : "0";
        this.FAT_FRE_MAS = ObjectUtils.isNotEmpty(response.getFAT_FRE_MAS()) ? response.getFAT_FRE_MAS()
                : "0";
        this.ITR_WAT = ObjectUtils.isNotEmpty(response.getITR_WAT()) ? response.getITR_WAT()
                : "0";
        this.ECR_WAT = ObjectUtils.isNotEmpty(response.getECR_WAT()) ? response.getECR_WAT()
                : "0";
        // Protein is the last of the 26 defaulted readings. A reading added to the class gets the
        // "0" fallback only if it is given its own line like these.
        this.Protein = ObjectUtils.isNotEmpty(response.getProtein()) ? response.getProtein()
                : "0";
        // These three fields are copied without the "0" fallback, so they hold exactly what the
        // response returns. Code that parses the date, machine type or count must cope with
        // whatever the response leaves unset.
        this.MSR_DT = response.getMSR_DT();
        this.MCH_TYP = response.getMCH_TYP();
        this.TTL_CNT = response.getTTL_CNT();
    }

    /**
     * Leaves id and every String field null. Fill the fields through the setters before reading
     * them.
     */
    public BodyHistoryEntity() {
    }

    /**
     * Returns the boxed Long, which is null for a record made by the empty constructor; unboxing
     * that null into a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMinerals() {
        return Minerals;
    }

    /**
     * The parameter minerals differs in case from the field Minerals, so the bare assignment
     * writes the field without needing this. The same holds in setTrunk_fat, setWeight and
     * setProtein.
     */
    public void setMinerals(String minerals) {
        Minerals = minerals;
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

    public String getLFT_ARF_FMS() {
        return LFT_ARF_FMS;
    }

    public void setLFT_ARF_FMS(String LFT_ARF_FMS) {
        this.LFT_ARF_FMS = LFT_ARF_FMS;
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

    public void setTrunk_fat(String trunk_fat) {
        Trunk_fat = trunk_fat;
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

    /**
     * Returns the date string as stored. This class neither parses it nor checks its layout, so
     * the layout is whatever the caller or the response supplied.
     */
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

    /**
     * The count is kept as a String like every other reading, so callers must parse it before
     * doing arithmetic.
     */
    public String getTTL_CNT() {
        return TTL_CNT;
    }

    public void setTTL_CNT(String TTL_CNT) {
        this.TTL_CNT = TTL_CNT;
    }

    /**
     * After the response constructor this may be the "0" default rather than a measured weight.
     */
    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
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
     * Stores the value unchanged. Setters bypass the "0" default of the response constructor, so
     * null or any other string can be set on a record afterwards.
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

    public void setProtein(String protein) {
        Protein = protein;
    }

    /**
     * Returns rCOL, which both argument constructors take from a caller argument and which never
     * receives the "0" default.
     */
    public String getRCOL() {
        return rCOL;
    }

    /**
     * Replaces rCOL without any check, so null is accepted.
     */
    public void setRCOL(String rCOL) {
        this.rCOL = rCOL;
    }
}
