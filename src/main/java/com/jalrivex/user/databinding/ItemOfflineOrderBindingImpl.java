/*
 * Turns a ShopOrderEntity into an order row: shop name, order type and state texts, item image,
 * title, unit price, quantity, total, add time, and which of the cancel, buy-again and right-hand
 * buttons are shown. setEntity stores the entity and marks bit 0x1. executeBindings takes and
 * clears mDirtyFlags, reads the fields every pass needs, then sets branch bits for each decision
 * so that fields used by only one side of a choice are fetched only when that side applies. Order
 * type 3 switches image, title, price and quantity to shop-level values, status chooses the price
 * label and button visibility, and OrderHelp supplies the type, state and right-button texts.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOfflineOrderBindingImpl extends ItemOfflineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14, 15 and 16 are located by id; executeBindings never writes values into these
        // three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_blank, 14);
        sViewsWithIds.put(R.id.tv_item_shop_price_rmb_tip, 15);
        sViewsWithIds.put(R.id.ll_item_order_price, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemOfflineOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOfflineOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: 3 image, 16 price row, 12 buy-again, 13
        // right button, 11 cancel, 4 title, 5 type, 7 quantity, 1 shop name, 15 price tip, 2
        // state, 14 blank. Slots 0, 6, 8, 9 and 10 are kept as private fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to find views, then attaches this binding to the root;
        // invalidateAll comes last so the first pass fills every view.
        this.ivItemOrderImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemBuyAgain.setTag(null);
        this.tvItemFootBtn.setTag(null);
        this.tvItemOrderCancel.setTag(null);
        this.tvItemOrderTitle.setTag(null);
        this.tvItemOrderType.setTag(null);
        this.tvItemOrderXNum.setTag(null);
        this.tvItemShopName.setTag(null);
        this.tvOrderStateStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one handled; any other id returns false and changes nothing.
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
        // The entity is stored before bit 0x1 is set, so any pass that sees the bit reads this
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
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an update that arrives mid-pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.ShopOrderEntity entity = mEntity;
        java.lang.String entityShopName = null;
        int entityOrderType = 0;
        java.lang.String entityCashNum = null;
        java.lang.String entityBoneNum = null;
        int entityStatus = 0;
        java.lang.String entityAddTime = null;
        boolean entityOrderTypeEq3 = false;
        java.lang.String orderTypeDes = null;
        boolean entityCashNumEmptyStr = false;
        boolean entityBoneNumEmptyStr = false;
        boolean entityStatusGt1 = false;
        java.lang.String rightBtnStr = null;
        boolean entityStatusEq1 = false;
        java.lang.String offlineOrderStateDes = null;
        java.lang.String priceTip = null;
        boolean rightBtnStrEmptyStr = false;
        int orderCancelVisibility = 0;
        int buyAgainVisibility = 0;
        int footBtnVisibility = 0;
        java.lang.String entityServerImg = null;
        int entityCnt = 0;
        double entityCashNumValue = 0;
        java.lang.String entityOrderPrice = null;
        java.lang.String entityName = null;
        double entityBoneNumValue = 0;
        java.lang.String entityShopImg = null;
        java.lang.String entityNowPrice = null;
        java.lang.String orderImg = null;
        java.lang.String orderTitle = null;
        java.lang.String orderPrice = null;
        java.lang.String orderXNum = null;
        java.lang.String totalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, strings stay null and type and status stay 0: the row takes
                // the non-type-3 side, the cancel button is hidden, buy-again is shown, the second
                // price label is used and the total reads "0.0".
                if (entity != null) {
                    // read entity.shopName
                    entityShopName = entity.getShopName();
                    // read entity.orderType
                    entityOrderType = entity.getOrderType();
                    // read entity.cashNum
                    entityCashNum = entity.getCashNum();
                    // read entity.boneNum
                    entityBoneNum = entity.getBoneNum();
                    // read entity.status
                    entityStatus = entity.getStatus();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                }

                // order type 3 is a direct payment order
                entityOrderTypeEq3 = entityOrderType == 3;
                // The OrderHelp calls run even when the entity is null, receiving 0 for type and
                // status.
                orderTypeDes = com.jalrivex.user.model.help.OrderHelp.setOrderTypeDes(entityOrderType);
                entityCashNumEmptyStr = android.text.TextUtils.isEmpty(entityCashNum);
                entityBoneNumEmptyStr = android.text.TextUtils.isEmpty(entityBoneNum);
                entityStatusGt1 = entityStatus > 1;
                rightBtnStr = com.jalrivex.user.model.help.OrderHelp.setOrderRightBtnStr(entityStatus, entityOrderType);
                entityStatusEq1 = entityStatus == 1;
                offlineOrderStateDes = com.jalrivex.user.model.help.OrderHelp.setOfflineOrderStateDes(entityStatus);
            // Type 3 sets bits 0x8, 0x2000, 0x8000 and 0x200000; any other type sets 0x4, 0x1000,
            // 0x4000 and 0x100000. The reads below key off these bits, for example 0x8 for shopImg
            // and 0x4 for serverImg.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityOrderTypeEq3) {
                        dirtyFlags |= 0x8L | 0x2000L | 0x8000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x1000L | 0x4000L | 0x100000L;
                }
            }
            // 0x10 means cashNum is non-empty and may be parsed; 0x20 means it is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCashNumEmptyStr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x100 allows boneNum to be parsed; 0x200 marks it empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityBoneNumEmptyStr) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityStatusGt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityStatusEq1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!entityStatusEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A status above 1 selects the first label; any other status, including 0 and
                // negative values, selects the second.
                priceTip = entityStatusGt1 ? "实际支付：" : "总价：";
                rightBtnStrEmptyStr = android.text.TextUtils.isEmpty(rightBtnStr);
                // Exactly one of cancel and buy-again is shown: status 1 shows cancel, and every
                // other status shows buy-again.
                orderCancelVisibility = entityStatusEq1 ? View.VISIBLE : View.GONE;
                buyAgainVisibility = entityStatusEq1 ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(rightBtnStrEmptyStr) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // The right button is hidden whenever OrderHelp returns null or an empty string
                // for this status and type.
                footBtnVisibility = rightBtnStrEmptyStr ? View.GONE : View.VISIBLE;
        }

        // values only needed by the branch that was taken above
        if ((dirtyFlags & 0x4L) != 0 && entity != null) {
                // Each lazy read also checks for null, because the branch bits are set even when
                // there is no entity.
                entityServerImg = entity.getServerImg();
        }
        if ((dirtyFlags & 0x100000L) != 0 && entity != null) {
                entityCnt = entity.getCnt();
        }
        // Only emptiness is checked before parsing, so a non-empty amount that is not a number
        // makes parseDouble throw during the pass.
        if ((dirtyFlags & 0x10L) != 0) {
                entityCashNumValue = java.lang.Double.parseDouble(entityCashNum);
        }
        if ((dirtyFlags & 0x8000L) != 0 && entity != null) {
                entityOrderPrice = entity.getOrderPrice();
        }
        if ((dirtyFlags & 0x1000L) != 0 && entity != null) {
                entityName = entity.getName();
        }
        if ((dirtyFlags & 0x100L) != 0) {
                entityBoneNumValue = java.lang.Double.parseDouble(entityBoneNum);
        }
        if ((dirtyFlags & 0x8L) != 0 && entity != null) {
                entityShopImg = entity.getShopImg();
        }
        if ((dirtyFlags & 0x4000L) != 0 && entity != null) {
                entityNowPrice = entity.getNowPrice();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: type 3 with boneNum "5" and cashNum "2.5" gives shopImg, the fixed
                // title, orderPrice, "x1" and a total of 7.5. Type 1 with cnt 2 and both amounts
                // empty gives serverImg, the entity's name, nowPrice, "x2" and a total of 0.0.
                orderImg = entityOrderTypeEq3 ? entityShopImg : entityServerImg;
                double cashValue = entityCashNumEmptyStr ? java.lang.Double.parseDouble("0.00") : entityCashNumValue;
                double boneValue = entityBoneNumEmptyStr ? java.lang.Double.parseDouble("0.00") : entityBoneNumValue;
                orderTitle = entityOrderTypeEq3 ? "买单" : entityName;
                orderPrice = entityOrderTypeEq3 ? entityOrderPrice : entityNowPrice;
                orderXNum = "x" + (entityOrderTypeEq3 ? "1" : java.lang.String.valueOf(entityCnt));
                // Concatenating with "" uses Double.toString with no rounding, so a whole sum
                // shows a trailing ".0", for example "7.0".
                totalPrice = "" + (boneValue + cashValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written together on each pass with bit 0x1 or 0x2. The right button
            // receives its text and its visibility in the same pass, and the image string goes to
            // ImgUtils.shopLoadImg as chosen, possibly null.
            com.jalrivex.user.model.help.ImgUtils.shopLoadImg(this.ivItemOrderImg, orderImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, entityAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, priceTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, totalPrice);
            this.tvItemBuyAgain.setVisibility(buyAgainVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFootBtn, rightBtnStr);
            this.tvItemFootBtn.setVisibility(footBtnVisibility);
            this.tvItemOrderCancel.setVisibility(orderCancelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderTitle, orderTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderType, orderTypeDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderXNum, orderXNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopName, entityShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStateStr, offlineOrderStateDes);
        }
    }
    // 0x1L: entity changed, 0x2L: full rebind; higher bits record which branch each value takes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
