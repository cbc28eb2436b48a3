/*
 * Holds the settings a numeric input popup needs (unit label, item list, decimal count, dot and
 * step flags, value bounds) and clamps typed text into those bounds. When a TargetUICallback is
 * set, most getters ask it instead of returning the local field, so the callback's values override
 * anything passed to the setters. Only the no-argument constructor reads the weight unit from the
 * database settings. checkUnitChange polls that unit for a change, and updateUnitChang then
 * records the current one, so the two are meant to be called in that order.
 */
package com.lornetra.circlefit;

import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.db.DBManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupProperty {
    private String unitText = "";                                                  // le unità di misura da mostrare sulla griglia del popup
    private String[] itemsArray;                                                   // items array dell'elenco del popup
    private int decimalPoint = 0;                                                  // numero di decimali da mostrare nella griglia del popup
    private Boolean isDot = false;
    private Boolean isStep = false;
    private Boolean isSingleList = false;                                          // valore a true se si devono mostrare le single list
    private float upper;                                                           // estremo superiore del valore da inserire
    private float lower;                                                           // estremo inferiore del valore da inserire
    private List<String> list = new ArrayList<>();                                 // elenco stringhe da mostrare sulla griglia del popup
    private String isUnitChange = "M";                                            // ultima unità di peso letta dalle impostazioni, per rilevarne il cambio
    /**
     * True when the settings weight unit equals "M". Only the no-argument constructor reads it, so
     * the callback constructor leaves it false until setIs_metric is called.
     */
    private boolean is_metric;
    /**
     * When non-null, the getters for unit, items, decimals, dot, step and bounds return the
     * callback's values; getList and getSingleList never consult it.
     */
    private TargetUICallback targetUICallback = null;

    public PopupProperty(TargetUICallback targetUICallback) {
        this.targetUICallback = targetUICallback;
    }

    public PopupProperty() {
        is_metric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
    }

    public void setDot(Boolean dot) {
        isDot = dot;
    }

    public void setStep(Boolean step) {
        isStep = step;
    }

    public void setLower(float lower) {
        this.lower = lower;
    }

    public void setIs_metric(boolean is_metric) {
        this.is_metric = is_metric;
    }


    public void setTargetUICallback(TargetUICallback targetUICallback) {
        this.targetUICallback = targetUICallback;
    }

    /**
     * Compares the current settings unit with the last recorded one, which starts as "M", so
     * before any update a unit of "M" reports no change. Call updateUnitChang afterwards, or every
     * later check keeps returning true.
     */
    public boolean checkUnitChange() {
        return !DBManager.getInstance().getSettingEntity().getWEI_UNT().equals(isUnitChange);
    }

    public void updateUnitChang() {
        isUnitChange = DBManager.getInstance().getSettingEntity().getWEI_UNT();
    }

    public int getDecimalPoint() {
        if (targetUICallback == null) {
            return decimalPoint;
        } else {
            return targetUICallback.getDecimalPoint();
        }
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


    public String getUnitText() {
        if (targetUICallback == null) {
            return unitText;
        } else {
            return targetUICallback.getUnit();
        }
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public String[] getItemsArray() {
        if (targetUICallback == null) {
            return itemsArray;
        } else {
            return targetUICallback.getArray();
        }
    }

    public void setItemsArray(String[] itemsArray) {
        this.itemsArray = itemsArray;
    }

    public Boolean getIsDot() {
        if (targetUICallback == null) {
            return isDot;
        } else {
            return targetUICallback.getDot();
        }
    }

    public Boolean getIsStep() {
        if (targetUICallback == null) {
            return isStep;
        } else {
            return targetUICallback.getStep();
        }
    }

    public Boolean getSingleList() {
        return isSingleList;
    }

    public void setSingleList(Boolean singleList) {
        isSingleList = singleList;
    }

    public float getUpper() {
        if (targetUICallback == null) {
            return upper;
        } else {
            return (float) targetUICallback.getUpper();
        }
    }

    public void setUpper(float upper) {
        this.upper = upper;
    }

    public float getLow() {
        if (targetUICallback == null) {
            return lower;
        } else {
            return (float) targetUICallback.getLower();
        }
    }

    /**
     * Prints the stored fields only, so with a callback set the unit, bounds and flags shown here
     * may differ from what the getters return.
     */
    @Override
    public String toString() {
        return "{" +
                "\"unitText\":\"" + unitText + '\"' +
                ",itemsArray=" + Arrays.toString(itemsArray) +
                ",decimalPoint=" + decimalPoint +
                ",isDot=" + isDot +
                ",isStep=" + isStep +
                ",isSingleList=" + isSingleList +
                ",upper=" + upper +
                ",lower=" + lower +
                ",list=" + list +
                ",\"isUnitChange\":\"" + isUnitChange + '\"' +
                ",is_metric=" + is_metric +
                ",targetUICallback=" + targetUICallback +
                '}';
    }

    /**
     * Parses the pending text and clamps it to getUpper and getLow, so with a callback attached
     * the callback's bounds apply. For upper 200 and lower 30, "250" gives 200, "10" gives 30, and
     * "" gives 0, which is then raised to 30.
     */
    public float Correction(String mPending) {
        float input;
        if (mPending.isEmpty()) {
            input = 0;
        } else {
            // Non-numeric text makes Float.parseFloat throw NumberFormatException, which is not
            // caught here.
            input = Float.parseFloat(mPending);
        }

        //--- Upper bound correction
        if (input > getUpper()) {
            input = getUpper();
        }

        //--- Lower bound correction
        if (input < getLow()) {
            // Checked after the upper clamp, so if lower exceeds upper the result is always lower.
            input = getLow();
        }

        return input;
    }

}
