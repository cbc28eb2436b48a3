/*
 * Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which no registry serves.
 * Keeps the token of the last sign-in in the app's shared preferences.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "com_weibo_sdk_android";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    private AccessTokenKeeper() {
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_ACCESS_TOKEN, token.getToken()).apply();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
