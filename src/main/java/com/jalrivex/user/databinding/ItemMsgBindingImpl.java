/*
 * Shows a message entry in a row: setEntity stores it and raises dirty bit 0x1, and
 * executeBindings reads the entry's title, time and content and writes them into the matching text
 * views. invalidateAll raises bit 0x2 to force the same writes without a new entry. Both bits live
 * in mDirtyFlags, which is read and cleared under the object's lock. executeBindings therefore
 * works from a snapshot while the setters may run at the same time.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrivex.user.R;

public class ItemMsgBindingImpl extends ItemMsgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is looked up by id, into slot 4; slots 1 to 3 hold the title, content and
        // time texts and slot 0 the root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.iv_msg_icon, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ItemMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: icon 4, content
        // 2, time 3, title 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvMsgTitle.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the "entity" variable
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.MsgListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entry is stored before the flag is raised, so the pass that requestRebind schedules
     * reads the new value; notifyPropertyChanged tells any listener registered on this binding
     * that the entity property changed.
     */
    public void setEntity(com.jalrivex.user.model.entity.MsgListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitleEntity = null;
        java.lang.String entityTimeEntity = null;
        java.lang.String entityContentEntity = null;
        com.jalrivex.user.model.entity.MsgListEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all three strings null, so every text view is set to null
                // and the previous message is not left on screen.
                if (entity != null) {
                    // read entity.title
                    entityTitleEntity = entity.getTitle();
                    // read entity.time
                    entityTimeEntity = entity.getTime();
                    // read entity.content
                    entityContentEntity = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, entityContentEntity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, entityTimeEntity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTitle, entityTitleEntity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
