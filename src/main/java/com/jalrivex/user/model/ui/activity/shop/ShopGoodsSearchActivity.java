/*
 * Search entry screen for shop goods. The enter key or the search button runs doSearch, which
 * drops fast double taps and blank trimmed input, then hands the term to setHistoryData.
 * setHistoryData opens the result list and records the term in the comma-separated history kept by
 * UserUtil. onResume rebuilds the history tags from that string each time the screen shows, so a
 * term added before leaving appears on return.
 */
package com.jalrivex.user.model.ui.activity.shop;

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

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShopGoodsSearchBinding;
import com.jalrivex.user.model.entity.HotSearchListEntity;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.FlowLayout;

import java.util.Arrays;
import java.util.List;

public class ShopGoodsSearchActivity extends FDBaseActivity {
    ActivityShopGoodsSearchBinding mBinding;

    /**
     * Mirrors the edit text on every change so the layout can react to it.
     */
    public ObservableField<String> input = new ObservableField<>();
    /**
     * Tells the layout whether stored history exists; set in onResume and cleared by
     * delSearchData.
     */
    public ObservableBoolean isHasHistoryData = new ObservableBoolean(false);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_goods_search);
        mBinding.setModeView(this);

        mBinding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input.set(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.etSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Checking ACTION_UP runs the search once per enter press instead of again on key
                // down. Returning false leaves the event for normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    hideInputKeyBoard();
                    doSearch();
                }
                return false;
            }
        });


        mBinding.llSearchItem.setOnClickListener(v -> doSearch());
        // Setting empty text also fires onTextChanged, so input becomes empty as well.
        mBinding.etSearchInputDel.setOnClickListener(v -> {
            mBinding.etSearchInput.setText("");
            mBinding.etSearchInputDel.setVisibility(View.GONE);
        });

        mBinding.tvSearchCancel.setOnClickListener(v -> finish());

    }

    @Override
    protected void onResume() {
        super.onResume();
        String shopSearchData = UserUtil.getShopSearchData();
        if(!TextUtils.isEmpty(shopSearchData)){
            // Example: a stored "a,b" becomes the tags "a" and "b"; a term containing a comma
            // would be split into two tags.
            List<String> list = Arrays.asList(shopSearchData.split(","));//字符串转List
            setTagStrList(mBinding.flSearch2, list);
            isHasHistoryData.set(true);
        }else{
            isHasHistoryData.set(false);

        }
    }

    /**
     * Clears the stored history and hides the history section; the tag views are rebuilt only on
     * the next onResume with data.
     */
    public void delSearchData(){
        UserUtil.setShopSearchData("");
        isHasHistoryData.set(false);
    }

    private void doSearch() {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        // Uses the trimmed text, so leading and trailing spaces never reach history or the result
        // screen.
        if (!TextUtils.isEmpty(mBinding.etSearchInput.getText().toString().trim())) {
            setHistoryData(mBinding.etSearchInput.getText().toString().trim());
        }
    }

    /**
     * Builds one clickable tag per hot-search entry; a null or empty list leaves the layout
     * untouched, otherwise old tags are replaced.
     */
    private void setTagList(FlowLayout layout, List<HotSearchListEntity.HotSearchEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        layout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView tags = new TextView(mContext);

            tags.setText(list.get(i).getKeyName());
            tags.setTextSize(12);
            tags.setHeight(DensityUtil.dp2px(mContext, 20));
            tags.setTextColor(Color.parseColor("#606060"));
            tags.setBackgroundResource(R.drawable.shape_r_1_f7_bg);
            tags.setGravity(Gravity.CENTER);

            layout.addView(tags);
            // A copy of the loop index is needed because the anonymous listener can only capture
            // effectively final locals.
            int finalI = i;
            tags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setHistoryData(list.get(finalI).getKeyName());
                }
            });
        }
    }


    /**
     * Same as setTagList but for plain history strings; tapping a tag searches that term and moves
     * it through setHistoryData.
     */
    private void setTagStrList(FlowLayout layout, List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        layout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView tags = new TextView(mContext);

            tags.setText(list.get(i));
            tags.setTextSize(12);
            tags.setHeight(DensityUtil.dp2px(mContext, 20));
            tags.setTextColor(Color.parseColor("#606060"));
            tags.setBackgroundResource(R.drawable.shape_r_1_f7_bg);
            tags.setGravity(Gravity.CENTER);

            layout.addView(tags);
            int finalI = i;
            tags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setHistoryData(list.get(finalI));
                }
            });
        }
    }

    /**
     * Fills the input and opens the results first, then appends the term unless it is already one
     * of the stored terms. For example, "a" plus "b" gives "a,b".
     */
    private void setHistoryData(String searchStr){
        mBinding.etSearchInput.setText(searchStr);
        // The results screen opens before history is saved, so this screen shows the new term only
        // when onResume runs again.
        ShopGoodsSearchListActivity.openSefActivity(ShopGoodsSearchActivity.this, searchStr);
        if(Arrays.asList(UserUtil.getShopSearchData().split(",")).contains(searchStr)){
            return;
        }
        // search history is kept as one comma-separated string
        String stored = UserUtil.getShopSearchData();
        UserUtil.setShopSearchData(TextUtils.isEmpty(stored) ? searchStr : stored.concat(",").concat(searchStr));
    }

}
