/*
 * Declares the six String getters a bike workout view reads: total time, distance and calories for
 * RPM60 and RPM80, and getMCH_TYP.
 */
package com.lornetra.circlefit.Fragment_Workout;

public interface BikeUICallback {

    public String getTotalDistanceRPM80();

    public String getTotalCaloriesRPM60();

    public String getTotalDistanceRPM60();

    public String getTotalCaloriesRPM80();

    public String getTotalTime();

    public String getMCH_TYP();
}
