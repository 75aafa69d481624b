/*
 * Shows the signed-in user's system notifications in a pull-to-refresh list and reloads the whole
 * list on each pull. onCreate sets up the title bar and list, then requests data; every load goes
 * through getData, whose callbacks replace the shared dataList, refresh the adapter and end the
 * refresh spinner. The "ignoreSysNotify" EventBus event is posted both on opening and from the
 * "忽略" title-bar option.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.SystemNotifyModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.SysNotifyListParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 系统通知
 * 
 */
public class SystemNotifyActivity extends FDBaseActivity
{
    private PullToRefreshListView ptrListView;
    private SNptrAdapter adapter;
    /**
     * Given to the adapter at construction and refreshed in place by getData, so the adapter is
     * notified after each change rather than given a new list.
     */
    private List<SystemNotifyModel> dataList = new ArrayList<SystemNotifyModel>();
    private int notifyCount;
    /**
     * True until the first response of any kind arrives; it makes only the first load show the
     * blocking loading dialog, while later loads rely on the pull-to-refresh indicator.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notify);
        // Posts the same event as the "忽略" option, so opening this screen has the same effect as
        // tapping it.
        EventBus.getDefault().post(0, "ignoreSysNotify");
        initTopbar();
        initPtrListView();
        getData();
    }


    private void initPtrListView()
    {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_sys_notify);
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Shown by the list whenever the adapter has no rows, for example after a response that
        // parses to nothing.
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

            }
        });

        adapter = new SNptrAdapter(this, R.layout.item_ptr_listview_system_notify, dataList);
        ptrListView.setAdapter(adapter);
    }


    private void getData()
    {
        // Pull-to-refresh calls here too, so the dialog is limited to the initial load.
        if (isFirst)
        {
            showLoadingCustomDialog();
        }
        FDBusinessRequest.getUserSysNotify(new FDDataCallBack()
        {
            @Override
            public void onGetData(String json)
            {
                // A null response leaves the current rows untouched. Any non-null response
                // replaces them completely: a parse result of null leaves the list empty instead
                // of keeping old entries.
                if (null != json)
                {
                    List<SystemNotifyModel> list = SysNotifyListParse.parseSysNotifyList(json);
                    dataList.clear();
                    if (null != list)
                    {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Each of the three callbacks clears the first-load flag and dismisses the dialog
                // once, and always ends the refresh animation, so the spinner stops whichever way
                // the request finishes.
                if(isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                ptrListView.onRefreshComplete();
            }

            @Override
            public void onGetError(String errorCode, String errorDes)
            {
                if(isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                // The error text is shown only while the inherited connectivity flag is set.
                if (isNetworkConnected)
                {
                    ToastUtils.showShort(errorDes);
                }
                ptrListView.onRefreshComplete();
            }

            @Override
            public void onDismissDialog()
            {
                if(isFirst)
                {
                    isFirst = false;
                    dismissLoadingCustomDialog();
                }
                ptrListView.onRefreshComplete();
            }
        });
    }


    private void initTopbar()
    {
        TextView tvTitle = (TextView)findViewById(R.id.title);
        tvTitle.setText("系统通知");
        RelativeLayout rlBack = (RelativeLayout)findViewById(R.id.back);
        rlBack.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish runs first, then the slide animation is applied to this closing
                // transition.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });

        TextView tvOption = (TextView)findViewById(R.id.tv_right_option);
        tvOption.setText("忽略");
        tvOption.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ToastUtils.showShort(getString(R.string.tip_ignore_msg));
                EventBus.getDefault().post(0, "ignoreSysNotify");
            }
        });
    }

    /**
     * Row adapter that also meets the pinned-section interface, but pins no view type.
     */
    private class SNptrAdapter extends FDBaseListAdapter<SystemNotifyModel> implements PinnedSectionListView.PinnedSectionListAdapter
    {

        public SNptrAdapter(Context context, int itemLayoutId, List<SystemNotifyModel> dataList)
        {
            super(context, itemLayoutId, dataList);
        }


        @Override
        protected void setViewDetails(ViewHolder holder, SystemNotifyModel model, int position)
        {
            CircleImageView civPhoto = (CircleImageView)holder.getViewById(R.id.civ_photo);
            TextView tvTitle = (TextView)holder.getViewById(R.id.tv_title);
            TextView tvContent = (TextView)holder.getViewById(R.id.tv_content);
            TextView tvTime = (TextView)holder.getViewById(R.id.tv_time);

            ImgUtils.loadImgOrg(civPhoto, model.getImg(), R.drawable.ic_launcher);

            // String.replace swaps every occurrence, so a title such as "测试公告测试" is shown as
            // "通知公告通知".
            if(model.getTitle().contains("测试"))
            {
                tvTitle.setText(model.getTitle().replace("测试", "通知"));
            }
            else
            {
                tvTitle.setText(model.getTitle());
            }

            tvContent.setText(model.getContent());

            String timeStr = model.getCreateTime();

            // Only the text before the first space is shown. A value like "day time" shows "day",
            // a value with no space is shown whole, and a null or empty value clears the field.
            if (!TextUtils.isEmpty(timeStr))
            {
                String[] temp = timeStr.split(" ");
                tvTime.setText(temp[0]);
            }
            else
            {
                tvTime.setText("");
            }
        }


        @Override
        public int getViewTypeCount()
        {
            // Declares two view types to the list.
            return 2;
        }


        @Override
        public boolean isItemViewTypePinned(int viewType)
        {
            // Returning false for every type means no row stays pinned at the top while scrolling.
            return false;
        }

    }
}
