/*
 * Gathers the app's shared vocabulary as public static fields: string keys for user, body, target
 * and settings data, readable labels, CLOUD_-prefixed tag strings, integer request codes,
 * number-format patterns, and a set of marker annotations. Nothing here runs logic, so behaviour
 * elsewhere depends only on the stored values, and any match against these fields works by
 * equality of those values. Several fields hold the same value, and the integer groups reuse the
 * same small numbers, so a bare value cannot be traced back to one field without knowing where it
 * came from. Every annotation here uses source retention and declares no elements, so the compiler
 * discards them and they impose no check on their own.
 */
package com.lornetra.circlefit.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static and no instance field exists, so an object made through the implicit
 * public constructor carries no data.
 */
public class Constants {


    /**
     * START, END and INDEX each hold their own name as text, so anything keyed by them matches on
     * exactly these upper-case words.
     */
    public static final String START = "START";
    public static final String END = "END";
    public static final String INDEX = "INDEX";

    // user account information
    public static final String USER_ACCOUNT = "Account";
    /**
     * Unlike the neighbouring user keys, which hold readable labels such as "User Name", this one
     * holds an upper-case word; changing the text changes what every equality check on it matches.
     */
    public static final String USER_PASSWORD = "PASSWORD";
    public static final String USER_NAME = "User Name";
    public static final String USER_GENDER = "Gender";
    public static final String USER_HEIGHT = "Height";
    public static final String USER_DATE_OF_BIRTH = "Date of Birth";
    public static final String USER_UNIT = "Unit";
    public static final String SETTING_ACCOUNTINFO = "Setting_accountInfo";

    // body error message
    public static final String DATA_SYNCING = "DATA SYNCING";

    // body data keys
    public static final String BODY_WEIGHT = "BODY_WEIGHT";
    public static final String BODY_FAT = "BODY_FAT";
    public static final String BODY_MINERALS = "BODY_MINERALS";
    public static final String BODY_PROTEIN = "BODY_PROTEIN";
    public static final String BODY_VCL_FAT_RATING = "BODY_VCL_FAT_RATING";
    public static final String BODY_MSR_DT = "BODY_MSR_DT";
    /**
     * From here the values drop the BODY_ prefix, so BODY_WEIGHT ("BODY_WEIGHT") and BODY_Weight
     * ("Weight") are two separate keys that never compare equal.
     */
    public static final String BODY_Weight = "Weight";
    public static final String BODY_Minerals = "Minerals";
    public static final String BODY_Protein = "Protein";
    public static final String BODY_BDY_FAT = "BDY_FAT";
    public static final String BODY_BMI = "BMI";
    /**
     * BMI_L is its own key, not a variant of BMI; a check for "BMI" does not match "BMI_L".
     */
    public static final String BODY_BMI_L = "BMI_L";
    public static final String BODY_BMR = "BMR";
    public static final String BODY_BON_MAS = "BON_MAS";
    public static final String BODY_ECR_WAT = "ECR_WAT";
    public static final String BODY_ITR_WAT = "ITR_WAT";
    public static final String BODY_OBY_DGE = "OBY_DGE";
    public static final String BODY_TAL_BDY_WAT = "TAL_BDY_WAT";
    /**
     * Holds "VCL_FAT_RTG", which differs from BODY_VCL_FAT_RATING ("BODY_VCL_FAT_RATING") declared
     * above; the two are not interchangeable.
     */
    public static final String BODY_VCL_FAT_RTG = "VCL_FAT_RTG";
    public static final String BODY_WIT_HI_RAO = "WIT_HI_RAO";

    // body machine type
    public static final String INBODY = "INBODY";
    /**
     * Machine types are compared as text, so INBODY and TANITA must keep their exact upper-case
     * spelling.
     */
    public static final String TANITA = "TANITA";

    // target tag
    public static final String TARGET_WEIGHT = "Target Weight";
    public static final String TARGET_BODY_FAT = "Target Body Fat";

    // target goal level
    public static final String GOLD = "1";
    /**
     * GOLD, SILVER and GOOD_TRY are the one-digit strings "1" to "3"; compare them with equals,
     * and note that "1" and "2" also serve as THIRD_PARTY_NIKE and THIRD_PARTY_GOOGLE, so such a
     * value alone does not show which group it belongs to.
     */
    public static final String SILVER = "2";
    public static final String GOOD_TRY = "3";


    // Gym information
    public static final String VERSION = "Version";
    public static final String NOTIFICATION = "Notification";
    public static final String PRIVACY_POLICY = "Privacy Policy";
    public static final String FITNESS_app = "Fitness app";
    public static final String WEARABLE_app = "Wearable app";
    /**
     * LOG_OUT holds "Log Out" while LOG_OUT_TITLE holds the lower-case "log out title"; they are
     * distinct values.
     */
    public static final String LOG_OUT = "Log Out";
    public static final String LOG_OUT_TITLE = "log out title";

    //performance  type
    public static final String TREADMILL = "Treadmill";
    /**
     * The performance types are readable labels with spaces, for example "Upright Bike" and
     * "Recumbent Bike", so a match needs the exact spacing and case.
     */
    public static final String ELLIPTICAL = "Elliptical";
    public static final String UPRIGHT_BIKE = "Upright Bike";
    public static final String RECUMBENT_BIKE = "Recumbent Bike";
    // performance item
    public static final String TITLE = "title";
    /**
     * TITLE is the only lower-case value among the performance items; "Title" would not match it.
     */
    public static final String DISTANCE = "Distance";
    public static final String CALORIES = "Calories";
    public static final String FREQUENCY = "Frequency";

    public static final String SP_NAME = "settings";
    public static final String SP_GYM_CODE = "SP_GYM_CODE";
    /**
     * Holds "Account", the same value as USER_ACCOUNT, so both fields read and write one and the
     * same key wherever they are used.
     */
    public static final String SP_LOGIN_ACCOUNT = "Account";
    /**
     * These third-party ids are strings "1" to "7" and do not line up with the integer
     * REQUEST_THIRD_PARTY_APP_ codes below, for example Garmin is "7" here but 5 there, so one
     * cannot be converted to the other by value.
     */
    public static final String THIRD_PARTY_NIKE = "1";
    public static final String THIRD_PARTY_GOOGLE = "2";
    public static final String THIRD_PARTY_MY_MAP = "3";
    public static final String THIRD_PARTY_RUNKEEPER = "4";
    public static final String THIRD_PARTY_FITBE = "5";
    public static final String THIRD_PARTY_JAWBON = "6";
    public static final String THIRD_PARTY_GARMIN = "7";
    public static final String NIKE_PLUS = "Nike+";
    public static final String GOOGLE_FIT = "Google Fit";
    public static final String RUN_KEEPER = "Runkeeper";
    public static final String JAWBONE = "Jawbone";
    /**
     * JAWBON holds "Jawbon" and JAWBONE holds "Jawbone"; an equality check on one never matches
     * the other.
     */
    public static final String JAWBON = "Jawbon";
    public static final String FITBIT = "Fitbit";
    public static final String GARMIN = "Garmin";
    /**
     * The MY_MAP_ values ("Mymaprun" and so on) and the MAP_MY_ values ("MapMyrun" and so on) are
     * different strings, so each set only matches its own spelling.
     */
    public static final String MY_MAP_RUN="Mymaprun";
    public static final String MY_MAP_WALK="Mymapwalk";
    public static final String MY_MAP_RIDE="Mymapride";
    public static final String MAP_MY_FITNESS = "MapMyFitness";
    public static final String MAP_MY_RIDE = "MapMyride";
    public static final String MAP_MY_RUN = "MapMyrun";
    public static final String MAP_MY_WALK = "MapMywalk";
    public static final String MANUAL_NAME = "Manual Name";
    public static final String WEB = "Web";

    //Intent request code
    public static final int REQUEST_CODE_WORKOUT_ADD = 1;
    /**
     * The request codes 1 to 9 are distinct within this group, so each can stand for one case of a
     * single switch; a new code needs a number not yet used here.
     */
    public static final int REQUEST_CODE_WORKOUT_EDIT = 2;
    public static final int REQUEST_CODE_TARGET_ADD = 3;
    public static final int REQUEST_CODE_PERFORMANCE_SESSION_ADD = 4;
    public static final int REQUEST_CODE_SETTING = 5;
    public static final int REQUEST_CODE_GYM_DETAIL = 6;
    public static final int REQUEST_CODE_MAIN_PAGE = 7;
    public static final int REQUEST_CODE_TUTORIAL = 8;
    public static final int REQUEST_CODE_TARGET_HISTORY = 9;

    /**
     * Source-only marker with no elements; it declares no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityRequestType{}

    //Third party
    public static final int REQUEST_THIRD_PARTY_APP_GOOGLEHEALTH = 1;// google fit
    /**
     * The six codes are 0 to 5 with RUNKEEPER at 0, distinct within this group but overlapping the
     * activity request codes 1 to 5, so a handler must know which group a number came from.
     */
    public static final int REQUEST_THIRD_PARTY_APP_MYMAP = 2; // 合併map
    public static final int REQUEST_THIRD_PARTY_APP_FITBIT = 3;
    public static final int REQUEST_THIRD_PARTY_APP_JAWBONE = 4;
    public static final int REQUEST_THIRD_PARTY_APP_RUNKEEPER = 0;
    public static final int REQUEST_THIRD_PARTY_APP_GARMIN = 5;

    /**
     * Like the other markers it has no elements, so it records intent in source only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThirdPartyType{}

    // Bundle id
    public static final String BUNDLE_INDEX = "BUNDLE_INDEX";
    /**
     * Bundle keys hold their own names as text; putting and reading a value must use the same
     * field or the same exact string.
     */
    public static final String BUNDLE_ID = "BUNDLE_ID";
    public static final String BUNDLE_TYPE = "BUNDLE_TYPE";
    /**
     * KLOG_TARGET follows the same rule: its value equals its name, and lookups match on that
     * text.
     */
    public static final String KLOG_TARGET="KLOG_TARGET";
    public static final String CIRCLE = "CIRCLE";
    public static final String PAGE_OF_FRAGMENT = "PAGE_OF_FRAGMENT";
    public static final String TYPE_OF_FRAGMENT = "TYPE_OF_FRAGMENT";





    /**
     * No constants are declared beside this marker; it is an empty source-only annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BodyDetailTitleType{}

    // Fragment request type
    public static final String FRAGMENT_BODY = "FRAGMENT_BODY";
    /**
     * FRAGMENT_BODY and FRAGMENT_TARGET are the only two values in this group.
     */
    public static final String FRAGMENT_TARGET = "FRAGMENT_TARGET";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RefreshFragmentType{}

    // language  type
    public static String language ="";
    /**
     * SINGE and MEDIUM hold their own names as text.
     */
    public static final String SINGE = "SINGE";
    public static final String MEDIUM = "MEDIUM";

    @Retention(RetentionPolicy.SOURCE)
    public @interface DecimalType {}

    /**
     * Read as java.text.DecimalFormat patterns with the default half-even rounding, 3.456 becomes
     * "3.5" under "#0.0", "3.46" under "#0.00" and "3" under "#0", and 0.5 under "#0" becomes "0";
     * the leading zero keeps at least one integer digit.
     */
    public static final String DECIMAL_POINT_1 = "#0.0";
    public static final String DECIMAL_POINT_2 = "#0.00";
    public static final String DECIMAL_POINT_0 = "#0";

    /**
     * IS_DEFAULT holds its own name as text.
     */
    public static final String IS_DEFAULT = "IS_DEFAULT";

    // notification type status 1= 已發送
    public static final String NOT_PUSH = "0";
    /**
     * NOT_PUSH is "0" and PUSH_ALREADY is "1"; as strings they must be compared with equals, not
     * parsed and ordered.
     */
    public static final String PUSH_ALREADY = "1";
    // order type
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerOrderType{}

    //Target type A:add D:delete E:End F:Finished O:On Going U:Update
    public static final String E= "E";
    /**
     * The one-letter values are distinct from each other, but O equals TARGET_ON_GOING below, so
     * either field matches the same stored "O".
     */
    public static final String F ="F";
    public static final String B = "B";
    public static final String A = "A";
    public static final String T = "T";
    public static final String M = "M";
    public static final String R = "R";
    public static final String O = "O";
    public static final String U="U";
    /**
     * Holds "D", the same as TARGET_HISTORY_DELETE, so a status of "D" cannot by itself tell a
     * target deletion from a history deletion.
     */
    public static final String TARGET_DELETE = "D";
    public static final String TARGET_ON_GOING ="O";
    /**
     * K and C appear only in these two fields, so they do not collide with the one-letter values
     * above.
     */
    public static final String TARGET_CONTINUE ="K";
    public static final String TARGET_HISTORY_ADD ="C";
    public static final String TARGET_HISTORY_DELETE ="D";

    /**
     * Each CLOUD_ tag holds exactly its own field name as text, so renaming a field keeps every
     * match working while editing the literal changes what matches.
     */
    public static final String CLOUD_LOGIN_AND_REFRESH_20 ="CLOUD_LOGIN_AND_REFRESH_20";
    public static final String CLOUD_LOGIN_20="CLOUD_LOGIN_20";

    public static final String CLOUD_FORGET_PASSWORD="CLOUD_FORGET_PASSWORD";
    /**
     * CLOUD_FORGET_PASSWORD and CLOUD_FORGET_PASSWORD_63 differ only by the suffix, which is part
     * of the string, so they never compare equal.
     */
    public static final String CLOUD_FORGET_PASSWORD_63="CLOUD_FORGET_PASSWORD_63";

    public static final String CLOUD_PERFORMANCE_ADD_11="CLOUD_PERFORMANCE_ADD_11";
    /**
     * Several tags share a numeric suffix, such as this one, CLOUD_PERFORMANCE_MONTH_DATA_LIST_34
     * and CLOUD_PERFORMANCE_YEAR_34, yet each is a distinct string.
     */
    public static final String CLOUD_PERFORMANCE_MONTH_LIST_34="CLOUD_PERFORMANCE_MONTH_LIST_34";
    public static final String CLOUD_PERFORMANCE_YEAR_LIST_26="CLOUD_PERFORMANCE_YEAR_LIST_26";
    public static final String CLOUD_TARGET_LIST_24="CLOUD_TARGET_LIST_24";
    public static final String CLOUD_TARGET_DISTANCE_16="CLOUD_TARGET_DISTANCE_16";
    public static final String CLOUD_TARGET_CALORIES_16="CLOUD_TARGET_CALORIES_16";
    public static final String CLOUD_WORKOUT_SUB_LIST_9="CLOUD_WORKOUT_SUB_LIST_9";
    public static final String CLOUD_WORKOUT_ADD_46="CLOUD_WORKOUT_ADD_46";
    public static final String CLOUD_WORKOUT_48="CLOUD_WORKOUT_48";
    public static final String CLOUD_WORKOUT_DELETE_42 ="CLOUD_WORKOUT_DELETE_42";
    /**
     * Unlike most tags in this block, the ARRANGE tags carry no numeric suffix.
     */
    public static final String CLOUD_WORKOUT_ARRANGE ="CLOUD_WORKOUT_ARRANGE";

    /**
     * The CLOUD_GYM_ tags differ only in their number, so one wrong digit selects a different tag.
     */
    public static final String CLOUD_GYM_30 = "CLOUD_GYM_30";
    public static final String CLOUD_GYM_31 = "CLOUD_GYM_31";
    public static final String CLOUD_GYM_32 = "CLOUD_GYM_32";
    public static final String CLOUD_GYM_39 = "CLOUD_GYM_39";
    public static final String CLOUD_GYM_13 = "CLOUD_GYM_13";
    public static final String CLOUD_GYM_29 = "CLOUD_GYM_29";
    public static final String CLOUD_GYM_47 = "CLOUD_GYM_47";
    public static final String CLOUD_GYM_64 = "CLOUD_GYM_64";

    public static final String CLOUD_SIGN_UP_44 ="CLOUD_SIGN_UP_44";

    public static final String CLOUD_SETTINGS_17 ="CLOUD_SETTINGS_17";
    /**
     * Shares the suffix 37 with CLOUD_SETTINGS_UPDATE_PASSWORD_37 but is a different value.
     */
    public static final String CLOUD_SETTINGS_37 ="CLOUD_SETTINGS_37";
    public static final String CLOUD_SETTINGS_EDIT_45 ="CLOUD_SETTINGS_EDIT_45";
    public static final String CLOUD_SETTINGS_THIRD_PARTY_43 ="CLOUD_SETTINGS_THIRD_PARTY_43";
    public static final String CLOUD_SETTINGS_THIRD_PARTY_LIST_62 ="CLOUD_SETTINGS_THIRD_PARTY_LIST_62";
    public static final String CLOUD_SETTINGS_UPDATE_PASSWORD_37 ="CLOUD_SETTINGS_UPDATE_PASSWORD_37";
    /**
     * Shares the suffix 45 with CLOUD_SETTINGS_EDIT_45; the two strings are still distinct.
     */
    public static final String CLOUD_SETTINGS_45= "CLOUD_SETTINGS_45";

    public static final String CLOUD_TARGET_23 ="CLOUD_TARGET_23";
    public static final String CLOUD_TARGET_HISTORY_50 ="CLOUD_TARGET_HISTORY_50";
    public static final String CLOUD_TARGET_HISTORY_LIST_59 ="CLOUD_TARGET_HISTORY_LIST_59";
    public static final String CLOUD_TARGET_FREQUENCY_DATA_60 ="CLOUD_TARGET_FREQUENCY_DATA_60";
    /**
     * The suffix 50 also appears in CLOUD_TARGET_HISTORY_50 and CLOUD_M_TARGET_HISTORY_DELETE_50,
     * all three separate values.
     */
    public static final String CLOUD_M_TARGET_HISTORY_ADD_50 ="CLOUD_M_TARGET_HISTORY_ADD_50";
    public static final String CLOUD_TARGET_ARRANGE ="CLOUD_TARGET_ARRANGE";

    public static final String CLOUD_WORKOUT_9 ="CLOUD_WORKOUT_9";
    public static final String CLOUD_WORKOUT_10 ="CLOUD_WORKOUT_10";
    public static final String CLOUD_WORKOUT_MAIN_LIST_10 ="CLOUD_WORKOUT_MAIN_LIST_10";
    public static final String CLOUD_WORKOUT_EDIT_48 ="CLOUD_WORKOUT_EDIT_48";

    /**
     * CLOUD_PERFORMANCE_11 and CLOUD_PERFORMANCE_ADD_11 are two separate strings with the same
     * suffix.
     */
    public static final String CLOUD_PERFORMANCE_11="CLOUD_PERFORMANCE_11";

    public static final String CLOUD_PERFORMANCE_DELETE_12 ="CLOUD_PERFORMANCE_DELETE_12";
    public static final String CLOUD_PERFORMANCE_SESSION_LIST_21 ="CLOUD_PERFORMANCE_SESSION_LIST_21";
    public static final String CLOUD_PERFORMANCE_MONTH_DATA_LIST_34 ="CLOUD_PERFORMANCE_MONTH_DATA_LIST_34";
    public static final String CLOUD_PERFORMANCE_MONTH_MAIN_LIST_35 ="CLOUD_PERFORMANCE_MONTH_MAIN_LIST_35";
    public static final String CLOUD_PERFORMANCE_YEAR_MAIN_LIST_26 ="CLOUD_PERFORMANCE_YEAR_MAIN_LIST_26";
    public static final String CLOUD_PERFORMANCE_YEAR_CHECK_35 ="CLOUD_PERFORMANCE_YEAR_CHECK_35";
    public static final String CLOUD_PERFORMANCE_DAY_DATA_LIST_33 ="CLOUD_PERFORMANCE_DAY_DATA_LIST_33";
    public static final String CLOUD_PERFORMANCE_DAY_LIST_33 ="CLOUD_PERFORMANCE_DAY_LIST_33";
    public static final String CLOUD_PERFORMANCE_YEAR_34 ="CLOUD_PERFORMANCE_YEAR_34";

    public static final String CLOUD_M_BODY_LIST_15="CLOUD_M_BODY_LIST_15";
    public static final String CLOUD_M_BODY_HISTORY_14="CLOUD_M_BODY_HISTORY_14";

    public static final String CLOUD_BODY_5="CLOUD_BODY_5";

    public static final String CLOUD_BODY_ARRANGE ="CLOUD_BODY_ARRANGE";

    public static final String CLOUD_M_GYM_CLASS_DETAIL="CLOUD_M_GYM_CLASS_DETAIL";
    /**
     * The gym class tags without a suffix differ from the suffixed ones such as
     * CLOUD_M_GYM_CLASS_DETAIL_32 below.
     */
    public static final String CLOUD_M_GYM_CLASS_DELETE="CLOUD_M_GYM_CLASS_DELETE"; // 刪除
    public static final String CLOUD_M_GYM_CLASS_ADD="CLOUD_M_GYM_CLASS_ADD";

    public static final String CLOUD_M_GYM_BULLETIN_DETAIL="CLOUD_M_GYM_BULLETIN_DETAIL";
    public static final String CLOUD_M_GYM_BULLETIN_REFRESH="CLOUD_M_GYM_BULLETIN_REFRESH";

    public static final String CLOUD_M_GYM_CHECK_REFRESH="CLOUD_M_GYM_CHECK_REFRESH";
    public static final String CLOUD_M_GYM_CODE_LIST="CLOUD_M_GYM_CODE_LIST";
    /**
     * CLOUD_M_GYM_CODE_LIST and CLOUD_M_GYM_CODE_LIST_64 are distinct, and neither equals
     * CLOUD_GYM_64.
     */
    public static final String CLOUD_M_GYM_CODE_LIST_64="CLOUD_M_GYM_CODE_LIST_64";

    //=========CLOUD M Use=============================
    public static final String CLOUD_M_LOGIN = "CLOUD_M_LOGIN";
    /**
     * CLOUD_M_ tags follow the same rule: the value is the field name, so each one is unique
     * exactly as its name is.
     */
    public static final String CLOUD_M_THIRD_PARTY = "CLOUD_M_THIRD_PARTY";

    public static final String CLOUD_M_ALL_REFRESH="CLOUD_M_ALL_REFRESH";

    public static final String CLOUD_M_TARGET_HISTORY="CLOUD_M_TARGET_HISTORY";
    public static final String CLOUD_M_TARGET_HISTORY_DELETE="CLOUD_M_TARGET_HISTORY_DELETE";
    public static final String CLOUD_M_TARGET_DELETE="CLOUD_M_TARGET_DELETE";
    public static final String CLOUD_M_TARGET_EDIT="CLOUD_M_TARGET_EDIT";
    public static final String CLOUD_M_TARGET_ADD="CLOUD_M_TARGET_ADD";
    public static final String CLOUD_M_TARGET_MAIN_REFRESH="CLOUD_M_TARGET_MAIN_REFRESH";
    public static final String CLOUD_M_TARGET_END="CLOUD_M_TARGET_END";
    /**
     * CLOUD_M_TARGET_HALF_END and CLOUD_M_TARGET_END are separate values.
     */
    public static final String CLOUD_M_TARGET_HALF_END="CLOUD_M_TARGET_HALF_END";
    public static final String CLOUD_M_TARGET_REFRESH="CLOUD_M_TARGET_REFRESH";
    public static final String CLOUD_M_TARGET_CONTINUOUS="CLOUD_M_TARGET_CONTINUOUS";
    public static final String CLOUD_M_TARGET_SUB_REFRESH="CLOUD_M_TARGET_SUB_REFRESH";
    /**
     * CLOUD_M_TARGET_ADD_23, CLOUD_M_TARGET_EDIT_23, CLOUD_M_TARGET_DELETE_23 and CLOUD_TARGET_23
     * all end in 23 but never compare equal.
     */
    public static final String CLOUD_M_TARGET_ADD_23="CLOUD_M_TARGET_ADD_23";
   public static final String CLOUD_M_TARGET_EDIT_23="CLOUD_M_TARGET_EDIT_23";
    public static final String CLOUD_M_TARGET_DELETE_23="CLOUD_M_TARGET_DELETE_23";
    public static final String CLOUD_M_TARGET_HISTORY_DELETE_50="CLOUD_M_TARGET_HISTORY_DELETE_50";

    public static final String CLOUD_M_GYM_CLASS_CALENDAR_REFRESH ="CLOUD_M_GYM_CLASS_CALENDAR_REFRESH";
    public static final String CLOUD_M_GYM_CLASS_REFRESH ="CLOUD_M_GYM_CLASS_REFRESH";
    public static final String CLOUD_M_GYM_BULLETIN_MAIN_LIST_29 = "CLOUD_M_GYM_BULLETIN_MAIN_LIST_29";
    public static final String CLOUD_M_GYM_BULLETIN_SUB_LIST_30 = "CLOUD_M_GYM_BULLETIN_SUB_LIST_30";
    public static final String CLOUD_M_GYM_CLASS_CALENDAR_LIST_31 = "CLOUD_M_GYM_CLASS_CALENDAR_LIST_31";
    public static final String CLOUD_M_GYM_CLASS_DETAIL_32="CLOUD_M_GYM_CLASS_DETAIL_32";
    public static final String CLOUD_M_GYM_REFRESH ="CLOUD_M_GYM_REFRESH";

    public static final String CLOUD_M_GYM_MY_CLASS_LIST_39="CLOUD_M_GYM_MY_CLASS_LIST_39";
    public static final String CLOUD_M_GYM_MY_CLASS_REFRESH="CLOUD_M_GYM_MY_CLASS_REFRESH";

    public static final String CLOUD_M_GYM_MY_CLASS_DETAIL="CLOUD_M_GYM_MY_CLASS_DETAIL";
    public static final String CLOUD_M_GYM_MY_CLASS_DELETE_13="CLOUD_M_GYM_MY_CLASS_DELETE_13";   // 移除

    // MY class add
    public static final String CLOUD_M_GYM_MY_CLASS_ADD_47="CLOUD_M_GYM_MY_CLASS_ADD_47";
    /**
     * This unsuffixed delete tag is a different string from CLOUD_M_GYM_MY_CLASS_DELETE_13 above,
     * so the two cannot stand in for each other.
     */
    public static final String CLOUD_M_GYM_MY_CLASS_DELETE="CLOUD_M_GYM_MY_CLASS_DELETE";   // 移除
    public static final String CLOUD_M_GYM_MY_CLASS_ADD="CLOUD_M_GYM_MY_CLASS_ADD";


    // ================ Body

    public static final String CLOUD_BODY_14="CLOUD_BODY_14";
    public static final String CLOUD_BODY_15="CLOUD_BODY_15";

    public static final String  CLOUD_M_BODY_SUB_REFRESH ="CLOUD_M_BODY_SUB_REFRESH";
    public static final String CLOUD_M_BODY_REFRESH="CLOUD_M_BODY_REFRESH";
    public static final String  CLOUD_M_BODY_MAIN_REFRESH ="CLOUD_M_BODY_MAIN_REFRESH";
   /**
    * CLOUD_M_BODY_ADD_5 and CLOUD_BODY_5 share only the suffix; each matches just its own text.
    */
   public static final String CLOUD_M_BODY_ADD_5="CLOUD_M_BODY_ADD_5";
    public static final String CLOUD_M_BODY_BLE="CLOUD_M_BODY_BLE";
    public static final String CLOUD_M_BODY_EDIT="CLOUD_M_BODY_EDIT";
    public static final String CLOUD_M_BODY_DELETE="CLOUD_M_BODY_DELETE";
    public static final String CLOUD_M_BODY_HISTORY="CLOUD_M_BODY_HISTORY";
    public static final String CLOUD_M_BODY_DETAIL="CLOUD_M_BODY_DETAIL";

// ===================== Workout =======================================
    public static final String CLOUD_M_WORKOUT_DELETE="CLOUD_M_WORKOUT_DELETE";
    /**
     * Workout tags have no numeric suffix in this block.
     */
    public static final String CLOUD_M_WORKOUT_EDIT="CLOUD_M_WORKOUT_EDIT";
    public static final String CLOUD_M_WORKOUT_ADD="CLOUD_M_WORKOUT_ADD";
    public static final String CLOUD_M_WORKOUT_MAIN_REFRESH ="CLOUD_M_WORKOUT_MAIN_REFRESH";
    public static final String CLOUD_M_WORKOUT_SUB_REFRESH ="CLOUD_M_WORKOUT_SUB_REFRESH";

    // ========================= Performance
    public static final String CLOUD_M_PERFORMANCE_ADD="CLOUD_M_PERFORMANCE_ADD";
    public static final String CLOUD_M_PERFORMANCE_DELETE="CLOUD_M_PERFORMANCE_DELETE";
    /**
     * Session tags are separate from the plain performance add and delete tags; each is matched by
     * its full name.
     */
    public static final String CLOUD_M_PERFORMANCE_SESSION_ADD="CLOUD_M_PERFORMANCE_SESSION_ADD";
    public static final String CLOUD_M_PERFORMANCE_SESSION_DELETE="CLOUD_M_PERFORMANCE_SESSION_DELETE";
    public static final String CLOUD_M_PERFORMANCE_SESSION_REFRESH ="CLOUD_M_PERFORMANCE_SESSION_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_YEAR_REFRESH ="CLOUD_M_PERFORMANCE_YEAR_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_MONTH_REFRESH ="CLOUD_M_PERFORMANCE_MONTH_REFRESH";
    public static final String CLOUD_M_PERFORMANCE_MAIN_REFRESH ="CLOUD_M_PERFORMANCE_MAIN_REFRESH";
    public static final String CLOUD_PERFORMANCE_YEAR_ARRANGE ="CLOUD_PERFORMANCE_YEAR_ARRANGE"; // 年度 更新列表
    public static final String CLOUD_PERFORMANCE_MONTH_ARRANGE ="CLOUD_PERFORMANCE_MONTH_ARRANGE"; // 月度 更新列表


    // setting page
    public static final String CLOUD_M_SETTINGS_EDIT_UNT ="CLOUD_M_SETTINGS_EDIT_UNT";
    public static final String CLOUD_M_SETTINGS_EDIT_HIG="CLOUD_M_SETTINGS_EDIT_HIG";
    /**
     * CHANGE_PASSWORD and EDIT_PASSWORD are distinct tags, as is the shorter
     * CLOUD_M_SETTINGS_EDIT.
     */
    public static final String CLOUD_M_SETTINGS_CHANGE_PASSWORD ="CLOUD_M_SETTINGS_CHANGE_PASSWORD";
    public static final String CLOUD_M_SETTINGS_EDIT_NAME="CLOUD_M_SETTINGS_EDIT_NAME";
    public static final String CLOUD_M_SETTINGS_EDIT_PASSWORD ="CLOUD_M_SETTINGS_EDIT_PASSWORD";
    public static final String CLOUD_M_SETTINGS_EDIT ="CLOUD_M_SETTINGS_EDIT";

    public static final String CHANGE_FACILITY_CODE="Change Facility Code";
    /**
     * The value repeats the field name, WARING spelling included, so any check must use that exact
     * text.
     */
    public static final String WARING_FACILITY_CODE_NOT_FOUND ="WARING_FACILITY_CODE_NOT_FOUND";

    /**
     * Another empty source-only marker; it lists no request types and is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerRequestType{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface WorkoutAddAndEditType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetGoalLevel {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetGoalItem {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingSex {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingUnit {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetTag {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface BodyMachineType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface WorkoutMachineType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PerformanceMachineType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PerformanceGoalType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetGoalType {}

    /**
     * The last marker; like the rest it has no elements and takes no arguments when applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TargetStsType {}
}
