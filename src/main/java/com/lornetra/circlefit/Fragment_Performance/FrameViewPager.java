/*
 * Extends ViewPager so that it takes over a touch gesture only once the finger has moved further
 * horizontally than vertically and beyond the system touch slop, which leaves vertical drags to
 * child views. ACTION_DOWN stores the start point, each ACTION_MOVE compares against it, and
 * mIsVpDragger keeps the claim until UP or CANCEL clears it.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class FrameViewPager extends ViewPager {
	private Float mStartX;
	private Float mStartY;
	/**
	 * Scaled distance in pixels that a pointer may move before it counts as a drag, read once from
	 * ViewConfiguration in the constructor.
	 */
	private int mTouchSlop;
	private boolean mIsVpDragger;

	public FrameViewPager(Context context) {
		this(context, null);
	}

	public FrameViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (MotionEventCompat.getActionMasked(ev)) {
			// ACTION_DOWN breaks instead of returning, so the super call at the end still sees it
			// and resets the pager's own drag state.
			case MotionEvent.ACTION_DOWN:
				mStartX = ev.getX();
				mStartY = ev.getY();
				mIsVpDragger = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (mIsVpDragger) {
					// Keeps the ViewPager's drag tracking fed once the gesture is claimed, because
					// this branch returns before the super call at the end.
					super.onInterceptTouchEvent(ev);
					return true;
				}
				final float y = ev.getY();
				final float xDiff = Math.abs(ev.getX() - mStartX);
				final float yDiff = Math.abs(y - mStartY);
				// Only take over mostly horizontal drags beyond the touch slop
				if (xDiff > mTouchSlop && xDiff > yDiff) {
					// With a slop of 16, a move of dx 30 and dy 10 claims the gesture; dx 30 with
					// dy 40, or dx 10 with dy 0, does not.
					mIsVpDragger = true;
					return true;
				}
				mIsVpDragger = false;
				return false;
			case MotionEvent.ACTION_CANCEL:
				mIsVpDragger = false;
				return false;
			case MotionEvent.ACTION_UP:
				mIsVpDragger = false;
				return false;
		}
		return super.onInterceptTouchEvent(ev);
	}



}
