/*
 * Presents a share sheet with Facebook, Twitter, Weibo and Instagram entries, each passing a tap
 * to its own callback interface. The caller registers whichever callbacks it needs. onCreate
 * inflates the layout, binds the four entries, hides Weibo when the language is Russian, and then
 * wires the click handlers. Entries without a callback ignore taps. The dialog closes on an
 * outside touch but does not dismiss itself after a choice.
 */
package com.lornetra.circlefit.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lornetra.circlefit.Callback.ShareFacebookCallback;
import com.lornetra.circlefit.Callback.ShareInstagramCallback;
import com.lornetra.circlefit.Callback.ShareTwitterCallback;
import com.lornetra.circlefit.Callback.ShareWeiboCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.constant.Constants;

public class ShareDialog extends Dialog {

    private  LinearLayout dialog_FB;
    private   LinearLayout dialog_Twitter;
    private LinearLayout dialog_Weibo;
    private LinearLayout dialog_Instagram;
    /**
     * Each platform has its own callback type. Any of them may be null, and a null callback makes
     * that entry do nothing.
     */
    private ShareFacebookCallback FBOnclickListener;
    private ShareTwitterCallback TwitterOnclickListener;
    private ShareWeiboCallback weiboOnclickListener;
    private ShareInstagramCallback instagramOnclickListener;

    public ShareDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters may run before or after show, since the handlers read these fields only when an
     * entry is tapped.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_target_share);
        // Outside touches cancel the sheet, so a user can back out without choosing a platform.
        setCanceledOnTouchOutside(true);

        //初始化控件
        initView();

        //初始化事件
        initEvent();

    }

    /**
     * Runs after initView because it attaches handlers to the bound layouts.
     */
    private void initEvent() {
        dialog_FB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FBOnclickListener != null) {
                    FBOnclickListener.onFBClick();
                }
            }
        });

        dialog_Twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TwitterOnclickListener != null) {
                    TwitterOnclickListener.onTwitterClick();
                }
            }
        });

        dialog_Weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiboOnclickListener != null) {
                    weiboOnclickListener.onWeiboClick();
                }
            }
        });

        dialog_Instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (instagramOnclickListener != null) {
                    instagramOnclickListener.onInstagramClick();
                }
            }
        });
    }

    private void initView() {
        dialog_FB = (LinearLayout) findViewById(R.id.ToolBar_FB);
        dialog_Twitter = (LinearLayout) findViewById(R.id.ToolBar_Twitter);
        dialog_Weibo = (LinearLayout) findViewById(R.id.ToolBar_Weibo);
        dialog_Instagram = (LinearLayout) findViewById(R.id.ToolBar_Instagram);

        // Weibo is hidden only when Constants.language equals exactly "ru"; any other value,
        // including a regional code that is not exactly "ru", keeps it.
        if(Constants.language.equals("ru")){
            dialog_Weibo.setVisibility(View.GONE);
        }
    }
}
