/*
 * Lets the user pick a pet breed from breed groups loaded from the server, with one tab per group
 * and a three-column grid of the breeds in the selected tab. The adapter is built over
 * petBreedList, and the tab listener refills that same list on every tab change, so the grid shows
 * the current tab's breeds. Tapping a grid cell posts that breed under the tag "petBreed", which
 * CreatePetFileActivity.setBreedId receives, and closes the screen.
 */
package com.jalrivex.user.petfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityChooseBreedBinding;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.petfile.adapter.PetBreedAdapter;
import com.jalrivex.user.petfile.bean.PetBreeds;
import com.jalrivex.user.petfile.jsonparser.PetBreedParser;
import com.jalrivex.user.petfile.view.EnhanceTabLayout;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseBreedActivity extends FDBaseActivity {
	private PetBreedAdapter adapter;
	private ActivityChooseBreedBinding binding;
	private List<PetBreeds.PetBreed.PetBreedsBean> petBreedList = new ArrayList<>();
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this , R.layout.activity_choose_breed);
		setToolbar();
		setRecyclerView();
		getBreedData();
	}
	private void setRecyclerView() {
		adapter = new PetBreedAdapter(petBreedList);
		adapter.openLoadAnimation(1);
		adapter.isFirstOnly(true);
		// position indexes petBreedList, which holds only the current tab's breeds, so the posted
		// item is the one shown in the tapped cell.
		adapter.setOnItemClickListener((BaseQuickAdapter adapter , View view , int position) -> {
			PetBreeds.PetBreed.PetBreedsBean petBreedsBean = petBreedList.get(position);
			EventBus.getDefault().post(petBreedsBean,"petBreed");
			finish();
		});
		binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext , 3));
		binding.recyclerView.setAdapter(adapter);
	}
	private void getBreedData() {
		showLoadingCustomDialog();
		FDBusinessRequest.getBreeds(new FDDataCallBack() {
			@Override public void onGetData(String data) {
				dismissLoadingCustomDialog();
				// On a null or empty result no tabs are added and the grid stays empty; errors
				// only close the dialog and show no message.
				if (data != null) {
					List<PetBreeds.PetBreed> bloodLine = PetBreedParser.getPetCategories(data);
					if (bloodLine != null && bloodLine.size() > 0) {
						refreshUi(bloodLine);
					}
				}
			}

			@Override public void onGetError(String code , String msg) {
				dismissLoadingCustomDialog();
			}

			@Override public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}
	private void refreshUi(final List<PetBreeds.PetBreed> petBreeds) {
		EnhanceTabLayout enhance = binding.tabLayout;
		for (PetBreeds.PetBreed petBreed : petBreeds) {
			enhance.addTab(petBreed.getBreedName());
		}
		// TabLayout reports the old tab as unselected before the new one as selected, so the
		// shared list is cleared first and then filled with just the new group's breeds.
		enhance.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				List<PetBreeds.PetBreed.PetBreedsBean> petCategories = petBreeds.get(position).getPetBreeds();
				if (petCategories != null && petCategories.size() > 0) {
					petBreedList.addAll(petCategories);
					adapter.notifyItemInserted(petBreedList.size());
				}
			}

			// Without this clear, breeds from every visited group would pile up in the grid.
			@Override public void onTabUnselected(TabLayout.Tab tab) {
				petBreedList.clear();
				adapter.notifyDataSetChanged();
			}

			@Override public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		// Selecting tab 1 and then tab 0 makes onTabSelected run for tab 0 even if that tab
		// already counts as selected. With a single group, the grid is filled here if that tab already counts as selected.
		if (enhance.getTabLayout().getTabCount() > 1) {
			// Example with three groups: group 1's breeds fill the list here, are cleared when tab
			// 0 is selected below, and group 0's breeds replace them.
			enhance.getTabLayout().getTabAt(1).select();
		} else if (enhance.getTabLayout().getTabAt(0).isSelected() && petBreeds.get(0).getPetBreeds() != null) {
			petBreedList.addAll(petBreeds.get(0).getPetBreeds());
			adapter.notifyDataSetChanged();
		}
		enhance.getTabLayout().getTabAt(0).select();
	}

	private void setToolbar() {
		binding.toolbar.backImg.setOnClickListener(v -> finish());
		binding.toolbar.title.setText("选择宠物品种");
	}
}
