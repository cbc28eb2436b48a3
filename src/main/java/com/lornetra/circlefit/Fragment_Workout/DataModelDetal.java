/*
 * Holds one detail row as strings: an interval label and two title, value and unit groups. The
 * detail adapter requires itemValue2 to parse as a number and shows it truncated to an integer. It
 * shows itemValue3 exactly as given.
 */
package com.lornetra.circlefit.Fragment_Workout;

public class DataModelDetal {
    String interval;
    String itemTitle2;
    String itemValue2;
    String itemUnit2;

    String itemTitle3;
    String itemValue3;
    String itemUnit3;

    public DataModelDetal(String interval, String itemTitle2, String itemValue2, String itemUnit2, String itemTitle3, String itemValue3, String itemUnit3) {
        this.interval = interval;
        this.itemTitle2 = itemTitle2;
        this.itemValue2 = itemValue2;
        this.itemUnit2 = itemUnit2;
        this.itemTitle3 = itemTitle3;
        this.itemValue3 = itemValue3;
        this.itemUnit3 = itemUnit3;
    }

    public String getInterval() {
        return interval;
    }

    public String getItemTitle2() {
        return itemTitle2;
    }

    public String getItemValue2() {
        return itemValue2;
    }

    public String getItemUnit2() {
        return itemUnit2;
    }

    public String getItemTitle3() {
        return itemTitle3;
    }

    public String getItemValue3() {
        return itemValue3;
    }

    public String getItemUnit3() {
        return itemUnit3;
    }
}
