/*
 * Turns one GoodsEntity into the display of item_order_edit: image, name, the selected quantity as
 * a bare number and with an x prefix, a minus icon that depends on whether the quantity is 1, and
 * the spec label and price of the spec chosen by selectGoodsTypeP. The entity has no registered
 * observables, so only setEntity (0x1) and invalidateAll (0x2) mark the binding dirty. Either bit
 * makes executeBindings recompute and rewrite every bound view. If the entity's contents change
 * and setEntity is not called again, the row shows stale values.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;

public class ItemOrderEditBindingImpl extends ItemOrderEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 10 come from these ids, for views with no binding expression; slots 0 to 7 are
     * found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_order_edit_line, 8);
        sViewsWithIds.put(R.id.tv_item_order_edit_num_tip, 9);
        sViewsWithIds.put(R.id.iv_item_order_edit_num_plus, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Private quantity label with an x prefix; only executeBindings writes its text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root ConstraintLayout at 0, mboundView5 at 5, and the nine views passed to
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivItemOrderEditImg.setTag(null);
        this.ivItemOrderEditNumMinus.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvItemOrderEditNum.setTag(null);
        this.tvItemOrderEditTitle.setTag(null);
        this.tvItemOrderEditType.setTag(null);
        this.tvItemShopPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes every view even with a
                // null entity.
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
        // Only variable id 30 is not used here: id 32 is handled, the same id that setEntity
        // reports; any other id returns false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 is enough for the next executeBindings to redo every view from the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPreviewPic = null;
        int entitySelectGoodsCount = 0;
        java.lang.String entitySelectGoodsCountString = null;
        java.lang.String tvItemOrderEditNumConcatEntitySelectGoodsCount = null;
        java.lang.String entityGoodsSpecsListEntitySpecsPriceJavaLangStringValueOf = null;
        java.lang.String entityGoodsName = null;
        java.lang.String entityGoodsSpecsText = null;
        boolean entitySelectGoodsCountEqualsIntegerValueOf1 = false;
        double entityGoodsSpecsListEntitySpecsPrice = 0;
        com.jalrivex.user.model.entity.GoodsEntity entity = mEntity;
        android.graphics.drawable.Drawable entitySelectGoodsCountEqualsIntegerValueOf1IconGoodsJianshao = null;
        java.lang.String mboundView5Text = null;
        java.lang.String entitySpecsPriceText = null;
        java.util.List<GoodsEntity.GoodsSpecsListEntity> entityGoodsSpecsList = null;
        GoodsEntity.GoodsSpecsListEntity entityGoodsSpecsListEntityGoodsSpecsListGet = null;
        int entitySelectGoodsTypeP = 0;

        // A null entity still runs this block and writes defaults: count 0, a null name and image,
        // and no spec.
        if ((dirtyFlags & 0x3L) != 0) {



            if (entity != null) {
                // read entity.previewPic
                entityPreviewPic = entity.getPreviewPic();
                // read entity.goodsName
                entityGoodsName = entity.getGoodsName();
                // read entity.goodsSpecsList
                entityGoodsSpecsList = entity.getGoodsSpecsList();
                // read entity.selectGoodsTypeP
                entitySelectGoodsTypeP = entity.getSelectGoodsTypeP();
                // read entity.selectGoodsCount
                entitySelectGoodsCount = entity.getSelectGoodsCount();
            }


            // The lookup is skipped when selectGoodsTypeP is at or beyond the list size, leaving
            // the spec null, for example index 2 with a list of two specs.
            if (entityGoodsSpecsList != null && entitySelectGoodsTypeP < entityGoodsSpecsList.size()) {
                // read entity.goodsSpecsList.get(entity.selectGoodsTypeP)
                entityGoodsSpecsListEntityGoodsSpecsListGet = entityGoodsSpecsList.get(entitySelectGoodsTypeP);
            }


            // read "" + entity.selectGoodsCount
            entitySelectGoodsCountString = "" + entitySelectGoodsCount;
            // read entity.selectGoodsCount.equals(Integer.valueOf( 1))
            entitySelectGoodsCountEqualsIntegerValueOf1 = java.lang.String.valueOf(entitySelectGoodsCount).equals(java.lang.String.valueOf( 1));
            // read "x" + entity.selectGoodsCount
            tvItemOrderEditNumConcatEntitySelectGoodsCount = (("x")) + (entitySelectGoodsCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelectGoodsCountEqualsIntegerValueOf1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: selectGoodsCount 1 compares the string "1" with "1" and picks
            // icon_goods_jianshao; a count of 3 picks icon_goods_jianshao_h.
            if((dirtyFlags & 0x3L) != 0) {

                    // read entity.selectGoodsCount.equals(Integer.valueOf( 1)) ? @drawable/icon_goods_jianshao : @drawable/icon_goods_jianshao_h
                    entitySelectGoodsCountEqualsIntegerValueOf1IconGoodsJianshao = ((entitySelectGoodsCountEqualsIntegerValueOf1) ? (getDrawableFromResource(ivItemOrderEditNumMinus, R.drawable.icon_goods_jianshao)) : (getDrawableFromResource(ivItemOrderEditNumMinus, R.drawable.icon_goods_jianshao_h)));
            }

            // Example: count 1 gives "x1", and count 3 falls to the concatenation and gives "x3",
            // while tvItemOrderEditNum shows just "3".
            if ((dirtyFlags & 0x3L) != 0) {
                // read entity.selectGoodsCount.equals(Integer.valueOf( 1)) ? "x1" : ("x") + (entity.selectGoodsCount)
                mboundView5Text = ((entitySelectGoodsCountEqualsIntegerValueOf1) ? ("x1") : (tvItemOrderEditNumConcatEntitySelectGoodsCount));
            }
            // With no spec, the price stays 0, so String.valueOf yields "0.0" for the price text.
            // The spec name stays null, and the string concatenation below renders it as "null"
            // after the fixed prefix.
            if (entityGoodsSpecsListEntityGoodsSpecsListGet != null) {
                // read entity.goodsSpecsList.get(entity.selectGoodsTypeP).specsPrice
                entityGoodsSpecsListEntitySpecsPrice = entityGoodsSpecsListEntityGoodsSpecsListGet.getSpecsPrice();
                // read entity.goodsSpecsList.get(entity.selectGoodsTypeP).goodsSpecs
                entityGoodsSpecsText = entityGoodsSpecsListEntityGoodsSpecsListGet.getGoodsSpecs();
            }


            // read String.valueOf(entity.goodsSpecsList.get(entity.selectGoodsTypeP).specsPrice)
            entityGoodsSpecsListEntitySpecsPriceJavaLangStringValueOf = java.lang.String.valueOf(entityGoodsSpecsListEntitySpecsPrice);
            // read "\u89c4\u683c\uff1a" + (entity.goodsSpecsList.get(entity.selectGoodsTypeP).goodsSpecs)
            entityGoodsSpecsText = "\u89c4\u683c\uff1a" + (entityGoodsSpecsText);
            // read "¥" + (RuleUtil.getBoneNumDecimal(String.valueOf(entity.goodsSpecsList.get(entity.selectGoodsTypeP).specsPrice), false, 2))
            entitySpecsPriceText = "\u00a5" + (com.jalrivex.user.util.RuleUtil.getBoneNumDecimal(entityGoodsSpecsListEntitySpecsPriceJavaLangStringValueOf, false, 2));
        }
        // All seven views are written together under the same mask that gated the computation
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            // ImgUtils.loadImgR receives the preview pic string as it is, including null when no
            // entity is bound.
            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivItemOrderEditImg, entityPreviewPic);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemOrderEditNumMinus, entitySelectGoodsCountEqualsIntegerValueOf1IconGoodsJianshao);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderEditNum, entitySelectGoodsCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderEditTitle, entityGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOrderEditType, entityGoodsSpecsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopPrice, entitySpecsPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.selectGoodsCount.equals(Integer.valueOf( 1)) ? @drawable/icon_goods_jianshao : @drawable/icon_goods_jianshao_h
        flag 3 (0x8L): entity.selectGoodsCount.equals(Integer.valueOf( 1)) ? @drawable/icon_goods_jianshao : @drawable/icon_goods_jianshao_h
    flag mapping end*/
}
