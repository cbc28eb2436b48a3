/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: what a
 * LineChart reads of a line's data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {

    int getCircleColor();

    float getLineWidth();

    boolean isDrawCircleHoleEnabled();
}
