/*
 * Drives a pet's nest screen. It fills a view holder from pet and user info, earns two resources
 * (blue stars and magic fruit) from elapsed seconds, and animates the pet through a state machine
 * whose current state is an integer kept in the pet image view's tag. After initData,
 * oneTimeIsUpdateUI is meant to run once a second; it sends Messages whose what is the pet ID to
 * the supplied Handler, and updateUIByMsg consumes that format, also acting on arg1 3 (GIF
 * finished) and arg1 4 (idle tick). Gestures change the tag directly under the CLICKACTION lock.
 * Earned seconds persist in ACache per pet, and harvesting posts the counts to the server before
 * flying star views and zeroing the counters.
 */
package com.jalrivex.user.view;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDNewUserInfo;
import com.jalrivex.user.bean.PetReceiveExModel;
import com.jalrivex.user.parse.CommonDataParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.BezierEvaluator;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.umeng.comm.core.utils.ResFinder;

import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 宠物详情辅助类
 */
public class PetNestHelp {
    final String TAG = PetNestHelp.class.getSimpleName();
    Context context;
    public PetNestViewHolder petNestViewHolder;
    public Handler handler;
    /**
     * Screen width in pixels. It is used to centre the pet horizontally, to place the pet
     * off-screen during a run lap, and to compute where the flying stars start and end.
     */
    int screenWidth;

    /**
     * Only stores references. The sound pool, the rates and the pet state stay unset until
     * initData runs.
     */
    public PetNestHelp(Context context, PetNestViewHolder petNestViewHolder, Handler handler, int screenWidth) {
        this.context = context;
        this.petNestViewHolder = petNestViewHolder;
        this.handler = handler;
        this.screenWidth = screenWidth;
    }

    //region 1、变量声明

    //2、变量类型
    private SoundPool soundPool;
    /**
     * Sample IDs returned by SoundPool.load. For a cat only petCallSoundID is loaded, so the cold,
     * down and touch IDs keep their earlier values (0 on first init).
     */
    private int petCallSoundID;
    private int petColdSoundID;
    private int petDownSoundID;
    private int petTouchSoundID;
    private int beforeGetExperienceSoundID;
    private int getExperienceSoundID;

    /**
     * Stream IDs returned by SoundPool.play, kept so stopSound can stop a sound that is still
     * playing. Within this class only petCallSoundIDStop is ever assigned; the others stay 0.
     */
    private int petColdSoundIDStop;
    private int petDownSoundIDStop;
    private int petCallSoundIDStop;
    private int petTouchSoundIDStop;
    /**
     * Inserted into every drawable lookup as "pet_" + name + suffix, for example "pet_husky_run".
     * It stays empty until initData chooses cat or dog.
     */
    private String petBreedName = "";
    /**
     * Hourly production defaults taken from PetUtil. initData replaces them with the user info's
     * per-shape values only when the shape is "1", "2" or "3"; any other shape keeps whatever was
     * here before.
     */
    public int oneCanByH = PetUtil.getByPetType("小型", PetUtil.EnumProduction.CAN), oneCaloriesByH = PetUtil.getByPetType("小型", PetUtil.EnumProduction.CALORIES);//宠物1小时产生的能量-蓝星、神奇果
    /**
     * Seconds needed per unit, computed as 3600 / hourly rate. At 12 per hour one unit takes 300
     * s. Integer division truncates, so 7 per hour gives 514 s.
     */
    public int oneCanTime, oneCaloriesTime;//宠物产生1个能量需要的时间 秒为单位
    /**
     * Seconds earned since the last harvest. initCurrentTimeAndCapacityValue restores it from the
     * cache, oneTimeIsUpdateUI adds one per call, and reset zeroes it.
     */
    public int mPetSeconds;//宠物活着的时间 秒为单位
    /**
     * True when today's walk happened. The state machine then parks the pet in standby instead of
     * running laps.
     */
    public boolean isGoWayWithPet;//当天 宠物是否出去玩
    /**
     * Negation of isFiveDaysIsWalked. When true, setStartAction opens the pet in the cold state
     * with runningCount primed to 2.
     */
    private boolean isGoWayWithoutPetFiveDay;//宠物是否5天没有出去玩了
    /**
     * Units earned so far. Both resources are clamped to the same cap, currentCanMaxCapacity,
     * inside the update methods.
     */
    public int mPetCurrentCanCapacity = 0, mPetCurrentCaloriesCapacity = 0;//宠物当前生产的能力值-蓝星、神奇果
    /**
     * Shared cap for both resources, taken from PetUtil by level. setPetNestHarvestMax overwrites
     * it.
     */
    public int currentCanMaxCapacity = PetUtil.getCapacityByLevel(1);//当前蓝星最大容量
    public PetUtil.PetType petType;//宠物品种
    private int level = 1;//当前等级

    //3、基本变量
    public static final int STARS_COUNT_MAX = 25;//飞行星星的最大数量

    //4、宠物动作,宠物基本状态动作标示
    //欢迎动作
    private int WELCOMEACTION = 521;//eat_Screen init
    /**
     * These action codes are the values written into the pet view's tag and compared in
     * updateUIByMsg and in the gesture callbacks, so every code must stay distinct.
     */
    private int WELCOMEACTION2 = 522;//eat_Screen
    private int WELCOMEACTION3 = 523;//eat_Screen is_over!!!
    //跑动动作
    private int RUNACTION = 525;//overRun!!!
    /**
     * Tag set after each finished run lap. When that standby GIF ends, the RUNACTIONPAUSE branch
     * decides between another lap and going cold.
     */
    private int RUNACTIONPAUSE = 526;//runStop!!!
    /**
     * Laps completed. From 0 the pet runs three laps and then goes cold; entering cold drops the
     * count to 2, so each later tap that ends the cold spell buys exactly one lap before cold
     * returns.
     */
    private int runningCount = 0;//跑了几次
    /**
     * True while the two-leg run animation is in flight. Repeated finished-GIF messages with tag
     * RUNACTION then only refresh the run image instead of starting a second pair of animators.
     */
    private boolean isRunningAction = false;//防止跑动过快
    //冷动作
    private int COLDACTION = 404;//cold!!!
    private int COLDSTARTACTION = 403;//cold!!! init
    private int COLDENDACTION = 405;//cold!!! is_over!!!
    private int COLDPAUSEACTION = 406;//pauseCold!!!
    /**
     * Counts idle ticks (arg1 4) spent in COLDPAUSEACTION. Once it reaches COLDINTERVALTIME (4),
     * the cold GIF and its bubble replay.
     */
    private int coldActionTime = 0;
    private int COLDINTERVALTIME = 4;
    //休闲动作
    private int STANDBYACTION = 200;//StandBy Init!!!
    private int STANDBYACTION1 = 201;//StandBy!!!
    private int STANDBYACTION2 = 202;//StandBy1!!!
    private int STANDBYACTION3 = 203;//StandBy2!!!
    private int STANDBYACTION4 = 204;//StandBy3!!!
    /**
     * Counts idle ticks in STANDBYACTION1. After 10 ticks the next finished GIF switches to
     * STANDBYACTION, which picks a random idle animation.
     */
    private int standbyActionTime = 0;//休闲动作次数
    private int STANDBYACTIONRANDOMTIME = 10;//休闲动作随机出现次数 10次
    //点击动作
    private int CAllACTION = 300;//Call!!!
    private int DOWNACTION = 301;//Down!!!
    private int LAYDOWNACTION = 302;//LayDown!!!
    private int LAYDOWNACTION1 = 303;//LayDown!!!
    private int LAYDOWNTOUCHACTION = 304;//touch!!!
    private int STANDUPACTION = 305;//standUp!!!
    /**
     * Counts idle ticks while lying still. At LAYINTERVALTIME (10) the pet stands up; a tap while
     * lying resets it.
     */
    private int layNoTouchTime = 0;
    private int LAYINTERVALTIME = 10;
    //防止快速点击 点击动作 标签
    private boolean CLICKACTION = false;

    //endregion

    //region 2、资源初始化
    public void releaseSoundPool() {
        // Called first by initSoundPool, so re-initialising for another pet frees the previous
        // pool's loaded samples. The field still refers to the released pool until it is replaced.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void initSoundPool(int catOrDog) {
        releaseSoundPool();
        // On API 21 and later the builder's defaults are used. Older versions use the legacy
        // constructor with at most 3 streams on the system stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        // catOrDog 1 (dog) loads four voice samples and 0 (cat) loads only the call sample. The
        // two experience sounds are loaded for every type.
        if (catOrDog == 1) {
            petCallSoundID = soundPool.load(context, R.raw.dog_call, 1);
            petColdSoundID = soundPool.load(context, R.raw.dog_cold, 1);
            petDownSoundID = soundPool.load(context, R.raw.dog_down, 1);
            petTouchSoundID = soundPool.load(context, R.raw.dog_touch, 1);
        } else if (catOrDog == 0) {
            petCallSoundID = soundPool.load(context, R.raw.cat_call, 1);
        }
        beforeGetExperienceSoundID = soundPool.load(context, R.raw.before_get_experience, 1);
        getExperienceSoundID = soundPool.load(context, R.raw.get_experience, 1);

        // Loading is asynchronous and this listener does nothing, so a play call made before a
        // sample finishes loading may produce no sound.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

            }
        });
    }
    //endregion

    //region 3、进行逻辑
    //1、更新蓝星数量
    public void updateCanCapacity() {
        // Clamps before computing the percentage, so the bar never passes 100. With cap 60 and 45
        // units, progress animates to 45*100/60 = 75 over 300 ms.
        if (mPetCurrentCanCapacity >= currentCanMaxCapacity)
            mPetCurrentCanCapacity = currentCanMaxCapacity;
        int mProgress = mPetCurrentCanCapacity * 100 / currentCanMaxCapacity;
        ObjectAnimator.ofInt(petNestViewHolder.mPetNestHarvestCanValue, "progress", mProgress).setDuration(300).start();
        petNestViewHolder.mPetNestHarvestCanValueText.setText(String.valueOf(mPetCurrentCanCapacity));
    }

    //更新神奇果数量
    public void updateCaloriesCapacity() {
        // Magic fruit is clamped by the blue-star cap, currentCanMaxCapacity; there is no separate
        // calorie cap.
        if (mPetCurrentCaloriesCapacity >= currentCanMaxCapacity)
            mPetCurrentCaloriesCapacity = currentCanMaxCapacity;
        int mProgress = mPetCurrentCaloriesCapacity * 100 / currentCanMaxCapacity;
        ObjectAnimator.ofInt(petNestViewHolder.mPetNestHarvestCaloriesValue, "progress", mProgress).setDuration(300).start();
        petNestViewHolder.mPetNestHarvestCaloriesValueText.setText(String.valueOf(mPetCurrentCaloriesCapacity));
    }

    /**
     * 初始化数据 数据源是宠物和用户信息数据
     */
    public boolean initData(FDNewUserInfo mFdNewUserInfo) {
        // Returns true only when a cat or dog was set up. Callers can use false to skip starting
        // the timer and animations.
        boolean isInitSuccess = false;

        // Pet ID 0 means there is no pet. The whole nest view is hidden and the method returns
        // before any rates or sounds change.
        if (mFdNewUserInfo.getPetId() == 0) {
            petNestViewHolder.view.setVisibility(View.GONE);
            isInitSuccess = false;
            return isInitSuccess;
        }
        petID = mFdNewUserInfo.getPetId();//当前页面宠物ID
        // The sound pool and the cap are set up before the type branch. The cap is always taken
        // for level 5 here, whatever level the pet has.
        initSoundPool(mFdNewUserInfo.getCatOrDog());
        setPetNestHarvestMax(5);
        if (mFdNewUserInfo.getCatOrDog() == 0) {//0猫，1 dog
            petType = PetUtil.PetType.CAT;
            petBreedName = "ragdoll";
            petNestViewHolder.view.setVisibility(View.VISIBLE);
            petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
            // Shape "1", "2" or "3" selects the hourly rates. These rates feed both the "/h"
            // labels and the seconds-per-unit values below.
            if ("1".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getCatLazyScore();
                oneCaloriesByH = mFdNewUserInfo.getCatLazyCalorie();
            } else if ("2".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getCatMediumScore();
                oneCaloriesByH = mFdNewUserInfo.getCatMediumCalorie();
            } else if ("3".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getCatActiveScore();
                oneCaloriesByH = mFdNewUserInfo.getCatActiveCalorie();
            }
            petNestViewHolder.mPetNestCaloriesSpeed.setText(oneCaloriesByH + "/h");
            petNestViewHolder.mPetNestCanSpeed.setText(oneCanByH + "/h");
            // The bind tag is shown only for a non-null, non-empty pet card string.
            if (mFdNewUserInfo.getPetCard() != null && mFdNewUserInfo.getPetCard().length() > 0) {
                petNestViewHolder.mPetNestBindTag.setVisibility(View.VISIBLE);
            } else {
                petNestViewHolder.mPetNestBindTag.setVisibility(View.GONE);
            }
            // Example: 20 blue stars per hour gives 180 s per star, and 5 fruit per hour gives 720
            // s per fruit.
            oneCanTime = 60 * 60 / oneCanByH;//1小时 * 60 * 60秒
            oneCaloriesTime = 60 * 60 / oneCaloriesByH;
            isGoWayWithoutPetFiveDay = !mFdNewUserInfo.isFiveDaysIsWalked();
            isGoWayWithPet = mFdNewUserInfo.isTodayIsWalked();
            petNestViewHolder.mPetNestBg.setImageResource(R.drawable.icon_pet_nest_bg);
            petNestViewHolder.mPetNestBgFence.setImageResource(R.drawable.icon_pet_nest_bg_fence);
            petNestViewHolder.mPetNestLevelValue.setText(String.valueOf(mFdNewUserInfo.getLevel()));
            petNestViewHolder.mPetNestDays.setText(String.valueOf(mFdNewUserInfo.getTogetherDay()).concat("天"));
            petNestViewHolder.mPetNestName.setText(mFdNewUserInfo.getName());
            // ViewWrapper exposes a width property so ObjectAnimator can grow the experience bar.
            // 114 dp is the width of a full bar.
            ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestLevelExperience);
            int widthTmp = 114;
            // An upgrade threshold of 0 is replaced with 100 on the passed model, so the width
            // division below cannot divide by zero.
            if (mFdNewUserInfo.getUpgrade() == 0) {
                mFdNewUserInfo.setUpgrade(100);
            }
            if ("0".equals(mFdNewUserInfo.getSex())) {
                petNestViewHolder.mPetNestSex.setImageResource(R.drawable.icon_pet_nest_info_level_mm);
            } else {
                petNestViewHolder.mPetNestSex.setImageResource(R.drawable.icon_pet_nest_info_level_gg);
            }
            // Multiplies before dividing to keep precision. At 3x density the full bar is 342 px,
            // so experience 40 of 100 animates to 136 px over 1000 ms.
            ObjectAnimator.ofInt(wrapper, "width", DensityUtil.dp2px(context, widthTmp) * mFdNewUserInfo.getExperience() / mFdNewUserInfo.getUpgrade()).setDuration(1000).start();
            petNestViewHolder.mPetNestLevelExperienceValue.setText(String.valueOf(mFdNewUserInfo.getExperience()).concat("/").concat(String.valueOf(mFdNewUserInfo.getUpgrade())));

            // Zeroes the counters first so initCurrentTimeAndCapacityValue rebuilds them only from
            // this pet's cached seconds, not from a previous pet's leftovers.
            reset();
            initCurrentTimeAndCapacityValue();
            isInitSuccess = true;
        } else if (mFdNewUserInfo.getCatOrDog() == 1) {
            // Mirrors the cat branch, but uses the dog breed name and the small, medium and big
            // dog rate getters.
            petType = PetUtil.PetType.DOG;
            petBreedName = "husky";
            petNestViewHolder.view.setVisibility(View.VISIBLE);
            petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
            if ("1".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getDogSmallScore();
                oneCaloriesByH = mFdNewUserInfo.getDogSmallCalorie();
            } else if ("2".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getDogMediumScore();
                oneCaloriesByH = mFdNewUserInfo.getDogMediumCalorie();
            } else if ("3".equals(mFdNewUserInfo.getShape())) {
                oneCanByH = mFdNewUserInfo.getDogBigScore();
                oneCaloriesByH = mFdNewUserInfo.getDogBigCalorie();
            }
            petNestViewHolder.mPetNestCaloriesSpeed.setText(oneCaloriesByH + "/h");
            petNestViewHolder.mPetNestCanSpeed.setText(oneCanByH + "/h");
            if (mFdNewUserInfo.getPetCard() != null && mFdNewUserInfo.getPetCard().length() > 0) {
                petNestViewHolder.mPetNestBindTag.setVisibility(View.VISIBLE);
            } else {
                petNestViewHolder.mPetNestBindTag.setVisibility(View.GONE);
            }
            oneCanTime = 60 * 60 / oneCanByH;//1小时 * 60 * 60秒
            oneCaloriesTime = 60 * 60 / oneCaloriesByH;
            isGoWayWithoutPetFiveDay = !mFdNewUserInfo.isFiveDaysIsWalked();
            isGoWayWithPet = mFdNewUserInfo.isTodayIsWalked();
            petNestViewHolder.mPetNestBg.setImageResource(R.drawable.icon_pet_nest_bg);
            petNestViewHolder.mPetNestBgFence.setImageResource(R.drawable.icon_pet_nest_bg_fence);
            petNestViewHolder.mPetNestLevelValue.setText(String.valueOf(mFdNewUserInfo.getLevel()));
            petNestViewHolder.mPetNestDays.setText(String.valueOf(mFdNewUserInfo.getTogetherDay()).concat("天"));
            petNestViewHolder.mPetNestName.setText(mFdNewUserInfo.getName());
            ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestLevelExperience);
            int widthTmp = 114;
            if (mFdNewUserInfo.getUpgrade() == 0) {
                mFdNewUserInfo.setUpgrade(100);
            }
            if ("0".equals(mFdNewUserInfo.getSex())) {
                petNestViewHolder.mPetNestSex.setImageResource(R.drawable.icon_pet_nest_info_level_mm);
            } else {
                petNestViewHolder.mPetNestSex.setImageResource(R.drawable.icon_pet_nest_info_level_gg);
            }
            ObjectAnimator.ofInt(wrapper, "width", DensityUtil.dp2px(context, widthTmp) * mFdNewUserInfo.getExperience() / mFdNewUserInfo.getUpgrade()).setDuration(1000).start();
            petNestViewHolder.mPetNestLevelExperienceValue.setText(String.valueOf(mFdNewUserInfo.getExperience()).concat("/").concat(String.valueOf(mFdNewUserInfo.getUpgrade())));
            reset();
            initCurrentTimeAndCapacityValue();
            isInitSuccess = true;
        } else {//暂时不支持
            petNestViewHolder.view.setVisibility(View.GONE);
            isInitSuccess = false;
            petType = PetUtil.PetType.OTHER;
            oneCanTime = 60 * 60 / oneCanByH;//1小时 * 60 * 60秒
            oneCaloriesTime = 60 * 60 / oneCaloriesByH;
        }
        return isInitSuccess;
    }

    /**
     * Clears only the in-memory seconds and counts. The cached time and the progress bars are left
     * as they are.
     */
    public void reset() {
        mPetSeconds = 0;
        mPetCurrentCanCapacity = mPetCurrentCaloriesCapacity = 0;
    }

    //endregion
    public int petID;//宠物ID

    //region 4、宠物画面静态时间和容量值初始化--根据宠物ID和当前时间处理

    /**
     * 初始化静态时间与容量值
     */
    public void initCurrentTimeAndCapacityValue() {
        //1、防止除零
        if (oneCanTime == 0 || oneCaloriesTime == 0) return;
        //2、取保存的时间
        String temp = getSaveTimeByPetId();
        // A null or empty value means nothing was saved, so mPetSeconds keeps its value (0 right
        // after reset).
        if (temp != null && temp.length() > 0) {
            LogUtil.e("当前时间存储", "++++petID:" + petID + "----temp" + temp);
            // The saved format is "<epoch seconds at save>@_cy_@<earned seconds>", as written by
            // saveCurrentTimeByPetId.
            String[] time = temp.split("@_cy_@");
            if (time.length == 2) {
                // Adds the wall-clock time since the save to the saved seconds. Saved at T with
                // 600 s earned and read at T+3000, the result is 3600 s.
                long tmpTime = (int) (System.currentTimeMillis() / 1000 - Long.parseLong(time[0]));
                mPetSeconds = (int) (tmpTime + Long.parseLong(time[1]));
            } else {
                ACache.get(Apps.context).remove("petLiveTime_" + petID);
            }
            // Clamps negative totals, which appear when the clock now reads earlier than the save
            // time.
            if (mPetSeconds < 0)
                mPetSeconds = 0;
            LogUtil.e("当前时间存储", "++++petID:" + petID + "----mPetSeconds" + mPetSeconds);
        }
        // Converts seconds to whole units: 3600 s at 300 s per blue star gives 12. The update
        // calls then clamp to the cap and redraw the bars.
        mPetCurrentCanCapacity = mPetSeconds / oneCanTime;
        mPetCurrentCaloriesCapacity = mPetSeconds / oneCaloriesTime;
        updateCanCapacity();
        updateCaloriesCapacity();
    }
//endregion

//region 宠物实时变化逻辑
    public void isShowSpeedUI(boolean isShow) {
        // Shows or hides both "/h" rate rows together.
        if (isShow) {
            petNestViewHolder.mPetNestCaloriesSpeedLayout.setVisibility(View.VISIBLE);
            petNestViewHolder.mPetNestCanSpeedLayout.setVisibility(View.VISIBLE);
        } else {
            petNestViewHolder.mPetNestCaloriesSpeedLayout.setVisibility(View.GONE);
            petNestViewHolder.mPetNestCanSpeedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前秒数是否刚好产生一个能量
     */
    public boolean isGoUpdateEXUI(PetUtil.EnumProduction enumProduction) {
        // Returns true exactly on each positive multiple of the period: with 300 s per unit, at
        // 300, 600 and so on, but never at 0. Because it tests equality, skipping a second while
        // mPetSeconds advances would skip that unit.
        boolean mIsUpdate = false;
        if (oneCanTime == 0 || oneCaloriesTime == 0) {
            mIsUpdate = false;
        } else {
            if (enumProduction == PetUtil.EnumProduction.CAN) {
                if (mPetSeconds / oneCanTime >= 1 && mPetSeconds % (oneCanTime) == 0) {
                    mIsUpdate = true;
                }
            } else if (enumProduction == PetUtil.EnumProduction.CALORIES) {
                if (mPetSeconds / oneCaloriesTime >= 1 && mPetSeconds % (oneCaloriesTime) == 0) {
                    mIsUpdate = true;
                }
            } else {
                mIsUpdate = false;
            }
        }
        return mIsUpdate;
    }

    /**
     * Returns false when the drawable is not a GifDrawable, so a static image counts as finished
     * and lets the state machine advance.
     */
    public boolean isGifRunning() {
        if (petNestViewHolder.mPetNestPet != null && petNestViewHolder.mPetNestPet.getDrawable() instanceof GifDrawable) {
            return ((GifDrawable) petNestViewHolder.mPetNestPet.getDrawable()).isRunning();
        }
        return false;
    }

    /**
     * 每一秒更新一次UI
     */
    public void oneTimeIsUpdateUI() {
        // Seconds advance only when a handler exists. The unit counts are not raised here; they
        // grow when the sent message comes back through updateUIByMsg.
        if (handler != null) {
            mPetSeconds++;//每秒处理UI逻辑
            //宠物能量变化逻辑
            if (isGoUpdateEXUI(PetUtil.EnumProduction.CAN))
                sendMessageByPetId(1);
            if (isGoUpdateEXUI(PetUtil.EnumProduction.CALORIES))
                sendMessageByPetId(2);
        }
    }

    /**
     * Message format: what is the pet ID, so a handler shared by several helpers can route it;
     * arg1 1 is one blue star and arg1 2 is one fruit. Nothing is sent without a pet or a handler.
     */
    public void sendMessageByPetId(int WhatType) {
        if (petID == 0 || handler == null) return;
        Message message = new Message();
        message.what = petID;
        message.arg1 = WhatType;
        handler.sendMessage(message);
    }

    public void updateUIByMsg(Message msg) {
        // Messages for another pet ID are ignored entirely.
        if (msg.what == petID) {//更新当前界面宠物蓝星 or 神奇果
            if (msg.arg1 == 1) {
                // Increments and then clamps inside updateCanCapacity, so ticks arriving at full
                // capacity change nothing visible.
                mPetCurrentCanCapacity++;
                updateCanCapacity();
            }
            if (msg.arg1 == 2) {
                mPetCurrentCaloriesCapacity++;
                updateCaloriesCapacity();
            }
            // Idle tick. It only counts how long the pet has stayed in the lay, standby or
            // cold-pause state; the arg1 3 block turns those counts into transitions.
            if (msg.arg1 == 4) {
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));
                if (overGifActionType == LAYDOWNACTION1) {//标识宠物趴着不动
                    layNoTouchTime += 1;
                }
                if (overGifActionType == STANDBYACTION1) {//标识宠物一般一动不动
                    standbyActionTime += 1;
                }
                if (overGifActionType == COLDPAUSEACTION) {//标识宠物冷的暂停一动不动
                    coldActionTime += 1;
                    if (coldActionTime > 0) {
                        // Hides the cold bubble on the first pause tick after the cold GIF.
                        petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
                    }
                }

            }

            //宠物状态动作逻辑
            if (msg.arg1 == 3 && !isGifRunning()) {
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));

                //欢迎动作
                if (overGifActionType == WELCOMEACTION) {//init===eat_Screen
                    // Dog welcome sequence: 521 goes to the lick-screen GIF (522), that goes to
                    // the lick-over GIF (523), and 523 hands off to standby or running.
                    petNestViewHolder.mPetNestPet.setTag(WELCOMEACTION2);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lick_screen"));
                }
                if (overGifActionType == WELCOMEACTION2) {//eat_Screen
                    petNestViewHolder.mPetNestPet.setTag(WELCOMEACTION3);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lick_screen_over"));
                }
                if (overGifActionType == WELCOMEACTION3) {//is_over！！！
                    // Changes only the tag and leaves the finished GIF in place. isGifRunning
                    // therefore stays false, and the next message acts on the new tag straight
                    // away.
                    if (isGoWayWithPet) {//去外面玩了，站立不动 
                        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                    } else {
                        petNestViewHolder.mPetNestPet.setTag(RUNACTION);//刷新界面之后，调整成跑动动作
                    }
                }
                //跑动作逻辑
                //runStop！！！
                if (overGifActionType == RUNACTIONPAUSE) {
                    // After a lap: walked today means standby; three or more laps means cold;
                    // otherwise RUNACTION, and the next message starts another lap.
                    if (isGoWayWithPet) {//去外面玩了，站立不动
                        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
                    } else if (runningCount >= 3) {//runningCount>=3;回去复命动作
                        // Drops runningCount to 2 on entering cold, so a tap that ends the cold
                        // spell is followed by exactly one lap.
                        runningCount--;
                        petNestViewHolder.mPetNestPet.setTag(COLDSTARTACTION);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold_start"));
                    } else {
                        petNestViewHolder.mPetNestPet.setTag(RUNACTION);
                    }
                }
                //overRun!!!!
                if (overGifActionType == RUNACTION) {
                    //如果跑过三次,runningCount==3
                    if (runningCount < 3) {
                        //1、做动画 开始跑
                        if (!isRunningAction) {//开始跑动动画
                            isRunningAction = true;
                            // The lap goes centre to fully off the left (1000 ms), jumps past the
                            // right edge, and returns to centre (1500 ms). For a 1080 px screen
                            // and a 504 px pet, the left margin goes 288, then -504, then 1080,
                            // then back to 288.
                            int withTmp = petNestViewHolder.mPetNestPet.getWidth();
                            ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestPet);
                            int mMarginLeft = (screenWidth - withTmp) / 2;
                            wrapper.setLeftMargin(mMarginLeft);
                            final ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "leftMargin", -withTmp);
                            final ObjectAnimator animator2 = ObjectAnimator.ofInt(wrapper, "leftMargin", mMarginLeft);
                            animator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // At the start of the outgoing leg any bubble is hidden and
                                    // the run GIF begins.
                                    petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
                                    petNestViewHolder.mPetNestPet.setTag(RUNACTION);
                                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_run"));
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Moves the view beyond the right edge before animator2 brings
                                    // the margin back to the centred value.
                                    wrapper.setLeftMargin(screenWidth);
                                    wrapper.setRightMargin(-withTmp);
                                    animator2.setDuration(1500).start();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            animator2.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // A lap is counted only when the return leg ends.
                                    runningCount++;
                                    if (isGoWayWithPet) {
                                        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
                                    } else {
                                        // Without a walk today, the "want to go out" bubble
                                        // appears and the tag becomes RUNACTIONPAUSE under the
                                        // standby image. When that GIF ends, the pause branch
                                        // above decides the next step.
                                        setBubbleTypeOrSound(RUNACTIONPAUSE);
                                        petNestViewHolder.mPetNestPet.setTag(RUNACTIONPAUSE);
                                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
                                    }
                                    // Releases the run guard only after the return leg completes.
                                    isRunningAction = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            animator.setDuration(1000).start();
                        } else {
                            // While a lap animation is running, a finished-GIF message restarts
                            // the run image so the pet keeps running across the screen.
                            petNestViewHolder.mPetNestPet.setTag(RUNACTION);
                            petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_run"));
                        }
                    } else {
                        // Reaching RUNACTION with three laps done skips straight to cold and
                        // lowers the count to 2, as in the pause branch.
                        runningCount--;
                        petNestViewHolder.mPetNestPet.setTag(COLDSTARTACTION);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold_start"));
                    }
                }

                //冷动作逻辑
                if (overGifActionType == COLDSTARTACTION) {
                    // The cold-start GIF is done: the cold loop begins with its bubble, and the
                    // pause-tick counter restarts from 0.
                    setBubbleTypeOrSound(COLDACTION);
                    petNestViewHolder.mPetNestPet.setTag(COLDACTION);
                    coldActionTime = 0;
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold"));
                }
                if (overGifActionType == COLDENDACTION) {
                    // A tap ended the cold spell; tagging RUNACTION makes the next finished-GIF
                    // message start a lap.
                    petNestViewHolder.mPetNestPet.setTag(RUNACTION);
                }
                if (overGifActionType == COLDACTION && coldActionTime < COLDINTERVALTIME) {
                    // After a cold loop with fewer than 4 pause ticks, the pet holds in pause
                    // while arg1 4 ticks accumulate.
                    petNestViewHolder.mPetNestPet.setTag(COLDPAUSEACTION);
                }
                if (overGifActionType == COLDPAUSEACTION && coldActionTime >= COLDINTERVALTIME) {
                    // After 4 pause ticks the cold GIF and bubble replay and the counter restarts.
                    coldActionTime = 0;
                    petNestViewHolder.mPetNestPet.setTag(COLDACTION);
                    setBubbleTypeOrSound(COLDACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold"));
                }
                //点击动作逻辑
                if (overGifActionType == CAllACTION) {//is_over！！！
                    // The call GIF is done: back to standby with the bubble hidden.
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                    petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
                }
                if (overGifActionType == DOWNACTION) {//Down!!!
                    // Stops the stream saved in petDownSoundIDStop. This has an effect only for a
                    // dog, per stopSound.
                    stopSound(DOWNACTION);
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);

                }
                if (overGifActionType == LAYDOWNACTION) {//LayDown!!!
                    petNestViewHolder.mPetNestPet.setTag(LAYDOWNACTION1);

                }
                if (overGifActionType == LAYDOWNACTION1) {//趴着不动一段时间后站起来
                    // After 10 idle ticks lying down the pet stands up; otherwise the lay GIF
                    // replays.
                    if (layNoTouchTime >= LAYINTERVALTIME) {
                        layNoTouchTime = 0;
                        petNestViewHolder.mPetNestPet.setTag(STANDUPACTION);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_stand_up"));
                    } else {
                        petNestViewHolder.mPetNestPet.setTag(LAYDOWNACTION1);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lay"));
                    }
                }
                if (overGifActionType == STANDUPACTION) {
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                }
                if (overGifActionType == LAYDOWNTOUCHACTION) {//touch_over
                    // The touch GIF is done: the pet returns to lying and the touch stream is
                    // stopped.
                    petNestViewHolder.mPetNestPet.setTag(LAYDOWNACTION1);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lay"));
                    stopSound(LAYDOWNTOUCHACTION);
                }

                //休闲动作随机性
                if (overGifActionType == STANDBYACTION1) {//StandBy!!! -> 10次
                    // Standby replays until 10 idle ticks, then moves to STANDBYACTION so the next
                    // finished GIF picks a random idle animation.
                    if (standbyActionTime < STANDBYACTIONRANDOMTIME/*休闲动作随机出现*/) {
                        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
                    } else {
                        standbyActionTime = 0;
                        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION);
                    }
                }
                if (overGifActionType == STANDBYACTION2) {//StandBy1!!!
                    // Each idle variant only resets the counter and sets the tag. The standby
                    // image itself is loaded by the STANDBYACTION1 branch on the next message.
                    standbyActionTime = 0;
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                }
                if (overGifActionType == STANDBYACTION3) {//StandBy2!!!
                    standbyActionTime = 0;
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                }
                if (overGifActionType == STANDBYACTION4) {//StandBy3!!!
                    standbyActionTime = 0;
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                }

                if (overGifActionType == STANDBYACTION) {//休闲动作随机性 !!!StandBy Init!!!
                    setRandomStandByAction();
                }
                if (CLICKACTION) {
                    // Any handled finished-GIF message releases the gesture lock, so the next
                    // gesture can act once the current animation has ended.
                    CLICKACTION = false;
                }

            }
            if (mPetCurrentCanCapacity >= currentCanMaxCapacity && mPetCurrentCaloriesCapacity >= currentCanMaxCapacity) {
            }
        }
    }
    //endregion
//region 宠物相关动作方法
    /**
     * 随机休闲动作
     */
    public void setRandomStandByAction() {
        // A dog chooses among three idle variants and a cat among the first two. For OTHER the
        // value stays 0, giving the first variant.
        int mRandomType = 0;
        Random r = new Random();
        if (petType == PetUtil.PetType.DOG) {
            mRandomType = r.nextInt(3);
        } else if (petType == PetUtil.PetType.CAT) {
            mRandomType = r.nextInt(2);
        }

        switch (mRandomType) {
            case 0:
                petNestViewHolder.mPetNestPet.setTag(STANDBYACTION2);
                petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby_1"));
                break;
            case 1:
                petNestViewHolder.mPetNestPet.setTag(STANDBYACTION3);
                petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby_2"));
                break;
            case 2:
                petNestViewHolder.mPetNestPet.setTag(STANDBYACTION4);
                petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby_3"));
                break;
        }
    }

    public void setBubbleTypeOrSound(int BubbleType) {
        // Shows the bubble text with per-type size (sp) and margins and width (dp). Only the call
        // action also plays a sound and keeps its stream ID for stopSound. Down and touch do
        // nothing, and so does petType OTHER.
        if (petType == PetUtil.PetType.DOG) {
            if (BubbleType == COLDACTION) {
                setBubbleContent("呜~呜~", 12, 50, -15, 70);
            } else if (BubbleType == RUNACTIONPAUSE) {
                setBubbleContent("主人，我想出去玩~", 12, 35, -30, 85);
            } else if (BubbleType == CAllACTION) {
                setBubbleContent("汪~", 16, 25, -10, 65);
                // Plays once (loop 0) at full left and right volume, priority 0 and normal rate 1.
                petCallSoundIDStop = soundPool.play(petCallSoundID, 1, 1, 0, 0, 1);
            } else if (BubbleType == DOWNACTION) {

            } else if (BubbleType == LAYDOWNTOUCHACTION) {

            }

        } else if (petType == PetUtil.PetType.CAT) {
            if (BubbleType == COLDACTION) {
                setBubbleContent("呜~呜~", 12, 50, -15, 70);
            } else if (BubbleType == RUNACTIONPAUSE) {
                setBubbleContent("主人，我想出去玩~", 12, 35, -30, 85);
            } else if (BubbleType == CAllACTION) {
                setBubbleContent("喵~", 16, 25, -10, 65);
                petCallSoundIDStop = soundPool.play(petCallSoundID, 1, 1, 0, 0, 1);
            } else if (BubbleType == DOWNACTION) {

            } else if (BubbleType == LAYDOWNTOUCHACTION) {

            }
        }
    }

    public void stopSound(int BubbleType) {
        // Only the dog branch stops streams. For a cat every case does nothing, so the cat's call
        // sound plays to its end.
        if (petType == PetUtil.PetType.DOG) {
            if (BubbleType == COLDACTION) {
                soundPool.stop(petColdSoundIDStop);
            } else if (BubbleType == CAllACTION) {
                soundPool.stop(petCallSoundIDStop);
            } else if (BubbleType == DOWNACTION) {
                soundPool.stop(petDownSoundIDStop);

            } else if (BubbleType == LAYDOWNTOUCHACTION) {
                soundPool.stop(petTouchSoundIDStop);
            }
        } else if (petType == PetUtil.PetType.CAT) {
            if (BubbleType == COLDACTION) {

            } else if (BubbleType == CAllACTION) {

            } else if (BubbleType == DOWNACTION) {

            } else if (BubbleType == LAYDOWNTOUCHACTION) {

            }
        }
    }

    public void setBubbleContent(String text, int size, int topMargin, int leftMargin, int with) {
        // Margins and width are given in dp and converted to pixels; a width of -1 keeps the
        // bubble's current width. For example, left -15 dp moves the bubble 45 px left of its
        // anchor at 3x density.
        petNestViewHolder.mPetNestPetBubble.setVisibility(View.VISIBLE);
        petNestViewHolder.mPetNestPetBubble.setText(text);
        petNestViewHolder.mPetNestPetBubble.setTextSize(size);
        ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestPetBubble);
        wrapper.setTopMargin(DensityUtil.dp2px(context, topMargin));
        wrapper.setLeftMargin(DensityUtil.dp2px(context, leftMargin));
        if (with != -1) {
            wrapper.setWidth(DensityUtil.dp2px(context, with));
        }
    }

    public void setGestureAction() {
        // Registers one listener for all four gestures. Each callback returns early if the lock is
        // held, takes the lock, reads the state tag, and then either starts an action (keeping the
        // lock) or releases the lock.
        petNestViewHolder.mPetTouchView.setGestureListener(new TouchView.PetGestureListener() {
            @Override
            public void onSingleTapUp(MotionEvent e) {
                if (CLICKACTION) return;
                CLICKACTION = true;
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));
                if (overGifActionType == COLDACTION) {//overcold!!!

                    // A tap during cold plays the cold-over GIF. When it ends, COLDENDACTION turns
                    // into RUNACTION and then a lap.
                    petNestViewHolder.mPetNestPet.setTag(COLDENDACTION);
                    petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold_over"));

                } else if (overGifActionType == COLDPAUSEACTION) {//overcold!!!
                    petNestViewHolder.mPetNestPet.setTag(COLDENDACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold_over"));

                } else if (overGifActionType == STANDBYACTION1) {//StandBy!!!-》canclicks
                    // A tap in standby plays the call GIF, bubble and sound, then releases the
                    // lock at once, unlike the other gesture actions.
                    petNestViewHolder.mPetNestPet.setTag(CAllACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_call"));
                    setBubbleTypeOrSound(CAllACTION);
                    CLICKACTION = false;
                } else if (overGifActionType == LAYDOWNACTION1) {//LayDown!!!
                    petNestViewHolder.mPetNestPet.setTag(LAYDOWNTOUCHACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_touch"));
                    // Petting a lying pet restarts the count of idle ticks before it stands up.
                    layNoTouchTime = 0;
                } else {
                    CLICKACTION = false;
                }
            }

            @Override
            public void onSlidingDown(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (CLICKACTION) return;
                CLICKACTION = true;
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));
                // Sliding down works only for a dog in standby. Its bubble case is empty, so no
                // text or sound appears.
                if (overGifActionType == STANDBYACTION1 && petType == PetUtil.PetType.DOG) {
                    petNestViewHolder.mPetNestPet.setTag(DOWNACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_down"));
                    setBubbleTypeOrSound(DOWNACTION);
                } else {
                    CLICKACTION = false;
                }
            }

            @Override
            public void onSlidingUp(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (CLICKACTION) return;
                CLICKACTION = true;
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));
                if (overGifActionType == STANDBYACTION1) {
                    // Sliding up in standby plays lie-down. When it ends, the LAYDOWNACTION branch
                    // moves the pet into LAYDOWNACTION1.
                    petNestViewHolder.mPetNestPet.setTag(LAYDOWNACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lay_down"));
                } else {
                    CLICKACTION = false;
                }
            }

            @Override
            public void onMove(MotionEvent e1) {
                if (CLICKACTION) return;
                CLICKACTION = true;
                int overGifActionType = 0;
                if (petNestViewHolder.mPetNestPet.getTag() != null)
                    overGifActionType = Integer.parseInt(String.valueOf(petNestViewHolder.mPetNestPet.getTag()));
                if (overGifActionType == LAYDOWNACTION1) {//LayDown!!!
                    // Same transition as the tap on a lying pet, but layNoTouchTime is not reset
                    // here.
                    petNestViewHolder.mPetNestPet.setTag(LAYDOWNTOUCHACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_touch"));
                    setBubbleTypeOrSound(LAYDOWNTOUCHACTION);
                } else {
                    CLICKACTION = false;
                }
            }
        });
    }

    /**
     * 设置待机状态
     */
    public void setStandby() {
        // Forces plain standby at once, with the bubble hidden, regardless of the current state.
        petNestViewHolder.mPetNestPetBubble.setVisibility(View.GONE);
        petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
        petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
    }
    //endregion

    //region 领取经验值动画
    public void setStartAction(boolean isFirstLoad) {
        // Five days without a walk: the pet opens in cold with runningCount 2, so each tap that
        // ends the cold spell yields one lap and then cold again.
        if (isGoWayWithoutPetFiveDay) {//五天未出去玩
            runningCount = 2;
            petNestViewHolder.mPetNestPet.setTag(COLDACTION);
            petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold"));
        } else {
            if (isFirstLoad) {
                // On first load a cat starts at the lick-over stage, which skips the lick
                // sequence. A dog starts at WELCOMEACTION with the standing lick GIF.
                if (petType == PetUtil.PetType.CAT) {
                    petNestViewHolder.mPetNestPet.setTag(WELCOMEACTION3);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lick_screen_over"));
                } else if (petType == PetUtil.PetType.DOG) {
                    petNestViewHolder.mPetNestPet.setTag(WELCOMEACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_lick_screen_stand"));
                }
            } else {
                // On later loads the pet opens in standby if walked today and in cold otherwise.
                if (isGoWayWithPet) {//去外面玩了，站立不动
                    petNestViewHolder.mPetNestPet.setTag(STANDBYACTION1);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_standby"));
                } else {
                    petNestViewHolder.mPetNestPet.setTag(COLDACTION);
                    petNestViewHolder.mPetNestPet.setImageResource(ResFinder.getResourceId(ResFinder.ResType.DRAWABLE, "pet_" + petBreedName + "_cold"));
                }
            }

        }

        //防止被手动挤入屏幕后拉正
        ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestPet);
        // Restores a fixed 168 dp width and centres the pet. At 3x density that is 504 px, so on a
        // 1080 px screen the left margin is 288.
        int withTmp = DensityUtil.dp2px(context, 168);
        wrapper.setWidth(withTmp);
        int mMarginLeft = (screenWidth - withTmp) / 2;
        wrapper.setLeftMargin(mMarginLeft);
    }

    /**
     * True while a harvest request is in flight; it blocks duplicate requests.
     */
    private boolean isPetReceiveExing = false;

    /**
     * 宠物属性值领取逻辑
     */
    public void setReceiveExperience(final PetListener listener) {
        // Harvests with the fly-in animation.
        setReceiveExperience(listener, true);
    }

    public void setReceiveExperience(final PetListener listener, final boolean isAnimation) {
        // Does nothing, and does not call the listener, when a request is already pending or both
        // counts are 0.
        if (!isPetReceiveExing && (mPetCurrentCanCapacity != 0 || mPetCurrentCaloriesCapacity != 0)) {
            if (listener != null) {
                // The listener receives "start" first, then either the raw response string or ""
                // on error or dismissal. Each path clears the in-flight flag.
                listener.onResult("start");
            }
            isPetReceiveExing = true;
            // Sends the counts as they are at call time. The UI reset happens only in
            // setPetReceiveExUI after a successful response.
            FDBusinessRequest.petReceiveExperience(context, mPetCurrentCanCapacity, mPetCurrentCaloriesCapacity, petID, new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    isPetReceiveExing = false;
                    PetReceiveExModel exModel = new PetReceiveExModel();
                    // Parses the server's level and experience into exModel, which drives the
                    // level label and bar below.
                    CommonDataParse.parseCommonModel(resultStr, exModel);
                    setPetReceiveExUI(exModel, isAnimation);

                    if (listener != null) {
                        listener.onResult(resultStr);
                    }
                }

                @Override
                public void onGetError(String erro_code, String message) {
                    isPetReceiveExing = false;
                    if (listener != null) {
                        listener.onResult("");
                    }
                }

                @Override
                public void onDismissDialog() {
                    isPetReceiveExing = false;
                    if (listener != null) {
                        listener.onResult("");
                    }
                }
            });
        }
    }

    /**
     * 领取蓝星动画
     */
    public void setPetReceiveExUI(final PetReceiveExModel exModel) {
        setPetReceiveExUI(exModel, true);
    }

    public void setPetReceiveExUI(final PetReceiveExModel exModel, boolean isAnimation) {
        int animationTime = 1500;
        // Copies the harvested counts before reset zeroes the fields. The star counts and the "+n"
        // label use these copies.
        final int mPetCurrentCanCapacityTmp = mPetCurrentCanCapacity;/**蓝星**/
        final int mPetCurrentCaloriesCapacityTmp = mPetCurrentCaloriesCapacity;/**神奇果**/
        reset();
        if (isAnimation) {
            soundPool.play(beforeGetExperienceSoundID, 1, 1, 0, 0, 1);
            // Start point is near the right edge (63 dp in) at 64% of the screen width minus 48 dp
            // down. Fruit stars fly to (60 dp, 30 dp) and blue stars to (screenWidth − 117 dp, 0).
            int xs = (screenWidth - DensityUtil.dp2px(context, 63)), ys = 0;
            ys = (int) (screenWidth * 0.64f) - DensityUtil.dp2px(context, 48);
            int xe = DensityUtil.dp2px(context, 60), ye = DensityUtil.dp2px(context, 30);//神奇果
            int xeCan = screenWidth - DensityUtil.dp2px(context, 117), yeCan = 0;

            final RelativeLayout petNestLayout = (RelativeLayout) petNestViewHolder.view;
            // A single params object is shared by every star: 40×40 pixels (not dp), anchored
            // bottom-right until the animator sets x and y.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.height = 40;
            layoutParams.width = 40;
            ImageView starView;
            // One star view per scaled unit; each removes itself from the layout when its flight
            // ends.
            for (int i = 0, count = getFlyStarsCount(mPetCurrentCanCapacityTmp); i < count; i++) {
                starView = new ImageView(context);
                starView.setLayoutParams(layoutParams);
                starView.setImageResource(R.drawable.icon_pet_nest_ystar);
                petNestLayout.addView(starView);
                setValueAnimator(starView, xs, ys, xeCan, yeCan, petNestLayout, animationTime);
            }

          /*  星球飞到对应位置  神奇果*/
            for (int i = 0, count = getFlyStarsCount(mPetCurrentCaloriesCapacityTmp); i < count; i++) {
                starView = new ImageView(context);
                starView.setLayoutParams(layoutParams);
                starView.setImageResource(R.drawable.icon_pet_nest_bluestar);
                petNestLayout.addView(starView);
                setValueAnimator(starView, xs, ys, xe, ye, petNestLayout, animationTime);
            }
            // Only when fruit was harvested, and after the 1500 ms flight, the level, bar and a
            // floating "+n" showing the fruit count are updated. A blue-star-only harvest leaves
            // the level display unchanged.
            if (mPetCurrentCaloriesCapacityTmp != 0)
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 星星飞完后 增加经验值动画出现
                        petNestViewHolder.mPetNestLevelValue.setText(String.valueOf(exModel.getLevel()));
                        ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestLevelExperience);
                        int widthTmp = 114;
                        // Bar width is 114 dp scaled by the server's experience/upgrade. The same
                        // multiply-then-divide order as in initData keeps precision.
                        ObjectAnimator.ofInt(wrapper, "width", DensityUtil.dp2px(context, widthTmp) * exModel.getExperience() / exModel.getUpgrade()).setDuration(1000).start();
                        petNestViewHolder.mPetNestLevelExperienceValue.setText(String.valueOf(exModel.getExperience()).concat("/").concat(String.valueOf(exModel.getUpgrade())));
                        petNestViewHolder.mPetNestLevelAddValue.setText("+ " + String.valueOf(mPetCurrentCaloriesCapacityTmp));
                        // The "+n" label rises 20 dp while fading from 1 to 0 over 700 ms. The
                        // listener shows it at the start, hides it at the end, and then plays the
                        // experience sound.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DensityUtil.dp2px(context, 20));//平移
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(translateAnimation);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.setDuration(700);

                        petNestViewHolder.mPetNestLevelAddValue.setAnimation(animationSet);
                        animationSet.start();
                        animationSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                if (petNestViewHolder != null)
                                    petNestViewHolder.mPetNestLevelAddValue.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (petNestViewHolder != null)
                                    petNestViewHolder.mPetNestLevelAddValue.setVisibility(View.GONE);
                                soundPool.play(getExperienceSoundID, 1, 1, 0, 0, 1);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        // Resets again after the delay, clearing seconds and units earned during
                        // the 1500 ms wait.
                        reset();
                    }
                }, animationTime);
        } else {
            // Without animation the level, bar width and text are set immediately, and no sound
            // plays.
            petNestViewHolder.mPetNestLevelValue.setText(String.valueOf(exModel.getLevel()));
            ViewWrapper wrapper = new ViewWrapper(petNestViewHolder.mPetNestLevelExperience);
            int widthTmp = 114;
            wrapper.setWidth(DensityUtil.dp2px(context, widthTmp) * exModel.getExperience() / exModel.getUpgrade());
            petNestViewHolder.mPetNestLevelExperienceValue.setText(String.valueOf(exModel.getExperience()).concat("/").concat(String.valueOf(exModel.getUpgrade())));
        }
        // Drops the saved time so a reload does not restore already harvested seconds. Both bars
        // then animate back to 0 over 500 ms.
        ACache.get(Apps.context).remove("petLiveTime_" + petID);
        ObjectAnimator.ofInt(petNestViewHolder.mPetNestHarvestCaloriesValue, "progress", 0).setDuration(500).start();
        ObjectAnimator.ofInt(petNestViewHolder.mPetNestHarvestCanValue, "progress", 0).setDuration(500).start();
        petNestViewHolder.mPetNestHarvestCanValueText.setText("0");
        petNestViewHolder.mPetNestHarvestCaloriesValueText.setText("0");
    }

    /**
     * 保存时间
     */
    public void saveCurrentTimeByPetId() {
        // Skips saving when there is no pet or nothing has been earned, and when the access-token
        // check in LoginUtil fails.
        if (petID == 0 || mPetSeconds == 0) return;
        if (!LoginUtil.checkAccessTokenToLoginNoAction())
            return;
        // Stores "<now in epoch seconds>@_cy_@<mPetSeconds>", which
        // initCurrentTimeAndCapacityValue splits to add the time spent away.
        ACache.get(Apps.context).put("petLiveTime_" + petID, System.currentTimeMillis() / 1000L + "@_cy_@" + mPetSeconds);
    }

    /**
     * 获取保存时间
     *
     * @return
     */
    public String getSaveTimeByPetId() {
        // Returns "" when there is no pet, otherwise the cached string. Its caller treats null and
        // empty the same.
        return petID == 0 ? "" : ACache.get(Apps.context).getAsString("petLiveTime_" + petID);
    }

    /**
     * 星星飞行动画
     *
     * @param view     动画view
     * @param xs       起始点x坐标
     * @param ys       起始点y坐标
     * @param xe       终点x坐标
     * @param ye       终点y坐标
     * @param layout   布局
     * @param duration 动画时长
     */
    public void setValueAnimator(final View view, int xs, int ys, int xe, int ye, final RelativeLayout layout, int duration) {
        // Picks two random Bezier control points inside the box between start and end.
        // Random.nextInt throws for a bound of 0 or less, so the start must lie strictly right of
        // and below the end. At 3x on a 1080 px screen, blue stars give bounds 162 and 547.
        PointF point1 = new PointF();
        PointF point2 = new PointF();
        Random r = new Random();
        point1.set(r.nextInt(xs - xe) + xe, r.nextInt(ys - ye) + ye);
        point2.set(r.nextInt(xs - xe) + xe, r.nextInt(ys - ye) + ye);

        // Each star spins a full turn over the same duration as its flight.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        anim.setDuration(duration);
        anim.start();

// 1. 创建具备估值作用的ValueAnimator
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(point1, point2), new PointF(xs, ys), new PointF(xe, ye));
        // 2. 设置动画时长
        valueAnimator.setDuration(duration);
// 3. 添加动画更新的监听，并实时获取更新的坐标点
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
            }
        });
        // 4. 设置目标动画对象
        valueAnimator.setTarget(view);

        // Accelerating interpolation: stars leave slowly and speed up toward their target.
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the temporary star view once it lands, so repeated harvests do not pile
                // up views.
                layout.removeView(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
    //endregion

//region 宠物升级数量始终变化
    public void setPetNestHarvestMax(int level) {
        // Stores the level, falling back to 1 outside 1..5. The cap and its "MAX n" label are
        // looked up from the level argument as passed.
        if (level <= 5 && level >= 1) {
            this.level = level;
        } else {
            this.level = 1;
        }
        currentCanMaxCapacity = PetUtil.getCapacityByLevel(level);
        petNestViewHolder.mPetNestHarvestMaxValue.setText("MAX " + currentCanMaxCapacity);
    }
    //endregion

//region 常用方法
    /**
     * @param count 领取的数量
     * @return 飞行星球的数量
     */
    private int getFlyStarsCount(int count) {
        // With a cap of 25 or less there is one star per unit. Otherwise ratio = cap / 25; for a
        // cap of 100, ratio 4 gives 1 star for 3 units and 12 stars for 50. A count of 0 gives no
        // stars.
        int flyCount = 0;
        if (count != 0) {
            if (currentCanMaxCapacity > STARS_COUNT_MAX) {
                int ratio = currentCanMaxCapacity / STARS_COUNT_MAX;
                if (count < ratio) {
                    flyCount = 1;
                } else {
                    flyCount = count / ratio;
                }
            } else {
                flyCount = count;
            }
        }
        return flyCount;
    }
//endregion

    public interface PetListener {
        /**
         * Receives "start", then the raw server response on success, or "" on error or dialog
         * dismissal.
         */
        void onResult(String result);
    }
}
