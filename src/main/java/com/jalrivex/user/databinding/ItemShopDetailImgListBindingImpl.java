/*
 * Binds one goods entity to a shop-detail list item: three detail images, a title, the price, an
 * original price and a monthly-sales line. setEntity, or setVariable with id 32, stores the
 * entity, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock. When bit 0x1 or 0x2 is set, it rereads every field and writes every bound
 * view. The id-only views in slots 8 to 10 are passed to the base class and never written here.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.util.RuleUtil;

public class ItemShopDetailImgListBindingImpl extends ItemShopDetailImgListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id with their slot
     * in the bindings array. mapBindings puts them in slots 8 to 10, while the bound views in
     * slots 0 to 7 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_item_shop_detail_1, 8);
        sViewsWithIds.put(R.id.rl_item_shop_detail_1_content, 9);
        sViewsWithIds.put(R.id.ll_item_shop_detail_1_content, 10);
    }
    /**
     * Bit 0x1 means the entity changed and 0x2 means a full rebind was asked for; executeBindings
     * treats either one as a reason to redo everything. The field starts with every bit set, and
     * the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    private final ImageView mboundView7;

    public ItemShopDetailImgListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopDetailImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodsPriceRmbTip.setTag(null);
        this.tvItemShopDetail1Title.setTag(null);
        this.tvItemShopMonthSales.setTag(null);
        this.tvItemShopPrice.setTag(null);
        // Tags the root view with this binding, which is how a later bind call on the same root
        // finds this object instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops a pending entity bit; 0x2 alone is enough because
        // executeBindings tests both bits together.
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
        // Only id 32 is accepted; any other id returns false. A value that is not a GoodsEntity
        // fails the cast with ClassCastException.
        if (32 == variableId) {
            setEntity((GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(GoodsEntity Entity) {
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
        // Copying and clearing the flags in one locked step means that a setter running while the
        // views are written sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsEntity entity = mEntity;
        String goodsName = null;
        boolean goodsNameNull = false;
        String entityPic1 = null;
        String entityPic2 = null;
        String entityPic3 = null;
        String originalPriceText = null;
        String priceText = null;
        String monthSalesText = null;
        int originalPriceVisibility = 0;
        int pic1Visibility = 0;
        int pic2Visibility = 0;
        int pic3Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            String originalPrice = null;
            String price = null;
            String monthSales = null;
            // With a null entity every field stays null. The three images and the original price
            // are hidden, and the title becomes an empty string. Java string joining turns the
            // sales line into the prefix, the word null and the suffix.
            if(entity != null) {
                goodsName = entity.getGoodsName();
                originalPrice = entity.getOriginalPrice();
                entityPic1 = entity.getDetailPic1();
                entityPic2 = entity.getDetailPic2();
                entityPic3 = entity.getDetailPic3();
                price = entity.getPrice();
                monthSales = entity.getMonthSales();
            }
            goodsNameNull = goodsName == null;
            // Both prices pass through RuleUtil.subZeroAndDot before the ¥ sign is prepended, so
            // the shown text is whatever that helper returns. An empty original price still gets
            // text, but its view is set to GONE.
            String originalPriceNoZero = RuleUtil.subZeroAndDot(originalPrice);
            boolean entityOriginalPriceEmpty = TextUtils.isEmpty(originalPrice);
            boolean entityPic1Empty = TextUtils.isEmpty(entityPic1);
            boolean entityPic2Empty = TextUtils.isEmpty(entityPic2);
            boolean entityPic3Empty = TextUtils.isEmpty(entityPic3);
            String priceNoZero = RuleUtil.subZeroAndDot(price);
            String monthEntityGetMonthSales = "月销" + monthSales;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= goodsNameNull ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= entityOriginalPriceEmpty ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= entityPic1Empty ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= entityPic2Empty ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= entityPic3Empty ? 0x800L : 0x400L;
            }
            originalPriceText = "¥" + originalPriceNoZero;
            // empty values hide their view
            originalPriceVisibility = entityOriginalPriceEmpty ? View.GONE : View.VISIBLE;
            pic1Visibility = entityPic1Empty ? View.GONE : View.VISIBLE;
            pic2Visibility = entityPic2Empty ? View.GONE : View.VISIBLE;
            pic3Visibility = entityPic3Empty ? View.GONE : View.VISIBLE;
            priceText = "¥" + priceNoZero;
            monthSalesText = monthEntityGetMonthSales + "件";
        }
        String goodsNameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            goodsNameText = goodsNameNull ? "" : goodsName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each image is loaded even when its URL is empty, and the visibility call right after
            // it hides that slot. Each load must stay paired with the visibility computed from the
            // same picture field.
            ImgUtils.loadImgOrgSetSize(this.mboundView5, entityPic1);
            this.mboundView5.setVisibility(pic1Visibility);
            ImgUtils.loadImgOrgSetSize(this.mboundView6, entityPic2);
            this.mboundView6.setVisibility(pic2Visibility);
            ImgUtils.loadImgOrgSetSize(this.mboundView7, entityPic3);
            this.mboundView7.setVisibility(pic3Visibility);
            TextViewBindingAdapter.setText(this.tvGoodsPriceRmbTip, originalPriceText);
            this.tvGoodsPriceRmbTip.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.tvItemShopDetail1Title, goodsNameText);
            TextViewBindingAdapter.setText(this.tvItemShopMonthSales, monthSalesText);
            TextViewBindingAdapter.setText(this.tvItemShopPrice, priceText);
        }
    }
}
