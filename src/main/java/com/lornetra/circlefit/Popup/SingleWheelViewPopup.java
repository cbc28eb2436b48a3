/*
 * Shows a popup with one wheel built at runtime from popupProperty's list, and returns the chosen
 * item through its own nested PopupCallback, which takes an Object. selectValue starts as the
 * list's first entry and follows each wheel selection; done hands it to the callback and
 * dismisses. showPopupWindow reselects selectValue after showing, so reopening the same instance
 * shows the last choice. An optional tag object, set by the second constructor or by setTag, is
 * carried for callers to read back with getTag.
 */
package com.lornetra.circlefit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SingleWheelViewPopup extends BasePopupWindow implements View.OnClickListener {
    private TextView toolbar_cancel;
    private TextView toolbar_title;
    private TextView toolbar_done;
    private List<WheelViewUtils> wheelViewList = new ArrayList<>();
    private LinearLayout ll_wheelViewAll;
    private PopupProperty popupProperty = new PopupProperty();
    /**
     * This is the nested interface declared at the end of the class, whose onResult takes an
     * Object.
     */
    private PopupCallback callback;
    private Object selectValue;
    /**
     * Caller-owned tag; the popup only stores and returns it.
     */
    private Object object;

    public SingleWheelViewPopup(Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    public SingleWheelViewPopup(Object object,Activity context, PopupProperty popupProperty, PopupCallback callback) {
        super(context);
        setBlurBackgroundEnable(true);
        this.object=object;
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    public Object getTag() {
        return object;
    }

    public void setTag(Object object) {
        this.object = object;
    }

    /**
     * Views must be found before initWheelView runs, because it adds the wheel into
     * ll_wheelViewAll and uses toolbar_done.
     */
    private void initData() {
        initView();
        initWheelView();
    }


    private void initView() {
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);
        ll_wheelViewAll = (LinearLayout) findViewById(R.id.ll_wheelViewAll);
        toolbar_done.setEnabled(true);
        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);

    }

    public SingleWheelViewPopup setCurrentValue(Object currentValue) {
        if (EmptyUtils.isEmpty(currentValue)) {
            return this;
        }
        // Uses the list index directly; a value not in the list gives indexOf -1.
        wheelViewList.get(0).setSelection(popupProperty.getList().indexOf(currentValue));
        KLog.e("[setCurrentValue][" + currentValue + "]");
        return this;
    }

    public SingleWheelViewPopup setTitle(String title) {
        toolbar_title.setText(title);
        return this;
    }

    private void initWheelView() {
        // Only one wheel lives in the list, so the get(0) calls here and in setCurrentValue refer
        // to it.
        wheelViewList.clear();
        toolbar_done.setEnabled(true);
        // Requires a non-empty list; done can be pressed at once and then returns this first
        // entry.
        selectValue = popupProperty.getList().get(0);
        LinearLayout linearLayout = new LinearLayout(getContext());
        // Zero width with weight 1 makes the wrapper take the row's free width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lp.setMargins(5, 5, 5, 5);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(lp);
        WheelViewUtils wheelView = new WheelViewUtils(getContext());
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        wheelView.setItems(popupProperty.getList());
        linearLayout.addView(wheelView);
        wheelViewList.add(wheelView);
        ll_wheelViewAll.addView(linearLayout);
        toolbar_done.setTextColor(Color.parseColor("#0072d8"));
        wheelViewList.get(0).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // After any selection, the callback receives the wheel's item string.
                selectValue = item;
                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                toolbar_done.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_left:
                dismiss();
                break;
            case R.id.tv_toolbar_right:
                callback.onResult(selectValue);
                dismiss();
                break;
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_layout, null);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Restores the last choice, or the first entry if no choice was made.
        if (EmptyUtils.isNotEmpty(selectValue) && popupProperty.getList() != null) {
            setCurrentValue(selectValue);
        }
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_wheelView);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Callers receive the selection as an Object and must cast it.
     */
    public interface PopupCallback {
        void onResult(Object value);
    }

}
