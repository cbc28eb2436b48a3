/*
 * Robolectric tests that drive the Gym tab of a logged-in MainPageActivity through facility-code
 * entry, bulletins, the weekly class timetable, class detail, and booking or cancelling classes.
 * They check both the views and the DBManager tables behind them. Most tests log in and join the
 * gym through gymMember, then use the private helpers below to swipe pagers, tap rows and buttons,
 * and find views by id or text. Most taps are followed by served(...) and most pager moves by
 * settle() before views are read. Settings and class detail are separate activities, so
 * closeSettings and closeClass hand their results back to the main page by hand.
 */
package com.lornetra.circlefit.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Fragment_Gym.BulletinDetail.BulletinDetailActivity;
import com.lornetra.circlefit.Fragment_Gym.ClassDetail.ClassDetailActivity;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Setting.SettingActivity;
import com.lornetra.circlefit.db.DBManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static com.lornetra.circlefit.AppHost.byText;
import static com.lornetra.circlefit.AppHost.refresh;
import static com.lornetra.circlefit.AppHost.served;
import static com.lornetra.circlefit.AppHost.settle;
import static com.lornetra.circlefit.AppHost.tab;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.openSettings;
import static com.lornetra.circlefit.jobs.SettingsJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gym's facility code, bulletins, class timetable, class detail and bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class GymJobsTest {
    /**
     * The facility code that the tests expect the backend to accept; the other codes used here are
     * expected to be rejected.
     */
    private static final String CODE = "123-45-67";

    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        AppHost.cloud();
    }

    /** An unknown code shows the not-found dialog; the gym's code fills the gym pages. */
    @Test
    public void joinAGymByItsFacilityCode() throws Exception {
        MainPageActivity main = AppHost.startLoggedIn("gym27@example.com", "secret1");
        tab(main, R.string.NavIconName_gym);
        // A code the backend does not know must leave the stored gym code empty and show the
        // not-found dialog.
        enterCode(main, "999-99-99");
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(notFound.isShowing());
        assertTrue(AppHost.texts(notFound.getWindow().getDecorView()).contains(main.getString(R.string.Gym_FacilityCodeNotFound)));
        assertEquals("", DBManager.getInstance().getSettingEntity().getGymCode());
        notFound.dismiss();

        // The dialog is dismissed first so that the entry page can take the second code.
        enterCode(main, CODE);
        assertEquals(CODE, DBManager.getInstance().getSettingEntity().getGymCode());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager_gym).getVisibility());
        assertTrue(AppHost.texts(gymPage(main, 0)).containsAll(Arrays.asList("New spin bikes on the second floor",
                "Pool closed for cleaning", "Longer opening hours")));
    }

    /**
     * From Settings' Change Facility Code dialog: an unknown code shows the not-found dialog and
     * leaves the gym (its content wiped, the Gym tab asks for a code); the gym's code brings it back.
     */
    @Test
    public void changeTheFacilityCodeInSettings() throws Exception {
        MainPageActivity main = gymMember("gym27s@example.com");
        SettingActivity settings = openSettings(main);
        row(settings, main.getString(R.string.Gym_FacilityCode)).performClick();
        typeInDialog(settings, "000-00-00");
        // The Change Facility Code dialog rejects the code with the same not-found dialog that the
        // Gym tab shows.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.Gym_FacilityCodeNotFound)));
        ShadowDialog.getLatestDialog().dismiss();
        // Leaving the gym clears the stored code and also empties both the bulletin and class
        // calendar tables.
        assertEquals("", DBManager.getInstance().getSettingEntity().getGymCode());
        assertEquals(0, DBManager.getInstance().getGymBulletinMainEntityDao().loadAll().size());
        assertEquals(0, DBManager.getInstance().getGymClassCalendarEntityDao().loadAll().size());
        closeSettings(main, settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager_default_gym).getVisibility());
        // Checking "not VISIBLE" accepts either GONE or INVISIBLE for the hidden gym pager.
        assertFalse(main.findViewById(R.id.viewpager_gym).getVisibility() == View.VISIBLE);

        settings = openSettings(main);
        row(settings, main.getString(R.string.Gym_FacilityCode)).performClick();
        typeInDialog(settings, CODE);
        // The settings list shows the new code as soon as it is accepted, before settings is
        // closed.
        assertTrue(AppHost.texts(settings.findViewById(R.id.recyclerView)).contains(CODE));
        closeSettings(main, settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager_gym).getVisibility());
        assertTrue(AppHost.texts(gymPage(main, 0)).contains("Longer opening hours"));
    }

    /** The bulletin list, pull to refresh, and two bulletins' detail with text, link and photos. */
    @Test
    public void readTheGymBulletins() throws Exception {
        MainPageActivity main = gymMember("gym28@example.com");
        // With the bulletin table emptied, the rows that reappear after the pull to refresh must
        // come from the backend rather than from the database.
        DBManager.getInstance().getGymBulletinMainEntityDao().deleteAll();
        refresh(gymPage(main, 0));
        AppHost.waitFor(() -> AppHost.texts(gymPage(main, 0)).contains("Pool closed for cleaning"));

        BulletinDetailActivity pool = openBulletin(main, "Pool closed for cleaning");
        List<String> texts = AppHost.texts(pool.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Pool closed for cleaning", "Saturday 8:00 - 14:00",
                "https://www.example.com/circle-gym/pool")));
        assertTrue(texts.contains("The pool and the sauna are closed on Saturday morning for their quarterly cleaning."
                + " The gym floor and the studios stay open."));
        assertEquals(1, photoPager(pool).getAdapter().getCount());
        // Tapping the navigation view leaves this detail so that the next bulletin can be opened
        // from the list.
        pool.findViewById(R.id.navigation).performClick();

        BulletinDetailActivity spin = openBulletin(main, "New spin bikes on the second floor");
        assertTrue(AppHost.texts(spin.getWindow().getDecorView()).contains("https://www.example.com/circle-gym/spin"));
        assertEquals(2, photoPager(spin).getAdapter().getCount());
        ImageView photo = photoPager(spin).findViewById(R.id.imageView);
        // Photos load asynchronously, so this waits until the view holds a Picasso-loaded drawable
        // rather than a placeholder.
        AppHost.waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    /** The days of a week show their classes; other weeks by swiping, one past the timetable empty; pull to refresh. */
    @Test
    public void browseTheClassTimetableByWeekAndDay() throws Exception {
        MainPageActivity main = gymMember("gym29@example.com");
        nextWeek(main);
        // nextWeek moved the week pager one week ahead; the assertions that follow are checked
        // against the classes that week holds.
        assertEquals(Arrays.asList("Morning Yoga", "Aqua Fit"), classNames(main));
        tapDay(main, 1);
        assertEquals(Arrays.asList("Morning Yoga", "HIIT Circuit"), classNames(main));
        tapDay(main, 4);
        assertEquals(Arrays.asList("Spin Express", "HIIT Circuit"), classNames(main));

        ViewPager weeks = gymPage(main, 1).findViewById(R.id.viewPager);
        // After nextWeek the pager sits at base+1, so +20 lands on base+21, which is past the
        // timetable, and the day list must be empty.
        weeks.setCurrentItem(weeks.getCurrentItem() + 20);
        settle();
        assertEquals(new ArrayList<String>(), classNames(main));
        assertEquals(View.VISIBLE, gymPage(main, 1).findViewById(R.id.noContentUploaded).getVisibility());
        // From base+21, going back 19 lands on base+2, the week after next, whose Sunday holds
        // only Pilates Core.
        weeks.setCurrentItem(weeks.getCurrentItem() - 19);
        settle();
        tapDay(main, 0);
        assertEquals(Arrays.asList("Pilates Core"), classNames(main));

        // Emptying the calendar table and refreshing makes the Saturday list depend on classes
        // fetched again from the backend.
        DBManager.getInstance().getGymClassCalendarEntityDao().deleteAll();
        refresh(gymPage(main, 1));
        served(main);
        tapDay(main, 6);
        assertEquals(Arrays.asList("Spin Express", "Aqua Fit"), classNames(main));
    }

    /** Tapping a class, or its photo, opens its detail with the class's coming dates. */
    @Test
    public void tappingAClassOpensItsDetail() throws Exception {
        MainPageActivity main = gymMember("gym30@example.com");
        nextWeek(main);
        tapDay(main, 2);
        ClassDetailActivity detail = openClass(main, "Spin Express");
        assertEquals("Spin Express", ((TextView) detail.findViewById(R.id.title_toolbar)).getText().toString());
        List<String> texts = AppHost.texts(detail.findViewById(R.id.recyclerView));
        assertTrue(texts.contains("Forty-five minutes of intervals on the bike, led to music. Bring a towel and water."));
        assertTrue(texts.contains("Daniel Okafor"));
        // More than two rows means the detail lists class dates beyond its top rows.
        assertTrue(((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 2);
        closeClass(main, detail);

        // Tapping the image inside the row's photo pager must open the same detail screen that
        // tapping the class name does.
        rowOf(gymPage(main, 1), "Pilates Core").findViewById(R.id.viewPager).findViewById(R.id.imageView).performClick();
        served(main);
        ClassDetailActivity pilates = AppHost.follow(main);
        assertEquals("Pilates Core", ((TextView) pilates.findViewById(R.id.title_toolbar)).getText().toString());
        assertTrue(AppHost.texts(pilates.findViewById(R.id.recyclerView)).contains("Mia Lindqvist"));
    }

    /** Book one class from the list and one from its detail; a second tap books nothing more. */
    @Test
    public void bookClassesFromTheListAndFromTheDetail() throws Exception {
        MainPageActivity main = gymMember("gym31@example.com");
        nextWeek(main);
        tapDay(main, 1);
        TextView add = addButtonOf(gymPage(main, 1), "Morning Yoga");
        add.performClick();
        // The button's label changes right on the tap, before the backend reply has been served.
        assertEquals(main.getString(R.string.Gym_classAdded), add.getText().toString());
        served(main);
        assertTrue(AppHost.texts(gymPage(main, 2)).contains("Morning Yoga"));

        ClassDetailActivity detail = openClass(main, "HIIT Circuit");
        View top = detail.findViewById(R.id.recyclerView);
        // The detail's first RecyclerView child is the top row, which holds the book button.
        TextView book = (TextView) ((ViewGroup) top).getChildAt(0).findViewById(R.id.btn_topAdd);
        book.performClick();
        served(detail);
        // The second tap on the same button must not add a booking; the DAO count of 2 below
        // (Morning Yoga plus HIIT Circuit) proves this.
        book.performClick();
        served(detail);
        assertEquals(main.getString(R.string.Gym_classAdded), book.getText().toString());
        closeClass(main, detail);
        // The list's button reflects a booking made in the detail only after closeClass hands the
        // detail's result back to the main page.
        assertEquals(main.getString(R.string.Gym_classAdded), addButtonOf(gymPage(main, 1), "HIIT Circuit").getText().toString());
        List<String> mine = AppHost.texts(gymPage(main, 2));
        assertTrue(mine.contains("Morning Yoga"));
        assertTrue(mine.contains("HIIT Circuit"));
        assertEquals(2, DBManager.getInstance().getGymMyClassEntityDao().loadAll().size());
    }

    /**
     * My Class lists the bookings; pull to refresh shows one made elsewhere. Start times take the zone's offset
     * of today (Singapore: +8:00, but +7:30 in 1970).
     */
    @Test
    public void myClassesListsTheBookingsAndRefreshes() throws Exception {
        MainPageActivity main = gymMember("gym32@example.com");
        nextWeek(main);
        tapDay(main, 2);
        addButtonOf(gymPage(main, 1), "Spin Express").performClick();
        served(main);
        // This adds a booking for next week's Tuesday directly through the backend; the refreshed
        // My Class list is expected to show it as Pilates Core.
        bookElsewhere("C104", nextWeeksDate(2));
        ((ViewPager) main.findViewById(R.id.viewpager_gym)).setCurrentItem(2);
        // The default zone is JVM-wide, so it is saved here and restored in the finally block to
        // keep later tests unaffected.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
            refresh(gymPage(main, 2));
            served(main);
            List<String> mine = AppHost.texts(gymPage(main, 2));
            assertTrue(mine.contains("Spin Express"));
            assertTrue(mine.contains("Pilates Core"));
            String start = DBManager.getInstance().getGymMyClassEntityDao().loadAll().stream()
                    .filter(booked -> "Spin Express".equals(booked.getCLS_NAM())).findFirst().get().getCLS_STR_TIM();
            // The stored start time plus eight hours is the expected label. For example, a stored
            // "1:30:00" becomes 9:30 and is expected to show as "9:30 am".
            assertEquals(LocalTime.parse(start, DateTimeFormatter.ofPattern("H:mm:ss")).plusHours(8)
                            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)).toLowerCase(Locale.US),
                    ((TextView) rowOf(gymPage(main, 2), "Spin Express").findViewById(R.id.startTime)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Cancelling one of two bookings takes it out of My Class; a second tap sends nothing. */
    @Test
    public void cancelABooking() throws Exception {
        MainPageActivity main = gymMember("gym33@example.com");
        nextWeek(main);
        tapDay(main, 3);
        addButtonOf(gymPage(main, 1), "Morning Yoga").performClick();
        served(main);
        addButtonOf(gymPage(main, 1), "Aqua Fit").performClick();
        served(main);
        ViewPager gym = main.findViewById(R.id.viewpager_gym);
        gym.setCurrentItem(2);
        settle();
        // On the My Class page, the same btn_bottomAdd view serves as the Remove button.
        TextView remove = addButtonOf(gymPage(main, 2), "Aqua Fit");
        remove.performClick();
        assertEquals(main.getString(R.string.Gym_classRemoved), remove.getText().toString());
        // After the first tap the label already reads Removed; this second tap, followed by the
        // single remaining booking, shows that nothing more was cancelled.
        remove.performClick();
        served(main);
        // Switching away to page 0 and back to page 2 redisplays My Class, so the list read next
        // reflects the cancellation.
        gym.setCurrentItem(0);
        gym.setCurrentItem(2);
        settle();
        List<String> mine = AppHost.texts(gymPage(main, 2));
        assertTrue(mine.contains("Morning Yoga"));
        assertFalse(mine.contains("Aqua Fit"));
        assertEquals(1, DBManager.getInstance().getGymMyClassEntityDao().loadAll().size());
        // The cancelled class's button on the class list must return to an enabled Add state.
        TextView addAgain = addButtonOf(gymPage(main, 1), "Aqua Fit");
        assertTrue(addAgain.isEnabled());
        assertEquals(main.getString(R.string.Gym_addToMyClassButtonTitle), addAgain.getText().toString());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /** Only a highlighted bulletin (H_FLG "1") carries the New label; dates show as M-dd-yyyy. */
    @Test
    public void bulletinRowsMarkTheHighlightedOne() throws Exception {
        MainPageActivity main = gymMember("gym-rule1@example.com");
        ViewGroup rows = gymPage(main, 0).findViewById(R.id.rv_bulletin);
        // The bulletin list is expected to lay out all three bulletins; rows 0 and 1 differ in
        // whether their highlight label is shown.
        assertEquals(3, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.unit_gymBulletin_date).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.unit_gymBulletin_date).getVisibility());
        String date = ((TextView) rows.getChildAt(2).findViewById(R.id.gymBulletin_date)).getText().toString();
        // Passing the date as the message puts the actual text in the failure report; the pattern
        // is one- or two-digit month, two-digit day, four-digit year.
        assertTrue(date, date.matches("\\d{1,2}-\\d{2}-\\d{4}"));
    }

    /** A booking the stand-in refuses (booked meanwhile on another phone) shows its message in the detail. */
    @Test
    public void aRefusedBookingShowsTheStandInsMessage() throws Exception {
        MainPageActivity main = gymMember("gym-rule2@example.com");
        nextWeek(main);
        tapDay(main, 5);
        ClassDetailActivity detail = openClass(main, "Morning Yoga");
        // This books the class at the first detail row's start time through the backend before the
        // tap, so the in-app booking that follows is refused.
        bookElsewhere("C101", DBManager.getInstance().getGymClassDetailEntityDao().loadAll().get(0).getCLS_STR_TIM());
        ((ViewGroup) detail.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.btn_topAdd).performClick();
        served(detail);
        // The refusal message is expected to appear as a toast.
        assertEquals("Class already booked", AppHost.toast().getText().toString());
    }

    // ------------------------------------------------------------------ what a user does

    /** A user of the stand-in who has joined the gym of CODE, on the Gym tab. */
    private static MainPageActivity gymMember(String mail) throws Exception {
        // All users share the password "secret1"; only the mail differs per test.
        MainPageActivity main = AppHost.startLoggedIn(mail, "secret1");
        tab(main, R.string.NavIconName_gym);
        enterCode(main, CODE);
        return main;
    }

    /** Swipes the Gym tab's entry pages to the code page, types the code and taps OK. */
    private static void enterCode(MainPageActivity main, String code) {
        ViewPager pager = main.findViewById(R.id.viewpager_default_gym);
        // Page 1 of the entry pager holds the code field and the Enter button; the pager is swiped
        // there and settled before that page's view is read.
        pager.setCurrentItem(1);
        settle();
        // The fragment's view is taken from the adapter by index rather than by searching the
        // whole window.
        View entry = ((FragmentAdapter) pager.getAdapter()).getItem(1).getView();
        ((EditText) entry.findViewById(R.id.et_code)).setText(code);
        entry.findViewById(R.id.btn_enter).performClick();
        served(main);
    }

    /** Leaves settings by the back key; the main page gets its result. */
    private static void closeSettings(MainPageActivity main, Activity settings) {
        settings.onBackPressed();
        // Robolectric does not pass the finished activity's result back on its own, so the
        // settings result code and intent are delivered to the main page here.
        shadowOf(main).receiveResult(new Intent(main, settings.getClass()), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        settle();
        settle();
    }

    private static void typeInDialog(Activity owner, String code) {
        // Settling first lets the dialog opened by the preceding tap become the latest dialog
        // before its field is filled.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Gym_Code)).setText(code);
        dialog.findViewById(R.id.dialog_positive).performClick();
        // served runs on the activity that owns the dialog, which may be settings rather than the
        // main page.
        served(owner);
    }

    /** The gym page (0 bulletins, 1 classes, 2 my classes) as shown. */
    private static View gymPage(MainPageActivity main, int page) {
        ViewPager gym = main.findViewById(R.id.viewpager_gym);
        // Getting the page's view through the adapter needs that fragment's view to already exist.
        return ((FragmentAdapter) gym.getAdapter()).getItem(page).getView();
    }

    private static BulletinDetailActivity openBulletin(MainPageActivity main, String title) {
        View row = byText(gymPage(main, 0), title);
        ((View) row.getParent()).performClick();
        served(main);
        // follow returns the activity started from the main page by that click.
        return AppHost.follow(main);
    }

    private static ViewPager photoPager(Activity detail) {
        // The photo pager is looked up inside the detail's RecyclerView, so it is found only while
        // that row is laid out.
        return detail.findViewById(R.id.recyclerView).findViewById(R.id.viewPager);
    }

    /** Taps day 0 (Sunday) .. 6 of the week shown on the class page. */
    private static void tapDay(MainPageActivity main, int day) {
        ViewPager weeks = gymPage(main, 1).findViewById(R.id.viewPager);
        // Only the fragment of the week currently shown in the pager is used, so days of other
        // weeks cannot be tapped.
        View week = ((FragmentAdapter) weeks.getAdapter()).getItem(weeks.getCurrentItem()).getView();
        // Day index d maps to ll_date(d+1); for example, day 0 (Sunday) is ll_date1 and day 6 is
        // ll_date7.
        int[] cells = {R.id.ll_date1, R.id.ll_date2, R.id.ll_date3, R.id.ll_date4, R.id.ll_date5, R.id.ll_date6, R.id.ll_date7};
        week.findViewById(cells[day]).performClick();
        settle();
    }

    private static void nextWeek(MainPageActivity main) {
        ((ViewPager) main.findViewById(R.id.viewpager_gym)).setCurrentItem(1);
        ViewPager weeks = gymPage(main, 1).findViewById(R.id.viewPager);
        weeks.setCurrentItem(weeks.getCurrentItem() + 1);
        settle();
    }

    /** The GMT date of day 0..6 of the week after this one, as the timetable gives it. */
    private static String nextWeeksDate(int day) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Locale.US makes Sunday the first day of the week, so this resets the calendar to this
        // week's Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // Adding 7+day days from Sunday gives the next week's day; for example, day 2 adds 9 days,
        // giving next Tuesday.
        calendar.add(Calendar.DAY_OF_YEAR, 7 + day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** The names of the classes listed for the chosen day, in order. */
    private static List<String> classNames(MainPageActivity main) {
        ViewGroup list = gymPage(main, 1).findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read, so the list relies on the
        // tall screen from @Config to show a day's rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.className)).getText().toString());
        }
        return names;
    }

    /** The Add (or Remove) button of the row of a class. */
    private static TextView addButtonOf(View page, String className) {
        return rowOf(page, className).findViewById(R.id.btn_bottomAdd);
    }

    /** The row of a class in a page's list. */
    private static View rowOf(View page, String className) {
        ViewGroup list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the name against the CharSequence from getText without
            // converting it to a String.
            if (className.contentEquals(((TextView) row.findViewById(R.id.className)).getText())) {
                return row;
            }
        }
        // A missing class fails the test here with the class name in the message.
        throw new AssertionError("no row for " + className);
    }

    private static ClassDetailActivity openClass(MainPageActivity main, String className) {
        byText(gymPage(main, 1).findViewById(R.id.recyclerView), className).performClick();
        served(main);
        ClassDetailActivity detail = AppHost.follow(main);
        // A null here means the tap started no class detail.
        assertNotNull(detail);
        return detail;
    }

    /** Leaves the class detail by its back arrow; the main page gets its result. */
    private static void closeClass(MainPageActivity main, ClassDetailActivity detail) {
        detail.findViewById(R.id.navigation).performClick();
        // The class detail's result code is delivered with no result intent, unlike closeSettings,
        // which passes the settings intent.
        shadowOf(main).receiveResult(new Intent(main, ClassDetailActivity.class), shadowOf(detail).getResultCode(), null);
        settle();
    }

    /** Books a class as the same user would from another phone. */
    private static void bookElsewhere(String classId, String date) throws Exception {
        // The request carries the current user's sequence number from AppInfoEntity, so the
        // booking belongs to the same user as the app.
        JSONObject json = new JSONObject().put("WS_ID", "").put("dCLS_TIM", date)
                .put("iUSR_SEQ", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()).put("sCLS_ID", classId).put("sASK_COD", "2");
        // The helper fails unless the backend's reply contains "TM1".
        assertTrue(AppHost.post("INS_BKG_CLS01", json.toString()).contains("TM1"));
    }
}
