/*
 * Keeps the my-shop screen in step with its variables: setters record change bits in mDirtyFlags
 * and request a rebind, and executeBindings later reads and clears those bits and updates only the
 * affected views. Bit 0x4 (user entity) or 0x8 (full invalidation) refreshes the masked nickname
 * text and the sex icon. Bit 0x8 alone also attaches two click listeners, whose clicks reach the
 * MyShopActivity through _internalCallbackOnClick. The included top bar is invalidated, rebound,
 * checked for pending work and given the lifecycle owner together with this binding.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityMyShopBindingImpl extends ActivityMyShopBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 binding slots. The include for the top bar sits in the root (slot 0)
        // and fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {5},
            new int[] {R.layout.include_topbar_navigation});
        // Maps id'd views to slots 6 to 8; the constructor passes those slots to the base class as
        // the public fields. Slots 1 to 4 are views without ids that are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_icon, 6);
        sViewsWithIds.put(R.id.iv_new_me_1, 7);
        sViewsWithIds.put(R.id.iv_new_me_invite, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityMyShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 registers one observed local field, the top bar, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag used to locate the view, so the tag does not
        // remain on the view once the view is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings sets text, icon and listeners exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards any other pending bits, because 0x8 alone already makes
                // executeBindings refresh everything it binds.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the setters and executeBindings, which change mDirtyFlags from
            // other call paths.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 17 are this layout's ids for modeView and userEntity. Any other id returns false,
        // so the caller can tell the variable is not used here.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.shop.MyShopActivity) variable);
        }
        else if (17 == variableId) {
            setUserEntity((com.jalrivex.user.model.entity.UserInfoEntity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.shop.MyShopActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // No view reads modeView while binding. The click callbacks read mModeView when the
            // click happens, so a new value applies to the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setUserEntity(@Nullable com.jalrivex.user.model.entity.UserInfoEntity.UserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, which drives the nickname and icon update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included top bar observes the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and asks for a rebind. Other field ids
        // return false, and nothing is scheduled.
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets new bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEntityGetNickNameRuleUtilGetHiddenPhoneUserEntityNickName = null;
        int userEntitySex = 0;
        boolean userEntitySexInt1 = false;
        int userEntitySex1IconSexBoyIconSexGirl = 0;
        android.graphics.drawable.Drawable drawableFromResourceMboundView2UserEntitySex1IconSexBoyIconSexGirl = null;
        com.jalrivex.user.model.ui.activity.shop.MyShopActivity modeView = mModeView;
        com.jalrivex.user.model.entity.UserInfoEntity.UserEntity userEntity = mUserEntity;

        // Mask 0xc covers both a userEntity change (0x4) and a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null entity, the nickname stays null and sex stays 0, so the girl icon is
                // shown.
                if (userEntity != null) {
                    // read userEntity.nickName
                    userEntityGetNickNameRuleUtilGetHiddenPhoneUserEntityNickName = userEntity.getNickName();
                    // read userEntity.sex
                    userEntitySex = userEntity.getSex();
                }

                // read RuleUtil.getHiddenPhone(userEntity.nickName)
                userEntityGetNickNameRuleUtilGetHiddenPhoneUserEntityNickName = com.jalrivex.user.util.RuleUtil.getHiddenPhone(userEntityGetNickNameRuleUtilGetHiddenPhoneUserEntityNickName);
                // read (userEntity.sex) == (1)
                userEntitySexInt1 = (userEntitySex) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(userEntitySexInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (userEntity.sex) == (1) ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
                userEntitySex1IconSexBoyIconSexGirl = userEntitySexInt1 ? com.jalrivex.user.R.drawable.icon_sex_boy : com.jalrivex.user.R.drawable.icon_sex_girl;

                drawableFromResourceMboundView2UserEntitySex1IconSexBoyIconSexGirl = getDrawableFromResource(mboundView2, userEntitySex1IconSexBoyIconSexGirl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The nickname is shown only after RuleUtil.getHiddenPhone has transformed it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userEntityGetNickNameRuleUtilGetHiddenPhoneUserEntityNickName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableFromResourceMboundView2UserEntitySex1IconSexBoyIconSexGirl);
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change and read mModeView at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        // Runs any pending bindings of the included top bar in the same pass.
        executeBindingsOn(topBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modeView
        com.jalrivex.user.model.ui.activity.shop.MyShopActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;

        // Source 1 is mboundView3 and source 2 is mboundView4. The same number is passed on to
        // onClickAction, and the click is dropped when no modeView is set.
        switch(sourceId) {
            case 1: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {

                    modeView.onClickAction(1);
                }
                break;
            }
            case 2: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {

                    modeView.onClickAction(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): modeView
        flag 2 (0x4L): userEntity
        flag 3 (0x8L): null
        flag 4 (0x10L): userEntity.sex == 1 ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
        flag 5 (0x20L): userEntity.sex == 1 ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
    */
}
