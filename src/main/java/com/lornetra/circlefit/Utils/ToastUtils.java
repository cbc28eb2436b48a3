package com.lornetra.circlefit.Utils;

/**
 * Short toasts through CustomToast, which BaseApplication initialises.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Callers set red before a warning and black again afterwards.
     */
    public static void setMsgColor(int color) {
        CustomToast.getInstance().setTextColor(String.format("#%08X", color));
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
