/*
 * A mutable holder for one record: a nullable id, a nullable workoutMainId, and fifty String slots
 * named ITV_01 through ITV_50. Each slot is independent, with no validation, defaults or links
 * between them. Callers either pass all 52 values to the full constructor, or start from the empty
 * constructor and fill slots through the setters, in any order. toString writes every value into
 * one brace-delimited text. equals and hashCode are not overridden, so two instances with the same
 * values are still unequal under Object's identity comparison.
 */
package com.lornetra.circlefit.entity;

public class WorkoutSubEntity {
    /**
     * Nullable key, set only by the full constructor or setId; toString prints it bare after
     * "id=".
     */
    private Long id;
    /**
     * Boxed rather than primitive so it can hold null; both setWorkoutMainId overloads write this
     * one field.
     */
    private Long workoutMainId;
    /**
     * The fifty ITV fields use two-digit numbers (01 to 50), so the names sort in numeric order.
     * Any of them may be null or empty, and nothing records how many are filled.
     */
    private String ITV_01;
    private String ITV_02;
    private String ITV_03;
    private String ITV_04;
    private String ITV_05;
    private String ITV_06;
    private String ITV_07;
    private String ITV_08;
    private String ITV_09;
    private String ITV_10;
    private String ITV_11;
    private String ITV_12;
    private String ITV_13;
    private String ITV_14;
    private String ITV_15;
    private String ITV_16;
    private String ITV_17;
    private String ITV_18;
    private String ITV_19;
    private String ITV_20;
    private String ITV_21;
    private String ITV_22;
    private String ITV_23;
    private String ITV_24;
    private String ITV_25;
    private String ITV_26;
    private String ITV_27;
    private String ITV_28;
    private String ITV_29;
    private String ITV_30;
    private String ITV_31;
    private String ITV_32;
    private String ITV_33;
    private String ITV_34;
    private String ITV_35;
    private String ITV_36;
    private String ITV_37;
    private String ITV_38;
    private String ITV_39;
    private String ITV_40;
    private String ITV_41;
    private String ITV_42;
    private String ITV_43;
    private String ITV_44;
    private String ITV_45;
    private String ITV_46;
    private String ITV_47;
    private String ITV_48;
    private String ITV_49;
    private String ITV_50;


    /**
     * Arguments bind by position: the first two go to id and workoutMainId, the third to ITV_01
     * and the 52nd to ITV_50. Because all fifty slot parameters are String, swapping two of them
     * still compiles and silently stores each value in the wrong slot.
     */
    public WorkoutSubEntity(Long id, Long workoutMainId, String ITV_01, String ITV_02, String ITV_03,
                     String ITV_04, String ITV_05, String ITV_06, String ITV_07, String ITV_08,
                     String ITV_09, String ITV_10, String ITV_11, String ITV_12, String ITV_13,
                     String ITV_14, String ITV_15, String ITV_16, String ITV_17, String ITV_18,
                     String ITV_19, String ITV_20, String ITV_21, String ITV_22, String ITV_23,
                     String ITV_24, String ITV_25, String ITV_26, String ITV_27, String ITV_28,
                     String ITV_29, String ITV_30, String ITV_31, String ITV_32, String ITV_33,
                     String ITV_34, String ITV_35, String ITV_36, String ITV_37, String ITV_38,
                     String ITV_39, String ITV_40, String ITV_41, String ITV_42, String ITV_43,
                     String ITV_44, String ITV_45, String ITV_46, String ITV_47, String ITV_48,
                     String ITV_49, String ITV_50) {
        // Stores each reference exactly as passed, with no null or emptiness checks, so a null
        // argument leaves that field null just as the empty constructor would.
        this.id = id;
        this.workoutMainId = workoutMainId;
        // The this. prefix is needed because every parameter shadows the field of the same name; a
        // bare ITV_01 = ITV_01 would assign the parameter to itself and leave the field null.
        this.ITV_01 = ITV_01;
        this.ITV_02 = ITV_02;
        this.ITV_03 = ITV_03;
        this.ITV_04 = ITV_04;
        this.ITV_05 = ITV_05;
        this.ITV_06 = ITV_06;
        this.ITV_07 = ITV_07;
        this.ITV_08 = ITV_08;
        this.ITV_09 = ITV_09;
        this.ITV_10 = ITV_10;
        this.ITV_11 = ITV_11;
        this.ITV_12 = ITV_12;
        this.ITV_13 = ITV_13;
        this.ITV_14 = ITV_14;
        this.ITV_15 = ITV_15;
        this.ITV_16 = ITV_16;
        this.ITV_17 = ITV_17;
        this.ITV_18 = ITV_18;
        this.ITV_19 = ITV_19;
        this.ITV_20 = ITV_20;
        this.ITV_21 = ITV_21;
        this.ITV_22 = ITV_22;
        this.ITV_23 = ITV_23;
        this.ITV_24 = ITV_24;
        this.ITV_25 = ITV_25;
        this.ITV_26 = ITV_26;
        this.ITV_27 = ITV_27;
        this.ITV_28 = ITV_28;
        this.ITV_29 = ITV_29;
        this.ITV_30 = ITV_30;
        this.ITV_31 = ITV_31;
        this.ITV_32 = ITV_32;
        this.ITV_33 = ITV_33;
        this.ITV_34 = ITV_34;
        this.ITV_35 = ITV_35;
        this.ITV_36 = ITV_36;
        this.ITV_37 = ITV_37;
        this.ITV_38 = ITV_38;
        this.ITV_39 = ITV_39;
        this.ITV_40 = ITV_40;
        this.ITV_41 = ITV_41;
        this.ITV_42 = ITV_42;
        this.ITV_43 = ITV_43;
        this.ITV_44 = ITV_44;
        this.ITV_45 = ITV_45;
        this.ITV_46 = ITV_46;
        this.ITV_47 = ITV_47;
        this.ITV_48 = ITV_48;
        this.ITV_49 = ITV_49;
        this.ITV_50 = ITV_50;
    }

    /**
     * Leaves every field null, including workoutMainId.
     */
    public WorkoutSubEntity() {
    }

    /**
     * Returns the stored value unchanged, which may be null; a caller that unboxes it into a
     * primitive long gets a NullPointerException in that case.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null and overwrites any earlier id without checking it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns null when no main id is set, as getId does.
     */
    public Long getWorkoutMainId() {
        return workoutMainId;
    }

    /**
     * Takes a primitive and autoboxes it into the Long field. A call with an int literal such as
     * 5, or with a long variable, resolves to this overload because widening needs no boxing. This
     * overload cannot receive null, so the field is non-null right after this call.
     */
    public void setWorkoutMainId(long workoutMainId) {
        this.workoutMainId = workoutMainId;
    }

    /**
     * This overload takes a Long argument and can store null.
     */
    public void setWorkoutMainId(Long workoutMainId) {
        // A Long variable binds here without unboxing, so a null Long reaches the field as null. A
        // null literal also resolves only to this overload, since a primitive parameter cannot
        // take null.
        this.workoutMainId = workoutMainId;
    }

    /**
     * Each ITV getter returns its field as stored, possibly null. Each setter replaces only its
     * own field, so setting ITV_02 never changes ITV_01, and the setter calls can come in any
     * order.
     */
    public String getITV_01() {
        return ITV_01;
    }

    /**
     * No trimming, length limit or null check. A value stored here reaches toString unchanged.
     */
    public void setITV_01(String ITV_01) {
        this.ITV_01 = ITV_01;
    }

    public String getITV_02() {
        return ITV_02;
    }

    public void setITV_02(String ITV_02) {
        this.ITV_02 = ITV_02;
    }

    public String getITV_03() {
        return ITV_03;
    }

    public void setITV_03(String ITV_03) {
        this.ITV_03 = ITV_03;
    }

    public String getITV_04() {
        return ITV_04;
    }

    public void setITV_04(String ITV_04) {
        this.ITV_04 = ITV_04;
    }

    public String getITV_05() {
        return ITV_05;
    }

    public void setITV_05(String ITV_05) {
        this.ITV_05 = ITV_05;
    }

    public String getITV_06() {
        return ITV_06;
    }

    public void setITV_06(String ITV_06) {
        this.ITV_06 = ITV_06;
    }

    public String getITV_07() {
        return ITV_07;
    }

    public void setITV_07(String ITV_07) {
        this.ITV_07 = ITV_07;
    }

    public String getITV_08() {
        return ITV_08;
    }

    public void setITV_08(String ITV_08) {
        this.ITV_08 = ITV_08;
    }

    public String getITV_09() {
        return ITV_09;
    }

    public void setITV_09(String ITV_09) {
        this.ITV_09 = ITV_09;
    }

    public String getITV_10() {
        return ITV_10;
    }

    public void setITV_10(String ITV_10) {
        this.ITV_10 = ITV_10;
    }

    public String getITV_11() {
        return ITV_11;
    }

    public void setITV_11(String ITV_11) {
        this.ITV_11 = ITV_11;
    }

    public String getITV_12() {
        return ITV_12;
    }

    public void setITV_12(String ITV_12) {
        this.ITV_12 = ITV_12;
    }

    public String getITV_13() {
        return ITV_13;
    }

    public void setITV_13(String ITV_13) {
        this.ITV_13 = ITV_13;
    }

    public String getITV_14() {
        return ITV_14;
    }

    public void setITV_14(String ITV_14) {
        this.ITV_14 = ITV_14;
    }

    public String getITV_15() {
        return ITV_15;
    }

    public void setITV_15(String ITV_15) {
        this.ITV_15 = ITV_15;
    }

    public String getITV_16() {
        return ITV_16;
    }

    public void setITV_16(String ITV_16) {
        this.ITV_16 = ITV_16;
    }

    public String getITV_17() {
        return ITV_17;
    }

    public void setITV_17(String ITV_17) {
        this.ITV_17 = ITV_17;
    }

    public String getITV_18() {
        return ITV_18;
    }

    public void setITV_18(String ITV_18) {
        this.ITV_18 = ITV_18;
    }

    public String getITV_19() {
        return ITV_19;
    }

    public void setITV_19(String ITV_19) {
        this.ITV_19 = ITV_19;
    }

    public String getITV_20() {
        return ITV_20;
    }

    public void setITV_20(String ITV_20) {
        this.ITV_20 = ITV_20;
    }

    public String getITV_21() {
        return ITV_21;
    }

    public void setITV_21(String ITV_21) {
        this.ITV_21 = ITV_21;
    }

    public String getITV_22() {
        return ITV_22;
    }

    public void setITV_22(String ITV_22) {
        this.ITV_22 = ITV_22;
    }

    public String getITV_23() {
        return ITV_23;
    }

    public void setITV_23(String ITV_23) {
        this.ITV_23 = ITV_23;
    }

    public String getITV_24() {
        return ITV_24;
    }

    public void setITV_24(String ITV_24) {
        this.ITV_24 = ITV_24;
    }

    /**
     * ITV_25 is the middle of the fifty slots. Like its neighbours, it is reached only through its
     * own getter and setter, not by index, so looping over the slots means naming all fifty
     * methods.
     */
    public String getITV_25() {
        return ITV_25;
    }

    public void setITV_25(String ITV_25) {
        this.ITV_25 = ITV_25;
    }

    public String getITV_26() {
        return ITV_26;
    }

    public void setITV_26(String ITV_26) {
        this.ITV_26 = ITV_26;
    }

    public String getITV_27() {
        return ITV_27;
    }

    public void setITV_27(String ITV_27) {
        this.ITV_27 = ITV_27;
    }

    public String getITV_28() {
        return ITV_28;
    }

    public void setITV_28(String ITV_28) {
        this.ITV_28 = ITV_28;
    }

    public String getITV_29() {
        return ITV_29;
    }

    public void setITV_29(String ITV_29) {
        this.ITV_29 = ITV_29;
    }

    public String getITV_30() {
        return ITV_30;
    }

    public void setITV_30(String ITV_30) {
        this.ITV_30 = ITV_30;
    }

    public String getITV_31() {
        return ITV_31;
    }

    public void setITV_31(String ITV_31) {
        this.ITV_31 = ITV_31;
    }

    public String getITV_32() {
        return ITV_32;
    }

    public void setITV_32(String ITV_32) {
        this.ITV_32 = ITV_32;
    }

    public String getITV_33() {
        return ITV_33;
    }

    public void setITV_33(String ITV_33) {
        this.ITV_33 = ITV_33;
    }

    public String getITV_34() {
        return ITV_34;
    }

    public void setITV_34(String ITV_34) {
        this.ITV_34 = ITV_34;
    }

    public String getITV_35() {
        return ITV_35;
    }

    public void setITV_35(String ITV_35) {
        this.ITV_35 = ITV_35;
    }

    public String getITV_36() {
        return ITV_36;
    }

    public void setITV_36(String ITV_36) {
        this.ITV_36 = ITV_36;
    }

    public String getITV_37() {
        return ITV_37;
    }

    public void setITV_37(String ITV_37) {
        this.ITV_37 = ITV_37;
    }

    public String getITV_38() {
        return ITV_38;
    }

    public void setITV_38(String ITV_38) {
        this.ITV_38 = ITV_38;
    }

    public String getITV_39() {
        return ITV_39;
    }

    public void setITV_39(String ITV_39) {
        this.ITV_39 = ITV_39;
    }

    public String getITV_40() {
        return ITV_40;
    }

    public void setITV_40(String ITV_40) {
        this.ITV_40 = ITV_40;
    }

    public String getITV_41() {
        return ITV_41;
    }

    public void setITV_41(String ITV_41) {
        this.ITV_41 = ITV_41;
    }

    public String getITV_42() {
        return ITV_42;
    }

    public void setITV_42(String ITV_42) {
        this.ITV_42 = ITV_42;
    }

    public String getITV_43() {
        return ITV_43;
    }

    public void setITV_43(String ITV_43) {
        this.ITV_43 = ITV_43;
    }

    public String getITV_44() {
        return ITV_44;
    }

    public void setITV_44(String ITV_44) {
        this.ITV_44 = ITV_44;
    }

    public String getITV_45() {
        return ITV_45;
    }

    public void setITV_45(String ITV_45) {
        this.ITV_45 = ITV_45;
    }

    public String getITV_46() {
        return ITV_46;
    }

    public void setITV_46(String ITV_46) {
        this.ITV_46 = ITV_46;
    }

    public String getITV_47() {
        return ITV_47;
    }

    public void setITV_47(String ITV_47) {
        this.ITV_47 = ITV_47;
    }

    public String getITV_48() {
        return ITV_48;
    }

    public void setITV_48(String ITV_48) {
        this.ITV_48 = ITV_48;
    }

    public String getITV_49() {
        return ITV_49;
    }

    public void setITV_49(String ITV_49) {
        this.ITV_49 = ITV_49;
    }

    /**
     * ITV_50 is the last slot. The type has no fifty-first field, so any value beyond fifty has
     * nowhere to go in one instance.
     */
    public String getITV_50() {
        return ITV_50;
    }

    public void setITV_50(String ITV_50) {
        this.ITV_50 = ITV_50;
    }

    /**
     * Builds the whole text by plain concatenation. id and workoutMainId are written as name=value
     * with no quotes, while each ITV entry is written as a quoted name, a colon and the value
     * wrapped in double quotes.
     */
    @Override
    public String toString() {
        // Values are inserted as they are, with no escaping, and a null slot becomes the four
        // letters null inside quotes, so it prints the same as the string "null". Example: with id
        // 7, workoutMainId 3, ITV_01 "a" and every other slot null, the result starts
        // {id=7,workoutMainId=3,"ITV_01":"a","ITV_02":"null", and ends ,"ITV_50":"null"}.
        return "{" +
                "id=" + id +
                ",workoutMainId=" + workoutMainId +
                ",\"ITV_01\":\"" + ITV_01 + "\"" +
                ",\"ITV_02\":\"" + ITV_02 + "\"" +
                ",\"ITV_03\":\"" + ITV_03 + "\"" +
                ",\"ITV_04\":\"" + ITV_04 + "\"" +
                ",\"ITV_05\":\"" + ITV_05 + "\"" +
                ",\"ITV_06\":\"" + ITV_06 + "\"" +
                ",\"ITV_07\":\"" + ITV_07 + "\"" +
                ",\"ITV_08\":\"" + ITV_08 + "\"" +
                ",\"ITV_09\":\"" + ITV_09 + "\"" +
                ",\"ITV_10\":\"" + ITV_10 + "\"" +
                ",\"ITV_11\":\"" + ITV_11 + "\"" +
                ",\"ITV_12\":\"" + ITV_12 + "\"" +
                ",\"ITV_13\":\"" + ITV_13 + "\"" +
                ",\"ITV_14\":\"" + ITV_14 + "\"" +
                ",\"ITV_15\":\"" + ITV_15 + "\"" +
                ",\"ITV_16\":\"" + ITV_16 + "\"" +
                ",\"ITV_17\":\"" + ITV_17 + "\"" +
                ",\"ITV_18\":\"" + ITV_18 + "\"" +
                ",\"ITV_19\":\"" + ITV_19 + "\"" +
                ",\"ITV_20\":\"" + ITV_20 + "\"" +
                ",\"ITV_21\":\"" + ITV_21 + "\"" +
                ",\"ITV_22\":\"" + ITV_22 + "\"" +
                ",\"ITV_23\":\"" + ITV_23 + "\"" +
                ",\"ITV_24\":\"" + ITV_24 + "\"" +
                ",\"ITV_25\":\"" + ITV_25 + "\"" +
                ",\"ITV_26\":\"" + ITV_26 + "\"" +
                ",\"ITV_27\":\"" + ITV_27 + "\"" +
                ",\"ITV_28\":\"" + ITV_28 + "\"" +
                ",\"ITV_29\":\"" + ITV_29 + "\"" +
                ",\"ITV_30\":\"" + ITV_30 + "\"" +
                ",\"ITV_31\":\"" + ITV_31 + "\"" +
                ",\"ITV_32\":\"" + ITV_32 + "\"" +
                ",\"ITV_33\":\"" + ITV_33 + "\"" +
                ",\"ITV_34\":\"" + ITV_34 + "\"" +
                ",\"ITV_35\":\"" + ITV_35 + "\"" +
                ",\"ITV_36\":\"" + ITV_36 + "\"" +
                ",\"ITV_37\":\"" + ITV_37 + "\"" +
                ",\"ITV_38\":\"" + ITV_38 + "\"" +
                ",\"ITV_39\":\"" + ITV_39 + "\"" +
                ",\"ITV_40\":\"" + ITV_40 + "\"" +
                ",\"ITV_41\":\"" + ITV_41 + "\"" +
                ",\"ITV_42\":\"" + ITV_42 + "\"" +
                ",\"ITV_43\":\"" + ITV_43 + "\"" +
                ",\"ITV_44\":\"" + ITV_44 + "\"" +
                ",\"ITV_45\":\"" + ITV_45 + "\"" +
                ",\"ITV_46\":\"" + ITV_46 + "\"" +
                ",\"ITV_47\":\"" + ITV_47 + "\"" +
                ",\"ITV_48\":\"" + ITV_48 + "\"" +
                ",\"ITV_49\":\"" + ITV_49 + "\"" +
                ",\"ITV_50\":\"" + ITV_50 + "\"" +
                '}';
    }
}
