/*
 * Lets the user search for a person and either shows a "user not found" row or opens the invite
 * screen for the person found. The family group entity comes in as a serializable extra under
 * "FT_OBJECT": openSefActivity writes it and onCreate reads it, then it is passed on unchanged to
 * FamilyTeamMemberInviteActivity. A TextWatcher shows the result row and the clear button only
 * while the field has text, and copies the text into the bound input field. The Enter key and a
 * tap on the search row both lead to doSearch, which is the only place the network request is
 * sent.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAddFamilyTeamSearchBinding;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.SearchEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class SearchAddFTMemberActivity extends FDBaseActivity {
    ActivityAddFamilyTeamSearchBinding mBinding;
    /**
     * Bound to the layout and updated on every text change, so it tracks the current field text.
     */
    public ObservableField<String> input = new ObservableField<>();
    /**
     * Holds the message shown when a search finds no user; only doSearch's miss branch sets it.
     */
    public ObservableField<String> error = new ObservableField<>();
    /**
     * Group passed in by openSefActivity; this screen only forwards it to the invite screen when a
     * search succeeds.
     */
    FTEntity.FamilyGroupListEntity entity;
    /**
     * 打开
     */
    public static void openSefActivity(Context context, FTEntity.FamilyGroupListEntity entity) {
        // The key must match the one onCreate reads, or the screen receives a null group.
        Bundle bundle = new Bundle();
        bundle.putSerializable("FT_OBJECT",entity);
        ((FDBaseActivity) context).openActivity(SearchAddFTMemberActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the screen was started without the "FT_OBJECT" extra.
        entity = (FTEntity.FamilyGroupListEntity) getIntent().getSerializableExtra("FT_OBJECT");
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_family_team_search);
        // Binding the activity as modeView gives the layout access to input and error.
        mBinding.setModeView(this);

        mBinding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the "no user" row from an earlier miss, so an old result does not
                // stay visible while typing.
                mBinding.tvSearchNoUser.setVisibility(View.GONE);
                // Empty text hides both the result row and the clear button; for example, deleting
                // the last character of "a" leaves length 0 and takes this branch.
                if(s.length()==0) {
                    mBinding.llSearchContent.setVisibility(View.GONE);
                    mBinding.etSearchInputDel.setVisibility(View.GONE);
                }else {
                    mBinding.llSearchContent.setVisibility(View.VISIBLE);
                    mBinding.etSearchInputDel.setVisibility(View.VISIBLE);
                }
                input.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                // Reacting only to ACTION_UP means one Enter press
                // starts one search, not one on down and one on up. Returning false still lets the
                // EditText handle the key.
                if(i== KeyEvent.KEYCODE_ENTER&&event.getAction() == KeyEvent.ACTION_UP) {
                    hideInputKeyBoard();
                    doSearch();
                }
                return false;
            }
        });

        mBinding.llSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });
        mBinding.etSearchInputDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Clearing the text fires onTextChanged with length 0, whose empty branch also
                    // hides the result row.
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
    }

    /**
     * Reads the search term straight from the EditText, not from input, and sends it to
     * FDNewRequest.groupUserSearch; a fast repeat call returns before the loading dialog is shown.
     */
    private void doSearch(){
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        showLoadingCustomDialog();
        FDNewRequest.groupUserSearch(mBinding.etSearchInput.getText().toString(), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                // Closed first, so the dialog is gone whether or not a user was found.
                dismissLoadingCustomDialog();
                SearchEntity entity = JSON.parseObject(response, SearchEntity.class);
                // A failed parse, missing user info, or a userId of 0 all count as "no such user".
                if(entity==null||entity.data.getSearchUserInfo()==null||entity.data.getSearchUserInfo().getUserId()==0){
                    error.set("该用户不存在");
                    mBinding.tvSearchNoUser.setVisibility(View.VISIBLE);
                    mBinding.llSearchContent.setVisibility(View.GONE);
                }else {
                    // The qualified this.entity is needed because the local SearchEntity named
                    // entity hides the group field.
                    FamilyTeamMemberInviteActivity.openSefActivity(SearchAddFTMemberActivity.this,entity.data.getSearchUserInfo(),SearchAddFTMemberActivity.this.entity);
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errorCode, String errorContent) {
                // Errors only close the dialog; no message is shown here.
                dismissLoadingCustomDialog();
            }
        });
    }
}
