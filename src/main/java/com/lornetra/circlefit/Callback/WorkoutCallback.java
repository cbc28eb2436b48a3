/*
 * Listener through which a workout flow delivers its list of interval items, a completion
 * RequestAction, and a WorkoutAddRequest to its implementer.
 */
package com.lornetra.circlefit.Callback;

import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;

import java.util.List;

public interface WorkoutCallback {

    void onIntervalItems(List<IntervalItem> intervalItems);

    void onDone(RequestAction action);

    void onWorkoutAddRequest(WorkoutAddRequest workoutAddRequest);
}
