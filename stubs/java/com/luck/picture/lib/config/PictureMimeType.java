/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the builds on Maven Central are on AndroidX
 * with a changed API, so the part this app calls is written here. The kind of media to choose.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
