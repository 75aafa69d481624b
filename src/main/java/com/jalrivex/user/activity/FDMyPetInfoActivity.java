/*
 * Fills a ListView with a list of pet info models through MyPetInfoListViewAdapter once the layout
 * is set in onCreate.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.MyPetInfoListViewAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MyPetInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的宠物列表
 * 
 */
public class FDMyPetInfoActivity extends FDBaseActivity {
	private List<MyPetInfoModel> mDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mypetinfo);

		initViews();
	}

	private ListView myPetInfoList;

	private void initViews() {
		mDatas = new ArrayList<MyPetInfoModel>();
		// Builds exactly five models, all from the same literal strings and a true flag, so the
		// list always shows five identical rows.
		for (int i = 0; i < 5; i++) {
			MyPetInfoModel model = new MyPetInfoModel("das", "das", "das",
					"das", "das", "das", "das", "das", "das", "das", true);
			mDatas.add(model);
		}

		myPetInfoList = (ListView) findViewById(R.id.mypetinfolist);
		MyPetInfoListViewAdapter adapter = new MyPetInfoListViewAdapter(
				FDMyPetInfoActivity.this.mContext, mDatas);
		// The adapter gets the same list object that mDatas holds.
		myPetInfoList.setAdapter(adapter);
	}

}
