/*
 * Sets up process-wide services when the app process starts and exposes static accessors to them.
 * onCreate stores the Application instance and then initialises BLE, crash handling, the
 * "settings" preference file, lifecycle callbacks, the social SDKs, logging, the database and
 * toast helpers, in that order. The static helpers getApp, getSP, setSP and SP read fields that
 * only onCreate assigns, so they work only after it has run. The device language decides whether
 * the Weibo SDK is installed.
 */
package com.lornetra.circlefit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.lornetra.circlefit.Utils.AppLifecycleCallback;
import com.lornetra.circlefit.Utils.CrashHandlerUtils;
import com.lornetra.circlefit.Utils.CustomToast;
import com.lornetra.circlefit.Utils.Utils;
import com.lornetra.circlefit.db.DBManager;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.socks.library.KLog;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.util.Locale;

public class BaseApplication extends Application {

    public static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * Created when the class loads rather than in onCreate, and shared through getDBManager until
     * setDBManager replaces it.
     */
    private static AllDBManager allDbManager = new AllDBManager();

    public static SharedPreferences getSP() {
        return settings;
    }
    /**
     * Each call opens its own editor and uses commit, which writes synchronously before returning.
     * The branch is picked by the runtime type of value; a null or a type not listed matches no
     * branch, so nothing is stored and no error is raised.
     */
    public static void setSP(String key, Object value) {
        if(value instanceof String) {
            settings.edit().putString(key, (String) value).commit();
        } else if(value instanceof Integer) {
            settings.edit().putInt(key, (Integer) value).commit();
        } else if(value instanceof Boolean) {
            settings.edit().putBoolean(key, (Boolean) value).commit();
        } else if(value instanceof Float) {
            settings.edit().putFloat(key, (Float) value).commit();
        } else if(value instanceof Long) {
            settings.edit().putLong(key, (Long) value).commit();
        }
    }

    /**
     * Each reader returns def when key is absent. The boxed defaults are unboxed for the platform
     * call, so passing null as def throws NullPointerException.
     */
    public static class SP {
        public static String getString(String key, String def) {
            return settings.getString(key, def);
        }

        public static int getInt(String key, int def) {
            return settings.getInt(key, def);
        }

        public static Boolean getBoolean(String key, Boolean def) {
            return settings.getBoolean(key, def);
        }

        public static Float getFloat(String key, Float def) {
            return settings.getFloat(key, def);
        }

        public static Long getLong(String key, Long def) {
            return settings.getLong(key, def);
        }
    }

    public static AllDBManager getDBManager() {
        return allDbManager;
    }

    public static void setDBManager(AllDBManager dbManager) {
        allDbManager = dbManager;
    }

    public static final String TYPE_OF_WORKOUT = "TYPE_OF_WORKOUT";

    public static final int SIGN_UP_ACTIVITY = 0;

    public static final int SHARE_FACEBOOK = 0;
    public static final int SHARE_TWITTER = 1;
    public static final int SHARE_WELBO = 2;
    public static final int SHARE_INSTAGRAM = 3;
    public static final int BODY_DEFAULT = 0;
    public static final int BODY_KEY_MEASUREMENTS = 1;
    public static final int BODY_MUSCLE_MASS = 2;
    public static final int BODY_BODY_FAT = 3;
    public static final String MOBILE = "2";
    /**
     * Stays null until onCreate opens the preference file, so every SP and setSP call before that
     * fails.
     */
    private static SharedPreferences settings = null;

    //Twitter
    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    private static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    //Debug Configuration
    public static final boolean DEBUG = false;

    private static Application sApplication;



    /**
     * Get Application Context
     *
     * @return Application Context
     */
    public static Application getApp() {
        // sApplication is assigned only in onCreate, so calls made earlier reach the throw.
        if (sApplication != null) return sApplication;
        throw new NullPointerException("u should init first");
    }

    /**
     * Is rtl
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    /**
     * Is rtl
     *
     * @param locale The locale.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isRTL(Locale locale) {
        // getDisplayName renders the locale's name in the default display locale, and only its
        // first character is tested. For an Arabic default locale the name is written in Arabic
        // script, whose letters report DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC, so the result is true.
        final byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        Utils.init(getApplicationContext());
        // Stored before the other initialisers run, so any of them that calls getApp already gets
        // this instance.
        sApplication = this;
        BleManager.getInstance().init(this);
        // The BLE connect timeout is in milliseconds, so 10000L allows 10 seconds.
        BleManager.getInstance().setConnectOverTime(10000L);
        CrashHandlerUtils.getInstance().init(this);
        //初始化 setting
        settings = BaseApplication.this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        initTwitter();
        // Takes only the part before any underscore. A code without one, such as "ru", is kept
        // whole.
        com.lornetra.circlefit.constant.Constants.language = getResources().getConfiguration().locale.getLanguage().split("_")[0];
        // The Weibo SDK is installed for every language except Russian.
        if (!com.lornetra.circlefit.constant.Constants.language.equals("ru"))
            initWeibo();

        // DEBUG is false, so KLog output is switched off.
        KLog.init(DEBUG);
        DBManager.init(this);
        CustomToast.getInstance().init(this);

        // Integer.MAX_VALUE is above every numbered log priority, so no ordinary message passes
        // the XLog level filter.
        XLog.init(new LogConfiguration.Builder().logLevel(Integer.MAX_VALUE).b().build());

    }

    /**
     * Supplies the app key, callback page and permission scope that initWeibo passes to AuthInfo.
     */
    public interface Constants {

        /** 你的 appkey **/
        String APP_KEY      = "YOUR_WEIBO_APP_KEY";

        /** 你的回调页 **/
        String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

        /** 应用申请的高级权限 **/

        String SCOPE =
                "" +
                " cache_email," +
                "direct_messages_read," +
                "direct_messages_write," +
                "  friendships_groups_read," +
                "friendships_groups_write," +
                "statuses_to_me_read," +
                "  follow_app_official_microblog," +
                "  invitation_write ";
    }

    /**
     * 初始化Weibo
     */
    private void initWeibo() {
        // Builds the authorisation settings from Constants and installs the SDK against this
        // application context.
        AuthInfo authInfo = new AuthInfo(this, Constants.APP_KEY,Constants.REDIRECT_URL, Constants.SCOPE);
        WbSdk.install(this,authInfo);
    }

    private void initTwitter() {
        // The logger is set to debug level while debug(false) turns the SDK's debug mode off. The
        // consumer key and secret come from the static fields above.
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))//log at debug level
                .twitterAuthConfig(new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET))//pass the created app Consumer KEY and Secret also called API Key and Secret
                .debug(false)//disable debug mode
                .build();

        //finally initialize twitter with created configs
        Twitter.initialize(config);
    }


}
