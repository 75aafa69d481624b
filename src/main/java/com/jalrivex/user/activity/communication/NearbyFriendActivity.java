/*
 * Shows nearby users who are not yet friends and lets the user follow them. On creation it loads
 * local friend ids from the my_friend table and takes one location fix, then asks the server for
 * users near that point. Whichever of the two loads finishes last filters friends out of the
 * server list and refills dataList, which backs the adapter. Each row shows avatar, name, sex and
 * distance from the fix. Tapping follow calls the server, records the friend locally and drops the
 * row, then either accepts a chat contact or sends a follow notice message.
 */
package com.jalrivex.user.activity.communication;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.FDNearFriendInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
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

public class NearbyFriendActivity extends FDBaseActivity {
    private PullToRefreshListView ptrListView;
    private NearbyFriendAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the same object.
     */
    private ArrayList<FDNearFriendModel> dataList = new ArrayList<>();
    private String myNickName;
    /**
     * Null until the first location fix arrives; while it is null, getData does nothing and rows
     * show the unknown-distance text.
     */
    private LatLng nowLocation;
    /**
     * Friend ids from the local my_friend table; null until getFriend's task has run, and while
     * null isFriend treats nobody as a friend.
     */
    private ArrayList<String> friendList;
    /**
     * Last server result before filtering, kept so getFriend can filter it if the friend ids
     * arrive second.
     */
    private ArrayList<FDNearFriendModel> nearFriendList;
    /**
     * Together with isGetDataOk, marks which of the two loads has finished in the current round;
     * the load that sees both set does the merge.
     */
    private boolean isGetFriendOk;
    private boolean isGetDataOk;
    /**
     * Stays null when no avatar is stored, which payAttentionToOther checks to pick a fallback
     * attribute.
     */
    private String userPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_friend);
        initTopbar();
        SharedPreferencesUtils sp = new SharedPreferencesUtils(NearbyFriendActivity.this);
        myNickName = sp.getSharedPreference("userNickName", "");
        // userPic is still null here, so a missing preference leaves it null.
        userPic = sp.getSharedPreference("userAvatar", userPic);

        // The list view and adapter must exist before the loads start, because their callbacks
        // call adapter.notifyDataSetChanged and ptrListView.onRefreshComplete.
        initPtrListView();
        locationNow();
        getFriend();
    }

    private void getFriend() {
        // The read is posted to the base activity's handler as a separate message instead of being
        // done inside onCreate.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                friendList = getIdList("my_friend", "friend_id");
                isGetFriendOk = true;
                // Merges only when the server list has also arrived in this round; otherwise
                // getData's callback does the merge when it lands.
                if (nearFriendList != null && isGetDataOk) {
                    dataList.clear();
                    ArrayList<FDNearFriendModel> listTmp = removeFriend(nearFriendList);
                    if (listTmp != null && listTmp.size() > 0) {
                        dataList.addAll(listTmp);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reads every row of the named table and returns the given column's values in cursor order. An
     * empty table gives an empty list, and a missing column throws inside the try, so the list
     * returned holds whatever was read before that.
     */
    private ArrayList<String> getIdList(String tabName,String ColumnName){
        MyDbHelper dbHelper = new MyDbHelper(mContext);
        dbHelper.opendb(mContext);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String query = "select * from " + tabName;
        Cursor cursor = database.rawQuery(query, null);
         ArrayList<String> list =new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fansId = cursor.getString(cursor.getColumnIndex(ColumnName));
                list.add(fansId);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
       } finally {
            // Cursor and database are closed in finally so a failed read still releases them.
            cursor.close();
            if (database.isOpen()) {
                database.close();
            }
        }
        return list;
    }

    /**
     * Starts the location client and uses only its first fix: the listener stops the client after
     * handing the point to getData, so the one-second scan span does not keep reloading the list.
     */
    private void locationNow() {
        showLoadingCustomDialog();
        final LocationClient locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                nowLocation = new LatLng(location.getLatitude(),
                        location.getLongitude());
                getData();
                locationClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Requests users near nowLocation; each of the three callbacks closes the loading dialog and
     * ends any pull-to-refresh in progress.
     */
    private void getData() {
        showLoadingCustomDialog();
        if (nowLocation != null) {
            FDBusinessRequest.getNearfriendAllList(NearbyFriendActivity.this, nowLocation.latitude, nowLocation.longitude, new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    dismissLoadingCustomDialog();
                    ptrListView.onRefreshComplete();
                    // A null body or a null parse result leaves the old rows on screen and
                    // isGetDataOk unset.
                    if (resultStr != null) {
                        ArrayList<FDNearFriendModel> nearfriendModels = FDNearFriendInfoParse.parseNearFriendModel(mContext, resultStr);
                        if (nearfriendModels != null) {
                            nearFriendList = nearfriendModels;
                            isGetDataOk = true;
                            // Mirror of the check in getFriend: merges only if the friend ids are
                            // already loaded in this round.
                            if (friendList != null && isGetFriendOk) {
                                dataList.clear();
                                ArrayList<FDNearFriendModel> listTmp = removeFriend(nearfriendModels);
                                if (listTmp != null && listTmp.size() > 0) {
                                    dataList.addAll(listTmp);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onGetError(String error_code, String message) {
                    if (isNetworkConnected) {
                        ToastUtils.showShort(message);
                    }
                    dismissLoadingCustomDialog();
                    ptrListView.onRefreshComplete();
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                    ptrListView.onRefreshComplete();
                }
            });
        }
    }

    /**
     * Returns a new list of the models whose user id is not in friendList, in the same order; with
     * friendList null every model is kept. Each lookup scans all of friendList, so the cost is the
     * product of both sizes.
     */
    private ArrayList<FDNearFriendModel> removeFriend(ArrayList<FDNearFriendModel> list) {
        ArrayList<FDNearFriendModel> listTmp = new ArrayList<>();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            FDNearFriendModel fdNearFriendModel = list.get(i);
            if (!isFriend(fdNearFriendModel.getUserId())) {
                listTmp.add(fdNearFriendModel);
            }
        }
        return listTmp;
    }

    private void initPtrListView() {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_nearby_friend);
        ptrListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_empty, null));
        // Only pull-down refresh from the top of the list is enabled.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Both flags are cleared before their loads restart, so a result left from the
                // previous round cannot trigger a merge on its own. The location fix is not
                // renewed, so getData reuses the old nowLocation.
                isGetFriendOk = false;
                getFriend();
                isGetDataOk = false;
                getData();
            }
        });
        adapter = new NearbyFriendAdapter(this, R.layout.item_no_friendship, dataList);
        ptrListView.setAdapter(adapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position runs one ahead of the dataList index, so one is subtracted to
                // reach the tapped model.
                bundle.putString("userId",dataList.get(position - 1).getUserId());
                openActivity(mContext, OtherUserInfoActivity.class,bundle);
            }
        });
    }

    private void initTopbar() {
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText("附近宠友");
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide animation is set right after finish so it replaces the default exit
                // transition.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
    }

    /**
     * Formats meters: under 1000 as whole meters, otherwise as km to one decimal, truncated rather
     * than rounded. For 1550, integer division gives 15, then 15 / 10 as a float gives 1.5, so the
     * text is 1.5km; 999 gives 999m.
     */
    private String formatDistance(int distance) {
        String s;
        if (distance < 1000) {
            s = distance + "m";
        } else {
            float m = distance / 100;
            float km = m / 10;
            s = km + "km";
        }
        return s;
    }

    /**
     * Binds FDNearFriendModel rows from dataList into item_no_friendship views and hooks each
     * row's follow button to payAttentionToOther.
     */
    private class NearbyFriendAdapter extends FDBaseListAdapter<FDNearFriendModel> implements PinnedSectionListView.PinnedSectionListAdapter {
        public NearbyFriendAdapter(Context context, int resId, List<FDNearFriendModel> dataList) {
            super(context, resId, dataList);
        }

        @Override
        protected void setViewDetails(ViewHolder holder, final FDNearFriendModel data, final int position) {
            final String userId = data.getUserId();
            CircleImageView photoCiv = (CircleImageView) holder.getViewById(R.id.civ_photo);
            TextView nameTv = (TextView) holder.getViewById(R.id.tv_name);
            TextView distanceTv = (TextView) holder.getViewById(R.id.tv_location);
            ImageView sexIv = (ImageView) holder.getViewById(R.id.iv_sex);
            TextView addNotifyTv = (TextView) holder.getViewById(R.id.tv_add_notify);
            // showAvatar loads the avatar into the view and also returns whether the sex value
            // means boy, which picks the sex icon below.
            boolean isBoy = ShowAvatarUtils.showAvatar(data.getSex(), data.getAvatarSmallImg(), photoCiv);
            nameTv.setText(data.getNickName());
            // A null or non-numeric coordinate, or no location fix yet, shows the "unknown
            // distance" text.
            LatLng latLng = null;
            try {
                // Double.valueOf throws NumberFormatException for non-numeric text and
                // NullPointerException for null. Both are RuntimeExceptions, so either one leaves
                // latLng null.
                latLng = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (latLng != null && nowLocation != null) {
                // DistanceUtil gives meters as a double and the cast truncates, so 1234.9 becomes
                // 1234 before formatting.
                int distance = (int) DistanceUtil.getDistance(latLng, nowLocation);
                distanceTv.setText(formatDistance(distance));
            } else {
                distanceTv.setText("距离未知");
            }
            sexIv.setImageResource(isBoy ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
            addNotifyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and data are captured when the row is bound, and
                    // payAttentionToOther later removes the row at that position.
                    payAttentionToOther(userId,data.getAvatarSmallImg(), position);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so the pinned-section list shows no sticky headers.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Follows the user id on the server as myNickName. On success the row at position is dropped,
     * the friend id is stored locally on a background thread, an updateFriend event is posted and
     * a contact invitation goes out. The reply's data.isUserFans then decides between accepting a
     * contact and sending a follow notice.
     */
    private void payAttentionToOther(final String id,final String avatarSmallImg,final int position) {
        showLoadingCustomDialog();
        FDBusinessRequest.beOtherFans(id, myNickName, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                new Thread() {
                    @Override
                    public void run() {
                        new MyDbHelper(Apps.getInstance()).addToFriend(id);
                    }
                }.start();
                dataList.remove(position);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(0, "updateFriend");
                ToastUtils.showShort(getString(R.string.tip_focus_on_ok));
                boolean isFriend = false;
                sendFriendInvitation(id);
                if (resultStr != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        if (jsonObject != null) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                // A missing isUserFans key defaults to true, so a reply without it
                                // is treated as mutual and goes to beFriend1.
                                boolean isUserFans = data.optBoolean("isUserFans", true);
                                if (isUserFans) {
                                    isFriend = true;
                                    beFriend1(id);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the reply was null, unparsable, had no data object, or had
                // isUserFans false; the followed user then gets a text message inviting a follow
                // back.
                if (!isFriend) {
                    EMMessage message = EMMessage.createTxtSendMessage(myNickName + "关注了你，互相关注成为好友交流更方便哦~", id);
                    if (userPic != null) {
                        message.setAttribute("userAvatar", userPic);
                        message.setAttribute("userNickName", myNickName);
                    }else {
                        // With no stored avatar, the drawable resource id is sent as an int
                        // attribute in place of an avatar string.
                        message.setAttribute("userAvatar", R.drawable.ic_user_default);
                        message.setAttribute("userNickName", myNickName);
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
                // If the server's message says the user is already followed, the row is removed
                // just as on success, but nothing is stored or sent.
                if (TextUtils.equals("已经关注过啦", message)) {
                    dataList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Linear scan of friendList. TextUtils.equals treats two nulls as equal and a null as never
     * equal to a non-null id. Returns false while friendList is not yet loaded.
     */
    private boolean isFriend(String userId) {
        if (friendList != null) {
            int size = friendList.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(userId, friendList.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the chat contact request on a new thread, apart from the caller's thread.
     */
    private void sendFriendInvitation(final String toUserId) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The add-contact request is made once, and tried again only if the first
                    // call fails.
                    EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    try {
                        EMClient.getInstance().contactManager().addContact(toUserId, "终于成为好友喽");
                    } catch (HyphenateException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Accepts the pending contact request from userId on a background thread. Only if that
     * succeeds does it switch to the UI thread to show the toast, post updateFriend and send the
     * friend message. A failed accept is only logged.
     */
    private void beFriend1(final String userId) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().contactManager().acceptInvitation(userId);
                    // 需要在主线程刷新UI
                    runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.showShort(getString(R.string.tip_focus_on_ok));
                            EventBus.getDefault().post(0, "updateFriend");
                            EMMessage message = EMMessage.createTxtSendMessage(myNickName + "关注了你，互相关注成为好友交流更方便哦~\n" + "终于成为好友啦", userId);
                            SharedPreferencesUtils sp = new SharedPreferencesUtils(mContext);
                            String userPic = null;
                            String userName = null;
                            // Avatar and nickname are read fresh from preferences with null
                            // defaults, and each attribute is added only when it is non-empty.
                            userPic = sp.getSharedPreference("userAvatar", userPic);
                            userName = sp.getSharedPreference("userNickName", userName);
                            if (!TextUtils.isEmpty(userPic)) {
                                message.setAttribute("userAvatar", userPic);
                            }
                            if (!TextUtils.isEmpty(userName)) {
                                message.setAttribute("userNickName", userName);
                            }
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
