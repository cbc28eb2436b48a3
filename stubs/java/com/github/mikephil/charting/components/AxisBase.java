/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: what the x
 * and y axes share: their range, lines, grid and labels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private Float axisMinimum;
    private Float axisMaximum;
    private float spaceMin;
    private float spaceMax;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Null until the app sets one.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /**
     * In dp.
     */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * In dp.
     */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * The smallest step between two labels.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * With force, exactly count labels spread evenly from the axis minimum to its maximum.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /**
     * Room left below the lowest value, in axis units.
     */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    /**
     * Room left above the highest value, in axis units.
     */
    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    /**
     * The axis range {min, max} over data from dataMin to dataMax: the minimum and maximum the app set,
     * else the data's, widened by the spaces.
     */
    public float[] range(float dataMin, float dataMax) {
        float min = (axisMinimum != null ? axisMinimum : dataMin) - spaceMin;
        float max = (axisMaximum != null ? axisMaximum : dataMax + headroom(dataMax - min)) + spaceMax;
        return new float[]{min, max > min ? max : min + 1};
    }

    /**
     * Room added above the data when no maximum is set.
     */
    protected float headroom(float span) {
        return 0;
    }

    /**
     * The values to label from min to max: with a forced label count, that many spread evenly;
     * otherwise the multiples of a round step near (max - min) / label count, no finer than the
     * granularity.
     */
    public List<Float> labelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) {
                values.add(labelCount == 1 ? min : min + i * (max - min) / (labelCount - 1));
            }
            return values;
        }
        double step = (max - min) / Math.max(labelCount, 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.max(Math.round(step / magnitude) * magnitude, granularity);
        for (long i = (long) Math.ceil(min / step); i * step <= max; i++) {
            values.add((float) (i * step));
        }
        return values;
    }
}
