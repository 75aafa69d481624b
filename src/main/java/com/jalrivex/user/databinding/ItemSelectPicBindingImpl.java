/*
 * Drives one picture cell: ivPic shows the image named by the entity string, and the
 * isShowSelectBtn flag chooses which of two buttons is visible, ivSelectPic or ivDel. Setters
 * record a dirty bit under the lock and request a rebind. executeBindings consumes the bits,
 * setting both visibilities for bit 0x1 and reloading the image for bit 0x2, with bit 0x4 from
 * invalidateAll covering both.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectPicBindingImpl extends ItemSelectPicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout itemLayout;

    public ItemSelectPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root ConstraintLayout, and slots 3, 1 and 2 are
        // passed on as ivDel, ivPic and ivSelectPic, the order the parent constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivDel.setTag(null);
        this.ivPic.setTag(null);
        this.ivSelectPic.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone sits in both the 0x5 and 0x6 masks, so the pass after construction
                // sets both visibilities and loads the image.
                mDirtyFlags = 0x4L;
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
        // 3 and 32 are the variable ids these setters also send to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (3 == variableId) {
            setIsShowSelectBtn((boolean) variable);
        }
        else if (32 == variableId) {
            setEntity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSelectBtn(boolean IsShowSelectBtn) {
        this.mIsShowSelectBtn = IsShowSelectBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable java.lang.String Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Flags are read and cleared together so a change arriving during this pass raises a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsShowSelectBtn = mIsShowSelectBtn;
        java.lang.String Entity = mEntity;
        int ivDelVisibility = 0;
        int ivSelectPicVisibility;

        // Example: isShowSelectBtn true gives ivSelectPic VISIBLE and ivDel GONE; false gives
        // ivSelectPic GONE and leaves ivDel at its start value 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (IsShowSelectBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                ivSelectPicVisibility = ((IsShowSelectBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean hideSelectBtn = !IsShowSelectBtn;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideSelectBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the delete button is shown only while the select button is hidden
                if (!hideSelectBtn) {
                    ivDelVisibility = android.view.View.GONE;
                }
        }
        else {
            // Java needs the local definitely assigned; this value is applied only under the same
            // 0x5 mask, so it never reaches a view.
            ivSelectPicVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDel.setVisibility(ivDelVisibility);
            this.ivSelectPic.setVisibility(ivSelectPicVisibility);
        }
        // Only an entity change or a full refresh reloads the image, so toggling the buttons alone
        // leaves ivPic as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrivex.user.model.help.ImgUtils.loadImgR(this.ivPic, Entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowSelectBtn
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
