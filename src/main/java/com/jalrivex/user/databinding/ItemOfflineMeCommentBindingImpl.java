/*
 * Concrete binding for item_offline_me_comment that copies four entity strings into the row: the
 * add time, shop name and content as texts, and the shop image through ImgUtils.shopLoadImg.
 * setEntity and invalidateAll mark mDirtyFlags under the lock and request a rebind. When bit 0x1
 * or 0x2 is set, executeBindings swaps the flags out, reads all four getters once and writes all
 * four views. The rating bar, shop container and picture list are mapped by id only and receive no
 * values here.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.item_offline_me_comment.
 */
public class ItemOfflineMeCommentBindingImpl extends ItemOfflineMeCommentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots: shop
        // container 2, rating bar 3, picture list 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_offline_shop, 2);
        sViewsWithIds.put(R.id.srb, 3);
        sViewsWithIds.put(R.id.rv_imgs, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfflineMeCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root at 0, tagged views at 1, 5, 6 and 7, and the id-only views
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfflineMeCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 5 icon, 2 shop container, 4 picture list, 3 rating bar, 7 content, 1
        // time, 6 shop name. A wrong index here would throw ClassCastException or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.jalrivex.user.widget.ratingbar.ScaleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four bound views carried binding tags, so only they and the root have their
        // tags cleared.
        this.ivShopIcon.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Queues a first pass with 0x2, so all four views get set even before an entity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so any pending entity bit is dropped, but 0x2 still
                // satisfies the 0x3 mask.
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
        // Id 32 is the only variable accepted; it is cast to CommentEntity, so a value of the
        // wrong type throws ClassCastException.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.CommentListEntity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.CommentListEntity.CommentEntity Entity) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so a setEntity racing this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.CommentListEntity.CommentEntity entity = mEntity;
        java.lang.String text0 = null;
        java.lang.String entityShopName = null;
        java.lang.String entityShopImg = null;
        java.lang.String entityContent = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // All four getters run only for a non-null entity; otherwise each value stays null
                // and every view is bound with null.
                if (entity != null) {
                    // read entity.getAddTime()
                    text0 = entity.getAddTime();
                    entityShopName = entity.getShopName();
                    entityShopImg = entity.getShopImg();
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, text0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, entityContent);
            // The image string passed here is null when no entity is set.
            com.jalrivex.user.model.help.ImgUtils.shopLoadImg(this.ivShopIcon, entityShopImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
