/*
 * Builds the achievement dialog fragment for one saved target and decides which result it shows.
 * Each constructor runs initData. That method creates the fragment and wires its done and share
 * listeners. It then loads target and current values through the data class for the target's item
 * type and sets the left and total day counts from DateProcess. checkAchievement then uses the
 * DateProcess status, the target's GOL_STS and the loss flag to pick gold, silver, good-try or
 * time-up. Each level helper fills the shared builder, and the builder is handed to the fragment.
 * The isAction flag stops repeated checks from replacing a shown result until a fragment listener
 * clears it.
 */
package com.lornetra.circlefit.Fragment_Target;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.ShareHelper;
import com.socks.library.KLog;

public class AchievementStatus {

    /**
     * Level codes stored in ACHIEVE_LEVEL. checkAchievement hands the builder to the fragment only
     * once the level is anything other than ACHIEVE_DEFAULT.
     */
    public  static  final  int ACHIEVE_GOLD =1;
    public  static  final  int ACHIEVE_SILVER =2;
    public  static  final  int ACHIEVE_GOOD_TRY =3;
    public  static  final  int ACHIEVE_TIME_UP =4;
    public  static  final  int ACHIEVE_DEFAULT =5;

    private DateProcess dateProcess;
    private float targetValue,currentValue;
    private String message;
    private TargetEntity targetEntity;
    private Context context;
    private Activity activity;
    private ResetManagerCallback callback;
    private boolean isHalf=false;
    private int ACHIEVE_LEVEL=ACHIEVE_DEFAULT;
    private TargetAchievementFragment.Builder builder;
    /**
     * Set true when the fragment receives a result and cleared by the done or share listeners.
     * While it is true, checkAchievement returns at once.
     */
    private boolean isAction=false;
    /**
     * Assigned only in the Frequency branch of initData; checkAchievement reads it only for
     * Frequency targets, so it is set whenever it is used.
     */
    TargetFrequencyData targetFrequencyData;
    private TargetAchievementFragment fragment=null;
    private boolean isTargetEnd =false;
    private TargetEndAction targetEndAction;

    /**
     * context and activity hold the same object. The end action refers to builder and fragment,
     * which initData creates before the lambda can run. The lambda casts activity to
     * MainPageActivity, so any other Activity type throws ClassCastException when it runs.
     */
    public AchievementStatus(TargetEntity target, Activity activity, ResetManagerCallback callback) {
        targetEntity =target;
        this.context=activity;
        this.activity=activity;
        this.callback=callback;
        targetEndAction=()->{
            KLog.e("[targetEndAction]");
            builder.setEndAction(true);
            builder.setShowShare(false);
            builder.setAchievementLevelDrawable(setCopper());
            fragment.setBuilder(builder);
            // Detaching and reattaching in one transaction rebuilds the fragment's view so that
            // the changed builder is drawn.
            FragmentTransaction ftDetach = ((MainPageActivity) activity).getSupportFragmentManager().beginTransaction();
            ftDetach.detach(fragment);
            ftDetach.attach(fragment);
            ftDetach.commit();
        };
        initData();
    }

    public AchievementStatus(TargetEntity target, Activity activity, ResetManagerCallback callback,boolean isTargetEnd) {
        targetEntity =target;
        this.context=activity;
        this.activity=activity;
        this.callback=callback;
        // Must be set before initData so that initData takes the newInstance overload that also
        // passes the entity.
        this.isTargetEnd =isTargetEnd;
        targetEndAction=()->{
            KLog.e("[targetEndAction]");
            builder.setEndAction(true);
            builder.setShowShare(false);
            builder.setAchievementLevelDrawable(setCopper());
            fragment.setBuilder(builder);
            FragmentTransaction ftDetach = ((MainPageActivity) activity).getSupportFragmentManager().beginTransaction();
            ftDetach.detach(fragment);
            ftDetach.attach(fragment);
            ftDetach.commit();
        };
        initData();
        // Runs after initData has created the builder. It forces the good-try title, description
        // and drawable and sets ACHIEVE_LEVEL to good-try, so the next checkAchievement publishes
        // the builder even when no status case matches.
        builder.setAchievementLevelDrawable(setCopper());
    }

    public boolean isAction() {
        return isAction;
    }

    public TargetAchievementFragment getFragment() {
        return fragment;
    }

    public String toString() {
        return "{dateProcess=" + this.dateProcess + ",targetValue=" + this.targetValue + ",currentValue=" + this.currentValue + ",targetEntity=" + this.targetEntity + ",context=" + this.context + ",callback=" + this.callback + ",saveLog=" + this.saveLog + ",isHalf=" + this.isHalf + ",\"message\":\"" + this.message + "\",ACHIEVE_LEVEL=" + this.ACHIEVE_LEVEL + ",builder=" + this.builder + ",isAction=" + this.isAction + "}";
    }

    /**
     * Field initialisers run before any constructor body wherever they are declared, so saveLog is
     * ready when setCopper runs from the constructor.
     */
    private SaveLog saveLog=new SaveLog(AchievementStatus.class.getSimpleName());

    private Drawable setGold() {
        saveLog.e("=============================ACHIEVE_GOLD==================================");
        // Setting GOL_TAG to "1" also stops the halfway message in checkAchievement, which
        // requires "0".
        if(!targetEntity.getGOL_TAG().equals("1")){
            targetEntity.setGOL_TAG("1");
        }
        builder.setTitle(context.getResources().getString(R.string.Target_met));
        builder.setDescription(context.getResources().getString(R.string.Target_achievedTipGoldStar));
        ACHIEVE_LEVEL=ACHIEVE_GOLD;
        // Gold sets GOL_CLS_LVL to "1" and silver to "2"; the default and the good-try and time-up
        // paths use "3".
        builder.setGOL_CLS_LVL("1");
        builder.setShowShare(true);
        return context.getResources().getDrawable(R.drawable.circlefit_layout_lib_icon_target_goldenstar);
    }

    private Drawable setSilver() {
        saveLog.e("=============================ACHIEVE_SILVER==================================");
        if(!targetEntity.getGOL_TAG().equals("1")){
            targetEntity.setGOL_TAG("1");
        }
        builder.setTitle(context.getResources().getString(R.string.Target_met));
        builder.setDescription(context.getResources().getString(R.string.Target_achievedTipSilverStar));
        ACHIEVE_LEVEL=ACHIEVE_SILVER;
        builder.setGOL_CLS_LVL("2");
        builder.setShowShare(true);
        return context.getResources().getDrawable(R.drawable.circlefit_layout_lib_icon_target_silverstar);
    }

    private Drawable setTimeUp() {
        saveLog.e("=============================TIME_UP==================================");
        if(!targetEntity.getGOL_TAG().equals("1")){
            targetEntity.setGOL_TAG("1");
        }
        builder.setTitle(context.getResources().getString(R.string.Target_GoalTimesUp));
        // Frequency targets keep the builder's earlier description and class level, because the
        // time-up text does not apply to them.
        if(!targetEntity.getGOL_ITM().equals("Frequency")) {
            builder.setDescription(context.getResources().getString(R.string.Target_GoalTimesUpTip));
            builder.setGOL_CLS_LVL("3");
        }
        ACHIEVE_LEVEL=ACHIEVE_TIME_UP;
        builder.setTimeUp(true);
        return context.getResources().getDrawable(R.drawable.targe_clock_btn);
    }

    /**
     * Unlike the other level helpers, it leaves GOL_TAG and the share flag untouched.
     */
    private Drawable setCopper() {
        saveLog.e("=============================ACHIEVE_COPPER==================================");
        builder.setTitle(context.getResources().getString(R.string.Target_GoalGoodTry));
        builder.setDescription(context.getResources().getString(R.string.Target_GoalGoodTryTip));
        builder.setGOL_CLS_LVL("3");
        ACHIEVE_LEVEL=ACHIEVE_GOOD_TRY;
        return context.getResources().getDrawable(R.drawable.circlefit_layout_lib_icon_target_goodtry);
    }

    private void initData() {
        if(isTargetEnd){
            // indexOf relies on TargetEntity equality against a fresh loadAll list and gives -1
            // when the entity is not in it.
            fragment = TargetAchievementFragment.newInstance(targetEntity.getGOL_ITM(), DBManager.getInstance().getTargetEntityDao().loadAll().indexOf(targetEntity),targetEntity);
        }
        else{
            fragment =TargetAchievementFragment.newInstance(targetEntity.getGOL_ITM(), DBManager.getInstance().getTargetEntityDao().loadAll().indexOf(targetEntity));
        }
        fragment.setDoneOnClickListener(action->{
            // The action is passed on to the reset callback, and clearing isAction lets a later
            // checkAchievement run again.
            callback.resetManager(action);
            isAction =false;
        });
        // share target index: 0 Facebook, 1 Twitter, 2 Weibo, 3 Instagram
        fragment.setFBOnclickListener(()->{
            Bundle bundle=new Bundle();
            // Each share button takes a screenshot of the activity and passes it under the
            // "BitmapImage" key with its share index.
            Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(activity);
            bundle.putParcelable("BitmapImage",bitmap);
            ((MainPageActivity)context).shareForAll(0,bundle);
            isAction =false;
        });
        fragment.setTwitterOnclickListener(()->{
            Bundle bundle=new Bundle();
            Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(activity);
            bundle.putParcelable("BitmapImage",bitmap);
            ((MainPageActivity)context).shareForAll(1,bundle);
            isAction =false;
        });
        fragment.setWeiboOnclickListener(()->{
            Bundle bundle=new Bundle();
            Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(activity);
            bundle.putParcelable("BitmapImage",bitmap);
            ((MainPageActivity)context).shareForAll(2,bundle);
            isAction =false;
        });
        fragment.setInstagramOnclickListener(()->{
            Bundle bundle=new Bundle();
            Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(activity);
            bundle.putParcelable("BitmapImage",bitmap);
            ((MainPageActivity)context).shareForAll(3,bundle);
            isAction =false;
        });


        String targetItem = targetEntity.getGOL_ITM();
        // The builder is still null here because initData runs once per constructor, so these
        // defaults always apply before the item-specific values.
        if(builder==null){
            builder=new TargetAchievementFragment.Builder();
            builder.setTitle(targetItem);
            builder.setAchievementLevelDrawable(null);
            builder.setDescription(message);
            builder.setShare_description("");
            builder.setChart_title(targetItem);
            builder.setUnit("");
            builder.setShowShare(false);
            builder.setTimeUp(false);
            builder.setLoss(false);
            builder.setEndAction(false);
            builder.setGOL_CLS_LVL("3");
            builder.setGoalLevelDrawable(null);
        }
        // target and current values are compared as floats, so the UI strings must parse as plain
        // numbers or Float.parseFloat throws. An item name matching no case leaves both values at
        // 0 and the unit empty.
        switch (targetItem){
            case "Calories":
                builder.setChart_title(context.getResources().getString(R.string.TargetCalories_title));
                TargetDataLoadingAction.Builder caloryBuilder=new TargetDataLoadingAction.Builder();
                caloryBuilder.setCurrentValue(targetEntity.getTTL_CAL());
                caloryBuilder.setTargetEntity(targetEntity);
                TargetCaloriesData caloriesData=new TargetCaloriesData(caloryBuilder);
                // Only the calories and frequency data objects are added to DBManager's shared
                // target data list.
                DBManager.getInstance().getTargetDataList().add(caloriesData);
                targetValue= Float.parseFloat(caloriesData.getUITargetValue());
                currentValue=Float.parseFloat(caloriesData.getUICurrentValue());
                builder.setUnit(caloriesData.getUnit());
                break;
            case "Distance":
                builder.setChart_title(context.getResources().getString(R.string.TargetDistance_title));
                TargetDataLoadingAction.Builder distanceBuilder=new TargetDataLoadingAction.Builder();
                distanceBuilder.setCurrentValue(targetEntity.getTTL_DST());
                distanceBuilder.setTargetEntity(targetEntity);
                TargetDistanceData distanceData=new TargetDistanceData(distanceBuilder);
                // Distance uses the raw target and current values rather than the UI strings, and
                // it is the only branch that sets a goal-level drawable.
                targetValue=Float.parseFloat(distanceData.getTargetValue());
                currentValue=Float.parseFloat(distanceData.getCurrentValue());
                builder.setUnit(distanceData.getUnit());
                builder.setGoalLevelDrawable(distanceData.getDrawable());
                break;
            case "Target Weight":
                builder.setChart_title(context.getResources().getString(R.string.TargetWeight_title));
                TargetDataLoadingAction.Builder weightBuilder=new TargetDataLoadingAction.Builder();
                weightBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
                weightBuilder.setTargetEntity(targetEntity);
                TargetWeightData weightData=new TargetWeightData(weightBuilder);
                // The weight target comes straight from GOL_DAT_1. The loss flag makes
                // checkAchievement treat a current value at or below the target as met.
                targetValue=Float.parseFloat(targetEntity.getGOL_DAT_1());
                currentValue=Float.parseFloat(weightData.getCurrentValue());
                builder.setLoss(weightData.isLoss());
                builder.setUnit(weightData.getUnit());
                break;
            case "Target Body Fat":
                builder.setChart_title(context.getResources().getString(R.string.Body_bodyFat));
                TargetDataLoadingAction.Builder fatBuilder=new TargetDataLoadingAction.Builder();
                fatBuilder.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
                fatBuilder.setTargetEntity(targetEntity);
                TargetBodyFatData fatData =new TargetBodyFatData(fatBuilder);
                targetValue=Float.parseFloat(fatData.getUITargetValue());
                currentValue=Float.parseFloat(fatData.getUICurrentValue());
                builder.setLoss(fatData.isLoss());
                builder.setUnit(fatData.getUnit());
                break;
            case "Frequency":
                builder.setChart_title(context.getResources().getString(R.string.Target_addWorkoutFrequency));
                TargetDataLoadingAction.Builder frequencyBuilder=new TargetDataLoadingAction.Builder();
                frequencyBuilder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                frequencyBuilder.setTargetEntity(targetEntity);
                targetFrequencyData=new TargetFrequencyData(frequencyBuilder);
                DBManager.getInstance().getTargetDataList().add(targetFrequencyData);
                targetValue=Float.parseFloat(targetFrequencyData.getTotalWeeks());
                // Total weeks are rounded up, e.g. "4.3" becomes 5.0, so a part week counts as a
                // whole target week.
                targetValue=new Float(Math.ceil(targetValue));
                currentValue=Float.parseFloat(targetFrequencyData.getAchievementWeeks());
                break;
        }
        if(dateProcess==null){
            dateProcess=new DateProcess();
        }
        // Frequency targets use the three-argument setTime and take the left days from getDayLeft;
        // the other items use getCountDays.
        if(targetItem.equals("Frequency")){
            dateProcess.setTime(targetEntity.getGOL_STR_DT(),targetEntity.getGOL_DAT_2(),true);
            builder.setLeftDays(dateProcess.getDayLeft());
            builder.setTotalDays(dateProcess.getTotalDayDiff());
            KLog.e("[dateProcess]["+dateProcess.toString()+"]");
        }
        else {
            dateProcess.setTime(targetEntity.getGOL_STR_DT(),targetEntity.getGOL_DAT_2());
            builder.setLeftDays(dateProcess.getCountDays());
            builder.setTotalDays(dateProcess.getTotalDayDiff());
        }
        KLog.e(builder.toString());
        KLog.e("[targetValue]["+targetValue+"]");
        KLog.e("[currentValue]["+currentValue+"]");
    }

    public void checkAchievement() {
        // Returns while a result is shown, so the builder is not replaced until a fragment
        // listener clears isAction.
        if(isAction) return;
        // Only statuses 1 and 3 choose a level; any other status goes straight to the publish and
        // halfway checks.
        switch (dateProcess.getStatus()){
            case 1:
                // frequency goals are only checked once half of the period has passed
                if(targetEntity.getGOL_ITM().equals("Frequency") && !dateProcess.isHalfTime()){
                    return;
                }
                // && binds tighter than ||, so this reads "not loss and current ≥ target, or loss
                // and target ≥ current". Example: a loss target of 60 with current 58 is met and
                // shows gold.
                if(!builder.isLoss()&&currentValue>=targetValue||builder.isLoss()&&targetValue>=currentValue){
                    builder.setAchievementLevelDrawable(setGold());
                }
                break;
            case 3:
                if(targetEntity.getGOL_ITM().equals("Frequency")){
                    builder.setTimeUp(true);
                    // The thresholds use the unrounded total weeks. With a total of "10", gold
                    // needs ceil(6.01) = 7 weeks and silver needs ceil(2.01) = 3, so 3 to 6 weeks
                    // give silver and fewer give good-try.
                    if(currentValue>=Math.ceil(Float.valueOf(targetFrequencyData.getTotalWeeks())*0.601F)){
                        builder.setAchievementLevelDrawable(setGold());
                    }
                    else if(currentValue>=Math.ceil(Float.valueOf(targetFrequencyData.getTotalWeeks())*0.201F)){
                        builder.setAchievementLevelDrawable(setSilver());
                    }
                    else{
                        builder.setAchievementLevelDrawable(setCopper());
                    }
                }
                else{
                    if(!builder.isLoss()&&currentValue>=targetValue||builder.isLoss()&&targetValue>=currentValue){
                        // A met target is ranked by its stored status: "O" gives gold, "K" gives
                        // silver, and any other status gives good-try.
                        switch (targetEntity.getGOL_STS()){
                            case "O":
                                builder.setAchievementLevelDrawable(setGold());
                                break;
                            case "K":
                                builder.setAchievementLevelDrawable(setSilver());
                                break;
                            default:
                                builder.setAchievementLevelDrawable(setCopper());
                                break;
                        }
                    }
                    else{
                        // A missed target with status "K" gets no level here, so ACHIEVE_LEVEL may
                        // stay at its default and nothing is published.
                        if(!targetEntity.getGOL_STS().equals("K")){
                            builder.setAchievementLevelDrawable(setTimeUp());
                        }
                    }
                }
                break;
        }
        // ACHIEVE_LEVEL keeps its value between calls, so once any level has been set, every later
        // call hands the builder to the fragment again.
        if(ACHIEVE_LEVEL==ACHIEVE_GOLD||ACHIEVE_LEVEL==ACHIEVE_SILVER||ACHIEVE_LEVEL==ACHIEVE_GOOD_TRY||ACHIEVE_LEVEL==ACHIEVE_TIME_UP) {
            fragment.setBuilder(builder);
            fragment.setTargetEndAction(targetEndAction);
            isAction =true;
        }
        // Runs even after a result was published and then overwrites its title, description and
        // drawable. A gold, silver or time-up result in this call has already set GOL_TAG to "1",
        // which skips this step.
        if(dateProcess.isHalfTime()){
            if(targetEntity.getGOL_TAG().equals("0")&&targetEntity.getGOL_STS().equals("O")){
                builder.setTitle(context.getResources().getString(R.string.Target_halfwayAchieved));
                builder.setDescription(context.getResources().getString(R.string.Target_GoalHalfwayTip));
                builder.setAchievementLevelDrawable(context.getResources().getDrawable(R.drawable.targe_calendar_btn));
                fragment.setBuilder(builder);
                isAction =true;
            }
        }
    }

    /**
     * Implemented by the lambda built in both constructors and handed to the fragment through
     * setTargetEndAction. The lambda switches the builder to good-try with sharing off and redraws
     * the fragment.
     */
    public interface TargetEndAction{
        void goodTry();
    }

}
