/*
 * Shows a single line of text in a popup that closes on outside touch, with the text and its color
 * set through chainable setters. onCreate reads both values only once, so they must be set before
 * the dialog is first shown.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;

public class InfoDialog  extends Dialog {
    private TextView tv_add;

    /**
     * Hex color string passed to Color.parseColor, which throws IllegalArgumentException for a
     * value it cannot parse. The default is black.
     */
    private String text_color="#000000";    //信息颜色


    private String string="";

    public InfoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        tv_add = (TextView) findViewById(R.id.tv_first);

        if (EmptyUtils.isNotEmpty(text_color)){
            tv_add.setTextColor(Color.parseColor(text_color));
        }


        // An empty string keeps the layout's own text and params. Otherwise the text is set, and
        // the view gets wrap-content size, 20 px margins on all sides and centered gravity.
        if (!string.isEmpty()) {
            tv_add.setText(string);

            // 创建布局参数对象，设置边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(20, 20, 20, 20);
            params.gravity= Gravity.CENTER;

            tv_add.setLayoutParams(params);
        }
    }

    /**
     * Returns this so that setText and setTextColor can be chained before show().
     */
    public InfoDialog setText(String string) {
        this.string =string;
        return this;
    }

    public InfoDialog setTextColor(String color){
        this.text_color = color;
        return this;
    }

}
