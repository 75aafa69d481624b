/*
 * Renders one type choice: the text view shows the entity string as is and is colored by selection
 * state. Setters store a value, set its dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits, so text changes only for bit 0x2 and color only for
 * bit 0x1. Bit 0x4, set by invalidateAll from the constructor, drives both on the first pass.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemSelectTypeBindingImpl extends ItemSelectTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView itemText;

    public ItemSelectTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.itemText = (android.widget.TextView) bindings[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops earlier bits, but 0x4 alone already falls in
                // both the 0x5 and 0x6 masks.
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
        // 22 and 32 are the ids each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (22 == variableId) {
            setIsSelect((boolean) variable);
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
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        // Copying and zeroing the flags together keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNotSelect = false;
        boolean IsSelect = mIsSelect;
        int textColor = 0;
        java.lang.String Entity = mEntity;

        if ((dirtyFlags & 0x5L) != 0) {



                    isNotSelect = !IsSelect;
                if (isNotSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Example: with isSelect true the color is R.color.bg_orange, with false it is
        // R.color.title_text; a lone setEntity leaves only 0x2, so the color is not re-read.
        if ((dirtyFlags & 0x5L) != 0) {


                if (isNotSelect) {

                        textColor = getColorFromResource(this.itemText, R.color.title_text);
                }
                else {
                        textColor = getColorFromResource(this.itemText, R.color.bg_orange);
                }
        }
        // A null string is passed through to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, Entity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
