package com.lornetra.circlefit.Fragment_Target.Target_Add;

import android.content.Intent;
import android.widget.TextView;

import com.lornetra.circlefit.AppHost;
import com.lornetra.circlefit.Popup.WheelViewUtils;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.SettingEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.lornetra.circlefit.AppHost.popup;
import static com.lornetra.circlefit.AppHost.select;
import static org.junit.Assert.assertEquals;

/**
 * The week rules of a new frequency goal: it starts on the Sunday of the first week in which the
 * chosen number of workout days still fits, runs three weeks by default, and each later end week adds one.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetAddActivityTest {
    private TargetAddActivity add;

    @Before
    public void setUp() throws Exception {
        AppHost.freshDatabase();
        SettingEntity setting = DBManager.getInstance().getSettingEntity();
        setting.setWEI_UNT("M");
        DBManager.getInstance().getSettingEntityDao().update(setting);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetAddActivity.class)
                .putExtra("BUNDLE_TYPE", "Frequency");
        add = Robolectric.buildActivity(TargetAddActivity.class, intent).setup().get();
    }

    @Test
    public void frequencyWeeksFollowDaysPerWeek() {
        Calendar today = Calendar.getInstance(Locale.US);
        int daysLeftThisWeek = Calendar.SATURDAY - today.get(Calendar.DAY_OF_WEEK) + 1;
        for (int days = 1; days <= 7; days += 6) {
            choose(R.id.rl_item2, 0, Integer.toString(days));
            Calendar start = Calendar.getInstance(Locale.US);
            start.add(Calendar.DATE, 1 - start.get(Calendar.DAY_OF_WEEK) + (days > daysLeftThisWeek ? 7 : 0));
            assertEquals("days " + days, shown(start), text(R.id.item3));
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DATE, 20);
            assertEquals(shown(end), text(R.id.item4));
            assertEquals("3", text(R.id.item5));
        }
        // the end-week wheel starts at the default end: its third entry gives five weeks
        List<WheelViewUtils> wheels = showWheels(R.id.rl_item4);
        choose(R.id.rl_item4, 0, wheels.get(0).getItems().get(3));
        assertEquals("5", text(R.id.item5));
    }

    /** Taps a row and picks an item on wheel index of the popup it opens, then Done. */
    private void choose(int row, int wheel, String item) {
        WheelViewUtils chosen = showWheels(row).get(wheel);
        select(chosen, item);
        popup().getContentView().findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.waitFor(() -> true);
    }

    private List<WheelViewUtils> showWheels(int row) {
        add.findViewById(row).performClick();
        AppHost.waitFor(() -> true);
        return AppHost.find(popup().getContentView(), WheelViewUtils.class);
    }

    private String text(int id) {
        return ((TextView) add.findViewById(id)).getText().toString();
    }

    private static String shown(Calendar day) {
        return new SimpleDateFormat("M/dd/yyyy", Locale.US).format(day.getTime());
    }
}
