/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: the bar series
 * of a BarChart. Series are not grouped: bars at the same x overlap, the later series on top.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * In x-axis units.
     */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Half a bar left of the first bar's centre, so the whole bar is in range.
     */
    @Override
    public float getXMin() {
        return super.getXMin() - barWidth / 2;
    }

    @Override
    public float getXMax() {
        return super.getXMax() + barWidth / 2;
    }
}
