/*
 * Holds one string value, YM, whose getter turns a null into an empty string.
 */
package com.lornetra.circlefit.Cloud_API;

public class Http_Target_60 implements Cloneable{
  private String YM = "";
  @Override
  public String toString() {
    return "Http_Target_60{" +
            "YM='" + YM + '\'' +
            '}';
  }
  public String getYM() {
    return YM == null ? "" : YM;
  }
  public void setYM(String value) {
    this.YM = value;
  }

}
