/*
 * Shows a list of pet-care articles for one category picked by the launching screen, and opens the
 * chosen article in a web view. onCreate builds the shared image options, then sets the title from
 * the category, starts the article request and wires row clicks, in that order. The request
 * callback parses the response into mDatas and sets a new PetKnowledgeAdapter on the list view
 * that initListView found. The adapter and the click listener both read the same list by position,
 * so row positions and list indexes match.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetKnowModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DataParser;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FDPetKnowListActivity extends FDBaseActivity {


    private ListView mPetKnowledgeListView;
    /**
     * Filled only by the request callback and read by the click listener. The adapter gets this
     * same list object, so row position n is entry n here.
     */
    private List<PetKnowModel> mDatas = new ArrayList<PetKnowModel>();
    /**
     * Built in onCreate before any row is bound, and shared by every row's image load.
     */
    DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_knowledge_list);
        // The category index comes from the launch bundle and defaults to 1. It indexes the title
        // array directly, while the request sends type + 1: type 0 shows the first label and asks
        // for articles of type 1.
        int type = getBundleExtra().getInt("type", 1);
        // Images are cached in memory and on disk and drawn with corners rounded to 3dp converted
        // to pixels. RGB_565 stores 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(DensityUtil.dp2px(this, 3)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        initTopbar(type);
        initData(type);
        initListView();
    }

    private void initTopbar(int type) {
        // There are five labels, so type must be 0 to 4 for this lookup.
        String[] titleArr = new String[]{"百科", "训练", "护理", "健康", "饮食"};
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(titleArr[type]);
        View back = findViewById(R.id.back);
        // The activity itself is the listener, so the click reaches onClick below.
        back.setOnClickListener(this);
    }

    private void initData(int type) {
        // Assigns a fresh list. The click listener reads the field each time, so it sees whatever
        // list this assigns.
        mDatas = new ArrayList<PetKnowModel>();
        getDataFromNet(type);

    }

    private void getDataFromNet(int type) {
        // The loading dialog shown here is dismissed in each of the three callbacks.
        showLoadingCustomDialog();
        FDBusinessRequest.getArticleByType(type + 1, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                // An exception anywhere in this block skips setting the adapter, and the dialog is
                // still dismissed after the catch.
                try {
                    // Takes the array under "petKnowledgeList", and DataParser maps each object
                    // onto a new PetKnowModel.
                    JSONArray jsonArray = CommonDataParse.getCommonJSONArray(resultStr, "petKnowledgeList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PetKnowModel model = new PetKnowModel();
                        DataParser.parseJSONObject(jsonArray.getJSONObject(i), model);
                        mDatas.add(model);
                    }
                    // The list stays empty until this adapter is set after parsing.
                    PetKnowledgeAdapter mAdapter = new PetKnowledgeAdapter(FDPetKnowListActivity.this, mDatas);
                    mPetKnowledgeListView.setAdapter(mAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void initListView() {
        mPetKnowledgeListView = (ListView) findViewById(R.id.pet_knowledge_list_listview);
        mPetKnowledgeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The web view gets the entry's url and title, with sharing turned on.
                bundle.putString("web_url", mDatas.get(position).getUrl());
                bundle.putString("title", mDatas.get(position).getTitle());
                bundle.putBoolean("isNeedShare", true);
                FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // Called after finish so that the closing activity uses the slide-out animation.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
        }
    }

    private class PetKnowledgeAdapter extends BaseAdapter {
        /**
         * Holds the list passed in, which hides the activity's field of the same name.
         */
        private List<PetKnowModel> mDatas;
        private LayoutInflater mInflater;

        public PetKnowledgeAdapter(Context context, List<PetKnowModel> datas) {
            this.mDatas = datas;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PetKnowledgeBeanHolder holder;
            // Holder pattern: a new row is inflated once and its child views stored in the tag,
            // and recycled rows reuse them.
            if (convertView == null) {
                holder = new PetKnowledgeBeanHolder();
                convertView = mInflater.inflate(R.layout.item_home_new_common, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.home_common_image);
                holder.tvContent = (TextView) convertView.findViewById(R.id.home_common_text);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.home_common_title);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.home_common_layout);
                convertView.setTag(holder);
            } else {
                holder = (PetKnowledgeBeanHolder) convertView.getTag();
            }
            // The height is fixed at 70dp converted to pixels and set again on every bind, along
            // with a white background.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(FDPetKnowListActivity.this, 70));
            holder.layout.setLayoutParams(params);
            holder.layout.setBackgroundResource(R.color.white);
            // Binding runs on every call, so a recycled row gets this entry's image and texts, not
            // the ones from its last position.
            ImageLoader.getInstance().displayImage(mDatas.get(position).getSmallImgUrl(), holder.imageView, options);
            holder.tvTitle.setText(mDatas.get(position).getTitle());
            holder.tvContent.setText(mDatas.get(position).getDesception());

            return convertView;
        }

        class PetKnowledgeBeanHolder {
            public TextView tvContent;
            public ImageView imageView;
            public TextView tvTitle;
            public RelativeLayout layout;
        }
    }
}
