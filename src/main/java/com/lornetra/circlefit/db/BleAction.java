/*
 * Represents one queued command: a payload held as a list of byte arrays, a retry counter, a
 * finish flag, an optional retry timer and a slot for the response. bytes is a working copy
 * rebuilt from srcBytes by resetBytes, so entries can be consumed and restored for a retry.
 * setFinish(true) clears the retry count and cancels the timer.
 */
package com.lornetra.circlefit.db;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleAction  {

    private byte[] data; // 傳送指令

    private String type;
    private List<byte[]> bytes,srcBytes;
    private int Retry; // 重試次數
    private boolean isFinish; // 是否完成
    private boolean isMoreThan10Char; // 是否超過10字元
    CountDownTimer retryDownTimer;

    private Object responseObject;

    public BleAction(@NonNull String type, @NonNull byte[] data) {
        this.data = data;
        srcBytes = new ArrayList<>();
        srcBytes.add(data);
        this.isMoreThan10Char = false;
        this.type = type;
        this.Retry = 0;
        this.isFinish = false;
        resetBytes();
    }

    /**
     * The caller's list itself becomes srcBytes, and data stays null.
     */
    public BleAction(@NonNull String type, @NonNull List<byte[]> data) {
        this.srcBytes = data;
        this.isMoreThan10Char = false;
        this.type = type;
        this.Retry = 0;
        this.isFinish = false;
        resetBytes();
    }

    /**
     * Leaves srcBytes and bytes null; setData must run first, or resetBytes throws and getBytes
     * returns null.
     */
    public BleAction(@NonNull String type) {
        this.type = type;
        this.isMoreThan10Char = false;
        this.Retry = 0;
        this.isFinish = false;
    }

    public List<byte[]> getBytes() {
        return bytes;
    }

    public void resetBytes() {
        // Makes a new list holding the same array references, so removing entries from it leaves
        // srcBytes intact while the arrays stay shared.
        bytes = new ArrayList<>(srcBytes);
    }
    public void cancelDownTimer(){
        if(retryDownTimer!=null){
            retryDownTimer.cancel();
            // Nulling the field makes startRetryDownTimer do nothing until a new timer is set.
            retryDownTimer = null;
        }
    }

    public void setRetryDownTimer(CountDownTimer downTimer){
        retryDownTimer = downTimer;
    }

    public void startRetryDownTimer(){
        if(retryDownTimer!=null)
            retryDownTimer.start();
    }

    public int getRetry() {
        return Retry;
    }

    public void addRetry() {
        Retry++;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean Finish) {

        if(Finish) {
            Retry = 0;
            cancelDownTimer();
        }
        // Passing false only clears the flag and keeps the retry count and the timer.
        isFinish = Finish;
    }

    public boolean isMoreThan10Char() {
        return isMoreThan10Char;
    }

    public BleAction setMoreThan10Char(boolean moreThan10Char) {
        isMoreThan10Char = moreThan10Char;
        return this;
    }

    @Override
    public String toString() {
        // bytes and srcBytes print their arrays by identity; only data shows its contents.
        return "{" + "bytes=" + bytes + "," + "srcBytes=" + srcBytes + "," + "data=" + Arrays.toString(data) + "," + "\"type\":\"" + type + '\"' + "," + "responseObject=" + responseObject + "," + "Retry=" + Retry + "," + "isFinish=" + isFinish + "," + "isMoreThan10Char=" + isMoreThan10Char + "," + "retryDownTimer=" + retryDownTimer + "}";
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        // Replaces the whole payload with this one array and refreshes the working copy.
        this.data = data;srcBytes = new ArrayList<>();srcBytes.add(data);resetBytes();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public Object getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }
}
