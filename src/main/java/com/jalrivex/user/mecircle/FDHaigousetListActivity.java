/*
 * Lets the user choose one pet, a safe-area distance and an on/off switch for a device, then saves
 * the binding and leaves the screen. The bundle decides where the pets come from. When
 * intentstatues is "FDMeUpdatePetActivity", only the pet passed in is shown. Otherwise the user's
 * pet list is fetched, and it is fetched again on "add", "update" and "bound" events. The chosen
 * pet is held in the petId field, which the adapter reads to draw the check mark and writes on
 * first bind and on taps. Save stays unclickable until the adapter has received at least one pet.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.MePetModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.MePetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDRadioGroup;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDHaigousetListActivity extends FDBaseActivity implements GestureDetector.OnGestureListener {
    private TextView Right_option;
    private RelativeLayout Right_potion;
    private HorizontalListViewAdapter mAdapter;
    private CheckBox cb_bindingpet_OnorOff;
    private LinearLayout ll_mypet_collars;
    private Button btn_binding_pet;
    private String deviceId;
    private HorizontalListView MePetListView;
    private ArrayList<MePetModel> mePetModels;
    private MePetModel CurrentMePetModel;
    private String deviceName;
    private String intentstatues;
    /**
     * Selected pet id as a string. It stays empty until it is set from the bundle, by binding the
     * first row, or by a tap, and it is sent as-is when saving.
     */
    private String petId;
    private String bigHeadPortraitName;
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Holds the portrait views of the first 20 rows; rows at position 20 or later are not stored.
     */
    private ImageView[] imageViewList = new ImageView[20];
    private FDRadioGroup haigou_rg;
    private RadioButton rb_safeArea_20;
    private RadioButton rb_safeArea_30;
    private RadioButton rb_safeArea_50;
    private RadioButton rb_safeArea_100;
    /**
     * Distance sent on save, without its unit. It keeps "30" until a radio button in the group is
     * checked.
     */
    private String safeAreainfo = "30";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_haigoulist);
        ((TextView) findViewById(R.id.title)).setText("设置嗨狗");
        Right_option = (TextView) findViewById(R.id.tv_right_option);
        Right_option.setText("保存");
        Right_potion=(RelativeLayout) findViewById(R.id.right_potion);
        Right_potion.setOnClickListener(this);
        // Save starts unclickable and is enabled only when a non-empty pet list reaches the
        // adapter.
        Right_potion.setClickable(false);
        haigou_rg = (FDRadioGroup) findViewById(R.id.haigou_rg);
        haigou_rg.setOnCheckedChangeListener(new FDRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FDRadioGroup group, int checkedId) {
                if (group == haigou_rg) {
                    //根据ID获取RadioButton
                    safeAreainfo = ((RadioButton) findViewById(checkedId)).getText().toString().replace("米","");
                }
            }
        });
        rb_safeArea_20=(RadioButton) findViewById(R.id.rb_safeArea_20);
        rb_safeArea_30=(RadioButton) findViewById(R.id.rb_safeArea_30);
        rb_safeArea_50=(RadioButton) findViewById(R.id.rb_safeArea_50);
        rb_safeArea_100=(RadioButton) findViewById(R.id.rb_safeArea_100);

        CurrentMePetModel = new MePetModel();
        mePetModels = new ArrayList<>();
        findViewById(R.id.back).setOnClickListener(this);
        MePetListView = (HorizontalListView) findViewById(R.id.horizontallistview_me_pet);
        mAdapter = new HorizontalListViewAdapter(this);
        mAdapter.notifyDataSetChanged();
        MePetListView.setAdapter(mAdapter);
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            intentstatues = bundle.getString("intentstatues");
            if (!TextUtils.isEmpty(intentstatues)) {
                // Coming from the update screen, the pet passed in is shown alone and no list is
                // fetched. A missing petId or portrait name leaves the list empty and save
                // unclickable. petId must parse as an integer here.
                if (intentstatues.equals("FDMeUpdatePetActivity")) {
                    petId = bundle.getString("petId");
                    deviceId = bundle.getString("deviceId");
                    deviceName = bundle.getString("deviceName");
                    bigHeadPortraitName = bundle.getString("bigHeadPortraitName");
                    if (!TextUtils.isEmpty(petId) && !TextUtils.isEmpty(bigHeadPortraitName)) {
                        CurrentMePetModel.setBigHeadPortraitName(bigHeadPortraitName);
                        CurrentMePetModel.setPetId(Integer.valueOf(petId));
                        mePetModels.add(CurrentMePetModel);
                        if (mePetModels != null && mePetModels.size() > 0) {
                            mAdapter.setDataSource(mePetModels);
                            mAdapter.notifyDataSetChanged();
                            Right_potion.setClickable(true);
                        }
                    }
                } else {
                    // Any other non-empty intentstatues fetches the user's full pet list. A null
                    // bundle or an empty intentstatues loads nothing and leaves deviceId and
                    // deviceName null.
                    deviceId = bundle.getString("deviceId");
                    deviceName = bundle.getString("deviceName");
                    loadPetListData();
                }
            }
        }
        btn_binding_pet = (Button) findViewById(R.id.btn_binding_pet);
        btn_binding_pet.setOnClickListener(this);
        ll_mypet_collars = (LinearLayout) findViewById(R.id.ll_mypet_collars);
        ll_mypet_collars.setOnClickListener(this);
        cb_bindingpet_OnorOff = (CheckBox) findViewById(R.id.cb_bindingpet_OnorOff);
    }




    @Override
    public void onResume() {
        super.onResume();
        // With no access token, the login screen is opened again on every resume.
        if (TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
            openActivity(new Intent(mContext, FDLoginActivity.class));
        }
    }

    /**
     * Each of these three subscribers fetches the pet list again only when its payload equals the
     * expected string; any other payload is ignored.
     */
    @Subscriber(tag = "updatePetComplete")
    private void setUpdatePetComplete(String data) {
        if (data.equals("updatePetIsOK")) {
            loadPetListData();
        }
    }

    @Subscriber(tag = "addPetComplete")
    private void setAddPetComplete(String data) {
        if (data.equals("addPetIsOK")) {
            loadPetListData();
        }
    }

    @Subscriber(tag = "BoundIsOK")
    private void setBound(String data) {
        if (data.equals("BoundIsOK")) {
            loadPetListData();
        }
    }

    /**
     * Replaces the adapter's list with the parsed pets and enables save. A null or empty result
     * keeps the current list and leaves save as it was.
     */
    private void loadPetListData() {
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String jsonData) {
                dismissLoadingCustomDialog();
                mePetModels = MePetInfoParse.parseMePetModel(mContext, jsonData);
                if (mePetModels != null && mePetModels.size() > 0) {
                    mAdapter.setDataSource(mePetModels);
                    mAdapter.notifyDataSetChanged();
                    Right_potion.setClickable(true);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.right_potion:
                // The checkbox state is sent as the string "true" or "false", together with the
                // distance and the selected petId.
                String bindingPetOn = String.valueOf(cb_bindingpet_OnorOff.isChecked());
                addPetDeviceBind(deviceId, deviceName, safeAreainfo, petId, bindingPetOn);
                break;
        }
    }

    /**
     * Reads and writes the outer petId, so binding or tapping rows changes what will be saved.
     * getItem returns null for an empty list, and getView then leaves the row without an image or
     * check mark.
     */
    public class HorizontalListViewAdapter extends BaseAdapter {
        private ArrayList<MePetModel> mDataSource = null;
        private LayoutInflater mInflater;

        public HorizontalListViewAdapter(Context context) {
            super();
            mInflater = LayoutInflater.from(context);
        }

        public ArrayList<MePetModel> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<MePetModel> dataSource) {
            this.mDataSource = dataSource;
        }

        @Override
        public int getCount() {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public MePetModel getItem(int position) {
            if (mDataSource != null && mDataSource.size() > 0) {
                return mDataSource.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.me_pet_item, null);
            }
            final ImageView pet_Head_Portrait = FDBaseViewHolder.get(convertView, R.id.me_pet_headPortrait);
            final ImageView pet_Head_Portrait_selected = FDBaseViewHolder.get(convertView, R.id.me_pet_headPortrait_selected);
            final MePetModel mePetModel = getItem(position);
            if (mePetModel != null) {
                ImgUtils.loadImgOrg(pet_Head_Portrait, mePetModel.getBigHeadPortraitName());
                if (position < 20) {
                    imageViewList[position] = pet_Head_Portrait;
                }
                // Binding row 0 while no petId is set makes the first pet the default choice.
                // The row whose pet id equals petId shows the check mark; other rows are cleared.
                if (position == 0 && TextUtils.isEmpty(petId)) {
                    petId = String.valueOf(mePetModel.getPetId());
                }
                if (String.valueOf(mePetModel.getPetId()).equals(petId)) {
                    pet_Head_Portrait_selected.setBackgroundResource(R.drawable.icon_checked_pet);
                } else {
                    pet_Head_Portrait_selected.setBackground(null);
                }
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Moves the check mark to the tapped row by updating petId and rebinding
                        // the rows. Any exception is only logged.
                        if (mePetModel != null) {
                            // A pet id of 0 leaves the current selection unchanged, but the rows
                            // are still redrawn.
                            if (mePetModel.getPetId() != 0) {
                                petId = String.valueOf(mePetModel.getPetId());
                            }
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return convertView;
        }
    }




    /**
     * Sends the binding with a fixed "false" as its seventh argument. On success it posts "true"
     * under the "isRefresh" tag, but only when the screen was opened from the update screen, and
     * then leaves this screen. Errors show the server message and keep the screen open.
     */
    private void addPetDeviceBind(String deviceId, String deviceName, String safeArea, String petId, String bindingPetOn) {
        FDBusinessRequest.addPetDeviceBind(mContext, deviceId, deviceName, safeArea, petId, bindingPetOn,"false", new FDDataCallBack() {

            @Override
            public void onGetError(String errorCode, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String jsonData) {
                dismissLoadingCustomDialog();
                if (intentstatues.equals("FDMeUpdatePetActivity")) {
                    EventBus.getDefault().post("true", "isRefresh");
                }
                onBackPressed();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Every gesture callback returns false or does nothing, so none of them consumes an event.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
