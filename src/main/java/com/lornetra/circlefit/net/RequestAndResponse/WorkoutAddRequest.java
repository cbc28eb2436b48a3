/*
 * Holds a workout request made of 50 interval slot strings plus the machine type, workout id and
 * workout name, and renders it as a JSON object string through toString. A request is filled
 * either from the first WorkoutSubEntity of a WorkoutMainEntity or from explicit strings for every
 * field except sASK_COD. Only the entity path also builds an IntervalItemsProcess, which is bound
 * to this request and to the user's weight. After construction the slots can be zeroed with reset,
 * or rewritten in list order with setIntervalItemList from IntervalItem objects such as those
 * getIntervalItemList returns. Both constructors fix sASK_COD to "2" and copy the same Id into
 * WS_ID and iUSR_SEQ.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Fragment_Workout.IntervalItemsProcess;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutSubEntity;
import com.lornetra.circlefit.net.BaseRequest;

import java.util.List;

/**
 * Extends BaseRequest, which gets the same three fixed strings from both constructors, and
 * implements Cloneable because the clone override relies on super.clone.
 */
public class WorkoutAddRequest  extends BaseRequest implements Cloneable{
    /**
     * Both constructors start WS_ID and iUSR_SEQ with the same Id, and each has its own setter, so
     * the two can differ later.
     */
    private String WS_ID;
    private String iUSR_SEQ;
    private String sMCH_TYP;
    private String sWRK_ID;
    /**
     * These fields are the fifty interval slots, sITV_01 through sITV_50. setIntervalItemList
     * fills slot n from list index n-1, and toString writes the slots in numeric order. The zero
     * values written by reset show the layout the code uses: "0,0,00:00" when sMCH_TYP is "T", and
     * "0,00:00" otherwise.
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
     * The workout name is the only field that toString passes through escapeJson; every other
     * field is concatenated unchanged.
     */
    private String sWRK_NAM;
    /**
     * Both constructors set this to "2", and only setSASK_COD changes it afterwards.
     */
    private String sASK_COD;

    /**
     * Only the WorkoutMainEntity constructor creates this. The explicit-value constructor leaves
     * it null, so getIntervalItemList works only on requests built from an entity.
     */
    private IntervalItemsProcess itemsProcess;
    /**
     * Copies the machine type, workout id and name from workoutMainEntity, and the 50 slots from
     * the first entry of its sub-entity list; later entries are never read. That list must hold at
     * least one entry, because get(0) on an empty list throws IndexOutOfBoundsException.
     * settingEntity and its weight unit must be non-null for the final step.
     */
    public WorkoutAddRequest(String Id, WorkoutMainEntity workoutMainEntity, SettingEntity settingEntity) {
        // Passes the same three fixed strings as the other constructor; this call must come before
        // any field is set because Java requires the super call first.
        super("INS_WRK_ITV_SET04", "TM1", "CLOUD_WORKOUT_ADD_46");

        WorkoutSubEntity Sub = workoutMainEntity.getWorkoutSubEntityList().get(0);

        this.WS_ID = Id;
        this.iUSR_SEQ = Id;
        this.sMCH_TYP = workoutMainEntity.getMCH_TYP();
        this.sWRK_ID = workoutMainEntity.getWRK_ID();
        // Each slot is copied one-for-one by number, sITV_n from getITV_n, and the strings are
        // stored as given with no check of their format against sMCH_TYP.
        this.sITV_01 = Sub.getITV_01();
        this.sITV_02 = Sub.getITV_02();
        this.sITV_03 = Sub.getITV_03();
        this.sITV_04 = Sub.getITV_04();
        this.sITV_05 = Sub.getITV_05();
        this.sITV_06 = Sub.getITV_06();
        this.sITV_07 = Sub.getITV_07();
        this.sITV_08 = Sub.getITV_08();
        this.sITV_09 = Sub.getITV_09();
        this.sITV_10 = Sub.getITV_10();
        this.sITV_11 = Sub.getITV_11();
        this.sITV_12 = Sub.getITV_12();
        this.sITV_13 = Sub.getITV_13();
        this.sITV_14 = Sub.getITV_14();
        this.sITV_15 = Sub.getITV_15();
        this.sITV_16 = Sub.getITV_16();
        this.sITV_17 = Sub.getITV_17();
        this.sITV_18 = Sub.getITV_18();
        this.sITV_19 = Sub.getITV_19();
        this.sITV_20 = Sub.getITV_20();
        this.sITV_21 = Sub.getITV_21();
        this.sITV_22 = Sub.getITV_22();
        this.sITV_23 = Sub.getITV_23();
        this.sITV_24 = Sub.getITV_24();
        this.sITV_25 = Sub.getITV_25();
        this.sITV_26 = Sub.getITV_26();
        this.sITV_27 = Sub.getITV_27();
        this.sITV_28 = Sub.getITV_28();
        this.sITV_29 = Sub.getITV_29();
        this.sITV_30 = Sub.getITV_30();
        this.sITV_31 = Sub.getITV_31();
        this.sITV_32 = Sub.getITV_32();
        this.sITV_33 = Sub.getITV_33();
        this.sITV_34 = Sub.getITV_34();
        this.sITV_35 = Sub.getITV_35();
        this.sITV_36 = Sub.getITV_36();
        this.sITV_37 = Sub.getITV_37();
        this.sITV_38 = Sub.getITV_38();
        this.sITV_39 = Sub.getITV_39();
        this.sITV_40 = Sub.getITV_40();
        this.sITV_41 = Sub.getITV_41();
        this.sITV_42 = Sub.getITV_42();
        this.sITV_43 = Sub.getITV_43();
        this.sITV_44 = Sub.getITV_44();
        this.sITV_45 = Sub.getITV_45();
        this.sITV_46 = Sub.getITV_46();
        this.sITV_47 = Sub.getITV_47();
        this.sITV_48 = Sub.getITV_48();
        this.sITV_49 = Sub.getITV_49();
        this.sITV_50 = Sub.getITV_50();
        this.sWRK_NAM = workoutMainEntity.getWRK_NAM();
        this.sASK_COD = "2";
        // Chooses the weight handed to IntervalItemsProcess. When getWEI_UNT() equals exactly "M",
        // getUSR_WEI() passes through unchanged; any other unit value is routed through
        // TargetWeightData.KgToLb. This runs last, after every field is assigned, so anything the
        // process reads back through this reference already holds the copied slots and machine
        // type. A null unit makes equals throw NullPointerException.
        itemsProcess = new IntervalItemsProcess(this, settingEntity.getWEI_UNT().equals("M") ? settingEntity.getUSR_WEI() : TargetWeightData.KgToLb(settingEntity.getUSR_WEI()));
    }



    /**
     * Builds a request from explicit values, assigning each argument to the field of the same
     * name. Unlike the entity constructor it creates no IntervalItemsProcess, so itemsProcess
     * stays null.
     */
    public WorkoutAddRequest(String Id, String sMCH_TYP, String sWRK_ID,
            String sITV_01, String sITV_02, String sITV_03, String sITV_04,
            String sITV_05, String sITV_06, String sITV_07, String sITV_08,
            String sITV_09, String sITV_10, String sITV_11, String sITV_12,
            String sITV_13, String sITV_14, String sITV_15, String sITV_16,
            String sITV_17, String sITV_18, String sITV_19, String sITV_20,
            String sITV_21, String sITV_22, String sITV_23, String sITV_24,
            String sITV_25, String sITV_26, String sITV_27, String sITV_28,
            String sITV_29, String sITV_30, String sITV_31, String sITV_32,
            String sITV_33, String sITV_34, String sITV_35, String sITV_36,
            String sITV_37, String sITV_38, String sITV_39, String sITV_40,
            String sITV_41, String sITV_42, String sITV_43, String sITV_44,
            String sITV_45, String sITV_46, String sITV_47, String sITV_48,
            String sITV_49, String sITV_50, String sWRK_NAM) {
        super("INS_WRK_ITV_SET04", "TM1", "CLOUD_WORKOUT_ADD_46");

        this.WS_ID = Id;
        this.iUSR_SEQ = Id;
        this.sMCH_TYP = sMCH_TYP;
        this.sWRK_ID = sWRK_ID;
        // Arguments are stored as given, including nulls, which toString later prints as the text
        // null inside quotes.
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
        this.sWRK_NAM = sWRK_NAM;
        this.sASK_COD = "2";
    }

    /**
     * 建立此物件的实际副本，而非reference
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        WorkoutAddRequest copy = (WorkoutAddRequest) super.clone();
        // Returns whatever the superclass clone produces. If that is Object's clone, fields are
        // copied as references, so the original and the copy share one IntervalItemsProcess. Their
        // slot strings are immutable and can still be replaced per copy through the setters.
        return super.clone();
    }

    // Workout Interval 切割區

    public List<IntervalItem> getIntervalItemList(){
        // Delegates to the IntervalItemsProcess built by the entity constructor. On a request made
        // by the explicit-value constructor, itemsProcess is null and this call throws
        // NullPointerException.
        return  this.itemsProcess.getIntervalItemList();
    }

    /**
     * Overwrites all 50 interval slots with zero-valued strings, choosing the format by machine
     * type. The machine type, workout id, name, sASK_COD and itemsProcess keep their values.
     */
    public void reset(){
        // The comparison is case-sensitive, so only an exact "T" selects the three-part
        // "0,0,00:00" form. A null sMCH_TYP makes equals throw NullPointerException, so the
        // machine type must be set before reset is called.
        if(this.sMCH_TYP.equals("T")){
            this.sITV_01 = "0,0,00:00";
            this.sITV_02 = "0,0,00:00";
            this.sITV_03 = "0,0,00:00";
            this.sITV_04 = "0,0,00:00";
            this.sITV_05 = "0,0,00:00";
            this.sITV_06 = "0,0,00:00";
            this.sITV_07 = "0,0,00:00";
            this.sITV_08 = "0,0,00:00";
            this.sITV_09 = "0,0,00:00";
            this.sITV_10 = "0,0,00:00";
            this.sITV_11 = "0,0,00:00";
            this.sITV_12 = "0,0,00:00";
            this.sITV_13 = "0,0,00:00";
            this.sITV_14 = "0,0,00:00";
            this.sITV_15 = "0,0,00:00";
            this.sITV_16 = "0,0,00:00";
            this.sITV_17 = "0,0,00:00";
            this.sITV_18 = "0,0,00:00";
            this.sITV_19 = "0,0,00:00";
            this.sITV_20 = "0,0,00:00";
            this.sITV_21 = "0,0,00:00";
            this.sITV_22 = "0,0,00:00";
            this.sITV_23 = "0,0,00:00";
            this.sITV_24 = "0,0,00:00";
            this.sITV_25 = "0,0,00:00";
            this.sITV_26 = "0,0,00:00";
            this.sITV_27 = "0,0,00:00";
            this.sITV_28 = "0,0,00:00";
            this.sITV_29 = "0,0,00:00";
            this.sITV_30 = "0,0,00:00";
            this.sITV_31 = "0,0,00:00";
            this.sITV_32 = "0,0,00:00";
            this.sITV_33 = "0,0,00:00";
            this.sITV_34 = "0,0,00:00";
            this.sITV_35 = "0,0,00:00";
            this.sITV_36 = "0,0,00:00";
            this.sITV_37 = "0,0,00:00";
            this.sITV_38 = "0,0,00:00";
            this.sITV_39 = "0,0,00:00";
            this.sITV_40 = "0,0,00:00";
            this.sITV_41 = "0,0,00:00";
            this.sITV_42 = "0,0,00:00";
            this.sITV_43 = "0,0,00:00";
            this.sITV_44 = "0,0,00:00";
            this.sITV_45 = "0,0,00:00";
            this.sITV_46 = "0,0,00:00";
            this.sITV_47 = "0,0,00:00";
            this.sITV_48 = "0,0,00:00";
            this.sITV_49 = "0,0,00:00";
            this.sITV_50 = "0,0,00:00";
        } else {
            // Every machine type value other than "T" gets the two-part "0,00:00" form in all 50
            // slots.
            this.sITV_01 = "0,00:00";
            this.sITV_02 = "0,00:00";
            this.sITV_03 = "0,00:00";
            this.sITV_04 = "0,00:00";
            this.sITV_05 = "0,00:00";
            this.sITV_06 = "0,00:00";
            this.sITV_07 = "0,00:00";
            this.sITV_08 = "0,00:00";
            this.sITV_09 = "0,00:00";
            this.sITV_10 = "0,00:00";
            this.sITV_11 = "0,00:00";
            this.sITV_12 = "0,00:00";
            this.sITV_13 = "0,00:00";
            this.sITV_14 = "0,00:00";
            this.sITV_15 = "0,00:00";
            this.sITV_16 = "0,00:00";
            this.sITV_17 = "0,00:00";
            this.sITV_18 = "0,00:00";
            this.sITV_19 = "0,00:00";
            this.sITV_20 = "0,00:00";
            this.sITV_21 = "0,00:00";
            this.sITV_22 = "0,00:00";
            this.sITV_23 = "0,00:00";
            this.sITV_24 = "0,00:00";
            this.sITV_25 = "0,00:00";
            this.sITV_26 = "0,00:00";
            this.sITV_27 = "0,00:00";
            this.sITV_28 = "0,00:00";
            this.sITV_29 = "0,00:00";
            this.sITV_30 = "0,00:00";
            this.sITV_31 = "0,00:00";
            this.sITV_32 = "0,00:00";
            this.sITV_33 = "0,00:00";
            this.sITV_34 = "0,00:00";
            this.sITV_35 = "0,00:00";
            this.sITV_36 = "0,00:00";
            this.sITV_37 = "0,00:00";
            this.sITV_38 = "0,00:00";
            this.sITV_39 = "0,00:00";
            this.sITV_40 = "0,00:00";
            this.sITV_41 = "0,00:00";
            this.sITV_42 = "0,00:00";
            this.sITV_43 = "0,00:00";
            this.sITV_44 = "0,00:00";
            this.sITV_45 = "0,00:00";
            this.sITV_46 = "0,00:00";
            this.sITV_47 = "0,00:00";
            this.sITV_48 = "0,00:00";
            this.sITV_49 = "0,00:00";
            this.sITV_50 = "0,00:00";
        }
    }

    /**
     * Copies item i of itemList, through its toString, into slot i+1, so index 0 fills sITV_01 and
     * index 49 fills sITV_50. Only slots covered by the list are written: a 3-item list sets
     * sITV_01 to sITV_03 and leaves sITV_04 to sITV_50 unchanged, so call reset first if the rest
     * should be zeroed. A null list or a null element throws NullPointerException.
     */
    public void setIntervalItemList(List<IntervalItem> itemList){
        // Indexes of 50 or more match no case and are dropped without error, and an empty list
        // changes nothing.
        for (int i = 0;i < itemList.size();i++){
            // Case k writes slot k+1 through its public setter, and each break stops that index
            // from falling through into the following slots.
            switch (i){
                case 0:
                    // IntervalItem.toString decides the slot text, so changing that method changes
                    // what every slot holds and what toString later emits.
                    this.setSITV_01(itemList.get(i).toString());
                    break;
                case 1:
                    this.setSITV_02(itemList.get(i).toString());
                    break;
                case 2:
                    this.setSITV_03(itemList.get(i).toString());
                    break;
                case 3:
                    this.setSITV_04(itemList.get(i).toString());
                    break;
                case 4:
                    this.setSITV_05(itemList.get(i).toString());
                    break;
                case 5:
                    this.setSITV_06(itemList.get(i).toString());
                    break;
                case 6:
                    this.setSITV_07(itemList.get(i).toString());
                    break;
                case 7:
                    this.setSITV_08(itemList.get(i).toString());
                    break;
                case 8:
                    this.setSITV_09(itemList.get(i).toString());
                    break;
                case 9:
                    this.setSITV_10(itemList.get(i).toString());
                    break;
                case 10:
                    this.setSITV_11(itemList.get(i).toString());
                    break;
                case 11:
                    this.setSITV_12(itemList.get(i).toString());
                    break;
                case 12:
                    this.setSITV_13(itemList.get(i).toString());
                    break;
                case 13:
                    this.setSITV_14(itemList.get(i).toString());
                    break;
                case 14:
                    this.setSITV_15(itemList.get(i).toString());
                    break;
                case 15:
                    this.setSITV_16(itemList.get(i).toString());
                    break;
                case 16:
                    this.setSITV_17(itemList.get(i).toString());
                    break;
                case 17:
                    this.setSITV_18(itemList.get(i).toString());
                    break;
                case 18:
                    this.setSITV_19(itemList.get(i).toString());
                    break;
                case 19:
                    this.setSITV_20(itemList.get(i).toString());
                    break;
                case 20:
                    this.setSITV_21(itemList.get(i).toString());
                    break;
                case 21:
                    this.setSITV_22(itemList.get(i).toString());
                    break;
                case 22:
                    this.setSITV_23(itemList.get(i).toString());
                    break;
                case 23:
                    this.setSITV_24(itemList.get(i).toString());
                    break;
                case 24:
                    this.setSITV_25(itemList.get(i).toString());
                    break;
                case 25:
                    this.setSITV_26(itemList.get(i).toString());
                    break;
                case 26:
                    this.setSITV_27(itemList.get(i).toString());
                    break;
                case 27:
                    this.setSITV_28(itemList.get(i).toString());
                    break;
                case 28:
                    this.setSITV_29(itemList.get(i).toString());
                    break;
                case 29:
                    this.setSITV_30(itemList.get(i).toString());
                    break;
                case 30:
                    this.setSITV_31(itemList.get(i).toString());
                    break;
                case 31:
                    this.setSITV_32(itemList.get(i).toString());
                    break;
                case 32:
                    this.setSITV_33(itemList.get(i).toString());
                    break;
                case 33:
                    this.setSITV_34(itemList.get(i).toString());
                    break;
                case 34:
                    this.setSITV_35(itemList.get(i).toString());
                    break;
                case 35:
                    this.setSITV_36(itemList.get(i).toString());
                    break;
                case 36:
                    this.setSITV_37(itemList.get(i).toString());
                    break;
                case 37:
                    this.setSITV_38(itemList.get(i).toString());
                    break;
                case 38:
                    this.setSITV_39(itemList.get(i).toString());
                    break;
                case 39:
                    this.setSITV_40(itemList.get(i).toString());
                    break;
                case 40:
                    this.setSITV_41(itemList.get(i).toString());
                    break;
                case 41:
                    this.setSITV_42(itemList.get(i).toString());
                    break;
                case 42:
                    this.setSITV_43(itemList.get(i).toString());
                    break;
                case 43:
                    this.setSITV_44(itemList.get(i).toString());
                    break;
                case 44:
                    this.setSITV_45(itemList.get(i).toString());
                    break;
                case 45:
                    this.setSITV_46(itemList.get(i).toString());
                    break;
                case 46:
                    this.setSITV_47(itemList.get(i).toString());
                    break;
                case 47:
                    this.setSITV_48(itemList.get(i).toString());
                    break;
                case 48:
                    this.setSITV_49(itemList.get(i).toString());
                    break;
                case 49:
                    this.setSITV_50(itemList.get(i).toString());
                    break;
            }
        }
    }

    /**
     * Builds the request body by hand as one JSON object. Keys appear in field order from WS_ID to
     * sASK_COD, and every value is wrapped in double quotes as a string, even values that look
     * numeric.
     */
    @Override
    public String toString() {
        // Only sWRK_NAM goes through escapeJson; all other values are inserted raw, and a null
        // field becomes the text null inside quotes. For example, sMCH_TYP "T" and sASK_COD "2"
        // come out as ,"sMCH_TYP":"T" and ,"sASK_COD":"2".
        return "{" +
                "\"WS_ID\":\"" + WS_ID + '\"' +
                ",\"iUSR_SEQ\":\"" + iUSR_SEQ + '\"' +
                ",\"sMCH_TYP\":\"" + sMCH_TYP + '\"' +
                ",\"sWRK_ID\":\"" + sWRK_ID + '\"' +
                ",\"sITV_01\":\"" + sITV_01 + '\"' +
                ",\"sITV_02\":\"" + sITV_02 + '\"' +
                ",\"sITV_03\":\"" + sITV_03 + '\"' +
                ",\"sITV_04\":\"" + sITV_04 + '\"' +
                ",\"sITV_05\":\"" + sITV_05 + '\"' +
                ",\"sITV_06\":\"" + sITV_06 + '\"' +
                ",\"sITV_07\":\"" + sITV_07 + '\"' +
                ",\"sITV_08\":\"" + sITV_08 + '\"' +
                ",\"sITV_09\":\"" + sITV_09 + '\"' +
                ",\"sITV_10\":\"" + sITV_10 + '\"' +
                ",\"sITV_11\":\"" + sITV_11 + '\"' +
                ",\"sITV_12\":\"" + sITV_12 + '\"' +
                ",\"sITV_13\":\"" + sITV_13 + '\"' +
                ",\"sITV_14\":\"" + sITV_14 + '\"' +
                ",\"sITV_15\":\"" + sITV_15 + '\"' +
                ",\"sITV_16\":\"" + sITV_16 + '\"' +
                ",\"sITV_17\":\"" + sITV_17 + '\"' +
                ",\"sITV_18\":\"" + sITV_18 + '\"' +
                ",\"sITV_19\":\"" + sITV_19 + '\"' +
                ",\"sITV_20\":\"" + sITV_20 + '\"' +
                ",\"sITV_21\":\"" + sITV_21 + '\"' +
                ",\"sITV_22\":\"" + sITV_22 + '\"' +
                ",\"sITV_23\":\"" + sITV_23 + '\"' +
                ",\"sITV_24\":\"" + sITV_24 + '\"' +
                ",\"sITV_25\":\"" + sITV_25 + '\"' +
                ",\"sITV_26\":\"" + sITV_26 + '\"' +
                ",\"sITV_27\":\"" + sITV_27 + '\"' +
                ",\"sITV_28\":\"" + sITV_28 + '\"' +
                ",\"sITV_29\":\"" + sITV_29 + '\"' +
                ",\"sITV_30\":\"" + sITV_30 + '\"' +
                ",\"sITV_31\":\"" + sITV_31 + '\"' +
                ",\"sITV_32\":\"" + sITV_32 + '\"' +
                ",\"sITV_33\":\"" + sITV_33 + '\"' +
                ",\"sITV_34\":\"" + sITV_34 + '\"' +
                ",\"sITV_35\":\"" + sITV_35 + '\"' +
                ",\"sITV_36\":\"" + sITV_36 + '\"' +
                ",\"sITV_37\":\"" + sITV_37 + '\"' +
                ",\"sITV_38\":\"" + sITV_38 + '\"' +
                ",\"sITV_39\":\"" + sITV_39 + '\"' +
                ",\"sITV_40\":\"" + sITV_40 + '\"' +
                ",\"sITV_41\":\"" + sITV_41 + '\"' +
                ",\"sITV_42\":\"" + sITV_42 + '\"' +
                ",\"sITV_43\":\"" + sITV_43 + '\"' +
                ",\"sITV_44\":\"" + sITV_44 + '\"' +
                ",\"sITV_45\":\"" + sITV_45 + '\"' +
                ",\"sITV_46\":\"" + sITV_46 + '\"' +
                ",\"sITV_47\":\"" + sITV_47 + '\"' +
                ",\"sITV_48\":\"" + sITV_48 + '\"' +
                ",\"sITV_49\":\"" + sITV_49 + '\"' +
                ",\"sITV_50\":\"" + sITV_50 + '\"' +
                ",\"sWRK_NAM\":\"" + escapeJson(sWRK_NAM) + '\"' +
                ",\"sASK_COD\":\"" + sASK_COD + '\"' +
                '}';
    }

    /**
     * Plain accessors follow: each getter returns one field and each setter replaces one field,
     * with no validation, copying or escaping.
     */
    public String getWS_ID() {
        return WS_ID;
    }

    /**
     * Setting WS_ID does not update iUSR_SEQ, even though both constructors start the two equal.
     */
    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    /**
     * Accessor names upper-case the field's first letter, as in getIUSR_SEQ for iUSR_SEQ, while
     * the JSON keys in toString keep the field names as written.
     */
    public String getIUSR_SEQ() {
        return iUSR_SEQ;
    }

    public void setIUSR_SEQ(String iUSR_SEQ) {
        this.iUSR_SEQ = iUSR_SEQ;
    }

    public String getSMCH_TYP() {
        return sMCH_TYP;
    }

    /**
     * Changing the machine type after construction changes which zero format a later reset writes;
     * slots already held are not reformatted.
     */
    public void setSMCH_TYP(String sMCH_TYP) {
        this.sMCH_TYP = sMCH_TYP;
    }

    public String getSWRK_ID() {
        return sWRK_ID;
    }

    public void setSWRK_ID(String sWRK_ID) {
        this.sWRK_ID = sWRK_ID;
    }

    /**
     * Slot accessors for sITV_01 through sITV_50. setIntervalItemList writes slots through these
     * setters, while reset assigns the fields directly; either way, the stored string is emitted
     * unescaped by toString.
     */
    public String getSITV_01() {
        return sITV_01;
    }

    public void setSITV_01(String sITV_01) {
        this.sITV_01 = sITV_01;
    }

    public String getSITV_02() {
        return sITV_02;
    }

    public void setSITV_02(String sITV_02) {
        this.sITV_02 = sITV_02;
    }

    public String getSITV_03() {
        return sITV_03;
    }

    public void setSITV_03(String sITV_03) {
        this.sITV_03 = sITV_03;
    }

    public String getSITV_04() {
        return sITV_04;
    }

    public void setSITV_04(String sITV_04) {
        this.sITV_04 = sITV_04;
    }

    public String getSITV_05() {
        return sITV_05;
    }

    public void setSITV_05(String sITV_05) {
        this.sITV_05 = sITV_05;
    }

    public String getSITV_06() {
        return sITV_06;
    }

    public void setSITV_06(String sITV_06) {
        this.sITV_06 = sITV_06;
    }

    public String getSITV_07() {
        return sITV_07;
    }

    public void setSITV_07(String sITV_07) {
        this.sITV_07 = sITV_07;
    }

    public String getSITV_08() {
        return sITV_08;
    }

    public void setSITV_08(String sITV_08) {
        this.sITV_08 = sITV_08;
    }

    public String getSITV_09() {
        return sITV_09;
    }

    public void setSITV_09(String sITV_09) {
        this.sITV_09 = sITV_09;
    }

    public String getSITV_10() {
        return sITV_10;
    }

    public void setSITV_10(String sITV_10) {
        this.sITV_10 = sITV_10;
    }

    public String getSITV_11() {
        return sITV_11;
    }

    public void setSITV_11(String sITV_11) {
        this.sITV_11 = sITV_11;
    }

    public String getSITV_12() {
        return sITV_12;
    }

    public void setSITV_12(String sITV_12) {
        this.sITV_12 = sITV_12;
    }

    public String getSITV_13() {
        return sITV_13;
    }

    public void setSITV_13(String sITV_13) {
        this.sITV_13 = sITV_13;
    }

    public String getSITV_14() {
        return sITV_14;
    }

    public void setSITV_14(String sITV_14) {
        this.sITV_14 = sITV_14;
    }

    public String getSITV_15() {
        return sITV_15;
    }

    public void setSITV_15(String sITV_15) {
        this.sITV_15 = sITV_15;
    }

    public String getSITV_16() {
        return sITV_16;
    }

    public void setSITV_16(String sITV_16) {
        this.sITV_16 = sITV_16;
    }

    public String getSITV_17() {
        return sITV_17;
    }

    public void setSITV_17(String sITV_17) {
        this.sITV_17 = sITV_17;
    }

    public String getSITV_18() {
        return sITV_18;
    }

    public void setSITV_18(String sITV_18) {
        this.sITV_18 = sITV_18;
    }

    public String getSITV_19() {
        return sITV_19;
    }

    public void setSITV_19(String sITV_19) {
        this.sITV_19 = sITV_19;
    }

    public String getSITV_20() {
        return sITV_20;
    }

    public void setSITV_20(String sITV_20) {
        this.sITV_20 = sITV_20;
    }

    public String getSITV_21() {
        return sITV_21;
    }

    public void setSITV_21(String sITV_21) {
        this.sITV_21 = sITV_21;
    }

    public String getSITV_22() {
        return sITV_22;
    }

    public void setSITV_22(String sITV_22) {
        this.sITV_22 = sITV_22;
    }

    public String getSITV_23() {
        return sITV_23;
    }

    public void setSITV_23(String sITV_23) {
        this.sITV_23 = sITV_23;
    }

    public String getSITV_24() {
        return sITV_24;
    }

    public void setSITV_24(String sITV_24) {
        this.sITV_24 = sITV_24;
    }

    public String getSITV_25() {
        return sITV_25;
    }

    public void setSITV_25(String sITV_25) {
        this.sITV_25 = sITV_25;
    }

    public String getSITV_26() {
        return sITV_26;
    }

    public void setSITV_26(String sITV_26) {
        this.sITV_26 = sITV_26;
    }

    public String getSITV_27() {
        return sITV_27;
    }

    public void setSITV_27(String sITV_27) {
        this.sITV_27 = sITV_27;
    }

    public String getSITV_28() {
        return sITV_28;
    }

    public void setSITV_28(String sITV_28) {
        this.sITV_28 = sITV_28;
    }

    public String getSITV_29() {
        return sITV_29;
    }

    public void setSITV_29(String sITV_29) {
        this.sITV_29 = sITV_29;
    }

    public String getSITV_30() {
        return sITV_30;
    }

    public void setSITV_30(String sITV_30) {
        this.sITV_30 = sITV_30;
    }

    public String getSITV_31() {
        return sITV_31;
    }

    public void setSITV_31(String sITV_31) {
        this.sITV_31 = sITV_31;
    }

    public String getSITV_32() {
        return sITV_32;
    }

    public void setSITV_32(String sITV_32) {
        this.sITV_32 = sITV_32;
    }

    public String getSITV_33() {
        return sITV_33;
    }

    public void setSITV_33(String sITV_33) {
        this.sITV_33 = sITV_33;
    }

    public String getSITV_34() {
        return sITV_34;
    }

    public void setSITV_34(String sITV_34) {
        this.sITV_34 = sITV_34;
    }

    public String getSITV_35() {
        return sITV_35;
    }

    public void setSITV_35(String sITV_35) {
        this.sITV_35 = sITV_35;
    }

    public String getSITV_36() {
        return sITV_36;
    }

    public void setSITV_36(String sITV_36) {
        this.sITV_36 = sITV_36;
    }

    public String getSITV_37() {
        return sITV_37;
    }

    public void setSITV_37(String sITV_37) {
        this.sITV_37 = sITV_37;
    }

    public String getSITV_38() {
        return sITV_38;
    }

    public void setSITV_38(String sITV_38) {
        this.sITV_38 = sITV_38;
    }

    public String getSITV_39() {
        return sITV_39;
    }

    public void setSITV_39(String sITV_39) {
        this.sITV_39 = sITV_39;
    }

    public String getSITV_40() {
        return sITV_40;
    }

    public void setSITV_40(String sITV_40) {
        this.sITV_40 = sITV_40;
    }

    public String getSITV_41() {
        return sITV_41;
    }

    public void setSITV_41(String sITV_41) {
        this.sITV_41 = sITV_41;
    }

    public String getSITV_42() {
        return sITV_42;
    }

    public void setSITV_42(String sITV_42) {
        this.sITV_42 = sITV_42;
    }

    public String getSITV_43() {
        return sITV_43;
    }

    public void setSITV_43(String sITV_43) {
        this.sITV_43 = sITV_43;
    }

    public String getSITV_44() {
        return sITV_44;
    }

    public void setSITV_44(String sITV_44) {
        this.sITV_44 = sITV_44;
    }

    public String getSITV_45() {
        return sITV_45;
    }

    public void setSITV_45(String sITV_45) {
        this.sITV_45 = sITV_45;
    }

    public String getSITV_46() {
        return sITV_46;
    }

    public void setSITV_46(String sITV_46) {
        this.sITV_46 = sITV_46;
    }

    public String getSITV_47() {
        return sITV_47;
    }

    public void setSITV_47(String sITV_47) {
        this.sITV_47 = sITV_47;
    }

    public String getSITV_48() {
        return sITV_48;
    }

    public void setSITV_48(String sITV_48) {
        this.sITV_48 = sITV_48;
    }

    public String getSITV_49() {
        return sITV_49;
    }

    public void setSITV_49(String sITV_49) {
        this.sITV_49 = sITV_49;
    }

    /**
     * This is the highest slot, and setIntervalItemList reaches it only for list index 49.
     */
    public String getSITV_50() {
        return sITV_50;
    }

    public void setSITV_50(String sITV_50) {
        this.sITV_50 = sITV_50;
    }

    public String getSWRK_NAM() {
        return sWRK_NAM;
    }

    /**
     * The name is stored as given and escaped only when toString runs, so the getter returns the
     * unescaped name.
     */
    public void setSWRK_NAM(String sWRK_NAM) {
        this.sWRK_NAM = sWRK_NAM;
    }

    public String getSASK_COD() {
        return sASK_COD;
    }

    /**
     * Replaces the "2" that both constructors store, and toString emits the new value unescaped.
     */
    public void setSASK_COD(String sASK_COD) {
        this.sASK_COD = sASK_COD;
    }
}
