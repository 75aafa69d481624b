/*
 * Shows the bloodlines fetched from the server as a vertical list of rows, marks the one whose id
 * came in the launch bundle, and reports a tapped bloodline back over EventBus. onCreate reads the
 * current id, sets up the toolbar and starts the request. The success callback stores the parsed
 * entries in petBloodlineList and calls refreshUi, which inflates one row per entry and then wires
 * each row by its index. Tapping a row posts that entry under the tag "chooseBloodline" and closes
 * the screen.
 */
package com.jalrivex.user.petfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityChooseBloodlineBinding;
import com.jalrivex.user.petfile.bean.PetBloodlines;
import com.jalrivex.user.petfile.jsonparser.PetBloodlineParser;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseBloodlineActivity extends FDBaseActivity {
	private ActivityChooseBloodlineBinding binding;
	private int selectBloodlineId;
	private List<PetBloodlines.PetBloodline> petBloodlineList = new ArrayList<>();
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this , R.layout.activity_choose_bloodline);
		// CreatePetFileActivity passes 0 until a bloodline has been chosen, so in that case no row
		// is marked unless some bloodline has id 0.
		selectBloodlineId = getBundleExtra().getInt("bloodlineId");
		setToolbar();
		getBloodlineData();
	}
	private void getBloodlineData() {
		showLoadingCustomDialog();
		FDBusinessRequest.getBloodline(new FDDataCallBack() {
			@Override public void onGetData(String data) {
				dismissLoadingCustomDialog();
				// A null or empty parse result leaves the list empty and builds no rows; the
				// loading dialog is closed either way.
				if (data != null) {
					List<PetBloodlines.PetBloodline> bloodLine = PetBloodlineParser.parsePetBloodlines(data);
					if (bloodLine != null && bloodLine.size() > 0) {
						petBloodlineList.addAll(bloodLine);
						refreshUi();
					}
				}
			}

			@Override public void onGetError(String code , String msg) {
				dismissLoadingCustomDialog();
				if (isNetworkConnected)
					ToastUtils.showShort(msg);
			}

			@Override public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}
	private void refreshUi() {
		for (PetBloodlines.PetBloodline petBloodline : petBloodlineList) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pet_bloodline , null);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , DensityUtil.dp2px(mContext , 50));
			itemView.setLayoutParams(lp);
			TextView tvBloodline = itemView.findViewById(R.id.tv_name);
			tvBloodline.setText(petBloodline.getBloodlineName());
			binding.linearLayout.addView(itemView);
		}
		// Child i is paired with petBloodlineList entry i, which holds because the rows were added
		// above in list order; any other child already in the container would shift this pairing.
		int childCount = binding.linearLayout.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View viewGroup = binding.linearLayout.getChildAt(i);
			ImageView imageView = viewGroup.findViewById(R.id.iv_select);
			if (selectBloodlineId == petBloodlineList.get(i).getBloodlineId())
				imageView.setVisibility(View.VISIBLE);
			// A copy of i is needed because the lambda can only capture an effectively final
			// local.
			int finalI = i;
			viewGroup.setOnClickListener(v -> {
				EventBus.getDefault().post(petBloodlineList.get(finalI),"chooseBloodline");
				finish();
			});
		}
	}
	private void setToolbar() {
		binding.toolbar.backImg.setOnClickListener(v -> finish());
		binding.toolbar.title.setText("选择血统");
	}
}
