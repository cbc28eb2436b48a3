/*
 * Holds the single YM value of a frequency reply. getYM returns "" when the field is null, but
 * toString prints the raw field.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class TargetFrequencyResponse {

    // {"YM":"어떤값"}

    private String YM;

    public String getYM() {
        return   YM == null?  "":YM;
    }

    public void setYM(String YM) {
        this.YM = YM;
    }

    @Override
    public String toString() {
        return "{" +
                "\"YM\":\"" + YM + "\"" +
                "}";
    }

    public TargetFrequencyResponse() {
    }
}
