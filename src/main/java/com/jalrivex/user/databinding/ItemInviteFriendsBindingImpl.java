/*
 * Binds a friend-list entry into a row layout: setEntity or setVariable stores the entry and marks
 * it dirty, and executeBindings later copies its nick_name, passed through
 * RuleUtil.getHiddenPhone, into the name text view. The setters and executeBindings share
 * mDirtyFlags and read or write it only under the object's lock. A change made during a pass is
 * either picked up by that pass or left for the next one. Bit 0x1 means a new entry and bit 0x2
 * means a full refresh, and either bit triggers the same text update.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.util.RuleUtil;

public class ItemInviteFriendsBindingImpl extends ItemInviteFriendsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar image is looked up by id into slot 2 of the bindings array; slot 0 is the
        // root and slot 1 the name view, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.iv_invite_friends_avatar, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ItemInviteFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivInviteFriendsName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 so the first pass fills the name view even if setEntity is never
        // called; this replaces the all-ones initial value of mDirtyFlags, which is assigned after
        // super(...) returns and before this line runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the "entity" variable
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.InviterFriendsListEntity.UserListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.InviterFriendsListEntity.UserListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityNick_nameEntity = null;
        com.jalrivex.user.model.entity.InviterFriendsListEntity.UserListEntity entity = mEntity;

        // getHiddenPhone is called even when entity is null, and in that case it receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.nick_name
                    entityNick_nameEntity = entity.getNick_name();
                }


                // read RuleUtil.getHiddenPhone(entity.nick_name)
                entityNick_nameEntity = RuleUtil.getHiddenPhone(entityNick_nameEntity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivInviteFriendsName, entityNick_nameEntity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
