/*
 * Shows one body-composition measurement as a fourteen-row list and lets the user edit it in
 * place. The constructor turns the entity into display strings in dataList and also fills row
 * titles and one wheel popup per editable key. setEditAction(true) copies dataList into
 * editDataList. Row taps in edit mode open that key's popup, and each popup result is written into
 * editDataList and rebinds every row. Outside edit mode a tap builds a history request and passes
 * it to BodyRVAdapterCallback. getRequestAction writes editDataList back into the entity and
 * bundles the upload with three follow-up requests.
 */
package com.lornetra.circlefit.Fragment_Body;

import android.app.Activity;
import android.content.Context;
import android.nfc.FormatException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.ViewHolder.MyLinkedMap;
import com.lornetra.circlefit.ViewHolder.TextViewHolder;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.BaseRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyHistoryRequest;
import com.lornetra.circlefit.net.RequestAndResponse.BodyListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Row order, row type and row content all come from the key at the given position in dataList (in
 * view mode) or editDataList (in edit mode). Both maps, titleList and historyList have to stay
 * aligned on the same fourteen keys and the same order.
 */
public class BodyRVAdapter extends RecyclerView.Adapter {

    /**
     * Tag for the Log.e dump of editDataList that setEditAction writes on each entry into edit
     * mode.
     */
    private static final String TAG = BodyRVAdapter.class.getSimpleName();

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     * ITEM_TEXT_WITH_IMAGE_VIEW and ITEM_EDIT_VIEW both build a TextViewWithImageViewHolder and
     * differ only in the layout they inflate.
     */
    private static final int ITEM_TEXT_VIEW = 0;
    private static final int ITEM_TEXT_WITH_IMAGE_VIEW = 1;
    private static final int ITEM_EDIT_VIEW = 2;

    /**
     * Display strings for the saved measurement, keyed by row key. setData fills it once, in the
     * constructor. getItemCount uses its size, and nothing in this class writes edits back into
     * it.
     */
    MyLinkedMap<String, String> dataList = new MyLinkedMap<>();
    /**
     * Edit buffer. It is replaced by a clone of dataList in setData and again on every
     * setEditAction(true), so an earlier unsaved edit is dropped on the next entry into edit mode.
     * Popup results and the BMI recalculation are written here, and getRequestAction reads it.
     */
    MyLinkedMap<String, String> editDataList = new MyLinkedMap<>();
    /**
     * Row titles by key. BODY_MSR_DT maps to "" because the date row shows the measurement date
     * itself in its title view.
     */
    MyLinkedMap<String, String> titleList = new MyLinkedMap<>();
    /**
     * One WheelViewPopup per editable key. BMI and BODY_MSR_DT have no entry, so getPopupList does
     * nothing for them.
     */
    MyLinkedMap<String, WheelViewPopup> viewPopupList = new MyLinkedMap<>();

    /**
     * Each TargetUICallback supplies the unit suffix and empty-value hint for one row.
     * intracellularWaterCallback is used for both ITR_WAT and ECR_WAT. For BMR the unit comes from
     * caloriesCallback and the hint from bmrCallback.
     */
    private TargetUICallback weightCallback;
    private TargetUICallback bodyFatCallback;
    private TargetUICallback bodyObesityCallback;
    private TargetUICallback caloriesCallback;
    private TargetUICallback boneMassCallback;
    private TargetUICallback fatLevelCallback;
    private TargetUICallback bodyWaterCallback;
    private TargetUICallback intracellularWaterCallback;
    private TargetUICallback mineralsCallback;
    private TargetUICallback proteinCallback;
    private TargetUICallback waistHipRatioCallback;
    private TargetUICallback bmrCallback;

    /**
     * History request types indexed by row position. The fourteen entries line up one for one with
     * the order in which setData inserts its fourteen keys (for example, position 6 is
     * BODY_VCL_FAT_RATING in dataList and VCL_FAT_RTG here). Reordering either list shifts the
     * type that a tap sends.
     */
    private List<String> historyList = new ArrayList<>();

    /**
     * The entity being shown. getRequestAction changes it in place before building the upload.
     */
    BodyEntity bodyEntity;
    /**
     * Receives the history RequestAction built when a row is tapped outside edit mode.
     */
    private BodyRVAdapterCallback callback;

    /**
     * Boxed flag. Passing null to setEditAction throws on auto-unboxing in the if.
     */
    private Boolean isEdit = false;
    private Context context;

    /**
     * bodyEntity and context must be non-null: setData dereferences the entity right away, and
     * every title lookup goes through context.getResources(). The activity is used only to build
     * the popups.
     */
    public BodyRVAdapter(BodyEntity bodyEntity, Activity activity, Context context, BodyRVAdapterCallback callback) {
        this.weightCallback = new TargetWeightData();
        this.bodyFatCallback = new TargetBodyFatData();
        this.bodyObesityCallback = new BodyObesityDegreeData();
        this.caloriesCallback = new TargetCaloriesData();
        this.boneMassCallback = new BodyBoneMassData();
        this.fatLevelCallback = new BodyFatRatingData();
        this.bodyWaterCallback = new BodyWaterData();
        this.intracellularWaterCallback = new BodyIntracellularWaterData();
        this.mineralsCallback = new BodyMineralsData();
        this.proteinCallback = new BodyProteinData();
        this.waistHipRatioCallback = new BodyWaistHipRatioData();
        this.bmrCallback = new BodyBMRData();

        this.bodyEntity = bodyEntity;
        // Filled here in the same order as the keys setData inserts, so that
        // TextViewWithImageViewHolder.onClick can index this list by layout position.
        historyList.clear();
        historyList.add("MSR_DT");
        historyList.add("Weight");
        historyList.add("BDY_FAT");
        historyList.add("BMI");
        historyList.add("BMR");
        historyList.add("TAL_BDY_WAT");
        historyList.add("VCL_FAT_RTG");
        historyList.add("BON_MAS");
        historyList.add("ITR_WAT");
        historyList.add("ECR_WAT");
        historyList.add("Protein");
        historyList.add("Minerals");
        historyList.add("WIT_HI_RAO");
        historyList.add("OBY_DGE");


        this.callback = callback;
        this.context = context;

        // Runs before the titles and popups are set up. Neither setData nor initDataList reads
        // titleList or viewPopupList, so that order has no effect on the values it stores.
        setData(bodyEntity);

        // Keys must match the dataList keys exactly, because the bind code looks titles up by
        // dataList.getKey(i) or editDataList.getKey(i).
        titleList.put("BODY_WEIGHT", context.getResources().getString(R.string.Body_weight));
        titleList.put("BODY_FAT", context.getResources().getString(R.string.Body_bodyFat));
        titleList.put("BODY_VCL_FAT_RATING", context.getResources().getString(R.string.Body_visceralFatRating));
        titleList.put("BON_MAS", context.getResources().getString(R.string.Body_boneMass));
        titleList.put("ITR_WAT", context.getResources().getString(R.string.Body_intracellularWater));
        titleList.put("ECR_WAT", context.getResources().getString(R.string.Body_extracellularWater));
        titleList.put("OBY_DGE", context.getResources().getString(R.string.Body_obesityDegree));
        titleList.put("BODY_PROTEIN", context.getResources().getString(R.string.Body_protein));
        titleList.put("BODY_MINERALS", context.getResources().getString(R.string.Body_minerals));
        titleList.put("WIT_HI_RAO", context.getResources().getString(R.string.Body_waistHipRatio));

        titleList.put("BODY_MSR_DT", "");
        titleList.put("TAL_BDY_WAT", context.getResources().getString(R.string.Body_totalBodyWater));
        titleList.put("BMI", context.getResources().getString(R.string.Body_BMI));
        titleList.put("BMR", context.getResources().getString(R.string.Body_BMR));


        //Popup的滚轮选单属性设置
        setPopupList("BODY_WEIGHT", new WheelViewPopup(activity, new PopupProperty(new BodyWeightData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                // The weight popup may return a whole number such as "70". Appending ".0" stores
                // it as "70.0", so it has a decimal part like the other weight values before it
                // goes into editDataList.
                if(!result.contains(".")){
                    result += ".0";
                }
                initDataList(editDataList, "BODY_WEIGHT", result);

                /*动态refresh BMI 的 Popup*/
                float height = Float.parseFloat(DBManager.getInstance().getSettingEntity().getUSR_HIG());
                // BMI is derived from the edited weight rather than picked on a wheel. With a
                // transformed weight of 70 and a stored height of 175, 175/100 = 1.75, squared is
                // 3.0625, and 70/3.0625 ≈ 22.857, which "%.01f" with Locale.US formats as "22.9".
                // A stored height that Float.parseFloat cannot read throws NumberFormatException
                // here.
                double bmiValue = (Float.parseFloat(BodyWeightData.setTransformOfValue(editDataList.get("BODY_WEIGHT"))) / Math.pow((height/100), 2));
                initDataList(editDataList, "BMI", String.format(Locale.US,"%.01f",bmiValue));

                // The whole list is rebound, not just the weight row, because the BMI row changed
                // as well.
                notifyDataSetChanged();

            }
        }).setTitle(""));
        // Every other popup follows the same pattern: store the wheel result as-is under its key
        // in editDataList, then rebind all rows so the new value and hint state show.
        setPopupList("BODY_FAT", new WheelViewPopup(activity, new PopupProperty(new TargetBodyFatData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BODY_FAT", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("BMR", new WheelViewPopup(activity, new PopupProperty(new BodyBMRData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BMR", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("TAL_BDY_WAT", new WheelViewPopup(activity, new PopupProperty(new BodyWaterData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "TAL_BDY_WAT", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("BODY_VCL_FAT_RATING", new WheelViewPopup(activity, new PopupProperty(new BodyFatRatingData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BODY_VCL_FAT_RATING", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("BON_MAS", new WheelViewPopup(activity, new PopupProperty(new BodyBoneMassData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BON_MAS", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("ITR_WAT", new WheelViewPopup(activity, new PopupProperty(new BodyIntracellularWaterData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "ITR_WAT", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        // The ECR_WAT popup is built with a BodyIntracellularWaterData property, the same property
        // class as the ITR_WAT popup, so both wheels come from that class.
        setPopupList("ECR_WAT", new WheelViewPopup(activity, new PopupProperty(new BodyIntracellularWaterData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "ECR_WAT", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("BODY_PROTEIN", new WheelViewPopup(activity, new PopupProperty(new BodyProteinData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BODY_PROTEIN", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("BODY_MINERALS", new WheelViewPopup(activity, new PopupProperty(new BodyMineralsData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "BODY_MINERALS", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("WIT_HI_RAO", new WheelViewPopup(activity, new PopupProperty(new BodyWaistHipRatioData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "WIT_HI_RAO", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));
        setPopupList("OBY_DGE", new WheelViewPopup(activity, new PopupProperty(new BodyObesityDegreeData()), new PopupCallback() {
            @Override
            public void onResult(String result) {
                initDataList(editDataList, "OBY_DGE", result);
                notifyDataSetChanged();

            }
        }).setTitle(""));


    }

    /**
     * Static builder for a CLOUD_M_BODY_HISTORY action for one history type. It uses the local
     * date from getLocal_YYYYMMDD(1), the literal "1000" and the current user's sequence from the
     * stored AppInfoEntity.
     */
    private static RequestAction setHistory(String type){
        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        return new RequestAction("CLOUD_M_BODY_HISTORY", new BodyHistoryRequest(type,
                CalendarUtils.getInstance().getLocal_YYYYMMDD(1),"1000",appInfoEntity.getUsrSEQ()));

    }

    /**
     * A null popup is skipped, so that key then has no wheel and a tap on its row opens nothing.
     */
    private void setPopupList(String key, WheelViewPopup popup) {
        if (popup != null)
            viewPopupList.put(key, popup);
    }

    /**
     * Opens the popup for a key, starting it at the row's current value. The call is ignored when
     * the key has no popup or when its popup is already showing, so a second tap cannot open it
     * twice. data must be empty or numeric: anything else makes Double.parseDouble throw.
     */
    private void getPopupList(String key, String data) {
        if(viewPopupList != null && viewPopupList.containsKey(key) && !viewPopupList.get(key).isShowing()){
            //把空值、小于等于最小值和大于等于最大值的数据限制在当前Pop的范围内
            if(data.isEmpty() || Double.parseDouble(data) <= viewPopupList.get(key).getMin()){
                // An empty value, or one at or below the minimum, starts the wheel at the minimum.
                // With min 20, "" becomes "20.0", and the second check then leaves it there.
                data = Double.toString(viewPopupList.get(key).getMin());
            }

            // The isEmpty test here is only reached with the original data when the first check
            // did not already replace it. A value of 250 with max 200 becomes "200.0".
            if(data.isEmpty() || Double.parseDouble(data) >= viewPopupList.get(key).getMax()){
                data = Double.toString(viewPopupList.get(key).getMax());
            }
            // setCurrentValue returns the popup, so the value is set before showPopupWindow
            // displays it.
            viewPopupList.get(key).setCurrentValue(data).showPopupWindow();
        }

    }

    /**
     * 保留数据  DB: Double    ->     UI：String
     *
     * @param bodyEntity
     */
    private void setData(BodyEntity bodyEntity) {

        // Turns each stored entity value into its display string. Empty values become "" so the
        // bind code shows a blank, and, in edit mode, shows the hint.
        initDataList(dataList, "BODY_MSR_DT", ObjectUtils.isNotEmpty(bodyEntity.getMSR_DT()) ? bodyEntity.getMSR_DT() : "");
        initDataList(dataList, "BODY_WEIGHT", ObjectUtils.isNotEmpty(bodyEntity.getWeight()) ? BodyWeightData.getTransformOfValue(bodyEntity.getWeight()) : "");
        initDataList(dataList, "BODY_FAT", ObjectUtils.isNotEmpty(bodyEntity.getBDY_FAT()) ? TargetBodyFatData.getTransformOfValue(bodyEntity.getBDY_FAT()) : "");
        // BMI is shown with one decimal ("22.857" becomes "22.9"), BMR and OBY_DGE with none, and
        // WIT_HI_RAO with two ("0.856" becomes "0.86"). checkEmpty turns "" into "0" before
        // Double.parseDouble. Locale.US keeps the decimal point a dot whatever the device locale.
        initDataList(dataList, "BMI", ObjectUtils.isNotEmpty(bodyEntity.getBMI()) ? String.format(Locale.US,"%.1f", Double.parseDouble(this.checkEmpty(bodyEntity.getBMI()))) : "");
        initDataList(dataList, "BMR", ObjectUtils.isNotEmpty(bodyEntity.getBMR()) ? String.format(Locale.US,"%.0f", Double.parseDouble(this.checkEmpty(bodyEntity.getBMR()))) : "");
        initDataList(dataList, "TAL_BDY_WAT", ObjectUtils.isNotEmpty(bodyEntity.getTAL_BDY_WAT()) ? BodyWaterData.getTransformOfValue(bodyEntity.getTAL_BDY_WAT()) : "");
        initDataList(dataList, "BODY_VCL_FAT_RATING", ObjectUtils.isNotEmpty(bodyEntity.getVCL_FAT_RTG()) ? BodyFatRatingData.getTransformOfValue(bodyEntity.getVCL_FAT_RTG()) : "");
        initDataList(dataList, "BON_MAS", ObjectUtils.isNotEmpty(bodyEntity.getBON_MAS()) ? BodyBoneMassData.getTransformOfValue(bodyEntity.getBON_MAS()) : "");
        initDataList(dataList, "ITR_WAT", ObjectUtils.isNotEmpty(bodyEntity.getITR_WAT()) ?BodyIntracellularWaterData.getTransformOfValue(bodyEntity.getITR_WAT()) : "");
        // ECR_WAT is formatted with the same BodyIntracellularWaterData conversion as ITR_WAT, and
        // getRequestAction reverses both with that class too.
        initDataList(dataList, "ECR_WAT", ObjectUtils.isNotEmpty(bodyEntity.getECR_WAT()) ?BodyIntracellularWaterData.getTransformOfValue(bodyEntity.getECR_WAT()) : "");
        initDataList(dataList, "BODY_PROTEIN", ObjectUtils.isNotEmpty(bodyEntity.getProtein()) ? BodyProteinData.getTransformOfValue(bodyEntity.getProtein()) : "");
        initDataList(dataList, "BODY_MINERALS", ObjectUtils.isNotEmpty(bodyEntity.getMinerals()) ? BodyMineralsData.getTransformOfValue(bodyEntity.getMinerals()) : "");
        initDataList(dataList, "WIT_HI_RAO", ObjectUtils.isNotEmpty(bodyEntity.getWIT_HI_RAO()) ? String.format(Locale.US,"%.2f", Double.parseDouble(this.checkEmpty(bodyEntity.getWIT_HI_RAO()))) : "");
        initDataList(dataList, "OBY_DGE", ObjectUtils.isNotEmpty(bodyEntity.getOBY_DGE()) ? String.format(Locale.US,"%.0f", Double.parseDouble(this.checkEmpty(bodyEntity.getOBY_DGE()))) : "");

        // The edit buffer starts as a clone of the values just built, so the first edit session
        // and every later one start from dataList.
        editDataList = (MyLinkedMap<String, String>) dataList.clone();
    }

    /**
     * 如果value是空值的情况下，返回“0”
     *
     * @param value
     * @return
     */
    private String checkEmpty(String value) {
        // Only "" is mapped to "0". Any other non-numeric string still reaches Double.parseDouble
        // in setData and throws.
        if (value.isEmpty())
            return "0";
        else
            return value;
    }

    /**
     * Overwrites the value at position i, keeping its key. The map passed in must already hold at
     * least i+1 keys.
     */
    public void setData(MyLinkedMap<String, String> dataList, int i, String value) {
        dataList.put(dataList.getKey(i), value);
    }

    /*添加Key进去*/
    private void initDataList(MyLinkedMap<String, String> dataList, String type, String value) {
        // Writes value under type. A null value is stored as "" so the bind code's equals calls
        // never see null. BODY_MSR_DT is first converted from GMT to a local display date.
        switch (type) {
            case "BODY_MSR_DT":
                if (value != null) {
                    // Lowercasing the day-period marker gives "pm" instead of "PM" in the
                    // displayed date.
                    String dateValue = UICalendarUtils.getInstance().getGMT2Local_MDDYYYY_HHMMSSa_hyphen(value, Locale.getDefault()).replace("AM", "am").replace("PM", "pm");
                    // The converted text is expected to be date, time and marker separated by
                    // single spaces. The time part is then shortened by TimeLiteFormat.
                    String dates[] = dateValue.split(" ");
                    // If the split yields fewer than three parts, or the time part does not parse
                    // as numbers, the exception is swallowed and the converted text is stored
                    // unshortened.
                    try {
                        dateValue = dates[0] + " " + TimeLiteFormat(dates[1], Locale.getDefault()) + " " + dates[2];
                    }catch (Exception e){}
                    dataList.put(type, dateValue);

                } else {
                    dataList.put(type, "");
                }
                break;
            // All other keys are stored verbatim. Number formatting is done by the callers
            // (setData and the popup callbacks).
            default:
                if (value != null) {
                    dataList.put(type, value);
                } else {
                    dataList.put(type, "");
                }
                break;
        }

    }

    /**
     * The viewType is the code from getItemViewType. Any code other than the three known ones
     * falls back to the plain text layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder class created here must match the cast used for that key in
        // setBindViewHolder. For example, edit-mode BMI is ITEM_TEXT_VIEW and is cast to
        // TextViewHolder, while view-mode BMI is ITEM_TEXT_WITH_IMAGE_VIEW and is cast to
        // TextViewWithImageViewHolder. Changing one side alone leads to a ClassCastException while
        // binding.
        switch (i) {
            case ITEM_TEXT_WITH_IMAGE_VIEW:
                return new TextViewWithImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_tv_iv_layout, viewGroup, false));
            // Edit rows reuse TextViewWithImageViewHolder with a different layout, so they get the
            // same click handler that opens popups.
            case ITEM_EDIT_VIEW:
                return new TextViewWithImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_tv_layout2, viewGroup, false));
            case ITEM_TEXT_VIEW:
                return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_tv_layout, viewGroup, false));
            default:
                return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_tv_layout, viewGroup, false));
        }
    }

    /**
     * Switches between showing dataList and editing editDataList. Entering edit mode replaces the
     * buffer with a fresh clone of dataList, so any earlier unsaved popup results are discarded.
     * Leaving edit mode keeps the buffer as it was.
     */
    public void setEditAction(Boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            // Clone taken before the rebind, so the edit rows show the saved values as their
            // starting point.
            editDataList = (MyLinkedMap<String, String>) dataList.clone();
            for (int i = 0; i < editDataList.size(); i++) {
                Log.e(TAG, "editDataList: (" + editDataList.getKey(i) + ") = " + editDataList.get(editDataList.getKey(i)));
            }
        }
        // A full rebind is needed because view types change with the mode, so RecyclerView must
        // recreate the holders.
        this.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode without touching editDataList or dataList, and rebinds every row from
     * dataList.
     */
    public void refresh() {
        if (isEdit)
            isEdit = false;
        this.notifyDataSetChanged();
    }

    /**
     * Read by TextViewWithImageViewHolder.onClick to choose between opening a popup and asking for
     * history.
     */
    public Boolean getIsEdit() {
        return isEdit;
    }

    /**
     * All binding is delegated, so both modes share one entry point.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        setBindViewHolder(viewHolder, i);
    }

    /**
     * Fills a row from editDataList in edit mode or from dataList otherwise. Text, unit, hint and
     * visibility are set explicitly in each branch because recycled holders keep whatever the
     * previous row left in them.
     */
    private void setBindViewHolder(RecyclerView.ViewHolder viewHolder, int i){
        // In edit mode, a stored "0", "0.0" or "0.00" is shown as blank, so the key's hint appears
        // instead. "0.05" is shown as-is.
        if (isEdit) {
            KLog.e("[" + editDataList.getKey(i) + "]" + "[position]" + "[" + i + "]");
            switch (editDataList.getKey(i)) {
                // The date row is blanked and made INVISIBLE rather than GONE while editing, so it
                // keeps its space in the list. The view-mode branch sets these views back to
                // VISIBLE.
                case "BODY_MSR_DT":
                    ((TextViewHolder) viewHolder).title_item.setText("");
                    ((TextViewHolder) viewHolder).tv_item.setText("");
                    ((TextViewHolder) viewHolder).unit_item.setText("");
                    ((TextViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewHolder) viewHolder).bpmIv.setVisibility(View.GONE);
                    ((TextViewHolder) viewHolder).title_item.setVisibility(View.INVISIBLE);
                    ((TextViewHolder) viewHolder).tv_item.setVisibility(View.INVISIBLE);
                    ((TextViewHolder) viewHolder).unit_item.setVisibility(View.INVISIBLE);
                    break;
                // The value view is filled first, and the hint is set only when the resulting text
                // is empty. That is the zero or blank case produced by the check above.
                case "BODY_WEIGHT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BODY_WEIGHT").equals("0") || editDataList.get("BODY_WEIGHT").equals("0.0") || editDataList.get("BODY_WEIGHT").equals("0.00"))
                            ? "" : editDataList.get("BODY_WEIGHT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + weightCallback.getUnit());
                    // Reading the text back from the view, rather than the map, lets the
                    // zero-to-blank rule and the hint rule share one condition.
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(weightCallback.getHint());
                    }
                    break;
                case "BODY_FAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BODY_FAT").equals("0") || editDataList.get("BODY_FAT").equals("0.0") || editDataList.get("BODY_FAT").equals("0.00"))
                            ? "" : editDataList.get("BODY_FAT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyFatCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(bodyFatCallback.getHint());
                    }
                    break;
                case "BODY_VCL_FAT_RATING":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BODY_VCL_FAT_RATING").equals("0") || editDataList.get("BODY_VCL_FAT_RATING").equals("0.0") || editDataList.get("BODY_VCL_FAT_RATING").equals("0.00"))
                            ? "" : editDataList.get("BODY_VCL_FAT_RATING"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText("");
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(fatLevelCallback.getHint());
                    }
                    break;
                case "BON_MAS":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BON_MAS").equals("0") || editDataList.get("BON_MAS").equals("0.0") || editDataList.get("BON_MAS").equals("0.00"))
                            ? "" : editDataList.get("BON_MAS"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + boneMassCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(boneMassCallback.getHint());
                    }
                    break;
                case "ITR_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("ITR_WAT").equals("0") || editDataList.get("ITR_WAT").equals("0.0") || editDataList.get("ITR_WAT").equals("0.00"))
                            ? "" : editDataList.get("ITR_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + intracellularWaterCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(intracellularWaterCallback.getHint());
                    }
                    break;
                case "ECR_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("ECR_WAT").equals("0") || editDataList.get("ECR_WAT").equals("0.0") || editDataList.get("ECR_WAT").equals("0.00"))
                            ? "" : editDataList.get("ECR_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + intracellularWaterCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(intracellularWaterCallback.getHint());
                    }
                    break;
                case "BODY_PROTEIN":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BODY_PROTEIN").equals("0") || editDataList.get("BODY_PROTEIN").equals("0.0") || editDataList.get("BODY_PROTEIN").equals("0.00"))
                            ? "" : editDataList.get("BODY_PROTEIN"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + proteinCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(proteinCallback.getHint());
                    }
                    break;
                case "BODY_MINERALS":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BODY_MINERALS").equals("0") || editDataList.get("BODY_MINERALS").equals("0.0") || editDataList.get("BODY_MINERALS").equals("0.00"))
                            ? "" : editDataList.get("BODY_MINERALS"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + mineralsCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(mineralsCallback.getHint());
                    }
                    break;
                // The hint is cleared before the empty check, so a recycled holder does not keep
                // an earlier row's hint when this row has a value.
                case "WIT_HI_RAO":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("WIT_HI_RAO").equals("0") || editDataList.get("WIT_HI_RAO").equals("0.0") || editDataList.get("WIT_HI_RAO").equals("0.00"))
                            ? "" : editDataList.get("WIT_HI_RAO"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText("");
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(waistHipRatioCallback.getHint());
                    }
                    break;
                case "TAL_BDY_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("TAL_BDY_WAT").equals("0") || editDataList.get("TAL_BDY_WAT").equals("0.0") || editDataList.get("TAL_BDY_WAT").equals("0.00"))
                            ? "" : editDataList.get("TAL_BDY_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyWaterCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(bodyWaterCallback.getHint());
                    }
                    break;
                // BMI stays read-only text in edit mode because it has no popup. It changes only
                // through the weight popup's recalculation.
                case "BMI":
                    ((TextViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewHolder) viewHolder).tv_item.setText((editDataList.get("BMI").equals("0") || editDataList.get("BMI").equals("0.0") || editDataList.get("BMI").equals("0.00"))
                            ?  "" : editDataList.get("BMI"));
                    ((TextViewHolder) viewHolder).unit_item.setText("");
                    ((TextViewHolder) viewHolder).tv_item.setHint("");
                    break;
                // The unit comes from caloriesCallback and the empty-value hint from bmrCallback.
                case "BMR":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("BMR").equals("0") || editDataList.get("BMR").equals("0.0") || editDataList.get("BMR").equals("0.00"))
                            ? "" : editDataList.get("BMR"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + caloriesCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(bmrCallback.getHint());
                    }
                    break;
                case "OBY_DGE":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(editDataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((editDataList.get("OBY_DGE").equals("0") || editDataList.get("OBY_DGE").equals("0.0") || editDataList.get("OBY_DGE").equals("0.00"))
                            ? "" : editDataList.get("OBY_DGE"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyObesityCallback.getUnit());
                    if (((TextViewWithImageViewHolder) viewHolder).tv_item.getText().toString().isEmpty()) {
                        ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint(bodyObesityCallback.getHint());
                    }
                    break;
            }

        } else {
            // View mode reads dataList for everything except the date title, which is taken from
            // editDataList. Both maps hold the same date, since the date is never edited.
            switch (dataList.getKey(i)) {
                case "BODY_MSR_DT":
                    // This row shows the entity's BMI_L value with a " bpm" suffix. A missing or
                    // "0" value hides both the text and the bpmIv image.
                    String hour =  ObjectUtils.isNotEmpty(bodyEntity.getBMI_L()) ? bodyEntity.getBMI_L() : "0";
                    ((TextViewHolder) viewHolder).title_item.setText(editDataList.get("BODY_MSR_DT"));
                    ((TextViewHolder) viewHolder).tv_item.setText(hour.equals("0") ? "" : hour + " bpm");
                    ((TextViewHolder) viewHolder).unit_item.setText("");
                    ((TextViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewHolder) viewHolder).bpmIv.setVisibility(hour.equals("0") ? View.GONE : View.VISIBLE);
                    ((TextViewHolder) viewHolder).title_item.setVisibility(View.VISIBLE);
                    ((TextViewHolder) viewHolder).tv_item.setVisibility(View.VISIBLE);
                    ((TextViewHolder) viewHolder).unit_item.setVisibility(View.VISIBLE);
                    break;
                // View-mode rows clear the hint every time, so a hint left by an edit-mode bind on
                // a recycled holder never shows next to a value.
                case "BODY_WEIGHT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BODY_WEIGHT").equals("0") || dataList.get("BODY_WEIGHT").equals("0.0") || dataList.get("BODY_WEIGHT").equals("0.00"))
                            ? "" : dataList.get("BODY_WEIGHT"));
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + weightCallback.getUnit());
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    break;
                case "BODY_FAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BODY_FAT").equals("0") || dataList.get("BODY_FAT").equals("0.0") || dataList.get("BODY_FAT").equals("0.00"))
                            ? "" : dataList.get("BODY_FAT"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyFatCallback.getUnit());
                    break;
                case "BMI":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BMI").equals("0") || dataList.get("BMI").equals("0.0") || dataList.get("BMI").equals("0.00"))
                            ? "" : dataList.get("BMI"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText("");
                    break;
                case "BMR":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BMR").equals("0") || dataList.get("BMR").equals("0.0") || dataList.get("BMR").equals("0.00"))
                            ? "" : dataList.get("BMR"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + caloriesCallback.getUnit());
                    break;
                // Only this row forces single-line text again in the bind code. The holder
                // constructor already sets single-line for every TextViewWithImageViewHolder.
                case "TAL_BDY_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("TAL_BDY_WAT").equals("0") || dataList.get("TAL_BDY_WAT").equals("0.0") || dataList.get("TAL_BDY_WAT").equals("0.00"))
                            ? "" : dataList.get("TAL_BDY_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setSingleLine(true);
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyWaterCallback.getUnit());
                    break;
                case "OBY_DGE":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("OBY_DGE").equals("0") || dataList.get("OBY_DGE").equals("0.0") || dataList.get("OBY_DGE").equals("0.00"))
                            ? "" : dataList.get("OBY_DGE"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + bodyObesityCallback.getUnit());
                    break;
                case "BODY_VCL_FAT_RATING":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BODY_VCL_FAT_RATING").equals("0") || dataList.get("BODY_VCL_FAT_RATING").equals("0.0") || dataList.get("BODY_VCL_FAT_RATING").equals("0.00"))
                            ? "" : dataList.get("BODY_VCL_FAT_RATING"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText("");
                    break;
                case "BON_MAS":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BON_MAS").equals("0") || dataList.get("BON_MAS").equals("0.0") || dataList.get("BON_MAS").equals("0.00"))
                            ? "" : dataList.get("BON_MAS"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + boneMassCallback.getUnit());
                    break;
                case "ITR_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("ITR_WAT").equals("0") || dataList.get("ITR_WAT").equals("0.0") || dataList.get("ITR_WAT").equals("0.00"))
                            ? "" : dataList.get("ITR_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + intracellularWaterCallback.getUnit());
                    break;
                case "ECR_WAT":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("ECR_WAT").equals("0") || dataList.get("ECR_WAT").equals("0.0") || dataList.get("ECR_WAT").equals("0.00"))
                            ? "" : dataList.get("ECR_WAT"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + intracellularWaterCallback.getUnit());
                    break;
                case "BODY_PROTEIN":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BODY_PROTEIN").equals("0") || dataList.get("BODY_PROTEIN").equals("0.0") || dataList.get("BODY_PROTEIN").equals("0.00"))
                            ? "" : dataList.get("BODY_PROTEIN"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + proteinCallback.getUnit());
                    break;
                case "BODY_MINERALS":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("BODY_MINERALS").equals("0") || dataList.get("BODY_MINERALS").equals("0.0") || dataList.get("BODY_MINERALS").equals("0.00"))
                            ? "" : dataList.get("BODY_MINERALS"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText(" " + mineralsCallback.getUnit());
                    break;
                case "WIT_HI_RAO":
                    ((TextViewWithImageViewHolder) viewHolder).title_item.setText(titleList.get(dataList.getKey(i)));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setText((dataList.get("WIT_HI_RAO").equals("0") || dataList.get("WIT_HI_RAO").equals("0.0") || dataList.get("WIT_HI_RAO").equals("0.00"))
                            ? "" : dataList.get("WIT_HI_RAO"));
                    ((TextViewWithImageViewHolder) viewHolder).tv_item.setHint("");
                    ((TextViewWithImageViewHolder) viewHolder).unit_item.setText("");
                    break;
            }
        }
    }

    /**
     * Shortcut that formats with Locale.US. initDataList calls the two-argument form with the
     * default locale instead.
     */
    private String TimeLiteFormat(String time) {
        return TimeLiteFormat(time, Locale.US);
    }

    /**
     * Shortens a clock string split on ':'. The result depends on whether the string has three
     * parts or two.
     */
    private String TimeLiteFormat(String time, Locale locale) {
        // The input must contain at least one ':' and numeric parts. Otherwise Integer.valueOf or
        // the AMTime[1] index throws, and initDataList's catch swallows that.
        String[] AMTime = time.split(":");
        /*如果解析出来的长度 = 3代表有AMTime，第一个为hour；第二个为minute；第三个为Second*/
        if (AMTime.length == 3) {
            // With three parts, the seconds are dropped and the hour loses its leading zero:
            // "09:05:30" becomes "9:05".
            return (Integer.valueOf(AMTime[0]) == 0 ? "" : String.format(locale, "%d", Integer.valueOf(AMTime[0])) + ":") +
                    (Integer.valueOf(AMTime[1]) == 0 ? "1" : String.format(locale, "%02d", Integer.valueOf(AMTime[1])));
        } else {
            // With two parts, the same shortening applies: "09:05" becomes "9:05", and minutes
            // stay two digits via "%02d".
            return (Integer.valueOf(AMTime[0]) == 0 ? "1" : String.format(locale, "%d", Integer.valueOf(AMTime[0]))) + ":" +
                    (Integer.valueOf(AMTime[1]) == 0 ? "00" : String.format(locale, "%02d", Integer.valueOf(AMTime[1])));
        }
    }

    /**
     * The type depends on both the mode and the key at that position. It must agree with the casts
     * in setBindViewHolder, because RecyclerView creates holders by this type.
     */
    @Override
    public int getItemViewType(int position) {
        // Every key with a popup becomes ITEM_EDIT_VIEW (a clickable TextViewWithImageViewHolder).
        // BODY_MSR_DT and BMI stay plain text rows.
        if (this.isEdit) {
            switch (editDataList.getKey(position)) {
                case "BODY_WEIGHT":
                    return ITEM_EDIT_VIEW;
                case "BODY_FAT":
                    return ITEM_EDIT_VIEW;
                case "BMR":
                    return ITEM_EDIT_VIEW;
                case "TAL_BDY_WAT":
                    return ITEM_EDIT_VIEW;
                case "BODY_VCL_FAT_RATING":
                    return ITEM_EDIT_VIEW;
                case "BON_MAS":
                    return ITEM_EDIT_VIEW;
                case "OBY_DGE":
                    return ITEM_EDIT_VIEW;
                case "ITR_WAT":
                    return ITEM_EDIT_VIEW;
                case "ECR_WAT":
                    return ITEM_EDIT_VIEW;
                case "BODY_PROTEIN":
                    return ITEM_EDIT_VIEW;
                case "BODY_MINERALS":
                    return ITEM_EDIT_VIEW;
                case "WIT_HI_RAO":
                    return ITEM_EDIT_VIEW;
                case "BODY_MSR_DT":
                    return ITEM_TEXT_VIEW;
                // BMI has no popup, so its row uses the plain text holder, which gets no click
                // listener in this class.
                case "BMI":
                    return ITEM_TEXT_VIEW;
                default:
                    return super.getItemViewType(position);
            }
        } else {
            // In view mode every measurement row is clickable so it can request history. Only the
            // date row is plain text.
            switch (dataList.getKey(position)) {
                case "BODY_WEIGHT":
                case "BODY_FAT":
                case "BMI":
                case "BMR":
                case "TAL_BDY_WAT":
                case "OBY_DGE":
                case "BODY_VCL_FAT_RATING":
                case "BON_MAS":
                case "ITR_WAT":
                case "ECR_WAT":
                case "BODY_PROTEIN":
                case "BODY_MINERALS":
                case "WIT_HI_RAO":
                    return ITEM_TEXT_WITH_IMAGE_VIEW;
                case "BODY_MSR_DT":
                    return ITEM_TEXT_VIEW;
                default:
                    return super.getItemViewType(position);
            }
        }
    }

    /**
     * The id is just the position, so it changes whenever rows move.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Row count always follows dataList. Edit mode shows the same fourteen keys because
     * editDataList is cloned from it.
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Writes each edited value into bodyEntity, clearing fields whose edit is empty. It then fixes
     * several fields to constants and builds a CLOUD_M_BODY_EDIT action. Every editDataList key
     * read here must exist, or get(...) returns no value and isEmpty fails.
     */
    public RequestAction getRequestAction() {
        //把编辑后的数据写回bodyEntity，并组装上传到后台的请求

        if (editDataList.get("BODY_WEIGHT").isEmpty())
            bodyEntity.setWeight("");
        else
            bodyEntity.setWeight(BodyWeightData.setTransformOfValue(editDataList.get("BODY_WEIGHT")));

        // BODY_FAT, TAL_BDY_WAT, BODY_VCL_FAT_RATING, BMR, OBY_DGE and WIT_HI_RAO go back
        // unconverted. Weight and bone mass go through setTransformOfValue, and the water, protein
        // and mineral values through getTransformOfValue(..., true).
        if (editDataList.get("BODY_FAT").isEmpty())
            bodyEntity.setBDY_FAT("");
        else
            bodyEntity.setBDY_FAT(editDataList.get("BODY_FAT"));

        if (editDataList.get("TAL_BDY_WAT").isEmpty())
            bodyEntity.setTAL_BDY_WAT("");
        else
            bodyEntity.setTAL_BDY_WAT(editDataList.get("TAL_BDY_WAT"));

        if (editDataList.get("BODY_VCL_FAT_RATING").isEmpty())
            bodyEntity.setVCL_FAT_RTG("");
        else
            bodyEntity.setVCL_FAT_RTG(editDataList.get("BODY_VCL_FAT_RATING"));


        if (editDataList.get("BON_MAS").isEmpty())
            bodyEntity.setBON_MAS("");
        else
            bodyEntity.setBON_MAS(BodyBoneMassData.setTransformOfValue(editDataList.get("BON_MAS")));

        // The stored BMI is recomputed from the edited weight and the stored height, not taken
        // from the displayed BMI string. It is therefore saved unrounded, for example
        // "22.857142857142858" rather than "22.9".
        if (editDataList.get("BMI").isEmpty())
            bodyEntity.setBMI("");
        else {
            /*動態計算BMI */
            float height = Float.parseFloat(DBManager.getInstance().getSettingEntity().getUSR_HIG());
            // This parses the weight even when only BMI was checked for emptiness. An empty weight
            // with a non-empty BMI reaches Float.parseFloat with whatever setTransformOfValue
            // returns for "".
            bodyEntity.setBMI(String.valueOf((Float.parseFloat(BodyWeightData.setTransformOfValue(editDataList.get("BODY_WEIGHT"))) / Math.pow((height/100), 2))));
        }

        if (editDataList.get("BMR").isEmpty())
            bodyEntity.setBMR("");
        else
            bodyEntity.setBMR(editDataList.get("BMR"));

        if (editDataList.get("OBY_DGE").isEmpty())
            bodyEntity.setOBY_DGE("");
        else
            bodyEntity.setOBY_DGE(editDataList.get("OBY_DGE"));

        // ITR_WAT, ECR_WAT, protein and minerals round-trip through float. For example, "30.5" is
        // parsed and written back as String.valueOf(30.5f), which is "30.5".
        if (editDataList.get("ITR_WAT").isEmpty())
            bodyEntity.setITR_WAT("");
        else {
            // The true flag is passed only on this upload path. setData calls the one-argument
            // form when building display strings.
            float intracellularWater = Float.parseFloat(BodyIntracellularWaterData.getTransformOfValue(editDataList.get("ITR_WAT"),true));
            bodyEntity.setITR_WAT(String.valueOf(intracellularWater));
        }

        if (editDataList.get("ECR_WAT").isEmpty())
            bodyEntity.setECR_WAT("");
        else {
            float extracellularWater = Float.parseFloat(BodyIntracellularWaterData.getTransformOfValue(editDataList.get("ECR_WAT"),true));
            bodyEntity.setECR_WAT(String.valueOf(extracellularWater));
        }

        if (editDataList.get("BODY_PROTEIN").isEmpty())
            bodyEntity.setProtein("");
        else {
            float protein = Float.parseFloat(BodyProteinData.getTransformOfValue(editDataList.get("BODY_PROTEIN"),true));
            bodyEntity.setProtein(String.valueOf(protein));
        }

        if (editDataList.get("BODY_MINERALS").isEmpty())
            bodyEntity.setMinerals("");
        else {
            float minerals = Float.parseFloat(BodyMineralsData.getTransformOfValue(editDataList.get("BODY_MINERALS"),true));
            bodyEntity.setMinerals(String.valueOf(minerals));
        }

        if (editDataList.get("WIT_HI_RAO").isEmpty())
            bodyEntity.setWIT_HI_RAO("");
        else
            bodyEntity.setWIT_HI_RAO(editDataList.get("WIT_HI_RAO"));

        // A missing MCH_TYP is set to "CIRCLE". The BodyAddRequest argument below applies the same
        // default again.
        if(bodyEntity != null && ObjectUtils.isEmpty(bodyEntity.getMCH_TYP())){
            bodyEntity.setMCH_TYP("CIRCLE");
        }
        // These segment and trunk fields, and BMI_L, are always sent as "0", whatever the entity
        // held before.
        bodyEntity.setRIG_LGF_FMS("0");
        bodyEntity.setRIT_ARF_FMS("0");
        bodyEntity.setRIT_ARM_FAT("0");
        bodyEntity.setRIT_LGT("0");
        bodyEntity.setLFT_ARF_FMS("0");
        bodyEntity.setLFT_ARM_FAT("0");
        bodyEntity.setLFT_LGF_FMS("0");
        bodyEntity.setLFT_LGT("0");
        bodyEntity.setBMI_L("0");
        bodyEntity.setTRK_FAT_MAS("0");
        bodyEntity.setTrunk_fat("0");

        //新增入参数据
        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();

        // Tomorrow's local date becomes the date argument of the BodyListRequest that follows the
        // add in the same action.
        Calendar calender = Calendar.getInstance(Locale.US);
        calender.add(Calendar.DAY_OF_YEAR, 1); // increases day by one


        //bodyList 逻辑

        try {
            // The four requests go together in this order: add the edited body record, then the
            // body list, then the workout main list, then the target list.
            return new RequestAction("CLOUD_M_BODY_EDIT",

                    //request动作
                    new BaseRequest[]{
                    new BodyAddRequest(
                            CalendarUtils.getInstance().getGMT_YYYYMMDD_HHMMSS(),
                            bodyEntity.getBDY_FAT(),
                            bodyEntity.getBDY_FAT_L(),
                            bodyEntity.getBDY_FAT_MAS(),
                            bodyEntity.getBDY_FAT_MAS_L(),
                            bodyEntity.getBDY_FAT_MAS_U(),
                            bodyEntity.getBDY_FAT_U(),
                            bodyEntity.getBMI(),
                            bodyEntity.getBMI_L(),
                            bodyEntity.getBMI_U(),
                            bodyEntity.getBMR(),
                            bodyEntity.getBON_MAS(),
                            bodyEntity.getECR_WAT(),
                            bodyEntity.getECR_WAT_L(),
                            bodyEntity.getECR_WAT_U(),
                            bodyEntity.getECW_TBW(),
                            bodyEntity.getFAT_FRE_MAS(),
                            bodyEntity.getFAT_FRE_MAS_L(),
                            bodyEntity.getFAT_FRE_MAS_U(),
                            bodyEntity.getITR_WAT(),
                            bodyEntity.getITR_WAT_L(),
                            bodyEntity.getITR_WAT_U(),
                            bodyEntity.getLFT_ARF_FMS(),
                            bodyEntity.getLFT_ARM_FAT(),
                            bodyEntity.getLFT_LGF_FMS(),
                            bodyEntity.getLFT_LGT(),
                            bodyEntity.getMinerals(),
                            bodyEntity.getMinerals_L(),
                            bodyEntity.getMinerals_U(),
                            bodyEntity.getOBY_DGE(),
                            bodyEntity.getProtein(),
                            bodyEntity.getProtein_L(),
                            bodyEntity.getProtein_U(),
                            bodyEntity.getRIG_LGF_FMS(),
                            bodyEntity.getRIT_ARF_FMS(),
                            bodyEntity.getLFT_ARM_FAT(),
                            bodyEntity.getRIT_LGT(),
                            bodyEntity.getTAL_BDY_WAT(),
                            bodyEntity.getTAL_BDY_WAT_L(),
                            bodyEntity.getTAL_BDY_WAT_U(),
                            bodyEntity.getTRK_FAT_MAS(),
                            bodyEntity.getTrunk_fat(),
                            bodyEntity.getVCL_FAT_RTG(),
                            bodyEntity.getWeight(),
                            bodyEntity.getWeight_L(),
                            bodyEntity.getWeight_U(),
                            bodyEntity.getWIT_HI_RAO(),
                            bodyEntity.getWIT_HI_RAO_L(),
                            bodyEntity.getWIT_HI_RAO_U(),
                            appInfoEntity.getUsrSEQ(),
                            bodyEntity.getMCH_TYP().isEmpty() ? "CIRCLE" : bodyEntity.getMCH_TYP(),
                            CalendarUtils.getInstance().getLocal_YYYYMMDD()),
                    new BodyListRequest(CalendarUtils.getYYYYMMDD(calender.getTime()), appInfoEntity.getUsrSEQ()),
                    new WorkoutMainListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ())});

        } catch (FormatException e) {
            // One of the calls in the try declares FormatException. When it is thrown, the trace
            // is printed and the method returns null, so callers must handle a null action.
            e.printStackTrace();
        }

        // Reached only after a FormatException, so no partial action is returned.
        return null;
    }

    /**
     * Implemented by the owner of this adapter. It receives each history RequestAction built from
     * a view-mode row tap.
     */
    public interface BodyRVAdapterCallback {
        void getRequestAction(RequestAction requestAction);

    }

    /**
     * Holder for every row that reacts to taps. It is inner, not static, because onClick reads the
     * adapter's mode, editDataList, historyList and callback.
     */
    public class TextViewWithImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title_item;
        public TextView tv_item;
        public TextView unit_item;

        /**
         * The layout must contain title_item, tv_item and unit_item, or the setSingleLine and
         * setTypeface calls fail on a null view.
         */
        public TextViewWithImageViewHolder(View itemView) {
            super(itemView);
            title_item = (TextView) itemView.findViewById(R.id.title_item);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item);
            unit_item = (TextView) itemView.findViewById(R.id.unit_item);
            // Set once here, so every holder of this class is single-line even before binding.
            tv_item.setSingleLine(true);
            title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
            tv_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            // The whole row is the click target, not only the value view.
            itemView.setOnClickListener(this);
        }

        /**
         * Behaviour follows the adapter's current mode at tap time, not the mode in which the row
         * was bound.
         */
        @Override
        public void onClick(View v) {
            // getLayoutPosition is the position in the current layout, so the key looked up here
            // matches the row the user sees even right after a rebind.
            if (getIsEdit()) {
                // The tapped key's current edited value starts the popup, and getPopupList clamps
                // it to the wheel's range.
                String type = editDataList.getKey(getLayoutPosition());
                getPopupList(type, editDataList.get(type));
            }else{
                // The position indexes historyList directly, so the history type sent is the entry
                // at the same index as this row's key in the list order.
                callback.getRequestAction(setHistory(historyList.get(this.getLayoutPosition())));
            }
        }

    }
}
