/*
 * Listener with a text-based fragment refresh and two resetManager overloads, one also passing a
 * TargetEntity alongside the RequestAction.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.RequestAction;

public interface ResetManagerCallback {
    void refreshFragment(String text);

    void resetManager(RequestAction action);

    void resetManager(RequestAction action, TargetEntity entity);
}
