/*
 * Renders one GoodsEntity into the item_shop card: the preview image, the goods name, a
 * month-sales line, the ¥ price, and a ¥ original price that is hidden when the entity has no
 * original price. setEntity stores the entity, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, computes
 * every display string from the entity in one block, then writes all six bound views together.
 * mDirtyFlags is the state shared between the setters and the rebind pass.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.util.RuleUtil;

public class ItemShopBindingImpl extends ItemShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two plain views are found by id into slots 6 and 7; they receive no values from the
        // entity.
        sViewsWithIds.put(R.id.v_base_dot, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ItemShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root CardView, 1 to 5 are the bound image and text views, and 6
        // and 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tags on the bound views; the id-found views in slots 6 and 7 are left
        // as they are.
        this.ivItemShopIcon.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsPriceRmbTip.setTag(null);
        this.tvItemShopDes.setTag(null);
        this.tvItemShopMonthSales.setTag(null);
        this.tvItemShopPrice.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; other ids return false, and a value that is not a GoodsEntity
        // fails the cast.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalrivex.user.model.entity.GoodsEntity Entity) {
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
            // Read and reset together, so a concurrent setEntity sets a new bit and causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceRmb = null;
        java.lang.String entityPreviewPic = null;
        java.lang.String entityGoodsName = null;
        int tvGoodsPriceRmbTipAndroidViewVisibilityViewGONE0xViewVISIBLE = 0;
        java.lang.String priceRmbTip = null;
        java.lang.String entityOriginalPrice = null;
        java.lang.String month = null;
        java.lang.String entityMonthSales = null;
        com.jalrivex.user.model.entity.GoodsEntity entity = mEntity;
        java.lang.String entityPrice = null;
        java.lang.String monthSales = null;

        // With a null entity every field stays null. The original price then counts as empty, so
        // its view is hidden, and the month-sales text becomes the prefix, the word null, then the
        // suffix, because Java string concatenation prints a null String as null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: price "9.90", original price "" and monthSales "120". The original
                // price is empty, so tvGoodsPriceRmbTip becomes GONE. tvItemShopPrice gets "¥"
                // followed by RuleUtil.subZeroAndDot applied to "9.90". The month line is the
                // fixed prefix, then "120", then the fixed suffix.
                if (entity != null) {
                    // read entity.previewPic
                    entityPreviewPic = entity.getPreviewPic();
                    // read entity.goodsName
                    entityGoodsName = entity.getGoodsName();
                    // read entity.originalPrice
                    entityOriginalPrice = entity.getOriginalPrice();
                    // read entity.price
                    entityPrice = entity.getPrice();
                    // read entity.monthSales
                    entityMonthSales = entity.getMonthSales();
                }


                // read RuleUtil.subZeroAndDot(entity.originalPrice)
                priceRmb = RuleUtil.subZeroAndDot(entityOriginalPrice);
                // read TextUtils.isEmpty(entity.originalPrice)
                boolean entityOriginalPriceIsEmpty = android.text.TextUtils.isEmpty(entityOriginalPrice);
                // read RuleUtil.subZeroAndDot(entity.price)
                priceRmbTip = RuleUtil.subZeroAndDot(entityPrice);
                // read ("月销")
                month = "月销";
                // read (("月销") + (entity.monthSales))
                monthSales = month + entityMonthSales;
            // Sets bit 0x8 in the local flag copy when the original price is empty, and 0x4
            // otherwise; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityOriginalPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(entity.originalPrice) ? View.GONE : View.VISIBLE
                tvGoodsPriceRmbTipAndroidViewVisibilityViewGONE0xViewVISIBLE = ((entityOriginalPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ("¥") + (RuleUtil.subZeroAndDot(entity.originalPrice))
                priceRmb = "¥" + priceRmb;
                // read ("¥") + (RuleUtil.subZeroAndDot(entity.price))
                priceRmbTip = "¥" + priceRmbTip;
                // read ((("月销") + (entity.monthSales))) + ("件")
                monthSales = monthSales + "件";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImgUtils.loadImgR2 receives a null path when the entity is null.
            ImgUtils.loadImgR2(this.ivItemShopIcon, entityPreviewPic);
            // tvGoodsPriceRmbTip shows the formatted original price and tvItemShopPrice shows the
            // formatted current price; the text is set even when the view is about to be hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPriceRmbTip, priceRmb);
            this.tvGoodsPriceRmbTip.setVisibility(tvGoodsPriceRmbTipAndroidViewVisibilityViewGONE0xViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopDes, entityGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopMonthSales, monthSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemShopPrice, priceRmbTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(entity.originalPrice) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(entity.originalPrice) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
