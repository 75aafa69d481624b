/*
 * Binds a BoneRecordListEntity to a ConstraintLayout row of three TextViews. setEntity stores the
 * entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears those flags under the lock. If either bit was set, it reads
 * type, number, remark and addTime once. It shows the number through RuleUtil.getBoneNum with a
 * sign and color chosen by whether type is 0, and copies remark and addTime into the title and
 * time views unchanged.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemRecordMyPetHouseBindingImpl extends ItemRecordMyPetHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemRecordMyPetHouseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots. Slot 0 is the root, and per the superclass parameter order the
        // views are 1 tvItemRecordTitle, 2 tvItemRecordTime and 3 tvItemRecordNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordMyPetHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemRecordNum.setTag(null);
        this.tvItemRecordTime.setTag(null);
        this.tvItemRecordTitle.setTag(null);
        setRootTag(root);
        // Triggers a full first pass, so the views are filled even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit 0x2.
                // The only view-update mask, 0x3, includes that bit.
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

    /**
     * Id 32 goes to setEntity, and any other id returns false. A value of the wrong type under id
     * 32 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity Entity) {
        // Stored before bit 0x1 is set, so the pass the bit triggers reads this entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and nothing ever changes here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setEntity arriving during the pass
        // then sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityNumber = null;
        boolean androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse = false;
        java.lang.String entityRemark = null;
        java.lang.String entityAddTime = null;
        int entityTypeInt0 = 0;
        int TypeStringColorCommonTextTypeStringColorBgOrange = 0;
        java.lang.String androidStringTypeStringStringEntityNumber = null;

        com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, type stays 0, which selects common_text and a minus sign.
                // Time and title receive null.
                if (entity != null) {
                    // read entity.type
                    entityTypeInt0 = entity.getType();
                    // read entity.number
                    entityNumber = entity.getNumber();
                    // read entity.remark
                    entityRemark = entity.getRemark();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                }


                // read entity.type == 0
                androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse = (entityTypeInt0) == (0);
            // These branch bits go only into the local copy and are not stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read RuleUtil.getBoneNum((entity.number), (false))
                entityNumber = com.jalrivex.user.util.RuleUtil.getBoneNum((entityNumber), (false));
                // read androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? @color/common_text : @color/bg_orange
                TypeStringColorCommonTextTypeStringColorBgOrange = androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? getColorFromResource(tvItemRecordNum, R.color.common_text) : getColorFromResource(tvItemRecordNum, R.color.bg_orange);

                // read (androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? "-" : "+") + (entity.number)
                androidStringTypeStringStringEntityNumber = (androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? "-" : "+") + (entityNumber);
        }
        // For example, type 0 shows "-" before the getBoneNum result, called with false, in
        // common_text. Type 1 shows "+" in bg_orange. The number is the only derived value; remark
        // and addTime are set unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordNum, androidStringTypeStringStringEntityNumber);
            this.tvItemRecordNum.setTextColor(TypeStringColorCommonTextTypeStringColorBgOrange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordTime, entityAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordTitle, entityRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
