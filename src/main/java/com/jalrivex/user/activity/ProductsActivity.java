/*
 * Fetches the user's pet list when created and lets one button branch on it: with a parsed list it
 * starts a scan screen for a result, otherwise it opens the add-pet screen. A failed request falls
 * back to the last raw response cached under "strPetListCache", which each successful response
 * overwrites. A successful scan result carrying extras opens FDHaigousetListActivity with fixed
 * device extras and closes this screen. The back area and the other button both just close the
 * screen with a slide animation.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDHaigousetListActivity;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.parse.MePetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.zxing.MipcaActivityCapture;

import java.util.ArrayList;

public class ProductsActivity extends FDBaseActivity{
    private Button bt_haigou;
    private Button bt_nohaigou;
    private RelativeLayout back;
    private TextView title;
    /**
     * Links the scan started from bt_haigou to its result in onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Null until the request or the cache fallback sets it; onClick treats null as "no pets" and
     * opens the add-pet screen, which also happens if the button is tapped before the request
     * answers.
     */
    private ArrayList<MePetModel> mePetModels;
    private ACache ac;
    private String strPetListCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        bt_haigou = (Button) findViewById(R.id.bt_haigou);
        bt_haigou.setOnClickListener(this);
        bt_nohaigou = (Button) findViewById(R.id.bt_nohaigou);
        bt_nohaigou.setOnClickListener(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        title.setText("狗狗在哪儿");
        ac = ACache.get(mContext);
        loadPetListData();


    }

    /**
     * 获取宠物列表信息
     */
    private void loadPetListData() {
        // Each of the three callbacks calls dismissLoadingCustomDialog, so every way the request
        // ends clears the loading dialog.
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
                // 取出缓存数据
                strPetListCache = ac.getAsString("strPetListCache");
                if (strPetListCache != null) {
                    mePetModels = MePetInfoParse.parseMePetModel(mContext, strPetListCache);
                }
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                mePetModels = MePetInfoParse.parseMePetModel(mContext, resultStr);
                // 存储用户的宠物列表数据
                ac.put("strPetListCache", resultStr);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * 处理点击事件
     *
     */
    @Override
    public void onClick(View v) {
        // The base class handler runs first for every click; ids not listed below do nothing
        // further here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.bt_haigou:
                if (mePetModels != null) {
                    Intent intent = new Intent();
                    intent.setClass(ProductsActivity.this, MipcaActivityCapture.class);
                    // If the scan activity is already in the task, activities above it are cleared
                    // instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                } else {
                    Intent Fragment_me_pet = new Intent(mContext, FDMeAddPetActivity.class);
                    startActivity(Fragment_me_pet);
                }


                break;
            case R.id.bt_nohaigou:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The scan extras are only checked for presence; none of their values are
                    // read, and the extras passed on below are fixed strings.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Intent Fragment_me_sethaigou = new Intent(mContext, FDHaigousetListActivity.class);
                        Fragment_me_sethaigou.putExtra("intentstatues", "ProductsActivity");
                        Fragment_me_sethaigou.putExtra("deviceId", "00000005");
                        Fragment_me_sethaigou.putExtra("deviceName", "007");
                        startActivity(Fragment_me_sethaigou);
                        // Finishing after the start means pressing back on the next screen skips
                        // this one.
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                    }
                }
                break;
        }
    }

}
