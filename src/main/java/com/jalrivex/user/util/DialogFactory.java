package com.jalrivex.user.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.simple.eventbus.EventBus;

/**
 * Dialogs that several screens open the same way.
 */
public class DialogFactory {

    /**
     * Asks where a picture comes from: the camera or the album. The choice is posted on the event
     * bus under "select_from_camera" or "select_from_album", with the given source number, so the
     * screen that asked can start the matching picker.
     */
    public static void createDialogToAddAvatar(Activity activity, final int eventSource) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus.getDefault().post(eventSource, which == 0 ? "select_from_camera" : "select_from_album");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
