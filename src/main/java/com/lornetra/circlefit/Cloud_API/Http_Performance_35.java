/*
 * Wraps a single EW_YM string with a getter, a setter and a toString.
 */
package com.lornetra.circlefit.Cloud_API;

//月歷
public class Http_Performance_35 implements Cloneable {

    private String EW_YM="";  //所選日期/月

    /**
     * Unlike getYM in the neighbouring classes, this returns null unchanged if setEW_YM(null) was
     * called.
     */
    public String getEW_YM() {
        return EW_YM;
    }

    public void setEW_YM(String value) {
        this.EW_YM = value;
    }

    public String toString() {
        return "Http_Performance_35{" +
                "EW_YM='" + EW_YM + '\'' +
                '}';
    }


}
