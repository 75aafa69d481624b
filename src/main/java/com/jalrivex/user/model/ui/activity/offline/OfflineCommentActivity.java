/*
 * Lets the user review an offline shop order with three star ratings, a text comment of at least 8
 * characters and up to 9 photos. It then hands everything to UploadManagerUtil for upload and
 * closes. The ShopOrderEntity arrives serialized in the intent and is filled with the content and
 * scores before upload. If the entity has no shop name, shop details are fetched and replace it.
 * photoPathList holds the grid's paths, possibly ending with an empty entry drawn as the
 * add-picture tile, and selectPath holds the matching LocalMedia items so the picker reopens with
 * the current selection.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflineCommentBinding;
import com.jalrivex.user.databinding.ItemSelectPicBinding;
import com.jalrivex.user.model.entity.ShopDetailEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.activity.ImgPreviewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UploadManagerUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.widget.ratingbar.BaseRatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class OfflineCommentActivity extends FDBaseActivity {
    public static final String KEY_OBJECT = "KEY_OBJECT";
    ActivityOfflineCommentBinding mBinding;
    SimpleItemAdapter itemAdapter;
    private Uri photoUri;
    private int itemW;
    /**
     * An entry equal to "" is the add-picture tile. getList(true, ...) appends it whenever fewer
     * than 9 photos are present.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();
    private ArrayList<LocalMedia> selectPath = new ArrayList<>();
    ShopOrderEntity entity;
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    public ObservableBoolean isNoImg = new ObservableBoolean(true);
    public ObservableInt inputCount = new ObservableInt(0);
    /**
     * Labels are indexed by star rating minus one, so ratings must be whole numbers from 1 to 5; 5
     * stars picks index 4. desStr1 and desStr2 read from des1 and desStr3 from des2, and all three
     * start at the top label.
     */
    String[] des1 = new String[]{"非常差", "差", "一般", "良好", "非常好",};
    String[] des2 = new String[]{"很不划算", "不划算", "一般", "划算", "很划算"};
    public ObservableField<String> desStr1 = new ObservableField<>(des1[des1.length - 1]);
    public ObservableField<String> desStr2 = new ObservableField<>(des1[des1.length - 1]);
    public ObservableField<String> desStr3 = new ObservableField<>(des2[des2.length - 1]);

    public static void openSefActivity(Context context, ShopOrderEntity entity) {
        // A new review is refused while an earlier one is still uploading. The context must be an
        // FDBaseActivity for the cast below.
        if (UploadManagerUtil.isUploading) {
            ToastUtils.showShort("正在提交请稍后评价");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_OBJECT, entity);
        ((FDBaseActivity) context).openActivity(OfflineCommentActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        entity = (ShopOrderEntity) getIntent().getSerializableExtra(KEY_OBJECT);
        // When the shop name is missing, the callback replaces entity as a whole with the shop
        // returned by storeDetails and rebinds it to the layout.
        if (TextUtils.isEmpty(entity.getShopName())) {
            FDOfflineRequest.storeDetails(String.valueOf(entity.getShopId()), new FDBaseDataCallBack() {
                @Override
                public void onGetData(String data) {
                    super.onGetData(data);
                    ShopDetailEntity shopDetailEntity = JSON.parseObject(data, ShopDetailEntity.class);
                    entity = shopDetailEntity.data.getShop();
                    mBinding.setEntity(entity);
                }
            });
        }
        // The grid has four columns and each cell is square: a quarter of the screen width minus
        // 10dp in pixels. For example, if 10dp is 30px, a 1080px screen gives 270 - 30 = 240px.
        itemW = screenWidth / 4 - DensityUtil.dp2px(this, 10);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_comment);
        mBinding.setEntity(entity);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("评价");

        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.mipmap.icon_offline_chacha);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));

        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.srb1.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // (int)(rating - 1) turns the star count into a label index. According to next(),
                // srb1 is the service score, srb2 the environment score and srb3 the price score.
                desStr1.set(des1[(int) (rating - 1)]);
            }
        });

        mBinding.srb2.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                desStr2.set(des1[(int) (rating - 1)]);
            }
        });
        mBinding.srb3.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                desStr3.set(des2[(int) (rating - 1)]);
            }
        });
        itemAdapter = new SimpleItemAdapter<String>(R.layout.item_select_pic, photoPathList) {

            @Override
            protected void convert(ModelViewHolder holder, final String item) {
                super.convert(holder, item);
                // The position captured at bind time is used by both the delete and the preview
                // handlers for this cell.
                final int layoutPosition = holder.getLayoutPosition();
                ItemSelectPicBinding binding = (ItemSelectPicBinding) holder.getBinding();

                binding.ivPic.getLayoutParams().height = itemW;
                binding.ivPic.getLayoutParams().width = itemW;
                // An empty entry is drawn as the add-picture button instead of a photo.
                binding.setIsShowSelectBtn("".equals(item));
                binding.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With 9 real photos there is no add tile, so removing one leaves 8 and
                        // getList appends the tile again. Otherwise the tile is already last. If
                        // only the tile is left after removal, for example [photo, ""] becomes
                        // [""], the list is cleared and the no-image state is shown.
                        if (photoPathList.size() == 9 && !"".equals(photoPathList.get(photoPathList.size() - 1))) {
                            photoPathList.remove(layoutPosition);
                            selectPath.remove(layoutPosition);
                            getList(true, photoPathList);
                            notifyDataSetChanged();
                        } else {
                            photoPathList.remove(layoutPosition);
                            selectPath.remove(layoutPosition);
                            if (photoPathList.size() <= 1) {
                                photoPathList.clear();
                                isNoImg.set(true);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                binding.ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!"".equals(item)) {
                            // The preview gets a copy with the add tile removed, so the grid's own
                            // list keeps its tile.
                            ImgPreviewActivity.openSefActivity(OfflineCommentActivity.this, getList(false, new ArrayList<>(photoPathList)), layoutPosition);
                        }
                    }
                });
                binding.ivSelectPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectPic();
                    }
                });
            }
        };
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mBinding.rvSelectPic.setLayoutManager(layoutManager);
        mBinding.rvSelectPic.setAdapter(itemAdapter);

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
        inputCount.set(s.length());
    }

    boolean isSetFinish() {
        if (TextUtils.isEmpty(mBinding.etInput.getText())) {
            return false;
        }
        if (mBinding.etInput.getText().toString().length() >= 8) {
            return true;
        }
        return false;
    }

    /**
     * Opens a multi-select image gallery (mode 2) with a camera option and a limit of 9. It is
     * pre-checked with selectPath, and request code 105 is handled in onActivityResult.
     */
    public void onSelectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .maxSelectNum(9)
                .previewImage(true)
                .selectionMedia(selectPath)
                .isCamera(true)
                .withAspectRatio(1, 1)
                .sizeMultiplier(0.5f)
                .forResult(105);
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        if (resCode != RESULT_OK) {
            return;
        }
        switch (reqCode) {
            case 105:
                // The picker was seeded with the previous selection and returns the full set, so
                // both lists are rebuilt from scratch rather than appended to.
                selectPath.clear();
                photoPathList.clear();
                selectPath.addAll(PictureSelector.obtainMultipleResult(data));
                for (int i = 0; i < selectPath.size(); i++) {
                    photoPathList.add(selectPath.get(i).getPath());
                }
                getList(true, photoPathList);
                isNoImg.set(false);
                itemAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Mutates and returns the list it is given. With isAdd false it drops a trailing add tile, so
     * [a, ""] becomes [a]. With isAdd true it appends a tile unless the list already holds 9
     * entries or is empty, so [a, b] becomes [a, b, ""]. A list holding only the tile is cleared.
     */
    ArrayList<String> getList(boolean isAdd, ArrayList<String> list) {
        if (!isAdd) {
            if (list.size() > 0 && list.get(list.size() - 1).equals("")) {
                list.remove(list.size() - 1);
            }
        } else {
            //列表添加加号
            if (list.size() == 9) {
                return list;
            }
            if (list.size() > 0 && !list.get(list.size() - 1).equals("")) {
                list.add("");
            }
            if (list.size() == 1 && list.get(list.size() - 1).equals("")) {
                list.clear();
            }
        }
        return list;
    }

    /**
     * Input is checked in order: empty, fewer than 8 characters, then emoji; each failure shows a
     * toast and stops. Scores are stored as float text, so 4 stars becomes "4.0".
     */
    public void next() {
        if (TextUtils.isEmpty(mBinding.etInput.getText())) {
            ToastUtils.showShort(mBinding.etInput.getHint());
            return;
        }
        if (mBinding.etInput.getText().length() < 8) {
            ToastUtils.showShort("至少输入8个字");
            return;
        }
        if (RuleUtil.containsEmoji(mBinding.etInput.getText().toString())) {
            ToastUtils.showShort("评论暂不支持emoji表情");
            return;
        }
        entity.setContent(mBinding.etInput.getText().toString().trim());
        entity.setEnvironmentScore(String.format("%s", mBinding.srb2.getRating()));
        entity.setServerScore(String.format("%s", mBinding.srb1.getRating()));
        entity.setPriceScore(String.format("%s", mBinding.srb3.getRating()));
        // The add tile is stripped before the paths are handed over. The upload goes on after
        // finish(), which is why openSefActivity checks isUploading.
        UploadManagerUtil.initCommentUploadData(getList(false, photoPathList), entity);
        UploadManagerUtil.startUpload();
        finish();

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    void onBack() {
        // Only the button with id tv_dialog_far_call_no closes the page; any other choice keeps
        // the review in progress.
        DialogUtils.centerMiddleTwoBtnDialog(this, "再想想", "确定", "确认关闭评价？\n关闭后当前评价信息不会保留", "", which -> {
            if (which == R.id.tv_dialog_far_call_no) {
                finish();
            }
        });
    }
}
