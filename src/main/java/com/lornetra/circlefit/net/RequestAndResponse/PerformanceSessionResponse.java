/*
 * Holds one record of a session list in twelve string fields. The setters for AVG_PAC, AVG_HRT_RAT
 * and AVG_WAT turn a null argument into an empty string, while every other setter stores its
 * argument unchanged. Fields whose setter is never called stay null. toString joins the fields
 * into one brace-wrapped string.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class PerformanceSessionResponse {

    private String USR_SEQ;
    private String END_WKO_SEQ;
    private String MCH_TYP;
    private String EXC_MDL;
    private String CRE_DT;
    private String DRT_TIM;
    private String AVG_PAC;
    private String RUN_DST;
    private String COS_CAL;
    private String AVG_HRT_RAT;
    private String AVG_WAT;
    private String EXC_MDL_NAM;

    public String getEXC_MDL_NAM() {
        return EXC_MDL_NAM;
    }

    public void setEXC_MDL_NAM(String EXC_MDL_NAM) {
        this.EXC_MDL_NAM = EXC_MDL_NAM;
    }

    /**
     * Output order differs from declaration order: EXC_MDL_NAM comes after RUN_DST and before
     * COS_CAL. A null field prints as the word null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"USR_SEQ\":\"" + USR_SEQ + '\"' +
                ",\"END_WKO_SEQ\":\"" + END_WKO_SEQ + '\"' +
                ",\"MCH_TYP\":\"" + MCH_TYP + '\"' +
                ",\"EXC_MDL\":\"" + EXC_MDL + '\"' +
                ",\"CRE_DT\":\"" + CRE_DT + '\"' +
                ",\"DRT_TIM\":\"" + DRT_TIM + '\"' +
                ",AVG_PAC=" + AVG_PAC +
                ",\"RUN_DST\":\"" + RUN_DST + '\"' +
                ",\"EXC_MDL_NAM\":\"" + EXC_MDL_NAM + '\"' +
                ",\"COS_CAL\":\"" + COS_CAL + '\"' +
                ",AVG_HRT_RAT=" + AVG_HRT_RAT +
                ",AVG_WAT=" + AVG_WAT +
                '}';
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public String getEND_WKO_SEQ() {
        return END_WKO_SEQ;
    }

    public void setEND_WKO_SEQ(String END_WKO_SEQ) {
        this.END_WKO_SEQ = END_WKO_SEQ;
    }

    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getEXC_MDL() {
        return EXC_MDL;
    }

    public void setEXC_MDL(String EXC_MDL) {
        this.EXC_MDL = EXC_MDL;
    }

    public String getCRE_DT() {
        return CRE_DT;
    }

    public void setCRE_DT(String CRE_DT) {
        this.CRE_DT = CRE_DT;
    }

    public String getDRT_TIM() {
        return DRT_TIM;
    }

    public void setDRT_TIM(String DRT_TIM) {
        this.DRT_TIM = DRT_TIM;
    }

    public String getAVG_PAC() {
        return AVG_PAC;
    }

    /**
     * A null argument is stored as "", so after this setter has run getAVG_PAC never returns null;
     * before any call it still returns null.
     */
    public void setAVG_PAC(String AVG_PAC) {
        if (AVG_PAC != null) {
            this.AVG_PAC = AVG_PAC;
        } else {
            this.AVG_PAC = "";
        }
    }

    public String getRUN_DST() {
        return RUN_DST;
    }

    public void setRUN_DST(String RUN_DST) {
        this.RUN_DST = RUN_DST;
    }

    public String getCOS_CAL() {
        return COS_CAL;
    }

    public void setCOS_CAL(String COS_CAL) {
        this.COS_CAL = COS_CAL;
    }

    public String getAVG_HRT_RAT() {
        return AVG_HRT_RAT;
    }

    /**
     * Same null-to-empty rule as setAVG_PAC: passing null stores "".
     */
    public void setAVG_HRT_RAT(String AVG_HRT_RAT) {
        if (AVG_HRT_RAT != null) {
            this.AVG_HRT_RAT = AVG_HRT_RAT;
        } else {
            this.AVG_HRT_RAT = "";
        }
    }

    public String getAVG_WAT() {
        return AVG_WAT;
    }

    /**
     * Same null-to-empty rule, e.g. setAVG_WAT(null) followed by getAVG_WAT() returns "" rather
     * than null.
     */
    public void setAVG_WAT(String AVG_WAT) {
        if (AVG_WAT != null) {
            this.AVG_WAT = AVG_WAT;
        } else {
            this.AVG_WAT = "";
        }
    }
}
