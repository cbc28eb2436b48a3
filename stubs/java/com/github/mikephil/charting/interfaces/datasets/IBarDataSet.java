/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: what a
 * BarChart reads of a bar series.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {

    int getBarBorderColor();

    float getBarBorderWidth();
}
