/*
 * Drives one pet's animated figure in a list row as a tick-driven state machine. The current state
 * is an integer kept as the tag of the holder's petIcon. updateUIByMsg reads that tag on each
 * message: on tick 4 it counts idle time, and on tick 3, once the current GIF has stopped, it
 * swaps the tag and GIF drawable to the next state. initData must run first, because it sets
 * petID, the sound pool, the breed-based drawable prefix and the walk flags that setStartAction
 * uses to choose the first state. Clicks, speech bubbles and the call sound all act through the
 * same tag.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.IndexPetModel;
import com.jalrivex.user.hanyupinyin.PinyinUtils;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.PetUtil;
import com.umeng.comm.core.utils.ResFinder;

import java.util.Random;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import pl.droidsonroids.gif.GifDrawable;

public class StreetPetHelp {
    final String TAG ="StreetPetHelp";
    /**
     * Stays 0 until initData runs, and sendMessageByPetId sends nothing while it is 0.
     */
    public int petID;
    public Handler handler;
    public PetUtil.PetType petType;
    /**
     * Released and rebuilt on every initSoundPool call.
     */
    private SoundPool soundPool;
    private int petCallSoundID ;    //宠物召唤音效ID
    /**
     * Holds the stream ID that play returned in setBubbleTypeOrSound, so stopSound can pass it to
     * SoundPool.stop.
     */
    private int petCallSoundIDStop ;    //宠物召唤音效播放流ID
    private int petColdSoundID ;    //宠物着凉音效ID
    private int petColdSoundIDStop ;    //宠物着凉音效播放流ID
    private int petDownSoundID ;    //宠物down音效ID
    private int petDownSoundIDStop ;    //宠物down音效播放流ID
    private int petTouchSoundID ;    //宠物触摸音效ID
    private int petTouchSoundIDStop ;    //宠物触摸音效播放流ID

    StreetPetViewHolder streetPetViewHolder;
    Context context;


    public StreetPetHelp(Context context, StreetPetViewHolder holder, Handler handler) {
        this.context = context;
        this.streetPetViewHolder = holder;
        this.handler = handler;
    }


    /**
     * The state IDs below are stored as the petIcon tag and compared after the tag is parsed back
     * to int, so they must stay distinct and nonzero; a null tag parses to 0 and matches no state.
     */
    private int WELCOMEACTION = 521;      //开始舔屏幕

    private int WELCOMEACTION2 = 522;     //开始舔屏幕end

    private int WELCOMEACTION3 = 523;     //开始舔屏幕done

    private int RUNACTION = 525;  //run

    private int RUNACTIONPAUSE = 526;   //跑步暂停

    /**
     * Counts played run GIFs; reaching 3 switches to the cold sequence and drops the count back to
     * 2.
     */
    private int runningCount = 0;   //跑的次数

    private boolean isRunningAction = false;  //跑着呢

    private int COLDACTION = 404;         // 宠物着凉了

    private int COLDSTARTACTION = 403;    //宠物着凉了开始

    private int COLDENDACTION = 405;    //宠物着凉了结束

    private int COLDPAUSEACTION = 406;  //宠物着凉暂停动画，用来计算时间用

    /**
     * Incremented only on tick 4 while the tag is COLDPAUSEACTION, and reset when the cold GIF
     * starts again.
     */
    private int coldActionTime=0;          //着凉计时，多久恢复run状态

    private  int COLDINTERVALTIME = 4;    //着凉暂停多少个tick后再次播放着凉动画

    private int STANDBYACTION = 200;

    private int STANDBYACTION1 = 201;

    private int STANDBYACTION2 = 202;

    private int STANDBYACTION3 = 203;

    private int STANDBYACTION4 = 204;

    /**
     * Incremented on tick 4 while in STANDBYACTION1, and reset after a random standby animation
     * finishes.
     */
    private int standbyActionTime=0;          //站立计时

    private  int STANDBYACTIONRANDOMTIME = 10;    //随机触发待命动作的间隔


    private int CAllACTION = 300;  //召唤

    private int DOWNACTION = 301;  //down

    private int LAYDOWNACTION = 302;  //趴下

    private int LAYDOWNACTION1 = 303;  //趴着

    private int LAYDOWNTOUCHACTION = 304;  //趴着时被触摸

    private int STANDUPACTION = 305;  //站起来

    /**
     * Incremented on tick 4 while lying; compared against LAYINTERVALTIME to trigger standing up.
     */
    private int layNoTouchTime=0;          //趴着未被触摸的计时

    private  int LAYINTERVALTIME = 10;    //趴着多少个tick后站起来


    /**
     * Click lock. It is set on every click and cleared either at once when the click starts a
     * call, or at the end of the next tick-3 message that finds no GIF running.
     */
    private boolean CLICKACTION=false;

    /**
     * True when the pet was walked today; it then rests in standby instead of running or catching
     * cold.
     */
    public boolean isGoWayWithPet = false;

    private boolean isGoWayWithoutPetFiveDay = false;

    //宠物品种名拼音
    private String petBreedName = "";

    /**
     * Posts the tick to the shared handler, with petID in what and the tick kind (3 or 4 in
     * updateUIByMsg) in arg1. Nothing is posted before petID is set or without a handler.
     */
    public void sendMessageByPetId(int tickTag){
        if(petID!=0&&handler!=null){
            Message msg = new Message();
            msg.what  = petID;
            msg.arg1 = tickTag;  //每次tick标记
            handler.sendMessage(msg);
        }
    }

    /**
     * Only the call sound is loaded here. Its ID is what setBubbleTypeOrSound plays.
     */
    public void initSoundPool(int catORdog){
        if(soundPool != null){
            soundPool.release();
        }
        // Uses the builder on API 21 and later; older devices get at most 3 simultaneous streams
        // on the system audio stream.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            soundPool = builder.build();
        }else{
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM,5);
        }

        // Any value other than 0 or 1 loads nothing and leaves petCallSoundID unchanged.
        if(catORdog==1){  // 1 dog 0 cat
            petCallSoundID = soundPool.load(context, R.raw.dog_call, 1);
        }else if(catORdog==0){
            petCallSoundID = soundPool.load(context, R.raw.cat_call, 1);
        }

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {

            }
        });

    }

    /**
     * Must run before setStartAction and the ticks, since every drawable name and the pet type
     * used by later branches come from here.
     */
    public void initData(IndexPetModel petModel){
        petID=petModel.getPetId();
        initSoundPool(petModel.getCatOrDog());
        try {
            // The pinyin breed name forms the drawable prefix "pet_<breed>_". If the conversion
            // fails, the previous value (initially empty) is kept.
            petBreedName = PinyinUtils.chineseToPinYinF(petModel.getPetBreetName());
            Log.e("tag", "petBreedName:" + petBreedName);
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        // Only a thrown lookup triggers the fallback. The returned ID is discarded, so the standby
        // drawable alone stands in for the whole set.
        try {
            //资源不存在时回退到默认品种
            ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby");
        } catch (Exception e) {
            petBreedName = "qitamao";
        }
        if (petModel.getCatOrDog() == 0) {
            petType = PetUtil.PetType.CAT;
        } else if (petModel.getCatOrDog() == 1) {
            petType = PetUtil.PetType.DOG;
        }
        streetPetViewHolder.petTopMsg.setText(petModel.getName());
        streetPetViewHolder.petLevel.setText("Lv" + petModel.getLevel());
        // The bar width is experience / upgrade times 48dp; for example, 30 / 120 gives 0.25 ×
        // 48dp = 12dp. Float division means an upgrade of 0 gives Infinity, cast to
        // Integer.MAX_VALUE, or NaN, cast to 0, when experience is also 0.
        streetPetViewHolder.petLevelExperience.getLayoutParams().width = (int) ((float) petModel.getExperience() / petModel.getUpgrade() * DensityUtil.dp2px(context, 48f));
        if (petModel.getPetCard() != null && petModel.getPetCard().length() > 0) {
            streetPetViewHolder.petBindTag.setVisibility(View.VISIBLE);
        } else {
            streetPetViewHolder.petBindTag.setVisibility(View.GONE);
        }
        // Inverted: the flag is true when the pet was not walked within five days.
        isGoWayWithoutPetFiveDay = petModel.isFiveDaysIsWalked() ? false : true;
        isGoWayWithPet = petModel.isTodayIsWalked() ? true : false;
    }


    /**
     * Tick 4 only advances counters; tick 3 advances the state.
     */
    public void updateUIByMsg(Message msg){

        // Counters grow only while the matching waiting state is the tag, so time spent in other
        // states does not count.
        if(msg.arg1==4){

            // The tag is stored as an Integer and read back through its string form.
            int overGifActionType = streetPetViewHolder.petIcon.getTag()==null?0:Integer.parseInt(String.valueOf(streetPetViewHolder.petIcon.getTag()));

            if(overGifActionType==STANDBYACTION1){
                standbyActionTime++;
            }
            if(overGifActionType==LAYDOWNACTION1){
                layNoTouchTime++;
            }
            if(overGifActionType==COLDPAUSEACTION){
                coldActionTime++;
                if(coldActionTime>0){

                }
            }
        }



        if(msg.arg1==3){

            if(isGifRunning()){ //动画未播完不接受状态
                return;
            }

            // The state is captured once before the checks, so a tag written by one branch is not
            // seen by later branches; each message advances at most one step.
            int overGifActionType = streetPetViewHolder.petIcon.getTag()==null?0:Integer.parseInt(String.valueOf(streetPetViewHolder.petIcon.getTag()));

            if(overGifActionType==WELCOMEACTION){
                streetPetViewHolder.petIcon.setTag(WELCOMEACTION2);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lick_screen"));

            }


            if(overGifActionType==WELCOMEACTION2){
                streetPetViewHolder.petIcon.setTag(WELCOMEACTION3);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lick_screen_over"));

            }

            // This sets only the tag and leaves the finished GIF in place, so the next tick-3
            // message handles the new state and loads its drawable.
            if(overGifActionType==WELCOMEACTION3){
                if(isGoWayWithPet){
                    streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
                }else {
                    streetPetViewHolder.petIcon.setTag(RUNACTION);
                }
            }

            if(overGifActionType==RUNACTIONPAUSE){  //跑停留

                if(isGoWayWithPet){ //带着宠物进街角

                    streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby"));
                }else {//不带宠物进街角

                    // Same cold threshold as the RUNACTION branch below.
                    if(runningCount>=3){

                        runningCount--;

                        streetPetViewHolder.petIcon.setTag(COLDSTARTACTION);
                        streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold_start"));

                    }else {

                        streetPetViewHolder.petIcon.setTag(RUNACTION);

                    }

                }

            }


            // Trace from runningCount 0: the first tick only arms isRunningAction; the next three
            // ticks play run and count to 1, 2 and 3; the fifth sees 3, drops the count to 2 and
            // starts cold_start.
            if(overGifActionType==RUNACTION){

                if(runningCount >= 3){ //多次

                    runningCount--;

                    streetPetViewHolder.petIcon.setTag(COLDSTARTACTION);
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold_start"));
                }else {

                    // Arming without loading a GIF leaves the tag unchanged, so the very next tick
                    // plays run.
                    if(!isRunningAction){
                        isRunningAction =true;

                    }else {

                        streetPetViewHolder.petIcon.setTag(RUNACTION);
                        streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "run"));
                        runningCount++;
                    }

                }

            }

            // Once cold_start finishes, the looping cold state begins with its bubble and a fresh
            // pause counter.
            if(overGifActionType==COLDSTARTACTION){

                setBubbleTypeOrSound(COLDACTION);
                streetPetViewHolder.petIcon.setTag(COLDACTION);
                coldActionTime=0;
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold"));
            }

            if(overGifActionType==COLDENDACTION){
                streetPetViewHolder.petIcon.setTag(RUNACTION);
            }


            // When the cold GIF ends, the state parks in COLDPAUSEACTION, with only the tag
            // changing, so tick-4 messages can count the pause.
            if(overGifActionType==COLDACTION){
                if(coldActionTime<COLDINTERVALTIME){
                    streetPetViewHolder.petIcon.setTag(COLDPAUSEACTION);
                }
            }

            // After 4 counted ticks of pause, cold plays again with its bubble; cold and pause
            // keep alternating from here.
            if(overGifActionType==COLDPAUSEACTION){
                if(coldActionTime>=COLDINTERVALTIME){
                    coldActionTime=0;
                    streetPetViewHolder.petIcon.setTag(COLDACTION);
                    setBubbleTypeOrSound(COLDACTION);

                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold"));
                }
            }


            if(overGifActionType==CAllACTION){  //返回待命静置状态

                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
                // Hides the bubble that the call shown by the click handler displayed.
                streetPetViewHolder.petBubble.setVisibility(View.GONE);
            }

            if(overGifActionType==DOWNACTION){

                // Stops the down sound before returning to rest.
                stopSound(DOWNACTION);
                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
            }

            if(overGifActionType==LAYDOWNACTION){//趴下动画结束，进入趴着状态
                streetPetViewHolder.petIcon.setTag(LAYDOWNACTION1);
            }


            // The lay GIF is reloaded after each finished loop; after 10 counted ticks without
            // reset, the pet plays stand_up instead.
            if(overGifActionType==LAYDOWNACTION1){

                if(layNoTouchTime>=LAYINTERVALTIME){

                    layNoTouchTime=0;
                    streetPetViewHolder.petIcon.setTag(STANDUPACTION);
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "stand_up"));


                }else {
                    streetPetViewHolder.petIcon.setTag(LAYDOWNACTION1);
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lay"));

                }

            }


            if(overGifActionType==STANDUPACTION){//站起来的动画结束在待命中
                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);

            }


            //touch evt 直接切换至layDOWN1待命
            if(overGifActionType==LAYDOWNTOUCHACTION){

                // A touch while lying returns straight to lying, and its sound is stopped.
                streetPetViewHolder.petIcon.setTag(LAYDOWNACTION1);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lay"));
                stopSound(LAYDOWNTOUCHACTION);
            }

            // STANDBYACTION1 is the resting state. It reloads the standby GIF on every finished
            // loop until STANDBYACTIONRANDOMTIME counting ticks pass, then plays a random one.
            if(overGifActionType==STANDBYACTION1){

                if(standbyActionTime>=STANDBYACTIONRANDOMTIME){
                    setRandomStandByAction();
                }else {
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby")); //刷新待命动画
                }
            }

            // Resetting the counter means another full STANDBYACTIONRANDOMTIME of counted ticks
            // must pass before the next random action.
            if(overGifActionType==STANDBYACTION2){

                standbyActionTime=0;
                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
            }
            if(overGifActionType==STANDBYACTION3){
                standbyActionTime=0;
                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);

            }
            if(overGifActionType==STANDBYACTION4){
                standbyActionTime=0;
                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
            }

            // The generic standby state picks a random variant at once, without waiting for the
            // counter.
            if(overGifActionType==STANDBYACTION){


                setRandomStandByAction();

            }


            // Reached only when no GIF is running, so a click made during an animation stays
            // locked until that animation ends.
            if(CLICKACTION){
                CLICKACTION=false;
            }

        }

    }



    /**
     * Dogs draw from 0–2 and cats from 0–1, so cats never get standby_3. If petType is unset, the
     * draw stays 0 and plays standby_1.
     */
    public void setRandomStandByAction(){
        int mRandomType = 0;
        Random random = new Random();
        if(petType== PetUtil.PetType.DOG){
            mRandomType=random.nextInt(3);
        }else if(petType== PetUtil.PetType.CAT){
            mRandomType=random.nextInt(2);
        }
        switch (mRandomType){

            case 0:

                streetPetViewHolder.petIcon.setTag(STANDBYACTION2);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby_1"));



                break;
            case 1:
                streetPetViewHolder.petIcon.setTag(STANDBYACTION3);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby_2"));


                break;
            case 2:
                streetPetViewHolder.petIcon.setTag(STANDBYACTION4);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby_3"));


                break;
        }
    }


    /**
     * Only COLDACTION, RUNACTIONPAUSE and CAllACTION show a bubble, and only CAllACTION plays a
     * sound; the other action types do nothing.
     */
    public void setBubbleTypeOrSound(int actionType){
        if(petType== PetUtil.PetType.DOG){
            if(actionType==COLDACTION){

                setBubbleContent("呜~呜~",12,50,-15,70);

            }else if(actionType==RUNACTIONPAUSE){

                setBubbleContent("主人，我想出去玩~",12,35,-30,85);

            }else if(actionType==CAllACTION){

                setBubbleContent("汪~", 16,0,-10, 65);
                // The call sound plays once at full volume on both channels, at priority 0 and
                // normal rate; the returned stream ID is kept for stopSound.
                petCallSoundIDStop = soundPool.play(petCallSoundID, 1f, 1f, 0, 0, 1f);

            }else if(actionType==DOWNACTION){


            }else if(actionType==LAYDOWNTOUCHACTION){

            }

        } else if(petType== PetUtil.PetType.CAT){

            if(actionType==COLDACTION){

                setBubbleContent("呜~呜~",12,50,-15,70);

            }else if(actionType==RUNACTIONPAUSE){

                setBubbleContent("主人，我想出去玩~",12,35,-30,85);

            }else if(actionType==CAllACTION){

                setBubbleContent("喵~",16,25,-10,65);
                petCallSoundIDStop = soundPool.play(petCallSoundID, 1f, 1f, 0, 0, 1f);

            }else if(actionType==DOWNACTION){


            }else if(actionType==LAYDOWNTOUCHACTION){

            }

        }
    }

    /**
     * Stops only streams whose IDs were stored earlier. For a cat, no stream is stopped.
     */
    public void stopSound(int actionType){
        if(petType== PetUtil.PetType.DOG){
            if(actionType==COLDACTION){

                soundPool.stop(petColdSoundIDStop);

            }else if(actionType==CAllACTION){

                soundPool.stop(petCallSoundIDStop);

            }else if(actionType==DOWNACTION){

                soundPool.stop(petDownSoundIDStop);

            }else if(actionType==LAYDOWNTOUCHACTION){

                soundPool.stop(petTouchSoundIDStop);
            }

        }else if(petType== PetUtil.PetType.CAT){
        }
    }

    /**
     * Calls to play or stop after this go to the released pool until initSoundPool builds a new
     * one.
     */
    public void releaseSoundPool(){
        if(soundPool != null){
            soundPool.release();
        }
    }

    /**
     * Shows the bubble with the given text; the bubble stays visible until a state such as
     * CAllACTION or setStandby hides it.
     */
    public void setBubbleContent(String bubbleConent,int bubbleConSize,int bubbleConTopMargin,int bubbleconLeftMargin,int bubbleconWidth){
        streetPetViewHolder.petBubble.setVisibility(View.VISIBLE);
        streetPetViewHolder.petBubble.setText(bubbleConent);

    }

    /**
     * A click starts a call only from the resting STANDBYACTION1 state.
     */
    public void setGestureAction(){

        streetPetViewHolder.petIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CLICKACTION){
                    return;
                }
                CLICKACTION = true;
                // The state is read the same way as in updateUIByMsg. A click in any other state
                // leaves CLICKACTION set until the next idle tick clears it.
                int overGifActionType = streetPetViewHolder.petIcon.getTag()==null?0:Integer.parseInt(String.valueOf(streetPetViewHolder.petIcon.getTag()));
                if(overGifActionType==STANDBYACTION1){  //而且是可点击状态

                    streetPetViewHolder.petIcon.setTag(CAllACTION);
                    streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "call")); //刷新动画
                    setBubbleTypeOrSound(CAllACTION);
                    CLICKACTION = false; //回复可点击状态
                }

            }
        });
    }


    /**
     * Resets the row to the resting state with the bubble hidden, independent of the walk flags.
     */
    public  void setStandby(){
        //set initlize state

        streetPetViewHolder.petBubble.setVisibility(View.GONE);  //气泡隐藏
        streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
        streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby")); //刷新待命动画
        LogUtil.e(TAG,petBreedName);

    }


    /**
     * Chooses the first state. A pet not walked within five days starts cold regardless of
     * isJustCreate. On first creation, a cat skips to the end of the lick-screen sequence while a
     * dog plays it from the start. Otherwise the today-walked flag picks standby or cold.
     */
    public void setStartAction(boolean isJustCreate){ //刚创建

        if(isGoWayWithoutPetFiveDay){  //宠物5天没有遛,着凉了

            // Setting the count to 2 means that, if running is later entered, one more run GIF
            // reaches the cold threshold of 3.
            runningCount=2;

            streetPetViewHolder.petIcon.setTag(COLDACTION);
            streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold"));

            return;

        }


        if(isJustCreate){// 刚初始化

            if(petType== PetUtil.PetType.CAT){

                streetPetViewHolder.petIcon.setTag(WELCOMEACTION3); //刷新舔屏幕end动画
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lick_screen_over")); //刷新舔屏幕end动画


            }else if(petType== PetUtil.PetType.DOG){
                streetPetViewHolder.petIcon.setTag(WELCOMEACTION); //刷新站立舔屏幕动画
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "lick_screen_stand")); //刷新站立舔屏幕动画

            }
        }else {

            if(isGoWayWithPet){  //带着宠物

                streetPetViewHolder.petIcon.setTag(STANDBYACTION1);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "standby")); //刷新待命动画

            }else if(!isGoWayWithPet){ //没带宠物

                streetPetViewHolder.petIcon.setTag(COLDACTION);
                streetPetViewHolder.petIcon.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_" + "cold")); //刷新着凉动画

            }

        }


    }

    /**
     * Returns false when the view is missing or is showing a non-GIF drawable, which lets the
     * tick-3 state machine advance.
     */
    public boolean isGifRunning() {
        if (streetPetViewHolder.petIcon != null && streetPetViewHolder.petIcon.getDrawable() instanceof GifDrawable) {
            return ((GifDrawable) streetPetViewHolder.petIcon.getDrawable()).isRunning();
        }
        return false;
    }

}
