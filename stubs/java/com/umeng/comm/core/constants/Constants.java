/*
 * Stand-in for the Umeng community SDK's Constants: the request code of the image picker.
 */
package com.umeng.comm.core.constants;

public class Constants {
    public static final int PICK_IMAGE_REQ_CODE = 0x1001;
}
