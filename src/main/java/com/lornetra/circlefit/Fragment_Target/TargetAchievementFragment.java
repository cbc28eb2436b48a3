/*
 * Shows the result screen for one fitness target and turns the user's choice into a batch of cloud
 * requests. onCreate picks the target entity: an injected one, one restored from the arguments, or
 * one loaded by list position. onCreateView then runs three steps in order. initView draws the
 * chart that matches the target's GOL_ITM, initData copies the Builder's texts and flags onto the
 * views, and initEvent wires the buttons. Button handlers build a RequestAction from request
 * objects and pass it to the DialogCallback, and setRST fills GOL_RST just before an end request
 * is built. A default Builder is created only after initData has already run.
 */
package com.lornetra.circlefit.Fragment_Target;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ShareFacebookCallback;
import com.lornetra.circlefit.Callback.ShareInstagramCallback;
import com.lornetra.circlefit.Callback.ShareTwitterCallback;
import com.lornetra.circlefit.Callback.ShareWeiboCallback;
import com.lornetra.circlefit.Fragment_Target.Widget.DashboardView;
import com.lornetra.circlefit.Fragment_Target.Widget.HighlightCR;
import com.lornetra.circlefit.Fragment_Target.Widget.RoundProgressBar;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.RequestAndResponse.TargetContinueRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tw.com.eldabex.DistanceProgressBarSimplify;
import tw.com.eldabex.FrequencyProgressChart;

/**
 * Its state comes from two places: fields the host fills through setters before the view exists
 * (builder, callbacks, entity, end flag), and fields initData copies from the Builder (unit,
 * flags, drawables). The click lambdas read those copies when they fire.
 */
public class TargetAchievementFragment extends Fragment {
    /**
     * The entity is changed in place (END_TIM, GOL_CLS_LVL, GOL_RST, GOL_TAG) and then handed to
     * the request constructors, so each request is built from these edited values.
     */
    private TargetEntity targetEntity;
    public TextView tv_title, tv_description, tv_share_description, tv_chart_title;
    private TextView tv_leftDays, tv_totalDays, unit_totalDays, unit_leftDays;
    public ImageView dialog_FB, dialog_Twitter, dialog_Weibo, dialog_Instagram, img_goal, img_level;
    public Button btn_done;
    private Button btn_end,btn_continue;
    public View centerLine;
    DashboardView dashboardView;
    private ShareFacebookCallback FBOnclickListener;
    private ShareTwitterCallback TwitterOnclickListener;
    private ShareWeiboCallback weiboOnclickListener;
    private ShareInstagramCallback instagramOnclickListener;
    private String type,unit;
    /**
     * Display settings supplied by the host. If it is still null after initData, onCreateView
     * builds a default with GOL_CLS_LVL "3" and with sharing, time-up and loss all off.
     */
    private Builder builder;
    /**
     * Receives every RequestAction that btn_done and btn_continue build; while it is null both
     * buttons do nothing.
     */
    private DialogCallback callback;
    LinearLayout ll_calories_achieved;
    private Group group_time_up;
    private Group group_share;
    /**
     * These flags are copied from the builder in initData. isEndAction sends btn_done down its
     * first branch, and isTimeUp together with a false isEndAction shows the time-up group for
     * targets other than Frequency.
     */
    private boolean isShowShare;
    private boolean isTimeUp;
    private Group group_left_days;
    private boolean isEndAction;
    private Drawable goalLevel;
    private Drawable achievementLevel;
    private DistanceProgressBarSimplify distanceProgressBar;
    private FrequencyProgressChart frequencyProgressChart;
    /**
     * Only setIsTargetEnd sets this. When true, onResume skips the host refresh and the plain done
     * path sends a delete instead of an edit.
     */
    private boolean isTargetEnd = false;
    /**
     * Position in the DAO's loadAll list, used to pick the entity when none was injected; the
     * default is 0.
     */
    private int index;

    /**
     * Root of the inflated layout; initView finds every child view through it, so it must be set
     * before initView runs.
     */
    private View mainView;
    /**
     * Only btn_end uses this, by calling goodTry on it; if it is never set the button does
     * nothing.
     */
    private AchievementStatus.TargetEndAction targetEndAction;

    /**
     * Puts the type and list position into the arguments for onCreate. An empty type makes
     * onCreateView return the bare layout without binding views or listeners.
     */
    public static TargetAchievementFragment newInstance(String type,int index) {
        TargetAchievementFragment fragment = new TargetAchievementFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_TYPE", type);
        args.putInt("BUNDLE_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overload for a target that has already ended. The entity is also kept in the arguments, so
     * a re-created fragment gets it and the end flag back in onCreate instead of reloading a
     * target by index.
     */
    public static TargetAchievementFragment newInstance(String type,int index, TargetEntity targetEntity) {
        TargetAchievementFragment fragment = new TargetAchievementFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_TYPE", type);
        args.putInt("BUNDLE_INDEX", index);
        args.putSerializable("BUNDLE_TARGET_END", targetEntity);
        fragment.setTargetEntity(targetEntity);
        fragment.setIsTargetEnd();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unless the target has ended, each resume asks the host to refresh "FRAGMENT_TARGET". The
     * cast requires the host activity to be a MainPageActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        KLog.e("[onResume][TargetAchievementFragment]");
        if(!isTargetEnd)
        {
            ((MainPageActivity) getActivity()).refreshFragment("FRAGMENT_TARGET");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        KLog.e("[onStop][TargetAchievementFragment]");
    }

    /**
     * Left empty because the framework re-creates fragments through a no-argument constructor. All
     * input comes from the arguments and setters.
     */
    public TargetAchievementFragment() {

    }

    public void setTargetEndAction(AchievementStatus.TargetEndAction targetEndAction) {
        this.targetEndAction = targetEndAction;
    }

    /**
     * Must be called before onCreateView, because initData reads the builder only once, there.
     * Later changes to the builder reach only the click handlers, which read builder.GOL_CLS_LVL
     * and its flags again.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public void setFBOnclickListener(ShareFacebookCallback FBOnclickListener) {
        this.FBOnclickListener = FBOnclickListener;
    }

    public void setTwitterOnclickListener(ShareTwitterCallback twitterOnclickListener) {
        TwitterOnclickListener = twitterOnclickListener;
    }

    public void setWeiboOnclickListener(ShareWeiboCallback weiboOnclickListener) {
        this.weiboOnclickListener = weiboOnclickListener;
    }

    public void setInstagramOnclickListener(ShareInstagramCallback instagramOnclickListener) {
        this.instagramOnclickListener = instagramOnclickListener;
    }

    /**
     * This sets the callback used by both btn_done and btn_continue, not only the done button.
     */
    public void setDoneOnClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Each button path hands its finished RequestAction to Done; what happens with it afterwards
     * is up to the implementer.
     */
    public interface DialogCallback {
        void Done(RequestAction action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        mainView = inflater.inflate(R.layout.dialog_achievement_layout, container, false);

        // Without a type nothing is bound, and onCreateView returns before END_TIM or the builder
        // default are touched.
        if (EmptyUtils.isEmpty(type))
            return mainView;
        // initView reads targetEntity.getGOL_ITM(), so targetEntity must be non-null by this
        // point, as chosen in onCreate.
        initView();
        initData();
        initEvent();
        // Stamps the entity's end date with today's local date each time the view is created,
        // before any end request can serialize it.
        targetEntity.setEND_TIM(CalendarUtils.getInstance().getLocal_YYYYMMDD());
        if (builder == null) {
            builder = new Builder();
            builder.setTitle(targetEntity.getGOL_ITM());
            builder.setAchievementLevelDrawable(null);
            builder.setDescription("");
            builder.setShare_description("");
            builder.setChart_title(targetEntity.getGOL_ITM());
            builder.setUnit("");
            builder.setShowShare(false);
            builder.setTimeUp(false);
            builder.setLoss(false);
            builder.setGOL_CLS_LVL("3");
            builder.setGoalLevelDrawable(null);
        }
        // Copies the builder's level onto the entity; with the default builder this is "3". The
        // click handlers copy it again in case the builder changed after this point.
        targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
        return mainView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to an empty type and position 0.
        type = getArguments().getString("BUNDLE_TYPE", "");
        index = getArguments().getInt("BUNDLE_INDEX", 0);

        // An injected entity is kept, and an ended target's comes back from the arguments.
        // Otherwise the entity is loaded by position from the DAO list, and index must be within
        // that list's size. With an empty table targetEntity stays null.
        TargetEntity endedTarget = (TargetEntity) getArguments().getSerializable("BUNDLE_TARGET_END");
        if (targetEntity == null && endedTarget != null) {
            setTargetEntity(endedTarget);
            setIsTargetEnd();
        }
        if(targetEntity == null && EmptyUtils.isNotEmpty(DBManager.getInstance().getTargetEntityDao().loadAll()))
        targetEntity = DBManager.getInstance().getTargetEntityDao().loadAll().get(index);
    }

    /**
     * The done path has three branches: an explicit end, an implicit end (share shown, time-up
     * shown, or a Frequency target whose time is up), and a plain save. The save sends a delete or
     * an edit, depending on isTargetEnd.
     */
    private void initEvent() {

        btn_done.setOnClickListener(view -> {

            // The end branch runs only when the host set isEndAction on the builder and also gave
            // a callback.
            if (callback != null && isEndAction) {
                KLog.e("[isEndAction]["+isEndAction+"]");
                // setRST must run before TargetHistoryAddRequest is built, so the history entry
                // carries the computed GOL_RST.
                setRST();
                Calendar startDate = Calendar.getInstance(Locale.US);
                startDate.add(Calendar.YEAR, -5);
                Calendar endDate = Calendar.getInstance(Locale.US);
                // endDate is tomorrow. It is formatted by CalendarUtils.getYYYYMMDD into the
                // history-list request, so that request's date is one day ahead of today.
                endDate.add(Calendar.DATE, 1);
                targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                RequestAction requestAction = null;
                try {
                    // The batch lists delete, list refresh, history add, frequency and history
                    // list requests in that order under the "CLOUD_M_TARGET_END" action.
                    requestAction = new RequestAction("CLOUD_M_TARGET_END",
                            new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity.getGOL_SEQ()),
                            new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                            new TargetHistoryAddRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                            new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                            new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(endDate.getTime()), "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                    callback.Done(requestAction);
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            } else if (callback != null) {
                KLog.e("[btn_done][builder][" + builder.toString() + "][targetEntity][" + targetEntity.toString() + "]");
                // The third clause matters for Frequency targets. initData never shows the time-up
                // group for them, so a Frequency target with isTimeUp true reaches the end branch
                // only through this test.
                if (builder.isShowShare || group_time_up.getVisibility() == View.VISIBLE || (targetEntity.getGOL_ITM().equals("Frequency") && builder.isTimeUp)) {
                    setRST();
                    Calendar startDate = Calendar.getInstance(Locale.US);
                    startDate.add(Calendar.YEAR, -5);
                    Calendar endDate = Calendar.getInstance(Locale.US);
                    endDate.add(Calendar.DATE, 1);
                    targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                    RequestAction requestAction = null;
                    try {
                        requestAction = new RequestAction("CLOUD_M_TARGET_END",
                                new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity.getGOL_SEQ()),
                                new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                new TargetHistoryAddRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                                new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(endDate.getTime()), "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                        callback.Done(requestAction);
                    } catch (FormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The tag "1" is set on the entity before either request below captures it.
                    targetEntity.setGOL_TAG("1");
                    // An ended target is deleted and the list reloaded. A running target is sent
                    // as an edit of the entity with its new tag.
                    RequestAction requestAction = isTargetEnd ?
                            new RequestAction("CLOUD_M_TARGET_DELETE",
                                    new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity.getGOL_SEQ()),
                                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ())) :
                            new RequestAction("CLOUD_M_TARGET_EDIT",
                                    new TargetEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                    callback.Done(requestAction);
                }
            }
        });
        // Each share button captures the activity at click time as a parcelable "BitmapImage". It
        // passes the bitmap to shareForAll with a fixed index: 0 Facebook, 1 Twitter, 2 Weibo, 3
        // Instagram.
        dialog_FB.setOnClickListener(view -> {//分享此次記錄到fb
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(0,bundle);
        });
        dialog_Twitter.setOnClickListener(view -> {//分享此次記錄到Twitter
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(1,bundle);
        });
        dialog_Weibo.setOnClickListener(view -> {//分享此次記錄到Weibo
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(2,bundle);
        });
        dialog_Instagram.setOnClickListener(view -> {//分享此次記錄到Instagram
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(3,bundle);
        });
        // Sends a continue request under the "CLOUD_M_TARGET_EDIT" action with the current level
        // copied from the builder, followed by a list refresh.
        btn_continue.setOnClickListener(view->{
            if (callback != null) {
                targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                RequestAction requestAction = new RequestAction("CLOUD_M_TARGET_EDIT",
                        new TargetContinueRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                        new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                callback.Done(requestAction);
            }
        });
        btn_end.setOnClickListener(view -> {
            if (targetEndAction != null) {
                targetEndAction.goodTry();
            }
        });
    }

    /**
     * The flag is one-way: nothing in this class resets it to false.
     */
    public void setIsTargetEnd() {
        isTargetEnd = true;
    }

    public void setTargetEntity(TargetEntity targetEntity) {
        this.targetEntity = targetEntity;
    }

    /**
     * Computes the target's result into GOL_RST for the end requests. For Distance and Calories,
     * and for any other GOL_ITM value, GOL_RST is left as it is.
     */
    private void setRST() {
        KLog.e("[setRST][targetEntity]["+targetEntity.toString()+"]");
        switch (targetEntity.getGOL_ITM()) {
            case "Distance":
                break;
            case "Target Weight":
                // These chart titles change only the builder's chart_title field. tv_chart_title
                // was set earlier in initData and is not updated here.
                builder.setChart_title(getActivity().getResources().getString(R.string.TargetWeight_title));
                TargetDataLoadingAction.Builder weightBuilder = new TargetDataLoadingAction.Builder();
                weightBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                weightBuilder.setTargetEntity(targetEntity);
                TargetWeightData targetWeightData = new TargetWeightData(weightBuilder);
                // Weight stores getCurrentValue, while body fat below stores getUICurrentValue.
                targetEntity.setGOL_RST(targetWeightData.getCurrentValue());
                break;
            case "Target Body Fat":
                builder.setChart_title(getActivity().getResources().getString(R.string.Body_bodyFat));
                TargetDataLoadingAction.Builder bodyFatBuilder = new TargetDataLoadingAction.Builder();
                bodyFatBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                bodyFatBuilder.setTargetEntity(targetEntity);
                TargetBodyFatData targetBodyFatData = new TargetBodyFatData(bodyFatBuilder);
                targetEntity.setGOL_RST(targetBodyFatData.getUICurrentValue());
                break;
            case "Calories":
                break;
            case "Frequency":
                builder.setChart_title(getActivity().getResources().getString(R.string.Target_addWorkoutFrequency));
                TargetDataLoadingAction.Builder frequencyBuilder = new TargetDataLoadingAction.Builder();
                // Frequency works from every frequency row in the DAO. The stored result is the
                // achieved-week count as a string, for example "3".
                frequencyBuilder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                frequencyBuilder.setTargetEntity(targetEntity);
                TargetFrequencyData targetFrequencyData = new TargetFrequencyData(frequencyBuilder);
                String achievementWeeks = targetFrequencyData.getAchievementWeeks();
				targetEntity.setGOL_RST(achievementWeeks);
                break;
        }
    }

    /**
     * Runs before onCreateView creates any default builder, so the else branch is taken whenever
     * the host supplied none. In that case isTimeUp and isEndAction keep their field defaults of
     * false.
     */
    private void initData() {
        if (builder != null) {
            tv_title.setText(builder.title);
            tv_description.setText(builder.description);
            tv_chart_title.setText(builder.chart_title);
            tv_leftDays.setText(builder.leftDays);

            // A count of "0" or "1" gets the singular unit; "2" or more gets the plural. The
            // builder's leftDays and totalDays must have been set, or equals is called on null.
            if (builder.leftDays.equals("0") || builder.leftDays.equals("1"))
                unit_leftDays.setText(getActivity().getResources().getString(R.string.Unit_day));
            else
                unit_leftDays.setText(getActivity().getResources().getString(R.string.Unit_days));
            tv_totalDays.setText(builder.totalDays);
            if (builder.totalDays.equals("0") || builder.totalDays.equals("1"))
                unit_totalDays.setText(getActivity().getResources().getString(R.string.Unit_day));
            else
                unit_totalDays.setText(getActivity().getResources().getString(R.string.Unit_days));
            unit=builder.unit;
            achievementLevel = builder.achievementLevelDrawable;
            isShowShare = builder.isShowShare;
            isTimeUp = builder.isTimeUp;
            isEndAction = builder.isEndAction;
            goalLevel = builder.goalLevelDrawable;
        } else {
            unit="";
            isShowShare = false;
            goalLevel = null;
            achievementLevel = null;
        }

        // The time-up layout replaces the done button only for a running (non-end) action on a
        // target other than Frequency. The visibility checks skip calls that would not change
        // anything.
        if (isTimeUp && !isEndAction && !targetEntity.getGOL_ITM().equals("Frequency")) {
            if (group_time_up.getVisibility() != View.VISIBLE)
                group_time_up.setVisibility(View.VISIBLE);
            if (btn_done.getVisibility() != View.GONE)
                btn_done.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the share row's space in the layout when sharing is
        // off.
        if (isShowShare) {
            if ( group_share.getVisibility()!= View.VISIBLE)
                group_share.setVisibility(View.VISIBLE);
        } else {
            if ( group_share.getVisibility()!= View.INVISIBLE)
                group_share.setVisibility(View.INVISIBLE);

        }

        // With no goal drawable the goal image is GONE and takes no space.
        if (goalLevel != null) {
            if (img_goal.getVisibility() != View.VISIBLE)
                img_goal.setVisibility(View.VISIBLE);
            img_goal.setImageDrawable(goalLevel);
        } else {
            if (img_goal.getVisibility() != View.GONE)
                img_goal.setVisibility(View.GONE);
        }

        // With no level drawable the level image is INVISIBLE, so the layout keeps its space.
        if (achievementLevel != null) {
            if (img_level.getVisibility() != View.VISIBLE)
                img_level.setVisibility(View.VISIBLE);
            img_level.setImageDrawable(achievementLevel);
        } else {
            if (img_level.getVisibility() != View.INVISIBLE)
                img_level.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * Binds the views, then shows and fills only the chart that matches GOL_ITM. Each case builds
     * its own data object from a fresh TargetDataLoadingAction.Builder.
     */
    private void initView() {
        btn_done = (Button) mainView.findViewById(R.id.btn_done);
        btn_continue = (Button) mainView.findViewById(R.id.btn_continue);
        btn_end= (Button) mainView.findViewById(R.id.btn_end);
        tv_title = (TextView) mainView.findViewById(R.id.tv_title);
        img_level = (ImageView) mainView.findViewById(R.id.img_level);
        img_goal = (ImageView) mainView.findViewById(R.id.img_goal);
        tv_description = (TextView) mainView.findViewById(R.id.tv_description);
        tv_share_description = (TextView) mainView.findViewById(R.id.tv_share_description);
        dialog_FB = (ImageView) mainView.findViewById(R.id.dialog_FB);
        dialog_Twitter = (ImageView) mainView.findViewById(R.id.dialog_Twitter);
        dialog_Weibo = (ImageView) mainView.findViewById(R.id.dialog_Weibo);
        dialog_Instagram = (ImageView) mainView.findViewById(R.id.dialog_Instagram);
        centerLine = mainView.findViewById(R.id.centerLine);
        tv_chart_title = (TextView) mainView.findViewById(R.id.tv_chart_title);
        tv_leftDays = (TextView) mainView.findViewById(R.id.tv_leftDays);
        unit_leftDays = (TextView) mainView.findViewById(R.id.unit_leftDays);
        tv_totalDays = (TextView) mainView.findViewById(R.id.tv_totalDays);
        unit_totalDays = (TextView) mainView.findViewById(R.id.unit_totalDays);
        group_time_up = (Group) mainView.findViewById(R.id.group_time_up);
        group_left_days = (Group) mainView.findViewById(R.id.group_left_days);
        group_share = (Group) mainView.findViewById(R.id.group_share);

        distanceProgressBar = (DistanceProgressBarSimplify) mainView.findViewById(R.id.distanceProgressBar);
        frequencyProgressChart = (FrequencyProgressChart) mainView.findViewById(R.id.frequencyProgressChart);
        dashboardView = (DashboardView) mainView.findViewById(R.id.dashboardView);
        ll_calories_achieved = (LinearLayout) mainView.findViewById(R.id.ll_calories_achieved);

        // The Weibo share button is hidden when Constants.language is "ru".
        if (Constants.language.equals("ru")) {
            dialog_Weibo.setVisibility(View.GONE);
        }
        new TargetDataLoadingAction.Builder().setTargetEntity(targetEntity);
        // The match is on the exact strings below. Any other GOL_ITM leaves every chart in its
        // layout-defined state.
        switch (targetEntity.getGOL_ITM()) {
            case "Distance":
                if (distanceProgressBar.getVisibility() != View.VISIBLE)
                    distanceProgressBar.setVisibility(View.VISIBLE);
                TargetDataLoadingAction.Builder distanceBuilder = new TargetDataLoadingAction.Builder();
                distanceBuilder.setCurrentValue(targetEntity.getTTL_DST());
                distanceBuilder.setTargetEntity(targetEntity);
                TargetDistanceData targetDistanceData = new TargetDistanceData(distanceBuilder);
                KLog.e("[initView][CurrentValue][" + targetEntity.toString() + "]");
                KLog.e("[initView][CurrentValue][" + TargetDistanceData.KmToMile(targetEntity.getGOL_RST()) + "]");
                KLog.e("[initView][CurrentValue][" + targetEntity.getTTL_DST() + "]");
                distanceProgressBar.setProgressTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
                // When the setting's WEI_UNT is "M", the bar shows the data object's UI current
                // value. Otherwise it shows GOL_RST passed through KmToMile.
                distanceProgressBar.setValue(targetDistanceData.getUITargetValue(), DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? targetDistanceData.getUICurrentValue() : TargetDistanceData.KmToMile(targetEntity.getGOL_RST()), targetDistanceData.getUnit());
                break;
            case "Target Weight":
                if (dashboardView.getVisibility() != View.VISIBLE)
                    dashboardView.setVisibility(View.VISIBLE);
                TargetDataLoadingAction.Builder weightBuilder = new TargetDataLoadingAction.Builder();
                weightBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                weightBuilder.setTargetEntity(targetEntity);
                TargetWeightData targetWeightData = new TargetWeightData(weightBuilder);

                KLog.e("[initView][CurrentValue][" + targetEntity.toString() + "]");
                KLog.e("[initView][CurrentValue][" + targetEntity.getGOL_RST() + "]");
                KLog.e("[initView][CurrentValue][" + TargetWeightData.KgToLb(targetEntity.getGOL_RST()) + "]");
                List<HighlightCR> ranges = new ArrayList<>();
                // The highlight's first two arguments equal the start angle 200 and sweep 140 set
                // below.
                ranges.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
                dashboardView.setStripeHighlightColorAndRange(ranges);
                dashboardView.setArcColor(Color.RED);
                dashboardView.setAnimEnable(false);
                dashboardView.setTextColor(Color.parseColor("#0072d8"));
                dashboardView.setMeasureTextSize(10);
                dashboardView.setHeaderRadius(25);
                dashboardView.setStartAngle(200);
                dashboardView.setSweepAngle(140);
                dashboardView.setBigSliceCount(2);
                dashboardView.setShowValue(false, targetWeightData.getUnit());
                dashboardView.setSliceCountInOneBigSlice(10);//一個區間多少單位
                dashboardView.setRadius(120);
                dashboardView.setPointerRadius(90);

                // The min and max come back as strings; Float.parseFloat throws if either is not
                // numeric.
                dashboardView.setMaxValue(Float.parseFloat(targetWeightData.getMaxValue()));
                dashboardView.setMinValue(Float.parseFloat(targetWeightData.getMinValue()));

                // The pointer uses the stored USR_WEI as it is when WEI_UNT is "M", or converted
                // with KgToLb otherwise.
                dashboardView.setRealTimeValue(Float.parseFloat(DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? DBManager.getInstance().getSettingEntity().getUSR_WEI() : TargetWeightData.KgToLb(DBManager.getInstance().getSettingEntity().getUSR_WEI())));

                break;
            case "Target Body Fat":
                if (dashboardView.getVisibility() != View.VISIBLE)
                    dashboardView.setVisibility(View.VISIBLE);
                TargetDataLoadingAction.Builder bodyFatBuilder = new TargetDataLoadingAction.Builder();
                bodyFatBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                bodyFatBuilder.setTargetEntity(targetEntity);
                TargetBodyFatData targetBodyFatData = new TargetBodyFatData(bodyFatBuilder);
                List<HighlightCR> ranges2 = new ArrayList<>();
                ranges2.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
                dashboardView.setStripeHighlightColorAndRange(ranges2);
                dashboardView.setArcColor(Color.RED);
                dashboardView.setAnimEnable(false);
                dashboardView.setTextColor(Color.parseColor("#0072d8"));
                dashboardView.setMeasureTextSize(10);
                dashboardView.setHeaderRadius(25);
                dashboardView.setStartAngle(200);
                dashboardView.setSweepAngle(140);
                dashboardView.setBigSliceCount(2);
                dashboardView.setShowValue(false, targetBodyFatData.getUnit());
                dashboardView.setSliceCountInOneBigSlice(10);//一個區間多少單位
                dashboardView.setRadius(120);
                dashboardView.setPointerRadius(90);
                dashboardView.setMaxValue(Float.parseFloat(targetBodyFatData.getMaxValue()));
                dashboardView.setMinValue(Float.parseFloat(targetBodyFatData.getMinValue()));
                // The body-fat pointer uses the data object's UI current value, with no unit
                // branch here.
                dashboardView.setRealTimeValue(Float.parseFloat(targetBodyFatData.getUICurrentValue()));

                break;
            case "Calories":
                if (ll_calories_achieved.getVisibility() != View.VISIBLE)
                    ll_calories_achieved.setVisibility(View.VISIBLE);
                TargetDataLoadingAction.Builder caloriesBuilder = new TargetDataLoadingAction.Builder();
				caloriesBuilder.setCurrentValue(targetEntity.getTTL_CAL());
                caloriesBuilder.setTargetEntity(targetEntity);
                TargetCaloriesData targetCaloriesData = new TargetCaloriesData(caloriesBuilder);
                // These calorie views are looked up here because only this case uses them.
                TextView текущийCal = (TextView) mainView.findViewById(R.id.current_cal);
                TextView цельCal = (TextView) mainView.findViewById(R.id.target_cal);
                TextView цельUnitCal = (TextView) mainView.findViewById(R.id.unit_target_cal);
                TextView текущийUnitCal = (TextView) mainView.findViewById(R.id.unit_current_cal);
                RoundProgressBar roundProgressBar = (RoundProgressBar) mainView.findViewById(R.id.RoundProgressBar);

                текущийCal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                цельCal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                цельUnitCal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                текущийUnitCal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

                цельCal.setText(targetCaloriesData.getUITargetValue());
                текущийCal.setText( targetCaloriesData.getUICurrentValue());

                // The progress rate from the calorie data drives the round bar's fill.
                float sweep2 = targetCaloriesData.getProgressRate();
                roundProgressBar.setProgress(sweep2);
                break;
            case "Frequency":
                if (frequencyProgressChart.getVisibility() != View.VISIBLE)
                    frequencyProgressChart.setVisibility(View.VISIBLE);
                // Frequency targets hide the days-left group, since their chart counts weeks.
                group_left_days.setVisibility(View.INVISIBLE);
                TargetDataLoadingAction.Builder frequencyDataBuilder = new TargetDataLoadingAction.Builder();
                frequencyDataBuilder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                frequencyDataBuilder.setTargetEntity(targetEntity);
                TargetFrequencyData targetFrequencyData = new TargetFrequencyData(frequencyDataBuilder);
                FrequencyProgressChart.Builder frequencyBuilder=new FrequencyProgressChart.Builder();

                String frequencyString = (getActivity().getResources().getString(R.string.Unit_weeks) + "\n" + getActivity().getResources().getString(R.string.Target_historyAchieved));
                //達成週數為 0/1 時改用單數 Week
                String weeks = targetFrequencyData.getAchievementWeeks();
                // For a count of "0" or "1" the plural is turned singular by text replacement.
                // This changes the label only if the resource text contains "Weeks" exactly.
                if (weeks.equals("0") || weeks.equals("1"))
                {
                    frequencyString =((getActivity().getResources().getString(R.string.Unit_weeks) + "\n" + getActivity().getResources().getString(R.string.Target_historyAchieved)).replace("Weeks","Week"));
                }

                // The chart runs from getMinValue to getTotalWeeks, with the achieved-week count
                // as its current value. Each is parsed from a string and throws if it is not
                // numeric.
                frequencyBuilder.setMax(Float.parseFloat(targetFrequencyData.getTotalWeeks()))
                        .setMin(Float.parseFloat(targetFrequencyData.getMinValue()))
                        .setMessage(frequencyString)
                        .setCurrentValue(Float.parseFloat(targetFrequencyData.getAchievementWeeks()));
                frequencyProgressChart.setBuilder(frequencyBuilder);
                break;
        }
    }


    /**
     * Mutable holder for the screen's texts, flags and drawables. Fields are private, but the
     * enclosing fragment reads them directly.
     */
    public static class Builder {
        private String title, description, share_description, chart_title, leftDays, totalDays, unit,GOL_CLS_LVL;
        private boolean isTimeUp, isShowShare = false, isLoss = false,isEndAction;
        private Drawable goalLevelDrawable, achievementLevelDrawable;


        public boolean isLoss() {
            return isLoss;
        }

        public void setEndAction(boolean endAction) {
            isEndAction = endAction;
        }

        public void setLoss(boolean loss) {
            isLoss = loss;
        }

        public void setGOL_CLS_LVL(String GOL_CLS_LVL) {
            this.GOL_CLS_LVL = GOL_CLS_LVL;
        }

        public void setTimeUp(boolean timeUp) {
            isTimeUp = timeUp;
        }

        public void setGoalLevelDrawable(Drawable goalLevelDrawable) {
            this.goalLevelDrawable = goalLevelDrawable;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setChart_title(String chart_title) {
            this.chart_title = chart_title;
        }

        /**
         * Accepts Integer, Float, Double, String or Long and formats it as a whole number. For
         * example, the String "3.6" becomes 3.6f and is stored as "4". Integer 1 becomes "1",
         * which selects the singular unit in initData.
         */
        public String setLeftDays(Object leftDays) {
            if (leftDays instanceof Integer) {
                return setLeftDays(((Integer) leftDays).floatValue());
            } else if (leftDays instanceof Float) {
                // "%.0f" rounds half up with no decimals, so 2.5 becomes "3"; Locale.US keeps the
                // digits ASCII.
                this.leftDays = String.format(Locale.US, "%.0f", leftDays);
                return this.leftDays;
            } else if (leftDays instanceof Double) {
                return setLeftDays(((Double) leftDays).floatValue());
            } else if (leftDays instanceof String) {
                // A non-numeric String makes Float.valueOf throw NumberFormatException, and
                // this.leftDays is left unchanged.
                return setLeftDays(Float.valueOf(leftDays.toString()));
            } else if (leftDays instanceof Long) {
                return setLeftDays(((Long) leftDays).floatValue());
            }
            // null or any other type, such as a Boolean, is stored as "0".
            this.leftDays = "0";
            return "0";
        }

        public void setAchievementLevelDrawable(Drawable achievementLevelDrawable) {
            this.achievementLevelDrawable = achievementLevelDrawable;
        }

        public void setShowShare(boolean showShare) {
            isShowShare = showShare;
        }

        /**
         * Works the same way as setLeftDays. For example, Long 30 becomes 30.0f and is stored as
         * "30".
         */
        public String setTotalDays(Object totalDays) {
            if (totalDays instanceof Integer) {
                return setTotalDays(((Integer) totalDays).floatValue());
            } else if (totalDays instanceof Float) {
                this.totalDays = String.format(Locale.US, "%.0f", totalDays);
                return this.totalDays;
            } else if (totalDays instanceof Double) {
                return setTotalDays(((Double) totalDays).floatValue());
            } else if (totalDays instanceof String) {
                return setTotalDays(Float.valueOf(totalDays.toString()));
            } else if (totalDays instanceof Long) {
                return setTotalDays(((Long) totalDays).floatValue());
            }
            this.totalDays = "0";
            return "0";
        }

        /**
         * Produces a JSON-like string used by the KLog line in the done handler; isEndAction is
         * not included.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"title\":\"" + title + '\"' +
                    ",\"description\":\"" + description + '\"' +
                    ",\"share_description\":\"" + share_description + '\"' +
                    ",\"unit\":\"" + unit + '\"' +
                    ",\"chart_title\":\"" + chart_title + '\"' +
                    ",\"leftDays\":\"" + leftDays + '\"' +
                    ",\"totalDays\":\"" + totalDays + '\"' +
                    ",isTimeUp=" + isTimeUp +
                    ",\"GOL_CLS_LVL\":\"" + GOL_CLS_LVL + '\"' +
                    ",goalLevelDrawable=" + goalLevelDrawable +
                    ",achievementLevelDrawable=" + achievementLevelDrawable +
                    ",isShowShare=" + isShowShare +
                    ",isLoss=" + isLoss +
                    '}';
        }
    }
}
