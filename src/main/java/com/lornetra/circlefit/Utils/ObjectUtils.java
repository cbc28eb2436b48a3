package com.lornetra.circlefit.Utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for the values the app tests: text, lists, maps, arrays and plain objects.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * True for null, for text of length 0, and for an empty collection, map or array. Any other
     * object counts as not empty; text of spaces only is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
