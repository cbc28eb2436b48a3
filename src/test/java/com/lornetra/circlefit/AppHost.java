package com.lornetra.circlefit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloudstub.CloudServer;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the app under Robolectric: the cloud stand-in on a free local port with the
 * setting pointed at it, starting activities as Android would and following the ones they start,
 * running the main looper while background work ends, and reading what a screen shows.
 */
public final class AppHost {
    public static final String CLOUD_URL = "circlefit.cloud.url";
    private static CloudServer cloud;

    private AppHost() {
    }

    /** Starts the cloud stand-in once per test run, unless the setting already points elsewhere. */
    public static synchronized void cloud() throws Exception {
        if (cloud == null && System.getProperty(CLOUD_URL) == null) {
            cloud = CloudServer.start(0, new File("stubs/cloud/gym-data.json"));
            System.setProperty(CLOUD_URL, cloud.baseUrl());
        }
    }

    /** The app's database is a process-wide singleton: each test gets the new application's own. */
    public static void freshDatabase() throws Exception {
        Field instance = DBManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            DBManager.getInstance().getDaoSession().getDatabase().close();
        }
        instance.set(null, null);
        DBManager.init(RuntimeEnvironment.getApplication());
    }

    /** Makes an account on the cloud stand-in, as the sign-up screen's request would. */
    public static void signUp(String mail, String password, String name) throws Exception {
        cloud();
        JSONObject user = new JSONObject();
        user.put("sUSR_ID", mail).put("sUSR_MAL", mail).put("sUSR_PW", password).put("sUSR_NAM", name)
                .put("dUSR_BIR", "1990-05-01").put("fUSR_HIG", "175").put("sUSR_SEX", "M").put("sWEI_UNT", "M")
                .put("sUSR_WEI", "80").put("fBDY_FAT", "0").put("sASK_COD", "2").put("WS_ID", name);
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("SVC_ID", "INS_USR_BSC04").addFormDataPart("I_Json", user.toString()).build();
        Request request = new Request.Builder().url(System.getProperty(CLOUD_URL) + "WS_SQLNoEncrypt.php").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("TM1")) {
                throw new IllegalStateException("sign-up refused for " + mail);
            }
        }
    }

    /** Grants the permissions the app asks for, as a user tapping Allow would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts an activity of the app as the launcher would, the manifest's content providers created first. */
    public static <T extends Activity> T launch(Class<T> activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity that `from` started last, as Android would; null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        Intent intent = shadow.peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        shadow.getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user of the cloud stand-in (made here) who has seen the tutorial logs in from the app's start:
     * returns the main page once its first full sync has finished.
     */
    public static MainPageActivity startLoggedIn(String mail, String password) throws Exception {
        signUp(mail, password, mail.substring(0, mail.indexOf('@')));
        grantPermissions();
        AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
        appInfo.setIsTutorial(true);
        DBManager.getInstance().getAppInfoEntityDao().update(appInfo);
        LoginActivity login = follow(launch(ManagerActivity.class));
        ((EditText) login.findViewById(R.id.et_account)).setText(mail);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = follow(login);
        waitFor(() -> (Boolean) field(main, "firstCreateFinish"));
        return main;
    }

    /** A private field of the app's object, for waiting on state that the screen does not show. */
    public static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
