/*
 * Base activity for the goal-adding screens. It holds the exercise-type codes, the bundle keys,
 * the goal status codes, and a mapping from exercise type to a one-letter goal type.
 */
package com.lornetra.circlefit.Fragment_Target.Target_Add;

import com.lornetra.circlefit.BaseActivity;

/**
 * 目标添加的基类
 */

public class BaseTargetActivity extends BaseActivity {
    // 类型
    protected static final int TARGET_TYPE_RUNNING = 0;
    protected static final int TARGET_TYPE_BIKING = 1;
    protected static final int TARGET_TYPE_ELLIPTICAL = 2;
    protected static final int TARGET_TYPE_ALL_EXERCISE = 3;
    // Bundle名称
    protected static final String BUNDLE_WEIGHT = "BUNDLE_WEIGHT"; // 体重
    protected static final String BUNDLE_NO_WEIGHT = "BUNDLE_NO_WEIGHT"; // 无体重

    /**
     * TARGET_ON_GOING and ALREADY_PUSH share 7, and TARGET_DELETE and NOT_PUSH share 8, so one
     * switch cannot tell these pairs apart.
     */
    protected static final int TARGET_ON_GOING = 7;
    protected static final int TARGET_DELETE = 8;
    protected static final int ALREADY_PUSH = 7;
    protected static final int NOT_PUSH = 8;
    protected static final int TARGET_CONTINUE = 9;

    /**
     * Biking gives "B", elliptical "E" and running "R". TARGET_TYPE_ALL_EXERCISE and any unknown
     * value keep the default "A".
     */
    static protected String getGoalType(int type) {
        String goalType = "A";
        switch (type) {
            case TARGET_TYPE_BIKING:
                goalType = "B";
                break;
            case TARGET_TYPE_ELLIPTICAL:
                goalType = "E";
                break;
            case TARGET_TYPE_RUNNING:
                goalType = "R";
                break;
        }
        return goalType;
    }

}
