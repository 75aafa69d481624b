/*
 * Renders one group-member row. The name shows the nickname passed through
 * RuleUtil.getHiddenPhone, one text view appears only when the member's isCreate equals 1, and the
 * remove view appears only when the manager flag is set and isCreate is not 1. setEntity and
 * setIsCanManager each store their value, set their own dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views whose
 * inputs changed. Bits 0x20 and 0x40 live only inside one pass and mark which branch of the
 * manager flag applies.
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
import com.jalrivex.user.model.entity.FTMemberEntity;
import com.jalrivex.user.util.RuleUtil;

public class ItemFtMemberBindingImpl extends ItemFtMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by id, into slot 4 of the five-slot array; the constructor
        // reads the name from slot 1, the middle text view from 2 and the remove view from 3.
        sViewsWithIds.put(R.id.iv_item_ft_icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flags: 0x1 entity, 0x2 isCanManager, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemFtMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFtMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemFtName.setTag(null);
        this.tvItemFtRemove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 with every bit set, so pending work is reported even before
            // the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setEntity((FTMemberEntity.GroupUserListEntity) variable);
        }
        else if (6 == variableId) {
            // The Boolean is unboxed, so passing null for id 6 throws NullPointerException.
            setIsCanManager((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable FTMemberEntity.GroupUserListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsCanManager(boolean IsCanManager) {
        this.mIsCanManager = IsCanManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        FTMemberEntity.GroupUserListEntity entity = mEntity;
        boolean isCanManager = mIsCanManager;
        boolean entityIsCreate1 = false;
        int entityIsCreate1Int0Int8 = 0;
        int entityIsCreate1Int8Int0 = 0;
        int isCanManagerVisibility = 0;
        java.lang.String entityNickName = null;
        int entityIsCreate = 0;

        // Mask 0x5 is entity or invalidate-all; a change to the manager flag alone skips this
        // block and leaves the name and the isCreate text view untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity counts as isCreate 0: the middle text view is GONE and, with the
                // manager flag set, the remove view is VISIBLE.
                if (entity != null) {
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                    // read entity.isCreate
                    entityIsCreate = entity.getIsCreate();
                }
            // read RuleUtil.getHiddenPhone(entity.nickName)
            UtilHiddenPhoneEntityNickName = RuleUtil.getHiddenPhone(entityNickName);
            // read (entity.isCreate == 1)
            entityIsCreate1 = entityIsCreate == 1;
            // read (entity.isCreate == 1) ? View.VISIBLE : View.GONE
            entityIsCreate1Int0Int8 = entityIsCreate1 ? (0) : (8);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (isCanManager) {
                    // 0x40 selects the branch that needs the entity's isCreate; 0x20 marks the
                    // branch where the remove view is GONE whatever the entity.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // isCreate is read again here because when only bit 0x2 is dirty the block above
                // was skipped and entityIsCreate would still be 0.
                if (entity != null) {
                    // read entity.isCreate
                    entityIsCreate = entity.getIsCreate();
                }
            // read (entity.isCreate == 1) ? View.GONE : View.VISIBLE
            entityIsCreate1 = entityIsCreate == 1;
            entityIsCreate1Int8Int0 = entityIsCreate1 ? (8) : (0);
        }

        // Example: flag true and isCreate 0 gives VISIBLE (0), flag true and isCreate 1 gives GONE
        // (8), and flag false gives GONE (8) whatever the entity.
        if ((dirtyFlags & 0x7L) != 0) {
            // read isCanManager ? ((entity.isCreate == 1) ? View.GONE : View.VISIBLE) : View.GONE
            isCanManagerVisibility = isCanManager ? entityIsCreate1Int8Int0 : (8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(entityIsCreate1Int0Int8);
            TextViewBindingAdapter.setText(this.tvItemFtName, UtilHiddenPhoneEntityNickName);
        }
        // Mask 0x7 is set when the entity, the manager flag or invalidate-all is dirty, so any of
        // them refreshes the remove view.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvItemFtRemove.setVisibility(isCanManagerVisibility);
        }
    }

}
