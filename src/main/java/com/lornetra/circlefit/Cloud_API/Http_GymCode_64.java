/*
 * Pairs an ACN_ID string with an ACN_CMY string and provides accessors, a toString and a public
 * shallow clone.
 */
package com.lornetra.circlefit.Cloud_API;

//健身房代碼
public class Http_GymCode_64 implements Cloneable{
    /**
     * Neither field has an initializer, so both stay null until set: the getters return null and
     * toString prints ACN_ID='null'.
     */
    private String ACN_ID;//健身房ID
    private String ACN_CMY;//健身房公司ID

    public String toString() {
        return "Http_GymCode_64{" +
                "ACN_ID='" + ACN_ID + '\'' +
                ", ACN_CMY='" + ACN_CMY + '\'' +
                '}';
    }
    /**
     * 從已存在物件, Clone 出來的新物件
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getACN_ID() {
        return ACN_ID;
    }

    public void setACN_ID(String ACN_ID) {
        this.ACN_ID = ACN_ID;
    }

    public String getACN_CMY() {
        return ACN_CMY;
    }

    public void setACN_CMY(String ACN_CMY) {
        this.ACN_CMY = ACN_CMY;
    }
}
