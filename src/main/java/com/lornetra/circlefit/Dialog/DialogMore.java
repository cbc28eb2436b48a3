/*
 * Shows a dialog with up to three tappable text rows, each with a title, an optional text color
 * and a click listener set by the caller. onCreate binds the views, attaches click handlers that
 * forward to whichever listener is set, and then copies the stored titles and colors onto the
 * rows. In WORKOUT mode each show counts the stored workout main entities and uses that count to
 * hide or reveal rows and separators; in DEFAULT mode visibility stays as the layout sets it. Row
 * taps do not dismiss the dialog.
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

public class DialogMore extends Dialog {

    public static final int DEFAULT = 0;
    public static final int WORKOUT = 1;

    /**
     * Read only in show(); any value other than WORKOUT leaves row visibility untouched.
     */
    private int type = DEFAULT;

    private TextView tv_first, tv_second, tv_third;
    private View firstSeparateLines, secondSeparateLines;

    private String title_first, title_second, title_third;
    /**
     * -1 means "keep the layout's color", so a color whose int value is -1 cannot be applied
     * through the setters.
     */
    private int color_first = -1, color_second = -1, color_third = -1;

    private onFirstOnclickListener firstOnclickListener;
    private onSecondOnclickListener secondOnclickListener;
    private onThirdOnclickListener thirdOnclickListener;


    public DialogMore(Context context) {
        super(context, R.style.MyDialog);
    }

    public DialogMore(Context context, int type) {
        super(context, R.style.MyDialog);
        this.type = type;
    }

    /**
     * Titles and colors are read once in initData during onCreate, so they must be set before the
     * first show to appear.
     */
    public void setFirstTitle(String title_first) {
        this.title_first = title_first;
    }

    public void setSecondTitle(String title_second) {
        this.title_second = title_second;
    }

    public void setThirdTitle(String title_third) {
        this.title_third = title_third;
    }

    public void setFirstColor(int color_first) {
        this.color_first = color_first;
    }

    public void setSecondColor(int color_second) {
        this.color_second = color_second;
    }

    public void setThirdColor(int color_third) {
        this.color_third = color_third;
    }

    public void setFirstOnclickListener(onFirstOnclickListener firstOnclickListener) {
        this.firstOnclickListener = firstOnclickListener;
    }

    public void setSecondOnclickListener(onSecondOnclickListener secondOnclickListener) {
        this.secondOnclickListener = secondOnclickListener;
    }

    public void setThirdOnclickListener(onThirdOnclickListener thirdOnclickListener) {
        this.thirdOnclickListener = thirdOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more);
        initView();
        initEvent();
        // initData runs last, after initView has bound the rows it writes to.
        initData();
    }

    private void initData() {
        // Null checks skip a row whose id is absent from the layout instead of failing.
        if (tv_first != null) {
            tv_first.setText(title_first);
            if (color_first != -1) {
                tv_first.setTextColor(color_first);
            }
        }
        if (tv_second != null) {
            tv_second.setText(title_second);
            if (color_second != -1) {
                tv_second.setTextColor(color_second);
            }
        }
        if (tv_third != null) {
            tv_third.setText(title_third);
            if (color_third != -1) {
                tv_third.setTextColor(color_third);
            }
        }

    }

    private void initEvent() {
        // The listener field is read at click time, so a listener set after the dialog is shown
        // still receives taps.
        tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstOnclickListener != null) {
                    firstOnclickListener.onFirstClick();
                }

            }
        });
        tv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondOnclickListener != null) {
                    secondOnclickListener.onSecondClick();
                }

            }
        });
        tv_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thirdOnclickListener != null) {
                    thirdOnclickListener.onThirdClick();
                }

            }
        });

    }

    private void initView() {
        tv_first = findViewById(R.id.tv_first);
        firstSeparateLines = findViewById(R.id.firstSeparateLines);
        tv_second = findViewById(R.id.tv_second);
        secondSeparateLines = findViewById(R.id.secondSeparateLines);
        tv_third = findViewById(R.id.tv_third);

    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first show, and the row views
        // are null before that.
        super.show();
        if (type == WORKOUT) {
            // The table is reloaded on every show, so the row set follows the current number of
            // stored entries.
            List mainEntityList = DBManager.getInstance().getWorkoutMainEntityDao().loadAll();
            KLog.e("[show][mainEntityList.size][" + mainEntityList.size() + "]");
            // With 0 entries only the first row remains, and both separators are hidden.
            if (mainEntityList.size() == 0) {
                tv_first.setVisibility(View.VISIBLE);
                firstSeparateLines.setVisibility(View.GONE);
                tv_second.setVisibility(View.GONE);
                secondSeparateLines.setVisibility(View.GONE);
                tv_third.setVisibility(View.GONE);
            } else if (mainEntityList.size() < 12) {
                tv_first.setVisibility(View.VISIBLE);
                firstSeparateLines.setVisibility(View.VISIBLE);
                tv_second.setVisibility(View.VISIBLE);
                secondSeparateLines.setVisibility(View.VISIBLE);
                tv_third.setVisibility(View.VISIBLE);
            } else {
                tv_first.setVisibility(View.GONE);
                firstSeparateLines.setVisibility(View.GONE);
                tv_second.setVisibility(View.VISIBLE);
                secondSeparateLines.setVisibility(View.VISIBLE);
                tv_third.setVisibility(View.VISIBLE);
            }

        }

    }


    public interface onFirstOnclickListener {
        void onFirstClick();
    }

    public interface onSecondOnclickListener {
        void onSecondClick();
    }

    public interface onThirdOnclickListener {
        void onThirdClick();
    }

}
