/*
 * Lets the user pick a pet breed from two fixed lists, dogs and cats, shown one at a time in a
 * single GridView by swapping between two adapters when a tab text view is tapped. dogorcat
 * records which list is on screen (0 dog, 1 cat), and chooseDogPosition and chooseCatPosition hold
 * the chosen index in each list. A "breed" string in the incoming bundle preselects the matching
 * entry and, for a cat, switches to the cat list. The selection flag isChooed lives on the beans,
 * and each adapter holds the same list objects as the activity, so both sides read and write one
 * state. Leaving through the back view, the back key or a tap on an icon posts the chosen bean on
 * EventBus with tag "str_PetBreetName" and then calls onBackPressed.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetBreedBeans;
import com.jalrivex.user.mecircle.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择宠物品种
 */
public class FDChoosePetBreed extends FDBaseActivity{
   
	private List<PetBreedBeans> dogData;
	private List<PetBreedBeans> catData;
	private GridView gv_pets;
	private  int choosePosition=-1;
	private TextView tv_cat;
	private TextView tv_dog;
	/**
	 * 0 means the dog list is shown and 1 means the cat list; every publish path uses it to pick
	 * the list and its position.
	 */
	private int dogorcat=0;
	private TextView title;
	private ChoosePetBreeedAdapter dogAdapter;
	private ChoosePetBreeedAdapter catAdapter;
	/**
	 * Both positions start at 0, matching the first entry of each list, which initData marks as
	 * selected.
	 */
	private int chooseDogPosition=0;
	private int chooseCatPosition=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_pet_breed);
		initView();
	}
	private void initView() {
		findViewById(R.id.back).setOnClickListener(this);
		gv_pets=(GridView) findViewById(R.id.gv_pets);
	    tv_cat = (TextView) findViewById(R.id.tv_cat);
	    tv_cat.setOnClickListener(this);
	    tv_dog = (TextView) findViewById(R.id.tv_dog);
	    tv_dog.setOnClickListener(this);
	    title = (TextView) findViewById(R.id.title);
	    title.setText("宠物品种");
	    // The lists must exist before the adapters are built, because each adapter stores the
	    // reference it is given.
	    this.initData();
	    dogAdapter=new ChoosePetBreeedAdapter(mContext, dogData);
	    catAdapter=new ChoosePetBreeedAdapter(mContext, catData);
	    gv_pets.setAdapter(dogAdapter);
	    Bundle bundle = this.getBundleExtra();
	    // With no bundle, breed stays empty and the length check skips preselection; the null
	    // check covers getString returning null for a missing key.
	    String breed="";
	    if(bundle != null){
	    	  breed=bundle.getString("breed");
	    }
	    // The cat search runs after the dog search inside this branch, and only a cat match
	    // changes the grid. Example: "波斯猫" matches no dog, matches cat index 4, so
	    // chooseCatPosition becomes 4, the cat adapter is set and dogorcat becomes 1.
	    if(breed!=null&&(breed.length()>0)){
	    	for(int i=0;i<dogData.size();i++){
	    		if(dogData.get(i).getName().equals(breed)){
		     		// All flags are cleared first because the first entry starts as true, so
		     		// exactly one check mark remains.
		     		for(int j=0;j<dogData.size();j++){
			    		dogData.get(j).isChooed=false;
			    	}
		    		dogData.get(i).isChooed=true;
		    		chooseDogPosition=i;
		    		break;
		    	}
	    	}
	    for(int i=0;i<catData.size();i++){
	    	if(catData.get(i).getName().equals(breed)){
	    		for(int j=0;j<catData.size();j++){
		    		catData.get(j).isChooed=false;
		    	}
	    		catData.get(i).isChooed=true;
	    		chooseCatPosition=i;
	    		gv_pets.setAdapter(catAdapter);
				gv_pets.invalidate();
				tv_cat.setTextColor(Color.rgb(250, 121, 75));
				tv_dog.setTextColor(Color.rgb(64, 64, 64));
				dogorcat=1;
	    		break;
	    	}
	    	}
	    }
	}
	/**
	 * Each bean takes a number, a drawable, a name and an initial selection flag, and the list
	 * order fixes the positions stored in chooseDogPosition and chooseCatPosition.
	 */
	private void initData() {
		dogData=new ArrayList<PetBreedBeans>();
		dogData.add(new PetBreedBeans(75, R.drawable.pet_breed_hashiqi, "哈士奇", true));
		dogData.add(new PetBreedBeans(136, R.drawable.pet_beed_samo, "萨摩耶", false));
		dogData.add(new PetBreedBeans(67, R.drawable.pet_beed_guibing, "贵宾", false));
		dogData.add(new PetBreedBeans(138, R.drawable.pet_beed_songshi, "松狮", false));
		dogData.add(new PetBreedBeans(21, R.drawable.pet_beed_bianmu, "边牧", false));
		dogData.add(new PetBreedBeans(85, R.drawable.pet_beed_jiwawa, "吉娃娃", false));
		dogData.add(new PetBreedBeans(53, R.drawable.pet_beed_demu, "德牧", false));
		dogData.add(new PetBreedBeans(41, R.drawable.pet_beed_caiquan, "柴犬", false));
		dogData.add(new PetBreedBeans(79, R.drawable.pet_beed_hudiequan, "蝴蝶犬", false));
		dogData.add(new PetBreedBeans(23, R.drawable.pet_beed_bomei, "博美", false));
		dogData.add(new PetBreedBeans(55, R.drawable.pet_beed_dubing, "杜宾", false));
		dogData.add(new PetBreedBeans(88, R.drawable.pet_beed_keji, "柯基", false));
		dogData.add(new PetBreedBeans(84, R.drawable.pet_beed_jinmao, "金毛", false));
		dogData.add(new PetBreedBeans(159, R.drawable.pet_beed_xuemorui, "雪纳瑞", false));
		dogData.add(new PetBreedBeans(20, R.drawable.pet_beed_bage, "巴哥", false));
		dogData.add(new PetBreedBeans(49, R.drawable.pet_beed_yingdou, "斗牛", false));
		dogData.add(new PetBreedBeans(99, R.drawable.pet_beed_labuladuo, "拉布拉多", false));
		dogData.add(new PetBreedBeans(118, R.drawable.pet_beed_niutougeng, "牛头梗", false));
		dogData.add(new PetBreedBeans(178, R.drawable.pet_breed_otherdog, "其他狗", false));
		
		catData=new ArrayList<PetBreedBeans>();
		catData.add(new PetBreedBeans(186, R.drawable.pet_beed_buoumao, "布偶猫", true));
		catData.add(new PetBreedBeans(215, R.drawable.pet_beed_xianluo, "暹罗猫", false));
		catData.add(new PetBreedBeans(210, R.drawable.pet_beed_zheer, "苏格兰折耳猫", false));
		catData.add(new PetBreedBeans(218, R.drawable.pet_beed_yingduan, "英国短毛猫", false));
		catData.add(new PetBreedBeans(184, R.drawable.pet_beed_bosimao, "波斯猫", false));
		catData.add(new PetBreedBeans(190, R.drawable.pet_beed_lanmao, "俄罗斯蓝猫", false));
		catData.add(new PetBreedBeans(197, R.drawable.pet_beed_meiduan, "美国短毛猫", false));
		catData.add(new PetBreedBeans(223, R.drawable.pet_beed_jiafeimao, "加菲猫", false));
		catData.add(new PetBreedBeans(204, R.drawable.pet_beed_mengmaimao, "孟买猫", false));
		catData.add(new PetBreedBeans(180, R.drawable.pet_beed_aijimao, "埃及猫", false));
		catData.add(new PetBreedBeans(222, R.drawable.pet_beed_fanmao, "土耳其梵猫", false));
		catData.add(new PetBreedBeans(205, R.drawable.pet_beed_nuoweisenlinmao, "挪威森林猫", false));
		catData.add(new PetBreedBeans(221, R.drawable.pet_breed_othercat, "其他猫", false));
		
		
		
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			// Only the choice in the list currently shown is posted; the position held for the
			// other list is ignored.
			if(dogorcat==0){
	    		EventBus.getDefault().post(dogData.get(chooseDogPosition),"str_PetBreetName");
	    	}else{
	    		
	    		EventBus.getDefault().post(catData.get(chooseCatPosition),"str_PetBreetName");
	    	}
	    	onBackPressed();
			break;

		case R.id.tv_cat:
			// The guard makes repeat taps on the active tab do nothing; the active tab turns
			// orange and the other grey.
			if(dogorcat==0){
				gv_pets.setAdapter(catAdapter);
				gv_pets.invalidate();
				tv_cat.setTextColor(Color.rgb(250, 121, 75));
				tv_dog.setTextColor(Color.rgb(64, 64, 64));
				dogorcat=1;
			}
			break;
		case R.id.tv_dog:
			if(dogorcat==1){
				gv_pets.setAdapter(dogAdapter);
				gv_pets.invalidate();
				tv_dog.setTextColor(Color.rgb(250, 121, 75));
				tv_cat.setTextColor(Color.rgb(64, 64, 64));
				dogorcat=0;
			}
			break;
		default:
			break;
		}
	}
	
	
	
	/**
	 * Stores the list it is given rather than a copy, so flag changes made here are seen by the
	 * activity's dogData and catData.
	 */
	private class ChoosePetBreeedAdapter extends BaseAdapter{

		 public List<PetBreedBeans> mData;
		 public LayoutInflater mInflater;
		 
		 public ChoosePetBreeedAdapter(Context context,List<PetBreedBeans> mData){
			 this.mInflater=LayoutInflater.from(context);
			 this.mData=mData;
		 }
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView( final int position, View convertView, ViewGroup parent) {
			ChoosePetBreedHolder holder=null;
			// A new row is inflated only when there is no recycled view; a recycled view brings
			// its holder back through the tag.
			if(convertView==null){
				holder=new ChoosePetBreedHolder();
				convertView=mInflater.inflate(R.layout.item_choose_pet_breed, null);
				holder.cv_pet_breed_icon=(CircleImageView) convertView.findViewById(R.id.cv_pet_breed_icon);
				holder.iv_choosed=(ImageView) convertView.findViewById(R.id.iv_chosen);
				holder.tv_pet_breed_name=(TextView) convertView.findViewById(R.id.tv_pet_breed_name);
				convertView.setTag(holder);
			}else{
				holder=(ChoosePetBreedHolder) convertView.getTag();
			}
			holder.cv_pet_breed_icon.setImageResource(mData.get(position).getIcon());
			holder.tv_pet_breed_name.setText(mData.get(position).getName());
			// Both branches are needed because a recycled row keeps the visibility of the item it
			// showed before.
			if(mData.get(position).isChooed==true)
				holder.iv_choosed.setVisibility(View.VISIBLE);
			else
				holder.iv_choosed.setVisibility(View.GONE);
			
			// A new listener is attached on each bind so that it captures this row's position.
			holder.cv_pet_breed_icon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clears every flag before setting one, keeping a single selection within this
					// list.
					for(int i=0;i<mData.size();i++){
						mData.get(i).isChooed=false;
					}
					mData.get(position).isChooed=true;
					if(dogorcat==0){
						chooseDogPosition=position;
						// Setting the adapter again rebuilds the grid, so for a position above 9
						// setSelection brings the tapped cell back into view.
						gv_pets.setAdapter(dogAdapter);
					}else{
						chooseCatPosition=position;
						gv_pets.setAdapter(catAdapter);
					}
					notifyDataSetChanged();
					if(position >9)
					gv_pets.setSelection(position);
					
			    	// The position was just set above, so the bean posted here is always the one
			    	// tapped, after which the screen closes.
			    	if(dogorcat==0){
			    		EventBus.getDefault().post(dogData.get(chooseDogPosition),"str_PetBreetName");
			    	}else{
			    		
			    		EventBus.getDefault().post(catData.get(chooseCatPosition),"str_PetBreetName");
			    	}
					FDChoosePetBreed.this.onBackPressed();
				}
			});
			return convertView;
		}
		 
		  public final class ChoosePetBreedHolder {
	         public CircleImageView cv_pet_breed_icon;
	         public ImageView iv_choosed;
	         public TextView tv_pet_breed_name;
		  }
		 
	 }
	/**
	 * The back key posts the current choice in the same way as the back view before leaving.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(dogorcat==0){
	    		EventBus.getDefault().post(dogData.get(chooseDogPosition),"str_PetBreetName");
	    	}else{
	    		
	    		EventBus.getDefault().post(catData.get(chooseCatPosition),"str_PetBreetName");
	    	}
			this.onBackPressed();
		}
		
		return false;
	}
}
