/*
 * Shows one year of performance on a single pager page. It loads the year row at the page index
 * from the local database and keeps only months with at least one metric that is not "0". It then
 * fills six summary fields and a 12-month line chart. Picking a metric in the wheel popup rebuilds
 * the chart data through getLineData and swaps in a matching YAxis_ValueFormatter. Arrow taps ask
 * the parent fragment to turn the page, share buttons hand a screenshot to the host activity, and
 * swipe-to-refresh sends a cloud request through the activity's reset callback.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.FragmentPageCallback;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Callback.ShareFacebookCallback;
import com.lornetra.circlefit.Callback.ShareInstagramCallback;
import com.lornetra.circlefit.Callback.ShareTwitterCallback;
import com.lornetra.circlefit.Callback.ShareWeiboCallback;
import com.lornetra.circlefit.Dialog.ShareDialog;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewSinglePopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.SettingUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.PerformanceMonthEntity;
import com.lornetra.circlefit.entity.PerformanceMonthEntityDao;
import com.lornetra.circlefit.entity.PerformanceYearEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;
import com.socks.library.KLog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The host activity must implement ResetManagerCallback and be a MainPageActivity for sharing,
 * because onCreate and the share handlers cast it directly; a wrong host fails with
 * ClassCastException. The parent fragment is cast to FragmentPageCallback for paging.
 */
public class PerformanceYearFragment extends Fragment implements View.OnClickListener {
    // First Line chart- Y Axis
    private static final int TotalDistance = 2;
    /**
     * Metric ids, with TotalDistance above, are stored in ChartStatus in the same order as the
     * popup labels, so a label's list position maps straight to its id; getLineData and
     * YAxis_ValueFormatter both switch on these values.
     */
    private static final int TotalTime = 3;
    private static final int TotalCalories = 4;

    /**
     * Ids for the three averaged metrics; they follow the three totals, so popup positions 3 to 5
     * resolve to 5, 6 and 7.
     */
    private static final int TotalAvgPace = 5;
    private static final int TotalAvgHeartRate = 6;
    private static final int TotalAvgWatt = 7;

    private SwipeRefreshLayout mSwipeLayout;
    private View mainView;
    private CardView cardView;
    private WheelViewSinglePopup viewPopup;
    /**
     * Both objects are used here only for their unit strings, in the summary units and the
     * distance axis caption.
     */
    TargetDistanceData distanceData = new TargetDistanceData();
    TargetCaloriesData caloriesData = new TargetCaloriesData();
    /**
     * Field calendar shared by initData and reset; each one sets it to the first kept month before
     * formatting from it.
     */
    Calendar calendar = Calendar.getInstance(Locale.US);
    /**
     * Parses the YM value of a month record (four-digit year, dash, two-digit month); reset's
     * number formatting uses a local df that shadows this field.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.US);
    /**
     * Filled once in initData, so index i here always matches popup label i in list.
     */
    private List<Integer> ChartStatus = new ArrayList<>();
    /**
     * Months whose six metric strings are not all "0"; it stays null when the page index is past
     * the end of the year table.
     */
    private List<PerformanceMonthEntity> monthEntityList;
    /**
     * One of "START", "MEDIUM", "END" or "SINGE"; it decides which paging arrows are visible.
     */
    private String pageType;
    private int index;

    private FragmentPageCallback fragmentCallback;

    private ImageView toolbar_share;
    private ImageView img_left, img_right;
    private TextView tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6;
    private TextView title_item1, title_item2, title_item3, title_item4, title_item5, title_item6;
    private TextView unit_item1, unit_item2, unit_item3, unit_item4, unit_item5, unit_item6;
    private TextView title_date;
    private TextView textXTitle, textYTitle;
    private TextView chart_title;
    private TextView noContentUploaded;
    private List<Entry> entries;
    /**
     * Shared formatter cast to DecimalFormat by reset and YAxis_ValueFormatter; its pattern
     * persists between uses, so every caller applies its own pattern right before formatting.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
    private ShareDialog dialog_Share;
    /**
     * Year row shown on this page; reset reads its pre-aggregated totals and averages for the
     * summary fields.
     */
    private PerformanceYearEntity yearEntity;
    /**
     * Popup labels, kept as a field so the popup callback can map a chosen label back to its
     * position.
     */
    private List<String> list;
    private ResetManagerCallback resetManagerCallback;

    /**
     * Stores the page position and a provisional page type in the arguments bundle; onCreateView
     * recomputes the type from the real row count.
     */
    public static PerformanceYearFragment newInstance(int index, String type) {
        PerformanceYearFragment fragment = new PerformanceYearFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_INDEX", index);
        args.putString("BUNDLE_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }


    private LineChart lineChart;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("BUNDLE_INDEX");
        // A missing type argument falls back to "SINGE", which hides both arrows.
        pageType = getArguments().getString("BUNDLE_TYPE", "SINGE");
        // Cast once here and used later by the swipe-refresh listener.
        resetManagerCallback = (ResetManagerCallback) getActivity();
        // May be null when the fragment has no parent; onClick checks for null before paging.
        fragmentCallback = (FragmentPageCallback) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.performance_month_year, container, false);
        noContentUploaded = mainView.findViewById(R.id.noContentUploaded);
        // If index is at or beyond the row count, none of the setup below runs and the bare layout
        // is returned.
        List<PerformanceYearEntity> entityList = DBManager.getInstance().getPerformanceYearEntityDao().loadAll();
        if (index < entityList.size()) {
            // The type is derived from the actual list size, e.g. with three rows index 0 is
            // START, 1 is MEDIUM and 2 is END.
            if(entityList.size() == 1){
                pageType = "SINGE";
            }else if (index == 0) {
                pageType = "START";
            } else if (index == entityList.size() - 1) {
                pageType = "END";
            } else {
                pageType = "MEDIUM";
            }

            yearEntity = entityList.get(index);
            // Uses the months already attached to the year row when that list is non-empty,
            // otherwise queries months by the year's id.
            List<PerformanceMonthEntity> tempList = ObjectUtils.isNotEmpty(yearEntity.getPerformanceMonthEntityList()) ? yearEntity.getPerformanceMonthEntityList() : DBManager.getInstance().getPerformanceMonthEntityDao().queryBuilder().where(PerformanceMonthEntityDao.Properties.PerformanceYearId.eq(yearEntity.getId())).list();
            monthEntityList = new ArrayList<>();
            for (PerformanceMonthEntity temp : tempList) {
                // Plain string comparison: a value such as "0.0" or "" is not "0", so a month
                // holding one counts as having data and is kept.
                if(!(temp.getTTL_DRT().equals("0") && temp.getTTL_CAL().equals("0") && temp.getTTL_DST().equals("0") && temp.getAVG_PAC().equals("0") && temp.getAVG_HRT_RAT().equals("0") && temp.getAVG_WAT().equals("0"))){
                    monthEntityList.add(temp);
                }
            }
            // With no month data the placeholder is shown and the method returns before initView,
            // so the chart, popup and share dialog are never built for this page.
            if(ObjectUtils.isEmpty(monthEntityList)){
                if(noContentUploaded.getVisibility() != View.VISIBLE){
                    noContentUploaded.setVisibility(View.VISIBLE);
                }
                return mainView;
            }else{
                if(noContentUploaded.getVisibility() != View.GONE){
                    noContentUploaded.setVisibility(View.GONE);
                }
            }

            // initView must come first, because initData, setChart and initDialog all use the
            // views it binds; initData must run before setChart, which reads monthEntityList-based
            // axis labels set up there.
            initView();
            initData();
            setChart(lineChart);
            initDialog();

            // In left-to-right layouts the first page hides the left arrow and shows the right
            // one; in RTL the sides swap, matching the mirrored page direction in onClick.
            switch (pageType) {
                case "START":
                    if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.VISIBLE) {
                            img_left.setVisibility(View.VISIBLE);
                        }
                        if (img_right.getVisibility() != View.INVISIBLE) {
                            img_right.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (img_left.getVisibility() != View.INVISIBLE) {
                            img_left.setVisibility(View.INVISIBLE);
                        }
                        if (img_right.getVisibility() != View.VISIBLE) {
                            img_right.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case "END":
                    if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.INVISIBLE) {
                            img_left.setVisibility(View.INVISIBLE);
                        }
                        if (img_right.getVisibility() != View.VISIBLE) {
                            img_right.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (img_left.getVisibility() != View.VISIBLE) {
                            img_left.setVisibility(View.VISIBLE);
                        }
                        if (img_right.getVisibility() != View.INVISIBLE) {
                            img_right.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Middle pages can move either way, so both arrows show whatever the layout
                // direction.
                case "MEDIUM":
                    if (img_left.getVisibility() != View.VISIBLE) {
                        img_left.setVisibility(View.VISIBLE);
                    }
                    if (img_right.getVisibility() != View.VISIBLE) {
                        img_right.setVisibility(View.VISIBLE);
                    }
                    break;
                // A single page, or any unexpected type string, hides both arrows.
                case "SINGE":
                default:
                    if (img_left.getVisibility() != View.INVISIBLE) {
                        img_left.setVisibility(View.INVISIBLE);
                    }
                    if (img_right.getVisibility() != View.INVISIBLE) {
                        img_right.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }

        return mainView;
    }

    /**
     * Sets the fixed titles and units, fills ChartStatus and the popup labels in matching order,
     * builds the metric popup and then calls reset for the summary values.
     */
    private void initData() {
        title_item1.setText(getResources().getString(R.string.PerforMonth_totalDistance));
        title_item2.setText(getResources().getString(R.string.PerforMonth_totalDuration));
        title_item3.setText(getResources().getString(R.string.PerforMonth_totalCalories));
        title_item4.setText(getResources().getString(R.string.PerforMonth_avgPace));
        title_item5.setText(getResources().getString(R.string.PerforSession_avgHeartRate));
        title_item6.setText(getResources().getString(R.string.PerforSession_avgWatt));

        unit_item1.setText(" " + distanceData.getUnit());
        // Duration, pace and heart rate carry their format in the value itself, so their unit
        // slots are blank.
        unit_item2.setText("");
        unit_item3.setText(" " + caloriesData.getUnit());
        unit_item4.setText("");
        unit_item5.setText("");
        unit_item6.setText(" " + getResources().getString(R.string.Unit_watt));

        //Chart
        chart_title.setText(getResources().getString(R.string.PerforMonth_totalDistance));

        // Order must match the labels added below; the popup callback depends on equal positions.
        ChartStatus.add(TotalDistance);
        ChartStatus.add(TotalTime);
        ChartStatus.add(TotalCalories);
        ChartStatus.add(TotalAvgPace);
        ChartStatus.add(TotalAvgHeartRate);
        ChartStatus.add(TotalAvgWatt);

        // A parse failure is only logged, leaving calendar at its previous time.
        String startDate = monthEntityList.get(0).getYM();
        try {
            calendar.setTime(df.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat month_date = new SimpleDateFormat("yyyy", Locale.US);
        title_date.setText(yearEntity.getYM());

        list = new ArrayList<>();
        list.add(getResources().getString(R.string.PerforMonth_totalDistance));
        list.add(getResources().getString(R.string.PerforMonth_totalDuration));
        list.add(getResources().getString(R.string.PerforMonth_totalCalories));
        list.add(getResources().getString(R.string.PerforMonth_avgPace));
        list.add(getResources().getString(R.string.PerforSession_avgHeartRate));
        list.add(getResources().getString(R.string.PerforSession_avgWatt));

        PopupProperty property = new PopupProperty();
        property.setSingleList(true);
        property.setList(list);

        // The chosen label is looked up in list; if it is not found (-1), position 0 is used, so
        // the chart falls back to total distance. For example, choosing the fourth label gives
        // position 3, ChartStatus.get(3) is TotalAvgPace, and both the formatter and the data are
        // built for id 5.
        viewPopup = new WheelViewSinglePopup(getActivity(), property, string -> {
            chart_title.setText(list.indexOf(string) == -1 ? list.get(0) : list.get(list.indexOf(string)));

            lineChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter(ChartStatus.get(list.indexOf(string) == -1 ? 0 : list.indexOf(string))));
            KLog.e("[onResult][" + string + "]");
            lineChart.setData(getLineData(ChartStatus.get(list.indexOf(string) != -1 ? list.indexOf(string) : 0)));
            lineChart.animateY(500);
            // Called after setData so the chart recalculates its axes before it is redrawn.
            lineChart.notifyDataSetChanged();
        }).setTitle("");
        // The year text set here is replaced by reset, called at the end of this method, with the
        // first month's number.
        textXTitle.setText(month_date.format(calendar.getTime()));
        textXTitle.setTextColor(Color.parseColor("#0072d8"));
        textXTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-Bold.ttf"));
        textXTitle.setTextSize(10);
        textYTitle.setText(month_date.format(calendar.getTime()));
        textYTitle.setTextColor(Color.parseColor("#0072d8"));
        textYTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-Bold.ttf"));
        textYTitle.setVisibility(View.GONE);
        textYTitle.setTextSize(10);

        // Fills the six summary values and the axis captions from yearEntity and the kept months.
        reset();
    }

    /**
     * Each summary field is written only when its source string is non-empty and not exactly "0";
     * otherwise the view keeps the text it already had.
     */
    private void reset() {
        //yearEntity
        if (ObjectUtils.isNotEmpty(yearEntity)) {
            if (ObjectUtils.isNotEmpty(yearEntity.getTTL_DST()) && !yearEntity.getTTL_DST().equals("0")) {
                // This local df is the shared nf, not the date-format field it shadows.
                DecimalFormat df = (DecimalFormat) nf;
                df.applyPattern("###,###,###,##0.0");
                // When IsMetric() is false, the stored distance is multiplied by the fixed factor
                // before it is shown with one decimal.
                Double value = SettingUtils.getInstance().IsMetric() ? Double.parseDouble(yearEntity.getTTL_DST()) : Double.parseDouble(yearEntity.getTTL_DST()) * 0.62137997150421142578125;
                tv_item1.setText(df.format(value));
            }

            if (ObjectUtils.isNotEmpty(yearEntity.getTTL_DRT()) && !yearEntity.getTTL_DRT().equals("0")) {
                String bufferValue = yearEntity.getTTL_DRT();
                // Drops a single leading zero, e.g. "05:30:00" becomes "5:30:00".
                bufferValue = bufferValue.startsWith("0") ? bufferValue.substring(1) : bufferValue;
                tv_item2.setText(bufferValue);
            }

            if (ObjectUtils.isNotEmpty(yearEntity.getTTL_CAL()) && !yearEntity.getTTL_CAL().equals("0")) {
                DecimalFormat df = (DecimalFormat) nf;
                df.applyPattern("#,##0");
                tv_item3.setText(df.format(Double.parseDouble(yearEntity.getTTL_CAL())));
            }

            if (ObjectUtils.isNotEmpty(yearEntity.getAVG_PAC()) && !yearEntity.getAVG_PAC().equals("0")) {
                String bufferValue = yearEntity.getAVG_PAC();
                // Two-step trim, e.g. "00:07:30" first becomes "0:07:30", then loses "0:" to show
                // "07:30".
                bufferValue = bufferValue.startsWith("0") ? bufferValue.substring(1) : bufferValue;
                bufferValue = bufferValue.startsWith("0:") ? bufferValue.substring(2) : bufferValue;
                tv_item4.setText(bufferValue);
            }

            if (ObjectUtils.isNotEmpty(yearEntity.getAVG_HRT_RAT()) && !yearEntity.getAVG_HRT_RAT().equals("0")) {
                // Parsed as float and rounded by %.0f, so "142.6" shows as "143"; a non-numeric
                // string throws NumberFormatException.
                float bufferValue = Float.parseFloat(yearEntity.getAVG_HRT_RAT());
                tv_item5.setText(String.format(Locale.US, "%.0f", bufferValue));
            }

            if (ObjectUtils.isNotEmpty(yearEntity.getAVG_WAT()) && !yearEntity.getAVG_WAT().equals("0")) {
                float bufferValue = Float.parseFloat(yearEntity.getAVG_WAT());
                tv_item6.setText(String.format(Locale.US, "%.0f", bufferValue));
            }
        }

        // Reached from onCreateView only with a non-empty list, because of the early return there;
        // the empty branch just clears the caption.
        if (monthEntityList.size() == 0) {
            textXTitle.setText("");
        } else {
            String startDate = monthEntityList.get(0).getYM();
            try {
                calendar.setTime(df.parse(startDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Pattern "M" gives the month number without padding, so March shows as "3".
            SimpleDateFormat month_date = new SimpleDateFormat("M", Locale.US);
            textXTitle.setText(month_date.format(calendar.getTime()));
        }
        // Set even though initData hid this view.
        textYTitle.setText("(month)");
    }

    /**
     * Builds the share dialog once per view; each of the four handlers dismisses it, screenshots
     * the current activity into a bundle and passes it to shareForAll with channel index 0, 1, 2
     * or 3.
     */
    private void initDialog() {
        //Share Dialog
        dialog_Share = new ShareDialog(getContext());
        // Channel 0; the bundle key "BitmapImage" is the one used by all four handlers.
        dialog_Share.setFBOnclickListener(new ShareFacebookCallback() {
            @Override
            public void onFBClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
                ((MainPageActivity) getActivity()).shareForAll(0, bundle);
            }
        });
        dialog_Share.setTwitterOnclickListener(new ShareTwitterCallback() {
            @Override
            public void onTwitterClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
                ((MainPageActivity) getActivity()).shareForAll(1, bundle);
            }
        });
        dialog_Share.setWeiboOnclickListener(new ShareWeiboCallback() {
            @Override
            public void onWeiboClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
                ((MainPageActivity) getActivity()).shareForAll(2, bundle);
            }
        });
        dialog_Share.setInstagramOnclickListener(new ShareInstagramCallback() {
            @Override
            public void onInstagramClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
                ((MainPageActivity) getActivity()).shareForAll(3, bundle);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                if (fragmentCallback != null) {
                    // In RTL the left arrow sends false instead of true, so each arrow keeps the
                    // same reading-side meaning and matches the arrow visibility chosen in
                    // onCreateView.
                    if (BaseApplication.isRTL()) {
                        fragmentCallback.setPage(false);
                    } else {
                        fragmentCallback.setPage(true);
                    }
                }
                break;
            case R.id.img_right:
                if (fragmentCallback != null) {
                    // Mirror image of the left-arrow case.
                    if (BaseApplication.isRTL()) {
                        fragmentCallback.setPage(true);
                    } else {
                        fragmentCallback.setPage(false);
                    }
                }
                break;
            case R.id.toolbar_share:
                dialog_Share.show();
                break;
            case R.id.cardView:
                // Opens the popup preset to the current chart title, so the wheel starts on the
                // metric already shown.
                viewPopup.setCurrentValue(chart_title.getText().toString()).showPopupWindow();
                break;
        }

    }


    /**
     * Sets taps, highlights and zoom off while keeping horizontal drag, styles both axes, and
     * loads total distance as the first metric.
     */
    private void setChart(LineChart mChart) {
        //Chart setting
        mChart.setHighlightPerTapEnabled(false);//Disable highlight
        mChart.setHighlightPerDragEnabled(false);//Disable highlight on drag
        mChart.setTouchEnabled(true);
        mChart.setDescription(null);//Hide chart's description
        mChart.setDoubleTapToZoomEnabled(false);

        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);

        //XAxis
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setAxisLineColor(-1);
        mChart.getXAxis().setAxisLineWidth(1.5f);
        mChart.getXAxis().setGranularity(1f);
        mChart.getXAxis().setTextSize(8.5f);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(Color.parseColor("#0072d8"));
        mChart.getXAxis().setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-Bold.ttf"));

        //YAxis
        // disable the right axis
        mChart.getAxisRight().setEnabled(false);
        // Forcing exactly four labels from a minimum of 0 splits the axis into three equal steps,
        // which getLineData relies on when rounding the duration maximum.
        mChart.getAxisLeft().setLabelCount(4, true);
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisLineColor(-1);
        mChart.getAxisLeft().setGridColor(-1);
        mChart.getAxisLeft().setAxisLineWidth(1.5f);
        mChart.getAxisLeft().setGridLineWidth(1.5f);
        // Equal min and max widths pin the label column to one width whatever the formatter
        // returns.
        mChart.getAxisLeft().setMaxWidth(35);
        mChart.getAxisLeft().setMinWidth(35);
        mChart.getAxisLeft().setTextColor(Color.parseColor("#0072d8"));
        mChart.getAxisLeft().setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-Bold.ttf"));

        mChart.getLegend().setEnabled(false);
        // Starts on total distance, matching the chart title set in initData.
        mChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter(TotalDistance));
        mChart.setData(getLineData(TotalDistance));
        mChart.animateY(500);

        //Modify Axis
        XAxis xAxis = mChart.getXAxis();
        // The x range 1 to 12 matches the month numbers used as x values in getLineData.
        xAxis.setAxisMinimum(1f);
        xAxis.setAxisMaximum(12f);
        xAxis.setLabelCount(12);

        // Pads both ends so the points for month 1 and month 12 are not drawn on the chart edge.
        xAxis.setSpaceMax(0.95f);
        xAxis.setSpaceMin(0.95f);


    }

    /**
     * Builds one entry per kept month, with x as the month number and y as the selected metric. As
     * side effects it sets the left axis maximum on lineChart and sets textXTitle to the metric's
     * unit caption.
     */
    private LineData getLineData(int y_Axis) {
        entries = new ArrayList<>();
        // Local calendar, separate from the field, so building data does not move the date reset
        // uses.
        Calendar calendar = Calendar.getInstance(Locale.US);

        // Starting at 3 sets a floor on the axis top: 3 for duration, or ceil(3) * 1.05 = 3.15 for
        // the other metrics.
        double maxDuration = 3;
        if (ObjectUtils.isNotEmpty(monthEntityList)) {
            for (int i = 0; i < monthEntityList.size(); i++) {
                PerformanceMonthEntity monthEntity = monthEntityList.get(i);
                SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM", Locale.US);
                try {
                    calendar.setTime(month_date.parse(monthEntity.getYM()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
                int month = calendar.get(Calendar.MONTH) + 1;
                double value;
                switch (y_Axis) {
                    case TotalDistance:
                        // Rewritten on every loop pass; the caption from the last month is the one
                        // that stays.
                        textXTitle.setText("(" + distanceData.getUnit() + ")");
                        value = monthEntity.getTTL_DST().isEmpty() ? 0 : Double.parseDouble(monthEntity.getTTL_DST());
                        break;
                    case TotalTime:
                        textXTitle.setText("");
                        if (!monthEntity.getTTL_DRT().isEmpty()) {
                            // Three parts become minutes, hours * 60 + minutes, e.g. "2:15:40"
                            // gives 135, with the seconds dropped; with two parts only the first
                            // part is used.
                            String[] split = monthEntity.getTTL_DRT().split(":");
                            if (split.length == 3) {
                                value = Double.parseDouble(split[0]) * 60.0 + Double.parseDouble(split[1]);
                            } else if (split.length == 2) {
                                value = Double.parseDouble(split[0]);
                            } else {
                                value = 0;
                            }
                        } else {
                            value = 0;
                        }
                        break;
                    case TotalCalories:
                        textXTitle.setText("(" + getResources().getString(R.string.Unit_cal) + ")");
                        value = monthEntity.getTTL_CAL().isEmpty() ? 0 : Double.parseDouble(monthEntity.getTTL_CAL());
                        break;
                    case TotalAvgPace:
                        textXTitle.setText("");
                        if (!monthEntity.getAVG_PAC().isEmpty()) {
                            // Three parts keep the middle part, e.g. "0:07:30" gives 7; two parts
                            // keep the first, e.g. "07:30" gives 7; seconds are dropped either
                            // way.
                            String[] split = monthEntity.getAVG_PAC().split(":");
                            if (split.length == 3) {
                                value = Double.parseDouble(split[1]);
                            } else if (split.length == 2) {
                                value = Double.parseDouble(split[0]);
                            } else {
                                value = 0;
                            }
                        } else {
                            value = 0;
                        }
                        break;
                    case TotalAvgHeartRate:
                        textXTitle.setText("");
                        value = monthEntity.getAVG_HRT_RAT().isEmpty() ? 0 : Double.parseDouble(monthEntity.getAVG_HRT_RAT());
                        break;
                    case TotalAvgWatt:
                        textXTitle.setText("");
                        value = monthEntity.getAVG_WAT().isEmpty() ? 0 : Double.parseDouble(monthEntity.getAVG_WAT());
                        break;

                    default:
                        textXTitle.setText("");
                        value = 0;
                        break;
                }
                // The running peak across months feeds the axis maximum below.
                maxDuration = Math.max(value,maxDuration);
                entries.add(new Entry(month, (float) value));
            }
            // The duration peak is rounded up to a multiple of 3 so the four forced labels land on
            // whole steps, e.g. a peak of 136 becomes ceil(45.33) * 3 = 138, giving labels 0, 46,
            // 92 and 138; a peak of 135 stays unchanged.
            if(y_Axis == TotalTime){
                if(maxDuration % 3 != 0){
                    maxDuration = Math.ceil(maxDuration / 3)*3;
                }
                lineChart.getAxisLeft().setAxisMaximum(Math.round(maxDuration));
            }else{
                // For the other metrics the maximum is rounded up first and then padded by 5%, so a
                // peak of 42.4 gives an axis top of 43 * 1.05 = 45.15.
                lineChart.getAxisLeft().setAxisMaximum((float) (Math.ceil(maxDuration) * 1.05));
            }

        } else {
            // Fallback single point at (0, 0); onCreateView never reaches this, because it returns
            // early when no months are kept.
            entries.add(new Entry(0, 0));
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Null label, since the legend is disabled in setChart.
        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setColor(Color.parseColor("#f16661"));
        lineDataSet.setCircleColor(Color.parseColor("#f16661"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1.5f);
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);
        // Point values are hidden; only the line, its dots and the axis labels show.
        data.setDrawValues(false);

        return data;
    }

    /**
     * Binds views and listeners. The summary fields named 1 to 6 are bound to layout ids numbered
     * 2 to 7. It also sets typefaces and the swipe-to-refresh request.
     */
    private void initView() {
        toolbar_share = mainView.findViewById(R.id.toolbar_share);
        cardView = mainView.findViewById(R.id.cardView);
        mSwipeLayout = mainView.findViewById(R.id.mSwipeLayout);

        chart_title = mainView.findViewById(R.id.chart_title);
        toolbar_share.setOnClickListener(this);
        cardView.setOnClickListener(this);

        textXTitle = mainView.findViewById(R.id.text_x_title);
        textYTitle = mainView.findViewById(R.id.text_y_title);
        lineChart = mainView.findViewById(R.id.line_chart);

        img_left = mainView.findViewById(R.id.img_left);
        img_right = mainView.findViewById(R.id.img_right);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);

        title_item1 = mainView.findViewById(R.id.title_item2);
        title_item2 = mainView.findViewById(R.id.title_item3);
        title_item3 = mainView.findViewById(R.id.title_item4);
        title_item4 = mainView.findViewById(R.id.title_item5);
        title_item5 = mainView.findViewById(R.id.title_item6);
        title_item6 = mainView.findViewById(R.id.title_item7);

        tv_item1 = mainView.findViewById(R.id.item2);
        tv_item2 = mainView.findViewById(R.id.item3);
        tv_item3 = mainView.findViewById(R.id.item4);
        tv_item4 = mainView.findViewById(R.id.item5);
        tv_item5 = mainView.findViewById(R.id.item6);
        tv_item6 = mainView.findViewById(R.id.item7);


        unit_item1 = mainView.findViewById(R.id.unit_item2);
        unit_item2 = mainView.findViewById(R.id.unit_item3);
        unit_item3 = mainView.findViewById(R.id.unit_item4);
        unit_item4 = mainView.findViewById(R.id.unit_item5);
        unit_item5 = mainView.findViewById(R.id.unit_item6);
        unit_item6 = mainView.findViewById(R.id.unit_item7);

        title_date = mainView.findViewById(R.id.title_date);

        title_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());

        tv_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

        unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

        // Stops the spinner at once, then builds a yearly refresh request for the user sequence
        // from the app-info row and passes it to the activity through resetManagerCallback.
        mSwipeLayout.setOnRefreshListener(() -> {
            mSwipeLayout.setRefreshing(false);
            RequestAction requestAction = new RequestAction("CLOUD_M_PERFORMANCE_YEAR_REFRESH", new PerformanceYearMainRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
            resetManagerCallback.resetManager(requestAction);
        });

    }

    /**
     * The metric id is fixed at construction, so the popup callback creates a new formatter
     * whenever the metric changes.
     */
    class YAxis_ValueFormatter implements IAxisValueFormatter {
        int type;

        public YAxis_ValueFormatter(int type) {
            this.type = type;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Uses the shared nf; each branch applies its pattern just before formatting.
            DecimalFormat df = (DecimalFormat) nf;
            float bufValue = value;
            switch (type) {
                case TotalDistance:
                    // Distance is scaled unless the setting entity's WEI_UNT is "M". Bands: below
                    // 10 shows one decimal, below 1000 a whole number, below 10000 thousands with
                    // one decimal, e.g. 2500 gives "2.5k", and above that whole thousands, e.g.
                    // 12000 gives "12k".
                    bufValue = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? value : (value * 0.62138f);
                    if (bufValue < 10) {
                        df.applyPattern("0.0");
                        return df.format(bufValue);
                    } else if (bufValue < 1000) {
                        df.applyPattern("##0");
                        return df.format(bufValue);
                    } else if (bufValue < 10000) {
                        df.applyPattern("#,##0.0");
                        return df.format(bufValue / 1000) + "k";
                    } else {
                        df.applyPattern("###,###,###,##0");
                        return df.format(bufValue / 1000) + "k";
                    }
                // Values are minutes, as built in getLineData: 45 shows "45", 90 shows "1.5h", 720
                // shows "12h", and 60000 or more is divided by 60000 with "kh", e.g. 60000 gives
                // "1.0kh".
                case TotalTime:
                    bufValue = value;
                    if (bufValue < 60) {
                        df.applyPattern("#0");
                        return df.format(bufValue);
                    } else if (bufValue < 600) {
                        df.applyPattern("#0.0");
                        return df.format(bufValue / 60) + "h";
                    } else if (bufValue < 60000) {
                        df.applyPattern("#0");
                        return df.format(bufValue / 60) + "h";
                    } else {
                        df.applyPattern("###,###,###,##0.0");
                        return df.format(bufValue / 60000) + "kh";
                    }
                // Below 1000 calories shows a whole number; above that thousands, e.g. 2500 gives
                // "2.5k" and 15000 gives "15k".
                case TotalCalories:
                    bufValue = value;
                    if (bufValue < 1000) {
                        df.applyPattern("##0");
                        return df.format(bufValue);
                    } else if (bufValue < 10000) {
                        df.applyPattern("##0.0");
                        return df.format(bufValue / 1000) + "k";
                    } else {
                        df.applyPattern("###,###,###,##0");
                        return df.format(bufValue / 1000) + "k";
                    }
                case TotalAvgPace:
                    // Pace ticks show whole minutes with ":00" appended, e.g. 7 gives "7:00".
                    return String.format(Locale.US, "%.0f", value) + ":00";
                case TotalAvgHeartRate:
                    return String.format(Locale.US, "%.0f", value);
                case TotalAvgWatt:
                    return String.format(Locale.US, "%.0f", value);
            }
            // An id outside the six metrics gets an empty label.
            return "";
        }
    }
}
