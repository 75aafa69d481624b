/*
 * Holds a callback interface that reports a boolean image-upload result.
 */
package com.jalrivex.user.ucom;

public abstract class CallBackListener {
    public interface ImageUploadListener{
        public void callback(boolean upload);
    }
}
