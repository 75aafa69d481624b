/*
 * A FileProvider subclass with no code of its own, so it behaves exactly like FileProvider.
 */
package com.jalrivex.user.util;

import android.support.v4.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
