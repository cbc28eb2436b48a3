/*
 * Listener reporting a setting action name together with its on/off boolean state.
 */
package com.lornetra.circlefit.Callback;

public interface SettingCallback {
    void action(String action, boolean isOn);
}
