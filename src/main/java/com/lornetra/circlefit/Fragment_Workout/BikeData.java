/*
 * Provides bike workout values through BikeUICallback, and every getter returns null. It also
 * holds two fixed sets of weight-entry settings: kilograms with one decimal place and pounds in
 * whole numbers. Each set is a nested class that exposes its constants only through static
 * getters. So a caller picks the set for the unit in use and reads its flags, wheel digits, bounds
 * and hint string together.
 */
package com.lornetra.circlefit.Fragment_Workout;

import com.lornetra.circlefit.R;

/**
 * Callers that read this object as a BikeUICallback get null from each of its six methods, so they
 * must check the value before parsing or showing it.
 */
public class BikeData extends WorkoutDataLoadingAction implements BikeUICallback{

    @Override
    public String getTotalTime() {
        return null;
    }

    @Override
    public String getTotalDistanceRPM80() {
        return null;
    }

    @Override
    public String getTotalCaloriesRPM60() {
        return null;
    }

    @Override
    public String getTotalDistanceRPM60() {
        return null;
    }

    @Override
    public String getTotalCaloriesRPM80() {
        return null;
    }

    @Override
    public String getMCH_TYP() {
        return null;
    }

    /**
     * Kilogram settings. IS_DOT true pairs with the "#0.0" pattern named in FormatString, and
     * DECIMAL_POINT 1 gives one decimal place.
     */
    private static final class Metric {
        private static final Boolean IS_DOT = true;
        /**
         * Always equal to IS_DOT, so the decimal display and the step size cannot get out of step.
         */
        private static final Boolean IS_STEP = IS_DOT;  // 1 step or 0.1 step
        private static final int UNIT = R.string.Unit_kg;
        private static final int DECIMAL_POINT = 1;
        /**
         * The getter returns this same array object, so a caller that writes into it changes what
         * every later caller reads.
         */
        private static final String[] ITEMS_ARRAY = {"2","0","0","0"};
        /**
         * LOWER and UPPER are the numeric limits; HINT is a separate display string and is not
         * built from them.
         */
        private static final double LOWER = 34;
        private static final double UPPER = 220;
        private static final String HINT = "35.0-220";

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
        }

        public static int getUnit() {
            return UNIT;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static double getLower() {
            return LOWER;
        }

        public static double getUpper() {
            return UPPER;
        }

        public static String getHint() {
            return HINT;
        }
    }

    /**
     * Pound settings. IS_DOT false pairs with FormatString's "#0" pattern, and DECIMAL_POINT 0
     * gives whole numbers.
     */
    private static final class Imperial {
        private static final Boolean IS_DOT = false;
        private static final Boolean IS_STEP = IS_DOT;  // 1 step or 0.1 step
        private static final int UNIT = R.string.Unit_lb;
        private static final int DECIMAL_POINT = 0;
        private static final String[] ITEMS_ARRAY = {"4","0","0"};
        /**
         * Numeric limits in pounds; as in Metric, HINT is a separate string kept by hand.
         */
        private static final double LOWER = 75;
        private static final double UPPER = 485;
        private static final String HINT = "77.0 ~ 485";

        public static Boolean getIsDot() {
            return IS_DOT;
        }

        public static Boolean getIsStep() {
            return IS_STEP;
        }

        public static int getUnit() {
            return UNIT;
        }

        public static int getDecimalPoint() {
            return DECIMAL_POINT;
        }

        public static String[] getItemsArray() {
            return ITEMS_ARRAY;
        }

        public static double getLower() {
            return LOWER;
        }

        public static double getUpper() {
            return UPPER;
        }

        public static String getHint() {
            return HINT;
        }
    }
}
