package com.lornetra.circlefit.Fragment_Target.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dial of the weight and body-fat goals. It draws, around a centre:
 * the coloured stripes (HighlightCR) as a band just inside the arc; the arc in the arc colour
 * from startAngle over sweepAngle (canvas degrees: 0 at three o'clock, clockwise); ticks, a long
 * one at each of the bigSliceCount + 1 borders and short ones between, sliceCountInOneBigSlice
 * small slices per big one; the value of each long tick in the text colour; a pointer of length
 * pointerRadius from the centre to the real-time value between min and max (values outside are
 * shown at the nearer end); a hub of headerRadius with a white dot of circleRadius; and, with
 * setShowValue(true, unit), the real-time value and unit under the hub.
 * Radii are in dp and the text size in sp. The centre sits one radius below the top, so dials over
 * the upper half (as 200 + 140 degrees) fit; a view smaller than the dial draws it scaled down.
 */
public class DashboardView extends View {

    private static final float ARC_WIDTH_DP = 2;
    private static final float STRIPE_WIDTH_DP = 6;
    private static final float BIG_TICK_DP = 10;
    private static final float SMALL_TICK_DP = 5;
    private static final float MARGIN_DP = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<HighlightCR> stripes = new ArrayList<>();
    private int arcColor = Color.RED;
    private int textColor = Color.BLACK;
    private int measureTextSize = 10;
    private int radius = 80;
    private int pointerRadius = 60;
    private int headerRadius = 10;
    private int circleRadius = 4;
    private int startAngle = 180;
    private int sweepAngle = 180;
    private int bigSliceCount = 5;
    private int sliceCountInOneBigSlice = 5;
    private boolean showValue = false;
    private String unit = "";
    private float minValue = 0;
    private float maxValue = 100;
    private float realTimeValue = 0;
    /**
     * The value the pointer shows now; it trails realTimeValue while an animation runs.
     */
    private float shownValue = 0;
    private boolean animEnable = false;
    private ValueAnimator animator;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStripeHighlightColorAndRange(List<HighlightCR> stripes) {
        this.stripes = stripes;
        invalidate();
    }

    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
        invalidate();
    }

    /**
     * With true, later setRealTimeValue calls move the pointer over 600 ms instead of at once.
     */
    public void setAnimEnable(boolean animEnable) {
        this.animEnable = animEnable;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Size of the tick values in sp; the shown value is 1.5 times as large.
     */
    public void setMeasureTextSize(int measureTextSize) {
        this.measureTextSize = measureTextSize;
        requestLayout();
        invalidate();
    }

    public void setHeaderRadius(int headerRadius) {
        this.headerRadius = headerRadius;
        requestLayout();
        invalidate();
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }

    public void setPointerRadius(int pointerRadius) {
        this.pointerRadius = pointerRadius;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setBigSliceCount(int bigSliceCount) {
        this.bigSliceCount = bigSliceCount;
        invalidate();
    }

    public void setSliceCountInOneBigSlice(int sliceCountInOneBigSlice) {
        this.sliceCountInOneBigSlice = sliceCountInOneBigSlice;
        invalidate();
    }

    public void setShowValue(boolean showValue, String unit) {
        this.showValue = showValue;
        this.unit = unit == null ? "" : unit;
        requestLayout();
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public float getRealTimeValue() {
        return realTimeValue;
    }

    public void setRealTimeValue(float realTimeValue) {
        this.realTimeValue = realTimeValue;
        if (animator != null) {
            animator.cancel();
        }
        if (animEnable) {
            animator = ValueAnimator.ofFloat(shownValue, realTimeValue);
            animator.setDuration(600);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shownValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            shownValue = realTimeValue;
            invalidate();
        }
    }

    /**
     * Width of the dial in px: the arc and its margin on both sides.
     */
    private float dialWidth() {
        return 2 * (dp(radius) + dp(MARGIN_DP));
    }

    /**
     * Height of the dial in px: from the top of the arc to below the hub and the shown value.
     */
    private float dialHeight() {
        float below = dp(headerRadius) + dp(MARGIN_DP);
        if (showValue) {
            below += sp(measureTextSize) * 1.5f * 1.5f;
        }
        return dp(MARGIN_DP) + dp(radius) + below;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(dialWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dialHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dialWidth = dialWidth();
        float dialHeight = dialHeight();
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        float scale = Math.min(1f, Math.min(availableWidth / dialWidth, availableHeight / dialHeight));
        canvas.save();
        canvas.translate(getPaddingLeft() + (availableWidth - dialWidth * scale) / 2,
                getPaddingTop() + (availableHeight - dialHeight * scale) / 2);
        canvas.scale(scale, scale);

        float r = dp(radius);
        float cx = dialWidth / 2;
        float cy = dp(MARGIN_DP) + r;
        float arcWidth = dp(ARC_WIDTH_DP);
        float stripeWidth = dp(STRIPE_WIDTH_DP);

        // stripes, as a band just inside the arc
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stripeWidth);
        float stripeRadius = r - arcWidth / 2 - stripeWidth / 2;
        oval.set(cx - stripeRadius, cy - stripeRadius, cx + stripeRadius, cy + stripeRadius);
        if (stripes != null) {
            for (HighlightCR stripe : stripes) {
                paint.setColor(stripe.getColor());
                canvas.drawArc(oval, stripe.getStartAngle(), stripe.getSweepAngle(), false, paint);
            }
        }

        // arc
        paint.setColor(arcColor);
        paint.setStrokeWidth(arcWidth);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);

        // ticks and the values of the long ones
        int small = Math.max(1, sliceCountInOneBigSlice);
        int big = Math.max(1, bigSliceCount);
        int total = big * small;
        float bigTick = dp(BIG_TICK_DP);
        paint.setTextSize(sp(measureTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= total; i++) {
            double angle = Math.toRadians(startAngle + (double) sweepAngle * i / total);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float length = i % small == 0 ? bigTick : dp(SMALL_TICK_DP);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(arcColor);
            paint.setStrokeWidth(arcWidth / 2);
            canvas.drawLine(cx + cos * r, cy + sin * r, cx + cos * (r - length), cy + sin * (r - length), paint);
            if (i % small == 0) {
                float textRadius = r - bigTick - stripeWidth - paint.getTextSize();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textColor);
                String text = format(minValue + (maxValue - minValue) * i / total);
                canvas.drawText(text, cx + cos * textRadius, cy + sin * textRadius + paint.getTextSize() / 3, paint);
            }
        }

        // pointer
        float fraction = maxValue == minValue ? 0 : (shownValue - minValue) / (maxValue - minValue);
        fraction = Math.max(0, Math.min(fraction, 1));
        double pointerAngle = Math.toRadians(startAngle + sweepAngle * fraction);
        float pointer = dp(pointerRadius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(arcColor);
        paint.setStrokeWidth(arcWidth * 1.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(pointerAngle) * pointer,
                cy + (float) Math.sin(pointerAngle) * pointer, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);

        // hub
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, dp(headerRadius), paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, dp(circleRadius), paint);

        // value under the hub
        if (showValue) {
            paint.setColor(textColor);
            paint.setTextSize(sp(measureTextSize) * 1.5f);
            String text = format(realTimeValue) + (unit.isEmpty() ? "" : " " + unit);
            canvas.drawText(text, cx, cy + dp(headerRadius) + paint.getTextSize() * 1.25f, paint);
        }
        canvas.restore();
    }

    /**
     * One decimal at most: 60 shows as "60", 72.46 as "72.5".
     */
    private static String format(float value) {
        String text = String.format(Locale.US, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
