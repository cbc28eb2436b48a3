/*
 * Single-method listener that hands a JSONObject to its implementer for a refresh.
 */
package com.lornetra.circlefit.Callback;

import org.json.JSONObject;

public interface JSONObjectCallback {
    void refresh(JSONObject jsonObject);
}
