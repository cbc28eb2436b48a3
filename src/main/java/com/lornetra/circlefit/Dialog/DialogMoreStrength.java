/*
 * A two-option dialog with a first text button and a second text button. The caller sets the
 * texts, optional colors and click callbacks before the first show(). On that first show(), the
 * platform runs onCreate, which inflates the layout, finds the views, wires the clicks and copies
 * the stored texts and colors onto the buttons. Texts or colors set after that first show() are
 * not applied to views that already exist. In WORKOUT mode, each show() counts the stored workout
 * records and picks which buttons are visible.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;
import com.socks.library.KLog;

import java.util.List;

public class DialogMoreStrength extends Dialog {
    private String title_first;
    private String title_second;
    private TextView tv_first;
    private TextView tv_second;
    private View firstSeparateLines;
    private onFirstOnclickListener firstOnclickListener;
    private onSecondOnclickListener secondOnclickListener;
    public static final int DEFAULT = 0;
    public static final int WORKOUT = 1;
    private int type = DEFAULT;
    /**
     * -1 means "keep the layout's color". Opaque white is also -1 as an ARGB int, so it cannot be
     * chosen through these fields.
     */
    private int color_first = -1;
    private int color_second = -1;

    public DialogMoreStrength(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Only WORKOUT changes behavior in show(). Any other value acts like DEFAULT and leaves both
     * buttons as the layout defines them.
     */
    public DialogMoreStrength(Context context, int type) {
        super(context, R.style.MyDialog);
        this.type = type;
    }

    /**
     * 设置第一个按钮的文字内容
     *
     * @param title_first 文字内容
     */
    public void setFirstTitle(String title_first) {
        this.title_first = title_first;
    }

    /**
     * 设置第二个按钮的文字内容
     *
     * @param title_second 文字内容
     */
    public void setSecondTitle(String title_second) {
        this.title_second = title_second;
    }

    /**
     * Takes a resolved ARGB color value, not a color resource id, because it is passed straight to
     * setTextColor(int).
     */
    public void setFirstColor(int color) {
        this.color_first = color;
    }

    public void setSecondColor(int color) {
        this.color_second = color;
    }

    /**
     * 设置第一个按钮的点击事件
     */
    public void setFirstOnclickListener(onFirstOnclickListener onclickListener) {
        this.firstOnclickListener = onclickListener;
    }

    /**
     * 设置第二个按钮的点击事件
     */
    public void setSecondOnclickListener(onSecondOnclickListener onclickListener) {
        this.secondOnclickListener = onclickListener;
    }

    /*
     * 设置页面布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first, because initEvent and initData use the views it finds.
        // initEvent calls tv_first and tv_second without null checks, so the layout must contain
        // both ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_strength);
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        if (tv_first != null) {
            tv_first.setText(title_first);
            if (color_first != -1)
                tv_first.setTextColor(color_first);
        }
        if (tv_second != null) {
            tv_second.setText(title_second);
            if (color_second != -1)
                tv_second.setTextColor(color_second);
        }
    }

    private void initEvent() {
        tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so it can be set or replaced after the
                // dialog is shown. With no listener, a tap does nothing and the dialog stays open.
                if (firstOnclickListener != null) {
                    firstOnclickListener.onFirstClick();
                }

            }
        });
        tv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondOnclickListener != null) {
                    secondOnclickListener.onSecondClick();
                }
            }
        });
    }

    private void initView() {
        tv_first = (TextView) findViewById(R.id.tv_first);
        // The single-argument setTextSize uses scaled-pixel units, so this gives 22sp and
        // overrides any size set in the layout.
        tv_first.setTextSize(22);
        firstSeparateLines = findViewById(R.id.firstSeparateLines);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_second.setTextSize(22);
    }

    @Override
    public void show() {
        // super.show() runs first so that, on the first show, onCreate has already found the views
        // that the branch below changes.
        super.show();

        if (type == WORKOUT) {
            // Every workout record is loaded on each show, only so that they can be counted.
            List mainEntityList = DBManager.getInstance().getWorkoutMainEntityDao().loadAll();
            KLog.e("[show][mainEntityList.size][" + mainEntityList.size() + "]");
            // 0 records shows only the first button. 1 to 99 records shows both buttons with the
            // separator. 100 or more shows only the second button, so at exactly 100 the first
            // button disappears.
            if (mainEntityList.size() == 0) {
                tv_first.setVisibility(View.VISIBLE);
                firstSeparateLines.setVisibility(View.GONE);
                tv_second.setVisibility(View.GONE);
            } else if (mainEntityList.size() < 100) {
                tv_first.setVisibility(View.VISIBLE);
                firstSeparateLines.setVisibility(View.VISIBLE);
                tv_second.setVisibility(View.VISIBLE);
            } else {
                tv_first.setVisibility(View.GONE);
                firstSeparateLines.setVisibility(View.GONE);
                tv_second.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 点击按钮事件的接口
     */
    public interface onFirstOnclickListener {
        void onFirstClick();
    }

    public interface onSecondOnclickListener {
        void onSecondClick();
    }
}
