/*
 * Shows one post's detail screen: author, text, praise count, comments and a picture carousel,
 * fetched by the id and delete flag passed in the launching bundle. The fields set up in
 * initialize are filled once the detail request returns and initShowDetailData binds the parsed
 * model. Praising, commenting and deleting each send their own request. A successful praise or
 * comment then fetches the whole detail again but redraws only the praise count or the comment
 * section. Deleting first needs a confirmation dialog, and on success closes the screen and posts
 * an EventBus event.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.banner.ADInfo;
import com.jalrivex.user.banner.CycleViewPagerForShowDetail;
import com.jalrivex.user.banner.ViewFactory;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.ShowDetailAllModel;
import com.jalrivex.user.bean.ShowDetailAllModel.CommentList;
import com.jalrivex.user.bean.ShowDetailAllModel.ShowPicList;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.ListViewForScrollView;
import com.jalrivex.user.parse.ShowDetailInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.showcircle.ImagePagerActivity;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn.OnBtnClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/** 
 * 说说详情，显示后续评论,进行评论或删除自己的这条说说
 */
public class FDShowDetailActivity extends FDBaseActivity {
	private TextView title;
	private ListViewForScrollView commentList;
	private ShowDetailCommentListAdapter commentListAdapter;
	
	private TextView showDetailCommentCnt;
	private LinearLayout show_detail_praise;
	private ImageView uesrAvatar;
	private ImageView userSex;
	private TextView userNikeName;
	private TextView showDetailPraiseCnt;
	private TextView showDetailContents;
	private TextView showDetailCreateTime;

	/**
	 * Id of the post; stays "" unless the launching bundle supplies it, and is sent with every
	 * request and passed to the image browser.
	 */
	private String ShowId = "";
	private RelativeLayout back;
	private RelativeLayout right_potion;
	private TextView tv_right_option;
	private EditText show_detail_add_comment;
	private TextView show_detail_send_comment;
	private ScrollView mScrollView;
	
	private ShowDetailAllModel showDetailModel;
	
	private CycleViewPagerForShowDetail cycleViewPager;
    /**
     * The carousel data below is appended to, never cleared, so each carousel fill adds to what
     * earlier fills left.
     */
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * Big-picture URLs in post order; the image browser receives this list and indexes into it.
     */
    private ArrayList<String> Urls = new ArrayList<String>();
    
    /**
     * Compared to "false" in initialize to decide whether the delete option is shown and
     * clickable.
     */
    private String allowDelete = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_detail);
		// Must run before the request below, because the response callbacks write into the views
		// looked up here.
		initialize();
		
		mScrollView = (ScrollView)findViewById(R.id.ScrollView_show_detail);
		// Starts the page scrolled to the top.
		mScrollView.smoothScrollTo(0, 0);  
 	
 		loadShowDetailData();
    }

	/**
	 * Reads the bundle extras, finds and wires the views, and attaches the comment adapter while
	 * it is still empty; the carousel fragment is fetched from the layout, not created here.
	 */
	private void initialize() {
		Bundle bundle = getBundleExtra();
		if (bundle != null) {
			ShowId = bundle.getString("ShowId");
			allowDelete = bundle.getString("allowDelete");
		}
		
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title);
		title.setText("话题详情");
		
		right_potion = (RelativeLayout) findViewById(R.id.right_potion);
		tv_right_option = (TextView) findViewById(R.id.tv_right_option);
		
		tv_right_option.setText("删除");
		
		// When the flag is "false" no click listener is set on the right option, so the delete
		// dialog in onClick cannot be reached.
		if (allowDelete.equals("false")) {
			tv_right_option.setVisibility(View.GONE);
		} else {
			right_potion.setOnClickListener(this);
			tv_right_option.setVisibility(View.VISIBLE);
		}
		
		show_detail_praise = (LinearLayout) findViewById(R.id.show_detail_praise);
		show_detail_praise.setOnClickListener(this);

		uesrAvatar = (ImageView) findViewById(R.id.show_detail_avatar);
		userSex = (ImageView) findViewById(R.id.show_detail_sex);
		userNikeName = (TextView) findViewById(R.id.show_detail_nikeName);
		showDetailCreateTime = (TextView) findViewById(R.id.show_detail_createTime);
		showDetailContents = (TextView) findViewById(R.id.show_detail_contents);
		showDetailPraiseCnt = (TextView) findViewById(R.id.show_detail_praiseCnt);
		showDetailCommentCnt = (TextView) findViewById(R.id.show_detail_commentCnt);
		
		show_detail_add_comment = (EditText) findViewById(R.id.show_detail_add_comment);
		show_detail_send_comment = (TextView) findViewById(R.id.show_detail_send_comment);
		show_detail_send_comment.setOnClickListener(this);
		
		commentList = (ListViewForScrollView) findViewById(R.id.show_detail_listView);
		
		commentListAdapter = new ShowDetailCommentListAdapter();
		commentList.setAdapter(commentListAdapter);
		
		cycleViewPager = (CycleViewPagerForShowDetail) getSupportFragmentManager()
		.findFragmentById(R.id.fragment_cycle_viewpager_content);
	}

	/**
	 * Maps a carousel tap to the image browser; it only opens it when the pager reports cycling
	 * and at least one URL was loaded.
	 */
	private CycleViewPagerForShowDetail.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerForShowDetail.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int postion, View imageView) {
            if (cycleViewPager.isCycle()) {
            	if (Urls.size() != 0) {
            		// In cycle mode the page list has an extra copy of the last image at the
            		// front, so page index minus one is the index into Urls; e.g. with 3 pictures,
            		// tapping page 1 opens picture 0.
            		postion = postion - 1;
            		imageBrower(postion,Urls, ShowId);
    			}
            }
            
        }

	};

	/**
	 * Builds the carousel from the post's pictures: entries with no big-picture name are skipped,
	 * each kept URL becomes one ADInfo, then one ImageView per page is built and handed to the
	 * pager with autoplay turned off.
	 */
	private void initImageCycleViewData(ArrayList<ShowPicList> ShowPicListModels) {
		if (ShowPicListModels != null) {
			// 将图片地址装载到数组中
			for (int i = 0; i < ShowPicListModels.size(); i++) {
				String ShowPicBigImg = ShowPicListModels.get(i).getBigPicName();
				if (ShowPicBigImg != null) {
					Urls.add(ShowPicBigImg);
				}
			}

			// 将图片装载到数组中
			for (int i = 0; i < Urls.size(); i++) {
				ADInfo info = new ADInfo();
				info.setUrl(Urls.get(i));
				infos.add(info);
			}
			// 将最后一个ImageView添加进来
			if (infos.size() > 1) {
				// With more than one picture the pages are wrapped for looping: last, all in
				// order, then first, giving n + 2 views; e.g. 3 pictures give pages [p3, p1, p2,
				// p3, p1]. A single picture gets just one page and setCycle is not called here.
				views.add(ViewFactory.getImageView(mContext,
						infos.get(infos.size() - 1).getUrl()));
				for (int i = 0; i < infos.size(); i++) {
					views.add(ViewFactory.getImageView(mContext, infos.get(i)
							.getUrl()));
				}
				// 将第一个ImageView添加进来
				views.add(ViewFactory.getImageView(mContext,
						infos.get(0).getUrl()));
				// 设置循环，在调用setData方法前调用
				cycleViewPager.setCycle(true);
			} else {
				for (int i = 0; i < infos.size(); i++) {
					views.add(ViewFactory.getImageView(mContext, infos.get(i)
							.getUrl()));
				}
			}

			// setData receives the page views, the ADInfo list and the tap listener together;
			// cycle mode is already set above, before this call.
			cycleViewPager.setData(views, infos, mAdCycleViewListener);
			// 关闭自动轮播
			cycleViewPager.setWheel(false);
			// 设置圆点指示图标组居中显示
			cycleViewPager.setIndicatorCenter();

		}
	}

	/**
	 * Initial load: dismisses the loading dialog on every outcome. A parse failure shows a toast
	 * and closes the screen, because there is nothing to show.
	 */
	public void loadShowDetailData() {
		FDBusinessRequest.getShowDetailData(mContext, ShowId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				
				showDetailModel = ShowDetailInfoParse.parseShowDetailModel(mContext,resultStr);
				if (showDetailModel != null) {
					initShowDetailData(showDetailModel);
				} else {
					FDActivityManager.showShortToastMessage(mContext, "网络异常，请稍候再试");
					finish();
					overridePendingTransition(R.anim.push_left_in,	R.anim.push_right_out);
				}
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});

	}

	/**
	 * Called only from the delete dialog's confirm button. On success it closes the screen and
	 * then posts the event.
	 */
	public void deleteShowDetail() {
		FDBusinessRequest.deleteShowDetail(mContext, ShowId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
				// Posts the string "deleteShowDetailSuccess" with tag "deleteShowDetail" so
				// subscribers on that tag can react to the removal.
				EventBus.getDefault().post("deleteShowDetailSuccess", "deleteShowDetail");
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});
	}
	
	/**
	 * Sends a comment on this post; commentId is passed through to the request, and onClick always
	 * passes "". Success triggers a full re-fetch that rebuilds the comment section.
	 */
	public void commentShowDetail(String contents, String commentId) {
		FDBusinessRequest.commentShowDetail(mContext, ShowId, contents, commentId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				refreshCommentShowDetailInfo();
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});

	}
	
	/**
	 * Toggles praise via the server. Success re-fetches the count, while the error path may adjust
	 * the shown count locally.
	 */
	public void praiseShowDetail() {
		FDBusinessRequest.praiseShowDetail(mContext, ShowId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				// When the error message is exactly this text, the displayed count is lowered by
				// one locally instead of re-fetched. A result of zero shows the placeholder label;
				// e.g. "3" becomes "2", and "1" becomes the placeholder.
				if (message.equals("已取消点赞")) {
					if (Integer.parseInt(showDetailPraiseCnt.getText().toString()) - 1 == 0) {
						showDetailPraiseCnt.setText("赞");
					} else {
						showDetailPraiseCnt.setText(Integer.toString(Integer
								.parseInt(showDetailPraiseCnt.getText().toString()) - 1));
					}
				}
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				refreshPraiseShowDetailInfo();
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});

	}

	/**
	 * Re-fetches the full detail after a comment but updates only the comment count and comment
	 * list; author, text and carousel stay as first bound.
	 */
	private void refreshCommentShowDetailInfo() {
		FDBusinessRequest.getShowDetailData(mContext, ShowId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				
				showDetailModel = ShowDetailInfoParse.parseShowDetailModel(mContext,resultStr);
				if (showDetailModel != null) {
					
					if (showDetailModel.getCommentList() != null) {
						if (showDetailModel.getCommentList().size() == 0) {
							showDetailCommentCnt.setText("评论");
						} else {
							showDetailCommentCnt.setText(Integer.toString(showDetailModel.getCommentList().size()));
						}
					}
					ArrayList<CommentList> CommentList = showDetailModel.getCommentList();
					if (CommentList != null) {
						commentListAdapter.setDataSource(CommentList);
						commentListAdapter.notifyDataSetChanged();
					}
					
				} else {
					FDActivityManager.showShortToastMessage(mContext, "网络异常，请稍候再试");
				}
				
				//收起键盘，并清除输入内容
				collapseSoftInputMethod();
				// Runs whether or not parsing succeeded, so after any successful response the
				// keyboard is closed and the typed comment is cleared.
				show_detail_add_comment.setText("");
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});
	}

	/**
	 * Re-fetches the full detail after a praise and updates only the praise label. A zero count
	 * shows the placeholder text instead of "0".
	 */
	private void refreshPraiseShowDetailInfo() {
		FDBusinessRequest.getShowDetailData(mContext, ShowId, new FDDataCallBack() {
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				
				showDetailModel = ShowDetailInfoParse.parseShowDetailModel(mContext,resultStr);
				if (showDetailModel != null) {
					if (!TextUtils.isEmpty(showDetailModel.getPraiseCnt())) {
							if (Integer.parseInt(showDetailModel.getPraiseCnt()) == 0) {
								showDetailPraiseCnt.setText("赞");
							} else {
								showDetailPraiseCnt.setText(showDetailModel.getPraiseCnt());
							}
							
					}
					
				} else {
					FDActivityManager.showShortToastMessage(mContext, "网络异常，请稍候再试");
				}
				
			}

			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}

		});
	}
	
	/**
	 * 收起软键盘
	 */
	public void collapseSoftInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(show_detail_add_comment.getWindowToken(), 0);
	}
	
	/**
	 * Binds a parsed model to the header views, comment list and carousel; fields that are empty
	 * in the model leave the view's current text unchanged, except the nickname, which is cleared.
	 */
	private void initShowDetailData(ShowDetailAllModel showDetailModel) {
		
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageForEmptyUri(R.drawable.ic_user_default) 
        .bitmapConfig(Bitmap.Config.RGB_565)  
        .build();
		
		// Universal Image Loader caches the avatar in memory and on disk, decodes it as RGB_565,
		// and shows the default avatar when the URL is empty.
		ImageLoader.getInstance().displayImage(showDetailModel.getBigImg(),uesrAvatar, options);
		
		if (!TextUtils.isEmpty(showDetailModel.getNickName())) {
			
			boolean IsMobileNO = isMobileNO(showDetailModel.getNickName());
			if (IsMobileNO == true) {
				String mobile = showDetailModel.getNickName();
				// A nickname that passes isMobileNO has exactly 11 characters, so the fixed
				// substrings are in range; e.g. "13900001111" becomes "139****1111".
				String maskNumber = mobile.substring(0, 3) + "****" + mobile.substring(7,mobile.length());
				userNikeName.setText(maskNumber);
			} else {
				userNikeName.setText(showDetailModel.getNickName());
			}

		} else {
			userNikeName.setText("");
		}
		
		if (!TextUtils.isEmpty(showDetailModel.getSex())) {
			// Sex "0" selects the girl icon; any other non-empty value selects the boy icon, and
			// an empty value leaves the icon as it is.
			if (showDetailModel.getSex().equals("0")) {
				userSex.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_sex_girl));
			} else {
				userSex.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_sex_boy));
			}
		}
		if (!TextUtils.isEmpty(showDetailModel.getCreateTime())) {
			showDetailCreateTime.setText("发布于" + DateUtil.stringDateFormatToString(showDetailModel.getCreateTime(),"yyyy-MM-dd"));
		}
		
		if (!TextUtils.isEmpty(showDetailModel.getContents())) {
			showDetailContents.setText(showDetailModel.getContents());
		}
		
		if (!TextUtils.isEmpty(showDetailModel.getPraiseCnt())) {
			if (Integer.parseInt(showDetailModel.getPraiseCnt()) == 0) {
				showDetailPraiseCnt.setText("赞");
			} else {
				showDetailPraiseCnt.setText(showDetailModel.getPraiseCnt());
			}
		}
		
		// A zero-length comment list shows the placeholder label; otherwise the count shown is the
		// list size, not a separate count field.
		if (showDetailModel.getCommentList() != null) {
			if (showDetailModel.getCommentList().size() == 0) {
				showDetailCommentCnt.setText("评论");
			} else {
				showDetailCommentCnt.setText(Integer.toString(showDetailModel.getCommentList().size()));
			}
		}
		
		ArrayList<CommentList> CommentList = showDetailModel.getCommentList();
		if (CommentList != null) {
			commentListAdapter.setDataSource(CommentList);
			commentListAdapter.notifyDataSetChanged();
		}
		
		/** 说说图片加载模块 */
		ArrayList<ShowPicList> ShowPicListModels = showDetailModel.getShowPicList();
		// The carousel is only filled when the model carries a picture list; otherwise the
		// fragment is left without data.
		if (ShowPicListModels != null) {
			initImageCycleViewData(ShowPicListModels);
		}
		
	}

	/**
	 * Static check used to decide whether a nickname is masked as a phone number.
	 */
	public static boolean isMobileNO(String mobiles) {

		// "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是0～9的数字，有9位。
		String telRegex = "[1][3578]\\d{9}";

		// Length is checked before the regex, so null, empty or non-11-character input returns
		// false without matching.
		if (TextUtils.isEmpty(mobiles) || mobiles.length() != 11)
			return false;
		else
			return mobiles.matches(telRegex);
	}

	/**
	 * Adapter over the comment list for the in-scroll list view. It holds the model's list itself
	 * and does no copying, so callers must call notifyDataSetChanged after setDataSource.
	 */
	private class ShowDetailCommentListAdapter extends BaseAdapter {

		private ArrayList<CommentList> mDataSource = null;

		public ArrayList<CommentList> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<CommentList> infoModels) {
			mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			// A null source counts as empty, so the list shows nothing until data arrives.
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public CommentList getItem(int position) {
			// Returns null for an empty or null source; getView then leaves the row's views
			// unbound.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are reused through convertView, so the holder saved in the tag avoids repeated
			// view lookups. Because of reuse, fields skipped below, such as sex and time, keep
			// whatever the previous row set.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.showdetail_commentlist_item, null);

				viewHolder.commentList_avatar = (ImageView) convertView.findViewById(R.id.commentList_item_avatar);
				viewHolder.commentList_sex = (ImageView) convertView.findViewById(R.id.commentList_item_sex);
				viewHolder.commentList_nikeName = (TextView) convertView.findViewById(R.id.commentList_item_nikeName);
				viewHolder.commentList_time = (TextView) convertView.findViewById(R.id.commentList_item_time);
				viewHolder.commentList_contents = (TextView) convertView.findViewById(R.id.commentList_item_contents);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			CommentList commentList = this.getItem(position);

			if (commentList != null) {

		        DisplayImageOptions options = new DisplayImageOptions.Builder()
		        .cacheInMemory(true)
		        .cacheOnDisk(true)
		        .showImageForEmptyUri(R.drawable.ic_user_default) 
		        .bitmapConfig(Bitmap.Config.RGB_565)  
		        .build();
				
				ImageLoader.getInstance().displayImage(commentList.getAvatarBigImg(),viewHolder.commentList_avatar, options);
				
				if (!TextUtils.isEmpty(commentList.getSex())) {
					if (commentList.getSex().equals("0")) {
						viewHolder.commentList_sex.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_sex_girl));
					} else {
						viewHolder.commentList_sex.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_sex_boy));
					}
				}
				
				if (!TextUtils.isEmpty(commentList.getNickName())) {
					
					boolean IsMobileNO = isMobileNO(commentList.getNickName());
					if (IsMobileNO == true) {
						String mobile = commentList.getNickName();
						// Same phone masking as the header, applied to each commenter's nickname.
						String maskNumber = mobile.substring(0, 3) + "****" + mobile.substring(7,mobile.length());
						viewHolder.commentList_nikeName.setText(maskNumber);
					} else {
						viewHolder.commentList_nikeName.setText(commentList.getNickName());
					}

				} else {
					viewHolder.commentList_nikeName.setText("");
				}
				
				if (!TextUtils.isEmpty(commentList.getCreateTime())) {
					// The time text is only set when DateUtil returns a non-empty formatted value;
					// otherwise the row's previous time stays.
					if (!TextUtils.isEmpty(DateUtil.getStandardDate(commentList.getCreateTime()))) {
						viewHolder.commentList_time.setText(DateUtil.getStandardDate(commentList.getCreateTime()));
					}
				}
				
				if (!TextUtils.isEmpty(commentList.getContents())) {
					viewHolder.commentList_contents.setText(commentList.getContents());
				} else {
					viewHolder.commentList_contents.setText("");
				}
			}
			return convertView;
		}

		private class ViewHolder {
			public ImageView commentList_avatar, commentList_sex;
			public TextView commentList_nikeName,commentList_time,commentList_contents;
		}
	}
	
	/**
	 * Opens ImagePagerActivity with the URL list, the start index and the post id under fixed
	 * extra keys.
	 */
	protected void imageBrower(int position, ArrayList<String> urls2,String showId) {
		Intent intent = new Intent(mContext, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", position);
		intent.putExtra("show_detail", showId);
		mContext.startActivity(intent);
	}

	/**
	 * super.onClick runs first for every click, before this screen's own handling.
	 */
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.right_potion:
			// Deletion needs confirmation; cancel does nothing and confirm sends the delete
			// request.
			new FDCommonMsgDialogWithTwoBtn(mContext, "确定删除该话题，删除后不可恢复哦~", "确定", "取消", new OnBtnClickListener(){

				public void onCancel() {
				}

				public void onConfirm() {
					deleteShowDetail();
				}
				
			}).show();
			
			
			break;
		case R.id.show_detail_praise:
			praiseShowDetail();
			break;

		case R.id.show_detail_send_comment:
			// Empty input is ignored; a non-empty comment is sent as a top-level comment with an
			// empty comment id.
			if (!TextUtils.isEmpty(show_detail_add_comment.getText().toString())) {
				commentShowDetail(show_detail_add_comment.getText().toString(), "");
			}
			break;

		default:
			break;
		}
	}

}
