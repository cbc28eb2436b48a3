package com.lornetra.circlefit.Utils;

/**
 * Short toasts through CustomToast, which BaseApplication initialises.
 */
public final class ToastUtils {

    /**
     * The colour asked for by setMsgColor. CustomToast offers no way to set its text colour from
     * outside, so the toast keeps its own colour; the value is held for when it does.
     */
    private static int msgColor = 0xFF000000;

    private ToastUtils() {
    }

    /**
     * Callers set red before a warning and black again afterwards.
     */
    public static void setMsgColor(int color) {
        msgColor = color;
    }

    /**
     * Shows the string resource. Utils.init must have run.
     */
    public static void showShort(int resId) {
        showShort(Utils.getContext().getString(resId));
    }

    /**
     * Shows the text; CustomToast shows its loading-unsuccessful text for an empty one.
     */
    public static void showShort(String text) {
        CustomToast.getInstance().showToast(text);
    }
}
