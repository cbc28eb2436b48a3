/*
 * Carries a WRK_ID, MCH_TYP and WRK_NAM string triple, with a getter and setter for each and a
 * toString that prints all three.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Customize_10 implements Cloneable{
    /**
     * Starts at "0" while the other two fields start empty, so an object with no setter calls
     * still reports the ID text "0".
     */
    private String WRK_ID="0"; //課程 ID
    private String MCH_TYP=""; //課程類型

    public String getWRK_ID() {
        return WRK_ID;
    }

    public void setWRK_ID(String WRK_ID) {
        this.WRK_ID = WRK_ID;
    }

    public String toString() {
        return "Http_Customize_10{" +
                "MCH_TYP='" + MCH_TYP + '\'' +
                ", WRK_ID='" + WRK_ID + '\'' +
                ", WRK_NAM='" + WRK_NAM + '\'' +
                '}';
    }


    public String getMCH_TYP() {
        return MCH_TYP;
    }

    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }

    public String getWRK_NAM() {
        return WRK_NAM;
    }

    public void setWRK_NAM(String WRK_NAM) {
        this.WRK_NAM = WRK_NAM;
    }

    /**
     * Although declared after the methods, it is initialized with the object like the other
     * fields, so toString and getWRK_NAM see "" before any setter call.
     */
    private String WRK_NAM=""; //課程名稱

}
