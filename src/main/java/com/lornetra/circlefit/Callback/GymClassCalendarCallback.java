/*
 * Listener receiving a clicked calendar entry as a JSONObject, or a long date on scroll refresh.
 */
package com.lornetra.circlefit.Callback;

import org.json.JSONObject;

public interface GymClassCalendarCallback {
    void CalendarClickResult(JSONObject json);

    void CalendarScrollRefresh(long date);
}
