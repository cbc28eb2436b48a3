package com.lornetra.circlefit.Fragment_Target;

/**
 * Both distance and frequency target data implement this, so the target screen can read values and
 * slider settings without knowing the goal type.
 */
public interface TargetUICallback {
    // 目標達成
    String getUITargetValue();                      //UI目標值
    String getUICurrentValue();                     //UI現在值
    String getTargetDays();                         //UI目標日數
    String getLeftDays();                           //UI剩餘日數
    String getCurrentDays();                        //UI目前日數
    String getHint();                               //Item裡面提示值
    String getUnit();                               // 單位
    double getLower();                              //條水 最小值
    double getUpper();                              //條水 最大值
    String[] getArray();                            //條水 數值
    Boolean getDot();                               //條水 有無小数点
    int getDecimalPoint();                          //條水 小數點位數
    Boolean getStep();                              //是否為步行卡表
}
