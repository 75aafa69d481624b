/*
 * Shows a 100-floor pet battle ranking for the user's province and runs one battle inside a
 * dialog. On create, a Baidu LocationClient is started; its listener takes the province from the
 * first fix that has a city, stops the client and calls initData. initData fills 100 placeholder
 * rows, overlays the server's ranking entries by rank and binds them to the list through
 * PetWarAdpapter. The same load can be triggered by an EventBus post tagged warProvince.
 * WarDialogFragment compares the user's pet with a target, lets the user swap pets through
 * getpetinfo and a warId post, requests the battle result and replays its text line by line before
 * showing a win or a loss.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FightPetEntity;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.PetWarsModel;
import com.jalrivex.user.bean.RankingListEntity;
import com.jalrivex.user.hanyupinyin.PinyinUtils;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDPetWarsActivity extends FDBaseActivity {
    private ListView lvPetWar;
    private RelativeLayout rlBack;
    private TextView title;
    private Button btnChangeCity;
    private Button btnDown;
    private Button btnUp;

    private RelativeLayout rlAdd;
    private ImageView ivAdd;
    /**
     * Pets parsed from the latest getpetinfo response and handed to initDataname to rebuild the
     * picker lists.
     */
    private ArrayList<PetInfoModel> PetInfoModels;

    /**
     * Holds 100 rows after initData: index i shows rank 100 - i, so index 0 is rank 100 and index
     * 99 is rank 1. Server entries overwrite their slot and the rest stay placeholders.
     */
    private ArrayList<RankingListEntity> data;
    /**
     * Rank of the entry whose pet belongs to mUserId in the latest load. 0 means no entry matched,
     * and both the scroll in initData and the challenge buttons depend on that.
     */
    private int msgRanking;
    /**
     * Pets of the server's ranking entries, in the order the server sent them, rebuilt on each
     * initData.
     */
    private ArrayList<FightPetEntity> msgFlightPets;

    private LocationClient mLocClient;
    /**
     * Registered in onCreate and unregistered in onDestroy; it triggers the first list load.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Array copy of listname that supplies the rows of the pet-picker dialog.
     */
    private String[] arrayname;
    /**
     * Province passed to the most recent initData call.
     */
    private String chooseprovince;
    private RankingListEntity myPetRanking;
    String mUserId;
    /**
     * listname, listpetId, listuserId and listpicurl are parallel: initDataname adds to all four
     * together, so a picker row position points to the same pet in each list.
     */
    private List<String> listname = new ArrayList<String>();
    private List<String> listpetId = new ArrayList<String>();
    private List<String> listuserId = new ArrayList<String>();
    private List<String> listpicurl = new ArrayList<String>();
    /**
     * Single instance that CommonDataParse fills from each ranking response; its ranking list is
     * read right after parsing.
     */
    PetWarsModel petWarsModel = new PetWarsModel();
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_pet_wars);
        // The client gets its listener and options before start(), so the first fix already
        // reaches myListener with an address.
        mLocClient=new LocationClient(mContext);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps

        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);//返回坐标类型为地址

        // Requests a fix every 1000 ms. The listener stops the client after the first usable fix,
        // so the list is not reloaded every second.
        option.setScanSpan(1000);

        mLocClient.setLocOption(option);
        mLocClient.start();
        // initView assigns mUserId, title and lvPetWar, which initData reads when a location fix
        // or a warProvince event arrives.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener and stopping the client keeps location callbacks from calling
        // initData on a finished activity.
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        super.onDestroy();
    }

    /**
     * Receives a province string posted on the warProvince tag and reloads the ranking for it, in
     * the same way a location fix does.
     */
    @Subscriber(tag = "warProvince")
    private void changeProvince(String result) {
        Log.d("TAGDD", "province"+result);
        initData(result);
    }

    /**
     * Rebuilds the ranking for one province. It resets msgRanking to 0 and fills 100 placeholder
     * rows, then asks the server for that province's list and merges it in the callback before a
     * new adapter is created.
     */
    private void initData(String province) {
        chooseprovince = province;
        msgRanking = 0;
        title.setText("猫狗大战--"+province);
        data = new ArrayList<>();
        // Worked example: i = 0 gives j = 99 and ranking 100, and i = 99 gives j = 0 and ranking
        // 1. The rows therefore run from rank 100 at the top to rank 1 at the bottom.
        for(int i=0;i<100;i++){
            int j=99-i;
            data.add(i,new RankingListEntity(j+1,"","二郎神",100,1,"nope","天界",new FightPetEntity("哮天犬"+(j+1)+"号",j*60,j*6,j*3,j,50,"nope",0,j,0)));
        }

        // Recreated before the request so that only pets from this load are collected.
        msgFlightPets= new ArrayList<>();
        FDBusinessRequest.getPetWarList(province, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                try {
                    JSONObject resultObject = new JSONObject(resultStr);
                    if (resultObject != null) {
                        try {
                            // Any exception while parsing or walking the list ends the loop at the
                            // inner catch. Entries merged before that point stay, and the list is
                            // still bound below.
                            CommonDataParse.parseCommonModel(resultStr, petWarsModel);
                            for(int j=0;j<petWarsModel.getRankingList().size();j++){
                                Log.e("-------->>", petWarsModel.getRankingList().get(j).getFightPet().getUserId() + "userId");
                                // The pet owner's id is turned into text to compare with the id
                                // read from file. On a match, the rank and the entry are kept for
                                // the scroll and for the challenge buttons.
                                if (mUserId.equals(String.valueOf(petWarsModel.getRankingList().get(j).getFightPet().getUserId()))){
                                    msgRanking=petWarsModel.getRankingList().get(j).getRanking();
                                    myPetRanking=petWarsModel.getRankingList().get(j);
                                    Log.e("-------->>", String.valueOf(myPetRanking) + "--myPetRanking");
                                }
                                // Places the entry at index 100 - ranking, matching the
                                // placeholder order: ranking 1 goes to index 99 and ranking 100 to
                                // index 0. A ranking outside 1..100 gives an index outside the
                                // list, and the exception it raises ends the loop.
                                data.set(100-petWarsModel.getRankingList().get(j).getRanking(),petWarsModel.getRankingList().get(j));
                                msgFlightPets.add(petWarsModel.getRankingList().get(j).getFightPet());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both catch blocks, so the list is bound even when the response fails
                // to parse; in that case it shows only placeholders.
                PetWarAdpapter petWarAdpapter=new PetWarAdpapter(data);
                lvPetWar.setAdapter(petWarAdpapter);

                if (msgRanking>0){
                    // Uses the same slot formula to scroll to the user's own row. msgRanking is
                    // only assigned when an entry's pet userId matches mUserId, so if none matches
                    // it stays 0 from the reset in initData and 0 means no scroll.
                    lvPetWar.setSelection(100-msgRanking);
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
                // Only a toast is shown. The list keeps whatever adapter it already had, or none
                // on the first load.
                ToastUtils.showShort(message);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    private void initView() {
        // mUserId is read once here and compared against each pet owner's id, both in initData and
        // in the adapter's row highlight.
        mUserId= UserUtil.getUserIdFromFile();
        title = (TextView) findViewById(R.id.title);
        title.setText("猫狗大战");
        lvPetWar= (ListView) findViewById(R.id.lv_petwar);
        rlBack= (RelativeLayout) findViewById(R.id.back);
        rlBack.setOnClickListener(this);
        rlAdd = (RelativeLayout)findViewById(R.id.right_potion);
        ivAdd = (ImageView)findViewById(R.id.iv_right_option);
        // The right-hand title button is reused as a rules entry, and its click opens
        // FDWarRuleActivity.
        ivAdd.setImageResource(R.drawable.white_qus);
        ivAdd.setVisibility(View.VISIBLE);
        rlAdd.setVisibility(View.VISIBLE);
        rlAdd.setOnClickListener(this);
        btnChangeCity= (Button) findViewById(R.id.btn_change_city);
        btnChangeCity.setOnClickListener(this);
        btnDown= (Button) findViewById(R.id.btn_war_down);
        btnDown.setOnClickListener(this);
        btnUp= (Button) findViewById(R.id.btn_war_up);
        btnUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the cases below then act on the ids registered
        // in initView.
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.btn_change_city:
                // Switching city only shows a toast. The province comes only from a location fix
                // or a warProvince event.
                ToastUtils.showShort("暂时无法切换");
                break;
            case R.id.btn_war_down:
                // A value below 2 covers rank 1, the lowest floor, and 0, where the user's pet was
                // not found. Any other rank only shows a not-available toast.
                if (msgRanking<2){
                    ToastUtils.showShort("你不能向下挑战了");
                }else {
                    Log.d("TAGDD", "msgRanking:"+msgRanking);
                    ToastUtils.showShort("暂时无法挑战");
                }
                break;
            case R.id.btn_war_up:
                // Only rank 100 counts as the top floor. Every other value, including 0, falls
                // through to the not-available toast.
                if (msgRanking>99){
                    ToastUtils.showShort("已经达到最高级");
                }else {
                    Log.d("TAGDD", "msgRanking:"+msgRanking);
                    ToastUtils.showShort("暂时无法挑战");
                }
                break;
            case R.id.right_potion:
                FDActivityManager.openActivity(mContext,FDWarRuleActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Binds the 100 ranking rows. It keeps the list reference passed in, and initData builds a new
     * adapter for each load.
     */
    class PetWarAdpapter extends BaseAdapter{
        private List<RankingListEntity> mDatas = null;
        private LayoutInflater inflater = null;
        /**
         * Both option sets are the same: images are cached in memory and on disk and decoded as
         * RGB_565.
         */
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        DisplayImageOptions optionsUser = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        public PetWarAdpapter(List<RankingListEntity> mDatas){
            this.mDatas = mDatas;
            inflater = LayoutInflater.from(mContext);
        }
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final RankingListEntity itemPetWarModel= mDatas.get(position);
            PetWarViewHolder petWarViewHolder;
            // Views are recycled, and the holder stored as the tag avoids repeated findViewById
            // calls. Because of this, every field below must be set again for each position.
            if(convertView==null){
                petWarViewHolder=new PetWarViewHolder();
                convertView=inflater.inflate(R.layout.item_pet_wars,null);
                petWarViewHolder.ivPet= (CircleImageView) convertView.findViewById(R.id.iv_pet);
                petWarViewHolder.ivUser= (CircleImageView) convertView.findViewById(R.id.iv_userpic);
                petWarViewHolder.tvCity= (TextView) convertView.findViewById(R.id.tv_city);
                petWarViewHolder.tvFb= (TextView)convertView.findViewById(R.id.tv_fb);
                petWarViewHolder.tvParse= (TextView) convertView.findViewById(R.id.tv_parse);
                petWarViewHolder.tvHp= (TextView) convertView.findViewById(R.id.tv_hp);
                petWarViewHolder.tvPetName= (TextView) convertView.findViewById(R.id.tv_pet_name);
                petWarViewHolder.tvSp= (TextView) convertView.findViewById(R.id.tv_sp);
                petWarViewHolder.tvWarTimes= (TextView) convertView.findViewById(R.id.tv_war_times);
                petWarViewHolder.tvWinnningProbability= (TextView)convertView.findViewById(R.id.tv_wining_prob);
                petWarViewHolder.tvFloor= (TextView) convertView.findViewById(R.id.tv_floor);
                petWarViewHolder.tvLayer= (TextView)convertView.findViewById(R.id.tv_layer);
                petWarViewHolder.tvUsetName= (TextView) convertView.findViewById(R.id.tv_username);
                petWarViewHolder.ivExp = (ImageView) convertView.findViewById(R.id.iv_experience_get);
                petWarViewHolder.rlAllWar = (RelativeLayout) convertView.findViewById(R.id.rl_all_war);
                petWarViewHolder.lv = (TextView) convertView.findViewById(R.id.tv_pet_level);
                petWarViewHolder.petSex = (ImageView) convertView.findViewById(R.id.tv_pet_sex);
                petWarViewHolder.userSex = (ImageView) convertView.findViewById(R.id.tv_user_sex);
                convertView.setTag(petWarViewHolder);
            }else {
                petWarViewHolder= (PetWarViewHolder) convertView.getTag();
            }
            petWarViewHolder.tvFloor.setText("第"+itemPetWarModel.getRanking()+"层");
            petWarViewHolder.tvLayer.setText(itemPetWarModel.getRankingTitle());
            petWarViewHolder.tvPetName.setText(itemPetWarModel.getFightPet().getName());
            petWarViewHolder.tvHp.setText(""+itemPetWarModel.getFightPet().getHp());
            petWarViewHolder.tvFb.setText(""+itemPetWarModel.getFightPet().getDamage());
            petWarViewHolder.tvSp.setText(""+itemPetWarModel.getFightPet().getSpeed());
            petWarViewHolder.tvWarTimes.setText("战斗: "+itemPetWarModel.getFightPet().getBattlesCnt());
            petWarViewHolder.tvUsetName.setText(itemPetWarModel.getNickName());
            petWarViewHolder.tvParse.setText("被赞: "+itemPetWarModel.getPraiseCnt());
            petWarViewHolder.tvCity.setText(itemPetWarModel.getCityName());
            petWarViewHolder.tvWinnningProbability.setText("胜率: "+itemPetWarModel.getFightPet().getWinningChance() + "%");
            // Setting the default pictures before the asynchronous load keeps a recycled row from
            // briefly showing the previous row's images.
            petWarViewHolder.ivPet.setImageResource(R.drawable.pet_guibin_standby);
            petWarViewHolder.ivUser.setImageResource(R.drawable.icon_default_boy_square);
            ImageLoader.getInstance().displayImage(itemPetWarModel.getFightPet().getSmallHeadPortraitName(), petWarViewHolder.ivPet, options);
            ImageLoader.getInstance().displayImage(itemPetWarModel.getAvatarSmallImg(), petWarViewHolder.ivUser,optionsUser);
            // The row whose pet belongs to the current user gets the yellow background. Every
            // other row is set back to white, which matters when a highlighted view is recycled.
            if (mUserId.equals(String.valueOf(itemPetWarModel.getFightPet().getUserId()))) {
                petWarViewHolder.rlAllWar.setBackgroundResource(R.drawable.yellow_bottom);
            } else {
                petWarViewHolder.rlAllWar.setBackgroundResource(R.drawable.petwar_white_bottom);
            }
            //LV
            petWarViewHolder.lv.setText("LV." + itemPetWarModel.getFightPet().getLevel());
            //宠物性别
            if (itemPetWarModel.getFightPet().getSex() == 1) {
                // A sex value of 1 picks the boy icon; any other value, including 0, falls to the
                // girl icon. The owner's icon below follows the same rule.
                petWarViewHolder.petSex.setImageResource(R.drawable.icon_sex_boy);
            } else {
                petWarViewHolder.petSex.setImageResource(R.drawable.icon_sex_girl);
            }
            //用户性别
            if (itemPetWarModel.getSex() == 1) {
                petWarViewHolder.userSex.setImageResource(R.drawable.icon_sex_boy);
            } else {
                petWarViewHolder.userSex.setImageResource(R.drawable.icon_sex_girl);
            }
            // The experience bar's width is the pet's experience value in dp. For example, an
            // experience of 50 gives a bar 50 dp wide, converted to pixels for the screen density.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)petWarViewHolder.ivExp.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(mContext, itemPetWarModel.getFightPet().getExperience());
            return convertView;
        }
        /**
         * Holds the child views of one row so they are looked up only once per inflated row.
         */
        public class PetWarViewHolder{
            public CircleImageView ivPet;
            public CircleImageView ivUser;
            public TextView tvFb;
            public TextView tvParse;
            public TextView tvHp;
            public TextView tvPetName;
            public TextView tvSp;
            public TextView tvCity;
            public TextView tvWarTimes;
            public TextView tvWinnningProbability;
            public TextView tvFloor;
            public TextView tvLayer;
            public TextView tvUsetName;
            private ImageView ivExp;
            private RelativeLayout rlAllWar;
            private TextView lv;
            private ImageView petSex;
            private ImageView userSex;
        }
    }

    /**
     * Loads the user's pets and shows the loading dialog until one of the three callbacks
     * dismisses it. The parsed list goes to initDataname, which opens the picker.
     */
    private void getpetinfo() {
        showLoadingCustomDialog();
        FDBusinessRequest.getpetinfo(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                PetInfoModels= FDPetInfoParse.parsePetInfoModel(mContext,resultStr);
                initDataname(PetInfoModels);

            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                // The error toast is skipped while isNetworkConnected is false.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Builds the picker from the user's pets. Null input, or no pet with both names, sends the
     * user to the add-pet screen with the noPets reason. A single pet only shows a toast, and two
     * or more open a dialog listing them.
     */
    private void initDataname(ArrayList<PetInfoModel> petInfoModels) {
        if (petInfoModels != null) {
            // All four lists are cleared together so their positions stay aligned across repeated
            // calls.
            listname.clear();
            listpetId.clear();
            listuserId.clear();
            listpicurl.clear();
            for (int index = 0; index < petInfoModels.size(); index++) {
                String breetName = petInfoModels.get(index).getPetBreetName();
                String name = petInfoModels.get(index).getName();
                String petId = petInfoModels.get(index).getPetId();
                String userId = petInfoModels.get(index).getUserId();
                String picurl = petInfoModels.get(index).getSmallHeadPortraitName();
                String level = petInfoModels.get(index).getLevel();
                // Only pets with both a breed name and a name are kept. A pet missing either is
                // skipped in all four lists, so the indexes stay in step. For example, level 3 and
                // name Bo give the label lv3 Bo.
                if (breetName != null && name != null) {
                    listname.add("lv" + level + " " + name);
                    listpetId.add(petId);
                    listuserId.add(userId);
                    listpicurl.add(picurl);
                }
            }

            arrayname = new String[listname.size()];
            for (int i = 0; i < listname.size(); i++) {
                arrayname[i] = listname.get(i);
            }
            // The size of listname decides between the dialog path and the add-pet fallback below.
            if (listname != null && listname.size() != 0) {
                if(listname.size()==1){
                    ToastUtils.showShort("没有宠物可选");
                }else {
                        // getAlertDialog returns a dialog that is already shown, so the custom
                        // layout set on its window replaces the default content.
                        // setCancelable(false) stops the back key; the cancel text, the add-pet
                        // text and a row choice each dismiss it.
                        final AlertDialog dialog = getAlertDialog();
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        window.setContentView(R.layout.slt_cnt_type);
                        TextView mConfilmItem = (TextView) window.findViewById(R.id.confirm_item);
                        TextView mtitle = (TextView) window.findViewById(R.id.title);
                        mtitle.setText("请选择宠物");
                        mConfilmItem.setText("取消");
                        mConfilmItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        TextView addpet = (TextView) window.findViewById(R.id.addpet_tv);
                        addpet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // A count of 10 or more named pets blocks adding another and shows
                                // the maximum-pets tip.
                                if (listname.size() >= 10) {
                                    ToastUtils.showShort(getString(R.string.tips_max_pets));
                                } else {
                                    Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }

                            }
                        });

                        window.findViewById(R.id.addpet_v);
                        ListView list = (ListView) window.findViewById(R.id.dialog_list);
                        // Each row is a map with the single key name, which the SimpleAdapter
                        // binds to tv_pet_name.
                        List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
                        if (arrayname != null) {
                            for (int m = 0; m < arrayname.length; m++) {
                                Map<String, String> nameMap = new HashMap<String, String>();
                                nameMap.put("name", arrayname[m]);
                                nameList.add(nameMap);
                            }

                            SimpleAdapter adapter = new SimpleAdapter(mContext, nameList, R.layout.item_msimpleadapter, new String[]{"name"}, new int[]{R.id.tv_pet_name});
                            list.setAdapter(adapter);
                            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                    dialog.dismiss();
                                    Log.d("TAGDD", "id:"+listpetId.get(position)+"pos:"+position);
                                    // Posts the chosen pet's id on the warId tag.
                                    // WarDialogFragment.changePet receives it and uses it as the
                                    // fighting pet for the next battle request.
                                    EventBus.getDefault().post(listpetId.get(position),"warId");
                                }
                            });
                        }
                }
            } else {
                // Reached when the list came back but no pet had both a breed name and a name.
                Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
                intent.putExtra("addPetReason", "noPets");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
            }
        } else {
            // Reached when the parser returned null.
            Intent intent = new Intent(mContext, FDMeAddPetActivity.class);
            intent.putExtra("addPetReason", "noPets");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }
    /**
     * On Honeycomb and later, the dialog uses the FDBaseDialog style; earlier versions get the
     * default theme. In both cases show() is called before returning.
     */
    private AlertDialog getAlertDialog() {
        AlertDialog dialog;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog).show();
        } else {
            dialog = new AlertDialog.Builder(mContext).show();
        }
        return dialog;
    }
    /**
     * Battle dialog for one target. It shows both pets, and the left button picks another pet. The
     * right button starts the battle; once its text becomes the continue label, it closes the
     * dialog and reloads the ranking instead.
     */
    @SuppressLint("ValidFragment")
    class WarDialogFragment extends DialogFragment{
        /**
         * Id sent as the fighting pet. It starts as myPet's id and is replaced by any warId event.
         */
        private String warPetId;
        private FightPetEntity targetModel;
        private FightPetEntity myPet;
        private RelativeLayout rlWarClose;
        private Button btnWarLeft;
        private Button btnWarRight;
        private String province;
        /**
         * Rank sent with the battle request and shown as the floor beaten on a win.
         */
        private int rank;
        private RelativeLayout rlWarContent;
        private RelativeLayout rlWarResu;
        private ListView lvWarRecord;
        private ImageView ivTitle;
        private ImageView ivResu;
        private TextView tvResu;
        private TextView dialogTorgetName;
        private TextView dialogTorgetWarCount;
        private TextView dialogTorgetWinPossibility;
        private TextView dialogTorgetHp;
        private TextView dialogTorgetFb;
        private TextView dialogTorgetSp;
        private TextView dialogMyName;
        private TextView dialogMyWarCount;
        private TextView dialogMyWinPossibility;
        private TextView dialogMyHp;
        private TextView dialogMyFb;
        private TextView dialogMySp;

        /**
         * Result code from the battle response. 1 means a win, and any other value is treated as a
         * loss.
         */
        private int winOrFail=0;
        /**
         * Battle lines revealed so far. Its size is also the index of the next line to reveal.
         */
        private ArrayList<String>dataJustForFun;
        /**
         * Created in onCreateView on the thread that builds the view. The runnable reschedules
         * itself on this handler, and any message sent to it removes that runnable.
         */
        private Handler handler;
        private Runnable runnable;
        private LinearLayout lyLeft;
        private ImageView circleImageView;
        private ImageView dialogTargetPic;
        private ImageView dialogMyPic;
        private TextView tvEndName;

        public WarDialogFragment(String provincee,FightPetEntity togetModell,FightPetEntity myPett,int rankk){
            super();
            this.province=provincee;
            this.rank=rankk;
            targetModel=togetModell;
            myPet=myPett;
            // The pet's id is kept as a string because the battle request takes it as text.
            warPetId=String.valueOf(myPet.getId());
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);   //除去title 必须在setContentView之前
            // A transparent window background lets the layout's own shape show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = inflater.inflate(R.layout.dialogfragment_war, container);
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    handler.removeCallbacks(runnable);
                    ivTitle.setImageResource(R.drawable.war_title_end);
                }
            };
            initDialogView(view);
            initDialogData();
            // Registration here is paired with unregister in onDestroyView, so changePet receives
            // warId events only while the view exists.
            EventBus.getDefault().register(this);
            return view;
        }

        @Override
        public void onDestroyView() {
            EventBus.getDefault().unregister(this);
            super.onDestroyView();
        }

        /**
         * Fills both stat panels from the two FightPetEntity objects given to the constructor. The
         * end panel shows the user's pet name and picture.
         */
        private void initDialogData() {
            dialogTorgetName.setText(targetModel.getName());
            dialogTorgetWarCount.setText("战斗："+targetModel.getBattlesCnt());
            dialogTorgetWinPossibility.setText("胜率："+targetModel.getWinningChance()+"%");
            dialogTorgetHp.setText(String.valueOf(targetModel.getHp()));
            dialogTorgetFb.setText(String.valueOf(targetModel.getDamage()));
            dialogTorgetSp.setText(String.valueOf(targetModel.getSpeed()));
            ImageLoader.getInstance().displayImage(targetModel.getSmallHeadPortraitName(), dialogTargetPic);

            dialogMyName.setText(myPet.getName());
            dialogMyWarCount.setText("战斗："+myPet.getBattlesCnt());
            dialogMyWinPossibility.setText("胜率："+myPet.getWinningChance()+"%");
            dialogMyHp.setText(String.valueOf(myPet.getHp()));
            dialogMyFb.setText(String.valueOf(myPet.getDamage()));
            dialogMySp.setText(String.valueOf(myPet.getSpeed()));
           ImageLoader.getInstance().displayImage(myPet.getSmallHeadPortraitName(), dialogMyPic);


            tvEndName.setText(myPet.getName());
            ImageLoader.getInstance().displayImage(myPet.getSmallHeadPortraitName(),circleImageView);
        }

        private void initDialogView(View view) {
            btnWarRight= (Button) view.findViewById(R.id.btn_war_right);
            btnWarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // warWin and warFail set this text, so a tap after a battle closes the dialog
                    // and reloads the same province's ranking instead of fighting again.
                    if ("继续挑战".equals(btnWarRight.getText())){
                        dismiss();
                        initData(province);
                        return;
                    }
                    war();
                }
            });
            btnWarLeft= (Button) view.findViewById(R.id.btn_war_left);
            btnWarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the pet picker, and the choice reaches changePet through EventBus.
                    getpetinfo();
                }
            });
            rlWarClose = (RelativeLayout) view.findViewById(R.id.rl_war_chose);
            rlWarClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing always reloads the ranking, so any rank change from a battle shows
                    // in the list.
                    dismiss();
                    initData(province);
                }
            });
            rlWarContent= (RelativeLayout) view.findViewById(R.id.rl_war_content);
            rlWarResu= (RelativeLayout) view.findViewById(R.id.rl_war_result);
            ivTitle= (ImageView) view.findViewById(R.id.iv_war_title);
            ivResu= (ImageView) view.findViewById(R.id.iv_resu);
            tvResu= (TextView) view.findViewById(R.id.tv_resu);
            lvWarRecord= (ListView) view.findViewById(R.id.lv_war_record);
            lyLeft= (LinearLayout) view.findViewById(R.id.ly_left);
            dialogTorgetName= (TextView) view.findViewById(R.id.dialog_torget_name);
            dialogTorgetWarCount= (TextView) view.findViewById(R.id.dialog_torget_warCount);
            dialogTorgetWinPossibility= (TextView) view.findViewById(R.id.dialog_torget_win_possibility);
            dialogTorgetHp= (TextView) view.findViewById(R.id.dialog_torget_hp);
            dialogTorgetFb= (TextView) view.findViewById(R.id.dialog_torget_fb);
            dialogTorgetSp= (TextView) view.findViewById(R.id.dialog_target_speed);
            dialogTargetPic= (ImageView) view.findViewById(R.id.cv_pet_up);
            dialogMyName= (TextView) view.findViewById(R.id.dialog_my_name);
            dialogMyWarCount= (TextView) view.findViewById(R.id.dialog_my_war_count);
            dialogMyWinPossibility= (TextView) view.findViewById(R.id.dialog_my_win_possibility);
            dialogMyHp= (TextView) view.findViewById(R.id.dialog_my_hp);
            dialogMyFb= (TextView) view.findViewById(R.id.dialog_my_fb);
            dialogMySp= (TextView) view.findViewById(R.id.dialog_my_speed);
            dialogMyPic= (ImageView) view.findViewById(R.id.cv_pet_down);

            tvEndName= (TextView) view.findViewById(R.id.tv_end_name);
            circleImageView= (ImageView) view.findViewById(R.id.circleImageView);
        }


        @Subscriber(tag = "warId")
        private void changePet(String result) {
                // This only changes the id used by later war calls; the stats shown in the dialog
                // still come from myPet.
                warPetId=result;
        }

        /**
         * Switches the dialog to the battle log and requests the outcome for province, rank and
         * warPetId. It then replays the returned text one sentence at a time before showing the
         * result panel.
         */
        private void war() {
            // The array gives the inner callback a writable slot; only index 0 is filled.
            final String[] contentAll=new String[2];
            rlWarContent.setVisibility(View.GONE);
            rlWarResu.setVisibility(View.GONE);
            lvWarRecord.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(R.drawable.war_title_ing);
            dataJustForFun=new ArrayList<>();
            FDBusinessRequest.WarIng(province, rank + "", warPetId, new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    Log.d("TAGDD", "waring"+resultStr);
                    try {
                    JSONObject resultObject=new JSONObject(resultStr);
                    JSONObject dataObject=resultObject.getJSONObject("data");
                    // optInt yields 0 when result is missing, and the end of the replay treats 0
                    // as a loss.
                    winOrFail=dataObject.optInt("result");
                    contentAll[0]=dataObject.optString("content");
                    // The content is split on the Chinese full stop, and each piece becomes one
                    // log line.
                    final String[]contentsData=contentAll[0].split("。");
                    runnable= new Runnable() {
                        @Override
                        public void run() {
                            // Rescheduling first keeps the 300 ms rhythm. When the last line is
                            // added, the message sent below is queued ahead of that delayed run,
                            // and handleMessage removes the run.
                            handler.postDelayed(this, 300);
                            // The current size is the index of the next piece. For example,
                            // content split into 3 pieces is revealed at about 100, 400 and 700
                            // ms; the third addition makes size equal to length and ends the
                            // replay.
                            dataJustForFun.add(contentsData[dataJustForFun.size()]);
                            // A new adapter is set on each tick, and the selection moves to the
                            // last line so the newest line stays visible.
                            WarRecordAdepter warRecordAdapter=new WarRecordAdepter(dataJustForFun);
                            lvWarRecord.setAdapter(warRecordAdapter);
                            warRecordAdapter.notifyDataSetChanged();
                            lvWarRecord.setSelection(dataJustForFun.size()-1);
                            if (dataJustForFun.size()==contentsData.length){
                                handler.sendEmptyMessage(1);
                                if (winOrFail==1) {
                                    warWin(rank);
                                }else {
                                    warFail();
                                }
                            }
                        }
                    };
                    // The first line appears after 100 ms, and later ones follow every 300 ms.
                    handler.postDelayed(runnable,100);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onGetError(String error_code, String message) {
                    // Errors are only logged, so the dialog stays on the battle log view it
                    // already switched to.
                    Log.d("TAGDD", "waring"+message);
                }

                @Override
                public void onDismissDialog() {

                }
            });

        }

        /**
         * Adapter for the battle log. It inflates a fresh row for each position instead of reusing
         * convertView.
         */
        class WarRecordAdepter extends BaseAdapter {
            private ArrayList<String> mDatas = null;
            private LayoutInflater inflater = null;

            public WarRecordAdepter(ArrayList<String> mDatas) {
                this.mDatas = mDatas;
                inflater = LayoutInflater.from(mContext);
            }

            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public Object getItem(int position) {
                return mDatas.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = inflater.inflate(R.layout.item_war_record, null);
                TextView tvRecord= (TextView) view.findViewById(R.id.tv_record);
                tvRecord.setText(mDatas.get(position));
                return view;
            }
        }

        /**
         * Shows the win panel: it hides the stats and the log, shows the result image and the
         * floor beaten, and switches the right button to the continue label.
         */
        private void warWin(int newFloor) {
            rlWarContent.setVisibility(View.GONE);
            lvWarRecord.setVisibility(View.GONE);
            rlWarResu.setVisibility(View.VISIBLE);
            lyLeft.setVisibility(View.GONE);
            ivTitle.setImageResource(R.drawable.war_title_end);
            btnWarRight.setText("继续挑战");
            ivResu.setImageResource(R.drawable.war_win);
            tvResu.setText("挑战胜利 打败了"+newFloor+"层");
            // On Android M and later, the tip color comes from the war_win_tip resource; earlier
            // versions use a fixed grey of 96, 96, 96.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvResu.setTextColor(ContextCompat.getColor(getContext(), R.color.war_win_tip));
            } else {
                tvResu.setTextColor(Color.rgb(96,96,96));
            }
        }

        /**
         * Same layout switch as warWin, but with the fail image, a blank result text and the
         * war_fail_tip color.
         */
        private void warFail() {
            rlWarContent.setVisibility(View.GONE);
            lvWarRecord.setVisibility(View.GONE);
            rlWarResu.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(R.drawable.war_title_end);
            btnWarRight.setText("继续挑战");
            lyLeft.setVisibility(View.GONE);
            tvResu.setText("   ");
            ivResu.setImageResource(R.drawable.war_fail);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvResu.setTextColor(ContextCompat.getColor(getContext(), R.color.war_fail_tip));
            } else {
                tvResu.setTextColor(Color.rgb(96,96,96));
            }
        }
    }

    /**
     * Baidu location callback that turns the first fix with a city into a ranking load for that
     * fix's province.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes with no city are ignored, and the client keeps scanning every 1000 ms until
            // one arrives.
            if (location == null || TextUtils.isEmpty(location.getCity()))
                return;

            new PinyinUtils();
            String privance = location.getProvince();
            // The check above tests the city, but the value passed to initData is the province.
            initData(privance);
            // Stopping after the first usable fix means later fixes do not reload the list.
            // Further reloads come only from warProvince events or from the dialog.
            mLocClient.stop();
        }
    }
}
