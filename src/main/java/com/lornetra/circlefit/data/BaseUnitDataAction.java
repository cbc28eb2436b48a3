/*
 * Gives subclasses two layers of accessors. The concrete ones read a field from a given
 * BaseUnitData. The abstract ones take a boolean, and a subclass implements them by choosing a
 * BaseUnitData from the flag and delegating to the concrete form.
 */
package com.lornetra.circlefit.data;

public abstract class BaseUnitDataAction {
    /**
     * Each of these delegates throws NullPointerException when passed null.
     */
    public String getDecimalFormat(BaseUnitData baseUnitData) {
        return baseUnitData.getDecimalFormat();
    }

    public double getMax(BaseUnitData baseUnitData) {
        return baseUnitData.getMax();
    }

    public double getMin(BaseUnitData baseUnitData) {
        return baseUnitData.getMin();
    }
    public int getUnitText(BaseUnitData baseUnitData) {
        return baseUnitData.getUnitText();
    }
    public String getHintText(BaseUnitData baseUnitData) {
        return baseUnitData.getHintText();
    }

    public boolean isDot(BaseUnitData baseUnitData) {
        return baseUnitData.isDot();
    }

    public boolean isStep(BaseUnitData baseUnitData) {
        return baseUnitData.isStep();
    }

    public String[] getItemArray(BaseUnitData baseUnitData) {
        return baseUnitData.getItemArray();
    }

    /**
     * UnitData maps true to its first data set and false to its second.
     */
    abstract public String getDecimalFormat(boolean aBoolean) ;
    abstract public double getMax(boolean aBoolean) ;
    abstract public double getMin(boolean aBoolean) ;
    abstract public int getUnitText(boolean aBoolean) ;
    abstract public boolean isDot(boolean aBoolean) ;
    abstract public boolean isStep(boolean aBoolean) ;
    abstract public String getHintText(boolean aBoolean) ;
    abstract public String[] getItemArray(boolean aBoolean) ;


}
