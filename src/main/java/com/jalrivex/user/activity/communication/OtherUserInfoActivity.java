/*
 * Shows another user's profile screen and lets the viewer follow or unfollow that user. onCreate
 * reads the target userId and builds the views. initData then starts two server requests: the
 * detail response fills the photo banner and the text fields through showInfo, and the pet list
 * response becomes icon resources in iconList. The pet row is drawn only after the shared handler
 * has counted three messages (two layout widths from initView plus the pet list), because
 * showPetImg needs both widths and the icons. The follow button's own label is the state that
 * onFocusOnClick reads to choose between following the user and deleting the friend relation.
 */
package com.jalrivex.user.activity.communication;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.BannerViewHolder;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.SmellModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.util.ZodiacUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.convenientbanner.ConvenientBanner;
import com.jalrivex.user.widget.convenientbanner.holder.CBViewHolderCreator;
import com.jalrivex.user.widget.convenientbanner.listener.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class OtherUserInfoActivity extends FDBaseActivity {

    /**
     * Upper bound on how many pets from the reversed list are looked at for icons, so the row
     * never holds more than ten images.
     */
    private static final int PET_SHOW_MAX = 10;
    /**
     * Extra spacing in dp added to the icon width to form the largest gap allowed between icons;
     * wider computed gaps are cut back to one icon width.
     */
    private static final int PET_SHOW_SPAN = 10;

    private static final String FANS_PRE = "粉丝：";
    private static final String ATTENTION_PRE = "关注：";
    private static final String PRAISE_PRE = "被赞：";

    private TextView nameTv;
    private TextView zodiacTv;
    private TextView ageTv;
    private TextView zanTv;
    private TextView activeTime;
    private TextView favoritePetTv;
    private TextView havePetTimeTv;
    private TextView idTv;
    private TextView birthdayTv;
    private TextView cityTv;
    private TextView workTv;
    private TextView loveStateTv;
    private TextView hobbyTv;
    private TextView focusOnTv;
    private FrameLayout petShowFl;

    /**
     * Pages shown by the banner; initBanner hands this list to setPages, and the detail callback
     * fills it before calling notifyDataSetChanged.
     */
    private ArrayList<SmellModel.UserAlbum> bannerList = new ArrayList<>();
    private String userId;
    private ConvenientBanner<SmellModel.UserAlbum> banner;
    private String userAvatarUrl;

    /**
     * Maps a pet breed name to a drawable resource id; PetUtil fills it in initData before the pet
     * request is sent, so lookups in the callback find entries.
     */
    private HashMap<String, Integer> petIconMap = new HashMap<>();
    /**
     * Drawable ids of the pets to draw, in display order from the right edge; breeds missing from
     * petIconMap are left out, so it can be shorter than the pet list.
     */
    private ArrayList<Integer> iconList = new ArrayList<>();

    /**
     * Measured width of the pet row, set once by its global layout listener.
     */
    private int widthFl;
    /**
     * Measured width of the invisible probe icon, used as the width of every pet icon in the gap
     * formula.
     */
    private int widthImg;

    private Handler handler = new Handler() {

        // Counts messages of any kind; the what value is ignored, so the order in which the three
        // senders arrive does not matter.
        int count = 0;

        @Override
        public void handleMessage(Message msg) {
            // 两次宽度测量和宠物数据都到达后再排布图标
            count++;
            // Three senders exist: frame width (1), probe icon width (2) and pet list (0). If the
            // pet request fails or parses to null, only two arrive and the row stays empty.
            if (count >= 3)
                showPetImg();
        }
    };

    /**
     * Lays out the pet icons right-aligned and slid left by a shared step so they spread or
     * overlap to fit the row's width.
     */
    private void showPetImg() {
        // Also removes the invisible probe icon added in initView; its width has already been
        // recorded by the time the count reaches three.
        petShowFl.removeAllViews();

        int size = iconList.size();
        if (size > 0) {
            int gap = 0;
            if (size > 1) {
                // 图片的排布逻辑是从右向左压缩的。
                gap = (widthFl - widthImg) / (size - 1);
                // With few icons the spread gap would be huge. Example: 3 icons in 600px give 250;
                // if 10dp is 30px, the limit is 130, so gap becomes 100 and the icons sit side by
                // side.
                if (gap > widthImg + DensityUtil.dp2px(OtherUserInfoActivity.this, PET_SHOW_SPAN)) {
                    gap = widthImg;
                }
            }

            for (int i = 0; i < size; i++) {
                ImageView iv_icon = new ImageView(OtherUserInfoActivity.this);
                iv_icon.setImageResource(iconList.get(i));
                // Each icon is pinned to the right edge by gravity; only translation separates
                // them.
                iv_icon.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout
                        .LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams
                        .MATCH_PARENT, Gravity.RIGHT));
                petShowFl.addView(iv_icon);

                // A single icon keeps no offset and stays at the right edge; gap is also 0 in that
                // case.
                if (size != 1) {
                    // Icon i moves left by i gaps, so list order runs right to left.
                    iv_icon.setTranslationX(-gap * i);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_info);

        Bundle bundle = getBundleExtra();
        userId = bundle.getString("userId");
        // When the "from" extra equals 5, initView shows the delete-friend label from the start
        // instead of waiting for the local friend table lookup.
        boolean fromFriendList = bundle.getInt("from", 0) == 5;
        initTopbar();
        initView(fromFriendList);
        initData();
    }

    /**
     * Reads every row of the given table and collects the string in the named column. An empty
     * table yields an empty list, since moveToFirst fails and isAfterLast is already true. An
     * exception stops the loop and returns what was read so far.
     */
    private ArrayList<String> getIdList(String tableName, String key) {
        MyDbHelper dbHelper = new MyDbHelper(mContext);
        dbHelper.opendb(mContext);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String sql = "select * from " + tableName;
        Cursor c = database.rawQuery(sql, null);

        ArrayList<String> list = new ArrayList<>();

        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                list.add(c.getString(c.getColumnIndex(key)));
                c.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cursor and database are closed here on every path, so callers get a plain list and
            // hold no database resources.
            c.close();
            if (database.isOpen())
                database.close();
        }

        return list;
    }

    /**
     * Does nothing when userId is empty: no dialog, no requests, and the handler never reaches its
     * count, so the pet row shows nothing.
     */
    private void initData() {

        PetUtil.putLyingPetIcon(petIconMap);

        if (!TextUtils.isEmpty(userId)) {
            showLoadingCustomDialog();
            // Posted rather than run inline, so the local friend lookup happens after onCreate
            // returns; a match switches the button to the delete label even when the "from" extra
            // was not 5.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> idList = getIdList("my_friend", "friend_id");
                    if (idList.contains(userId)) {
                        focusOnTv.setText("删除好友");
                    }
                }
            });

            FDBusinessRequest.getUserDetailByUserId(this, userId, new FDDataCallBack() {
                @Override
                public void onGetData(String data) {
                    // The loading dialog is dismissed on every callback of this request, data or
                    // error.
                    dismissLoadingCustomDialog();
                    if (data != null) {
                        TaDetailModel taDetailModel = TaDetialInfoParse.parseTaDetailModel(mContext,
                                data);
                        if (taDetailModel != null) {
                            userAvatarUrl = taDetailModel.getSmallAvatarPic();
                            // A pet time of "0" is blanked so the field shows nothing instead of
                            // the digit.
                            if (TextUtils.equals(taDetailModel.getPetsTime(), "0")) {
                                taDetailModel.setPetsTime("");
                            }
                            ArrayList<SmellModel.UserAlbum> albumList = taDetailModel.getAlbumList();
                            // Banner source by priority: the album if it has any entries, else the
                            // large avatar as one page with id "0", else a default avatar drawable
                            // whose resource id is passed as a string.
                            if (albumList != null && albumList.size() != 0) {
                                bannerList.addAll(albumList);
                            } else {
                                String userUrl = taDetailModel.getBigAvatarPic();
                                if (!TextUtils.isEmpty(userUrl)) {
                                    bannerList.add(new SmellModel.UserAlbum("0", userUrl, null));
                                } else {
                                    // Sex "1" picks the male default; any other value, null
                                    // included, picks the female one.
                                    if (TextUtils.equals(taDetailModel.getSex(), "1")) {
                                        bannerList.add(new SmellModel.UserAlbum(null, R.drawable
                                                .default_avatar_male + "", null));
                                    } else {
                                        bannerList.add(new SmellModel.UserAlbum(null, R.drawable
                                                .default_avatar_female + "", null));
                                    }
                                }
                            }
                            banner.notifyDataSetChanged();
                            showInfo(taDetailModel);
                        }
                    }
                }

                @Override
                public void onGetError(String errCode, String errMsg) {
                    dismissLoadingCustomDialog();
                    if (isNetworkConnected) {
                        ToastUtils.showShort(errMsg);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });

            FDBusinessRequest.petListByUser(this, userId, new FDDataCallBack() {
                @Override
                public void onGetData(String data) {
                    if (data != null) {
                        ArrayList<PetInfoModel> petInfoModels = FDPetInfoParse.parsePetInfoModel
                                (mContext, data);
                        if (petInfoModels != null) {
                            // Reversed before the cap, so the ten pets kept are the last ten of
                            // the server's order.
                            Collections.reverse(petInfoModels);
                            int size = petInfoModels.size();
                            if (size > PET_SHOW_MAX) {
                                size = PET_SHOW_MAX;
                            }


                            for (int i = 0; i < size; i++) {
                                String type = petInfoModels.get(i).getPetBreetName();
                                Integer integer = petIconMap.get(type);
                                if (integer != null)
                                    iconList.add(integer);
                            }

                            // Sent even when no breed matched and iconList is empty; showPetImg
                            // then just clears the row.
                            handler.sendEmptyMessage(0);
                        }

                    }
                }

                @Override
                public void onGetError(String errCode, String errMsg) {
                    // Failures are toasted only while the base class reports a connection; the pet
                    // row then never draws because this request sends no handler message.
                    if (isNetworkConnected) {
                        ToastUtils.showShort(errMsg);
                    }
                }

                @Override
                public void onDismissDialog() {

                }
            });
        }

    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("用户信息");
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView(boolean fromFriendList) {

        // The banner is set up first so bannerList is bound before any detail response can add to
        // it.
        initBanner();

        nameTv = (TextView) findViewById(R.id.tv_name);
        zodiacTv = (TextView) findViewById(R.id.tv_zodiac);
        ageTv = (TextView) findViewById(R.id.tv_age);
        zanTv = (TextView) findViewById(R.id.tv_zan);
        activeTime = (TextView) findViewById(R.id.tv_active_time);
        petShowFl = (FrameLayout) findViewById(R.id.fl_pet_show);
        idTv = (TextView) findViewById(R.id.tv_id);
        birthdayTv = (TextView) findViewById(R.id.tv_birthday);
        cityTv = (TextView) findViewById(R.id.tv_city);
        workTv = (TextView) findViewById(R.id.tv_work);
        loveStateTv = (TextView) findViewById(R.id.tv_lovestate);
        hobbyTv = (TextView) findViewById(R.id.tv_hobby);
        favoritePetTv = (TextView) findViewById(R.id.tv_favorite_pet);
        havePetTimeTv = (TextView) findViewById(R.id.tv_have_pet_time);
        focusOnTv = (TextView) findViewById(R.id.tv_focus_on);
        if (fromFriendList)
            focusOnTv.setText("删除好友");

        // Reports the row width once layout has measured it; the listener removes itself so the
        // handler gets exactly one message from here.
        petShowFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                petShowFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                widthFl = petShowFl.getMeasuredWidth();
                handler.sendEmptyMessage(1);
            }
        });

        // Invisible probe icon that takes up no visible space but is measured like a real pet
        // icon; a sample pet drawable gives it a realistic width.
        final ImageView iv_icon = new ImageView(this);
        iv_icon.setVisibility(View.INVISIBLE);
        iv_icon.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        iv_icon.setImageResource(R.drawable.icon_hashiqi_p);
        petShowFl.addView(iv_icon);

        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_icon.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                widthImg = iv_icon.getMeasuredWidth();
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Banner with dot indicators centred below, no looping; pages come from bannerList through
     * BannerViewHolder.
     */
    private void initBanner() {
        banner = (ConvenientBanner<SmellModel.UserAlbum>) findViewById(R.id.user_pic_banner);
        banner.setPointViewVisible(true);
        banner.setCanLoop(false);
        banner.setPages(
                new CBViewHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createHolder() {
                        return new BannerViewHolder();
                    }
                }, bannerList)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[]{R.drawable.icon_transparent_dot_indicator,
                        R.drawable.icon_white_dot_indicator});
    }

    /**
     * Tints the shared age badge shape blue for boys and pink otherwise. If the resource is not a
     * GradientDrawable, the background is left unchanged.
     */
    private void setAgeTvBackground(boolean isBoy) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = mContext.getResources().getDrawable(R.drawable.shape_age,
                    mContext.getTheme());
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.shape_age);
        }
        if (drawable instanceof GradientDrawable) {
            // mutate gives this drawable its own state, so setting the colour does not change
            // other drawables loaded from the same resource.
            GradientDrawable shapeDrawable = (GradientDrawable) drawable.mutate();
            if (isBoy)
                shapeDrawable.setColor(Color.parseColor("#47B3D7"));
            else
                shapeDrawable.setColor(Color.parseColor("#FF7C80"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                ageTv.setBackground(drawable);
            else
                ageTv.setBackgroundDrawable(drawable);
        }
    }

    private void showInfo(TaDetailModel taDetailModel) {
        // Only sex "1" counts as a boy; null or any other value takes the girl icon and colour.
        boolean isBoy = TextUtils.equals("1", taDetailModel.getSex());

        // 设置名字
        nameTv.setText(RuleUtil.getHiddenPhone(taDetailModel.getNickName()));

        // 年龄
        String birthday = taDetailModel.getBirthday();
        // Age is whole calendar years: the current year minus the birth year, ignoring month and
        // day. A birth year one less than the current year shows "1" even before the birthday.
        if (TextUtils.isEmpty(birthday)) {
            ageTv.setText("未知");
        } else {
            int currentYear = Integer.parseInt(DateUtil.getCurrentYear());
            int birthYear = Integer.parseInt(DateUtil.stringDateFormatToString(birthday, "yyyy"));
            ageTv.setText(currentYear - birthYear + "");
        }
        if (isBoy) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_boy_other_info);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ageTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_girl_other_info);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ageTv.setCompoundDrawables(drawable, null, null, null);
        }
        setAgeTvBackground(isBoy);

        // 星座
        String zodiac = taDetailModel.getConstellation();
        if (TextUtils.isEmpty(zodiac)) {
            zodiacTv.setText("未知");
        } else {
            zodiacTv.setText(zodiac);
        }

        // 被赞
        zanTv.setText("被赞：" + taDetailModel.getPraiseCnt());

        // 活跃度
        activeTime.setText(taDetailModel.getActiveTime());

        // 星座背景
        Drawable drawable = ZodiacUtils.getDrawable(mContext, zodiac);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            zodiacTv.setBackground(drawable);
        else
            zodiacTv.setBackgroundDrawable(drawable);

        idTv.setText(taDetailModel.getUserId());
        // The birthday is reformatted for this field, while the age above uses only its year.
        birthdayTv.setText(DateUtil.stringDateFormatToString(birthday, "yyyy-MM-dd"));
        cityTv.setText(taDetailModel.getCity());
        workTv.setText(taDetailModel.getJob());
        loveStateTv.setText(taDetailModel.getAffectiveState());
        hobbyTv.setText(taDetailModel.getInterests());
        favoritePetTv.setText(taDetailModel.getFavoritePet());
        havePetTimeTv.setText(taDetailModel.getPetsTime());
    }

    /**
     * The button's label is the follow state: the follow text sends a follow request, and any
     * other text, such as the delete-friend label, removes the friend relation. Nothing happens if
     * userId is null.
     */
    public void onFocusOnClick(View v) {
        if (userId != null) {
            if (TextUtils.equals(focusOnTv.getText(), "关注")) {
                showLoadingCustomDialog();
                SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(mContext);
                final String nickName = preferencesUtils.getSharedPreference("userNickName", "");
                FDBusinessRequest.beOtherFans(userId, nickName, new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {

                        // On success the local friend table is updated on a background thread, a
                        // chat contact invitation is sent, and the response decides whether the
                        // relation is already mutual.
                        EventBus.getDefault().post(true, "updateFriendingUI");

                        new Thread() {
                            @Override
                            public void run() {
                                new MyDbHelper(Apps.getInstance()).addToFriend(userId);
                            }
                        }.start();
                        // The loading dialog shown above is dismissed on the UI thread by
                        // sendFriendInvitation, whether the invitation succeeds or fails.
                        sendFriendInvitation(userId);

                        boolean isFollow = false;
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                JSONObject dataJSON = jsonObject.optJSONObject("data");
                                // isUserFans defaults to true when the key is absent but a data
                                // object exists; a true value means the other user already follows
                                // back, so beFriend1 accepts the contact invitation and sends the
                                // combined greeting.
                                if (dataJSON != null && dataJSON.optBoolean("isUserFans", true)) {
                                    isFollow = true;

                                    beFriend1(userId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // One-sided follow: the other user gets a chat text carrying the viewer's
                        // avatar and nickname as message attributes, and the button changes to the
                        // delete label right away.
                        if (!isFollow) {
                            EMMessage message = EMMessage.createTxtSendMessage(nickName + "关注了你，互相关注成为好友交流更方便哦~", userId);
                            String userAvatar = UserUtil.getUserInfo().getSmallAvatarPic();
                            if (TextUtils.isEmpty(userAvatar)) {
                                // With no own avatar, one of two fixed default images is chosen;
                                // sex 1 picks the first.
                                if (1 == UserUtil.getUserInfo().getSex())
                                    userAvatar = "http://pic-cdn.example/1479710498844-86a88cf1-4c6b-40ea-9c42-6af9dd993fff";
                                else
                                    userAvatar = "http://pic-cdn.example/1479710560063-987dc029-c0be-41d4-bdcc-d544182bc642";
                            }
                            message.setAttribute("userAvatar", userAvatar);
                            message.setAttribute("userNickName", UserUtil.getUserInfo().getNickName());
                            EMClient.getInstance().chatManager().sendMessage(message);
                            EventBus.getDefault().post(0, "updateFriend");

                            focusOnTv.setText("删除好友");
                        }
                    }

                    @Override
                    public void onGetError(String errCode, String errMsg) {
                        dismissLoadingCustomDialog();
                        // This specific error text means the follow already exists, so the contact
                        // invitation is accepted as if the follow had just succeeded; the message
                        // is still toasted.
                        if (TextUtils.equals("已经关注过啦", errMsg)) {
                            beFriend1(userId);
                            EventBus.getDefault().post(true, "updateFriendingUI");
                        }
                        if (isNetworkConnected) {
                            ToastUtils.showShort(errMsg);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });

            } else {
                deleteFromContact();
            }
        }
    }

    /**
     * Unfollows on the server first; only after that succeeds are the chat conversation, the chat
     * contact and the local friend row removed, and the label is reset to follow.
     */
    private void deleteFromContact() {
        showLoadingCustomDialog();
        FDBusinessRequest.unFollow(userId, new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                // The true argument asks the chat SDK to delete the conversation's messages along
                // with it.
                EMClient.getInstance().chatManager().deleteConversation(userId, true);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            //删除环信好友关系
                            EMClient.getInstance().contactManager().deleteContact(userId);
                            // Views and the dialog are touched only on the UI thread; the worker
                            // thread continues to the blacklist step meanwhile.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingCustomDialog();
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            // The local friend row is deleted on its own thread so
                                            // the UI runnable does not wait on database work.
                                            new MyDbHelper(Apps.getInstance()).deleteFromFriend(userId);
                                        }
                                    }.start();
                                    EventBus.getDefault().post(0, "updateFriend");
                                    focusOnTv.setText("关注");
                                }
                            });
                            // Removing from the blacklist runs only when deleteContact succeeded;
                            // its failure is only logged and does not change what the user sees.
                            try {
                                EMClient.getInstance().contactManager().removeUserFromBlackList(userId);
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingCustomDialog();
                                    if (isNetworkConnected) {
                                        ToastUtils.showShort("删除失败，请重试");
                                    }
                                }
                            });
                        }
                    }
                }.start();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    ToastUtils.showShort(errMsg);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending handler messages so showPetImg cannot run against the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends the chat contact invitation on a worker thread, because the contact manager calls
     * block and report failure by throwing. The loading dialog is dismissed on the UI thread on
     * both the success and the failure path.
     */
    private void sendFriendInvitation(final String userId) {
        new Thread() {
            @Override
            public void run() {
                try {
                    //点击按钮，添加好友
                    EMClient.getInstance().contactManager().addContact(userId, "终于成为好友喽");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingCustomDialog();
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingCustomDialog();
                        }
                    });
                    // After a failed first call, addContact is tried once more. A failure here is
                    // only logged.
                    try {
                        //点击按钮，添加好友
                        EMClient.getInstance().contactManager().addContact(userId, "终于成为好友喽");
                    } catch (final HyphenateException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Accepts the other user's pending contact invitation on a worker thread. On success it shows
     * a toast, posts updateFriend, sends a chat text that joins the follow line and the
     * now-friends line, and switches the button to the delete label. A failure is only logged and
     * the label stays unchanged.
     */
    private void beFriend1(final String userId) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMClient.getInstance().contactManager().acceptInvitation(userId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(getString(R.string.tip_focus_on_ok));
                            EventBus.getDefault().post(0, "updateFriend");

                            // Same avatar fallback as the one-sided follow message in
                            // onFocusOnClick, so both messages carry an avatar attribute.
                            String userAvatar = UserUtil.getUserInfo().getSmallAvatarPic();
                            if (TextUtils.isEmpty(userAvatar)) {
                                if (1 == UserUtil.getUserInfo().getSex())
                                    userAvatar = "http://pic-cdn.example/1479710498844-86a88cf1-4c6b-40ea-9c42-6af9dd993fff";
                                else
                                    userAvatar = "http://pic-cdn.example/1479710560063-987dc029-c0be-41d4-bdcc-d544182bc642";
                            }
                            EMMessage message = EMMessage.createTxtSendMessage(UserUtil
                                    .getUserInfo().getNickName() + "关注了你，互相关注成为好友交流更方便哦~\n终于成为好友啦", userId);
                            message.setAttribute("userAvatar", userAvatar);
                            message.setAttribute("userNickName", UserUtil.getUserInfo().getNickName());
                            EMClient.getInstance().chatManager().sendMessage(message);
                            focusOnTv.setText("删除好友");
                        }
                    });

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


}
