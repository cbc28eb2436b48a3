/*
 * Shows one page of the workout section: either a placeholder page or a summary of one saved
 * custom workout. newInstance packs a default flag and an index into the arguments, onCreate reads
 * them back and takes the host activity as a ResetManagerCallback, and onCreateView picks a layout
 * from them. Placeholder page 0 offers pull-to-refresh, which hands a workout-list refresh request
 * to the host, and the other placeholder opens the add screen. A custom page loads the stored
 * workout at the index, lets IntervalItemsProcess compute its totals, fills six title/value/unit
 * rows by machine type, and draws the interval bar chart through WorkoutAddAndEditActivity's
 * static helpers.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit.WorkoutAddAndEditActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.List;
import java.util.Locale;

public class WorkoutFragment extends Fragment implements View.OnClickListener {

    private ImageView img_main;
    private TextView tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6;
    private TextView unit_item1, unit_item2, unit_item3, unit_item4, unit_item5, unit_item6;
    private TextView title_item1, title_item2, title_item3, title_item4, title_item5, title_item6;
    /**
     * Source of the distance unit label shown beside total distance on custom pages.
     */
    TargetDistanceData distanceData = new TargetDistanceData();

    private Unbinder unbinder;
    private SwipeRefreshLayout mSwipeLayout;
    private TextView title_main;
    private BarChart barChart;
    private TextView textXTitle, textYTitle;

    /**
     * Together with index this chooses the page; these defaults apply when the fragment has no
     * arguments.
     */
    private boolean isDefault = true;
    private View mainView;
    private WorkoutMainEntity mainEntity;
    private ResetManagerCallback resetManagerCallback;
    /**
     * On placeholder pages 0 selects the refresh page and any other value the create page; on
     * custom pages it is the position in the stored workout list.
     */
    private int index = 0;
    private List<IntervalItem> intervalItems;
    /**
     * Built from the workout entity in onCreateView; it supplies every total and the interval list
     * shown on a custom page.
     */
    private IntervalItemsProcess itemsProcess;
    /**
     * True when the weight unit setting is "M"; it chooses kph or mph labels and whether the
     * weight value is converted to pounds.
     */
    private boolean isMetric = true;
    private TextView inclineTv, speedTv;
    private View inclineView, speedView;

    /**
     * The values go into the arguments Bundle, which onCreate reads, so they are still there when
     * the system recreates the fragment.
     */
    public static WorkoutFragment newInstance(boolean isDefault, int index) {
        WorkoutFragment workoutFragment = new WorkoutFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DEFAULT", isDefault);
        bundle.putInt("BUNDLE_INDEX", index);
        workoutFragment.setArguments(bundle);
        return workoutFragment;
    }

    /**
     * Shortcut for a custom workout page at the given list position.
     */
    public static WorkoutFragment newInstance(int index) {
        WorkoutFragment workoutFragment = new WorkoutFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DEFAULT", false);
        bundle.putInt("BUNDLE_INDEX", index);
        workoutFragment.setArguments(bundle);
        return workoutFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the field defaults stay: a placeholder page at index 0.
        if (getArguments() != null) {
            isDefault = getArguments().getBoolean("IS_DEFAULT", true);
            index = getArguments().getInt("BUNDLE_INDEX", 0);
        }
        // The host activity must implement ResetManagerCallback or this cast throws
        // ClassCastException; every refresh listener below calls through it.
        resetManagerCallback = (ResetManagerCallback)getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never bound a view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The unit setting is read on every view creation, so a changed setting shows once the
        // view is rebuilt.
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        isMetric = settingEntity.getWEI_UNT().equals("M");
        if (isDefault) {

            if (index == 0) {
                mainView = inflater.inflate(R.layout.frag_default0, container, false);

                unbinder = ButterKnife.bind(this, mainView);
                TextView tv_des = mainView.findViewById(R.id.tv_description);
                TextView defaultTitle = mainView.findViewById(R.id.default_title);
                defaultTitle.setText(getResources().getString(R.string.NavIconName_workout));
                ImageView defaultImg = mainView.findViewById(R.id.default_img);
                defaultImg.setImageDrawable(getResources().getDrawable(R.drawable.others_workout_no1));

                SwipeRefreshLayout mSwipeLayout = mainView.findViewById(R.id.mSwipeLayout);

                tv_des.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tv_des.setMovementMethod(new ScrollingMovementMethod());
                tv_des.setText(getResources().getString(R.string.Workout_bottomTip));
                // The spinner is stopped at once; the reload itself is left to the host, which
                // gets a request carrying the user's sequence number from AppInfoEntity.
                mSwipeLayout.setOnRefreshListener(() -> {
                    mSwipeLayout.setRefreshing(false);
                    KLog.e("[RequestAction][onRefresh]");
                    AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                    resetManagerCallback.resetManager(new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH",
                            new WorkoutMainListRequest(appInfoEntity.getUsrSEQ())));

                });

            } else {
                mainView = inflater.inflate(R.layout.frag_default1, container, false);
                unbinder = ButterKnife.bind(this, mainView);
                ImageView btn_enter = (ImageView) mainView.findViewById(R.id.btn_enter);
                TextView englishTip = (TextView) mainView.findViewById(R.id.tip);
                englishTip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                englishTip.setText(getResources().getString(R.string.Workout_createButtonTitle));
                // Starts the add screen with REQUEST_CODE_WORKOUT_ADD, so the result comes back
                // under that code.
                btn_enter.setOnClickListener(v -> WorkoutAddAndEditActivity.newInstance(getActivity(), Constants.REQUEST_CODE_WORKOUT_ADD));

            }
            return mainView;
        } else {
            // Pages whose index is at or past the number of stored workouts inflate nothing here.
            // loadAll runs twice, so the list is read again for the lookup.
            if(index < DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size()) {
                mainEntity = DBManager.getInstance().getWorkoutMainEntityDao().loadAll().get(index);
                mainView = inflater.inflate(R.layout.workout_custom, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                // IntervalItemsProcess receives the user's weight setting USR_WEI, converted with
                // KgToLb when imperial units are selected.
                String maxSpeed = settingEntity.getUSR_WEI();
                if (!isMetric) {
                    maxSpeed = TargetWeightData.KgToLb(maxSpeed);
                }
                itemsProcess = new IntervalItemsProcess(mainEntity, maxSpeed);

                // Must run before any view field below is used, because it looks them all up in
                // the layout just inflated.
                initView(mainView);
                intervalItems = itemsProcess.getIntervalItemList();

                textXTitle.setTextColor(Color.parseColor("#0072d8"));
                textXTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
                textXTitle.setTextSize(10);


                String mins = "";
                // The parentheses are added only when the minutes label is non-empty, so an empty
                // translation leaves the Y title blank instead of showing "()".
                if (!(getResources().getString(R.string.Mins)).isEmpty()) {
                    mins = "(" + getResources().getString(R.string.Mins) + ")";
                }
                textYTitle.setText(mins);
                textYTitle.setTextColor(Color.parseColor("#0072d8"));
                textYTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
                textYTitle.setTextSize(10);

                // "T" gets the treadmill rows (pace and speed); every other code falls to the
                // default branch, which shows speed and average watts.
                switch (mainEntity.getMCH_TYP()) {
                    case "T":

                        title_main.setText(mainEntity.getWRK_NAM());
                        textXTitle.setText("(" + (isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph)) + ")");

                        title_item1.setText(getResources().getString(R.string.Workout_MachineType));
                        title_item2.setText(getResources().getString(R.string.Workout_TotalTime));
                        title_item3.setText(getResources().getString(R.string.Workout_TotalDistance));
                        title_item4.setText(getResources().getString(R.string.Perfor_calories));
                        title_item5.setText(getResources().getString(R.string.Workout_AvgPace));
                        title_item6.setText(getResources().getString(R.string.Workout_AvgSpeed));

                        tv_item1.setText(WorkoutAddAndEditActivity.getMachineTypeFullName(getContext(), mainEntity.getMCH_TYP()));

                        unit_item1.setText("");
                        unit_item2.setText("");
                        unit_item3.setText(distanceData.getUnit());
                        unit_item4.setText(getResources().getString(R.string.Unit_cal));
                        unit_item5.setText("");
                        unit_item6.setText(isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph));

                        // Total duration is treated as minutes: 90 gives "1:30:00", and below an
                        // hour 45 gives "45:00". The seconds field is always "00".
                        if (itemsProcess.getTotalDuration() / 60 >= 1) {
                            tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf((itemsProcess.getTotalDuration() / 60)).intValue()) + ":" + String.format(Locale.US, "%02d", Double.valueOf((itemsProcess.getTotalDuration() % 60)).intValue()) + ":" + "00");
                        } else {
                            tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf((itemsProcess.getTotalDuration())).intValue()) + ":" + "00");
                        }
                        // Distance is floored to one decimal, not rounded, so 5.37 shows "5.3".
                        tv_item3.setText(String.format(Locale.US, "%.01f", Math.floor(itemsProcess.getTotalDistance() * 10) / 10));
                        tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                        // Duration is turned into seconds for setAvgPace; 30 minutes over 5.0
                        // gives 1800 s and a pace of "6:00".
                        tv_item5.setText(setAvgPace(itemsProcess.getTotalDistance(), String.valueOf(itemsProcess.getTotalDuration() * 60)));
                        // Distance per minute times 60 gives speed per hour: 5.0 over 30 minutes
                        // shows "10.0".
                        tv_item6.setText(String.format(Locale.US, "%.01f", (itemsProcess.getTotalDistance() * 60) / itemsProcess.getTotalDuration()));

                        setImg(img_main, R.drawable.workout_treadmill_icon);

                        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                mSwipeLayout.setRefreshing(false);
                                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                                resetManagerCallback.resetManager(new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH",
                                        new WorkoutMainListRequest(appInfoEntity.getUsrSEQ())));

                            }
                        });

                        // Fixes the chart's left axis at 20 for treadmill workouts; the other
                        // machines get 16.
                        barChart.getAxisLeft().setAxisMaximum(20.0f);

                        break;
                    default:
                        textXTitle.setText("(" + getResources().getString(R.string.WorkoutCreate_level) + ")");

                        title_item1.setText(getResources().getString(R.string.Workout_MachineType));
                        title_item2.setText(getResources().getString(R.string.Workout_TotalTime));
                        title_item3.setText(getResources().getString(R.string.Workout_TotalDistance));
                        title_item4.setText(getResources().getString(R.string.Workout_TotalCalories));
                        title_item5.setText(getResources().getString(R.string.Workout_AvgSpeed));
                        title_item6.setText(getResources().getString(R.string.PerforSession_avgWatt));

                        unit_item1.setText("");
                        unit_item2.setText("");
                        unit_item3.setText(distanceData.getUnit());
                        unit_item4.setText(getResources().getString(R.string.Unit_cal));
                        unit_item5.setText(isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph));
                        unit_item6.setText(getResources().getString(R.string.Unit_watt));

                        title_main.setText(mainEntity.getWRK_NAM());

                        tv_item1.setText(WorkoutAddAndEditActivity.getMachineTypeFullName(getContext(), mainEntity.getMCH_TYP()));
                        // Same minute-based time formatting as the treadmill branch.
                        if (itemsProcess.getTotalDuration() / 60 >= 1) {
                            tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf((itemsProcess.getTotalDuration() / 60)).intValue()) + ":" + String.format(Locale.US, "%02d", Double.valueOf((itemsProcess.getTotalDuration() % 60)).intValue()) + ":" + "00");
                        } else {
                            tv_item2.setText(String.format(Locale.US, "%d", Double.valueOf((itemsProcess.getTotalDuration())).intValue()) + ":" + "00");
                        }

                        // Elliptical uses its own distance/speed values, bike and rower share the other set
                        switch (mainEntity.getMCH_TYP()) {
                            // Machine codes not matched here leave rows three to five and the main
                            // image as the layout has them.
                            case "E":
                                setImg(img_main, R.drawable.workout_elliptical_icon);
                                tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceEP()));
                                tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                                tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedEP()));
                                break;
                            case "U":
                                setImg(img_main, R.drawable.workout_biking_icon);
                                tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceB()));
                                tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                                tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedB()));
                                break;
                            case "R":
                                setImg(img_main, R.drawable.workout_other_icon);
                                tv_item3.setText(String.format(Locale.US, "%.1f", itemsProcess.getTotalDistanceB()));
                                tv_item4.setText(String.format(Locale.US, "%.0f", itemsProcess.getTotalCalories()));
                                tv_item5.setText(String.format(Locale.US, "%.1f", itemsProcess.getSpeedB()));
                                break;
                        }
                        // Average watts is shown for every machine in this branch, rounded to a
                        // whole number.
                        tv_item6.setText(String.format(Locale.US, "%.0f", itemsProcess.getAvgWatt()));

                        mSwipeLayout.setOnRefreshListener(() -> {
                            mSwipeLayout.setRefreshing(false);
                            AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                            resetManagerCallback.resetManager(new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH",
                                    new WorkoutMainListRequest(appInfoEntity.getUsrSEQ())));
                        });

                        barChart.getAxisLeft().setAxisMaximum(16.0f);
                        break;
                }

                // Axis styling comes first, then getBarData builds bars from the intervals and
                // fills the incline and speed legend views for the machine type.
                WorkoutAddAndEditActivity.setBarChart(getActivity(), barChart);
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, mainEntity.getMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
                // Binds again on the same view; unbinder now holds this binding, which
                // onDestroyView releases.
                unbinder = ButterKnife.bind(this, mainView);
            }
            return mainView;
        }
    }

    /**
     * fullTime is in seconds and is truncated to whole seconds. Pace is seconds per distance unit,
     * rounded with "%.0f". For example, 1800 s over 5.0 gives 360, shown "6:00". 4000 s over 1.0
     * gives "1:06:40". A zero distance gives a pace of "0:00".
     */
    private String setAvgPace(Double dis, String fullTime) {
        // The seconds string is parsed and cut to whole seconds, so "1800.7" counts as 1800.
        float f_time = (int) Float.parseFloat(fullTime);
        float f_dis = dis.floatValue();

        // A zero distance gives a pace of 0 instead of dividing by zero.
        float f_pace = f_dis == 0 ? 0 : f_time / f_dis;
        // Rounding through "%.0f" and parsing the text back gives the whole-second count both
        // branches use.
        String fullTime_time = String.format(Locale.US, "%.0f", f_pace);
        KLog.e("[setAvgPace][dis][" + dis + "][fullTime][" + fullTime + "]");

        float h = 0;
        float m = 0;
        float s = 0;

        // Paces of 3600 seconds or more get an hours field; shorter ones get only minutes and
        // seconds.
        if (Integer.parseInt(fullTime_time) / 3600 >= 1) {
            //一小时以上
            h = Integer.parseInt(fullTime_time) / 3600;
            m = (Integer.parseInt(fullTime_time) % 3600) / 60;
            s = ((Integer.parseInt(fullTime_time) % 3600) % 60);

            KLog.e("[setAvgPace][hour][" + h + "][min][" + m + "]" + "[sec][" + s + "]");
            fullTime_time = String.format(Locale.US, "%d", (int) h) + ":" + String.format(Locale.US, "%02d", (int) m) + ":" + String.format(Locale.US, "%02d", (int) s);
        } else {
            //不足一小时
            m = (Integer.parseInt(fullTime_time) / 60);
            // Seconds left after whole minutes; 360 gives minute 6 and second 0.
            s = (Float.valueOf(Integer.parseInt((String.valueOf(Integer.parseInt(fullTime_time) % 60)))));
            KLog.e("[setAvgPace][min][" + m + "[sec][" + s + "]");
            fullTime_time = String.format(Locale.US, "%d", (int) m) + ":" + String.format(Locale.US, "%02d", ((int) s));
        }
        return fullTime_time;
    }


    private void setImg(ImageView img, int resId) {
        // API 21 and up use the overload that takes a theme, passing null; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            img.setImageDrawable(getResources().getDrawable(resId, null));
        } else {
            img.setImageDrawable(getResources().getDrawable(resId));
        }
    }

    /**
     * Caches every view the custom layout needs; an id missing from that layout leaves its field
     * null, and the later setText or chart calls on it would throw.
     */
    private void initView(View mView) {

        title_main = mView.findViewById(R.id.title_main);
        tv_item1 = (TextView) mView.findViewById(R.id.item1);
        tv_item2 = (TextView) mView.findViewById(R.id.item2);
        tv_item3 = (TextView) mView.findViewById(R.id.item3);
        tv_item4 = (TextView) mView.findViewById(R.id.item4);
        tv_item5 = (TextView) mView.findViewById(R.id.item5);
        tv_item6 = (TextView) mView.findViewById(R.id.item6);

        unit_item1 = (TextView) mView.findViewById(R.id.unit_item1);
        unit_item2 = (TextView) mView.findViewById(R.id.unit_item2);
        unit_item3 = (TextView) mView.findViewById(R.id.unit_item3);
        unit_item4 = (TextView) mView.findViewById(R.id.unit_item4);
        unit_item5 = (TextView) mView.findViewById(R.id.unit_item5);
        unit_item6 = (TextView) mView.findViewById(R.id.unit_item6);

        title_item1 = (TextView) mView.findViewById(R.id.title_item1);
        title_item2 = (TextView) mView.findViewById(R.id.title_item2);
        title_item3 = (TextView) mView.findViewById(R.id.title_item3);
        title_item4 = (TextView) mView.findViewById(R.id.title_item4);
        title_item5 = (TextView) mView.findViewById(R.id.title_item5);
        title_item6 = (TextView) mView.findViewById(R.id.title_item6);
        img_main = (ImageView) mView.findViewById(R.id.img_main);

        mSwipeLayout = mView.findViewById(R.id.mSwipeLayout);
        barChart = mView.findViewById(R.id.barChart);
        textXTitle = mView.findViewById(R.id.text_x_title);
        textYTitle = mView.findViewById(R.id.text_y_title);

        inclineTv = mView.findViewById(R.id.inclineTv);
        inclineView = mView.findViewById(R.id.inclineView);

        speedTv = mView.findViewById(R.id.speedTv);
        speedView = mView.findViewById(R.id.speedView);

        // Keeps long workout names on one line.
        title_main.setSingleLine(true);
    }

    @Override
    public void onClick(View v) {
        // Launches the add screen through the activity, so the result arrives at the host rather
        // than at this fragment.
        switch (v.getId()) {
            case R.id.btn_enter:
                Intent intent = new Intent(getActivity(), WorkoutAddAndEditActivity.class);
                intent.putExtra("TYPE_OF_WORKOUT", 1);
                getActivity().startActivityForResult(intent, Constants.REQUEST_CODE_WORKOUT_ADD);
                break;
        }
    }
}
