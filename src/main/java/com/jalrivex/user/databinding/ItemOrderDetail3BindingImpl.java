/*
 * Shows one ordered item from an OrderListEntity: its image, name, specs, price and a quantity
 * prefixed with x. setEntity stores the entity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then formats the values and writes all five views in one step under mask 0x3,
 * which also covers the full-redraw bit 0x2 set by invalidateAll. The image string goes to
 * ImgUtils.loadImgR.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOrderDetail3BindingImpl extends ItemOrderDetail3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price label is found by id; it lands in slot 6, the last of the 7 slots.
        sViewsWithIds.put(R.id.tv_item_shop_price_rmb_tip, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView4;

    public ItemOrderDetail3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slots 0 to 6, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetail3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are reset once they have been located.
        this.ivItemExchangeImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvItemExchangeTitle.setTag(null);
        this.tvItemExchangeType.setTag(null);
        this.tvItemExchangeXNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-redraw bit is 0x2 here, because this layout's only variable uses 0x1.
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
        // Only id 32, the entity, is accepted; any other id returns false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.OrderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.OrderListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so a setEntity during the pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.OrderListEntity entity = mEntity;
        java.lang.String javaLangStringXEntityGoodsNum = null;
        java.lang.String javaLangStringEntityGoodsPrice = null;
        java.lang.String entityGoodsName = null;
        java.lang.String entityGoodsImg = null;
        double entityGoodsPrice = 0;
        int entityGoodsNum = 0;
        java.lang.String entityGoodsSpecs = null;
        // Values are derived only when the entity changed or a full redraw is pending; e.g.
        // goodsNum 3 becomes x3, and goodsPrice 10 becomes 10.0 and 12.5 stays 12.5, since the
        // double is concatenated with no formatting.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the number at 0 and the price at 0.0, so the row shows x0
                // and 0.0 with null texts and a null image string.
                if (entity != null) {
                    // read entity.goodsName
                    entityGoodsName = entity.getGoodsName();
                    // read entity.goodsNum
                    entityGoodsNum = entity.getGoodsNum();
                    // read entity.goodsSpecs
                    entityGoodsSpecs = entity.getGoodsSpecs();
                    // read entity.goodsPrice
                    entityGoodsPrice = entity.getGoodsPrice();
                    // read entity.goodsImg
                    entityGoodsImg = entity.getGoodsImg();
                }


                // read ("x") + (entity.goodsNum)
                javaLangStringXEntityGoodsNum = ("x") + (entityGoodsNum);
                // read ("") + (entity.goodsPrice)
                javaLangStringEntityGoodsPrice = ("") + (entityGoodsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw image string is passed to ImgUtils.loadImgR together with the view, on every
            // pass that also updates the texts.
            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivItemExchangeImg, entityGoodsImg);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringEntityGoodsPrice);
            TextViewBindingAdapter.setText(this.tvItemExchangeTitle, entityGoodsName);
            TextViewBindingAdapter.setText(this.tvItemExchangeType, entityGoodsSpecs);
            TextViewBindingAdapter.setText(this.tvItemExchangeXNum, javaLangStringXEntityGoodsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
