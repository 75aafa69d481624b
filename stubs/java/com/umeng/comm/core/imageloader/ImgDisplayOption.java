/*
 * Stand-in for the Umeng community SDK's ImgDisplayOption: display options of a picture (none are
 * set by the app).
 */
package com.umeng.comm.core.imageloader;

public class ImgDisplayOption {
}
