/*
 * Pairs two BaseUnitData sets and answers every boolean-keyed accessor by picking the first set on
 * true and the second on false, then delegating to the parent's field readers. The one-argument
 * form stores the same set in both slots, so the flag then makes no difference.
 */
package com.lornetra.circlefit.data;

import android.support.annotation.NonNull;

public class UnitData extends BaseUnitDataAction{
    private BaseUnitData mUnitData,eUnitData;

    public UnitData(@NonNull BaseUnitData mUnitData, @NonNull BaseUnitData eUnitData) {
        this.mUnitData = mUnitData;this.eUnitData=eUnitData;
    }

    public UnitData(@NonNull BaseUnitData mUnitData){
        this.mUnitData = mUnitData;this.eUnitData=mUnitData;
    }

    public String getDecimalFormat(boolean aBoolean) {
        // E.g. for the target weight data, getMax(true) reads 220 and getMax(false) reads 485.
        return super.getDecimalFormat(aBoolean ? mUnitData : eUnitData );
    }

    public double getMax(boolean aBoolean) {
        return super.getMax(aBoolean ? mUnitData : eUnitData );
    }

    public double getMin(boolean aBoolean) {
        return super.getMin(aBoolean ? mUnitData : eUnitData );
    }

    public int getUnitText(boolean aBoolean) {
        return super.getUnitText(aBoolean ? mUnitData : eUnitData );
    }

    public String getHintText(boolean aBoolean) {
        return super.getHintText(aBoolean ? mUnitData : eUnitData );
    }

    public boolean isDot(boolean aBoolean) {
        return super.isDot(aBoolean ? mUnitData : eUnitData );
    }

    public boolean isStep(boolean aBoolean) {
        return super.isStep(aBoolean ? mUnitData : eUnitData );
    }

    public String[] getItemArray(boolean aBoolean) {
        return super.getItemArray(aBoolean ? mUnitData : eUnitData );
    }



}
