/*
 * Holds one row of the PERFORMANCE_SESSION_ENTITY table as a Long id plus twelve string fields. It
 * is filled either by the full constructor or by the no-argument constructor followed by setters.
 * Every string getter turns a null field into an empty string, while getId and toString expose the
 * raw values. PerformanceSessionEntityDao builds instances from cursor rows through the
 * constructor or the setters, and writes them back through the getters.
 */
package com.lornetra.circlefit.entity;

public class PerformanceSessionEntity {
    /**
     * Null until the entity is inserted. The DAO then stores the SQLite row id here, and a null id
     * lets the table's AUTOINCREMENT key choose one.
     */
    private Long id;
    private String USR_SEQ;
    private String END_WKO_SEQ;
    private String MCH_TYP;
    private String EXC_MDL;
    private String CRE_DT;
    private String DRT_TIM;
    private String AVG_PAC;
    private String RUN_DST;
    private String EXC_MDL_NAM;
    private String COS_CAL;
    private String AVG_HRT_RAT;
    private String AVG_WAT;
    /**
     * Parameter order must match the column order the DAO reads, because readEntity passes cursor
     * columns 0 to 12 positionally. Swapping two String parameters would swap their values without
     * any error.
     */
    public PerformanceSessionEntity(Long id, String USR_SEQ, String END_WKO_SEQ,
            String MCH_TYP, String EXC_MDL, String CRE_DT, String DRT_TIM,
            String AVG_PAC, String RUN_DST, String EXC_MDL_NAM, String COS_CAL,
            String AVG_HRT_RAT, String AVG_WAT) {
        this.id = id;
        this.USR_SEQ = USR_SEQ;
        this.END_WKO_SEQ = END_WKO_SEQ;
        this.MCH_TYP = MCH_TYP;
        this.EXC_MDL = EXC_MDL;
        this.CRE_DT = CRE_DT;
        this.DRT_TIM = DRT_TIM;
        this.AVG_PAC = AVG_PAC;
        this.RUN_DST = RUN_DST;
        this.EXC_MDL_NAM = EXC_MDL_NAM;
        this.COS_CAL = COS_CAL;
        this.AVG_HRT_RAT = AVG_HRT_RAT;
        this.AVG_WAT = AVG_WAT;
    }
    /**
     * Leaves every field null, so each string getter returns "" and getId returns null until
     * setters run.
     */
    public PerformanceSessionEntity() {
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the getters, so a null field prints as null
        // rather than as an empty string. id is written as id=value, while each other field is
        // written as a quoted key and a quoted value.
        return "{" +
                "id=" + id +
                ",\"USR_SEQ\":\"" + USR_SEQ + '\"' +
                ",\"END_WKO_SEQ\":\"" + END_WKO_SEQ + '\"' +
                ",\"MCH_TYP\":\"" + MCH_TYP + '\"' +
                ",\"EXC_MDL\":\"" + EXC_MDL + '\"' +
                ",\"CRE_DT\":\"" + CRE_DT + '\"' +
                ",\"DRT_TIM\":\"" + DRT_TIM + '\"' +
                ",\"AVG_PAC\":\"" + AVG_PAC + '\"' +
                ",\"RUN_DST\":\"" + RUN_DST + '\"' +
                ",\"EXC_MDL_NAM\":\"" + EXC_MDL_NAM + '\"' +
                ",\"COS_CAL\":\"" + COS_CAL + '\"' +
                ",\"AVG_HRT_RAT\":\"" + AVG_HRT_RAT + '\"' +
                ",\"AVG_WAT\":\"" + AVG_WAT + '\"' +
                '}';
    }
    /**
     * Unlike the string getters, this returns null as is. The DAO relies on that to tell an entity
     * with no row yet from a stored one.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getUSR_SEQ() {
        // Returns "" for a null field, so callers never get null. Because of this, the DAO's null
        // check before binding always passes, and a null field is stored as an empty string.
        return this.USR_SEQ == null ? "" :this.USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getEND_WKO_SEQ() {
        return this.END_WKO_SEQ == null ? "" :this.END_WKO_SEQ;
    }

    public void setEND_WKO_SEQ(String END_WKO_SEQ) {
        this.END_WKO_SEQ = END_WKO_SEQ;
    }

    public String getMCH_TYP() {
        return this.MCH_TYP == null ? "" :this.MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getEXC_MDL() {
        return this.EXC_MDL == null ? "" :this.EXC_MDL;
    }

    public void setEXC_MDL(String EXC_MDL) {
        this.EXC_MDL = EXC_MDL;
    }

    public String getCRE_DT() {
        return this.CRE_DT == null ? "" :this.CRE_DT;
    }

    public void setCRE_DT(String CRE_DT) {
        this.CRE_DT = CRE_DT;
    }

    public String getDRT_TIM() {
        return this.DRT_TIM == null ? "" :this.DRT_TIM;
    }

    public void setDRT_TIM(String DRT_TIM) {
        this.DRT_TIM = DRT_TIM;
    }

    public String getAVG_PAC() {
        return this.AVG_PAC == null ? "" :this.AVG_PAC;
    }

    public void setAVG_PAC(String AVG_PAC) {
        this.AVG_PAC = AVG_PAC;
    }

    public String getRUN_DST() {
        return this.RUN_DST == null ? "" :this.RUN_DST;
    }

    public void setRUN_DST(String RUN_DST) {
        this.RUN_DST = RUN_DST;
    }

    public String getEXC_MDL_NAM() {
        return this.EXC_MDL_NAM == null ? "" :this.EXC_MDL_NAM;
    }

    public void setEXC_MDL_NAM(String EXC_MDL_NAM) {
        this.EXC_MDL_NAM = EXC_MDL_NAM;
    }

    public String getCOS_CAL() {
        return this.COS_CAL == null ? "" :this.COS_CAL;
    }

    public void setCOS_CAL(String COS_CAL) {
        this.COS_CAL = COS_CAL;
    }

    public String getAVG_HRT_RAT() {
        return this.AVG_HRT_RAT == null ? "" :this.AVG_HRT_RAT;
    }

    public void setAVG_HRT_RAT(String AVG_HRT_RAT) {
        this.AVG_HRT_RAT = AVG_HRT_RAT;
    }

    public String getAVG_WAT() {
        return this.AVG_WAT == null ? "" :this.AVG_WAT;
    }

    public void setAVG_WAT(String AVG_WAT) {
        this.AVG_WAT = AVG_WAT;
    }



}
