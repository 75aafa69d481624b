/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: told on the main thread when a
 * compression starts, with the resulting file when it ends, or with the error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
