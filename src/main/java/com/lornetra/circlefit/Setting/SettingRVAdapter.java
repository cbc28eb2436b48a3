/*
 * Backs the settings screen list. A map from row key to string value decides the row count and,
 * through getKey(position), which layout each row uses and how it is bound. getItemViewType maps a
 * key to a holder type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the map and passes user actions to SettingCallback.action with the row key.
 * Callers change values through putData, which posts either a full refresh or a single-row refresh
 * with a payload; that partial path rebinds only the switch rows handled by
 * setSwitchButtonViewHolder. resetData refills the same map from a new entity and does not notify
 * the list.
 */
package com.lornetra.circlefit.Setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.lornetra.circlefit.Callback.SettingCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.ViewHolder.EditViewHolder;
import com.lornetra.circlefit.ViewHolder.MyLinkedMap;
import com.lornetra.circlefit.ViewHolder.OnlyBtnViewHolder;
import com.lornetra.circlefit.ViewHolder.OnlyTitleViewHolder;
import com.lornetra.circlefit.ViewHolder.SwitchButtonViewHolder;
import com.lornetra.circlefit.ViewHolder.TextViewHolder;
import com.lornetra.circlefit.ViewHolder.TextViewWithImageViewHolder;
import com.lornetra.circlefit.ViewHolder.ToggleButtonViewHolder;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the raw RecyclerView.Adapter type, so every bind casts the holder according to the row key
 * rather than relying on a typed holder parameter.
 */
public class SettingRVAdapter extends RecyclerView.Adapter {

    private static final String TAG = "SettingRVAdapter";

    /**
     * View type ids. getItemViewType returns them and onCreateViewHolder switches on them, so each
     * must stay distinct and match one case there.
     */
    private static final int ITEM_ONLY_TITLE = 0;
    private static final int ITEM_TEXT_VIEW = 1;
    private static final int ITEM_EDIT_VIEW = 2;
    private static final int ITEM_SWITCH_BUTTON = 3;
    private static final int ITEM_TOGGLE_BUTTON = 4;
    private static final int ITEM_TEXT_WITH_IMAGE_VIEW = 5;
    private static final int ITEM_LOG_OUT = 6;

    /**
     * Supplies resources, strings and the package manager. activity is used only to hide the
     * keyboard and to set the window's soft input mode.
     */
    private Context context;
    private Activity activity;
    private SettingEntity settingEntity;
    /**
     * Receives (row key, boolean) events from the switch rows and the Unit toggle. It is also
     * handed to holders through setOnClick together with the row key.
     */
    SettingCallback callback;
    /**
     * One cached listener per MapMy* switch. setSwitchButtonViewHolder creates each one on first
     * use and reuses it on later partial rebinds.
     */
    private CompoundButton.OnCheckedChangeListener myRunListener;
    private CompoundButton.OnCheckedChangeListener myRideListener;
    private CompoundButton.OnCheckedChangeListener myWalkListener;

    /**
     * Row key to display value. An empty string marks either "no value" or a switch that is off.
     * For keys added through initDataList the value is never null, which the switch on Unit and
     * the isEmpty calls in onBindViewHolder rely on.
     */
    MyLinkedMap<String, String> dataList = new MyLinkedMap<>();
    /**
     * Filled in initData with the user's profile fields under prefixed keys and a CloudType tag.
     */
    private JSONObject jsonObject = new JSONObject();

    private SaveLog saveLog = new SaveLog(SettingRVAdapter.class.getSimpleName());

    /**
     * Fills dataList before the RecyclerView first asks for getItemCount. Because initData reads
     * the package manager and DBManager, context and the DBManager instance must already be usable
     * when the adapter is built.
     */
    SettingRVAdapter(SettingEntity settingEntity, Context context, Activity activity, SettingCallback callback) {
        this.settingEntity = settingEntity;
        this.context = context;
        this.activity = activity;
        this.callback = callback;

        initData();
    }

    /**
     * Stores data under title and turns null into an empty string, so later lookups return ""
     * rather than null. The switch has only a default branch, so every title is handled the same
     * way.
     */
    private void initDataList(MyLinkedMap<String, String> dataList, @NonNull String title, String data) {
        switch (title) {
            default:
                if (data != null) {
                    dataList.put(title, data);
                } else {
                    dataList.put(title, "");
                }
                break;
        }
    }

    /**
     * Re-runs initData against the same map. Values under existing keys are overwritten, header
     * rows go back to "", and no notify call is made, so the caller must refresh the list itself.
     */
    public void resetData(SettingEntity settingEntity) {
        this.settingEntity = settingEntity;
        initData();
    }

    /**
     * Defaults to a full list refresh.
     */
    public void putData(String key, String data) {
        putData(key, data, true);
    }

    /**
     * Writes the value, logs it, and posts a refresh. With isUpdateAll false, only the row for key
     * is refreshed and a payload is attached.
     */
    public void putData(String key, String data, boolean isUpdateAll) {
        dataList.put(key, data);
        saveLog.e("[" + key + "][value][" + data + "]\n[dataList][" + key + "][value][" + dataList.get(key) + "]");
        // The row position is the key's index in the key set. For example, with the keys initData
        // adds, "Height" is at index 3, provided that order is kept.
        List<String> listKey = new ArrayList<String>(dataList.keySet());
        int position = listKey.indexOf(key);
        // A Handler created with no arguments binds to the calling thread's Looper. The notify
        // call therefore runs later on that thread, after the current work finishes, instead of
        // during it.
        Handler handler = new Handler();
        handler.post(() -> {
            if (isUpdateAll) {
                notifyDataSetChanged();
            } else {
                // The Boolean payload makes the payload list non-empty. onBindViewHolder(holder,
                // position, payloads) then takes the switch-only path instead of doing a full
                // bind.
                notifyItemChanged(position, isUpdateAll);
            }
        });
    }

    /**
     * Builds the row list. The order of these calls fixes each key's index, and putData and
     * getKey(position) both depend on that index. Header rows such as "Setting_accountInfo" and
     * "DATA SYNCING" hold "" because only their titles are shown.
     */
    private void initData() {

        // The first six rows come from the settingEntity field, which is the one passed to the
        // constructor or to resetData.
        initDataList(dataList, "Setting_accountInfo", "");
        initDataList(dataList, "Account", settingEntity.getUSR_MAL());
        initDataList(dataList, "User Name", settingEntity.getUSR_NAM());
        initDataList(dataList, "Height", settingEntity.getUSR_HIG());
        initDataList(dataList, "Date of Birth", settingEntity.getUSR_BIR());
        initDataList(dataList, "Unit", settingEntity.getWEI_UNT());

        // The PASSWORD value comes from the stored app info, not from the SettingEntity.
        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
        initDataList(dataList, "PASSWORD", appInfoEntity.getPassword());

        // This local variable hides the field. From here to the end of the method, including the
        // JSON block, every settingEntity read uses the database's current entity.
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        initDataList(dataList, "Change Facility Code", settingEntity.getGymCode());
        initDataList(dataList, "DATA SYNCING", "");
        // Each sync switch is stored as "1" when its flag is true and "" when false.
        // onBindViewHolder treats any non-empty value as on.
        initDataList(dataList, "Runkeeper", settingEntity.getRUNKEEPER() ? "1" : "");
        initDataList(dataList, "Google Fit", settingEntity.getGoogle() ? "1" : "");
        initDataList(dataList, "Fitbit", settingEntity.getFITBE() ? "1" : "");
        initDataList(dataList, "Garmin", settingEntity.getGARMIN() ? "1" : "");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Last row added here. It is bound as a button that reports its key through the callback.
        initDataList(dataList, "Log Out", "");


        // These values come from the local entity loaded from DBManager, not from the field. Any
        // JSONException is only printed, and keys already put stay in the object.
        try {
            jsonObject.put("fUSR_HIG", settingEntity.getUSR_HIG());
            jsonObject.put("dUSR_BIR", settingEntity.getUSR_BIR());
            jsonObject.put("iUSE_B", settingEntity.getUSE_B());
            jsonObject.put("iUSE_E", settingEntity.getUSE_E());
            jsonObject.put("iUSE_R", settingEntity.getUSE_E());
            jsonObject.put("iUSE_T", settingEntity.getUSE_T());
            jsonObject.put("sLOV_TV", settingEntity.getLOV_TV());
            jsonObject.put("sMY_PAG", settingEntity.getMY_PAG());
            jsonObject.put("sMY_PAG_OF", settingEntity.getMY_PAG_OF());
            jsonObject.put("sUSR_MAL", settingEntity.getUSR_MAL());
            jsonObject.put("sUSR_NAM", settingEntity.getUSR_NAM());
            jsonObject.put("sUSR_SEX", settingEntity.getUSR_SEX());
            jsonObject.put("USR_WEI", settingEntity.getUSR_WEI());
            jsonObject.put("fBDY_FAT", settingEntity.getBDY_FAT());
            jsonObject.put("sWEI_UNT", settingEntity.getWEI_UNT());

            // Marks the payload type alongside the profile fields.
            jsonObject.put("CloudType", "CLOUD_M_SETTINGS_EDIT");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys not listed keep the value from super.getItemViewType, which RecyclerView.Adapter
     * returns as 0. That equals ITEM_ONLY_TITLE, so an unknown key renders as a title row.
     */
    @Override
    public int getItemViewType(int position) {
        String key = dataList.getKey(position);
        int viewType = super.getItemViewType(position);
        // Every key that onBindViewHolder casts must map here to the holder class it casts to.
        // Otherwise binding throws ClassCastException.
        switch (key) {
            case "Setting_accountInfo":
            case "DATA SYNCING":
            case "Fitness app":
            case "Wearable app":
            case "log out title":
            case "Privacy Policy":
                viewType = ITEM_ONLY_TITLE;
                break;
            case "Account":
            case "Version":
                viewType = ITEM_TEXT_VIEW;
                break;
            case "User Name":
            case "Height":
            case "Date of Birth":
            case "PASSWORD":
            case "Change Facility Code":
                viewType = ITEM_TEXT_WITH_IMAGE_VIEW;
                break;
            case "Unit":
            case "Gender":
                viewType = ITEM_TOGGLE_BUTTON;
                break;
            case "Nike+":
            case "Runkeeper":
            case "MapMyrun":
            case "MapMyride":
            case "MapMywalk":
            case "Google Fit":
            case "MapMyFitness":
            case "Fitbit":
            case "Jawbone":
            case "Garmin":
            case "Notification":
                viewType = ITEM_SWITCH_BUTTON;
                break;
            case "Log Out":
                viewType = ITEM_LOG_OUT;
                break;
        }
        return viewType;
    }


    /**
     * Inflates one layout per view type and wraps it in the matching holder. Unknown types fall
     * back to the title layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ONLY_TITLE:
                // attachToRoot is false because RecyclerView attaches the item view itself. The
                // parent is still passed so the layout params are resolved against it.
                viewHolder = new OnlyTitleViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_only_title_layout, parent, false));
                break;
            case ITEM_TEXT_VIEW:
                viewHolder = new TextViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_tv_layout, parent, false));
                break;
            case ITEM_EDIT_VIEW:
                viewHolder = new EditViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_et_layout, parent, false));
                break;
            case ITEM_SWITCH_BUTTON:
                viewHolder = new SwitchButtonViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_sbtn_layout, parent, false));
                break;
            case ITEM_TOGGLE_BUTTON:
                viewHolder = new ToggleButtonViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_tbtn_layout, parent, false));
                break;
            case ITEM_TEXT_WITH_IMAGE_VIEW:
                viewHolder = new TextViewWithImageViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_tv_iv_layout, parent, false));
                break;
            case ITEM_LOG_OUT:
                viewHolder = new OnlyBtnViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_logout, parent, false));
                break;
            default:
                viewHolder = new OnlyTitleViewHolder(LayoutInflater.from(parent.getContext()). // 要被實例化的佈局
                        inflate(R.layout.recyclerview_item_only_title_layout, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * An empty payload list means a normal full bind. Any payload, such as the Boolean posted by
     * putData(key, data, false), rebinds only switch holders, and every other holder keeps its
     * current content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof SwitchButtonViewHolder) {
                String key = dataList.getKey(position);
                setSwitchButtonViewHolder((SwitchButtonViewHolder) holder, key);
            }
        }
    }

    /**
     * Binds one row by its key. Each case resets the view properties it uses, because holders are
     * recycled between rows of the same type and would otherwise carry stale state.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String key = dataList.getKey(position);
        switch (key) {
            /* Only Title */
            case "Setting_accountInfo":
                OnlyTitleViewHolder onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_accountInfo));
                onlyTitleViewHolder.title_item.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                onlyTitleViewHolder.prl_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case "DATA SYNCING":
                onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_dataSyncing));
                onlyTitleViewHolder.title_item.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                onlyTitleViewHolder.prl_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            // Blank grey row with no text, used as a spacer before the log out section.
            case "log out title":
                onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText("");
                onlyTitleViewHolder.title_item.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                onlyTitleViewHolder.prl_item.setBackgroundColor(Color.parseColor("#EFEFEF"));
                break;
            case "Fitness app":
                onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_fitnessApps));
                onlyTitleViewHolder.title_item.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                onlyTitleViewHolder.title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
                onlyTitleViewHolder.prl_item.setBackgroundColor(Color.parseColor("#EFEFEF"));
                break;
            case "Wearable app":
                onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_wearableApps));
                onlyTitleViewHolder.title_item.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                onlyTitleViewHolder.title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
                onlyTitleViewHolder.prl_item.setBackgroundColor(Color.parseColor("#EFEFEF"));
                break;
            case "Privacy Policy":
                onlyTitleViewHolder = (OnlyTitleViewHolder) holder;
                onlyTitleViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_privatePolicy));
                onlyTitleViewHolder.title_item.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                // Privacy Policy is the only title row that is clickable. The holder reports its
                // key through the callback.
                onlyTitleViewHolder.setOnClick(dataList.getKey(position), callback);
                break;

                /* Only Title */


            /* Only Button */
            case "Log Out":
                OnlyBtnViewHolder onlyBtnViewHolder = (OnlyBtnViewHolder) holder;
                onlyBtnViewHolder.button.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                onlyBtnViewHolder.constraintLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
                // The button reports "Log Out" through the callback. What happens next is up to
                // the callback.
                onlyBtnViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            /* Only Button */

            /* Data and Unit-Toggle */
            case "Unit":
                ToggleButtonViewHolder toggleButtonViewHolder = (ToggleButtonViewHolder) holder;
                toggleButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_unit));
                toggleButtonViewHolder.tbtn_left.setText(context.getResources().getString(R.string.SignUp_metric));
                toggleButtonViewHolder.tbtn_left.setTextOff(context.getResources().getString(R.string.SignUp_metric));
                toggleButtonViewHolder.tbtn_left.setTextOn(context.getResources().getString(R.string.SignUp_metric));
                // "M" checks the left (metric) button and "E" checks the right one. A value that
                // is neither, such as "" when the unit is missing, leaves both buttons unchecked.
                toggleButtonViewHolder.tbtn_left.setChecked("M".equals(dataList.get("Unit")));
                toggleButtonViewHolder.tbtn_right.setText(context.getResources().getString(R.string.SignUp_english));
                toggleButtonViewHolder.tbtn_right.setTextOff(context.getResources().getString(R.string.SignUp_english));
                toggleButtonViewHolder.tbtn_right.setTextOn(context.getResources().getString(R.string.SignUp_english));
                toggleButtonViewHolder.tbtn_right.setChecked("E".equals(dataList.get("Unit")));

                // Only "M" gives the left button white text. Any other value, including "",
                // highlights the right button instead.
                if ("M".equals(dataList.get("Unit"))) {
                    toggleButtonViewHolder.tbtn_left.setTextColor(Color.WHITE);
                    toggleButtonViewHolder.tbtn_right.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                } else {
                    toggleButtonViewHolder.tbtn_right.setTextColor(Color.WHITE);
                    toggleButtonViewHolder.tbtn_left.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                }
                // The left button sends ("Unit", true) to the callback, updates both buttons
                // immediately, then rebinds every row.
                toggleButtonViewHolder.tbtn_left.setOnClickListener(view -> {
                    KeyboardUtils.getInstance().hideKeyboard(activity);
                    callback.action("Unit", true);
                    ((ToggleButtonViewHolder) holder).tbtn_left.setChecked(true);
                    ((ToggleButtonViewHolder) holder).tbtn_left.setTextColor(Color.WHITE);
                    ((ToggleButtonViewHolder) holder).tbtn_right.setChecked(false);
                    ((ToggleButtonViewHolder) holder).tbtn_right.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                    // The Height row formats its value according to Unit, so all rows are rebound.
                    // The rebind reads Unit from dataList, so after this call the toggle and the
                    // Height row show whatever value is stored there.
                    notifyDataSetChanged();
                });
                toggleButtonViewHolder.tbtn_right.setOnClickListener(view -> {
                    KeyboardUtils.getInstance().hideKeyboard(activity);
                    // The right button sends ("Unit", false).
                    callback.action("Unit", false);
                    ((ToggleButtonViewHolder) holder).tbtn_right.setChecked(true);
                    ((ToggleButtonViewHolder) holder).tbtn_right.setTextColor(Color.WHITE);
                    ((ToggleButtonViewHolder) holder).tbtn_left.setChecked(false);
                    ((ToggleButtonViewHolder) holder).tbtn_left.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                    notifyDataSetChanged();
                });
                toggleButtonViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            case "Gender":
                toggleButtonViewHolder = (ToggleButtonViewHolder) holder;
                toggleButtonViewHolder.title_item.setText(context.getResources().getString(R.string.SignUp_gender));
                toggleButtonViewHolder.tbtn_left.setText(context.getResources().getString(R.string.SignUp_male));
                toggleButtonViewHolder.tbtn_left.setTextOff(context.getResources().getString(R.string.SignUp_male));
                toggleButtonViewHolder.tbtn_left.setTextOn(context.getResources().getString(R.string.SignUp_male));
                toggleButtonViewHolder.tbtn_right.setText(context.getResources().getString(R.string.SignUp_female));
                toggleButtonViewHolder.tbtn_right.setTextOff(context.getResources().getString(R.string.SignUp_female));
                toggleButtonViewHolder.tbtn_right.setTextOn(context.getResources().getString(R.string.SignUp_female));
                // Keeps the pair exclusive and the Gender value in sync. Checking the left button
                // stores "M" and unchecks the right one. The right button's listener then fires
                // with false and stores "M" again; setChecked(true) on the left button is already
                // true, so no loop starts. The captured position decides which key setData writes.
                toggleButtonViewHolder.tbtn_left.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    KeyboardUtils.getInstance().hideKeyboard(activity);
                    if (isChecked) {
                        setData(dataList, position, "M");
                        buttonView.setTextColor(Color.WHITE);
                        ((ToggleButtonViewHolder) holder).tbtn_right.setChecked(false);
                    } else {
                        setData(dataList, position, "F");
                        buttonView.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                        ((ToggleButtonViewHolder) holder).tbtn_right.setChecked(true);
                    }
                    // Keeps the soft keyboard hidden after a gender change, in addition to the
                    // hideKeyboard call above.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                });
                // Mirror of the left listener. Checking the right button stores "F" and unchecks
                // the left one.
                toggleButtonViewHolder.tbtn_right.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    KeyboardUtils.getInstance().hideKeyboard(activity);
                    if (isChecked) {
                        setData(dataList, position, "F");
                        buttonView.setTextColor(Color.WHITE);
                        ((ToggleButtonViewHolder) holder).tbtn_left.setChecked(false);
                    } else {
                        setData(dataList, position, "M");
                        buttonView.setTextColor(context.getResources().getColor(R.color.colorSettingBtnFrame));
                        ((ToggleButtonViewHolder) holder).tbtn_left.setChecked(true);
                    }
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                });
                toggleButtonViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            /* Data and Unit-Toggle */

            /* TextViewWithImageViewHolder */
            case "Height":
                // Height and the other text-with-image rows share one holder type. Each case sets
                // its own transformation method, so a recycled holder that showed the masked
                // password does not mask other values.
                TextViewWithImageViewHolder textViewWithImageViewHolder = (TextViewWithImageViewHolder) holder;
                textViewWithImageViewHolder.title_item.setText(context.getResources().getString(R.string.SignUp_height));
                textViewWithImageViewHolder.tv_item.setTransformationMethod(null);
                textViewWithImageViewHolder.unit_item.setVisibility(View.VISIBLE);
                // The stored height is in centimetres as text, or "" when it is missing. The E
                // branch divides it by 2.54 and the M branch labels it cm.
                String height = dataList.get("Height");
                saveLog.e("[height][" + height + "]");
                // Switching on a String throws NullPointerException when the value is null. The
                // Unit row is always added through initDataList, so its value is never null.
                switch (dataList.get("Unit")) {
                    case "E":
                        if (!height.equals("")) {
                            // A non-numeric height makes Double.valueOf throw
                            // NumberFormatException. For example, "180" gives 180 / 2.54 = 70.87,
                            // which rounds to 71 inches and shows as 5 ft 11 in.
                            Double toInch = Double.valueOf(height);
                            // Round to whole inches first so the inch part never shows 12
                            long totalInch = Math.round(toInch / 2.54f);
                            // Integer division and remainder split the total inches into feet and
                            // inches. For example, 72 inches gives 6 ft 0 in.
                            int ft = (int) (totalInch / 12);
                            int inch = (int) (totalInch % 12);

                            textViewWithImageViewHolder.tv_item.setText(ft + " " + context.getString(R.string.Unit_ft) + "   " + inch + " " + context.getString(R.string.Unit_inch));
                        } else {
                            textViewWithImageViewHolder.tv_item.setText("");
                        }
                        textViewWithImageViewHolder.unit_item.setText("");
                        break;
                    case "M":
                        // Metric shows the stored centimetre value through FormatUtils.ValueFormat
                        // with 0 as the second argument, followed by the cm label.
                        if (!height.equals("")) {
                            textViewWithImageViewHolder.tv_item.setText(FormatUtils.ValueFormat(dataList.get("Height"), 0));
                        } else {
                            textViewWithImageViewHolder.tv_item.setText("");
                        }
                        textViewWithImageViewHolder.unit_item.setText(" " + context.getResources().getString(R.string.Unit_cm));
                        break;
                    // Any unit other than E or M shows the raw stored text with a cm label.
                    default:
                        textViewWithImageViewHolder.tv_item.setText(dataList.get("Height"));
                        textViewWithImageViewHolder.unit_item.setText(" " + context.getResources().getString(R.string.Unit_cm));
                        break;
                }
                // Passes the key to the holder so a tap reports "Height" through the callback.
                textViewWithImageViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            case "User Name":
                textViewWithImageViewHolder = (TextViewWithImageViewHolder) holder;
                textViewWithImageViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_nickName));
                textViewWithImageViewHolder.tv_item.setTransformationMethod(null);
                textViewWithImageViewHolder.tv_item.setText(dataList.get("User Name"));
                textViewWithImageViewHolder.unit_item.setText("");
                textViewWithImageViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            case "Change Facility Code":
                textViewWithImageViewHolder = (TextViewWithImageViewHolder) holder;
                textViewWithImageViewHolder.title_item.setText(context.getResources().getString(R.string.Gym_FacilityCode));
                textViewWithImageViewHolder.tv_item.setTransformationMethod(null);
                textViewWithImageViewHolder.tv_item.setText(dataList.get("Change Facility Code"));
                textViewWithImageViewHolder.unit_item.setText("");
                textViewWithImageViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            case "Date of Birth":
                textViewWithImageViewHolder = (TextViewWithImageViewHolder) holder;
                textViewWithImageViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_birthday));
                textViewWithImageViewHolder.tv_item.setTransformationMethod(null);
                // The raw stored text is shown first. The formatted date replaces it only when
                // parsing succeeds.
                textViewWithImageViewHolder.tv_item.setText(dataList.get("Date of Birth"));
                Calendar sCalendarBirthday = Calendar.getInstance(Locale.US);
                // Clearing leaves the calendar at the epoch. If getDate throws ParseException, the
                // raw text set above stays.
                sCalendarBirthday.clear();
                try {
                    sCalendarBirthday.setTime(CalendarUtils.getDate(dataList.get("Date of Birth")));
                    // Shows the parsed date formatted by UICalendarUtils in the device's default
                    // locale. Parsing itself uses a Calendar set to Locale.US.
                    textViewWithImageViewHolder.tv_item.setText(UICalendarUtils.getMDDYYYY_slash(sCalendarBirthday.getTime(), Locale.getDefault()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                textViewWithImageViewHolder.unit_item.setText("");
                textViewWithImageViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            case "PASSWORD":
                textViewWithImageViewHolder = (TextViewWithImageViewHolder) holder;
                textViewWithImageViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_password));
                // Masks the stored password on screen. The underlying text is still the full value
                // from dataList.
                textViewWithImageViewHolder.tv_item.setTransformationMethod(new PasswordTransformationMethod());
                textViewWithImageViewHolder.tv_item.setText(dataList.get("PASSWORD"));
                textViewWithImageViewHolder.unit_item.setText("");
                textViewWithImageViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            /* TextViewWithImageViewHolder */

            /* TextViewHolder */
            case "Version":

                TextViewHolder textViewHolder = (TextViewHolder) holder;

                textViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_version));
                // "1.0" is shown only if the package lookup throws NameNotFoundException. The
                // exception is logged under TAG.
                String version = "1.0";
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    version = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(TAG, "onBindViewHolder: " + e.toString(), e);
                }
                textViewHolder.tv_item.setTransformationMethod(null);
                textViewHolder.tv_item.setText(version);
                textViewHolder.unit_item.setText("  ");
                textViewHolder.setOnClick(dataList.getKey(position), callback);
                break;
            // Account is shown as read-only text; unlike the other rows, no setOnClick is
            // attached.
            case "Account":
                textViewHolder = (TextViewHolder) holder;
                textViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_account));
                textViewHolder.tv_item.setText(dataList.get("Account"));
                textViewHolder.unit_item.setText("  ");
                break;
            /* TextViewHolder */

            /* SwitchButtonViewHolder */
            case "Nike+":
                SwitchButtonViewHolder switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_nike));
                // The switch rows follow the same pattern: detach the listener, set the state
                // without animation, then attach a new listener. This keeps the state restored
                // from dataList on a recycled holder from being reported to the callback as a user
                // toggle.
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                // A non-empty value means on. initData stores "1" or "" for the sync switches, and
                // the Nike+ and MapMy* keys appear only if they are added through putData.
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Nike+").isEmpty());
                // Each new listener reports its fixed key and the new checked state. It does not
                // write to dataList; storing the new state is left to the callback.
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Nike+", isChecked);
                    }
                });
                break;
            case "Runkeeper":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_runKeeper));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Runkeeper").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Runkeeper", isChecked);
                    }
                });
                break;
            case "MapMywalk":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_myWalk));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("MapMywalk").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("MapMywalk", isChecked);
                    }
                });
                break;
            case "MapMyrun":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_mapMyrun));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("MapMyrun").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("MapMyrun", isChecked);
                    }
                });
                break;
            case "MapMyride":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_mapMyride));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("MapMyride").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("MapMyride", isChecked);
                    }
                });
                break;
            // Google Fit, Runkeeper, Fitbit and Garmin are the switch rows initData creates. Their
            // initial values come from the entity's boolean flags.
            case "Google Fit":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_googleHealth));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Google Fit").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Google Fit", isChecked);
                    }
                });
                break;
            case "MapMyFitness":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_mapMyMap));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("MapMyFitness").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("MapMyFitness", isChecked);
                    }
                });
                break;
            case "Fitbit":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_fitbit));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Fitbit").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Fitbit", isChecked);
                    }
                });
                break;
            case "Jawbone":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_jawbone));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Jawbone").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Jawbone", isChecked);
                    }
                });
                break;
            case "Garmin":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_garmin));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setCheckedImmediately(!dataList.get("Garmin").isEmpty());
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        callback.action("Garmin", isChecked);
                    }
                });
                break;
            case "Notification":
                switchButtonViewHolder = (SwitchButtonViewHolder) holder;
                switchButtonViewHolder.title_item.setText(context.getResources().getString(R.string.Setting_notification));
                switchButtonViewHolder.sbtn_item.setOnCheckedChangeListener(null);
                switchButtonViewHolder.sbtn_item.setChecked(dataList.get("Notification").isEmpty());
                break;
            /* SwitchButtonViewHolder */
        }
    }

    /**
     * Partial rebind for the switch rows that putData can refresh with a payload. Only the three
     * MapMy* keys are handled; any other key falls through and leaves the holder unchanged.
     */
    private void setSwitchButtonViewHolder(@NonNull SwitchButtonViewHolder holder, String key) {
        switch (key) {
            case "MapMyrun":
                saveLog.e("___________[setSwitchButtonViewHolder][MAP_MY_RUN]______________");
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setChecked(!dataList.get("MapMyrun").isEmpty());
                // The listener is created once and reused, so repeated partial refreshes do not
                // allocate a new lambda each time. It reports the key and the new state through
                // the callback.
                if (myRunListener == null) {
                    myRunListener = (buttonView, isChecked) -> callback.action("MapMyrun", isChecked);
                }
                // The listener is detached before the new state is applied, so no listener sees
                // the change.
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setOnCheckedChangeListener(myRunListener);
                break;
            case "MapMywalk":
                saveLog.e("___________[setSwitchButtonViewHolder][MAP_MY_WALK]______________");
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setChecked(!dataList.get("MapMywalk").isEmpty());
                if (myWalkListener == null) {
                    myWalkListener = (buttonView, isChecked) -> callback.action("MapMywalk", isChecked);
                }
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setOnCheckedChangeListener(myWalkListener);
                break;
            case "MapMyride":
                saveLog.e("___________[setSwitchButtonViewHolder][MAP_MY_RIDE]______________");
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setChecked(!dataList.get("MapMyride").isEmpty());
                if (myRideListener == null) {
                    myRideListener = (buttonView, isChecked) -> callback.action("MapMyride", isChecked);
                }
                holder.sbtn_item.setOnCheckedChangeListener(null);
                holder.sbtn_item.setOnCheckedChangeListener(myRideListener);
                break;
        }
    }

    /**
     * Overwrites the value of the row at position, looked up through getKey. The gender listeners
     * pass the position captured when the row was bound.
     */
    public void setData(@NonNull MyLinkedMap<String, String> data, int position, @NonNull String newData) {
        data.put(data.getKey(position), newData);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when dataList is null; otherwise the row count equals the number of keys.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so a row's id changes whenever rows before it are added
        // or removed.
        return position;
    }
}
