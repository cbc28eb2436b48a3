/*
 * Declares two groups of five string constants, default kinds and type kinds. Each group has a
 * @StringDef annotation, so lint can flag a String annotated @Default or @Type whose value is not
 * one of its group's constants.
 */
package com.lornetra.circlefit.constant;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MainTypeConstants {
    public static final String DEFAULT_PERFORMANCE = "DEFAULT_PERFORMANCE";
    public static final String DEFAULT_WORKOUT = "DEFAULT_WORKOUT";
    public static final String DEFAULT_TARGET = "DEFAULT_TARGET";
    public static final String DEFAULT_BODY = "DEFAULT_BODY";
    public static final String DEFAULT_GYM = "DEFAULT_GYM";

    /**
     * Source retention means this check exists only at compile time and nothing is kept at run
     * time.
     */
    @StringDef({
            DEFAULT_PERFORMANCE,
            DEFAULT_WORKOUT,
            DEFAULT_TARGET,
            DEFAULT_BODY,
            DEFAULT_GYM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Default {
    }

    /**
     * Each value equals its own constant name.
     */
    public static final String TYPE_PERFORMANCE = "TYPE_PERFORMANCE";
    public static final String TYPE_WORKOUT = "TYPE_WORKOUT";
    public static final String TYPE_TARGET = "TYPE_TARGET";
    public static final String TYPE_BODY = "TYPE_BODY";
    public static final String TYPE_GYM = "TYPE_GYM";

    @StringDef({
            TYPE_PERFORMANCE,
            TYPE_WORKOUT,
            TYPE_TARGET,
            TYPE_BODY,
            TYPE_GYM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
