/*
 * Stand-in for BasePopup 1.x (razerdp, razerdp.basepopup.BasePopupWindow), which no registry serves.
 * The subclass's popup view (onCreatePopupView) is made in the constructor, so subclasses can find
 * its views right after super(activity). Shown, it sits full width at the bottom of a full-screen
 * android.widget.PopupWindow over the activity; the root of the popup view is laid out at its own
 * measured height (its layout_* attributes are dropped when inflated without a parent). A touch on
 * the area above it dismisses the popup when setDismissWhenTouchOutside(true) (the default); with
 * blur on, that area is dimmed. The show animation runs on initAnimaView(); a click on
 * getClickToDismissView() dismisses.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x80000000;

    private final Activity mContext;
    private final View mPopupView;
    private final View mAnimaView;
    private final Animation mShowAnimation;
    private final FrameLayout mContainer;
    private final PopupWindow mPopupWindow;
    private boolean mDismissWhenTouchOutside = true;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mShowAnimation = initShowAnimation();

        mContainer = new FrameLayout(context);
        mContainer.addView(mPopupView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mDismissWhenTouchOutside) {
                Rect bounds = new Rect();
                mPopupView.getHitRect(bounds);
                if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                    dismiss();
                }
            }
            // Touches on the popup are never passed to the activity below it.
            return true;
        });

        mPopupWindow = new PopupWindow(mContainer,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    /** The popup's view; called once, from the constructor. */
    public abstract View onCreatePopupView();

    /** The view the show animation runs on (null for none); called once, from the constructor. */
    public abstract View initAnimaView();

    /** The animation run when the popup shows (null for none); called once, from the constructor. */
    protected abstract Animation initShowAnimation();

    /** A view whose click dismisses the popup, or null. */
    public abstract View getClickToDismissView();

    public Context getContext() {
        return mContext;
    }

    /** Finds a view in the popup view. */
    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        View anchor = mContext.getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (mAnimaView != null && mShowAnimation != null) {
            mAnimaView.startAnimation(mShowAnimation);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        mDismissWhenTouchOutside = dismissWhenTouchOutside;
    }

    /** Dims the activity around the popup while it shows (no real blur). */
    public void setBlurBackgroundEnable(boolean blurBackgroundEnable) {
        mContainer.setBackgroundColor(blurBackgroundEnable ? DIM_COLOR : 0);
    }

    /** A vertical move from fromY to toY pixels (relative to the view's place), lasting durationMillis. */
    public Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(durationMillis);
        return animation;
    }
}
