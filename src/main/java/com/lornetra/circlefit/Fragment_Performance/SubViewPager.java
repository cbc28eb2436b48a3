package com.lornetra.circlefit.Fragment_Performance;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose animated page changes can be slowed down: setScrollDurationFactor(5) makes each
 * smooth scroll last five times as long. ViewPager keeps its Scroller in the private field
 * mScroller, so the factor is applied by putting a Scroller with a scaled duration there.
 */
public class SubViewPager extends ViewPager {

    private final FactorScroller scroller;

    public SubViewPager(Context context) {
        this(context, null);
    }

    public SubViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new FactorScroller(context);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The support library's ViewPager has this field; without it pages keep the normal speed.
            e.printStackTrace();
        }
    }

    /**
     * Multiplies the duration of every following smooth page scroll; 1 is the normal speed.
     */
    public void setScrollDurationFactor(double factor) {
        scroller.factor = factor;
    }

    private static class FactorScroller extends Scroller {
        /**
         * ViewPager's own easing: fast start, slow end.
         */
        private static final Interpolator EASE_OUT = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };

        private double factor = 1;

        FactorScroller(Context context) {
            super(context, EASE_OUT);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
