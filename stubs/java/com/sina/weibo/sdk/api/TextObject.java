/*
 * Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which no registry serves.
 * The text of a share.
 */
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
    public String actionUrl;
}
