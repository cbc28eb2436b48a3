/*
 * Announces a reached target with a title, a message, four share icons and a close icon, each icon
 * passing taps to its own optional callback. The setters store the title and message, and onCreate
 * copies them to the views once, so they must be set before the first show. onCreate binds the
 * views, fills in the text and then attaches the handlers, in that order because the last two
 * steps need the bound views. Outside touches do not close the dialog, and no action dismisses it
 * by itself.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.CancelCallback;
import com.lornetra.circlefit.Callback.ShareFacebookCallback;
import com.lornetra.circlefit.Callback.ShareInstagramCallback;
import com.lornetra.circlefit.Callback.ShareTwitterCallback;
import com.lornetra.circlefit.Callback.ShareWeiboCallback;
import com.lornetra.circlefit.R;

public class TargetAchievementDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_message;

    private ImageView iv_FB;
    private   ImageView iv_Twitter;
    private ImageView iv_Weibo;
    private ImageView iv_Instagram;

    private  ImageView iv_cancel;

    private String dialog_titleStr;
    private String dialog_messageStr;
    private  CancelCallback cancelOnclickListener;
    private ShareFacebookCallback FBOnclickListener;
    private ShareTwitterCallback TwitterOnclickListener;
    private ShareWeiboCallback weiboOnclickListener;
    private ShareInstagramCallback instagramOnclickListener;


    public TargetAchievementDialog(Context context) {
        // Theme id 0 makes Dialog use the context's default dialog theme, unlike the other dialogs
        // here, which default to MyDialog.
        this(context,  0);
    }

    public TargetAchievementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Callback fields are read only when an icon is tapped, so every setter may be called before
     * or after show.
     */
    public void setFBOnclickListener(ShareFacebookCallback fBOnclickListener) {
        this.FBOnclickListener = fBOnclickListener;
    }

    public void setTwitterOnclickListener(ShareTwitterCallback TwitterOnclickListener) {
        this.TwitterOnclickListener = TwitterOnclickListener;
    }

    public void setWeiboOnclickListener(ShareWeiboCallback weiboOnclickListener) {
        this.weiboOnclickListener = weiboOnclickListener;
    }

    public void setInstagramOnclickListener(ShareInstagramCallback instagramOnclickListener) {
        this.instagramOnclickListener = instagramOnclickListener;
    }

    public void setCancelOnclickListener(CancelCallback listener){
        this.cancelOnclickListener=listener;
    }

    /**
     * Overloads Dialog.setTitle for String arguments. The value is only stored until onCreate, and
     * a null leaves the layout's title text unchanged.
     */
    public void setTitle(String title){
        this.dialog_titleStr=title;
    }

    public void  setMessage(String Message){
        this.dialog_messageStr=Message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_achievement_layout);
        // Outside taps cannot close the announcement; the close icon's callback is expected to
        // handle that.
        setCanceledOnTouchOutside(false);

        //初始化控件
        initView();

        //初始化数据
        initData();

        //初始化事件
        initEvent();
    }

    private void initEvent() {
        iv_FB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FBOnclickListener != null) {
                    FBOnclickListener.onFBClick();
                }
            }
        });

        iv_Twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TwitterOnclickListener != null) {
                    TwitterOnclickListener.onTwitterClick();
                }
            }
        });

        iv_Weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiboOnclickListener != null) {
                    weiboOnclickListener.onWeiboClick();
                }
            }
        });

        iv_Instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (instagramOnclickListener != null) {
                    instagramOnclickListener.onInstagramClick();
                }
            }
        });

        // The close icon only notifies the callback; the listener must dismiss the dialog.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener!=null){
                    cancelOnclickListener.onCancelClick();
                }
            }
        });

    }

    /**
     * Null fields are skipped so that unset values keep the layout text; empty strings are written
     * as they are.
     */
    private void initData() {
        if (dialog_titleStr != null) {
            tv_title.setText(dialog_titleStr);
        }

        if (dialog_messageStr != null) {
            tv_message.setText(dialog_messageStr);
        }


    }

    /**
     * The share entries here are ImageViews, unlike the LinearLayout rows in ShareDialog, but they
     * drive the same callback interfaces.
     */
    private void initView() {
        tv_title=findViewById(R.id.dialog_title);
        tv_message=findViewById(R.id.dialog_message);
        iv_FB=findViewById(R.id.dialog_FB);
        iv_Twitter=findViewById(R.id.dialog_Twitter);
        iv_Weibo=findViewById(R.id.dialog_Weibo);
        iv_Instagram=findViewById(R.id.dialog_Instagram);
        iv_cancel=findViewById(R.id.dialog_cancel);
    }


}
