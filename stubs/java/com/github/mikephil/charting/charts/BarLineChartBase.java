/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: what LineChart
 * and BarChart share. A plain renderer: it keeps the data, axes and legend that the app sets and draws
 * the grid, axis lines and labels (y labels from the left axis formatter, x labels from the x axis
 * formatter) around the entries, scaled to the axis ranges, with each entry's value from the data's
 * value formatter when values are on. Of the gestures only dragging exists: it moves the visible x
 * window, which setVisibleXRangeMaximum, zoom and moveViewToX also set. Zooming and highlighting by
 * touch do not exist, so switching them off changes nothing, and animations only redraw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends FrameLayout {

    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float xZoom = 1f;
    private float viewX = -Float.MAX_VALUE;
    private float lastTouchX;

    // Where the last onDraw put things: the content area, the visible x window and the y range.
    private final RectF content = new RectF();
    private float windowLeft;
    private float windowWidth;
    private float yMin;
    private float yMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /**
     * No effect: the description has nothing to draw (see Description).
     */
    public void setDescription(Description description) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * No effect: there is no zoom gesture.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * No effect: there is no zoom gesture.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * No effect: there is no zoom gesture.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * No effect: entries are never highlighted.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * No effect: entries are never highlighted.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * The visible x window is at most this wide, in x-axis units.
     */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /**
     * Puts the left edge of the visible x window at x, as far as the axis range allows.
     */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /**
     * A positive scaleX narrows the visible x window by that factor, keeping its left edge; scaleY and
     * the centre are not used (the y axis always shows its whole range).
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (scaleX > 0) {
            xZoom *= scaleX;
        }
        invalidate();
    }

    /**
     * The width of the whole x-axis range, in x-axis units; 0 without entries.
     */
    public float getXRange() {
        if (!hasEntries()) {
            return 0;
        }
        float[] range = xAxis.range(mData.getXMin(), mData.getXMax());
        return range[1] - range[0];
    }

    /**
     * Redraws at once: there are no animations.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Redraws at once: there are no animations.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Redraws: the bounds are taken from the data at each drawing.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            return;
        }
        float[] x = xAxis.range(mData.getXMin(), mData.getXMax());
        float[] y = axisLeft.range(mData.getYMin(), mData.getYMax());
        yMin = y[0];
        yMax = y[1];
        windowWidth = Math.min((x[1] - x[0]) / xZoom, visibleXRangeMaximum);
        windowLeft = Math.max(x[0], Math.min(viewX, x[1] - windowWidth));

        float pad = 5 * density;
        List<Float> leftValues = axisLeft.labelValues(yMin, yMax);
        List<Float> rightValues = axisRight.labelValues(yMin, yMax);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? lineHeight(xAxis) + pad : 0;
        float valuesAbove = 0;
        if (mData.isDrawValuesEnabled()) {
            setTextPaint(Color.DKGRAY, mData.getValueTextSize(), mData.getValueTypeface());
            valuesAbove = paint.getFontSpacing() + pad;
        }
        content.set(yAxisWidth(axisLeft, leftValues, pad), pad + valuesAbove + (bottom ? 0 : xLabels),
                getWidth() - yAxisWidth(axisRight, rightValues, pad), getHeight() - pad - (bottom ? xLabels : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawYAxis(canvas, axisLeft, leftValues, content.left, true, pad);
        drawYAxis(canvas, axisRight, rightValues, content.right, false, pad);
        drawXAxis(canvas, bottom, pad);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, content.bottom);
        drawData(canvas);
        canvas.restore();
    }

    /**
     * Draws the entries, with xPx and yPx placing them.
     */
    protected abstract void drawData(Canvas canvas);

    protected float xPx(float x) {
        return content.left + (x - windowLeft) / windowWidth * content.width();
    }

    protected float yPx(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /**
     * The lowest value on the y axis at or above 0: where bars start.
     */
    protected float yBase() {
        return Math.max(yMin, Math.min(0, yMax));
    }

    /**
     * Writes the entry's value, centred on x with its baseline at y, when the data asks for values.
     */
    protected void drawValue(Canvas canvas, int dataSetIndex, Entry entry, float x, float y) {
        if (!mData.isDrawValuesEnabled()) {
            return;
        }
        String text = mData.getValueFormatter() != null
                ? mData.getValueFormatter().getFormattedValue(entry.getY(), entry, dataSetIndex, viewPortHandler)
                : plain(entry.getY());
        setTextPaint(Color.DKGRAY, mData.getValueTextSize(), mData.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, paint);
    }

    protected void setStrokePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
    }

    protected void setFillPaint(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (!dragEnabled || windowWidth >= getXRange()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            windowLeft -= (event.getX() - lastTouchX) / content.width() * windowWidth;
            moveViewToX(windowLeft);
        }
        lastTouchX = event.getX();
        return true;
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private float yAxisWidth(YAxis axis, List<Float> values, float pad) {
        if (!axis.isEnabled()) {
            return pad;
        }
        float width = 0;
        if (axis.isDrawLabelsEnabled()) {
            setTextPaint(axis);
            for (float value : values) {
                width = Math.max(width, paint.measureText(label(axis, value)));
            }
        }
        width += 2 * pad;
        return Math.min(Math.max(width, axis.getMinWidth() * density), axis.getMaxWidth() * density);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, float edge, boolean left, float pad) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawGridLinesEnabled()) {
            setStrokePaint(axis.getGridColor(), axis.getGridLineWidth());
            for (float value : values) {
                canvas.drawLine(content.left, yPx(value), content.right, yPx(value), paint);
            }
        }
        setStrokePaint(axis.getAxisLineColor(), axis.getAxisLineWidth());
        canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        if (axis.isDrawLabelsEnabled()) {
            setTextPaint(axis);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            for (float value : values) {
                canvas.drawText(label(axis, value), left ? edge - pad : edge + pad,
                        yPx(value) - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom, float pad) {
        if (!xAxis.isEnabled()) {
            return;
        }
        List<Float> values = xAxis.labelValues(windowLeft, windowLeft + windowWidth);
        if (xAxis.isDrawGridLinesEnabled()) {
            setStrokePaint(xAxis.getGridColor(), xAxis.getGridLineWidth());
            for (float value : values) {
                canvas.drawLine(xPx(value), content.top, xPx(value), content.bottom, paint);
            }
        }
        float edge = bottom ? content.bottom : content.top;
        setStrokePaint(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
        canvas.drawLine(content.left, edge, content.right, edge, paint);
        if (xAxis.isDrawLabelsEnabled()) {
            setTextPaint(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = bottom ? edge + pad - metrics.ascent : edge - pad - metrics.descent;
            for (float value : values) {
                canvas.drawText(label(xAxis, value), xPx(value), baseline, paint);
            }
        }
    }

    private float lineHeight(ComponentBase component) {
        setTextPaint(component);
        return paint.getFontSpacing();
    }

    private void setTextPaint(ComponentBase component) {
        setTextPaint(component.getTextColor(), component.getTextSize(), component.getTypeface());
    }

    private void setTextPaint(int color, float sizeDp, Typeface typeface) {
        setFillPaint(color);
        paint.setTextSize(sizeDp * density);
        paint.setTypeface(typeface);
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : plain(value);
    }

    /**
     * A value as written when the app set no formatter: at most two decimals.
     */
    private static String plain(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
