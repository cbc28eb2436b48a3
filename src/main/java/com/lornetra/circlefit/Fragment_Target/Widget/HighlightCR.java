package com.lornetra.circlefit.Fragment_Target.Widget;

/**
 * A coloured stripe of the DashboardView dial: it covers sweepAngle degrees from startAngle, in
 * canvas degrees (0 at three o'clock, growing clockwise), like the dial's own start and sweep.
 */
public class HighlightCR {

    private final int startAngle;
    private final int sweepAngle;
    private final int color;

    public HighlightCR(int startAngle, int sweepAngle, int color) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.color = color;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getColor() {
        return color;
    }
}
