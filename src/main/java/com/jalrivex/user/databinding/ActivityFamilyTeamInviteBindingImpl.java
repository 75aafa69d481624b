/*
 * Binds the family team invite layout to a searched user entity and an invite activity. The
 * constructor takes views from an 8-slot array, with the included top bar at slot 6 and the avatar
 * at slot 7, and creates one click callback with source id 1. setEntity and setModeView set dirty
 * bits and request a rebind. executeBindings fills four text views from the entity and attaches
 * the click listener to the confirm view, while clicks look up the current activity and call its
 * onClickAction(0).
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity;

public class ActivityFamilyTeamInviteBindingImpl extends ActivityFamilyTeamInviteBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {6},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        // The avatar has an id but no binding expression, so it gets slot 7 and is never updated
        // in executeBindings.
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ActivityFamilyTeamInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyTeamInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used only by the top bar and matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCftTeamConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // The first pass sets all entity-driven text and the confirm view's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it sits in both the 0xa text mask and the 0x8
                // listener mask, so the click listener is attached only on a full refresh.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 32 sets the entity and id 30 the mode view; any other id returns false, and a value
        // of the wrong type makes the cast throw.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.SearchEntity.SearchUserInfoEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.SearchEntity.SearchUserInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask, so a new entity, or null, rewrites all four text
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings; the click handler reads mModeView when the
            // click happens, so no view has to change here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // Bit 0x1 is outside the 0xa and 0x8 masks, so a top bar change only keeps
        // hasPendingBindings true while executeBindingsOn updates the top bar.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ruleUtilGetHiddenPhoneEntityGetNickName = null;
        java.lang.String entityIdOrPhone = null;
        java.lang.String searchSourceText = null;
        int entityGetSourceType = 0;
        java.lang.String entityGetNickName = null;
        java.lang.String entityGetIdOrPhone = null;
        java.lang.String accountTypeLabel = null;
        boolean entityGetSourceTypeInt0 = false;
        com.jalrivex.user.model.entity.SearchEntity.SearchUserInfoEntity entity = mEntity;
        com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity modeView = mModeView;

        // With a null entity the source type stays 0, so the type-0 labels are shown,
        // getHiddenPhone receives null, and the concatenation with an empty string turns the null
        // id into the four-character text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (entity != null) {
                    // read entity.getSourceType()
                    entityGetSourceType = entity.getSourceType();
                    // read entity.getNickName()
                    entityGetNickName = entity.getNickName();
                    // read entity.getIdOrPhone()
                    entityGetIdOrPhone = entity.getIdOrPhone();
                }

                // read entity.getSourceType() == 0
                entityGetSourceTypeInt0 = entityGetSourceType == 0;
                // read RuleUtil.getHiddenPhone(entity.getNickName())
                ruleUtilGetHiddenPhoneEntityGetNickName = com.jalrivex.user.util.RuleUtil.getHiddenPhone(entityGetNickName);
                // read "" + entity.getIdOrPhone()
                entityIdOrPhone = "" + entityGetIdOrPhone;
            if((dirtyFlags & 0xaL) != 0) {
                if(entityGetSourceTypeInt0) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
                // source type 0 means the user was found by phone number
                accountTypeLabel = ((entityGetSourceTypeInt0) ? ("\u624b\u673a\u53f7\u7801") : ("\u5ba0\u7f18ID"));
                // The search-source text follows the same type-0 test as accountTypeLabel, so the
                // two labels always describe the same source.
                searchSourceText = ((entityGetSourceTypeInt0) ? ("\u6765\u81ea\u624b\u673a\u53f7\u641c\u7d22") : ("\u6765\u81ea\u5ba0\u7f18ID\u641c\u7d22"));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Slot 1 shows the nickname after getHiddenPhone, slot 2 the source text, slot 3 the
            // account label and slot 4 the id or phone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ruleUtilGetHiddenPhoneEntityGetNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchSourceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountTypeLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityIdOrPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback0 is fixed for the life of this binding, so setting it again on later full
            // refreshes attaches the same listener.
            this.tvCftTeamConfirm.setOnClickListener(mCallback0);
        }
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is not checked because mCallback0 is the only callback; with no activity set
        // the click does nothing.
        FamilyTeamMemberInviteActivity modeView = mModeView;
        if (modeView != null) {
            // The argument is always 0 no matter which source id fired the click.
            modeView.onClickAction(0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): entity
        flag 2 (0x4L): modeView
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.getSourceType() != 0
        flag 5 (0x20L): entity.getSourceType() == 0
        flag 6 (0x40L): entity.getSourceType() != 0
        flag 7 (0x80L): entity.getSourceType() == 0
    flag mapping end*/
}
