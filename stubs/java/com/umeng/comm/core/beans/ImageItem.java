/*
 * Stand-in for the Umeng community SDK's ImageItem: a picture of a feed.
 */
package com.umeng.comm.core.beans;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String middleImageUrl;
}
