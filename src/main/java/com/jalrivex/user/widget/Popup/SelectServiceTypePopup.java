/*
 * Full-width drop-down listing service categories, with a local entry of id -1 first and
 * DataUtil.getServerItemList() after it. selectPL is the highlighted row; it is derived from
 * serverItemId once during construction and again on each setServerItemId call. Tapping a row
 * moves the highlight, dismisses the popup and passes that ServerItemEntity, with null, to
 * dataListener.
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

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.databinding.ItemSelectServiceTypeBinding;
import com.jalrivex.user.databinding.PopupSelectServiceTypeBinding;
import com.jalrivex.user.model.entity.ServerItemEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceTypePopup extends PopupWindow {
    private Context context;
    PopupSelectServiceTypeBinding binding;
    DataListener dataListener;
    /**
     * Read inside initalize, which runs from the constructor while this field is still 0;
     * a later setServerItemId updates the selection.
     */
    int serverItemId;

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public SelectServiceTypePopup(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    SimpleItemAdapter left;
    List<ServerItemEntity> leftEntities = new ArrayList<>();

    int selectPL;

    public void setServerItemId(int serverItemId) {
        this.serverItemId = serverItemId;
        // The scan never breaks, so with duplicate ids the last match wins, and an id with no
        // match leaves selectPL unchanged. left already exists because the constructor built it.
        for (int i = 0; i < leftEntities.size(); i++) {
            if (serverItemId == leftEntities.get(i).getServerItemId())
                selectPL = i;
        }
        left.notifyDataSetChanged();
    }


    private void initalize() {
        ServerItemEntity item = new ServerItemEntity();
        item.setServerName("全部分类");
        item.setServerItemId(-1);
        leftEntities.add(item);
        // The local entry stays at index 0 because the fetched items are appended after it.
        leftEntities.addAll(DataUtil.getServerItemList());
        //selectPL
        for (int i = 0; i < leftEntities.size(); i++) {
            item = leftEntities.get(i);
            if (serverItemId == item.getServerItemId())
                selectPL = i;

        }

        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_service_type, null);
        binding = DataBindingUtil.bind(view);
        binding.vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        initWindow();


        left = new SimpleItemAdapter<ServerItemEntity>(R.layout.item_select_service_type, leftEntities) {
            @Override
            protected void convert(ModelViewHolder holder, ServerItemEntity item) {
                super.convert(holder, item);
                ItemSelectServiceTypeBinding binding = (ItemSelectServiceTypeBinding) holder.getBinding();
                binding.setIsSelect(holder.getLayoutPosition() == selectPL);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rv1.setLayoutManager(linearLayoutManager);
        binding.rv1.setAdapter(left);
        left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is redrawn so the old highlight clears, and the popup is
                // dismissed before the listener runs.
                selectPL = position;
                adapter.notifyDataSetChanged();
                dismiss();
                if (dataListener != null)
                    dataListener.getData(leftEntities.get(position), null);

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

    /**
     * Shown flush with the anchor's left edge, 2dp below it.
     */
    public void showAtBottom(View anchor) {
        int xPos = 0;
        int yPos = DensityUtil.dp2px(context, 2);
        showAsDropDown(anchor, xPos, yPos);
    }

}
