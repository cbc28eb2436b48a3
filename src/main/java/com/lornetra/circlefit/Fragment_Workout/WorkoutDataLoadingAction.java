/*
 * Shared base for workout display data. It turns a one-letter machine code into a localized label,
 * and its Builder carries the two cloud records that a subclass reads in its constructor.
 */
package com.lornetra.circlefit.Fragment_Workout;

import com.lornetra.circlefit.Cloud_API.Http_Customize_10;
import com.lornetra.circlefit.Cloud_API.Http_Customize_9;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.Utils;

import java.util.List;

public abstract class WorkoutDataLoadingAction {

    public String getMachineType(String s) {
        // Codes R, E, U and T map to string resources read through the app context. Any other code
        // is returned as is, and a null code throws NullPointerException from the switch.
        switch (s) {
            case "R":
                return Utils.getContext().getResources().getString(R.string.WorkoutCreate_recumbentBike);
            case "E":
                return Utils.getContext().getResources().getString(R.string.WorkoutCreate_elliptical);
            case "U":
                return Utils.getContext().getResources().getString(R.string.WorkoutCreate_uprightBike);
            case "T":
                return Utils.getContext().getResources().getString(R.string.WorkoutCreate_treadmill);
            default:
                return s;
        }
    }

    /**
     * The setters store references without checks, and both must be called before the holder is
     * passed to a subclass such as TreadmillData.
     */
    public static class Builder {
        private List<Http_Customize_9> http_customize_9List;
        private Http_Customize_10 http_customize_10;

        public List<Http_Customize_9> getHttp_customize_9List() {
            return http_customize_9List;
        }

        public void setHttp_customize_9List(List<Http_Customize_9> http_customize_9List) {
            this.http_customize_9List = http_customize_9List;
        }

        public Http_Customize_10 getHttp_customize_10() {
            return http_customize_10;
        }

        public void setHttp_customize_10(Http_Customize_10 http_customize_10) {
            this.http_customize_10 = http_customize_10;
        }
    }
}
