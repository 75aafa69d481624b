/*
 * Stand-in for the Umeng community SDK's ImagePicker: how the community opens an image chooser and
 * reads its result.
 */
package com.umeng.comm.core.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public interface ImagePicker {
    void jumpToPickImagesPage(Activity activity, ArrayList<String> selected);

    List<String> parsePickedImageList(Intent intent);
}
