/*
 * The top screen for the user's pet services. It shows the user's avatar and info, plus a count
 * and the first entry from the order list fetched with type "3". The fetch runs on every onResume,
 * so the count and entry refresh whenever the user returns from a sub-screen. onClickAction sends
 * positions 0 to 3 to the comment, order, favourite and coupon screens. Position 4 opens
 * OfflineCommentActivity with the order the last response stored.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflineMyServicesBinding;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.entity.ShopOrdersEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

/**
 * 商家服务顶级界面
 */

public class OfflineMyServicesActivity extends FDBaseActivity {

    ActivityOfflineMyServicesBinding mBinding;
    /**
     * This is public and observable because it is part of what the binding reads. Setting it
     * updates any bound view without rebinding.
     */
    public ObservableInt num = new ObservableInt(0);
    /**
     * Holds the first order from the latest response, or null when the list came back empty. It is
     * read again when position 4 is clicked.
     */
    private ShopOrderEntity shopOrderEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyServicesActivity.this, R.layout
                .activity_offline_my_services);
        // Gives this activity to the binding as modeView, so the layout can reach num and
        // onClickAction.
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("我的宠物服务");
        mBinding.topBar.back.setOnClickListener(view -> finish());
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.setUserEntity(UserUtil.getUserInfo());
        // getSex() + "" turns the sex value into a String for ImgUtils.loadImgC. getUserInfo is
        // called once per argument instead of being stored.
        ImgUtils.loadImgC(mBinding.ivUserIcon, UserUtil.getUserInfo().getSmallAvatarPic(), UserUtil.getUserInfo().getSex() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the count current after the user leaves, for example to
        // write a comment in a sub-screen.
        getCommentOrderData();
    }

    void getCommentOrderData() {
        FDOfflineRequest.getShopOrder("3", new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                ShopOrdersEntity shopOrderEntities = JSONObject.parseObject(json,
                        ShopOrdersEntity.class);
                // The response parses into a ShopOrdersEntity whose data field is another
                // ShopOrdersEntity. That inner object holds the order list.
                ShopOrdersEntity data = shopOrderEntities.data;
                // For example, three orders give num = 3, and the first one becomes the bound
                // entity.
                if (data.getOrderByTypeList() != null && data
                        .getOrderByTypeList().size() > 0) {
                    num.set(data.getOrderByTypeList().size());
                    shopOrderEntity = data.getOrderByTypeList().get(0);
                    mBinding.setEntity(shopOrderEntity);
                } else {
                    // A null or empty list resets the count, the stored order and the binding.
                    // Otherwise values from an earlier resume would stay on screen.
                    num.set(0);
                    shopOrderEntity = null;
                    mBinding.setEntity(null);
                }
            }

            @Override
            public void onDismissDialog() {

            }

            // The error handler is empty, so a failed request leaves num and shopOrderEntity as
            // the previous response set them.
            @Override
            public void onGetError(String errorNo, String strMsg) {

            }
        });
    }


    /**
     * Maps a position to a destination. Values 0 to 3 open the comment, order, favourite and
     * coupon screens in that order, and value 4 opens the comment page for the stored order. Any
     * other value does nothing.
     */
    public void onClickAction(int pos) {
        switch (pos) {
            case 0:
                openActivity(OfflineMyCommentActivity.class);
                break;
            case 1:
                openActivity(OfflineMyOrderActivity.class);
                break;
            case 2:
                openActivity(OfflineMyFavActivity.class);
                break;
            case 3:
                openActivity(OfflineMyCouponActivity.class);
                break;
            case 4:
                // This passes whatever shopOrderEntity the latest response left, which is null
                // after an empty list.
                OfflineCommentActivity.openSefActivity(this, shopOrderEntity);
                break;
            default:
                break;
        }
    }
}
