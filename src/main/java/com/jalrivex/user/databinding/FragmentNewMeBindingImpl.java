/*
 * Binds the user profile screen layout to a user entity and a MeFragment through the Android data
 * binding library. The constructor maps the inflated views into 54 slots, clears their binding
 * tags, builds 25 click listeners and marks everything dirty. executeBindings then reads the dirty
 * bits to attach the listeners and to copy the avatar, level, proxy badge, investor badge,
 * nickname and user id from the entity into the views. Clicks come back through
 * _internalCallbackOnClick, which turns the listener's source id into an action code for the
 * fragment's onClickAction. The setters and the binding pass coordinate through a dirty-bit field
 * guarded by synchronized blocks.
 */
package com.jalrivex.user.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.model.ui.fragment.MeFragment;

/**
 * Implements the callback Listener so that every OnClickListener built here reports back to this
 * one object; the bound views come from the parent class fields plus the private mboundView fields
 * below.
 */
public class FragmentNewMeBindingImpl extends FragmentNewMeBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding tag, keyed by resource id and valued by their
     * slot in the bindings array; slots 32 to 53 follow slots 0 to 31, which gives the array size
     * of 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_blank, 32);
        sViewsWithIds.put(R.id.iv_bg, 33);
        sViewsWithIds.put(R.id.tv_new_me_msg_tip, 34);
        sViewsWithIds.put(R.id.iv_new_me_23, 35);
        sViewsWithIds.put(R.id.iv_new_me_24, 36);
        sViewsWithIds.put(R.id.iv_new_me_1, 37);
        sViewsWithIds.put(R.id.iv_new_family_team, 38);
        sViewsWithIds.put(R.id.iv_new_family_team_arrow_new, 39);
        sViewsWithIds.put(R.id.iv_new_family_team_arrow, 40);
        sViewsWithIds.put(R.id.iv_new_me_2, 41);
        sViewsWithIds.put(R.id.iv_new_me_3, 42);
        sViewsWithIds.put(R.id.iv_new_me_4, 43);
        sViewsWithIds.put(R.id.iv_new_me_15, 44);
        sViewsWithIds.put(R.id.iv_new_me_shiming, 45);
        sViewsWithIds.put(R.id.iv_new_me_5, 46);
        sViewsWithIds.put(R.id.iv_new_me_6, 47);
        sViewsWithIds.put(R.id.iv_new_me_user_help, 48);
        sViewsWithIds.put(R.id.iv_new_me_zc, 49);
        sViewsWithIds.put(R.id.iv_new_me_kefu, 50);
        sViewsWithIds.put(R.id.tv_new_kefu, 51);
        sViewsWithIds.put(R.id.iv_new_me_feedback, 52);
        sViewsWithIds.put(R.id.iv_new_me_7, 53);
    }
    /**
     * Pending-change bits: 0x1 means the entity changed, 0x2 means modeView changed and 0x4 means
     * a full rebind was requested. Starting at -1 (all bits set) keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These rows, plus mboundView0 and mboundView9, are held only here because the parent class
     * has no field for them; the number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener's name number minus 38 is the source id it is built with: mCallback39 carries
     * 1, mCallback47 carries 9 and mCallback63 carries 25.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;

    /**
     * Asks mapBindings to fill a 54-slot array, one entry per bound view, from the root and the id
     * table, then hands that array to the private constructor.
     */
    public FragmentNewMeBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the parent. Each slot cast must match the parent
     * constructor's parameter order; a wrong index would cast a different view, and that either
     * throws ClassCastException or binds the wrong widget.
     */
    private FragmentNewMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalrivex.user.mecircle.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[32]
            );
        // Clears the tag values that mapBindings used to locate these views, so the views no
        // longer carry them.
        this.FragmentMeBone.setTag(null);
        this.FragmentMeCapital.setTag(null);
        this.FragmentMeCard.setTag(null);
        this.FragmentMeCollection.setTag(null);
        this.civNewMeIcon.setTag(null);
        this.ivLevel.setTag(null);
        this.ivNewMeInfo.setTag(null);
        this.ivNewMeMsg.setTag(null);
        this.ivSdl.setTag(null);
        this.ivTzr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNewMeCheck.setTag(null);
        this.tvNewMeName.setTag(null);
        this.tvNewMePhone.setTag(null);
        // Stores this binding on the root view so that later lookups from the root can return this
        // binding.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The listeners must exist before the invalidateAll below, because the first binding pass
        // attaches them; the order of these assignments does not matter.
        mCallback47 = new OnClickListener(this, 9);
        mCallback59 = new OnClickListener(this, 21);
        mCallback43 = new OnClickListener(this, 5);
        mCallback55 = new OnClickListener(this, 17);
        mCallback42 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 12);
        mCallback62 = new OnClickListener(this, 24);
        mCallback48 = new OnClickListener(this, 10);
        mCallback56 = new OnClickListener(this, 18);
        mCallback44 = new OnClickListener(this, 6);
        mCallback63 = new OnClickListener(this, 25);
        mCallback51 = new OnClickListener(this, 13);
        mCallback49 = new OnClickListener(this, 11);
        mCallback45 = new OnClickListener(this, 7);
        mCallback57 = new OnClickListener(this, 19);
        mCallback52 = new OnClickListener(this, 14);
        mCallback40 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 22);
        mCallback58 = new OnClickListener(this, 20);
        mCallback46 = new OnClickListener(this, 8);
        mCallback54 = new OnClickListener(this, 16);
        mCallback41 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 15);
        mCallback61 = new OnClickListener(this, 23);
        // Sets the full-rebind bit and schedules a pass. A setter alone raises only 0x1 or 0x2,
        // never the 0x4 that attaches listeners, so without this call no click would be wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the value instead of ORing it: a full rebind already covers the entity work, so
        // earlier entity or modeView bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means that a setter or invalidateAll has run since the last
        // executeBindings cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 32 and 30 leave the binding untouched and return false.
        boolean variableSet = true;
        // 32: entity, 30: modeView
        if (32 == variableId) {
            setEntity((UserInfoEntity.UserEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable UserInfoEntity.UserEntity Entity) {
        // Stores the entity before raising 0x1, so the pass that the bit schedules reads the new
        // value; 32 is the same property id that setVariable uses.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModeView(@Nullable MeFragment ModeView) {
        // Raises 0x2, but executeBindings has no step for that bit alone. The fragment is read
        // from mModeView at click time, so a new fragment takes effect on the next click without
        // any view update.
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the entity once into a local, so all values below come from the same object even
        // if setEntity runs in the meantime.
        UserInfoEntity.UserEntity entity = mEntity;
        // When the entity is null, the views get these defaults: no avatar URL, level 0, proxy 0
        // and a visibility that is replaced below.
        String entitySmallAvatarPic = null;
        int entityProxy = 0;
        String entityNickName = null;
        String userIdText = null;
        int entityMemberLevel = 0;
        int investorVisibility = 0;
        boolean nickNameEmpty = false;

        // 0x5 means an entity change (0x1) or a full rebind (0x4); a change to modeView alone
        // (0x2) skips all entity work.
        if ((dirtyFlags & 0x5L) != 0) {
            int entityInvestor = 0;
            int entityUserId = 0;
            // With a null entity, investor and user id stay 0: the badge becomes GONE, the
            // nickname counts as empty and the id line shows the prefix followed by 0.
            if (entity != null) {
                entityInvestor = entity.getInvestor();
                entitySmallAvatarPic = entity.getSmallAvatarPic();
                entityProxy = entity.getProxy();
                entityUserId = entity.getUserId();
                entityMemberLevel = entity.getMemberLevel();
                entityNickName = entity.getNickName();
            }
            boolean notInvestor = entityInvestor == 0;
            // Joins a fixed prefix and the numeric id; for example, a user id of 1024 gives the
            // prefix followed by 1024.
            userIdText = "\u5ba0\u7f18ID\uff1a" + entityUserId;
            nickNameEmpty = TextUtils.isEmpty(entityNickName);
            // These bits only record which branch ran, and only in the local copy; mDirtyFlags was
            // already cleared, so they do not carry over to the next pass.
            dirtyFlags |= notInvestor ? 0x40L : 0x20L;
            dirtyFlags |= nickNameEmpty ? 0x10L : 0x8L;
            // the investor badge is hidden for non-investors
            investorVisibility = notInvestor ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null or zero-length nickname is replaced by a fixed placeholder, because
            // TextUtils.isEmpty treats both the same way.
            if (nickNameEmpty) {
                entityNickName = "\u6635\u79f0";
            }
        }

        // Listeners are attached only when 0x4 is set, which is on the constructor's invalidateAll
        // or on any later call to it; since the listener fields are final, attaching them again
        // sets the same objects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.FragmentMeBone.setOnClickListener(mCallback45);
            this.FragmentMeCapital.setOnClickListener(mCallback46);
            this.FragmentMeCard.setOnClickListener(mCallback44);
            this.FragmentMeCollection.setOnClickListener(mCallback43);
            this.ivNewMeInfo.setOnClickListener(mCallback42);
            this.ivNewMeMsg.setOnClickListener(mCallback39);
            this.mboundView15.setOnClickListener(mCallback47);
            this.mboundView16.setOnClickListener(mCallback48);
            this.mboundView17.setOnClickListener(mCallback49);
            this.mboundView18.setOnClickListener(mCallback50);
            this.mboundView19.setOnClickListener(mCallback51);
            this.mboundView20.setOnClickListener(mCallback52);
            this.mboundView21.setOnClickListener(mCallback53);
            this.mboundView22.setOnClickListener(mCallback54);
            this.mboundView23.setOnClickListener(mCallback55);
            this.mboundView24.setOnClickListener(mCallback56);
            this.mboundView25.setOnClickListener(mCallback57);
            this.mboundView26.setOnClickListener(mCallback58);
            this.mboundView27.setOnClickListener(mCallback59);
            this.mboundView28.setOnClickListener(mCallback60);
            this.mboundView29.setOnClickListener(mCallback61);
            this.mboundView30.setOnClickListener(mCallback62);
            this.mboundView31.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback41);
            this.tvNewMeCheck.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on an entity change or a full rebind and pushes the values computed above; with
            // a null entity, the helpers receive a null URL and 0 for both level and proxy.
            UserHelp.loadImage(this.civNewMeIcon, entitySmallAvatarPic);
            ImgUtils.setLevel(this.ivLevel, entityMemberLevel);
            ImgUtils.setProxy(this.ivSdl, entityProxy);
            // GONE rather than INVISIBLE, so a non-investor's badge also gives up its layout
            // space.
            this.ivTzr.setVisibility(investorVisibility);
            TextViewBindingAdapter.setText(this.tvNewMeName, entityNickName);
            TextViewBindingAdapter.setText(this.tvNewMePhone, userIdText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView
        MeFragment modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        // The source id is the listener's number, not the action, and each case maps it to the
        // code the fragment receives. For example, a click on ivNewMeMsg fires mCallback39 with id
        // 1 and calls onClickAction(1), while mboundView15 fires mCallback47 with id 9 and calls
        // onClickAction(23). A null fragment turns any click into a no-op.
        switch(sourceId) {
            case 1: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(1);
                }
                break;
            }
            // Id 2 comes from tvNewMeCheck through mCallback40.
            case 2: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(2);
                }
                break;
            }
            // Id 3 comes from mboundView9 through mCallback41.
            case 3: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(3);
                }
                break;
            }
            // Id 4 comes from ivNewMeInfo through mCallback42 and sends action 3, the same code
            // that id 3 sends.
            case 4: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(3);
                }
                break;
            }
            // Id 5 comes from FragmentMeCollection through mCallback43.
            case 5: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(4);
                }
                break;
            }
            // Id 6 comes from FragmentMeCard through mCallback44.
            case 6: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(6);
                }
                break;
            }
            // Id 7 comes from FragmentMeBone through mCallback45 and sends action 5.
            case 7: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(5);
                }
                break;
            }
            // Id 8 comes from FragmentMeCapital through mCallback46 and sends action 16.
            case 8: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(16);
                }
                break;
            }
            case 9: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(23);
                }
                break;
            }
            // Ids 10 to 25 come from the rows mboundView16 to mboundView31 in order; for example,
            // id 10 is mboundView16 and sends action 24.
            case 10: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(24);
                }
                break;
            }
            case 11: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(7);
                }
                break;
            }
            case 12: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(19);
                }
                break;
            }
            case 13: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(8);
                }
                break;
            }
            case 14: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(9);
                }
                break;
            }
            case 15: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(10);
                }
                break;
            }
            case 16: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(15);
                }
                break;
            }
            case 17: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(25);
                }
                break;
            }
            case 18: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(11);
                }
                break;
            }
            case 19: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(12);
                }
                break;
            }
            case 20: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(18);
                }
                break;
            }
            case 21: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(26);
                }
                break;
            }
            case 22: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(22);
                }
                break;
            }
            case 23: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(20);
                }
                break;
            }
            case 24: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(13);
                }
                break;
            }
            // Id 25 comes from mboundView31 through mCallback63 and sends action 14.
            case 25: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(14);
                }
                break;
            }
        }
    }
    /**
     * No observable fields are registered, since the parent received 0 local fields, so this
     * always returns false and no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
