/*
 * Gathers thirteen string values into one flat form built from an Http_Target_24 or an
 * Http_Target_59, or filled setter by setter after the no-argument constructor. The two copy
 * constructors differ: the Http_Target_24 path reads through that class's normalizing getters and
 * blanks the fields it lacks, while the Http_Target_59 path copies raw values and blanks only
 * sGOL_STS. Neither sets WS_ID, which stays "" unless setWS_ID is called.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Target_50 {

    /**
     * All fields default to "", so any field a constructor leaves alone reads back as an empty
     * string.
     */
    private String WS_ID = "";
    private String dEND_TIM = "";
    private String dGOL_STR_DT = "";
    private String iUSR_SEQ = "";
    private String sGOL_CLS_LVL = "";
    private String sGOL_DAT_1 = "";
    private String sGOL_DAT_2 = "";
    private String sGOL_ITM = "";
    private String sGOL_RST = "";
    private String sGOL_STS = "";
    private String sGOL_TYP = "";
    private String sUSR_WEI = "";
    private String sGOL_SEQ = "";

    public Http_Target_50()
    {

    }
    /**
     * dEND_TIM, iUSR_SEQ, sGOL_CLS_LVL and sGOL_RST are set to "" because Http_Target_24 holds no
     * such values. Values come through target24's getters, so sGOL_DAT_1, sGOL_DAT_2 and sUSR_WEI
     * receive "0.0f" instead of a blank or the text null, and sGOL_TYP receives "" instead of
     * null.
     */
    public Http_Target_50(Http_Target_24 target24)
    {
        setdEND_TIM("");
        setdGOL_STR_DT(target24.getGOL_STR_DT());
        setiUSR_SEQ("");
        setsGOL_CLS_LVL("");

        // Example: a target24 whose GOL_DAT_1 is "" gives sGOL_DAT_1 = "0.0f" here, whereas the
        // Http_Target_59 constructor would pass the "" through.
        setsGOL_DAT_1(target24.getGOL_DAT_1());
        setsGOL_DAT_2(target24.getGOL_DAT_2());
        setsGOL_ITM(target24.getGOL_ITM());
        setsGOL_RST("");
        setsGOL_STS(target24.getGOL_STS());
        setsGOL_TYP(target24.getGOL_TYP());
        setsUSR_WEI(target24.getUSR_WEI());
        setsGOL_SEQ(target24.getGOL_SEQ());
    }

    /**
     * Copies each value as stored in target59, so blanks stay blank and null stays null with no
     * "0.0f" fallback; sGOL_TYP is whatever Http_Target_59's setter left, one of R, E, B, A, or
     * the default "".
     */
    public Http_Target_50(Http_Target_59 target59)
    {
        setdEND_TIM(target59.getEND_TIM());
        setdGOL_STR_DT(target59.getGOL_STR_DT());
        setiUSR_SEQ(target59.getUSR_SEQ());
        setsGOL_CLS_LVL(target59.getGOL_CLS_LVL());
        setsGOL_DAT_1(target59.getGOL_DAT_1());
        setsGOL_DAT_2(target59.getGOL_DAT_2());
        setsGOL_ITM(target59.getGOL_ITM());
        setsGOL_RST(target59.getGOL_RST());
        // Http_Target_59 has no GOL_STS field, so sGOL_STS is blanked here.
        setsGOL_STS("");
        setsGOL_TYP(target59.getGOL_TYP());
        setsUSR_WEI(target59.getUSR_WEI());
        setsGOL_SEQ(target59.getGOL_SEQ());
    }

    @Override
    public String toString() {
        // Prints dEND_TIM before WS_ID, not in declaration order; the remaining fields follow as
        // declared.
        return "Http_Target_50{" +
                "dEND_TIM='" + dEND_TIM + '\'' +
                ", WS_ID='" + WS_ID + '\'' +
                ", dGOL_STR_DT='" + dGOL_STR_DT + '\'' +
                ", iUSR_SEQ='" + iUSR_SEQ + '\'' +
                ", sGOL_CLS_LVL='" + sGOL_CLS_LVL + '\'' +
                ", sGOL_DAT_1='" + sGOL_DAT_1 + '\'' +
                ", sGOL_DAT_2='" + sGOL_DAT_2 + '\'' +
                ", sGOL_ITM='" + sGOL_ITM + '\'' +
                ", sGOL_RST='" + sGOL_RST + '\'' +
                ", sGOL_STS='" + sGOL_STS + '\'' +
                ", sGOL_TYP='" + sGOL_TYP + '\'' +
                ", sUSR_WEI='" + sUSR_WEI + '\'' +
                ", sGOL_SEQ='" + sGOL_SEQ + '\'' +
                '}';
    }

    public String getdEND_TIM() {
        return dEND_TIM;
    }

    public void setdEND_TIM(String dEND_TIM) {
        this.dEND_TIM = dEND_TIM;
    }

    public String getdGOL_STR_DT() {
        return dGOL_STR_DT;
    }

    public void setdGOL_STR_DT(String dGOL_STR_DT) {
        this.dGOL_STR_DT = dGOL_STR_DT;
    }

    public String getiUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setiUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getsGOL_CLS_LVL() {
        return sGOL_CLS_LVL;
    }

    public void setsGOL_CLS_LVL(String sGOL_CLS_LVL) {
        this.sGOL_CLS_LVL = sGOL_CLS_LVL;
    }

    public String getsGOL_DAT_1() {


        return sGOL_DAT_1;
    }

    public void setsGOL_DAT_1(String sGOL_DAT_1) {
        this.sGOL_DAT_1 = sGOL_DAT_1;
    }

    public String getsGOL_DAT_2() {
        return sGOL_DAT_2;
    }

    public void setsGOL_DAT_2(String sGOL_DAT_2) {
        this.sGOL_DAT_2 = sGOL_DAT_2;
    }

    public String getsGOL_ITM() {
        return sGOL_ITM;
    }

    public void setsGOL_ITM(String sGOL_ITM) {
        this.sGOL_ITM = sGOL_ITM;
    }

    public String getsGOL_RST() {
        return sGOL_RST;
    }

    public void setsGOL_RST(String sGOL_RST) {
        this.sGOL_RST = sGOL_RST;
    }

    public String getsGOL_SEQ() {
        return sGOL_SEQ;
    }

    public void setsGOL_SEQ(String sGOL_SEQ) {
        this.sGOL_SEQ = sGOL_SEQ;
    }

    public String getsGOL_STS() {
        return sGOL_STS;
    }

    public void setsGOL_STS(String sGOL_STS) {
        this.sGOL_STS = sGOL_STS;
    }

    public String getsGOL_TYP() {
        return sGOL_TYP;
    }

    public void setsGOL_TYP(String sGOL_TYP) {
        this.sGOL_TYP = sGOL_TYP;
    }

    public String getsUSR_WEI() {
        return sUSR_WEI;
    }

    public void setsUSR_WEI(String sUSR_WEI) {
        this.sUSR_WEI = sUSR_WEI;
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }
}
