/*
 * Stand-in for the Umeng community SDK's FeedItem: a community post with its text, pictures and
 * author.
 */
package com.umeng.comm.core.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedItem implements Serializable {
    public String text = "";
    public List<ImageItem> imageUrls = new ArrayList<ImageItem>();
    public CommUser creator = new CommUser();
}
