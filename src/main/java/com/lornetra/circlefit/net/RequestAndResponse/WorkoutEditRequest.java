/*
 * Holds the values for a workout-edit request and renders them as a JSON object string through
 * toString. A caller fills it either positionally with fifty sITV values plus the identifier,
 * sMCH_TYP, sWRK_ID and sWRK_NAM, or by copying every field of an existing WorkoutAddRequest. Both
 * paths pass the same three constants to BaseRequest and set sASK_COD to "2". After construction
 * only WS_ID, iUSR_SEQ and sASK_COD have accessors, so the other fifty-three fields keep the
 * values the constructor gave them and leave the object only through toString.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.net.BaseRequest;

/**
 * The serialized form comes entirely from the toString override below; the superclass receives
 * only the three constants passed by each constructor.
 */
public class WorkoutEditRequest extends BaseRequest{
    /**
     * Sent under the key WS_ID; the positional constructor copies this same value into iUSR_SEQ,
     * while the copying constructor reads the two separately, so there they can differ.
     */
    private String WS_ID;
    private String iUSR_SEQ;
    private String sMCH_TYP;
    private String sWRK_ID;
    /**
     * sITV_01 to sITV_50 are fifty separate String fields, each emitted under its own key; the
     * field list, both constructors and toString must stay in step, so adding or removing one
     * means editing all four places.
     */
    private String sITV_01;
    private String sITV_02;
    private String sITV_03;
    private String sITV_04;
    private String sITV_05;
    private String sITV_06;
    private String sITV_07;
    private String sITV_08;
    private String sITV_09;
    private String sITV_10;
    private String sITV_11;
    private String sITV_12;
    private String sITV_13;
    private String sITV_14;
    private String sITV_15;
    private String sITV_16;
    private String sITV_17;
    private String sITV_18;
    private String sITV_19;
    private String sITV_20;
    private String sITV_21;
    private String sITV_22;
    private String sITV_23;
    private String sITV_24;
    private String sITV_25;
    private String sITV_26;

    private String sITV_27;
    private String sITV_28;
    private String sITV_29;
    private String sITV_30;
    private String sITV_31;
    private String sITV_32;
    private String sITV_33;
    private String sITV_34;
    private String sITV_35;
    private String sITV_36;
    private String sITV_37;
    private String sITV_38;
    private String sITV_39;
    private String sITV_40;
    private String sITV_41;
    private String sITV_42;
    private String sITV_43;
    private String sITV_44;
    private String sITV_45;
    private String sITV_46;
    private String sITV_47;
    private String sITV_48;
    private String sITV_49;
    private String sITV_50;
    /**
     * Supplied as the last positional constructor argument, after sMCH_TYP and sWRK_ID, although
     * it is declared after the fifty sITV fields.
     */
    private String sWRK_NAM;
    /**
     * Never taken from an argument: both constructors store "2", and setSASK_COD is the only way
     * to send another value.
     */
    private String sASK_COD;

    /**
     * Every argument is a String bound purely by position, so the compiler cannot catch a mix-up:
     * passing sWRK_ID where sMCH_TYP belongs, or shifting the sITV values by one, puts values
     * under the wrong keys. The argument order is WS_ID, then sITV_01 to sITV_50, then sMCH_TYP,
     * sWRK_ID and sWRK_NAM, which differs from the field order.
     */
    public WorkoutEditRequest(String WS_ID,String sITV_01,String sITV_02,String sITV_03,String sITV_04,String sITV_05,
                              String sITV_06,String sITV_07,String sITV_08,String sITV_09,String sITV_10,String sITV_11,
                              String sITV_12,String sITV_13,String sITV_14,String sITV_15,String sITV_16,String sITV_17,
                              String sITV_18,String sITV_19,String sITV_20,String sITV_21,String sITV_22,String sITV_23,
                              String sITV_24,String sITV_25,String sITV_26,
                              String sITV_27,String sITV_28,String sITV_29,String sITV_30,String sITV_31,String sITV_32,
                              String sITV_33,String sITV_34,String sITV_35,String sITV_36,String sITV_37,String sITV_38,
                              String sITV_39,String sITV_40,String sITV_41,String sITV_42,String sITV_43,String sITV_44,
                              String sITV_45,String sITV_46,String sITV_47,String sITV_48,String sITV_49,String sITV_50,
                              String sMCH_TYP,String sWRK_ID,String sWRK_NAM){
        // Both constructors hand the superclass the same three constants, so a request built
        // either way carries identical values there.
        super("UPD_WRK_ITV_SET02",
                "SM1",
                "CLOUD_WORKOUT_EDIT_48");
        this.WS_ID = WS_ID;
        // iUSR_SEQ has no argument of its own here and mirrors WS_ID; for example WS_ID "17"
        // yields both "WS_ID":"17" and "iUSR_SEQ":"17" in toString.
        this.iUSR_SEQ = WS_ID;
        this.sITV_01 = sITV_01;
        this.sITV_02 = sITV_02;
        this.sITV_03 = sITV_03;
        this.sITV_04 = sITV_04;
        this.sITV_05 = sITV_05;
        this.sITV_06 = sITV_06;
        this.sITV_07 = sITV_07;
        this.sITV_08 = sITV_08;
        this.sITV_09 = sITV_09;
        this.sITV_10 = sITV_10;
        this.sITV_11 = sITV_11;
        this.sITV_12 = sITV_12;
        this.sITV_13 = sITV_13;
        this.sITV_14 = sITV_14;
        this.sITV_15 = sITV_15;
        this.sITV_16 = sITV_16;
        this.sITV_17 = sITV_17;
        this.sITV_18 = sITV_18;
        this.sITV_19 = sITV_19;
        this.sITV_20 = sITV_20;
        this.sITV_21 = sITV_21;
        this.sITV_22 = sITV_22;
        this.sITV_23 = sITV_23;
        this.sITV_24 = sITV_24;
        this.sITV_25 = sITV_25;
        this.sITV_26 = sITV_26;

        this.sITV_27 = sITV_27;
        this.sITV_28 = sITV_28;
        this.sITV_29 = sITV_29;
        this.sITV_30 = sITV_30;
        this.sITV_31 = sITV_31;
        this.sITV_32 = sITV_32;
        this.sITV_33 = sITV_33;
        this.sITV_34 = sITV_34;
        this.sITV_35 = sITV_35;
        this.sITV_36 = sITV_36;
        this.sITV_37 = sITV_37;
        this.sITV_38 = sITV_38;
        this.sITV_39 = sITV_39;
        this.sITV_40 = sITV_40;
        this.sITV_41 = sITV_41;
        this.sITV_42 = sITV_42;
        this.sITV_43 = sITV_43;
        this.sITV_44 = sITV_44;
        this.sITV_45 = sITV_45;
        this.sITV_46 = sITV_46;
        this.sITV_47 = sITV_47;
        this.sITV_48 = sITV_48;
        this.sITV_49 = sITV_49;
        this.sITV_50 = sITV_50;

        // These three are stored without checks; a null here is printed by toString as the text
        // null inside quotes.
        this.sMCH_TYP = sMCH_TYP;
        this.sWRK_ID = sWRK_ID;
        this.sWRK_NAM = sWRK_NAM;
        this.sASK_COD = "2";
    }

    /**
     * Copies each field through the matching getter of the given WorkoutAddRequest. A null
     * argument throws NullPointerException at the first getter call, before any field is set.
     * Fields hold the same String references, and because String is immutable, later setter calls
     * on the add request do not reach this object.
     */
    public WorkoutEditRequest(WorkoutAddRequest workoutAddRequest){
        super("UPD_WRK_ITV_SET02",
                "SM1",
                "CLOUD_WORKOUT_EDIT_48");
        this.WS_ID = workoutAddRequest.getWS_ID();
        // Unlike the positional constructor, iUSR_SEQ comes from its own getter, so it equals
        // WS_ID only if the add request held equal values.
        this.iUSR_SEQ = workoutAddRequest.getIUSR_SEQ();
        this.sMCH_TYP = workoutAddRequest.getSMCH_TYP();
        this.sWRK_ID = workoutAddRequest.getSWRK_ID();
        this.sITV_01 = workoutAddRequest.getSITV_01();
        this.sITV_02 = workoutAddRequest.getSITV_02();
        this.sITV_03 = workoutAddRequest.getSITV_03();
        this.sITV_04 = workoutAddRequest.getSITV_04();
        this.sITV_05 = workoutAddRequest.getSITV_05();
        this.sITV_06 = workoutAddRequest.getSITV_06();
        this.sITV_07 = workoutAddRequest.getSITV_07();
        this.sITV_08 = workoutAddRequest.getSITV_08();
        this.sITV_09 = workoutAddRequest.getSITV_09();
        this.sITV_10 = workoutAddRequest.getSITV_10();
        this.sITV_11 = workoutAddRequest.getSITV_11();
        this.sITV_12 = workoutAddRequest.getSITV_12();
        this.sITV_13 = workoutAddRequest.getSITV_13();
        this.sITV_14 = workoutAddRequest.getSITV_14();
        this.sITV_15 = workoutAddRequest.getSITV_15();
        this.sITV_16 = workoutAddRequest.getSITV_16();
        this.sITV_17 = workoutAddRequest.getSITV_17();
        this.sITV_18 = workoutAddRequest.getSITV_18();
        this.sITV_19 = workoutAddRequest.getSITV_19();
        this.sITV_20 = workoutAddRequest.getSITV_20();
        this.sITV_21 = workoutAddRequest.getSITV_21();
        this.sITV_22 = workoutAddRequest.getSITV_22();
        this.sITV_23 = workoutAddRequest.getSITV_23();
        this.sITV_24 = workoutAddRequest.getSITV_24();
        this.sITV_25 = workoutAddRequest.getSITV_25();
        this.sITV_26 = workoutAddRequest.getSITV_26();

        this.sITV_27 = workoutAddRequest.getSITV_27();
        this.sITV_28 = workoutAddRequest.getSITV_28();
        this.sITV_29 = workoutAddRequest.getSITV_29();
        this.sITV_30 = workoutAddRequest.getSITV_30();
        this.sITV_31 = workoutAddRequest.getSITV_31();
        this.sITV_32 = workoutAddRequest.getSITV_32();
        this.sITV_33 = workoutAddRequest.getSITV_33();
        this.sITV_34 = workoutAddRequest.getSITV_34();
        this.sITV_35 = workoutAddRequest.getSITV_35();
        this.sITV_36 = workoutAddRequest.getSITV_36();
        this.sITV_37 = workoutAddRequest.getSITV_37();
        this.sITV_38 = workoutAddRequest.getSITV_38();
        this.sITV_39 = workoutAddRequest.getSITV_39();
        this.sITV_40 = workoutAddRequest.getSITV_40();
        this.sITV_41 = workoutAddRequest.getSITV_41();
        this.sITV_42 = workoutAddRequest.getSITV_42();
        this.sITV_43 = workoutAddRequest.getSITV_43();
        this.sITV_44 = workoutAddRequest.getSITV_44();
        this.sITV_45 = workoutAddRequest.getSITV_45();
        this.sITV_46 = workoutAddRequest.getSITV_46();
        this.sITV_47 = workoutAddRequest.getSITV_47();
        this.sITV_48 = workoutAddRequest.getSITV_48();
        this.sITV_49 = workoutAddRequest.getSITV_49();
        this.sITV_50 = workoutAddRequest.getSITV_50();

        // Assignment order here has no effect on the output; toString alone fixes the key order.
        this.sWRK_NAM = workoutAddRequest.getSWRK_NAM();
        this.sASK_COD = "2";
    }

    @Override
    public String toString() {
        // Builds the JSON text by concatenation with keys in a fixed order: WS_ID, iUSR_SEQ,
        // sITV_01 to sITV_50, then sMCH_TYP, sWRK_ID, sWRK_NAM and sASK_COD. Each value is placed
        // between quotes, verbatim except sWRK_NAM, whose quotes, backslashes and control
        // characters are escaped, so a null field becomes the string "null" rather than JSON
        // null. A new field needs its key added here as well.
        return "{\"WS_ID\":\""+WS_ID+"\""
                +",\"iUSR_SEQ\":\""+iUSR_SEQ+"\""
                +",\"sITV_01\":\""+sITV_01+"\""
                +",\"sITV_02\":\""+sITV_02+"\""
                +",\"sITV_03\":\""+sITV_03+"\""
                +",\"sITV_04\":\""+sITV_04+"\""
                +",\"sITV_05\":\""+sITV_05+"\""
                +",\"sITV_06\":\""+sITV_06+"\""
                +",\"sITV_07\":\""+sITV_07+"\""
                +",\"sITV_08\":\""+sITV_08+"\""
                +",\"sITV_09\":\""+sITV_09+"\""
                +",\"sITV_10\":\""+sITV_10+"\""
                +",\"sITV_11\":\""+sITV_11+"\""
                +",\"sITV_12\":\""+sITV_12+"\""
                +",\"sITV_13\":\""+sITV_13+"\""
                +",\"sITV_14\":\""+sITV_14+"\""
                +",\"sITV_15\":\""+sITV_15+"\""
                +",\"sITV_16\":\""+sITV_16+"\""
                +",\"sITV_17\":\""+sITV_17+"\""
                +",\"sITV_18\":\""+sITV_18+"\""
                +",\"sITV_19\":\""+sITV_19+"\""
                +",\"sITV_20\":\""+sITV_20+"\""
                +",\"sITV_21\":\""+sITV_21+"\""
                +",\"sITV_22\":\""+sITV_22+"\""
                +",\"sITV_23\":\""+sITV_23+"\""
                +",\"sITV_24\":\""+sITV_24+"\""
                +",\"sITV_25\":\""+sITV_25+"\""
                +",\"sITV_26\":\""+sITV_26+"\""

                +",\"sITV_27\":\""+sITV_27+"\""
                +",\"sITV_28\":\""+sITV_28+"\""
                +",\"sITV_29\":\""+sITV_29+"\""
                +",\"sITV_30\":\""+sITV_30+"\""
                +",\"sITV_31\":\""+sITV_31+"\""
                +",\"sITV_32\":\""+sITV_32+"\""
                +",\"sITV_33\":\""+sITV_33+"\""
                +",\"sITV_34\":\""+sITV_34+"\""
                +",\"sITV_35\":\""+sITV_35+"\""
                +",\"sITV_36\":\""+sITV_36+"\""
                +",\"sITV_37\":\""+sITV_37+"\""
                +",\"sITV_38\":\""+sITV_38+"\""
                +",\"sITV_39\":\""+sITV_39+"\""
                +",\"sITV_40\":\""+sITV_40+"\""
                +",\"sITV_41\":\""+sITV_41+"\""
                +",\"sITV_42\":\""+sITV_42+"\""
                +",\"sITV_43\":\""+sITV_43+"\""
                +",\"sITV_44\":\""+sITV_44+"\""
                +",\"sITV_45\":\""+sITV_45+"\""
                +",\"sITV_46\":\""+sITV_46+"\""
                +",\"sITV_47\":\""+sITV_47+"\""
                +",\"sITV_48\":\""+sITV_48+"\""
                +",\"sITV_49\":\""+sITV_49+"\""
                +",\"sITV_50\":\""+sITV_50+"\""

                +",\"sMCH_TYP\":\""+sMCH_TYP+"\""
                +",\"sWRK_ID\":\""+sWRK_ID+"\""
                +",\"sWRK_NAM\":\""+escapeJson(sWRK_NAM)+"\""
                +",\"sASK_COD\":\""+sASK_COD+"\"}";
    }

    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Changes only WS_ID; iUSR_SEQ keeps its earlier value, so callers that need both keys to
     * match must also call setIUSR_SEQ.
     */
    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    /**
     * Independent of WS_ID in the same way, so setting one never updates the other.
     */
    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    /**
     * Replaces the "2" set at construction; the new value is sent verbatim, without escaping, by
     * toString.
     */
    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
