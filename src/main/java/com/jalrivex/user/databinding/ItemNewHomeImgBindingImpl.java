/*
 * Concrete binding for the image item: setting the entity or invalidating the item raises a dirty
 * bit and requests a rebind, and executeBindings then reads the entity's image URL and passes it,
 * with the ImageView, to ImgUtils.loadImgOrg. Bit 0x1 marks a new entity and 0x2 a full
 * invalidation. Nothing on the entity is observed, so changing its URL in place does not reload
 * the image until setEntity or invalidateAll is called again.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalrivex.user.model.entity.KingdomHomeEntity;
import com.jalrivex.user.model.help.ImgUtils;

public class ItemNewHomeImgBindingImpl extends ItemNewHomeImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemNewHomeImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the image at 1; no ids are mapped, because both views are
        // found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no observable is ever registered for onFieldChange to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Tags on the image and the root are cleared once both views have been captured.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 test, so the first
                // pass calls the loader even with no entity set.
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
        // 32: entity
        if (32 == variableId) {
            setEntity((KingdomHomeEntity.GoodsPropertiesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(KingdomHomeEntity.GoodsPropertiesEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit is not lost between that
            // method's copy and clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself, then schedules a rebind instead of loading
        // immediately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so an entity set during this pass raises a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityImgUrl = null;
        KingdomHomeEntity.GoodsPropertiesEntity entity = mEntity;

        // 0x3 covers both bits; with a null entity the URL stays null and loadImgOrg is still
        // called with it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.imgUrl
                    entityImgUrl = entity.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImgUtils.loadImgOrg(this.ivImg, entityImgUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields.
        return false;
    }
}
