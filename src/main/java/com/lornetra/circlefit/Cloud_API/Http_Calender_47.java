/*
 * Wraps a single BKG_SEQ string with a getter, a setter, a toString and a public clone.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Calender_47 implements Cloneable{
    private String BKG_SEQ="";

   /** 預約期數 */
    public String getBKG_SEQ() {
        return BKG_SEQ;
    }
    public void setBKG_SEQ(String BKG_SEQ) {
        this.BKG_SEQ = BKG_SEQ;
    }


    public String toString() {
        return "Http_Calender_47{" +
                "BKG_SEQ='" + BKG_SEQ + '\'' +
                '}';
    }
    /**
     * 從已存在物件, Clone 出來的新物件
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
