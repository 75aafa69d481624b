package com.jalrivex.user.activity.communication;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.FansMsgListModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.FansMsgListParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jauker.widget.BadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 粉丝消息
 *
 */
public class FansMsgActivity extends FDBaseActivity
{
    private PullToRefreshListView ptrListView;
    private SNptrAdapter adapter;
    private ArrayList<FansMsgListModel> dataList = new ArrayList<FansMsgListModel>();
    private boolean isFirst = true;
    private String userId;
    private SharedPreferencesUtils sp;
    private boolean isFansIntoDb;            // 粉丝是否添加到本地数据库里面
    /**
     * True while a request is in flight; the success, error and dismiss callbacks all clear it.
     */
    private boolean isRefreshing;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_msg);
        userId = UserUtil.getUserIdFromFile();
        sp = new SharedPreferencesUtils(Apps.context);
        // The flag key is prefixed with the user id, so each account fills its fan table once,
        // independently of other accounts.
        isFansIntoDb = sp.getSharedPreference(userId + "FansIntoDb", false);

        initTopbar();
        initPtrListView();
    }


    private void initPtrListView()
    {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_fans_msg);
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_empty, null));
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
        {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView)
            {
                getData();
            }
        });

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // List positions run one ahead of dataList because the pull-to-refresh list puts
                // its header at position 0, so position 1 is dataList[0].
                int index = position - 1;
                Bundle data = new Bundle();
                data.putString("userId", dataList.get(index).getFansId());
                data.putString("userName", dataList.get(index).getNickName());
                data.putInt("from", 1);
                openActivity(ChatActivity.class, data);
            }
        });


        adapter = new SNptrAdapter(this, R.layout.item_ptr_listview_fans_msg, dataList);
        ptrListView.setAdapter(adapter);
    }


    /** 去除重复的粉丝信息 **/
    private ArrayList<FansMsgListModel> removeSame(ArrayList<FansMsgListModel> oldList)
    {
        // Keeps the first entry for each fansId and preserves order, e.g. ids a, b, a, c give a,
        // b, c. TextUtils.equals treats two null ids as equal, so only one null-id entry survives.
        // The cost is quadratic in list size, and oldList must not be null.
        ArrayList<FansMsgListModel> newList = new ArrayList<FansMsgListModel>();
        int size1 = oldList.size();

        for(int i = 0;i < size1; i++)
        {
            FansMsgListModel model = oldList.get(i);
            boolean isInsert = true;
            int size2 = newList.size();

            for(int j = 0; j < size2; j++)
            {
                FansMsgListModel model2 = newList.get(j);

                if(TextUtils.equals(model.getFansId(), model2.getFansId()))
                {
                    isInsert = false;
                    break;
                }
            }

            if(isInsert)
            {
                newList.add(model);
            }
        }

        return newList;
    }


    // 按粉丝最后一条消息时间戳进行降序排列
    private static Comparator<FansMsgListModel> comparator = new Comparator<FansMsgListModel>()
    {
        @Override
        public int compare(FansMsgListModel o1, FansMsgListModel o2)
        {
            // The parsed createTime is only a fallback. When a local chat conversation has a last
            // message, that message's time wins. Each comparison queries the chat SDK twice, so
            // sorting n fans costs O(n log n) lookups.
            String time1 = o1.getCreateTime();
            String time2 = o2.getCreateTime();

            long timeStamp1 = DateUtil.conventStringDateToLong(time1);
            long timeStamp2 = DateUtil.conventStringDateToLong(time2);

            String fansId1 = o1.getFansId();
            String fansId2 = o2.getFansId();

            EMConversation conversation1 = EMClient.getInstance().chatManager().getConversation(fansId1);
            EMConversation conversation2 = EMClient.getInstance().chatManager().getConversation(fansId2);


            if(null != conversation1)
            {
                EMMessage msg = conversation1.getLastMessage();
                if(null != msg)
                {
                    // 粉丝最后一条消息的时间戳
                    timeStamp1 = msg.getMsgTime();
                }
            }

            if(null != conversation2)
            {
                EMMessage msg = conversation2.getLastMessage();
                if(null != msg)
                {
                    // 粉丝最后一条消息的时间戳
                    timeStamp2 = msg.getMsgTime();
                }
            }

            // Descending order puts the larger timestamp first, e.g. 2000 vs 1000 returns -1.
            // Comparing explicitly avoids casting a long difference to int, which could overflow
            // and flip the sign.
            return timeStamp1 < timeStamp2 ? 1 : (timeStamp1 == timeStamp2 ? 0 : -1);
        }
    };


    /** 将新粉丝按最后一条消息时间戳进行降序排列 **/
    private ArrayList<FansMsgListModel> sort(ArrayList<FansMsgListModel> oldList)
    {
        // Sorts in place; the returned list is the same object as the argument.
        Collections.sort(oldList, comparator);
        return oldList;
    }


    private void getData()
    {
        // Only when connected does an in-flight request block a new one.
        if (isNetworkConnected)
        {
            if(isRefreshing)
            {
                return;
            }
        }
        else
        {
            ptrListView.onRefreshComplete();
            ToastUtils.showShort(getString(R.string.local_network_exception));
        }

        if (isFirst)
        {
            showLoadingCustomDialog();
        }

        // Set before sending. The success, error and dismiss callbacks all reset it; if one did
        // not, every later pull would return early.
        isRefreshing = true;
        FDBusinessRequest.getFansMsgList(this, new FDDataCallBack()
        {
            @Override
            public void onGetData(String json)
            {
                if (null != json)
                {
                    ArrayList<FansMsgListModel> list = FansMsgListParse.parseFansMsgList(json);

                    // A non-null response replaces all rows, so one that parses to null empties
                    // the list. A null response leaves the list untouched.
                    dataList.clear();
                    if (null != list)
                    {
                        // 去除重复的粉丝信息
                        ArrayList<FansMsgListModel> noSameList = removeSame(list);
                        // 将粉丝按消息时间戳进行降序排列
                        ArrayList<FansMsgListModel> newList = sort(noSameList);

                        dataList.addAll(newList);
                    }

                    // The fan ids are copied to the local my_fan table only until the per-user
                    // flag is saved: the table is wiped, refilled from dataList, then the flag is
                    // set.
                    if(!isFansIntoDb)
                    {
                        Executors.newSingleThreadExecutor().execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MyDbHelper dbHelper = new MyDbHelper(Apps.getInstance());
                                int count = dataList.size();

                                // 删除粉丝数据表中的数据
                                dbHelper.delete("my_fan", null, null);

                                for(int i = 0; i < count; i++)
                                {
                                    ContentValues values = new ContentValues();
                                    values.put("fans_id", dataList.get(i).getFansId());
                                    try
                                    {
                                        // A constraint violation on one row is logged and skipped,
                                        // so the remaining fans are still inserted.
                                        dbHelper.insert("my_fan", values);
                                    }
                                    catch(SQLiteConstraintException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                                if(null == sp)
                                {
                                    sp = new SharedPreferencesUtils(Apps.getInstance());
                                }
                                // 已经将粉丝信息保存在本地数据库中
                                sp.saveSharedPreferences(userId + "FansIntoDb", true);
                                Log.i("iiiiiiiiii", "存储了粉丝 ");
                            }
                        });
                    }

                    adapter.notifyDataSetChanged();
                }

                // Whichever callback ends the request clears the first-load dialog, the in-flight
                // flag and the pull spinner.
                if (isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                isRefreshing = false;
                ptrListView.onRefreshComplete();
            }


            @Override
            public void onGetError(String errorCode, String errorDes)
            {
                if (isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                if (isNetworkConnected)
                {
                    ToastUtils.showShort(errorDes);
                }
                isRefreshing = false;
                ptrListView.onRefreshComplete();
            }


            @Override
            public void onDismissDialog()
            {
                if (isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                isRefreshing = false;
                ptrListView.onRefreshComplete();
            }
        });
    }

    private void initTopbar()
    {
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText("粉丝消息");
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.back);
        rlBack.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        TextView tvOption = (TextView) findViewById(R.id.tv_right_option);
        tvOption.setText("忽略");
        tvOption.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ToastUtils.showShort(getString(R.string.tip_ignore_msg));
                // This marks every chat conversation read, not only the fans listed here. The
                // redraw then re-reads unread counts for the badges.
                EMClient.getInstance().chatManager().markAllConversationsAsRead();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class SNptrAdapter extends FDBaseListAdapter<FansMsgListModel> implements PinnedSectionListView.PinnedSectionListAdapter
    {

        public SNptrAdapter(Context context, int itemLayoutId, List<FansMsgListModel> dataList)
        {
            super(context, itemLayoutId, dataList);
        }


        @Override
        protected void setViewDetails(ViewHolder holder, FansMsgListModel model, int position)
        {
            CircleImageView civPhoto = (CircleImageView) holder.getViewById(R.id.civ_photo);
            TextView tvName = (TextView) holder.getViewById(R.id.tv_name);
            TextView tvContent = (TextView) holder.getViewById(R.id.tv_content);
            TextView tvTime = (TextView) holder.getViewById(R.id.tv_time);
            ImageView ivSex = (ImageView) holder.getViewById(R.id.iv_sex);
            BadgeView badgeView = (BadgeView) holder.getViewById(R.id.badge_unread_count);

            // Badge styling is re-applied on every bind, since rows are recycled.
            initBadgeView(badgeView, civPhoto);

            // 设置性别和头像
            boolean isBoy = ShowAvatarUtils.showAvatar(model.getSex(), model.getSmallImg(),
                    civPhoto);
            ivSex.setImageResource(isBoy ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);

            tvName.setText(RuleUtil.getHiddenPhone(model.getNickName()));

            // The server's content and time are defaults. A last message in the local conversation
            // overrides both, and a non-text message shows a generic new-message tip instead of a
            // body.
            String messgae = model.getContent();
            String messageTime = model.getCreateTime();

            EMConversation conversation = EMClient.getInstance().chatManager()
                    .getConversation(model.getFansId());

            if (null != conversation)
            {
                // 获取最后一条消息
                EMMessage msg = conversation.getLastMessage();

                if(null != msg)
                {
                    if (msg.getType() == EMMessage.Type.TXT)
                    {
                        // 最后一条消息是文本消息的情况
                        EMTextMessageBody body = (EMTextMessageBody) msg.getBody();
                        messageTime = DateUtil.getStandardDate(DateUtil.getDateTime(msg.getMsgTime()));
                        messgae = body.getMessage();
                    }
                    else
                    {
                        // 最后一条消息是图片、语音等
                        messageTime = DateUtil.getStandardDate(DateUtil.getDateTime(msg.getMsgTime()));
                        messgae = getString(R.string.default_tips_new_msg);
                    }
                }
                badgeView.setBadgeCount(conversation.getUnreadMsgCount());
            }
            else
            {
                // Resetting to 0 keeps a recycled row from showing another fan's count.
                badgeView.setBadgeCount(0);
            }
            tvContent.setText(messgae);
            tvTime.setText(messageTime);
        }

        private void initBadgeView(BadgeView badgeView, CircleImageView civ)
        {
            badgeView.setTargetView(civ);
            badgeView.setBackground(8, Color.parseColor("#FC6765"));
            badgeView.setBadgeMargin(0);
            badgeView.setBadgeGravity(Gravity.RIGHT);
        }

        @Override
        public int getViewTypeCount()
        {
            return 2;
        }


        @Override
        public boolean isItemViewTypePinned(int viewType)
        {
            return false;
        }
    }


    @Override
    protected void onStart()
    {
        super.onStart();
        // Loading in onStart rather than onCreate refreshes the list every time the screen comes
        // back into view.
        getData();
        // Subscribers see true while this screen is started and false after onStop.
        EventBus.getDefault().post(true, "isAtFansMsgUI");
    }


    @Override
    protected void onStop()
    {
        EventBus.getDefault().post(false, "isAtFansMsgUI");
        super.onStop();
    }


    @Subscriber(tag = "updateFansMsgUI")
    private void updateFansMsgUI(int from)
    {
        // Any "updateFansMsgUI" event triggers a full reload; the int argument is not used.
        getData();
    }
}
