/*
 * Lists MyPetInfoModel rows in a pinned-section ListView, with no view type pinned. Every row gets
 * the same fixed texts and images, and only the expand flag comes from the model. Tapping a row's
 * toggle image flips that model's flag and refreshes the list, and the flag then decides whether
 * the row's detail layout is visible.
 */
package com.jalrivex.user.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.MyPetInfoModel;
import com.jalrivex.user.mecircle.CircleImageView;
import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;

public final class MyPetInfoListViewAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{

	/**
	 * Held by reference, so the flag toggles change the caller's models.
	 */
	private List<MyPetInfoModel> mDatas;
	private LayoutInflater mInflater;
	

  public MyPetInfoListViewAdapter(Context context, List<MyPetInfoModel> mDatas) {
	this.mDatas = mDatas;
	mInflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
	return mDatas.size();
  }


  @Override
  public Object getItem(int position) {
	return mDatas.get(position);
  }

  @Override
  public long getItemId(int position) {
	// The item id is just the position.
	return position;
  }


  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
	  // Views are looked up once per inflated row and kept in a holder in the row's tag, so
	  // recycled rows skip findViewById.
	  MyViewHolder holder = null;
      if (convertView == null) {
		  holder = new MyViewHolder();
		  convertView = mInflater.inflate(R.layout.activity_mypetsinfo_tree_group, null);
		  holder.cvitem_mypetinfo_group_avatarPic = (CircleImageView) convertView.findViewById(R.id.item_mypetinfo_group_avatarPic);
		  holder.ivitem_mypetinfo_group_sex = (ImageView) convertView.findViewById(R.id.item_mypetinfo_group_sex);
		  holder.tvitem_mypetinfo_group_band = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_band);
		  holder.tvitem_mypetinfo_group_heavy = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_heavy);
		  holder.tvitem_mypetinfo_group_name = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_name);
		  holder.tvitem_mypetinfo_group_old = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_old);
		  holder.tvitem_mypetinfo_group_pettype = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_pettype);
		  holder.tvitem_mypetinfo_group_tall = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_tall);
		  holder.tvitem_mypetinfo_group_timeforcommom = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_timeforcommom);
		  holder.tvitem_mypetinfo_group_timetohome = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_timetohome);
		  holder.lyNeedToShow = (LinearLayout) convertView.findViewById(R.id.item_mypetinfo_describe_needtodisppear);
		  holder.ivJudgeNeedToBeShow = (ImageView) convertView.findViewById(R.id.item_mypetinfo_judgeisneedtobeshow);
		  // The listener is attached once per inflated view. It reads the position from the tag at
		  // click time, because a recycled view may now show a different row.
		  holder.ivJudgeNeedToBeShow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int pos = (Integer) v.getTag();
				mDatas.get(pos).setItem_mypetinfo_ishow(!mDatas.get(pos).getItem_mypetinfo_ishow());
				notifyDataSetChanged();
			}
		  });
		  convertView.setTag(holder);
      }else{
    	  holder = (MyViewHolder) convertView.getTag();
      }
	  // The tag must be reset on every bind, or the click would flip the flag of the row this view
	  // showed before.
	  holder.ivJudgeNeedToBeShow.setTag(position);
	  holder.cvitem_mypetinfo_group_avatarPic.setBackgroundResource(R.drawable.defaulepeticon);
	  holder.ivitem_mypetinfo_group_sex.setImageResource(R.drawable.item_home_boy);
	  holder.tvitem_mypetinfo_group_band.setText("das");
	  holder.tvitem_mypetinfo_group_heavy.setText("das");
	  holder.tvitem_mypetinfo_group_name.setText("das");
	  holder.tvitem_mypetinfo_group_old.setText("das");
	  holder.tvitem_mypetinfo_group_pettype.setText("das");
	  holder.tvitem_mypetinfo_group_tall.setText("das");
	  holder.tvitem_mypetinfo_group_timeforcommom.setText("das");
	  holder.tvitem_mypetinfo_group_timetohome.setText("das");
	  
	  
	  // Visibility is set on every bind because a recycled view keeps the visibility of its
	  // previous row.
	  if(mDatas.get(position).getItem_mypetinfo_ishow()){
		  holder.lyNeedToShow.setVisibility(View.VISIBLE);
	  }else{
		  holder.lyNeedToShow.setVisibility(View.GONE);
	  }
	 	  
      return convertView;
  }
  
  @Override
  public boolean isItemViewTypePinned(int viewType) {
  	return false;
  }
  
  /**
   * Keeps one inflated row's child views, which getView reuses when the row is recycled.
   */
  public class MyViewHolder{
	  public CircleImageView cvitem_mypetinfo_group_avatarPic;
	  public ImageView ivitem_mypetinfo_group_sex;
	  public TextView tvitem_mypetinfo_group_band;
	  public TextView tvitem_mypetinfo_group_heavy;
	  public TextView tvitem_mypetinfo_group_name;
	  public TextView tvitem_mypetinfo_group_old;
	  public TextView tvitem_mypetinfo_group_pettype;
	  public TextView tvitem_mypetinfo_group_tall;
	  public TextView tvitem_mypetinfo_group_timeforcommom;
	  public TextView tvitem_mypetinfo_group_timetohome;
	  public LinearLayout lyNeedToShow;
	  public Boolean isShow = false;
	  private ImageView ivJudgeNeedToBeShow;
  }
}
