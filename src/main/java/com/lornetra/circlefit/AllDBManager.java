/*
 * Keeps one container of app state: one object of each of several Http_* and workout types, many
 * lists of them, and string fields that start out empty. Callers read and replace this state
 * through public fields or getter/setter pairs. Most of these hand over the live object or list
 * with no copy, so a caller that edits a returned list changes this manager. clone() builds a
 * second manager in which each single object is cloned and each list is a new list holding the
 * same elements. Two string getters turn an empty or "null" value into "0.0f".
 */
package com.lornetra.circlefit;

import com.lornetra.circlefit.Cloud_API.AllHttpResultStatus;
import com.lornetra.circlefit.Cloud_API.Http_Body_14;
import com.lornetra.circlefit.Cloud_API.Http_Body_15;
import com.lornetra.circlefit.Cloud_API.Http_Bulletin_29;
import com.lornetra.circlefit.Cloud_API.Http_Bulletin_30;
import com.lornetra.circlefit.Cloud_API.Http_Calender_19;
import com.lornetra.circlefit.Cloud_API.Http_Calender_31;
import com.lornetra.circlefit.Cloud_API.Http_Calender_32;
import com.lornetra.circlefit.Cloud_API.Http_Calender_39;
import com.lornetra.circlefit.Cloud_API.Http_Calender_47;
import com.lornetra.circlefit.Cloud_API.Http_Customize_10;
import com.lornetra.circlefit.Cloud_API.Http_Customize_46;
import com.lornetra.circlefit.Cloud_API.Http_Customize_9;
import com.lornetra.circlefit.Cloud_API.Http_GymCode_64;
import com.lornetra.circlefit.Cloud_API.Http_GymCode_64_get;
import com.lornetra.circlefit.Cloud_API.Http_Login_20_get;
import com.lornetra.circlefit.Cloud_API.Http_Performance_21;
import com.lornetra.circlefit.Cloud_API.Http_Performance_26;
import com.lornetra.circlefit.Cloud_API.Http_Performance_33;
import com.lornetra.circlefit.Cloud_API.Http_Performance_34;
import com.lornetra.circlefit.Cloud_API.Http_Performance_35;
import com.lornetra.circlefit.Cloud_API.Http_Performance_36;
import com.lornetra.circlefit.Cloud_API.Http_Settings_17;
import com.lornetra.circlefit.Cloud_API.Http_SignUp_44;
import com.lornetra.circlefit.Cloud_API.Http_SignUp_44_get;
import com.lornetra.circlefit.Cloud_API.Http_Target_16;
import com.lornetra.circlefit.Cloud_API.Http_Target_24;
import com.lornetra.circlefit.Cloud_API.Http_Target_59;
import com.lornetra.circlefit.Cloud_API.Http_Target_60;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Fragment_Workout.WorkoutLimitClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable so that super.clone() in clone() succeeds; any reference field that clone()
 * does not replace is shared between the original and the copy.
 */
public class AllDBManager implements Cloneable {
    /**
     * Returns the stored object itself, so changes made through it are seen by every holder of
     * this manager; the same holds for the other getters except those that substitute a default.
     */
    public Http_GymCode_64_get getHttp_gymCode_64_get() {
        return http_gymCode_64_get;
    }

    /**
     * Replaces the reference; passing null here makes a later clone() throw NullPointerException
     * when it clones this field.
     */
    public void setHttp_gymCode_64_get(Http_GymCode_64_get http_gymCode_64_get) {
        this.http_gymCode_64_get = http_gymCode_64_get;
    }

    public Http_SignUp_44_get getHttp_signUp_44_get() {
        return http_signUp_44_get;
    }

    public void setHttp_signUp_44_get(Http_SignUp_44_get http_signUp_44_get) {
        this.http_signUp_44_get = http_signUp_44_get;
    }

    public Http_Login_20_get getHttp_login_20Get() {
        return http_login_20Get;
    }

    public void setHttp_login_20Get(Http_Login_20_get http_login_20Get) {
        this.http_login_20Get = http_login_20Get;
    }

    /**
     * Builds a copy that shares no single Http_* or WorkoutLimitClass object and no top-level list
     * with this manager, while list elements and inner lists stay shared. Strings need no step
     * because they are immutable.
     */
    @Override
    public Object clone() {
        // Stays null only if super.clone() throws, and that path ends in an exception, so the
        // method never returns null.
        AllDBManager cloned = null;
        try {
            // Field-by-field copy: after this line the copy points at the same objects and lists
            // as this instance, and the following lines replace them one by one.
            cloned = (AllDBManager) super.clone();
            // Each single object is swapped for its own clone(); if the field has been set to
            // null, the call throws NullPointerException and no copy is returned.
            cloned.http_signUp_44 = (Http_SignUp_44) this.http_signUp_44.clone();
            cloned.http_gymCode_64_get = (Http_GymCode_64_get) this.http_gymCode_64_get.clone();
            cloned.http_signUp_44_get = (Http_SignUp_44_get) this.http_signUp_44_get.clone();
            cloned.http_login_20Get = (Http_Login_20_get) this.http_login_20Get.clone();
            cloned.http_settings_17 = (Http_Settings_17) this.http_settings_17.clone();
            cloned.http_body_15 = (Http_Body_15) this.http_body_15.clone();
            cloned.http_calender_19 = (Http_Calender_19) this.http_calender_19.clone();
            cloned.http_calender_47 = (Http_Calender_47) this.http_calender_47.clone();
            cloned.http_target_16 = (Http_Target_16) this.http_target_16.clone();
            cloned.http_customize_46 = (Http_Customize_46) this.http_customize_46.clone();
            cloned.allHttpResultStatus = (AllHttpResultStatus) this.allHttpResultStatus.clone();
            cloned.workoutLimit = (WorkoutLimitClass) this.workoutLimit.clone();

            // new ArrayList copies only the list. Adding or removing entries in the copy leaves
            // this manager's list unchanged, but an element edited in place is seen by both, since
            // both lists hold the same objects. A null list here throws NullPointerException.
            cloned.intervalItems = new ArrayList<>(this.intervalItems);
            cloned.targetDataList = new ArrayList<>(this.targetDataList);
            cloned.workoutLimitList = new ArrayList<>(this.workoutLimitList);

            cloned.http_body_14List = new ArrayList<>(this.http_body_14List);//Http_Body_14

            cloned.http_gymCode_64List = new ArrayList<>(this.http_gymCode_64List);//Http_GymCode_64
            cloned.http_target_24List = new ArrayList<>(this.http_target_24List);//Http_Target_24
            cloned.http_target_59List = new ArrayList<>(this.http_target_59List);//Http_Target_59
            cloned.http_target_60List = new ArrayList<>(this.http_target_60List);//Http_Target_60
            cloned.http_bulletin_29List = new ArrayList<>(this.http_bulletin_29List);//Http_Bulletin_29
            cloned.http_bulletin_30List = new ArrayList<>(this.http_bulletin_30List);//Http_Bulletin_30
            cloned.http_calender_39List = new ArrayList<>(this.http_calender_39List);//Http_Calender_39
            cloned.http_calender_32List = new ArrayList<>(this.http_calender_32List);//Http_Calender_32
            cloned.http_calender_31List = new ArrayList<>(this.http_calender_31List);//Http_Calender_31
            cloned.http_performance_36List = new ArrayList<>(this.http_performance_36List);//Http_Performance_36
            cloned.http_performance_35List = new ArrayList<>(this.http_performance_35List);//Http_Performance_35
            cloned.http_performance_34List = new ArrayList<>(this.http_performance_34List);//Http_Performance_34
            cloned.http_performance_month_34List = new ArrayList<>(this.http_performance_month_34List);//Http_Performance_34
            // For a list of lists only the outer list is new; each inner list is the same object
            // in both managers, so adding to an inner list through either one shows in both.
            cloned.http_performance_year_34Lists = new ArrayList<>(this.http_performance_year_34Lists);//List<Http_Performance_34>

            cloned.http_performance_33List = new ArrayList<>(this.http_performance_33List);//Http_Performance_33
            // Same outer-only copy as the list of lists above: the inner Http_Performance_33 lists
            // stay shared.
            cloned.http_performance_month_33Lists = new ArrayList<>(this.http_performance_month_33Lists);//List<Http_Performance_33>
            cloned.http_performance_26List = new ArrayList<>(this.http_performance_26List);//Http_Performance_26
            cloned.http_performance_21List = new ArrayList<>(this.http_performance_21List);//Http_Performance_21
            // Outer-only copy again; the inner Http_Customize_9 lists stay shared.
            cloned.http_customize_9Lists = new ArrayList<>(this.http_customize_9Lists);//List<Http_Customize_9>
            cloned.http_customize_10List = new ArrayList<>(this.http_customize_10List);//Http_Customize_10

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new NullPointerException("CloneNotSupportedException Fail");
        }

        return cloned;
    }

    /**
     * Plain string fields start as "" rather than null, so their getters return "" before any
     * setter runs; getTTL_CAL and getTTL_DST also need non-null values because they call
     * isEmpty().
     */
    private String GymYEAR = "";
    private String GymMONTH = "";
    private String GymCode = "";
    private String USR_SEQ = "";
    private String BLT_ID = "";
    private String BLT_TIL = "";
    private String BLT_AUC_DT = "";
    private String USR_NAM = "";
    private String USR_ID = "";
    private String MSR_DT = "";
    private String TTL_DRT = "";
    private String TTL_DST = "";
    private String TTL_CAL = "";
    private String AVG_CAL = "";
    private String AVG_DST = "";

    private String WS_ID = "";

    /**
     * Returns the live list; there is no matching setter, so callers change it in place or through
     * the public field.
     */
    public List<TargetUICallback> getTargetDataList() {
        return targetDataList;
    }

    /**
     * These objects are public fields and also have getter/setter pairs, so code reaches the same
     * object either way. A direct assignment to a field skips setter logic such as the copy made
     * in setHttp_performance_month_34List.
     */
    public Http_SignUp_44 http_signUp_44 = new Http_SignUp_44();


    public Http_GymCode_64_get http_gymCode_64_get = new Http_GymCode_64_get();

    //회원가입 통신에서 받은 유저 정보
    public Http_SignUp_44_get http_signUp_44_get = new Http_SignUp_44_get();

    //로그인 통신에서 받은 유저 정보
    public Http_Login_20_get http_login_20Get = new Http_Login_20_get();

    //셋팅통신에서 받은 유저 정보
    public Http_Settings_17 http_settings_17 = new Http_Settings_17();


    //바디정보 저장 및 수정 얻어옴
    public List<Http_Body_14> http_body_14List = new ArrayList<>();
    /**
     * Has no getter or setter, so callers use the field directly; clone() gives the copy its own
     * list holding the same elements.
     */
    public List<Http_GymCode_64> http_gymCode_64List = new ArrayList<>();


    //바디정보 저장 및 수정
    public Http_Body_15 http_body_15 = new Http_Body_15();

    //24. 목표설정 정보 확인
    public List<Http_Target_24> http_target_24List = new ArrayList<>();

    //목표설정정보 정보 얻어옴
    public Http_Target_16 http_target_16 = new Http_Target_16();

    //59. 목표설정 조회(최신정보 1건)
    public List<Http_Target_59> http_target_59List = new ArrayList<>();

    //60. 목표설정 현재목표값 확인
    public List<Http_Target_60> http_target_60List = new ArrayList<>();

    //29. 나의게시물 조회
    public List<Http_Bulletin_29> http_bulletin_29List = new ArrayList<>();

    //30. 게시물 상세 얻어옴
    public List<Http_Bulletin_30> http_bulletin_30List = new ArrayList<>();

    //19. 위크 01 얻어옴
    public Http_Calender_19 http_calender_19 = new Http_Calender_19();

    //47. 위크 01 조회(최신정보 1건)
    public Http_Calender_47 http_calender_47 = new Http_Calender_47();

    //39. 일별 성취도/칼로리 얻어옴
    public List<Http_Calender_39> http_calender_39List = new ArrayList<>();


    //32. 월별 최고최신정보 모두 얻어옴
    public List<Http_Calender_32> http_calender_32List = new ArrayList<>();

    //31. 일별 칼로리/횟수 얻어옴
    public List<Http_Calender_31> http_calender_31List = new ArrayList<>();

    //36. 31일치의 성취도/칼로리 총합 얻어옴
    public List<Http_Performance_36> http_performance_36List = new ArrayList<>();

    //35. 31일치의 성취도/운동명/칼로리 총합/운동시간 얻어옴
    public List<Http_Performance_35> http_performance_35List = new ArrayList<>();

    //34. 일자별 성취도/거리/칼로리/운동시간 얻어옴
    public List<Http_Performance_34> http_performance_34List = new ArrayList<>();

    //월별 값 리스트
    public List<Http_Performance_34> http_performance_month_34List = new ArrayList<>();

    //연도 값 리스트
    public List<List<Http_Performance_34>> http_performance_year_34Lists = new ArrayList<>();

    //33. 일자별 운동정보 얻어옴
    public List<Http_Performance_33> http_performance_33List = new ArrayList<>();

    /**
     * Each entry is itself a list of Http_Performance_33; clone() copies only the outer list, and
     * the getter returns it uncopied.
     */
    public List<List<Http_Performance_33>> http_performance_month_33Lists = new ArrayList<>();

    //26. 주간 누적 칼로리 얻어옴
    public List<Http_Performance_26> http_performance_26List = new ArrayList<>();

    //21. 주간 누적 칼로리 얻어옴
    public List<Http_Performance_21> http_performance_21List = new ArrayList<>();

    //09. 고객용 동작 리스트 얻어옴
    public List<List<Http_Customize_9>> http_customize_9Lists = new ArrayList<>();


    //10. 커스터마이징 생성
    public List<Http_Customize_10> http_customize_10List = new ArrayList<>();

    //46. 커스터마이징 동작 InOut 얻어옴
    public Http_Customize_46 http_customize_46 = new Http_Customize_46();

    //http 통신 정상 응답값 리스트
    public AllHttpResultStatus allHttpResultStatus = new AllHttpResultStatus();

    /**
     * Reachable only inside this class; clone() still gives the copy its own list of the same
     * IntervalItem elements.
     */
    private List<IntervalItem> intervalItems = new ArrayList<>();

    /**
     * Returned and replaced as is by getWorkoutLimitList and setWorkoutLimitList; setting it to
     * null makes clone() throw NullPointerException when it copies the list.
     */
    public List<WorkoutLimitClass> workoutLimitList = new ArrayList<>();

    /**
     * Read through getTargetDataList or the public field; every caller sees the same list object
     * until the field is reassigned.
     */
    public List<TargetUICallback> targetDataList = new ArrayList<>();

    //운동 중 필요한 값들 저장
    public WorkoutLimitClass workoutLimit = new WorkoutLimitClass();

    /**
     * Returns the stored list itself. The setter copies on the way in, so the manager owns this
     * list, but edits made through the returned reference still change it.
     */
    public List<Http_Performance_34> getHttp_performance_month_34List() {
        return http_performance_month_34List;
    }

    /**
     * Unlike the other list setters, stores a new ArrayList of the given elements, so later adds
     * or removes on the caller's list do not reach this manager. The elements are not copied, and
     * passing null throws NullPointerException.
     */
    public void setHttp_performance_month_34List(List<Http_Performance_34> http_performance_month_34List) {
        this.http_performance_month_34List = new ArrayList<>(http_performance_month_34List);
    }

    public List<List<Http_Performance_34>> getHttp_performance_year_34Lists() {
        return http_performance_year_34Lists;
    }

    /**
     * Stores the caller's list of lists by reference, with none of the copying done in
     * setHttp_performance_month_34List, so the caller and the manager keep editing the same outer
     * and inner lists.
     */
    public void setHttp_performance_year_34Lists(List<List<Http_Performance_34>> http_performance_year_34Lists) {
        this.http_performance_year_34Lists = http_performance_year_34Lists;
    }

    public String getWS_ID() {
        return WS_ID;
    }

    public void setWS_ID(String WS_ID) {
        this.WS_ID = WS_ID;
    }

    public String getGymCode() {
        return GymCode;
    }

    public void setGymCode(String gymCode) {
        GymCode = gymCode;
    }

    public String getGymMONTH() {
        return GymMONTH;
    }

    public void setGymMONTH(String gymMONTH) {
        GymMONTH = gymMONTH;
    }

    public String getGymYEAR() {
        return GymYEAR;
    }

    public void setGymYEAR(String gymYEAR) {
        GymYEAR = gymYEAR;
    }

    /**
     * Turns an empty value or the text "null" into "0.0f" and returns any other text unchanged: ""
     * gives "0.0f", "null" gives "0.0f", "125.5" gives "125.5". Float.parseFloat accepts the
     * trailing f. A stored Java null is not caught and makes isEmpty() throw NullPointerException.
     */
    public String getTTL_CAL() {
        return TTL_CAL.isEmpty() || TTL_CAL.equals("null") ? "0.0f" : TTL_CAL;
    }


    /**
     * Stores the text as given, including null; the default is applied only on read, in
     * getTTL_CAL.
     */
    public void setTTL_CAL(String TTL_CAL) {
        this.TTL_CAL = TTL_CAL;
    }

    public List<List<Http_Performance_33>> getHttp_performance_month_33Lists() {
        return http_performance_month_33Lists;
    }

    /**
     * Unlike getTTL_CAL and getTTL_DST, returns the stored text with no default, so callers may
     * get "" or "null".
     */
    public String getTTL_DRT() {
        return TTL_DRT;
    }

    public void setTTL_DRT(String TTL_DRT) {
        this.TTL_DRT = TTL_DRT;
    }

    /**
     * Same rule as getTTL_CAL: "" or "null" reads back as "0.0f", any other text comes back as
     * stored, and a stored null makes isEmpty() throw.
     */
    public String getTTL_DST() {
        return TTL_DST.isEmpty() || TTL_DST.equals("null") ? "0.0f" : TTL_DST;
    }

    public void setTTL_DST(String TTL_DST) {
        this.TTL_DST = TTL_DST;
    }

    /**
     * Returns the value as stored, with no "0.0f" default for empty or "null" text.
     */
    public String getAVG_DST() {
        return AVG_DST;
    }

    public void setAVG_DST(String AVG_DST) {
        this.AVG_DST = AVG_DST;
    }

    public String getAVG_CAL() {
        return AVG_CAL;
    }

    public void setAVG_CAL(String AVG_CAL) {
        this.AVG_CAL = AVG_CAL;
    }

    public String getBLT_ID() {
        return BLT_ID;
    }

    public void setBLT_ID(String BLT_ID) {
        this.BLT_ID = BLT_ID;
    }

    public String getBLT_TIL() {
        return BLT_TIL;
    }

    public void setBLT_TIL(String BLT_TIL) {
        this.BLT_TIL = BLT_TIL;
    }

    public String getBLT_AUC_DT() {
        return BLT_AUC_DT;
    }

    public void setBLT_AUC_DT(String BLT_AUC_DT) {
        this.BLT_AUC_DT = BLT_AUC_DT;
    }

    public String getUSR_NAM() {
        return USR_NAM;
    }

    public void setUSR_NAM(String USR_NAM) {
        this.USR_NAM = USR_NAM;
    }

    public String getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
        this.USR_ID = USR_ID;
    }

    public String getMSR_DT() {
        return MSR_DT;
    }

    public void setMSR_DT(String MSR_DT) {
        this.MSR_DT = MSR_DT;
    }

    public String getUSR_SEQ() {
        return USR_SEQ;
    }

    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }

    public AllHttpResultStatus getAllHttpResultStatus() {
        return allHttpResultStatus;
    }

    /**
     * Replacing this with null makes clone() throw NullPointerException at its allHttpResultStatus
     * step.
     */
    public void setAllHttpResultStatus(AllHttpResultStatus allHttpResultStatus) {
        this.allHttpResultStatus = allHttpResultStatus;
    }

    public List<Http_Body_14> getHttp_body_14List() {
        return http_body_14List;
    }

    /**
     * Stores the caller's list by reference, so the caller and the manager share it; the list
     * setters below work the same way.
     */
    public void setHttp_body_14List(List<Http_Body_14> http_body_14List) {
        this.http_body_14List = http_body_14List;
    }

    public Http_Body_15 getHttp_body_15() {
        return http_body_15;
    }

    public void setHttp_body_15(Http_Body_15 http_body_15) {
        this.http_body_15 = http_body_15;
    }

    public List<Http_Bulletin_29> getHttp_bulletin_29List() {
        return http_bulletin_29List;
    }

    public void setHttp_bulletin_29List(List<Http_Bulletin_29> http_bulletin_29List) {
        this.http_bulletin_29List = http_bulletin_29List;
    }

    public List<Http_Bulletin_30> getHttp_bulletin_30List() {
        return http_bulletin_30List;
    }

    public void setHttp_bulletin_30List(List<Http_Bulletin_30> http_bulletin_30List) {
        this.http_bulletin_30List = http_bulletin_30List;
    }

    public Http_Calender_19 getHttp_calender_19() {
        return http_calender_19;
    }

    public void setHttp_calender_19(Http_Calender_19 http_calender_19) {
        this.http_calender_19 = http_calender_19;
    }

    public List<Http_Calender_31> getHttp_calender_31List() {
        return http_calender_31List;
    }

    public void setHttp_calender_31List(List<Http_Calender_31> http_calender_31) {
        this.http_calender_31List = http_calender_31;
    }

    public List<Http_Calender_32> getHttp_calender_32List() {
        return http_calender_32List;
    }

    public void setHttp_calender_32List(List<Http_Calender_32> http_calender_32List) {
        this.http_calender_32List = http_calender_32List;
    }

    public List<Http_Calender_39> getHttp_calender_39List() {
        return http_calender_39List;
    }

    public void setHttp_calender_39List(List<Http_Calender_39> http_calender_39List) {
        this.http_calender_39List = http_calender_39List;
    }

    public Http_Calender_47 getHttp_calender_47() {
        return http_calender_47;
    }

    public void setHttp_calender_47(Http_Calender_47 http_calender_47) {
        this.http_calender_47 = http_calender_47;
    }

    public List<Http_Customize_10> getHttp_customize_10List() {
        return http_customize_10List;
    }

    public void setHttp_customize_10List(List<Http_Customize_10> http_customize_10List) {
        this.http_customize_10List = http_customize_10List;
    }

    public Http_Customize_46 getHttp_customize_46() {
        return http_customize_46;
    }

    public void setHttp_customize_46(Http_Customize_46 http_customize_46) {
        this.http_customize_46 = http_customize_46;
    }

    public List<List<Http_Customize_9>> getHttp_customize_9Lists() {
        return http_customize_9Lists;
    }

    public void setHttp_customize_9Lists(List<List<Http_Customize_9>> http_customize_9Lists) {
        this.http_customize_9Lists = http_customize_9Lists;
    }

    public List<Http_Performance_21> getHttp_performance_21List() {
        return http_performance_21List;
    }

    public void setHttp_performance_21List(List<Http_Performance_21> http_performance_21List) {
        this.http_performance_21List = http_performance_21List;
    }

    public List<Http_Performance_26> getHttp_performance_26List() {
        return http_performance_26List;
    }

    public void setHttp_performance_26List(List<Http_Performance_26> http_performance_26List) {
        this.http_performance_26List = http_performance_26List;
    }

    public List<Http_Performance_33> getHttp_performance_33List() {
        return http_performance_33List;
    }

    public void setHttp_performance_33List(List<Http_Performance_33> http_performance_33List) {
        this.http_performance_33List = http_performance_33List;
    }

    public List<Http_Performance_34> getHttp_performance_34List() {
        return http_performance_34List;
    }

    public void setHttp_performance_34List(List<Http_Performance_34> http_performance_34List) {
        this.http_performance_34List = http_performance_34List;
    }

    public List<Http_Performance_35> getHttp_performance_35List() {
        return http_performance_35List;
    }

    public void setHttp_performance_35List(List<Http_Performance_35> http_performance_35List) {
        this.http_performance_35List = http_performance_35List;
    }

    public List<Http_Performance_36> getHttp_performance_36List() {
        return http_performance_36List;
    }

    public void setHttp_performance_36List(List<Http_Performance_36> http_performance_36List) {
        this.http_performance_36List = http_performance_36List;
    }

    public Http_Settings_17 getHttp_settings_17() {
        return http_settings_17;
    }

    public void setHttp_settings_17(Http_Settings_17 http_settings_17) {
        this.http_settings_17 = http_settings_17;
    }

    public Http_SignUp_44 getHttp_signUp_44() {
        return http_signUp_44;
    }

    public void setHttp_signUp_44(Http_SignUp_44 http_signUp_44) {
        this.http_signUp_44 = http_signUp_44;
    }

    public Http_Target_16 getHttp_target_16() {
        return http_target_16;
    }

    public void setHttp_target_16(Http_Target_16 http_target_16) {
        this.http_target_16 = http_target_16;
    }

    public List<Http_Target_24> getHttp_target_24List() {
        return http_target_24List;
    }

    public void setHttp_target_24List(List<Http_Target_24> http_target_24List) {
        this.http_target_24List = http_target_24List;
    }

    public List<Http_Target_59> getHttp_target_59List() {
        return http_target_59List;
    }

    public void setHttp_target_59List(List<Http_Target_59> http_target_59List) {
        this.http_target_59List = http_target_59List;
    }

    public List<Http_Target_60> getHttp_target_60List() {
        return http_target_60List;
    }

    public void setHttp_target_60List(List<Http_Target_60> http_target_60List) {
        this.http_target_60List = http_target_60List;
    }

    /**
     * Returns the live WorkoutLimitClass, so edits through it change this manager; a clone made
     * earlier holds its own cloned instance.
     */
    public WorkoutLimitClass getWorkoutLimit() {
        return workoutLimit;
    }

    /**
     * Stores the reference; null here makes clone() throw NullPointerException when it clones
     * workoutLimit.
     */
    public void setWorkoutLimit(WorkoutLimitClass workoutLimit) {
        this.workoutLimit = workoutLimit;
    }

    public List<WorkoutLimitClass> getWorkoutLimitList() {
        return workoutLimitList;
    }

    /**
     * Stores the caller's list by reference; a null list makes clone() throw NullPointerException
     * from new ArrayList<>(null).
     */
    public void setWorkoutLimitList(List<WorkoutLimitClass> workoutLimitList) {
        this.workoutLimitList = workoutLimitList;
    }

}
