/*
 * Lets the user pick one relationship state from a fixed list of seven strings and hands the
 * choice to whoever listens on the EventBus tag "loveState". onCreate builds the top bar, then
 * initData fills statesArr and finds the preselected index from the "loveState" bundle extra, then
 * initListView attaches the adapter, so the data exists before the adapter first reads it. The
 * adapter marks the preselected row and remembers its view in preView. The click handler uses
 * preView to clear that mark before it marks the tapped row and closes the screen.
 */
package com.jalrivex.user.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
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
 * 选择情感状态
 *
 */
public class LoveStateActivity extends FDBaseActivity {

	private ListView listView;
	/**
	 * Index of the state passed in, or -1 when nothing matched, in which case no row shows the
	 * check mark.
	 */
	private int preChosen = -1;
	/**
	 * Row view last rendered for preChosen; it stays null until that row has been drawn.
	 */
	private View preView;

	private String[] statesArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_state);

		initTopbar();
		initData();
		initListView();
	}

	private void initTopbar() {
		((TextView) findViewById(R.id.title))
				.setText("情感状态");
		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
	}

	private void initData() {
		statesArr = new String[] { "单身", "恋爱", "貌似恋爱", "已婚", "分居", "离异", "保密" };

		String loveState = getBundleExtra().getString("loveState");
		if (loveState != null) {
			int length = statesArr.length;
			// Compares each entry with the incoming text, so "已婚" gives preChosen 3; a null or
			// unmatched extra leaves it at -1.
			for (int i = 0; i < length; i++) {
				if (TextUtils.equals(statesArr[i], loveState)) {
					preChosen = i;
				}
			}
		}
	}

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

				// Posts the chosen string itself, not its index, under the tag "loveState", then
				// finishes.
				EventBus.getDefault().post(statesArr[position], "loveState");
				finish();
			}
		});
	}

	private class LoveStateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return statesArr == null ? 0 : statesArr.length;
		}

		@Override
		public Object getItem(int position) {
			return statesArr[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView nameTv = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(LoveStateActivity.this)
						.inflate(R.layout.item_lovestate_listview, null);
				nameTv = (TextView) convertView.findViewById(R.id.tv_lovestate);
				// Caches the label view in the row's tag so recycled rows skip the lookup.
				convertView.setTag(nameTv);
			} else {
				nameTv = (TextView) convertView.getTag();
			}

			nameTv.setText(statesArr[position]);

			if (position == preChosen) {
				preView = convertView;
				convertView.findViewById(R.id.iv_chosen).setVisibility(View.VISIBLE);
			} else {
				convertView.findViewById(R.id.iv_chosen).setVisibility(View.INVISIBLE);
			}

			return convertView;
		}
	}

}
