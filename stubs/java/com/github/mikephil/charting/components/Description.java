/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: the chart's
 * description text. The app only ever removes it (setDescription(null)), so it has no members here.
 */
package com.github.mikephil.charting.components;

public class Description {
}
