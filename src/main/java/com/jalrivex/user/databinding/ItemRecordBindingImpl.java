/*
 * Binds one BoneRecordListEntity to a ConstraintLayout row of four TextViews. setEntity or
 * setVariable stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then copies and clears the flags under the object lock and reads
 * the entity once. From whether entity.type is 0 it picks the sign and color of the number, plus
 * the background and text color of tvItemRecordState. The remark fills tvItemRecordTitle, and its
 * first character becomes the text of tvItemRecordState.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    /**
     * Both tables stay null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only lookups.
     */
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

    public ItemRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views under root into an array of 5 slots. The highest
        // slot read below is index 4, so the size must stay at least one more than that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // These tags were only needed for mapBindings to find the views, so they are cleared.
        // setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        this.tvItemRecordNum.setTag(null);
        this.tvItemRecordState.setTag(null);
        this.tvItemRecordTime.setTag(null);
        this.tvItemRecordTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. mDirtyFlags starts with all bits set, and the
        // constructor's call here narrows it to the single full-refresh bit 0x2. Every view update
        // in executeBindings sits behind mask 0x3, so 0x2 alone redoes all of them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 32 is accepted, and it goes to setEntity. Any other id returns false so the
     * caller knows nothing was taken. A value of another type under id 32 fails the cast with
     * ClassCastException.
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
        // The entity is stored before bit 0x1 is set, so the pass that bit triggers reads the new
        // value. notifyPropertyChanged(32) informs listeners, and requestRebind schedules
        // executeBindings.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so there is never a change to
        // act on.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setEntity call made while
        // this pass runs therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are filled only inside the 0x3 branch. When that branch is skipped, the
        // view updates behind the same mask are skipped too, so the defaults are never applied.
        java.lang.String entityNumber = null;
        boolean androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse = false;
        java.lang.String EntityRemarkJavaLangObjectNullEntityRemarkCharAt0JavaLangObjectNull = null;
        boolean isEmptyEntityRemark = false;
        java.lang.String entityRemark = null;
        java.lang.String entityAddTime = null;
        int entityTypeInt0 = 0;
        android.graphics.drawable.Drawable tvItemRecordStateAndroidDrawableShapeExpendCBgTvItemRecordStateAndroidDrawableShapeIncomeCBg = null;
        int tvItemRecordStateColorExpendTvItemRecordStateColorIncome = 0;
        int tvItemRecordNumAndroidColorTypeStringColorExpendTvItemRecordNumAndroidColorTypeStringColorIncome = 0;
        java.lang.String androidStringTypeStringStringSubString01EntityRemark0JavaLangObjectNullEntityRemark = null;
        java.lang.String androidStringTypeStringStringEntityNumber = null;

        // Read once, so every view in this pass reflects the same entity.
        com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity entity = mEntity;

        // Mask 0x3 is true for a new entity (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the locals keep their defaults. Type stays 0, so the row
                // takes the expend colors and drawable and a minus sign, while number, time and
                // remark stay null.
                if (entity != null) {
                    // read entity.type
                    entityTypeInt0 = entity.getType();
                    // read entity.number
                    entityNumber = entity.getNumber();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                    // read entity.remark
                    entityRemark = entity.getRemark();
                }


                // read entity.type == 0
                androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse = (entityTypeInt0) == (0);
            // These branch bits are ORed only into the local copy dirtyFlags and never written
            // back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                if(androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read RuleUtil.getBoneNumDecimal((entity.number), (true), (2))
                entityNumber = com.jalrivex.user.util.RuleUtil.getBoneNumDecimal((entityNumber), (true), (2));
                // read TextUtils.isEmpty(entity.remark)
                isEmptyEntityRemark = android.text.TextUtils.isEmpty(entityRemark);
            // The remark is tested with TextUtils.isEmpty, which is true for both null and "", so
            // a missing remark counts as empty. The number is passed through
            // RuleUtil.getBoneNumDecimal with true and 2 before the sign is put in front of it.
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x40 marks a non-empty remark and gates the substring step below; 0x80 marks
                // an empty one.
                if(isEmptyEntityRemark) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? @drawable/shape_expend_c_bg : @drawable/shape_income_c_bg
                tvItemRecordStateAndroidDrawableShapeExpendCBgTvItemRecordStateAndroidDrawableShapeIncomeCBg = androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? getDrawableFromResource(tvItemRecordState, R.drawable.shape_expend_c_bg) : getDrawableFromResource(tvItemRecordState, R.drawable.shape_income_c_bg);

                // read androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? @color/color_expend : @color/color_income
                tvItemRecordStateColorExpendTvItemRecordStateColorIncome = androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? getColorFromResource(tvItemRecordState, R.color.color_expend) : getColorFromResource(tvItemRecordState, R.color.color_income);

                // read androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? @color/color_expend : @color/color_income
                tvItemRecordNumAndroidColorTypeStringColorExpendTvItemRecordNumAndroidColorTypeStringColorIncome = androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? getColorFromResource(tvItemRecordNum, R.color.color_expend) : getColorFromResource(tvItemRecordNum, R.color.color_income);

                // read (androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? "-" : "+") + (entity.number)
                androidStringTypeStringStringEntityNumber = (androidViewViewGONEEntityTypeInt0InvisibleBooleanTrueEntityTypeInt0VisibleBooleanFalse ? "-" : "+") + (entityNumber);
        }
        // Bit 0x40 is set above only when the remark is non-empty, so substring(0, 1) runs only on
        // a string of at least one character.
        if ((dirtyFlags & 0x40L) != 0) {

                if (entityRemark != null) {
                    // read (entity.remark).substring(0, 1)
                    EntityRemarkJavaLangObjectNullEntityRemarkCharAt0JavaLangObjectNull = (entityRemark).substring(0, 1);
                }
        }
        // An empty or null remark gives tvItemRecordState the text "". Otherwise it gets the first
        // character, for example "Food" gives "F".
        if ((dirtyFlags & 0x3L) != 0) {

                // read isEmptyEntityRemark ? "" : (entity.remark).substring(0, 1)
                androidStringTypeStringStringSubString01EntityRemark0JavaLangObjectNullEntityRemark = isEmptyEntityRemark ? "" : EntityRemarkJavaLangObjectNullEntityRemarkCharAt0JavaLangObjectNull;
        }
        // All seven view updates share one mask, so any entity change or full refresh rewrites
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, type 0 with remark "Food" gives "-" plus the formatted number in
            // color_expend, a state of "F" in color_expend on shape_expend_c_bg, and a title of
            // "Food". Type 1 gives "+" with color_income and shape_income_c_bg instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordNum, androidStringTypeStringStringEntityNumber);
            this.tvItemRecordNum.setTextColor(tvItemRecordNumAndroidColorTypeStringColorExpendTvItemRecordNumAndroidColorTypeStringColorIncome);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvItemRecordState, tvItemRecordStateAndroidDrawableShapeExpendCBgTvItemRecordStateAndroidDrawableShapeIncomeCBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordState, androidStringTypeStringStringSubString01EntityRemark0JavaLangObjectNullEntityRemark);
            this.tvItemRecordState.setTextColor(tvItemRecordStateColorExpendTvItemRecordStateColorIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordTime, entityAddTime);
            // The title shows the whole remark, while tvItemRecordState shows only its first
            // character.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecordTitle, entityRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
