/*
 * Stand-in for MagicIndicator (hackware1993, net.lucode.hackware.magicindicator), which no registry serves.
 * Draws a line as wide as the selected title along the bottom of the navigator, raised by the y offset.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private float mYOffset;
    private int[] mLefts = new int[0];
    private int[] mRights = new int[0];
    private int mSelected = -1;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /** Distance in pixels between the bottom of the line and the bottom of the navigator. */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    @Override
    public void onTitlePositions(int[] lefts, int[] rights) {
        mLefts = lefts;
        mRights = rights;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelected < 0 || mSelected >= mLefts.length) {
            return;
        }
        float bottom = getHeight() - mYOffset;
        canvas.drawRect(mLefts[mSelected], bottom - mLineHeight, mRights[mSelected], bottom, mPaint);
    }
}
