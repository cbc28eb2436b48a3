/*
 * Holds USR_SEQ, MCH_TYP and WRK_ID strings, with accessors, a toString and a public clone that
 * copies all three through Object.clone.
 */
package com.lornetra.circlefit.Cloud_API;

//學員客制化課程紀錄
public class Http_Customize_46 implements Cloneable {
    /**
     * USR_SEQ and MCH_TYP default to their own names as text, not to "", so an untouched object
     * returns and prints "USR_SEQ" and "MCH_TYP"; WRK_ID defaults to "0".
     */
    private String USR_SEQ="USR_SEQ";
    private String MCH_TYP="MCH_TYP";
    private String WRK_ID="0";

    public String toString() {
        return "Http_Customize_46{" +
                "MCH_TYP='" + MCH_TYP + '\'' +
                ", USR_SEQ='" + USR_SEQ + '\'' +
                ", WRK_ID='" + WRK_ID + '\'' +
                '}';
    }
    /**
     * 從已存在物件, Clone 出來的新物件
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    /**
     * 訓練部位 ID
     */
    public String getWRK_ID() {
        return WRK_ID;
    }
    public void setWRK_ID(String WRK_ID) {
        this.WRK_ID = WRK_ID;
    }
    /**
     * 課程類型
     */
    public String getMCH_TYP() {
        return MCH_TYP;
    }
    public void setMCH_TYP(String MCH_TYP) {
        this.MCH_TYP = MCH_TYP;
    }
    /**
     * 使用者流水號
     */
    public String getUSR_SEQ() {
        return USR_SEQ;
    }
    public void setUSR_SEQ(String USR_SEQ) {
        this.USR_SEQ = USR_SEQ;
    }
}
