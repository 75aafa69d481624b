/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the builds on Maven Central are on AndroidX
 * with a changed API. One chosen picture: the path of its file on this device.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
