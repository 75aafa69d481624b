/*
 * Lists the user's pets and binds the device given in the launch extras to the pet the user picks.
 * onCreate reads the extras, builds the top bar and the list, then loads the pets into dataList,
 * which the adapter renders directly. A tap marks a row by showing its check image and storing its
 * index; the adapter re-marks that row when views are redrawn. Save calls bind, which sends an add
 * or an update request depending on the "from" flag, and on success posts false tagged "choosePet"
 * on EventBus and closes.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.parse.FDPetInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DisplayImageOptionsUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChoosePetActivity extends FDBaseActivity {

    /**
     * Shares dataList with the activity, so clearing or filling the list followed by
     * notifyDataSetChanged is what redraws rows.
     */
    private CPptrListAdapter adapter;
    private ArrayList<PetInfoModel> dataList =new ArrayList<PetInfoModel>();
    /**
     * Check image of the row currently marked; null until the first tap, which also keeps the
     * adapter from marking any row before then.
     */
    private ImageView curChooseImg;
    /**
     * Index into dataList, not a list view position; starts at 0, so Save without a tap binds the
     * first pet when the list is non-empty.
     */
    private int curChoosePosition;

    private String deviceId;
    /**
     * True picks the add-binding request in bind, false the update-binding request.
     */
    private boolean isFromScanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pet);
        // Assumes the caller always supplies extras; "from" defaults to false when absent.
        Bundle bundle = getBundleExtra();
        deviceId = bundle.getString("deviceId");
        isFromScanning = bundle.getBoolean("from");
        initTopbar();
        initPtrListView();
        getData();
    }

    private void getData(){
        // Redraws the current contents before the request, so the empty view or old rows show
        // while loading.
        adapter.notifyDataSetChanged();
        showLoadingCustomDialog();
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // Cleared before parsing, so a null result or failed parse leaves an empty list
                // and the empty view; the error callback instead keeps the previous rows.
                dataList.clear();
                if(resultStr != null){
                    ArrayList<PetInfoModel> temp = FDPetInfoParse.parsePetInfoModel(mContext, resultStr);
                    if(temp != null){
                        dataList.addAll(temp);
                    }
                }
                adapter.notifyDataSetChanged();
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

    private void initPtrListView(){
        PullToRefreshListView ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_pet_list);
        ptrListView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.include_empty,null));
        // Only pulling down from the top is allowed.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new CPptrListAdapter(mContext ,R.layout.item_ptr_listview_pet_choose ,dataList);
        ptrListView.setAdapter(adapter);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the list view's position into a dataList index, e.g. a tap reported as
                // position 1 selects index 0.
                position = position - 1;
                // Hides the previous mark first so at most one row shows a check image at a time.
                if(curChooseImg != null){
                    curChooseImg.setVisibility(View.INVISIBLE);
                }
                curChooseImg = (ImageView) view.findViewById(R.id.iv_pet_choose);
                curChooseImg.setVisibility(View.VISIBLE);
                curChoosePosition = position;
            }
        });
    }

    private void initTopbar(){
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText(getString(R.string.pet_choose));
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the chosen index as a string with no tag, e.g. "0" when nothing was
                // tapped, before leaving without binding.
                EventBus.getDefault().post(""+curChoosePosition);
                finish();
                overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
            }
        });
        TextView rightTv = (TextView) findViewById(R.id.tv_right_option);
        // Save button; the bind it triggers does nothing while the stored index is outside
        // dataList.
        rightTv.setText("保存");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    /**
     * 绑定设备
     */
    private void bind(){
        // nothing to bind when no pet is available at the chosen position
        if(curChoosePosition < 0 || curChoosePosition >= dataList.size()){
            return;
        }
        // The dialog is dismissed in every callback branch below, so it never stays up after the
        // request ends.
        showLoadingCustomDialog();
        PetInfoModel petInfoModel = dataList.get(curChoosePosition);
        if(isFromScanning){
            // The device is named after the pet plus a fixed suffix; the other literal arguments
            // are passed as given.
            FDBusinessRequest.addPetDeviceBind(ChoosePetActivity.this, deviceId, petInfoModel.getName() + "的项圈", "100", petInfoModel.getPetId(), "true", "true", new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    dismissLoadingCustomDialog();
                    EventBus.getDefault().post(false,"choosePet");
                    finish();
                }

                @Override
                public void onGetError(String error_code, String message) {
                    dismissLoadingCustomDialog();
                    // Server messages are toasted only when connected, so offline failures just
                    // close the dialog.
                    if(isNetworkConnected){
                        ToastUtils.showShort(message);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        }else{
            FDBusinessRequest.updataPetDeviceBind(ChoosePetActivity.this, deviceId, "100", true, true, petInfoModel.getPetId(), new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    dismissLoadingCustomDialog();
                    // Same success handling as the add branch: the listener for "choosePet"
                    // receives false and this screen closes.
                    EventBus.getDefault().post(false,"choosePet");
                    finish();
                }

                @Override
                public void onGetError(String error_code, String message) {
                    dismissLoadingCustomDialog();
                    if(isNetworkConnected){
                        ToastUtils.showShort(message);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        }
    }



    /**
     * Renders each pet row from the shared dataList; setViewDetails runs for every row shown,
     * including recycled views.
     */
    private class CPptrListAdapter extends FDBaseListAdapter<PetInfoModel> implements PinnedSectionListView.PinnedSectionListAdapter {

        public CPptrListAdapter(Context context, int resLayoutId, List<PetInfoModel> listObj) {
            super(context, resLayoutId, listObj);
        }

        @Override
        protected void setViewDetails(ViewHolder holder, PetInfoModel data, int position) {
            //头像
            CircleImageView photoCiv = (CircleImageView) holder.getViewById(R.id.civ_photo);
            ImageLoader.getInstance().displayImage(data.getSmallHeadPortraitName(), photoCiv, DisplayImageOptionsUtils.getDefaultImageOptions());
            //宠物名字
            TextView petNameTv = (TextView) holder.getViewById(R.id.tv_pet_name);
            petNameTv.setText(data.getName());
            //性别
            ImageView petSexIv = (ImageView) holder.getViewById(R.id.iv_pet_sex);
            // Sex "1" shows the boy icon; any other value, including null, shows the girl icon.
            petSexIv.setImageResource(TextUtils.equals("1",data.getSex())?R.drawable.icon_sex_boy:R.drawable.icon_sex_girl);
            //品种
            TextView petStyleTv = (TextView) holder.getViewById(R.id.tv_pet_style);
            petStyleTv.setText(data.getPetBreetName());
            //选中标记
            ImageView chooseIv = (ImageView) holder.getViewById(R.id.iv_pet_choose);
            // Re-applies the mark on each redraw because row views are recycled; the mark is shown
            // only after a tap has set curChooseImg.
            boolean chosen = curChooseImg != null && position == curChoosePosition;
            chooseIv.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
            if(chosen){
                // Points curChooseImg at the view now showing the chosen pet, so the next tap
                // hides the right image even after recycling.
                curChooseImg = chooseIv;
            }
            //陪伴时光
            TextView togetherTimeTv = (TextView) holder.getViewById(R.id.tv_time);
            // Without a home time a fixed text is shown instead of a day count.
            if(TextUtils.isEmpty(data.getHomeTime())){
                togetherTimeTv.setText("陪伴了好久");
            }else{
                // Reformats the home time as yyyy-MM-dd and counts days to today, e.g. 2 for a
                // date two days before the current date.
                togetherTimeTv.setText("陪伴了" + DateUtil.getIntervalDays(DateUtil.stringDateFormatToString(data.getHomeTime(),"yyyy-MM-dd"),DateUtil.getCurrentDate()) + "天");
            }

        }

        /**
         * Returns false for every view type, so no row is pinned as a section header.
         */
        @Override
        public boolean isItemViewTypePinned(int i) {
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

    }

}
