/*
 * Shows a dialog with a title, a list of the given strings and a cancel row, then acts on the
 * picked string according to the button-status key. Picking a row closes the dialog and does one
 * of two things: it offers to phone the picked value, or it opens the reservation screen with a
 * bundle built from the picked value and the constructor arguments. The cancel row closes the
 * dialog and reports through the listener.
 */
package com.jalrivex.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDReservationActivity;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FDSelectDialogDialogWithTwoBtn extends FDBaseDialog
		implements View.OnClickListener {

	private OnBtnClickListenertwo mListener;
	private TextView mtitle;
	private TextView cancelitem;
	/**
	 * Last string picked from the list; the phone branch reads it later, inside the confirm
	 * callback.
	 */
	private String selectedItem;

	public FDSelectDialogDialogWithTwoBtn(Context context, final String btnstatues,
										  final String reservationstaues, final String[] array,
										  final String storeId,
									View tvTitle, String title, String cancel,
									OnBtnClickListenertwo listener) {
		super(context);
		View view = FDActivityManager.getLayoutInflater(mContext).inflate(
				R.layout.slt_cnt_type_two, null);

		setContentView(view);

		// 设置监听
		mListener = listener;

		mtitle = (TextView) view.findViewById(R.id.title);
		mtitle.setText(title);

		cancelitem = (TextView) view.findViewById(R.id.cancel_item);
		cancelitem.setText(cancel);
		cancelitem.setOnClickListener(this);
		ListView list = (ListView) findViewById(R.id.dialog_list_two);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		// When array is null no adapter or item listener is set, so the list stays empty and only
		// the cancel row does anything.
		if (array != null) {
			for (int m = 0; m < array.length; m++) {
				Map<String, String> nameMap = new HashMap<String, String>();
				// Each string goes under the key "name", which the adapter binds to tv_pet_name in
				// each row.
				nameMap.put("name", array[m]);
				nameList.add(nameMap);
			}
			SimpleAdapter adapter = new SimpleAdapter(context, nameList,
					R.layout.item_msimpleadapter, new String[] { "name" },
					new int[] { R.id.tv_pet_name });
			list.setAdapter(adapter);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@SuppressLint("ResourceAsColor")
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// Closes this dialog before any follow-up dialog or screen opens; btnstatues
					// must not be null, and a key matching neither branch only dismisses.
					dismiss();
					selectedItem = array[position];

					final Bundle bundle=new Bundle();
					if(btnstatues.equals("bt_details_phone")){
						new FDCommonMsgDialogWithTwoBtn(mContext, selectedItem, "呼叫", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
							@Override
							public void onConfirm() {
								// For example, rows {"1234", "5678"} and a tap at position 1 give
								// "tel:5678", dialled directly once the prompt is confirmed.
								Intent intent = new Intent(Intent.ACTION_CALL,Uri
										.parse("tel:" + selectedItem));
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必加，否则启动失败
								context.getApplicationContext().startActivity(intent);
							}

							@Override
							public void onCancel() {

							}
						}).show();
					}else if(btnstatues.equals("ll_reservation")){
						bundle.putString("title", "预约"+selectedItem);
						bundle.putString("ReservationStatues", reservationstaues);
						bundle.putString("storeId", storeId);
						//寄养1、洗护2、造型3、摄影4、训练5、医疗6
						String typeId="";
						if(selectedItem.equals("寄养")){
							typeId="1";
						}else if(selectedItem.equals("洗护")){
							typeId="2";
						}else if(selectedItem.equals("造型")){
							typeId="3";
						}else if(selectedItem.equals("摄影")){
							typeId="4";
						}else if(selectedItem.equals("训练")){
							typeId="5";
						}else if(selectedItem.equals("医疗")){
							typeId="6";
						}
						bundle.putString("typeId", typeId);
						FDActivityManager.openActivitySingleTop(mContext,
								FDReservationActivity.class, bundle);
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.cancel_item:
			// The cancel row dismisses and then calls onConfirm, the listener's only method; a
			// null listener just dismisses.
			dismiss();
			if (mListener != null) {
				mListener.onConfirm();
			}
			break;
		}
	}

	public interface OnBtnClickListenertwo {

		void onConfirm();

	}

}
