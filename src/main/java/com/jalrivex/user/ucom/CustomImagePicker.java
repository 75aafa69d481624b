package com.jalrivex.user.ucom;

import android.app.Activity;
import android.content.Intent;

import com.tool.image_selector.ImageSelectorActivity;
import com.umeng.comm.core.constants.Constants;
import com.umeng.comm.core.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳转图片选择页面
 */
public class CustomImagePicker implements ImagePicker {
    @Override
    public void jumpToPickImagesPage(Activity activity,ArrayList<String> selected) {

        ArrayList<String> temp = new ArrayList<>();
        for(int i = 0;selected != null && i< selected.size();i++){
            if(!selected.get(i).equals("add_image_path_sample") && selected.get(i).startsWith("file://")){
                String url = selected.get(i).replace("file://","");
                temp.add(url);
            }
        }


        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putStringArrayListExtra("default_list", temp);
        // The selector allows up to 9 images with a camera option and preselects the entries kept
        // above.
        intent.putExtra("max_select_count", 9);
        activity.startActivityForResult(intent, Constants.PICK_IMAGE_REQ_CODE);
    }

    @Override
    public List<String> parsePickedImageList(Intent intent) {
        List<String> data = intent.getStringArrayListExtra("select_result");

        for(int i = 0;i<data.size();i++){
            if(!data.get(i).startsWith("file://")){
                String url = data.get(i);
                data.set(i,"file://"+url);
            }

        }

        return data;
    }



}
