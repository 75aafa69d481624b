/*
 * Holds four public, directly mutable fields: title, text, target link and an image.
 */
package com.jalrivex.user.bean;

public class ShareContent {
    public String mTitle;

    public String mText;

    public String mTargetUrl;

    public com.jalrivex.user.bean.ImageItem mImageItem;
}
