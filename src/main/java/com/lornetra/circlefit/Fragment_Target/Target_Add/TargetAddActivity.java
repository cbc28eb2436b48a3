/*
 * Collects the settings for one new fitness target, whose kind comes from a type string in the
 * launching intent, and sends it to the server. onCreate binds the views, then initData fills
 * defaults and builds wheel popups for that type, then initCustomTimePicker builds the end-date
 * picker, which for Frequency reads the end date initData wrote. Row clicks open the popup whose
 * tag matches the row, each popup writes its pick back into that row's TextView, and date picks
 * recompute the total span in row 5. The start button reads those TextViews into a
 * TargetAddRequest and queues it through ServerHelper, closing with RESULT_OK once the add action
 * completes.
 */
package com.lornetra.circlefit.Fragment_Target.Target_Add;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.FormatException;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Fragment_Target.TargetAddDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetAddTargetWeightData;
import com.lornetra.circlefit.Fragment_Target.TargetAddWeightData;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetFrequencyData;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Popup.NumberWheelViewPopup;
import com.lornetra.circlefit.Popup.SingleWheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.SettingEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.WEEK_OF_YEAR;

/**
 * 裡程數 目標新增  Distance
 * 卡路里目標新增   Calories
 * 體重目標新增    Weight
 * 體脂目標新增    Body Fat
 * 每週運動次數新增  Frequency
 */
public class TargetAddActivity extends BaseTargetActivity implements View.OnClickListener {

    private final static String TAG = TargetAddActivity.class.getSimpleName();
    /**
     * Type string from the launching intent. initData, initCustomTimePicker and the click handlers
     * all branch on it, matching exactly "Distance", "Calories", "Frequency", "Target Weight" or
     * "Target Body Fat"; any other value leaves only the shared defaults.
     */
    private String targetType;
    /**
     * Loaded in initData, but onClick declares a local of the same name, so the start button never
     * sends this field.
     */
    private SettingEntity settingEntity;
    /**
     * Wheel entries shared between initData and the start button. For Distance it holds the four
     * exercise-type labels, whose index becomes a goal type; for Frequency it holds the strings
     * "1" to "7"; for the other types it stays null.
     */
    private List<String> list;

    private Toolbar toolbar;
    private ImageView navigation;
    private TextView title_toolbar;
    /**
     * Rows 1 to 4 carry tags 0 to 3, set in initView; popups copy these tags so onClick can find
     * the popup for a row.
     */
    private RelativeLayout rl_item1, rl_item2, rl_item3, rl_item4;
    private TextView title_item1, title_item2, title_item3, title_item4, title_item5;
    private TextView tv_item1, tv_item2, tv_item3, tv_item4, tv_item5;
    private TextView unit_item1, unit_item2, unit_item5;
    private ImageView item1_arrow, item2_arrow, item3_arrow, item4_arrow, item5_arrow;
    private Button btn_start;
    private TextView bottom_tip;

    /**
     * Built once in initData and not cancelable by the user; loadingCallback shows it when a
     * request starts and cancels it when an action completes.
     */
    private Dialog loadingDialog;
    /**
     * Created on the first setServerTask call and reused afterwards, with only its status callback
     * swapped.
     */
    private ServerHelper serverHelper;
    /**
     * Rebuilt on every initCustomTimePicker call. Row 4 shows it for every type but Frequency, and
     * the Frequency select handler and checkWeek move its selected date.
     */
    private TimePickerView pvCustomTime; //自定義的時間選擇器


    /**
     * Launch helper. The type travels as the "BUNDLE_TYPE" extra that onCreate reads back, and the
     * caller gets RESULT_OK after a target is added or when there is no network.
     */
    public static void startActivityForResult(Activity activity, String targetType, int requestCode) {
        Intent intent = new Intent(activity, TargetAddActivity.class);
        intent.putExtra("BUNDLE_TYPE", targetType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target_add);

        // getExtras() is used without a null check, so the screen must be started through
        // startActivityForResult or with the same extra.
        targetType = getIntent().getExtras().getString("BUNDLE_TYPE");
        // Order matters: initView binds the views that initData writes into, and
        // initCustomTimePicker reads targetType and, for Frequency, the end date initData put in
        // row 4.
        initView();
        initData();
        initCustomTimePicker();
    }


    /**
     * Wheel popups for rows 1 and 2 of the weight and body-fat types, kept as fields because each
     * one's callback reconfigures the other.
     */
    NumberWheelViewPopup popup, popup2;

    private void initData() {
    	// Stored in the field; the weight branch below reads the unit setting straight from
    	// DBManager rather than from this copy.
    	settingEntity = DBManager.getInstance().getSettingEntity();
        title_item3.setText(getResources().getString(R.string.Target_startDate));
        title_item4.setText(getResources().getString(R.string.Target_endDate));
        title_item5.setText(getResources().getString(R.string.Target_totalDays));
        // 設定字型
        title_toolbar.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());

        // The default end date is tomorrow, so the prefilled span from today to tomorrow counts 2
        // days inclusively, matching the "2" written into row 5 below.
        final Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        // Guarded so the loading dialog is built only once per activity instance.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.progress_simple);
            loadingDialog.setCancelable(false);
        }

        // Shared defaults for every type, which the switch below overrides per type: row 3 shows
        // today and row 4 tomorrow, both in UICalendarUtils' slash format.
        tv_item1.setText("");
        tv_item3.setText(UICalendarUtils.getInstance().getMDDYYYY_slash());
        tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(calendar.getTime()));
        tv_item5.setText("2");
        unit_item5.setText(" " + getResources().getString(R.string.Unit_days));


        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The toolbar icon finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        navigation.setOnClickListener(v -> {
            finish();
        });


        // The tip stays hidden unless the Distance branch shows it.
        bottom_tip.setMovementMethod(new ScrollingMovementMethod());// 讓 textView 可以滾動
        bottom_tip.setVisibility(View.GONE);
        // setBackground runs again inside some branches and after the switch, so the button ends
        // up matching whatever rows 1 and 2 hold; here row 1 is still empty, so it is disabled.
        setBackground(btn_start, checkBtnStart());

        // A fresh list on each initData call. Only NumberWheelViewPopup instances go here; the
        // Frequency week wheel lives separately in frequencyPopup.
        viewPopupList = new ArrayList<>();
        switch (targetType) {
            case "Distance":
                // Label order fixes the goal-type index read at submit time: running 0, biking 1,
                // elliptical 2, all types 3.
                list = new ArrayList<>();
                list.add(getResources().getString(R.string.Target_exerciseTypeRunning));
                list.add(getResources().getString(R.string.Target_exerciseTypeBiking));
                list.add(getResources().getString(R.string.Target_exerciseTypeElliptical));
                list.add(getResources().getString(R.string.Target_exerciseAllType));
                TargetAddDistanceData targetAddDistanceData = new TargetAddDistanceData();

                // 更新 UI
                title_toolbar.setText(getResources().getString(R.string.Target_addDistance));
                title_item1.setText(getResources().getString(R.string.Target_exerciseType));
                title_item2.setText(R.string.NavIconName_target);
                tv_item1.setText(list.get(0));
                tv_item2.setText("10");

                // Rows 3 (start date) and 5 (total) are greyed and their arrows hidden because
                // they are computed; initView also gives row 3 no click listener.
                tv_item3.setTextColor(Color.parseColor("#979797"));
                tv_item5.setTextColor(Color.parseColor("#979797"));
                unit_item5.setTextColor(Color.parseColor("#979797"));
                item3_arrow.setVisibility(View.INVISIBLE);
                item5_arrow.setVisibility(View.INVISIBLE);

                tv_item1.setHint("");
                tv_item2.setHint(targetAddDistanceData.getHint());
                unit_item1.setText("");
                unit_item2.setText(targetAddDistanceData.getUnit());

                // Single-list popup for the exercise type; it carries row 1's tag, so tapping row
                // 1 opens it.
                PopupProperty tmp = new PopupProperty();
                tmp.setSingleList(true);
                tmp.setList(list);
                NumberWheelViewPopup typePopup = new NumberWheelViewPopup(this, tmp, new PopupCallback() {
                    @Override
                    public void onResult(String result) {
                        tv_item1.setText(result);
                    }
                }).setTitle("");
                typePopup.setTag(rl_item1.getTag());
                viewPopupList.add(typePopup);


                // Distance wheel built from TargetAddDistanceData. It writes the pick into row 2,
                // which submit converts with MileToKm when the weight unit setting is not "M".
                NumberWheelViewPopup distancePopup = new NumberWheelViewPopup(this, new PopupProperty(targetAddDistanceData),

                        new PopupCallback() {
                    @Override
                    public void onResult(String result) {
                        tv_item2.setText(result);
                    }
                }).setTitle("");
                distancePopup.setTag(rl_item2.getTag());
                // Preselects the default "10"; onClick also resyncs the wheel from row 2 before
                // each showing.
                distancePopup.setCurrentValue(tv_item2.getText().toString());
                viewPopupList.add(distancePopup);

                setBackground(btn_start, checkBtnStart());
                // Only the Distance type shows the bottom tip.
                if (bottom_tip.getVisibility() != View.VISIBLE) {
                    bottom_tip.setVisibility(View.VISIBLE);
                    bottom_tip.setText(R.string.Target_bottomTip);
                }

                break;
            case "Calories":
                TargetCaloriesData targetCaloriesData = new TargetCaloriesData();

                // 更新 UI
                rl_item1.setVisibility(View.GONE);
                // Calories has no type choice. Row 1 is hidden but still filled with the all-types
                // label, so checkBtnStart sees it as non-empty.
                title_toolbar.setText(getResources().getString(R.string.Target_addCaloriesBurned));
                title_item1.setText(getResources().getString(R.string.Target_exerciseType));
                title_item2.setText(R.string.NavIconName_target);
                tv_item1.setText(getResources().getString(R.string.Target_exerciseAllType));
                tv_item1.setHint("");
                tv_item2.setText("100");

                tv_item3.setTextColor(Color.parseColor("#979797"));
                tv_item5.setTextColor(Color.parseColor("#979797"));
                unit_item5.setTextColor(Color.parseColor("#979797"));
                item3_arrow.setVisibility(View.INVISIBLE);
                item5_arrow.setVisibility(View.INVISIBLE);

                unit_item1.setText("");
                unit_item2.setText(targetCaloriesData.getUnit());

                // The only popup for this type, so a row 1 click finds nothing to open.
                NumberWheelViewPopup caloriesPopup = new NumberWheelViewPopup(this, new PopupProperty(targetCaloriesData),

                        new PopupCallback() {
                    @Override
                    public void onResult(String result) {
                        tv_item2.setText(result);
                    }
                }).setTitle("");
                caloriesPopup.setTag(rl_item2.getTag());
                caloriesPopup.setCurrentValue(tv_item2.getText().toString());
                viewPopupList.add(caloriesPopup);
                break;
            case "Frequency":
                TargetFrequencyData targetFrequencyData = new TargetFrequencyData();

                // 更新 UI
                rl_item1.setVisibility(View.GONE);
                // Frequency reuses the rows as days per week (row 2), start week (row 3), end week
                // (row 4) and total weeks (row 5).
                title_toolbar.setText(getResources().getString(R.string.Target_addWorkoutFrequency));
                title_item2.setText(getResources().getString(R.string.TargetFrequency_daysPerWeek));
                title_item3.setText(getResources().getString(R.string.TargetFrequency_startWeek));
                title_item4.setText(getResources().getString(R.string.TargetFrequency_endWeek));
                title_item5.setText(getResources().getString(R.string.TargetFrequency_totalNumberOfWeeks));
                tv_item1.setText(getResources().getString(R.string.Target_exerciseAllType));
                tv_item1.setHint("");
                tv_item2.setHint(targetFrequencyData.getHint());
                tv_item2.setText("1");

                tv_item3.setTextColor(Color.parseColor("#979797"));
                tv_item5.setTextColor(Color.parseColor("#979797"));
                unit_item5.setTextColor(Color.parseColor("#979797"));
                item3_arrow.setVisibility(View.INVISIBLE);
                item5_arrow.setVisibility(View.INVISIBLE);


                // The start is the first day of the current week; with Locale.US that day is
                // Sunday.
                Calendar weekCalendar = Calendar.getInstance(Locale.US);
                weekCalendar.set(Calendar.DAY_OF_WEEK, weekCalendar.getFirstDayOfWeek());
                tv_item3.setText(UICalendarUtils.getMDDYYYY_slash(weekCalendar.getTime()));
                // Resets the shared calendar to now, moves two weeks on, back to that week's first
                // day, then 6 days forward, which lands on the last day of the week two weeks
                // ahead. Starting on a Wednesday gives the Sunday before as start and the Saturday
                // two weeks later as end: three whole weeks, hence "3".
                calendar.setTime(Calendar.getInstance(Locale.US).getTime());
                calendar.add(Calendar.WEEK_OF_YEAR, 2);
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                calendar.add(Calendar.DATE, 6);
                tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(calendar.getTime()));
                tv_item5.setText("3");
                unit_item5.setText("");

                unit_item1.setText("");
                unit_item2.setText(targetFrequencyData.getUnit());

                // Days-per-week choices "1" to "7". This replaces the list field, which submit
                // indexes for the goal type.
                list = new ArrayList<>();
                for (int i = 1; i <= 7; i++) {
                    list.add(Integer.toString(i));
                }
                PopupProperty p = new PopupProperty();
                p.setSingleList(true);
                p.setList(list);
                p.setUnitText(getString(R.string.Unit_days));
                NumberWheelViewPopup daysPopup = new NumberWheelViewPopup(this, p, new PopupCallback() {

                    @Override
                    public void onResult(String result) {
                        KLog.e("[onResult][" + result + "]");
                        // Row 2 shows the pick passed through FormatUtils.ValueFormat with 0 as
                        // its second argument; the text "0" or "1" selects the singular day unit.
                        tv_item2.setText(FormatUtils.ValueFormat(result, 0));

                        if (tv_item2.getText().toString().equals("0") || tv_item2.getText().toString().equals("1")) {
                            unit_item2.setText(getResources().getString(R.string.Unit_day));
                        } else {
                            unit_item2.setText(getResources().getString(R.string.Unit_days));
                        }

                        // The start week is the week of today plus (days - 1). Picking 1 keeps the
                        // current week, while picking 7 on a Monday lands on the next Sunday and
                        // so moves the start to the following week.
                        Calendar cal = Calendar.getInstance(Locale.US);
                        cal.add(Calendar.DATE, (int) Float.parseFloat(tv_item2.getText().toString()) - 1);
                        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                        tv_item3.setText(UICalendarUtils.getMDDYYYY_slash(cal.getTime()));
                        // The end is recomputed as the last day of the week two weeks after the
                        // new start, so the total goes back to 3 weeks.
                        cal.add(Calendar.WEEK_OF_YEAR, 2);
                        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                        cal.add(Calendar.DATE, 6);
                        tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(cal.getTime()));
                        tv_item5.setText("3");

                        // Both end-date choosers are rebuilt from the new end date.
                        // getFrequencyPopup advances cal by 97 weeks while filling its list, so
                        // nothing after it reads cal; initCustomTimePicker takes its range from
                        // row 4 instead.
                        frequencyPopup = getFrequencyPopup(cal);
                        initCustomTimePicker();
                    }
                }).setTitle("");
                daysPopup.setTag(rl_item2.getTag());
                daysPopup.setCurrentValue("1");
                viewPopupList.add(daysPopup);

                // The week wheel starts from the default end date, so its entries are that week's
                // last day and the same weekday in each later week.
                frequencyPopup = getFrequencyPopup(calendar);
                frequencyPopup.setTag(rl_item4.getTag());
                // Frequency totals are counted in weeks, replacing the days unit set earlier.
                unit_item5.setText(" " + getResources().getString(R.string.Unit_weeks));
                setBackground(btn_start, checkBtnStart());
                break;
            case "Target Weight":
                TargetAddWeightData targetAddWeightData = new TargetAddWeightData();
                TargetAddTargetWeightData targetAddTargetWeightData = new TargetAddTargetWeightData();

                // 更新 UI
                title_toolbar.setText(getResources().getString(R.string.Target_addWeight));
                title_item1.setText(getResources().getString(R.string.TargetWeight_currentWeight));
                title_item2.setText(getResources().getString(R.string.TargetWeight_targetWeight));
                tv_item1.setHint(targetAddWeightData.getHint());

                tv_item3.setTextColor(Color.parseColor("#979797"));
                tv_item5.setTextColor(Color.parseColor("#979797"));
                unit_item5.setTextColor(Color.parseColor("#979797"));
                item3_arrow.setVisibility(View.INVISIBLE);
                item5_arrow.setVisibility(View.INVISIBLE);

                // Weight unit setting. With "M" the values go to the server as entered and the
                // wheel step is 0.5; otherwise submit converts them with LbToKg and the step is 1.
                final boolean isM = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
                final float stepValue = isM == true ? 0.5f : 1f;
                // Defaults are 60.0 current and 50.0 target for "M", and 132 and 110 otherwise.
                tv_item1.setText(isM == true ? "60.0" : "132");
                tv_item2.setHint(targetAddWeightData.getHint());
                tv_item2.setText(isM == true ? "50.0" : "110");
                unit_item1.setText(targetAddWeightData.getUnit());
                unit_item2.setText(targetAddWeightData.getUnit());

                popup = new NumberWheelViewPopup(this, new PopupProperty(targetAddWeightData),
                        new PopupCallback() {

                            @Override
                            public void onResult(String result) {
                                tv_item1.setText(result);
                                setBackground(btn_start, checkBtnStart());
                                // After a current-weight pick, the target wheel gets the pick as
                                // its repeat value, and setDisableValue gets the pick and one step
                                // either side of it. With "M" and a pick of 60.0, those are 59.5,
                                // 60.0 and 60.5.
                                final float currentValue = Float.parseFloat(result);
                                popup2.setRepeatValue(currentValue);
                                popup2.setDisableValue((currentValue - stepValue), currentValue, (currentValue + stepValue));
                            }
                        }).setTitle("");
                popup.setTag(rl_item1.getTag());
                popup.setCurrentValue(tv_item1.getText().toString());
                // Initial cross-setup: the current-weight wheel is given the target default (50.0
                // or 110) and its neighbours, and popup2 below is given the current default. The
                // callbacks keep this pairing after each pick.
                final float currentValue = Float.parseFloat(tv_item2.getText().toString());
                popup.setRepeatValue(currentValue);
                popup.setDisableValue((currentValue - stepValue), currentValue, (currentValue + stepValue));
                viewPopupList.add(popup);

                popup2 = new NumberWheelViewPopup(this, new PopupProperty(targetAddTargetWeightData),
                        new PopupCallback() {

                            @Override
                            public void onResult(String result) {
                                tv_item2.setText(result);
                                setBackground(btn_start, checkBtnStart());
                                final float currentValue = Float.parseFloat(result);
                                popup.setRepeatValue(currentValue);
                                popup.setDisableValue((currentValue - stepValue), currentValue, (currentValue + stepValue));
                            }
                        }).setTitle("");
                popup2.setTag(rl_item2.getTag());
                popup2.setCurrentValue(tv_item2.getText().toString());
                // Despite its name, targetValue is row 1's current weight, which is handed to the
                // target wheel.
                final float targetValue = Float.parseFloat(tv_item1.getText().toString());
                popup2.setRepeatValue(targetValue);
                popup2.setDisableValue((targetValue - stepValue), targetValue, (targetValue + stepValue));
                viewPopupList.add(popup2);

                setBackground(btn_start, checkBtnStart());
                break;
            case "Target Body Fat":
                // Both rows use TargetBodyFatData for hints, units and wheel range, with a fixed
                // 0.5 step around the other row's value.
                TargetBodyFatData targetBodyFatData = new TargetBodyFatData();

                // 更新 UI
                title_toolbar.setText(getResources().getString(R.string.Target_addBodyFat));
                title_item1.setText(getResources().getString(R.string.TargetBodyFat_currectBodyFat));
                title_item2.setText(getResources().getString(R.string.TargetBodyFat_targetBodyFat));
                tv_item3.setTextColor(Color.parseColor("#979797"));
                tv_item5.setTextColor(Color.parseColor("#979797"));
                unit_item5.setTextColor(Color.parseColor("#979797"));
                item3_arrow.setVisibility(View.INVISIBLE);
                item5_arrow.setVisibility(View.INVISIBLE);

                tv_item1.setHint(targetBodyFatData.getHint());
                tv_item2.setHint(targetBodyFatData.getHint());

                unit_item1.setText(targetBodyFatData.getUnit());
                unit_item2.setText(targetBodyFatData.getUnit());
                // Defaults are 25.0 current and 20.0 target.
                tv_item1.setText("25.0");
                tv_item2.setHint(targetBodyFatData.getHint());
                tv_item2.setText("20.0");

                popup = new NumberWheelViewPopup(this, new PopupProperty(targetBodyFatData),
                        new PopupCallback() {

                            @Override
                            public void onResult(String result) {
                                tv_item1.setText(result);
                                setBackground(btn_start, checkBtnStart());
                                // Guarded because popup2 is assigned only after this popup has
                                // been constructed.
                                if (popup2 != null) {
                                    final float currentValue = Float.parseFloat(result);
                                    popup2.setRepeatValue(currentValue);
                                    popup2.setDisableValue((currentValue - 0.5f), currentValue, (currentValue + 0.5f));
                                }
                            }
                        }).setTitle("");
                popup.setTag(rl_item1.getTag());
                // currentFat holds row 2's target default of 20.0, so the current wheel starts
                // with 19.5, 20.0 and 20.5 passed to setDisableValue.
                final float currentFat = Float.parseFloat(tv_item2.getText().toString());
                popup.setRepeatValue(currentFat);
                popup.setDisableValue((currentFat - 0.5f), currentFat, (currentFat + 0.5f));
                popup.setCurrentValue(tv_item1.getText().toString());
                viewPopupList.add(popup);

                popup2 = new NumberWheelViewPopup(this, new PopupProperty(targetBodyFatData),
                        new PopupCallback() {
                            @Override
                            public void onResult(String result) {
                                tv_item2.setText(result);
                                setBackground(btn_start, checkBtnStart());
                                final float currentValue = Float.parseFloat(result);
                                popup.setRepeatValue(currentValue);
                                popup.setDisableValue((currentValue - 0.5f), currentValue, (currentValue + 0.5f));
                            }
                        }).setTitle("");
                popup2.setTag(rl_item2.getTag());
                // targetFat holds row 1's 25.0, giving 24.5, 25.0 and 25.5 for the target wheel.
                final float targetFat = Float.parseFloat(tv_item1.getText().toString());
                popup2.setRepeatValue(targetFat);
                popup2.setDisableValue((targetFat - 0.5f), targetFat, (targetFat + 0.5f));
                popup2.setCurrentValue(tv_item2.getText().toString());
                viewPopupList.add(popup2);
                break;
        }
        // Final button state. Every matched type fills rows 1 and 2, so the button starts enabled;
        // an unmatched type leaves row 1 empty and the button disabled.
        setBackground(btn_start, checkBtnStart());
    }


    /**
     * Week-end wheel for Frequency row 4, replaced whenever the days-per-week pick changes.
     */
    SingleWheelViewPopup frequencyPopup;

    /**
     * Builds a wheel of dates 7 days apart starting at calendar. The pick is parsed back into a
     * Date, written to row 4 and counted against row 3's start with getWeekCount.
     */
    private SingleWheelViewPopup getFrequencyPopup(Calendar calendar) {

        PopupProperty p = new PopupProperty();
        p.setSingleList(true);
        // setFrequency advances calendar itself while it builds the list.
        p.setList(setFrequency(calendar));
        return new SingleWheelViewPopup(TargetAddActivity.this, p, new SingleWheelViewPopup.PopupCallback() {
            @Override
            public void onResult(Object result) {
                // The pattern must match setFrequency's exactly, including the three tabs between
                // fields and the RTL field order, or parsing fails.
                SimpleDateFormat sdf;
                if (BaseApplication.isRTL())
                    sdf = new SimpleDateFormat("yyyy\t\t\tdd\t\t\tMMMM", Locale.getDefault());
                else
                    sdf = new SimpleDateFormat("MMMM\t\t\tdd\t\t\tyyyy", Locale.getDefault());
                String data = result.toString();

                Calendar selectCalendar = Calendar.getInstance(Locale.US);
                // On a ParseException selectCalendar stays at now, so row 4 then shows today.
                try {
                    selectCalendar.setTime(sdf.parse(data));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Date date = selectCalendar.getTime();
                KLog.e(String.format(Locale.US, "%tc", date));

                // calendar1 is the start date from row 3; if CalendarUtils cannot parse it, it
                // stays at now.
                Calendar calendar1 = Calendar.getInstance(Locale.US);
                try {
                    calendar1.setTime(CalendarUtils.getDate(tv_item3.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar endCalendar = Calendar.getInstance(Locale.US);

                endCalendar.setTime(date);
                tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(endCalendar.getTime()));

                // Argument order is end first, then start.
                int week = getWeekCount(endCalendar, calendar1);
                tv_item5.setText(String.valueOf(week));
            }
        }).setTitle("");
    }

    /**
     * The default pads on the right, keeping the text on the left.
     */
    private String setPadded(String data, int resultLength) {
        return setPadded(data, resultLength, true);

    }

    /**
     * new char[n] holds n '\0' characters, which replace turns into n spaces, so setPadded("ab",
     * 5) gives "ab   " and, with setLeft false, "   ab". A data string longer than resultLength
     * gives a negative size and a NegativeArraySizeException.
     */
    private String setPadded(String data, int resultLength, boolean setLeft) {
        if (setLeft) {
            return data + new String(new char[resultLength - data.length()]).replace('\0', ' ');
        } else {
            return new String(new char[resultLength - data.length()]).replace('\0', ' ') + data;
        }
    }

    /**
     * Despite the names, firstCalendar receives the end date from row 4 and lastCalendar is the
     * start. The end must be at least two WEEK_OF_YEAR numbers after the start; otherwise the end
     * moves to the last day of the week two weeks on and the total becomes 3.
     */
    private void checkWeek(Calendar lastCalendar, Calendar firstCalendar) {
        try {
            firstCalendar.setTime(CalendarUtils.getDate(tv_item4.getText().toString()));
            // Compares week numbers only, not years: a start in week 10 and an end in week 11
            // differ by 1, so the end is pushed out.
            if ((firstCalendar.get(WEEK_OF_YEAR) - lastCalendar.get(WEEK_OF_YEAR)) < 2) {
                firstCalendar.setTime(lastCalendar.getTime());
                firstCalendar.add(WEEK_OF_YEAR, 2);
                firstCalendar.set(DAY_OF_WEEK, firstCalendar.getFirstDayOfWeek());
                firstCalendar.add(DATE, 6);
                pvCustomTime.setDate(firstCalendar);
                tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(firstCalendar.getTime()));
                tv_item5.setText("3");
                unit_item5.setText(" " + getResources().getString(R.string.Unit_weeks));
            } else {
                // Inclusive week count: a start in week 10 and an end in week 14 give 14 - 10 + 1
                // = 5.
                tv_item5.setText(String.valueOf(firstCalendar.get(WEEK_OF_YEAR) - lastCalendar.get(WEEK_OF_YEAR) + 1));
                unit_item5.setText(" " + getResources().getString(R.string.Unit_weeks));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both value rows must be non-empty. The date rows are always prefilled, so they are not
     * checked.
     */
    private Boolean checkBtnStart() {
        if (!tv_item1.getText().toString().isEmpty() && !tv_item2.getText().toString().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Binds every view by id and must run before initData.
     */
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        navigation = (ImageView) findViewById(R.id.navigation);

        rl_item1 = (RelativeLayout) findViewById(R.id.rl_item1);
        rl_item2 = (RelativeLayout) findViewById(R.id.rl_item2);
        rl_item3 = (RelativeLayout) findViewById(R.id.rl_item3);
        rl_item4 = (RelativeLayout) findViewById(R.id.rl_item4);

        title_item1 = (TextView) findViewById(R.id.title_item1);
        title_item2 = (TextView) findViewById(R.id.title_item2);
        title_item3 = (TextView) findViewById(R.id.title_item3);
        title_item4 = (TextView) findViewById(R.id.title_item4);
        title_item5 = (TextView) findViewById(R.id.title_item5);

        tv_item1 = (TextView) findViewById(R.id.item1);
        tv_item2 = (TextView) findViewById(R.id.item2);
        tv_item3 = (TextView) findViewById(R.id.item3);
        tv_item4 = (TextView) findViewById(R.id.item4);
        tv_item5 = (TextView) findViewById(R.id.item5);

        unit_item1 = (TextView) findViewById(R.id.unit_item1);
        unit_item2 = (TextView) findViewById(R.id.unit_item2);
        unit_item5 = (TextView) findViewById(R.id.unit_item5);

        item1_arrow = (ImageView) findViewById(R.id.item1_arrow);
        item2_arrow = (ImageView) findViewById(R.id.item2_arrow);
        item3_arrow = (ImageView) findViewById(R.id.item3_arrow);
        item4_arrow = (ImageView) findViewById(R.id.item4_arrow);
        item5_arrow = (ImageView) findViewById(R.id.item5_arrow);

        btn_start = (Button) findViewById(R.id.btn_start);
        bottom_tip = (TextView) findViewById(R.id.bottom_tip);

        // Integer tags come from autoboxing, which reuses cached Integer objects for small values.
        // The == comparison in onClick therefore matches popups whose tags were copied from these
        // rows.
        rl_item1.setTag(0);
        rl_item2.setTag(1);
        rl_item3.setTag(2);
        rl_item4.setTag(3);
        // Row 3 gets no listener, so the start date cannot be edited; rows 1, 2 and 4 and the
        // button all route to onClick.
        rl_item1.setOnClickListener(this);
        rl_item2.setOnClickListener(this);
        rl_item4.setOnClickListener(this);
        btn_start.setOnClickListener(this);
    }

    /**
     * Lollipop and newer pass the theme to getDrawable, while older versions use the one-argument
     * form. The drawable and the enabled state always change together.
     */
    private void setBackground(Button button, Boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (enabled) {
                button.setBackground(getResources().getDrawable(R.drawable.style_bg_signup_btn_valid, getTheme()));
                button.setEnabled(true);
            } else {
                button.setBackground(getResources().getDrawable(R.drawable.style_bg_signup_btn_invalid, getTheme()));
                button.setEnabled(false);
            }
        } else {
            if (enabled) {
                button.setBackground(getResources().getDrawable(R.drawable.style_bg_signup_btn_valid));
                button.setEnabled(true);
            } else {
                button.setBackground(getResources().getDrawable(R.drawable.style_bg_signup_btn_invalid));
                button.setEnabled(false);
            }
        }
    }

    /**
     * Wheel popups for rows 1 and 2, filled by initData and searched by tag in onClick.
     */
    private List<NumberWheelViewPopup> viewPopupList;

    @Override
    public void onClick(View v) {
        // position maps the type string to a case number: weight 0, body fat 1, calories 2,
        // distance 3, frequency 4. An unknown type leaves -1, and the request goes out with its
        // constructor values.
        int position = -1;
        // Non-null only for weight and body fat; it decides below whether a settings edit and a
        // settings reload are queued with the target add.
        SettingEntity settingEntity = null;
        switch (v.getId()) {
            case R.id.btn_start:

                // Constructor values shared by all types: today's date from CalendarUtils, the
                // user sequence, the total span from row 5, and "Distance" with getGoalType(3).
                // The switch below overrides the item name and values per type.
                TargetAddRequest targetAddRequest = new TargetAddRequest(CalendarUtils.getInstance().getLocal_YYYYMMDD(), DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), "",
                        String.valueOf(tv_item5.getText()),
                        "Distance",
                        "0",
                        getGoalType(3),
                        "");

                switch (targetType) {
                    case "Distance":
                        position = 3;
                        break;
                    case "Calories":
                        position = 2;
                        break;
                    case "Frequency":
                        position = 4;
                        break;
                    case "Target Weight":
                        position = 0;
                        break;
                    case "Target Body Fat":
                        position = 1;
                        break;
                }

                switch (position) {
                    case 0:
                        settingEntity = DBManager.getInstance().getSettingEntity();
                        targetAddRequest.setSGOL_ITM("Target Weight");
                        // 對應伺服器單位為KG
                        targetAddRequest.setSUSR_WEI(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? tv_item1.getText().toString() : TargetWeightData.LbToKg(tv_item1.getText().toString()));
                        // Both weights reach the server in kilograms: they are passed as typed
                        // when the unit is "M", and converted with TargetWeightData.LbToKg
                        // otherwise.
                        targetAddRequest.setSGOL_DAT_1(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? tv_item2.getText().toString() : TargetWeightData.LbToKg(tv_item2.getText().toString()));


                        // The local settings get the current weight the request carries, already
                        // in server units.
                        settingEntity.setUSR_WEI(targetAddRequest.getSUSR_WEI());

                        break;
                    case 1:
                        settingEntity = DBManager.getInstance().getSettingEntity();
                        targetAddRequest.setSGOL_ITM("Target Body Fat");
                        // The current body-fat value travels in the same SUSR_WEI field used for
                        // weight.
                        targetAddRequest.setSUSR_WEI(String.valueOf(tv_item1.getText()));
                        targetAddRequest.setSGOL_DAT_1(String.valueOf(tv_item2.getText()));


                        settingEntity.setBDY_FAT(tv_item1.getText().toString());

                        break;
                    case 2:
                        targetAddRequest.setSGOL_ITM("Calories");
                        targetAddRequest.setSGOL_DAT_1(String.valueOf(tv_item2.getText()));
                        targetAddRequest.setSUSR_WEI("");
                        break;
                    case 3:
                        targetAddRequest.setSGOL_ITM("Distance");
                        // The goal type comes from the row 1 label's position in the Distance
                        // list, 0 to 3.
                        targetAddRequest.setSGOL_TYP(getGoalType(list.indexOf(tv_item1.getText().toString())));
                        // Distance is sent unconverted for "M" and through MileToKm otherwise.
                        targetAddRequest.setSGOL_DAT_1(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? tv_item2.getText().toString() : TargetDistanceData.MileToKm(tv_item2.getText().toString()));
                        targetAddRequest.setSUSR_WEI("");
                        break;
                    case 4:
                        targetAddRequest.setSGOL_ITM("Frequency");
                        targetAddRequest.setSGOL_TYP(getGoalType(list.indexOf(tv_item1.getText().toString())));
                        targetAddRequest.setSGOL_DAT_1(String.valueOf(tv_item2.getText()));
                        targetAddRequest.setSUSR_WEI("");
                        // Frequency start date sent to the server: today plus (days - 1), moved to
                        // the Sunday of that week, the same way the days popup sets row 3.
                        Calendar calendar = Calendar.getInstance(Locale.US);
                        calendar.add(DATE, Integer.parseInt(tv_item2.getText().toString()) - 1);
                        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        // If formatting throws a FormatException, the request goes out without
                        // this start date.
                        try {
                            targetAddRequest.setDGOL_STR_DT(CalendarUtils.getYYYYMMDD(calendar.getTime()));
                        } catch (FormatException e) {
                            e.printStackTrace();
                        }
                        break;
                }

                KLog.e("[setServerTask][targetAddRequest][" + targetAddRequest.toString() + "]");

                // Weight and body fat also queue a settings edit and a settings reload along with
                // the add and the target list; the other types refresh only the targets and the
                // workout list.
                if (settingEntity != null) {
                    setServerTask(
                            new RequestAction("CLOUD_M_TARGET_ADD", targetAddRequest,
                                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                    new SettingEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), settingEntity),
                                    new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                    new WorkoutMainListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()))
                    );
                } else {

                    setServerTask(
                            new RequestAction("CLOUD_M_TARGET_ADD", targetAddRequest,
                                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                    new WorkoutMainListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()))
                    );
                }

                break;
            // Opens each popup tagged for row 1 after syncing it to the row's current text;
            // Calories and Frequency have none.
            case R.id.rl_item1:
                if (viewPopupList == null || viewPopupList.size() == 0)
                    break;
                for (NumberWheelViewPopup viewPopup : viewPopupList) {
                    if (viewPopup.getTag() == rl_item1.getTag())
                        viewPopup.setCurrentValue(tv_item1.getText().toString()).showPopupWindow();
                }

                break;
            case R.id.rl_item2:
                if (viewPopupList == null || viewPopupList.size() == 0)
                    break;
                for (NumberWheelViewPopup viewPopup : viewPopupList) {
                    if (viewPopup.getTag() == rl_item2.getTag())
                        viewPopup.setCurrentValue(tv_item2.getText().toString()).showPopupWindow();

                }

                break;
            // Row 4 opens the week wheel for Frequency and the date picker for the other types.
            case R.id.rl_item4:
                switch (targetType) {
                    case "Frequency":
                        frequencyPopup.showPopupWindow();
                        break;
                    default:
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Created on the first setServerTask call and reused. The loading variant drives loadingDialog
     * and closes the screen; the other one only logs.
     */
    ServerHelper.ServerHelperCallback loadingCallback;
    ServerHelper.ServerHelperCallback notLoadingCallback;

    private void setServerTask(RequestAction requestAction) {
        // Without a connection the screen shows a red toast and closes with RESULT_OK, sending
        // nothing.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
            setResult(RESULT_OK);
            finish();
            return;
        }

        if (loadingCallback == null) {
            loadingCallback = new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String action) {
                    // Only the CLOUD_M_TARGET_ADD action finishes the activity; other actions just
                    // hide the dialog.
                    loadingDialog.cancel();
                    switch (action) {
                        case "CLOUD_M_TARGET_ADD":
                            setResult(RESULT_OK);
                            finish();
                            break;
                    }
                }
            };
        }

        if (notLoadingCallback == null) {
            notLoadingCallback = new ServerHelper.ServerHelperCallback() {

                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                }

                @Override
                public void onComplete(String action) {
                    KLog.e("[ServerHelper][onProgressComplete]");
                }
            };
        }
        //設置吐司提示的顏色
        ToastUtils.setMsgColor(Color.parseColor("#000000"));

        // An existing helper gets the callback that matches isShowLoading; a helper created below
        // always starts with loadingCallback.
        if (serverHelper != null) {
            if (requestAction.isShowLoading()) {
                serverHelper.setPostStatusCallback(loadingCallback);
            } else {
                serverHelper.setPostStatusCallback(notLoadingCallback);
            }
        }

        if (serverHelper == null)
            serverHelper = new ServerHelper(loadingCallback,
                    new ServerAsyncTask.PostResultCallback() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onProgressComplete(String action, List<ServerAsyncTask.ServerResponse> result) {
                            KLog.e("[onProgressComplete][" + action + "]");

                        }

                        @Override
                        public void onWaring(String action, String msgId) {
                            switch (msgId) {
                                default:
                                    ToastUtils.showShort(msgId);
                                    break;
                            }

                        }

                        @Override
                        public void onError(String action, Exception e) {
                            ToastUtils.showShort(R.string.error_loadingunsuccessful);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        // Queues the request; its outcome comes back through the callbacks above.
        if (serverHelper != null)
            serverHelper.addServerAsyncTask(requestAction);
    }

    /**
     * 初始化自定義時間選擇器
     */
    private void initCustomTimePicker() {
        // Null means the range is based on now.
        initCustomTimePicker(null);
    }

    private void initCustomTimePicker(Calendar startTime) {
        // startDate is now, or a copy of startTime's instant when one is given.
        final Calendar startDate = Calendar.getInstance(Locale.US);
        if (startTime != null) {
            startDate.setTime(startTime.getTime());
        }

        final Calendar endDate = Calendar.getInstance(Locale.US);

        switch (targetType) {
            case "Frequency":
                try {
                    // For Frequency the earliest selectable date is the current end date in row 4,
                    // and the range runs 100 weeks past it. If row 4 does not parse, both stay at
                    // now before the 100 weeks are added.
                    startDate.setTime(CalendarUtils.getDate(tv_item4.getText().toString()));
                    endDate.setTime(CalendarUtils.getDate(tv_item4.getText().toString()));

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
                endDate.add(WEEK_OF_YEAR, 100);
                break;
            default:
                // For other types the range runs from the day after startDate (tomorrow by
                // default) to 998 days after now.
                startDate.add(DATE, 1);
                /**
                 * 預設範圍爲 998 天
                 */
                endDate.add(DAY_OF_YEAR, 998);

                break;
        }
        //時間選擇器 ，自定義佈局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//選中事件回調
                final Calendar startTargetCalendar = Calendar.getInstance(Locale.US);
                final Calendar endTargetCalendar = Calendar.getInstance(Locale.US);
                switch (targetType) {
                    case "Frequency":
                        int weekCount = 0;
                        try {
                            // Frequency pick: the start comes from row 3, and the pick is snapped
                            // to the last day of its week (first day + 6) and shown in row 4.
                            startTargetCalendar.setTime(CalendarUtils.getDate(tv_item3.getText().toString()));
                            endTargetCalendar.setTime(date);
                            endTargetCalendar.set(Calendar.DAY_OF_WEEK, endTargetCalendar.getFirstDayOfWeek());
                            endTargetCalendar.add(Calendar.DATE, 6);
                            tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(endTargetCalendar.getTime()));
                            // The start moves back one day before weeks are counted, so a Sunday
                            // start becomes the Saturday before it.
                            startTargetCalendar.add(Calendar.DATE, -1);
                            weekCount = getWeekCount(endTargetCalendar, startTargetCalendar);
                        } catch (java.text.ParseException e) {
                            e.printStackTrace();
                        }
                        // If row 3 does not parse, the total shows 0 and the picker is set to now.
                        pvCustomTime.setDate(endTargetCalendar);
                        tv_item5.setText(String.valueOf(weekCount));
                        unit_item5.setText(" " + getResources().getString(R.string.Unit_weeks));

                        break;
                    default:
                        // For other types, row 4 takes the pick directly.
                        tv_item4.setText(UICalendarUtils.getMDDYYYY_slash(date));

                        // The start becomes today at midnight: clear() zeroes every field, then
                        // only the year, month and day are copied from a fresh now calendar.
                        startTargetCalendar.clear();
                        startTargetCalendar.set(endTargetCalendar.get(Calendar.YEAR), endTargetCalendar.get(Calendar.MONTH), endTargetCalendar.get(Calendar.DAY_OF_MONTH));

                        // The end is the picked date at midnight, so the difference is a whole
                        // number of days, give or take a daylight-saving hour.
                        endTargetCalendar.clear();
                        endTargetCalendar.setTime(date);
                        endTargetCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        endTargetCalendar.set(Calendar.MINUTE, 0);
                        endTargetCalendar.set(Calendar.SECOND, 0);
                        endTargetCalendar.set(Calendar.MILLISECOND, 0);

                        long totalDays = endTargetCalendar.getTimeInMillis() - startTargetCalendar.getTimeInMillis();

                        // Days are counted inclusively, so a date two days after today gives 2 + 1
                        // = 3. Math.round absorbs the hour gained or lost across a daylight-saving
                        // change.
                        int days = Math.round((totalDays / (1000F * 60 * 60 * 24) + 1F));
                        tv_item5.setText(String.valueOf(days));
                        // The singular unit is used for "0" or "1". The picker range starts
                        // tomorrow, so the smallest total reached here is 2.
                        unit_item5.setText(" " + (tv_item5.getText().toString().equals("1") || tv_item5.getText().toString().equals("0") ? getResources().getString(R.string.Unit_day) : getResources().getString(R.string.Unit_days)));
                        break;
                }
                // Closes the picker after either branch.
                pvCustomTime.dismiss();
            }
        }).setDate(startDate)
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)//提交字体颜色
                .setCancelColor(Color.BLACK)//取消字体颜色
                .setTextColorCenter(Color.BLACK)
                //不顯示年月日時分秒的標籤文字
                .setLabel("", "", "", "", "", "")
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    // Replaces the picker's toolbar: the right text submits through returnData,
                    // which hands the selection to onTimeSelect, and the left text dismisses
                    // without a pick.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_toolbar_right);
                        TextView tv_toolbar_title = (TextView) v.findViewById(R.id.tv_toolbar_title);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_toolbar_left);

                        tv_toolbar_title.setText("");

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只顯示 年月日
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#bbbbbb")).build();
    }


    /**
     * Returns 97 labels one week apart, starting at startDate, formatted as month name, day and
     * year with three tabs between fields (year first when the app is RTL). Because calendar is
     * the same object, the passed Calendar ends up advanced by 97 × 7 = 679 days.
     */
    private List<String> setFrequency(Calendar startDate) {
        List<String> frequencyList = new ArrayList<>();
        SimpleDateFormat sdf;
        if (BaseApplication.isRTL()) {
            sdf = new SimpleDateFormat("yyyy\t\t\tdd\t\t\tMMMM", Locale.getDefault());
        } else {
            sdf = new SimpleDateFormat("MMMM\t\t\tdd\t\t\tyyyy", Locale.getDefault());
        }
        Calendar calendar = startDate;
        for (int i = 0; i < 97; i++) {
            frequencyList.add(sdf.format(calendar.getTime()));
            calendar.add(DATE, 7);
        }
        return frequencyList;
    }


    /**
     * Counts weeks from startCalendar to endCalendar using WEEK_OF_YEAR numbers. If start and end
     * fall in the same weeks as the default three-week window that opens with start's week, the
     * result is 3; for example, a start on a Wednesday of week 10 and an end in week 12 of the
     * same year give 3. Otherwise it sums week counts year by year and subtracts start's week
     * number.
     */
    private int getWeekCount(Calendar endCalendar, Calendar startCalendar) {

        try {
            // The YYYYMMDD strings are only logged; a FormatException there does not stop the
            // count.
            KLog.i("[WeekProc][" + CalendarUtils.getYYYYMMDD(startCalendar.getTime()) + "]");
            KLog.i("[WeekProc][" + CalendarUtils.getYYYYMMDD(endCalendar.getTime()) + "]");
        } catch (FormatException e) {
            e.printStackTrace();
        }

        int weekCount = 0;
        Calendar calendar = Calendar.getInstance(Locale.US);
        Calendar endCalendarNoChange = Calendar.getInstance(Locale.US);
        //開始星期日起算
        calendar.setTime(startCalendar.getTime());
        // calendar becomes start moved to the first day of its week, and endCalendarNoChange
        // becomes the last day of the week two weeks later, the same default window that initData
        // and the popups build.
        endCalendarNoChange.setTime(calendar.getTime());
        calendar.set(DAY_OF_WEEK, calendar.getFirstDayOfWeek());

        endCalendarNoChange.set(DAY_OF_WEEK, endCalendarNoChange.getFirstDayOfWeek());

        endCalendarNoChange.add(WEEK_OF_YEAR, 2);
        endCalendarNoChange.set(DAY_OF_WEEK, endCalendarNoChange.getFirstDayOfWeek());
        endCalendarNoChange.add(DATE, 6);

        Log.e("getWeekCount", "[startTargetCalendar][" + String.format(Locale.US, "%tc", startCalendar) + "][YEAR][" + startCalendar.get(Calendar.YEAR) + "][WEEK_OF_YEAR][" + startCalendar.get(Calendar.WEEK_OF_YEAR) + "]");
        Log.e("getWeekCount", "[endTargetCalendar][" + String.format( Locale.US, "%tc", endCalendar) + "][YEAR][" + endCalendar.get(Calendar.YEAR) + "][WEEK_OF_YEAR][" + endCalendar.get(Calendar.WEEK_OF_YEAR) + "]");
        Log.e("getWeekCount", "[calendar][" + String.format( Locale.US, "%tc", calendar) + "][YEAR][" + calendar.get(Calendar.YEAR) + "][WEEK_OF_YEAR][" + calendar.get(Calendar.WEEK_OF_YEAR) + "]");
        Log.e("getWeekCount", "[endCalendar][" + String.format( Locale.US, "%tc", endCalendarNoChange) + "][YEAR][" + endCalendarNoChange.get(Calendar.YEAR) + "][WEEK_OF_YEAR][" + endCalendarNoChange.get(Calendar.WEEK_OF_YEAR) + "]");

        //起訖不是預設的三週區間時才逐年累計週數
        if ((calendar.get(WEEK_OF_YEAR) != startCalendar.get(WEEK_OF_YEAR)) || (calendar.get(Calendar.YEAR) != startCalendar.get(Calendar.YEAR)) ||
                (endCalendarNoChange.get(WEEK_OF_YEAR) != endCalendar.get(WEEK_OF_YEAR)) || (endCalendarNoChange.get(Calendar.YEAR) != endCalendar.get(Calendar.YEAR))) {
            // Outside the default window, weekCount adds each year's maximum week count from
            // start's year up to the year before end's, and for end's year adds its week number
            // plus one.
            Calendar weekCal = Calendar.getInstance(Locale.US);
            for (int i = startCalendar.get(Calendar.YEAR); i <= endCalendar.get(Calendar.YEAR); i++) {
                if (i == endCalendar.get(Calendar.YEAR)) {
                    KLog.i("[WeekProc][i]" + i + "]" + "[WeekCount][" + weekCount + "]");
                    // Same-year example: a start in week 10 and an end in week 14 give 14 + 1 - 10
                    // = 5.
                    weekCount += endCalendar.get(WEEK_OF_YEAR) + 1;
                } else {
                    try {
                        KLog.i("[WeekProc][i]" + i + "]" + "[WeekCount][" + weekCount + "]");
                        // The year's maximum comes from the date CalendarUtils.getDate makes of
                        // the bare year string.
                        weekCal.setTime(CalendarUtils.getDate(String.valueOf(i)));
                        weekCount += weekCal.getActualMaximum(WEEK_OF_YEAR);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // If the year string cannot be parsed, 48 weeks are counted for that year.
                        weekCount += 48;
                    }
                }
            }

            // Start's week number is subtracted so the count begins at start's week.
            if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                weekCount -= startCalendar.get(WEEK_OF_YEAR);
            } else {
                // If the last day of start's week falls in a later year while keeping start's
                // WEEK_OF_YEAR, start sits in late December in a week numbered as week 1 of the
                // next year. In that case start's own yearly maximum is subtracted as well,
                // cancelling the loop's term for that year when both give the same maximum.
                Calendar startCalendarNoChnage = Calendar.getInstance(Locale.US);
                startCalendarNoChnage.setTime(startCalendar.getTime());
                startCalendarNoChnage.set(DAY_OF_WEEK, startCalendarNoChnage.getFirstDayOfWeek());
                startCalendarNoChnage.add(DATE, 6);
                if (startCalendarNoChnage.get(WEEK_OF_YEAR) == startCalendar.get(WEEK_OF_YEAR) && startCalendarNoChnage.get(Calendar.YEAR) != startCalendar.get(Calendar.YEAR)) {
                    weekCount -= startCalendar.getActualMaximum(WEEK_OF_YEAR);
                    weekCount -= startCalendar.get(WEEK_OF_YEAR);
                } else {
                    weekCount -= startCalendar.get(WEEK_OF_YEAR);
                }
            }
        } else {
            //與預設區間相同，即爲 3 週
            weekCount = 3;
        }

        KLog.i("[WeekProc][WeekCount]" + weekCount + "]");


        return weekCount;
    }

}
