/*
 * Carries one message string, MSG, which starts empty and has plain accessors.
 */
package com.lornetra.circlefit.Cloud_API;

public class Message {
    private String MSG = "";

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
