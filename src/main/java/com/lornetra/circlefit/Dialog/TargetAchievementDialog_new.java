/*
 * Shows a goal-result dialog for one target and turns the user's button choice into a batch of
 * server requests. The caller fills a nested Builder with texts, day counts, flags and level
 * images, passes it and a TargetEntity in, then shows the dialog. onCreate finds the views,
 * inserts a chart chosen by the entity's GOL_ITM, applies the Builder's visibility flags and wires
 * the buttons. Done, Continue and End each fill fields on the shared TargetEntity and hand a
 * RequestAction to the DialogCallback. Some chart and result paths also append data objects to the
 * target data list held by DBManager.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.ShareFacebookCallback;
import com.lornetra.circlefit.Callback.ShareInstagramCallback;
import com.lornetra.circlefit.Callback.ShareTwitterCallback;
import com.lornetra.circlefit.Callback.ShareWeiboCallback;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDataLoadingAction;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.Fragment_Target.TargetFrequencyData;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Fragment_Target.Widget.DashboardView;
import com.lornetra.circlefit.Fragment_Target.Widget.HighlightCR;
import com.lornetra.circlefit.Fragment_Target.Widget.RoundProgressBar;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.TargetContinueRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tw.com.eldabex.DistanceProgressBarSimplify;
import tw.com.eldabex.FrequencyProgressChart;

public class TargetAchievementDialog_new extends Dialog {
    /**
     * Read once by initData and again at click time by the action buttons and setRST; it must be
     * set before show(), because the buttons dereference it without a null check.
     */
    private Builder builder;
    /**
     * Receives the RequestAction built by a button; while it is null, clicks on Done, Continue and
     * End do nothing.
     */
    private DialogCallback callback;
    /**
     * The four share listeners are each invoked by their own icon, and only when non-null.
     */
    private ShareFacebookCallback FBOnclickListener;
    private ShareTwitterCallback TwitterOnclickListener;
    private ShareWeiboCallback weiboOnclickListener;
    private ShareInstagramCallback instagramOnclickListener;
    /**
     * Copied from the Builder in initData; with no Builder it keeps its default false, so the
     * time-up group is left as the layout defines it.
     */
    private boolean isTimeUp;
    /**
     * Image for img_goal; null hides that view with GONE, whereas a null achievementLevel leaves
     * img_level INVISIBLE and still taking space.
     */
    private Drawable goalLevel;
    private Drawable achievementLevel;
    private boolean isShowShare;
    /**
     * The context is kept for string resources and for the LayoutInflater used in initView.
     */
    public TargetAchievementDialog_new(Context context,
                                       int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ImageView dialog_FB;
    public ImageView dialog_Twitter;
    public ImageView dialog_Weibo;
    public ImageView dialog_Instagram;
    public TextView tv_title;
    public TextView tv_description;
    public TextView tv_share_description;
    public TextView tv_chart_title;
    public Button btn_done;
    private Button btn_continue;
    private Button btn_end;
    /**
     * Its visibility doubles as a flag: the Done handler treats a visible time-up group like a
     * share dialog and ends the target.
     */
    private Group group_time_up;
    public ImageView img_level;
    public ImageView img_goal;
    private String unit;
    private TextView tv_leftDays;
    private TextView tv_totalDays;
    private TextView unit_leftDays;
    private TextView unit_totalDays;

    /**
     * Hidden only for Frequency targets in initView.
     */
    private Group group_left_days;
    private Group group_share;
    /**
     * Container that initView fills with at most one chart view, picked by GOL_ITM.
     */
    private LinearLayout ll_chart;

    private TargetEntity targetEntity;
    /**
     * Later changes to the Builder still matter, because the buttons read its GOL_CLS_LVL and
     * isShowShare at click time, not at creation.
     */
    public void setBuilder(Builder builder){
        this.builder = builder;
    }
    /**
     * Must be called before show(), like setBuilder: initView, onCreate and the buttons read it.
     */
    public void setTargetEntity(TargetEntity targetEntity){
        this.targetEntity = targetEntity;
    }
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById there resolves against
        // it.
        this.setContentView(R.layout.dialog_achievement_layout);
        // Touches outside the dialog do not close it; the back key is not changed here.
        setCanceledOnTouchOutside(false);
        // Order matters: initView needs targetEntity to pick the chart, initData needs the views
        // that initView found, and initEvent attaches listeners to those views.
        initView();
        initData();
        initEvent();

        // These run after the chart was built, so the charts see the entity as passed in, while
        // every request built later on a click carries today's end date from CalendarUtils and the
        // Builder's class level.
        targetEntity.setEND_TIM(CalendarUtils.getInstance().getLocal_YYYYMMDD());
        targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
    }


    private void initEvent() {
        dialog_FB.setOnClickListener(view -> {
            if (FBOnclickListener!=null){
                FBOnclickListener.onFBClick();
            }
        });
        dialog_Twitter.setOnClickListener(view -> {
            if (TwitterOnclickListener!=null){
                TwitterOnclickListener.onTwitterClick();
            }
        });
        dialog_Weibo.setOnClickListener(view -> {
            if (weiboOnclickListener!=null){
                weiboOnclickListener.onWeiboClick();
            }
        });
        dialog_Instagram.setOnClickListener(view -> {
            if (instagramOnclickListener!=null){
                instagramOnclickListener.onInstagramClick();
            }
        });
        // With share shown or the time-up group visible, Done ends the target exactly as End does;
        // otherwise it only tags the target and reloads the list.
        btn_done.setOnClickListener(view -> { // 完成
            if (callback!=null){
                if (builder.isShowShare || group_time_up.getVisibility() == View.VISIBLE) { // 是否有分享
                    // setRST must run before the requests are built, so that
                    // TargetHistoryAddRequest is constructed from the entity after GOL_RST is
                    // filled in.
                    setRST();
                    Calendar calendar = Calendar.getInstance(Locale.US);
                    calendar.add(Calendar.YEAR, -5);

                    // add +1 day
                    Calendar calendar_now = Calendar.getInstance(Locale.US);
                    // The date given to TargetHistoryListRequest comes from this shifted calendar,
                    // so it is one day after the current time in the getYYYYMMDD format.
                    calendar_now.add(Calendar.DATE, 1);

                    // Reapplied at click time so that a class level changed on the Builder after
                    // onCreate still reaches the requests.
                    targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                    try {
                        // The requests are handed to RequestAction in this order: delete the
                        // target, reload the target list, add a history record from the entity,
                        // reload frequency data, and load history with the shifted date and "100".
                        RequestAction action = new RequestAction("CLOUD_M_TARGET_END",
                                new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity.getGOL_SEQ()), //刪除
                                new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()), // 更新
                                new TargetHistoryAddRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                                new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),

                                new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(calendar_now.getTime()), "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                        );


                        callback.Done(action);
                    } catch (FormatException e) {
                        // When RequestAction throws FormatException, the trace is printed, Done is
                        // never called and the dialog stays open with nothing sent.
                        e.printStackTrace();
                    }


                }else{

                    // GOL_TAG "1" is set on the shared entity before TargetEditRequest is built;
                    // this path skips setRST, so GOL_RST keeps whatever value it already held.
                    targetEntity.setGOL_TAG("1");
                    RequestAction action = new RequestAction("CLOUD_M_TARGET_EDIT",
                            new TargetEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity), // 更新tag
                            new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()) // 更新
                    );
                    // None of the handlers calls dismiss(); after Done the dialog stays open
                    // unless the callback closes it.
                    callback.Done(action);
                }
            }
        });
        // Continue sends a TargetContinueRequest with the current class level plus a list reload,
        // under the same CLOUD_M_TARGET_EDIT key as the tagging path of Done; GOL_RST is not
        // computed.
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) return;
                targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                RequestAction action = new RequestAction("CLOUD_M_TARGET_EDIT",
                        new TargetContinueRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                        new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));

                callback.Done(action);
            }
        });


        // Unlike Done, End checks neither the share flag nor the time-up group; whenever a
        // callback is set it runs setRST and sends the five-request CLOUD_M_TARGET_END batch.
        btn_end.setOnClickListener(view -> { // 結束 ,跟完成是一樣的功能
            if (callback!=null){

                setRST();
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.add(Calendar.YEAR, -5);

                // add +1 day
                Calendar calendar_now = Calendar.getInstance(Locale.US);
                calendar_now.add(Calendar.DATE, 1);

                targetEntity.setGOL_CLS_LVL(builder.GOL_CLS_LVL);
                try {
                    RequestAction action = new RequestAction("CLOUD_M_TARGET_END",
                            new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity.getGOL_SEQ()), //刪除
                            new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()), // 更新
                            new TargetHistoryAddRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                            new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),

                            new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(calendar_now.getTime()), "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                    );

                    callback.Done(action);
                } catch (FormatException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the data object that matches the target's GOL_ITM from the entity and a current
     * value, and stores its result string in GOL_RST. It also replaces the Builder's chart title,
     * but tv_chart_title was filled in initData and is not refreshed here. A GOL_ITM with no case
     * leaves GOL_RST unchanged.
     */
    private void setRST() {
        // 計算RST
        switch (targetEntity.getGOL_ITM()) {
            case "Distance":
                builder.setChart_title(context.getResources().getString(R.string.TargetDistance_title));
                TargetDistanceData targetDistanceData;
                TargetDataLoadingAction.Builder builderDistance = new TargetDataLoadingAction.Builder();
                // Distance uses the entity's own TTL_DST as the current value; getUICurrentValue
                // returns a String, which becomes GOL_RST as-is.
                builderDistance.setCurrentValue(targetEntity.getTTL_DST());
                builderDistance.setTargetEntity(targetEntity);
                targetDistanceData = new TargetDistanceData(builderDistance);
                targetEntity.setGOL_RST(targetDistanceData.getUICurrentValue());

                break;
            case "Calories":
                builder.setChart_title(context.getResources().getString(R.string.TargetCalories_title));
                TargetCaloriesData targetCaloriesData;
                TargetDataLoadingAction.Builder builderCalories = new TargetDataLoadingAction.Builder();
                builderCalories.setCurrentValue(targetEntity.getTTL_CAL());
                builderCalories.setTargetEntity(targetEntity);
                targetCaloriesData = new TargetCaloriesData(builderCalories);
                targetEntity.setGOL_RST(targetCaloriesData.getUICurrentValue());

                break;
            case "Target Weight":
                builder.setChart_title(context.getResources().getString(R.string.TargetWeight_title));
                TargetDataLoadingAction.Builder builderWeight = new TargetDataLoadingAction.Builder();
                // Weight and body fat take the current value from the user settings, not from the
                // entity.
                builderWeight.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                builderWeight.setTargetEntity(targetEntity);
                TargetWeightData targetWeightData = new TargetWeightData(builderWeight);
                // Only the weight case appends its data object to DBManager's shared target data
                // list, so each call to setRST adds one more entry.
                DBManager.getInstance().getTargetDataList().add(targetWeightData);
                targetEntity.setGOL_RST(targetWeightData.getUICurrentValue());
                break;
            case "Target Body Fat":
                builder.setChart_title(context.getResources().getString(R.string.Body_bodyFat));
                TargetDataLoadingAction.Builder builderFat = new TargetDataLoadingAction.Builder();
                builderFat.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                builderFat.setTargetEntity(targetEntity);
                TargetBodyFatData targetBodyFatData = new TargetBodyFatData(builderFat);
                targetEntity.setGOL_RST(targetBodyFatData.getUICurrentValue());

                break;
            case "Frequency":
                builder.setChart_title(context.getResources().getString(R.string.Target_addWorkoutFrequency));
                TargetDataLoadingAction.Builder builderFrequency = new TargetDataLoadingAction.Builder();
                // Frequency passes every stored frequency entity loaded through the DAO, and the
                // result is the achieved-week count rather than a current value.
                builderFrequency.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                builderFrequency.setTargetEntity(targetEntity);
                TargetFrequencyData targetFrequencyData2 = new TargetFrequencyData(builderFrequency);
                // This local shadows the Drawable field of the same name only inside this case.
                String achievementLevel = targetFrequencyData2.getAchievementWeeks();
                targetEntity.setGOL_RST(achievementLevel);
                break;
        }
    }

    /**
     * Copies the Builder's texts and flags into views and fields, then sets visibility from those
     * flags. Each visibility change is guarded, so a view already in the wanted state is left
     * alone.
     */
    private void initData() {

        if (builder!=null){
            tv_title.setText(builder.title);
            tv_description.setText(builder.description);
            tv_share_description.setText(builder.share_description);
            tv_chart_title.setText(builder.chart_title);
            tv_chart_title.setTypeface(null, Typeface.BOLD_ITALIC);

            // leftDays and totalDays must be set on the Builder before show(); their setters store
            // whole-number strings, so "0" and "1" pick the singular day unit and values such as
            // "2" or "30" pick the plural.
            tv_leftDays.setText(builder.leftDays);
            if (builder.leftDays.equals("0")||builder.leftDays.equals("1")){
                unit_leftDays.setText(context.getResources().getString(R.string.Unit_day));
            }else{
                unit_leftDays.setText(context.getResources().getString(R.string.Unit_days));
            }

            tv_totalDays.setText(builder.totalDays);
            if (builder.totalDays.equals("0")||builder.totalDays.equals("1")){
                unit_totalDays.setText(context.getResources().getString(R.string.Unit_day));
            }else{
                unit_totalDays.setText(context.getResources().getString(R.string.Unit_days));
            }

            unit = builder.unit;
            achievementLevel = builder.achievementLevelDrawable;
            isShowShare = builder.isShowShare;
            isTimeUp = builder.isTimeUp;
            goalLevel = builder.goalLevelDrawable;

        } else {
            unit = "";
            isShowShare = false;
            goalLevel = null;
            achievementLevel = null;
        }
        // Time-up shows its group and hides Done with INVISIBLE, so Done keeps its space in the
        // layout.
        if (isTimeUp){
            if (group_time_up.getVisibility()!= View.VISIBLE){
                group_time_up.setVisibility(View.VISIBLE);
            }
            if (btn_done.getVisibility()!= View.INVISIBLE){
                btn_done.setVisibility(View.INVISIBLE);
            }
        }
        if (isShowShare){
            if (tv_share_description.getVisibility()!= View.VISIBLE){
                tv_share_description.setVisibility(View.VISIBLE);
            }
            if (group_share.getVisibility()!= View.VISIBLE){
                group_share.setVisibility(View.VISIBLE);
            }
        }else{
            if (tv_share_description.getVisibility()!= View.INVISIBLE){
                tv_share_description.setVisibility(View.INVISIBLE);
            }
            if (group_share.getVisibility()!= View.INVISIBLE){
                group_share.setVisibility(View.INVISIBLE);
            }
        }

        // A missing goal image removes img_goal from the layout with GONE.
        if (goalLevel!=null){
            if (img_goal.getVisibility()!=View.VISIBLE){
                img_goal.setVisibility(View.VISIBLE);
            }
            img_goal.setImageDrawable(goalLevel);
        }else{
            if (img_goal.getVisibility()!=View.GONE){
                img_goal.setVisibility(View.GONE);
            }
        }
        // A missing achievement image only hides img_level with INVISIBLE, so it keeps its space.
        if (achievementLevel!=null) {
            if (img_level.getVisibility()!=View.VISIBLE){
                img_level.setVisibility(View.VISIBLE);
            }
            img_level.setImageDrawable(achievementLevel);
        }else{
            if (img_level.getVisibility()!=View.INVISIBLE){
                img_level.setVisibility(View.INVISIBLE);
            }
        }



    }
    /**
     * Finds all views, then builds one chart for the target's GOL_ITM and adds it to ll_chart;
     * GOL_ITM values without a case add no chart. In the cases that parse with Float.parseFloat, a
     * non-numeric string from a data object throws NumberFormatException and onCreate fails.
     */
    private void initView() {
        btn_done = findViewById(R.id.btn_done);
        btn_continue = findViewById(R.id.btn_continue);
        btn_end = findViewById(R.id.btn_end);
        tv_title = findViewById(R.id.tv_title);
        img_level = findViewById(R.id.img_level);
        img_goal = findViewById(R.id.img_goal);
        tv_description = findViewById(R.id.tv_description);
        tv_share_description = findViewById(R.id.tv_share_description);
        dialog_FB = findViewById(R.id.dialog_FB);
        dialog_Twitter = findViewById(R.id.dialog_Twitter);
        dialog_Weibo = findViewById(R.id.dialog_Weibo);
        dialog_Instagram = findViewById(R.id.dialog_Instagram);
        centerLine = findViewById(R.id.centerLine);
        tv_chart_title = findViewById(R.id.tv_chart_title);
        ll_chart = findViewById(R.id.ll_chart);
        tv_leftDays = findViewById(R.id.tv_leftDays);
        unit_leftDays = findViewById(R.id.unit_leftDays);
        tv_totalDays = findViewById(R.id.tv_totalDays);
        unit_totalDays = findViewById(R.id.unit_totalDays);

        DistanceProgressBarSimplify distanceSimplify;
        FrequencyProgressChart frequencyProgressChart;
        RoundProgressBar roundProgressBar;
        DashboardView dashboardView;

        group_time_up = findViewById(R.id.group_time_up);
        group_left_days = findViewById(R.id.group_left_days);
        group_share = findViewById(R.id.group_share);

        // Keeps the title on a single line.
        tv_title.setSingleLine();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Fallback for the Calories case, used as-is when the shared target data list holds no
        // TargetCaloriesData.
        TargetCaloriesData targetCaloriesData = new TargetCaloriesData();

        // This local Builder shadows the dialog's builder field for the rest of initView; it is
        // given the entity but never read after that.
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setTargetEntity(targetEntity);
        View target_distance;
        switch (targetEntity.getGOL_ITM()) {
            // The CIRCLE item draws the simplified distance bar with the target value, current
            // value and unit taken from a TargetDistanceData.
            case "CIRCLE":
                target_distance = inflater.inflate(R.layout.target_distance_simplify, null);
                TargetDataLoadingAction.Builder builderDistance = new TargetDataLoadingAction.Builder();
                builderDistance.setCurrentValue(targetEntity.getTTL_CAL());
                builderDistance.setTargetEntity(targetEntity);
                TargetDistanceData targetDistanceData = new TargetDistanceData(builderDistance);
                distanceSimplify = target_distance.findViewById(R.id.distanceProgressBarSimplify);
                distanceSimplify.setProgressTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
                distanceSimplify.setValue(targetDistanceData.getUITargetValue(), targetDistanceData.getUICurrentValue(), targetDistanceData.getUnit());
                ll_chart.addView(target_distance);
                break;
            case "Calories":
                // Takes the first TargetCaloriesData already in the shared list instead of
                // building one from the entity; any later matches are ignored.
                for (TargetUICallback targetData : BaseApplication.getDBManager().getTargetDataList()) {
                    if (targetData instanceof TargetCaloriesData) {
                        targetCaloriesData = (TargetCaloriesData) targetData;
                        break;
                    }
                }
                View target_calories_achieved = inflater.inflate(R.layout.target_calories_achieved, null);
                TextView current_cal = target_calories_achieved.findViewById(R.id.current_cal);
                TextView target_cal = target_calories_achieved.findViewById(R.id.target_cal);
                TextView unit_target_cal = target_calories_achieved.findViewById(R.id.unit_target_cal);
                TextView unit_current_cal = target_calories_achieved.findViewById(R.id.unit_current_cal);
                roundProgressBar = target_calories_achieved.findViewById(R.id.RoundProgressBar);
                current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                target_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                unit_target_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                unit_current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                target_cal.setText(targetCaloriesData.getUITargetValue());

                current_cal.setText(targetCaloriesData.getUICurrentValue());
                // The round bar shows getProgressRate, while the two labels show the target and
                // current value strings.
                roundProgressBar.setProgress(targetCaloriesData.getProgressRate());
                ll_chart.addView(target_calories_achieved);

                break;
            case "Target Weight":

                View target_weight_achieved;
                // The current weight comes from user settings, the same source that setRST uses.
                TargetDataLoadingAction.Builder builder2 = new TargetDataLoadingAction.Builder();
                builder2.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                builder2.setTargetEntity(targetEntity);
                TargetWeightData targetWeightData2 = new TargetWeightData(builder2);
                target_weight_achieved = inflater.inflate(R.layout.target_weight_achieved, null);
                dashboardView = target_weight_achieved.findViewById(R.id.dashboardView);
                List<HighlightCR> list = new ArrayList<>();

                // The highlight gets the same 200 and 140 that are passed below as start and sweep
                // angle, in black.
                HighlightCR highlightCr = new HighlightCR(200, 140, Color.parseColor("#000000"));
                list.add(highlightCr);
                dashboardView.setStripeHighlightColorAndRange(list);

                dashboardView.setArcColor(Color.RED);
                dashboardView.setAnimEnable(false); // 不需要動畫
                dashboardView.setTextColor(Color.parseColor("#0072d8"));
                dashboardView.setMeasureTextSize(10); // 中間的字大小
                dashboardView.setHeaderRadius(25);
                dashboardView.setStartAngle(200);
                // The gauge is divided into 2 big slices with 10 small slices in each big slice.
                dashboardView.setSweepAngle(140);//最大角度
                dashboardView.setBigSliceCount(2);
                dashboardView.setShowValue(true,targetWeightData2.getUnit());
                dashboardView.setSliceCountInOneBigSlice(10);
                dashboardView.setRadius(120);

                dashboardView.setPointerRadius(90);
                // Max, min and needle value come from TargetWeightData as strings and are parsed
                // here.
                dashboardView.setMaxValue(Float.parseFloat(targetWeightData2.getMaxValue())); // 最大值
                dashboardView.setMinValue(Float.parseFloat(targetWeightData2.getMinValue())); // 最小值
                dashboardView.setRealTimeValue(Float.parseFloat(targetWeightData2.getUICurrentValue())); // 現在值
                ll_chart.addView(target_weight_achieved);



                break;
            case "Target Body Fat":
                // Reuses the weight gauge layout and the same gauge settings; only the data
                // object, its unit and its values differ.
                View target_bodyFat_achieved;
                TargetDataLoadingAction.Builder builder3 = new TargetDataLoadingAction.Builder();
                builder3.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                builder3.setTargetEntity(targetEntity);
                TargetBodyFatData targetBodyFatData2 = new TargetBodyFatData(builder3);
                target_bodyFat_achieved = inflater.inflate(R.layout.target_weight_achieved, null);
                dashboardView = target_bodyFat_achieved.findViewById(R.id.dashboardView);
                List<HighlightCR> list2 = new ArrayList<>();

                HighlightCR highlightCr2 = new HighlightCR(200, 140, Color.parseColor("#000000"));
                list2.add(highlightCr2);
                dashboardView.setStripeHighlightColorAndRange(list2);

                dashboardView.setArcColor(Color.RED);
                dashboardView.setAnimEnable(false); // 不需要動畫
                dashboardView.setTextColor(Color.parseColor("#0072d8"));
                dashboardView.setMeasureTextSize(10); // 中間的字大小
                dashboardView.setHeaderRadius(25);
                dashboardView.setStartAngle(200);
                dashboardView.setSweepAngle(140);//最大角度
                dashboardView.setBigSliceCount(2);
                dashboardView.setShowValue(true,targetBodyFatData2.getUnit());
                dashboardView.setSliceCountInOneBigSlice(10);
                dashboardView.setRadius(120);

                dashboardView.setPointerRadius(90);
                dashboardView.setMaxValue(Float.parseFloat(targetBodyFatData2.getMaxValue())); // 最大值
                dashboardView.setMinValue(Float.parseFloat(targetBodyFatData2.getMinValue())); // 最小值
                dashboardView.setRealTimeValue(Float.parseFloat(targetBodyFatData2.getUICurrentValue())); // 現在值
                ll_chart.addView(target_bodyFat_achieved);

                break;
            case "Frequency":
                // A Frequency target has no left-day count, so that group is hidden with
                // INVISIBLE.
                group_left_days.setVisibility(View.INVISIBLE);
                View target_frequency_achieved = inflater.inflate(R.layout.target_frequency_achieved, null);
                frequencyProgressChart = target_frequency_achieved.findViewById(R.id.frequencyProgressChart);

                TargetDataLoadingAction.Builder builder4 = new TargetDataLoadingAction.Builder();
                builder4.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                builder4.setTargetEntity(targetEntity);
                TargetFrequencyData targetFrequencyData2 = new TargetFrequencyData(builder4);
                // Appends this data object to DBManager's shared target data list each time the
                // dialog is created.
                DBManager.getInstance().getTargetDataList().add(targetFrequencyData2);
                FrequencyProgressChart.Builder builder1 = new FrequencyProgressChart.Builder();
                String chart_message;
                // For 0 or 1 achieved weeks, every "Weeks" in the combined text, including the
                // second string, becomes "Week"; nothing changes if the loaded strings do not
                // contain "Weeks".
                if (targetFrequencyData2.getAchievementWeeks().equals("0")||targetFrequencyData2.getAchievementWeeks().equals("1")){
                    chart_message = (context.getResources().getString(R.string.Unit_weeks) + "\n" + context.getResources().getString(R.string.Target_historyAchieved)).replace("Weeks", "Week");

                } else {
                    chart_message = context.getResources().getString(R.string.Unit_weeks) + "\n" + context.getResources().getString(R.string.Target_historyAchieved);

                }

                // The chart range runs from getMinValue to getTotalWeeks, with achieved weeks as
                // the current value; for example, 3 achieved of 8 total weeks sets current 3 on a
                // max of 8.
                builder1.setMax(Float.parseFloat(targetFrequencyData2.getTotalWeeks())).setMin(Float.parseFloat(targetFrequencyData2.getMinValue())).setMessage(chart_message)
                        .setCurrentValue(Float.parseFloat(targetFrequencyData2.getAchievementWeeks()));
                frequencyProgressChart.setBuilder(builder1);
                ll_chart.addView(target_frequency_achieved);


                break;

        }
    }

    /**
     * Found in initView; nothing else in this class reads it.
     */
    public View centerLine;



    /**
     * Holds the display values and flags the caller sets before show(); the dialog reads its
     * private fields directly because it is a nested class.
     */
    public static class Builder{
        private String title;
        private String description;
        private String share_description;
        private String unit;
        private String chart_title;
        private String leftDays; // 剩下幾天
        private String totalDays; // 總天數
        private boolean isTimeUp; // 時間是否到了
        private Drawable goalLevelDrawable;
        private Drawable achievementLevelDrawable;
        private boolean isShowShare = false; // 是否要顯示分享
        /**
         * Copied into the entity in onCreate and again by Continue, End and the ending path of
         * Done.
         */
        private String GOL_CLS_LVL;
        /**
         * Exposed through isLoss and setLoss and printed by toString; the dialog does not read it.
         */
        private boolean isLoss = false;

        public boolean isLoss() {
            return isLoss;
        }

        public void setLoss(boolean loss) {
            isLoss = loss;
        }

        public void setGOL_CLS_LVL(String GOL_CLS_LVL){
            this.GOL_CLS_LVL = GOL_CLS_LVL;
        }
        public void setTimeUp(boolean isTimeUp){
            this.isTimeUp = isTimeUp;
        }
        /**
         * Turns any number, or a numeric String, into a whole-number String using Locale.US "%.0f"
         * and stores it. The Integer, Double, String and Long branches convert to float and call
         * again; that float boxes to Float, so the second call lands in the Float branch. For
         * example, a Double 29.7 becomes 29.7f and is stored as "30", and the String "7" is stored
         * as "7". null or any other type stores "0", and a non-numeric String throws
         * NumberFormatException.
         */
        public String setTotalDays(Object totalDays1) {
            if (totalDays1 instanceof Integer) {
                return setTotalDays(((Integer) totalDays1).floatValue());
            } else if (totalDays1 instanceof Float) {
                this.totalDays = String.format(Locale.US, "%.0f", (Float) totalDays1);
                return this.totalDays;
            } else if (totalDays1 instanceof Double) {
                return setTotalDays(((Double) totalDays1).floatValue());
            } else if (totalDays1 instanceof String) {
                return setTotalDays(Float.valueOf(totalDays1.toString()));
            } else if (totalDays1 instanceof Long) {
                return setTotalDays((((Long) totalDays1).floatValue()));
            } else {
                this.totalDays = "0";
            }
            return this.totalDays;
        }

        /**
         * Text fields are written inside quotes, while the booleans and drawables are written bare
         * through their own string form.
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

        public void setGoalLevelDrawable(Drawable goalLevelDrawable){
            this.goalLevelDrawable = goalLevelDrawable;
        }
        public void setTitle(String title){
            this.title = title;
        }
        public void setDescription(String description){
            this.description = description;
        }
        public void setShare_description(String share_description){
            this.share_description = share_description;
        }
        public void setUnit(String unit){
            this.unit = unit;
        }
        public void setChart_title(String chart_title){
            this.chart_title = chart_title;
        }
        /**
         * Same conversion as setTotalDays; for example, a Long 5 becomes 5.0f and then "5". The
         * stored string decides between the singular and plural day unit in initData.
         */
        public String setLeftDays(Object o) {
            if (o instanceof Integer) {
               return setLeftDays(((Integer) o).floatValue());
            } else if (o instanceof Float) {
                leftDays = String.format(Locale.US, "%.0f", (Float) o);
                return this.leftDays;
            } else if (o instanceof Double) {
                return setLeftDays(((Double) o).floatValue());
            } else if (o instanceof String) {
                return setLeftDays(Float.valueOf(o.toString()));
            }else if (o instanceof Long) {
                return setLeftDays((((Long) o).floatValue()));
            }else {
                this.leftDays = "0";
            }
            return this.leftDays;

        }

        public void setAchievementLevelDrawable(Drawable achievementLevelDrawable) {
            this.achievementLevelDrawable = achievementLevelDrawable;
        }

        /**
         * When true, initData shows the share row and Done ends the target instead of only tagging
         * it.
         */
        public void setShowShare(boolean isShowShare){
            this.isShowShare = isShowShare;
        }
    }

    /**
     * Receives each button's RequestAction; the dialog itself neither sends the requests nor
     * dismisses itself.
     */
    public interface DialogCallback {
        void Done(RequestAction action);
    }

}
