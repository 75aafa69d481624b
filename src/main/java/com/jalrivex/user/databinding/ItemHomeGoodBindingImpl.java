/*
 * Fills an item_home_good card from a GoodsEntity. setEntity stores the entity, sets dirty bit 0x1
 * and requests a rebind. executeBindings later copies the entity under the lock, reads its price,
 * preview picture, name and original price, and writes them to the views. Both prices pass through
 * RuleUtil.subZeroAndDot and get a U+00A5 sign prefix, and the picture is loaded with
 * ImgUtils.loadImgCenterCrop. The original-price view is hidden when that price is null or empty.
 * Bit 0x2 is the invalidate-all bit set at construction, so the first pass runs even before any
 * entity is set.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.util.RuleUtil;

public class ItemHomeGoodBindingImpl extends ItemHomeGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_buy is found by id, in slot 5. Slots 1–4 come from binding tags in the layout,
        // which is why those four views get their tags cleared below.
        sViewsWithIds.put(R.id.tv_buy, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemHomeGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at 0, the tagged views at 1–4 and tv_buy at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, leaving each
        // tag free for other uses.
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsPriceRmbTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the entity bit 0x1, so a full invalidation stays distinct from an
                // entity change. executeBindings treats either one as a reason to rewrite the
                // views through mask 0x3.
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
        // 32 is the id this binding uses for its entity, and it must match the id passed to
        // notifyPropertyChanged in setEntity. Any other id returns false to show it was not
        // handled.
        if (32 == variableId) {
            setEntity((GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes hasPendingBindings true. requestRebind
            // schedules executeBindings rather than running it now, so several calls before the
            // next frame end up in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int tvGoodsPriceRmbTipVisibility = 0;
        String entityGetPrice = null;
        String entityGetPreviewPic = null;
        String entityGetOriginalPrice = null;
        String tvGoodsPriceText = null;
        String tvGoodsPriceRmbTipText = null;
        boolean entityGetOriginalPriceEmpty = false;
        String entityGetGoodsName = null;
        GoodsEntity entity = null;

        // The flags and the entity are copied together and the flags cleared, so the pass works
        // from one snapshot and later setEntity calls schedule their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            entity = mEntity;
        }
        // Mask 0x3 covers the entity bit and the invalidate-all bit. Either bit means every view
        // below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity the four strings stay null, and the views are still rewritten
                // from those null values.
                if (entity != null) {
                    // read entity.price
                    entityGetPrice = entity.getPrice();
                    // read entity.previewPic
                    entityGetPreviewPic = entity.getPreviewPic();
                    // read entity.goodsName
                    entityGetGoodsName = entity.getGoodsName();
                    // read entity.originalPrice
                    entityGetOriginalPrice = entity.getOriginalPrice();
                }


                String priceText = RuleUtil.subZeroAndDot(entityGetPrice);
                String originalPriceText = RuleUtil.subZeroAndDot(entityGetOriginalPrice);
                // TextUtils.isEmpty is true for both null and "". For example, an originalPrice of
                // "" gives View.GONE below, while "99" gives View.VISIBLE.
                entityGetOriginalPriceEmpty = TextUtils.isEmpty(entityGetOriginalPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityGetOriginalPriceEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The sign is prepended after subZeroAndDot has formatted the number, so it always
                // leads the displayed text.
                tvGoodsPriceText = "\u00a5" + priceText;
                tvGoodsPriceRmbTipText = "\u00a5" + originalPriceText;
                // the original price is hidden when there is none
                tvGoodsPriceRmbTipVisibility = ((entityGetOriginalPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same 0x3 mask as above guards the view writes, so values are computed and applied in
        // the same passes.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgUtils.loadImgCenterCrop(this.ivGoodsImg, entityGetPreviewPic);
            TextViewBindingAdapter.setText(this.tvGoodsName, entityGetGoodsName);
            TextViewBindingAdapter.setText(this.tvGoodsPrice, tvGoodsPriceText);
            // Text goes to the tip even when it is about to be hidden, so it is already current if
            // a later entity makes the tip visible.
            TextViewBindingAdapter.setText(this.tvGoodsPriceRmbTip, tvGoodsPriceRmbTipText);
            this.tvGoodsPriceRmbTip.setVisibility(tvGoodsPriceRmbTipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
