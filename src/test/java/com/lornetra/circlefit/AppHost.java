package com.lornetra.circlefit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.helper.ServerHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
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
        if (!post("INS_USR_BSC04", user.toString()).contains("TM1")) {
            throw new IllegalStateException("sign-up refused for " + mail);
        }
    }

    /** Posts one request to the cloud stand-in as the app's clients send it; returns the reply as it came. */
    public static String post(String service, String json) throws Exception {
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("SVC_ID", service).addFormDataPart("I_Json", json).build();
        Request request = new Request.Builder().url(System.getProperty(CLOUD_URL) + "WS_SQLNoEncrypt.php").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The stand-in's answer to one request: its message (sMSG) and its rows (data, as text). */
    public static JSONObject answer(String service, String json) throws Exception {
        return new JSONObject(new JSONObject(post(service, json)).getString("data"));
    }

    /** The rows of the stand-in's answer to one request. */
    public static JSONArray rows(String service, String json) throws Exception {
        return new JSONArray(answer(service, json).getString("data"));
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
        return logIn(mail, password);
    }

    /** A user who has seen the tutorial logs in from the app's start; the main page after its first full sync. */
    public static MainPageActivity logIn(String mail, String password) throws Exception {
        grantPermissions();
        LoginActivity login = openLogin();
        logInAt(login, mail, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = follow(login);
        waitFor(() -> (Boolean) field(main, "firstCreateFinish"));
        return main;
    }

    /** From the app's start to the login screen, for a user who has seen the tutorial. */
    public static LoginActivity openLogin() throws Exception {
        AppInfoEntity appInfo = DBManager.getInstance().getAppInfoEntity();
        appInfo.setIsTutorial(true);
        DBManager.getInstance().getAppInfoEntityDao().update(appInfo);
        return follow(launch(ManagerActivity.class));
    }

    /** Types the account and password into the login screen and taps Log In. */
    public static void logInAt(LoginActivity login, String mail, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(mail);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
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

    /** Lets the main looper's clock run on a little, so pending layout passes draw the new rows. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the screen's queue of cloud requests is done, then settles. */
    public static void served(Activity screen) {
        waitFor(() -> {
            Object helper = field(screen, "serverHelper");
            return helper == null || ((ServerHelper) helper).isFinish();
        });
        settle();
    }

    /** A finger's tap on a view: down and up, as the touch reaches it (a view that is not clickable ignores it). */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(() -> true);
    }

    /** Taps the main page's bottom tab named by the string resource. */
    public static void tab(MainPageActivity main, int name) {
        View tab = byText(main.findViewById(R.id.main_bottom_btn), main.getString(name));
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        settle();
    }

    /** Ends a pull to refresh of the first refresh layout in page (page included), as its listener hears it. */
    public static void refresh(View page) {
        SwipeRefreshLayout layout = find(page, SwipeRefreshLayout.class).get(0);
        ((SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener")).onRefresh();
    }

    /** Connects or disconnects the device's network. */
    public static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** The message of the toast shown last (the app's toasts have their own view); null when none showed. */
    public static TextView toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : (TextView) toast.getView().findViewById(R.id.message);
    }

    /** The popup window that opened last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Rolls a wheel until item stands in its middle row (its items begin with the blank row above). */
    public static void select(WheelViewUtils wheel, String item) {
        wheel.setSelection(wheel.getItems().indexOf(item) - 1);
    }

    /** The first TextView under view that holds exactly text (or null). */
    public static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of type under view (view included), in layout order. */
    public static <T> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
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
