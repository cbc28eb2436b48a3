/*
 * Runs the screen for creating or editing a workout. In portrait it shows
 * WorkoutAddAndEditFragment, and in landscape it shows WorkoutPreviewFragment. The edit fragment
 * reports its request and interval list through the WorkoutCallback methods, and those are stored
 * in request and intervalItems. Each rotation then hands that shared state to the fragment being
 * shown. The toolbar "more" button rotates to landscape from portrait, and in landscape it queues
 * an add or edit call on ServerHelper, which sets RESULT_OK and finishes on success.
 * onWorkoutAddRequest must have run before the first switch to landscape, since both the preview
 * and save paths call reset() on request. Static helpers translate machine-type codes, style bar
 * charts and build their data from interval items.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lornetra.circlefit.BaseActivity;
import com.lornetra.circlefit.Callback.WorkoutCallback;
import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Fragment_Workout.IntervalItemsProcess;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkoutAddAndEditActivity extends BaseActivity implements WorkoutCallback {

    /**
     * Last orientation reported to onConfigurationChanged; starts as portrait and decides whether
     * the back key, share icon and more button act on the edit view or the preview view.
     */
    private int Orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Read from the BUNDLE_TYPE extra: 2 means edit, 1 means add; it picks the title and which
     * server action a save sends.
     */
    private int bundleType;

    private TextView toolbar_more;
    private ImageView toolbar_share;
    private TextView toolbar_title;
    private ConfirmOrCancelDialog exitDialog;

    private WorkoutAddAndEditFragment fragment;
    private WorkoutPreviewFragment previewFragment;
    /**
     * Clone of the request the edit fragment reports; stays null until onWorkoutAddRequest
     * succeeds.
     */
    private WorkoutAddRequest request = null;
    /**
     * The list object passed in by the fragment, not a copy, so later changes the fragment makes
     * to that list are seen here.
     */
    public List<IntervalItem> intervalItems;

    private ServerHelper serverHelper;
    private Dialog loadingDialog;
    /**
     * Set by onError and read and cleared by onComplete, so a failed request leaves the screen
     * open.
     */
    private boolean isServerError = false;

    /**
     * Maps a one-letter machine code to its localized label; any code not listed falls back to the
     * treadmill label, so "E" gives the elliptical string and "X" gives the treadmill one. A null
     * code throws, as switch on a null String does.
     */
    public static String getMachineTypeFullName(Context context, String abridgeName) {

        switch (abridgeName) {
            case "T":
                return context.getResources().getString(R.string.WorkoutCreate_treadmill);
            case "E":
                return context.getResources().getString(R.string.WorkoutCreate_elliptical);
            case "U":
                return context.getResources().getString(R.string.WorkoutCreate_uprightBike);
            case "R":
                return context.getResources().getString(R.string.WorkoutCreate_recumbentBike);
        }
        return context.getResources().getString(R.string.WorkoutCreate_treadmill);
    }

    /**
     * Inverse of getMachineTypeFullName, comparing against the current locale's strings, so the
     * label must come from the same resources; any unmatched text returns "T".
     */
    public static String getMachineTypeAbridgeName(Context context, String fullName) {
        if (fullName.equals(context.getResources().getString(R.string.WorkoutCreate_treadmill)))
            return "T";
        else if (fullName.equals(context.getResources().getString(R.string.WorkoutCreate_elliptical)))
            return "E";
        else if (fullName.equals(context.getResources().getString(R.string.WorkoutCreate_uprightBike)))
            return "U";
        else if (fullName.equals(context.getResources().getString(R.string.WorkoutCreate_recumbentBike)))
            return "R";
        return "T";
    }

    /**
     * Turns off zooming, scaling and tap or drag highlighting but keeps horizontal drag, so a long
     * workout is scrolled rather than squeezed; both axes format values as whole numbers.
     */
    public static void setBarChart(Activity activity, BarChart mChart) {
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setHighlightFullBarEnabled(false);

        Description description = null;
        mChart.setDescription(description);
        mChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter());
        mChart.getXAxis().setValueFormatter(new YAxis_ValueFormatter());
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setAxisLineColor(Color.WHITE);
        mChart.getXAxis().setAxisLineWidth(1.5f);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(Color.parseColor("#0072d8"));
        mChart.getXAxis().setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/OpenSans-Bold.ttf"));
        mChart.getAxisRight().setEnabled(false);
        // Forces exactly four evenly spaced left-axis labels; with a maximum of 20 they fall at 0,
        // 6.67, 13.33 and 20 and print as 0, 7, 13 and 20.
        mChart.getAxisLeft().setLabelCount(4, true);
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisLineColor(Color.WHITE);
        mChart.getAxisLeft().setGridColor(Color.WHITE);
        mChart.getAxisLeft().setAxisLineWidth(1.5f);
        mChart.getAxisLeft().setGridLineWidth(1.5f);
        mChart.getAxisLeft().setTextColor(Color.parseColor("#0072d8"));
        mChart.getAxisLeft().setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/OpenSans-Bold.ttf"));
        mChart.getLegend().setEnabled(false);//去掉底下标签
        // Granularity 1 keeps x labels on whole bar positions, one per minute as built in
        // getBarData.
        mChart.getXAxis().setGranularity(1f);
        mChart.animateY(500);
        // getBarData sets this limit again after it assigns data to the chart.
        mChart.setVisibleXRangeMaximum(20);
    }

    /**
     * Only "T" counts as treadmill; that choice decides whether bars show speed and incline or
     * only level.
     */
    public static boolean isTreadmillType(String machineType) {
        return machineType.equals("T");
    }

    /**
     * The type is used both as the BUNDLE_TYPE extra and as the request code, so the caller's
     * onActivityResult receives 1 or 2; the id travels as BUNDLE_ID to the fragment through the
     * extras.
     */
    public static void newInstance(Activity activity, int type, Long id) {
        Intent intent = new Intent(activity, WorkoutAddAndEditActivity.class);
        intent.putExtra("BUNDLE_TYPE", type);
        intent.putExtra("BUNDLE_ID", id);
        activity.startActivityForResult(intent, type);
    }

    /**
     * Same as the overload above but without BUNDLE_ID.
     */
    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, WorkoutAddAndEditActivity.class);
        intent.putExtra("BUNDLE_TYPE", type);
        activity.startActivityForResult(intent, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_add_layout);
        toolbar_share = (ImageView) findViewById(R.id.toolbar_share);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_more = (TextView) findViewById(R.id.toolbar_more);

        bundleType = getIntent().getIntExtra("BUNDLE_TYPE", 0);
        // Type 2 shows the edit title; 1 and any other value, including the default 0 when the
        // extra is absent, show the create title.
        switch (bundleType) {
            case 2:
                toolbar_title.setText(getResources().getString(R.string.TargetWeight_editWeight));
                break;
            case 1:
            default:
                toolbar_title.setText(getResources().getString(R.string.WorkoutCreate_title));
                break;
        }

        // All intent extras are forwarded, so the fragment receives the type and the id.
        fragment = WorkoutAddAndEditFragment.newInstance(getIntent().getExtras());
        // Runs before the fragment is committed so the toolbar listeners and exitDialog exist
        // before the user can press anything.
        initData();

        // Created once here and reused on every switch to landscape.
        previewFragment = WorkoutPreviewFragment.newInstance();

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Expands each interval into one bar per whole minute, numbering bars on x from 1 onward.
     * Items timed "2:00" and "1:30" give bars at x=1 and 2 for the first and x=3 for the second.
     */
    public static void getBarData(List<IntervalItem> items, BarChart mChart, String machineType,
                                  TextView inclineText, View inclineColor,
                                  TextView speedText, View speedColor) {
        final List<BarEntry> yInclineValues = new ArrayList<>();
        final List<BarEntry> ySpeedValues = new ArrayList<>();

        // An empty list still gets one placeholder pair at x=1, with incline 0 and speed 1, so the
        // chart has data; the axis maximum is left unchanged in this case.
        if (items.size() == 0) {
            yInclineValues.add(new BarEntry(1, 0));
            ySpeedValues.add(new BarEntry(1, 1));
        } else {

            // Fixed top of 20 for treadmills and 16 for other machines, regardless of the values
            // plotted.
            if (isTreadmillType(machineType))
                mChart.getAxisLeft().setAxisMaximum(20);
            else
                mChart.getAxisLeft().setAxisMaximum(16);

            int count = 0;

            for (int value = 0; value < items.size(); value++) {
                SimpleDateFormat sdf0 = new SimpleDateFormat("m:ss", Locale.US);
                SimpleDateFormat sdf = new SimpleDateFormat("m", Locale.US);

                double min = 0;
                try {
                    // Parses the time as minutes and seconds and reformats only the minutes, so
                    // "4:45" yields 4 bars and the seconds are dropped.
                    min = Double.parseDouble(sdf.format(sdf0.parse(items.get(value).getTime())));
                } catch (ParseException e) {
                    // A time that does not match m:ss is read as a plain number; "2.5" gives min
                    // 2.5, and the loop below runs for i = 0, 1 and 2, making 3 bars. If that also
                    // fails, min stays 0 and the item adds no bars.
                    try {
                        min = Double.parseDouble(items.get(value).getTime());
                    } catch (NumberFormatException e1) {
                    }
                }

                for (int i = 0; i < min; i++) {
                    if (isTreadmillType(machineType)) {
                        // Speed, incline and level must be numeric strings; a
                        // NumberFormatException from these parses is not caught here.
                        float speed = Float.valueOf(items.get(value).getSpeed());
                        float unitFactor = 1;
                        // When the unit setting is not "M", speed is scaled by 0.625, so a stored
                        // speed of 8 is plotted as 5. The setting is read again for every bar.
                        if (!DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
                            unitFactor = 0.625F;
                        ySpeedValues.add(new BarEntry(count + 1, speed * unitFactor));
                        float incline = (float) Double.parseDouble(items.get(value).getIncline());
                        yInclineValues.add(new BarEntry(count + 1, incline));
                    } else {
                        float level = (float) Double.parseDouble(items.get(value).getLevel());
                        ySpeedValues.add(new BarEntry(count + 1, level));
                    }
                    count++;
                }
            }
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

        // An empty incline list means level data, so the second legend is blanked and the first
        // reads as level. The empty-item placeholder fills both lists, so it shows the incline and
        // speed legend.
        if (yInclineValues.size() == 0 || ySpeedValues.size() == 0) {
            inclineText.setText("");
            inclineColor.setBackgroundColor(Color.TRANSPARENT);
            speedText.setText(R.string.WorkoutCreate_level);
            speedText.setTextColor(Color.parseColor("#1375d5"));
            speedColor.setBackgroundColor(Color.parseColor("#1375d5"));
        } else {
            inclineText.setText(R.string.WorkoutCreate_incline);
            inclineText.setTextColor(Color.parseColor("#50d9d5"));
            inclineColor.setBackgroundColor(Color.parseColor("#50d9d5"));
            speedText.setText(R.string.WorkoutCreate_speed);
            speedText.setTextColor(Color.parseColor("#1375d5"));
            speedColor.setBackgroundColor(Color.parseColor("#1375d5"));
        }

        // The incline set is always added first, even when empty, so the speed set stays second.
        BarDataSet inclineSet = new BarDataSet(yInclineValues, null);
        inclineSet.setColor(Color.parseColor("#50d9d5"));
        inclineSet.setBarBorderColor(Color.parseColor("#50d9d5"));
        // Only the incline bars get a thick border, so they stay visible where speed bars cover
        // the same x.
        inclineSet.setBarBorderWidth(5);
        dataSets.add(inclineSet);

        BarDataSet speedSet = new BarDataSet(ySpeedValues, null);
        speedSet.setColor(Color.parseColor("#1375d5"));
        speedSet.setBarBorderColor(Color.parseColor("#1375d5"));
        dataSets.add(speedSet);

        BarData mData = new BarData(dataSets);
        mData.setDrawValues(false);
        // Both sets use the same x values and no grouping is applied, so the incline and speed
        // bars for a minute sit at the same x position, each 0.5 units wide.
        mData.setBarWidth(.5f);
        mChart.setData(mData);
        mChart.setVisibleXRangeMaximum(20);
        // Scrolls the 20-bar window toward the last bars of the workout.
        mChart.moveViewToX(mChart.getXRange());
        mChart.animateY(500);
        mChart.animateX(500);
        mChart.zoom(-10, 0, 0, 0);
        mChart.invalidate();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Stored so the button handlers and back key know which fragment is showing.
        Orientation = newConfig.orientation;
        if (Orientation == Configuration.ORIENTATION_PORTRAIT) { // 豎屏
            // Back in portrait, the current list is pushed into the edit fragment before it is
            // shown again, so edits made before rotating are kept.
            toolbar_more.setText(getResources().getString(R.string.WorkoutCreate_preview));
            fragment.setIntervalItems(intervalItems);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
        } else {
            toolbar_more.setText(getResources().getString(R.string.PerforCreate_save));
            // The request is cleared and refilled with only the current list before the preview is
            // built from it.
            request.reset();
            request.setIntervalItemList(intervalItems);

            //更新選擇項目後轉換weight所需
            SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
            // Stored weight goes through KgToLb when the unit setting is not "M", and the preview
            // process receives it in that form.
            String weight = settingEntity.getUSR_WEI();
            if (!(settingEntity.getWEI_UNT().equals("M")))
                weight = TargetWeightData.KgToLb(weight);

            previewFragment.setIntervalItemsProcess(new IntervalItemsProcess(request, weight));
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, previewFragment).commit();
        }
    }

    private void initData() {
        // One listener serves both toolbar views and branches on the clicked view's id.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.toolbar_share:
                    // The share icon acts as a back button: in portrait it asks to confirm
                    // leaving, and in landscape it rotates back to the edit view.
                    if (Orientation == Configuration.ORIENTATION_PORTRAIT) {
                        exitDialog.show();
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    }
                    break;
                case R.id.toolbar_more: {
                    if (Orientation == Configuration.ORIENTATION_PORTRAIT) { //到預覽
                        // Rotating fires onConfigurationChanged, which shows the preview, so a
                        // save is only possible after the preview has been shown.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        // Reset clears earlier content before the current intervals are attached;
                        // add sends the request as is, edit wraps it in WorkoutEditRequest, and
                        // both queue it in one RequestAction with a list request for the user's
                        // sequence number.
                        request.reset();
                        switch (bundleType) {
                            case 1:
                                request.setIntervalItemList(intervalItems);
                                AppInfoEntity appEntity = DBManager.getInstance().getAppInfoEntity();
                                setServerTask(new RequestAction("CLOUD_M_WORKOUT_ADD", request, new WorkoutMainListRequest(appEntity.getUsrSEQ())));
                                break;
                            case 2:
                                request.setIntervalItemList(intervalItems);
                                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                                setServerTask(new RequestAction("CLOUD_M_WORKOUT_EDIT", new WorkoutEditRequest(request), new WorkoutMainListRequest(appInfoEntity.getUsrSEQ())));
                                break;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };

        // The initial label matches the portrait state, where the button opens the preview.
        toolbar_more.setText(getResources().getString(R.string.WorkoutCreate_preview));
        toolbar_share.setOnClickListener(listener);
        toolbar_more.setOnClickListener(listener);

        // Cancel only closes the dialog; leave finishes without calling setResult, so the caller
        // gets RESULT_CANCELED.
        exitDialog = new ConfirmOrCancelDialog(this);
        exitDialog.setMessage(getResources().getString(R.string.WorkoutCreate_LeaveMessage));
        exitDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        exitDialog.setLeftOnclickListener(() -> {
            exitDialog.dismiss();
        });
        exitDialog.setRightClickTitle(getResources().getString(R.string.WorkoutCreate_workoutLeave));
        exitDialog.setRightOnclickListener(() -> {
            exitDialog.dismiss();
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the share icon and returns true so the key never closes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Orientation == Configuration.ORIENTATION_PORTRAIT) {
                exitDialog.show();
            } else { //到創建頁
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWorkoutAddRequest(WorkoutAddRequest request) {
        try {
            // Keeps a clone rather than the fragment's own object; if cloning throws, the previous
            // value, possibly null, stays.
            this.request = (WorkoutAddRequest) request.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIntervalItems(List<IntervalItem> intervalItems) {
        // Stores the reference, so both fragments and the request are later built from this same
        // list.
        this.intervalItems = intervalItems;
    }

    @Override
    public void onDone(RequestAction requestAction) {
        // Actions built by the fragment go through the same helper and loading dialog as toolbar
        // saves.
        setServerTask(requestAction);
    }

    private void setServerTask(RequestAction requestAction) {
        ToastUtils.setMsgColor(Color.parseColor("#000000"));
        // One ServerHelper is created lazily and reused, so every later call just queues another
        // task on it.
        if (serverHelper == null) {
            serverHelper = new ServerHelper(new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.e("[ServerHelper][onStart]");
                    // The loading dialog is built once and made non-cancelable, so the user cannot
                    // dismiss it while a request runs.
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(WorkoutAddAndEditActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String actionName) {
                    KLog.e("[ServerHelper][onComplete]");
                    // A failed request keeps the screen open.
                    if (isServerError) {
                        // Clearing the flag lets a later retry complete normally and finish the
                        // screen.
                        isServerError = false;
                        loadingDialog.cancel();
                        return;
                    }
                    switch (actionName) {
                        case "CLOUD_M_WORKOUT_ADD":
                            KLog.e("[CLOUD_M_WORKOUT_ADD][" + DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() + "]");
                            break;
                        case "CLOUD_M_WORKOUT_EDIT":
                            KLog.e("[CLOUD_M_WORKOUT_EDIT][" + DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() + "]");
                            break;
                    }
                    // RESULT_OK tells the caller the workout list changed; the dialog is cancelled
                    // after finish() is called.
                    setResult(RESULT_OK);
                    finish();
                    loadingDialog.cancel();
                }
            }, new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgress(int count) {

                }

                @Override
                public void onError(String actionName, Exception e) {
                    // Only marks the failure and shows a toast; closing the loading dialog is left
                    // to onComplete.
                    isServerError = true;
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }

                @Override
                public void onWaring(String actionName, String message) {
                    switch (message) {
                        case "N056":

                            break;
                    }
                    // Each warning is shown as a toast with its raw message text and does not set
                    // isServerError, so the screen still finishes on completion.
                    ToastUtils.showShort(message);
                }

                @Override
                public void onProgressComplete(String actionName, List<ServerAsyncTask.ServerResponse> responseList) {
                    // Only logs how many workout rows are stored after the add or edit; it changes
                    // no state.
                    switch (actionName) {
                        case "CLOUD_M_WORKOUT_ADD":
                            KLog.e("[CLOUD_M_WORKOUT_ADD][" + DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list().size() + "]");
                            break;
                        case "CLOUD_M_WORKOUT_EDIT":
                            KLog.e("[CLOUD_M_WORKOUT_EDIT][" + DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list().size() + "]");
                            break;
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Each call queues one more task on the shared helper.
        serverHelper.addServerAsyncTask(requestAction);
    }

    /**
     * Used for both axes despite its name; it rounds to a whole number with a US locale, so 6.667
     * prints as "7" and 13.333 as "13".
     */
    public static class YAxis_ValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return String.format(Locale.US, "%.0f", value);
        }
    }

}
