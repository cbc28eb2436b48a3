/*
 * Listener for detail and delete on a TargetHistoryEntity, each passed with its list position.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.entity.TargetHistoryEntity;

public interface TargetHistoryCallback {

    void detail(TargetHistoryEntity bean, int position);

    void delete(TargetHistoryEntity bean, int position);
}
