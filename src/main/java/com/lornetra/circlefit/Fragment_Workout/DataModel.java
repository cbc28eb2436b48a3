/*
 * Holds one workout list row as strings, with no setters. The adapter splits name at "-" into a
 * title and subtitle and shows createDate only up to its first space.
 */
package com.lornetra.circlefit.Fragment_Workout;

public class DataModel {
    String name;
    String sets;
    String createDate;
    String feature;


    public DataModel(String name, String sets, String createDate, String feature) {
        this.name = name;
        this.sets = sets;
        this.createDate = createDate;
        this.feature = feature;
    }

    public String getName() {
        return name;
    }

    public String getSets() {
        return sets;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFeature() {
        return feature;
    }

}
