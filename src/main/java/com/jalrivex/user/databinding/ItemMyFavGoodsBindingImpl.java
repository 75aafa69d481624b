/*
 * Renders a favourite-goods row from a goods entry: setEntity stores it and raises bit 0x1 in
 * mDirtyFlags, and invalidateAll raises 0x2. Once either bit is set, executeBindings reads the
 * entry and updates every bound view in one pass. The sale flag drives the mask text together with
 * the notice text's background, text and visibility. The price goes through RuleUtil.subZeroAndDot
 * and gets a ¥ prefix, and the picture path is handed to ImgUtils.loadImgR for the image view.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.util.RuleUtil;

public class ItemMyFavGoodsBindingImpl extends ItemMyFavGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // blank_top and item_bg are found by id into slots 7 and 8; slots 1 to 6 are the image and
        // five text views that carry bound values, and slot 0 is the root, which makes the 9 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.blank_top, 7);
        sViewsWithIds.put(R.id.item_bg, 8);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMyFavGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyFavGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view order for the superclass: 7 blankTop, 8 itemBg, 1 image, 6 price, 4 title,
        // 5 type, 2 mask, 3 notice.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivItemExchangeImg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemExchangePriceBlack.setTag(null);
        this.tvItemExchangeTitle.setTag(null);
        this.tvItemExchangeType.setTag(null);
        this.tvItemShopCartShopBlackMask.setTag(null);
        this.tvItemShopCartShopNoTip.setTag(null);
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
            setEntity((com.jalrivex.user.model.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.GoodsEntity Entity) {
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
        // Holds the result of RuleUtil.subZeroAndDot applied to the raw price;
        // entityPriceCharSequence is this value with ¥ in front.
        java.lang.String entityPriceEntitySubZeroAndDotEntityPrice = null;
        java.lang.String entityGoodsNameEntity = null;
        java.lang.String entityPreviewPicEntity = null;
        java.lang.String entityGetPrice = null;
        java.lang.String entityPriceCharSequence = null;
        // Chosen for each entry from two drawables, both loaded through the notice view.
        android.graphics.drawable.Drawable entityIsSaleTvItemShopCartShopNoTipAndroidDrawableDrawableShapeBlankTvItemShopCartShopNoTipAndroidDrawableDrawableShopCartXiajia = null;
        java.lang.String entitySpecsEntity = null;
        // Defaults to false, so a null entry is treated as not on sale and the row shows the mask
        // and the off-sale notice.
        boolean entityIsSale = false;
        int entityIsSaleTvItemShopCartShopBlackMaskAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String entityIsSaleJavaLangStringEntityPriceCharSequence1Java = null;
        com.jalrivex.user.model.entity.GoodsEntity entity = mEntity;

        // Every shown value is recomputed when bit 0x1 or 0x2 is set. An entry with isSale true
        // gives GONE for the mask and notice, the shape_blank background and an empty notice text.
        // An entry with isSale false gives VISIBLE, the shop_cart_xiajia background and the fixed
        // off-sale label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity#previewPic
                    entityPreviewPicEntity = entity.getPreviewPic();
                    // read entity#goodsName
                    entityGoodsNameEntity = entity.getGoodsName();
                    // read entity#specs
                    entitySpecsEntity = entity.getSpecs();
                    // read entity#getPrice()
                    entityGetPrice = entity.getPrice();
                    // read entity#isSale
                    entityIsSale = entity.isIsSale();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsSale) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read RuleUtil.subZeroAndDot(entity.getPrice())
                entityPriceEntitySubZeroAndDotEntityPrice = RuleUtil.subZeroAndDot(entityGetPrice);


                // read !entity.isSale
                entityIsSaleTvItemShopCartShopNoTipAndroidDrawableDrawableShapeBlankTvItemShopCartShopNoTipAndroidDrawableDrawableShopCartXiajia = (entityIsSale) ? getDrawableFromResource(tvItemShopCartShopNoTip, R.drawable.shape_blank) : getDrawableFromResource(tvItemShopCartShopNoTip, R.drawable.shop_cart_xiajia);
                // read !entity.isSale ? View.GONE : View.VISIBLE
                entityIsSaleTvItemShopCartShopBlackMaskAndroidViewViewGONEViewVISIBLE = ((entityIsSale) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (entity.isSale ? "" : "已下架")
                entityIsSaleJavaLangStringEntityPriceCharSequence1Java = (entityIsSale) ? "" : "已下架";


                // read ("¥" + RuleUtil.subZeroAndDot(entity.getPrice()))
                entityPriceCharSequence = ("¥" + entityPriceEntitySubZeroAndDotEntityPrice);
        }
        // All views are written in one block, so the sale state, price and texts all come from the
        // same read of the entry.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture path is passed on as is, including null when there is no entry.
            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivItemExchangeImg, entityPreviewPicEntity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemExchangePriceBlack, entityPriceCharSequence);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemExchangeTitle, entityGoodsNameEntity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemExchangeType, entitySpecsEntity);
            // The mask and the notice share one visibility value, so they appear or hide together;
            // on-sale rows hide both.
            this.tvItemShopCartShopBlackMask.setVisibility(entityIsSaleTvItemShopCartShopBlackMaskAndroidViewViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvItemShopCartShopNoTip, entityIsSaleTvItemShopCartShopNoTipAndroidDrawableDrawableShapeBlankTvItemShopCartShopNoTipAndroidDrawableDrawableShopCartXiajia);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopCartShopNoTip, entityIsSaleJavaLangStringEntityPriceCharSequence1Java);
            this.tvItemShopCartShopNoTip.setVisibility(entityIsSaleTvItemShopCartShopBlackMaskAndroidViewViewGONEViewVISIBLE);
        }
    }

    /**
     * Returns false because this binding observes no fields; the constructor told the superclass
     * there are 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
