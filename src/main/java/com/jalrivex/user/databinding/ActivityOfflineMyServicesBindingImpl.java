/*
 * Turns changes to the entity, the user, the activity and the activity's observable count into
 * bits in a dirty mask, then on each binding pass writes only the views whose inputs changed.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings takes and
 * clears the mask under the object lock, derives texts, visibilities and drawables, pushes them to
 * the views, and then runs the included top bar binding. Five click listeners share one callback,
 * routed by a source id to the activity's onClickAction. Reads and writes of the mask inside
 * methods happen in synchronized blocks.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;

/**
 * Also serves as the click receiver: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityOfflineMyServicesBindingImpl extends ActivityOfflineMyServicesBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included top bar layout; it is built once for all instances in the static
     * block.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 is the size of the bindings array that mapBindings fills, slots 0 to 22. Slot 15 is
        // reserved for the included top bar, which sits under the root at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"include_topbar_navigation"}, new int[]{15}, new int[]{R.layout.include_topbar_navigation});
        // Views that have ids but no bound expressions get slots 16 to 22, so they still land in
        // the array and reach the base constructor as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 16);
        sViewsWithIds.put(R.id.iv_new_me_0, 17);
        sViewsWithIds.put(R.id.iv_arrow1, 18);
        sViewsWithIds.put(R.id.iv_new_me_1, 19);
        sViewsWithIds.put(R.id.iv_new_me_invite, 20);
        sViewsWithIds.put(R.id.iv_new_family_team, 21);
        sViewsWithIds.put(R.id.iv_new_family_team_arrow, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with bound expressions; their slots come from layout tags, which the constructor
     * clears afterwards.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * Callback ids 1 to 5 route clicks; _internalCallbackOnClick maps each id to an action.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;

    public ActivityOfflineMyServicesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the view and included-binding objects
        // by slot. The private constructor casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineMyServicesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the activity's num value and slot 1 for the top
        // bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Tags are cleared so that the tags used during mapping do not remain on the views.
        this.ivShopIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPj.setTag(null);
        this.tvShopArea.setTag(null);
        this.tvShopName.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.jalrivex.user.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.jalrivex.user.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh, so the first binding pass fills every view and wires the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 count value changed, 0x2 top bar changed, 0x4 entity, 0x8 user, 0x10
            // activity, 0x20 full refresh. Setting only 0x20 still refreshes everything, because
            // each section mask (0x24, 0x28, 0x31) includes it, and the click listeners are wired
            // only under 0x20.
            mDirtyFlags = 0x20L;
        }
        // The top bar is refreshed together with this binding, so the included views are also
        // filled on the next pass.
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included top bar has changes not yet
     * processed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 32, 17 and 30 are the same ones each setter passes to notifyPropertyChanged. A wrong
     * object type for a known id fails with ClassCastException; an unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setEntity((ShopOrderEntity) variable);
        } else if (17 == variableId) {
            setUserEntity((UserInfoEntity.UserEntity) variable);
        } else if (30 == variableId) {
            setModeView((OfflineMyServicesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopOrderEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Only the entity bit is set, so the next pass reruns just the entity section (mask
            // 0x24) and leaves the user and count views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUserEntity(@Nullable UserInfoEntity.UserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setModeView(@Nullable OfflineMyServicesActivity modeView) {
        this.mModeView = modeView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Also passes the owner to the included top bar, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable in a local slot changes; returning
     * true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModeViewNum((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks a change of the value itself, and other field ids are ignored. Bit 0x1 falls
     * under mask 0x31, so only the count text is rebuilt.
     */
    private boolean onChangeModeViewNum(android.databinding.ObservableInt ModeViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Records top bar changes in bit 0x2; the top bar's own bindings are executed at the end of
     * every pass.
     */
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind, on the base class's schedule. It works in sections guarded by
     * masks over the captured flags, so a pass touches only views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt modeViewNum = null;
        int modeViewNumGet = 0;
        java.lang.String modeViewNumText = null;
        boolean entityJavaLangObjectNull = false;
        boolean entityJavaLangObjectNull1 = false;
        boolean entityClickable = false;
        int entityVisibility = 0;
        int entityNullVisibility = 0;
        java.lang.String userEntityNickNameGetHiddenPhone = null;
        int userEntitySex = 0;
        java.lang.String entityGetShopName = null;
        // The fields are read once into locals, so the whole pass uses the same objects even if a
        // setter replaces them meanwhile.
        com.jalrivex.user.model.entity.ShopOrderEntity entity = mEntity;
        com.jalrivex.user.model.entity.UserInfoEntity.UserEntity userEntity = mUserEntity;
        android.graphics.drawable.Drawable userEntitySexDrawable = null;
        java.lang.String entityGetTradingArea = null;
        java.lang.String entityGetAreaName = null;
        java.lang.String entityGetShopImg = null;
        java.lang.String entityShopName = null;
        java.lang.String entityTradingArea = null;
        java.lang.String entityAreaName = null;
        java.lang.String entityShopImg = null;
        java.lang.String userEntityNickName = null;
        com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView = mModeView;
        boolean userEntitySexInt1 = false;

        // Runs for a new entity or a full refresh. Worked case: a null entity gives clickable
        // false, the shop views GONE and mboundView6 VISIBLE; a set entity gives the reverse.
        if ((dirtyFlags & 0x24L) != 0) {


            // read entity == null
            entityJavaLangObjectNull = (entity) == (null);
            // read entity != null
            entityJavaLangObjectNull1 = (entity) != (null);
            // Bits 0x10000 to 0x80000 record which side of the null check was taken. dirtyFlags is
            // a local copy, so these bits never reach mDirtyFlags.
            if ((dirtyFlags & 0x24L) != 0) {
                if (entityJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // With an entity present, bits 0x80, 0x200, 0x800 and 0x200000 enable the reads of
            // shop name, area name, image and trading area below. With no entity those reads are
            // skipped.
            if ((dirtyFlags & 0x24L) != 0) {
                if (entityJavaLangObjectNull1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }


            // the comment row is clickable only when an entity is set
            entityClickable = !entityJavaLangObjectNull;
            // read entity != null ? View.VISIBLE : View.GONE
            entityVisibility = (entityJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE);
            // read entity == null ? View.VISIBLE : View.GONE
            entityNullVisibility = (entityJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs for a new user or a full refresh. Only sex 1 picks icon_sex_boy; any other value,
        // including the 0 kept when userEntity is null, picks icon_sex_girl. The nickname goes
        // through RuleUtil.getHiddenPhone even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {


            if (userEntity != null) {
                // read userEntity.getNickName()
                userEntityNickName = userEntity.getNickName();
                // read userEntity.getSex()
                userEntitySex = userEntity.getSex();
            }


            // read RuleUtil.getHiddenPhone(userEntity.getNickName())
            userEntityNickNameGetHiddenPhone = com.jalrivex.user.util.RuleUtil.getHiddenPhone(userEntityNickName);
            // read userEntity.getSex() == 1
            userEntitySexInt1 = (userEntitySex) == (1);
            // Bits 0x8000 and 0x4000 record the sex branch in the local copy only.
            if ((dirtyFlags & 0x28L) != 0) {
                if (userEntitySexInt1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read userEntity.getSex() == 1 ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
            userEntitySexDrawable = (userEntitySexInt1) ? (getDrawableFromResource(mboundView2, R.drawable.icon_sex_boy)) : (getDrawableFromResource(mboundView2, R.drawable.icon_sex_girl));
        }
        // Runs when the count value changes, when the activity is replaced, or on a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {


            if (modeView != null) {
                // read modeView.num
                modeViewNum = modeView.num;
            }
            // Registers the current num object in slot 0, so a later change to its value reaches
            // onFieldChange case 0.
            updateRegistration(0, modeViewNum);


            // Example: with num holding 3, the text is the fixed prefix, then 3, then the fixed
            // suffix. With no activity or no num, 0 is shown.
            if (modeViewNum != null) {
                // read modeView.num.get()
                modeViewNumGet = modeViewNum.get();
            }
            // read ("共" + modeView.num.get() + "条待评价")
            modeViewNumText = ("\u5171" + modeViewNumGet + "条待评价");
        }

        // Each getter is read only when its bit was set by the non-null branch above, so a null
        // entity never has its getters called.
        if ((dirtyFlags & 0x80L) != 0) {
            if (entity != null) {
                // read entity.getShopName()
                entityGetShopName = entity.getShopName();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (entity != null) {
                // read entity.getTradingArea()
                entityGetTradingArea = entity.getTradingArea();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (entity != null) {
                // read entity.getAreaName()
                entityGetAreaName = entity.getAreaName();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (entity != null) {
                // read entity.getShopImg()
                entityGetShopImg = entity.getShopImg();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // read entity != null ? entity.getShopName() : ""
            entityShopName = (entityJavaLangObjectNull1) ? (entityGetShopName) : ("");
            // read entity != null ? entity.getAreaName() : ""
            entityAreaName = (entityJavaLangObjectNull1) ? (entityGetAreaName) : ("");
            // read entity != null ? entity.getShopImg() : ""
            entityShopImg = (entityJavaLangObjectNull1) ? (entityGetShopImg) : ("");
            // read entity != null ? entity.getTradingArea() : ""
            entityTradingArea = (entityJavaLangObjectNull1) ? (entityGetTradingArea) : ("");

            // With no entity each string falls back to "", so the image loader and the text views
            // receive an empty value rather than null.
            com.jalrivex.user.model.help.ImgUtils.loadImgR2(this.ivShopIcon, entityShopImg);
            this.ivShopIcon.setVisibility(entityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, entityTradingArea);
            this.mboundView10.setVisibility(entityVisibility);
            // Passing entityClickable lets the adapter decide whether mCallback17 takes effect, so
            // this row's action 4 depends on an entity being present.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback17, entityClickable);
            this.mboundView6.setVisibility(entityNullVisibility);
            this.tvPj.setVisibility(entityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopArea, entityAreaName);
            this.tvShopArea.setVisibility(entityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityShopName);
            this.tvShopName.setVisibility(entityVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userEntityNickNameGetHiddenPhone);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, userEntitySexDrawable);
        }
        // Listeners are attached only on a full refresh; the callback objects are final and never
        // change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView12.setOnClickListener(mCallback18);
            this.mboundView13.setOnClickListener(mCallback19);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeViewNumText);
        }
        // The included top bar runs its own pending bindings after this layout's, within the same
        // pass.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 (mboundView3)
        // sends action 0, 2 (mboundView5) sends 4, 3 (mboundView12) sends 1, 4 (mboundView13)
        // sends 2, and 5 (mboundView14) sends 3. mModeView is read at click time, so a click while
        // no activity is set does nothing.
        switch (sourceId) {
            case 4: {
                // modeView != null
                boolean modeViewJavaLangObjectNull1 = false;
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView1 = mModeView;


                modeViewJavaLangObjectNull1 = (modeView1) != (null);
                if (modeViewJavaLangObjectNull1) {


                    modeView1.onClickAction(2);
                }
                break;
            }
            case 1: {
                // modeView != null
                boolean modeViewJavaLangObjectNull2 = false;
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView2 = mModeView;


                modeViewJavaLangObjectNull2 = (modeView2) != (null);
                if (modeViewJavaLangObjectNull2) {


                    modeView2.onClickAction(0);
                }
                break;
            }
            case 2: {
                // modeView != null
                boolean modeViewJavaLangObjectNull3 = false;
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView3 = mModeView;


                modeViewJavaLangObjectNull3 = (modeView3) != (null);
                if (modeViewJavaLangObjectNull3) {


                    modeView3.onClickAction(4);
                }
                break;
            }
            case 5: {
                // modeView != null
                boolean modeViewJavaLangObjectNull4 = false;
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView4 = mModeView;


                modeViewJavaLangObjectNull4 = (modeView4) != (null);
                if (modeViewJavaLangObjectNull4) {


                    modeView4.onClickAction(3);
                }
                break;
            }
            case 3: {
                // modeView != null
                boolean modeViewJavaLangObjectNull5 = false;
                // modeView
                com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity modeView5 = mModeView;


                modeViewJavaLangObjectNull5 = (modeView5) != (null);
                if (modeViewJavaLangObjectNull5) {


                    modeView5.onClickAction(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
