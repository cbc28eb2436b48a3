/*
 * Supplies one workout card's name and six display strings, read by the UI.
 */
package com.lornetra.circlefit.Fragment_Workout;

public interface TreadmillUICallback {

    String getName();

    String getTextView();

    String getTextView2();

    String getTextView3();

    String getTextView4();

    String getTextView5();

    String getTextView6();
}
