/*
 * Fills one shop entry view from a ShopItemEntity and a top-spacer flag. Each setter stores its
 * value, sets its bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose inputs changed.
 * Bit 0x1 stands for the entity, 0x2 for the flag and 0x4 for a full refresh, so the masks 0x5 and
 * 0x6 select the views tied to each input.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopItemEntity;

public class ItemOfflineShopBindingImpl extends ItemOfflineShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only srb and v_bottom_blank are found by id, in slots 12 and 13; the other slots are
        // filled by mapBindings without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.srb, 12);
        sViewsWithIds.put(R.id.v_bottom_blank, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemOfflineShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOfflineShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrivex.user.view.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.jalrivex.user.widget.ratingbar.ScaleRatingBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            );
        // Every mapped slot except 12 and 13 has its tag reset to null after mapping.
        this.fl.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArea.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvName.setTag(null);
        this.vTopBlank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is part of both masks, so the next pass rebinds
                // every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 28 are the same ids the setters pass to notifyPropertyChanged. A wrong type
        // throws ClassCastException, and a null value for 28 throws NullPointerException when the
        // cast unboxes it.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.ShopItemEntity) variable);
        }
        else if (28 == variableId) {
            setIsHasTopBlank((boolean) variable);
        }
        else {
            // Any other id is left unhandled and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopItemEntity Entity) {
        // The value is written outside the lock; only the flag update is synchronized.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 32 are told first, then a rebind is scheduled rather than run
        // immediately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsHasTopBlank(boolean IsHasTopBlank) {
        this.mIsHasTopBlank = IsHasTopBlank;
        synchronized(this) {
            // Bit 0x2 affects only the two spacer views, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and field changes
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // and gets another pass.
            mDirtyFlags = 0;
        }
        // Both inputs are copied to locals once, so each block below works from one snapshot.
        com.jalrivex.user.model.entity.ShopItemEntity entity = mEntity;
        boolean isHasTopBlank = mIsHasTopBlank;
        java.lang.String entityRecommendServer = null;
        java.lang.String entityShopPic = null;
        java.lang.String entityAveragePrice = null;
        java.lang.String entityAreaName = null;
        java.lang.String entityShopName = null;
        java.lang.String entityTradingAreaName = null;
        int entityDistance = 0;
        int entityIsDirectSale = 0;
        int entityCommentNum = 0;
        java.lang.String ruleUtilGetDistanceKmEntityDistance = null;
        java.lang.String entityCommentNumString = null;
        java.lang.String entityAveragePriceString = null;
        int entityIsDirectSaleViewVISIBLEViewGONE = 0;
        int isHasTopBlankViewVISIBLEViewGONE = 0;
        boolean isHasTopBlankNot = false;
        int isHasTopBlankNotViewVISIBLEViewGONE = 0;

        // Runs when the entity changed or on a full refresh. For example, commentNum 25 gives 25条
        // and averagePrice 30 gives ¥30/人. With a null entity the defaults remain, so the count
        // reads 0条 and the price ¥null/人, since string concatenation prints null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.recommendServer
                    entityRecommendServer = entity.getRecommendServer();
                    // read entity.shopPic
                    entityShopPic = entity.getShopPic();
                    // read entity.averagePrice
                    entityAveragePrice = entity.getAveragePrice();
                    // read entity.areaName
                    entityAreaName = entity.getAreaName();
                    // read entity.shopName
                    entityShopName = entity.getShopName();
                    // read entity.distance
                    entityDistance = entity.getDistance();
                    // read entity.isDirectSale
                    entityIsDirectSale = entity.getIsDirectSale();
                    // read entity.tradingAreaName
                    entityTradingAreaName = entity.getTradingAreaName();
                    // read entity.commentNum
                    entityCommentNum = entity.getCommentNum();
                }
                // read entity.commentNum + "条"
                entityCommentNumString = entityCommentNum + "条";
                // read "¥" + entity.averagePrice + "/人"
                entityAveragePriceString = "¥" + entityAveragePrice + "/人";
                // read RuleUtil.getDistanceKm(entity.distance)
                ruleUtilGetDistanceKmEntityDistance = com.jalrivex.user.util.RuleUtil.getDistanceKm(entityDistance);

            if ((dirtyFlags & 0x5L) != 0) {
                // These bits record the chosen branch in the local copy only; mDirtyFlags is
                // unaffected.
                if((entityIsDirectSale) == (1)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read entity.isDirectSale == 1 ? View.VISIBLE : View.GONE
                entityIsDirectSaleViewVISIBLEViewGONE = ((entityIsDirectSale) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs when the flag changed or on a full refresh. The two spacers take opposite values:
        // true shows vTopBlank and hides mboundView11, false does the reverse, so exactly one of
        // them is visible.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if((isHasTopBlank)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isHasTopBlank ? View.VISIBLE : View.GONE
                isHasTopBlankViewVISIBLEViewGONE = ((isHasTopBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isHasTopBlank
                isHasTopBlankNot = !(isHasTopBlank);

            if ((dirtyFlags & 0x6L) != 0) {
                if((isHasTopBlankNot)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !isHasTopBlank ? View.VISIBLE : View.GONE
                isHasTopBlankNotViewVISIBLEViewGONE = ((isHasTopBlankNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // OrderHelp and ImgUtils receive null values when the entity is null.
            com.jalrivex.user.model.help.OrderHelp.setTagList(this.fl, entityRecommendServer);
            com.jalrivex.user.model.help.ImgUtils.shopLoadImg(this.ivIcon, entityShopPic);
            // The marker image is shown only when isDirectSale equals 1; any other value,
            // including the default 0, hides it with GONE.
            this.mboundView4.setVisibility(entityIsDirectSaleViewVISIBLEViewGONE);
            // Distance text comes from RuleUtil.getDistanceKm, which is given 0 when the entity is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ruleUtilGetDistanceKmEntityDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityAveragePriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, entityTradingAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, entityAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, entityCommentNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityShopName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setVisibility(isHasTopBlankNotViewVISIBLEViewGONE);
            this.vTopBlank.setVisibility(isHasTopBlankViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
