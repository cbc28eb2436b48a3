/*
 * Holds a single string value, EW_YM, with a getter, a setter and a toString that wraps it as a
 * one-key JSON-style object.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class PerformanceMonthMainResponse {

    private String EW_YM;

    @Override
    public String toString() {
        return "{" +
                "\"EW_YM\":\"" + EW_YM + "\"" +
                "}";
    }

    public String getEW_YM() {
        return EW_YM;
    }

    public void setEW_YM(String EW_YM) {
        this.EW_YM = EW_YM;
    }
}
