/*
 * Lets the user gather pictures from the camera, the album or an incoming "picurl" extra, then
 * posts them with the typed text. Each picture is shrunk to screen width and turned upright. It is
 * then saved to a numbered slot file, uploaded at once, and shown in the grid. Camera shots are
 * handled on the main thread in onActivityResult. Album and "picurl" paths go through
 * ZoomImagesFun on a worker thread, which refreshes the grid by posting message 1 to handler.
 * ImageCnt counts the ids still expected and picIdList collects the ids the uploads return. After
 * Send, a timer polls once a second until the two sizes match, then calls publishShow.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MeUploadShowPicModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MeUploadShowPicParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DialogFactory;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;
import com.jalrivex.user.widget.FDCustomGridView;
import com.tool.image_selector.ImageSelectorActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Screen for composing a post of text plus up to nine pictures; the grid, the upload bookkeeping
 * and the final publish request all share the fields below.
 */
public class FDMePublishActivity extends FDBaseActivity {

    private ImageView imageView_back;
    private TextView back_text;
    private TextView rightSent_Text;
    private RelativeLayout rightSent;
    private TextView contents_Text;
    private FDCustomGridView mPicGridView;

    /**
     * Built in initialize and refreshed through handler; it holds a reference to publishUri
     * itself, so later additions show after notifyDataSetChanged.
     */
    private PublishGridViewAdapter mPublishAdapter;
    /**
     * File URIs of the pictures already saved to slot files. Its size is the index of the next
     * slot and the count the Send button checks.
     */
    private ArrayList<Uri> publishUri = new ArrayList<Uri>();
    /**
     * Ids returned by successful uploads, in callback order rather than selection order.
     */
    private ArrayList<String> picIdList = new ArrayList<String>();
    /**
     * Number of upload ids still expected. It is raised when pictures are chosen and lowered
     * whenever one fails to decode or upload, so picIdList.size() can catch up to it.
     */
    private int ImageCnt = 0;
    /**
     * Source paths still to be processed by ZoomImagesFun; the album result replaces the whole
     * list.
     */
    private ArrayList<String> photoPathList = new ArrayList<String>();

    /**
     * Name of the file the camera was told to write into under Constant.DCIM_CACHE_PATH;
     * onActivityResult reads the photo back from it.
     */
    private String mFileName;

    private String picUrl = "";

    /**
     * Set only for the "picurl" picture. It makes ZoomImagesFun use the other decoder and skip
     * scaling and rotation, and it is cleared after that one picture.
     */
    private boolean walkFlag = false;

    /**
     * Wraps ZoomImagesFun so decoding and saving run off the main thread; it reads the field
     * photoPathList at run time, not when the thread starts.
     */
    Runnable ZoomImages = new Runnable(){
        @Override
        public void run() {
            ZoomImagesFun(photoPathList);
        }
    };

    /**
     * Created in PublishFun; the task cancels it once it has published or found nothing to
     * publish.
     */
    private Timer timer;
    /**
     * Runs on the timer's background thread every second until every expected upload has either
     * returned an id or been taken off ImageCnt.
     */
    TimerTask task = new TimerTask(){
        @Override
        public void run() {
            // While uploads are still in flight the sizes differ and the task just waits for the
            // next tick.
            if (picIdList.size() == ImageCnt) {
                // Every picture failed, so ImageCnt fell back to zero; the timer stops without
                // sending a post.
                if (picIdList.isEmpty()) {
                    timer.cancel();
                    return;
                }
                String picIdListTemp = "";
                // One id is sent as is, with no separator.
                if (picIdList.size() == 1) {
                    picIdListTemp = picIdList.get(0);
                } else {
                    // Ids "a", "b", "c" build "a,b,c," here, and the substring below trims that to
                    // "a,b,c".
                    for (int i1=0; i1<picIdList.size(); i1++) {
                        picIdListTemp += picIdList.get(i1)+",";
                    }
                    picIdListTemp = picIdListTemp.substring(0, picIdListTemp.length()-1);
                }
                // The text is read at publish time, so it is whatever the field held when the
                // uploads finished.
                publishShow(contents_Text.getText().toString(), picIdListTemp);
                timer.cancel();
            }
        }};

    /**
     * The adapter starts with no list, so the first refresh shows only the add cell.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_me_publish);
        initialize();
        mPublishAdapter.notifyDataSetChanged();
    }

    /**
     * Binds the title bar, sets up the grid, and, when a "picurl" extra is present, starts
     * processing that picture right away.
     */
    @SuppressLint("NewApi")
    private void initialize() {
        imageView_back = (ImageView) findViewById(R.id.back_img);
        imageView_back.setVisibility(View.GONE);        //隐藏左图片

        back_text = (TextView)findViewById(R.id.back_text);     //左按钮
        back_text.setText("取消");
        back_text.setVisibility(View.VISIBLE);

        rightSent_Text = (TextView) findViewById(R.id.tv_right_option);
        rightSent_Text.setText("发送");
        rightSent = (RelativeLayout) findViewById(R.id.right_potion);
        rightSent.setOnClickListener(this);

        RelativeLayout leftBack = (RelativeLayout) findViewById(R.id.back);
        leftBack.setOnClickListener(this);

        mPicGridView = (FDCustomGridView) findViewById(R.id.me_publish_pic_gview);
        mPicGridView.setSelector(new ColorDrawable(0));
        mPublishAdapter = new PublishGridViewAdapter();
        mPicGridView.setAdapter(mPublishAdapter);

        contents_Text = (TextView) findViewById(R.id.me_publish_sign);

        // getBundleExtra may give null when the screen was opened without extras, in which case
        // nothing is preloaded.
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            picUrl = bundle.getString("picurl");
            // A non-empty picurl switches the hint text and feeds that single path through the
            // worker thread in walk mode.
            if (!TextUtils.isEmpty(picUrl)) {
                contents_Text.setHint("带主人出来真的很辛苦,给个赞吧!");
                walkRecordShareFun(picUrl);
            }
        }
    }

    /**
     * Seeds photoPathList with the single incoming path and counts it as one expected upload
     * before the worker starts.
     */
    private void walkRecordShareFun(String picUrl) {
        photoPathList.add(picUrl);
        // photoPathList starts empty here, so this adds exactly one.
        ImageCnt += photoPathList.size();
        walkFlag = true;
        new Thread(ZoomImages).start();
    }

    /**
     * The back cell closes the screen. The send cell requires at least one saved picture, then
     * schedules the publish and closes the screen too.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.right_potion:
                // Only pictures already in publishUri count, so Send with zero pictures shows the
                // one-button dialog, whose confirm does nothing.
                if(publishUri.size() < 1){
                    new FDCommonMsgDialogWithOneBtn(mContext,"汪~请至少上传一张图噻~\n^_^", "确定", new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
                        @Override
                        public void onConfilm() {
                        }
                    }).show();
                }else{
                    // Publishing is handed to a delayed runnable and a timer that run on their own
                    // after finish(); the screen does not wait for the upload ids.
                    Publish(100);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                }
                break;
            default:
                break;
        }
    }

    /**
     * EventBus subscriber for tag "select_from_camera"; only the value 12, the same code the add
     * cell passes to DialogFactory, opens the camera with request code 104.
     */
    @Subscriber(tag = "select_from_camera")
    private void selectFromCamera(int value) {
        switch (value) {
            case 12:
                startActivityForResult(getIntentToCamera(), 104);
                break;
            default:
                break;
        }
    }

    /**
     * EventBus subscriber for tag "select_from_album"; value 12 opens the image selector with
     * request code 105.
     */
    @Subscriber(tag = "select_from_album")
    private void selectFromAlbum(int value) {
        switch (value) {
            case 12: {
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // Caps the selection at the room left in the nine-picture grid, for example 6 when
                // 3 pictures are already saved.
                intent.putExtra("max_select_count", 9 - publishUri.size());
                startActivityForResult(intent, 105);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the camera intent and stores the target file name in mFileName, which
     * onActivityResult needs to find the photo again.
     */
    private Intent getIntentToCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        new DateFormat();
        // A timestamp name such as 20240101_013005.jpg; "hh" is a 12-hour clock.
        mFileName = DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        // EXTRA_OUTPUT makes the camera write the full photo to this file instead of returning a
        // thumbnail.
        Uri imageUri = Uri.fromFile(new File( Constant.DCIM_CACHE_PATH, mFileName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }

    /**
     * Results other than RESULT_OK, such as a cancelled camera or selector, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The camera photo is decoded from mFileName, scaled and rotated, saved to the
                // next slot, then uploaded and added to the grid on the main thread.
                case 104:
                    try{
                        // Counted before the file is checked, and taken back below when the file is
                        // missing or cannot be decoded.
                        ImageCnt += 1;
                        // Screen width is the target width for the scaling below.
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // 默认像素压缩比例，压缩为原图的1/2
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inDither = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        // Picked from the current picture count, so the first capture goes to slot
                        // 1 and the fifth to slot 5; past nine it falls back to the shared path.
                        String picPath = slotPath(publishUri.size());

                        // The camera can report OK without writing the file; the picture is then
                        // dropped and ImageCnt undone.
                        boolean isExist1 = fileIsExists(Constant.DCIM_CACHE_PATH + "/" + mFileName);
                        if(!isExist1){
                            FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试!");
                            ImageCnt -= 1;
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(Constant.DCIM_CACHE_PATH + "/" + mFileName, options);
                        if(bitmap == null){
                            FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                            ImageCnt -= 1;
                        }else{
                            // For a 3000 px wide photo on a 1080 px screen, scale is about 2.78
                            // and the zoom below gives a 1080 px wide bitmap with the height kept
                            // in proportion.
                            float scale = (float) bitmap.getWidth() / dm.widthPixels;
                            // A photo no wider than the screen keeps its size and only gets the
                            // rotation.
                            if (scale > 1) {
                                Bitmap newBitMap = zoomBitmap(bitmap, (float) bitmap.getWidth() / scale, (float) bitmap.getHeight() / scale);
                                if(bitmap != null && !bitmap.isRecycled()){
                                    bitmap.recycle();
                                    bitmap = null;
                                    System.gc();
                                }

                                // The degree is read from the camera's original file, because the
                                // scaled bitmap carries no orientation data.
                                int degree = BitmapUtil.readPictureDegree(Constant.DCIM_CACHE_PATH + "/" + mFileName);
                                if (degree > 0) {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(degree);
                                    newBitMap = Bitmap.createBitmap(newBitMap, 0, 0,newBitMap.getWidth(), newBitMap.getHeight(), matrix, true);
                                }
                                // Each camera photo is saved to the slot file of its grid position,
                                // so a later capture keeps the earlier file.
                                if (BitmapUtil.savePic(newBitMap, picPath)) {
                                    // The upload starts as soon as the slot file is written; its
                                    // id reaches picIdList later through the callback.
                                    uploadShowImage(new File(picPath), 110);

                                    boolean isExist = fileIsExists(picPath);
                                    if(!isExist){
                                        FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                                        return;
                                    }

                                    // Adding the URI grows publishUri, which moves the next
                                    // picture to the next slot; message 1 refreshes the grid.
                                    Uri imgUri1 = Uri.fromFile(new File(picPath));
                                    if (imgUri1 != null) {
                                        publishUri.add(imgUri1);
                                        handler.sendEmptyMessage(1);
                                    }
                                }
                                if(newBitMap != null && !newBitMap.isRecycled()){
                                    newBitMap.recycle();
                                    System.gc();
                                }
                            } else {
                                // Same rotate, save, upload and add steps as above, applied to the
                                // unscaled bitmap.
                                int degree = BitmapUtil.readPictureDegree(Constant.DCIM_CACHE_PATH + "/" + mFileName);
                                if (degree > 0) {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(degree);
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                }
                                // If saving fails the picture is neither uploaded nor added to the
                                // grid.
                                if (BitmapUtil.savePic(bitmap, picPath)) {
                                    uploadShowImage(new File(picPath), 110);

                                    boolean isExist = fileIsExists(picPath);
                                    if(!isExist){
                                        FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                                        return;
                                    }

                                    Uri imgUri1 = Uri.fromFile(new File(picPath));
                                    if (imgUri1 != null) {
                                        publishUri.add(imgUri1);
                                        handler.sendEmptyMessage(1);
                                    }
                                }
                            }
                            // In the scaled branch bitmap was already recycled and set to null, so
                            // this only frees the unscaled or rotated bitmap.
                            if(bitmap != null && !bitmap.isRecycled()){
                                bitmap.recycle();
                                System.gc();
                            }
                        }
                    }catch (OutOfMemoryError e){
                        e.printStackTrace();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;

                // Album paths replace photoPathList, are counted as expected uploads, and are
                // processed on a new worker thread.
                case 105:
                    // The selector returns the chosen file paths under "select_result".
                    photoPathList = data.getStringArrayListExtra("select_result");
                    // For example, two pictures already counted plus three chosen brings ImageCnt
                    // to 5.
                    ImageCnt += photoPathList.size();
                    new Thread(ZoomImages).start();
                    break;
                default:
                    break;
            }
        }
    }

    // 主线程Handler，刷新图片列表
    public Handler handler = new Handler() {

        // Runs on the main thread because handler was created with the activity; message 1 is the
        // only case handled.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Passes the same list object each time, so the adapter always reads the
                    // current pictures.
                    mPublishAdapter.setPublishUri(publishUri);
                    mPublishAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts an upload of one saved slot file with type 110. Failed or empty results are taken off
     * ImageCnt, and good ids go to picIdList, which the publish timer compares.
     */
    private void uploadShowImage(File file, int type){
        FDBusinessRequest.uploadShowImage(mContext, file, type, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                // A failed upload will never add an id, so it leaves the expected count.
                ImageCnt -= 1;
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String resultStr) {
                // A null model means the response could not be parsed and is treated as a failed
                // upload.
                MeUploadShowPicModel MeUploadShowPicInfo = MeUploadShowPicParse.parseMeUploadShowPicModel(mContext, resultStr);
                if (MeUploadShowPicInfo != null) {
                    if(!TextUtils.isEmpty(MeUploadShowPicInfo.getShowPicId())){
                        // Only a non-empty id is counted. A failed or empty upload is taken off
                        // ImageCnt instead, so the count can still reach it.
                        picIdList.add(MeUploadShowPicInfo.getShowPicId());
                    } else {
                        ImageCnt -= 1;
                    }
                } else {
                    ImageCnt -= 1;
                }
            }
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Sends the text and the comma-joined id string; only success is announced to other screens.
     */
    private void publishShow(String contents, String picIdList){
        FDBusinessRequest.publishShow(mContext, contents, picIdList, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String resultStr) {
                // Posts the string "uploadIsOK" under tag "isPublished" so subscribers elsewhere
                // can react to the new post.
                EventBus.getDefault().post("uploadIsOK", "isPublished");
            }
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /*实现Bitmap图片缩放*/
    public Bitmap zoomBitmap(Bitmap bitmap, float width, float height){
        // The scale factors are target size over current size, for example 1080 / 3000 = 0.36 on
        // each side when the aspect ratio is kept; createBitmap then filters while scaling.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = width / w;
        float scaleHeight = height / h;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }

    /*判断文件是否存在*/
    public boolean fileIsExists(String path) {
        // A null path makes the File constructor throw; the catch turns that into false.
        boolean isExist = false;
        try{
            File f = new File(path);
            if (!f.exists()) {
                isExist = false;
            } else {
                isExist = true;
            }
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    /*保存图片*/
    public static boolean saveImage(Bitmap photo, String spath) {
        // Writes the bitmap as JPEG at quality 80, replacing any file already at spath; any
        // exception leaves saved false.
        boolean saved = false;
        try {
            // Passing false to FileOutputStream truncates rather than appends.
            BufferedOutputStream bos = new BufferedOutputStream( new FileOutputStream(spath,false));
            photo.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            saved=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    /**
     * Runs on a worker thread and handles each source path in turn. Each picture is decoded, then
     * scaled to screen width and rotated, or left as decoded in walk mode. It is saved to the next
     * slot, uploaded and added to publishUri, and the main thread is told to refresh through
     * handler.
     */
    private void ZoomImagesFun(List<String> photoPathList) {
        for (int i=0; i<photoPathList.size(); i++) {
            // A null path is skipped before any decoding.
            if (photoPathList.get(i) == null) {
                continue;
            }

            // A file URI is built because both BitmapUtil decoders take a Uri, not a path.
            Uri imgUri = Uri.fromFile(new File(photoPathList.get(i)));
            try{
                Bitmap photo;
                // Walk mode uses the "New" decoder; album pictures are sampled against 320 by 480.
                if (walkFlag) {
                    photo = BitmapUtil.decodeSampledBitmapFromUriNew(mContext, imgUri);
                }else {
                    photo = BitmapUtil.decodeSampledBitmapFromUri(mContext, imgUri, 320, 480);
                }
                if(photo == null){
                    // Only this image is skipped, and it is taken off the expected count first,
                    // since the toast below throws on this worker thread.
                    ImageCnt -= 1;
                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                    continue;
                }else{
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);

                    // Same width ratio as the camera branch; a value of 1 or less means no scaling
                    // is needed.
                    float scale = (float) photo.getWidth() / dm.widthPixels;

                    String imageTemp = "";
                    // Slots 1 to 9 follow the current picture count, so after a failed save the
                    // next picture reuses the same slot. Past nine the path stays empty.
                    switch (publishUri.size()) {
                        case 0:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH1;
                            break;

                        case 1:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH2;
                            break;

                        case 2:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH3;
                            break;

                        case 3:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH4;
                            break;

                        case 4:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH5;
                            break;

                        case 5:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH6;
                            break;

                        case 6:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH7;
                            break;

                        case 7:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH8;
                            break;

                        case 8:
                            imageTemp = Constant.PIC_STORE_ALBUMS_CACHE_PATH9;
                            break;

                        default:
                            break;
                    }

                    // Walk mode saves the decoded bitmap unchanged, clears the flag and returns
                    // after this first picture.
                    if (walkFlag) {
                        walkFlag = false;
                        // The upload and the grid update follow the same order as in the camera
                        // branch.
                        if(BitmapUtil.savePic(photo, imageTemp)){
                            uploadShowImage(new File(imageTemp), 110);
                            boolean isExist = fileIsExists(imageTemp);
                            if(!isExist){
                                FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                                return;
                            }

                            Uri imgUri1 = Uri.fromFile(new File(imageTemp));
                            if(imgUri1 != null){
                                publishUri.add(imgUri1);
                                handler.sendEmptyMessage(1);
                            }
                        }

                        if(photo != null && !photo.isRecycled()){
                            photo.recycle();
                            System.gc();
                        }
                        // Ends the whole loop, which is fine because walk mode only ever queues
                        // one path.
                        return;
                    }else {
                        // Album pictures wider than the screen are zoomed down first, and then
                        // rotated by the angle read from their source path.
                        if(scale > 1){
                            Bitmap newBitMap = zoomBitmap(photo, (float)photo.getWidth()/scale, (float)photo.getHeight()/scale);
                            if(photo != null && !photo.isRecycled()){
                                photo.recycle();
                                System.gc();
                            }
                            // The angle comes from the selected file, since the scaled copy has no
                            // orientation data.
                            int degree = BitmapUtil.readPictureDegree(photoPathList.get(i));
                            if (degree > 0) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(degree);
                                newBitMap = Bitmap.createBitmap(newBitMap, 0, 0,newBitMap.getWidth(), newBitMap.getHeight(), matrix, true);
                            }
                            // Returning on a missing file below also stops the remaining selected
                            // pictures in this batch.
                            if(BitmapUtil.savePic(newBitMap, imageTemp)){
                                uploadShowImage(new File(imageTemp), 110);
                                boolean isExist = fileIsExists(imageTemp);
                                if(!isExist){
                                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                                    return;
                                }

                                Uri imgUri1 = Uri.fromFile(new File(imageTemp));
                                if(imgUri1 != null){
                                    publishUri.add(imgUri1);
                                    handler.sendEmptyMessage(1);
                                }
                            }
                            if(newBitMap != null && !newBitMap.isRecycled()){
                                newBitMap.recycle();
                                System.gc();
                            }
                        }else{
                            // A narrow picture only gets the rotation before it is saved to its
                            // slot.
                            int degree = BitmapUtil.readPictureDegree(photoPathList.get(i));
                            if (degree > 0) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(degree);
                                photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                            }
                            if(BitmapUtil.savePic(photo, imageTemp)){
                                uploadShowImage(new File(imageTemp), 110);
                                boolean isExist = fileIsExists(imageTemp);
                                if(!isExist){
                                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败,请重新再试");
                                    return;
                                }

                                Uri imgUri1 = Uri.fromFile(new File(imageTemp));
                                if(imgUri1 != null){
                                    publishUri.add(imgUri1);
                                    handler.sendEmptyMessage(1);
                                }
                            }
                            if(photo != null && !photo.isRecycled()){
                                photo.recycle();
                                System.gc();
                            }
                        }

                    }
                }
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a zero-based picture count to slot file 1 to 9, for example 0 to PATH1 and 8 to PATH9.
     */
    private String slotPath(int index) {
        String[] paths = {Constant.PIC_STORE_ALBUMS_CACHE_PATH1, Constant.PIC_STORE_ALBUMS_CACHE_PATH2,
                Constant.PIC_STORE_ALBUMS_CACHE_PATH3, Constant.PIC_STORE_ALBUMS_CACHE_PATH4,
                Constant.PIC_STORE_ALBUMS_CACHE_PATH5, Constant.PIC_STORE_ALBUMS_CACHE_PATH6,
                Constant.PIC_STORE_ALBUMS_CACHE_PATH7, Constant.PIC_STORE_ALBUMS_CACHE_PATH8,
                Constant.PIC_STORE_ALBUMS_CACHE_PATH9};
        // An index of 9 or more maps to Constant.PIC_STORE_ALBUMS_CACHE_PATH instead of a numbered
        // slot.
        return index < paths.length ? paths[index] : Constant.PIC_STORE_ALBUMS_CACHE_PATH;
    }

    /**
     * Defers the polling start by time milliseconds using the handler from getHandler.
     */
    private void Publish(long time) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PublishFun();
            }
        }, time);
    }

    /**
     * A daemon timer checks the task's condition after one second and then every second until the
     * task cancels it.
     */
    private void PublishFun() {
        try {
            timer = new Timer(true);
            // A TimerTask can be scheduled only once, and Timer throws IllegalStateException on a
            // second try; the catch keeps that from crashing.
            timer.schedule(task, 1000,1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows one cell per saved picture and a trailing add cell. Once nine pictures are present,
     * the add cell is hidden.
     */
    private class PublishGridViewAdapter extends BaseAdapter{

        private LayoutInflater inflater = null;
        private ArrayList<Uri> mpublishUri = null;
        /**
         * Keeps the caller's list reference, not a copy.
         */
        public void setPublishUri(ArrayList<Uri> mpublishUri){
            this.mpublishUri = mpublishUri;
        }


        /**
         * Before any picture exists there is only the add cell; with 3 pictures the count is 4.
         */
        @Override
        public int getCount() {
            if(mpublishUri == null){
                return 1;
            }else{
                return mpublishUri.size() + 1;
            }
        }

        /**
         * Only called for image cells, where position is below the list size.
         */
        @Override
        public Uri getItem(int position) {
            if(mpublishUri != null && mpublishUri.size() > 0){
                return mpublishUri.get(position);
            }else{
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Two layouts, image cells and the add cell, can be recycled separately.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Positions past 8 return -1, the position equal to the picture count returns 0 for the
         * add cell, and earlier positions return 1.
         */
        @Override
        public int getItemViewType(int position) {
            // With nine pictures the count is 10, so position 9, the add cell, lands here and is
            // hidden.
            if (position > 8)
                return -1;
            // With a null list every position reaches 0, which only happens at position 0 since
            // the count is 1.
            if (mpublishUri != null && mpublishUri.size() != position)
                return 1;
            return 0;
        }

        /**
         * Caches the image view of a recycled picture cell so findViewById runs once per inflated
         * cell.
         */
        private class ViewHolder{
            public ImageView PublishImageView;
        }

        /**
         * Inflates or reuses the layout for the cell type. It wires the add cell to the picker
         * dialog and loads picture cells from their file URI.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            inflater = LayoutInflater.from(mContext);
            switch (type){

                // The add cell opens the camera-or-album dialog, which reports back through the
                // two EventBus subscribers using value 12.
                case 0:
                    if(convertView == null){
                        convertView = inflater.inflate(R.layout.me_publish_gridview_item3, null);
                    }
                    // The listener is set on every bind, so a recycled view always gets a fresh
                    // one.
                    convertView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            DialogFactory.createDialogToAddAvatar(FDMePublishActivity.this, 12);
                        }
                    });
                    break;

                case 1:
                    try{
                        ViewHolder viewHolder;
                        // New picture cells get a holder stored as the view tag; recycled ones
                        // read it back.
                        if(convertView == null){
                            viewHolder = new ViewHolder();
                            convertView = inflater.inflate(R.layout.me_publish_gridview_item2, null);
                            viewHolder.PublishImageView = (ImageView)convertView.findViewById(R.id.me_publish_grid);
                            convertView.setTag(viewHolder);
                        }else{
                            viewHolder = (ViewHolder) convertView.getTag();
                        }
                        // setImageURI loads the slot file straight from its file URI.
                        if(getItem(position) != null){
                            viewHolder.PublishImageView.setImageURI(getItem(position));
                        }
                    }catch (Exception e){
                        e.getStackTrace();
                    }
                    break;
                // The cell past the ninth picture is inflated once and kept GONE.
                case -1:
                    if (convertView == null){
                        convertView = inflater.inflate(R.layout.me_publish_gridview_item1, null);
                        convertView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return convertView;
        }
    }
}
