/*
 * Shows a two-option popup whose add and delete entries pass each tap to a callback supplied by
 * the caller. The caller registers listeners through the setters. onCreate inflates the layout,
 * binds the views and then attaches the click handlers. A tap on an entry that has no listener
 * does nothing, and the dialog never dismisses itself.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lornetra.circlefit.R;

public class DialogPerformanceMore extends Dialog {
    private TextView tv_add;
    private TextView tv_delete;
    private View centerLine;
    //监听
    private  onAddTargetOnclickListener addTargetOnclickListener;
    private  onDeleteTargetOnclickListener deleteTargetOnclickListener;

    public DialogPerformanceMore(Context context) {
        // Uses the app's MyDialog style by default; the second constructor lets a caller supply
        // any theme resource instead.
        super(context, R.style.MyDialog);
    }

    public DialogPerformanceMore(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * May be called before or after the dialog is shown, because the click handler reads this
     * field when the tap happens rather than when the handler is created.
     */
    public void setAddTargetOnclickListener(onAddTargetOnclickListener listener){
        addTargetOnclickListener=listener;
    }

    public void setDeleteTargetOnclickListener(onDeleteTargetOnclickListener listener){
        deleteTargetOnclickListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView so that the findViewById lookups resolve against
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pref_more);

        //初始化控件
        initView();

        //初始化事件
        initEvent();
    }

    private void initEvent() {
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addTargetOnclickListener != null) {
                    addTargetOnclickListener.onAddTargetClick();
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteTargetOnclickListener != null) {
                    deleteTargetOnclickListener.onDeleteTargetClick();
                }
            }
        });

    }

    /**
     * Binds the generic tv_first and tv_second ids of the shared layout. The add entry and its
     * divider are set VISIBLE here, whatever their state in the layout.
     */
    private void initView() {
        tv_add = findViewById( R.id.tv_first);
        tv_delete = findViewById( R.id.tv_second);
        centerLine = findViewById( R.id.centerLine);
        tv_add.setVisibility(View.VISIBLE);
        centerLine.setVisibility(View.VISIBLE);
    }

    // 设置添加目标的接口回调
    public interface onAddTargetOnclickListener {
        void onAddTargetClick();
    }

    // 设置删除目标的接口回调
    public interface onDeleteTargetOnclickListener {
        void onDeleteTargetClick();
    }
}
