/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry serves: the legend.
 * The stand-in draws no legend: the app turns it off and gives its data sets no labels.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
