/*
 * Implements the invite detail binding: it captures the inflated views into fields, records which
 * inputs changed as bits in mDirtyFlags, and applies those bits in executeBindings. setEntity and
 * setModeView store their value, set their bit and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, then does three things: it rebuilds the nickname and title
 * text when the entity bit or the full-invalidate bit is set, attaches the click listeners only on
 * a full invalidate, and rebinds the included top bar. Clicks come back through
 * _internalCallbackOnClick, which reads the screen object at the moment of the click.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFamilyTeamInviteDesBindingImpl extends ActivityFamilyTeamInviteDesBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The top bar include sits at index 5 of the root, and the
        // avatar, found by id, sits at index 6. Indices 0 to 4 hold the views that the constructor
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {5},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_avatar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityFamilyTeamInviteDesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyTeamInviteDesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the top bar; slot 4 is the
        // cancel view and slot 3 the confirm view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Replaces the starting mask of all ones with the single bit 0x8, so the first
        // executeBindings sets both text views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough for every local step:
                // both the text branch and the listener branch test it.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending when a local bit is set or when the included top bar still
            // has work of its own.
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
        // 32: entity, 30: modeView
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.FTInviteMsgListEntity.GroupMsgListEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.FTInviteMsgListEntity.GroupMsgListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 is the one the text branch tests through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. A new screen object still takes effect,
            // because the click callback reads mModeView each time a click arrives.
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
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only property id 0 (any property) sets the top bar bit; returning true asks
                    // the base class to schedule a rebind, and any other id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running at the same time then
        // sets its bit after the snapshot and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.FTInviteMsgListEntity.GroupMsgListEntity entity = mEntity;
        com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity modeView = mModeView;
        java.lang.String entityNickName = null;
        java.lang.String modeViewTitle = null;
        java.lang.String entityGroupName = null;

        // 0xa is the entity bit 0x2 plus the full-invalidate bit 0x8. For example, after setEntity
        // the mask is 0x2; 0x2 & 0xa is nonzero, so both strings are rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity both getters are skipped. RuleUtil.getHiddenPhone is then
                // called with null, and Java string concatenation turns the title into the prefix,
                // the word null, and the closing quote.
                if (entity != null) {
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                    // read entity.groupName
                    entityGroupName = entity.getGroupName();
                }



                // read RuleUtil.getHiddenPhone(entity.nickName)
                entityNickName = com.jalrivex.user.util.RuleUtil.getHiddenPhone(entityNickName);
                // read ("邀请您加入家庭组“") + (entity.groupName)
                modeViewTitle = ("邀请您加入家庭组“") + (entityGroupName);
                // read ("邀请您加入家庭组“") + (entity.groupName) + ("”")
                modeViewTitle = modeViewTitle + ("”");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeViewTitle);
        }
        // Listeners are attached only on a full invalidate; they need no refresh when the screen
        // object changes, since each click looks it up again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancel.setOnClickListener(mCallback81);
            this.tvConfirm.setOnClickListener(mCallback80);
        }
        // The included top bar is rebound on every pass, whatever bits were set.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity modeView = mModeView;
        boolean modeViewJavaLangObjectNull = false;



        // Cancel (id 2) calls onClickAction(1) and confirm (id 1) calls onClickAction(0); a null
        // screen object turns either click into a no-op.
        switch(sourceId) {
            case 2: {
                modeView = mModeView;


                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(1);
                }
                break;
            }
            case 1: {
                modeView = mModeView;


                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {



                    modeView.onClickAction(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): entity
        flag 2 (0x4L): modeView
        flag 3 (0x8L): null
    flag mapping end*/
}
