/*
 * Records one manually entered workout session and uploads it. The user picks a workout type
 * (running, biking, elliptical or other; only other reveals a name field), then sets date/time,
 * duration, distance and calories through a date picker and wheel popups. Each popup result
 * updates its text view and calls check(), which enables the save button only for a duration of at
 * least one minute. Saving reads the values back from those text views, bundles the session-add
 * request with three follow-up requests for the same user into one RequestAction, and hands it to
 * a lazily created ServerHelper. When the add request completes, the activity returns RESULT_OK to
 * its caller and closes.
 */
package com.lornetra.circlefit.Fragment_Performance.Performance_Add;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.FormatException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Fragment_Performance.PerformanceCaloriesData;
import com.lornetra.circlefit.Fragment_Performance.PerformanceDurationData;
import com.lornetra.circlefit.Fragment_Target.Target_Add.BaseTargetActivity;
import com.lornetra.circlefit.Popup.DurationPopup;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PerformanceAddSessionActivity extends BaseTargetActivity implements View.OnClickListener {

    /**
     * toolbar_save is bound to R.id.toolbar_more in initView, which is why onClick handles saving
     * under the toolbar_more case.
     */
    private TextView toolbar_cancel, toolbar_title, toolbar_save;
    private ImageView add_running, add_biking, add_elliptical, add_manual;
    /**
     * Each label shares a click case with its icon, so tapping either selects the same type.
     */
    private TextView tv_running, tv_biking, tv_elliptical, tv_manual;
    private View dividingLine;
    private RelativeLayout rl_item1, rl_item2, rl_item3, rl_item4, rl_item5;
    private TextView title_item1, title_item2, title_item3, title_item4, title_item5;
    /**
     * Date, duration, distance and calories rows; the save request is built from the text of
     * tv_item3 to tv_item5, so tv_item3 must hold an "M:SS" or "H:MM:SS" duration and tv_item4
     * must parse as a double.
     */
    private TextView tv_item2, tv_item3, tv_item4, tv_item5;
    private TextView unit_item1, unit_item2, unit_item3, unit_item4, unit_item5;
    /**
     * Name entry, visible together with dividingLine only while the "other" type is selected; its
     * text is sent only when getType() returns "O".
     */
    private EditText et_item1;
    private TextView bottom_tip;

    /**
     * Type constants; getType() maps them to the codes R, B, E and O sent to the server.
     */
    private static final int btn_running = 1, btn_biking = 2, btn_elliptical = 3, btn_manual = 4;
    /**
     * Starts as running, matching the icon and color set in initData. setDrawable() reads this
     * value to un-highlight the previous button, so it must be overwritten only after
     * setDrawable() runs.
     */
    private int preTypeBTN = btn_running;  //預選項目

    /**
     * Shared by the distance popup and the distance unit label, so both use the same unit.
     */
    private PerformanceDistanceData distanceData = new PerformanceDistanceData();
    private PopupProperty caloriesProperty;
    private PopupProperty durationProperty;
    private WheelViewPopup distancePopup, caloriesPopup;
    private SlideDateTimePicker slideDateTimePicker;
    private DurationPopup durationPopup;
    /**
     * Selected session time, defaulting to when the activity was created; it seeds the date picker
     * and is converted to GMT when saving, while tv_item2 only displays it.
     */
    private Date dateTime = new Date();

    private ServerHelper serverHelper;
    private Dialog loadingDialog;

    /**
     * The caller receives RESULT_OK only after the add request completes through loadingCallback;
     * cancelling finishes without setting a result.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, PerformanceAddSessionActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * One handler for the toolbar, the four type buttons and the field rows; each path that opens
     * a picker first clears focus from the name field and hides the keyboard, so the keyboard is
     * closed before the popup appears.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_cancel:
                // Cancel drops name-field focus and hides the keyboard before finishing, and sets
                // no result.
                if(et_item1.isFocused()){
                    et_item1.clearFocus();
                    KeyboardUtils.getInstance().hideKeyboard(this);
                }
                finish();
                break;

            case R.id.toolbar_more: {
                        if(et_item1.isFocused()){
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(this);
                        }
                        // The session list request is given a date five years ahead of today,
                        // formatted as YYYYMMDD.
                        Calendar calendar_year = Calendar.getInstance(Locale.US);
                        calendar_year.add(Calendar.YEAR, 5);
                        RequestAction requestAction = null;
                        try {
                            // The action key is matched in loadingCallback.onComplete to return
                            // RESULT_OK and finish. The add request is filled from the displayed
                            // values: calories from tv_item5, the distance passed through
                            // PerformanceDistanceData.setTransformOfValue, the pace from
                            // setAvgPace, the duration padded to HH:MM:SS, the type code, the name
                            // only for type "O", and dateTime converted to GMT. The three extra
                            // requests use the same user sequence and travel in the same action.
                            requestAction = new RequestAction("CLOUD_M_PERFORMANCE_SESSION_ADD",
                                    new PerformanceSessionAddRequest(
                                            DBManager.getInstance().getAppInfoEntity().getUsrSEQ(),
                                            "", "", tv_item5.getText().toString(),
                                            "",
                                            PerformanceDistanceData.setTransformOfValue(tv_item4.getText().toString()),
                                            setAvgPace(Double.valueOf(tv_item4.getText().toString()),
                                                    tv_item3.getText().toString()),
                                            "", "", "",
                                            TimeFullFormat(tv_item3.getText().toString()),
                                            getType(), getType().equals("O") ?
                                            et_item1.getText().toString()
                                            : "", "Manual Name", "", "",
                                            CalendarUtils.getInstance().getLocal2GMT_YYYYMMDD_HHMMSS(dateTime)
                                    ),
                                    new PerformanceSessionRequest(
                                            CalendarUtils.getYYYYMMDD(calendar_year.getTime()),
                                            DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                    new PerformanceYearMainRequest(
                                            DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                    new TargetListRequest(
                                            DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                            );
                        } catch (FormatException e) {
                            e.printStackTrace();
                        }
                        // When offline, setServerTask only shows a toast and sends nothing.
                        setServerTask(requestAction);
                    }
                break;

            case R.id.add_running:
            case R.id.tv_running: {
                        // Only on an actual change: the new icon is set first, then setDrawable()
                        // resets the icon and label of the previous type, which preTypeBTN still
                        // holds until it is overwritten below.
                        if (preTypeBTN != btn_running) {
                            KeyboardUtils.getInstance().hideKeyboard(this);
                            add_running.setImageDrawable(getResources().getDrawable(R.drawable.select_running_choose_btn));
                            setDrawable();
                        }
                        // Running, biking and elliptical have no name field, so the name row and
                        // its divider are hidden.
                        if (rl_item1.getVisibility() != View.GONE) {
                            rl_item1.setVisibility(View.GONE);
                        }
                        if (dividingLine.getVisibility() != View.GONE) {
                            dividingLine.setVisibility(View.GONE);
                        }
                        // The label color is reapplied even when this type was already selected,
                        // which then changes nothing.
                        tv_running.setTextColor(Color.parseColor("#F0625C"));
                        preTypeBTN = btn_running;
                        break;
                    }

            case R.id.add_biking:
            case R.id.tv_biking: {
                        if (preTypeBTN != btn_biking) {
                            KeyboardUtils.getInstance().hideKeyboard(this);
                            add_biking.setImageDrawable(getResources().getDrawable(R.drawable.select_biking_choose_btn));
                            setDrawable();
                        }
                        if (rl_item1.getVisibility() != View.GONE) {
                            rl_item1.setVisibility(View.GONE);
                        }
                        if (dividingLine.getVisibility() != View.GONE) {
                            dividingLine.setVisibility(View.GONE);
                        }
                        tv_biking.setTextColor(Color.parseColor("#62BF00"));
                        preTypeBTN = btn_biking;
                        break;
                    }

            case R.id.add_elliptical:
            case R.id.tv_elliptical: {
                        if (preTypeBTN != btn_elliptical) {
                            KeyboardUtils.getInstance().hideKeyboard(this);
                            add_elliptical.setImageDrawable(getResources().getDrawable(R.drawable.select_elliptical_choose_btn));
                            setDrawable();
                        }
                        if (rl_item1.getVisibility() != View.GONE) {
                            rl_item1.setVisibility(View.GONE);
                        }
                        if (dividingLine.getVisibility() != View.GONE) {
                            dividingLine.setVisibility(View.GONE);
                        }
                        tv_elliptical.setTextColor(Color.parseColor("#00428A"));
                        preTypeBTN = btn_elliptical;
                        break;
                    }

            case R.id.add_manual:
            case R.id.tv_manual: {
                        if (preTypeBTN != btn_manual) {
                            // Only "other" shows the name row, and it is revealed only when
                            // switching to this type.
                            if (rl_item1.getVisibility() != View.VISIBLE) {
                                rl_item1.setVisibility(View.VISIBLE);
                            }
                            if (dividingLine.getVisibility() != View.VISIBLE) {
                                dividingLine.setVisibility(View.VISIBLE);
                            }
                            if (et_item1.isFocused()) {
                                et_item1.clearFocus();
                                KeyboardUtils.getInstance().hideKeyboard(this);
                            }
                            add_manual.setImageDrawable(getResources().getDrawable(R.drawable.select_other_choose_btn));
                            setDrawable();
                        }
                        tv_manual.setTextColor(Color.parseColor("#47D9D6"));
                        preTypeBTN = btn_manual;
                        break;
                    }

            case R.id.rl_item2: {
                        if(et_item1.isFocused()){
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(this);
                        }
                        // The picker reopens at the last confirmed time rather than the time it
                        // was built with.
                        slideDateTimePicker.setInitialDate(dateTime);
                        slideDateTimePicker.show();
                        break;
                    }

            case R.id.rl_item3: {
                        if(et_item1.isFocused()){
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(this);
                        }
                        // The popup receives the padded form, e.g. "1:00" becomes "00:01:00".
                        String currentDuration = TimeFullFormat(tv_item3.getText().toString());
                        durationPopup.setCurrentValue(currentDuration).showPopupWindow();
                        break;
                    }

            case R.id.rl_item4: {
                        if(et_item1.isFocused()){
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(this);
                        }
                        // Popups open at the currently shown value; their results return through
                        // the callbacks set up in initData.
                        distancePopup.setCurrentValue(tv_item4.getText().toString()).showPopupWindow();
                        break;
                    }

            case R.id.rl_item5: {
                        if(et_item1.isFocused()){
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(this);
                        }
                        caloriesPopup.setCurrentValue(tv_item5.getText().toString()).showPopupWindow();
                        break;
                    }

            default:
                break;
        }
    }

    /**
     * Returns time per distance unit as HH:MM:SS. time is "M:SS" or "H:MM:SS" (any split other
     * than three parts is read as minutes and seconds); it is summed to milliseconds and divided
     * by distance. Example: "1:00" over 0.1 gives 60000 / 0.1 = 600000 ms, so HOUR 0, MIN 10, SEC
     * 0, and the result is "00:10:00".
     */
    private String setAvgPace(Double distance, String time){
        KLog.e(distance);
        KLog.e(time);
        String[] strings = time.split(":");
        Double Pace, TTLTimes, AvgTImes;
        Long HOUR = 0L, MIN, SEC;
        if(strings.length == 3){
            // Hours, minutes and seconds converted to milliseconds, e.g. "1:30:00" gives
            // 5,400,000.
            TTLTimes = Double.valueOf(strings[0])*3600000+Double.valueOf(strings[1])*60000+Double.valueOf(strings[2])*1000;
            KLog.e(TTLTimes);
            Pace = TTLTimes/ distance;
            KLog.e(Pace);
            // longValue() truncates, so fractions are dropped; a pace of 600500 ms yields 10
            // minutes 0 seconds.
            HOUR = Double.valueOf(Pace/3600000).longValue();
            MIN = Double.valueOf((Pace-HOUR*3600000)/60000).longValue();
            // Seconds come from the remainder after whole minutes, e.g. a pace of 605000 gives
            // (605000 % 60000) / 1000 = 5.
            SEC = Double.valueOf(((Pace-HOUR*3600000)%60000)/1000).longValue();
            KLog.e("[HOUR]["+HOUR+"][MIN]["+MIN+"][SEC]["+SEC+"]");
        }else{
            TTLTimes = Double.valueOf(strings[0])*60000+Double.valueOf(strings[1])*1000;
            KLog.e(TTLTimes);
            Pace = TTLTimes/ distance;
            KLog.e(Pace);
            HOUR = Double.valueOf(Pace/3600000).longValue();
            MIN = Double.valueOf((Pace-HOUR*3600000)/60000).longValue();
            SEC = Double.valueOf(((Pace-HOUR*3600000)%60000)/1000).longValue();
            KLog.e("[MIN]["+MIN+"][SEC]["+SEC+"]");
        }
        // An hour part is included only when nonzero; TimeFullFormat then pads either form, e.g.
        // "10:0" becomes "00:10:00".
        String result = TimeFullFormat((HOUR!=0 ? HOUR+":" : "") + MIN + ":" + SEC);
        return result;
    }

    /**
     * Pads a duration to HH:MM:SS: with three parts each is zero-padded, otherwise the parts are
     * taken as minutes and seconds with "00" hours, so "1:00" becomes "00:01:00". Every part must
     * be a plain integer, or Integer.parseInt throws NumberFormatException.
     */
    private String TimeFullFormat(String Time){
        String[] times = Time.split(":");
        String result = Time;
        if(times.length == 3){
            result = String.format(Locale.US, "%02d:%02d:%02d", Integer.parseInt(times[0]),
                    Integer.parseInt(times[1]), Integer.parseInt(times[2]));
        }else{
            result = String.format(Locale.US, "00:%02d:%02d", Integer.parseInt(times[0]), Integer.parseInt(times[1]));
        }
        return result;
    }

    /**
     * Any value not matched falls back to "O", the same code as the manual type.
     */
    private String getType(){   //R , B , E , O
        switch (preTypeBTN){
            case btn_biking:
                return "B";

            case btn_elliptical:
                return "E";

            case btn_running:
                return "R";

            case btn_manual:
            default:
                return "O";
        }
    }

    /**
     * Uses the old preTypeBTN to restore the unselected icon and gray label of the type being
     * left; the caller records the new selection afterwards.
     */
    private void setDrawable(){
        switch (preTypeBTN){
            case btn_biking:
                add_biking.setImageDrawable(getResources().getDrawable(R.drawable.select_biking_btn));
                tv_biking.setTextColor(getResources().getColor(R.color.colorGray));
                break;

            case btn_elliptical:
                add_elliptical.setImageDrawable(getResources().getDrawable(R.drawable.select_elliptical_btn));
                tv_elliptical.setTextColor(getResources().getColor(R.color.colorGray));
                break;

            case btn_manual:
                add_manual.setImageDrawable(getResources().getDrawable(R.drawable.select_other_running_btn));
                tv_manual.setTextColor(getResources().getColor(R.color.colorGray));
                break;

            case btn_running:
                add_running.setImageDrawable(getResources().getDrawable(R.drawable.select_running_btn));
                tv_running.setTextColor(getResources().getColor(R.color.colorGray));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes to the views and builds
        // popups bound to them.
        setContentView(R.layout.performance_session_add);
        initView();
        initData();
    }

    private void initData() {
        // Each popup callback writes its value to the matching row and re-runs check(), so the
        // save button follows the new value.
        distancePopup = new WheelViewPopup(this, new PopupProperty(distanceData),
                new PopupCallback() {
                    @Override
                    public void onResult(String value) {
                        tv_item4.setText(value);
                        check();
                    }
                }).setTitle("");

        caloriesProperty = new PopupProperty(new PerformanceCaloriesData());
        caloriesPopup = new WheelViewPopup(this, caloriesProperty,
                new PopupCallback() {
                    @Override
                    public void onResult(String value) {
                        tv_item5.setText(value);
                        check();
                    }
                }).setTitle("");

        durationProperty = new PopupProperty(new PerformanceDurationData());
        durationPopup = new DurationPopup(this, durationProperty,
                new PopupCallback() {
                    @Override
                    public void onResult(String value) {

                        // The popup returns a padded duration, which is shortened for display,
                        // e.g. "00:05:07" shows as "5:07" and "02:05:09" as "2:05:09".
                        tv_item3.setText(TimeLiteFormat(value));

                        KLog.e("[onResult][tv_item3]["+tv_item3.getText().toString()+"]");

                        // The pace is computed here only for logging; the value sent is recomputed
                        // on save.
                        KLog.e(setAvgPace(Double.valueOf(tv_item4.getText().toString()),
                                tv_item3.getText().toString()));
                        check();
                    }
                }).setTitle("");

        // Highlights running to match the initial preTypeBTN; without this, no type button would
        // look selected.
        add_running.setImageDrawable(getResources().getDrawable(R.drawable.select_running_choose_btn));
        tv_running.setTextColor(Color.parseColor("#F0625C"));

        unit_item1.setHint("");
        unit_item2.setHint("");
        unit_item3.setHint("");
        unit_item1.setText("");
        unit_item2.setText("");
        unit_item3.setText("");
        unit_item4.setText(" " + distanceData.getUnit());
        unit_item5.setText(" " + getResources().getString(R.string.Unit_cal));

        title_item1.setText(getResources().getString(R.string.Perfor_name));
        title_item2.setText(getResources().getString(R.string.PerforCreate_dateTime));
        title_item3.setText(getResources().getString(R.string.Perfor_duration));
        title_item4.setText(getResources().getString(R.string.Perfor_distance));
        title_item5.setText(getResources().getString(R.string.Perfor_calories));

        et_item1.setSingleLine();
        tv_item2.setHint("-");
        tv_item3.setHint("-");
        tv_item4.setHint("-");
        tv_item5.setHint("-");

        // The label is set from the current time while dateTime holds the activity's creation
        // time; at this point both are effectively now.
        tv_item2.setText(UICalendarUtils.getInstance().getMDDYYYY_HMMa_slash(Calendar.getInstance(Locale.US).getTime(), Locale.getDefault()));
        // Defaults of one minute, 0.1 distance units and 100 calories let the final check() enable
        // save at once and give setAvgPace a nonzero distance.
        tv_item3.setText("1:00");
        tv_item4.setText("0.1");
        tv_item5.setText("100");

        // Allowed times run from 100 years back to the moment the picker is built; the maximum is
        // fixed then and does not advance while the screen stays open.
        Calendar minDate = Calendar.getInstance(Locale.US);
        minDate.add(Calendar.YEAR, -100);

        slideDateTimePicker = new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        // dateTime is the value that save converts to GMT; the label is only a
                        // display copy.
                        dateTime = date;
                        tv_item2.setText(UICalendarUtils.getInstance().getMDDYYYY_HMMa_slash(date, Locale.getDefault()));
                    }
                    @Override
                    public void onDateTimeCancel() {
                        // Cancelling also drops name-field focus and hides the keyboard.
                        if (et_item1.isFocused()) {
                            et_item1.clearFocus();
                            KeyboardUtils.getInstance().hideKeyboard(PerformanceAddSessionActivity.this);
                        }
                    }
                })
                .setInitialDate(dateTime)
                .setMaxDate(new Date())
                .setMinDate(minDate.getTime())
                .build();

        // Runs once on the defaults so the save button reflects them before any popup is used.
        check();
    }

    /**
     * Reverses TimeFullFormat for display: leading zeros of the first part are dropped and a zero
     * hour collapses to "M:SS". Examples: "00:05:07" gives "5:07", "02:05:09" gives "2:05:09", and
     * "3:04" stays "3:04".
     */
    private String TimeLiteFormat(String Time){
        String[] times = Time.split(":");
        String result = Time;
        if(times.length == 3){
            if(Integer.valueOf(times[0]) == 0){
                result = (Integer.valueOf(times[1]) != 0 ? String.format(Locale.US, "%d", Integer.valueOf(times[1])) : "1") + ":"
                        + (Integer.valueOf(times[2]) != 0 ? String.format(Locale.US, "%02d", Integer.valueOf(times[2])) : "00");
            }else{
                result = (Integer.valueOf(times[0]) != 0 ? String.format(Locale.US, "%d", Integer.valueOf(times[0])) + ":": "1" + ":")
                        + (Integer.valueOf(times[1]) == 0 ? "00" : String.format(Locale.US, "%02d", Integer.valueOf(times[1]))) + ":"
                        + (Integer.valueOf(times[2]) != 0 ? String.format(Locale.US, "%02d", Integer.valueOf(times[2])) : "00");
            }
        }else{
            result = (Integer.valueOf(times[0]) != 0 ? String.format(Locale.US, "%d", Integer.valueOf(times[0])) : "1") + ":"
                    + (Integer.valueOf(times[1]) != 0 ? String.format(Locale.US, "%02d", Integer.valueOf(times[1])) : "00");
        }
        return result;
    }

    /**
     * Enables save only when duration, distance and calories are all non-empty and the duration,
     * parsed by CalendarUtils.getDate, is not earlier than "00:01:00". A shorter duration, an
     * empty field or a ParseException disables it.
     */
    private void check() {
        if (!tv_item3.getText().toString().isEmpty() && !tv_item4.getText().toString().isEmpty()
                && !tv_item5.getText().toString().isEmpty()) {
            try {
                KLog.e(tv_item3.getText().toString());
                // Logged only; the result does not affect the check.
                KLog.e(CalendarUtils.getMatchTimeFormat(tv_item3.getText().toString()));

                Calendar initDuration_Calendar = Calendar.getInstance(Locale.US);
                // setTime replaces the whole time, so the two calendars are compared only on what
                // getDate returned for each string.
                initDuration_Calendar.clear();
                initDuration_Calendar.setTime(CalendarUtils.getDate("00:01:00", Boolean.TRUE));

                Calendar currentDuration_Calendar = Calendar.getInstance(Locale.US);
                currentDuration_Calendar.clear();
                currentDuration_Calendar.setTime(CalendarUtils.getDate(tv_item3.getText().toString(), Boolean.TRUE));

                if (currentDuration_Calendar.getTimeInMillis() < initDuration_Calendar.getTimeInMillis()) {
                    toolbar_save.setEnabled(false);
                } else {
                    toolbar_save.setEnabled(true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                toolbar_save.setEnabled(false);
            }
        } else {
            toolbar_save.setEnabled(false);
        }
    }

    /**
     * Binds each view by id and routes all taps through onClick; rl_item1 gets a listener, but
     * onClick has no case for it and ignores those taps.
     */
    private void initView() {
        toolbar_cancel = (TextView) findViewById(R.id.toolbar_cancel);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_save = (TextView) findViewById(R.id.toolbar_more);

        add_running = (ImageView) findViewById(R.id.add_running);
        add_biking = (ImageView) findViewById(R.id.add_biking);
        add_elliptical = (ImageView) findViewById(R.id.add_elliptical);
        add_manual = (ImageView) findViewById(R.id.add_manual);

        bottom_tip = (TextView) findViewById(R.id.bottom_tip);

        rl_item1 = (RelativeLayout) findViewById(R.id.rl_item1);
        rl_item2 = (RelativeLayout) findViewById(R.id.rl_item2);
        rl_item3 = (RelativeLayout) findViewById(R.id.rl_item3);
        rl_item4 = (RelativeLayout) findViewById(R.id.rl_item4);
        rl_item5 = (RelativeLayout) findViewById(R.id.rl_item5);

        title_item1 = (TextView) findViewById(R.id.title_item1);
        title_item2 = (TextView) findViewById(R.id.title_item2);
        title_item3 = (TextView) findViewById(R.id.title_item3);
        title_item4 = (TextView) findViewById(R.id.title_item4);
        title_item5 = (TextView) findViewById(R.id.title_item5);

        et_item1 = (EditText) findViewById(R.id.item1);
        tv_item2 = (TextView) findViewById(R.id.item2);
        tv_item3 = (TextView) findViewById(R.id.item3);
        tv_item4 = (TextView) findViewById(R.id.item4);
        tv_item5 = (TextView) findViewById(R.id.item5);

        unit_item1 = (TextView) findViewById(R.id.unit_item1);
        unit_item2 = (TextView) findViewById(R.id.unit_item2);
        unit_item3 = (TextView) findViewById(R.id.unit_item3);
        unit_item4 = (TextView) findViewById(R.id.unit_item4);
        unit_item5 = (TextView) findViewById(R.id.unit_item5);

        dividingLine = findViewById(R.id.dividingLine);

        tv_running = (TextView) findViewById(R.id.tv_running);
        tv_biking = (TextView) findViewById(R.id.tv_biking);
        tv_elliptical = (TextView) findViewById(R.id.tv_elliptical);
        tv_manual = (TextView) findViewById(R.id.tv_manual);

        toolbar_cancel.setOnClickListener(this);
        toolbar_save.setOnClickListener(this);

        rl_item1.setOnClickListener(this);
        rl_item2.setOnClickListener(this);
        rl_item3.setOnClickListener(this);
        rl_item4.setOnClickListener(this);
        rl_item5.setOnClickListener(this);

        add_running.setOnClickListener(this);
        add_biking.setOnClickListener(this);
        add_elliptical.setOnClickListener(this);
        add_manual.setOnClickListener(this);

        tv_running.setOnClickListener(this);
        tv_biking.setOnClickListener(this);
        tv_elliptical.setOnClickListener(this);
        tv_manual.setOnClickListener(this);
    }

    /**
     * Created once on the first setServerTask call and reused; loadingCallback drives the blocking
     * dialog, while notLoadingCallback only logs.
     */
    ServerHelper.ServerHelperCallback loadingCallback;
    ServerHelper.ServerHelperCallback notLoadingCallback;

    private void setServerTask(RequestAction requestAction) {
        // Offline: show a red toast and skip sending entirely.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.setMsgColor(Color.parseColor("#ff0000"));
            ToastUtils.showShort(R.string.Login_InternetFail);
        } else {

            if (loadingCallback == null) {
                loadingCallback = new ServerHelper.ServerHelperCallback() {
                    @Override
                    public void onStart() {
                        // The dialog is built once and reused; it is not cancelable, so the user
                        // cannot dismiss it while a request runs.
                        if (loadingDialog == null) {
                            loadingDialog = new Dialog(PerformanceAddSessionActivity.this);
                            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            loadingDialog.setContentView(R.layout.progress_simple);
                            loadingDialog.setCancelable(false);
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onComplete(String RequestActionKey) {
                        KLog.e("[onComplete][" + RequestActionKey + "]");
                        // The dialog is cancelled for every completed key, but only the
                        // session-add key returns a result and closes the screen.
                        loadingDialog.cancel();
                        switch (RequestActionKey) {
                            case "CLOUD_M_PERFORMANCE_SESSION_ADD":
                                setResult(RESULT_OK);
                                finish();
                                break;

                            default:
                        }
                    }
                };
            }

            if(notLoadingCallback == null){
                notLoadingCallback = new ServerHelper.ServerHelperCallback() {
                    @Override
                    public void onStart() {
                        KLog.e("[ServerHelper][onStart]");
                    }

                    @Override
                    public void onComplete(String RequestActionKey) {
                        KLog.e("[ServerHelper][onProgressComplete]");
                    }
                };
            }

            // Resets toast text to black after the red offline color, so later server messages are
            // not shown in red.
            ToastUtils.setMsgColor(Color.parseColor("#000000"));

            // An existing helper is switched between the two callbacks by isShowLoading(); a
            // helper created below always starts with loadingCallback.
            if (serverHelper != null) {
                if (requestAction.isShowLoading()) {
                    serverHelper.setPostStatusCallback(loadingCallback);
                } else {
                    serverHelper.setPostStatusCallback(notLoadingCallback);
                }
            }

            if (serverHelper == null) {
                serverHelper = new ServerHelper(loadingCallback,
                        new ServerAsyncTask.PostResultCallback() {
                            @Override
                            public void onProgressComplete(String PostFlag, List<ServerAsyncTask.ServerResponse> ServerResponses) {
                                KLog.e("[onProgressComplete][" + PostFlag + "]");
                            }

                            @Override
                            public void onWaring(String ErrorCode, String Message) {
                                // Each warning is shown as a toast with the server-supplied
                                // message.
                                switch (Message) {
                                    default:
                                        ToastUtils.showShort(Message);
                                        break;
                                }
                            }

                            @Override
                            public void onError(String PostFlag, Exception e) {
                                // Any request error shows the same generic failure toast.
                                ToastUtils.showShort(R.string.error_loadingunsuccessful);
                            }

                            @Override
                            public void onProgress(int nowProcess) {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            // Queues the action on the single helper kept by this activity.
            serverHelper.addServerAsyncTask(requestAction);

        }
    }

}
