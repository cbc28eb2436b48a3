/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: the chart's
 * drawing area, handed to value formatters. The app's formatters do not read it, so it has no members.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
