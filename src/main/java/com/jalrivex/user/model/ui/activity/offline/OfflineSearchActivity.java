/*
 * Search screen for the offline shop. Typed text is mirrored into input for data binding. The
 * enter key or the search item calls doSearch, which passes trimmed, non-empty text to
 * setHistoryData. Hot terms are loaded from the server into flSearch1. Stored history is read from
 * UserUtil as one comma-separated string on every onResume and shown in flSearch2, with
 * isHasHistoryData set to match. Tapping any tag also goes through setHistoryData, which opens the
 * result list and appends the term to the history if it is new.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflineshopSearchBinding;
import com.jalrivex.user.model.entity.HotSearchListEntity;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.FlowLayout;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity.java
 * @Description: 线下商城-搜索
 */
public class OfflineSearchActivity extends FDBaseActivity {
    ActivityOfflineshopSearchBinding mBinding;
    /**
     * Public because the binding receives this activity through setModeView and reads the field
     * from there.
     */
    public ObservableField<String> input = new ObservableField<>();
    /**
     * Set in onResume and delSearchData to tell whether a non-empty history string is stored.
     */
    public ObservableBoolean isHasHistoryData = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offlineshop_search);
        mBinding.setModeView(this);
        mBinding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit copies the full text into input, so the bound value always matches
                // the field.
                input.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // An enter press delivers both a down and an up event; acting only on up runs
                    // the search once per press. Returning false still lets the key reach default
                    // handling.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        hideInputKeyBoard();
                        //执行搜索
                        doSearch();
                    }
                }
                return false;
            }
        });

        //搜索
        mBinding.llSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        mBinding.etSearchInputDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which also empties input.
                mBinding.etSearchInput.setText("");
                mBinding.etSearchInputDel.setVisibility(View.GONE);
            }
        });
        mBinding.tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FDOfflineRequest.getHotSearch(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                HotSearchListEntity entity = JSON.parseObject(data, HotSearchListEntity.class);
                // The parsed response carries the real payload in its nested data object, which
                // holds the hot list.
                HotSearchListEntity hotSearch = entity.data;
                setTagList(mBinding.flSearch1, hotSearch.getHotSearchList());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume, not once in onCreate, so terms saved while the result screen was open
        // appear on return. For example, "tea,cake" splits into two tags.
        String localData = UserUtil.getOfflineShopSearchData();
        if (!TextUtils.isEmpty(localData)) {
            List list = Arrays.asList(localData.split(","));
            setTagStrList(mBinding.flSearch2, list);
            isHasHistoryData.set(true);
        } else {
            isHasHistoryData.set(false);
        }
    }

    /**
     * Only the stored string and the flag are reset. The tag views already in flSearch2 are not
     * removed here.
     */
    public void delSearchData() {
        UserUtil.setOfflineShopSearchData("");
        isHasHistoryData.set(false);
    }

    private void doSearch() {
        // Rapid repeat taps are ignored, and input that is empty after trimming is not searched or
        // stored.
        if (!DoubleUtil.isFastDoubleClick()) {
            if (!TextUtils.isEmpty(mBinding.etSearchInput.getText().toString().trim())) {
                setHistoryData(mBinding.etSearchInput.getText().toString().trim());
            }
        }
    }

    private void setTagList(FlowLayout flLayout, List<HotSearchListEntity.HotSearchEntity> list) {
        // A null or empty list returns before removeAllViews, so tags already shown stay in place.
        if (list == null || list.size() == 0) {
            return;
        }
        flLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(mContext);
            tv.setText(list.get(i).getKeyName());
            tv.setTextSize(12);
            tv.setHeight(DensityUtil.dp2px(mContext, 20));
            tv.setTextColor(Color.parseColor("#606060"));
            tv.setBackgroundResource(R.drawable.shape_r_1_f7_bg);
            tv.setGravity(Gravity.CENTER);

            flLayout.addView(tv);

            // A copy of the index for the listener, so each tag searches for its own term.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHistoryData(list.get(finalI).getKeyName());
                }
            });
        }
    }

    /**
     * Builds tags the same way as setTagList, but from the plain history strings, so a tap
     * searches for that stored term.
     */
    private void setTagStrList(FlowLayout flLayout, final List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        flLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(mContext);
            tv.setText(list.get(i));
            tv.setTextSize(12);
            tv.setHeight(DensityUtil.dp2px(mContext, 20));
            tv.setTextColor(Color.parseColor("#606060"));
            tv.setBackgroundResource(R.drawable.shape_r_1_f7_bg);
            tv.setGravity(Gravity.CENTER);

            flLayout.addView(tv);

            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHistoryData(list.get(finalI));
                }
            });
        }
    }


    /**
     * Fills the input, opens the result list, then stores the term. A term already among the
     * stored terms is not appended. For example, stored "tea" plus "cake" becomes "tea,cake".
     */
    private void setHistoryData(String txt) {
        mBinding.etSearchInput.setText(txt);
        OfflineSearchListActivity.openSefActivity(this, null, txt);
        // Matching is exact on the split pieces, so "tea" and "tea " count as different terms.
        if (Arrays.asList(UserUtil.getOfflineShopSearchData().split(",")).contains(txt)) {
            return;
        } else {
            String stored = UserUtil.getOfflineShopSearchData();
            // An empty store takes the term alone, so the string never starts with a comma.
            UserUtil.setOfflineShopSearchData(TextUtils.isEmpty(stored) ? txt : stored.concat(",").concat(txt));
        }
    }
}
