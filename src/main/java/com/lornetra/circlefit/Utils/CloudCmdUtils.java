/*
 * Builds JSON request objects for remote service calls, one Cmd_ method per service ID. Each
 * method reads fields from its argument, which is a JSONObject except in sign-up, where it is a
 * Http_SignUp_44; the two goal-detail builders also take a Http_Target_24. The method copies those
 * fields, often under new key names, into an inner I_Json object and wraps it in a new outer
 * object holding SVC_ID, sMSG, a CloudType tag constant from this class, and I_Json. The methods
 * share no mutable state and need no call order. Only the two goal-detail builders compute a
 * value, an end date derived from the goal's start date and counts.
 */
package com.lornetra.circlefit.Utils;

import com.lornetra.circlefit.Cloud_API.Http_SignUp_44;
import com.lornetra.circlefit.Cloud_API.Http_Target_24;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields, only string constants and builder methods. The one shared instance
 * therefore carries nothing from one call to the next, and the builders can be called from any
 * thread in any order.
 */
public final class CloudCmdUtils {

    /**
     * Created eagerly when the class is initialised, so getInstance needs no null check or
     * locking.
     */
    private static final CloudCmdUtils instance = new CloudCmdUtils();

    public static CloudCmdUtils getInstance() {
        return instance;
    }

    /**
     * The CloudType value that Cmd_Login20 writes. Each constant declared just above a builder is
     * the tag that builder stores under CloudType in the outer object. For most builders this tag
     * and SVC_ID are the two things that tell one request apart from another.
     */
    public static final String CLOUD_LOGIN_20 = "CLOUD_LOGIN_20";
    /**
     * 로그인
     **/
    public JSONObject Cmd_Login20(JSONObject iMsgJson) throws JSONException {
        // The input needs MAIL and PASSWORD. MAIL fills both WS_ID and sUSR_ID. If either key is
        // absent, getString throws a JSONException, which the catch below rethrows.
        try {
            //{"SVC_ID" : "CHK_LGI04", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "sUSR_ID" : string, "sUSR_PW" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            // I_Json holds the per-service parameters. The outer object only names the service,
            // the sMSG code and the CloudType tag, then nests I_Json under its own key.
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("MAIL"));
            I_Json.put("sUSR_ID", iMsgJson.getString("MAIL"));
            I_Json.put("sUSR_PW", iMsgJson.getString("PASSWORD"));
            // sASK_COD is the literal "2" in each builder here, never a value taken from the
            // caller.
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "CHK_LGI04");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_LOGIN_20);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            // Only the message text is carried over, prefixed with the method name. The new
            // exception has no cause attached, so the prefix is what identifies the failing
            // builder. Every builder in this class ends with this same rethrow, using its own
            // name.
            throw new JSONException("Cmd_Login20 " + e.getMessage());
        }
    }


    /**
     * The CloudType tag for the goal-list request built by Cmd_Target24.
     */
    public static final String CLOUD_TARGET_24 = "CLOUD_TARGET_LIST_24";
    /** 목표 리스트 **/
    public JSONObject Cmd_Target24(JSONObject iMsgJson) throws JSONException {
        try {
            //{"SVC_ID":"GET_EXC_GOL05","sMSG":"SQ1","I_Json":{"WS_ID":string,"iUSR_SEQ":string,"sASK_COD":string}}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // The caller supplies the user sequence under USR_SEQ, but it is sent as iUSR_SEQ.
            // Passing a JSONObject that has only iUSR_SEQ makes getString throw.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EXC_GOL05");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_TARGET_24);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target24 " + e.getMessage());
        }
    }

    /**
     * Cmd_Target16 chooses between these two tags from the goal's GOL_ITM value. The same request
     * shape therefore comes back tagged either as distance or as calories.
     */
    public static final String CLOUD_TARGET_CALORIES_16 = "CLOUD_TARGET_CALORIES_16";
    /**
     * Chosen only when GOL_ITM is exactly "Distance". Any other value takes the calories tag.
     */
    public static final String CLOUD_TARGET_DISTANCE_16 = "CLOUD_TARGET_DISTANCE_16";
    /**
     * 칼로리/거리 목표 상세내용 확인
     **/
    public JSONObject Cmd_Target16(JSONObject iMsgJson, Http_Target_24 target) throws JSONException {
        // Mixes two inputs. WS_ID and USR_SEQ come from the JSONObject. The start date, the day
        // count, the goal type and the item come from the Http_Target_24 getters.
        try {
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The goal start string goes out unchanged as dSTD_DT. The same string is parsed below
            // to derive dEND_DT, so both must follow yyyy-MM-dd.
            I_Json.put("dSTD_DT", target.getGOL_STR_DT());
            // Uses the default time zone with US locale rules. Only the calendar date survives,
            // because the result is formatted back to yyyy-MM-dd.
            Calendar calendar = Calendar.getInstance(Locale.US);
            // Built fresh on each call, so concurrent callers never share one formatter's mutable
            // parse state.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                calendar.setTime(simpleDateFormat.parse(target.getGOL_STR_DT()));
                // End date = start + (GOL_DAT_2 − 1) days, so the start day counts as day one.
                // With start D, "7" gives D+6, "7.9" also gives D+6 because the cast truncates,
                // and "1" gives D. A non-numeric value throws NumberFormatException, which neither
                // catch here handles, so it reaches the caller unwrapped.
                calendar.add(Calendar.DAY_OF_MONTH, (int) ((Double.parseDouble(target.getGOL_DAT_2())) - 1));
                I_Json.put("dEND_DT", simpleDateFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                // Only a start date that cannot be parsed lands here. The stack trace is printed
                // and the request is still built.
                e.printStackTrace();
                // As a fallback, dEND_DT becomes the raw start string, so it equals dSTD_DT rather
                // than leaving the key absent.
                I_Json.put("dEND_DT", target.getGOL_STR_DT());
            }
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            // sEXC_MDL is filled from the goal's GOL_TYP getter, not from any key in the input
            // JSONObject.
            I_Json.put("sEXC_MDL", target.getGOL_TYP());
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EW_SUM_HIS06");
            obj.put("sMSG", "FQ1|TQ1");
            // Compared with case-sensitive equals, so "distance" or "DISTANCE" is tagged as
            // calories. If GOL_ITM returned null, equals would be called on null and throw
            // NullPointerException.
            obj.put("CloudType", target.getGOL_ITM().equals("Distance") ? CLOUD_TARGET_DISTANCE_16 : CLOUD_TARGET_CALORIES_16);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target16 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the frequency-goal detail request built by Cmd_Target60.
     */
    public static final String CLOUD_TARGET_FREQUENCY_60 = "CLOUD_TARGET_FREQUENCY_DATA_60";
    /**
     * 빈도 목표 상세내용 확인
     **/

    public JSONObject Cmd_Target60(JSONObject iMsgJson, Http_Target_24 target) throws JSONException {
        //{"SVC_ID" : "GET_END_WRK_FQC02", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "dSTR_DT" : string, "dEND_DT" : string, "iUSR_SEQ" : string, "sASK_COD" : string}},
        try {
            // Same structure as Cmd_Target16 but a different date rule: the end date is pushed to
            // the last day of a week instead of counting days from the start.
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // Unlike Cmd_Target16, the start goes out under dSTR_DT, not dSTD_DT.
            I_Json.put("dSTR_DT", target.getGOL_STR_DT());
            // Under Locale.US the first day of the week is Sunday. The snap-to-week-start step
            // below depends on this.
            Calendar calendar = Calendar.getInstance(Locale.US);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                calendar.setTime(simpleDateFormat.parse(target.getGOL_STR_DT()));
                // Day offset is GOL_DAT_1 − 1, parsed as a float and truncated, so "1" adds
                // nothing and "3" adds two days. A non-numeric value throws NumberFormatException,
                // which is not caught here.
                calendar.add(Calendar.DAY_OF_MONTH, (int) ((Float.parseFloat(target.getGOL_DAT_1())) - 1));
                // Week offset is GOL_DAT_2 − 1. For example, "4" moves the date three weeks
                // forward from the day offset already applied.
                calendar.add(Calendar.WEEK_OF_YEAR, (int) ((Float.parseFloat(target.getGOL_DAT_2())) - 1));
                // Moves back to the Sunday of the week reached. The next step then adds six days,
                // so dEND_DT is that week's Saturday. Example: from a Wednesday start with
                // GOL_DAT_1 "1" and GOL_DAT_2 "4", three weeks ahead is a Wednesday, its Sunday is
                // three days earlier, and six days later is the Saturday closing the fourth week,
                // counting the start week.
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                // Six days after the week's first day is the week's last day under US week rules.
                calendar.add(Calendar.DAY_OF_WEEK, 6);
                I_Json.put("dEND_DT", simpleDateFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                // A start date that cannot be parsed skips all the week arithmetic and is only
                // printed.
                e.printStackTrace();
                // The fallback end is the raw start string, so dSTR_DT and dEND_DT match.
                I_Json.put("dEND_DT", target.getGOL_STR_DT());
            }
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_END_WRK_FQC02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_TARGET_FREQUENCY_60);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target60 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the settings-read request built by Cmd_Settings17.
     */
    public static final String CLOUD_SETTINGS_17 = "CLOUD_SETTINGS_17";
    /** 설정정보 가져오기 **/

    public JSONObject Cmd_Settings17(JSONObject iMsgJson) throws JSONException {
        try {
            //{"SVC_ID" : "GET_USR_BSC05", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "iUSR_SEQ" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // Unlike most builders here, this one reads the caller's user sequence from the key
            // iUSR_SEQ, not USR_SEQ. A caller must use the key name expected by the builder it
            // calls.
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_USR_BSC05");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_SETTINGS_17);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Settings17 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the body-history list request built by Cmd_Body14.
     */
    public static final String CLOUD_BODY_14 = "CLOUD_BODY_14";
    /** 내 신체지수 이력 목록**/
    public JSONObject Cmd_Body14(JSONObject iMsgJson) throws JSONException {
        try {
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
//            {"SVC_ID" : "GET_BDY_HIS06", "sMSG" : "SQ1", "I_Json":
//                    {"WS_ID" : "string", "rCOL" : "ALL", "dMSR_DT" : "YYYY/MM/DD (데이터 기준 날짜)",
//                            "iCNT" : "number (갯수)", "iUSR_SEQ" : "number", "sASK_COD" : "2"}}
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("rCOL",iMsgJson.getString("rCOL")); // "ALL"
            I_Json.put("dMSR_DT",iMsgJson.getString("dMSR_DT"));//(데이터 기준 날짜)
            I_Json.put("iCNT",iMsgJson.getString("iCNT"));//갯수
            // The user sequence is read from USR_SEQ and renamed to iUSR_SEQ.
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_BDY_HIS06");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_BODY_14);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Body14 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the password-reminder request built by Cmd_ForgetPassword63.
     */
    public static final String CLOUD_FORGET_PASSWORD_63 = "CLOUD_FORGET_PASSWORD_63";
    /**
     * 비밀번호 찾기
     * **/
    public JSONObject Cmd_ForgetPassword63(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "SEN_MAL_PW02, "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "sUSR_ID" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // As in login, the single MAIL value fills both WS_ID and sUSR_ID. No password field
            // is sent.
            I_Json.put("WS_ID", iMsgJson.getString("MAIL"));
            I_Json.put("sUSR_ID", iMsgJson.getString("MAIL"));
            I_Json.put("sASK_COD","2");
            obj.put("SVC_ID", "SEN_MAL_PW02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_FORGET_PASSWORD_63);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_ForgetPassword63 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the goal-history list request built by Cmd_Target59.
     */
    public static final String CLOUD_TARGET_HISTORY_59 = "CLOUD_TARGET_HISTORY_LIST_59";
    /** 목표 달성 이력 리스트 **/
    public JSONObject Cmd_Target59(JSONObject iMsgJson) throws JSONException {
        try {
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // dEND_TIM is copied under the same key name.
            I_Json.put("dEND_TIM", iMsgJson.getString("dEND_TIM")); // 기준 날짜
            // The count key is lowercase icnt, both in the input and in the request. It differs
            // from the iCNT used by the body and performance lists, so a caller passing iCNT here
            // gets a JSONException.
            I_Json.put("icnt", iMsgJson.getString("icnt")); // 갯수
            // The user sequence is read from USR_SEQ.
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
//            {"SVC_ID" : "GET_EXC_GOL_TGE01", "sMSG" : "SQ1", "I_Json" :
//                    {"WS_ID" : "string", "dEND_TIM" : "YYYY-MM-DD (기준 날짜)", "icnt" : "number (갯수)", "iUSR_SEQ" : "2", "sASK_COD" : "2"}
//},
            obj.put("SVC_ID", "GET_EXC_GOL_TGE01");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_TARGET_HISTORY_59);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target59 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the sign-up request built by Cmd_SignUp44.
     */
    public static final String CLOUD_SIGN_UP_44 = "CLOUD_SIGN_UP_44";
    /** 회원가입 **/
    public JSONObject Cmd_SignUp44(Http_SignUp_44 iMsgJson) throws JSONException {
        try {
            ///""SVC_ID" : "INS_USR_BSC04","sMSG" : "TM1",
//           "I_Json" : {"WS_ID" : string, "dUSR_BIR" : string, "fUSR_HIG" : string, "sUSR_ID" : string,
//                "sUSR_MAL" : string, "sUSR_NAM" : string, "sUSR_PW" : string,
//                "sUSR_SEX" : string, "sUSR_WEI" : string, "fBDY_FAT" : string, "sWEI_UNT" : string,
//                "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            // Takes its values from Http_SignUp_44 getters, not from JSONObject keys. A
            // missing-key JSONException cannot come from the input here, only from put.
            JSONObject I_Json = new JSONObject();
            // Each getter's value goes in under the key that matches the getter's name.
            I_Json.put("WS_ID", iMsgJson.getWS_ID());
            I_Json.put("dUSR_BIR", iMsgJson.getdUSR_BIR());
            I_Json.put("fUSR_HIG", iMsgJson.getfUSR_HIG());
            I_Json.put("sUSR_ID", iMsgJson.getsUSR_ID());
            I_Json.put("sUSR_MAL", iMsgJson.getsUSR_MAL());
            I_Json.put("sUSR_NAM", iMsgJson.getsUSR_NAM());
            I_Json.put("sUSR_PW", iMsgJson.getsUSR_PW());
            I_Json.put("sUSR_SEX", iMsgJson.getsUSR_SEX());
            I_Json.put("sUSR_WEI", iMsgJson.getsUSR_WEI());
            I_Json.put("fBDY_FAT", iMsgJson.getfBDY_FAT());
            I_Json.put("sWEI_UNT", iMsgJson.getsWEI_UNT());
            I_Json.put("sASK_COD", iMsgJson.getsASK_COD());
            // The put overwrites the getsASK_COD value on the same key, so the request carries "2"
            // whatever the sign-up object holds.
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "INS_USR_BSC04");
            obj.put("sMSG", "TM1");
            obj.put("CloudType", CLOUD_SIGN_UP_44);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_SignUp44 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag that Cmd_Performance21 writes for the workout-record query.
     */
    public static final String CLOUD_PERFORMANCE_21 = "CLOUD_PERFORMANCE_ADD_11";
    /** 헬스관련 (기록하기화면) 운동기록 조회**/
    public JSONObject Cmd_Performance21(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_EXC_REC07","sMSG":"SQ1","I_Json":{"WS_ID":string,"dCRE_DT":string,"iCNT":string,"iUSR_SEQ":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // dCRE_DT and iCNT pass through unchanged. The user sequence is again read from
            // USR_SEQ.
            I_Json.put("dCRE_DT", iMsgJson.getString("dCRE_DT"));
            I_Json.put("iCNT", iMsgJson.getString("iCNT"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EXC_REC07");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_PERFORMANCE_21);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance21 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the request built by Cmd_Body15, which reads body indices by
     * measurement date.
     */
    public static final String CLOUD_BODY_15 = "CLOUD_BODY_15";
    /** 측정일자별 신체지표기록 조회
     * **/
    public JSONObject Cmd_Body15(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_BDY_IDX_REC02","sMSG":"SQ1","I_Json":{"WS_ID":string,"dMSR_DTE":string,"iUSR_SEQ":string,"sASK_COD":string}}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The key is dMSR_DTE, not the dMSR_DT used by Cmd_Body14. Each builder reads exactly
            // the name it sends.
            I_Json.put("dMSR_DTE", iMsgJson.getString("dMSR_DTE"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_BDY_IDX_REC02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_BODY_15);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Body15 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the monthly performance list built by Cmd_Performance34.
     */
    public static final String CLOUD_PERFORMANCE_34 = "CLOUD_PERFORMANCE_MONTH_LIST_34";
    /** 운동 월별 기록 조회 **/
    public JSONObject Cmd_Performance34(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "GET_EW_MON07", "sMSG" : "TQ1|FQ1", "I_Json" : {"WS_ID" : string, "rDESC" : string, "sSTR_YM" : string, "sEND_YM" : string, "iUSR_SEQ" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // rDESC, sSTR_YM and sEND_YM pass through unchanged. The user sequence is read from
            // USR_SEQ.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("rDESC", iMsgJson.getString("rDESC"));
            I_Json.put("sSTR_YM", iMsgJson.getString("sSTR_YM"));
            I_Json.put("sEND_YM", iMsgJson.getString("sEND_YM"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            // Cmd_Performance34 and Cmd_Performance34_Year send the same SVC_ID and sMSG. The only
            // difference between them is the CloudType tag.
            obj.put("SVC_ID", "GET_EW_MON07");
            obj.put("sMSG", "TQ1|FQ1");
            obj.put("CloudType", CLOUD_PERFORMANCE_34);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance34 " + e.getMessage());
        }
    }

    /**
     * The year variant's tag. It is the one field that distinguishes the object built by
     * Cmd_Performance34_Year from the monthly one.
     */
    public static final String CLOUD_PERFORMANCE_YEAR_34 = "CLOUD_PERFORMANCE_YEAR_34";
    /** 운동 연별 기록 조회 **/
    public JSONObject Cmd_Performance34_Year(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "GET_EW_MON07", "sMSG" : "TQ1|FQ1", "I_Json" : {"WS_ID" : string, "rDESC" : string, "sSTR_YM" : string, "sEND_YM" : string, "iUSR_SEQ" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // The input keys and parameter layout are identical to Cmd_Performance34.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("rDESC", iMsgJson.getString("rDESC"));
            I_Json.put("sSTR_YM", iMsgJson.getString("sSTR_YM"));
            I_Json.put("sEND_YM", iMsgJson.getString("sEND_YM"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EW_MON07");
            obj.put("sMSG", "TQ1|FQ1");
            // The only line that differs in the body of the monthly builder.
            obj.put("CloudType", CLOUD_PERFORMANCE_YEAR_34);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance34_Year " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the daily performance list built by Cmd_Performance33.
     */
    public static final String CLOUD_PERFORMANCE_33 = "CLOUD_PERFORMANCE_DAY_LIST_33";
    /** 운동 일별 기록 조회 **/
    public JSONObject Cmd_Performance33(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_EW_DAY03","sMSG":"SQ1","I_Json":{"WS_ID":string,"sEND_MON":string,"sSTR_MON":string,"iUSR_SEQ":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // sEND_MON is put before sSTR_MON. Key order in a JSONObject has no meaning, so the
            // two lines can be swapped freely.
            I_Json.put("sEND_MON", iMsgJson.getString("sEND_MON"));
            I_Json.put("sSTR_MON", iMsgJson.getString("sSTR_MON"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EW_DAY03");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_PERFORMANCE_33);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance33 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the yearly summary built by Cmd_Performance26.
     */
    public static final String CLOUD_PERFORMANCE_26 = "CLOUD_PERFORMANCE_YEAR_LIST_26";
    /** 연도별 기록 조회 **/
    public JSONObject Cmd_Performance26(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_EW_YER06","sMSG":"SQ1","I_Json":{"WS_ID":string,"iUSR_SEQ":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();

            // Needs only WS_ID and USR_SEQ from the input.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_EW_YER06");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_PERFORMANCE_26);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance26 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the request built by Cmd_Workout10.
     */
    public static final String CLOUD_WORKOUT_10 = "CLOUD_WORKOUT_10";
    /** 기구명 조회 **/
    public JSONObject Cmd_Workout10(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_WRK_NAM02","sMSG":"SQ1","I_Json":{"WS_ID":string,"iUSR_SEQ":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Like Cmd_Performance26, it sends only WS_ID, the user sequence read from USR_SEQ,
            // and the fixed sASK_COD.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_WRK_NAM02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_WORKOUT_10);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Workout10 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the workout-setting query built by Cmd_Workout9.
     */
    public static final String CLOUD_WORKOUT_9 = "CLOUD_WORKOUT_9";
    /** 운동세팅 값 조회 **/
    public JSONObject Cmd_Workout9(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_WRK_ITV_SET02","sMSG":"SQ1","I_Json":{"WS_ID":string,"iUSR_SEQ":string,"sWRK_ID":string,"sMCH_TYP":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            // sWRK_ID and sMCH_TYP pass through unchanged alongside the user sequence read from
            // USR_SEQ.
            I_Json.put("sWRK_ID", iMsgJson.getString("sWRK_ID"));
            I_Json.put("sMCH_TYP", iMsgJson.getString("sMCH_TYP"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_WRK_ITV_SET02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_WORKOUT_9);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Workout9 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the workout-setting deletion built by Cmd_Workout42.
     */
    public static final String CLOUD_WORKOUT_DELETE_42 = "CLOUD_WORKOUT_DELETE_42";
    /** 운동세팅  삭제 **/
    public JSONObject Cmd_Workout42(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"DEL_WRK_ITV_SET02","sMSG":"SM1","I_Json":{"WS_ID":string,"iUSR_SEQ":string,"sMCH_TYP":string,"sWRK_ID":string,"sWRK_NAM":string,"sASK_COD":string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // Reads USR_SEQ, while the add and edit builders for workout settings read iUSR_SEQ.
            // Each needs its own key name.
            I_Json.put("iUSR_SEQ", iMsgJson.getString("USR_SEQ"));
            I_Json.put("sMCH_TYP", iMsgJson.getString("sMCH_TYP"));
            I_Json.put("sWRK_ID", iMsgJson.getString("sWRK_ID"));
            // The deletion request also sends the setting name sWRK_NAM along with its ID and
            // machine type.
            I_Json.put("sWRK_NAM", iMsgJson.getString("sWRK_NAM"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DEL_WRK_ITV_SET02");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_WORKOUT_DELETE_42);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Workout42 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the branch-name lookup built by Cmd_GymCode64.
     */
    public static final String CLOUD_GYM_64 = "CLOUD_GYM_64";
    /** 지점코드로 지점명 조회 **/
    public JSONObject Cmd_GymCode64(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_GYM_NAM02","sMSG":"SQ1","I_Json":{"WS_ID":string,"sACN_CMY":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // No user sequence is sent. The request carries only WS_ID, sACN_CMY and the fixed
            // code.
            I_Json.put("sACN_CMY", iMsgJson.getString("sACN_CMY"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_GYM_NAM02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_64);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_GymCode64 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the booking check built by Cmd_Calender39.
     */
    public static final String CLOUD_GYM_39 = "CLOUD_GYM_39";
    /** 클래스 예약 여부 조회 **/
    public JSONObject Cmd_Calender39(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "GET_GYM_BKI04", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "iUSR_SEQ" : string, "dEND_TIM" : string, "dSTR_TIM" : string, "sGYM_ID" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();

            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The user sequence is read from iUSR_SEQ. The time window dSTR_TIM to dEND_TIM and
            // sGYM_ID pass through unchanged.
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("dEND_TIM", iMsgJson.getString("dEND_TIM"));
            I_Json.put("dSTR_TIM", iMsgJson.getString("dSTR_TIM"));
            I_Json.put("sGYM_ID", iMsgJson.getString("sGYM_ID"));
            I_Json.put("sASK_COD", "2");

            obj.put("SVC_ID", "GET_GYM_BKI04");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_39);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Calender39 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the bulletin list built by Cmd_Bulletin29.
     */
    public static final String CLOUD_GYM_29 = "CLOUD_GYM_29";
    /** 번호 구분해서 게시글 가져오기 **/
    public JSONObject Cmd_Bulletin29(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"GET_BLT_BOD_LST02","sMSG":"SQ1","I_Json":{"WS_ID":string,"iCNT1":string,"iCNT2":string,"sACN_ID":string,"sASK_COD":string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // iCNT1 and iCNT2 are copied as strings with no check of their order or range. No user
            // sequence is included.
            I_Json.put("iCNT1", iMsgJson.getString("iCNT1"));
            I_Json.put("iCNT2", iMsgJson.getString("iCNT2"));
            I_Json.put("sACN_ID", iMsgJson.getString("sACN_ID"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_BLT_BOD_LST02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_29);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Bulletin29 " + e.getMessage());
        }
    }

    /**
     * 운동시작 목표저장
     */

    public static final String CLOUD_TARGET_23 = "CLOUD_TARGET_23";
    /**
     * Copies eleven goal fields straight through under their own names: WS_ID, dGOL_STR_DT,
     * iUSR_SEQ, sGOL_DAT_1, sGOL_DAT_2, sGOL_ITM, sGOL_STS, sGOL_TAG, sGOL_TYP, sUSR_WEI and
     * iGOL_SEQ. All are required, and any one absent aborts the build with a JSONException.
     */
    public JSONObject Cmd_Target23(JSONObject iMsgJson) throws JSONException {
        try {
            //{"SVC_ID":"DB_EXC_GOL04","sMSG":"FM1|TM1","I_Json":{"WS_ID":string,"dGOL_STR_DT":string,"iUSR_SEQ":string,"sGOL_DAT_1":string,"sGOL_DAT_2":string,"sGOL_ITM":string,"sGOL_STS":string,"sGOL_TAG":string,"sGOL_TYP":string,"sUSR_WEI":string,"iGOL_SEQ":string,"sASK_COD":string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Unlike Cmd_Target50, every key here is read under the exact name it is sent with,
            // and sGOL_STS has no fallback.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("dGOL_STR_DT", iMsgJson.getString("dGOL_STR_DT"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sGOL_DAT_1", iMsgJson.getString("sGOL_DAT_1"));
            I_Json.put("sGOL_DAT_2", iMsgJson.getString("sGOL_DAT_2"));
            I_Json.put("sGOL_ITM", iMsgJson.getString("sGOL_ITM"));
            I_Json.put("sGOL_STS", iMsgJson.getString("sGOL_STS"));
            I_Json.put("sGOL_TAG", iMsgJson.getString("sGOL_TAG"));
            I_Json.put("sGOL_TYP", iMsgJson.getString("sGOL_TYP"));
            I_Json.put("sUSR_WEI", iMsgJson.getString("sUSR_WEI"));
            I_Json.put("iGOL_SEQ", iMsgJson.getString("iGOL_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DB_EXC_GOL04");
            obj.put("sMSG", "FM1|TM1");
            obj.put("CloudType", CLOUD_TARGET_23);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target23 " + e.getMessage());
        }
    }

    /**
     * 운동 목표 이력 저장
     * **/
    public static final String CLOUD_TARGET_HISTORY_50 = "CLOUD_TARGET_HISTORY_50";
    /**
     * Builds the goal-history save. Most fields are required, but the status field falls back
     * through two possible input keys.
     */
    public JSONObject Cmd_Target50(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID":"DB_EXC_GOL_TGE02","sMSG":"FM1|TM1","I_Json":{"WS_ID":string,"dEND_TIM":string,"dGOL_STR_DT":string,"iUSR_SEQ":string,"sGOL_CLS_LVL":string,"sGOL_DAT_1":string,"sGOL_DAT_2":string,"sGOL_ITM":string,"sGOL_RST":string,"sGOL_STS":string,"sGOL_TYP":string,"sUSR_WEI":string,"sGOL_SEQ":string,"sASK_COD":string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // Reads END_TIM from the input and sends it as dEND_TIM.
            I_Json.put("dEND_TIM", iMsgJson.getString("END_TIM"));
            I_Json.put("dGOL_STR_DT", iMsgJson.getString("dGOL_STR_DT"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sGOL_CLS_LVL",iMsgJson.getString("sGOL_CLS_LVL"));
            I_Json.put("sGOL_DAT_1", iMsgJson.getString("sGOL_DAT_1"));
            I_Json.put("sGOL_DAT_2", iMsgJson.getString("sGOL_DAT_2"));
            I_Json.put("sGOL_ITM", iMsgJson.getString("sGOL_ITM"));
            I_Json.put("sGOL_RST", iMsgJson.getString("sGOL_RST"));
            // Status lookup order: GOL_STS first, then sGOL_STS, then an empty string. An input
            // holding both keys sends the GOL_STS value, and an input holding neither still
            // produces the key.
            if(iMsgJson.has("GOL_STS")){
                I_Json.put("sGOL_STS", iMsgJson.getString("GOL_STS"));
            }else if(iMsgJson.has("sGOL_STS")){
                I_Json.put("sGOL_STS", iMsgJson.getString("sGOL_STS"));
            }else{
                I_Json.put("sGOL_STS", "");
            }

            // After the status, the remaining fields are mandatory again. The sequence goes out as
            // sGOL_SEQ, where Cmd_Target23 sends iGOL_SEQ.
            I_Json.put("sGOL_TYP", iMsgJson.getString("sGOL_TYP"));
            I_Json.put("sUSR_WEI", iMsgJson.getString("sUSR_WEI"));
            I_Json.put("sGOL_SEQ", iMsgJson.getString("sGOL_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DB_EXC_GOL_TGE02");
            obj.put("sMSG", "FM1|TM1");
            obj.put("CloudType", CLOUD_TARGET_HISTORY_50);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Target50 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the class-booking cancellation built by Cmd_Gym13.
     */
    public static final String CLOUD_GYM_13 = "CLOUD_GYM_13";
    /** 클래스 예약 취소 **/
    public JSONObject Cmd_Gym13(JSONObject iMsgJson) throws JSONException {
        try {
            //{"SVC_ID":"DEL_BKG_CLS02","sMSG":"SM1","I_Json":{"WS_ID":string,"iBKG_SEQ":string,"iUSR_SEQ":string,"sASK_COD":string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // iBKG_SEQ and iUSR_SEQ are read under their own names.
            I_Json.put("iBKG_SEQ", iMsgJson.getString("iBKG_SEQ"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DEL_BKG_CLS02");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_GYM_13);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Gym13 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the class booking built by Cmd_Gym47.
     */
    public static final String CLOUD_GYM_47 = "CLOUD_GYM_47";
    /** 클래스 예약 **/
    public JSONObject Cmd_Gym47(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "INS_BKG_CLS01", "sMSG" : "TM1", "I_Json" : {"WS_ID" : string, "dCLS_TIM" : string, "sCLS_ID" : string, "iUSR_SEQ" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("dCLS_TIM",iMsgJson.getString("dCLS_TIM"));
            // The class ID is read from CLS_ID and sent as sCLS_ID. dCLS_TIM and iUSR_SEQ keep
            // their names.
            I_Json.put("sCLS_ID", iMsgJson.getString("CLS_ID"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "INS_BKG_CLS01");
            obj.put("sMSG", "TM1");
            obj.put("CloudType", CLOUD_GYM_47);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Gym47 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the class-list request built by Cmd_Gym31.
     */
    public static final String CLOUD_GYM_31 = "CLOUD_GYM_31";
    /** 클래스 리스트 가져오기 **/
    public JSONObject Cmd_Gym31(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "WEB_GET_CLS_SUC05", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "dEND_DT" : string, "dSTR_DT" : string, "sGYM_ID" : string" "sASK_COD" : string
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The date range and sGYM_ID pass through unchanged. No user sequence is sent.
            I_Json.put("dEND_DT", iMsgJson.getString("dEND_DT"));
            I_Json.put("dSTR_DT", iMsgJson.getString("dSTR_DT"));
            I_Json.put("sGYM_ID", iMsgJson.getString("sGYM_ID"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "WEB_GET_CLS_SUC05");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_31);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Gym31 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the class-name lookup built by Cmd_Gym32.
     */
    public static final String CLOUD_GYM_32 = "CLOUD_GYM_32";
    /** 클래스 명 가져오기 **/
    public JSONObject Cmd_Gym32(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "GET_CLS_BSC04", "sMSG" : "SQ1", "I_Json" : { "WS_ID" : string, "sCLS_ID" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // Like Cmd_Gym47, it reads CLS_ID and sends sCLS_ID.
            I_Json.put("sCLS_ID", iMsgJson.getString("CLS_ID"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_CLS_BSC04");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_32);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Gym32 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the bulletin-detail request built by Cmd_Gym30.
     */
    public static final String CLOUD_GYM_30 = "CLOUD_GYM_30";
    /** 게시글 상세보기 **/
    public JSONObject Cmd_Gym30(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "GET_BLT_BOD02", "sMSG" : "SQ1", "I_Json" : {"WS_ID" : string, "sBLT_ID" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The post ID is read from BLT_ID and sent as sBLT_ID.
            I_Json.put("sBLT_ID", iMsgJson.getString("BLT_ID"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "GET_BLT_BOD02");
            obj.put("sMSG", "SQ1");
            obj.put("CloudType", CLOUD_GYM_30);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Gym30 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the settings update built by Cmd_Settings45.
     */
    public static final String CLOUD_SETTINGS_45 = "CLOUD_SETTINGS_45";
    /** 설정화면 정보 수정 **/
    public JSONObject Cmd_Settings45(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "UPD_USR_BSC03", "sMSG" : "SM1", "I_Json" : {"WS_ID" : string, "dUSR_BIR" : string, "fUSR_HIG" : string, "iUSR_SEQ" : string, "sLOV_TV" : string, "sMY_PAG" : string, "sMY_PAG_OF" : string, "sUSR_MAL" : string, "sUSR_NAM" : string, "sUSR_SEX" : string, "sUSR_WEI" : string, "fBDY_FAT" : string, "sWEI_UNT" : string, "iUSE_T" : string, "iUSE_E" : string, "iUSE_B" : string, "iUSE_R" : string, "sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // A mix of required and optional fields. Birth date, height, sequence, mail, name,
            // sex, weight, body fat and weight unit must be present. The three page fields and the
            // four iUSE_ fields are optional.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("dUSR_BIR", iMsgJson.getString("dUSR_BIR"));
            I_Json.put("fUSR_HIG", iMsgJson.getString("fUSR_HIG"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            // Optional fields are always sent. When absent from the input they go out as empty
            // strings, so the request has the same key set whatever the caller provides.
            if(iMsgJson.has("sLOV_TV")){
                I_Json.put("sLOV_TV", iMsgJson.getString("sLOV_TV"));
            }else{
                I_Json.put("sLOV_TV", "");
            }
            if(iMsgJson.has("sMY_PAG")){
                I_Json.put("sMY_PAG", iMsgJson.getString("sMY_PAG"));
            }else{
                I_Json.put("sMY_PAG", "");
            }
            if(iMsgJson.has("sMY_PAG_OF")){
                I_Json.put("sMY_PAG_OF", iMsgJson.getString("sMY_PAG_OF"));
            }else{
                I_Json.put("sMY_PAG_OF", "");
            }

            I_Json.put("sUSR_MAL", iMsgJson.getString("sUSR_MAL"));
            I_Json.put("sUSR_NAM", iMsgJson.getString("sUSR_NAM"));
            I_Json.put("sUSR_SEX", iMsgJson.getString("sUSR_SEX"));
            // Weight is read from USR_WEI, without the s prefix, and sent as sUSR_WEI. This is the
            // one renamed key in this builder.
            I_Json.put("sUSR_WEI", iMsgJson.getString("USR_WEI"));
            I_Json.put("fBDY_FAT", iMsgJson.getString("fBDY_FAT"));
            I_Json.put("sWEI_UNT", iMsgJson.getString("sWEI_UNT"));


            // The four iUSE_ flags follow the same present-or-empty rule as the page fields above.
            if(iMsgJson.has("iUSE_T")){
                I_Json.put("iUSE_T", iMsgJson.getString("iUSE_T"));
            }else{
                I_Json.put("iUSE_T", "");
            }
            if(iMsgJson.has("iUSE_E")){
                I_Json.put("iUSE_E", iMsgJson.getString("iUSE_E"));
            }else{
                I_Json.put("iUSE_E", "");
            }
            if(iMsgJson.has("iUSE_B")){
                I_Json.put("iUSE_B", iMsgJson.getString("iUSE_B"));
            }else{
                I_Json.put("iUSE_B", "");
            }
            if(iMsgJson.has("iUSE_R")){
                I_Json.put("iUSE_R", iMsgJson.getString("iUSE_R"));
            }else{
                I_Json.put("iUSE_R", "");
            }

            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "UPD_USR_BSC03");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_SETTINGS_45);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Settings45 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the password change built by Cmd_Settings37.
     */
    public static final String CLOUD_SETTINGS_37 = "CLOUD_SETTINGS_37";
    /** 설정 비밀번호 수정 **/
    public JSONObject Cmd_Settings37(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "UPD_MDF_PW01", "sMSG" : "TM1", "I_Json" : {"WS_ID" : string, "sNEW_USR_PW" : string, "sUSR_PW" : string, "iUSR_SEQ" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The new and current passwords are copied as given. This builder does no comparison,
            // hashing or length check.
            I_Json.put("sNEW_USR_PW", iMsgJson.getString("sNEW_USR_PW"));
            I_Json.put("sUSR_PW", iMsgJson.getString("sUSR_PW"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "UPD_MDF_PW01");
            obj.put("sMSG", "TM1");
            obj.put("CloudType", CLOUD_SETTINGS_37);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Settings37 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the workout-record deletion built by Cmd_Performance12.
     */
    public static final String CLOUD_PERFORMANCE_12 = "CLOUD_PERFORMANCE_DELETE_12";
    /** 헬스관련 (기록하기화면) 운동기록 삭제**/
    public JSONObject Cmd_Performance12(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "DEL_END_WKO_REC01", "sMSG" : "SM1", "I_Json" : {"WS_ID" : string, "iEND_WKO_SEQ" : string, "iUSR_SEQ" : string, "sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // iEND_WKO_SEQ picks the record and iUSR_SEQ the user. Both are read under their own
            // names.
            I_Json.put("iEND_WKO_SEQ", iMsgJson.getString("iEND_WKO_SEQ"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DEL_END_WKO_REC01");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_PERFORMANCE_12);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance12 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the new workout setting built by Cmd_Workout46.
     */
    public static final String CLOUD_WORKOUT_46 = "CLOUD_WORKOUT_ADD_46";
    /** 운동 세팅 추가(기구설정)**/
    public JSONObject Cmd_Workout46(JSONObject iMsgJson) throws JSONException {
        try {
            //       {"SVC_ID" : "INS_WRK_ITV_SET04","sMSG" : "TM1","I_Json" : {
//                    "WS_ID" : string,"iUSR_SEQ" : string, "sMCH_TYP" : string,"sWRK_ID" : string,
//                                "sWRK_NAM" : string,"sITV_01" : string,"sITV_02" : string,"sITV_03" : string,"sITV_04" : string,
//                                "sITV_05" : string,"sITV_06" : string,"sITV_07" : string,"sITV_08" : string,"sITV_09" : string,
//                                "sITV_10" : string,"sITV_11" : string,"sITV_12" : string,"sITV_13" : string,"sITV_14" : string,
//                                "sITV_15" : string,"sITV_16" : string,"sITV_17" : string,"sITV_18" : string,"sITV_19" : string,
//                                "sITV_20" : string,"sITV_21" : string,"sITV_22" : string,"sITV_23" : string,"sITV_24" : string,
//                                "sITV_25" : string,"sITV_26" : string,"sITV_27" : string,"sITV_28" : string,"sITV_29" : string,
//                                "sITV_30" : string,"sITV_31" : string,"sITV_32" : string,"sITV_33" : string,"sITV_34" : string,
//                                "sITV_35" : string,"sITV_36" : string,"sITV_37" : string,"sITV_38" : string,"sITV_39" : string,
//                                "sITV_40" : string,"sITV_41" : string,"sITV_42" : string,"sITV_43" : string,"sITV_44" : string,
//                                "sITV_45" : string,"sITV_46" : string,"sITV_47" : string,"sITV_48" : string,"sITV_49" : string,
//                                "sITV_50" : string,"sASK_COD" : string}},
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Beyond the five identifying fields, the request copies fifty interval values,
            // sITV_01 through sITV_50, with two-digit zero-padded names. Each one is required, so
            // a caller with fewer intervals must still supply all fifty keys.
            I_Json.put("WS_ID",iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ",iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sMCH_TYP",iMsgJson.getString("sMCH_TYP"));
            I_Json.put("sWRK_ID",iMsgJson.getString("sWRK_ID"));
            I_Json.put("sWRK_NAM",iMsgJson.getString("sWRK_NAM"));
            I_Json.put("sITV_01",iMsgJson.getString("sITV_01"));
            I_Json.put("sITV_02",iMsgJson.getString("sITV_02"));
            I_Json.put("sITV_03",iMsgJson.getString("sITV_03"));
            I_Json.put("sITV_04",iMsgJson.getString("sITV_04"));
            I_Json.put("sITV_05",iMsgJson.getString("sITV_05"));
            I_Json.put("sITV_06",iMsgJson.getString("sITV_06"));
            I_Json.put("sITV_07",iMsgJson.getString("sITV_07"));
            I_Json.put("sITV_08",iMsgJson.getString("sITV_08"));
            I_Json.put("sITV_09",iMsgJson.getString("sITV_09"));
            I_Json.put("sITV_10",iMsgJson.getString("sITV_10"));
            I_Json.put("sITV_11",iMsgJson.getString("sITV_11"));
            I_Json.put("sITV_12",iMsgJson.getString("sITV_12"));
            I_Json.put("sITV_13",iMsgJson.getString("sITV_13"));
            I_Json.put("sITV_14",iMsgJson.getString("sITV_14"));
            I_Json.put("sITV_15",iMsgJson.getString("sITV_15"));
            I_Json.put("sITV_16",iMsgJson.getString("sITV_16"));
            I_Json.put("sITV_17",iMsgJson.getString("sITV_17"));
            I_Json.put("sITV_18",iMsgJson.getString("sITV_18"));
            I_Json.put("sITV_19",iMsgJson.getString("sITV_19"));
            I_Json.put("sITV_20",iMsgJson.getString("sITV_20"));
            I_Json.put("sITV_21",iMsgJson.getString("sITV_21"));
            I_Json.put("sITV_22",iMsgJson.getString("sITV_22"));
            I_Json.put("sITV_23",iMsgJson.getString("sITV_23"));
            I_Json.put("sITV_24",iMsgJson.getString("sITV_24"));
            I_Json.put("sITV_25",iMsgJson.getString("sITV_25"));
            I_Json.put("sITV_26",iMsgJson.getString("sITV_26"));
            I_Json.put("sITV_27",iMsgJson.getString("sITV_27"));
            I_Json.put("sITV_28",iMsgJson.getString("sITV_28"));
            I_Json.put("sITV_29",iMsgJson.getString("sITV_29"));
            I_Json.put("sITV_30",iMsgJson.getString("sITV_30"));
            I_Json.put("sITV_31",iMsgJson.getString("sITV_31"));
            I_Json.put("sITV_32",iMsgJson.getString("sITV_32"));
            I_Json.put("sITV_33",iMsgJson.getString("sITV_33"));
            I_Json.put("sITV_34",iMsgJson.getString("sITV_34"));
            I_Json.put("sITV_35",iMsgJson.getString("sITV_35"));
            I_Json.put("sITV_36",iMsgJson.getString("sITV_36"));
            I_Json.put("sITV_37",iMsgJson.getString("sITV_37"));
            I_Json.put("sITV_38",iMsgJson.getString("sITV_38"));
            I_Json.put("sITV_39",iMsgJson.getString("sITV_39"));
            I_Json.put("sITV_40",iMsgJson.getString("sITV_40"));
            I_Json.put("sITV_41",iMsgJson.getString("sITV_41"));
            I_Json.put("sITV_42",iMsgJson.getString("sITV_42"));
            I_Json.put("sITV_43",iMsgJson.getString("sITV_43"));
            I_Json.put("sITV_44",iMsgJson.getString("sITV_44"));
            I_Json.put("sITV_45",iMsgJson.getString("sITV_45"));
            I_Json.put("sITV_46",iMsgJson.getString("sITV_46"));
            I_Json.put("sITV_47",iMsgJson.getString("sITV_47"));
            I_Json.put("sITV_48",iMsgJson.getString("sITV_48"));
            I_Json.put("sITV_49",iMsgJson.getString("sITV_49"));
            I_Json.put("sITV_50",iMsgJson.getString("sITV_50"));
            I_Json.put("sASK_COD","2");
            // Cmd_Workout46 and Cmd_Workout48 fill I_Json identically. The two differ only in
            // SVC_ID, sMSG and the CloudType tag.
            obj.put("SVC_ID", "INS_WRK_ITV_SET04");
            obj.put("sMSG", "TM1");
            obj.put("CloudType", CLOUD_WORKOUT_46);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Workout46 " + e.getMessage());
        }
    }
    /**
     * The CloudType tag for the workout-setting update built by Cmd_Workout48.
     */
    public static final String CLOUD_WORKOUT_48 = "CLOUD_WORKOUT_48";
    /** 운동세팅 수정**/
    public JSONObject Cmd_Workout48(JSONObject iMsgJson) throws JSONException {
        try {
//            {"SVC_ID" : "UPD_WRK_ITV_SET02","sMSG" : "SM1","I_Json" : {
//                    "WS_ID" : string,"iUSR_SEQ" : string, "sMCH_TYP" : string,"sWRK_ID" : string,
//                                "sWRK_NAM" : string,"sITV_01" : string,"sITV_02" : string,"sITV_03" : string,"sITV_04" : string,
//                                "sITV_05" : string,"sITV_06" : string,"sITV_07" : string,"sITV_08" : string,"sITV_09" : string,
//                                "sITV_10" : string,"sITV_11" : string,"sITV_12" : string,"sITV_13" : string,"sITV_14" : string,
//                                "sITV_15" : string,"sITV_16" : string,"sITV_17" : string,"sITV_18" : string,"sITV_19" : string,
//                                "sITV_20" : string,"sITV_21" : string,"sITV_22" : string,"sITV_23" : string,"sITV_24" : string,
//                                "sITV_25" : string,"sITV_26" : string,"sITV_27" : string,"sITV_28" : string,"sITV_29" : string,
//                                "sITV_30" : string,"sITV_31" : string,"sITV_32" : string,"sITV_33" : string,"sITV_34" : string,
//                                "sITV_35" : string,"sITV_36" : string,"sITV_37" : string,"sITV_38" : string,"sITV_39" : string,
//                                "sITV_40" : string,"sITV_41" : string,"sITV_42" : string,"sITV_43" : string,"sITV_44" : string,
//                                "sITV_45" : string,"sITV_46" : string,"sITV_47" : string,"sITV_48" : string,"sITV_49" : string,
//                                "sITV_50" : string,"sASK_COD" : string}}
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Reads the same five identifying keys and fifty sITV_ keys as Cmd_Workout46. Any
            // change to the interval layout has to be made in both builders.
            I_Json.put("WS_ID",iMsgJson.getString("WS_ID"));
            I_Json.put("iUSR_SEQ",iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sMCH_TYP",iMsgJson.getString("sMCH_TYP"));
            I_Json.put("sWRK_ID",iMsgJson.getString("sWRK_ID"));
            I_Json.put("sWRK_NAM",iMsgJson.getString("sWRK_NAM"));
            I_Json.put("sITV_01",iMsgJson.getString("sITV_01"));
            I_Json.put("sITV_02",iMsgJson.getString("sITV_02"));
            I_Json.put("sITV_03",iMsgJson.getString("sITV_03"));
            I_Json.put("sITV_04",iMsgJson.getString("sITV_04"));
            I_Json.put("sITV_05",iMsgJson.getString("sITV_05"));
            I_Json.put("sITV_06",iMsgJson.getString("sITV_06"));
            I_Json.put("sITV_07",iMsgJson.getString("sITV_07"));
            I_Json.put("sITV_08",iMsgJson.getString("sITV_08"));
            I_Json.put("sITV_09",iMsgJson.getString("sITV_09"));
            I_Json.put("sITV_10",iMsgJson.getString("sITV_10"));
            I_Json.put("sITV_11",iMsgJson.getString("sITV_11"));
            I_Json.put("sITV_12",iMsgJson.getString("sITV_12"));
            I_Json.put("sITV_13",iMsgJson.getString("sITV_13"));
            I_Json.put("sITV_14",iMsgJson.getString("sITV_14"));
            I_Json.put("sITV_15",iMsgJson.getString("sITV_15"));
            I_Json.put("sITV_16",iMsgJson.getString("sITV_16"));
            I_Json.put("sITV_17",iMsgJson.getString("sITV_17"));
            I_Json.put("sITV_18",iMsgJson.getString("sITV_18"));
            I_Json.put("sITV_19",iMsgJson.getString("sITV_19"));
            I_Json.put("sITV_20",iMsgJson.getString("sITV_20"));
            I_Json.put("sITV_21",iMsgJson.getString("sITV_21"));
            I_Json.put("sITV_22",iMsgJson.getString("sITV_22"));
            I_Json.put("sITV_23",iMsgJson.getString("sITV_23"));
            I_Json.put("sITV_24",iMsgJson.getString("sITV_24"));
            I_Json.put("sITV_25",iMsgJson.getString("sITV_25"));
            I_Json.put("sITV_26",iMsgJson.getString("sITV_26"));
            I_Json.put("sITV_27",iMsgJson.getString("sITV_27"));
            I_Json.put("sITV_28",iMsgJson.getString("sITV_28"));
            I_Json.put("sITV_29",iMsgJson.getString("sITV_29"));
            I_Json.put("sITV_30",iMsgJson.getString("sITV_30"));
            I_Json.put("sITV_31",iMsgJson.getString("sITV_31"));
            I_Json.put("sITV_32",iMsgJson.getString("sITV_32"));
            I_Json.put("sITV_33",iMsgJson.getString("sITV_33"));
            I_Json.put("sITV_34",iMsgJson.getString("sITV_34"));
            I_Json.put("sITV_35",iMsgJson.getString("sITV_35"));
            I_Json.put("sITV_36",iMsgJson.getString("sITV_36"));
            I_Json.put("sITV_37",iMsgJson.getString("sITV_37"));
            I_Json.put("sITV_38",iMsgJson.getString("sITV_38"));
            I_Json.put("sITV_39",iMsgJson.getString("sITV_39"));
            I_Json.put("sITV_40",iMsgJson.getString("sITV_40"));
            I_Json.put("sITV_41",iMsgJson.getString("sITV_41"));
            I_Json.put("sITV_42",iMsgJson.getString("sITV_42"));
            I_Json.put("sITV_43",iMsgJson.getString("sITV_43"));
            I_Json.put("sITV_44",iMsgJson.getString("sITV_44"));
            I_Json.put("sITV_45",iMsgJson.getString("sITV_45"));
            I_Json.put("sITV_46",iMsgJson.getString("sITV_46"));
            I_Json.put("sITV_47",iMsgJson.getString("sITV_47"));
            I_Json.put("sITV_48",iMsgJson.getString("sITV_48"));
            I_Json.put("sITV_49",iMsgJson.getString("sITV_49"));
            I_Json.put("sITV_50",iMsgJson.getString("sITV_50"));
            I_Json.put("sASK_COD","2");
            obj.put("SVC_ID", "UPD_WRK_ITV_SET02");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_WORKOUT_48);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Workout48 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the finished-workout save built by Cmd_Performance11.
     */
    public static final String CLOUD_PERFORMANCE_11 = "CLOUD_PERFORMANCE_11";
    /** 운동 종료 기록 저장 **/
    public JSONObject Cmd_Performance11(JSONObject iMsgJson) throws JSONException {
        try {
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Copies the device, duration, distance, calorie, pace and model fields under their
            // own names. Each is required.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            I_Json.put("fAVG_HRT_RAT", iMsgJson.getString("fAVG_HRT_RAT"));
            I_Json.put("fAVG_WAT", iMsgJson.getString("fAVG_WAT"));
            I_Json.put("fCOS_CAL", iMsgJson.getString("fCOS_CAL"));
            I_Json.put("fDEV_KM", iMsgJson.getString("fDEV_KM"));
            I_Json.put("fRUN_DST", iMsgJson.getString("fRUN_DST"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sAVG_PAC", iMsgJson.getString("sAVG_PAC"));
            I_Json.put("sDEV_CTY", iMsgJson.getString("sDEV_CTY"));
            I_Json.put("sDEV_MSN", iMsgJson.getString("sDEV_MSN"));
            I_Json.put("sDEV_TIM", iMsgJson.getString("sDEV_TIM"));
            I_Json.put("sDRT_TIM", iMsgJson.getString("sDRT_TIM"));
            I_Json.put("sEXC_MDL", iMsgJson.getString("sEXC_MDL"));
            I_Json.put("sEXC_MDL_NAM", iMsgJson.getString("sEXC_MDL_NAM"));
            I_Json.put("sMCH_TYP", iMsgJson.getString("sMCH_TYP"));
            I_Json.put("sWRK_NAM", iMsgJson.getString("sWRK_NAM"));
            I_Json.put("sOWN_GYM", iMsgJson.getString("sOWN_GYM"));
            // The creation date is read from CRE_DT and sent as dCRE_DT. It is the only renamed
            // key in this builder.
            I_Json.put("dCRE_DT", iMsgJson.getString("CRE_DT"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "INS_END_WKO_REC04");
            obj.put("sMSG", "SM1");
            obj.put("CloudType", CLOUD_PERFORMANCE_11);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Performance11 " + e.getMessage());
        }
    }

    /**
     * The CloudType tag for the body-index save built by Cmd_Body05.
     */
    public static final String CLOUD_BODY_5 = "CLOUD_BODY_5";
    /** 신체지표기록 저장 **/
    public JSONObject Cmd_Body05(JSONObject iMsgJson) throws JSONException {
        try {
            JSONObject obj = new JSONObject();
            JSONObject I_Json = new JSONObject();
            // Copies the measured body-composition values and their _L and _U companions one to
            // one. A single missing key aborts the whole request with a JSONException naming
            // Cmd_Body05.
            I_Json.put("WS_ID", iMsgJson.getString("WS_ID"));
            // The measurement date is read from MSR_DT and sent as dMSR_DT. A separate dMSR_DTE is
            // also read and sent near the end under its own name.
            I_Json.put("dMSR_DT", iMsgJson.getString("MSR_DT"));
            I_Json.put("fBDY_FAT", iMsgJson.getString("fBDY_FAT"));
            I_Json.put("fBDY_FAT_L", iMsgJson.getString("fBDY_FAT_L"));
            I_Json.put("fBDY_FAT_MAS", iMsgJson.getString("fBDY_FAT_MAS"));
            I_Json.put("fBDY_FAT_MAS_L", iMsgJson.getString("fBDY_FAT_MAS_L"));
            I_Json.put("fBDY_FAT_MAS_U", iMsgJson.getString("fBDY_FAT_MAS_U"));
            I_Json.put("fBDY_FAT_U", iMsgJson.getString("fBDY_FAT_U"));
            I_Json.put("fBMI", iMsgJson.getString("fBMI"));
            I_Json.put("fBMI_L", iMsgJson.getString("fBMI_L"));
            I_Json.put("fBMI_U", iMsgJson.getString("fBMI_U"));
            I_Json.put("fBMR", iMsgJson.getString("fBMR"));
            I_Json.put("fBON_MAS", iMsgJson.getString("fBON_MAS"));
            I_Json.put("fECR_WAT", iMsgJson.getString("fECR_WAT"));
            I_Json.put("fECR_WAT_L", iMsgJson.getString("fECR_WAT_L"));
            I_Json.put("fECR_WAT_U", iMsgJson.getString("fECR_WAT_U"));
            I_Json.put("fECW_TBW", iMsgJson.getString("fECW_TBW"));
            I_Json.put("fFAT_FRE_MAS", iMsgJson.getString("fFAT_FRE_MAS"));
            I_Json.put("fFAT_FRE_MAS_L", iMsgJson.getString("fFAT_FRE_MAS_L"));
            I_Json.put("fFAT_FRE_MAS_U", iMsgJson.getString("fFAT_FRE_MAS_U"));
            I_Json.put("fITR_WAT", iMsgJson.getString("fITR_WAT"));
            I_Json.put("fITR_WAT_L", iMsgJson.getString("fITR_WAT_L"));
            I_Json.put("fITR_WAT_U", iMsgJson.getString("fITR_WAT_U"));
            I_Json.put("fLFT_ARF_FMS", iMsgJson.getString("fLFT_ARF_FMS"));
            I_Json.put("fLFT_ARM_FAT", iMsgJson.getString("fLFT_ARM_FAT"));
            I_Json.put("fLFT_LGF_FMS", iMsgJson.getString("fLFT_LGF_FMS"));
            I_Json.put("fLFT_LGT", iMsgJson.getString("fLFT_LGT"));
            I_Json.put("fMinerals", iMsgJson.getString("fMinerals"));
            I_Json.put("fMinerals_L", iMsgJson.getString("fMinerals_L"));
            I_Json.put("fMinerals_U", iMsgJson.getString("fMinerals_U"));
            I_Json.put("fOBY_DGE", iMsgJson.getString("fOBY_DGE"));
            I_Json.put("fProtein", iMsgJson.getString("fProtein"));
            I_Json.put("fProtein_L", iMsgJson.getString("fProtein_L"));
            I_Json.put("fProtein_U", iMsgJson.getString("fProtein_U"));
            I_Json.put("fRIG_LGF_FMS", iMsgJson.getString("fRIG_LGF_FMS"));
            I_Json.put("fRIT_ARF_FMS", iMsgJson.getString("fRIT_ARF_FMS"));
            I_Json.put("fRIT_ARM_FAT", iMsgJson.getString("fRIT_ARM_FAT"));
            I_Json.put("fRIT_LGT", iMsgJson.getString("fRIT_LGT"));
            I_Json.put("fTAL_BDY_WAT", iMsgJson.getString("fTAL_BDY_WAT"));
            I_Json.put("fTAL_BDY_WAT_L", iMsgJson.getString("fTAL_BDY_WAT_L"));
            I_Json.put("fTAL_BDY_WAT_U", iMsgJson.getString("fTAL_BDY_WAT_U"));
            I_Json.put("fTRK_FAT_MAS", iMsgJson.getString("fTRK_FAT_MAS"));
            I_Json.put("fTrunk_fat", iMsgJson.getString("fTrunk_fat"));
            I_Json.put("fVCL_FAT_RTG", iMsgJson.getString("fVCL_FAT_RTG"));
            I_Json.put("fWeight", iMsgJson.getString("fWeight"));
            I_Json.put("fWeight_L", iMsgJson.getString("fWeight_L"));
            I_Json.put("fWeight_U", iMsgJson.getString("fWeight_U"));
            I_Json.put("fWIT_HI_RAO", iMsgJson.getString("fWIT_HI_RAO"));
            I_Json.put("fWIT_HI_RAO_L", iMsgJson.getString("fWIT_HI_RAO_L"));
            I_Json.put("fWIT_HI_RAO_U", iMsgJson.getString("fWIT_HI_RAO_U"));
            I_Json.put("iUSR_SEQ", iMsgJson.getString("iUSR_SEQ"));
            I_Json.put("sMCH_TYP", iMsgJson.getString("sMCH_TYP"));
            I_Json.put("dMSR_DTE", iMsgJson.getString("dMSR_DTE"));
            I_Json.put("sASK_COD", "2");
            obj.put("SVC_ID", "DB_BDY_IDX_REC06");
            obj.put("sMSG", "FM1|TM1");
            obj.put("CloudType", CLOUD_BODY_5);
            obj.put("I_Json", I_Json);
            return obj;
        } catch (JSONException e) {
            throw new JSONException("Cmd_Body05 " + e.getMessage());
        }
    }

    /**
     * A second group of string constants that no builder in this class writes. Each value is
     * distinct from every CloudType tag above, so a string equality test can tell any of them
     * apart from the request tags.
     */
    public static final String CLOUD_M_PERFORMANCE_DELETE = "CLOUD_M_PERFORMANCE_DELETE";
    public static final String CLOUD_M_PERFORMANCE_MAIN_REFRESH = "CLOUD_M_PERFORMANCE_MAIN_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_SESSION_REFRESH = "CLOUD_M_PERFORMANCE_SESSION_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_ADD = "CLOUD_M_PERFORMANCE_ADD";
    public static final String CLOUD_M_PERFORMANCE_YEAR_REFRESH = "CLOUD_M_PERFORMANCE_YEAR_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_MONTH_REFRESH = "CLOUD_M_PERFORMANCE_MONTH_REFRESH";
    public static final String CLOUD_M_TARGET_MAIN_REFRESH = "CLOUD_M_TARGET_MAIN_REFRESH";
    public static final String CLOUD_M_TARGET_SUB_REFRESH = "CLOUD_M_TARGET_SUB_REFRESH";
    /**
     * The value ends in _50, unlike its neighbours whose values match their names. Code comparing
     * against it must use the constant, not a spelled-out string.
     */
    public static final String CLOUD_M_TARGET_HISTORY_DELETE = "CLOUD_M_TARGET_HISTORY_DELETE_50";
    public static final String CLOUD_M_TARGET_HISTORY = "CLOUD_M_TARGET_HISTORY";
    public static final String CLOUD_M_TARGET_END = "CLOUD_M_TARGET_END";
    public static final String CLOUD_M_TARGET_DELETE = "CLOUD_M_TARGET_DELETE";
    public static final String CLOUD_M_TARGET_EDIT = "CLOUD_M_TARGET_EDIT";
    public static final String CLOUD_M_TARGET_ADD = "CLOUD_M_TARGET_ADD";
    public static final String CLOUD_M_TARGET_CONTINUOUS = "CLOUD_M_TARGET_CONTINUOUS";
    public static final String CLOUD_M_LOGIN = "CLOUD_M_LOGIN";
    public static final String CLOUD_M_BODY_EDIT = "CLOUD_M_BODY_EDIT";
    public static final String CLOUD_M_BODY_DELETE = "CLOUD_M_BODY_DELETE";
    public static final String CLOUD_M_BODY_MAIN_REFRESH = "CLOUD_M_BODY_MAIN_REFRESH";
    public static final String CLOUD_M_BODY_DETAIL_HISTORY = "CLOUD_M_BODY_DETAIL_HISTORY";
    public static final String CLOUD_M_BODY_BLE = "CLOUD_M_BODY_BLE";
    public static final String CLOUD_M_BODY_SUB_REFRESH = "CLOUD_M_BODY_SUB_REFRESH";
    public static final String CLOUD_M_BODY_DETAIL = "CLOUD_M_BODY_DETAIL";
    public static final String CLOUD_M_WORKOUT_MAIN_REFRESH = "CLOUD_M_WORKOUT_MAIN_REFRESH";
    public static final String CLOUD_M_WORKOUT_ADD = "CLOUD_M_WORKOUT_ADD";
    public static final String CLOUD_M_WORKOUT_DELETE = "CLOUD_M_WORKOUT_DELETE";
    public static final String CLOUD_M_WORKOUT_EDIT = "CLOUD_M_WORKOUT_EDIT";
    public static final String CLOUD_M_WORKOUT_SUB_REFRESH = "CLOUD_M_WORKOUT_SUB_REFRESH";
    public static final String CLOUD_M_SETTINGS_CHANGE_PASSWORD = "CLOUD_M_SETTINGS_CHANGE_PASSWORD";
    public static final String CLOUD_M_SETTINGS_EDIT = "CLOUD_M_SETTINGS_EDIT";
    public static final String CLOUD_M_GYM_REFRESH = "CLOUD_M_GYM_REFRESH";
    public static final String CLOUD_M_GYM_CHECK_REFRESH = "CLOUD_M_GYM_CHECK_REFRESH";
    public static final String CLOUD_M_GYM_BULLETIN_REFRESH = "CLOUD_M_GYM_BULLETIN_REFRESH";
    public static final String CLOUD_M_GYM_BULLETIN_DETAIL = "CLOUD_M_GYM_BULLETIN_DETAIL";
    public static final String CLOUD_M_GYM_CLASS_REFRESH = "CLOUD_M_GYM_CLASS_REFRESH";
    public static final String CLOUD_M_GYM_CLASS_CALENDAR_REFRESH = "CLOUD_M_GYM_CLASS_CALENDAR_REFRESH";
    public static final String CLOUD_M_GYM_CLASS_DETAIL = "CLOUD_M_GYM_CLASS_DETAIL";
    public static final String CLOUD_M_GYM_MY_CLASS_DETAIL = "CLOUD_M_GYM_MY_CLASS_DETAIL";
    public static final String CLOUD_M_GYM_MY_CLASS_ADD = "CLOUD_M_GYM_MY_CLASS_ADD";
    public static final String CLOUD_M_GYM_MY_CLASS_DELETE = "CLOUD_M_GYM_MY_CLASS_DELETE";
    public static final String CLOUD_M_GYM_MY_CLASS_REFRESH = "CLOUD_M_GYM_MY_CLASS_REFRESH";

    /**
     * Five more distinct string constants, also unused by the builders here. Their values equal
     * their names.
     */
    public static final String CLOUD_BODY_ARRANGE = "CLOUD_BODY_ARRANGE";
    public static final String CLOUD_PERFORMANCE_MONTH_ARRANGE = "CLOUD_PERFORMANCE_MONTH_ARRANGE";
    public static final String CLOUD_PERFORMANCE_YEAR_ARRANGE = "CLOUD_PERFORMANCE_YEAR_ARRANGE";
    public static final String CLOUD_TARGET_ARRANGE = "CLOUD_TARGET_ARRANGE";
    public static final String CLOUD_WORKOUT_ARRANGE = "CLOUD_WORKOUT_ARRANGE";

}
