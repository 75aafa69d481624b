/*
 * Fills the home goods item from a GoodsEntity. The preview picture goes through ImgUtils.loadImgR
 * into the image view, and the price, passed through RuleUtil.subZeroAndDot, goes into a text
 * view. The dot view is held by id only and never written here. setEntity and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock and
 * updates both views when either bit 0x1 (new entity) or 0x2 (full refresh) is set.
 */
package com.jalrivex.user.databinding;

import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;

public class ItemHomeShopBindingImpl extends ItemHomeShopBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The dot view carries no binding expression and so no binding tag; mapBindings fills
        // index 3 by looking up this id instead.
        sViewsWithIds.put(R.id.v_item_home_shop_dot, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ItemHomeShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: index 0 root, 1 image, 2 price text, 3 dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only tag-located views are cleared here; the dot is left out because it was found by id.
        this.ivItemHomeShop.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not ORing, reduces the all-ones initial value to the single refresh
                // bit.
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
        // Id 32 matches the id setEntity passes to notifyPropertyChanged. Other ids return false,
        // and a non-GoodsEntity value fails the cast.
        if (32 == variableId) {
            setEntity((GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit must be set before requestRebind so the scheduled pass treats the entity as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent setEntity set its
            // bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPreviewPic = null;
        java.lang.String entityPrice = null;
        com.jalrivex.user.model.entity.GoodsEntity entity = mEntity;
        java.lang.String entityPriceEntity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so subZeroAndDot receives null and the
                // image loader gets a null picture.
                if (entity != null) {
                    // read entity.previewPic
                    entityPreviewPic = entity.getPreviewPic();
                    // read entity.price
                    entityPrice = entity.getPrice();
                }


                // read RuleUtil.subZeroAndDot(entity.price)
                entityPriceEntity = com.jalrivex.user.util.RuleUtil.subZeroAndDot(entityPrice);
        }
        // Writes to the views only when the read block above ran in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivItemHomeShop, entityPreviewPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityPriceEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
