/*
 * Converts body-measurement settings between metric and imperial units and drives wheel-picker
 * popups for editing them. A singleton holds one SettingProperty per setting type, indexed by the
 * int constants. Each property pairs metric (m) and imperial (e) hints, units, bounds, picker
 * items and a conversion factor. Public methods read the unit system from DBManager's setting
 * entity, where a WEI_UNT of "M" means metric, and delegate to the property for the given type.
 * Values are kept metric, converted for display by getTransformOfValue, and converted back and
 * clamped by getReversalOfValue. Separate static methods manage one shared popup and a list that
 * collects every popup they create.
 */
package com.lornetra.circlefit.Utils;

import android.app.Activity;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingUtils {

    /**
     * Built eagerly when the class initializes, so the constructor's unit-string lookups through
     * Utils.getContext() run on the first use of any SettingUtils member, static ones included;
     * the context must be available by then.
     */
    private static final SettingUtils ourInstance = new SettingUtils();
    /**
     * Shared popup behind the static setPopup, showPopup and isPopupShowing; each call to the
     * static setPopup replaces it with a new one.
     */
    private static WheelViewPopup Popup;
    /**
     * Position in this list must equal the setting-type constant, since every lookup is
     * propertyList.get(settingType).
     */
    private List<SettingProperty> propertyList = new ArrayList<>();

    /**
     * Collects every popup made by the static setPopup; after setPopupList swaps in a caller's
     * list, new popups are appended to that list instead.
     */
    private static List<WheelViewPopup> popupList = new ArrayList<>();

    public static final int DISTANCE_OF_TARGET = 0;
    public static final int DISTANCE_OF_PERFORMANCE = 1;
    public static final int WEIGHT_OF_TARGET = 2;
    public static final int BONE_MASS = 3;
    public static final int BODY_FAT_OF_TARGET = 4;
    public static final int HEIGHT = 5;

    /**
     * Multiplying a metric value by these gives the imperial one, e.g. 35 kg × 2.2046 ≈ 77 lb,
     * which matches the weight lower bounds below.
     */
    private static final float KILOMETERS_TO_MILES = 0.6214f;
    private static final float KILOGRAMS_TO_POUNDS = 2.2046f;


    public static void setPopupList(List<WheelViewPopup> popupList) {
        SettingUtils.popupList = popupList;
    }

    public static Boolean isPopupShowing() {
        // False until the static setPopup has run at least once.
        return Popup != null && Popup.isShowing();
    }

    /**
     * The Object argument is not read; the popup reads its settings through callback, wrapped in a
     * PopupProperty.
     */
    public static void setPopup(Object o, TargetUICallback callback, String title, Activity activity, PopupCallback popupCallback) {
        PopupProperty property = new PopupProperty(callback);
        Popup = new WheelViewPopup( activity, property, popupCallback).setTitle(title);
        popupList.add(Popup);
    }


    public static SettingUtils getInstance() {
        return ourInstance;
    }

    /**
     * Does nothing before the static setPopup has made a popup, and unlike
     * SettingProperty.showPopupWindow it does not check whether the popup is already showing.
     */
    public void showPopup() {
        if (Popup != null) {
            Popup.showPopupWindow();
        }
    }

    /**
     * Each add(index, ...) needs the list size to equal the index, so these calls must stay in
     * constant order 0 to 4; HEIGHT gets no entry.
     */
    private SettingUtils() {
        propertyList.add(DISTANCE_OF_TARGET, initDistanceOfTarget());
        propertyList.add(DISTANCE_OF_PERFORMANCE, initDistanceOfPerformance());
        propertyList.add(WEIGHT_OF_TARGET, initWeightOfTarget());
        propertyList.add(BONE_MASS, initBoneMass());
        propertyList.add(BODY_FAT_OF_TARGET, initBodyFatOfTarget());
    }

    /**
     * Target distance is whole kilometres from 5 to 999 in metric and miles with one decimal from
     * 3.1 to 624 in imperial; 5 km × 0.6214 ≈ 3.1 mi. The items arrays reach the popup through
     * getArray.
     */
    SettingUtils.SettingProperty initDistanceOfTarget() {
        SettingUtils.SettingProperty settingProperty = new SettingUtils.SettingProperty();
        settingProperty.setmHint("5 ~ 999").setmUnit(R.string.Unit_km).setmDecimalPoint(0).setmLower(5f).setmUpper(999f)
                .setmItemsArray(new String[]{"0", "0", "0"})
                .seteHint("3.1 ~ 624")
                .seteUnit(R.string.Unit_mile)
                .seteDecimalPoint(1)
                .seteLower(3.1f).seteUpper(624f).seteDot(true)
                .seteItemsArray(new String[]{"6", "0", "0", "0"}).setProportion(KILOMETERS_TO_MILES);
        return settingProperty;
    }

    /**
     * Performance distance keeps one decimal in both systems: 0.1 to 99.9 km or 0.1 to 62.4 mi.
     */
    SettingUtils.SettingProperty initDistanceOfPerformance() {
        SettingUtils.SettingProperty settingProperty = new SettingUtils.SettingProperty();
        settingProperty.setmHint("0.1 ~ 99.9").setmUnit(R.string.Unit_km).setmDecimalPoint(1).setmLower(0.1f).setmUpper(99.9f)
                .setmItemsArray(new String[]{"0", "0", "0"})
                .seteHint("0.1 ~ 62.4")
                .seteUnit(R.string.Unit_mile)
                .seteDecimalPoint(1)
                .seteLower(0.1f).seteUpper(62.4f).seteDot(true)
                .seteItemsArray(new String[]{"6", "0", "0"}).setProportion(KILOMETERS_TO_MILES);
        return settingProperty;
    }

    /**
     * Bone mass has no unit label in either system; 1 × 2.2046 ≈ 2.2 and 9 × 2.2046 ≈ 19.8 give
     * the imperial bounds.
     */
    SettingUtils.SettingProperty initBoneMass() {
        SettingUtils.SettingProperty settingProperty = new SettingUtils.SettingProperty();
        settingProperty.setmHint("1 ~ 9").setmUnit("").setmDecimalPoint(0).setmLower(1f).setmUpper(9f).seteDot(true)
                .setmItemsArray(new String[]{"9", "0"})
                .seteHint("2.2 ~ 19.8")
                .seteUnit("")
                .seteDecimalPoint(1)
                .seteLower(2.2f).seteUpper(19.8f).seteDot(true)
                .seteItemsArray(new String[]{"1", "0", "0"}).setProportion(KILOGRAMS_TO_POUNDS);
        return settingProperty;
    }

    /**
     * Target weight runs from 35 to 220 kg or 77 to 485 lb, one decimal each; 220 × 2.2046 ≈ 485.
     */
    SettingUtils.SettingProperty initWeightOfTarget() {
        SettingUtils.SettingProperty settingProperty = new SettingUtils.SettingProperty();
        settingProperty.setmHint("35 ~ 220").setmUnit(R.string.Unit_kg).setmDecimalPoint(1).setmLower(35f).setmUpper(220f)
                .setmItemsArray(new String[]{"2", "0", "0", "0"})
                .seteHint("77 ~ 485")
                .seteUnit(R.string.Unit_lb)
                .seteDecimalPoint(1)
                .seteLower(77f).seteUpper(485f).seteDot(true)
                .seteItemsArray(new String[]{"4", "0", "0", "0"}).setProportion(KILOGRAMS_TO_POUNDS);
        return settingProperty;
    }

    /**
     * Body fat is a percentage, so the proportion is 1 and both systems share the same hint,
     * bounds and items.
     */
    SettingUtils.SettingProperty initBodyFatOfTarget() {
        SettingUtils.SettingProperty settingProperty = new SettingUtils.SettingProperty();
        settingProperty.setmHint("1 ~ 50").setmUnit("%").setmDecimalPoint(1).setmUpper(50f).setmLower(1f).setmDot(true)
                .setmItemsArray(new String[]{"5", "0", "0"})
                .seteHint("1 ~ 50")
                .seteUnit("%")
                .seteDecimalPoint(1)
                .seteUpper(50f).seteLower(1f).seteDot(true)
                .seteItemsArray(new String[]{"5", "0", "0"}).setProportion(1f);
        return settingProperty;
    }

    /**
     * Reads the stored value from the database rather than taking it as a parameter. Only weight
     * and body fat are handled, and any other type or missing data yields the string "0.0f".
     */
    public String getTransformOfValue(int settingType) {

        // Guards the IsMetric calls below, which dereference the setting entity and its unit
        // without checks.
        if ( IsEmpty()) {
            return "0.0f";
        }
        switch (settingType) {
            case WEIGHT_OF_TARGET:
                String weight = DBManager.getInstance().getSettingEntity().getUSR_WEI();
                if (weight == null || IsEmpty(weight)) {
                    return "0.0f";
                }
                // Weight is formatted here rather than through its SettingProperty, always to one
                // decimal: a stored "70" gives "70.0" in metric and 70 × 2.2046 = 154.322 →
                // "154.3" in imperial.
                if ( IsMetric() ) {
                    return String.format(Locale.US, "%.01f", Float.parseFloat(weight));
                }
                else {
                    return String.format(Locale.US, "%.01f", Float.parseFloat(weight)*KILOGRAMS_TO_POUNDS);
                }
            case BODY_FAT_OF_TARGET:
                String bodyFat = DBManager.getInstance().getSettingEntity().getBDY_FAT();
                if (bodyFat == null || IsEmpty(bodyFat)) {
                    return "0.0f";
                }
                // The proportion is 1, so both systems pass the same number to
                // FormatUtils.ValueFormat with one decimal place.
                return propertyList.get(settingType).getTransformOfValue(IsMetric(), bodyFat);
            default:
        }
        return "0.0f";
    }


    /**
     * Converts a caller-supplied metric value to the current display system; Float.parseFloat
     * inside the property throws NumberFormatException on non-numeric text.
     */
    public String getTransformOfValue(int settingType, String value) {

        if ( IsEmpty(value) ) {
            return "0.0f";
        }
        return propertyList.get(settingType).getTransformOfValue(IsMetric(), value );
    }


    /**
     * Treats missing settings, an unset weight unit, an empty string or the literal text "null" as
     * empty; value itself must be non-null because isEmpty is called on it.
     */
    private boolean IsEmpty(String value) {

        if (  DBManager.getInstance().getSettingEntity() == null ||  DBManager.getInstance().getSettingEntity().getWEI_UNT() == null ||
                value.isEmpty() || value.equals("null"))
            return true;
        return false;
    }

    /**
     * Same settings check without a value, for callers that read the value from the database
     * themselves.
     */
    private boolean IsEmpty() {

        if (  DBManager.getInstance().getSettingEntity() == null ||  DBManager.getInstance().getSettingEntity().getWEI_UNT() == null)
            return true;
        return false;
    }


    /**
     * Inverse of getTransformOfValue(int, String): takes a displayed value and returns it in
     * metric, clamped to the metric bounds.
     */
    public String getReversalOfValue(int settingType, String value){
        if ( IsEmpty(value) ) {
            return "0.0f";
        }
        return propertyList.get(settingType).getReversalOfValue(IsMetric(), value);
    }

    /**
     * Any unit code other than "M" counts as imperial; this throws if the setting entity or its
     * unit is null, which is why the value methods call IsEmpty first.
     */
    public Boolean IsMetric() {
        return DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
    }

    public String getUnitOfValue(int settingType){
        return propertyList.get(settingType).getUnitOfValue(IsMetric());
    }
    public String getHintOfValue(int settingType){
        return propertyList.get(settingType).getHint(IsMetric());
    }

    /**
     * The property's popup captures the unit system at this call, so after the user switches units
     * setPopup must be called again before showing it.
     */
    public void setPopup(int settingType,String title, Activity activity, PopupCallback popupCallback){
        propertyList.get(settingType).setPopup(IsMetric(), title, activity, popupCallback);
    }

    /**
     * Shows nothing when settings are missing or currentValue is empty or "null".
     */
    public void showPopup(int settingType,String currentValue){
        if ( IsEmpty(currentValue) ) {
            return;
        }
        propertyList.get(settingType).showPopupWindow(currentValue);
    }

    /**
     * Shows the per-type popup without the emptiness check of the overload above.
     */
    public void showPopup(int settingType){
        propertyList.get(settingType).showPopupWindow();
    }

    public Boolean isPopupShowing(int settingType){
        return propertyList.get(settingType).isPopupShowing();
    }


    /**
     * Implements TargetUICallback so a WheelViewPopup can read bounds, unit, items and flags from
     * it. Each field pair holds a metric (m) and an imperial (e) variant, chosen either by a
     * getter's flag or by the stored isMetric.
     */
    private class SettingProperty implements TargetUICallback {
        // Per-setting popup, separate from the outer static one
        private WheelViewPopup Popup;
        private String mHint = "";
        private String eHint = "";
        private String mUnit = "";
        private String eUnit = "";
        private String[] mItemsArray;
        private String[] eItemsArray;
        private int mDecimalPoint = 0;
        private int eDecimalPoint = 0;
        /**
         * Unit system recorded by setPopup; it is false until then, so the parameterless callback
         * getters return imperial values before any popup is made.
         */
        private boolean isMetric;

        private float mUpper = 0;
        private float eUpper = 0;
        private float mLower = 0;
        private float eLower = 0;

        private Boolean mDot = false;
        private Boolean eDot = false;

        /**
         * None of the init methods set the step flags, so getStep returns false for every setting.
         */
        private Boolean mStep = false;
        private Boolean eStep = false;

        /**
         * Metric-to-imperial multiplier; it must be non-zero, since getReversalOfValue divides by
         * it for imperial input.
         */
        private float proportion = 0;

        public SettingProperty setmItemsArray(String[] mItemsArray) {
            this.mItemsArray = mItemsArray;
            return this;
        }

        public SettingProperty seteItemsArray(String[] eItemsArray) {
            this.eItemsArray = eItemsArray;
            return this;
        }

        public String[] getItemsArray(Boolean isMetric) {
            return isMetric ? mItemsArray : eItemsArray;
        }


        public SettingProperty setmUpper(float mUpper) {
            this.mUpper = mUpper;
            return this;
        }

        public SettingProperty seteUpper(float eUpper) {
            this.eUpper = eUpper;
            return this;
        }


        public SettingProperty setmLower(float mLower) {
            this.mLower = mLower;
            return this;
        }

        public float getLower(Boolean isMetric) {
            return isMetric ? mLower : eLower;
        }

        public float getUpper(Boolean isMetric) {
            return isMetric ? mUpper : eUpper;
        }

        public SettingProperty seteLower(float eLower) {
            this.eLower = eLower;
            return this;
        }

        public SettingProperty setmDot(Boolean mDot) {
            this.mDot = mDot;
            return this;
        }

        public SettingProperty seteDot(Boolean eDot) {
            this.eDot = eDot;
            return this;
        }

        public SettingProperty setmStep(Boolean mStep) {
            this.mStep = mStep;
            return this;
        }

        public SettingProperty seteStep(Boolean eStep) {
            this.eStep = eStep;
            return this;
        }



        public String getHint(Boolean isMetric) {
            return isMetric ? mHint : eHint;
        }

        public Boolean getDot(Boolean isMetric) {
            return isMetric ? mDot : eDot;
        }

        public Boolean getStep(Boolean isMetric) {
            return isMetric ? mStep : eStep;
        }


        public SettingProperty setmHint(String mHint) {
            this.mHint = mHint;
            return this;
        }

        public SettingProperty seteHint(String eHint) {
            this.eHint = eHint;
            return this;
        }

        public String getUnit(Boolean isMetric) {
            return isMetric ? mUnit : eUnit;
        }

        public SettingProperty setmUnit(String mUnit) {
            this.mUnit = mUnit;
            return this;
        }


        /**
         * Resolves the string resource once, at build time, through the app context, so the label
         * stays in the language that was active when the singleton was created.
         */
        public SettingProperty setmUnit(int id) {
            this.mUnit = Utils.getContext().getResources().getString(id);
            return this;
        }

        public SettingProperty seteUnit(String eUnit) {
            this.eUnit = eUnit;
            return this;
        }

        public SettingProperty seteUnit(int id) {
            this.eUnit = Utils.getContext().getResources().getString(id);
            return this;
        }


        public SettingProperty setmDecimalPoint(int mDecimalPoint) {
            this.mDecimalPoint = mDecimalPoint;
            return this;
        }

        public SettingProperty seteDecimalPoint(int eDecimalPoint) {
            this.eDecimalPoint = eDecimalPoint;
            return this;
        }

        public SettingProperty setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }


        public String getUnitOfValue(Boolean isMetric) {
            return isMetric ? mUnit : eUnit;
        }

        /**
         * Input is metric; imperial output is value × proportion formatted with eDecimalPoint,
         * e.g. 10 km → 6.214 mi, formatted with one decimal.
         */
        public String getTransformOfValue(Boolean isMetric, String value) {
            if (isMetric) {
                return FormatUtils.ValueFormat(Float.parseFloat(value),mDecimalPoint );
            } else {
                return FormatUtils.ValueFormat(Float.parseFloat(value)*proportion,eDecimalPoint);
            }
        }

        /**
         * The popup gets this object as its callback through PopupProperty, so it sees the bounds
         * and units for the isMetric stored here; a new popup replaces any earlier one for this
         * setting.
         */
        public void setPopup(Boolean isMetric, String title, Activity activity, PopupCallback popupCallback) {
            PopupProperty popupProperty = new PopupProperty(this);
            this.isMetric = isMetric;
            Popup = new WheelViewPopup( activity, popupProperty, popupCallback).setTitle(title);
        }

        /**
         * Skips showing when no popup exists yet or it is already on screen, so repeated calls do
         * not reopen it.
         */
        public void showPopupWindow(String currentValue) {
            if (Popup != null && !Popup.isShowing()) {
                Popup.showPopupWindow();
            }
        }

        public void showPopupWindow() {
            if (Popup != null && !Popup.isShowing()) {
                Popup.showPopupWindow();
            }
        }


        public Boolean isPopupShowing() {
            return (Popup != null && Popup.isShowing());
        }

        /**
         * Imperial input is divided by proportion, then clamped to [mLower, mUpper] and formatted
         * with the metric decimal count. Example: 500 lb → 500 / 2.2046 ≈ 226.8 kg, which is
         * clamped to 220 for target weight.
         */
        public String getReversalOfValue(Boolean isMetric, String value){
            float data = isMetric ? Float.parseFloat(value) : Float.parseFloat(value)/proportion;
            data = (data > mUpper) ? mUpper : data;
            data = (data < mLower) ? mLower : data;
            return FormatUtils.ValueFormat(data,mDecimalPoint );
        }

        @Override
        public String getCurrentDays() {
            return null;
        }

        @Override
        public String getLeftDays() {
            return null;
        }

        @Override
        public String getTargetDays() {
            return null;
        }

        @Override
        public String getUITargetValue() {
            return "";
        }

        @Override
        public String getUICurrentValue() {
            return null;
        }

        /**
         * Bounds for the unit system recorded by setPopup, so the popup's range matches the unit
         * it displays.
         */
        @Override
        public double getUpper() {
            return getUpper(isMetric);
        }

        @Override
        public double getLower() {
            return getLower(isMetric);
        }


        @Override
        public String getUnit() {
            return getUnit(isMetric);
        }

        /**
         * Picker items for the recorded unit system, e.g. {"4","0","0","0"} for imperial target
         * weight.
         */
        @Override
        public String[] getArray() {

            return getItemsArray(isMetric);
        }

        @Override
        public int getDecimalPoint() {
            return 0;
        }

        @Override
        public Boolean getDot() {
            return getDot(isMetric);
        }

        @Override
        public Boolean getStep() {
            return getStep(isMetric);
        }

        @Override
        public String getHint() {
            return null;
        }
    }
}
