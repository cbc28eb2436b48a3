/*
 * Hosts the strength workout editor and, in landscape, a preview of the workout being edited. The
 * editor fragment reports back through the WorkoutCallback methods: the latest request is cloned
 * into request, the interval list is kept in intervalItems, and onDone hands an action to
 * setServerTask. onConfigurationChanged swaps between the editor and a preview built from those
 * two fields. setServerTask runs the action through one shared ServerHelper behind a loading
 * dialog. On success it returns RESULT_OK and closes; after an error it reloads the workout main
 * list and stays open.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.socks.library.KLog;

import java.util.List;

public class WorkoutAddAndEditActivityStrength extends BaseActivity implements WorkoutCallback {
    /**
     * Opens the editor for an existing workout. The type doubles as the request code, so the
     * caller's onActivityResult can tell the mode apart, and the id travels as the BUNDLE_ID
     * extra.
     */
    public static void newInstance(Activity act, int type, Long id) {
        Intent intent = new Intent(act, WorkoutAddAndEditActivityStrength.class);
        intent.putExtra("BUNDLE_TYPE", type);
        intent.putExtra("BUNDLE_ID", id);
        act.startActivityForResult(intent, type);
    }

    /**
     * Same as the overload above but without BUNDLE_ID, so the fragment receives only the type.
     */
    public static void newInstance(Activity act, int type) {
        Intent intent = new Intent(act, WorkoutAddAndEditActivityStrength.class);
        intent.putExtra("BUNDLE_TYPE", type);
        act.startActivityForResult(intent, type);
    }

    /**
     * Fed every touch from dispatchTouchEvent so that horizontal flings are seen anywhere on the
     * screen.
     */
    private GestureDetector gestureDetector;
    // 這邊用來接onWorkoutAddRequest(WorkoutAddRequest request)
    private WorkoutAddRequest request = null;

    //分頁
    private WorkoutAddAndEditFragmentStrength fragment;
    /**
     * Shown in place of the editor while the device is in landscape.
     */
    private WorkoutPreviewFragmentStrength previewFragment;

    //螢幕方向
    private int Orientation = Configuration.ORIENTATION_PORTRAIT;
    private ImageView toolbar_share;
    private TextView toolbar_title;
    private ImageView toolbar_more;
    //proess dialog
    private Dialog loadingDialog;
    /**
     * Values 2 and 12 select the edit title; any other value, including the default 0, gets the
     * create title.
     */
    private int bundleType;
    //detect server error
    private boolean isServerError = false;
    //the running task is the main list reload that follows a failed save
    private boolean refreshingMainList = false;
    /**
     * Shared by the back key, the share button and a right fling, so it must be built in initData
     * before any of those can fire.
     */
    private ConfirmOrCancelDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_add_layout_strength);

        // init toolbar
        this.toolbar_share = findViewById(R.id.toolbar_share);
        this.toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_more = findViewById(R.id.toolbar_more);

        bundleType = getIntent().getIntExtra("BUNDLE_TYPE", 0);

        if (bundleType == 2 || bundleType == 12) {
            toolbar_title.setText(R.string.TargetWeight_editWeight);
        } else {
            toolbar_title.setText(getResources().getString(R.string.WorkoutCreate_title_S));
        }

        // The whole extras bundle is passed on, so the fragment reads BUNDLE_TYPE and BUNDLE_ID
        // itself.
        this.fragment = WorkoutAddAndEditFragmentStrength.newInstance(getIntent().getExtras());
        initData();

        this.previewFragment = WorkoutPreviewFragmentStrength.newInstance();

        // Only the editor is attached at start; the preview is swapped in later by
        // onConfigurationChanged.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, this.fragment).commit();
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A positive x means the finger moved left. For example, a fling from 500 to 250
                // gives x = 250, which passes the 200 px threshold and is consumed with no action.
                // A fling from 100 to 400 fails this test, then passes the right-swipe test by 300
                // and opens the exit dialog.
                float x = e1.getRawX() - e2.getRawX();
                if (x > 200) {   //往左滑

                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 200) {//往右滑
                    exitDialog.show();
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored and the event is still dispatched normally, so child
        // views keep receiving every touch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so the back key and the share button know whether to offer exit or to rotate back
        // to portrait.
        this.Orientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The editor is given the latest list before it is reattached, so edits seen in the
            // preview carry back.
            this.fragment.setIntervalItems(intervalItems);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, this.fragment).commit();
        } else {
            // The preview reads the request clone, refreshed here with the current interval list.
            // The user weight is used as stored when the unit is "M"; otherwise it goes through
            // TargetWeightData.KgToLb first.
            request.reset();
            request.setIntervalItemList(this.intervalItems);
            SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
            previewFragment.setIntervalItemsProcess(new IntervalItemsProcess(request,
                    settingEntity.getWEI_UNT().equals("M") ? settingEntity.getUSR_WEI() : TargetWeightData.KgToLb(settingEntity.getUSR_WEI())));
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, this.previewFragment).commit();
        }
    }

    /**
     * Maps a localized group label to a one-letter machine code by comparing it against string
     * resources. A label that matches none of them falls back to "S", the same code as strength.
     */
    public static String getMachineTypeAbridgeName(Context context, String selectGroups) {
        String mode = "S";
        if (selectGroups.equals(context.getResources().getString(R.string.WorkoutCreate_treadmill))) {
            mode = "T";
        } else if (selectGroups.equals(context.getResources().getString(R.string.WorkoutCreate_elliptical))) {
            mode = "E";
        } else if (selectGroups.equals(context.getResources().getString(R.string.WorkoutCreate_uprightBike))) {
            mode = "U";
        } else if (selectGroups.equals(context.getResources().getString(R.string.WorkoutCreate_recumbentBike))) {
            mode = "R";
        } else if (selectGroups.equals(context.getResources().getString(R.string.Perfor_strength))) {
            mode = "S";
        }
        return mode;
    }

    /**
     * Only "T" counts as treadmill.
     */
    public static boolean isTreadmillType(String mode) {
        return mode.equals("T");
    }


    private void initData() {
        // The share icon acts like the back key: in portrait it asks to exit, and in landscape it
        // forces portrait, which leads to onConfigurationChanged restoring the editor.
        View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.toolbar_share:
                    if (Orientation == Configuration.ORIENTATION_PORTRAIT) {
                        exitDialog.show();
                    } else {
                        WorkoutAddAndEditActivityStrength.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    }
                    break;
                case R.id.toolbar_more:
                    // Saving is delegated to the editor fragment, also while the preview is shown.
                    fragment.saveDone();
                    break;
            }
        };

        this.toolbar_share.setOnClickListener(clickListener);
        toolbar_more.setOnClickListener(clickListener);

        // The cancel button only closes the dialog. The leave button finishes without calling
        // setResult, so the caller receives RESULT_CANCELED.
        this.exitDialog = new ConfirmOrCancelDialog(this);
        this.exitDialog.setMessage(getResources().getString(R.string.WorkoutCreate_LeaveMessage));
        this.exitDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        this.exitDialog.setLeftOnclickListener(() -> exitDialog.dismiss());
        this.exitDialog.setRightClickTitle(getResources().getString(R.string.WorkoutCreate_workoutLeave));
        this.exitDialog.setRightOnclickListener(() -> {
            exitDialog.dismiss();
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default finish never runs; leaving goes only
        // through the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.Orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.exitDialog.show();
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps a clone of the request so later changes by the fragment don't affect it.
     */
    @Override
    public void onWorkoutAddRequest(WorkoutAddRequest request) {
        try {
            // If cloning fails, the previous clone, or null, stays in place.
            this.request = (WorkoutAddRequest) request.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list reference from the fragment is stored as is; the preview and the editor both use
     * it.
     */
    public List<IntervalItem> intervalItems;

    @Override
    public void onIntervalItems(List<IntervalItem> intervalItems) {
        this.intervalItems = intervalItems;
    }

    @Override
    public void onDone(RequestAction requestAction) {
        setServerTask(requestAction);
    }

    /**
     * Created lazily on the first task and reused afterwards, so its callbacks are shared by the
     * save task and the reload task.
     */
    private ServerHelper serverHelper;

    private void setServerTask(RequestAction action) {
        ToastUtils.setMsgColor(Color.parseColor("#000000"));
        // Cleared before every task, so only an error raised by the task being started can trigger
        // the reload branch in onComplete.
        isServerError = false;
        if (serverHelper == null)
            serverHelper = new ServerHelper(new ServerHelper.ServerHelperCallback() {
                @Override
                public void onStart() {
                    KLog.i("[ServerHelper][onStart]");
                    // The dialog is built once and reused by later tasks. Being non-cancelable, it
                    // blocks input until onComplete cancels it.
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(WorkoutAddAndEditActivityStrength.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String result) {
                    KLog.i("[ServerHelper][onComplete]");
                    // After an error the activity stays open and reloads the workout main list
                    // instead. When that reload ends, the dialog is closed and the activity stays
                    // open.
                    if (refreshingMainList) {
                        refreshingMainList = false;
                        loadingDialog.cancel();
                    } else if (isServerError) {
                        KLog.i("[ServerHelper][onError][reload data]");
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        RequestAction requestAction = new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH", new WorkoutMainListRequest(appInfoEntity.getUsrSEQ(), "GET_WRK_NAM02"));

                        // Set before the reload starts so that its onComplete takes the first
                        // branch and does not schedule another reload.
                        refreshingMainList = true;
                        setServerTask(requestAction);
                    } else {
                        // Any result string other than the two logged here still ends with
                        // RESULT_OK and closing.
                        switch (result) {
                            case "CLOUD_M_WORKOUT_ADD":
                                KLog.i("[CLOUD_M_WORKOUT_ADD][" + DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() + "]");
                                break;
                            case "CLOUD_M_WORKOUT_EDIT":
                                KLog.i("[CLOUD_M_WORKOUT_EDIT][" + DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() + "]");
                                break;

                        }
                        // The result is set before finish so that the caller's onActivityResult
                        // sees RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        WorkoutAddAndEditActivityStrength.this.finish();
                        loadingDialog.cancel();
                    }
                }
            }, new ServerAsyncTask.PostResultCallback() {

                @Override
                public void onProgressComplete(String action, List<ServerAsyncTask.ServerResponse> results) {
                    switch (action) {
                        case "CLOUD_M_WORKOUT_ADD":
                            // Logs how many workout main rows are stored once the add task has
                            // run.
                            KLog.i("[CLOUD_M_WORKOUT_ADD][" + DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list().size() + "]");

                            break;
                        case "CLOUD_M_WORKOUT_EDIT":
                            KLog.i("[CLOUD_M_WORKOUT_EDIT][" + DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list().size() + "]");
                            break;
                    }
                }

                @Override
                public void onWaring(String s, String msg) {
                    KLog.i("waring = " + msg);
                    // A warning is only shown as a toast and does not set isServerError, so the
                    // save still completes and closes the screen.
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String action, Exception e) {
                    KLog.i("onError = " + e.getMessage());
                    // Only the flag is raised here; the reaction happens later in onComplete,
                    // which checks it.
                    isServerError = true;
                }

                @Override
                public void onProgress(int values) {

                }
            });
        // Queues the action on the shared helper.
        serverHelper.addServerAsyncTask(action);
    }


}
