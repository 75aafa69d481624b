/*
 * Loads the pet-owner messages once in onCreate into a list shown by PetOwnerMsgAdapter, and posts
 * them all back when Save is tapped. savePetOwnerMsg copies each message into a PetOwnerMsgParam
 * of content, petId and messageId. It serializes that list to a JSON array with fastjson and
 * raw-posts it to Constant.pet_owner_msg. Content is read from the list's objects at save time. A
 * successful save toasts and closes the screen.
 */
package com.jalrivex.user.petfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityPetSignatureBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.petfile.adapter.PetOwnerMsgAdapter;
import com.jalrivex.user.petfile.bean.PetOwnerMsgParam;
import com.jalrivex.user.petfile.bean.PetOwnerMsgs;
import com.jalrivex.user.petfile.jsonparser.PetOwnerMsgParser;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PetSignatureActivity extends FDBaseActivity{
    private ActivityPetSignatureBinding binding;
    private PetOwnerMsgAdapter adapter;
    /**
     * Given to the adapter at construction and filled in place by the load; savePetOwnerMsg
     * iterates it.
     */
    private List<PetOwnerMsgs.PetOwnerMsg> petOwnerMsgList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pet_signature);
        setToolbar();
        setRecyclerView();
        getPetOwnerMsgData();
    }

    private void setRecyclerView(){
        adapter = new PetOwnerMsgAdapter(petOwnerMsgList);
        adapter.isFirstOnly(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }


    private void setToolbar(){
        // A "取消" text replaces the back arrow and just finishes, so nothing is saved on that path.
        binding.toolbar.backImg.setVisibility(View.GONE);
        binding.toolbar.backText.setVisibility(View.VISIBLE);
        binding.toolbar.backText.setText("取消");
        binding.toolbar.backText.setOnClickListener(view -> finish());
        binding.toolbar.title.setText("设置宠主留言");
        binding.toolbar.tvRightOption.setText("保存");
        binding.toolbar.tvRightOption.setOnClickListener(view -> savePetOwnerMsg());
    }

    private void savePetOwnerMsg(){
        showLoadingCustomDialog();
        // One parameter per message, in list order; with no messages, fastjson posts the empty
        // array "[]".
        List<PetOwnerMsgParam> petOwnerMsgLis = new ArrayList<>();
        for (PetOwnerMsgs.PetOwnerMsg petOwnerMsg : petOwnerMsgList) {
            PetOwnerMsgParam param = new PetOwnerMsgParam(petOwnerMsg.getContent(),
                    petOwnerMsg.getPetId(), petOwnerMsg.getMessageId());
            petOwnerMsgLis.add(param);
        }
        FDHttpUtil.rawPost(mContext, JSON.toJSONString(petOwnerMsgLis), Constant.pet_owner_msg,
                new FDDataCallBack() {
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext,"保存成功");
                // The screen closes only after success; on error it stays open so the user can
                // save again.
                finish();
            }

            @Override
            public void onGetError(String errcode, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }

    private void getPetOwnerMsgData(){
        FDBusinessRequest.getPetOwnerMsg(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String result) {
                if (result!=null) {
                    List<PetOwnerMsgs.PetOwnerMsg> messageList = PetOwnerMsgParser.parsePetOwnerMsg(result);
                    // Rows are added and the adapter notified only when parsing gives a non-empty
                    // list; otherwise the list stays empty.
                    if (messageList!=null && messageList.size()>0){
                        petOwnerMsgList.addAll(messageList);
                        adapter.notifyDataSetChanged();
                    }
                }

                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onGetError(String errcode, String message) {
                // An error leaves the list empty, and the server message is toasted only when the
                // network is connected.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }
}
