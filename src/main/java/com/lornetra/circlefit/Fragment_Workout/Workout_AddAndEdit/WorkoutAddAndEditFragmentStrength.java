/*
 * Lets the user build a new interval workout for one of five machine types, or edit a stored one,
 * in a draggable list, and reports each change to the host activity through WorkoutCallback.
 * onCreate reads the mode and record id from the arguments. onCreateView then either prepares a
 * default request and interval list for each type that has room (add) or loads the stored record
 * (edit), and wires up the adapter and drag helper. Adapter callbacks and the type, name and time
 * popups rewrite the shared request and intervalItems fields and send them again. The done button
 * and saveDone wrap request into a RequestAction passed to onDone.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brioal.scrollrecyview.ScrollRecyclerView;
import com.lornetra.circlefit.Callback.WorkoutCallback;
import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.Popup.SingleWheelViewPopup;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.Popup.tvWheelViewPopup;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the adapter's WorkoutAddOrEditCallback, so row edits and popup requests from the list
 * come back into the methods below.
 */
public class WorkoutAddAndEditFragmentStrength extends Fragment implements View.OnClickListener, WorkoutRVAdapterStrength.WorkoutAddOrEditCallback {
    private ScrollRecyclerView rv_item;
    private WheelViewPopup timePopup;
    private PopupProperty popupProperty;
    private SingleWheelViewPopup typePopup;
    private tvWheelViewPopup namePopup;
    private Button btn_add;
    /**
     * Mode read from BUNDLE_TYPE. Values 1 and 11 take the add path and 2 and 12 the edit path in
     * onCreateView, onClick and saveDone; any other value, including the default 0, leaves
     * workoutRVAdapter unset and sends nothing on done.
     */
    private int bundleType;
    /**
     * Record id read from BUNDLE_ID. Only the edit modes use it, to look up the stored
     * WorkoutMainEntity.
     */
    private Long bundleId;
    /**
     * Intervals currently on screen. The type popup points it at a per-type list, adapter
     * callbacks replace it with the list they pass back, and it is copied into request before
     * sending.
     */
    private List<IntervalItem> intervalItems;
    private WorkoutRVAdapterStrength workoutRVAdapter;
    private WorkoutCallback workoutCallback;
    /**
     * Created once in onCreateView and reused by onDragClick to start drags by hand.
     */
    private ItemTouchHelper helper;

    /**
     * One interval list per machine type. They are final, so edits made under one type survive a
     * switch to another type and back; the type popup only changes which list intervalItems points
     * at.
     */
    private final List<IntervalItem> tIntervalItems = new ArrayList<>();
    private final List<IntervalItem> rIntervalItems = new ArrayList<>();
    private final List<IntervalItem> eIntervalItems = new ArrayList<>();
    private final List<IntervalItem> uIntervalItems = new ArrayList<>();
    private final List<IntervalItem> sIntervalItems = new ArrayList<>();
    /**
     * Per-type default requests built by initAndCheckExerciseType. A field stays null when that
     * type already has 100 or more stored workouts, which is why the name handlers test each one
     * for null.
     */
    private WorkoutAddRequest tWorkoutRequest;
    private WorkoutAddRequest rWorkoutRequest;
    private WorkoutAddRequest eWorkoutRequest;
    private WorkoutAddRequest sWorkoutRequest;
    private WorkoutAddRequest uWorkoutRequest;

    private ScrollView scrollView_items;

    /**
     * Adapter position of the row last edited, set by onLevel, onSpeed, onIncline and onTime.
     */
    int position;

    private boolean isBound = false;

    public WorkoutAddAndEditFragmentStrength() {
        this.intervalItems = new ArrayList<>();
    }

    /**
     * The bundle must carry BUNDLE_TYPE and, for editing, BUNDLE_ID, because onCreate reads both
     * through getArguments().
     */
    public static WorkoutAddAndEditFragmentStrength newInstance(Bundle bundle) {
        WorkoutAddAndEditFragmentStrength fragment = new WorkoutAddAndEditFragmentStrength();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or otherwise given arguments.
        bundleType = getArguments().getInt("BUNDLE_TYPE", 0);
        bundleId = getArguments().getLong("BUNDLE_ID", 0);
        // The host activity must implement WorkoutCallback; otherwise this cast throws
        // ClassCastException.
        workoutCallback = (WorkoutCallback) getActivity();
        DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
    }

    /**
     * The request being built or edited. It is null until onCreateView assigns it, so onClick,
     * saveDone and onName rely on the view having been created first.
     */
    private WorkoutAddRequest request = null;
    /**
     * The two parts of request's SWRK_NAM split at hyphens: "Chest-Press" gives type "Chest" and
     * name "Press".
     */
    private String strengthType = "";
    private String strengthName = "";
    private final ServiceConnection connection = null;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workout_frag_add_strength, container, false);
        // initView has to run first: the edit branch and the later callbacks use btn_add and
        // rv_item, which it looks up.
        initView(view);
        initPopup();
        switch (bundleType) {
            case 1:
            case 11:
                KLog.i("[REQUEST_CODE_WORKOUT_ADD]");
                // Builds defaults for each type that has room and points request at the first of
                // them, so the split below reads that request's "new Workout" name.
                initAndCheckExerciseType();
                // "new Workout" has no hyphen, so s holds one part: strengthType becomes "new
                // Workout" and strengthName keeps the empty value that initAndCheckExerciseType
                // left. A name such as "A-B-C" gives type "A" and name "B", and the third part is
                // dropped.
                String[] s = request.getSWRK_NAM().split("-");
                if (s.length > 1) {
                    strengthType = s[0];
                    strengthName = s[1];
                } else {
                    strengthType = s[0];
                }

                // The true flag is passed only on the add path; the edit path passes false.
                workoutRVAdapter = new WorkoutRVAdapterStrength(getActivity(), true, request, intervalItems, this);
                break;
            case 2:
            case 12:
                KLog.i("[REQUEST_CODE_WORKOUT_EDIT]");
                // unique() on the Id match gives the stored record, which is turned into an
                // add-style request using the user sequence and the current settings.
                WorkoutMainEntity mainEntity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.Id.eq(bundleId)).limit(1).unique();
                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                request = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), mainEntity, DBManager.getInstance().getSettingEntity());
                String[] s1 = request.getSWRK_NAM().split("-");
                if (s1.length > 1) {
                    strengthType = s1[0];
                    strengthName = s1[1];
                } else {
                    strengthType = s1[0];
                }
                // A new fragment starts with an empty list, so the stored intervals are taken from
                // the request. If setIntervalItems supplied a non-empty list before the view was
                // built, that list wins and is written into the request instead.
                if (intervalItems.size() == 0) {
                    intervalItems = request.getIntervalItemList();
                } else {
                    request.setIntervalItemList(intervalItems);
                }
                // The cap is 30 intervals: at 30 or more the add button is disabled and drawn in
                // R.color.textGray. onInterval and the type popup repeat the same check.
                if (intervalItems.size() >= 30) {
                    btn_add.setEnabled(false);
                    btn_add.setTextColor(getResources().getColor(R.color.textGray));
                } else {
                    btn_add.setEnabled(true);
                    btn_add.setTextColor(Color.parseColor("#3459D7"));
                }
                // Edit mode offers only the parsed type in the name wheel. The lambda reads
                // workoutRVAdapter when it fires, and by then the assignment below has run.
                if (namePopup == null) {
                    PopupProperty property = new PopupProperty();
                    if (!strengthType.isEmpty()) {
                        List<String> list = new ArrayList<>();
                        list.add(strengthType);
                        property.setList(list);
                    }
                    property.setSingleList(true);
                    namePopup = new tvWheelViewPopup(getActivity(), property, o -> {
                                workoutRVAdapter.setRequest(request, intervalItems);
                                // Picking "Chest" while strengthName is "Press" stores
                                // "Chest-Press"; with an empty strengthName it stores "Chest"
                                // alone. Unlike the add-mode handler, only request is renamed
                                // here, because edit mode builds no per-type requests.
                                if (strengthName.isEmpty()) {
                                    request.setSWRK_NAM(o.toString());
                                } else {
                                    request.setSWRK_NAM(o.toString() + "-" + strengthName);
                                }

                                String[] s2 = request.getSWRK_NAM().split("-");
                                if (s2.length > 1) {
                                    strengthType = s2[0];
                                    strengthName = s2[1];
                                } else {
                                    strengthType = s2[0];
                                }
                                workoutCallback.onWorkoutAddRequest(request);
                            })
                            .setTitle("");
                }
                // Sends the loaded intervals and request to the activity before any edit, so its
                // copy matches what is shown.
                workoutCallback.onIntervalItems(intervalItems);
                workoutCallback.onWorkoutAddRequest(request);
                workoutRVAdapter = new WorkoutRVAdapterStrength(getActivity(), false, request, intervalItems, this);
                break;
        }
        // The layout manager, helper and adapter are set after the switch, so whichever branch ran
        // supplies the adapter.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_item.setLayoutManager(linearLayoutManager);
        if (helper == null) helper = new ItemTouchHelper(new MyItemTouchCallback(workoutRVAdapter));
        helper.attachToRecyclerView(rv_item);
        rv_item.setAdapter(workoutRVAdapter);
        return view;
    }

    /**
     * On the add path initAndCheckExerciseType overwrites this on first creation. On the edit path
     * a non-empty list set before onCreateView replaces the stored intervals.
     */
    public void setIntervalItems(List<IntervalItem> intervalItems) {
        this.intervalItems = intervalItems;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                RequestAction action = null;
                // reset() is called before the current intervals are attached, so the list written
                // next is not undone by it.
                request.reset();
                switch (bundleType) {
                    case 1:
                    case 11:
                        request.setIntervalItemList(intervalItems);
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        // The add path sends request itself, while the edit path wraps it in
                        // WorkoutEditRequest. Both pair it with a WorkoutMainListRequest for the
                        // same user tagged "GET_WRK_NAM02".
                        action = new RequestAction("CLOUD_M_WORKOUT_ADD", request, new WorkoutMainListRequest(appInfoEntity.getUsrSEQ(),"GET_WRK_NAM02"));
                        break;
                    case 2:
                    case 12:
                        request.setIntervalItemList(intervalItems);
                        appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        action = new RequestAction("CLOUD_M_WORKOUT_EDIT", new WorkoutEditRequest(request), new WorkoutMainListRequest(appInfoEntity.getUsrSEQ(), "GET_WRK_NAM02"));
                        break;
                }
                // An unknown mode leaves action null, so nothing is sent.
                if (action != null) {
                    workoutCallback.onDone(action);
                }
                break;
            case R.id.btn_add:
                workoutRVAdapter.addInterval();
                // The scroll is posted so that fullScroll runs on a later pass, after the added
                // row has been laid out, and reaches the new bottom.
                scrollView_items.post(() -> scrollView_items.fullScroll(ScrollView.FOCUS_DOWN));
                break;
        }
    }

    /**
     * Packages the request the same way as the done case of onClick, for callers without a click.
     * request must already be set by onCreateView.
     */
    public void saveDone() {
        RequestAction action = null;
        request.reset();
        switch (bundleType) {
            case 1:
            case 11:
                request.setIntervalItemList(intervalItems);
                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                action = new RequestAction("CLOUD_M_WORKOUT_ADD", request, new WorkoutMainListRequest(appInfoEntity.getUsrSEQ(), "GET_WRK_NAM02"));
                break;
            case 2:
            case 12:
                request.setIntervalItemList(intervalItems);
                 appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                action = new RequestAction("CLOUD_M_WORKOUT_EDIT", new WorkoutEditRequest(request), new WorkoutMainListRequest(appInfoEntity.getUsrSEQ(), "GET_WRK_NAM02"));
                break;
        }
        if (action != null) {
            workoutCallback.onDone(action);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinds only while isBound is set, then clears it so that a later stop does not unbind
        // again.
        if (isBound) {
            getActivity().unbindService(connection);
            isBound = false;
        }
    }


    private void initView(View view) {
        rv_item = (ScrollRecyclerView) view.findViewById(R.id.rv_item);
        scrollView_items = view.findViewById(R.id.scrollView_items);

        btn_add = (Button) view.findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
    }

    /**
     * Built once: a wheel bounded 1 to 100 with items "1", "0", "0". Picking a value only hands
     * request and intervalItems back to the adapter through setRequest.
     */
    private void initPopup() {
        if (timePopup == null) {
            popupProperty = new PopupProperty();
            popupProperty.setUpper(100);
            popupProperty.setLower(1);
            popupProperty.setUnitText("");
            popupProperty.setItemsArray(new String[]{"1", "0", "0"});
            timePopup = new WheelViewPopup(getActivity(), popupProperty, s -> {
                workoutRVAdapter.setRequest(request, intervalItems);
            })
                    .setTitle("");
        }
    }

    /**
     * Builds one default request and one starting interval for each machine type with fewer than
     * 100 stored workouts, and adds that type's label to the type-popup list. The branches run in
     * the order S, T, E, U, R. The first one to run while request is null becomes the starting
     * selection, and later ones leave it alone. The method also creates the type and name popups
     * if they are absent.
     */
    private void initAndCheckExerciseType() {
        List<String> list = new ArrayList<>();

        // Each query loads every stored workout of one MCH_TYP. The results serve both the
        // 100-workout limit and the next id from getIndex.
        List<WorkoutMainEntity>  tList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("T")).list();
        List<WorkoutMainEntity>  rList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("R")).list();
        List<WorkoutMainEntity>  eList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("E")).list();
        List<WorkoutMainEntity>  uList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("U")).list();
        List<WorkoutMainEntity>  sList = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list();

        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        if (sList.size() < 100) {
            list.add(getResources().getString(R.string.Perfor_strength));
            String s = "10.0";
            String time = "00:00";
            // Each segment is "value,value,time". Only the first segment carries "01:00" and the
            // rest carry "00:00"; the last argument is the default name "new Workout".
            sWorkoutRequest = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "S", getIndex(sList), s+","+s+","+"01:00", s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    s+","+s+","+time, s+","+s+","+time, s+","+s+","+time,
                    "new Workout"
            );
            if (sIntervalItems.size() == 0) {
                // The starting strength interval is stamped with the current time in MM/dd/yyyy
                // HH:mm form under the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault());
                sIntervalItems.add(new IntervalItem(sdf.format(new Date()), "10.0", "0.1"));
            }
            if (request == null) {
                intervalItems = sIntervalItems;
                request = sWorkoutRequest;
            }
            // Clears the name part so that the default name starts with no hyphenated suffix.
            strengthName = "";
        }

        if (tList.size() < 100) {
            // Any unit other than M sets ratio to 0.62138. The speed is 1 divided by ratio, passed
            // through FormatUtils.ValueFormat with 1, so with M it formats 1 divided by 1.
            String wei_unt = DBManager.getInstance().getSettingEntity().getWEI_UNT();
            float ratio = 1;
            if (!wei_unt.equals("M")) {
                ratio = 0.62138f;
            }
            float miSpeed = 1;
            String Speed = FormatUtils.ValueFormat(String.valueOf(miSpeed / ratio), 1);
            String time = "00:00";
            list.add(getResources().getString(R.string.WorkoutCreate_treadmill));
            // Type T segments are speed, "0.0", time. The computed speed string is used in every
            // segment so that the default follows the unit setting.
            tWorkoutRequest = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "T", getIndex(tList), Speed+","+"0.0"+","+"01:00", Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    Speed+",0.0," + time, Speed+",0.0," + time, Speed+",0.0," + time,
                    "new Workout"
            );
            if (tIntervalItems.size() == 0) {
                // The starting T interval uses "1", the same speed string and "0.0".
                tIntervalItems.add(new IntervalItem("1", Speed, "0.0"));
            }
            if (request == null) {
                intervalItems = tIntervalItems;
                request = tWorkoutRequest;
            }
            strengthName = "";
        }

        if (eList.size() < 100) {
            String wei_unt = DBManager.getInstance().getSettingEntity().getWEI_UNT();
            float ratio = 1;
            if (!wei_unt.equals("M")) {
                ratio = 0.62138f;
            }
            float miSpeed = 1;
            FormatUtils.ValueFormat(String.valueOf(miSpeed * ratio), 1);
            String time = "00:00";
            list.add(getResources().getString(R.string.WorkoutCreate_elliptical));
            // The E, U and R requests share one shape: the first segment is "1,01:00" and every
            // later one is "0,00:00".
            eWorkoutRequest = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "E", getIndex(eList), "1"+","+"01:00", "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time,
                    "new Workout"
            );
            if (eIntervalItems.size() == 0) {
                // E, U and R each start with one interval ("1", "1.0"), added only if the list is
                // still empty, so a recreated view keeps earlier edits.
                eIntervalItems.add(new IntervalItem("1","1.0"));
            }
            if (request == null) {
                intervalItems = eIntervalItems;
                request = eWorkoutRequest;
            }
            strengthName = "";
        }

        if (uList.size() < 100) {
            String wei_unt = DBManager.getInstance().getSettingEntity().getWEI_UNT();
            float ratio = 1;
            if (!wei_unt.equals("M")) {
                ratio = 0.62138f;
            }
            float miSpeed = 1;
            FormatUtils.ValueFormat(String.valueOf(miSpeed * ratio), 1);
            String time = "00:00";
            list.add(getResources().getString(R.string.WorkoutCreate_uprightBike));
            uWorkoutRequest = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "U", getIndex(uList), "1"+","+"01:00", "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time,
                    "new Workout"
            );
            if (uIntervalItems.size() == 0) {
                uIntervalItems.add(new IntervalItem("1","1.0"));
            }
            if (request == null) {
                intervalItems = uIntervalItems;
                request = uWorkoutRequest;
            }
            strengthName = "";
        }

        if (rList.size() < 100) {
            String wei_unt = DBManager.getInstance().getSettingEntity().getWEI_UNT();
            float ratio = 1;
            if (!wei_unt.equals("M")) {
                ratio = 0.62138f;
            }
            float miSpeed = 1;
            FormatUtils.ValueFormat(String.valueOf(miSpeed * ratio), 1);
            String time = "00:00";
            list.add(getResources().getString(R.string.WorkoutCreate_recumbentBike));
            rWorkoutRequest = new WorkoutAddRequest(appInfoEntity.getUsrSEQ(), "R", getIndex(rList), "1"+","+"01:00", "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time, "0"+","+time,
                    "0"+","+time, "0"+","+time, "0"+","+time,
                    "new Workout"
            );
            if (rIntervalItems.size() == 0) {
                rIntervalItems.add(new IntervalItem("1","1.0"));
            }
            if (request == null) {
                intervalItems = rIntervalItems;
                request = rWorkoutRequest;
            }
            strengthName = "";
        }
        // Built once. Its list order follows the branches above, so only types with room for
        // another workout appear.
        if (typePopup == null) {
            popupProperty = new PopupProperty();
            popupProperty.setSingleList(true);
            popupProperty.setList(list);
            // Every choice points request and intervalItems at the chosen type's pair. The
            // adapter, the 30-interval cap on the add button and the activity callbacks are then
            // refreshed against it.
            typePopup = new SingleWheelViewPopup(getActivity(), popupProperty, o -> {
                int index = 0;
                // The chosen label is mapped back to its type code. A label that matches none of
                // the five cases leaves request and intervalItems as they were, and the refresh
                // below reuses them.
                switch (WorkoutAddAndEditActivityStrength.getMachineTypeAbridgeName(getContext(), o.toString())) {
                    case "T":
                        index = 0;
                        request = tWorkoutRequest;
                        intervalItems = tIntervalItems;
                        break;
                    case "E":
                        index = 1;
                        request = eWorkoutRequest;
                        intervalItems = eIntervalItems;
                        break;
                    case "R":
                        index = 2;
                        request = rWorkoutRequest;
                        intervalItems = rIntervalItems;
                        break;
                    case "U":
                        index = 3;
                        request = uWorkoutRequest;
                        intervalItems = uIntervalItems;
                        break;
                    case "S":
                        index = 4;
                        request = sWorkoutRequest;
                        intervalItems = sIntervalItems;
                        break;
                }
                workoutRVAdapter.setRequest(request, intervalItems);
                if (intervalItems.size() >= 30) {
                    btn_add.setEnabled(false);
                    btn_add.setTextColor(getResources().getColor(R.color.textGray));
                } else {
                    btn_add.setEnabled(true);
                    btn_add.setTextColor(Color.parseColor("#3459D7"));
                }
                // The activity receives the swapped list and request at once, so a save right
                // after switching sends the chosen type.
                workoutCallback.onIntervalItems(intervalItems);
                workoutCallback.onWorkoutAddRequest(request);
            }).setTitle("");
        }
        // strengthType is parsed from request only after this method returns, so on first creation
        // it is still empty and the wheel gets no preset list.
        if (namePopup == null) {
            PopupProperty property = new PopupProperty();
            if (!strengthType.isEmpty()) {
                List<String> list2 = new ArrayList<>();
                list2.add(strengthType);
                property.setList(list2);
            }

            property.setSingleList(true);

            // Writes the same name into request and into every non-null per-type request, so
            // switching type in the type popup keeps the chosen name. For example, "Legs" with
            // strengthName "Squat" becomes "Legs-Squat" everywhere.
            namePopup = new tvWheelViewPopup(getActivity(), property, o -> {
                workoutRVAdapter.setRequest(request, intervalItems);
                if (!strengthName.isEmpty()){
                    request.setSWRK_NAM(o.toString() + "-" +strengthName);
                    if (tWorkoutRequest != null) tWorkoutRequest.setSWRK_NAM(o.toString() + "-" +strengthName);
                    if (uWorkoutRequest != null) uWorkoutRequest.setSWRK_NAM(o.toString() + "-" +strengthName);
                    if (rWorkoutRequest != null) rWorkoutRequest.setSWRK_NAM(o.toString() + "-" +strengthName);
                    if (eWorkoutRequest != null) eWorkoutRequest.setSWRK_NAM(o.toString() + "-" +strengthName);
                    if (sWorkoutRequest != null) sWorkoutRequest.setSWRK_NAM(o.toString() + "-" +strengthName);
                } else {
                    request.setSWRK_NAM(o.toString());
                    if (tWorkoutRequest != null) tWorkoutRequest.setSWRK_NAM(o.toString());
                    if (uWorkoutRequest != null) uWorkoutRequest.setSWRK_NAM(o.toString());
                    if (rWorkoutRequest != null) rWorkoutRequest.setSWRK_NAM(o.toString());
                    if (eWorkoutRequest != null) eWorkoutRequest.setSWRK_NAM(o.toString());
                    if (sWorkoutRequest != null) sWorkoutRequest.setSWRK_NAM(o.toString());
                }
                // Re-parsing keeps the fields in step with the stored name: "Legs-Squat" gives
                // type "Legs" and name "Squat", while a plain "Legs" updates only strengthType.
                String[] s3 = request.getSWRK_NAM().split("-");
                if (s3.length > 1) {
                    strengthType = s3[0];
                    strengthName = s3[1];
                } else {
                    strengthType = s3[0];
                }
                workoutCallback.onWorkoutAddRequest(request);
            })
                    .setTitle("");
        }
    }

    /**
     * Next workout id for one type: one more than the largest stored WRK_ID parsed as an int. Ids
     * "3", "7" and "5" give "8", and an empty list gives "1". A WRK_ID that is not an integer
     * makes parseInt throw NumberFormatException.
     */
    private String getIndex(List<WorkoutMainEntity> list) {
        int max = 0;
        for (WorkoutMainEntity mainEntity : list) {
            if (max < Integer.parseInt(mainEntity.getWRK_ID())) {
                max = Integer.parseInt(mainEntity.getWRK_ID());
            }
        }
        return String.valueOf(max + 1);
    }

    @Override
    public void onInterval(List<IntervalItem> list) {
        if (list.size() >= 30) {
            btn_add.setEnabled(false);
            btn_add.setTextColor(getResources().getColor(R.color.textGray));
        } else {
            btn_add.setEnabled(true);
            btn_add.setTextColor(Color.parseColor("#3459D7"));
        }
        workoutCallback.onIntervalItems(list);
        workoutCallback.onWorkoutAddRequest(request);
        this.intervalItems = list;
    }

    @Override
    public void onType(Object o) {
        // Opens the type wheel at the row's current value. In edit mode initAndCheckExerciseType
        // never runs, typePopup stays null, and this does nothing.
        if (typePopup != null) {
            typePopup.setCurrentValue(o.toString()).showPopupWindow();
        }
    }

    @Override
    public void onName(Object o, int index) {

        // Re-parses the current name first, so strengthType and strengthName match request even if
        // a popup changed it.
        String[] s = request.getSWRK_NAM().split("-");
        if (s.length > 1) {
            strengthType = s[0];
            strengthName = s[1];
        } else {
            strengthType = s[0];
        }
        // Index 0 opens the name wheel for the type part; any other index sets the name part
        // directly from o.
        if (index == 0) {
            if (namePopup != null) {
                namePopup.setMainCurrentValue(o.toString()).showPopupWindow();
            }
        } else {
            String name = "";
            // With strengthType "Chest", o "Press" gives "Chest-Press". An empty o with
            // strengthName "Fly" gives "Chest-Fly", and if both are empty the result is just
            // "Chest".
            if (!o.toString().isEmpty()) {
                name = strengthType + "-" +o.toString();
            } else {
                if (!strengthName.isEmpty()) {
                    name = strengthType + "-" + strengthName;
                } else {
                    name = strengthType;
                }

            }
            request.setSWRK_NAM(name);
            // Like the add-mode name popup, the new name goes to every per-type request that
            // exists, so it survives a type switch.
            if (tWorkoutRequest != null) tWorkoutRequest.setSWRK_NAM(name);
            if (uWorkoutRequest != null) uWorkoutRequest.setSWRK_NAM(name);
            if (rWorkoutRequest != null) rWorkoutRequest.setSWRK_NAM(name);
            if (eWorkoutRequest != null) eWorkoutRequest.setSWRK_NAM(name);
            if (sWorkoutRequest != null) sWorkoutRequest.setSWRK_NAM(name);
            String[] s3 = request.getSWRK_NAM().split("-");
            if (s3.length > 1) {
                strengthType = s3[0];
                strengthName = s3[1];
            } else {
                strengthType = s3[0];
            }
            workoutCallback.onWorkoutAddRequest(request);
        }
    }

    @Override
    public void onLevel(int p, IntervalItem intervalItem) {
        // Only records the row; the level value itself is not read here.
        position = p;
    }

    @Override
    public void onSpeed(int p, List<IntervalItem> list) {
        position = p;
        this.intervalItems = list;
        workoutCallback.onIntervalItems(list);
        workoutCallback.onWorkoutAddRequest(request);
    }

    @Override
    public void onIncline(int p, List<IntervalItem> list) {
        position = p;
        this.intervalItems = list;
        workoutCallback.onIntervalItems(list);
        workoutCallback.onWorkoutAddRequest(request);
    }

    @Override
    public void onTime(int p, IntervalItem intervalItem) {
        // The time wheel opens at the row's current time. Its callback from initPopup then hands
        // request and intervals back to the adapter.
        position = p;
        if (timePopup != null) {
            timePopup.setCurrentValue(intervalItem.getTime()).showPopupWindow();
        }
    }

    @Override
    public void onDragClick(WorkoutRVAdapterStrength.NormalViewHolder holder) {
        Log.i("WorkoutRVA", "onDragClick");
        // helper is set in onCreateView, before the adapter is attached and can report clicks.
        helper.startDrag(holder);
    }


    /**
     * Drag handler for the interval list. Row 0 stays fixed, the other rows move up and down, and
     * each move is mirrored in the adapter's intervalItems, where the list index is the adapter
     * position minus one.
     */
    public class MyItemTouchCallback extends ItemTouchHelper.Callback {
        private final WorkoutRVAdapterStrength adapter;

        public MyItemTouchCallback(WorkoutRVAdapterStrength adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Log.e("MyItemTouchCallback", "getMovementFlags");
            // 上下拖动
            final int dragFlags = viewHolder.getAdapterPosition() <= 0 ? 0 : (ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Dropping onto row 0 counts as row 1, so no interval lands in front of it. Dragging
            // from 4 to 2 gives fromIndex 3 and toIndex 1: swap (3,2) then (2,1) carries the item
            // to index 1 and shifts the two items in between down by one.
            if (toPosition <= 1) toPosition = 1;
            // list indices are one less than adapter positions
            int fromIndex = fromPosition - 1;
            int toIndex = toPosition - 1;
            if (fromIndex < toIndex) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromIndex; i < toIndex; i++) {
                    Collections.swap(adapter.intervalItems, i, i + 1);
                }
            } else {
                for (int i = fromIndex; i > toIndex; i--) {
                    Collections.swap(adapter.intervalItems, i, i - 1);
                }
            }
            // The notification uses adapter positions, including the clamped toPosition, so the
            // rows shown match the swapped list.
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // On an END swipe it removes the interval at position minus one, notifies the removal,
            // then attaches a new helper to rv_item and sets the adapter again.
            int position = viewHolder.getAdapterPosition();
            //滑动删除item
            if (direction == ItemTouchHelper.END) {
                adapter.intervalItems.remove(position-1);
                adapter.notifyItemRemoved(position);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(adapter));
                itemTouchHelper.attachToRecyclerView(rv_item);
                rv_item.setAdapter(adapter);
            }
        }

        //拖动和滑动状态改变时的回调
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Log.e("MyItemTouchCallback", "onSelectedChanged");

            // During a drag the lifted row gets a highlight background and 0.8 alpha; clearView
            // sets the background back to 0.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder.itemView.setBackgroundColor(0xFF0000FF);
                viewHolder.itemView.setAlpha(0.8f);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0);
            // Setting the adapter again makes the list rebind every row once the drag ends.
            rv_item.setAdapter(adapter);

        }

        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("MyItemTouchCallback", "isLongPressDragEnabled");
            return super.isLongPressDragEnabled();
        }
    }
}
