/*
 * Lets the user build or edit a workout as a list of intervals, drawn as a bar chart above an
 * editable list, and hands the result to the hosting activity for sending. In add mode (type 1) it
 * queries the stored workouts for each machine type. It prepares a default request and first
 * interval for every type with fewer than three saved workouts, and starts on the first of those
 * in T, E, U, R order. In edit mode (type 2) it loads the stored workout by id and builds a
 * request from it. The adapter reports row taps through the WorkoutAddOrEditCallback methods,
 * which record the row position and open a wheel popup; each popup listener writes the chosen
 * value into that row, pushes the list back into the adapter and redraws the chart through static
 * helpers on WorkoutAddAndEditActivity. Changes are forwarded to the activity through
 * WorkoutCallback, and Done wraps the request in a RequestAction.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brioal.scrollrecyview.ScrollRecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.lornetra.circlefit.Callback.WorkoutCallback;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Popup.SingleWheelViewPopup;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntityDao;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for the add and done buttons and as the adapter's callback for row
 * events, so both paths end up mutating the same request and intervalItems fields.
 */
public class WorkoutAddAndEditFragment extends Fragment implements View.OnClickListener, WorkoutRVAdapter.WorkoutAddOrEditCallback {

    /**
     * The host activity, cast in onCreate; an activity that does not implement WorkoutCallback
     * makes that cast throw ClassCastException.
     */
    private WorkoutCallback workoutCallback;
    private Button btn_add;
    private TextView inclineTv, speedTv, text_x_title, text_y_title;
    private View inclineView, speedView, mainView;
    private BarChart barChart;
    private ScrollView scrollView_items;

    private ScrollRecyclerView rv_item;
    /**
     * The list currently shown and edited. In add mode it is reassigned to one of the per-type
     * lists below, so popup edits land in that type's list and are still there after switching
     * types away and back.
     */
    private List<IntervalItem> intervalItems = new ArrayList<>(); // 存放传过来的值
    /**
     * One list per machine type, each seeded with a single interval when its type is offered;
     * because they are fields they survive view recreation and keep their edits across type
     * switches.
     */
    private List<IntervalItem> tIntervalItems = new ArrayList<>(); // 临时集合
    private List<IntervalItem> rIntervalItems = new ArrayList<>(); // 临时集合
    private List<IntervalItem> eIntervalItems = new ArrayList<>(); // 临时集合
    private List<IntervalItem> uIntervalItems = new ArrayList<>(); // 临时集合
    private WorkoutRVAdapter workoutRVAdapter;
    // 单一参数：传过来的用于区分新增(1)还是编辑(2)的type参数
    private int bundleType;
    // 单一参数：传过来的Id参数
    private Long bundleId;
    /**
     * isBound and connection are only read in onStop, where they decide whether to unbind.
     */
    private boolean isBound = false;
    private ServiceConnection connection = null;
    private Button btn_done;
    /**
     * property1 is reused for the time and type popups and property2 for the speed and level
     * popups; each popup gets the object as it is when that popup is built.
     */
    private PopupProperty property1, property2, property3;
    private WheelViewPopup timePopup, speedPopup, levelPopup, inclinePopup;
    private SingleWheelViewPopup typePopup;
    private boolean isMetric = true;
    /**
     * Prepared requests, one per machine type; a type's request stays null when that type already
     * has three or more saved workouts and is not offered.
     */
    private WorkoutAddRequest tWorkoutRequest, rWorkoutRequest, uWorkoutRequest, eWorkoutRequest;
    /**
     * The request being edited and finally submitted; it stays null until onCreateView fills it in
     * add or edit mode, and most later methods dereference it.
     */
    private WorkoutAddRequest request = null;

    /**
     * 创建实例并传递数据
     */
    public static WorkoutAddAndEditFragment newInstance(Bundle bundle) {
        // The bundle must carry BUNDLE_TYPE and, for editing, BUNDLE_ID, which onCreate reads
        // back.
        WorkoutAddAndEditFragment reQuestUrlFrag = new WorkoutAddAndEditFragment();
        reQuestUrlFrag.setArguments(bundle);
        return reQuestUrlFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing BUNDLE_TYPE reads as 0, which matches neither the add (1) nor the edit (2)
        // branch in onCreateView and onClick.
        bundleType = getArguments().getInt("BUNDLE_TYPE", 0);
        bundleId = getArguments().getLong("BUNDLE_ID", 0);

        workoutCallback = (WorkoutCallback) getActivity();

        // isMetric is true only when the stored WEI_UNT setting equals "M"; it picks kph or mph
        // labels and the speed popup's range.
        isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KLog.e("[onCreateView][workout_frag_add]");
        mainView = inflater.inflate(R.layout.workout_frag_add, container, false);
        initView(mainView);

        text_x_title.setTextColor(Color.parseColor("#0072d8"));
        text_x_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
        text_x_title.setTextSize(10);
        // The y axis title is the Mins string in parentheses, or empty when that resource string
        // is empty, so no bare "()" appears.
        text_y_title.setText(getResources().getString(R.string.Mins).isEmpty() ? "" : "(" + getResources().getString(R.string.Mins) + ")");
        text_y_title.setTextColor(Color.parseColor("#0072d8"));
        text_y_title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/OpenSans-Bold.ttf"));
        text_y_title.setTextSize(10);


        // Popups are built before the adapter exists; their listeners read intervalItems, request,
        // position and workoutRVAdapter only when a value is picked, so they act on whatever type
        // and row are current at that moment.
        initPopup();


        switch (bundleType) {
            case 1:
                KLog.e("[REQUEST_CODE_WORKOUT_ADD]");
                // 按 T、E、U、R 顺序选第一个还可新增的机型作为默认机型
                initAndCheckExerciseType();

                // true tells the adapter this is add mode; request and intervalItems were just
                // chosen by initAndCheckExerciseType.
                workoutRVAdapter = new WorkoutRVAdapter(getActivity(), true, request, intervalItems, this);
                break;
            case 2:
                KLog.e("[REQUEST_CODE_WORKOUT_EDIT]");
                // Looks up the one stored workout whose Id equals the passed id; unique() gives at
                // most one row.
                WorkoutMainEntity entity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                        .where(WorkoutMainEntityDao.Properties.Id.eq(bundleId))
                        .limit(1)
                        .unique();
                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                request = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), entity, DBManager.getInstance().getSettingEntity());
                // A list handed in through setIntervalItems before the view was created wins and
                // is copied into the request; with none, the intervals rebuilt from the stored
                // workout become the shown list.
                if (intervalItems.size() == 0) {
                    intervalItems = request.getIntervalItemList();
                } else {
                    // 传进来的 IntervalItemList 赋给 request
                    request.setIntervalItemList(intervalItems);
                }

                // Adding is capped at 50 intervals: at 50 or more the add button is disabled and
                // greyed, below that it is re-enabled in the accent colour. The same check recurs
                // after type switches and in onInterval.
                if (intervalItems.size() >= 50) {
                    btn_add.setEnabled(false);
                    btn_add.setTextColor(getResources().getColor(R.color.textGray));
                } else {
                    btn_add.setEnabled(true);
                    btn_add.setTextColor(Color.parseColor("#47D9D7"));
                }
                // This draw happens before setBarChart configures the chart; the chart is drawn
                // again below once it is configured.
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);

                // The host gets the list and request right away, so it already holds the current
                // state if the user leaves without editing anything.
                workoutCallback.onIntervalItems(intervalItems);
                workoutCallback.onWorkoutAddRequest(request);

                // false marks edit mode for the adapter, which shares the same request and list
                // objects as this fragment.
                workoutRVAdapter = new WorkoutRVAdapter(getActivity(), false, request, intervalItems, this);
                break;
        }

        // Treadmills chart speed, so the x title shows kph or mph; every other machine type charts
        // level.
        if (WorkoutAddAndEditActivity.isTreadmillType(request.getSMCH_TYP())) {
            text_x_title.setText("(" + (isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph)) + ")");
        } else {
            text_x_title.setText("(" + getResources().getString(R.string.WorkoutCreate_level) + ")");
        }


        // setBarChart prepares the chart before getBarData fills it with the current intervals and
        // updates the incline and speed labels.
        WorkoutAddAndEditActivity.setBarChart(getActivity(), barChart);
        WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);

        rv_item.setAdapter(workoutRVAdapter);
        return mainView;
    }

    /**
     * Only matters if called before onCreateView: edit mode keeps a non-empty list, and add mode
     * replaces it with the first offered type's list because request starts out null there.
     */
    public void setIntervalItems(List<IntervalItem> intervalItems) {
        this.intervalItems = intervalItems;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // The adapter appends the row; the scroll is posted so fullScroll runs after
                // layout has measured the new row, otherwise it could stop short of it.
                workoutRVAdapter.addInterval();
                scrollView_items.post(() -> scrollView_items.fullScroll(ScrollView.FOCUS_DOWN));
                break;
            case R.id.btn_done:
                RequestAction action = null;
                // The request is reset and then given the current list, so the submitted intervals
                // are exactly the ones on screen, including any type switch.
                request.reset();
                switch (bundleType) {
                    case 1:
                        request.setIntervalItemList(intervalItems);
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        // Add mode sends the request itself, paired with a WorkoutMainListRequest
                        // for the same user sequence.
                        action = new RequestAction("CLOUD_M_WORKOUT_ADD", request, new WorkoutMainListRequest(appInfoEntity.getUsrSEQ()));
                        break;
                    case 2:
                        request.setIntervalItemList(intervalItems);
                        AppInfoEntity appInfoEntity1 = DBManager.getInstance().getAppInfoEntity();
                        // Edit mode sends the same data wrapped in a WorkoutEditRequest, again
                        // paired with a WorkoutMainListRequest.
                        action = new RequestAction("CLOUD_M_WORKOUT_EDIT", new WorkoutEditRequest(request), new WorkoutMainListRequest(appInfoEntity1.getUsrSEQ()));
                        break;
                }
                // action stays null when bundleType is neither 1 nor 2, and then nothing is handed
                // to the host.
                if (action != null) {
                    workoutCallback.onDone(action);
                }
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Unbinds only while bound and clears the flag, so a later onStop does not unbind the same
        // connection twice.
        if (isBound) {
            getActivity().unbindService(connection);
            isBound = false;
        }
    }

    /**
     * Finds every view used later by id and registers this fragment as the click handler for both
     * buttons; it must run before anything touches these fields.
     */
    private void initView(View view) {
        /**
         * 标题
         */
        text_x_title = (TextView) view.findViewById(R.id.text_x_title);
        text_y_title = (TextView) view.findViewById(R.id.text_y_title);
        /**
         * barChart 相关
         */
        inclineTv = (TextView) view.findViewById(R.id.inclineTv);
        inclineView = view.findViewById(R.id.inclineView);
        speedTv = (TextView) view.findViewById(R.id.speedTv);
        speedView = view.findViewById(R.id.speedView);
        barChart = (BarChart) view.findViewById(R.id.barChart);
        /**
         * 内容配置列表
         */
        rv_item = (ScrollRecyclerView) view.findViewById(R.id.rv_item);
        scrollView_items = (ScrollView) view.findViewById(R.id.scrollView_items);
        /**
         * 单项绑定
         */
        btn_add = (Button) view.findViewById(R.id.btn_add);
        btn_done = (Button) view.findViewById(R.id.btn_done);
        /**
         * 点击事件
         */
        btn_add.setOnClickListener(this);
        btn_done.setOnClickListener(this);
    }

    private void initPopup() {
        // Each popup is built only while its field is null, so calling initPopup again keeps the
        // existing popups and their listeners.
        if (timePopup == null) {
            property1 = new PopupProperty();
            // Time is limited to 1 to 60 minutes.
            property1.setUpper(60);
            property1.setLower(1);
            property1.setUnitText(getContext().getResources().getString(R.string.WorkoutCreate_minutes));
            property1.setItemsArray(new String[]{"6", "0"});
            timePopup = new WheelViewPopup(getActivity(), property1, v -> {
                // position is the row index stored by onTime just before this popup was shown;
                // after the write the adapter and chart are refreshed from the same list.
                intervalItems.get(position).setTime(v);
                workoutRVAdapter.setRequest(request, intervalItems);
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
            })
                    .setTitle("");
        }
        if (speedPopup == null) {
            property2 = new PopupProperty();
            // Speed limits depend on the unit: 0.8 to 20 in kph or 0.5 to 12.5 in mph, shown with
            // one decimal.
            property2.setUpper(isMetric ? 20f : 12.5f);
            property2.setLower(isMetric ? 0.8f : 0.5f);
            property2.setDecimalPoint(1);
            property2.setDot(true);
            property2.setUnitText(isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph));
            property2.setItemsArray(isMetric ? new String[]{"2", "0", "0"} : new String[]{"1", "0", "0"});
            speedPopup = new WheelViewPopup(getActivity(), property2, v -> {
                double speed = Double.parseDouble(v);
                // Converts the displayed value back to the stored unit: metric divides by 1,
                // otherwise by 0.625, so picking 5.0 mph stores 8.0. onSpeed multiplies by the
                // same factor before display, so a stored value round-trips unchanged.
                double newSpeed = speed / (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1 : 0.625f);
                intervalItems.get(position).setSpeed(newSpeed + ""); // 设置了数值，需要通知requestList那边发生了变化
                workoutRVAdapter.setRequest(request, intervalItems);
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
            })
                    .setTitle("");
        }
        if (levelPopup == null) {
            // Level is picked from the fixed list 1 to 16; property2 is replaced with a new object
            // here, so the speed popup built above keeps its own properties.
            property2 = new PopupProperty();
            property2.setSingleList(true);
            property2.setList(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"));
            levelPopup = new WheelViewPopup(getActivity(), property2, v -> {
                // An empty pick leaves the row's level unchanged, but the adapter and chart are
                // still refreshed.
                if (!v.isEmpty()) {
                    intervalItems.get(position).setLevel(v); // 设置了数值，需要通知requestList那边发生了变化
                }
                workoutRVAdapter.setRequest(request, intervalItems);
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
            })
                    .setTitle("");
        }
        if (inclinePopup == null) {
            property3 = new PopupProperty();
            // Incline ranges from 0 to 15 with one decimal, with stepping turned on.
            property3.setUpper(15f);
            property3.setLower(0f);
            property3.setDot(true);
            property3.setStep(true);
            property3.setDecimalPoint(1);
            property3.setItemsArray(new String[]{"1", "0", "0"});
            inclinePopup = new WheelViewPopup(getActivity(), property3, v -> {
                intervalItems.get(position).setIncline(v); // 设置了数值，需要通知requestList那边发生了变化
                workoutRVAdapter.setRequest(request, intervalItems);
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
            })
                    .setTitle("");
        }
    }

    /**
     * Offers a machine type only when fewer than three workouts of that type are stored, builds
     * that type's default request and first interval, and adds its display name to list. Each
     * block assigns request and intervalItems only while request is still null, so the first
     * offered type in T, E, U, R order becomes the default. list then feeds the type popup with
     * the offered types in that same order.
     */
    private void initAndCheckExerciseType() {
        List<String> list = new ArrayList<>();

        List<WorkoutMainEntity> tList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                .where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("T"))
                .list();

        List<WorkoutMainEntity> rList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                .where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("R"))
                .list();

        List<WorkoutMainEntity> eList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                .where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("E"))
                .list();

        List<WorkoutMainEntity> uList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder()
                .where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("U"))
                .list();

        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        if (tList.size() < 3) {
            // The default treadmill speed is 1 in metric; in imperial it is 1 / 0.62138, about
            // 1.609, before FormatUtils formats it to one decimal place.
            String speed = String.valueOf(1f / (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1f : 0.62138f));
            speed = FormatUtils.ValueFormat(speed, 1);

            list.add(getResources().getString(R.string.WorkoutCreate_treadmill));
            // getIndex supplies the lowest free WRK_ID among stored treadmill workouts. The
            // request has 50 interval slots: the first with a 01:00 time, the other 49 with 00:00,
            // followed by the default name.
            tWorkoutRequest =
                    new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "T", getIndex(tList),
                            speed + ",0.0,01:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            speed + ",0.0,00:00", speed + ",0.0,00:00",
                            "new Workout");

            // Seeded only when empty, so if the view is recreated while the fragment lives, the
            // edits kept in this list are not overwritten.
            if (tIntervalItems.size() == 0) {
                tIntervalItems.add(new IntervalItem("1", speed, "0.0"));
            }
            // Only the first offered type claims request and intervalItems; later types keep their
            // own prepared pair for the type popup.
            if (request == null) {
                intervalItems = tIntervalItems;
                request = tWorkoutRequest;
            }
        }

        if (eList.size() < 3) {
            FormatUtils.ValueFormat(String.valueOf((DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1f : 0.62138f) * 1f), 1);

            list.add(getResources().getString(R.string.WorkoutCreate_elliptical));
            // The non-treadmill types use the same layout: the first of 50 slots is "1,01:00" and
            // the remaining 49 are "0,00:00".
            eWorkoutRequest =
                    new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "E", getIndex(eList),
                            "1,01:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00", "new Workout");
            // These types start with one interval whose time is "1" and level is "1.0"; the
            // treadmill seed also carries a speed and incline.
            if (eIntervalItems.size() == 0) {
                eIntervalItems.add(new IntervalItem("1", "1.0"));
            }
            if (request == null) {
                intervalItems = eIntervalItems;
                request = eWorkoutRequest;
            }
        }

        if (uList.size() < 3) {
            FormatUtils.ValueFormat(String.valueOf((DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1f : 0.62138f) * 1f), 1);

            list.add(getResources().getString(R.string.WorkoutCreate_uprightBike));
            uWorkoutRequest =
                    new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "U", getIndex(uList),
                            "1,01:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00", "new Workout");
            if (uIntervalItems.size() == 0) {
                uIntervalItems.add(new IntervalItem("1", "1.0"));
            }
            if (request == null) {
                intervalItems = uIntervalItems;
                request = uWorkoutRequest;
            }
        }

        if (rList.size() < 3) {
            FormatUtils.ValueFormat(String.valueOf((DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1f : 0.62138f) * 1f), 1);

            list.add(getResources().getString(R.string.WorkoutCreate_recumbentBike));
            rWorkoutRequest =
                    new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "R", getIndex(rList),
                            "1,01:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00",
                            "0,00:00", "0,00:00", "0,00:00", "0,00:00", "0,00:00", "new Workout");

            if (rIntervalItems.size() == 0) {
                rIntervalItems.add(new IntervalItem("1", "1.0"));
            }
            if (request == null) {
                intervalItems = rIntervalItems;
                request = rWorkoutRequest;
            }
        }

        // The type popup exists only in add mode and lists just the offered types, so the user
        // cannot switch to a type that already has three saved workouts.
        if (typePopup == null) {
            property1 = new PopupProperty();
            property1.setSingleList(true);
            property1.setList(list);
            typePopup = new SingleWheelViewPopup(getActivity(), property1, v -> {

                // The picked display name is mapped back to a type code by the activity helper;
                // the x-axis title then follows the new type.
                switch (WorkoutAddAndEditActivity.getMachineTypeAbridgeName(getContext(), v.toString())) {
                    default: // 其他机型按跑步机处理
                    case "T": // Treadmill
                        text_x_title.setText("(" + (isMetric ? getResources().getString(R.string.Unit_kph) : getResources().getString(R.string.Unit_mph)) + ")");
                        // Switching swaps request and intervalItems together to the prepared pair
                        // for that type and hands both to the adapter, so each type keeps its own
                        // name and intervals.
                        request = tWorkoutRequest;
                        intervalItems = tIntervalItems;
                        workoutRVAdapter.setRequest(request, intervalItems);
                        break;
                    case "R": // Recumbent Bike
                        text_x_title.setText("(" + getResources().getString(R.string.WorkoutCreate_level) + ")");
                        request = rWorkoutRequest;
                        intervalItems = rIntervalItems;
                        workoutRVAdapter.setRequest(request, intervalItems);
                        break;
                    case "E": // Elliptical Trainer
                        text_x_title.setText("(" + getResources().getString(R.string.WorkoutCreate_level) + ")");
                        request = eWorkoutRequest;
                        intervalItems = eIntervalItems;
                        workoutRVAdapter.setRequest(request, intervalItems);
                        break;
                    case "U": // Upright Bike
                        text_x_title.setText("(" + getResources().getString(R.string.WorkoutCreate_level) + ")");
                        request = uWorkoutRequest;
                        intervalItems = uIntervalItems;
                        workoutRVAdapter.setRequest(request, intervalItems);
                        break;
                }
                // After a switch the chart, the 50-interval cap and the host's copies are all
                // refreshed from the newly chosen list and request.
                WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
                if (intervalItems.size() >= 50) {
                    btn_add.setEnabled(false);
                    btn_add.setTextColor(getResources().getColor(R.color.textGray));
                } else {
                    btn_add.setEnabled(true);
                    btn_add.setTextColor(Color.parseColor("#47D9D7"));
                }

                workoutCallback.onIntervalItems(intervalItems);
                workoutCallback.onWorkoutAddRequest(request);
            })
                    .setTitle("");
        }
    }

    // 返回列表中尚未被 WRK_ID 占用的最小序号
    private String getIndex(List<WorkoutMainEntity> list) {
        // Tries 0, 1, 2, ... and returns the first value equal to no entity's WRK_ID. For stored
        // ids "0" and "2" it returns "1"; for an empty list it returns "0". WRK_ID is read with
        // Integer.parseInt, so a non-numeric id throws NumberFormatException.
        int index = 0;
        while (true) {
            boolean isInt = true;
            for (WorkoutMainEntity entity : list) {
                if (index == Integer.parseInt(entity.getWRK_ID())) {
                    isInt = false;
                }
            }

            if (!isInt) {
                index++;
            } else {
                return String.valueOf(index);
            }
        }
    }

    /**
     * Row index of the interval last tapped, set by onLevel, onSpeed, onIncline and onTime and
     * read by the popup listeners when a value is picked.
     */
    int position;

    /**
     * Called by the adapter when its interval list changes. It reapplies the 50-interval cap,
     * forwards the list and request to the host, adopts the adapter's list so later popup edits
     * hit the same object, and redraws the chart.
     */
    @Override
    public void onInterval(List<IntervalItem> intervalItems) {
        if (intervalItems.size() >= 50) {
            btn_add.setEnabled(false);
            btn_add.setTextColor(getResources().getColor(R.color.textGray));
        } else {
            btn_add.setEnabled(true);
            btn_add.setTextColor(Color.parseColor("#47D9D7"));
        }
        workoutCallback.onIntervalItems(intervalItems);
        workoutCallback.onWorkoutAddRequest(request);

        this.intervalItems = intervalItems;
        WorkoutAddAndEditActivity.getBarData(intervalItems, barChart, request.getSMCH_TYP(), inclineTv, inclineView, speedTv, speedView);
    }

    @Override
    public void onType(Object type) {
        // The type popup is built only in add mode, so in edit mode this does nothing and the
        // machine type cannot change.
        if (typePopup != null) {
            typePopup.setCurrentValue(type.toString())
                    .showPopupWindow();
        }
    }

    @Override
    public void onName(Object name) {
        // The name goes to the current request and to every prepared type request, so switching
        // types afterwards keeps the entered name.
        request.setSWRK_NAM(name.toString());
        if (tWorkoutRequest != null) {
            tWorkoutRequest.setSWRK_NAM(name.toString());
        }
        if (uWorkoutRequest != null) {
            uWorkoutRequest.setSWRK_NAM(name.toString());
        }
        if (rWorkoutRequest != null) {
            rWorkoutRequest.setSWRK_NAM(name.toString());
        }
        if (eWorkoutRequest != null) {
            eWorkoutRequest.setSWRK_NAM(name.toString());
        }

        workoutCallback.onWorkoutAddRequest(request);
    }

    @Override
    public void onLevel(int pos, IntervalItem intervalItem) {
        // The row index is stored first because the level popup's listener reads position when a
        // value is picked.
        this.position = pos;
        if (levelPopup != null) {
            levelPopup.setCurrentValue(intervalItem.getLevel()).showPopupWindow();
        }
    }

    @Override
    public void onSpeed(int pos, IntervalItem intervalItem) {
        this.position = pos;
        if (speedPopup != null) {
            // Stored speed is shown in the user's unit: metric multiplies by 1, otherwise by
            // 0.625, so a stored 8.0 opens the wheel at 5.0 mph.
            double speed = Double.parseDouble(intervalItem.getSpeed());
            double newSpeed = speed * (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1 : 0.625f);
            speedPopup.setCurrentValue(String.valueOf(newSpeed)).showPopupWindow();
        }
    }

    @Override
    public void onIncline(int pos, IntervalItem intervalItem) {
        // The row index is stored before showing the popup, which preselects the row's current
        // incline.
        this.position = pos;
        if (inclinePopup != null) {
            inclinePopup.setCurrentValue(intervalItem.getIncline()).showPopupWindow();
        }
    }

    @Override
    public void onTime(int pos, IntervalItem intervalItem) {
        // The row index is stored before showing the popup, which preselects the row's current
        // time.
        this.position = pos;
        KLog.e("[onTime]");
        if (timePopup != null) {
            timePopup.setCurrentValue(intervalItem.getTime()).showPopupWindow();
        }
    }

}
