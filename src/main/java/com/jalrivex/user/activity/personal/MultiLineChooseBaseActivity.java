/*
 * Base screen for picking one line from a string list supplied by a subclass, with the choice
 * posted on the EventBus under a tag the subclass gives. onCreate runs initTopbar, initData and
 * initListView in that order, so setTitle is called first. initData calls setData before
 * setPreChosenPosition, and both hooks run before the adapter reads dataArr. A tap clears the mark
 * on the remembered preselected row, marks the tapped one, posts its text and finishes.
 */
package com.jalrivex.user.activity.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

/**
 * 多行选择基类
 *
 */
public abstract class MultiLineChooseBaseActivity extends FDBaseActivity {

	private ListView listView;
	/**
	 * Index from setPreChosenPosition; a value outside the list, such as -1, leaves every row
	 * unmarked.
	 */
	private int preChosen = -1;
	/**
	 * Set while rendering the preselected row so that a tap can clear its mark.
	 */
	private View preView;

	protected String[] dataArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_state);

		initTopbar();
		initData();
		initListView();
	}

	private void initTopbar() {
		((TextView) findViewById(R.id.title)).setText(setTitle());
		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						// Closes with the push_left_in / push_right_out transition instead of the
						// default one.
						MultiLineChooseBaseActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
					}
				});
	}

	private void initData() {
		dataArr = setData();
		preChosen = setPreChosenPosition();
	}

	/**
	 * 接收数据的tag
	 * @return
	 */
	public abstract String setEventBusTag();

	/**
	 * 预选位置
	 * @return
	 */
	public abstract int setPreChosenPosition();

	/**
	 * 标题
	 * @return
	 */
	public abstract String setTitle();

	/**
	 * 数据集合
	 * @return
	 */
	public abstract String[] setData();

	private void initListView() {
		listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(new LoveStateAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (preView != null) {
					preView.findViewById(R.id.iv_chosen).setVisibility(View.INVISIBLE);
				}
				view.findViewById(R.id.iv_chosen).setVisibility(View.VISIBLE);

				// setEventBusTag is read at click time, and the posted value is the string at the
				// tapped position.
				EventBus.getDefault().post(dataArr[position], setEventBusTag());
				finish();
			}
		});
	}

	private class LoveStateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null array from setData yields an empty list rather than a crash.
			return dataArr == null ? 0 : dataArr.length;
		}

		@Override
		public Object getItem(int position) {
			return dataArr[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView nameTv = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(MultiLineChooseBaseActivity.this)
						.inflate(R.layout.item_lovestate_listview, null);
				nameTv = (TextView) convertView.findViewById(R.id.tv_lovestate);
				convertView.setTag(nameTv);
			} else {
				nameTv = (TextView) convertView.getTag();
			}

			nameTv.setText(dataArr[position]);

			if (position == preChosen) {
				preView = convertView;
				convertView.findViewById(R.id.iv_chosen).setVisibility(View.VISIBLE);
			} else {
				// Unselected marks use GONE here rather than INVISIBLE, so the hidden icon takes
				// no space in the row.
				convertView.findViewById(R.id.iv_chosen).setVisibility(View.GONE);
			}

			return convertView;
		}
	}

}
