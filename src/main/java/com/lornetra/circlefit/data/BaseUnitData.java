/*
 * Holds one unit's input settings: number format, unit label resource, hint text, allowed range
 * and choice items. Whether decimals are allowed is derived from the format in the constructor,
 * not passed in.
 */
package com.lornetra.circlefit.data;

import android.support.annotation.NonNull;

public class BaseUnitData {
    private  String decimalFormat;
    private  int unitText;
    private  String HintText;
    /**
     * Range bounds, e.g. 35 and 220 for the Unit_kg target weight set.
     */
    private  double max, min;
    /**
     * True unless the format is exactly "#0", so "#0.0" gives true and "#0" gives false.
     */
    private  boolean isDot;
    private  boolean isStep;
    private  String[] itemArray;

    public BaseUnitData(@NonNull String decimalFormat,@NonNull int unitText,@NonNull String HintText,@NonNull double max,@NonNull double min, @NonNull String[] itemArray){
        // This form always sets isStep to false; the seven-argument form is the only way to enable
        // it.
        this.decimalFormat = decimalFormat;this.unitText = unitText;this.HintText = HintText;this.max = max;this.min = min ;isDot = !decimalFormat.equals("#0");isStep =false;this.itemArray = itemArray;}
    public BaseUnitData(@NonNull String decimalFormat,@NonNull int unitText,@NonNull String HintText,@NonNull double max,@NonNull double min, @NonNull boolean isStep, @NonNull String[] itemArray){
        this.decimalFormat = decimalFormat;this.unitText = unitText;this.HintText = HintText;this.max = max;this.min = min ;isDot = !decimalFormat.equals("#0");this.isStep =isStep;this.itemArray = itemArray;}

    public String getHintText() {
        return HintText;
    }

    public boolean isDot() {
        return isDot;
    }

    public boolean isStep() {
        return isStep;
    }

    public String[] getItemArray() {
        return itemArray;
    }

    public String getDecimalFormat() {
        return decimalFormat;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public int getUnitText() {
        return unitText;
    }
}
