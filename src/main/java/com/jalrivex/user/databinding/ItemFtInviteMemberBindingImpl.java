/*
 * Fills one invite-list row, where the only data-driven view is the name, set to the entity's
 * nickname after it passes through RuleUtil.getHiddenPhone. setEntity stores the entity, marks
 * dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, recomputes and writes the name.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.util.RuleUtil;

public class ItemFtInviteMemberBindingImpl extends ItemFtInviteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it is located by id into slot 2; mapBindings
        // fills slots 0 and 1 with the root and the name view.
        sViewsWithIds.put(R.id.iv_item_ft_icon, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 entity, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemFtInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFtInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the views have been captured from the bindings array.
        this.tvItemFtName.setTag(null);
        setRootTag(root);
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
            // mDirtyFlags starts with all bits set and the constructor's invalidateAll narrows it
            // to 0x2, so this reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 matches the id setEntity passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (32 == variableId) {
            setEntity((FTInviteMsgListEntity.GroupMsgListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable FTInviteMsgListEntity.GroupMsgListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UtilHiddenPhoneEntityNickName = null;
        FTInviteMsgListEntity.GroupMsgListEntity entity = mEntity;
        java.lang.String entityNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the nickname stays null, and RuleUtil.getHiddenPhone is still
                // called with that null.
                if (entity != null) {
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                }
            // read RuleUtil.getHiddenPhone(entity.nickName)
            UtilHiddenPhoneEntityNickName = RuleUtil.getHiddenPhone(entityNickName);
        }
        // Mask 0x3 covers both the entity bit and the invalidate-all bit, so either one rewrites
        // the name.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemFtName, UtilHiddenPhoneEntityNickName);
        }
    }

}
