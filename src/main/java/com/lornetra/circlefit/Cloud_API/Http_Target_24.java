/*
 * Holds nine string values and normalizes some of them: GOL_DAT_1, GOL_DAT_2 and USR_WEI read back
 * as "0.0f" when blank or the text null, setGOL_TYP limits the type to R, E, B or A, and
 * getGOL_TYP turns null into "". Instances are built empty or copied from an Http_Target_59, and
 * Http_Target_50 reads them through these getters, so the fallbacks reach that class too.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Target_24 implements Cloneable{

    private String GOL_SEQ = "";
    private String GOL_ITM = "";
    private String GOL_TYP = "";
    private String GOL_DAT_1 = "";
    private String GOL_DAT_2 = "";
    private String GOL_STR_DT = "";
    private String USR_WEI = "";
    private String GOL_TAG = "";
    private String GOL_STS = "";


    public Http_Target_24(){

    }

    /**
     * Copies seven fields straight from the source; GOL_TAG and GOL_STS are not copied and stay
     * "". GOL_TYP is assigned directly, bypassing setGOL_TYP, so it holds whatever Http_Target_59
     * stored, which is "" if that object's setter never ran.
     */
    public Http_Target_24(Http_Target_59 target59){
        GOL_SEQ       = target59.getGOL_SEQ();
        GOL_ITM       = target59.getGOL_ITM();
        GOL_TYP       = target59.getGOL_TYP();
        GOL_DAT_1     = target59.getGOL_DAT_1();
        GOL_DAT_2     = target59.getGOL_DAT_2();
        GOL_STR_DT    = target59.getGOL_STR_DT();
        USR_WEI       = target59.getUSR_WEI();
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "Http_Target_24{" +
                "GOL_SEQ='" + GOL_SEQ + '\'' +
                ", GOL_ITM='" + GOL_ITM + '\'' +
                ", GOL_TYP='" + GOL_TYP + '\'' +
                ", GOL_DAT_1='" + GOL_DAT_1 + '\'' +
                ", GOL_DAT_2='" + GOL_DAT_2 + '\'' +
                ", GOL_STR_DT='" + GOL_STR_DT + '\'' +
                ", USR_WEI='" + USR_WEI + '\'' +
                ", GOL_TAG='" + GOL_TAG + '\'' +
                ", GOL_STS='" + GOL_STS + '\'' +
                '}';
    }

    public String getGOL_DAT_1() {
        // For example "" or "null" returns "0.0f" while "12" returns "12"; the stored field itself
        // is not changed.
        if (!GOL_DAT_1.isEmpty() && !GOL_DAT_1.equals("null")) return GOL_DAT_1 ;
        else return "0.0f";
    }

    public void setGOL_DAT_1(String GOL_DAT_1) {

        this.GOL_DAT_1 = GOL_DAT_1;
    }

    public String getUSR_WEI() {
        // Same fallback as getGOL_DAT_1 plus a null check, since the constructor can copy a null
        // USR_WEI from Http_Target_59.
        if (USR_WEI != null && !USR_WEI.isEmpty() && !USR_WEI.equals("null")) return USR_WEI ;
        else return "0.0f";

    }

    public void setUSR_WEI(String USR_WEI) {
        this.USR_WEI = USR_WEI;
    }

    public String getGOL_DAT_2() {
        if (!GOL_DAT_2.isEmpty() && !GOL_DAT_2.equals("null")) return GOL_DAT_2;
        else return "0.0f";
    }

    public void setGOL_DAT_2(String GOL_DAT_2) {
        this.GOL_DAT_2 = GOL_DAT_2;
    }

    public String getGOL_ITM() {

        return GOL_ITM;
    }

    public void setGOL_ITM(String GOL_ITM) {
        this.GOL_ITM = GOL_ITM;
    }

    public String getGOL_SEQ() {
        return GOL_SEQ;
    }

    public void setGOL_SEQ(String GOL_SEQ) {
        this.GOL_SEQ = GOL_SEQ;
    }

    public String getGOL_STR_DT() {
        return GOL_STR_DT;
    }

    public void setGOL_STR_DT(String GOL_STS_DT) {
        this.GOL_STR_DT = GOL_STS_DT;
    }

    public String getGOL_STS() {
        return GOL_STS;
    }

    public void setGOL_STS(String GOL_STS) {
        this.GOL_STS = GOL_STS;
    }

    public String getGOL_TAG() {
        return GOL_TAG;
    }

    public void setGOL_TAG(String GOL_TAG) {
        this.GOL_TAG = GOL_TAG;
    }

    public String getGOL_TYP() {
        if (GOL_TYP == null) return "";
        else return GOL_TYP;
    }

    /**
     * The argument must not be null, because a switch on a null String throws
     * NullPointerException; until this setter runs, the field keeps its "" default.
     */
    public void setGOL_TYP(String GOL_TYP) {
        // Unknown types fall back to "A"
        switch ( GOL_TYP )
        {
            case "R": this.GOL_TYP =  "R";break;
            case "E": this.GOL_TYP =  "E";break;
            case "B": this.GOL_TYP =  "B";break;
            case "A": this.GOL_TYP =  "A";break;
            default:  this.GOL_TYP = "A";
        }

    }
}
