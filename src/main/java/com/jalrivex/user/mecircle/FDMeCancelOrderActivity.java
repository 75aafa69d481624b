/*
 * Lets the user pick one cancellation reason for an order and submit it. The order arrives as a
 * serialized extra, and the reason list is fetched, parsed and handed to the adapter. Each row
 * click updates the shared checkbox and flag arrays so at most one reason is marked, and it stores
 * that reason's text and id on the activity. The submit row then asks for a reason, sends the
 * cancel request, or finishes. A successful cancel posts 'finishMyself' on the default EventBus
 * before closing.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.MeCancelOrderReasonListModel;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MeCancelOrderReasonListParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 订单取消申请
 *
 */
public class FDMeCancelOrderActivity extends FDBaseActivity {
	
	private MeOrderModel meOrderModel;
	private TextView title;
	/**
	 * Id of the order being cancelled; it stays null if the 'orderInfo' extra was absent and is
	 * passed to the request as is.
	 */
	private String CancelOrderId;
	private LinearLayout CancelOrder;
	/**
	 * Text and id of the selected reason. A row click sets both, and unselecting that row resets
	 * both to empty strings; submit checks both.
	 */
	private String CancelOrderReason;
	private String CancelOrderReasonId;
	private MeCancelOrderReasonListAdapter mAdapter;
	private ListViewForScrollView MeCancelOrderReasonLisListView;
	/**
	 * Parallel arrays indexed by list position: the checkbox last bound for each row, and whether
	 * that row is selected. They start with 15 slots; setDataSource replaces both with larger
	 * arrays when more reasons arrive.
	 */
	private CheckBox[] CheckBoxArrList = new CheckBox[15];
    private boolean[] isCheckedFlag = new boolean[15];
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_me_cancel_order);
		initialize();
		loadCancelOrderReasonList();
	}

	/**
	 * 初始化
	 * 
	 */
	@SuppressLint("NewApi")
	private void initialize() {
		meOrderModel = (MeOrderModel) getIntent().getSerializableExtra("orderInfo");
		if (meOrderModel != null) {
			CancelOrderId = meOrderModel.getOrderId();
		}
		
    	title = (TextView) findViewById(R.id.title);
        title.setText("取消预约");
		
		View back=findViewById(R.id.back);
		// Both registered views send clicks to this activity's onClick, which dispatches on the
		// view id.
		back.setOnClickListener(this);
		
		CancelOrder = (LinearLayout) findViewById(R.id.cancelorder_linearlayout3);
		CancelOrder.setOnClickListener(this);
		
		MeCancelOrderReasonLisListView = (ListViewForScrollView) findViewById(R.id.listView_cancelorder);
        mAdapter = new MeCancelOrderReasonListAdapter();
        MeCancelOrderReasonLisListView.setAdapter(mAdapter);
        
	}

	/**
	 * 取消预约请求
	 */
	private void CancelOrder(String OrderID, String ReasonID) {
		// On success this posts an empty string under 'finishMyself' for other subscribers, then
		// closes. On failure the server message is toasted and the screen stays open.
		FDBusinessRequest.cancelUserOrder(mContext, OrderID, ReasonID, new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						FDActivityManager.showShortToastMessage(mContext, message);
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						EventBus.getDefault().post("", "finishMyself");
						finish();
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();

					}

				});
	}
	
	/**
	 * 点击事件监听
	 */
	@Override
	public void onClick(View v){
		// Base handling runs first, then the switch acts on the two ids registered in initialize.
		super.onClick(v);
		switch(v.getId()){
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.cancelorder_linearlayout3:
			// With no reason chosen, a one-button prompt is shown whose confirm does nothing, and
			// the screen stays open.
			if(TextUtils.isEmpty(CancelOrderReason)){
				FDCommonMsgDialogWithOneBtn alertDialog = new FDCommonMsgDialogWithOneBtn(mContext, "请选择取消原因", "确定", new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
					@Override
					public void onConfilm() {
					}
				});
				alertDialog.show();
				break;
			}else if(!TextUtils.isEmpty(CancelOrderReason)&&!TextUtils.isEmpty(CancelOrderReasonId)){
				CancelOrder(CancelOrderId, CancelOrderReasonId);
				break;
			}
			EventBus.getDefault().post("", "finishMyself");
			finish();
			break;
		}
	}
	
	/**
     * 加载取消原因列表
     */
    public void loadCancelOrderReasonList() {
        FDBusinessRequest.getCancelOrderReasonList(mContext, new FDDataCallBack() {

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);

            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // The parsed list replaces the adapter's data, which may also grow the selection
                // arrays.
                ArrayList<MeCancelOrderReasonListModel> MeCancelOrderReasonList = MeCancelOrderReasonListParse
                        .parseMeCancelOrderReasonList(mContext, resultStr);
                mAdapter.setDataSource(MeCancelOrderReasonList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();

            }

        });
    }
	
	/**
     * listView MeCancelOrderReasonListAdapter
     */
    class MeCancelOrderReasonListAdapter extends BaseAdapter {
    	private ArrayList<MeCancelOrderReasonListModel> mDataSource = null;
        
        public ArrayList<MeCancelOrderReasonListModel> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<MeCancelOrderReasonListModel> infoModels) {
            mDataSource = infoModels;
            // The arrays only ever grow: 20 reasons give both arrays length 20, while 8 reasons
            // keep the current 15. New arrays start empty, so earlier selection flags are dropped.
            if (getCount() > CheckBoxArrList.length) {
                CheckBoxArrList = new CheckBox[getCount()];
                isCheckedFlag = new boolean[getCount()];
            }
        }
        
        @Override
        public int getCount() {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public MeCancelOrderReasonListModel getItem(int position) {
            // Returns null for a null or empty source instead of indexing into it.
            return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.me_cancel_order_item, null);
            }
            // Recycled rows are reused, so the checkbox is rebound below and its state restored
            // from isCheckedFlag to match the new position.
            TextView Cancelorder_reasontext = FDBaseViewHolder.get(convertView, R.id.cancelorder_reasontext);
            final CheckBox Cancelorder_selector = FDBaseViewHolder.get(convertView,R.id.cancelorder_selector);
            
            final MeCancelOrderReasonListModel meCancelOrderReasonListModel = getItem(position);
            if (meCancelOrderReasonListModel != null) {
                if (!TextUtils.isEmpty(meCancelOrderReasonListModel.getReason())) {
                	Cancelorder_reasontext.setText(meCancelOrderReasonListModel.getReason());
                }
                // Positions beyond the arrays are never recorded, and the click handler checks the
                // same bound.
                if (position < CheckBoxArrList.length) { 
                    CheckBoxArrList[position] = Cancelorder_selector;
                    Cancelorder_selector.setChecked(isCheckedFlag[position]); 
                }
            }
            
            convertView.setOnClickListener(new View.OnClickListener(){
            	
            	@Override
                public void onClick(View v) {
                    if(position < CheckBoxArrList.length){
                        // Selecting a new row clears every row first, so at most one stays
                        // checked. E.g. with rows 0-2 and row 1 tapped, the flags become
                        // false,true,false and row 1's reason and id are stored. The loop reads
                        // CheckBoxArrList[i] for each row, so it expects getView to have stored a
                        // box at every position.
                        if(!isCheckedFlag[position]){
                            for(int i = 0; i < getCount(); i++){
                            	CheckBoxArrList[i].setChecked(false);
                                isCheckedFlag[i] = false;
                            }
                            CheckBoxArrList[position].setChecked(true);
                            isCheckedFlag[position] = true;
                            CancelOrderReason = meCancelOrderReasonListModel.getReason();
                            CancelOrderReasonId = meCancelOrderReasonListModel.getReasonId();
                        }else{
                        	// Tapping the selected row again clears it and blanks both reason
                        	// fields, so submit will then prompt for a reason.
                        	CheckBoxArrList[position].setChecked(false);
                            isCheckedFlag[position] = false;
                            CancelOrderReason = "";
                            CancelOrderReasonId = "";
                        }
                    }
                }
            });
            
            return convertView;
        }

     }
}
