/*
 * Binds a RecyclerView list of past goal records, each shown as one card whose chart depends on
 * the record's goal item: a distance progress bar, a calorie ring, a dashboard gauge for weight or
 * body fat, or a weekly frequency chart. getItemViewType maps the GOL_ITM string to a view type
 * through TargetDataLoadingAction.getGoalItem, and onCreateViewHolder uses that type to inflate
 * the shared card plus one chart layout and to pick the matching holder subclass. onBindViewHolder
 * switches on the same GOL_ITM string, casts the holder back, fills the chart from the entity
 * (mostly through a TargetDataLoadingAction.Builder and a per-goal data object), then sets the
 * level badge and the end-time label. Each holder wires its tap and delete listeners once and
 * reads the entity stored at the latest bind, reporting it to TargetHistoryCallback with the
 * holder's current adapter position.
 */
package com.lornetra.circlefit.Fragment_Target.Target_History;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.TargetHistoryCallback;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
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
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.ViewHolder.TargetHistoryViewHolder;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetHistoryEntity;
import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tw.com.eldabex.DistanceProgressBarSimplify;
import tw.com.eldabex.FrequencyProgressChart;
import tw.com.eldabex.FrequencyProgressChartSimplify;

/**
 * The view type chosen in getItemViewType and the string case chosen in onBindViewHolder must
 * agree, because each bind case casts the holder to the subclass created for that type; a mismatch
 * throws ClassCastException.
 */
public class TargetHistoryRVAdapter extends RecyclerView.Adapter<TargetHistoryViewHolder> {

    /**
     * Used for every string, drawable and theme lookup during binding and in setLevel.
     */
    private Context mContext;
    private TargetHistoryCallback callback;
    /**
     * Held by reference, so remove() changes the caller's list as well. getItemCount treats null
     * as empty, but getItemViewType and onBindViewHolder index it directly.
     */
    private List<TargetHistoryEntity> historyEntityList;
    /**
     * 86,400 seconds times 1000 gives 86,400,000 ms; both factors are int and the product fits in
     * an int before it widens to long.
     */
    private static final long aDayInMilliSecond = 86400 * 1000;
    private SaveLog saveLog = new SaveLog(TargetHistoryRVAdapter.class.getSimpleName());
    /**
     * Parses GOL_STR_DT in year-month-day form; the fixed US locale keeps parsing independent of
     * the device locale.
     */
    private SimpleDateFormat simpleDateFormatYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Stores the context, the record list and the callback; the callback is later handed to each
     * holder on bind.
     */
    public TargetHistoryRVAdapter(final Context context, final List<TargetHistoryEntity> historyEntityList,
                                  final TargetHistoryCallback callback) {
        this.mContext = context;
        this.callback = callback;
        this.historyEntityList = historyEntityList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the record each time, so a record's card layout follows its
        // GOL_ITM string rather than its position.
        return TargetDataLoadingAction.getGoalItem(historyEntityList.get(position).getGOL_ITM());
    }

    /**
     * The position must be valid for the list or List.remove throws IndexOutOfBoundsException.
     * notifyItemRemoved lets RecyclerView shift later rows, and because holders read
     * getAdapterPosition at click time their reported positions stay current afterwards.
     */
    public void remove(int position) {
        historyEntityList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public TargetHistoryViewHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                                    final int viewType) {
        // Uses the parent's context so the inflated views pick up the RecyclerView's theme.
        final LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
        // Every type shares this card layout; the base holder finds the common parts such as the
        // delete view, the tap area and the level and time labels used in binding.
        final View view = li.inflate(R.layout.target_history_item_new, viewGroup, false);
        // Container that receives exactly one chart layout per card, chosen by view type below.
        final LinearLayout ll_chart = (LinearLayout)view.findViewById(R.id.ll_chart);

        // view types as returned by TargetDataLoadingAction.getGoalItem
        switch (viewType) {
            case TargetDataLoadingAction.TARGET_DISTANCE:
                // The chart is inflated with no parent, so its root layout attributes are dropped
                // and addView gives it the LinearLayout's default layout params.
                ll_chart.addView(li.inflate(R.layout.target_distance_simplify, null));
                return new DistanceViewHolder(view);

            case TargetDataLoadingAction.TARGET_CALORIES:
                ll_chart.addView(li.inflate(R.layout.target_calories_simplify, null));
                return new CaloriesViewHolder(view);

            // The frequency chart layout provides the frequencyProgressChart view that
            // FrequencyViewHolder looks up.
            case TargetDataLoadingAction.TARGET_FREQUENCY:
                ll_chart.addView(li.inflate(R.layout.target_frequency_simplify, null));
                return new FrequencyViewHolder(view);

            case TargetDataLoadingAction.TARGET_WEIGHT:
                ll_chart.addView(li.inflate(R.layout.target_weight_simplify, null));
                return new WeightViewHolder(view);

            // Body fat reuses the weight gauge layout and WeightViewHolder, so its bind case casts
            // to WeightViewHolder too.
            case TargetDataLoadingAction.TARGET_BODY_FAT:
                ll_chart.addView(li.inflate(R.layout.target_weight_simplify, null)); //share with weight
                return new WeightViewHolder(view);

            // Reached when getGoalItem returns none of the listed constants; the card then has no
            // chart and its holder is the plain base type.
            default:
                return new TargetHistoryViewHolder(view);
        }
    }

    /**
     * Works in three steps per card: fill the chart from the record, store the record and callback
     * in the holder for its click listeners, and set the level badge and end-time label. Because
     * holders are recycled, every value the card shows must be set here for each record.
     */
    @Override
    public void onBindViewHolder(final TargetHistoryViewHolder targetHistoryViewHolder,
                                 final int position) {
        // Read by position on every bind, so the shown card always reflects the list's current
        // entry at that index.
        final TargetHistoryEntity targetHistoryEntity = historyEntityList.get(position);
        // These calendars are created fresh per bind at the current moment in the US locale.
        Calendar endTime = Calendar.getInstance(Locale.US);
        Calendar startTime = Calendar.getInstance(Locale.US);
        Calendar todayCal = Calendar.getInstance(Locale.US);
        // Only the weight and body fat cases add to this list, each adding a single entry before
        // handing it to the gauge.
        List<HighlightCR> list = new ArrayList<>();
        TargetDataLoadingAction.getGoalItem(targetHistoryEntity.getGOL_ITM());
        // The string values here must match what getGoalItem maps to the view types used in
        // onCreateViewHolder. A GOL_ITM matching no case binds nothing, so a recycled holder keeps
        // the previous record's content.
        switch (targetHistoryEntity.getGOL_ITM()) {
            case "Distance":
                // The builder carries the record and its GOL_RST result; TargetDistanceData
                // derives the target value, current value and unit the bar shows.
                TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
                builder.setTargetEntity(targetHistoryEntity);
                builder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                TargetDistanceData distanceData = new TargetDistanceData(builder);

                final DistanceViewHolder distanceViewHolder = (DistanceViewHolder) targetHistoryViewHolder;
                TargetDataLoadingAction.getGoalItem(targetHistoryEntity.getGOL_ITM());

                distanceViewHolder.title_type.setText(mContext.getResources().getString(R.string.TargetDistance_title));
                // Stores the record and callback so the listeners wired in the holder constructor
                // act on this record.
                distanceViewHolder.setOnClickListener(targetHistoryEntity, callback);

                try {
                    startTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.add(Calendar.DAY_OF_MONTH, (int) Float.parseFloat(targetHistoryEntity.getGOL_DAT_2()));
                    long day = 0;
                    if(todayCal.getTimeInMillis() - startTime.getTimeInMillis() > 0) {
                        if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() >= aDayInMilliSecond || endTime.getTimeInMillis() - todayCal.getTimeInMillis() <= 0) {
                            if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() > 0)
                                day = (endTime.getTimeInMillis() - todayCal.getTimeInMillis()) / aDayInMilliSecond;
                        }
                    }
                    else
                    {
                        day = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) / aDayInMilliSecond;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                float coupValue = Float.parseFloat(targetHistoryEntity.getGOL_RST().equals("") ? "0" :targetHistoryEntity.getGOL_RST());
                float coupTarget = Float.parseFloat(targetHistoryEntity.getGOL_DAT_1());
                if (coupValue > coupTarget) coupValue = coupTarget;

                float percentage1 = 0;
                if (coupTarget != 0 && coupValue <= coupTarget) {
                    percentage1 = coupValue / coupTarget;
                }

                int percentage2 = (int) (percentage1 * 100);

                float weight = Float.parseFloat(!targetHistoryEntity.getGOL_RST().equals("") ? targetHistoryEntity.getGOL_RST() : "0");
                float target = Float.parseFloat(targetHistoryEntity.getGOL_DAT_1());

                // The bar receives target, current value and unit from TargetDistanceData, not the
                // raw record strings.
                distanceViewHolder.progressBarSimplify.setValue(distanceData.getTargetValue(), distanceData.getCurrentValue(), distanceData.getUnit());

                // GOL_CLS_LVL must not be null, since setLevel switches on it and a null String
                // switch throws NullPointerException.
                setLevel(distanceViewHolder.img_level, distanceViewHolder.tv_level, targetHistoryEntity.getGOL_CLS_LVL());
                try {
                    // END_TIM is parsed by CalendarUtils and reformatted by UICalendarUtils; if
                    // parsing fails the stack trace is printed and tv_time keeps whatever text it
                    // already had.
                    String gol_str_dt = UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(targetHistoryEntity.getEND_TIM()));
                    ((DistanceViewHolder) targetHistoryViewHolder).tv_time.setText(gol_str_dt);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "Calories":
                // Calories draws its ring and numbers straight from the record's strings, without
                // a per-goal data object.
                CaloriesViewHolder caloriesViewHolder = (CaloriesViewHolder) targetHistoryViewHolder;
                caloriesViewHolder.title_type.setText(mContext.getResources().getString(R.string.TargetCalories_title));
                // Target and achieved calories both go through FormatUtils.ValueFormat before
                // display.
                caloriesViewHolder.target_cal.setText(FormatUtils.ValueFormat(targetHistoryEntity.getGOL_DAT_1(), 0));
                caloriesViewHolder.current_cal.setText(FormatUtils.ValueFormat(targetHistoryEntity.getGOL_RST(), 0));
                caloriesViewHolder.setOnClickListener(targetHistoryEntity, callback);

                try {
                    startTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.add(Calendar.DAY_OF_MONTH, (int) Float.parseFloat(targetHistoryEntity.getGOL_DAT_2()));
                    long day = 0;
                    if(todayCal.getTimeInMillis() - startTime.getTimeInMillis() > 0) {
                        if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() >= aDayInMilliSecond || endTime.getTimeInMillis() - todayCal.getTimeInMillis() <= 0) {
                            if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() > 0)
                                day = (endTime.getTimeInMillis() - todayCal.getTimeInMillis()) / aDayInMilliSecond;
                        }
                    }
                    else
                    {
                        day = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) / aDayInMilliSecond;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // An empty GOL_RST counts as 0 achieved; any other value must parse as a float or
                // binding throws NumberFormatException.
                float value = Float.parseFloat(targetHistoryEntity.getGOL_RST().equals("") ? "0" : targetHistoryEntity.getGOL_RST());
                // GOL_DAT_1 holds the calorie target and must be a parseable number.
                float target1 = Float.parseFloat(targetHistoryEntity.getGOL_DAT_1());
                // Clamps the result to the target so the ring never passes full; with value 700
                // and target 600 the value becomes 600.
                if (value > target1) value = target1;

                float a_coup = 0;
                // A zero target leaves the fraction at 0 instead of dividing by zero. With value
                // 450 and target 600 the fraction is 0.75, so the ring below gets 75; with the
                // clamped 600 over 600 it gets 100.
                if (target1 != 0 && value <= target1) {
                    a_coup = value / target1;
                }

                int percent = (int) (a_coup * 100);

                if (percent > 100) {
                    a_coup = 1;
                }
                // Sets the holder's ring to a 0..100 integer.
                caloriesViewHolder.RoundProgressBar.setProgress((int) (a_coup * 100));

                setLevel(caloriesViewHolder.img_level, caloriesViewHolder.tv_level, targetHistoryEntity.getGOL_CLS_LVL());

                try {
                    String gol_str_dt = UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(targetHistoryEntity.getEND_TIM()));
                    ((CaloriesViewHolder) targetHistoryViewHolder).tv_time.setText(gol_str_dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "Target Weight":
                // Same builder pattern as distance; TargetWeightData supplies the unit and the
                // gauge's min, max and current value as strings.
                TargetDataLoadingAction.Builder weightBuilder = new TargetDataLoadingAction.Builder();
                weightBuilder.setTargetEntity(targetHistoryEntity);
                weightBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                TargetWeightData targetWeightData = new TargetWeightData(weightBuilder);

                // Weight and body fat rows share this holder class, so a holder can move between
                // the two kinds of record.
                final WeightViewHolder weightViewHolder = (WeightViewHolder) targetHistoryViewHolder;
                weightViewHolder.title_type.setText(mContext.getResources().getString(R.string.TargetWeight_title));
                weightViewHolder.setOnClickListener(targetHistoryEntity, callback);

                try {
                    startTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.add(Calendar.DAY_OF_MONTH, (int) Float.parseFloat(targetHistoryEntity.getGOL_DAT_2()));
                    long day = 0;
                    if(todayCal.getTimeInMillis() - startTime.getTimeInMillis() > 0) {
                        if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() >= aDayInMilliSecond || endTime.getTimeInMillis() - todayCal.getTimeInMillis() <= 0) {
                            if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() > 0)
                                day = (endTime.getTimeInMillis() - todayCal.getTimeInMillis()) / aDayInMilliSecond;
                        }
                    }
                    else
                    {
                        day = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) / aDayInMilliSecond;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The highlight entry uses the same 200 and 140 that are passed below as the
                // gauge's start and sweep angles.
                list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
                weightViewHolder.dashboardView.setStripeHighlightColorAndRange(list);

                // Every gauge property is set on each bind, so nothing carries over from the
                // previous record the recycled holder showed.
                weightViewHolder.dashboardView.setArcColor(Color.RED);
                weightViewHolder.dashboardView.setTextColor(Color.parseColor("#0072d8"));
                weightViewHolder.dashboardView.setMeasureTextSize(10);
                weightViewHolder.dashboardView.setHeaderRadius(10);
                weightViewHolder.dashboardView.setPointerRadius(50);
                weightViewHolder.dashboardView.setCircleRadius(5);
                weightViewHolder.dashboardView.setStartAngle(200);
                weightViewHolder.dashboardView.setSweepAngle(140);
                weightViewHolder.dashboardView.setBigSliceCount(2);
                // The unit text comes from TargetWeightData, not from the record.
                weightViewHolder.dashboardView.setShowValue(true, targetWeightData.getUnit());
                weightViewHolder.dashboardView.setAnimEnable(false);
                weightViewHolder.dashboardView.setSliceCountInOneBigSlice(10);
                weightViewHolder.dashboardView.setRadius(70);
                // Max and min arrive as strings and must parse as floats.
                weightViewHolder.dashboardView.setMaxValue(Float.parseFloat(targetWeightData.getMaxValue()));
                weightViewHolder.dashboardView.setMinValue(Float.parseFloat(targetWeightData.getMinValue()));
                // Logs the derived current value next to the raw GOL_RST so the two can be
                // compared.
                KLog.e("[targetWeightData.getUICurrentValue][" + targetWeightData.getUICurrentValue() + "]");
                KLog.e("[targetHistoryEntity.getGOL_RST()][" + targetHistoryEntity.getGOL_RST() + "]");
                // The needle value is the data object's UI current value, not the raw GOL_RST.
                weightViewHolder.dashboardView.setRealTimeValue(Float.parseFloat(targetWeightData.getUICurrentValue()));

                // Reads the range and value back from the gauge after they were set, for logging.
                KLog.e("[getMaxValue][" + weightViewHolder.dashboardView.getMaxValue() + "]");
                KLog.e("[getMinValue][" + weightViewHolder.dashboardView.getMinValue() + "]");
                KLog.e("[getRealTimeValue][" + weightViewHolder.dashboardView.getRealTimeValue() + "]");

                setLevel(weightViewHolder.img_level, weightViewHolder.tv_level, targetHistoryEntity.getGOL_CLS_LVL());
                try {
                    String gol_str_dt = UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(targetHistoryEntity.getEND_TIM()));
                    ((WeightViewHolder) targetHistoryViewHolder).tv_time.setText(gol_str_dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "Target Body Fat":
                // Same flow as the weight case, with TargetBodyFatData supplying the unit, range
                // and current value.
                TargetDataLoadingAction.Builder b_fat_builder = new TargetDataLoadingAction.Builder();
                b_fat_builder.setTargetEntity(targetHistoryEntity);
                b_fat_builder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                TargetBodyFatData bodyFatData = new TargetBodyFatData(b_fat_builder);

                final WeightViewHolder bodyFatViewHolder = (WeightViewHolder) targetHistoryViewHolder;
                // Only the title distinguishes a body fat card from a weight card, apart from the
                // data object's values.
                bodyFatViewHolder.title_type.setText(mContext.getResources().getString(R.string.Body_bodyFat));
                bodyFatViewHolder.setOnClickListener(targetHistoryEntity, callback);

                try {
                    startTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.setTime(simpleDateFormatYMD.parse(targetHistoryEntity.getGOL_STR_DT()));
                    endTime.add(Calendar.DAY_OF_MONTH, (int) Float.parseFloat(targetHistoryEntity.getGOL_DAT_2()));
                    long day = 0;
                    if(todayCal.getTimeInMillis() - startTime.getTimeInMillis() > 0) {
                        if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() >= aDayInMilliSecond || endTime.getTimeInMillis() - todayCal.getTimeInMillis() <= 0) {
                            if(endTime.getTimeInMillis() - todayCal.getTimeInMillis() > 0)
                                day = (endTime.getTimeInMillis() - todayCal.getTimeInMillis()) / aDayInMilliSecond;
                        }
                    }
                    else
                    {
                        day = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) / aDayInMilliSecond;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Gauge setup mirrors the weight case value for value; only the order of the
                // circle and pointer radius calls differs.
                list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
                bodyFatViewHolder.dashboardView.setStripeHighlightColorAndRange(list);

                bodyFatViewHolder.dashboardView.setArcColor(Color.RED);
                bodyFatViewHolder.dashboardView.setTextColor(Color.parseColor("#0072d8"));
                bodyFatViewHolder.dashboardView.setMeasureTextSize(10);
                bodyFatViewHolder.dashboardView.setHeaderRadius(10);
                bodyFatViewHolder.dashboardView.setCircleRadius(5);
                bodyFatViewHolder.dashboardView.setPointerRadius(50);
                bodyFatViewHolder.dashboardView.setStartAngle(200);
                bodyFatViewHolder.dashboardView.setSweepAngle(140);
                bodyFatViewHolder.dashboardView.setBigSliceCount(2);
                bodyFatViewHolder.dashboardView.setShowValue(true, bodyFatData.getUnit());
                bodyFatViewHolder.dashboardView.setAnimEnable(false);
                bodyFatViewHolder.dashboardView.setSliceCountInOneBigSlice(10);
                bodyFatViewHolder.dashboardView.setRadius(70);

                bodyFatViewHolder.dashboardView.setMaxValue(Float.parseFloat(bodyFatData.getMaxValue()));
                bodyFatViewHolder.dashboardView.setMinValue(Float.parseFloat(bodyFatData.getMinValue()));

                // Range is set from the data object first, then the needle value, both parsed from
                // its strings.
                bodyFatViewHolder.dashboardView.setRealTimeValue(Float.parseFloat(bodyFatData.getUICurrentValue()));

                setLevel(bodyFatViewHolder.img_level, bodyFatViewHolder.tv_level, targetHistoryEntity.getGOL_CLS_LVL());
                try {
                    String gol_str_dt = UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(targetHistoryEntity.getEND_TIM()));
                    ((WeightViewHolder) targetHistoryViewHolder).tv_time.setText(gol_str_dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "Frequency":
                // The frequency card stores the record for its listeners first, then builds its
                // chart from the database rows and the record.
                FrequencyViewHolder frequencyViewHolder = (FrequencyViewHolder) targetHistoryViewHolder;
                frequencyViewHolder.setOnClickListener(targetHistoryEntity, callback);
                frequencyViewHolder.title_type.setText(mContext.getResources().getString(R.string.Target_addWorkoutFrequency));

                TargetDataLoadingAction.Builder frequencyDataBuilder = new TargetDataLoadingAction.Builder();
                // Loads every stored target-frequency row from the database on each bind of a
                // frequency card, and passes them with the record into TargetFrequencyData.
                frequencyDataBuilder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
                frequencyDataBuilder.setTargetEntity(targetHistoryEntity);
                TargetFrequencyData frequencyData = new TargetFrequencyData(frequencyDataBuilder);

                // Collects max, min, message and current value; the chart reads them when the
                // builder is handed over below.
                FrequencyProgressChart.Builder frequencyProgressChartBuilder = new FrequencyProgressChart.Builder();
                String message = "";
                // GOL_RST comes in two forms: a single number, or comma-separated fields; the
                // branches below handle each.
                if (!targetHistoryEntity.getGOL_RST().contains(",")) {
                    frequencyDataBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                    // A count of 0 or 1 turns the English "Weeks" in the message into "Week"; with
                    // GOL_RST "1" the message reads in the singular. Text with no "Weeks" in it is
                    // left as is.
                    if (targetHistoryEntity.getGOL_RST().equals("0") || targetHistoryEntity.getGOL_RST().equals("1")) {
                        // Only this single-number form puts the weeks unit line above the achieved
                        // text.
                        message = mContext.getResources().getString(R.string.Unit_weeks) + "\n" +
                                mContext.getResources().getString(R.string.Target_historyAchieved);
                        message = message.replace("Weeks", "Week");
                    } else {
                        message = mContext.getResources().getString(R.string.Unit_weeks) + "\n" +
                                mContext.getResources().getString(R.string.Target_historyAchieved);
                    }
                    // Range runs from the data object's minimum to its total weeks, and the
                    // current value is GOL_RST itself, so it must be a parseable number.
                    frequencyProgressChartBuilder.setMax(Float.parseFloat(frequencyData.getTotalWeeks()))
                            .setMin(Float.parseFloat(frequencyData.getMinValue()))
                            .setMessage(message)
                            .setCurrentValue(Float.parseFloat(targetHistoryEntity.getGOL_RST()));
                        frequencyDataBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                } else {
                    // Splits the result into its comma-separated fields; how many there are picks
                    // the branch below.
                    String[] gol_rst = targetHistoryEntity.getGOL_RST().split(",");
                    // With fewer than three fields the chart's current value is the data object's
                    // achievement weeks rather than a field of GOL_RST.
                    if (gol_rst.length < 3) {
                        frequencyDataBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                        if (targetHistoryEntity.getGOL_RST().equals("0") || targetHistoryEntity.getGOL_RST().equals("1")) {
                            message = mContext.getResources().getString(R.string.Target_historyAchieved);
                            message = message.replace("Weeks", "Week");
                        } else {
                            message = mContext.getResources().getString(R.string.Target_historyAchieved);
                        }
                        frequencyProgressChartBuilder.setMax(Float.parseFloat(frequencyData.getTotalWeeks()))
                                .setMin(Float.parseFloat(frequencyData.getMinValue()))
                                .setMessage(message)
                                .setCurrentValue(Float.parseFloat(frequencyData.getAchievementWeeks()));
                        frequencyDataBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                    }
                    else {
                        // With three or more fields the third field is the count that decides
                        // between "Week" and "Weeks", after FormatUtils.ValueFormat formats it.
                        if (FormatUtils.ValueFormat(gol_rst[2], 0).equals("0") || FormatUtils.ValueFormat(gol_rst[2], 0).equals("1")) {
                            message = mContext.getResources().getString(R.string.Target_historyAchieved);
                            message = message.replace("Weeks", "Week");
                        } else {
                            message = mContext.getResources().getString(R.string.Target_historyAchieved);
                        }

                        // Hands the third field to the builder before the chart values are read
                        // from the data object.
                        frequencyDataBuilder.setCurrentValue(gol_rst[2]);
                        frequencyProgressChartBuilder.setMax(Float.parseFloat(frequencyData.getTotalWeeks()))
                                .setMin(Float.parseFloat(frequencyData.getMinValue()))
                                .setMessage(message)
                                .setCurrentValue(Float.parseFloat(frequencyData.getAchievementWeeks()));
                        frequencyDataBuilder.setCurrentValue(targetHistoryEntity.getGOL_RST());
                    }
                }
                // Applies the collected max, min, message and current value to the chart in one
                // call.
                frequencyViewHolder.frequencyProgressChart.setBuilder(frequencyProgressChartBuilder);
                setLevel(frequencyViewHolder.img_level, frequencyViewHolder.tv_level, targetHistoryEntity.getGOL_CLS_LVL());

                try {
                    String gol_str_dt = UICalendarUtils.getMDDYYYY_slash(CalendarUtils.getDate(targetHistoryEntity.getEND_TIM()));
                    ((FrequencyViewHolder) targetHistoryViewHolder).tv_time.setText(gol_str_dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Logs the final message for the frequency card.
                Log.e("TAG", "FREQUENCY: " + message);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return historyEntityList == null ? 0 : historyEntityList.size();
    }

    /**
     * Maps the level string to a badge icon, label and colour: "1" gives the golden star with the
     * super label, "2" the silver star with the great label, and any other value, including an
     * empty string, the thumb icon with the good-try label. The string must not be null.
     */
    private void setLevel(ImageView imageView,TextView textView,String level)
    {
        // The theme-taking getDrawable overload exists from API 21; older versions use the
        // one-argument form, and both branches pick the same icons, labels and colours.
        if(Build.VERSION.SDK_INT >= 21) {
            switch (level) {
                case "1":
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_goldenstar, mContext.getTheme()));
                    textView.setText(R.string.Target_historySuper);
                    textView.setTextColor(Color.parseColor("#F9AB29"));
                    break;
                case "2":
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_slivestar, mContext.getTheme()));
                    textView.setText(R.string.Target_historyGreat);
                    textView.setTextColor(Color.parseColor("#FB8647"));
                    break;
                default:
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_thumb, mContext.getTheme()));
                    textView.setText(R.string.Target_GoalGoodTry);
                    textView.setTextColor(Color.parseColor("#42D9D3"));
                    break;
            }
        }
        else
        {
            switch (level) {
                case "1":
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_goldenstar));
                    textView.setText(R.string.Target_historySuper);
                    textView.setTextColor(Color.parseColor("#F9AB29"));
                    break;
                case "2":
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_slivestar));
                    textView.setText(R.string.Target_historyGreat);
                    textView.setTextColor(Color.parseColor("#FB8647"));
                    break;
                default:
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_target_archive_thumb));
                    textView.setText(R.string.Target_GoalGoodTry);
                    textView.setTextColor(Color.parseColor("#42D9D3"));
                    break;
            }
        }
    }

    /**
     * Holds the simplified distance bar. Like the other holders, it wires its listeners once in
     * the constructor and gets its record and callback at each bind through setOnClickListener.
     */
    protected static class DistanceViewHolder extends TargetHistoryViewHolder {

        private DistanceProgressBarSimplify progressBarSimplify;
        private TargetHistoryCallback callback;
        private TargetHistoryEntity targetHistoryEntity;

        public DistanceViewHolder(final View itemView) {
            super(itemView);
            progressBarSimplify = (DistanceProgressBarSimplify) itemView.findViewById(R.id.distanceProgressBarSimplify);
            // A tap on the card asks the callback for the record's detail. The null checks ignore
            // taps before the first bind, and getAdapterPosition is read at click time, so it can
            // be RecyclerView.NO_POSITION during a layout change.
            prl.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.detail(targetHistoryEntity, getAdapterPosition());
                }
            });

            // The delete view reports the bound record and its current position; removing it from
            // the list is left to the callback.
            tv_delete.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.delete(targetHistoryEntity, getAdapterPosition());
                }
            });
        }

        /**
         * Called on every bind, so the listeners always act on the record the card shows now, not
         * the one it showed before recycling.
         */
        public void setOnClickListener(final TargetHistoryEntity targetHistoryEntity,
                                       final TargetHistoryCallback callback) {
            this.callback = callback;
            this.targetHistoryEntity = targetHistoryEntity;
        }
    }

    /**
     * Holds the calorie ring and its text fields; binding sets only the target, current value and
     * ring, and leaves the other looked-up views as the layout defines them.
     */
    protected static class CaloriesViewHolder extends TargetHistoryViewHolder {

        public TextView target_cal, unit_target_cal;
        public RoundProgressBar RoundProgressBar;
        public LinearLayout calories_progress;
        public TextView current_cal, unit_current_cal;
        public LinearLayout distance_progress_value;
        private TargetHistoryCallback callback;
        private TargetHistoryEntity targetHistoryEntity;

        public CaloriesViewHolder(final View itemView) {
            super(itemView);
            target_cal = (TextView) itemView.findViewById(R.id.target_cal);
            unit_target_cal = (TextView) itemView.findViewById(R.id.unit_target_cal);
            RoundProgressBar = (RoundProgressBar) itemView.findViewById(R.id.RoundProgressBar);
            calories_progress = (LinearLayout) itemView.findViewById(R.id.calories_progress);
            current_cal = (TextView) itemView.findViewById(R.id.current_cal);
            unit_current_cal = (TextView) itemView.findViewById(R.id.unit_current_cal);

            distance_progress_value = (LinearLayout) itemView.findViewById(R.id.distance_progress_value);

            prl.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.detail(targetHistoryEntity, getAdapterPosition());
                }
            });

            tv_delete.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.delete(targetHistoryEntity, getAdapterPosition());
                }
            });
        }

        public void setOnClickListener(final TargetHistoryEntity targetHistoryEntity,
                                       final TargetHistoryCallback callback) {
            this.callback = callback;
            this.targetHistoryEntity = targetHistoryEntity;
        }
    }

    /**
     * Serves both weight and body fat cards, since both inflate the same gauge layout.
     */
    protected static class WeightViewHolder extends TargetHistoryViewHolder {

        public DashboardView dashboardView;
        private TargetHistoryCallback callback;
        private TargetHistoryEntity targetHistoryEntity;

        public WeightViewHolder(final View itemView) {
            super(itemView);
            dashboardView = (DashboardView) itemView.findViewById(R.id.dashboardView);

            prl.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.detail(targetHistoryEntity, getAdapterPosition());
                }
            });

            tv_delete.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.delete(targetHistoryEntity, getAdapterPosition());
                }
            });
        }

        public void setOnClickListener(final TargetHistoryEntity targetHistoryEntity,
                                       final TargetHistoryCallback callback) {
            this.callback = callback;
            this.targetHistoryEntity = targetHistoryEntity;
        }
    }

    /**
     * Holds the simplified frequency chart, whose field is package-private while the other
     * holders' chart fields are private or public.
     */
    protected static class FrequencyViewHolder extends TargetHistoryViewHolder {

        FrequencyProgressChartSimplify frequencyProgressChart;
        private TargetHistoryCallback callback;
        private TargetHistoryEntity targetHistoryEntity;

        public FrequencyViewHolder(final View itemView) {
            super(itemView);
            frequencyProgressChart = (FrequencyProgressChartSimplify) itemView.findViewById(R.id.frequencyProgressChart);

            prl.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.detail(targetHistoryEntity, getAdapterPosition());
                }
            });

            tv_delete.setOnClickListener((view) -> {
                if (callback != null && targetHistoryEntity != null) {
                    callback.delete(targetHistoryEntity, getAdapterPosition());
                }
            });
        }

        public void setOnClickListener(final TargetHistoryEntity targetHistoryEntity,
                                       final TargetHistoryCallback callback) {
            this.callback = callback;
            this.targetHistoryEntity = targetHistoryEntity;
        }
    }


}
