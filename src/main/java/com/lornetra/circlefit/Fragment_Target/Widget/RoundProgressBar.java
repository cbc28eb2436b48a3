/*
 * Draws a ring that fills in with a progress percentage. The constructor sets up three paints
 * once, and they are reused on every draw. setProgress clamps the new value to 0 to 100 and asks
 * for a redraw. onMeasure asks for a square of the default size. onDraw works out the radius from
 * the padded area and draws the ring, then the arc, then the centred text.
 */
package com.lornetra.circlefit.Fragment_Target.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress of the calorie goal: a grey ring, a blue arc from twelve o'clock clockwise over
 * the part reached, and the percentage in the middle. The ring fills the smaller side of the
 * view (100dp each way when the size is not fixed).
 */
public class RoundProgressBar extends View {

    private static final int DEFAULT_SIZE_DP = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring and the arc share one stroke width, so the arc lies exactly over the ring;
        // onDraw reads it from ringPaint to inset the radius.
        float strokeWidth = dp(8);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.parseColor("#e0e0e0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#0072d8"));
        textPaint.setColor(Color.parseColor("#0072d8"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows progress percent of the ring, taken between 0 and 100; the text shows it rounded to a
     * whole percent.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns this default when unconstrained, caps it under AT_MOST and replaces
        // it under EXACTLY.
        int size = (int) dp(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = ringPaint.getStrokeWidth() / 2;
        // A stroke is centred on its path, so taking off half a stroke keeps the ring inside the
        // view. For example, a 300 x 200 px content area with a 24 px stroke gives a radius of 100
        // - 12 = 88.
        float radius = Math.min(width, height) / 2 - half;
        // Padding or a stroke as large as the view leaves no room, so nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (progress > 0) {
            // -90 is twelve o'clock in canvas degrees. A progress of 25 sweeps 90 degrees, so the
            // arc ends at three o'clock.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        }
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so taking off their average puts the glyphs'
        // middle on cy. Math.round turns 99.6 into "100%".
        canvas.drawText(Math.round(progress) + "%", cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
