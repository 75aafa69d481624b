/*
 * Lists the user's pet files in a RecyclerView, opening a file's detail on a row tap or the create
 * screen from the toolbar icon. The adapter is built over petFileList, and the fetch clears and
 * refills that same list in place, then calls notifyDataSetChanged. The list is refetched in every
 * onResume, so coming back from creating, editing or deleting shows the server's current list.
 */
package com.jalrivex.user.petfile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityPetFilesBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.petfile.adapter.PetFileAdapter;
import com.jalrivex.user.petfile.bean.PetFiles;
import com.jalrivex.user.petfile.jsonparser.PetFilesParser;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class PetFilesActivity extends FDBaseActivity {

    private ActivityPetFilesBinding binding;
    private PetFileAdapter adapter;
    /**
     * Handed to the adapter at construction and never reassigned; only the fetch changes it, by
     * clearing and refilling.
     */
    private List<PetFiles.PetFile> petFileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pet_files);
        setToolBar();
        setRecyclerView();
    }


    private void getPetFilesData() {
        FDBusinessRequest.getPetFiles(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String result) {
                if (result != null) {
                    List<PetFiles.PetFile> petFileInfoList = PetFilesParser.parsePetFiles(result);

                    // Cleared even when parsing gives null or an empty list, so an empty response
                    // empties the shown list.
                    petFileList.clear();
                    if (petFileInfoList != null && petFileInfoList.size() > 0) {
                        petFileList.addAll(petFileInfoList);

                    }
                    adapter.notifyDataSetChanged();
                }
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {

            }

            @Override
            public void onGetError(String errcode, String message) {
                // On error the current list is kept and the server message is toasted only when
                // the network is connected.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }



    private void setRecyclerView() {
        adapter = new PetFileAdapter(petFileList);
        // The row-click position indexes petFileList, the same list given to the adapter.
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, PetFileDetailActivity.class);
            if (petFileList.size() > 0) {
                PetFiles.PetFile petFile = petFileList.get(position);
                // Only a non-null entry opens PetFileDetailActivity, passing its id as "petId",
                // the extra that screen reads.
                if (petFile != null) {
                   intent.putExtra("petId", petFile.getPetId());
                   openActivity(intent);
                }
            }
        });

        binding.rvPetCard.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPetCard.setAdapter(adapter);
    }


    private void setToolBar() {
        //退出
        binding.toolbar.backImg.setOnClickListener(view -> finish());
        //标题
        binding.toolbar.title.setText("我的宠物档案");
        //右侧标题修改
        ImageView addFile = binding.toolbar.ivRightOption;
        addFile.setVisibility(View.VISIBLE);
        addFile.setImageResource(R.drawable.icon_add_white);
        addFile.setOnClickListener(view -> {
            // No result is awaited here; onResume reloads the list on return.
            openActivity(CreatePetFileActivity.class);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        getPetFilesData();
    }
}
