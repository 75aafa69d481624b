/*
 * Shows one store's detail screen. It reads the store id, order id and two mode strings from the
 * launching Intent. It then fills the header text and service-type badges either from the extras
 * ("listtodetail") or from a fetched store model ("hometodetail"). It also starts three requests:
 * the photo album with phone numbers, the service price list, and the share info. Each response is
 * stored in a field that onClick reads later, so the phone, album, reservation and share actions
 * only work once their response has arrived. Reservations either open a service-type picker
 * ("reservationserch") or book the given order at this store directly ("reservationassign").
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.FDMerchantDetailAlbumsModel;
import com.jalrivex.user.bean.FDMerchantModel;
import com.jalrivex.user.bean.FDMyMerchantModel;
import com.jalrivex.user.bean.FDMyServiceModel;
import com.jalrivex.user.bean.FDReservationResult2Model;
import com.jalrivex.user.bean.FDShareMerchantModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDMerchantDetailParse;
import com.jalrivex.user.parse.FDMyMerchantInfoParse;
import com.jalrivex.user.parse.FDMyServiceParse;
import com.jalrivex.user.parse.FDOrderInfoSaveParse;
import com.jalrivex.user.parse.FDShareMerchantInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.showcircle.ImagePagerActivity;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDSelectDialogDialogWithTwoBtn;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * Activity extends FDBaseActivity and is registered as the click listener of its own views, so
 * every tap is routed through onClick below.
 */
public class FDMerchantDetailsActivity extends FDBaseActivity {
    private TextView address, description, businesstime, title, iconcount;
    private LinearLayout reservation;
    private Button phone;
    private Button btnpay;
    private ImageView album;
    /**
     * Text shown in the header; filled from extras or from the fetched store model, and
     * strstorename is forwarded to the pay screen.
     */
    private String straddress, strstoreDescription, strstorename, strbusinessTime;
    /**
     * Tag passed to FDSelectDialogDialogWithTwoBtn telling it which button opened it:
     * "bt_details_phone" or "ll_reservation".
     */
    private String btnstatues;
    private RelativeLayout back;
    /**
     * Order id from the extras, sent with storeId when a reservation is booked in the
     * "reservationassign" mode.
     */
    private String orderId;
    private RelativeLayout sharemerchant;
    /**
     * Store phone numbers copied from the album response; stays null until that response brings at
     * least one number, and the phone button reads it.
     */
    private String[] array;
    /**
     * Service-type labels built from the store's type list, one per recognised type id; the
     * reservation button refuses to proceed while this is null or empty.
     */
    private String[] arrayservice;
    /**
     * Big-picture URLs of the store album, appended in response order; the first one is shown in
     * the header image and the whole list goes to the image pager.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * reservationstaues selects the reservation flow in onClick and must be "reservationserch" or
     * "reservationassign" for the button to do anything.
     */
    private String reservationstaues, titleinfo;
    private FDReservationResult2Model reservationresult2;
    private FDMyMerchantModel mymerchantModel;
    private ListView myservicelist;
    private MyServiceListAdapter mAdapter;
    private ArrayList<FDMyServiceModel> myserviceModels;
    /**
     * Share data for this store; the share button does nothing while this is still null.
     */
    private FDShareMerchantModel mysharemerchantModel;
    private FDMerchantDetailAlbumsModel DetailAlbums;
    /**
     * Store id string from the extras; it is parsed to a number for every request and passed as-is
     * to dialogs and the pay screen.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because initialize looks up every view by id.
        setContentView(R.layout.activity_details_merchant);
        initialize();
    }

    @SuppressLint("ResourceAsColor")
    private void initialize() {

        sharemerchant = (RelativeLayout) findViewById(R.id.share_merchant);
        sharemerchant.setOnClickListener(this);

        reservation = (LinearLayout) findViewById(R.id.ll_reservation);
        reservation.setOnClickListener(this);
        phone = (Button) findViewById(R.id.bt_details_phone);
        phone.setOnClickListener(this);

        btnpay = (Button) findViewById(R.id.btn_pay);
        btnpay.setOnClickListener(this);

        myservicelist = (ListView) findViewById(R.id.my_service_list);
        mAdapter = new MyServiceListAdapter();
        myservicelist.setAdapter(mAdapter);

        album = (ImageView) findViewById(R.id.ib_merchantdetail_album);
        album.setOnClickListener(this);

        title = (TextView) findViewById(R.id.tv_details_title);
        address = (TextView) findViewById(R.id.tv_shop_address);
        businesstime = (TextView) findViewById(R.id.tv_shop_businesstime);

        description = (TextView) findViewById(R.id.tv_shop_description);
        iconcount = (TextView) findViewById(R.id.tv_details_iconcount);
        back = (RelativeLayout) findViewById(R.id.back);

        Bundle bundle = getIntent().getExtras();
        // "listtodetail" means the caller passed the store fields in the extras; "hometodetail"
        // means only the id was passed and the details must be fetched.
        String intentstatues = bundle.getString("IntentStatues");
        /**
         * storeId   这个唯一值code在网络请求中使用
         * ReservationStatues  预约状态   reservationserch  或者 reservationassign
         */
        storeId = bundle.getString("storeId");
        orderId = bundle.getString("orderId");
        //判断页面是选择店铺还是预约确认或修改地址
        reservationstaues = bundle.getString("ReservationStatues");

        // Both the mode and storeId are needed for either branch; if one is missing no header data
        // is drawn here and only the requests below run.
        if (intentstatues != null && storeId != null) {
            if (intentstatues.equals("listtodetail")) {
                straddress = bundle.getString("address");
                strbusinessTime = bundle.getString("businessTime");
                strstoreDescription = bundle.getString("storeDescription");
                strstorename = bundle.getString("storename");
                title.setText(strstorename);

                address.setText(straddress);
                // A null or empty business time falls back to the fixed text "09:00-21:00".
                if (strbusinessTime != null && !strbusinessTime.equals("")) {
                    businesstime.setText(strbusinessTime);
                } else {
                    businesstime.setText("09:00-21:00");
                }

                description.setText(strstoreDescription);
                // The caller must put an ArrayList of FDMerchantModel.Type under "typelist"; each
                // entry becomes one badge view in the group.
                ArrayList<FDMerchantModel.Type> typelist = (ArrayList<FDMerchantModel.Type>) bundle.getSerializable("typelist");
                ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup_details_merchant);
                TextView[] imageViews = new TextView[typelist.size()];
                ArrayList<String> types = new ArrayList<>();
                for (int i = 0; i < typelist.size(); i++) {
                    TextView imageView = new TextView(this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only right padding (10 px) so consecutive badges in the group are spaced
                    // apart.
                    imageView.setPadding(0, 0, 10, 0);
                    imageViews[i] = imageView;
                    imageView.setTextColor(Color.WHITE);
                    imageView.setTextSize(10);
                    Resources res = getResources();


                    // Type ids "1" to "6" each map to one icon and one label. An unknown id still
                    // adds an empty TextView to the group but no label to types. For example, ids
                    // "1","9","3" give three views but only two labels in arrayservice.
                    if (typelist.get(i).getCommodityTypeId().equals("1")) {
                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_foster);
                        // setCompoundDrawables draws a drawable with its own bounds, so they are
                        // set to its natural size first; without this the icon would have zero
                        // size.
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        // The drawable goes in the top slot, so the icon sits above its label.
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("寄养");
                        types.add("寄养");

                    } else if (typelist.get(i).getCommodityTypeId().equals("2")) {

                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_nurse);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("洗护");
                        types.add("洗护");
                    } else if (typelist.get(i).getCommodityTypeId().equals("3")) {

                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_modelling);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("造型");
                        types.add("造型");
                    } else if (typelist.get(i).getCommodityTypeId().equals("4")) {
                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_shoot);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("摄影");
                        types.add("摄影");
                    } else if (typelist.get(i).getCommodityTypeId().equals("5")) {
                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_train);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("训练");
                        types.add("训练");
                    } else if (typelist.get(i).getCommodityTypeId().equals("6")) {
                        Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_medical);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        imageView.setCompoundDrawables(null, img, null, null);
                        imageView.setText("医疗");
                        types.add("医疗");
                    }
                    group.addView(imageView);
                }
                // Copies the labels into a plain array, which is the form the service-type
                // selection dialog receives.
                arrayservice = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    arrayservice[i] = types.get(i);
                }

            } else if (intentstatues.equals("hometodetail")) {
                //首页跳转过来
                loadMyMerchantData(Integer.valueOf(storeId));
            }
        }
        // All three requests start together, and their responses may arrive in any order. Each one
        // shows the loading dialog and dismisses it in every callback.
        getmerchantDetailData(storeId);
        MyServiceData(storeId);
        back.setOnClickListener(this);
        // Integer.valueOf limits storeId to the int range here, whereas the two calls above parse
        // it with Long.parseLong.
        getShareMerchantInfo(Integer.valueOf(storeId));

    }

    /***
     * 获取首页的店铺详情
     *
     * @param storeId
     */
    private void loadMyMerchantData(long storeId) {
        // Fetches the full store record for the "hometodetail" entry and draws it with
        // initViewData once it arrives.
        showLoadingCustomDialog();
        FDBusinessRequest.getMyMerchantDetail(mContext, storeId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMerchantDetailsActivity.this, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // The parsed model is kept in mymerchantModel and passed on even if parsing
                // yielded null; initViewData then leaves the screen unchanged.
                mymerchantModel = FDMyMerchantInfoParse.parseMyMerchantModel(

                        FDMerchantDetailsActivity.this, resultStr);
                initViewData(mymerchantModel);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();

            }
        });

    }

    //展示* * 更多数据

    @SuppressLint("ResourceAsColor")
    private void initViewData(FDMyMerchantModel merchantModel) {
        // Same drawing as the "listtodetail" branch of initialize, but sourced from the fetched
        // model; a null model skips everything.
        if (merchantModel != null) {
            straddress = merchantModel.getAddress().toString();
            strstorename = merchantModel.getStoreName().toString();
            strbusinessTime = merchantModel.getBusinessTime().toString();
            strstoreDescription = merchantModel.getStoreDescription().toString();
            title.setText(strstorename);

            address.setText(straddress);
            if (!strbusinessTime.equals("") && strbusinessTime != null) {
                businesstime.setText(strbusinessTime);
            } else {
                businesstime.setText("09:00-21:00");
            }

            description.setText(strstoreDescription);
            // Type ids are mapped exactly as in initialize, so a change to the icon or label set
            // has to be made in both places.
            ArrayList<FDMyMerchantModel.Type> typelist = merchantModel.getTypelist();

            ArrayList<String> types = new ArrayList<>();

            ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup_details_merchant);

            TextView[] imageViews = new TextView[typelist.size()];

            for (int i = 0; i < typelist.size(); i++) {
                TextView imageView = new TextView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setPadding(0, 0, 10, 0);
                imageViews[i] = imageView;
                imageView.setTextColor(Color.WHITE);
                imageView.setTextSize(10);

                Resources res = getResources();
                if (typelist.get(i).getCommodityTypeId().equals("1")) {
                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_foster);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("寄养");
                    types.add("寄养");

                } else if (typelist.get(i).getCommodityTypeId().equals("2")) {

                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_nurse);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("洗护");
                    types.add("洗护");
                } else if (typelist.get(i).getCommodityTypeId().equals("3")) {

                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_modelling);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("造型");
                    types.add("造型");
                } else if (typelist.get(i).getCommodityTypeId().equals("4")) {
                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_shoot);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("摄影");
                    types.add("摄影");
                } else if (typelist.get(i).getCommodityTypeId().equals("5")) {
                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_train);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("训练");
                    types.add("训练");
                } else if (typelist.get(i).getCommodityTypeId().equals("6")) {
                    Drawable img = res.getDrawable(R.drawable.ic_merchantdetails_medical);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    imageView.setCompoundDrawables(null, img, null, null);
                    imageView.setText("医疗");
                    types.add("医疗");
                }
                group.addView(imageView);
            }
            // Replaces arrayservice, so the reservation picker shows the types of the fetched
            // store.
            arrayservice = new String[types.size()];
            for (int i = 0; i < types.size(); i++) {
                arrayservice[i] = types.get(i);
            }
        }
    }

    /**
     * 默认分享信息
     */
    private void getShareMerchantInfo(long storeId) {
        // Loads the image and link used when sharing this store; the result is only stored, not
        // shown.
        showLoadingCustomDialog();
        FDBusinessRequest.getShareMerchantData(mContext, storeId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMerchantDetailsActivity.this, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                mysharemerchantModel = FDShareMerchantInfoParse.parseShareMerchantModel(FDMerchantDetailsActivity.this, resultStr);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Requests the store's service list by id; the id string must be numeric or Long.parseLong
     * throws before any request is sent.
     */
    private void MyServiceData(String storeId) {
        showLoadingCustomDialog();
        FDBusinessRequest.getMyServiceList(mContext, Long.parseLong(storeId), new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMerchantDetailsActivity.this, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                myserviceModels = FDMyServiceParse.parseMerchantModel(FDMerchantDetailsActivity.this, resultStr);

                // Hands the parsed list to the adapter, which draws one row per service.
                initMyserviceData(myserviceModels);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();

            }
        });

    }

    private void initMyserviceData(ArrayList<FDMyServiceModel> myserviceModel) {

        // A null list leaves whatever the adapter already shows in place.
        if (myserviceModel != null) {
            mAdapter.setDataSource(myserviceModel);
            // notifyDataSetChanged makes the ListView re-query getCount and getView for the new
            // list.
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Requests the store's photo album and phone numbers; initViewDAData turns the response into
     * urls, the header image and array.
     */
    private void getmerchantDetailData(String storeId) {
        showLoadingCustomDialog();
        FDBusinessRequest.getMerchantDetailPhoto(this, Long.parseLong(storeId), new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMerchantDetailsActivity.this, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // The parsed model is stored in DetailAlbums before initViewDAData runs, because
                // initViewDAData reads that field as well as its parameter.
                DetailAlbums = FDMerchantDetailParse.parseMerchantAlbumsModelModel(FDMerchantDetailsActivity.this, resultStr);

                initViewDAData(DetailAlbums);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();

            }
        });

    }

    //选择店铺预约
    private void chooseShopRervation(String storeId, String orderId) {
        // Books the existing order at this store, then opens the confirmation screen with the
        // fields the server returned.
        showLoadingCustomDialog();
        FDBusinessRequest.chooseShopRervation(this, storeId, orderId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMerchantDetailsActivity.this, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // The bundle keys below (storeName, orderId, commodityTypeName, inTime,
                // storephone, outTime) are what the finish screen reads, so they must match it.
                reservationresult2 = FDOrderInfoSaveParse.parseresresult2Model(mContext, resultStr);


                Bundle bundle = new Bundle();
                bundle.putString("storeName", reservationresult2.getStoreName());
                bundle.putString("orderId", reservationresult2.getOrderId());
                bundle.putString("commodityTypeName", reservationresult2.getCommodityTypeName());
                bundle.putString("inTime", reservationresult2.getInTime());
                bundle.putString("storephone", reservationresult2.getStorePhone());
                bundle.putString("outTime", reservationresult2.getOutTime());
                FDActivityManager.openActivitySingleTop(mContext, FDReservationFinshActivity.class, bundle);

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    @SuppressLint("NewApi")
    private void initViewDAData(FDMerchantDetailAlbumsModel merchantdaModel) {
        // Does nothing if the album response could not be parsed.
        if (merchantdaModel != null) {
            if (DetailAlbums.getStoreAlbums() != null && DetailAlbums.getStoreAlbums().size() >= 1) {
                // Shows the position label for the first photo, e.g. 4 photos gives "1/4".
                iconcount.setText("1/" + DetailAlbums.getStoreAlbums().size());

                // Each album entry contributes its big-picture name as a URL, in album order.
                for (int i = 0; i < merchantdaModel.getStoreAlbums().size(); i++) {
                    String url = merchantdaModel.getStoreAlbums().get(i).getBigPicName();
                    urls.add(url);
                }
            }
            if (urls != null && urls.size() > 0) {
                // A usable first URL replaces the background with the loaded image; an empty one
                // shows the default store background instead.
                if (urls.get(0) != null && !urls.get(0).equals("")) {
                    album.setBackgroundDrawable(null);
                    ImageLoader.getInstance().displayImage(urls.get(0).toString(), album);
                } else {
                    album.setBackgroundResource(R.drawable.ic_merchant_background);
                }

            }
            // array is only assigned when at least one number came back, so with no numbers it
            // stays null and the phone button shows a toast.
            ArrayList<String> phones = merchantdaModel.getStorePhones();
            if (phones != null && phones.size() > 0) {
                array = new String[phones.size()];
                for (int i = 0; i < phones.size(); i++) {
                    array[i] = phones.get(i);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle per click, filled only by the cases that open another screen.
        Bundle bundle = new Bundle();
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // The exit animation is set right after finish so it applies to this closing
                // transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.bt_details_phone:
                //显示对话框
                if (array != null) {
                    // One number asks for confirmation and then places the call directly.
                    if (array.length == 1) {
                        FDCommonMsgDialogWithTwoBtn dialog = new FDCommonMsgDialogWithTwoBtn(
                                mContext, array[0], "呼叫", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                // ACTION_CALL dials without user interaction, which Android only
                                // allows when the app holds the CALL_PHONE permission.
                                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + array[0]));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                        );
                        dialog.show();
                    } else if (array.length > 1) {
                        // With several numbers, the selection dialog receives the numbers and this
                        // button as anchor. Its onConfirm callback is empty, so any action after a
                        // pick happens inside the dialog.
                        btnstatues = "bt_details_phone";
                        FDSelectDialogDialogWithTwoBtn dialog = new FDSelectDialogDialogWithTwoBtn(
                                mContext, btnstatues, reservationstaues, array, storeId,phone, "请选择电话", "取消",

                                new FDSelectDialogDialogWithTwoBtn.OnBtnClickListenertwo() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }
                        );
                        dialog.show();


                    } else {
                        // Both toasts give the same message: either no number list has arrived yet
                        // or it is empty.
                        Toast.makeText(this, "没有获取到店铺电话号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "没有获取到店铺电话号码", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_pay:
                // payFromType 0 together with the store name and id tells the pay screen which
                // store it is paying.
                bundle.putInt("payFromType", 0);
                bundle.putString("storename", strstorename);
                bundle.putString("storeId", storeId);
                FDActivityManager.openActivitySingleTop(mContext, FDPayDetailsActivity.class, bundle);
                break;
            case R.id.ib_merchantdetail_album:
                Intent intent = new Intent(this, ImagePagerActivity.class);
                // The image pager only opens when at least one album URL has been loaded; the
                // whole list is passed as "image_urls".
                if (urls.size() > 0 && urls != null && urls.size() > 0) {
                    intent.putExtra("image_urls", urls);
                    startActivity(intent);
                }

                break;
            case R.id.ll_reservation:
                // The reservation only proceeds when LoginUtil.checkAccessTokenToLogin returns
                // true.
                if (LoginUtil.checkAccessTokenToLogin(this)) {
                    //跳转到店铺预约
                    if (reservationstaues.equals("reservationserch")) {
                        btnstatues = "ll_reservation";
                        if (arrayservice == null || arrayservice.length == 0) {
                            Toast.makeText(this, "该店铺没有服务类型,无法预约", Toast.LENGTH_SHORT).show();
                        } else if (arrayservice.length != 0) {
                            FDSelectDialogDialogWithTwoBtn dialog = new FDSelectDialogDialogWithTwoBtn(
                                    mContext, btnstatues, reservationstaues, arrayservice, storeId,reservation, "请选择服务类型", "取消",

                                    new FDSelectDialogDialogWithTwoBtn.OnBtnClickListenertwo() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }
                            );
                            dialog.show();
                        }
                    } else if (reservationstaues.equals("reservationassign")) {
                        //跳转到预约
                        if (arrayservice == null || arrayservice.length == 0) {
                            Toast.makeText(this, "该店铺没有服务类型,无法预约", Toast.LENGTH_SHORT).show();
                        } else {

                            chooseShopRervation(storeId, orderId);

                        }

                    }
                }
                break;
            case R.id.reservation_change_address:
                // Opens the address screen titled for changing an address, passing titleinfo as
                // the reservation title.
                bundle.putString("title_changeaddress", "更换地址");
                bundle.putString("title_reservation", titleinfo);
                FDActivityManager.openActivitySingleTop(mContext, FDChangeAddressActivity.class, bundle);

                overridePendingTransition(R.anim.push_bottom_in, 0);
                break;
            case R.id.share_merchant:
                // Sharing waits for the share-info response; the image and link come from it,
                // while the two captions are fixed texts.
                if (mysharemerchantModel != null) {

                    ShareUtil.showShareDialog(FDMerchantDetailsActivity.this.mContext, "大家快点来看看这家宠物店", "不用再排队，宠缘邀您约起来。",
                            mysharemerchantModel.getPic(), mysharemerchantModel.getUrl(), "SHAREFROMAPP", 2);

                }
                break;
            case R.id.tv_in_time:
                //选择时间时间
                bundle.putString("type_select", "in_time");
                FDActivityManager.openActivitySingleTop(mContext, FDSelectTimeWheelActivity.class, bundle);
                overridePendingTransition(R.anim.push_bottom_in, 0);
                break;
            case R.id.tv_out_time:
                bundle.putString("type_select", "out_time");
                FDActivityManager.openActivitySingleTop(mContext, FDSelectTimeWheelActivity.class, bundle);
                overridePendingTransition(R.anim.push_bottom_in, 0);
                break;


            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share library's UMShareAPI, which needs it to
        // finish the flows that ShareUtil starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adapter for the service list. It implements PinnedSectionListAdapter, but
     * isItemViewTypePinned always returns false, so no row is ever pinned.
     */
    class MyServiceListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        /**
         * Null until setDataSource is called; the list is held by reference, not copied.
         */
        private ArrayList<FDMyServiceModel> mDataSource = null;

        public ArrayList<FDMyServiceModel> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<FDMyServiceModel> infoModels) {
            this.mDataSource = infoModels;
        }

        @Override
        public int getCount() {
            // No data gives zero rows, so the ListView shows nothing before the service response
            // arrives.
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public FDMyServiceModel getItem(int position) {
            // Returns null for an empty list; getView then leaves the row unfilled.
            return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated only when the ListView has no recycled view to reuse, so every
                // field below is rewritten on each bind.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_list, null);
            }
            FDMyServiceModel merchantModel = getItem(position);
            if (merchantModel != null) {
                ImageView servicelogo = FDBaseViewHolder.get(convertView, R.id.iv_service_logo);

                TextView activityname = FDBaseViewHolder.get(convertView, R.id.tv_service_name);
                TextView price = FDBaseViewHolder.get(convertView, R.id.tv_service_price_old);
                // ORs the strike-through flag into the existing paint flags, so the original price
                // is shown crossed out and other flags are kept.
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView activityPrice = FDBaseViewHolder.get(convertView, R.id.tv_service_price_new);

                ImageLoader.getInstance().displayImage(merchantModel.getBigPicName().toString(), servicelogo);
                activityname.setText(merchantModel.getServiceDescription());
                //服务价格
                String strprice = merchantModel.getPrice();
                // The price string is parsed as a double and then cast to int, which drops the
                // fraction, e.g. "59.9" becomes 59 and shows as "59元".
                double i = Double.valueOf(strprice).doubleValue();
                int iprice = (int) i;
                price.setText(iprice + "元");

                //服务优惠价格
                String stractivityprice = merchantModel.getActivityPrice();
                // Same truncation for the discounted price, e.g. "39.5" shows as "39元".
                double ii = Double.valueOf(stractivityprice).doubleValue();
                int iiprice = (int) ii;
                activityPrice.setText(iiprice + "元");
            }

            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // BaseAdapter's default getItemViewType returns 0 for every row, so only the first of
            // the two declared types is used.
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so the list scrolls like a plain ListView.
            return false;
        }
    }

}
