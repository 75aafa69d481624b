/*
 * Lets the user pick up to five images and a text description, then hands the images and text to
 * FunnyUploadManagerUtil for upload and closes. Picked images land in publishUri. The grid adapter
 * draws those images and then one extra cell: an add cell that opens the picker, or a hidden cell
 * once five images are picked. Tapping a thumbnail opens a full-size preview overlay. The tapped
 * index is stored in currentPosition, so the overlay's delete button removes the image being
 * previewed. Long-pressing a thumbnail deletes it after a confirm dialog.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.util.FunnyUploadManagerUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCustomGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FDFunnyImgPublishActivity extends FDBaseActivity {
    /*------------------------------------BindView------------------------------------*/
    private TextView rightSent_Text;
    private RelativeLayout rightSent;
    private TextView contents_Text;
    private RelativeLayout rl_show;
    private TextView tv_delete;
    private GifImageView iv_show;
    private PublishGridViewAdapter mPublishAdapter;
    /**
     * Picked images in grid order, read by the adapter, the preview overlay and the send action
     * alike. Adapter positions index straight into this list. It is final, so it is never null,
     * and each picker result replaces its contents.
     */
    private final ArrayList<LocalMedia> publishUri = new ArrayList<>();
    private FDCustomGridView mPicGridView;
    /**
     * Index of the image shown in the preview overlay, or -1 when no preview is open. It is set by
     * tapping a thumbnail and reset by every way of closing the overlay.
     */
    private int currentPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funnyimg_publish);
        initialize();
        // Refreshes the grid while publishUri is still empty, so it shows only the add cell.
        mPublishAdapter.notifyDataSetChanged();
    }


    /**
     * initialize ui
     */
    private void initialize() {
        //----------------顶部bar----------------
        rightSent_Text = findViewById(R.id.tv_right_option);
        rightSent_Text.setText("发送");
        rightSent = findViewById(R.id.right_potion);
        // The activity itself is the listener; its onClick tells the send and back buttons apart
        // by view id.
        rightSent.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        //----------------顶部bar----------------

        //----------------图片列表----------------
        mPicGridView = findViewById(R.id.me_publish_pic_gview);
        // A transparent selector keeps grid cells from showing the default press highlight.
        mPicGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mPublishAdapter = new PublishGridViewAdapter();
        mPicGridView.setAdapter(mPublishAdapter);
        //----------------图片列表----------------

        //----------------描述文本----------------
        contents_Text = (EditText) findViewById(R.id.funny_img_publish_editText);
        //----------------描述文本----------------

        rl_show = findViewById(R.id.rl_show);
        // Tapping the overlay background closes the preview without touching the list.
        rl_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = -1;
                rl_show.setVisibility(View.GONE);
            }
        });
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the index saved when the overlay opened, then clears it. The delete
                // button is reachable only while the overlay is visible, and the overlay is shown
                // only after currentPosition is set.
                deleteImage(currentPosition);
                currentPosition = -1;
                rl_show.setVisibility(View.GONE);
            }
        });
        iv_show = findViewById(R.id.iv_show);
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = -1;
                rl_show.setVisibility(View.GONE);
            }
        });


    }

    /*------------------------------------override onClick------------------------------------*/
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();

        } else if (id == R.id.right_potion) {
            // The emoji check runs before the image-count check, so text with emoji is rejected
            // even when no image is picked.
            if (RuleUtil.containsEmoji(contents_Text.getText().toString())) {
                ToastUtils.showShort("暂时不能发布包含表情的文字描述");
                return;
            }
            if (publishUri.size() < 1) {
                // The dialog's confirm callback is empty; the button only closes the dialog and
                // the user stays on this screen.
                new FDCommonMsgDialogWithOneBtn(mContext, "汪~请至少上传一张图噻~\n^_^", "确定", new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
                    @Override
                    public void onConfilm() {

                    }
                }).show();


                return;
            }
            // The upload utility takes file paths, not LocalMedia, so the paths are copied out in
            // grid order.
            ArrayList<String> temp = new ArrayList<>();
            for (int i = 0; i < publishUri.size(); i++) {
                temp.add(publishUri.get(i).getPath());
            }
            // Upload data must be set before startUpload is called. The description is trimmed,
            // and the screen finishes without checking the upload's outcome.
            FunnyUploadManagerUtil.initCommentUploadData(temp, contents_Text.getText().toString().trim());
            FunnyUploadManagerUtil.startUpload();
            finish();

        }
    }

    /*--------------------------------onActivityResult--------------------------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result leaves the current selection as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 105 is the request code passed to forResult by the add cell.
            case 105:
                // 图片选择结果回调
                publishUri.clear();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                publishUri.addAll(selectList);
                mPublishAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Removing an index shifts every later image down by one, and the refresh rebinds the cells so
     * their captured positions match again.
     */
    private void deleteImage(int position) {
        publishUri.remove(position);
        mPublishAdapter.notifyDataSetChanged();
    }

    /**
     * getCount is the image count plus one, and getItemViewType chooses each cell. An image index
     * gives type 1, the index equal to the size gives the add cell (type 0), and any index above 4
     * gives -1. With 3 images the count is 4: positions 0–2 are images and 3 is the add cell. With
     * 5 images, position 5 is -1 and is rendered hidden, so the add cell disappears at the same
     * limit as maxSelectNum(5).
     */
    private class PublishGridViewAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            if (publishUri != null) {
                return publishUri.size() + 1;
            } else {
                return 1;
            }
        }

        @Override
        public LocalMedia getItem(int position) {
            // Only image-type positions, which are below the list size, reach this through
            // getView.
            if ((publishUri != null) && (publishUri.size() > 0)) {
                return publishUri.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position > 4) {
                return -1;
            } else {
                if ((null != publishUri) && (publishUri.size() != position)) {
                    return 1;
                } else {
                    return 0;
                }
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            int type = getItemViewType(position);
            // The inflater is fetched again from mContext on every getView call.
            inflater = LayoutInflater.from(mContext);
            // The hidden cell is inflated once and set to GONE. A recycled view is returned as it
            // is.
            if (type == -1) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.me_publish_gridview_item1, null);
                    convertView.setVisibility(View.GONE);
                }
                return convertView;
            }

            switch (type) {
                case 0:
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.me_publish_gridview_item3, null);
                    }
                    // The listener is attached again on each bind, including for recycled views.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //进入相册,不支持视频
                            PictureSelector.create(FDFunnyImgPublishActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(2)
                                    .maxSelectNum(5)
                                    .previewImage(true)
                                    .selectionMedia(publishUri)
                                    .isCamera(true)
                                    .withAspectRatio(1, 1)
                                    .sizeMultiplier(0.5f)
                                    .forResult(105);

                        }
                    });
                    break;
                case 1:
                    // ViewHolder pattern: the first inflation caches the ImageView in the view's
                    // tag, and recycled views read it back.
                    try {
                        if (convertView == null) {
                            holder = new ViewHolder();
                            convertView = inflater.inflate(R.layout.me_publish_gridview_item2, null);
                            holder.PublishImageView = convertView.findViewById(R.id.me_publish_grid);

                            convertView.setTag(holder);
                        } else {
                            holder = (ViewHolder) convertView.getTag();
                        }
                        // Loads the image at its local path into the thumbnail.
                        ImgUtils.loadImgOrg(holder.PublishImageView, getItem(position).getPath());

                        // position is the final value captured at this bind. A confirmed long
                        // press removes that index through deleteImage.
                        holder.PublishImageView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                new FDCommonMsgDialogWithTwoBtn(mContext, "确认删除?", "确定", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteImage(position);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();

                                return true;
                            }
                        });

                        // Hides the keyboard raised by the description field, shows the overlay,
                        // records the index for the delete button, and loads the same path into
                        // the preview view.
                        holder.PublishImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                //隐藏软键盘
                                imm.hideSoftInputFromWindow(contents_Text.getWindowToken(), 0);

                                rl_show.setVisibility(View.VISIBLE);
                                currentPosition = position;
                                ImgUtils.loadImgOrg(iv_show, getItem(position).getPath());
                            }
                        });


                    } catch (Exception e) {
                        e.getStackTrace();
                    }

                    break;

            }
            return convertView;
        }

        private class ViewHolder {
            public ImageView PublishImageView;
        }

    }

}
