/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: a line chart
 * View. Each data set is drawn as a line through its entries in list order, with a dot at each entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float radius = 4 * density;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            Path line = new Path();
            for (Entry entry : set.getEntries()) {
                if (line.isEmpty()) {
                    line.moveTo(xPx(entry.getX()), yPx(entry.getY()));
                } else {
                    line.lineTo(xPx(entry.getX()), yPx(entry.getY()));
                }
            }
            setStrokePaint(set.getColor(), set.getLineWidth());
            canvas.drawPath(line, paint);
            // A dot is drawn for every entry here, whatever the data set's circle setting, whereas
            // MPAndroidChart draws dots only for sets with circles enabled.
            for (Entry entry : set.getEntries()) {
                float x = xPx(entry.getX());
                float y = yPx(entry.getY());
                setFillPaint(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here, whereas MPAndroidChart uses the set's circle
                    // hole colour, which is white by default.
                    setFillPaint(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
                drawValue(canvas, i, entry, x, y - radius * 1.5f);
            }
        }
    }
}
