/*
 * Drives the app's main screen: five bottom tabs (target, performance, body, gym, workout), each
 * showing a pager of fragments built from local database rows, or a placeholder pager when those
 * rows are missing, with setRLViewPagerVISIBLE swapping the visible container. Requests go through
 * setServerTask to one ServerHelper, whose completion hands the action type to setComplete to
 * rebuild the affected pages. The toolbar tag holds the selected tab's string id and steers every
 * tab-dependent branch. firstCreateFinish keeps Bluetooth scanning off until the startup refresh
 * completes or finds no network; Bluetooth results are uploaded as body records, with timers
 * chaining success, failure and rescan.
 */
package com.lornetra.circlefit;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.nfc.FormatException;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Dialog.ConfirmDialog;
import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.Dialog.DialogMore;
import com.lornetra.circlefit.Dialog.InfoDialog;
import com.lornetra.circlefit.Fragment_Body.BodyDetailFragment;
import com.lornetra.circlefit.Fragment_Body.BodyFragment;
import com.lornetra.circlefit.Fragment_Gym.BulletinDetail.BulletinDetailActivity;
import com.lornetra.circlefit.Fragment_Gym.ClassDetail.ClassDetailActivity;
import com.lornetra.circlefit.Fragment_Gym.GymBulletinFragment;
import com.lornetra.circlefit.Fragment_Gym.GymClassFragment;
import com.lornetra.circlefit.Fragment_Gym.GymDefaultFragment;
import com.lornetra.circlefit.Fragment_Gym.GymMyClassFragment;
import com.lornetra.circlefit.Fragment_Performance.FrameViewPager;
import com.lornetra.circlefit.Fragment_Performance.PerformanceDefaultFragment;
import com.lornetra.circlefit.Fragment_Performance.SubViewPagerFragment;
import com.lornetra.circlefit.Fragment_Target.AchievementStatus;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.Fragment_Target.TargetDefaultFragment;
import com.lornetra.circlefit.Fragment_Target.TargetFragment;
import com.lornetra.circlefit.Fragment_Target.Target_History.TargetHistoryActivity;
import com.lornetra.circlefit.Fragment_Workout.WorkoutFragment;
import com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit.WorkoutAddAndEditActivity;
import com.lornetra.circlefit.Setting.SettingActivity;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.NetworkUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.ToastUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.helper.BleHelper;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ServerHelper;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.BaseRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyHistoryRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.LoginAndRefreshRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.lornetra.circlefit.net.ServerAsyncTask;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.socks.library.KLog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as click listener for the toolbar icons and the body info button, as the
 * ResetManagerCallback through which fragments ask it to send requests or redraw overlays, and as
 * the WbShareCallback that receives Weibo share results.
 */
public class MainPageActivity extends BaseActivity implements View.OnClickListener, ResetManagerCallback, WbShareCallback {

    private static final int CONNECTION_TIME_OUT = 3 * 1000;

    /**
     * Bottom tab labels in display order. Index i here pairs with IMAGES[i], and each entry is
     * also the value stored in the toolbar tag, so setMainPagerContent, onClick, refreshFragment
     * and onActivityResult can switch on R.string ids.
     */
    private static final Integer[] BTN_CHANNELS = new Integer[]{R.string.NavIconName_target, R.string.NavIconName_performance, R.string.NavIconName_body, R.string.NavIconName_gym, R.string.NavIconName_workout};
    /**
     * Sub-tab titles for the performance pager; their count sets how many titles
     * initPerformanceMagicIndicator draws, matching the three SubViewPagerFragment pages built in
     * setFragPerformanceAdapter.
     */
    private static final Integer[] PERFORMANCE_CHANNELS = new Integer[]{R.string.Perfor_session, R.string.Perfor_month, R.string.Perfor_year};
    /**
     * Sub-tab titles for the gym pager, in the same order in which setFragGymAdapter adds the
     * bulletin, class and my-class fragments, so a title tap at index i selects the matching page.
     */
    private static final Integer[] GYM_CHANNELS = new Integer[]{R.string.Gym_bulletin, R.string.Gym_class, R.string.Gym_myClass};
    /**
     * Bottom tab icons, read by index alongside BTN_CHANNELS; the two arrays must keep the same
     * length and order.
     */
    private static final Integer[] IMAGES = new Integer[]{R.drawable.icon_main_target, R.drawable.icon_main_performance, R.drawable.icon_main_body, R.drawable.icon_main_gym, R.drawable.icon_main_workout};
    //view
    private Toolbar toolbar;
    private TextView title_toolbar;
    private RelativeLayout rl_body_info;
    /**
     * Each tab has a data group and a default group. These, together with rl_body_info and the
     * FrameLayout overlays, are the containers setRLViewPagerVISIBLE toggles, so only the one
     * passed to it stays visible.
     */
    private Group group_target;
    private Group group_performance;
    private Group group_body;
    private Group group_gym;
    private Group group_workout;
    private Group group_default_target;
    private Group group_default_performance;
    private Group group_default_body;
    private Group group_default_gym;
    private Group group_default_workout;
    private ViewPager viewpager_target;
    private FrameViewPager viewpager_performance;
    private FrameViewPager viewpager_gym;
    private ViewPager viewpager_body;
    private ViewPager viewpager_workout, viewpager_default_workout;
    private ViewPager viewpager_default_performance;
    private ViewPager viewpager_default_target;
    private ViewPager viewpager_default_gym;
    private ViewPager viewpager_default_body;
    private ImageView img_setting, img_other;
    private Button btn_body_info;

    private CirclePageIndicator indicator_target;
    private CirclePageIndicator indicator_body;
    private CirclePageIndicator indicator_workout;
    private CirclePageIndicator indicator_default_target;
    private CirclePageIndicator indicator_default_performance;
    private CirclePageIndicator indicator_default_body;
    private CirclePageIndicator indicator_default_gym;
    private CirclePageIndicator indicator_default_workout;
    /**
     * Holds the achievement fragment that checkTargetStatus places. checkTargetStatus only
     * searches for a new achievement while this container is INVISIBLE, and clearTargetStatus sets
     * it back to INVISIBLE.
     */
    private FrameLayout fl_target_achievement;

    private FrameLayout fl_body_detail;
    private FrameLayout fl_body_info;

    private InfoDialog gymCodeConfirm;
    private InfoDialog noInternetDialog;
    /**
     * Progress dialog shown during a Bluetooth transfer. Whether it or bleCancelDialog is showing
     * also tells setComplete and setServerTask that a body upload or failure belongs to the
     * Bluetooth flow.
     */
    public ProgressDialog bleDialog = null;
    private Dialog loadingDialog;
    private Dialog dialog;
    /**
     * Failure dialog with Cancel and Retry buttons, wired in initDialog; showBleDialog switches
     * between it and bleDialog so the two are not shown together.
     */
    private ConfirmOrCancelDialog bleCancelDialog;
    private ConfirmDialog dialogGymCodeError;
    private ConfirmOrCancelDialog dialogWorkoutConfirm;
    private DialogMore dialogWorkoutMore;

    /**
     * True between onResume and onPause; the Bluetooth state receiver only restarts scanning while
     * this is true.
     */
    private Boolean isResume = false;
    //Manager
    private AppInfoEntity appInfoEntity;
    private ServerHelper serverHelper;
    /**
     * Both callbacks are created once in setServerTask; loadingCallback shows loadingDialog while
     * a request runs and notLoadingCallback does not, chosen per action through isShowLoading.
     */
    ServerHelper.ServerHelperCallback loadingCallback;
    ServerHelper.ServerHelperCallback notLoadingCallback;
    private BleHelper.BleResultCallback bleResultCallback;
    /**
     * Registered in onResume and unregistered in onPause, so it only reacts to adapter state
     * changes while the screen is in front.
     */
    private BroadcastReceiver bleStateReceiver;
    /**
     * Five adapters for tabs with data and five for placeholder pages; the default ones stay null
     * until setDefaultViewPage first builds them.
     */
    private FragmentAdapter targetAdapter, performanceAdapter, bodyAdapter, gymAdapter, workoutAdapter, defaultTargetAdapter,
            defaultPerformanceAdapter, defaultBodyAdapter, defaultWorkoutAdapter, defaultGymAdapter;
    /**
     * Containers already known to setRLViewPagerVISIBLE. A view joins the list the first time it
     * is shown or its default pages are built, and from then on each call hides it unless it is
     * the one passed in.
     */
    private List<View> viewpagerManager = new ArrayList<>();

    //Helper
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Fixed-size list view over BTN_CHANNELS, used by the bottom navigator for its count, labels
     * and toolbar tags.
     */
    private List<Integer> mDataList = Arrays.asList(BTN_CHANNELS);

    /**
     * Body column key for the detail view. resetManager copies it from the first
     * BodyHistoryRequest, setBodyDetail reads it for the fragment and the title, and the detail
     * back button resets it to the empty string.
     */
    private String rCOL = "";
    /**
     * Delay in milliseconds before rescanning once a transfer result has been shown and hidden:
     * 15000 ms, that is 15 s.
     */
    private int RetryTimeUp = 15 * 1000;
    /**
     * True while the body information panel fl_body_info is open, so returning to the body tab or
     * leaving the detail view reopens that panel instead of the pages.
     */
    private boolean isBodyInfo = false;
    /**
     * How long a transfer result stays on screen before successCountDownTimer hides it: 3000 ms.
     */
    private int SuccessTimeUp = 3 * 1000;
    /**
     * Created in initData as a 100 ms one-shot timer that rebuilds pages after the weight unit or
     * gym code changed. Callers cancel and then start it, so several triggers close together lead
     * to one rebuild.
     */
    CountDownTimer settingCountDownTimer;
    /**
     * Facebook
     */
    private ShareDialog shareDialog;
    private CallbackManager callbackManager;
    /**
     * Weibo
     */
    private SsoHandler mSsoHandler;//微博sdk用到
    private WbShareHandler shareHandler;//微博sdk用到
    /**
     * Goal handed over by the two-argument resetManager; checkTargetStatus evaluates it alone when
     * called with isTargetEnd true.
     */
    private TargetEntity targetEndEntity;
    /**
     * Achievement fragment currently placed in fl_target_achievement, or null. While non-null, the
     * target tab shows that overlay instead of the goal pages.
     */
    private Fragment achievementFragment = null;
    /**
     * False until the first full refresh completes or is skipped for lack of network. startBleScan
     * returns at once while it is false, and onStart sets it false again whenever it starts a new
     * full refresh.
     */
    private boolean firstCreateFinish = false;
    /**
     * Created unattached in initData. Its isAdded() decides whether the body tab shows the detail
     * view, and setBodyDetail swaps in a fresh instance whenever it is not attached.
     */
    private BodyDetailFragment bodyDetailFragment;

    /**
     * Launches this screen for a result; loginOutAction later sets RESULT_OK for that caller
     * before finishing.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MainPageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MainPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Stops all Bluetooth work: hides both dialogs, then cancels the scan, disconnects, destroys
     * the manager and resets BleHelper. A NullPointerException from any step is printed and the
     * remaining steps are skipped, so onPause still goes on to unregister the receiver.
     */
    private void stopBLE() {
        hideBleDialog();
        try {
            BleManager.getInstance().cancelScan();
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
            BleHelper.getInstance().reset();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * Shared by retryBleScan and cancelled by the transfer callbacks, so a pending rescan is
     * dropped once a device reports progress or a result.
     */
    private CountDownTimer retryCountDownTimer;

    /**
     * Schedules startBleScan after a delay by cancelling any running countdown and starting the
     * timer. The tick interval equals the total length, so onTick does no work and only onFinish
     * matters.
     */
    final void retryBleScan(int RetryTimeUp) {
        if (retryCountDownTimer != null) {
            retryCountDownTimer.cancel();
        }
        if (retryCountDownTimer == null) {
            retryCountDownTimer = new CountDownTimer(RetryTimeUp, RetryTimeUp) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    KLog.e("[onFinish][retryCountDownTimer]");
                    startBleScan();
                }

            };
        }
        retryCountDownTimer.start();
    }

    /**
     * Begins scanning through BleHelper, but only after setComplete has handled
     * CLOUD_M_ALL_REFRESH or setServerTask found no network. The result callback is built once and
     * reused for later scans, so its fail timer carries over between scans.
     */
    private void startBleScan() {
        if (!firstCreateFinish) {
            return;
        }
        if (bleResultCallback == null) {
            bleResultCallback = new BleHelper.BleResultCallback() {
                // 10 s, used both as this timer's length and as the rescan delay once it expires.
                private int FailTimeUp = 10 * 1000;

                // On expiry hides the Bluetooth dialogs and schedules a rescan; onSuccess and
                // onProgress cancel it.
                private CountDownTimer failCountDownTimer = new CountDownTimer(FailTimeUp, FailTimeUp) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        KLog.e("[onFinish][failCountDownTimer]");
                        hideBleDialog();
                        retryBleScan(FailTimeUp);
                    }

                };

                // Stops all three timers first, so none of them hides the dialog or restarts
                // scanning while this result is being handled.
                @Override
                public void onSuccess(Object object) {
                    if (failCountDownTimer != null) {
                        failCountDownTimer.cancel();
                    }
                    if (successCountDownTimer != null) {
                        successCountDownTimer.cancel();
                    }
                    if (retryCountDownTimer != null) {
                        retryCountDownTimer.cancel();
                    }

                    // Quick-login results are not uploaded here: the success message stays for 3
                    // s, then successCountDownTimer hides it and schedules a rescan 15 s later.
                    if (BleHelper.getInstance().isQuickLogin()) {
                        showBleDialog(getResources().getString(R.string.BLE_dataTransferingSuccess), false);
                        successCountDownTimer.start();

                    } else {
                        // The result is cast to BodyEntity without a type check. Its weight is
                        // written into the stored settings before the requests are built, so the
                        // settings edit request below sends the new value.
                        BodyEntity entity = (BodyEntity) object;
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        // One day after the current moment in the default time zone: on the 5th of
                        // a month, the body list request carries the 6th's date.
                        Calendar calendar = Calendar.getInstance(Locale.US);
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
                        settingEntity.setUSR_WEI(entity.getWeight());
                        DBManager.getInstance().getSettingEntityDao().update(settingEntity);
                        BaseRequest[] requests = null;
                        try {
                            // The three requests form one action: add the measurement with a GMT
                            // timestamp and GMT date, reload the body list, and save the settings.
                            // An empty machine type is sent as "CIRCLE". If building them throws
                            // FormatException, nothing is sent and the dialogs stay as they are.
                            requests = new BaseRequest[]{
                                    new BodyAddRequest(CalendarUtils.getInstance().getGMT_YYYYMMDD_HHMMSS(),
                                            entity.getBDY_FAT(),
                                            entity.getBDY_FAT_L(),
                                            entity.getBDY_FAT_MAS(),
                                            entity.getBDY_FAT_MAS_L(),
                                            entity.getBDY_FAT_MAS_U(),
                                            entity.getBDY_FAT_U(),
                                            entity.getBMI(),
                                            entity.getBMI_L(),
                                            entity.getBMI_U(),
                                            entity.getBMR(),
                                            entity.getBON_MAS(),
                                            entity.getECR_WAT(),
                                            entity.getECR_WAT_L(),
                                            entity.getECR_WAT_U(),
                                            entity.getECW_TBW(),
                                            entity.getFAT_FRE_MAS(),
                                            entity.getFAT_FRE_MAS_L(),
                                            entity.getFAT_FRE_MAS_U(),
                                            entity.getITR_WAT(),
                                            entity.getITR_WAT_L(),
                                            entity.getITR_WAT_U(),
                                            entity.getLFT_ARF_FMS(),
                                            entity.getLFT_ARM_FAT(),
                                            entity.getLFT_LGF_FMS(),
                                            entity.getLFT_LGT(),
                                            entity.getMinerals(),
                                            entity.getMinerals_L(),
                                            entity.getMinerals_U(),
                                            entity.getOBY_DGE(),
                                            entity.getProtein(),
                                            entity.getProtein_L(),
                                            entity.getProtein_U(),
                                            entity.getRIG_LGF_FMS(),
                                            entity.getRIT_ARF_FMS(),
                                            entity.getRIT_ARM_FAT(),
                                            entity.getRIT_LGT(),
                                            entity.getTAL_BDY_WAT(),
                                            entity.getTAL_BDY_WAT_L(),
                                            entity.getTAL_BDY_WAT_U(),
                                            entity.getTRK_FAT_MAS(),
                                            entity.getTrunk_fat(),
                                            entity.getVCL_FAT_RTG(),
                                            entity.getWeight(),
                                            entity.getWeight_L(),
                                            entity.getWeight_U(),
                                            entity.getWIT_HI_RAO(),
                                            entity.getWIT_HI_RAO_L(),
                                            entity.getWIT_HI_RAO_U(),
                                            appInfoEntity.getUsrSEQ(),
                                            (!entity.getMCH_TYP().isEmpty() ? entity.getMCH_TYP() : "CIRCLE"),
                                            CalendarUtils.getInstance().getGMT_YMD()),
                                    new BodyListRequest(CalendarUtils.getYYYYMMDD(calendar.getTime()),
                                            appInfoEntity.getUsrSEQ()),
                                    new SettingEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(),
                                            settingEntity),
                            };
                            // The completion of this action type goes through setComplete, which,
                            // while a Bluetooth dialog is showing, shows the success message and
                            // starts successCountDownTimer instead of rebuilding pages.
                            RequestAction action = new RequestAction("CLOUD_M_BODY_EDIT", requests);
                            KLog.e("[onSuccess][bodyEntity][" + action.getRequests()[0].toString() + "]");
                            setServerTask(action);
                        } catch (FormatException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // A device has connected and data is arriving: the connected message replaces any
                // failure dialog, and every pending timer is cancelled so no rescan or hide
                // interrupts the transfer.
                @Override
                public void onProgress(String object) {
                    showBleDialog(getResources().getString(R.string.BLE_CircleIBAConnected), false);
                    if (failCountDownTimer != null) {
                        failCountDownTimer.cancel();
                    }
                    if (successCountDownTimer != null) {
                        successCountDownTimer.cancel();
                    }
                    if (retryCountDownTimer != null) {
                        retryCountDownTimer.cancel();
                    }
                }

                // For normal scans, a failure while the progress dialog shows swaps it for the
                // Retry dialog; a failure with no progress dialog starts successCountDownTimer,
                // which hides the dialogs and schedules a rescan in 15 s. For quick login only the
                // swap happens, so no rescan is queued. The failure object must be non-null,
                // because it is logged with toString().
                @Override
                public void onFail(Object object) {
                    KLog.e("[onFail][" + object.toString() + "][isQuickLogin][" + BleHelper.getInstance().isQuickLogin() + "]");
                    if (!BleHelper.getInstance().isQuickLogin()) {
                        if (bleDialog.isShowing()) {
                            bleDialog.cancel();
                            if (!bleCancelDialog.isShowing()) {
                                bleCancelDialog.show();
                            }
                        } else {
                            successCountDownTimer.start();
                        }
                    } else {
                        if (bleDialog.isShowing()) {
                            bleDialog.cancel();
                            if (!bleCancelDialog.isShowing()) {
                                bleCancelDialog.show();
                            }
                        }
                    }
                }
            };
        }
        // setResultCallback returns the helper, so the callback is installed before scan() starts.
        BleHelper.getInstance().setResultCallback(bleResultCallback).scan();
    }

    /**
     * Field initializers run in textual order, so SuccessTimeUp, declared above, already holds
     * 3000 here; moved above that field, this timer would be built with 0. On expiry it hides the
     * dialogs and schedules a rescan after RetryTimeUp.
     */
    private CountDownTimer successCountDownTimer = new CountDownTimer(SuccessTimeUp, SuccessTimeUp) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            KLog.e("[onFinish][SuccessCountDownTimer]");
            hideBleDialog();
            retryBleScan(RetryTimeUp);
        }
    };

    /**
     * Shows one Bluetooth dialog with the given message and hides the other: isCancel true selects
     * the Retry dialog, false the progress dialog. It does nothing until initDialog has built both
     * dialogs.
     */
    public void showBleDialog(String message, Boolean isCancel) {
        if (bleDialog != null && bleCancelDialog != null) {
            if (isCancel) {
                if (bleDialog.isShowing()) {
                    bleDialog.dismiss();
                }
                bleCancelDialog.setMessage(message);
                if (!bleCancelDialog.isShowing()) {
                    bleCancelDialog.show();
                }
            } else {
                if (bleCancelDialog.isShowing()) {
                    bleCancelDialog.dismiss();
                }
                bleDialog.setMessage(message);
                bleDialog.show();
            }

        }
    }

    /**
     * Dismisses whichever Bluetooth dialog is showing and unpauses BleHelper for each one
     * dismissed; if neither is showing, BleHelper's pause state is left untouched.
     */
    public void hideBleDialog() {
        if (bleDialog != null) {
            if (bleDialog.isShowing()) {
                bleDialog.dismiss();
                BleHelper.getInstance().setPause(false);
            }
        }
        if (bleCancelDialog != null) {
            if (bleCancelDialog.isShowing()) {
                bleCancelDialog.dismiss();
                BleHelper.getInstance().setPause(false);
            }
        }
    }

    /**
     * Order matters: views must be bound before initData fills the pagers, the dialogs must exist
     * before any Bluetooth callback, and the bottom navigator sets the toolbar tag that later tab
     * logic casts to int. The last call leaves tab 0, target, selected without animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_page);
        appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        initView();
        initData();
        initDialog();
        initToolBar();
        initBle();
        initMainBtnMagicIndicator();
        mFragmentContainerHelper.handlePageSelected(0, false);
    }


    /**
     * On a start before any full refresh has completed, the target pages are cleared and rebuilt
     * from the database.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!firstCreateFinish) {
            targetAdapter.removeAll();
            setFragTargetAdapter(0, true);
        }
        // A full refresh is due when the stored visit time is empty or at least 30 minutes old.
        // Stored 10:00 with now 10:29 gives 29 minutes and no refresh; 10:30 gives 30 and a
        // refresh. A stored value that fails to parse leaves isUpdate false.
        boolean isUpdate = false;
        if (!appInfoEntity.getDate().isEmpty()) {
            try {
                Date date2 = CalendarUtils.getDate(appInfoEntity.getDate());
                Date date1 = new Date();
                long diff = date1.getTime() - date2.getTime();
                long minutes = diff / (1000 * 60);
                if (minutes >= 30) {
                    isUpdate = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            isUpdate = true;
        }
        // The visit time is overwritten on every start, so the 30 minutes count from the previous
        // start, not from the previous refresh.
        appInfoEntity.setDate(CalendarUtils.getInstance().getLocal_YYYYMMDD_HHMMSS());
        DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
        // Starting a refresh closes the Bluetooth gate again until setComplete handles
        // CLOUD_M_ALL_REFRESH; the request carries the stored account and password.
        if (isUpdate) {
            firstCreateFinish = false;
            KLog.e("[onStart][Update]");
            setServerTask(new RequestAction("CLOUD_M_ALL_REFRESH", new LoginAndRefreshRequest(appInfoEntity.getAccount(), appInfoEntity.getPassword())));
        }
    }

    /**
     * Builds the Bluetooth state receiver once; onResume registers it. Only ACTION_STATE_CHANGED
     * is handled, and the turning-on and turning-off states are ignored.
     */
    private void initBle() {
        if (bleStateReceiver == null) {
            bleStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        switch (blueState) {
                            case BluetoothAdapter.STATE_TURNING_ON:
                                break;
                            // Adapter on: unpause BleHelper, and scan only if the screen is
                            // resumed and the first refresh has finished.
                            case BluetoothAdapter.STATE_ON:
                                BleHelper.getInstance().setPause(false);
                                if (isResume && firstCreateFinish) {
                                    startBleScan();
                                }
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                break;
                            // Adapter off: pause BleHelper and drop the scan and all connections
                            // at once, while the dialogs are hidden 3 s later through a Handler
                            // posted on this thread's looper.
                            case BluetoothAdapter.STATE_OFF:
                                try {
                                    BleHelper.getInstance().setPause(true);
                                    BleManager.getInstance().cancelScan();
                                    BleManager.getInstance().disconnectAllDevice();
                                    new Handler().postDelayed(() -> hideBleDialog(), 3000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Any other value, including the ERROR default used when the extra is
                            // missing, only hides the dialogs after 3 s.
                            default:
                                new Handler().postDelayed(() -> hideBleDialog(), 3000);
                                break;
                        }
                    }
                }
            };
        }
    }

    /**
     * Same as the two-argument form with isIntent false, under which each placeholder adapter is
     * built only once.
     */
    private void setDefaultViewPage(String re) {
        setDefaultViewPage(re, false);

    }

    /**
     * Maps a DEFAULT_* key to 0..4 (target, performance, body, gym, workout); any other key leaves
     * -1 and nothing happens. Target, performance, gym and workout each build a two-page
     * placeholder adapter on the first call and ignore later calls; body is handled separately.
     */
    private void setDefaultViewPage(String re, boolean isIntent) {
        int i = -1;
        switch (re) {
            case "DEFAULT_TARGET":
                i = 0;
                break;
            case "DEFAULT_PERFORMANCE":
                i = 1;
                break;
            case "DEFAULT_BODY":
                i = 2;
                break;
            case "DEFAULT_GYM":
                i = 3;
                break;
            case "DEFAULT_WORKOUT":
                i = 4;
                break;
        }
        switch (i) {
            case 0:
                if (defaultTargetAdapter == null) {
                    defaultTargetAdapter = new FragmentAdapter(getSupportFragmentManager());
                    for (int c = 0; c < 2; c++) {
                        Fragment fragment = TargetDefaultFragment.newInstance(c);
                        defaultTargetAdapter.addFragment(fragment);
                    }
                    defaultTargetAdapter.setCurrentPage(0);
                    viewpager_default_target.setAdapter(defaultTargetAdapter);
                    if (!viewpagerManager.contains(group_default_target)) {
                        viewpagerManager.add(group_default_target);
                    }
                }
                break;
            case 1:
                if (defaultPerformanceAdapter == null) {
                    defaultPerformanceAdapter = new FragmentAdapter(getSupportFragmentManager());
                    for (int c = 0; c < 2; c++) {
                        Fragment fragment = PerformanceDefaultFragment.newInstance(true, c);
                        defaultPerformanceAdapter.addFragment(fragment);
                    }
                    defaultPerformanceAdapter.setCurrentPage(0);
                    viewpager_default_performance.setAdapter(defaultPerformanceAdapter);
                    if (!viewpagerManager.contains(group_default_performance)) {
                        viewpagerManager.add(group_default_performance);
                    }
                }
                break;
            // Body placeholders have four pages and can be rebuilt: with isIntent true an existing
            // adapter is emptied and refilled with BodyFragment 0..3, returning to the page the
            // user was on. Unlike the other cases, this branch also makes its toolbar changes on
            // every call.
            case 2:
                // Read before removeAll, so the rebuilt pager can return to the same position:
                // page 2 stays page 2.
                int ItemPage = viewpager_default_body.getCurrentItem();
                if (defaultBodyAdapter != null && isIntent) {

                    defaultBodyAdapter.removeAll();
                }
                if (defaultBodyAdapter == null || isIntent) {
                    if (defaultBodyAdapter == null) {
                        defaultBodyAdapter = new FragmentAdapter(getSupportFragmentManager(), "DEFAULT_BODY", 4);
                    }
                    for (int c = 0; c < 4; c++) {
                        Fragment fragment = BodyFragment.newInstance(c);
                        defaultBodyAdapter.addFragment(fragment);
                    }
                    viewpager_default_body.setAdapter(defaultBodyAdapter);
                    defaultBodyAdapter.setCurrentPage(ItemPage);
                    viewpager_default_body.setCurrentItem(ItemPage);
                    if (!viewpagerManager.contains(group_default_body)) {
                        viewpagerManager.add(group_default_body);
                    }
                }
                // Each call, even the startup one from initData, puts the body info icon on the
                // toolbar; initData clears it again afterwards.
                setToolbarNavigationIcon();
                img_other.setImageResource(R.drawable.body_ex_btn);
                img_other.setOnClickListener(this);
                // Page 1 is refreshed here, matching setViewPage, which refreshes page 1 of
                // DEFAULT_BODY whenever another page is selected.
                if (defaultBodyAdapter.getItem(1).isResumed()) {
                    ((BodyFragment) defaultBodyAdapter.getItem(1)).refresh();
                }
                break;
            case 3:
                if (defaultGymAdapter == null) {
                    defaultGymAdapter = new FragmentAdapter(getSupportFragmentManager());

                    for (int c = 0; c < 2; c++) {
                        Fragment fragment = GymDefaultFragment.newInstance(true, c);
                        defaultGymAdapter.addFragment(fragment);
                    }
                    defaultGymAdapter.setCurrentPage(0);
                    viewpager_default_gym.setAdapter(defaultGymAdapter);

                    if (!viewpagerManager.contains(group_default_gym)) {
                        viewpagerManager.add(group_default_gym);
                    }
                }
                break;
            case 4:
                if (defaultWorkoutAdapter == null) {
                    defaultWorkoutAdapter = new FragmentAdapter(getSupportFragmentManager());

                    for (int c = 0; c < 2; c++) {
                        Fragment fragment = WorkoutFragment.newInstance(true, c);
                        defaultWorkoutAdapter.addFragment(fragment);
                    }
                    defaultWorkoutAdapter.setCurrentPage(0);
                    viewpager_default_workout.setAdapter(defaultWorkoutAdapter);

                    if (!viewpagerManager.contains(group_default_workout)) {
                        viewpagerManager.add(group_default_workout);
                    }
                }
                break;
        }
    }


    /**
     * Registration here pairs with unregisterReceiver in onPause. Scanning resumes only when the
     * adapter is on and the first refresh is done.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        BleHelper.getInstance().setPause(false);
        KLog.e("=======================onResume===================[firstCreateFinish][" + firstCreateFinish + "]");
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.registerReceiver(bleStateReceiver, intentFilter);
        if (BleManager.getInstance().isBlueEnable() && firstCreateFinish) {
            startBleScan();
        }
    }

    /**
     * Removes the achievement overlay fragment and hides its container; does nothing when no
     * overlay is placed.
     */
    private void clearTargetStatus() {
        if (achievementFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(achievementFragment).commitAllowingStateLoss();
            achievementFragment = null;
            fl_target_achievement.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Decides whether the target tab shows an achievement overlay. With isTargetEnd the stored
     * targetEndEntity is checked alone. Otherwise the overlay is dropped when there are no goals
     * or the title is not the target title, a forced call drops any existing overlay, and a search
     * over all goals runs only when no overlay exists and the container is INVISIBLE.
     */
    private void checkTargetStatus(boolean isForced, boolean isTargetEnd) {
        KLog.e("[checkTargetStatus]");
        if (isTargetEnd) {
            AchievementStatus achievementStatus = new AchievementStatus(targetEndEntity, this, this, true);
            achievementStatus.checkAchievement();
            if (achievementStatus.isAction()) {
                achievementFragment = achievementStatus.getFragment();
                if (!achievementFragment.isAdded()) {
                    // commitAllowingStateLoss lets this run after the activity state has been
                    // saved, as can happen from onActivityResult, without throwing
                    // IllegalStateException.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_target_achievement, achievementFragment).commitAllowingStateLoss();
                }

            }
        } else {
            if (ObjectUtils.isEmpty(DBManager.getInstance().getTargetEntityDao().loadAll()) || !title_toolbar.getText().toString().equals(getResources().getString(R.string.NavIconName_target))) {
                if (achievementFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(achievementFragment).commitAllowingStateLoss();
                }
                achievementFragment = null;
                return;
            }

            if (isForced) {
                if (achievementFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(achievementFragment).commitAllowingStateLoss();
                    achievementFragment = null;
                }
            }
            // Each goal whose status needs an action replaces the fragment in the same container,
            // so with two such goals the second one's fragment ends up both displayed and stored
            // in achievementFragment.
            if (achievementFragment == null && fl_target_achievement.getVisibility() == View.INVISIBLE) {
                List<TargetEntity> list = DBManager.getInstance().getTargetEntityDao().loadAll();
                for (TargetEntity entity : list) {
                    AchievementStatus achievementStatus = new AchievementStatus(entity, this, this);
                    achievementStatus.checkAchievement();
                    if (achievementStatus.isAction()) {
                        achievementFragment = achievementStatus.getFragment();
                        if (!achievementFragment.isAdded()) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_target_achievement, achievementFragment).commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Pausing BleHelper and calling stopBLE end scanning whenever the screen leaves the front.
     * unregisterReceiver must stay paired with the register call in onResume, since unregistering
     * a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BleHelper.getInstance().setPause(true);
        isResume = false;
        KLog.e("=======================onPause===================");
        stopBLE();
        this.unregisterReceiver(bleStateReceiver);
    }

    /**
     * Empties an adapter's fragment list; null adapters, such as placeholder adapters never built,
     * and empty ones are skipped.
     */
    private void destroyFragment(FragmentAdapter adapter) {
        if (adapter != null) {
            if (adapter.getCount() > 0) {
                adapter.removeAll();
            }
        }
    }


    /**
     * Clears all ten adapters after the base class has run its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyFragment(targetAdapter);
        destroyFragment(performanceAdapter);
        destroyFragment(bodyAdapter);
        destroyFragment(gymAdapter);
        destroyFragment(workoutAdapter);
        destroyFragment(defaultTargetAdapter);
        destroyFragment(defaultPerformanceAdapter);
        destroyFragment(defaultBodyAdapter);
        destroyFragment(defaultGymAdapter);
        destroyFragment(defaultWorkoutAdapter);


    }

    /**
     * Maps a body column key such as "BMI" to its localized title. An unknown or empty key gives
     * an empty string, which then appears as a blank toolbar title.
     */
    private String getBodyToolbarTitle(String rCOL) {
        String title = "";
        switch (rCOL) {
            case "BDY_FAT":
                title = getResources().getString(R.string.Body_bodyFat);
                break;
            case "BMI":
                title = getResources().getString(R.string.Body_BMI);
                break;
            case "BMR":
                title = getResources().getString(R.string.Body_BMR);
                break;
            case "Weight":
                title = getResources().getString(R.string.Body_weight);
                break;
            case "TAL_BDY_WAT":
                title = getResources().getString(R.string.Body_totalBodyWater);
                break;
            case "OBY_DGE":
                title = getResources().getString(R.string.Body_obesityDegree);
                break;
            case "VCL_FAT_RTG":
                title = getResources().getString(R.string.Body_visceralFatRating);
                break;
            case "BON_MAS":
                title = getResources().getString(R.string.Body_boneMass);
                break;
            case "ITR_WAT":
                title = getResources().getString(R.string.Body_intracellularWater);
                break;
            case "ECR_WAT":
                title = getResources().getString(R.string.Body_extracellularWater);
                break;
            case "Protein":
                title = getResources().getString(R.string.Body_protein);
                break;
            case "Minerals":
                title = getResources().getString(R.string.Body_minerals);
                break;
            case "WIT_HI_RAO":
                title = getResources().getString(R.string.Body_waistHipRatio);
                break;
        }
        return title;
    }

    /**
     * Dispatches clicks from the body info button, the right toolbar icon and the settings icon by
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the body information panel: rl_body_info becomes the visible container and
            // fl_body_info is hidden, then either the detail view returns, if its fragment is
            // attached, or the body pages are rebuilt on page 0 without clearing.
            case R.id.btn_body_info:
                img_other.setImageResource(R.drawable.body_ex_btn);
                img_other.setOnClickListener(this);
                setRLViewPagerVISIBLE(rl_body_info);
                if (fl_body_info.getVisibility() != View.INVISIBLE) {
                    fl_body_info.setVisibility(View.INVISIBLE);
                }
                if (bodyDetailFragment.isAdded()) {
                    setBodyDetail();
                } else {
                    setFragBodyAdapter(0, false);
                }
                isBodyInfo = false;
                break;
            case R.id.img_other:
                // Acts on the tab stored in the toolbar tag: workout opens the create, edit and
                // delete menu, target opens goal history, body opens the information panel. Other
                // tags fall through with no action.
                switch ((int) toolbar.getTag()) {
                    case R.string.NavIconName_workout:
                        dialogWorkoutMore.show();
                        break;
                    case R.string.NavIconName_target:
                        TargetHistoryActivity.startActivityForResult(this, Constants.REQUEST_CODE_TARGET_HISTORY);
                        break;
                    case R.string.NavIconName_body:
                        setRLViewPagerVISIBLE(rl_body_info);
                        if (fl_body_info.getVisibility() != View.VISIBLE) {
                            fl_body_info.setVisibility(View.VISIBLE);
                        }
                        isBodyInfo = true;
                        break;
                }
                break;
            // Cancels any pending rebuild, then runs the two DBManager update calls before
            // Settings opens; on return, onActivityResult asks checkUnitChange and
            // checkGymCodeChange whether to rebuild.
            case R.id.img_setting:
                settingCountDownTimer.cancel();
                DBManager.getInstance().updateUnitChange();
                DBManager.getInstance().updateGymCodeeChange();
                SettingActivity.newInstance(this, Constants.REQUEST_CODE_SETTING);
                break;
        }
    }

    /**
     * Resets the toolbar to its base state: settings icon clickable, right icon empty and not
     * clickable. Tab code calls this first and then puts its own icon on img_other.
     */
    private void setToolbarNavigationIcon() {
        img_setting.setImageResource(R.mipmap.setting_btn);
        img_setting.setOnClickListener(this);
        img_other.setImageDrawable(null);
        img_other.setOnClickListener(null);
    }

    /**
     * Builds every adapter and binds every pager. The placeholder adapters are created by
     * setDefaultViewPage before setViewPage binds them; otherwise those pagers would be bound to
     * null and get no indicator.
     */
    private void initData() {

        // Must exist before onActivityResult, which forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        //Resource
        if (targetAdapter == null) {
            // One page per active goal, and at most one goal of each of the five kinds.
            targetAdapter = new FragmentAdapter(getSupportFragmentManager(), "TYPE_TARGET", 5);
        }
        if (performanceAdapter == null) {
            performanceAdapter = new FragmentAdapter(getSupportFragmentManager(), "TYPE_PERFORMANCE", 3);
        }
        if (bodyAdapter == null) {
            bodyAdapter = new FragmentAdapter(getSupportFragmentManager(), "TYPE_BODY", 3);
        }
        if (gymAdapter == null) {
            gymAdapter = new FragmentAdapter(getSupportFragmentManager(), "TYPE_GYM", 3);
        }
        if (workoutAdapter == null) {
            // The workout adapter takes 50 where the fixed-page ones take 3, because it holds one
            // page per stored workout.
            workoutAdapter = new FragmentAdapter(getSupportFragmentManager(), "TYPE_WORKOUT", 50);
        }
        // Each pager gets its page-change listener only here. Later code calls setAdapter again
        // with the same adapter objects, so the listeners, which read the adapter captured at this
        // point, stay valid.
        setViewPage(viewpager_target, targetAdapter, indicator_target);
        setViewPage(viewpager_performance, performanceAdapter, null);
        setViewPage(viewpager_body, bodyAdapter, indicator_body);
        setViewPage(viewpager_gym, gymAdapter, null);
        setViewPage(viewpager_workout, workoutAdapter, indicator_workout);
        setDefaultViewPage("DEFAULT_TARGET");
        setDefaultViewPage("DEFAULT_PERFORMANCE");
        setDefaultViewPage("DEFAULT_BODY");
        setDefaultViewPage("DEFAULT_GYM");
        setDefaultViewPage("DEFAULT_WORKOUT");
        setViewPage(viewpager_default_target, defaultTargetAdapter, indicator_default_target);
        setViewPage(viewpager_default_performance, defaultPerformanceAdapter, indicator_default_performance);
        setViewPage(viewpager_default_body, defaultBodyAdapter, indicator_default_body);
        setViewPage(viewpager_default_gym, defaultGymAdapter, indicator_default_gym);
        setViewPage(viewpager_default_workout, defaultWorkoutAdapter, indicator_default_workout);
        KLog.e("[getLanguage][" + Locale.getDefault().getLanguage() + "]");
        // The body placeholder setup above changed the toolbar icons, so the title and right icon
        // are reset to the target tab's starting state here.
        title_toolbar.setText(getResources().getString(R.string.NavIconName_target));
        img_other.setImageDrawable(null);
        img_other.setOnClickListener(null);
        //Facebook
        shareDialog = new ShareDialog(this);
        // Facebook share results are only logged; errors print their stack trace.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                KLog.e("onProgressComplete");

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
                e.printStackTrace();
            }
        });
        // These overlays consume every touch they receive, so taps and swipes do not reach the
        // pagers beneath them while they are shown.
        fl_body_info.setOnTouchListener((view, event) -> true);
        fl_body_detail.setOnTouchListener((view, event) -> true);
        fl_target_achievement.setOnTouchListener((view, event) -> true);
        initPerformanceMagicIndicator();
        initGymMagicIndicator();
        // Selects index 1 before initMainBtnMagicIndicator attaches the navigator; onCreate later
        // selects index 0, which is the state that remains.
        mFragmentContainerHelper.handlePageSelected(1, false);
        // rCOL is still empty at this point, and this instance stays unattached until
        // setBodyDetail replaces it.
        bodyDetailFragment = BodyDetailFragment.newInstance(rCOL);
        if (settingCountDownTimer == null) {
            // A unit change clears the performance, workout, target and body pages, rebuilding the
            // body placeholders when no measurement date is stored; a gym code change clears the
            // gym pages. setMainPagerContent then rebuilds only the current tab, and the other
            // tabs refill when next shown because their adapters are empty. The two DBManager
            // update calls run before the loading dialog closes.
            settingCountDownTimer = new CountDownTimer(100, 100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (DBManager.getInstance().checkUnitChange()) {
                        performanceAdapter.removeAll();
                        workoutAdapter.removeAll();
                        targetAdapter.removeAll();
                        bodyAdapter.removeAll();
                        if (ObjectUtils.isEmpty(DBManager.getInstance().getBodyEntity().getMSR_DT())) {
                            setDefaultViewPage("DEFAULT_BODY", true);
                        }
                    }
                    if (DBManager.getInstance().checkGymCodeChange()) {
                        gymAdapter.removeAll();
                    }
                    setMainPagerContent();
                    DBManager.getInstance().updateUnitChange();
                    DBManager.getInstance().updateGymCodeeChange();
                    if (loadingDialog != null) {
                        loadingDialog.cancel();
                    }
                }
            };
        }

    }

    /**
     * Binds a pager to its adapter and adds a listener that records the selected page in the
     * adapter and, by adapter name, refreshes a neighbouring page. The listener is added, not
     * replaced, so calling this twice for one pager would run the handlers twice.
     */
    private void setViewPage(ViewPager viewpager, FragmentAdapter adapter, CirclePageIndicator indicator) {
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Hides the soft keyboard whenever a page moves, so an input opened on one page
                // does not stay up over the next.
                KeyboardUtils.getInstance().hideKeyboard(MainPageActivity.this);
            }

            @Override
            public void onPageSelected(int position) {
                KLog.e("[onPageSelected][getName][" + adapter.getName() + "][position][" + position + "]");
                adapter.setCurrentPage(position);
                switch (adapter.getName()) {
                    case "TYPE_TARGET":
                        break;
                    case "TYPE_BODY":
                        // Leaving page 0 of the body pages refreshes page 0 if it is resumed:
                        // selecting position 2 of 3 refreshes item 0, while selecting 0 does
                        // nothing.
                        if (position < adapter.getCount() && position != 0) {
                            if (adapter.getItem(0).isResumed()) {
                                ((BodyFragment) adapter.getItem(0)).refresh();
                            }
                        }
                        break;
                    case "DEFAULT_BODY":
                        // For the four body placeholders the refreshed page is 1: selecting 0, 2
                        // or 3 refreshes page 1.
                        if (position < adapter.getCount() && position != 1) {
                            if (adapter.getItem(1).isResumed()) {
                                ((BodyFragment) adapter.getItem(1)).refresh();
                            }
                        }
                        break;
                    case "TYPE_GYM":
                        // Landing on the third gym page resets the my-class fragment, read through
                        // viewpager_gym's adapter, which is gymAdapter.
                        if (position == 2) {
                            if (adapter.getItem(2).isResumed()) {
                                ((GymMyClassFragment) ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(2)).reset();
                            }
                        }
                        break;
                    case "TYPE_PERFORMANCE":
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Indicators are attached only when the pager has an adapter; performance and gym pass
        // null and use MagicIndicator tabs instead.
        if (indicator != null) {
            if (viewpager.getAdapter() != null) {
                indicator.setViewPager(viewpager);
            }
        }
    }

    /**
     * Shows the given container and hides every other managed one, adding the given view to the
     * managed list first. LinearLayout, RelativeLayout, FrameLayout and Group get the same
     * show-or-hide treatment; any other view type in the list is hidden even when it is the one
     * passed in. A Group's visibility applies to the views it references in its ConstraintLayout.
     */
    private void setRLViewPagerVISIBLE(View view) {
        if (!viewpagerManager.contains(view)) {
            viewpagerManager.add(view);
        }

        for (View v : viewpagerManager) {
            if (v instanceof LinearLayout) {
                if (v.equals(view)) {
                    if (v.getVisibility() != View.VISIBLE) {
                        v.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (v.getVisibility() != View.INVISIBLE) {
                        v.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v instanceof RelativeLayout) {
                if (v.equals(view)) {
                    if (v.getVisibility() != View.VISIBLE) {
                        v.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (v.getVisibility() != View.INVISIBLE) {
                        v.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v instanceof Group) {
                Group r = (Group) v;
                if (v.equals(view)) {
                    if (r.getVisibility() != View.VISIBLE) {
                        r.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (r.getVisibility() != View.GONE) {
                        r.setVisibility(View.GONE);
                    }
                    if (r.getVisibility() != View.INVISIBLE) {
                        r.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v instanceof FrameLayout) {
                if (v.equals(view)) {
                    if (v.getVisibility() != View.VISIBLE) {
                        v.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (v.getVisibility() != View.INVISIBLE) {
                        v.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (v.getVisibility() != View.INVISIBLE) {
                    v.setVisibility(View.INVISIBLE);
                }
            }


        }


    }

    /**
     * Shares an image through the service picked by btn: 0 Facebook, 1 Twitter, 2 Weibo, 3
     * Instagram; any other value does nothing. Cases 0, 1 and 2 read the bitmap from arguments
     * under "BitmapImage".
     */
    public void shareForAll(int btn, Bundle arguments) {
        switch (btn) {
            case 0:
                // Passed-in bitmap as input
                Bitmap image = arguments.getParcelable("BitmapImage");
                SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
                SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
                shareDialog.show(content);
                break;
            case 1:
                // The bitmap is written to a file asynchronously; once the file is ready, a
                // FileProvider content URI for it is attached to a tweet composer. The authority
                // string must match the provider declared for the app, or getUriForFile throws
                // IllegalArgumentException.
                Bitmap bitmap = arguments.getParcelable("BitmapImage");
                ShareHelper.getInstance().setSaveImageTask(this, bitmap, (File filePath) -> {
                    KLog.e("[filePath][" + filePath + "]");
                    Uri uri = FileProvider.getUriForFile(BaseApplication.getApp(), "com.lornetra.circlefit.file_provider", filePath);
                    new TweetComposer.Builder(this)
                            .text("Share Twitter")
                            .image(uri)
                            .show();
                });
                break;
            case 3:
                // Instagram shares a screenshot of this activity rather than the passed bitmap,
                // saved to a file whose path is handed to ShareHelper's intent.
                Bitmap bitmap2 = ShareHelper.getInstance().takeScreenshot(this);
                ShareHelper.getInstance().setSaveImageTask(this, bitmap2, (File filePath) -> {

                    arguments.getParcelable("BitmapImage");
                    ShareHelper.getInstance().createInstagramIntent(this, filePath.getPath());
                });
                break;
            case 2:
                // Stored Weibo tokens are cleared on each share, but the authorization prompt only
                // starts the first time, while mSsoHandler is still null.
                AccessTokenKeeper.clear(this);
                if (mSsoHandler == null) {
                    mSsoHandler = new SsoHandler(this);
                    mSsoHandler.authorize(new WbAuthListener() {
                        @Override
                        public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                            KLog.e("Weibo onProgressComplete");
                        }

                        @Override
                        public void cancel() {
                            KLog.e("Weibo cancelDownTimer");
                        }

                        @Override
                        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
                            KLog.e("Weibo onFailure  " + wbConnectErrorMessage.getErrorMessage());
                        }
                    });

                }

                // The share handler is created once and may already exist from onNewIntent; the
                // share result arrives through the WbShareCallback methods below.
                if (shareHandler == null) {
                    shareHandler = new WbShareHandler(this);
                    shareHandler.registerApp();
                    shareHandler.setProgressColor(0xff33b5e5);
                }
                // Initialize Weibo share message
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                TextObject textObject = new TextObject();
                textObject.text = "Share Weibo";
                textObject.actionUrl = "http://www.baidu.com";
                weiboMessage.textObject = textObject;

                // Add picture
                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject((Bitmap) arguments.getParcelable("BitmapImage"));
                weiboMessage.imageObject = imageObject;

                // Send Weibo message without UI
                shareHandler.shareMessage(weiboMessage, false);
                break;
        }
    }

    /**
     * The three WbShareCallback results are only logged.
     */
    @Override
    public void onWbShareSuccess() {
        KLog.e("Weibo onProgressComplete");
    }

    @Override
    public void onWbShareCancel() {
        KLog.e("Weibo cancelDownTimer");
    }

    @Override
    public void onWbShareFail() {
        KLog.e("Weibo onFailure  ");
    }

    /**
     * Weibo share results come back as a new intent; the handler is created if no share ran here
     * yet, so doResultIntent can route the result to this activity's callbacks.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (shareHandler == null) {
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
        }
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * Builds the Bluetooth, gym-code, offline and workout dialogs once. It must run before any
     * Bluetooth callback or server warning, since those call show and isShowing on these fields
     * directly.
     */
    private void initDialog() {
        gymCodeConfirm = new InfoDialog(this);
        gymCodeConfirm.setText(getResources().getString(R.string.Gym_FacilityCodeNotFound));
        gymCodeConfirm.setTextColor("#ff0000");

        noInternetDialog = new InfoDialog(this);
        noInternetDialog.setText(getResources().getString(R.string.Login_InternetFail));
        noInternetDialog.setTextColor("#ff0000");

        bleDialog = new ProgressDialog(this);
        bleDialog.setCancelable(false);

        bleCancelDialog = new ConfirmOrCancelDialog(this);
        bleCancelDialog.setMessage(getResources().getString(R.string.BLE_dataTransferingFail));
        bleCancelDialog.setCancelable(false);
        bleCancelDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        bleCancelDialog.setRightClickTitle("Retry");
        // Cancel closes both Bluetooth dialogs and pauses BleHelper. Scanning is not restarted
        // here, only by a later onResume or a Bluetooth state change.
        bleCancelDialog.setLeftOnclickListener(() -> {
            bleCancelDialog.cancel();
            if (bleDialog.isShowing()) {
                bleDialog.cancel();
            }
            BleHelper.getInstance().setPause(true);
        });
        // Retry closes both dialogs and calls startBleScan after a 1 s one-shot timer.
        bleCancelDialog.setRightOnclickListener(() -> {
            bleCancelDialog.cancel();
            if (bleDialog.isShowing()) {
                bleDialog.cancel();
            }
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    startBleScan();
                }
            }.start();
        });


        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.progress_simple);
        dialog.setCancelable(false);
        dialogWorkoutConfirm = new ConfirmOrCancelDialog(this);

        dialogWorkoutConfirm.setTitle("");
        dialogWorkoutConfirm.setMessage(getResources().getString(R.string.Workout_deleteAlert));
        dialogWorkoutConfirm.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        dialogWorkoutConfirm.setRightClickTitle(getResources().getString(R.string.PerforSession_deleteButtonTitle));
        dialogWorkoutConfirm.setLeftOnclickListener(() -> dialogWorkoutConfirm.dismiss());
        // Deletes the workout at the pager's current position, used as an index into the full
        // workout list, the same index WorkoutFragment received when the pages were built. The
        // action also reloads the workout list so setComplete can rebuild the pages.
        dialogWorkoutConfirm.setRightOnclickListener(() -> {
            dialogWorkoutConfirm.dismiss();
            WorkoutMainEntity workoutMainEntity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list().get(viewpager_workout.getCurrentItem());
            setServerTask(new RequestAction("CLOUD_M_WORKOUT_DELETE",
                    new WorkoutDeleteRequest(appInfoEntity.getUsrSEQ(), workoutMainEntity.getMCH_TYP(), workoutMainEntity.getWRK_ID(), workoutMainEntity.getWRK_NAM()),
                    new WorkoutMainListRequest(appInfoEntity.getUsrSEQ())));
        });

        // Create opens the add screen, Edit opens the edit screen for the current page's workout
        // by its id, and Delete asks for confirmation first.
        dialogWorkoutMore = new DialogMore(this, 1);

        dialogWorkoutMore.setFirstTitle(getResources().getString(R.string.Workout_CreateWorkout));
        dialogWorkoutMore.setSecondTitle(getResources().getString(R.string.Workout_EditThisWorkout));
        dialogWorkoutMore.setThirdTitle(getResources().getString(R.string.Workout_DeleteWorkout));

        dialogWorkoutMore.setFirstColor(Color.parseColor("#007AFF"));
        dialogWorkoutMore.setSecondColor(Color.parseColor("#393939"));
        dialogWorkoutMore.setThirdColor(Color.parseColor("#FF3939"));

        dialogWorkoutMore.setFirstOnclickListener(() -> {
            dialogWorkoutMore.dismiss();
            WorkoutAddAndEditActivity.newInstance(this, Constants.REQUEST_CODE_WORKOUT_ADD);
        });
        dialogWorkoutMore.setSecondOnclickListener(() -> {
            dialogWorkoutMore.dismiss();
            List<WorkoutMainEntity> list = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().list();
            KLog.e("[initDialog][viewpager_workout.getCurrentItem()][" + viewpager_workout.getCurrentItem() + "][viewpager_workout][" + list.get(viewpager_workout.getCurrentItem()).toString() + "]");
            WorkoutAddAndEditActivity.newInstance(this, Constants.REQUEST_CODE_WORKOUT_EDIT, list.get(viewpager_workout.getCurrentItem()).getId());
        });
        dialogWorkoutMore.setThirdOnclickListener(() -> {
            dialogWorkoutMore.dismiss();
            dialogWorkoutConfirm.show();
        });
    }

    /**
     * The title is drawn by title_toolbar, so the action bar's own title is hidden.
     */
    private void initToolBar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setToolbarNavigationIcon();

    }


    /**
     * Every result is first passed to the Facebook callback manager and, once authorization has
     * started, to the Weibo handler. Results whose intent text mentions weibo or is an empty
     * intent stop there. Everything after runs inside a catch-all, so a missing extra or a null
     * value prints a stack trace instead of crashing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (data != null) {
            if (data.toString().contains("weibo") || data.toString().contains("Intent {  }")) {
                return;
            }
        }
        try {
            switch (resultCode) {
                case RESULT_OK:
                    KLog.e("[onActivityResult][RESULT_OK][" + requestCode + "]");
                    switch (requestCode) {
                        // Opens the newest workout: with 3 stored workouts the pager moves to page
                        // 2.
                        case Constants.REQUEST_CODE_WORKOUT_ADD:
                            title_toolbar.setText(R.string.NavIconName_workout);
                            setFragWorkoutAdapter(DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() - 1, true, true);
                            break;
                        case Constants.REQUEST_CODE_WORKOUT_EDIT:
                            title_toolbar.setText(R.string.NavIconName_workout);
                            setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, true);
                            break;
                        // Both branches rebuild the goals, open the newest one and pass
                        // isBtnDefault true, so the goal container becomes visible either way, and
                        // both refresh workouts without touching the toolbar. They differ only in
                        // the achievement check, which is forced on the target tab and otherwise
                        // returns early unless the title is the target title.
                        case Constants.REQUEST_CODE_TARGET_ADD:
                            KLog.e("[onActivityResult][REQUEST_CODE_TARGET_ADD]");
                            if ((int) toolbar.getTag() == R.string.NavIconName_target) {
                                setFragTargetAdapter(DBManager.getInstance().getTargetEntityDao().loadAll().size() - 1, true, true);
                                setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, false);
                                checkTargetStatus(true, false);
                            } else {
                                setFragTargetAdapter(DBManager.getInstance().getTargetEntityDao().loadAll().size() - 1, true);
                                setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, false);
                                checkTargetStatus(false, false);
                            }
                            break;
                        // A new session affects both performance and goal pages; both are rebuilt,
                        // then the current tab is redrawn.
                        case Constants.REQUEST_CODE_PERFORMANCE_SESSION_ADD:
                            setFragPerformanceAdapter(performanceAdapter.getCurrentPage(), true);
                            setFragTargetAdapter(viewpager_target.getCurrentItem(), true, false);
                            setMainPagerContent();
                            break;
                        case Constants.REQUEST_CODE_SETTING:
                            KLog.e("[onActivityResult][REQUEST_CODE_SETTING]");
                            // The settings screen reports logout through the "loginOut" extra.
                            // When the unit or gym code changed, the 100 ms rebuild is restarted
                            // and the loading dialog shown; the timer's onFinish cancels that
                            // dialog.
                            boolean isLogout = Boolean.valueOf(data.getExtras().getBoolean("loginOut"));
                            if (isLogout) {
                                loginOutAction();
                            } else {
                                if (DBManager.getInstance().checkUnitChange() || DBManager.getInstance().checkGymCodeChange()) {
                                    settingCountDownTimer.cancel();
                                    settingCountDownTimer.start();
                                    checkTargetStatus(true, false);
                                    loadingDialog.show();
                                }
                            }
                            break;
                        // Only when the gym pager holds its three pages: class fragments reset,
                        // and a my-class fragment whose reset returns false makes the whole gym
                        // pager rebuild at its current page.
                        case Constants.REQUEST_CODE_GYM_DETAIL:
                            if (viewpager_gym.getAdapter().getCount() == 3) {
                                for (int c = 0; c < viewpager_gym.getAdapter().getCount(); c++) {
                                    Fragment fragment = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                                    if (fragment instanceof GymClassFragment) {
                                        ((GymClassFragment) fragment).reset();
                                    } else if (fragment instanceof GymMyClassFragment) {
                                        if (!((GymMyClassFragment) fragment).reset()) {
                                            setFragGymAdapter(viewpager_gym.getCurrentItem(), true);
                                        }
                                    }
                                }
                            }
                            break;
                        // Restores the target tab's toolbar; the history icon appears only when
                        // history rows exist.
                        case Constants.REQUEST_CODE_TARGET_HISTORY:
                            setToolbarNavigationIcon();
                            title_toolbar.setText(R.string.NavIconName_target);
                            if (DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size() != 0) {
                                img_other.setImageResource(R.drawable.icon_target_history);
                                img_other.setOnClickListener(this);
                            }
                            break;
                    }
                    break;
                case RESULT_CANCELED:
                    KLog.e("[onActivityResult][RESULT_CANCELED][" + requestCode + "]");
                    switch (requestCode) {
                        case Constants.REQUEST_CODE_SETTING:
                            // A cancelled settings screen still triggers the rebuild after a unit
                            // or gym code change, without the forced achievement check and loading
                            // dialog used on RESULT_OK.
                            if (DBManager.getInstance().checkUnitChange() || DBManager.getInstance().checkGymCodeChange()) {
                                settingCountDownTimer.cancel();
                                settingCountDownTimer.start();
                            }
                            break;
                        case Constants.REQUEST_CODE_TARGET_HISTORY:
                            setToolbarNavigationIcon();
                            title_toolbar.setText(R.string.NavIconName_target);
                            if (DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size() != 0) {
                                img_other.setImageResource(R.drawable.icon_target_history);
                                img_other.setOnClickListener(this);
                            }
                            break;
                    }
                    // Any cancelled result ends this screen when both stored credentials are
                    // empty.
                    if (DBManager.getInstance().getAppInfoEntity().getAccount().isEmpty() && DBManager.getInstance().getAppInfoEntity().getPassword().isEmpty()) {
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the user out: wipes the database, blanks the credentials and user sequence, empties the
     * five data adapters, clears the gym code, saves both entities, returns RESULT_OK, installs a
     * fresh AllDBManager and opens the login screen before finishing.
     */
    private void loginOutAction() {
        DBManager.getInstance().deleteAll();
        appInfoEntity.setAccount("");
        appInfoEntity.setPassword("");
        appInfoEntity.setUsrSEQ("");
        performanceAdapter.removeAll();
        workoutAdapter.removeAll();
        targetAdapter.removeAll();
        bodyAdapter.removeAll();
        gymAdapter.removeAll();
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        settingEntity.setGymCode("");
        DBManager.getInstance().getSettingEntityDao().update(settingEntity);
        DBManager.getInstance().getAppInfoEntityDao().update(appInfoEntity);
        setResult(RESULT_OK);
        BaseApplication.setDBManager(new AllDBManager());
        LoginActivity.startActivity(this);
        finish();
    }

    /**
     * The two-argument form also updates the toolbar and the visible container, since it passes
     * isBtnDefault true.
     */
    private void setFragWorkoutAdapter(int currentPage, Boolean isClear) {
        setFragWorkoutAdapter(currentPage, isClear, true);
    }

    /**
     * Rebuilds workout pages from the database. With isBtnDefault false the visible container and
     * toolbar are left alone, which lets other flows refresh workout pages in the background.
     * Pages are built only while the adapter is empty, so without isClear an existing pager keeps
     * its pages and position. With no workouts the pages are emptied and the placeholders ensured.
     */
    private void setFragWorkoutAdapter(int currentPage, boolean isClear, boolean isBtnDefault) {
        if (isClear) {
            workoutAdapter.removeAll();
        }
        List<WorkoutMainEntity> list = DBManager.getInstance().getWorkoutMainEntityDao().loadAll();
        if (EmptyUtils.isNotEmpty(list)) {
            if (isBtnDefault) {
                img_other.setImageDrawable(null);
                img_other.setImageResource(R.drawable.icon_add);
                img_other.setOnClickListener(this);
                setRLViewPagerVISIBLE(group_workout);
            }
            if (workoutAdapter.getCount() == 0) {
                // One page per stored workout, with the list index as the page argument; the
                // delete and edit menu actions rely on this index matching the pager position.
                for (int c = 0; c < list.size(); c++) {
                    Fragment fragment = WorkoutFragment.newInstance(c);
                    workoutAdapter.addFragment(fragment);
                }
                viewpager_workout.setAdapter(workoutAdapter);
                workoutAdapter.setCurrentPage(currentPage);
                viewpager_workout.setCurrentItem(workoutAdapter.getCurrentPage());
            }
        } else {
            if (isBtnDefault) {
                img_other.setImageDrawable(null);
                img_other.setOnClickListener(null);
            }
            workoutAdapter.removeAll();
            if (isBtnDefault) {
                setRLViewPagerVISIBLE(group_default_workout);
            }
            setDefaultViewPage("DEFAULT_WORKOUT");
        }
    }

    /**
     * The two-argument form also switches the visible container and toolbar.
     */
    private void setFragBodyAdapter(int currentPage, boolean isClear) {
        setFragBodyAdapter(currentPage, isClear, true);
    }

    /**
     * Body data counts as present when the stored body entity has a measurement date; then three
     * pages are built from BodyFragment 1..3, otherwise the four placeholder pages are used and
     * rebuilt when isClear is true.
     */
    private void setFragBodyAdapter(int currentPage, boolean isClear, boolean isBtnClick) {
        if (isClear) {
            bodyAdapter.removeAll();
        }

        if (EmptyUtils.isNotEmpty(DBManager.getInstance().getBodyEntity().getMSR_DT())) {
            KLog.e("[setFragBodyAdapter][clear]");
            if (isBtnClick) {
                setRLViewPagerVISIBLE(group_body);
            }
            if (bodyAdapter.getCount() == 0) {
                for (int c = 1; c < 4; c++) {
                    Fragment fragment = BodyFragment.newInstance(c);
                    bodyAdapter.addFragment(fragment);
                }
                viewpager_body.setAdapter(bodyAdapter);
                // Jumps to count, 3, which the pager clamps to its last page, and then to the
                // requested page.
                viewpager_body.setCurrentItem(bodyAdapter.getCount());
                bodyAdapter.setCurrentPage(currentPage);
                viewpager_body.setCurrentItem(bodyAdapter.getCurrentPage());
            }

            if (isBtnClick) {
                setToolbarNavigationIcon();
                img_other.setImageResource(R.drawable.body_ex_btn);
                img_other.setOnClickListener(this);
            }
            // Page 0 is refreshed after building, as setViewPage also does when the user leaves
            // it.
            if (bodyAdapter.getItem(0).isResumed()) {
                ((BodyFragment) bodyAdapter.getItem(0)).refresh();
            }
        } else {
            if (isBtnClick) {
                setRLViewPagerVISIBLE(group_default_body);
            }
            setDefaultViewPage("DEFAULT_BODY", isClear);
        }
    }

    private void setFragPerformanceAdapter(int currentPage, Boolean isClear) {
        setFragPerformanceAdapter(currentPage, isClear, true);

    }

    /**
     * Performance pages need both yearly and session rows; if either table is empty the
     * placeholders are shown. The three sub-pagers are built once, jumping to the last page
     * without animation and then to the requested one.
     */
    private void setFragPerformanceAdapter(int currentPage, Boolean isClear, boolean isBtnClick) {
        if (isClear) {
            performanceAdapter.removeAll();
        }
        if (ObjectUtils.isNotEmpty(DBManager.getInstance().getPerformanceYearEntityDao().loadAll()) && ObjectUtils.isNotEmpty(DBManager.getInstance().getPerformanceSessionEntityDao().loadAll())) {
            KLog.e("[setFragPerformanceAdapter][setRLViewPagerVISIBLE(group_performance)]");
            if (isBtnClick) {
                setRLViewPagerVISIBLE(group_performance);
            }
            if (performanceAdapter.getCount() == 0) {
                for (int c = 0; c < 3; c++) {
                    Fragment fragment = SubViewPagerFragment.newInstance(c);
                    performanceAdapter.addFragment(fragment);
                }
                viewpager_performance.setAdapter(performanceAdapter);
                viewpager_performance.setCurrentItem(performanceAdapter.getCount() - 1, false);
                performanceAdapter.setCurrentPage(currentPage);
                viewpager_performance.setCurrentItem(performanceAdapter.getCurrentPage(), false);
            }
            if (isBtnClick) {
                setToolbarNavigationIcon();
            }

        } else {
            KLog.e("[setFragPerformanceAdapter][setRLViewPagerVISIBLE(group_default_performance)]");
            if (isBtnClick) {
                setRLViewPagerVISIBLE(group_default_performance);
            }
            setDefaultViewPage("DEFAULT_PERFORMANCE");
        }
    }

    private void setFragTargetAdapter(int currentPage, Boolean isClear) {
        setFragTargetAdapter(currentPage, isClear, true);
    }

    /**
     * Rebuilds goal pages. With isBtnDefault true the history icon is shown when history rows
     * exist and the goal container is made visible; the page moves only when isClear is true. With
     * no goals the pages are emptied and the placeholders ensured.
     */
    private void setFragTargetAdapter(int currentPage, boolean isClear, boolean isBtnDefault) {
        if (isClear) {
            targetAdapter.removeAll();
        }
        if (isBtnDefault) {
            if (DBManager.getInstance().getTargetHistoryEntityDao().loadAll().size() != 0) {
                img_other.setImageDrawable(null);
                img_other.setImageResource(R.drawable.icon_target_history);
                img_other.setOnClickListener(this);
            }
        }
        if (EmptyUtils.isNotEmpty(DBManager.getInstance().getTargetEntityDao().loadAll())) {
            if (isBtnDefault) {
                setRLViewPagerVISIBLE(group_target);
            }
            // DBManager's shared target data list is emptied on each call that finds goals, before
            // any pages are built.
            DBManager.getInstance().getTargetDataList().clear();
            if (targetAdapter.getCount() == 0) {
                List<TargetEntity> list = DBManager.getInstance().getTargetEntityDao().loadAll();
                for (int c = 0; c < list.size(); c++) {
                    // One page per stored goal, indexed by its position in the loaded list.
                    Fragment fragment = TargetFragment.newInstance(false, c);
                    targetAdapter.addFragment(fragment);
                }
                viewpager_target.setAdapter(targetAdapter);
            }
            if (isClear) {
                targetAdapter.setCurrentPage(currentPage);
                viewpager_target.setCurrentItem(targetAdapter.getCurrentPage());
            }

        } else {
            targetAdapter.removeAll();
            if (isBtnDefault) {
                setRLViewPagerVISIBLE(group_default_target);
            }
            setDefaultViewPage("DEFAULT_TARGET");
        }
    }

    /**
     * Unlike the other builders this has no flag to leave the view alone: it always switches the
     * visible container to the gym pages or placeholders, so the CLOUD_M_GYM_CODE_LIST handler
     * follows it with setMainPagerContent. Gym pages require a stored gym code.
     */
    private void setFragGymAdapter(int currentPage, Boolean isClear) {
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        if (isClear) {
            gymAdapter.removeAll();
        }
        if (EmptyUtils.isNotEmpty(settingEntity.getGymCode())) {
            setRLViewPagerVISIBLE(group_gym);
            if (gymAdapter.getCount() == 0) {
                int c = 0;

                // The three pages are added in the order bulletin, class, my class, matching
                // GYM_CHANNELS and the index 2 checks in setViewPage.
                while (c < 3) {
                    Fragment fragment = null;
                    switch (c) {
                        case 0:
                            fragment = GymBulletinFragment.newInstance();
                            break;
                        case 1:
                            fragment = GymClassFragment.newInstance();
                            break;
                        case 2:
                            fragment = GymMyClassFragment.newInstance();
                            break;
                    }
                    gymAdapter.addFragment(fragment);
                    c++;
                }

                viewpager_gym.setAdapter(gymAdapter);
                gymAdapter.setCurrentPage(currentPage);
                // Jumps to the last page without animation and then back to the requested one.
                viewpager_gym.setCurrentItem(gymAdapter.getCount() - 1, false);
                gymAdapter.setCurrentPage(currentPage);
                viewpager_gym.setCurrentItem(gymAdapter.getCurrentPage(), false);
            }
        } else {
            gymAdapter.removeAll();
            setRLViewPagerVISIBLE(group_default_gym);
            setDefaultViewPage("DEFAULT_GYM");
        }

    }

    /**
     * Binds all views. The group fields are cast to Group, so their layout ids must refer to Group
     * elements. Only the toolbar icons and the body info button get click listeners here.
     */
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        img_setting = (ImageView) findViewById(R.id.img_setting);
        img_other = (ImageView) findViewById(R.id.img_other);
        group_target = (Group) findViewById(R.id.group_target);
        group_performance = (Group) findViewById(R.id.ll_performance);
        group_body = (Group) findViewById(R.id.rl_body);
        group_gym = (Group) findViewById(R.id.ll_gym);
        group_workout = (Group) findViewById(R.id.rl_workout);
        group_default_target = (Group) findViewById(R.id.rl_default_target);
        group_default_performance = (Group) findViewById(R.id.rl_default_performance);
        group_default_body = (Group) findViewById(R.id.rl_default_body);
        rl_body_info = (RelativeLayout) findViewById(R.id.rl_body_info);
        group_default_gym = (Group) findViewById(R.id.rl_default_gym);
        group_default_workout = (Group) findViewById(R.id.rl_default_workout);
        viewpager_target = (ViewPager) findViewById(R.id.viewpager_target);
        viewpager_performance = (FrameViewPager) findViewById(R.id.viewpager_performance);
        viewpager_gym = (FrameViewPager) findViewById(R.id.viewpager_gym);
        viewpager_body = (ViewPager) findViewById(R.id.viewpager_body);
        viewpager_workout = (ViewPager) findViewById(R.id.viewpager_workout);
        viewpager_default_workout = (ViewPager) findViewById(R.id.viewpager_default_workout);
        viewpager_default_performance = (ViewPager) findViewById(R.id.viewpager_default_performance);
        viewpager_default_target = (ViewPager) findViewById(R.id.viewpager_default_target);
        viewpager_default_gym = (ViewPager) findViewById(R.id.viewpager_default_gym);
        viewpager_default_body = (ViewPager) findViewById(R.id.viewpager_default_body);
        indicator_target = (CirclePageIndicator) findViewById(R.id.indicator_target);
        indicator_body = (CirclePageIndicator) findViewById(R.id.indicator_body);
        indicator_workout = (CirclePageIndicator) findViewById(R.id.indicator_workout);
        indicator_default_target = (CirclePageIndicator) findViewById(R.id.indicator_default_target);
        indicator_default_performance = (CirclePageIndicator) findViewById(R.id.indicator_default_performance);
        indicator_default_body = (CirclePageIndicator) findViewById(R.id.indicator_default_body);
        indicator_default_gym = (CirclePageIndicator) findViewById(R.id.indicator_default_gym);
        indicator_default_workout = (CirclePageIndicator) findViewById(R.id.indicator_default_workout);
        fl_target_achievement = (FrameLayout) findViewById(R.id.fl_target_achievement);
        fl_body_detail = (FrameLayout) findViewById(R.id.fl_body_detail);
        fl_body_info = (FrameLayout) findViewById(R.id.fl_body_info);
        btn_body_info = (Button) findViewById(R.id.btn_body_info);
        btn_body_info.setOnClickListener(this);
        img_other.setOnClickListener(this);
        img_setting.setOnClickListener(this);
        title_toolbar.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
    }

    /**
     * Builds the five-tab bottom bar. The toolbar tag starts at the target string id, since every
     * tab-dependent switch casts it to int and would throw on a null tag.
     */
    private void initMainBtnMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.main_bottom_btn);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        toolbar.setTag(mDataList.get(0));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab uses a custom layout whose icon and label come from the same index; its
                // background view shows only while the tab is selected.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                ImageView img_main_btn = (ImageView) customLayout.findViewById(R.id.img_main_btn);
                TextView tv_main_btn = (TextView) customLayout.findViewById(R.id.tv_main_btn);
                View bg_main_btn = customLayout.findViewById(R.id.bg_main_btn);
                img_main_btn.setImageResource(IMAGES[index]);
                tv_main_btn.setText(getResources().getString(mDataList.get(index)));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        bg_main_btn.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bg_main_btn.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        KeyboardUtils.getInstance().hideKeyboard(MainPageActivity.this);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tab tap selects it in the helper, stores its string id in the toolbar tag and
                // redraws the content; the tag must be set before setMainPagerContent reads it.
                commonPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    toolbar.setTag(mDataList.get(index));
                    setMainPagerContent();
                });
                return commonPagerTitleView;
            }

            // No line indicator under the bottom tabs; selection shows through each tab's
            // background view.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Redraws the current tab from the toolbar tag after resetting the toolbar icons. Each branch
     * sets the title and picks pages, placeholders or an overlay; pages are built only where
     * adapters are empty, except for gym, which may rebuild. An unknown tag throws
     * Resources.NotFoundException.
     */
    private void setMainPagerContent() {
        setToolbarNavigationIcon();
        switch ((int) toolbar.getTag()) {
            case R.string.NavIconName_workout:
                title_toolbar.setText(R.string.NavIconName_workout);
                setFragWorkoutAdapter(0, false);
                break;
            case R.string.NavIconName_target:
                title_toolbar.setText(R.string.NavIconName_target);
                // A placed achievement overlay takes precedence over the goal pages; otherwise the
                // pages are built and the overlay search is forced.
                if (achievementFragment != null) {
                    setRLViewPagerVISIBLE(fl_target_achievement);
                } else {
                    setFragTargetAdapter(0, false);
                    checkTargetStatus(true, false);
                }
                break;
            case R.string.NavIconName_body:
                title_toolbar.setText(R.string.NavIconName_body);
                // Body shows, in order of priority, the attached detail fragment, the open
                // information panel, or the body pages.
                if (bodyDetailFragment.isAdded()) {
                    setRLViewPagerVISIBLE(rl_body_info);
                    setBodyDetail();
                } else {
                    if (isBodyInfo) {
                        img_other.setImageResource(R.drawable.body_ex_btn);
                        img_other.setOnClickListener(this);
                        setRLViewPagerVISIBLE(rl_body_info);
                    } else {
                        setFragBodyAdapter(0, false);
                    }
                }
                break;
            case R.string.NavIconName_performance:
                title_toolbar.setText(R.string.NavIconName_performance);

                setFragPerformanceAdapter(0, false);

                break;
            case R.string.NavIconName_gym:
                title_toolbar.setText(R.string.NavIconName_gym);
                setFragGymAdapter(gymAdapter.getCurrentPage(), false);
                // The year check below runs only once the gym pager has its three pages; the loop
                // ends when no class fragment is found, its year string is empty, or it holds
                // anything other than "1970".
                if (viewpager_gym.getAdapter().getCount() == 3) {

                    // Rebuild the gym pages while the class page still shows the epoch year
                    while (true) {
                        Fragment fragment = null;
                        for (int c = 0; c < viewpager_gym.getAdapter().getCount(); c++) {
                            Fragment item = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                            if (item instanceof GymClassFragment) {
                                fragment = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                                break;
                            }
                        }
                        if (fragment instanceof GymClassFragment) {
                            GymClassFragment classFragment = ((GymClassFragment) fragment);
                            if (!classFragment.getYYYY().isEmpty()) {
                                if (classFragment.getYYYY().equals("1970")) {
                                    setFragGymAdapter(gymAdapter.getCurrentPage(), true);
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                break;
            default:
                throw new Resources.NotFoundException("[Toolbar][NOT current title]");
        }

    }

    /**
     * A first call with no attached fragment only creates one for rCOL and adds it to
     * fl_body_detail. A later call while it is attached shows it: the container, the title, the
     * detail frame, and a back chevron in place of the settings icon.
     */
    private void setBodyDetail() {
        if (!bodyDetailFragment.isAdded()) {
            bodyDetailFragment = BodyDetailFragment.newInstance(rCOL);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_body_detail, bodyDetailFragment).commitAllowingStateLoss();
        } else {
            setRLViewPagerVISIBLE(rl_body_info);
            // The title uses the requested column when one is set, otherwise the fragment's own
            // title key.
            if (EmptyUtils.isNotEmpty(rCOL)) {
                title_toolbar.setText(getBodyToolbarTitle(rCOL));
            } else {
                title_toolbar.setText(getBodyToolbarTitle(bodyDetailFragment.getTitle()));

            }
            if (fl_body_detail.getVisibility() != View.VISIBLE) {
                fl_body_detail.setVisibility(View.VISIBLE);
            }
            img_other.setImageDrawable(null);
            img_other.setOnClickListener(null);
            img_setting.setImageResource(R.drawable.ic_chevron_left_white);
            // The back chevron restores the body toolbar, removes the detail fragment, shows the
            // body pages or placeholders, or the information panel when open, resets rCOL and
            // gives the settings icon its normal listener back; setToolbarNavigationIcon has
            // already restored its image.
            img_setting.setOnClickListener(view -> {
                setToolbarNavigationIcon();
                title_toolbar.setText(R.string.NavIconName_body);
                img_other.setImageResource(R.drawable.body_ex_btn);
                img_other.setOnClickListener(this);
                getSupportFragmentManager().beginTransaction().remove(bodyDetailFragment).commit();
                if (fl_body_detail.getVisibility() != View.INVISIBLE) {
                    fl_body_detail.setVisibility(View.INVISIBLE);
                }
                if (EmptyUtils.isNotEmpty(DBManager.getInstance().getBodyEntity().getMSR_DT())) {
                    setRLViewPagerVISIBLE(group_body);
                } else {
                    setRLViewPagerVISIBLE(group_default_body);
                }
                if (isBodyInfo) {
                    img_other.setImageResource(R.drawable.body_ex_btn);
                    img_other.setOnClickListener(this);
                    setRLViewPagerVISIBLE(rl_body_info);
                } else {
                    setFragBodyAdapter(0, false);
                }
                rCOL = "";
                img_setting.setOnClickListener(this);
            });
        }
    }

    /**
     * Back key presses return false without reaching the base onKeyDown; other keys keep the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fragments ask for their overlay to be redrawn; the request is honoured only when its type
     * matches the current tab: FRAGMENT_TARGET shows and rechecks the achievement overlay,
     * FRAGMENT_BODY goes through setBodyDetail.
     */
    @Override
    public void refreshFragment(String type) {
        KLog.e("[refreshFragment][type][" + type + "]");
        if ((int) toolbar.getTag() == R.string.NavIconName_target) {
            if ("FRAGMENT_TARGET".equals(type)) {
                setRLViewPagerVISIBLE(fl_target_achievement);
                checkTargetStatus(false, false);
            }
        } else if ((int) toolbar.getTag() == R.string.NavIconName_body) {
            if ("FRAGMENT_BODY".equals(type)) {
                setBodyDetail();
            }
        }
    }

    /**
     * Sends a fragment's action after appending a SettingListRequest, so every such action also
     * reloads the settings. For body history, the column of the first BodyHistoryRequest is copied
     * to rCOL before sending, because setBodyDetail reads it when the action completes.
     */
    @Override
    public void resetManager(RequestAction action) {
        KLog.e("[resetManager][RequestAction][" + action.getType() + "]");
        action.addRequest(new SettingListRequest(appInfoEntity.getUsrSEQ()));
        switch (action.getType()) {
            case "CLOUD_M_BODY_HISTORY":
                for (BaseRequest baseRequest : action.getRequests()) {
                    if (baseRequest instanceof BodyHistoryRequest) {
                        rCOL = ((BodyHistoryRequest) baseRequest).getRCOL();
                        break;
                    }
                }

                break;
        }
        setServerTask(action);
    }

    /**
     * Stores the ending goal only when one is given, so a null keeps the earlier value for the
     * CLOUD_M_TARGET_HALF_END check, and then sends the action unchanged.
     */
    @Override
    public void resetManager(RequestAction action, TargetEntity targetEndEntity) {
        if (targetEndEntity != null) {
            this.targetEndEntity = targetEndEntity;
        }
        setServerTask(action);
    }

    /**
     * Performance sub-tabs: a title tap records the index in the adapter before moving the pager,
     * and ViewPagerHelper.bind keeps the tab highlight in step with swipes.
     */
    private void initPerformanceMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magicindicator_performance);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return PERFORMANCE_CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(getResources().getString(PERFORMANCE_CHANNELS[index]));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#47d9d6"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performanceAdapter.setCurrentPage(index);
                        viewpager_performance.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(10);
                indicator.setColors(Color.parseColor("#47d9d6"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager_performance);
    }

    /**
     * Gym sub-tabs work the same way over viewpager_gym and gymAdapter.
     */
    private void initGymMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magicindicator_gym);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return GYM_CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(getResources().getString(GYM_CHANNELS[index]));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#47d9d6"));
                simplePagerTitleView.setOnClickListener(view -> {
                    gymAdapter.setCurrentPage(index);
                    viewpager_gym.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(10);
                indicator.setColors(Color.parseColor("#47d9d6"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager_gym);
    }

    /**
     * Applies a finished server action by its type, rebuilding the pages it touched; unknown types
     * do nothing. Both server callbacks call it from onComplete, before their weight unit check.
     */
    private void setComplete(String requestActionType) {
        switch (requestActionType) {
            // Performance totals changed: performance pages are rebuilt at the pager's position,
            // and goal pages are emptied so they are rebuilt when the target tab is next drawn.
            case "CLOUD_M_PERFORMANCE_YEAR_REFRESH":
            case "CLOUD_M_PERFORMANCE_MONTH_REFRESH":
                setFragPerformanceAdapter(viewpager_performance.getCurrentItem(), true);
                targetAdapter.removeAll();
                break;
            // A goal changed: the overlay is cleared, goals are rebuilt in place, workouts are
            // refreshed without touching the toolbar, then the achievement check is forced.
            case "CLOUD_M_TARGET_EDIT":
            case "CLOUD_M_TARGET_REFRESH":
                clearTargetStatus();
                setFragTargetAdapter(viewpager_target.getCurrentItem(), true);
                setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, false);
                checkTargetStatus(true, false);
                break;
            case "CLOUD_M_ALL_REFRESH":
                // Read before removeAll empties the performance pages. All four data tabs are
                // rebuilt in the background before the current tab is drawn; gym pages are not
                // rebuilt here. Finishing this refresh opens the Bluetooth gate and starts a scan
                // when the adapter is on.
                int performancePage = performanceAdapter.getCurrentPage();
                ((FragmentAdapter) viewpager_performance.getAdapter()).removeAll();
                setFragTargetAdapter(targetAdapter.getCurrentPage(), true, false);
                setFragPerformanceAdapter(performancePage, true, false);
                setFragBodyAdapter(bodyAdapter.getCurrentPage(), true, false);
                setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, false);
                setMainPagerContent();
                firstCreateFinish = true;
                if (BleManager.getInstance().isBlueEnable() && firstCreateFinish) {
                    startBleScan();
                }
                break;
            // After a goal is deleted or ended, the history icon appears if history exists, and
            // the goals restart at page 0 with a forced check.
            case "CLOUD_M_TARGET_DELETE":
            case "CLOUD_M_TARGET_END":
                if (ObjectUtils.isNotEmpty(DBManager.getInstance().getTargetHistoryEntityDao().loadAll())) {
                    img_other.setImageDrawable(null);
                    img_other.setImageResource(R.drawable.icon_target_history);
                    img_other.setOnClickListener(this);
                }
                clearTargetStatus();
                setFragTargetAdapter(0, true);
                checkTargetStatus(true, false);
                break;
            // A half-ended goal also checks targetEndEntity alone and shows the overlay when that
            // check placed one.
            case "CLOUD_M_TARGET_HALF_END":
                if (ObjectUtils.isNotEmpty(DBManager.getInstance().getTargetHistoryEntityDao().loadAll())) {
                    img_other.setImageDrawable(null);
                    img_other.setImageResource(R.drawable.icon_target_history);
                    img_other.setOnClickListener(this);
                }
                clearTargetStatus();
                setFragTargetAdapter(0, true);
                checkTargetStatus(true, true);
                if (achievementFragment != null) {
                    setRLViewPagerVISIBLE(fl_target_achievement);
                }
                break;
            case "CLOUD_M_GYM_CLASS_DELETE":
                if (viewpager_gym.getAdapter().getCount() == 3) {
                    for (int c = 0; c < viewpager_gym.getAdapter().getCount(); c++) {
                        Fragment fragment = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                        if (fragment instanceof GymClassFragment) {
                            ((GymClassFragment) fragment).reset();
                            break;
                        }
                    }
                }
                break;
            // Opens the last remaining workout: 4 workouts before the delete leave 3 and page 2.
            // With none left the index is -1, but the empty branch of setFragWorkoutAdapter shows
            // placeholders without using it.
            case "CLOUD_M_WORKOUT_DELETE":
                img_other.setImageDrawable(null);
                img_other.setOnClickListener(null);
                title_toolbar.setText(R.string.NavIconName_workout);
                setFragWorkoutAdapter(DBManager.getInstance().getWorkoutMainEntityDao().loadAll().size() - 1, true);
                break;
            // A non-empty gym code list rebuilds the gym pages, which switches the visible
            // container, so setMainPagerContent redraws the current tab afterwards. The
            // placeholder gym fragments are reset either way when both are present.
            case "CLOUD_M_GYM_CODE_LIST":
                if (ObjectUtils.isNotEmpty(DBManager.getInstance().getDaoSession().getGymCodeEntityDao().loadAll())) {
                    setFragGymAdapter(0, true);
                    setMainPagerContent();
                }
                if (viewpager_default_gym.getAdapter().getCount() == 2) {
                    for (int c = 0; c < viewpager_default_gym.getAdapter().getCount(); c++) {
                        Fragment fragment = ((FragmentAdapter) viewpager_default_gym.getAdapter()).getItem(c);
                        if (fragment instanceof GymDefaultFragment) {
                            ((GymDefaultFragment) fragment).reset();
                        }
                    }
                }
                break;
            case "CLOUD_M_WORKOUT_MAIN_REFRESH":
                img_other.setImageDrawable(null);
                img_other.setOnClickListener(null);
                title_toolbar.setText(R.string.NavIconName_workout);
                setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, true);
                break;
            // For class and my-class changes each class fragment is reset; a my-class reset
            // returning false rebuilds the whole gym pager at its current page.
            case "CLOUD_M_GYM_CLASS_REFRESH":
            case "CLOUD_M_GYM_CLASS_ADD":
            case "CLOUD_M_GYM_MY_CLASS_REFRESH":
                if (viewpager_gym.getAdapter().getCount() == 3) {
                    for (int c = 0; c < viewpager_gym.getAdapter().getCount(); c++) {
                        Fragment fragment = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                        if (fragment instanceof GymClassFragment) {
                            ((GymClassFragment) fragment).reset();
                        } else if (fragment instanceof GymMyClassFragment) {
                            if (!((GymMyClassFragment) fragment).reset()) {
                                setFragGymAdapter(viewpager_gym.getCurrentItem(), true);
                            }
                        }
                    }
                }
                break;
            case "CLOUD_M_GYM_CLASS_DETAIL":
                ClassDetailActivity.startActivityForResult(this, Constants.REQUEST_CODE_GYM_DETAIL);
                break;
            case "CLOUD_M_GYM_BULLETIN_DETAIL":
                BulletinDetailActivity.startActivity(this);
                break;
            case "CLOUD_M_GYM_BULLETIN_REFRESH":
                if (viewpager_gym.getAdapter().getCount() == 3) {
                    for (int c = 0; c < viewpager_gym.getAdapter().getCount(); c++) {
                        Fragment fragment = ((FragmentAdapter) viewpager_gym.getAdapter()).getItem(c);
                        if (fragment instanceof GymBulletinFragment) {
                            ((GymBulletinFragment) fragment).reset();
                            break;
                        }
                    }
                }
                break;
            case "CLOUD_FORGET_PASSWORD":
                break;
            case "CLOUD_M_PERFORMANCE_SESSION_REFRESH":
                setFragPerformanceAdapter(viewpager_performance.getCurrentItem(), true);
                break;
            case "CLOUD_M_PERFORMANCE_SESSION_DELETE":
                setFragPerformanceAdapter(viewpager_performance.getCurrentItem(), true);
                setFragTargetAdapter(targetAdapter.getCurrentPage(), true, false);
                break;
            case "CLOUD_M_BODY_HISTORY":
                setBodyDetail();
                break;
            // Outside the Bluetooth flow the body, workout and goal pages are rebuilt. During it
            // the success message shows, BleHelper is reset, and successCountDownTimer hides the
            // dialog after 3 s and schedules a rescan 15 s later; no pages are rebuilt on that
            // path.
            case "CLOUD_M_BODY_EDIT":
            case "CLOUD_M_BODY_REFRESH":
                if (!(bleCancelDialog.isShowing() || bleDialog.isShowing())) {
                    setFragBodyAdapter(bodyAdapter.getCurrentPage(), true);
                    setFragWorkoutAdapter(workoutAdapter.getCurrentPage(), true, false);
                    setFragTargetAdapter(targetAdapter.getCurrentPage(), true, false);
                } else {
                    showBleDialog(getResources().getString(R.string.BLE_dataTransferingSuccess), false);
                    BleHelper.getInstance().reset();
                    successCountDownTimer.start();
                }
                break;
        }
    }

    /**
     * Sends an action through the single ServerHelper. Without network nothing is queued: body
     * history opens the detail from local data, any other action shows a toast or, inside the
     * Bluetooth flow, the failure message with the success timer. The Bluetooth gate is opened
     * either way, so an offline startup does not block scanning.
     */
    private void setServerTask(RequestAction action) {
        if (!NetworkUtils.isConnected()) {
            switch (action.getType()) {
                case "CLOUD_M_BODY_HISTORY":
                    setBodyDetail();
                    break;
                default:
                    if (!(bleCancelDialog.isShowing() || bleDialog.isShowing())) {
                        ToastUtils.showShort(R.string.Login_InternetFail);
                    } else {
                        showBleDialog(getResources().getString(R.string.BLE_dataTransferingFail), false);
                        successCountDownTimer.start();
                    }
                    break;
            }
            firstCreateFinish = true;
            return;
        }
        if (loadingCallback == null) {
            // Shared loading callback: shows a full-screen, non-cancelable, transparent dialog
            // built on first use and records the weight unit at start. On completion setComplete
            // runs first; then a unit that differs from the recorded one restarts the 100 ms
            // settings rebuild.
            loadingCallback = new ServerHelper.ServerHelperCallback() {
                private String Unit;

                @Override
                public void onStart() {
                    this.Unit = DBManager.getInstance().getSettingEntity().getWEI_UNT();
                    KLog.e("[ServerHelper][onStart]");
                    if (loadingDialog == null) {
                        loadingDialog = new Dialog(MainPageActivity.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        loadingDialog.setContentView(R.layout.progress_simple);
                        loadingDialog.setCancelable(false);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onComplete(String s) {
                    KLog.e("[ServerHelper][onComplete][" + s + "]");
                    setComplete(s);
                    if (!DBManager.getInstance().getSettingEntity().getWEI_UNT().equals(this.Unit)) {
                        settingCountDownTimer.cancel();
                        settingCountDownTimer.start();
                    }
                    loadingDialog.cancel();
                }

            };
        }
        if (notLoadingCallback == null) {
            // Same as the loading callback but without any dialog.
            notLoadingCallback = new ServerHelper.ServerHelperCallback() {

                private String Unit;

                @Override
                public void onStart() {
                    this.Unit = DBManager.getInstance().getSettingEntity().getWEI_UNT();
                    KLog.e("[ServerHelper][onStart]");
                }

                @Override
                public void onComplete(String s) {
                    KLog.e("[ServerHelper][onComplete][" + s + "]");
                    setComplete(s);
                    if (!DBManager.getInstance().getSettingEntity().getWEI_UNT().equals(this.Unit)) {
                        settingCountDownTimer.cancel();
                        settingCountDownTimer.start();
                    }
                }
            };
        }
        if (serverHelper == null) {
            // Built once with the loading callback; the status callback is swapped before each
            // request below. Errors close the loading dialog and show a generic toast.
            serverHelper = new ServerHelper(loadingCallback, new ServerAsyncTask.PostResultCallback() {
                @Override
                public void onProgressComplete(String requestActionType, List<ServerAsyncTask.ServerResponse> serverResponses) {
                    KLog.e("[onProgressComplete][" + requestActionType + "]");
                }

                @Override
                public void onError(String requestActionType, Exception exception) {
                    loadingDialog.cancel();
                    ToastUtils.showShort(R.string.error_loadingunsuccessful);
                }

                @Override
                public void onProgress(int progress) {

                }

                // Server warnings: a login failure on CLOUD_M_LOGIN shows a dialog whose confirm
                // button logs out, an unknown facility code shows gymCodeConfirm, and any other
                // warning text is shown as a toast exactly as received.
                @Override
                public void onWaring(String requestActionType, String warring) {
                    loadingDialog.cancel();

                    switch (warring) {
                        case "Account or Password Error":
                            switch (requestActionType) {
                                case "CLOUD_M_LOGIN":
                                    if (dialogGymCodeError == null) {
                                        dialogGymCodeError = new ConfirmDialog(MainPageActivity.this);
                                        dialogGymCodeError.setDeleteTargetOnClickListener(() -> {
                                            dialogGymCodeError.dismiss();
                                            loginOutAction();
                                        });
                                    }
                                    dialogGymCodeError.setText(getResources().getString(R.string.Login_Fail)).show();
                                    break;
                            }
                            break;
                        case "WARING_FACILITY_CODE_NOT_FOUND":
                            gymCodeConfirm.show();
                            break;
                        default:
                            ToastUtils.showShort(warring);
                    }


                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Toasts raised for this request use black text.
        ToastUtils.setMsgColor(Color.parseColor("#000000"));
        if (serverHelper != null) {
            // isShowLoading picks between the two callbacks for this request only; the choice
            // stays on the helper until the next call.
            if (action.isShowLoading()) {
                serverHelper.setPostStatusCallback(loadingCallback);
            } else {
                serverHelper.setPostStatusCallback(notLoadingCallback);
            }
        }

        serverHelper.addServerAsyncTask(action);

    }

}
