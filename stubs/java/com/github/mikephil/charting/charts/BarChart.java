/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: a bar chart
 * View. Each entry is a bar from the base line (0, or the nearest end of the y range) to its value,
 * centred on its x and as wide as the data's bar width; series are drawn in order, later ones on top.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No effect: bars are never highlighted.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        float base = yPx(yBase());
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            for (Entry entry : set.getEntries()) {
                RectF bar = new RectF(xPx(entry.getX() - half), yPx(entry.getY()), xPx(entry.getX() + half), base);
                bar.sort();
                setFillPaint(set.getColor());
                canvas.drawRect(bar, paint);
                if (set.getBarBorderWidth() > 0) {
                    setStrokePaint(set.getBarBorderColor(), set.getBarBorderWidth());
                    canvas.drawRect(bar, paint);
                }
                drawValue(canvas, i, entry, bar.centerX(), bar.top - 3 * density);
            }
        }
    }
}
