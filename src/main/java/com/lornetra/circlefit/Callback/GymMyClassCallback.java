/*
 * Listener for detail and delete actions, each carrying a RequestAction.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.helper.RequestAction;

public interface GymMyClassCallback {
    void detail(RequestAction action);
    void delete(RequestAction action);
}
