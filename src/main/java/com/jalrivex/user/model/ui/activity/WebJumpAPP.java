package com.jalrivex.user.model.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.UserUtil;

public class WebJumpAPP extends FDBaseActivity {

    String uriString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns missing data into the text "null". That text is not empty and
        // matches no route, so such a launch simply finishes.
        uriString = String.valueOf(getIntent().getData());
        // Only login states 1 and -1 with a valid access token go on to routing; every other case
        // falls through to the login screen.
        if (UserUtil.getWxLoginState() == 1 || UserUtil.getWxLoginState() == -1) {

            if (LoginUtil.checkAccessTokenToLoginNoAction()) {
                UserUtil.getUserInfo();
                gotoWhereByUrl();
                return;
            }
        }
        UserUtil.clearLastLoginSharedStatus();
        openActivity(FDLoginActivity.class);
        finish();
    }

    private void gotoWhereByUrl() {
        if (TextUtils.isEmpty(uriString)) {
            finish();
            return;
        }
        if (uriString.startsWith("cypet://offlineShopDetail")) {
            String[] split = uriString.split("shopId=");
            if (split.length > 1) {
                OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, split[1]), false);
            }
        } else if (uriString.startsWith("cypet://offlineServerDetail")) {
            // Expects shopId first and serverId second, so "...?shopId=5&serverId=9" supplies 5
            // and 9 to the format string.
            String[] split = uriString.split("&");
            if (split.length > 1) {
                String[] split1 = split[0].split("shopId=");
                String[] split2 = split[1].split("serverId=");
                if (split1.length > 1 && split2.length > 1) {
                    OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_appshopservicedetail, split1[1], split2[1]), false);
                }
            }
        } else if (uriString.startsWith("cypet://offlineGoodsDetail")) {
            String[] split = uriString.split("goodsId=");
            if (split.length > 1) {
                ShopDetailActivity.openSefActivity(this, split[1]);
            }
        }
        finish();
    }
}
