/*
 * Lets the user choose and order which pets are placed on the index, in a three-column grid with
 * drag support. init fetches the pet list and splits it into items and otherItems. items holds the
 * placed pets (type 0), then empty unlocked slots (type 1) up to soltNum, then locked slots (type
 * 2) to make at least three. otherItems holds the remaining pets, padded with placeholders to
 * twelve. Clicking the slot at index soltNum opens a paid unlock dialog, and a successful unlock
 * turns that slot into an empty one. onBack joins the placed pet ids, sends them to the server if
 * they differ from mPetIds, refreshes cached timestamps, posts an update event and closes. An
 * "isrefresh" event runs init again.
 */
package com.jalrivex.user.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.PlacePetAdapter;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.parse.MePetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.view.ItemDragHelperCallback;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.UnlockPetSpaceDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDPetPlaceManagementActivity extends FDBaseActivity {

    /**
     * items and otherItems are the two grid sections. They are passed to the adapter as list
     * objects, and getPetIds reads items.
     */
    final List<MePetModel> items = new ArrayList<>();
    final List<MePetModel> otherItems = new ArrayList<>();
    private LinearLayout topBarBg;
    private RelativeLayout back, rlAdd;
    private TextView title;
    private RecyclerView mRecyclerView;
    /**
     * Comma-joined ids from the last load or the last submit. onBack compares the current ids
     * against it.
     */
    private String mPetIds = "";
    private String mOldPetIds = "";
    private ImageView ivAdd;
    /**
     * Counts placed pets while loading. After a paid unlock it moves up by one.
     */
    private int unLockItem = 0;
    /**
     * The number of unlocked slots, taken from the launch bundle and raised by one on each paid
     * unlock. It is also the items index of the next slot to unlock.
     */
    private int soltNum = 1;
    private ImageView backImg;
    /**
     * The total pet count from the last response. Ten or more blocks adding another pet.
     */
    private int petNum = 0;
    /**
     * Kept so that a later run of init can detach the old helper before attaching a new one.
     */
    private ItemTouchHelper mItemTouchHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_place_management);
        topBarBg = (LinearLayout) findViewById(R.id.top_bar_bg);
        back = (RelativeLayout) findViewById(R.id.back);
        backImg = (ImageView) findViewById(R.id.back_img);
        rlAdd = (RelativeLayout) findViewById(R.id.right_potion);
        rlAdd.setVisibility(View.GONE);
        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new pet can only be added while fewer than 10 exist.
                if (petNum >= 10) {
                    ToastUtils.showShort(getString(R.string.tips_max_pets));
                } else {
                    Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
                    startActivity(intent);
                }
            }
        });
        ivAdd = (ImageView) findViewById(R.id.iv_right_option);
        ivAdd.setImageResource(R.drawable.icon_petlist_add);
        ivAdd.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.title);
        mRecyclerView = (RecyclerView) findViewById(R.id.pet_place_recyclerView);
        // Expects a "bundle" extra. If "petSlotCnt" is absent, Bundle.getInt gives 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        soltNum = bundle.getInt("petSlotCnt");
        title.setText("放置管理");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        init();
    }

    private void init() {
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }

            @Override
            public void onGetData(String resultStr) {

                // Both lists and the counter are reset because init runs again on every refresh
                // event.
                items.clear();
                otherItems.clear();
                unLockItem = 0;
                dismissLoadingCustomDialog();
                final ArrayList<MePetModel> mePetModels = MePetInfoParse.parseMePetModel(mContext, resultStr);
                // petNum counts all pets before the placed ones are removed from mePetModels.
                petNum = mePetModels.size();
                if (mePetModels != null) {
                    int soltcount = 0;
                    // Placed pets move to items in response order. A removal shifts later entries
                    // down, so i-- checks the same index again: for [A*, B*, C], A moves, i
                    // returns to 0, B now sits at 0 and moves, and C stays.
                    for (int i = 0; i < mePetModels.size(); i++) {
                        if (mePetModels.get(i).isInIndex()) {
                            mePetModels.get(i).setType(0);
                            MePetModel mePetModel = mePetModels.get(i);
                            items.add(mePetModel);
                            mePetModels.remove(i);
                            unLockItem++;
                            i--;
                            soltcount++;
                        }
                    }
                    // With no placed pets, one empty slot is still shown.
                    if (items.size() == 0) {
                        MePetModel mePetModel = new MePetModel();
                        mePetModel.setType(1);
                        items.add(mePetModel);
                        soltcount++;
                    }
                    // Adds empty slots until items reaches soltNum. For example, 1 placed pet with
                    // soltNum 2 gives [pet, empty].
                    if (items.size() < soltNum) {
                        for (int i = items.size(); i < soltNum; i++) {
                            MePetModel mePetModel = new MePetModel();
                            mePetModel.setType(1);
                            items.add(mePetModel);
                        }
                    }

                    // Adds locked slots until there are three entries: [pet, empty] gets one
                    // locked slot. If items already has three or more entries, nothing is added.
                    for (int i = items.size(); i < 3; i++) {
                        MePetModel mePetModel = new MePetModel();
                        mePetModel.setType(2);
                        items.add(mePetModel);
                    }
                    // Both snapshots come from the freshly built items.
                    mPetIds = getPetIds();
                    mOldPetIds = getPetIds();
                    // Read right after otherItems was cleared, so the value is 0 here. It is
                    // passed to the adapter.
                    int countOtherItem = otherItems.size();
                    otherItems.addAll(mePetModels);
                    int oldSize = otherItems.size();
                    // Placeholders fill otherItems up to 12 entries. Only the first one gets the
                    // "this need add" name, because oldSize equals the size only before the first
                    // add. With 4 remaining pets, placeholders fill 4 to 11 and only index 4 is
                    // marked. With 12 or more pets, no placeholders are added.
                    for (int i = oldSize; i < 12; i++) {
                        MePetModel mePetModel = new MePetModel();
                        mePetModel.setUserId("nullPet");
                        if (oldSize == otherItems.size()) {
                            mePetModel.setSmallHeadPortraitName("this need add");
                        }
                        otherItems.add(mePetModel);
                    }
                    final GridLayoutManager manager = new GridLayoutManager(FDPetPlaceManagementActivity.this, 3);

                    mRecyclerView.setLayoutManager(manager);
                    ItemDragHelperCallback callback = new ItemDragHelperCallback();
                    final ItemTouchHelper helper = new ItemTouchHelper(callback);
                    // Detaching the previous helper keeps a rerun of init from leaving two helpers
                    // on the same view.
                    if (mItemTouchHelper != null) {
                        mItemTouchHelper.attachToRecyclerView(null);
                    }
                    mItemTouchHelper = helper;
                    helper.attachToRecyclerView(mRecyclerView);

                    // The adapter gets the helper, both lists and the count of other items.
                    final PlacePetAdapter adapter = new PlacePetAdapter(FDPetPlaceManagementActivity.this, helper, items, otherItems, countOtherItem);
                    mRecyclerView.setAdapter(adapter);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int viewType = adapter.getItemViewType(position);
                            // View types 1 and 3 take one of the three columns, and every other
                            // type spans the full row.
                            return (viewType == 1 || viewType == 3) ? 1 : 3;
                        }
                    });

                    adapter.setOnMyChannelItemClickListener(new PlacePetAdapter.OnMyChannelItemClickListener() {


                        @Override
                        public void onMyItemClick(View view, int position) {
                            // A position past soltNum only shows a toast. Only the position equal
                            // to soltNum opens the unlock dialog.
                            if (position > soltNum) {
                                Toast.makeText(mContext, "请先解锁第二个槽位", Toast.LENGTH_SHORT).show();
                            }
                            if (position == soltNum) {
                                // The dialog is shown at once, and the price is filled in when
                                // getUserUnlockAndUpgrade answers.
                                final UnlockPetSpaceDialog dialog = new UnlockPetSpaceDialog(mContext);
                                dialog.setListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLoadingCustomDialog();
                                        FDBusinessRequest.openSolt(new FDDataCallBack() {
                                            @Override
                                            public void onGetData(String resultStr) {
                                                // Turns the entry at soltNum into an empty slot.
                                                // Raising soltNum moves the unlock position one step
                                                // along.
                                                items.get(soltNum).setType(1);
                                                unLockItem++;
                                                soltNum++;
                                                adapter.notifyDataSetChanged();
                                                dismissLoadingCustomDialog();
                                            }

                                            @Override
                                            public void onGetError(String error_code, String message) {
                                                dismissLoadingCustomDialog();
                                                // The server message is shown only while the network
                                                // is connected.
                                                if (isNetworkConnected) {
                                                    ToastUtils.showShort(message);
                                                }
                                            }

                                            @Override
                                            public void onDismissDialog() {
                                                dismissLoadingCustomDialog();
                                            }
                                        });

                                    }
                                });
                                dialog.show();
                                FDBusinessRequest.getUserUnlockAndUpgrade(new FDDataCallBack() {
                                    @Override
                                    public void onGetData(String resultStr) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(resultStr);
                                            // With soltNum 1, the slot on sale is the second one,
                                            // so the price comes from data.slotSecond. Otherwise
                                            // it comes from data.slotThird.
                                            if (soltNum == 1) {
                                                dialog.setCanCount(jsonObject.getJSONObject("data").getString("slotSecond"));
                                            } else {
                                                dialog.setCanCount(jsonObject.getJSONObject("data").getString("slotThird"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // If parsing fails, fixed amounts are shown instead,
                                            // the same ones used in onGetError.
                                            if (soltNum == 1) {
                                                dialog.setCanCount("50000");
                                            } else {
                                                dialog.setCanCount("100000");
                                            }
                                        }

                                    }

                                    @Override
                                    public void onGetError(String error_code, String message) {
                                        if (soltNum == 1) {
                                            dialog.setCanCount("50000");
                                        } else {
                                            dialog.setCanCount("100000");
                                        }
                                    }

                                    @Override
                                    public void onDismissDialog() {

                                    }
                                });

                            }
                        }

                        @Override
                        public void onOtherItemClick(View view, int position) {
                            // Acts only when the quotient and the remainder of position by 10000
                            // are equal, for example 0 or 20002.
                            if (position / 10000 == position % 10000) {
                                if (petNum >= 10) {
                                    ToastUtils.showShort(getString(R.string.tips_max_pets));
                                } else {
                                    Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }

                    });


                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });


    }


    /**
     * Joins the petId of each type 0 entry in grid order with commas, for example "5,9", and
     * returns "" when none are placed. Because order counts, "9,5" differs from "5,9" in onBack.
     */
    public String getPetIds() {
        String petIds = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 0) {
                if (petIds.length() == 0) {
                    petIds = String.valueOf(items.get(i).getPetId());
                } else {
                    petIds = petIds.concat(",").concat(String.valueOf(items.get(i).getPetId()));
                }
            }
        }
        return petIds;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is handled on key down by onBack, so a changed arrangement is submitted
        // before closing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            onBack();
            return true;
        }
        // Only the back key is consumed here.
        return super.onKeyDown(keyCode, event);
    }

    public void onBack() {


        // No request is made when the current ids equal mPetIds. If "5,9" was loaded and the user
        // drags to get "9,5", the new order is submitted.
        if ((mPetIds.length() == 0 && "".equals(getPetIds())) || mPetIds.equals(getPetIds())) {
            finish();
        } else {
            // mPetIds is updated before the request, so the success callback splits the ids that
            // were submitted.
            mPetIds = getPetIds();
            showLoadingCustomDialog();
            FDBusinessRequest.setInIndexPets(mPetIds, new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    dismissLoadingCustomDialog();
                    // For each submitted id, the cache entry "petLiveTime_<id>" holds two parts
                    // joined by "@_cy_@". The first part becomes the current time in seconds and
                    // the second is kept, and any other shape is removed.
                    String[] pets = mPetIds.split(",");
                    for (int i = 0; i < pets.length; i++) {
                        String time = ACache.get(Apps.context).getAsString("petLiveTime_" + pets[i]);
                        if (time != null && time.length() > 0) {
                            String[] times = time.split("@_cy_@");
                            if (times.length == 2) {
                                ACache.get(Apps.context).put("petLiveTime_" + pets[i], System.currentTimeMillis() / 1000 + "@_cy_@" + times[1]);
                            } else {
                                ACache.get(Apps.context).remove("petLiveTime_" + pets[i]);
                            }
                        }
                    }
                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("type", "change");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posts {"type":"change"} with tag "updatePetInfo" just before closing.
                    EventBus.getDefault().post(jsonObject, "updatePetInfo");
                    finish();
                }

                @Override
                public void onGetError(String error_code, String message) {
                    // The activity closes even when the save fails.
                    dismissLoadingCustomDialog();
                    finish();
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                    finish();
                }
            });
        }
    }

    /**
     * When "true" arrives with tag "isrefresh", init runs again and rebuilds both lists, the
     * helper and the adapter.
     */
    @Subscriber(tag = "isrefresh")
    private void createAgain(String isRefresh) {
        if ("true".equals(isRefresh)) {
            init();
        }
    }

    private AlertDialog getAlertDialog() {
        AlertDialog dialog = null;
        // Uses the FDBaseDialog theme from API 11 on. The builder's show() means the returned
        // dialog is already visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog).show();
        } else {
            dialog = new AlertDialog.Builder(mContext).show();
        }
        return dialog;
    }
}
