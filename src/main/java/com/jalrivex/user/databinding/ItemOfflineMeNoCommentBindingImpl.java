/*
 * Fills one row from a ShopOrderEntity: shop image, name, area, trading area, add time, and a
 * spend line built from the bone and cash amounts. setEntity stores the entity, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears mDirtyFlags under the lock, reads
 * the entity's fields once and writes every view. invalidateAll sets bit 0x2 to force a full pass.
 * mDirtyFlags is shared between callers and the rebind pass, which is why every access to it is
 * synchronized.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOfflineMeNoCommentBindingImpl extends ItemOfflineMeNoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps tv_pj to slot 7 of the bindings array so mapBindings can find that view by id;
        // views that are not listed here are located by mapBindings through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pj, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOfflineMeNoCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfflineMeNoCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Slots are passed in the order the
        // base constructor expects: slot 1 becomes ivShopIcon, 5 tvAddTime, 7 tvPj, 3 tvShopArea,
        // 2 tvShopName and 6 tvUseBoneNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to locate views are cleared. setRootTag then attaches this
        // binding to the root so a later bind can find it, and invalidateAll runs last so the
        // first pass fills every view.
        this.ivShopIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvShopArea.setTag(null);
        this.tvShopName.setTag(null);
        this.tvUseBoneNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.ShopOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.ShopOrderEntity Entity) {
        // The field is assigned before bit 0x1 is set, so a pass that sees the bit also reads this
        // entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind; only setEntity and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setEntity that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityShopName = null;
        com.jalrivex.user.model.entity.ShopOrderEntity entity = mEntity;
        java.lang.String entityTradingArea = null;
        java.lang.String entityBoneNum = null;
        java.lang.String entityCashNum = null;
        boolean entityBoneNumEmptyStr = false;
        java.lang.String entityAddTime = null;
        java.lang.String entityShopImg = null;
        java.lang.String entityAreaName = null;
        boolean entityCashNumEmptyStr = false;
        double entityCashNumValue = 0;
        double entityBoneNumValue = 0;
        java.lang.String useBoneNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null, both emptiness checks become true,
                // the spend line falls back to zero amounts, and the other text views receive null
                // text.
                if (entity != null) {
                    // read entity.shopName
                    entityShopName = entity.getShopName();
                    // read entity.boneNum
                    entityBoneNum = entity.getBoneNum();
                    // read entity.tradingArea
                    entityTradingArea = entity.getTradingArea();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                    // read entity.cashNum
                    entityCashNum = entity.getCashNum();
                    // read entity.areaName
                    entityAreaName = entity.getAreaName();
                    // read entity.shopImg
                    entityShopImg = entity.getShopImg();
                }


                // read TextUtils.isEmpty(entity.boneNum)
                entityBoneNumEmptyStr = android.text.TextUtils.isEmpty(entityBoneNum);
                // read TextUtils.isEmpty(entity.cashNum)
                entityCashNumEmptyStr = android.text.TextUtils.isEmpty(entityCashNum);
            // Bits 0x8 and 0x4 record whether boneNum is empty, and 0x20 and 0x10 do the same for
            // cashNum, so the parse steps below run only for non-empty strings.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityBoneNumEmptyStr) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCashNumEmptyStr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // only parse the amounts that are not empty
        if ((dirtyFlags & 0x10L) != 0) {
                // Only emptiness is checked, so a non-empty amount that is not a number makes
                // parseDouble throw NumberFormatException during the pass.
                entityCashNumValue = java.lang.Double.parseDouble(entityCashNum);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                entityBoneNumValue = java.lang.Double.parseDouble(entityBoneNum);
        }

        // The sum is a double concatenated straight onto the prefix with no rounding: boneNum
        // "12.5" and cashNum "" give 12.5 + 0.0, so the text ends in "12.5", and "3" plus "4" ends
        // in "7.0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read "消费¥" + (bone amount + cash amount), empty amounts count as 0.00
                useBoneNumText = "消费¥" + (((entityBoneNumEmptyStr) ? (java.lang.Double.parseDouble("0.00")) : (entityBoneNumValue)) + ((entityCashNumEmptyStr) ? (java.lang.Double.parseDouble("0.00")) : (entityCashNumValue)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on passes with bit 0x1 or 0x2. The image string goes to
            // ImgUtils.shopLoadImg exactly as read, possibly null, and the trading area goes to
            // the view in slot 4, which has no public field.
            com.jalrivex.user.model.help.ImgUtils.shopLoadImg(this.ivShopIcon, entityShopImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityTradingArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, entityAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopArea, entityAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseBoneNum, useBoneNumText);
        }
    }
    // 0x1L: entity changed, 0x2L: full rebind; higher bits record which branch each value takes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
