package com.lornetra.circlefit.Setting;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the settings screen sends, or shows instead, for an edit: offline, refused, no change, out of range. */
@RunWith(RobolectricTestRunner.class)
public class SettingServerTaskTest {
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    @Test
    public void offlineEditShowsARedToastAndARefusalABlackOne() throws Exception {
        SettingActivity setting = open("settings-offline@example.com");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        row(setting, "Unit").findViewById(R.id.tbtn_right).performClick();
        assertEquals("No internet connection. Please check your network settings.", toast().getText().toString());
        assertEquals(Color.RED, toast().getCurrentTextColor());
        assertNull(AppHost.field(setting, "serverHelper"));

        // the password was changed on another phone: the cloud refuses the old one the app holds
        shadowOf(network).setActiveNetworkInfo(online);
        call("UPD_MDF_PW01", "{\"iUSR_SEQ\":\"" + DBManager.getInstance().getAppInfoEntity().getUsrSEQ()
                + "\",\"sUSR_PW\":\"secret1\",\"sNEW_USR_PW\":\"elsewhere\"}");
        row(setting, "Password").performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.dialog_newPassword)).setText("newpass1");
        ((EditText) dialog.findViewById(R.id.dialog_ReTypePassword)).setText("newpass1");
        dialog.findViewById(R.id.dialog_positive).performClick();
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null && "Password Error".contentEquals(toast().getText()));
        assertEquals(Color.BLACK, toast().getCurrentTextColor());
    }

    @Test
    public void tappingTheUnitAlreadyChosenSendsNothing() throws Exception {
        SettingActivity setting = open("sameunit@example.com");
        row(setting, "Unit").findViewById(R.id.tbtn_left).performClick();
        AppHost.waitFor(() -> true);
        assertNull(AppHost.field(setting, "serverHelper"));
        assertEquals("M", DBManager.getInstance().getSettingEntity().getWEI_UNT());
    }

    @Test
    public void heightInFeetAndInchesIsStoredInCentimetresWithinRange() throws Exception {
        SettingActivity setting = open("tall@example.com");
        row(setting, "Unit").findViewById(R.id.tbtn_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("5 ft   9 in"));
        row(setting, "Height").performClick();
        List<WheelViewUtils> wheels = shownWheels();
        wheels.get(0).setSelection(3);
        wheels.get(1).setSelection(3);
        popup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        // 7 ft 3 in is 221 cm: the highest height kept is 220
        AppHost.waitFor(() -> rowTexts(setting).contains("7 ft   3 in"));
        JSONObject stored = call("GET_USR_BSC05", "{\"iUSR_SEQ\":\"" + DBManager.getInstance().getAppInfoEntity().getUsrSEQ() + "\"}");
        assertEquals("220", stored.getString("USR_HIG"));
    }

    @Test
    public void linksStayOnAfterAProfileEdit() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("keeplinks@example.com", "secret1");
        main.findViewById(R.id.img_setting).performClick();
        SettingActivity setting = AppHost.follow(main);
        ((com.kyleduo.switchbutton.SwitchButton) row(setting, "Garmin Connect").findViewById(R.id.sbtn_item)).performClick();
        android.app.Dialog garmin = ShadowDialog.getLatestDialog();
        ((EditText) garmin.findViewById(R.id.tv_account)).setText("ann.garmin");
        ((EditText) garmin.findViewById(R.id.tv_password)).setText("garmin-pw");
        garmin.findViewById(R.id.tv_ok).performClick();
        AppHost.waitFor(() -> DBManager.getInstance().getSettingEntity().getGARMIN());
        row(setting, "Height").performClick();
        shownWheels().get(0).setSelection(40);
        popup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.waitFor(() -> rowTexts(setting).contains("170"));
        setting.findViewById(R.id.navigation).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        main.findViewById(R.id.img_setting).performClick();
        SettingActivity again = AppHost.follow(main);
        assertTrue(((com.kyleduo.switchbutton.SwitchButton) row(again, "Garmin Connect").findViewById(R.id.sbtn_item)).isChecked());
    }

    private static SettingActivity open(String mail) throws Exception {
        MainPageActivity main = AppHost.startLoggedIn(mail, "secret1");
        main.findViewById(R.id.img_setting).performClick();
        return AppHost.follow(main);
    }

    /** The message of the toast shown last (the app's toast has its own view). */
    private static TextView toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView().findViewById(R.id.message);
    }

    private static View row(SettingActivity setting, String title) {
        AppHost.waitFor(() -> true);
        RecyclerView list = setting.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHost.texts(holder.itemView).contains(title)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static List<String> rowTexts(SettingActivity setting) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = setting.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(AppHost.texts(list.getChildAt(i)));
        }
        return texts;
    }

    private static PopupWindow popup() {
        AppHost.waitFor(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<WheelViewUtils> shownWheels() {
        List<WheelViewUtils> shown = new ArrayList<>();
        collect(popup().getContentView(), shown);
        return shown;
    }

    private static void collect(View view, List<WheelViewUtils> found) {
        if (view instanceof WheelViewUtils && view.isShown()) {
            found.add((WheelViewUtils) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static JSONObject call(String service, String json) throws Exception {
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("SVC_ID", service).addFormDataPart("I_Json", json).build();
        Request request = new Request.Builder().url(System.getProperty(AppHost.CLOUD_URL) + "WS_SQLNoEncrypt.php").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject inner = new JSONObject(new JSONObject(response.body().string()).getString("data"));
            return new org.json.JSONArray(inner.getString("data")).getJSONObject(0);
        }
    }
}
