package com.lornetra.circlefit.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting shared by the display and data classes.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Formats a number, or the text of a number, with exactly the given count of decimals,
     * rounding half up: ValueFormat("154.34", 0) gives "154", ValueFormat(72.45f, 1) gives
     * "72.5". The result has a dot as decimal mark and no grouping, so it parses back with
     * Float.parseFloat or, for 0 decimals, Integer.parseInt. A float is read through its shortest
     * text form, so 2.2046f counts as 2.2046. Text that is not a number throws
     * NumberFormatException, as does NaN or infinity.
     */
    public static String ValueFormat(Object value, int decimals) {
        return new BigDecimal(value.toString().trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
