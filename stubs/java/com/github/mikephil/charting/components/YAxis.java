/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: a y axis
 * (left or right of the chart).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float minWidth;
    private float maxWidth = Float.MAX_VALUE;
    private float spaceTop = 10f;

    /**
     * The narrowest the label area may be, in dp.
     */
    public void setMinWidth(float width) {
        minWidth = width;
    }

    public float getMinWidth() {
        return minWidth;
    }

    /**
     * The widest the label area may be, in dp.
     */
    public void setMaxWidth(float width) {
        maxWidth = width;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    /**
     * Room above the highest value when no maximum is set, in percent of the range.
     */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    @Override
    protected float headroom(float span) {
        return span * spaceTop / 100f;
    }
}
