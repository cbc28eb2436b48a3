/*
 * Mutable status record for one server call: a code plus two message strings, which clear() resets
 * in place.
 */
package com.lornetra.circlefit.Cloud_API;

/**
 * @desc 每个请求的返回值状态类
 */

public class HttpResult {
    private String code = "";    //返回值状态标识符
    private String sMSG = "";    //英文返回值信息
    /**
     * Starts as one space, while clear() sets it to an empty string.
     */
    private String MSG = " ";    //日文返回值信息

    @Override
    public String toString() {
        return "HttpResult{" +
                "\tcode='" + code + "' " +
                "\t, sMSG='" + sMSG + '\'' +
                "\t, MSG='" + MSG + '\'' +
                '}';
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getsMSG() {
        return sMSG;
    }

    public void setsMSG(String sMSG) {
        this.sMSG = sMSG;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Mutates this object, so every holder of the reference sees the reset values.
     */
    public void clear() {
        this.code = "";
        this.sMSG = "";
        this.MSG = "";
    }
}
