/*
 * Shows one month of workout totals as a page. onCreateView loads the stored month records and
 * drops those whose six totals are all "0". If the current month is missing, it appends a zero
 * placeholder for it, then picks the record at the page index and gathers that month's per-day
 * records. initView binds the views, initData fills the labels and the metric picker and calls
 * reset to write the six totals, setChart draws the per-day line chart, and initDialog wires
 * sharing; they run in that order because each step reads fields set by the one before. Picking a
 * metric in the popup swaps the chart data and Y-axis formatter, and the arrow images ask the
 * parent fragment to turn pages, mirrored for right-to-left layouts.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.graphics.Bitmap;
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
import com.lornetra.circlefit.entity.PerformanceDayEntity;
import com.lornetra.circlefit.entity.PerformanceDayEntityDao;
import com.lornetra.circlefit.entity.PerformanceMonthEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PerformanceMonthFragment extends Fragment implements View.OnClickListener {

    /**
     * Chart metric codes. initData adds them to ChartStatus in the same order as the picker
     * labels, so a label's position in list maps to its code; getLineData and YAxis_ValueFormatter
     * switch on them.
     */
    private static final int TotalDistance = 2;
    private static final int TotalTime = 3;
    private static final int TotalCalories = 4;
    private static final int TotalAvgPace = 5;
    private static final int TotalAvgHeartRate = 6;
    private static final int TotalAvgWatt = 7;

    /**
     * Source of the distance unit text, used beside the distance total and as the distance axis
     * title.
     */
    TargetDistanceData distanceData = new TargetDistanceData();
    /**
     * Source of the calories unit text shown beside the calories total.
     */
    TargetCaloriesData caloriesData = new TargetCaloriesData();

    /**
     * Shared with reset, which parses the first day record's "yyyy-MM-dd" key into this calendar
     * to name the month; getLineData uses its own local calendar and format instead.
     */
    Calendar calendar = Calendar.getInstance(Locale.US);
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Position of this page among the filtered months built in onCreateView; an index past the end
     * leaves the page with only the no-content text bound.
     */
    private int index;
    /**
     * Taken from the arguments but recomputed in onCreateView from index and list size; it decides
     * which arrow images show.
     */
    private String pageType;
    /**
     * Parent fragment cast in onCreate; it is null when there is no parent, which onClick checks
     * before paging.
     */
    private FragmentPageCallback fragmentCallback;
    private ResetManagerCallback resetManagerCallback;
    private View mainView;
    private ImageView img_left;
    private ImageView img_right;
    /**
     * Built in initDialog and opened from the share button in onClick.
     */
    private ShareDialog dialog_Share;
    private LineChart lineChart;
    private ImageView toolbar_share;
    private TextView noContentUploaded;
    private CardView cardView;
    private TextView title_date;
    private TextView textXTitle;
    private TextView textYTitle;
    private TextView chart_title;
    /**
     * Metric picker built in initData; onClick opens it when the chart card is tapped.
     */
    private WheelViewSinglePopup viewPopup;
    private List<String> list;
    /**
     * Chart codes indexed by picker position; filled in initData.
     */
    private List<Integer> ChartStatus = new ArrayList<>();
    /**
     * Rebuilt on each getLineData call with one point per day record.
     */
    private List<Entry> entries;
    /**
     * Day records of the shown month. This is an empty list for the placeholder month, and its
     * size decides both the X title in reset and whether getLineData plots real points.
     */
    private List<PerformanceDayEntity> dayEntityList;
    /**
     * Month shown on this page, possibly the zero placeholder appended in onCreateView.
     */
    private PerformanceMonthEntity monthEntity;

    private SwipeRefreshLayout mSwipeLayout;

    private TextView title_item1;
    private TextView title_item2;
    private TextView title_item3;
    private TextView title_item4;
    private TextView title_item5;
    private TextView title_item6;
    private TextView tv_item1;
    private TextView tv_item2;
    private TextView tv_item3;
    private TextView tv_item4;
    private TextView tv_item5;
    private TextView tv_item6;
    private TextView unit_item1;
    private TextView unit_item2;
    private TextView unit_item3;
    private TextView unit_item4;
    private TextView unit_item5;
    private TextView unit_item6;

    /**
     * Set when the chosen month has a null id, as the placeholder does; setChart then hides both
     * axes' labels.
     */
    private boolean isContentEmpty = false;
    /**
     * One US-locale formatter shared by reset and YAxis_ValueFormatter. applyPattern changes it in
     * place, so every use sets its own pattern right before formatting.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);

    /**
     * Builds a page for the month at the given index. pageType is stored too, but onCreateView
     * replaces it whenever the index is in range.
     */
    public static PerformanceMonthFragment newInstance(int index, String pageType) {
        PerformanceMonthFragment fragment = new PerformanceMonthFragment();
        //設定Bundle，準備夾帶的資料
        Bundle bundle = new Bundle();
        //把資料放進bundle
        bundle.putInt("BUNDLE_INDEX", index);
        bundle.putString("BUNDLE_TYPE", pageType);
        //把bundle放回fragment
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.index = getArguments().getInt("BUNDLE_INDEX");
        // Falls back to "SINGE", the one-page case, when no type was passed.
        this.pageType = getArguments().getString("BUNDLE_TYPE","SINGE");
        // The host activity must implement ResetManagerCallback or this cast throws;
        // pull-to-refresh sends its request through it. The parent fragment cast below yields null
        // when there is no parent fragment.
        this.resetManagerCallback = (ResetManagerCallback) getActivity();
        this.fragmentCallback = (FragmentPageCallback) getParentFragment();
    }

    /**
     * Needs initView to have bound every view and onCreateView to have set monthEntity and
     * dayEntityList; it ends with reset, which reads both.
     */
    private void initData() {
        title_item1.setText(getResources().getString(R.string.PerforMonth_totalDistance));
        title_item2.setText(getResources().getString(R.string.PerforMonth_totalDuration));
        title_item3.setText(getResources().getString(R.string.PerforMonth_totalCalories));
        title_item4.setText(getResources().getString(R.string.PerforMonth_avgPace));
        title_item5.setText(getResources().getString(R.string.PerforSession_avgHeartRate));
        title_item6.setText(getResources().getString(R.string.PerforSession_avgWatt));
        // The leading space separates the unit from the number beside it; duration, pace and heart
        // rate get no unit text.
        unit_item1.setText(" "+distanceData.getUnit());
        unit_item2.setText( "");
        unit_item3.setText(" "+caloriesData.getUnit());
        unit_item4.setText( "");
        unit_item5.setText( "");
        unit_item6.setText(" "+getResources().getString(R.string.Unit_watt));

        // The chart starts on total distance, matching the data setChart draws first.
        chart_title.setText(getResources().getString(R.string.PerforMonth_totalDistance));

        // Appended on every call, but lookups only read the first six positions, which always hold
        // this order.
        ChartStatus.add(TotalDistance);
        ChartStatus.add(TotalTime);
        ChartStatus.add(TotalCalories);
        ChartStatus.add(TotalAvgPace);
        ChartStatus.add(TotalAvgHeartRate);
        ChartStatus.add(TotalAvgWatt);

        // Month keys are "yyyy-MM". Parsing and formatting both in GMT keeps the parsed
        // first-of-month instant from shifting into the previous month. The display pattern uses
        // the default locale for the month name, and an unparsable key is shown as stored.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date reDate = df.parse(monthEntity.getYM());
            SimpleDateFormat format2 = new SimpleDateFormat("MMMM yyyy");
            format2.setTimeZone(TimeZone.getTimeZone("GMT"));
            String s = format2.format(reDate);
            title_date.setText(s);
        } catch (ParseException e) {
            title_date.setText(monthEntity.getYM());
        }


        // Picker labels; their order must match ChartStatus, since the selected label's index
        // picks the chart code.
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
        // On selection the label's index picks the code, and an unknown label (index -1) falls
        // back to position 0, total distance. The formatter and data are replaced together so the
        // axis labels fit the new values.
        viewPopup = new WheelViewSinglePopup(getActivity(), property, text -> {
            chart_title.setText(list.indexOf(text)==-1?list.get(0):list.get(list.indexOf(text)));
            lineChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter(ChartStatus.get(list.indexOf(text)==-1?0:list.indexOf(text))));
            lineChart.setData(getLineData(ChartStatus.get(list.indexOf(text)==-1?0:list.indexOf(text))));
            lineChart.animateY(500);
            lineChart.notifyDataSetChanged();
        }).setTitle("");

        // The axis titles are plain text views outside the chart; the Y title is hidden.
        textXTitle.setTextColor(Color.parseColor("#0072d8"));
        textXTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"font/OpenSans-Bold.ttf"));
        textXTitle.setTextSize(10);

        textYTitle.setTextColor(Color.parseColor("#0072d8"));
        textYTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"font/OpenSans-Bold.ttf"));
        textYTitle.setVisibility(View.GONE);
        textYTitle.setTextSize(10);

        // Writes the six month totals now that the value views are bound.
        reset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.performance_month_year, container, false);

        noContentUploaded = (TextView) mainView.findViewById(R.id.noContentUploaded);

        // Page order follows the order loadAll returns, since index picks straight from the
        // filtered list.
        List<PerformanceMonthEntity> permonthEntityList = DBManager.getInstance().getPerformanceMonthEntityDao().loadAll();
        List<PerformanceMonthEntity> tempPermonthEntityList = new ArrayList<>();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.US);
        boolean containToday = false;
        // Months whose six totals are all the string "0" are skipped as empty. The current month,
        // formatted "yyyy-MM" in the default time zone, is noted when present.
        for (PerformanceMonthEntity item : permonthEntityList) {
            if ("0".equals(item.getTTL_DST()) &&  "0".equals(item.getTTL_CAL()) && "0".equals(item.getTTL_DRT()) && "0".equals(item.getAVG_HRT_RAT())
                && "0".equals(item.getAVG_PAC()) && "0".equals(item.getAVG_WAT())){
                continue;
            }
            else {
                if (item.getYM().equals(df.format(new Date()))) {
                    containToday = true;
                }
                tempPermonthEntityList.add(item);
            }
        }
        // When the current month had no data, a placeholder with null ids and all-zero totals is
        // appended last, so the list always has at least one entry.
        if (!containToday) {
            tempPermonthEntityList.add(new PerformanceMonthEntity(null, null, df.format(new Date()), "0", "0", "0", "0", "0", "0"));
        }

        // Page type by position: one month gives SINGE, index 0 gives START, the last index gives
        // END, and anything between gives MEDIUM. With three months, index 1 is MEDIUM.
        if (index < tempPermonthEntityList.size()) {
            if (tempPermonthEntityList.size()==1) pageType = "SINGE"; // 單個資料
            else if (index==0) pageType = "START"; // 起始頁
            else if (index==(tempPermonthEntityList.size()-1)) pageType = "END"; // 結束頁
            else pageType = "MEDIUM";

            this.monthEntity = tempPermonthEntityList.get(index);
            // A null id marks the placeholder built above.
            if (this.monthEntity.getId()==null)
                isContentEmpty = true;

            if (!isContentEmpty) {
                // Uses the entity's attached day list when it has entries, otherwise queries day
                // records by this month's id.
                if (ObjectUtils.isNotEmpty(this.monthEntity.getPerformanceDayEntityList())) {
                    this.dayEntityList = this.monthEntity.getPerformanceDayEntityList();
                } else {
                    this.dayEntityList = DBManager.getInstance().getPerformanceDayEntityDao()
                            .queryBuilder().where(PerformanceDayEntityDao.Properties.PerformanceMonthListId.eq(this.monthEntity.getId())).list();
                }
            } else {
                this.dayEntityList = new ArrayList<>();
            }

            // The page is built for the placeholder, or for a stored month with at least one day
            // record. A stored month without days shows the no-content text, and none of the views
            // below are bound. The init calls must keep this order: initView binds the fields that
            // initData, setChart and initDialog use.
            if (isContentEmpty || (!isContentEmpty && ObjectUtils.isNotEmpty(dayEntityList))) {
                if (noContentUploaded.getVisibility() != View.GONE)
                    noContentUploaded.setVisibility(View.GONE);
                initView();
                initData();
                setChart(lineChart, dayEntityList);
                initDialog();

                // Arrows show only where a neighbour exists. In left-to-right layouts START hides
                // the left arrow and END hides the right one; right-to-left swaps them, matching
                // the mirrored paging in onClick.
                switch (pageType){
                    case "START": if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.VISIBLE) img_left.setVisibility(View.VISIBLE);
                        if (img_right.getVisibility() != View.INVISIBLE) img_right.setVisibility(View.INVISIBLE);
                    } else {
                        if (img_left.getVisibility() != View.INVISIBLE) img_left.setVisibility(View.INVISIBLE);
                        if (img_right.getVisibility() != View.VISIBLE) img_right.setVisibility(View.VISIBLE);
                    }
                        break;
                    case "MEDIUM":
                        if (img_left.getVisibility() != View.VISIBLE) img_left.setVisibility(View.VISIBLE);
                        if (img_right.getVisibility() != View.VISIBLE) img_right.setVisibility(View.VISIBLE);
                        break;
                    case "END": if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.INVISIBLE) img_left.setVisibility(View.INVISIBLE);
                        if (img_right.getVisibility() != View.VISIBLE) img_right.setVisibility(View.VISIBLE);
                    } else {
                        if (img_left.getVisibility() != View.VISIBLE) img_left.setVisibility(View.VISIBLE);
                        if (img_right.getVisibility() != View.INVISIBLE) img_right.setVisibility(View.INVISIBLE);
                    }
                        break;
                    case "SINGE":
                    default:
                        if (img_left.getVisibility() != View.INVISIBLE) img_left.setVisibility(View.INVISIBLE);
                        if (img_right.getVisibility() != View.INVISIBLE) img_right.setVisibility(View.INVISIBLE);
                        break;
                }
            } else {
                if (noContentUploaded.getVisibility() != View.VISIBLE)
                    noContentUploaded.setVisibility(View.VISIBLE);
            }
        }

        // The inflated view is returned even when the index was out of range or the month had no
        // days.
        return mainView;
    }

    /**
     * Each of the four targets closes the dialog, captures the activity as a bitmap and puts it in
     * a Bundle under "BitmapImage". It then passes the Bundle to the host MainPageActivity with a
     * target code from 0 to 3; the cast requires that host.
     */
    private void initDialog() {
        dialog_Share = new ShareDialog(getContext());
        dialog_Share.setFBOnclickListener(new ShareFacebookCallback() {
            @Override
            public void onFBClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(getActivity());
                bundle.putParcelable("BitmapImage", bitmap);
                ((MainPageActivity)getActivity()).shareForAll(0, bundle);
            }
        });
        dialog_Share.setTwitterOnclickListener(new ShareTwitterCallback() {
            @Override
            public void onTwitterClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(getActivity());
                bundle.putParcelable("BitmapImage", bitmap);
                ((MainPageActivity)getActivity()).shareForAll(1, bundle);
            }
        });
        dialog_Share.setWeiboOnclickListener(new ShareWeiboCallback() {
            @Override
            public void onWeiboClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(getActivity());
                bundle.putParcelable("BitmapImage", bitmap);
                ((MainPageActivity)getActivity()).shareForAll(2, bundle);
            }
        });
        dialog_Share.setInstagramOnclickListener(new ShareInstagramCallback() {
            @Override
            public void onInstagramClick() {
                dialog_Share.dismiss();
                Bundle bundle = new Bundle();
                Bitmap bitmap = ShareHelper.getInstance().takeScreenshot(getActivity());
                bundle.putParcelable("BitmapImage", bitmap);
                ((MainPageActivity)getActivity()).shareForAll(3, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // toolbar_share and cardView get this listener only on a built page, where initDialog and
        // initData have already created the dialog and popup.
        switch (v.getId()) {
            case R.id.toolbar_share:
                dialog_Share.show();
                break;

            // Opens the picker preset to the current chart title, so it starts on the metric being
            // shown.
            case R.id.cardView:
                viewPopup.setCurrentValue(chart_title.getText().toString()).showPopupWindow();
                break;

            // Paging is mirrored for right-to-left. The left arrow sends true in left-to-right
            // layouts and false in right-to-left ones, and the right arrow does the opposite.
            case R.id.img_left:
                if (fragmentCallback!=null){
                    if (BaseApplication.isRTL()) {
                        fragmentCallback.setPage(false);
                    } else {
                        fragmentCallback.setPage(true);
                    }
                }
                break;

            case R.id.img_right:
                if (fragmentCallback!=null){
                    if (BaseApplication.isRTL()) {
                        fragmentCallback.setPage(true);
                    } else {
                        fragmentCallback.setPage(false);
                    }
                }
                break;
        }
    }

    /**
     * Styles the chart and draws total distance first. Taps and drags do not highlight and zoom is
     * off, though dragging stays on. Point values come from getLineData, which reads the
     * dayEntityList field.
     */
    public void setChart(LineChart mChart, List<PerformanceDayEntity> dayEntityList) {
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setDescription(null);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setAxisLineColor(Color.WHITE);
        mChart.getXAxis().setAxisLineWidth(1.5f);
        mChart.getXAxis().setGranularity(1);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(Color.parseColor("#0072d8"));
        mChart.getXAxis().setTypeface(Typeface.createFromAsset(getContext().getAssets(),"font/OpenSans-Bold.ttf"));
        mChart.getAxisRight().setEnabled(false);
        // Four evenly forced labels from a fixed minimum of 0; getLineData sets the maximum for
        // each metric.
        mChart.getAxisLeft().setLabelCount(4,true);
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisLineColor(Color.WHITE);
        mChart.getAxisLeft().setGridColor(Color.WHITE);
        mChart.getAxisLeft().setAxisLineWidth(1.5f);
        mChart.getAxisLeft().setGridLineWidth(1.5f);
        mChart.getAxisLeft().setMaxWidth(35);
        mChart.getAxisLeft().setMinWidth(35);
        mChart.getAxisLeft().setTextColor(Color.parseColor("#0072d8"));
        mChart.getAxisLeft().setTypeface(Typeface.createFromAsset(getContext().getAssets(),"font/OpenSans-Bold.ttf"));
        mChart.getLegend().setEnabled(false);

        mChart.setData(getLineData(TotalDistance));
        mChart.getAxisLeft().setValueFormatter(new YAxis_ValueFormatter(TotalDistance));
        mChart.animateY(500);

        // X values are days of the month, so the axis spans 1 to 31 for every month and shorter
        // months leave the tail empty. The space settings add room before day 1 and after day 31.
        XAxis ax= mChart.getXAxis();
        ax.setAxisMinimum(1f);
        ax.setAxisMaximum(31f);
        ax.setLabelCount(6);
        ax.setSpaceMax (0.95f);
        ax.setSpaceMin  (0.95f);

        // The placeholder has only the (0,0) point from getLineData and no real values, so both
        // axes drop their labels.
        if (isContentEmpty) {
            mChart.getAxisLeft().setDrawLabels(false);
            ax.setDrawLabels(false);
        }
    }

    /**
     * Formats left-axis labels for one chart code, shortening large values with k, h or kh
     * suffixes. Uses the shared nf and resets its pattern in every branch before formatting.
     */
    class YAxis_ValueFormatter implements IAxisValueFormatter {
        int type;
        public YAxis_ValueFormatter(int type) {
            this.type = type;
        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            DecimalFormat dF = (DecimalFormat) nf;
            switch (type) {
                case TotalDistance:
            // Distance labels are scaled by 0.62138 unless the stored setting unit is "M". Under
            // 10 they get one decimal (4.5 gives "4.5") and under 1000 a whole number (250.4 gives
            // "250"). Under 10000 they show thousands with one decimal (2500 gives "2.5k"), and
            // above that whole thousands (12000 gives "12k").
            if (!DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M"))
                value = value * 0.62138f;
            if (value < 10) {
                dF.applyPattern("0.0");
                return dF.format(value);
            }
            else if (value < 1000) {
                dF.applyPattern("##0");
                return dF.format(value);
            }
            else if (value < 10000) {
                dF.applyPattern("#,##0.0");
                return dF.format(value / 1000)+"k";
            }
            else {
                dF.applyPattern("###,###,###,##0");
                return dF.format(value / 1000)+"k";
            }
                // Time values are minutes from getLineData. 45 gives "45", 90 gives "1.5h" and 900
                // gives "15h". From 60000 minutes, which is 1000 hours, labels switch to thousands
                // of hours, so 120000 gives "2.0kh".
                case TotalTime:
            if (value < 60) { // 沒滿1小時
                dF.applyPattern("#0");
                return dF.format(value);
            } else if (value < 600) {
                dF.applyPattern("#0.0");
                return dF.format(value/60)+"h";
            } else if (value < 60000) { // 小時
                dF.applyPattern("#0");
                return dF.format(value/60)+"h";
            } else {
                dF.applyPattern("###,###,###,##0.0");
                return dF.format(value/60000)+"kh";
            }
                // 850 gives "850", 2500 gives "2.5k" and 15000 gives "15k".
                case TotalCalories:
            if (value < 1000) {
                dF.applyPattern("##0");
                return dF.format(value);
            }
            else if (value < 10000) {
                dF.applyPattern("##0.0");
                return dF.format(value / 1000)+"k";
            }
            else {
                dF.applyPattern("###,###,###,##0");
                return dF.format(value / 1000)+"k";
            }
                // Pace is plotted in whole minutes, so labels show the rounded minute followed by
                // ":00"; 6 gives "6:00".
                case TotalAvgPace:
            return String.format(Locale.US,"%.0f", value) + ":00";
                case TotalAvgHeartRate:
            return String.format(Locale.US,"%.0f", value);
                case TotalAvgWatt:
            return String.format(Locale.US,"%.0f", value);
            }
            // Codes not listed above produce blank labels.
            return "";
        }
    }

    /**
     * Builds a single-line dataset with one point per day record: X is the day of month from the
     * record's "yyyy-MM-dd" key and Y is the chosen metric. It also sets the X title text and,
     * when records exist, the left-axis maximum, so it must run after initView has bound lineChart
     * and textXTitle.
     */
    private LineData getLineData(int selectType) {
        entries = new ArrayList<>();
        // Floor for the axis maximum, so zero or tiny data still gets a visible range.
        double maxValue = 3;
        Calendar calendar = Calendar.getInstance(Locale.US);

        if (ObjectUtils.isNotEmpty(dayEntityList)) {
            for (int i=0; i<dayEntityList.size(); i++) {
                PerformanceDayEntity dayEntity = dayEntityList.get(i);
                int xValue;
                double yValue = 0;

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // On a parse failure the calendar keeps its previous time, so the point lands on
                // the prior record's day, or on today's for the first record.
                try {
                    calendar.setTime(df.parse(dayEntity.getYM()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                xValue = calendar.get(Calendar.DAY_OF_MONTH);

                switch (selectType) { // y軸數字
                    case TotalDistance:
                        textXTitle.setText("(" + distanceData.getUnit() + ")");

                        if (!dayEntity.getTTL_DST().isEmpty())
                            yValue = Double.parseDouble(dayEntity.getTTL_DST());

                        break;
                    case TotalTime:
                        textXTitle.setText("");

                        if (!dayEntity.getTTL_DRT().isEmpty()) {
                            String timeString = dayEntity.getTTL_DRT();
                            // A duration with three parts becomes minutes, with the seconds
                            // dropped: "01:30:15" gives 90. With two parts the first part is taken
                            // as is: "45:10" gives 45.
                            String[] strArray = timeString.split(":");
                            if (strArray.length==3) {
                                yValue = Double.parseDouble(strArray[0])*60 + Double.parseDouble(strArray[1]);
                            } else if (strArray.length==2) {
                                yValue = Double.parseDouble(strArray[0]);
                            }
                        }
                        break;
                    case TotalCalories:
                        textXTitle.setText("(" + getResources().getString(R.string.Unit_cal) + ")");

                        if (!dayEntity.getTTL_CAL().isEmpty())
                            yValue = Double.parseDouble(dayEntity.getTTL_CAL());

                        break;
                    case TotalAvgPace:
                        textXTitle.setText("");

                        if (!dayEntity.getAVG_PAC().isEmpty()) {
                            String timeString = dayEntity.getAVG_PAC();
                            // Pace keeps only its minutes part, so both "00:06:30" and "06:30"
                            // give 6.
                            String[] strArray = timeString.split(":");
                            if (strArray.length==3) {
                                yValue = Double.parseDouble(strArray[1]);
                            } else if (strArray.length==2) {
                                yValue = Double.parseDouble(strArray[0]);
                            }
                        }
                        break;
                    case TotalAvgHeartRate:
                        textXTitle.setText("");

                        if (!dayEntity.getAVG_HRT_RAT().isEmpty()) {
                            yValue = Double.parseDouble(dayEntity.getAVG_HRT_RAT());
                        } else {
                            lineChart.getAxisLeft().setAxisMaximum(3);
                        }

                        break;
                    case TotalAvgWatt:
                        textXTitle.setText("");

                        if (!dayEntity.getAVG_WAT().isEmpty())
                            yValue = Double.parseDouble(dayEntity.getAVG_WAT());

                        break;
                    default:
                        textXTitle.setText("");
                        break;
                }
                // An empty field leaves yValue at 0, so that day still gets a point on the
                // baseline.
                maxValue = Math.max(yValue, maxValue);
                entries.add(new Entry(xValue, (float) yValue));
            }
            if (selectType == TotalTime) { // 最大值補齊為3的倍數
                // With four forced labels from 0 there are three steps, so a multiple of 3 keeps
                // the label values whole. A maximum of 100 minutes becomes 102, labelled 0, 34, 68
                // and 102, while 90 stays 90.
                double temp = maxValue;
                double value = maxValue % 3;
                if (value != 0)
                    temp = Math.ceil(maxValue / 3) * 3;

                lineChart.getAxisLeft().setAxisMaximum(Math.round(temp));
            } else {
                // Other charts get 5% headroom over the rounded-up maximum. Because maxValue starts
                // at 3, the axis top is never below 3.15, even when every value is zero.
                lineChart.getAxisLeft().setAxisMaximum((float) (Math.ceil(maxValue) * 1.05));
            }
        } else {
            // With no day records a lone point at (0,0) keeps the dataset from being empty; the
            // axis maximum is left unchanged.
            double temp = 0;
            entries.add(new Entry((int)temp, (float)temp));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // The legend is disabled in setChart, so the set is given no label.
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setColor(Color.parseColor("#f16661")); // 線
        dataSet.setCircleColor(Color.parseColor("#f16661")); // Point
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(1.5f);
        dataSets.add(dataSet);

        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false); // 不顯示數值

        return lineData;
    }

    /**
     * Binds views and listeners for a built page; onCreateView calls it once, before initData.
     */
    private void initView() {
        toolbar_share = (ImageView) mainView.findViewById(R.id.toolbar_share);
        cardView = (CardView) mainView.findViewById(R.id.cardView);

        mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);
        chart_title = (TextView) mainView.findViewById(R.id.chart_title);

        toolbar_share.setOnClickListener(this);
        cardView.setOnClickListener(this);

        textXTitle = (TextView) mainView.findViewById(R.id.text_x_title);
        textYTitle = (TextView) mainView.findViewById(R.id.text_y_title);
        lineChart = (LineChart) mainView.findViewById(R.id.line_chart);
        img_left = (ImageView) mainView.findViewById(R.id.img_left);
        img_right = (ImageView) mainView.findViewById(R.id.img_right);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);

        // Fields numbered 1 to 6 are bound to layout ids numbered 2 to 7, in step.
        title_item1 = (TextView) mainView.findViewById(R.id.title_item2);
        title_item2 = (TextView) mainView.findViewById(R.id.title_item3);
        title_item3 = (TextView) mainView.findViewById(R.id.title_item4);
        title_item4 = (TextView) mainView.findViewById(R.id.title_item5);
        title_item5 = (TextView) mainView.findViewById(R.id.title_item6);
        title_item6 = (TextView) mainView.findViewById(R.id.title_item7);
        tv_item1 = (TextView) mainView.findViewById(R.id.item2);
        tv_item2 = (TextView) mainView.findViewById(R.id.item3);
        tv_item3 = (TextView) mainView.findViewById(R.id.item4);
        tv_item4 = (TextView) mainView.findViewById(R.id.item5);
        tv_item5 = (TextView) mainView.findViewById(R.id.item6);
        tv_item6 = (TextView) mainView.findViewById(R.id.item7);
        unit_item1 = (TextView) mainView.findViewById(R.id.unit_item2);
        unit_item2 = (TextView) mainView.findViewById(R.id.unit_item3);
        unit_item3 = (TextView) mainView.findViewById(R.id.unit_item4);
        unit_item4 = (TextView) mainView.findViewById(R.id.unit_item5);
        unit_item5 = (TextView) mainView.findViewById(R.id.unit_item6);
        unit_item6 = (TextView) mainView.findViewById(R.id.unit_item7);
        title_date = (TextView) mainView.findViewById(R.id.title_date);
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

        // Pull-to-refresh stops the spinner at once and passes a month-refresh request for the
        // stored user sequence to the host activity through resetManagerCallback.
        mSwipeLayout.setOnRefreshListener(() -> {
            mSwipeLayout.setRefreshing(false);
            final RequestAction requestAction = new RequestAction("CLOUD_M_PERFORMANCE_MONTH_REFRESH",
                    new PerformanceYearMainRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
            resetManagerCallback.resetManager(requestAction);
        });
    }

    /**
     * Writes the month's six totals into the value views and sets the axis title texts. A total
     * that fails the isNotEmpty check or equals "0" is skipped, leaving the view's layout text.
     * Needs initView and dayEntityList set first.
     */
    public void reset() {
        if (ObjectUtils.isNotEmpty(monthEntity)) {
            if (ObjectUtils.isNotEmpty(monthEntity.getTTL_DST()) && !monthEntity.getTTL_DST().equals("0")) {
                DecimalFormat dF = (DecimalFormat) nf;
                // Distance is scaled by 0.62138 when the setting is not metric, then shown with
                // one decimal and grouping: 1234.56 gives "1,234.6".
                dF.applyPattern("###,###,###,##0.0");
                Double value = SettingUtils.getInstance().IsMetric()
                        ? Double.parseDouble(monthEntity.getTTL_DST())
                        : Double.parseDouble(monthEntity.getTTL_DST()) * 0.62138f;

                tv_item1.setText(dF.format(value));
            }

            if (ObjectUtils.isNotEmpty(monthEntity.getTTL_DRT()) && !monthEntity.getTTL_DRT().equals("0")) {
                // One leading zero is dropped: "05:30:00" shows as "5:30:00".
                String tempString = monthEntity.getTTL_DRT();
                if (tempString.startsWith("0")) {
                    tempString = tempString.substring(1);
                }
                tv_item2.setText(tempString);
            }

            if (ObjectUtils.isNotEmpty(monthEntity.getTTL_CAL()) && !monthEntity.getTTL_CAL().equals("0")) {
                DecimalFormat dF = (DecimalFormat) nf;
                // Calories are grouped whole numbers: 12345 gives "12,345".
                dF.applyPattern("#,##0");
                tv_item3.setText(dF.format(Double.parseDouble(monthEntity.getTTL_CAL())));
            }

            if (ObjectUtils.isNotEmpty(monthEntity.getAVG_PAC()) && !monthEntity.getAVG_PAC().equals("0")) {
                // The two strips together turn "00:06:30" into "06:30", while "05:30" only loses
                // its first zero and becomes "5:30".
                String tempString = monthEntity.getAVG_PAC();
                if (tempString.startsWith("0")) {
                    tempString = tempString.substring(1);
                }
                if (tempString.startsWith("0:")) {
                    tempString = tempString.substring(2);
                }
                tv_item4.setText(tempString);
            }
            if (ObjectUtils.isNotEmpty(monthEntity.getAVG_HRT_RAT()) && !monthEntity.getAVG_HRT_RAT().equals("0")) {
                // Heart rate and watts are rounded to whole numbers, so 142.6 gives "143".
                float value = Float.parseFloat(monthEntity.getAVG_HRT_RAT());
                tv_item5.setText(String.format(Locale.US,"%.0f", value));

            }
            if (ObjectUtils.isNotEmpty(monthEntity.getAVG_WAT()) && !monthEntity.getAVG_WAT().equals("0")) {
                float value = Float.parseFloat(monthEntity.getAVG_WAT());
                tv_item6.setText(String.format(Locale.US,"%.0f", value));
            }
        }
        // The X title names the month from the first day record as a short US-English month name,
        // and is blanked when there are no records. When records exist, getLineData, called later
        // by setChart, overwrites it with the metric's unit text.
        if (dayEntityList.size()==0) {
            textXTitle.setText("");
        } else {
            String YM = dayEntityList.get(0).getYM();
            try {
                calendar.setTime(df.parse(YM));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat df2 = new SimpleDateFormat("MMM", Locale.US);
            textXTitle.setText(df2.format(calendar.getTime()));
        }
        // Set even though initData hid this view.
        textYTitle.setText("(month)");
    }
}
