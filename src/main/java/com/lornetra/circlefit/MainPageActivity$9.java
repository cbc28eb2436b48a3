/*
 * CountDownTimer that, when it runs out, hides the activity's BLE dialog and retries the BLE scan
 * with 1000; ticks do nothing.
 */
package com.lornetra.circlefit;

import android.os.CountDownTimer;

class MainPageActivity$9
  extends CountDownTimer
{
  final MainPageActivity activity;

  MainPageActivity$9(MainPageActivity activity, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }
  
  public void onFinish()
  {
    this.activity.hideBleDialog();
    this.activity.retryBleScan(1000);
  }
  
  public void onTick(long millisUntilFinished) {}
}
