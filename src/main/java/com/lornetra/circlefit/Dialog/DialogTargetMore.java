/*
 * Builds the target options popup with add, delete and end entries, each passing a tap to its own
 * optional callback. onCreate inflates the shared three-entry layout, binds the views and labels
 * them from string resources. It then queries the database for the number of stored targets to
 * decide whether adding is offered, and initEvent attaches the handlers. onCreate runs once per
 * dialog instance, so the labels and the count check reflect the moment of creation, not later
 * shows.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.db.DBManager;

public class DialogTargetMore extends Dialog {
    private TextView dialog_add;
    private TextView dialog_delete;
    private  TextView dialog_end;

    private View dialog_add_view;
    private View dialog_delete_view;

    //监听
    private  onAddOnclickListener addOnclickListener;
    private  onDeleteOnclickListener deleteOnclickListener;
    private  onEndOnclickListener endOnclickListener;

    public DialogTargetMore(Context context) {
        super(context, R.style.MyDialog);
    }

    public DialogTargetMore(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setAddOnclickListener(onAddOnclickListener listener){
        addOnclickListener=listener;
    }

    public void setDeleteOnclickListener(onDeleteOnclickListener listener){
        deleteOnclickListener=listener;
    }

    /**
     * Like the other setters, this can be called at any time before a tap, since the handler reads
     * the listener field only when clicked.
     */
    public void setEndTargetOnclickListener(onEndOnclickListener listean){
        endOnclickListener=listean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_target_more);

        //初始化控件
        initView();

        //初始化事件
        initEvent();
    }

    /**
     * Each handler checks its listener for null, so entries without a registered callback ignore
     * taps.
     */
    private void initEvent() {
        dialog_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener!=null){
                    addOnclickListener.onAddTargetClick();
                }
            }
        });

        dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteOnclickListener!=null){
                    deleteOnclickListener.onDeleteTargetClick();
                }
            }
        });

        dialog_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endOnclickListener!=null){
                    endOnclickListener.onEndTargetClick();
                }
            }
        });
    }

    private void initView() {
        dialog_add =  findViewById( R.id.tv_first);
        dialog_add_view = findViewById(R.id.firstSeparateLines);
        dialog_delete =  findViewById( R.id.tv_second);
        dialog_delete_view = findViewById(R.id.secondSeparateLines);
        dialog_end =  findViewById( R.id.tv_third);

        // The labels come from string resources at creation, so they follow the device locale in
        // effect at that moment.
        dialog_add.setText(getContext().getResources().getString( R.string.EditTargetAlert_addNewTarget));
        dialog_delete.setText(getContext().getResources().getString( R.string.EditTargetAlert_deleteThisTarget));
        dialog_end.setText(getContext().getResources().getString( R.string.EditTargetAlert_endThisTarget));

        // Adding is offered only while fewer than three targets are stored. With 2 stored, the add
        // entry and its separator stay visible. With 3 or more, both are set to GONE and take no
        // space.
        if (DBManager.getInstance().getTargetEntityDao().loadAll().size() < 3) {
            dialog_add_view.setVisibility(View.VISIBLE);
            dialog_add.setVisibility(View.VISIBLE);
        } else {
            dialog_add_view.setVisibility(View.GONE);
            dialog_add.setVisibility(View.GONE);

            // With the add entry hidden, the delete entry gets new wrap-content params with 20 px
            // side margins and centered gravity. This replaces the params it had from the layout,
            // so it sits centered on its own.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // 设置边距
            params.setMargins(20, 0, 20, 0);
            params.gravity= Gravity.CENTER;

            // 应用布局参数到 dialog_delete 视图
            dialog_delete.setLayoutParams(params);
        }

    }

    //添加目标回调
    public interface  onAddOnclickListener{
        //点击添加目标
        void onAddTargetClick();
    }

    //点击删除目标
    public interface onDeleteOnclickListener{
        //点击删除目标
        void onDeleteTargetClick();
    }

    //点击结束当前目标
    public interface onEndOnclickListener{
        //点击结束目标
        void onEndTargetClick();
    }
}
