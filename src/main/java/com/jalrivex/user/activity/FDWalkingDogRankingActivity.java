/*
 * Walking ranking screen with four tabs, each a ranking fragment, plus a share action. Tapping
 * share plays a click sound, captures the pager as a bitmap, saves it under the app's internal
 * files directory and uploads it. Once the server returns the big image name, the share dialog
 * opens with a ranking page link that carries the current user id. The sound pool created in
 * initView is released in onDestroy.
 */
package com.jalrivex.user.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.fragment.WalkdogRankingDataFragment;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FDWalkingDogRankingActivity extends FDBaseActivity {
	private ViewPager viewPager;
	private SlidingTabLayout tabLayout;
	/**
	 * Tab titles in the same order as the fragments built in initView; the adapter pairs them by
	 * position.
	 */
	private String[] tabTitles = new String[] { "总里程", "遛宠累计", "领土面积", " 持有罐头" };
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private RelativeLayout rl_back;
	private RelativeLayout rl_share;
	private SoundPool soundPool;
	/**
	 * Sound id returned by SoundPool.load, used for every click sound.
	 */
	private int music;

	//用户的id
	private String userId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkdog_ranking);
		initView();
	}

	private void initView() {
		// 初始化控件
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_back.setOnClickListener(this);

		rl_share = (RelativeLayout) findViewById(R.id.rl_share);
		rl_share.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tabLayout = ((SlidingTabLayout) findViewById(R.id.sliding_tabs));

		fragments.clear();
		// The fragment made with argument 1 sits at position 0 under tabTitles[0], and so on up to
		// argument 4 at position 3.
		fragments.add(WalkdogRankingDataFragment.newInstance(1));
		fragments.add(WalkdogRankingDataFragment.newInstance(2));
		fragments.add(WalkdogRankingDataFragment.newInstance(3));
		fragments.add(WalkdogRankingDataFragment.newInstance(4));

		InnerPagerAdapter pagerAdapter = new InnerPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);

		// SoundPool.Builder needs API 21, so older devices use the deprecated constructor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			SoundPool.Builder spb = new SoundPool.Builder();
			soundPool = spb.build();
		} else {
			// 3为同时播放的数量,第二个参数是声音类型,第三个参数是音质
			soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
		}
		// 上下文,声音资源,优先级
		music = soundPool.load(mContext, R.raw.click, 1);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (soundPool != null) {
			soundPool.release();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			soundPool.play(music, 1, 1, 0, 0, 1);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.rl_share:
			soundPool.play(music, 1, 1, 0, 0, 1);
			// 创建分享图片
			Date currentTime = new Date();
			// The timestamp, down to the second, names the screenshot file, so two shares within
			// the same second write to the same file.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			String dateString = formatter.format(currentTime);
			String storeFilename = this.getFilesDir().getAbsolutePath() + "/" + dateString;
			Bitmap screenShot = takeScreenShot();
			// If the drawing cache could not be built, nothing is saved or uploaded and no dialog
			// is shown.
			if (screenShot == null) {
				break;
			}
			BitmapUtil.savePic(screenShot, storeFilename);
			File pic = new File(storeFilename);
			showLoadingCustomDialog();
			FDBusinessRequest.uploadWalkPic(mContext, pic, 120, new FDDataCallBack() {

				@Override
				public void onGetData(String resultStr) {
					dismissLoadingCustomDialog();
					// An empty response is ignored. A missing data object or bigPicName throws
					// JSONException, which is only logged, and an empty bigPicName skips the share
					// dialog.
					if (resultStr != null && resultStr.length() > 0) {
						try {
							JSONObject json = new JSONObject(resultStr);
							JSONObject data = json.getJSONObject("data");
							// 遛宠直接读取的是大图
							String bigImg = data.getString("bigPicName");
							if (!"".equals(bigImg)) {
								ShareUtil.showShareDialog(mContext, "这是我宠物的世界排名。", "想知道您的宠物有多厉害？来试试就知道了！", bigImg,
										Constant.URL_REQUEST_PREFIX1 + "html5/rankingList/index.html?userId="
												+ UserUtil.getUserIdFromFile(),
										"FDWalkingDOgRangkingActivity");
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}

				@Override
				public void onGetError(String error_code, String message) {
					dismissLoadingCustomDialog();
				}

				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();

				}
			});
			break;
		default:
			break;
		}

	}

	/**
	 * Captures the pager through its drawing cache and returns null if the cache cannot be built;
	 * the cache is turned off again on both paths.
	 */
	private Bitmap takeScreenShot() {
		// 获取窗口区域
		View v = getWindow().findViewById(R.id.viewpager);
		v.setDrawingCacheEnabled(true);
		v.buildDrawingCache();
		Bitmap b1 = v.getDrawingCache();
		if (b1 == null) {
			v.setDrawingCacheEnabled(false);
			return null;
		}
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		int width = b1.getWidth();
		int height = b1.getHeight();
		Bitmap b = Bitmap.createBitmap(b1, 0, 0, width, height);

		v.destroyDrawingCache();
		v.setDrawingCacheEnabled(false);

		if (b1 != null && !b1.isRecycled()) {
			b1.recycle();
			System.gc();
		}

		return b;
	}

	class InnerPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		private String[] titles;

		public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
			super(fm);
			this.fragments = fragments;
			this.titles = titles;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		/**
		 * Doing nothing here keeps each fragment attached when its page leaves the pager's range.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed when the data set is
			// refreshed.
			return POSITION_NONE;
		}

	}

}
