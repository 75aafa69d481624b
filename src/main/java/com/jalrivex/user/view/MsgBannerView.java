/*
 * Shows a vertically scrolling banner of TerritoryMsgModel entries, each with a rounded avatar and
 * a remark, using two stacked item views that take turns sliding in. setList supplies the list
 * that show and startScroll read, and initDataByList fills the first one or two entries.
 * startScroll starts a loop in which the runnable posts message 1 every 5000 ms. Each message
 * loads the next entry into the view about to come in, then animates both views by offsetY over
 * 300 ms. stopScroll removes the pending runnable to end the loop.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.TerritoryMsgModel;
import com.jalrivex.user.util.DensityUtil;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class MsgBannerView extends RelativeLayout{
    private int position = 0;
    private List<TerritoryMsgModel> list;
    private DisplayImageOptions options;
    private View mBannerTV1,mBannerTV2;
    private int offsetY = 150;
    /**
     * When true, mBannerTV2 is the view in place; when false, which is the starting state,
     * mBannerTV1 is.
     */
    private boolean isShow;
    private int startY1,endY1;
    private int startY2,endY2;
    private boolean isRunning=false;
    private Runnable runnable;
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                isShow=!isShow;
                show();

                // With isShow true, view 1 moves from 0 to -offsetY and view 2 moves from offsetY
                // to 0. With false the roles swap, so the two views trade places on every tick.
                startY1=isShow?0:offsetY;
                endY1=isShow?-offsetY:0;
                ObjectAnimator.ofFloat(mBannerTV1,"translationY",new float[]{startY1,endY1}).setDuration(300).start();

                startY2=isShow?offsetY:0;
                endY2=isShow?0:-offsetY;
                ObjectAnimator.ofFloat(mBannerTV2,"translationY",new float[]{startY2,endY2}).setDuration(300).start();
                // Posting again here keeps the loop alive, and only stopScroll breaks it by
                // removing the runnable.
                handler.postDelayed(runnable, 5000);
            }
        }
    };

    public MsgBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MsgBannerView(Context context) {
        this(context,null);
    }

    public MsgBannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void show(){
        // Worked example with 3 entries: successive ticks load indices 1, 2 and then 0. The next
        // tick finds position at 3, resets it to 0, and loads index 1 again.
        if(position>list.size()-1){
            position=0;
        }
        int tmpPosition=position%list.size();
        int tmpNextPosition=(position+1)%list.size();
        position++;
        mBannerTV1.setVisibility(VISIBLE);
        mBannerTV2.setVisibility(VISIBLE);
        // The entry goes into whichever view is about to slide in, which handleMessage has already
        // decided by toggling isShow before this call.
        if (isShow){
            setItemView(tmpNextPosition,mBannerTV2);
        }else{
            setItemView(tmpNextPosition,mBannerTV1);
        }
    }

    /**显示条目
     * @param tmpPosition
     * @param view
     */
    public void setItemView(int tmpPosition,View view){
        //load image
        ImageLoader.getInstance().displayImage(list.get(tmpPosition).getSmallImg(), (ImageView) view.findViewById(R.id.user_icon), options);
        //load text
        ((TextView) view.findViewById(R.id.steal_des)).setText(list.get(tmpPosition).getRemark());
    }

    public void init(Context context){
        // Avatars are drawn with 10 dp rounded corners, and the same icon is used for empty and
        // failed URIs.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageForEmptyUri(R.drawable.icon_my_default).showImageOnFail(R.drawable.icon_my_default).displayer(new RoundedBitmapDisplayer(DensityUtil.dp2px(context,10))).bitmapConfig(Bitmap.Config.RGB_565).build();

        mBannerTV1= LayoutInflater.from(context).inflate(R.layout.item_territory_top_msg,null);
        mBannerTV2= LayoutInflater.from(context).inflate(R.layout.item_territory_top_msg,null);
        addView(mBannerTV2);
        // mBannerTV1 is added last, so it draws above mBannerTV2.
        addView(mBannerTV1);
        ViewWrapper wrapper1 = new ViewWrapper(mBannerTV1);
        ViewWrapper wrapper2 = new ViewWrapper(mBannerTV2);
        wrapper1.setHeight(DensityUtil.dp2px(context,50));
        wrapper2.setHeight(DensityUtil.dp2px(context,50));
        // The runnable only sends message 1, so all swapping, animation and rescheduling run in
        // handleMessage on the handler's thread.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    /**只有一条数据的时候
     * @param model
     */
    public void setOne(TerritoryMsgModel model){
        if (mBannerTV1 != null){
            ImageLoader.getInstance().displayImage(model.getSmallImg(), (ImageView) mBannerTV1.findViewById(R.id.user_icon), options);
            ((TextView) mBannerTV1.findViewById(R.id.steal_des)).setText(model.getRemark());
        }
    }

    /**根据数据初始化显示
     * @param list
     */
    public void initDataByList(List<TerritoryMsgModel> list){
        // An empty list leaves both views unchanged. With two or more entries, entry 0 goes into
        // view 1 and entry 1 into view 2, and view 2 stays hidden until show makes both visible.
        // The argument is not stored, so setList must still be called before scrolling.
        if(list.size()==0){
        }else if (list.size() == 1){
            setOne(list.get(0));
        }else{
            int tmpPosition=0;
            int tmpNextPosition=(tmpPosition+1)%list.size();
            //load image
            ImageLoader.getInstance().displayImage(list.get(tmpPosition).getSmallImg(), (ImageView) mBannerTV1.findViewById(R.id.user_icon), options);
            //load text
            ((TextView) mBannerTV1.findViewById(R.id.steal_des)).setText(list.get(tmpPosition).getRemark());
            //load image
            ImageLoader.getInstance().displayImage(list.get(tmpNextPosition).getSmallImg(),(ImageView)mBannerTV2.findViewById(R.id.user_icon),options);
            //load text
            ((TextView)mBannerTV2.findViewById(R.id.steal_des)).setText(list.get(tmpNextPosition).getRemark());
            //invisible
            mBannerTV2.setVisibility(INVISIBLE);
        }
    }

    public List<TerritoryMsgModel> getList(){
        return list;
    }

    public void setList(List<TerritoryMsgModel> list){
        this.list=list;
    }

    public void startScroll(){
        // Stopping first keeps repeated calls from queuing a second runnable, and a list of fewer
        // than two entries leaves the banner still.
        stopScroll();
        if(list.size()>=2){
            isRunning=true;
            handler.postDelayed(runnable, 5000);
        }
    }

    public void stopScroll(){
        isRunning=false;
        handler.removeCallbacks(runnable);
    }

    public boolean getScrollState(){
        return isRunning;
    }

}
