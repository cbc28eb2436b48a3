/*
 * Exercises the machine workout programs on the Workout tab under Robolectric. Programs are put on
 * the cloud with saveElsewhere, as the same user would from another phone, and are pulled in by
 * refreshing a page. The tests read each program page's totals and chart, and create, edit and
 * delete programs through the editor screen. The editor is started by hand from the intent the
 * main page recorded, and openEditor, pick or pickType, preview and save run in that order,
 * because save takes that recorded start and hands the editor's result back to the main page. Rule
 * tests check which programs stay hidden and the editor's limits.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit.WorkoutAddAndEditActivity;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.WorkoutMainEntityDao;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static com.lornetra.circlefit.AppHost.popup;
import static com.lornetra.circlefit.AppHost.refresh;
import static com.lornetra.circlefit.AppHost.select;
import static com.lornetra.circlefit.AppHost.served;
import static com.lornetra.circlefit.AppHost.settle;
import static com.lornetra.circlefit.AppHost.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The machine workout programs of the Workout tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WorkoutJobsTest {
    /**
     * Each test starts on a fresh local database and a fresh cloud from AppHost.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    /** One page per program with its chart and totals; pull to refresh brings a new one. */
    @Test
    public void browseTheWorkoutPrograms() throws Exception {
        String mail = "wk34@example.com";
        MainPageActivity main = AppHost.startLoggedIn(mail, "secret1");
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        // Intervals of type T take three comma-separated fields ending in a time; the other types
        // take two.
        saveElsewhere(user, "T", "0", "Hill Run", "10.0,2.0,30:00", "6.0,0.0,15:00");
        saveElsewhere(user, "U", "0", "Bike Mix", "5,20:00", "8,10:00");
        tab(main, R.string.NavIconName_workout);
        // Pull to refresh on the first page of the default pager loads the programs, and served
        // waits for the cloud's reply.
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);

        ViewPager pager = main.findViewById(R.id.viewpager_workout);
        // One page per program, two here.
        assertEquals(2, pager.getAdapter().getCount());
        List<String> hill = AppHost.texts(page(main, 0));
        // 30:00 + 15:00 = 45:00; reading the first field as speed, 10 × 0.5 h + 6 × 0.25 h = 6.5,
        // 45 min / 6.5 ≈ 6.92 min shows as 6:55, and 6.5 / 0.75 h ≈ 8.7.
        assertTrue(hill.toString(), hill.contains("Hill Run") && hill.contains("45:00") && hill.contains("6.5")
                && hill.contains("619") && hill.contains("6:55") && hill.contains("8.7"));
        // The hill program's chart holds 90 entries over both sets.
        assertEquals(90, bars(page(main, 0)));
        pager.setCurrentItem(1);
        settle();
        List<String> bike = AppHost.texts(page(main, 1));
        // 20:00 + 10:00 = 30:00, and 22.4 is the 11.2 distance over that half hour.
        assertTrue(bike.toString(), bike.contains("Bike Mix") && bike.contains("30:00") && bike.contains("11.2")
                && bike.contains("270") && bike.contains("22.4") && bike.contains("115"));
        // The bike program's chart holds 30 entries.
        assertEquals(30, bars(page(main, 1)));

        saveElsewhere(user, "E", "0", "Glide", "3,10:00");
        // Refreshing from a program page works as well, and the third program adds a third page.
        refresh(page(main, 1));
        served(main);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /** A treadmill program that never moves covers no distance, so its pace shows 0:00. */
    @Test
    public void aProgramThatCoversNoDistanceShowsNoPace() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("wk34still@example.com", "secret1");
        saveElsewhere(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), "T", "0", "Stand", "0.0,0.0,10:00");
        tab(main, R.string.NavIconName_workout);
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);

        List<String> shown = AppHost.texts(page(main, 0));
        // With zero distance there is nothing to divide the time by, and the pace is asserted to
        // show 0:00.
        assertTrue(shown.toString(), shown.contains("Stand") && shown.contains("0:00"));
    }

    /** Create a program with two intervals, see the landscape preview, save; a refused one shows its message. */
    @Test
    public void createAProgram() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("wk35@example.com", "secret1");
        tab(main, R.string.NavIconName_workout);
        // The default pager's button opens an empty editor for a new program.
        ActivityController<WorkoutAddAndEditActivity> editor = openEditor(main, R.id.btn_enter);
        WorkoutAddAndEditActivity screen = editor.get();
        pickType(screen, screen.getString(R.string.WorkoutCreate_elliptical));
        ((EditText) screen.findViewById(R.id.header1)).setText("Glide");
        // Adding an interval makes row 2 the new second interval, since row 0 is the header.
        screen.findViewById(R.id.btn_add).performClick();
        settle();
        row(screen, 2).findViewById(R.id.item1_RL).performClick();
        // Digits 2 and 0 set the new interval's time; together with the first interval the total
        // is asserted as 21:00.
        pick(2, 0);
        row(screen, 2).findViewById(R.id.item2_RL).performClick();
        pick(5);

        // Preview must come before save, which taps the same toolbar button again.
        preview(editor);
        List<String> shown = AppHost.texts(screen.findViewById(R.id.main_layout));
        assertTrue(shown.toString(), shown.contains("Glide") && shown.contains("21:00"));
        save(main, editor);
        assertTrue(AppHost.texts(page(main, 0)).contains("Glide"));
        assertTrue(AppHost.texts(page(main, 0)).contains("21:00"));

        // This program reaches the cloud after the app's last load, so the editor does not know of
        // it.
        saveElsewhere(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), "T", "0", "Other phone", "8.0,0.0,10:00");
        main.findViewById(R.id.img_other).performClick();
        editor = openEditor(main, R.id.tv_first);
        ((EditText) editor.get().findViewById(R.id.header1)).setText("Tempo");
        preview(editor);
        save(main, editor);
        // The save is refused, and its message code appears as the toast text.
        assertEquals("N056", AppHost.toast().getText().toString());
        // Only the refused save's page is missing: the pager still holds the single page of Glide.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager_workout)).getAdapter().getCount());
    }

    /** Edit the shown program's name and intervals; its page shows the change. */
    @Test
    public void editAProgram() throws Exception {
        String mail = "wk36@example.com";
        MainPageActivity main = AppHost.startLoggedIn(mail, "secret1");
        saveElsewhere(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), "R", "0", "Easy Spin", "3,10:00");
        tab(main, R.string.NavIconName_workout);
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);

        main.findViewById(R.id.img_other).performClick();
        ActivityController<WorkoutAddAndEditActivity> editor = openEditor(main, R.id.tv_second);
        EditText name = editor.get().findViewById(R.id.header1);
        // Editing from the "+" menu opens the shown program with its name filled in.
        assertEquals("Easy Spin", name.getText().toString());
        name.setText("Long Spin");
        editor.get().findViewById(R.id.btn_add).performClick();
        settle();
        row(editor.get(), 2).findViewById(R.id.item1_RL).performClick();
        // Digits 1 and 5 make 15:00, which with the existing 10:00 interval gives the 25:00 total.
        pick(1, 5);
        preview(editor);
        save(main, editor);
        List<String> shown = AppHost.texts(page(main, 0));
        assertTrue(shown.toString(), shown.contains("Long Spin") && shown.contains("25:00"));
        assertFalse(shown.contains("Easy Spin"));
    }

    /** Delete a program after the confirmation; cancelling first keeps it. */
    @Test
    public void deleteAProgram() throws Exception {
        String mail = "wk37@example.com";
        MainPageActivity main = AppHost.startLoggedIn(mail, "secret1");
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        saveElsewhere(user, "T", "0", "Keep Me", "8.0,0.0,10:00");
        saveElsewhere(user, "T", "1", "Drop Me", "9.0,1.0,20:00");
        tab(main, R.string.NavIconName_workout);
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);
        ViewPager pager = main.findViewById(R.id.viewpager_workout);
        // The delete acts on the shown page, here Drop Me.
        pager.setCurrentItem(1);
        settle();

        // Cancelling the confirmation keeps both programs.
        deleteShown(main, R.id.dialog_negate);
        assertEquals(2, pager.getAdapter().getCount());
        deleteShown(main, R.id.dialog_positive);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(AppHost.texts(page(main, 0)).contains("Keep Me"));
        // The delete also removes the program from the local table.
        assertEquals(1, DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /** Programs whose name holds #H# (the app's own) and those of other machines are not shown. */
    @Test
    public void hiddenProgramsAndOtherMachinesAreNotShown() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("wk-rule1@example.com", "secret1");
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        // A name holding #H# hides the program even on a shown machine.
        saveElsewhere(user, "T", "0", "#H#quick start", "8.0,0.0,10:00");
        // Type S programs are left out, so only the R program is counted.
        saveElsewhere(user, "S", "0", "Strength", "3,10:00");
        saveElsewhere(user, "R", "0", "Shown", "3,10:00");
        tab(main, R.string.NavIconName_workout);
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager_workout)).getAdapter().getCount());
        assertTrue(AppHost.texts(page(main, 0)).contains("Shown"));
    }

    /**
     * The editor's limits: a new program takes its machine's smallest free id, a machine with three
     * programs leaves the type picker, and a program holds at most fifty intervals.
     */
    @Test
    public void theEditorKeepsToTheProgramLimits() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("wk-rule2@example.com", "secret1");
        String user = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
        saveElsewhere(user, "T", "0", "First", "8.0,0.0,10:00");
        // Ids 0 and 2 are taken, so the smallest free id is 1.
        saveElsewhere(user, "T", "2", "Third", "8.0,0.0,10:00");
        tab(main, R.string.NavIconName_workout);
        refresh(((FragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager_default_workout)).getAdapter()).getItem(0).getView());
        served(main);

        main.findViewById(R.id.img_other).performClick();
        settle();
        ActivityController<WorkoutAddAndEditActivity> editor = openEditor(main, R.id.tv_first);
        WorkoutAddAndEditActivity screen = editor.get();
        // The "+" menu's first entry opens a new program on the treadmill while it has room.
        assertEquals(screen.getString(R.string.WorkoutCreate_treadmill), ((TextView) screen.findViewById(R.id.header2)).getText().toString());
        ((EditText) screen.findViewById(R.id.header1)).setText("Second");
        // The first interval plus 49 taps make fifty, after which Add is disabled.
        for (int i = 1; i < 50; i++) {
            screen.findViewById(R.id.btn_add).performClick();
        }
        assertFalse(screen.findViewById(R.id.btn_add).isEnabled());
        preview(editor);
        save(main, editor);
        // The saved program takes the free id 1 between the two existing ones.
        assertEquals("1", DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                .where(WorkoutMainEntityDao.Properties.WRK_NAM.eq("Second")).unique().getWRK_ID());
        // The fifty intervals together read 50:00 on page 2.
        assertTrue(AppHost.texts(page(main, 2)).contains("50:00"));

        main.findViewById(R.id.img_other).performClick();
        settle();
        screen = openEditor(main, R.id.tv_first).get();
        // With three treadmill programs, a new one opens on the elliptical.
        assertEquals(screen.getString(R.string.WorkoutCreate_elliptical), ((TextView) screen.findViewById(R.id.header2)).getText().toString());
        screen.findViewById(R.id.header_item2_RL).performClick();
        settle();
        List<String> types = AppHost.find(popup().getContentView(), WheelViewUtils.class).get(0).getItems();
        // The type list no longer offers the full treadmill but keeps the recumbent bike.
        assertFalse(types.contains(screen.getString(R.string.WorkoutCreate_treadmill)));
        assertTrue(types.contains(screen.getString(R.string.WorkoutCreate_recumbentBike)));
    }

    // ------------------------------------------------------------------ what a user does

    /** The page of program i on the Workout tab. */
    private static View page(MainPageActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewpager_workout);
        // The adapter returns the fragment for page i; its view is what the page shows.
        return ((FragmentAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The number of bars the page's chart draws (both sets). */
    private static int bars(View page) throws Exception {
        // The chart's data is read through reflection on the private mData field; getEntryCount
        // sums the entries of every set.
        Field data = BarLineChartBase.class.getDeclaredField("mData");
        data.setAccessible(true);
        return ((BarData) data.get(page.findViewById(R.id.barChart))).getEntryCount();
    }

    /**
     * Taps the view that opens the editor (the default page's button, or an entry of the "+" menu) and
     * starts the editor as Android would.
     */
    private static ActivityController<WorkoutAddAndEditActivity> openEditor(MainPageActivity main, int button) {
        // The default pager's second page holds the create button; it is scrolled to before the
        // tap.
        if (button == R.id.btn_enter) {
            ViewPager pager = main.findViewById(R.id.viewpager_default_workout);
            pager.setCurrentItem(1);
            settle();
            ((FragmentAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.btn_enter).performClick();
        } else {
            // Otherwise the button is an entry of the "+" dialog shown last.
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        // peek leaves the recorded start in place, because save later takes it to deliver the
        // result.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        // Robolectric does not start the activity itself, so it is built and set up with the same
        // intent.
        ActivityController<WorkoutAddAndEditActivity> editor = Robolectric.buildActivity(WorkoutAddAndEditActivity.class, intent).setup();
        settle();
        return editor;
    }

    /** The interval list's row (0 = name and machine type, 1.. = intervals). */
    private static View row(Activity editor, int position) {
        // getChildAt counts attached rows, so it matches the list position only while those rows
        // are laid out; the tall screen set on the class gives them room.
        return ((ViewGroup) editor.findViewById(R.id.rv_item)).getChildAt(position);
    }

    private static void pickType(Activity editor, String type) {
        editor.findViewById(R.id.header_item2_RL).performClick();
        settle();
        PopupWindow popup = popup();
        // select turns the first wheel to the item with the type's text.
        select(AppHost.find(popup.getContentView(), WheelViewUtils.class).get(0), type);
        popup.getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        settle();
    }

    /** Turns the open wheel popup's wheels to the given digits (first wheel first) and taps Done. */
    private static void pick(int... digits) {
        settle();
        View content = popup().getContentView();
        List<WheelViewUtils> wheels = AppHost.find(content, WheelViewUtils.class);
        for (int i = 0; i < digits.length; i++) {
            // Each digit goes to one wheel, first wheel first.
            wheels.get(i).setSelection(digits[i]);
        }
        content.findViewById(R.id.tv_toolbar_right).performClick();
        settle();
    }

    /** Taps Preview: the editor asks for landscape, and the screen turns. */
    private static void preview(ActivityController<WorkoutAddAndEditActivity> editor) {
        // The first tap of toolbar_more is Preview.
        editor.get().findViewById(R.id.toolbar_more).performClick();
        // The new qualifiers make resources load in landscape; configurationChange then hands the
        // turned configuration to the editor.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration turned = new Configuration(editor.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        editor.configurationChange(turned);
        settle();
    }

    /** Taps Save in the preview; the editor closes and the main page gets its result. */
    private static void save(MainPageActivity main, ActivityController<WorkoutAddAndEditActivity> editor) {
        WorkoutAddAndEditActivity screen = editor.get();
        // The recorded start is taken before the save, so the result goes back on the request the
        // main page made.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        // In the preview, toolbar_more is Save; served waits for the cloud's reply before the
        // editor finishes.
        screen.findViewById(R.id.toolbar_more).performClick();
        served(screen);
        assertTrue(screen.isFinishing());
        // Portrait is restored before the main page takes the result, so later screens lay out in
        // portrait.
        RuntimeEnvironment.setQualifiers("+port");
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** "+" then Delete Workout, then the confirmation's button. */
    private static void deleteShown(MainPageActivity main, int button) {
        main.findViewById(R.id.img_other).performClick();
        settle();
        // tv_third is the "+" menu's Delete Workout entry; it opens the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_third).performClick();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(button).performClick();
        // A confirmed delete goes to the cloud, so the main page waits for the reply.
        served(main);
    }

    /** Saves a program on the stand-in as the same user would from another phone. */
    private static void saveElsewhere(String user, String type, String id, String name, String... intervals) throws Exception {
        // WS_ID and iUSR_SEQ both carry the user's sequence number.
        JSONObject json = new JSONObject().put("WS_ID", user).put("iUSR_SEQ", user).put("sMCH_TYP", type).put("sWRK_ID", id)
                .put("sWRK_NAM", name).put("sASK_COD", "2");
        // All fifty interval fields, sITV_01 to sITV_50, are always sent; past the given intervals
        // each holds a zero interval in the type's format, so two intervals leave sITV_03 to
        // sITV_50 empty.
        for (int i = 1; i <= 50; i++) {
            String empty = type.equals("T") ? "0,0,00:00" : "0,00:00";
            json.put(String.format("sITV_%02d", i), i <= intervals.length ? intervals[i - 1] : empty);
        }
        // The save counts as accepted only if the reply contains TM1.
        assertTrue(AppHost.post("INS_WRK_ITV_SET04", json.toString()).contains("TM1"));
    }
}
