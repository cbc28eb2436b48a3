/*
 * Shows one body-composition measure, chosen by a type string, as a segmented progress bar for the
 * first history row and a line chart of all stored rows for that type. The type arrives in the
 * argument bundle, and onCreate loads the matching history rows from the database. onCreateView
 * then fills the bar, unit labels and explanatory text before setBodyDetail configures the chart
 * and getLineData builds its points. The history list and the per-measure helper objects created
 * in onCreateView's switch are shared by these steps, so that switch must run before the chart is
 * built. The nested BodyFatStd supplies sex- and age-dependent body-fat thresholds, and the
 * formatters turn chart coordinates back into dates and rounded numbers.
 */
package com.lornetra.circlefit.Fragment_Body;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lornetra.circlefit.Fragment_Body.Body_History.BodyHistoryActivity;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.BodyHistoryEntity;
import com.lornetra.circlefit.entity.BodyHistoryEntityDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import tw.com.eldabex.BodyDetailProgressBar;

public class BodyDetailFragment extends Fragment {
    private static final String TAG = BodyDetailFragment.class.getSimpleName();
    /**
     * These labels become the progress bar's segment captions: HEALTH and OBESE for the visceral
     * fat page, UNDER, HEALTH and OVER for the obesity-degree page.
     */
    private static final String OBESE = "Obese";
    private static final String HEALTH = "Health";
    private static final String UNDER = "Under";
    private static final String OVER = "Over";
    /**
     * Stays empty until onCreate reads "BUNDLE_TYPE", and an empty value makes onCreateView skip
     * inflation. The same string is matched against the RCOL column, selects the switch cases and
     * is passed on to the history screen.
     */
    private String currentTypeOfPage = "";
    /**
     * Kept so onCreateView can return the earlier view when the type is empty; before any
     * inflation it is null.
     */
    private View mainView;

    private LineChart lineChart;
    private BodyDetailProgressBar progressBar;
    /**
     * Each helper is created on demand by the onCreateView case for its measure and later read by
     * getLineData for unit and decimal places, so getLineData relies on onCreateView having run
     * for the same type. ITR_WAT and ECR_WAT both use intracellularWaterData.
     */
    private TargetBodyFatData bodyFatData;
    private BodyWeightData weightData;
    private BodyIntracellularWaterData intracellularWaterData;
    private BodyMineralsData mineralsData;
    private BodyProteinData proteinData;
    private BodyBoneMassData boneMassData;
    /**
     * Rows for this page's type, in the order the query returns them. Element 0 feeds the progress
     * bar, while the chart walks the list from its last element down to element 0.
     */
    List<BodyHistoryEntity> historyEntityList;

    //UI
    private ConstraintLayout rl_bodyHistory;
    private TextView textXTitle, textYTitle, tv_directions, title_directions;
    /**
     * A single static threshold table shared by every instance of this fragment, built once when
     * the class is initialised.
     */
    private static BodyFatStd bodyFatStd = new BodyFatStd();

    /**
     * Stores the type under "BUNDLE_TYPE", the key onCreate reads back. Because it travels in the
     * fragment arguments, the type is restored when the fragment is recreated.
     */
    public static BodyDetailFragment newInstance(String type) {
        BodyDetailFragment fragment = new BodyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TYPE", type);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the type stays empty, so the query below matches rows whose RCOL is
        // the empty string and onCreateView returns early.
        if (getArguments() != null) {
            currentTypeOfPage = getArguments().getString("BUNDLE_TYPE", "");
        }

        // The query has no ordering clause, so row order comes from the database; every later step
        // treats element 0 as the value to show on the bar.
        historyEntityList = DBManager.getInstance().getBodyHistoryEntityDao().queryBuilder().where(BodyHistoryEntityDao.Properties.RCOL.eq(currentTypeOfPage)).list();
    }

    public String getTitle() {
        return currentTypeOfPage;
    }

    @Override
    public void onResume() {
        // Asks the host to refresh its body fragment each time this page resumes; the cast
        // requires the host activity to be a MainPageActivity.
        super.onResume();
        ((MainPageActivity) getActivity()).refreshFragment("FRAGMENT_BODY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no type there is nothing to show, so no layout is inflated and whatever mainView
        // already holds is returned, which is null on a first call.
        if (EmptyUtils.isEmpty(currentTypeOfPage)) {
            return mainView;
        }
        mainView = inflater.inflate(R.layout.body_detail, container, false);
        initView(mainView);

        //sex, height and age from the user settings
        Boolean isMale = DBManager.getInstance().getSettingEntity().getUSR_SEX().equals("F") ? false : true;
        // An empty stored height becomes 0, which makes the weight range below negative because 0
        // − 80 = −80.
        float mHeight = EmptyUtils.isNotEmpty(DBManager.getInstance().getSettingEntity().getUSR_HIG()) ? Float.parseFloat(DBManager.getInstance().getSettingEntity().getUSR_HIG()) : 0f;
        // If the birth date cannot be turned into an age, the exception is printed and age stays
        // 0, which BodyFatStd maps to its age-10 row.
        int age = 0;
        try {
            age = CalendarUtils.getAge(DBManager.getInstance().getSettingEntity().getUSR_BIR());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared first because only some of the cases below set a description.
        progressBar.setDescription("");
        switch (currentTypeOfPage) {
            case "Weight":
                Double weightMax, weightMin;
                if (weightData == null) {
                    weightData = new BodyWeightData();
                }

                // With no history the value is blanked and the unit text is left as it was.
                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String currentValue = historyEntityList.get(0).getWeight();
                    progressBar.setValue(BodyWeightData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + weightData.getUnit());
                }

                // Range = factor × (height − 80), divided by 1.1 for the lower bound and
                // multiplied by 1.1 for the upper, with factor 0.7 for men and 0.6 for women. For
                // height 170 a man gets 0.7 × 90 = 63, so about 57.3 to 69.3; a woman gets 54, so
                // about 49.1 to 59.4.
                if (isMale) {
                    weightMin = 0.7 * (mHeight - 80f) / ((1.1));
                    weightMax = 0.7 * (mHeight - 80f) * ((1.1));
                } else {
                    weightMin = 0.6 * (mHeight - 80f) / ((1.1));
                    weightMax = 0.6 * (mHeight - 80f) * ((1.1));
                }

                // Both bounds pass through the same transform as the measured weight, so the range
                // and the value are shown in the same unit.
                progressBar.setDescription(getResources().getString(R.string.BodyChart_weightDescription) + " " + BodyWeightData.getTransformOfValue(weightMin.toString()) + "~" + BodyWeightData.getTransformOfValue(weightMax.toString()) + " " + weightData.getUnit());
                progressBar.setCenter();
                textXTitle.setText("(" + weightData.getUnit() + ")");
                break;
            case "WIT_HI_RAO":
                // The waist-hip ratio is shown with two decimals and no unit.
                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String waistHipRatio = historyEntityList.get(0).getWIT_HI_RAO();
                    progressBar.setValue(FormatUtils.ValueFormat(waistHipRatio, 2));

                }

                progressBar.setUnit("");
                textXTitle.setText("");

                progressBar.setCenter();
                progressBar.setDescription(getResources().getString(R.string.BodyChart_waistHipRatioDescription));
                break;
            case "OBY_DGE":
                // Three segments. The progress values used below, 16.60, 50 and 83.333, lie at or
                // near the midpoints of three equal thirds of 0–100.
                progressBar.setColorList(BodyDetailProgressBar.BLUE, BodyDetailProgressBar.GREEN, BodyDetailProgressBar.ORANGE);
                progressBar.setText(UNDER, HEALTH, OVER);
                Double OBY_DGE_FoodingMin = 90.0;
                Double OBY_DGE_FoodingMax = 110.0;

                if (historyEntityList.size() == 0) {
                    progressBar.setValue("");
                    progressBar.setProgress(0);
                } else {
                    String obe_value = historyEntityList.get(0).getOBY_DGE();
                    double progress = 0;
                    // Below 90 goes to the first segment, 90 up to but not including 110 to the
                    // middle, and 110 or more to the last; for example, 104 gives 50. The three
                    // tests cover every number, so the throw is reached only by a value that
                    // parses to NaN. A non-numeric string already fails in parseDouble with
                    // NumberFormatException.
                    if (Double.parseDouble(obe_value) < OBY_DGE_FoodingMin) {
                        progress = 16.60;
                    } else if (Double.parseDouble(obe_value) >= OBY_DGE_FoodingMin && Double.parseDouble(obe_value) < OBY_DGE_FoodingMax) {
                        progress = 50;
                    } else if (Double.parseDouble(obe_value) >= OBY_DGE_FoodingMax) {
                        progress = 83.333;
                    } else {
                        throw new Resources.NotFoundException(TAG + "OBY_DGE not correct range");
                    }

                    progressBar.setValue(FormatUtils.ValueFormat(obe_value, 0));
                    progressBar.setUnit(" %");
                    // The int cast truncates, so 16.60 becomes 16 and 83.333 becomes 83.
                    progressBar.setProgress((int) progress);
                }

                textXTitle.setText("(%)");
                break;
            case "VCL_FAT_RTG":
                // Two segments, whose midpoints are the 25 and 75 used below.
                progressBar.setColorList(BodyDetailProgressBar.GREEN, BodyDetailProgressBar.RED);
                progressBar.setText(HEALTH, OBESE);
                Double VCL_FAT_RTG = 8.0;

                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String visceralFatRating = historyEntityList.get(0).getVCL_FAT_RTG();
                    double progress = 0;

                    // Progress is reset to 0 before the new segment is chosen.
                    progressBar.setProgress(0);
                    // A rating of 8 or less falls in the first segment (25) and anything above 8
                    // in the second (75); for example, 9 gives 75. Only NaN can reach the throw.
                    if (Double.parseDouble(visceralFatRating) <= VCL_FAT_RTG) {
                        progress = 25.0;
                    } else if (Double.parseDouble(visceralFatRating) > VCL_FAT_RTG) {
                        progress = 75;
                    } else {
                        throw new Resources.NotFoundException(TAG + "OBY_DGE not correct range");
                    }

                    progressBar.setValue(BodyFatRatingData.getTransformOfValue(visceralFatRating));
                    progressBar.setProgress((int) progress);

                }

                progressBar.setUnit("");
                title_directions.setText(getResources().getString(R.string.BodyChart_visceralFatRatingTitleDescription));
                // Each ". " becomes ".\n", so every sentence of the explanation starts on its own
                // line.
                tv_directions.setText(getResources().getString(R.string.BodyChart_visceralFatRatingDescription).replace(". ", ".\n"));
                textXTitle.setText("");
                break;

            case "BDY_FAT":
                // Four segments, with midpoints 12.5, 37.5, 62.5 and 87.5.
                progressBar.setColorList(BodyDetailProgressBar.BLUE, BodyDetailProgressBar.GREEN, BodyDetailProgressBar.ORANGE, BodyDetailProgressBar.RED);
                progressBar.setText("Lean", "Ideal", "Average", "Above Average");

                if (bodyFatData == null)
                    bodyFatData = new TargetBodyFatData();
                if (historyEntityList.size() == 0) {
                    progressBar.setValue("");
                    progressBar.setProgress(0);
                } else {
                    // An empty stored value is replaced by "0" before parsing. It always lands in
                    // the first segment because every minimum in BodyFatStd is above 0.
                    String currentValue = historyEntityList.get(0).getBDY_FAT().isEmpty() ? "0" : historyEntityList.get(0).getBDY_FAT();
                    // All three thresholds come from the same BodyFatStd row, chosen by sex and
                    // age.
                    Double fatMin = bodyFatStd.getMin(isMale, age);
                    Double fatMedium = bodyFatStd.getMedium(isMale, age);
                    Double fatMax = bodyFatStd.getMax(isMale, age);
                    double progress = 0;

                    // The bands are below min, min up to medium, medium to max inclusive, and
                    // above max. A 30-year-old man uses {8, 20, 25}, so 22 falls in the third
                    // band, giving 62.5 and a bar value of 62. Only NaN reaches the throw.
                    if (Double.parseDouble(currentValue) < fatMin) progress = 12.5;
                    else if (Double.parseDouble(currentValue) >= fatMin && Double.parseDouble(currentValue) < fatMedium) progress = 37.5;
                    else if (Double.parseDouble(currentValue) >= fatMedium && Double.parseDouble(currentValue) <= fatMax) progress = 62.5;
                    else if (Double.parseDouble(currentValue) > fatMax) progress = 87.5;
                    else throw new Resources.NotFoundException(TAG + "BDY_FAT not correct range");

                    // Logs the age, value, thresholds and chosen progress at error level under the
                    // tag "BDY_FAT".
                    Log.e("BDY_FAT", "[years][" + age + "][currentValue][" + currentValue + "][min][" + fatMin + "][medium][" + fatMedium + "][max][" + fatMax + "][progress][" + progress + "]");

                    progressBar.setValue(TargetBodyFatData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + bodyFatData.getUnit());
                    progressBar.setProgress((int) progress);
                }

                title_directions.setText(getResources().getString(R.string.BodyChart_bodyFatTitleDescription));
                tv_directions.setText(getResources().getString(R.string.BodyChart_bodyFatDescription).replace(". ", ".\n"));
                textXTitle.setText("(" + bodyFatData.getUnit() + ")");
                break;

            case "TAL_BDY_WAT":
                Double TAL_BDY_WAT_MIN, TAL_BDY_WAT_MAX;

                // Both outer segments are red, marking values on either side of the healthy range.
                progressBar.setColorList(BodyDetailProgressBar.RED, BodyDetailProgressBar.GREEN, BodyDetailProgressBar.RED);
                progressBar.setText("Under", "Healthy", "Over");

                if (historyEntityList.size() == 0) {
                    progressBar.setValue("");
                    progressBar.setProgress(0);
                } else {
                    String currentValue = historyEntityList.get(0).getTAL_BDY_WAT();
                    double progress = 0;

                    // Men use 50–65 and women 45–60. Below the minimum goes to the first segment,
                    // from the minimum up to the maximum to the middle, and the maximum or more to
                    // the last; for example, a woman at 58 gets 50.
                    if (isMale) {
                        TAL_BDY_WAT_MIN = 50.0;
                        TAL_BDY_WAT_MAX = 65.0;
                    } else {
                        TAL_BDY_WAT_MIN = 45.0;
                        TAL_BDY_WAT_MAX = 60.0;
                    }

                    if (Double.parseDouble(currentValue) < TAL_BDY_WAT_MIN) progress = 16.60;
                    else if (Double.parseDouble(currentValue) >= TAL_BDY_WAT_MIN && Double.parseDouble(currentValue) < TAL_BDY_WAT_MAX) progress = 50.0;
                    else if (Double.parseDouble(currentValue) >= TAL_BDY_WAT_MAX) progress = 83.333;
                    else throw new Resources.NotFoundException(TAG + "TAL_BDY_WAT not correct range");

                    progressBar.setValue(BodyWaterData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" %");
                    progressBar.setProgress((int) progress);
                }

                title_directions.setText(getResources().getString(R.string.BodyChart_totalBodyWaterTitleDescription));
                tv_directions.setText(getResources().getString(R.string.BodyChart_totalBodyWaterDescription).replace(". ", ".\n"));
                textXTitle.setText("(%)");
                break;
            case "BON_MAS":
                if (boneMassData == null)
                    boneMassData = new BodyBoneMassData();

                // With no rows, only the base description text is shown.
                if (historyEntityList.size() == 0) {
                    progressBar.setValue("");
                    progressBar.setDescription(getResources().getString(R.string.BodyChart_boneMassDescription));
                } else {
                    String currentValue = historyEntityList.get(0).getBON_MAS();
                    String progress = "";
                    // The reference figure is chosen by the weight stored in the user settings,
                    // not by the history row. An empty stored weight counts as 0, the lowest band.
                    String storedWeight = DBManager.getInstance().getSettingEntity().getUSR_WEI();
                    Double weight = EmptyUtils.isNotEmpty(storedWeight) ? Double.parseDouble(storedWeight) : 0.0;
                    // Each else pairs with the nearest open if, so after the male chain the
                    // trailing else-if chain belongs to the female branch. Men: below 60 gives
                    // 2.5, 60 up to 75 gives 2.9, otherwise 3.2. Women: below 45 gives 1.8, 45 up
                    // to 60 gives 2.2, otherwise 2.5. For example, a man weighing 70 gets 2.9,
                    // shown in the same transform and unit as the measured value.
                    if (isMale)
                        if (weight < 60)
                            progress = BodyBoneMassData.getTransformOfValue("2.5") + " " + boneMassData.getUnit();
                        else if (weight >= 60 && weight < 75)
                            progress = BodyBoneMassData.getTransformOfValue("2.9") + " " + boneMassData.getUnit();
                        else
                            progress = BodyBoneMassData.getTransformOfValue("3.2") + " " + boneMassData.getUnit();
                    else if (weight < 45)
                        progress = BodyBoneMassData.getTransformOfValue("1.8") + " " + boneMassData.getUnit();
                    else if (weight >= 45 && weight < 60)
                        progress = BodyBoneMassData.getTransformOfValue("2.2") + " " + boneMassData.getUnit();
                    else
                        progress = BodyBoneMassData.getTransformOfValue("2.5") + " " + boneMassData.getUnit();

                    progressBar.setDescription(getResources().getString(R.string.BodyChart_boneMassDescription) + " " + progress);
                    progressBar.setValue(BodyBoneMassData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + boneMassData.getUnit());
                }

                progressBar.setCenter();
                textXTitle.setText("(" + boneMassData.getUnit() + ")");
                break;
            case "BMI":
                // The BMI bands are below 18.5, 18.5 up to 25, 25 to 30 inclusive, and above 30. A
                // BMI of 27.3 gives 62.5, shown as 62; exactly 30 still gives 62.
                double BMI_FoodingMin = 18.5, BMI_FoodingMax = 25, BMI_FoodingMore = 30;
                progressBar.setColorList(BodyDetailProgressBar.BLUE, BodyDetailProgressBar.GREEN, BodyDetailProgressBar.ORANGE, BodyDetailProgressBar.RED);
                progressBar.setText("Underweight", "Healthy", "Overweight", "Obese");
                if (historyEntityList.size() == 0) {
                    progressBar.setValue("");
                    progressBar.setProgress(0);
                } else {
                    String BMI = historyEntityList.get(0).getBMI();
                    double progress = 0;

                    if (Double.parseDouble(BMI) < BMI_FoodingMin) progress = 12.5;
                    else if (Double.parseDouble(BMI) >= BMI_FoodingMin && Double.parseDouble(BMI) < BMI_FoodingMax) progress = 37.5;
                    else if (Double.parseDouble(BMI) >= BMI_FoodingMax && Double.parseDouble(BMI) <= BMI_FoodingMore) progress = 62.5;
                    else if (Double.parseDouble(BMI) > BMI_FoodingMore) progress = 87.5;
                    else throw new Resources.NotFoundException(TAG + "BMI not correct range");

                    progressBar.setValue(FormatUtils.ValueFormat(BMI, 1));
                    progressBar.setProgress((int) progress);
                }

                progressBar.setUnit("");
                title_directions.setText(getResources().getString(R.string.BodyChart_BMITitleDescription));
                textXTitle.setText("");
                break;

            case "BMR":
                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    // BMR is shown rounded to a whole number, with the calorie unit string.
                    String BMR = historyEntityList.get(0).getBMR();

                    progressBar.setValue(FormatUtils.ValueFormat(BMR, 0));
                    progressBar.setUnit(" " + getResources().getString(R.string.Unit_cal));
                }

                progressBar.setCenter();
                textXTitle.setText("(" + getResources().getString(R.string.Unit_cal) + ")");
                break;

            case "ITR_WAT":
                if (intracellularWaterData == null)
                    intracellularWaterData = new BodyIntracellularWaterData();

                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String currentValue = historyEntityList.get(0).getITR_WAT();

                    progressBar.setValue(BodyIntracellularWaterData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + intracellularWaterData.getUnit());
                }

                progressBar.setCenter();
                textXTitle.setText("(" + intracellularWaterData.getUnit() + ")");
                break;
            // This case reuses the intracellular-water helper for both transform and unit, so the
            // two water pages format their values the same way.
            case "ECR_WAT":
                if (intracellularWaterData == null)
                    intracellularWaterData = new BodyIntracellularWaterData();

                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String currentValue = historyEntityList.get(0).getECR_WAT();

                    progressBar.setValue(BodyIntracellularWaterData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + intracellularWaterData.getUnit());
                }

                progressBar.setCenter();
                textXTitle.setText("(" + intracellularWaterData.getUnit() + ")");
                break;
            case "Protein":
                if (proteinData == null)
                    proteinData = new BodyProteinData();

                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String currentValue = historyEntityList.get(0).getProtein();

                    progressBar.setValue(BodyProteinData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + proteinData.getUnit());
                }

                progressBar.setCenter();
                textXTitle.setText("(" + proteinData.getUnit() + ")");
                break;
            case "Minerals":
                if (mineralsData == null)
                    mineralsData = new BodyMineralsData();

                if (historyEntityList.size() == 0) progressBar.setValue("");
                else {
                    String currentValue = historyEntityList.get(0).getMinerals();

                    progressBar.setValue(BodyMineralsData.getTransformOfValue(currentValue));
                    progressBar.setUnit(" " + mineralsData.getUnit());
                }

                progressBar.setCenter();
                textXTitle.setText("(" + mineralsData.getUnit() + ")");
                break;
            // An unknown type gets a blank bar and no units; the chart is still configured
            // afterwards.
            default:
                progressBar.setValue("");
                progressBar.setUnit("");
                textXTitle.setText("");

                progressBar.setCenter();
                progressBar.setDescription("");
                break;
        }

        // Runs after the switch because getLineData reads the helper objects the switch created.
        setBodyDetail();

        return mainView;
    }

    /**
     * Sets the chart's interaction, axes and fonts, then loads the data from getLineData. With no
     * history it stops right after setting the data, so the date formatter, scroll position and
     * axis spacing are applied only when rows exist.
     */
    private void setBodyDetail() {
        // All chart setup, including the axis title styling, is skipped when the layout gave no
        // chart view.
        if (lineChart != null) {
            lineChart.removeAllViews();
            // Highlighting and zooming are off and dragging is on, so the user can only scroll
            // sideways through the history.
            lineChart.setHighlightPerTapEnabled(false);
            lineChart.setHighlightPerDragEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setDescription(null);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setScaleEnabled(false);
            lineChart.setDragEnabled(true);

            textXTitle.setTextColor(Color.parseColor("#0072d8"));
            textXTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
            textXTitle.setTextSize(10);
            textXTitle.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            textYTitle.setText("");
            textYTitle.setTextColor(Color.parseColor("#0072d8"));
            textYTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
            textYTitle.setTextSize(10);
            textYTitle.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setAxisLineColor(Color.WHITE);
            lineChart.getXAxis().setAxisLineWidth(1.5f);
            // A granularity of 1 keeps x labels on whole numbers, which the date formatter needs
            // because it turns x into a list index by truncation.
            lineChart.getXAxis().setGranularity(1f);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getXAxis().setTextColor(Color.parseColor("#0072d8"));
            lineChart.getXAxis().setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));

            lineChart.getAxisRight().setEnabled(false);
            // Exactly four left-axis labels, forced to be evenly spaced from the minimum of 0 to
            // the maximum that getLineData sets.
            lineChart.getAxisLeft().setLabelCount(4, true);
            lineChart.getAxisLeft().setAxisMinimum(0f);
            lineChart.getAxisLeft().setAxisLineColor(Color.WHITE);
            lineChart.getAxisLeft().setGridColor(Color.WHITE);
            lineChart.getAxisLeft().setAxisLineWidth(1.5f);
            lineChart.getAxisLeft().setGridLineWidth(1.5f);
            lineChart.getAxisLeft().setSpaceTop(15f);
            lineChart.getAxisLeft().setTextColor(Color.parseColor("#0072d8"));
            lineChart.getAxisLeft().setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
            lineChart.getLegend().setEnabled(false);

            // getLineData also sets the left-axis maximum, and it returns null when there is no
            // history, leaving the chart without data.
            lineChart.setData(getLineData());

            // Called after setData because the chart computes its visible range from loaded data.
            // With more than five points, the rest is reached by dragging.
            lineChart.setVisibleXRangeMaximum(5); // show at most 5 values at once on the x-axis

            //history sets
            if (historyEntityList.size() == 0) return;
            // Entries run from x = 1 to x = entry count, so moving to the entry count scrolls to
            // the rightmost point, which is element 0 of the history list.
            lineChart.moveViewToX(lineChart.getLineData().getEntryCount());

            XAxis xAxis = lineChart.getXAxis();

            // The formatter gets its own reversed copy of the list so that x values map back to
            // the same rows getLineData plotted.
            xAxis.setValueFormatter(new XAxis_ValueFormatter(historyEntityList));
            xAxis.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            lineChart.getAxisLeft().setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            lineChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter());
            // Padding of 0.95 on both ends of the x range keeps the first and last points off the
            // chart edges.
            xAxis.setSpaceMax(0.95f);
            xAxis.setSpaceMin(0.95f);
            lineChart.getAxisLeft().setAxisMinimum(0);
        }
    }

    /**
     * Walks the history list from its last element to element 0, so x = 1 is the last row and x =
     * n is the first. It also sets the left-axis maximum and picks the decimal places used for the
     * point labels.
     */
    private LineData getLineData() {
        int position = 0;
        List<Entry> entries = new ArrayList<>();

        // With no history, the axis is capped at 3 and null is returned, so the chart holds no
        // data set.
        if (historyEntityList.size() == 0) {
            entries.add(new BarEntry(1, 0f));
            lineChart.getAxisLeft().setAxisMaximum(3f);
            return null;
        }
        // decimalPoint ends as the value set for the last row processed. Weight never sets it, so
        // it stays 1. ydata starts at 3 so the axis maximum never falls below its floor.
        int decimalPoint = 1;
        double ydata = 3.0;
        int xIndex = 0;

        // The type-to-position mapping is recomputed on every pass even though the type does not
        // change. Each value goes through the same transform as the bar, so chart and bar agree.
        for (int i = historyEntityList.size() - 1; i >= 0; i--) {
            float value = 0;
            switch (currentTypeOfPage) {
                case "Weight":
                    position = 0;
                    break;
                case "BMI":
                    position = 1;
                    break;
                case "BMR":
                    position = 2;
                    break;
                case "TAL_BDY_WAT":
                    position = 3;
                    break;
                case "VCL_FAT_RTG":
                    position = 4;
                    break;
                case "BDY_FAT":
                    position = 5;
                    break;
                case "OBY_DGE":
                    position = 6;
                    break;
                case "BON_MAS":
                    position = 7;
                    break;
                case "ITR_WAT":
                    position = 8;
                    break;
                case "ECR_WAT":
                    position = 9;
                    break;
                case "Protein":
                    position = 10;
                    break;
                case "Minerals":
                    position = 11;
                    break;
                case "WIT_HI_RAO":
                    position = 12;
                    break;
                // An unknown type maps to −1, and its value stays 0, so every point is plotted at
                // zero.
                default:
                    position = -1;
            }

            switch (position) {
                case 0: //"Weight"
                    value = Float.parseFloat(BodyWeightData.getTransformOfValue(historyEntityList.get(i).getWeight()));
                    break;
                case 1: //"BMI"
                    value = Float.parseFloat(FormatUtils.ValueFormat(historyEntityList.get(i).getBMI(), 1));
                    decimalPoint = 1;
                    break;
                case 2: //"BMR"
                    value = Float.parseFloat(FormatUtils.ValueFormat(historyEntityList.get(i).getBMR(), 0));
                    decimalPoint = 0;
                    break;
                case 3: //"TAL_BDY_WAT"
                    value = Float.parseFloat(BodyWaterData.getTransformOfValue(historyEntityList.get(i).getTAL_BDY_WAT()));
                    decimalPoint = 1;
                    break;
                case 4: //"VCL_FAT_RTG"
                    value = Float.parseFloat(BodyFatRatingData.getTransformOfValue(historyEntityList.get(i).getVCL_FAT_RTG()));
                    decimalPoint = 0;
                    break;
                case 5: //"BDY_FAT"
                    value = Float.parseFloat(TargetBodyFatData.getTransformOfValue(historyEntityList.get(i).getBDY_FAT().isEmpty() ? "0" : historyEntityList.get(i).getBDY_FAT()));
                    // bodyFatData, boneMassData, intracellularWaterData, proteinData and
                    // mineralsData are only created by onCreateView's case for the same type, so
                    // this method must run after that switch.
                    decimalPoint = bodyFatData.getDecimalPoint();
                    break;
                case 6: //"OBY_DGE"
                    value = Float.parseFloat(FormatUtils.ValueFormat(historyEntityList.get(i).getOBY_DGE(), 0));
                    decimalPoint = 0;
                    break;
                case 7: //"BON_MAS"
                    decimalPoint = boneMassData.getDecimalPoint();
                    value = Float.parseFloat(BodyBoneMassData.getTransformOfValue(historyEntityList.get(i).getBON_MAS()));
                    break;
                case 8: //"ITR_WAT"
                    decimalPoint = intracellularWaterData.getDecimalPoint();
                    value = Float.parseFloat(BodyIntracellularWaterData.getTransformOfValue(historyEntityList.get(i).getITR_WAT()));
                    break;
                case 9: //"ECR_WAT"
                    decimalPoint = intracellularWaterData.getDecimalPoint();
                    value = Float.parseFloat(BodyIntracellularWaterData.getTransformOfValue(historyEntityList.get(i).getECR_WAT()));
                    break;
                case 10: //"Protein"
                    decimalPoint = proteinData.getDecimalPoint();
                    value = Float.parseFloat(BodyProteinData.getTransformOfValue(historyEntityList.get(i).getProtein()));
                    break;
                case 11: //"Minerals"
                    decimalPoint = mineralsData.getDecimalPoint();
                    value = Float.parseFloat(BodyMineralsData.getTransformOfValue(historyEntityList.get(i).getMinerals()));
                    break;
                case 12: //"WIT_HI_RAO"
                    value = Float.parseFloat(FormatUtils.ValueFormat(historyEntityList.get(i).getWIT_HI_RAO(), 2));
                    decimalPoint = 2;
                    break;
                case -1:
                default:
                    break;
            }
            // Tracks the largest plotted value, never below the starting 3.
            ydata = Math.max(value, ydata);
            entries.add(new Entry(++xIndex, value));
        }
        // Axis max = round(ceil(max × 1.01)) × 1.1. For a largest value of 72.4: 73.124 rounds up
        // to 74, giving 81.4. When every value is at most 3, ceil(3.03) = 4 gives 4.4.
        ydata = ydata*1.01;
        ydata = Math.ceil(ydata);
        lineChart.getAxisLeft().setAxisMaximum(Math.round(ydata)*1.1f);
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        // The data set has a null label; the legend is disabled in setBodyDetail anyway.
        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setColor(Color.parseColor("#f16661"));
        lineDataSet.setCircleColor(Color.parseColor("#f16661"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1.5f);
        iLineDataSets.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSets);
        // Values are drawn beside each point, formatted with the decimalPoint chosen above through
        // MyValueFormatter.
        lineData.setDrawValues(true);

        lineData.setValueTextSize(10f);
        lineData.setValueFormatter(new MyValueFormatter(decimalPoint));
        lineData.setValueTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        return lineData;
    }

    class YAxis_ValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Blanks the zero label so the origin shows no number; every other label gets one
            // decimal place.
            if (value == 0) return "";
            else return FormatUtils.ValueFormat(value, 1);
        }
    }

    /**
     * Turns an x position on the chart back into the measurement date of the row plotted there.
     */
    class XAxis_ValueFormatter implements IAxisValueFormatter {

        private List<BodyHistoryEntity> historyEntityList = new ArrayList<>();

        /**
         * Copies the list in reverse, so element 0 of the copy is the last element of the
         * fragment's list, matching getLineData's x = 1.
         */
        public XAxis_ValueFormatter(List<BodyHistoryEntity> historyEntityList) {
            for (int i = historyEntityList.size() - 1; i >= 0; i--)
                this.historyEntityList.add(historyEntityList.get(i));
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            if (historyEntityList.size() == 0) return String.valueOf(value);

            Calendar calendar = Calendar.getInstance(Locale.US);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.US);
            String date = "0";

            // x = 1 maps to index 0, and a fractional x is truncated by the cast. An x of 0 or one
            // beyond the list returns "0".
            int index = (int) value - 1;
            if(value == 0) return "0";

            if (index >= historyEntityList.size() || index < 0)
                return "0";
            // MSR_DT is parsed with the pattern "yyyy-MM-dd H:mm:ss".
            String localDateTime = historyEntityList.get(index).getMSR_DT();
            // On a parse failure the error is printed and the calendar keeps the current time from
            // Calendar.getInstance, so the label shows today's date.
            try {
                calendar.setTime(sdf.parse(localDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Month and day without leading zeros, e.g. "3/7" for the seventh of March, in the
            // device locale.
            date = new SimpleDateFormat("M/d", Locale.getDefault()).format(calendar.getTime());

            return date;
        }
    }

    /**
     * Must run before onCreateView's switch, which writes into these views. Tapping the history
     * area opens BodyHistoryActivity with this page's type as the "BodyDetailType" extra.
     */
    private void initView(View mainView) {
        lineChart = mainView.findViewById(R.id.lineChart);
        progressBar = mainView.findViewById(R.id.progressBar);
        progressBar.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        tv_directions = mainView.findViewById(R.id.tv_directions);
        title_directions = mainView.findViewById(R.id.title_directions);
        rl_bodyHistory = mainView.findViewById(R.id.rl_bodyHistory);
        textXTitle = mainView.findViewById(R.id.text_x_title);
        textYTitle = mainView.findViewById(R.id.text_y_title);

        rl_bodyHistory.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BodyHistoryActivity.class);
            intent.putExtra("BodyDetailType", currentTypeOfPage);
            startActivity(intent);

        });
    }

    /**
     * Body-fat thresholds by sex and age. Each table row holds {min, medium, max}, and its
     * trailing comment gives the age key it is stored under.
     */
    public static class BodyFatStd {
        private static final Double[][] rangeMaleDetail = {
                {13.0, 23.0, 28.0},//10
                {13.0, 23.0, 28.0},//11
                {12.0, 23.0, 28.0},//12
                {12.0, 22.0, 27.0},//13
                {11.0, 21.0, 26.0},//14
                {10.0, 21.0, 25.0},//15
                {10.0, 20.0, 24.0},//16
                {10.0, 20.0, 24.0},//17
                {10.0, 20.0, 24.0},//18
                {9.0, 20.0, 24.0},//19
                {8.0, 20.0, 25.0},//20
                {11.0, 22.0, 28.0},//40
                {13.0, 25.0, 30.0}//60
        };
        private static final Double[][] rangeFemaleDetail = {
                {16.0, 28.0, 32.0},//10
                {16.0, 29.0, 33.0},//11
                {16.0, 29.0, 33.0},//12
                {16.0, 29.0, 33.0},//13
                {16.0, 30.0, 34.0},//14
                {16.0, 30.0, 34.0},//15
                {16.0, 30.0, 34.0},//16
                {16.0, 30.0, 35.0},//17
                {16.0, 30.0, 35.0},//18
                {18.0, 31.0, 36.0},//19
                {20.0, 32.0, 38.0},//20
                {22.0, 33.0, 39.0},//40
                {23.0, 35.0, 41.0}//60
        };
        /**
         * The only keys are 10 to 20, 40 and 60, so every getter must reduce an age to one of them
         * before calling get.
         */
        private HashMap<Integer, List<Double>> rangeMaleList = new HashMap<>();
        private HashMap<Integer, List<Double>> rangeFemaleList = new HashMap<>();

        public BodyFatStd() {
            rangeMaleList.put(10, Arrays.asList(rangeMaleDetail[0]));
            rangeMaleList.put(11, Arrays.asList(rangeMaleDetail[1]));
            rangeMaleList.put(12, Arrays.asList(rangeMaleDetail[2]));
            rangeMaleList.put(13, Arrays.asList(rangeMaleDetail[3]));
            rangeMaleList.put(14, Arrays.asList(rangeMaleDetail[4]));
            rangeMaleList.put(15, Arrays.asList(rangeMaleDetail[5]));
            rangeMaleList.put(16, Arrays.asList(rangeMaleDetail[6]));
            rangeMaleList.put(17, Arrays.asList(rangeMaleDetail[7]));
            rangeMaleList.put(18, Arrays.asList(rangeMaleDetail[8]));
            rangeMaleList.put(19, Arrays.asList(rangeMaleDetail[9]));
            rangeMaleList.put(20, Arrays.asList(rangeMaleDetail[10]));
            rangeMaleList.put(40, Arrays.asList(rangeMaleDetail[11]));
            rangeMaleList.put(60, Arrays.asList(rangeMaleDetail[12]));

            rangeFemaleList.put(10, Arrays.asList(rangeFemaleDetail[0]));
            rangeFemaleList.put(11, Arrays.asList(rangeFemaleDetail[1]));
            rangeFemaleList.put(12, Arrays.asList(rangeFemaleDetail[2]));
            rangeFemaleList.put(13, Arrays.asList(rangeFemaleDetail[3]));
            rangeFemaleList.put(14, Arrays.asList(rangeFemaleDetail[4]));
            rangeFemaleList.put(15, Arrays.asList(rangeFemaleDetail[5]));
            rangeFemaleList.put(16, Arrays.asList(rangeFemaleDetail[6]));
            rangeFemaleList.put(17, Arrays.asList(rangeFemaleDetail[7]));
            rangeFemaleList.put(18, Arrays.asList(rangeFemaleDetail[8]));
            rangeFemaleList.put(19, Arrays.asList(rangeFemaleDetail[9]));
            rangeFemaleList.put(20, Arrays.asList(rangeFemaleDetail[10]));
            rangeFemaleList.put(40, Arrays.asList(rangeFemaleDetail[11]));
            rangeFemaleList.put(60, Arrays.asList(rangeFemaleDetail[12]));
        }

        /**
         * Returns element 2 (max). Ages 20–39 use key 20, 40–59 use 40, 60 and over use 60, and
         * below 10 (including the 0 left by a failed age calculation) use 10; ages 10–19 use their
         * own row. A woman of 35 gets 38, a boy of 14 gets 26.
         */
        public double getMax(Boolean isMale, int age) {
            if (isMale) {
                if (age >= 20 && age < 40) return rangeMaleList.get(20).get(2);
                else if (age >= 40 && age < 60) return rangeMaleList.get(40).get(2);
                else if (age >= 60) return rangeMaleList.get(60).get(2);
                else if (age < 10) return rangeMaleList.get(10).get(2);
                else return rangeMaleList.get(age).get(2);
            } else {
                if (age >= 20 && age < 40) return rangeFemaleList.get(20).get(2);
                else if (age >= 40 && age < 60) return rangeFemaleList.get(40).get(2);
                else if (age >= 60) return rangeFemaleList.get(60).get(2);
                else if (age < 10) return rangeFemaleList.get(10).get(2);
                else return rangeFemaleList.get(age).get(2);
            }
        }

        /**
         * Same age reduction as getMax, returning element 0; a woman of 35 gets 20 and a man of 65
         * gets 13.
         */
        public double getMin(Boolean isMale, int age) {
            if (isMale) {
                if (age >= 20 && age < 40) return rangeMaleList.get(20).get(0);
                else if (age >= 40 && age < 60) return rangeMaleList.get(40).get(0);
                else if (age >= 60) return rangeMaleList.get(60).get(0);
                else if (age < 10) return rangeMaleList.get(10).get(0);
                else return rangeMaleList.get(age).get(0);
            } else {
                if (age >= 20 && age < 40) return rangeFemaleList.get(20).get(0);
                else if (age >= 40 && age < 60) return rangeFemaleList.get(40).get(0);
                else if (age >= 60) return rangeFemaleList.get(60).get(0);
                else if (age < 10) return rangeFemaleList.get(10).get(0);
                else return rangeFemaleList.get(age).get(0);
            }
        }

        /**
         * Same age reduction, returning element 1; a man of 45 gets 22 and a girl of 17 gets 30.
         */
        public double getMedium(Boolean isMale, int age) {
            if (isMale) {
                if (age >= 20 && age < 40) return rangeMaleList.get(20).get(1);
                else if (age >= 40 && age < 60) return rangeMaleList.get(40).get(1);
                else if (age >= 60) return rangeMaleList.get(60).get(1);
                else if (age < 10) return rangeMaleList.get(10).get(1);
                else return rangeMaleList.get(age).get(1);
            } else {
                if (age >= 20 && age < 40) return rangeFemaleList.get(20).get(1);
                else if (age >= 40 && age < 60) return rangeFemaleList.get(40).get(1);
                else if (age >= 60) return rangeFemaleList.get(60).get(1);
                else if (age < 10) return rangeFemaleList.get(10).get(1);
                else return rangeFemaleList.get(age).get(1);
            }
        }
    }

    /**
     * Formats every point label with the fixed number of decimal places given at construction.
     */
    public class MyValueFormatter implements IValueFormatter {
        int point = 0;

        MyValueFormatter(int point) {
            this.point = point;
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            String transValue = FormatUtils.ValueFormat(value, point);
            return transValue;
        }
    }
}
