/*
 * Implements the invitation-code binding. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to decide
 * which views to refresh. Bit 0x2 marks the entity, 0x4 the screen object, 0x8 a full invalidation
 * and 0x1 a change reported by the top bar, and executeBindings adds 0x20 and 0x80 itself when the
 * entity is non-null. Entity changes refresh two text views with the inviter's nickname and code,
 * and screen-object changes install a click listener on nextBtn that calls its enter method.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityBeInvitationCodeBindingImpl extends ActivityBeInvitationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound slots in all; slot 4 holds the include_topbar_navigation binding, included
        // directly under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {R.layout.include_topbar_navigation});
        // Maps view ids to slots 5 through 9; slots 0 to 3 have no entry here, so they are not
        // located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_be_invitation_code_1, 5);
        sViewsWithIds.put(R.id.tv_be_invitation_code_tip, 6);
        sViewsWithIds.put(R.id.tv_be_invitation_code_input, 7);
        sViewsWithIds.put(R.id.tv_be_invitation_code_tip_1, 8);
        sViewsWithIds.put(R.id.cl_be_invitation_code_2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl modeViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBeInvitationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the ten-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBeInvitationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the top bar, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[4]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the texts and the click listener are applied even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both the 0xa text mask and
                // the 0xc listener mask in executeBindings.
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
        // A pending rebind in the top bar counts as pending here too, since executeBindings ends
        // by running it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 30 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.InviterInfoEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalrivex.user.model.entity.InviterInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only field id 0 from the top bar marks this binding dirty, with bit 0x1; returning true
        // reports that a rebind is needed.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.InviterInfoEntity entity = mEntity;
        com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity modeView = mModeView;
        boolean entityIsNotNull = false;
        java.lang.String nicknameBeInvitationCode = null;
        java.lang.String codeBeInvitationCode = null;
        OnClickListenerImpl modeViewOnEnter = null;
        java.lang.String inviterNickName = null;
        com.jalrivex.user.model.entity.InviterInfoEntity entityData = null;
        com.jalrivex.user.model.entity.InviterInfoEntity.InviterEntity inviterEntity = null;
        java.lang.String inviterCode = null;

        // Example: after setEntity with a non-null entity, dirtyFlags is 0x2; 0x2 & 0xa is
        // non-zero, entityIsNotNull is true, and 0x20 | 0x80 are added, giving 0xa2, which then
        // passes the 0xa0 test below.
        if ((dirtyFlags & 0xaL) != 0) {

            // entity != null
            entityIsNotNull = (entity) != (null);
            if ((dirtyFlags & 0xaL) != 0) {
                // inviter fields are only read when the entity is set
                if (entityIsNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // One listener object is created and reused across passes; setValue only swaps the
                // screen object it forwards to.
                if (modeView != null) {
                    // read modeView::enter
                    modeViewOnEnter = (((modeViewOnClickListener == null) ? (modeViewOnClickListener = new OnClickListenerImpl()) : modeViewOnClickListener).setValue(modeView));
                }
        }
        // Bits 0x20 and 0x80 are set only for a non-null entity, so the inviter chain is read only
        // then; a null data or inviter leaves both strings null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (entity != null) {
                    // read entity.data
                    entityData = entity.getData();
                }
                if (entityData != null) {
                        // read entity.data.inviter
                        inviterEntity = entityData.getInviter();
                }
                if ((dirtyFlags & 0x20L) != 0 && inviterEntity != null) {
                        // read entity.data.inviter.nickName
                        inviterNickName = inviterEntity.getNickName();
                }
                if ((dirtyFlags & 0x80L) != 0 && inviterEntity != null) {
                        // read entity.data.inviter.invitationCode
                        inviterCode = inviterEntity.getInvitationCode();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null entity both texts get the literal empty string; otherwise they get what
            // the chain produced, which may be null.
            codeBeInvitationCode = entityIsNotNull ? inviterCode : "";
            nicknameBeInvitationCode = entityIsNotNull ? inviterNickName : "";
        }

        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nicknameBeInvitationCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeBeInvitationCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When modeView is null, modeViewOnEnter stays null and the button's listener is
            // removed.
            this.nextBtn.setOnClickListener(modeViewOnEnter);
        }
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity value;
        public OnClickListenerImpl setValue(com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // that would call enter on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.enter(view);
        }
    }
}
