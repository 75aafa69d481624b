/*
 * Fills an operator record row from a ForceRecordListEntity. tvItemRecordNum gets a label, sign,
 * amount and colour; tvItemRecordState gets a badge made from the first character of source;
 * tvItemRecordTime gets the add time with an optional expiry range; and tvItemRecordTitle gets the
 * source itself. setEntity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, reads the entity and records each ternary it
 * evaluates as an extra bit in its local copy. Those bits decide which optional values, such as
 * the expiry text, are computed before all four views are written together.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ForceRecordEntity;

public class ItemOperatorRecordBindingImpl extends ItemOperatorRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every child view has a binding expression and is found by its layout tag rather
     * than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOperatorRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOperatorRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In slot order, 1 is state, 2 is title, 3 is time and 4 is number; they are rearranged
        // here to match the base constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.tvItemRecordNum.setTag(null);
        this.tvItemRecordState.setTag(null);
        this.tvItemRecordTime.setTag(null);
        this.tvItemRecordTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the same 0x3 mask as an entity change, so the first pass computes
                // every value even when no entity is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the "entity" variable
        if (32 == variableId) {
            setEntity((ForceRecordEntity.DataEntity.ForceRecordListEntity) variable);
        }
        else {
            // Other ids report false, because the only variable this binding accepts is the
            // entity.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ForceRecordEntity.DataEntity.ForceRecordListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the entity property now, while the views update later in
        // executeBindings.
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
            // Clearing under the lock lets a setEntity made during this pass raise new bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        ForceRecordEntity.DataEntity.ForceRecordListEntity entity = mEntity;
        String entityExpiryTime = null;
        String entityAddTime = null;
        String entitySource = null;
        String entityNumber = null;
        // These defaults are what a null entity yields. Type 0 and timeLimitType 0 mean a null
        // record gets the "时效" label, the "-" sign and the color_send_v_code colours.
        int entityType = 0;
        int entityTimeLimitType = 0;
        boolean entityTypeInt1 = false;
        boolean entityTypeInt2 = false;
        boolean entityTimeLimitTypeInt0 = false;
        boolean entitySourceJavaLangStringIsEmpty = false;
        boolean entityExpiryTimeJavaLangStringIsEmpty = false;
        String entityTypeInt1PermanentTimeLimited = null;
        String entityTimeLimitTypeInt0MinusPlus = null;
        String tvItemRecordNumText = null;
        int tvItemRecordNumAndroidColorColorSendVCodeTvItemRecordNumAndroidColorColorDarkBlue = 0;
        Drawable tvItemRecordStateAndroidDrawableShapeInviteBgTvItemRecordStateAndroidDrawableShapeDarkBlueBg = null;
        int tvItemRecordStateAndroidColorColorSendVCodeTvItemRecordStateAndroidColorColorDarkBlue = 0;
        String entitySourceSubstring = null;
        String nowTimeOperatorEntityExpiryTime = null;
        String tvItemRecordTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.type
                    entityType = entity.getType();
                    // read entity.timeLimitType
                    entityTimeLimitType = entity.getTimeLimitType();
                    // read entity.number
                    entityNumber = entity.getNumber();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                    // read entity.source
                    entitySource = entity.getSource();
                }

                // Type 1 selects the "永久" label, and type 2 alone adds the expiry range to the
                // time text. Any other type, including 0, gets neither.
                entityTypeInt1 = entityType == 1;
                entityTypeInt2 = entityType == 2;
                entityTimeLimitTypeInt0 = entityTimeLimitType == 0;
                // read TextUtils.isEmpty(entity.source)
                entitySourceJavaLangStringIsEmpty = TextUtils.isEmpty(entitySource);
            // The bits set below go only into the local dirtyFlags, never into mDirtyFlags, and
            // record which side of each test was taken. For example, type 2 sets 0x2000 and any
            // other type sets 0x1000.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityTypeInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityTimeLimitTypeInt0) {
                        // Each of these four bits marks a value that depends on timeLimitType ==
                        // 0, but later code reads only the boolean itself.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // A non-empty source sets 0x4000, which is the only path that takes its first
            // character below.
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySourceJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read entity.type == 1 ? "永久" : "时效"
                entityTypeInt1PermanentTimeLimited = entityTypeInt1 ? "永久" : "时效";
                // A timeLimitType of 0 picks color_send_v_code and any other value picks
                // color_dark_blue. The state view's background and text colour follow the same
                // test.
                tvItemRecordNumAndroidColorColorSendVCodeTvItemRecordNumAndroidColorColorDarkBlue = entityTimeLimitTypeInt0 ? getColorFromResource(tvItemRecordNum, R.color.color_send_v_code) : getColorFromResource(tvItemRecordNum, R.color.color_dark_blue);
                tvItemRecordStateAndroidDrawableShapeInviteBgTvItemRecordStateAndroidDrawableShapeDarkBlueBg = getDrawableFromResource(tvItemRecordState, entityTimeLimitTypeInt0 ? R.drawable.shape_invite_bg : R.drawable.shape_dark_blue_bg);
                // For example, type 1, timeLimitType 0 and number "5" give "永久算力 -5", while type 3
                // with timeLimitType 1 and the same number give "时效算力 +5".
                entityTimeLimitTypeInt0MinusPlus = entityTimeLimitTypeInt0 ? "-" : "+";
                tvItemRecordStateAndroidColorColorSendVCodeTvItemRecordStateAndroidColorColorDarkBlue = entityTimeLimitTypeInt0 ? getColorFromResource(tvItemRecordState, R.color.color_send_v_code) : getColorFromResource(tvItemRecordState, R.color.color_dark_blue);
                // read type label + "算力 " + sign + entity.number
                tvItemRecordNumText = entityTypeInt1PermanentTimeLimited + "算力 " + entityTimeLimitTypeInt0MinusPlus + entityNumber;
        }
        // expiryTime is read only for type 2 records, since only they show it.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (entity != null) {
                    // read entity.expiryTime
                    entityExpiryTime = entity.getExpiryTime();
                }

                // read TextUtils.isEmpty(entity.expiryTime)
                entityExpiryTimeJavaLangStringIsEmpty = TextUtils.isEmpty(entityExpiryTime);
            if((dirtyFlags & 0x2000L) != 0) {
                if(entityExpiryTimeJavaLangStringIsEmpty) {
                        // An empty or null expiry sets 0x200 and yields no range; otherwise 0x100
                        // builds the range below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // first character of the source, used as the state badge
        if ((dirtyFlags & 0x4000L) != 0 && entitySource != null) {
                // Bit 0x4000 is set only when source is non-empty, so substring(0, 1) always has a
                // first character to take. For a source of "xy", the badge is "x".
                entitySourceSubstring = entitySource.substring(0, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or null source leaves the badge as an empty string, while the title still
            // receives the source unchanged.
            if(entitySourceJavaLangStringIsEmpty) {
                    entitySourceSubstring = "";
            }
        }
        else {
                // This null is never shown, because the views are written only under the same 0x3
                // mask.
                entitySourceSubstring = null;
        }

        // For example, an expiryTime of "T2" becomes " 至 T2".
        if ((dirtyFlags & 0x100L) != 0) {
                // read " 至 " + entity.expiryTime
                nowTimeOperatorEntityExpiryTime = " 至 " + entityExpiryTime;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if(entityExpiryTimeJavaLangStringIsEmpty) {
                    nowTimeOperatorEntityExpiryTime = "";
            }
        }
        else {
                // Outside type 2 this value is null, but the time text then appends an empty
                // string instead, so the null is never read.
                nowTimeOperatorEntityExpiryTime = null;
        }

        // For example, type 2 with addTime "T1" and expiryTime "T2" gives "T1 至 T2", while type 1
        // gives just "T1".
        if ((dirtyFlags & 0x3L) != 0) {
                // the expiry range is only shown for type 2 records
                tvItemRecordTimeText = entityAddTime + (entityTypeInt2 ? nowTimeOperatorEntityExpiryTime : "");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in one block, so each pass updates text, colours and
            // background together.
            TextViewBindingAdapter.setText(this.tvItemRecordNum, tvItemRecordNumText);
            this.tvItemRecordNum.setTextColor(tvItemRecordNumAndroidColorColorSendVCodeTvItemRecordNumAndroidColorColorDarkBlue);
            ViewBindingAdapter.setBackground(this.tvItemRecordState, tvItemRecordStateAndroidDrawableShapeInviteBgTvItemRecordStateAndroidDrawableShapeDarkBlueBg);
            TextViewBindingAdapter.setText(this.tvItemRecordState, entitySourceSubstring);
            this.tvItemRecordState.setTextColor(tvItemRecordStateAndroidColorColorSendVCodeTvItemRecordStateAndroidColorColorDarkBlue);
            TextViewBindingAdapter.setText(this.tvItemRecordTime, tvItemRecordTimeText);
            TextViewBindingAdapter.setText(this.tvItemRecordTitle, entitySource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L), 16-17 (0x10000L-0x20000L): entity.timeLimitType == 0
        flags 8-9 (0x100L-0x200L): TextUtils.isEmpty(entity.expiryTime)
        flags 10-11 (0x400L-0x800L): entity.type == 1
        flags 12-13 (0x1000L-0x2000L): entity.type == 2
        flags 14-15 (0x4000L-0x8000L): TextUtils.isEmpty(entity.source)
    flag mapping end*/
}
