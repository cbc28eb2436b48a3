/*
 * Builds a read-only preview of a workout being added or edited: an interval bar chart plus seven
 * title/value/unit rows. setIntervalItemsProcess must be called before the view is created,
 * because onCreateView reads the interval list, the request and the totals from the fields it
 * fills. onCreateView first binds the views, then fills the chart through static helpers on
 * WorkoutAddAndEditActivity, then reads the unit setting. Last, it branches on the machine type
 * code: "T" shows pace and average speed, and every other code shows a machine-specific speed and
 * average watts.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Fragment_Workout.IntervalItemsProcess;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.socks.library.KLog;

import java.util.List;
import java.util.Locale;

public class WorkoutPreviewFragment extends Fragment {

    /**
     * Supplies every total shown below. It stays null until setIntervalItemsProcess runs, so
     * creating the view first would fail on the first total read.
     */
    private IntervalItemsProcess itemsProcess;
    private List<IntervalItem> intervalItems;
    private WorkoutAddRequest request;
    private View mainView;

    private View inclineView, speedView, firstSeparateLines;
    private TextView inclineTv, speedTv, text_x_title, text_y_title;
    private BarChart barChart;
    private RelativeLayout rl_item0;
    private TextView title_item0, tv_item0, unit_item0, title_item1, tv_item1, unit_item1, title_item2, tv_item2, unit_item2, title_item3, tv_item3, unit_item3,
            title_item4, tv_item4, unit_item4, title_item5, tv_item5, unit_item5, title_item6, tv_item6, unit_item6;
    /**
     * The default only lasts until onCreateView replaces it with the stored setting, where WEI_UNT
     * equal to "M" means metric.
     */
    private boolean isMetric = true;

    /**
     * No arguments bundle is set, so the fragment's data arrives only through
     * setIntervalItemsProcess.
     */
    public static WorkoutPreviewFragment newInstance() {
        return new WorkoutPreviewFragment();
    }

    /**
     * Caches the list and request that the process returns, so the chart and the rows read the
     * same objects the process uses for its totals.
     */
    public void setIntervalItemsProcess(IntervalItemsProcess intervalItemsProcess) {
        itemsProcess = intervalItemsProcess;
        intervalItems = intervalItemsProcess.getIntervalItemList();
        request = intervalItemsProcess.getRequest();
    }

    private boolean isTreadmillType(WorkoutAddRequest request){
        // Calling equals on the getter's result means a null machine type throws
        // NullPointerException here.
        return request.getSMCH_TYP().equals("T");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        mainView = inflater.inflate(R.layout.workout_frag_preview, container, false);
        // Must run before the chart and text setup, since all of those calls use fields that
        // initView assigns.
        initView(mainView);
        /*barChart*/
        WorkoutAddAndEditActivity.setBarChart(getActivity(), barChart);
        // Hands the interval list, the machine type code and the incline/speed legend views to the
        // activity's static helper, so the chart is built before any row text is set.
        WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
        /*距離單位*/
        TargetDistanceData targetDistanceData = new TargetDistanceData();
        /*x軸內容設置*/
        String x_title;
        text_x_title.setTextColor(Color.parseColor("#0072d8"));
        text_x_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
        text_x_title.setTextSize(10);
        /*y軸內容設置*/
        String y_tmp = getResources().getString(R.string.Mins);
        // An empty localized string leaves the y title blank instead of showing "()".
        text_y_title.setText(!y_tmp.isEmpty() ? "(" + y_tmp + ")" : "");
        text_y_title.setTextColor(Color.parseColor("#0072d8"));
        text_y_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
        text_y_title.setTextSize(10);
        barChart.moveViewToX(barChart.getXRange());
        // Read after the chart is set up but before any text that picks kph/mph.
        isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");

        if (isTreadmillType(request)) {
            x_title = "(" + (isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph)) + ")";
            text_x_title.setText(x_title);
            title_item0.setText(getResources().getString(R.string.WorkoutCreate_workoutName));
            title_item1.setText(getResources().getString(R.string.Workout_MachineType));
            title_item2.setText(getResources().getString(R.string.Workout_TotalTime));
            title_item3.setText(getResources().getString(R.string.Workout_TotalDistance));
            title_item4.setText(getResources().getString(R.string.Workout_TotalCalories));
            title_item5.setText(getResources().getString(R.string.Workout_AvgPace));
            title_item6.setText(getResources().getString(R.string.Workout_AvgSpeed));
            // Rows whose value already carries its own format get a blank unit.
            unit_item1.setText("");
            unit_item2.setText("");
            unit_item3.setText(targetDistanceData.getUnit());
            unit_item4.setText(getResources().getString(R.string.Unit_cal));
            unit_item5.setText("");
            unit_item6.setText(isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph));

            tv_item0.setText(request.getSWRK_NAM());
            tv_item1.setText(WorkoutAddAndEditActivity.getMachineTypeFullName(getActivity(), request.getSMCH_TYP()));
            // The total duration is treated as minutes. For 90, 90/60 = 1.5 ≥ 1 gives "1:30:00".
            // For 45, 0.75 < 1 gives "45:00". The seconds field is always a literal 00.
            if (itemsProcess.getTotalDuration() / 60 >= 1) {
                tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf(itemsProcess.getTotalDuration() / 60).intValue()) + ":" +
                        String.format(Locale.US, "%02d", Double.valueOf(itemsProcess.getTotalDuration() % 60).intValue()) + ":" +
                        String.format(Locale.US, "%02d", 0));
            } else
                tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf(itemsProcess.getTotalDuration()).intValue()) + ":" + String.format(Locale.US, "%02d", 0));

            // Truncates to one decimal instead of rounding: 3.27 → 32.7 → floor 32 → "3.2".
            tv_item3.setText(String.format(Locale.US, "%.01f", Math.floor((itemsProcess.getTotalDistance()) * 10) / 10));
            tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
            // Converts minutes to seconds before handing the value over as a string. For 30
            // minutes and distance 5.0, "1800.0" gives a pace of 360 s, shown as "6:00".
            tv_item5.setText(setAvgPace(itemsProcess.getTotalDistance(), String.valueOf(itemsProcess.getTotalDuration() * 60)));
            // Distance per hour, so 5.0 × 60 / 30 = 10.0. With a zero duration this double
            // division prints Infinity or NaN.
            tv_item6.setText(String.format(Locale.US, "%.01f", itemsProcess.getTotalDistance() * 60 / itemsProcess.getTotalDuration()));
        } else {
            x_title = "(" + getResources().getString(R.string.WorkoutCreate_level) + ")";
            text_x_title.setText(x_title);
            title_item0.setText(getResources().getString(R.string.WorkoutCreate_workoutName));
            title_item1.setText(getResources().getString(R.string.Workout_MachineType));
            title_item2.setText(getResources().getString(R.string.Workout_TotalTime));
            title_item3.setText(getResources().getString(R.string.Workout_TotalDistance));
            title_item4.setText(getResources().getString(R.string.Workout_TotalCalories));
            title_item5.setText(getResources().getString(R.string.Workout_AvgSpeed));
            title_item6.setText(getResources().getString(R.string.PerforSession_avgWatt));
            unit_item1.setText("");
            unit_item2.setText("");
            unit_item3.setText(targetDistanceData.getUnit());
            unit_item4.setText(getResources().getString(R.string.Unit_cal));
            unit_item5.setText((isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph)));
            unit_item6.setText(getResources().getString(R.string.Unit_watt));
            // Clears the treadmill flag on every cached item in the non-"T" branch. This runs
            // after getBarData, so the chart was already built from the items before the flag
            // changed.
            for (IntervalItem intervalItem : this.intervalItems) {
                intervalItem.setTreadmillType(false);
            }
            tv_item0.setText(request.getSWRK_NAM());
            tv_item1.setText(WorkoutAddAndEditActivity.getMachineTypeFullName(getActivity(), request.getSMCH_TYP()));
            if (itemsProcess.getTotalDuration() / 60 >= 1) {
                tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf(itemsProcess.getTotalDuration() / 60).intValue()) + ":" +
                        String.format(Locale.US, "%02d", Double.valueOf(itemsProcess.getTotalDuration() % 60).intValue()) + ":" +
                        String.format(Locale.US, "%02d", 0));
            } else
                tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf(itemsProcess.getTotalDuration()).intValue()) + ":" + String.format(Locale.US, "%02d", 0));

            // Only "R", "U" and "E" fill rows 3 to 5. "R" and "U" use the B distance and speed,
            // and "E" uses the EP ones. Any other code leaves those three values as the layout's
            // text.
            switch (request.getSMCH_TYP()) {
                case "R":
                    tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceB()));
                    tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                    tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedB()));
                    break;
                case "U":
                    tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceB()));
                    tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                    tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedB()));
                    break;
                case "E":
                    tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceEP()));
                    tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                    tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedEP()));
                    break;
            }

            // Average watts are rounded to a whole number for every non-"T" machine type.
            tv_item6.setText(String.format(Locale.US, "%.0f", itemsProcess.getAvgWatt()));
        }

        return mainView;
    }

    /* Formats the pace (seconds per distance unit) as h:mm:ss, or m:ss below one hour. */
    private String setAvgPace(Double dis, String fullTime) {
        float hour, min, sec;
        // A zero distance returns early, which avoids dividing by zero in the pace calculation.
        if (dis.floatValue() == 0f)
            return "0:00";
        // fullTime is parsed as a float, truncated to whole seconds, divided by the distance, and
        // then rounded to the nearest second through "%.0f" before it is parsed back to an int.
        // For example, "1800.0" with distance 4.0 gives 450.
        int paceSecond = Integer.parseInt(String.format(Locale.US, "%.0f", (Float.valueOf(Float.parseFloat(fullTime)).intValue() / dis.floatValue())));
        KLog.e("[setAvgPace][dis][" + dis + "][fullTime][" + fullTime + "]");
        // Integer division gives whole hours even though the result is stored in a float. A pace
        // of 3725 s gives 1 hour, then 2 minutes and 5 seconds, formatted "1:02:05".
        hour = paceSecond / (60 * 60);
        if (hour >= 1) {
            min = (paceSecond % (60 * 60)) / 60;
            sec = (paceSecond % (60 * 60)) % 60;
            KLog.e("[setAvgPace][hour][" + hour + "][min][" + min + "][sec][" + sec + "]");
            return String.format(Locale.US, "%d", Float.valueOf(hour).intValue()) + ":" +
                    String.format(Locale.US, "%02d", Float.valueOf(min).intValue()) + ":" +
                    String.format(Locale.US, "%02d", Float.valueOf(sec).intValue());
        } else {
            // Under an hour the pace shows as m:ss, so 450 s gives 7 minutes and 30 seconds,
            // formatted "7:30".
            min = paceSecond / 60;
            sec = (paceSecond % 60);
            KLog.e("[setAvgPace][min][" + min + "[sec][" + sec + "]");
            return String.format(Locale.US, "%d", Float.valueOf(min).intValue()) + ":"
                    + String.format(Locale.US, "%02d", Float.valueOf(Float.valueOf(sec).floatValue()).intValue());
        }
    }

    /**
     * Binds every view the preview fills. Each value row shares its index with a title and a unit
     * view, but the value ids drop the "tv_" prefix.
     */
    private void initView(View view) {
        text_x_title = (TextView) view.findViewById(R.id.text_x_title);
        text_y_title = (TextView) view.findViewById(R.id.text_y_title);
        inclineTv = (TextView) view.findViewById(R.id.inclineTv);
        inclineView = view.findViewById(R.id.inclineView);
        speedTv = (TextView) view.findViewById(R.id.speedTv);
        speedView = view.findViewById(R.id.speedView);
        barChart = (BarChart) view.findViewById(R.id.barChart);
        firstSeparateLines = view.findViewById(R.id.firstSeparateLines);
        rl_item0 = (RelativeLayout) view.findViewById(R.id.rl_item0);
        title_item0 = (TextView) view.findViewById(R.id.title_item0);
        tv_item0 = (TextView) view.findViewById(R.id.item0);
        unit_item0 = (TextView) view.findViewById(R.id.unit_item0);
        title_item1 = (TextView) view.findViewById(R.id.title_item1);
        tv_item1 = (TextView) view.findViewById(R.id.item1);
        unit_item1 = (TextView) view.findViewById(R.id.unit_item1);
        title_item2 = (TextView) view.findViewById(R.id.title_item2);
        tv_item2 = (TextView) view.findViewById(R.id.item2);
        unit_item2 = (TextView) view.findViewById(R.id.unit_item2);
        title_item3 = (TextView) view.findViewById(R.id.title_item3);
        tv_item3 = (TextView) view.findViewById(R.id.item3);
        unit_item3 = (TextView) view.findViewById(R.id.unit_item3);
        title_item4 = (TextView) view.findViewById(R.id.title_item4);
        tv_item4 = (TextView) view.findViewById(R.id.item4);
        unit_item4 = (TextView) view.findViewById(R.id.unit_item4);
        title_item5 = (TextView) view.findViewById(R.id.title_item5);
        tv_item5 = (TextView) view.findViewById(R.id.item5);
        unit_item5 = (TextView) view.findViewById(R.id.unit_item5);
        title_item6 = (TextView) view.findViewById(R.id.title_item6);
        tv_item6 = (TextView) view.findViewById(R.id.item6);
        unit_item6 = (TextView) view.findViewById(R.id.unit_item6);
        // The name row and the first separator are forced visible so the workout name always shows
        // in the preview.
        rl_item0.setVisibility(View.VISIBLE);
        firstSeparateLines.setVisibility(View.VISIBLE);
    }
}
