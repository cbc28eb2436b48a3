/*
 * Shows one saved target-history record in detail, chosen by the list position that startActivity
 * puts in the launching intent. onCreate inflates the layout and binds the shared views in
 * initView. It then loads the record at that position from the history table and dispatches on its
 * goal item to exactly one of five init methods: distance, calories, frequency, weight or body
 * fat. Each init method reveals its own section, fills the four shared title/value/unit rows and
 * configures its chart. initData runs last and only wires the toolbar, so historyEntity must
 * already be loaded before the switch.
 */
package com.lornetra.circlefit.Fragment_Target.Target_History;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetFrequencyData;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Fragment_Target.Widget.DashboardView;
import com.lornetra.circlefit.Fragment_Target.Widget.HighlightCR;
import com.lornetra.circlefit.Fragment_Target.Widget.RoundProgressBar;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetHistoryEntity;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import tw.com.eldabex.DistanceProgressBar;
import tw.com.eldabex.FrequencyProgressChart;

/**
 * One activity serves all five goal types: the four rows item1 to item4 are reused, and only the
 * titles, values and units written into them change per type.
 */
public class TargetHistoryDetailActivity extends AppCompatActivity {
    private ImageView navigation, toolbar_more, img_type, img_weeks;
    private TextView title_toolbar;
    /**
     * These calorie views are bound in initView, but initCalories looks the same ids up again into
     * locals of the same names, so its writes go through the locals.
     */
    private TextView tv_days, current_cal, target_cal, unit_target_cal, unit_current_cal;
    private TextView title_days, unit_days, title_weeks, unit_weeks;
    private TextView tv_title, tv_endDate;
    private TextView title_item1, tv_item1, unit_item1;
    private TextView title_item2, tv_item2, unit_item2;
    private TextView title_item3, tv_item3, unit_item3;
    private TextView title_item4, tv_item4, unit_item4;
    private LinearLayout calories_progress;
    private LinearLayout distance_progress_value;
    private LinearLayout ll_days, ll_weeks;
    /**
     * Configured from scratch by both initWeight and initBodyFat, which share the ll_weight
     * section that contains it.
     */
    private DashboardView dashboardView;
    private FrequencyProgressChart frequencyProgressChart;
    private RoundProgressBar roundProgressBar;
    /**
     * Position into the list returned by the history query in onCreate; it falls back to 0 when
     * the intent carries no BUNDLE_INDEX extra.
     */
    private int index;
    /**
     * Assigned in onCreate before the goal-type switch; every init method reads its END_TIM,
     * GOL_RST and goal fields.
     */
    private TargetHistoryEntity historyEntity;
    private SaveLog saveLog = new SaveLog(TargetHistoryDetailActivity.class.getSimpleName());
    /**
     * The position is stored under BUNDLE_INDEX, the key onCreate reads back. It must index the
     * same order as queryBuilder().list() in onCreate, because the record is fetched by that index
     * and not by id.
     */
    public static void startActivity(Activity context, int position) {
        Intent intent = new Intent(context, TargetHistoryDetailActivity.class);
        intent.putExtra("BUNDLE_INDEX", position);
        context.startActivity(intent);
    }
    /**
     * Runs after the goal-specific setup; it sets the toolbar title and makes the navigation icon
     * close the activity.
     */
    private void initData() {
        title_toolbar.setText(R.string.Target_historyDetail);
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }
    /**
     * Frequency goals get their totals from TargetFrequencyData. That object is built from the
     * history record together with every stored frequency entity, loaded in full with loadAll.
     */
    private void initFrequency() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setTargetEntity(historyEntity);
        builder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
        TargetFrequencyData targetData = new TargetFrequencyData(builder);

        FrequencyProgressChart.Builder mBuilder = new FrequencyProgressChart
                .Builder();
        RelativeLayout prl_frequency = (RelativeLayout) findViewById(R.id.prl_frequency);
        prl_frequency.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.Target_addWorkoutFrequency));
        try {
            // The end time is parsed by CalendarUtils.getDate and reformatted for display; if
            // parsing throws ParseException, the raw END_TIM text is shown instead. The other four
            // init methods use the same fallback.
            tv_endDate.setText(UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(historyEntity.getEND_TIM())));
        } catch (ParseException e) {
            tv_endDate.setText(historyEntity.getEND_TIM());
            e.printStackTrace();
        }
        String[] arr = historyEntity.getGOL_RST().split(",");
        int currentWeeks = arr.length;
        title_item1.setText(getResources().getString(R.string.TargetFrequency_daysWeek));
        title_item2.setText(getResources().getString(R.string.TargetFrequency_targetWeeks));
        title_item3.setText(getResources().getString(R.string.TargetFrequency_currentWeeks));
        title_item4.setText(getResources().getString(R.string.TargetFrequency_achievementWeeks));
        // These plural units are defaults; the checks below switch them to the singular word when
        // the value text is "0" or "1".
        unit_item1.setText(" " + getResources().getString(R.string.Unit_days));
        unit_item2.setText(" " + getResources().getString(R.string.Unit_weeks));
        unit_item3.setText("");
        // Row 4 reads as achieved over planned, for example tv_item4 "3" (GOL_RST) next to this
        // "/8" when GOL_DAT_2 formats to 8.
        unit_item4.setText("/" + FormatUtils.ValueFormat(historyEntity.getGOL_DAT_2(), 0));

        tv_item1.setText(FormatUtils.ValueFormat(historyEntity.getGOL_DAT_1(), 0));
        String tv_item3Value = FormatUtils.ValueFormat(historyEntity.getGOL_DAT_1(), 0);
        // This GOL_DAT_2 text is replaced two lines down by targetData.getTotalWeeks(), so row 2
        // ends up showing the total weeks from TargetFrequencyData.
        tv_item2.setText(FormatUtils.ValueFormat(historyEntity.getGOL_DAT_2(), 0));
        String tv_item2Value = FormatUtils.ValueFormat(historyEntity.getGOL_DAT_2(), 0);
        tv_item2.setText(FormatUtils.ValueFormat(targetData.getTotalWeeks(), 0));
        tv_item3.setText(FormatUtils.ValueFormat(targetData.getCurrentWeeks(), 0));
        // The test compares the formatted days-per-week string, so only the exact texts "0" and
        // "1" select the singular day unit.
        if (tv_item3Value.equals("0") || tv_item3Value.equals("1")) {
            unit_item1.setText(" " + getResources().getString(R.string.Unit_day));
        } else {
            unit_item1.setText(" " + getResources().getString(R.string.Unit_days));
        }
        // There is no else branch here: any other text keeps the plural weeks unit set earlier for
        // unit_item2.
        if (tv_item2.getText().toString().equals("0") || tv_item2.getText().toString().equals("1")) {
            unit_item2.setText(" " + getResources().getString(R.string.Unit_week));
        }
        tv_item4.setText(historyEntity.getGOL_RST());
        String message="";
        // The chart message is the plural weeks label, a newline, then the achieved label. For a
        // result of "0" or "1", replace swaps "Weeks" for "Week", which changes the text only when
        // the resource string contains that exact English word.
        if (historyEntity.getGOL_RST().equals("0") || historyEntity.getGOL_RST().equals("1")) {
            message = getResources().getString(R.string.Unit_weeks)+ "\n" + getResources().getString(R.string.Target_historyAchieved);
            message=      message.replace("Weeks","Week");
        } else {
            message = getResources().getString(R.string.Unit_weeks)+ "\n" + getResources().getString(R.string.Target_historyAchieved);
        }
        // Max, min and current are all strings turned into floats by Float.parseFloat, which
        // throws NumberFormatException on text that is not a plain number. GOL_RST therefore has
        // to hold a single number here.
        mBuilder.setMax(Float.parseFloat(targetData.getTotalWeeks()))
                .setMin(Float.parseFloat(targetData.getMinValue()))
                .setMessage(message).setCurrentValue(Float.parseFloat(historyEntity.getGOL_RST()));

        // The chart receives the builder only after all setters have run, so max, min, message and
        // current value are applied together.
        frequencyProgressChart.setBuilder(mBuilder);

    }

    /**
     * Body-fat goals use TargetBodyFatData built with GOL_RST as the current value and the true
     * flag, and share the ll_weight section and gauge with initWeight.
     */
    private void initBodyFat() {

        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setTargetEntity(historyEntity);
        builder.setCurrentValue(historyEntity.getGOL_RST());
        TargetBodyFatData targetData = new TargetBodyFatData(builder,true);

        KLog.i("[historyEntity]["+builder.getTargetEntity().toString()+"]");

        LinearLayout ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_weight.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.Body_bodyFat));
        try {
            tv_endDate.setText(UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(historyEntity.getEND_TIM())));
        } catch (ParseException e) {
            tv_endDate.setText(historyEntity.getEND_TIM());
            e.printStackTrace();
        }
        title_item1.setText(getResources().getString(R.string.TargetBodyFat_targetBodyFat));
        title_item2.setText(getResources().getString(R.string.TargetBodyFat_currectBodyFat));
        title_item3.setText(getResources().getString(R.string.TargetWeight_daysRemaining));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        // Target and current values and their units come preformatted from targetData; rows 3 and
        // 4 show the planned days and the days reached.
        tv_item1.setText(targetData.getUITargetValue());
        tv_item2.setText(targetData.getUICurrentValue());
        tv_item3.setText(targetData.getTargetDays());
        tv_item4.setText(targetData.getCurrentDays());
        unit_item1.setText(" " + targetData.getUnit());
        unit_item2.setText(" " + targetData.getUnit());
        // Singular only when the text is exactly "1" or "0"; for example "12" gives the plural
        // days unit. The same rule is repeated for row 4 and in the weight, calories and distance
        // methods.
        unit_item3.setText(" " + ((!tv_item3.getText().toString().equals("1") && !tv_item3.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        unit_item4.setText(" " + ((!tv_item4.getText().toString().equals("1") && !tv_item4.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        // A single highlight entry uses the same 200 and 140 as the start and sweep angles set
        // below.
        List<HighlightCR> list = new ArrayList<>();
        list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
        dashboardView.setStripeHighlightColorAndRange(list);
        dashboardView.setArcColor(Color.RED);
        // With animation off, the needle is drawn straight at the value given last in this method.
        dashboardView.setAnimEnable(false);
        dashboardView.setTextColor(Color.parseColor("#0072d8"));
        dashboardView.setMeasureTextSize(10);
        dashboardView.setHeaderRadius(25);
        dashboardView.setStartAngle(200);
        dashboardView.setSweepAngle(140);
        dashboardView.setBigSliceCount(2);
        dashboardView.setShowValue(false,targetData.getUnit());
        dashboardView.setSliceCountInOneBigSlice(10);
        dashboardView.setRadius(120);
        dashboardView.setPointerRadius(90);
        // The range is set before the real-time value, and all three come from strings via
        // Float.parseFloat, so non-numeric text throws NumberFormatException.
        dashboardView.setMaxValue(Float.parseFloat(targetData.getMaxValue()));
        dashboardView.setMinValue(Float.parseFloat(targetData.getMinValue()));
        KLog.i("[getHttpTarget24][getMaxValue]["+targetData.getMaxValue()+"]");
        KLog.i("[getHttpTarget24][getMinValue]["+targetData.getMinValue()+"]");
        // For body fat, the needle uses the display-formatted current value from targetData rather
        // than the raw GOL_RST.
        dashboardView.setRealTimeValue(Float.parseFloat(targetData.getUICurrentValue()));
    }

    /**
     * Weight goals use TargetWeightData built like the body-fat case, and fill the same ll_weight
     * section and gauge.
     */
    private void initWeight() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(historyEntity.getGOL_RST());
        builder.setTargetEntity(historyEntity);
        TargetWeightData targetData = new TargetWeightData(builder,true);
        LinearLayout ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_weight.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.TargetWeight_title));
        try {
            tv_endDate.setText(UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(historyEntity.getEND_TIM())));
        } catch (ParseException e) {
            tv_endDate.setText(historyEntity.getEND_TIM());
            e.printStackTrace();
        }
        title_item1.setText(getResources().getString(R.string.TargetWeight_targetWeight));
        title_item2.setText(getResources().getString(R.string.TargetWeight_currentWeight));
        title_item3.setText(getResources().getString(R.string.TargetWeight_daysRemaining));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(targetData.getUITargetValue());
        tv_item2.setText(targetData.getUICurrentValue());
        tv_item3.setText(targetData.getTargetDays());
        tv_item4.setText(targetData.getCurrentDays());
        unit_item1.setText(" " + targetData.getUnit());
        unit_item2.setText(" " + targetData.getUnit());
        unit_item3.setText(" " + ((!tv_item3.getText().toString().equals("1") && !tv_item3.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        unit_item4.setText(" " + ((!tv_item4.getText().toString().equals("1") && !tv_item4.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        List<HighlightCR> list = new ArrayList<>();
        list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
        dashboardView.setStripeHighlightColorAndRange(list);
        dashboardView.setArcColor(Color.RED);
        dashboardView.setAnimEnable(false);
        dashboardView.setTextColor(Color.parseColor("#0072d8"));
        dashboardView.setMeasureTextSize(10);
        dashboardView.setHeaderRadius(25);
        dashboardView.setStartAngle(200);
        dashboardView.setSweepAngle(140);
        dashboardView.setBigSliceCount(2);
        dashboardView.setShowValue(false,targetData.getUnit());
        dashboardView.setSliceCountInOneBigSlice(10);
        dashboardView.setRadius(120);
        dashboardView.setPointerRadius(90);
        dashboardView.setMaxValue(Float.parseFloat(targetData.getMaxValue()));
        dashboardView.setMinValue(Float.parseFloat(targetData.getMinValue()));
        // For weight, the needle value is taken from the stored record. When the setting's WEI_UNT
        // equals "M", GOL_RST is used unchanged; otherwise it is converted by
        // TargetWeightData.KgToLb before parsing.
        dashboardView.setRealTimeValue(Float.parseFloat(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? historyEntity.getGOL_RST() : TargetWeightData.KgToLb(historyEntity.getGOL_RST())));

    }

    /**
     * Calorie goals reveal ll_calories and fill both the shared rows and a round progress display.
     * The views for that display are looked up here into locals.
     */
    private void initCalories() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setTargetEntity(historyEntity);
        builder.setCurrentValue(historyEntity.getGOL_RST());
        TargetCaloriesData targetData = new TargetCaloriesData(builder,true);

        LinearLayout ll_calories = (LinearLayout) findViewById(R.id.ll_calories);
        ll_calories.setVisibility(View.VISIBLE);
        TextView current_cal = (TextView) findViewById(R.id.current_cal);
        TextView target_cal = (TextView) findViewById(R.id.target_cal);
        TextView unit_target_cal = (TextView) findViewById(R.id.unit_target_cal);
        TextView unit_current_cal = (TextView) findViewById(R.id.unit_current_cal);
        // This local RoundProgressBar shadows the field of the same name bound in initView.
        RoundProgressBar roundProgressBar = (RoundProgressBar) findViewById(R.id.RoundProgressBar);

        tv_title.setText(getResources().getString(R.string.TargetCalories_title));
        try {
            tv_endDate.setText(UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(historyEntity.getEND_TIM())));
        } catch (ParseException e) {
            tv_endDate.setText(historyEntity.getEND_TIM());
            e.printStackTrace();
        }

        // Only these four calorie labels get a font here; the shared rows received theirs in
        // initView.
        current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        target_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_target_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        title_item1.setText(getResources().getString(R.string.TargetCalories_targetCalories));
        title_item2.setText(getResources().getString(R.string.Target_historyCurrentCalories));
        title_item3.setText(getResources().getString(R.string.TargetCalories_targetDays));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(targetData.getUITargetValue());
        tv_item2.setText(targetData.getUICurrentValue());
        tv_item3.setText(targetData.getTargetDays());
        tv_item4.setText(targetData.getCurrentDays());
        unit_item1.setText(" " + targetData.getUnit());
        unit_item2.setText(" " + targetData.getUnit());
        unit_item3.setText(" " + ((!tv_item3.getText().toString().equals("1") && !tv_item3.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        unit_item4.setText(" " + ((!tv_item4.getText().toString().equals("1") && !tv_item4.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        // The progress circle repeats the current and target values shown in rows 1 and 2, and its
        // fill comes from targetData.getProgressRate().
        current_cal.setText(targetData.getUICurrentValue());
        target_cal.setText(targetData.getUITargetValue());
        roundProgressBar.setProgress(targetData.getProgressRate());

    }

    /**
     * Distance goals reveal rl_distance and the type icon, and pass target, current and unit to a
     * DistanceProgressBar.
     */
    private void initDistance() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(historyEntity.getGOL_RST());
        builder.setTargetEntity(historyEntity);
        TargetDistanceData targetData = new TargetDistanceData(builder,true);
        RelativeLayout rl_distance = (RelativeLayout) findViewById(R.id.rl_distance);
        // This local img_type shadows the field bound in initView, which points to the same view
        // id.
        ImageView img_type = (ImageView) findViewById(R.id.img_type);
        rl_distance.setVisibility(View.VISIBLE);
        img_type.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.TargetDistance_title));
        // The icon drawable comes from targetData, so it depends on the history record passed to
        // TargetDistanceData.
        img_type.setImageDrawable(targetData.getDrawable());
        try {
            tv_endDate.setText(UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(historyEntity.getEND_TIM())));
        } catch (ParseException e) {
            tv_endDate.setText(historyEntity.getEND_TIM());
            e.printStackTrace();
        }
        title_item1.setText(getResources().getString(R.string.TargetDistance_targetDistance));
        title_item2.setText(getResources().getString(R.string.Target_historyCurrentDistance));
        title_item3.setText(getResources().getString(R.string.TargetDistance_targetDays));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(targetData.getUITargetValue());
        tv_item2.setText(targetData.getUICurrentValue());
        tv_item3.setText(targetData.getTargetDays());
        tv_item4.setText(targetData.getCurrentDays());
        unit_item1.setText(" " + targetData.getUnit());
        unit_item2.setText(" " + targetData.getUnit());
        unit_item3.setText(" " + ((!tv_item3.getText().toString().equals("1") && !tv_item3.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        unit_item4.setText(" " + ((!tv_item4.getText().toString().equals("1") && !tv_item4.getText().toString().equals("0")) ? getResources().getString(R.string.Unit_days) : getResources().getString(R.string.Unit_day)));
        DistanceProgressBar distanceProgressBar = (DistanceProgressBar) findViewById(R.id.distanceProgressBar);
        distanceProgressBar.setProgressTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        distanceProgressBar.setTypeDrawable(targetData.getCustomDrawable());
        // The bar receives the raw target and current values from targetData, not the UI-formatted
        // strings used in rows 1 and 2.
        distanceProgressBar.setValue(this, targetData.getTargetValue(), targetData.getCurrentValue(), targetData.getUnit());
    }
    /**
     * Must run after setContentView, because every findViewById here needs the inflated
     * target_history_detail_layout. Views that the init methods use outside their own sections,
     * such as tv_title, tv_endDate and the item rows, are bound only here.
     */
    private void initView() {
        navigation = (ImageView) findViewById(R.id.navigation);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_endDate = (TextView) findViewById(R.id.tv_endDate);
        img_type = (ImageView) findViewById(R.id.img_type);
        toolbar_more = (ImageView) findViewById(R.id.toolbar_more);
        target_cal = (TextView) findViewById(R.id.target_cal);
        unit_target_cal = (TextView) findViewById(R.id.unit_target_cal);
        roundProgressBar = (RoundProgressBar) findViewById(R.id.RoundProgressBar);
        calories_progress = (LinearLayout) findViewById(R.id.calories_progress);
        current_cal = (TextView) findViewById(R.id.current_cal);
        unit_current_cal = (TextView) findViewById(R.id.unit_current_cal);
        distance_progress_value = (LinearLayout) findViewById(R.id.distance_progress_value);
        dashboardView = (DashboardView) findViewById(R.id.dashboardView);
        frequencyProgressChart = (FrequencyProgressChart) findViewById(R.id.frequencyProgressChart);
        tv_days = (TextView) findViewById(R.id.tv_days);
        title_days = (TextView) findViewById(R.id.title_days);
        unit_days = (TextView) findViewById(R.id.unit_days);
        img_weeks = (ImageView) findViewById(R.id.img_weeks);
        unit_weeks = (TextView) findViewById(R.id.unit_weeks);
        title_weeks = (TextView) findViewById(R.id.title_weeks);
        title_item1 = (TextView) findViewById(R.id.title_item1);
        tv_item1 = (TextView) findViewById(R.id.tv_item1);
        unit_item1 = (TextView) findViewById(R.id.unit_item1);
        title_item2 = (TextView) findViewById(R.id.title_item2);
        tv_item2 = (TextView) findViewById(R.id.tv_item2);
        unit_item2 = (TextView) findViewById(R.id.unit_item2);
        title_item3 = (TextView) findViewById(R.id.title_item3);
        tv_item3 = (TextView) findViewById(R.id.tv_item3);
        unit_item3 = (TextView) findViewById(R.id.unit_item3);
        title_item4 = (TextView) findViewById(R.id.title_item4);
        tv_item4 = (TextView) findViewById(R.id.tv_item4);
        unit_item4 = (TextView) findViewById(R.id.unit_item4);
        // Titles get the regular face, while values and units get the medium face, for all four
        // rows regardless of goal type.
        title_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target_history_detail_layout);
        // Read before initView and the query, since the record lookup below depends on it.
        index = getIntent().getIntExtra("BUNDLE_INDEX", 0);
        initView();
        // The lookup runs only when the history table has rows. loadAll gives the count, but the
        // record comes from a separate queryBuilder().list() call.
        if (DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size()!= 0) {
            // get(index) requires index to be below the row count; otherwise it throws
            // IndexOutOfBoundsException.
            historyEntity = DBManager.getInstance().getTargetHistoryEntityDao().queryBuilder().list().get(index);
            KLog.e("[historyEntity][" + historyEntity.toString()+"]");
        }
        // getGoalItem maps the record's GOL_ITM to one of the TargetDataLoadingAction constants. A
        // value that matches no case runs no init method, so only initView and initData take
        // effect.
        switch (TargetDataLoadingAction.getGoalItem(historyEntity.getGOL_ITM())) {
            case TargetDataLoadingAction.TARGET_DISTANCE:
                initDistance();
                break;
            case TargetDataLoadingAction.TARGET_CALORIES:
                initCalories();
                break;
            case TargetDataLoadingAction.TARGET_FREQUENCY:
                initFrequency();
                break;
            case TargetDataLoadingAction.TARGET_WEIGHT:
                initWeight();
               break;
            case TargetDataLoadingAction.TARGET_BODY_FAT:
              initBodyFat();
                break;
        }
        // Called after the switch, so the toolbar setup does not depend on which goal type was
        // shown.
        initData();
    }
}
