package com.lornetra.circlefit.Fragment_Target.Widget;

//====================itemsArrayString ========================
//("#0" 适用于 ITEMS_ARRAY 整数( isDot = false ))
//("#0.0" 适用于ITEMS_ARRAY 含 小数( isDot = true ))
public class FormatString{
    /**
     * DecimalFormat-style patterns: "#0.0" formats 5 as "5.0", and "#0" formats 5.4 as "5".
     */
    public static final String DEFAULT_DIGIT_FORMAT = "#0.0";
    public static final String DEFAULT_INT_FORMAT = "#0";
}
