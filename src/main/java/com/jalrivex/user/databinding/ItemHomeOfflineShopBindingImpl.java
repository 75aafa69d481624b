/*
 * Fills the offline shop item views from a ShopItemEntity. The shop picture goes through
 * ImgUtils.shopLoadImg into the image view and the name into the name text. The recommendServer
 * text, passed through RuleUtil.getLimitRecommendServer with argument 2, goes into a second text
 * view. setEntity and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object lock and pushes the values
 * into the views. Bit 0x1 marks a new entity and 0x2 a full refresh, and either one redraws all
 * three views.
 */
package com.jalrivex.user.databinding;

import android.view.View;

import com.jalrivex.user.model.entity.ShopItemEntity;

public class ItemHomeOfflineShopBindingImpl extends ItemHomeOfflineShopBinding {

    /**
     * Neither included layouts nor id-only views are used, so mapBindings finds every bound view
     * by its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ItemHomeOfflineShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 the image,
        // 2 the shop name and 3 the recommendation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeOfflineShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then records this binding
        // on the root view.
        this.ivItemHomeOfflineShop.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemHomeOfflineShopName.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views reflect the entity state, even a null one, before
        // any setEntity call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is cut down to the single
                // refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 is the same id setEntity reports to notifyPropertyChanged. Any other id is ignored
        // and returns false. A value that is not a ShopItemEntity fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setEntity((ShopItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(ShopItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // new entity as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setEntity arriving during
            // this pass sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityShopPic = null;
        java.lang.String entityShopName = null;
        java.lang.String entityRecommendServer = null;
        com.jalrivex.user.model.entity.ShopItemEntity entity = mEntity;
        java.lang.String limitRecommendServer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three strings stay null, so getLimitRecommendServer
                // receives null and the image loader and both text views are given null.
                if (entity != null) {
                    // read entity.shopPic
                    entityShopPic = entity.getShopPic();
                    // read entity.shopName
                    entityShopName = entity.getShopName();
                    // read entity.recommendServer
                    entityRecommendServer = entity.getRecommendServer();
                }


                // read RuleUtil.getLimitRecommendServer(entity.recommendServer, 2)
                limitRecommendServer = com.jalrivex.user.util.RuleUtil.getLimitRecommendServer(entityRecommendServer, 2);
        }
        // Uses the same mask as the read block, so views are only written with values read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrivex.user.model.help.ImgUtils.shopLoadImg(this.ivItemHomeOfflineShop, entityShopPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitRecommendServer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHomeOfflineShopName, entityShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
