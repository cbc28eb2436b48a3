/*
 * Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which no registry serves.
 * Installing only keeps the AuthInfo.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
