/*
 * Two-column area picker shown as a full-width drop-down. The left list starts with a locally
 * built entry whose sub-items come from nearBys, followed by areas appended when getAreaData
 * returns, and the right list shows the business areas of the highlighted left entry. Tapping a
 * left row swaps the right list's contents; tapping a right row reports that business area to
 * dataListener and dismisses. Three indices hold the selection: selectPL for the highlighted left
 * row, selectPR for the last picked right row, and selectPLPre for the left row that pick was made
 * under.
 */
package com.jalrivex.user.widget.Popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.databinding.ItemSelectLocation2Binding;
import com.jalrivex.user.databinding.ItemSelectLocationBinding;
import com.jalrivex.user.databinding.PopupSelectLocationBinding;
import com.jalrivex.user.model.entity.AreaDataListEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationPopup extends PopupWindow {
    private Context context;
    PopupSelectLocationBinding binding;
    DataListener dataListener;
    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }
    public SelectLocationPopup(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    SimpleItemAdapter left, right;
    List<AreaDataListEntity.AreaDataEntity> leftEntities = new ArrayList<>();
    List<AreaDataListEntity.AreaDataEntity.BusinessAreasEntity> rightEntities = new ArrayList<>();
    /**
     * selectPLPre and selectPL both start at 0 while selectPR starts at -1, so on first show the
     * first left row is highlighted and no right row is.
     */
    int selectPL;
    int selectPLPre;
    int selectPR = -1;

    public final static String[] nearBys = new String[]{ "附近", "1km", "3km", "5km", "10km", "10km以上"};
    private void initalize() {
        // The local entry and each of its sub-items use id -1, so a receiver can tell these
        // choices apart only by name.
        AreaDataListEntity.AreaDataEntity item = new AreaDataListEntity.AreaDataEntity();
        item.setId(-1);
        item.setName("附近");
        List<AreaDataListEntity.AreaDataEntity.BusinessAreasEntity> ades = new ArrayList();

        for (int i = 0; i < nearBys.length; i++) {
            AreaDataListEntity.AreaDataEntity.BusinessAreasEntity subItem = new AreaDataListEntity.AreaDataEntity.BusinessAreasEntity();
            subItem.setName(nearBys[i]);
            subItem.setId(-1);
            ades.add(subItem);
        }

        item.setBusinessAreas(ades);
        leftEntities.add(item);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_location, null);
        binding = DataBindingUtil.bind(view);
        binding.vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        initWindow();


        // Server areas are appended after the local entry, so index 0 stays the local one. The
        // callback dereferences left, which is assigned further down in this method, so it relies
        // on arriving after initalize has finished. On error the left list keeps only the local
        // entry.
        FDOfflineRequest.getAreaData(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                AreaDataListEntity entity = JSON.parseObject(result, AreaDataListEntity.class);
                leftEntities.addAll(entity.data.getAreaDataList());
                left.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errorMsg, String errorCode) {

            }

            @Override
            public void onDismissDialog() {

            }
        });


        left = new SimpleItemAdapter<AreaDataListEntity.AreaDataEntity>(R.layout.item_select_location, leftEntities) {
            @Override
            protected void convert(ModelViewHolder holder, AreaDataListEntity.AreaDataEntity item) {
                super.convert(holder, item);
                ItemSelectLocationBinding binding = (ItemSelectLocationBinding) holder.getBinding();
                binding.setIsSelect(holder.getLayoutPosition() == selectPL);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rv1.setLayoutManager(linearLayoutManager);
        binding.rv1.setAdapter(left);
        left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // temp keeps the old index so that only the previously and newly highlighted rows
                // are rebound. rightEntities is the same list the right adapter was built with, so
                // it is cleared and refilled in place rather than replaced.
                int temp = selectPL;
                selectPL = position;


                rightEntities.clear();
                rightEntities.addAll(leftEntities.get(selectPL).getBusinessAreas());

                left.notifyItemChanged(temp);
                left.notifyItemChanged(position);

                right.notifyDataSetChanged();
            }
        });
        //默认
        rightEntities.addAll(item.getBusinessAreas());
        // The right list starts with the local entry's sub-items, matching selectPL's initial 0.
        right = new SimpleItemAdapter<AreaDataListEntity.AreaDataEntity.BusinessAreasEntity>(R.layout.item_select_location2, rightEntities) {
            @Override
            protected void convert(ModelViewHolder holder, AreaDataListEntity.AreaDataEntity.BusinessAreasEntity item) {
                super.convert(holder, item);
                ItemSelectLocation2Binding binding = (ItemSelectLocation2Binding) holder.getBinding();
                // A right row shows as picked only under the left row it was picked in. For
                // example, picking right row 2 under left row 0 sets selectPR=2 and selectPLPre=0.
                // Switching to left row 3 shows no pick, and going back to left row 0 highlights
                // row 2 again.
                if (selectPLPre == selectPL)
                    binding.setIsSelect(holder.getLayoutPosition() == selectPR);
                else
                    binding.setIsSelect(false);

            }
        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        binding.rv2.setLayoutManager(linearLayoutManager2);
        binding.rv2.setAdapter(right);
        right.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener receives the BusinessAreasEntity with null as the second argument,
                // before the indices are updated and the popup is dismissed.
                if (dataListener != null)
                    dataListener.getData(rightEntities.get(position), null);
                selectPR = position;
                selectPLPre = selectPL;
                right.notifyDataSetChanged();
                dismiss();
            }
        });


    }

    private void initWindow() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
    }

    public void showAtBottom(View anchor) {
        // The window is full width, so there is no horizontal offset; it drops 2dp below the
        // anchor.
        int xPos = 0;
        int yPos = DensityUtil.dp2px(context, 2);
        showAsDropDown(anchor, xPos, yPos);
    }

}
