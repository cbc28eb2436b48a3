/*
 * Listener for detail and add-class actions, each carrying a RequestAction.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.helper.RequestAction;

public interface GymClassCallback {
    void detail(RequestAction action);
    void addClass(RequestAction action);
}
