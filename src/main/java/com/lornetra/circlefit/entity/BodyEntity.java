/*
 * Holds one record of 52 text-valued fields plus a numeric id, and does nothing beyond storing,
 * returning and printing them. Values enter either all at once through the positional 53-argument
 * constructor, or one by one through setters after the no-argument constructor. They leave through
 * matching getters or through the quoted key-value text that toString builds. Nothing is parsed,
 * checked or derived: each value is kept exactly as the String handed in, and null is accepted
 * anywhere. The fields, the constructor parameters, the assignments and the toString entries all
 * follow the same order, so the four lists can be compared line by line when a field is added.
 */
package com.lornetra.circlefit.entity;

/**
 * Mutable and unsynchronized. It overrides neither equals nor hashCode, so two instances with
 * identical field values are still compared by object identity in collections and equality checks.
 */
public class BodyEntity {
  /**
   * The only field that is not a String. It is a boxed Long, so it can be null, and the
   * no-argument constructor leaves it null until setId is called.
   */
  private Long    id;
  /**
   * Every field from here to ECW_TBW is a plain String. An absent value is null rather than a
   * default, and the class imposes no format on any of them.
   */
  private String USR_SEQ;
  private String MSR_DTE;
  private String MSR_DT;
  private String MCH_TYP;
  /**
   * Eleven of the fields from Weight to WIT_HI_RAO reappear below with _U and _L suffixes. BMR,
   * VCL_FAT_RTG, OBY_DGE and BON_MAS have no such pair.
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
  private String RIG_LGF_FMS;
  private String LFT_LGF_FMS;
  private String RIT_ARM_FAT;
  private String LFT_ARM_FAT;
  private String Trunk_fat;
  private String RIT_LGT;
  private String LFT_LGT;
  /**
   * Eleven _U/_L pairs follow, each with _U before _L, one pair per matching base name above and
   * in the same order. The class never compares a pair with its base field or the two halves with
   * each other, so any relation between them is left to callers.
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
   * ECW_TBW has no _U/_L pair and comes last everywhere, which is why toString writes it without a
   * trailing comma.
   */
  private String ECW_TBW;

  /**
   * Arguments are positional and, apart from id, all String, so two swapped arguments still
   * compile and silently land in each other's fields. The parameter order matches field
   * declaration order exactly: the sixth argument becomes Weight and the thirty-first becomes
   * Weight_U.
   */
  public BodyEntity(
      Long id, String USR_SEQ, String MSR_DTE, String MSR_DT, String MCH_TYP,
      String Weight, String TAL_BDY_WAT, String BMI, String BMR, String VCL_FAT_RTG,
      String BDY_FAT, String OBY_DGE, String BON_MAS, String BDY_FAT_MAS, String FAT_FRE_MAS,
      String ITR_WAT, String ECR_WAT, String Protein, String Minerals, String WIT_HI_RAO,
      String RIT_ARF_FMS, String LFT_ARF_FMS, String TRK_FAT_MAS, String RIG_LGF_FMS, String LFT_LGF_FMS,
      String RIT_ARM_FAT, String LFT_ARM_FAT, String Trunk_fat, String RIT_LGT, String LFT_LGT,
      String Weight_U, String Weight_L, String TAL_BDY_WAT_U, String TAL_BDY_WAT_L, String BMI_U,
      String BMI_L, String BDY_FAT_U, String BDY_FAT_L, String BDY_FAT_MAS_U, String BDY_FAT_MAS_L,
      String FAT_FRE_MAS_U, String FAT_FRE_MAS_L, String ITR_WAT_U, String ITR_WAT_L, String ECR_WAT_U,
      String ECR_WAT_L, String Protein_U, String Protein_L, String Minerals_U, String Minerals_L,
      String WIT_HI_RAO_U, String WIT_HI_RAO_L, String ECW_TBW
      ) {
    // Each parameter has exactly the same name as its field, so this. is needed on every line
    // here. Dropping it would assign the parameter to itself and leave the field null.
    this.id = id;
    this.USR_SEQ = USR_SEQ;
    this.MSR_DTE = MSR_DTE;
    this.MSR_DT = MSR_DT;
    this.MCH_TYP = MCH_TYP;
    this.Weight = Weight;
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
    this.Weight_U = Weight_U;
    this.Weight_L = Weight_L;
    this.TAL_BDY_WAT_U = TAL_BDY_WAT_U;
    this.TAL_BDY_WAT_L = TAL_BDY_WAT_L;
    this.BMI_U = BMI_U;
    this.BMI_L = BMI_L;
    this.BDY_FAT_U = BDY_FAT_U;
    this.BDY_FAT_L = BDY_FAT_L;
    this.BDY_FAT_MAS_U = BDY_FAT_MAS_U;
    this.BDY_FAT_MAS_L = BDY_FAT_MAS_L;
    this.FAT_FRE_MAS_U = FAT_FRE_MAS_U;
    this.FAT_FRE_MAS_L = FAT_FRE_MAS_L;
    this.ITR_WAT_U = ITR_WAT_U;
    this.ITR_WAT_L = ITR_WAT_L;
    this.ECR_WAT_U = ECR_WAT_U;
    this.ECR_WAT_L = ECR_WAT_L;
    this.Protein_U = Protein_U;
    this.Protein_L = Protein_L;
    this.Minerals_U = Minerals_U;
    this.Minerals_L = Minerals_L;
    this.WIT_HI_RAO_U = WIT_HI_RAO_U;
    this.WIT_HI_RAO_L = WIT_HI_RAO_L;
    this.ECW_TBW = ECW_TBW;
  }

  /**
   * Leaves every field null, id included. Callers then fill fields through setters, and a getter
   * on a field that was never set returns null.
   */
  public BodyEntity() {
  }

  @Override
  public String toString() {
    // Builds brace-wrapped text with one entry per field in declaration order. The id entry is
    // written bare as id= with its value unquoted, while every other key and value is wrapped in
    // double quotes, and each entry except the last is followed by a comma. Values are
    // concatenated raw with no escaping, so a quote or backslash inside a value appears unchanged.
    // A null field prints as null inside quotes, which looks the same as the four-letter string.
    // Example: id 7, USR_SEQ "A" and everything else null gives text starting
    // {id=7,"USR_SEQ":"A","MSR_DTE":"null", and so on.
    return "{"
        + "id="
        + id + "," +
        "\"USR_SEQ\":" + "\"" + USR_SEQ + "\"" + "," +
        "\"MSR_DTE\":" + "\"" + MSR_DTE + "\"" + "," +
        "\"MSR_DT\":" + "\"" + MSR_DT + "\"" + "," +
        "\"MCH_TYP\":" + "\"" + MCH_TYP + "\"" + "," +
        "\"Weight\":" + "\"" + Weight + "\"" + "," +
        "\"TAL_BDY_WAT\":" + "\"" + TAL_BDY_WAT + "\"" + "," +
        "\"BMI\":" + "\"" + BMI + "\"" + "," +
        "\"BMR\":" + "\"" + BMR + "\"" + "," +
        "\"VCL_FAT_RTG\":" + "\"" + VCL_FAT_RTG + "\"" + "," +
        "\"BDY_FAT\":" + "\"" + BDY_FAT + "\"" + "," +
        "\"OBY_DGE\":" + "\"" + OBY_DGE + "\"" + "," +
        "\"BON_MAS\":" + "\"" + BON_MAS + "\"" + "," +
        "\"BDY_FAT_MAS\":" + "\"" + BDY_FAT_MAS + "\"" + "," +
        "\"FAT_FRE_MAS\":" + "\"" + FAT_FRE_MAS + "\"" + "," +
        "\"ITR_WAT\":" + "\"" + ITR_WAT + "\"" + "," +
        "\"ECR_WAT\":" + "\"" + ECR_WAT + "\"" + "," +
        "\"Protein\":" + "\"" + Protein + "\"" + "," +
        "\"Minerals\":" + "\"" + Minerals + "\"" + "," +
        "\"WIT_HI_RAO\":" + "\"" + WIT_HI_RAO + "\"" + "," +
        "\"RIT_ARF_FMS\":" + "\"" + RIT_ARF_FMS + "\"" + "," +
        "\"LFT_ARF_FMS\":" + "\"" + LFT_ARF_FMS + "\"" + "," +
        "\"TRK_FAT_MAS\":" + "\"" + TRK_FAT_MAS + "\"" + "," +
        "\"RIG_LGF_FMS\":" + "\"" + RIG_LGF_FMS + "\"" + "," +
        "\"LFT_LGF_FMS\":" + "\"" + LFT_LGF_FMS + "\"" + "," +
        "\"RIT_ARM_FAT\":" + "\"" + RIT_ARM_FAT + "\"" + "," +
        "\"LFT_ARM_FAT\":" + "\"" + LFT_ARM_FAT + "\"" + "," +
        "\"Trunk_fat\":" + "\"" + Trunk_fat + "\"" + "," +
        "\"RIT_LGT\":" + "\"" + RIT_LGT + "\"" + "," +
        "\"LFT_LGT\":" + "\"" + LFT_LGT + "\"" + "," +
        "\"Weight_U\":" + "\"" + Weight_U + "\"" + "," +
        "\"Weight_L\":" + "\"" + Weight_L + "\"" + "," +
        "\"TAL_BDY_WAT_U\":" + "\"" + TAL_BDY_WAT_U + "\"" + "," +
        "\"TAL_BDY_WAT_L\":" + "\"" + TAL_BDY_WAT_L + "\"" + "," +
        "\"BMI_U\":" + "\"" + BMI_U + "\"" + "," +
        "\"BMI_L\":" + "\"" + BMI_L + "\"" + "," +
        "\"BDY_FAT_U\":" + "\"" + BDY_FAT_U + "\"" + "," +
        "\"BDY_FAT_L\":" + "\"" + BDY_FAT_L + "\"" + "," +
        "\"BDY_FAT_MAS_U\":" + "\"" + BDY_FAT_MAS_U + "\"" + "," +
        "\"BDY_FAT_MAS_L\":" + "\"" + BDY_FAT_MAS_L + "\"" + "," +
        "\"FAT_FRE_MAS_U\":" + "\"" + FAT_FRE_MAS_U + "\"" + "," +
        "\"FAT_FRE_MAS_L\":" + "\"" + FAT_FRE_MAS_L + "\"" + "," +
        "\"ITR_WAT_U\":" + "\"" + ITR_WAT_U + "\"" + "," +
        "\"ITR_WAT_L\":" + "\"" + ITR_WAT_L + "\"" + "," +
        "\"ECR_WAT_U\":" + "\"" + ECR_WAT_U + "\"" + "," +
        "\"ECR_WAT_L\":" + "\"" + ECR_WAT_L + "\"" + "," +
        "\"Protein_U\":" + "\"" + Protein_U + "\"" + "," +
        "\"Protein_L\":" + "\"" + Protein_L + "\"" + "," +
        "\"Minerals_U\":" + "\"" + Minerals_U + "\"" + "," +
        "\"Minerals_L\":" + "\"" + Minerals_L + "\"" + "," +
        "\"WIT_HI_RAO_U\":" + "\"" + WIT_HI_RAO_U + "\"" + "," +
        "\"WIT_HI_RAO_L\":" + "\"" + WIT_HI_RAO_L + "\"" + "," +
        "\"ECW_TBW\":" + "\"" + ECW_TBW + "\"" +
        "}";
  }

  /**
   * Each getter returns the stored reference directly. Because String is immutable this exposes no
   * mutable state, and null comes back for any field never set.
   */
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Accessor names copy the field names verbatim, underscores and case included. Under JavaBeans
   * naming, getUSR_SEQ yields the property USR_SEQ because its first two letters are capitals,
   * while getWeight yields weight, so the two naming styles map differently in bean-based tooling.
   */
  public String getUSR_SEQ() {
    return USR_SEQ;
  }

  public void setUSR_SEQ(String USR_SEQ) {
    this.USR_SEQ = USR_SEQ;
  }

  public String getMSR_DTE() {
    return MSR_DTE;
  }

  public void setMSR_DTE(String MSR_DTE) {
    this.MSR_DTE = MSR_DTE;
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

  public String getWeight() {
    return Weight;
  }

  /**
   * The parameter is lower-case weight while the field is Weight. Java names are case-sensitive,
   * so the bare assignment reaches the field without this. Renaming the parameter to Weight would
   * turn the line into a self-assignment.
   */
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

  /**
   * Same case-only difference as setWeight: protein is the parameter and Protein is the field, so
   * no this is needed.
   */
  public void setProtein(String protein) {
    Protein = protein;
  }

  public String getMinerals() {
    return Minerals;
  }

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

  /**
   * The parameter trunk_fat differs from the field Trunk_fat only in its first letter, which is
   * what lets the assignment omit this.
   */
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

  /**
   * Getters and setters for the eleven _U/_L pairs run from here to WIT_HI_RAO_L, in the same
   * order as the fields. None of them checks one member of a pair against the other or against the
   * base value.
   */
  public String getWeight_U() {
    return Weight_U;
  }

  /**
   * Here and in the Protein_ and Minerals_ setters, the parameter starts lower-case, so the
   * assignment needs no this. The other pair setters reuse the exact field name and therefore must
   * keep this.
   */
  public void setWeight_U(String weight_U) {
    Weight_U = weight_U;
  }

  public String getWeight_L() {
    return Weight_L;
  }

  public void setWeight_L(String weight_L) {
    Weight_L = weight_L;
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

  public void setProtein_U(String protein_U) {
    Protein_U = protein_U;
  }

  public String getProtein_L() {
    return Protein_L;
  }

  public void setProtein_L(String protein_L) {
    Protein_L = protein_L;
  }

  public String getMinerals_U() {
    return Minerals_U;
  }

  public void setMinerals_U(String minerals_U) {
    Minerals_U = minerals_U;
  }

  public String getMinerals_L() {
    return Minerals_L;
  }

  public void setMinerals_L(String minerals_L) {
    Minerals_L = minerals_L;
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
   * This is the last accessor pair. A new field needs its own getter and setter plus matching
   * entries in the field list, the constructor parameters and assignments, and toString, since
   * none of these lists is derived from another.
   */
  public void setECW_TBW(String ECW_TBW) {
    this.ECW_TBW = ECW_TBW;
  }
}
