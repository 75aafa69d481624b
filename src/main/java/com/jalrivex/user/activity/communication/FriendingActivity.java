/*
 * Builds the add-friend screen from two server lists, the user's fans and recommended users,
 * showing a row only for people not already in the friend list handed over by the previous screen.
 * Tapping a row's follow control calls the server, records the id in the local friend database
 * and, through the Hyphenate client, adds or accepts a contact and sends a notice message. Both
 * requests start together under one loading dialog, and whichever callback arrives first dismisses
 * it. `curClickView` and `isClickFans` remember the last row opened, so the `updateFriendingUI`
 * event can remove that row later.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FriendModel;
import com.jalrivex.user.bean.UserFansListModel;
import com.jalrivex.user.bean.UserFansModel;
import com.jalrivex.user.bean.UserRecommendFriendModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.RecommendUserListParse;
import com.jalrivex.user.parse.UesrFansListParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 添加好友
 *
 */
public class FriendingActivity extends FDBaseActivity {
    /**
     * Container for fan rows; `initYourFans` looks it up again before adding rows, and `beFriend1`
     * removes rows from it.
     */
    private LinearLayout yourFansLl;
    private LinearLayout recommendFriendLl;
    // 有点击事件的View
    private View curClickView;
    /**
     * Read once in `initData`; it is used as the sender name in notice text, so an empty
     * preference gives a message with no name.
     */
    private String userNickName;
    private String userPic;
    /**
     * Friends passed in as a serializable extra; null is allowed and makes `isFriend` return false
     * for everyone.
     */
    private ArrayList<FriendModel> friendList;
    /**
     * True when the last opened row came from the fans list, false for the recommend list.
     */
    private boolean isClickFans;
    /**
     * Held after rendering because row click handlers read it back by the row's stored tag index.
     */
    private List<UserRecommendFriendModel> recommendList;
    private List<UserFansModel> fansList;
    /**
     * Assigned only when `initRecommendFriend` has at least one item; `payAttentionToOther` runs
     * only from rows built after that, so it can rely on this field.
     */
    private LinearLayout recommendTitleLl;
    private LinearLayout fansTitleLl;

    /**
     * `initData` must run after the views are bound, because the request callbacks fill
     * `recommendFriendLl` and `yourFansLl`.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friending);
        recommendFriendLl = (LinearLayout) findViewById(R.id.ll_recommend_friend);
        yourFansLl = (LinearLayout) findViewById(R.id.ll_your_fans);
        fansTitleLl = (LinearLayout) findViewById(R.id.ll_title_fans);
        initTopbar();
        initData();
    }

    private void initTopbar() {
        TextView tv = (TextView) findViewById(R.id.title);
        tv.setText("添加好友");
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom transition is applied right after `finish()` so it replaces the
                // default exit animation.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    private void initData() {
        // 获取当前用户信息
        SharedPreferencesUtils sp = new SharedPreferencesUtils(FriendingActivity.this);
        userNickName = sp.getSharedPreference("userNickName", "");
        // The default is `userPic` itself, still null at this point, so a missing avatar
        // preference leaves the field null; the one-way follow path in `payAttentionToOther`
        // checks for that null.
        userPic = sp.getSharedPreference("userAvatar", userPic);
        // 拿到上个页面传递的好友列表
        friendList = (ArrayList<FriendModel>) getBundleExtra().getSerializable("friendList");
        // 请求数据
        showLoadingCustomDialog();
        getUserFans();
        getRecommendFriend();
    }

    /**
     * 获取登陆用户的粉丝列表
     */
    private void getUserFans() {
        FDBusinessRequest.getUserFans(false, new FDDataCallBack() {
            public void onGetData(String resultStr) {
                // 显示基本信息
                if (resultStr != null) {
                    // Only a non-null response is parsed; on null the list stays as it was and the
                    // dialog is still dismissed below.
                    UserFansListModel userFansListModel = UesrFansListParse.parseUserFansListModel(resultStr);
                    fansList = userFansListModel.getUserFansModelList();
                    initYourFans();
                }
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                // Error text is shown only while the network flag is set, so offline failures pass
                // silently apart from closing the dialog.
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
            }

            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    // 获取推荐好友
    private void getRecommendFriend() {
        FDBusinessRequest.getRecommendUser(new FDDataCallBack() {
            public void onGetData(String resultStr) {
                if (resultStr != null) {
                    // The parsed list may be null or empty; `initRecommendFriend` returns early
                    // for null and adds nothing for an empty list.
                    recommendList = RecommendUserListParse.parseRecommendUerList(resultStr);
                    initRecommendFriend();
                }
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
            }

            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void initRecommendFriend() {
        if (recommendList == null) {
            return;
        }
        // Walks every recommended user, inflating an `item_no_friendship` row for each one not
        // found by `isFriend`, then shows the section title only if at least one row was added.
        int len = recommendList.size();
        if (len > 0) {
            recommendTitleLl = (LinearLayout) findViewById(R.id.ll_title_recommend);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < len; i++) {
                final UserRecommendFriendModel userRecommendFriendModel = recommendList.get(i);
                boolean isFriend = isFriend(userRecommendFriendModel.getUserId());
                if (!isFriend) {
                    // `yourFansLl` is passed only for layout parameters (attach is false); the row
                    // is actually added to `recommendFriendLl` below.
                    final View view = inflater.inflate(R.layout.item_no_friendship, yourFansLl, false);
                    CircleImageView photoCiv = (CircleImageView) view.findViewById(R.id.civ_photo);
                    TextView nameTv = (TextView) view.findViewById(R.id.tv_name);
                    TextView locationTv = (TextView) view.findViewById(R.id.tv_location);
                    ImageView sexIv = (ImageView) view.findViewById(R.id.iv_sex);
                    TextView addNotifyTv = (TextView) view.findViewById(R.id.tv_add_notify);
                    boolean isBoy = ShowAvatarUtils.showAvatar(userRecommendFriendModel.getSex(), userRecommendFriendModel.getAvatarSmallImg(), photoCiv);
                    nameTv.setText(userRecommendFriendModel.getNickName());
                    locationTv.setText(userRecommendFriendModel.getCityName());
                    sexIv.setImageResource(isBoy ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
                    addNotifyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // `view` is passed so the row can be removed once the follow request
                            // succeeds.
                            payAttentionToOther(userRecommendFriendModel, view);
                        }

                    });
                    // The tag is the index in `recommendList`, not the child position; if item 0
                    // is already a friend, item 1 becomes child 0 but keeps tag 1, so the lookup
                    // below still finds the right user.
                    view.setTag(i);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remembers this row so `updateUI` can remove it when the profile
                            // screen later posts `updateFriendingUI`.
                            curClickView = v;
                            isClickFans = false;
                            int tag = (Integer) v.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", recommendList.get(tag).getUserId());
                            openActivity(mContext, OtherUserInfoActivity.class, bundle);
                        }
                    });
                    recommendFriendLl.addView(view);
                }
            }
            // If every recommended user is already a friend, no row is added and the title stays
            // in its layout-defined state.
            if (recommendFriendLl.getChildCount() > 0) {
                recommendTitleLl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initYourFans() {
        if (fansList == null) {
            return;
        }
        int len = fansList.size();
        if (len > 0) {
            // Same procedure as `initRecommendFriend`, but it reads fan ids and city, and follow
            // taps go to `payAttentionToFan`.
            fansTitleLl = (LinearLayout) findViewById(R.id.ll_title_fans);
            yourFansLl = (LinearLayout) findViewById(R.id.ll_your_fans);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < len; i++) {
                final UserFansModel fansModel = fansList.get(i);
                boolean isFriend = isFriend(fansModel.getFansId());
                if (!isFriend) {
                    final View view = inflater.inflate(R.layout.item_no_friendship, yourFansLl, false);
                    CircleImageView photoCiv = (CircleImageView) view.findViewById(R.id.civ_photo);
                    TextView nameTv = (TextView) view.findViewById(R.id.tv_name);
                    TextView locationTv = (TextView) view.findViewById(R.id.tv_location);
                    ImageView sexIv = (ImageView) view.findViewById(R.id.iv_sex);
                    TextView addNotifyTv = (TextView) view.findViewById(R.id.tv_add_notify);
                    boolean isBoy = ShowAvatarUtils.showAvatar(fansModel.getSex(), fansModel.getSmallImg(), photoCiv);
                    nameTv.setText(fansModel.getNickName());
                    locationTv.setText(fansModel.getCity());
                    sexIv.setImageResource(isBoy ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
                    addNotifyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payAttentionToFan(fansModel, view);
                        }
                    });
                    // Index into `fansList`, used by the click handler below; gaps left by skipped
                    // friends do not shift it.
                    view.setTag(i);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            curClickView = v;
                            isClickFans = true;
                            int tag = (Integer) v.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", fansList.get(tag).getFansId());
                            openActivity(mContext, OtherUserInfoActivity.class, bundle);
                        }
                    });
                    yourFansLl.addView(view);
                }
            }
            if (yourFansLl.getChildCount() > 0) {
                fansTitleLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear scan of `friendList` by user id; `TextUtils.equals` accepts nulls, so a null id
     * matches a friend entry whose id is also null.
     */
    private boolean isFriend(String userId) {
        if (friendList != null) {
            int size = friendList.size();
            for (int i = 0; i < size; i++) {
                String tempUserId = friendList.get(i).getUserId();
                if (TextUtils.equals(userId, tempUserId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 发送好友邀请
     */
    private void sendFriendInvitation(final String toUserId) {
        // `addContact` is a blocking Hyphenate call, so it runs off the UI thread; if it throws it
        // is called once more, and a second failure is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    try {
                        EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
                    } catch (HyphenateException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 关注粉丝后，直接变成好友
     */
    private void beFriend1(final String userId, final View view) {
        // `acceptInvitation` blocks, so it runs on a new thread; only after it returns does the UI
        // work below move to the main thread. If it throws, nothing is removed and no message is
        // sent.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 同意别人的关注
                    EMClient.getInstance().contactManager().acceptInvitation(userId);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtils.showShort(getString(R.string.tip_focus_on_ok));
                            // Other screens listening on `updateFriend` refresh their friend
                            // lists; the posted value 0 carries no meaning here.
                            EventBus.getDefault().post(0, "updateFriend");
                            // 移除该view
                            yourFansLl.removeView(view);
                            // 如果没有内容了，把标题栏也隐藏
                            if (yourFansLl.getChildCount() == 0) {
                                // The fans title is hidden once its last row is gone.
                                fansTitleLl.setVisibility(View.GONE);
                            }
                            // 发送提示给关注我的用户
                            EMMessage message1 = EMMessage.createTxtSendMessage(userNickName
                                    + "关注了你，互相关注成为好友交流更方便哦~\n终于成为好友啦", userId);
                            // The avatar and nickname are read fresh from preferences rather than
                            // from the fields, and each attribute is set only when non-empty.
                            SharedPreferencesUtils sp = new SharedPreferencesUtils(mContext);
                            String userPic = null;
                            String userName = null;
                            userPic = sp.getSharedPreference("userAvatar", userPic);
                            userName = sp.getSharedPreference("userNickName", userName);
                            if (!TextUtils.isEmpty(userPic)) {
                                message1.setAttribute("userAvatar", userPic);
                            }
                            if (!TextUtils.isEmpty(userName)) {
                                message1.setAttribute("userNickName", userName);
                            }
                            // `sendMessage` is called here on the UI thread, inside the
                            // `runOnUiThread` block.
                            EMClient.getInstance().chatManager().sendMessage(message1);
                        }

                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 关注推荐的人员是否成为好友
     *
     * @param view
     */
    private void payAttentionToOther(UserRecommendFriendModel userRecommendFriendModel, final View view) {
        showLoadingCustomDialog();
        final String userId = userRecommendFriendModel.getUserId();
        // On success the order is: Hyphenate invite, local database insert, row removal, then
        // either the mutual path through `beFriend1` or the one-way notice below.
        FDBusinessRequest.beOtherFans(userId, userNickName, new FDDataCallBack() {
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // 直接在环信服务器添加对方为自己的好友
                sendFriendInvitation(userId);

                // 添加到本地好友数据库
                new Thread() {
                    public void run() {
                        // The database write runs on its own thread using the application context,
                        // so it does not depend on this activity staying alive.
                        MyDbHelper myDbHelper = new MyDbHelper(Apps.getInstance());
                        myDbHelper.addToFriend(userId);
                    }

                    ;
                }.start();
                // 移除该view
                recommendFriendLl.removeView(view);
                // 如果没有内容了，把标题栏也隐藏
                if (recommendFriendLl.getChildCount() == 0) {
                    // Hides the recommend title once no rows remain.
                    recommendTitleLl.setVisibility(View.GONE);
                }
                boolean isFriend = false;
                // 判断是不是互相关注
                if (resultStr != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(resultStr);
                        if (jsonObject != null) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                // 是否成为好友(互相关注)
                                boolean isUserFans = data.optBoolean("isUserFans", true);
                                if (isUserFans) {
                                    isFriend = true;
                                    // `beFriend1` also removes `view` from `yourFansLl`; this row
                                    // was already taken out of `recommendFriendLl` above.
                                    beFriend1(userId, view);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // 单方向关注
                if (!isFriend) {
                    // 更新好友界面
                    EventBus.getDefault().post(0, "updateFriend");
                    ToastUtils.showShort(getString(R.string.tip_focus_on_ok));
                    EMMessage message = EMMessage.createTxtSendMessage(userNickName + "关注了你，互相关注成为好友交流更方便哦~",
                            userId);
                    // With no avatar the attribute is the int resource id of the default image
                    // instead of a string, so receivers must handle both types.
                    if (userPic != null) {
                        message.setAttribute("userAvatar", userPic);
                        message.setAttribute("userNickName", userNickName);
                    } else {
                        message.setAttribute("userAvatar", R.drawable.ic_user_default);
                        message.setAttribute("userNickName", userNickName);
                    }
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
                // Exact text match on the server message: when it reports the user is already
                // followed, the row is dropped even though the request failed.
                if (TextUtils.equals("已经关注过啦", message)) {
                    recommendFriendLl.removeView(view);
                }
            }

            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * 关注我的粉丝，如果互为粉丝，成为好友
     *
     * @param view
     */
    private void payAttentionToFan(UserFansModel fansModel, final View view) {
        showLoadingCustomDialog();
        final String fansId = fansModel.getFansId();
        // Unlike `payAttentionToOther`, there is no invite and no check of the response body; any
        // successful response leads to `beFriend1`, which accepts the fan's invitation.
        FDBusinessRequest.payAttentionToFans(fansId, new FDDataCallBack() {
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // 添加到本地好友数据库
                new Thread() {
                    public void run() {
                        MyDbHelper myDbHelper = new MyDbHelper(Apps.getInstance());
                        myDbHelper.addToFriend(fansId);
                    }

                    ;
                }.start();
                // 请求成功，代表成为好友了
                beFriend1(fansId, view);
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
            }

            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * 点击附近的人
     */
    public void onNearbyClick(View v) {
        // Click handlers with a `View` parameter, in the form used by `android:onClick` layout
        // attributes.
        openActivity(this, NearbyFriendActivity.class);
    }

    /**
     * 点击邀请好友加入
     */
    public void onInviteClick(View v) {
        openActivity(this, InviteFriendActivity.class);
    }

    /**
     * 点击搜索好友
     */
    public void onSearchClick(View view) {
        openActivity(this, SearchFriendActivity.class);
    }

    /**
     * 移除最后点击的条目
     */
    @Subscriber(tag = "updateFriendingUI")
    private void updateUI(boolean value) {
        if (isClickFans) {
            yourFansLl.removeView(curClickView);
        } else {
            recommendFriendLl.removeView(curClickView);
        }
    }

}
