/*
 * Binds the far-call dialog layout and recolors its yes text from one boolean, isRed. setIsRed
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which
 * stands for a full refresh. executeBindings takes and clears the flags under the object lock,
 * then sets dialog_confirm_red or praise_blue on tvDialogFarCallYes when either bit is set.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.dialog_far_call.
 */
public class DialogFarCallBindingImpl extends DialogFarCallBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings finds those two views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_far_call_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_far_call_fu_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_far_call_no, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFarCallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFarCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogFarCallYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending isRed bit is dropped. Because 0x2 lies
                // inside the 0x3 mask in executeBindings, the color is still recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 matches the id that setIsRed notifies; other ids return false and change nothing. A
        // null value throws NullPointerException when the Boolean is unboxed.
        if (31 == variableId) {
            setIsRed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRed(boolean IsRed) {
        this.mIsRed = IsRed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Zeroing the flags under the lock means a setIsRed that arrives during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRed = mIsRed;
        int textcolor0 = 0;
        // Example: after setIsRed(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the text gets
        // dialog_confirm_red; false gives praise_blue.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (isRed) ? (getColorFromResource(tvDialogFarCallYes, R.color.dialog_confirm_red)) : (getColorFromResource(tvDialogFarCallYes, R.color.praise_blue))
                textcolor0 = (isRed) ? (getColorFromResource(tvDialogFarCallYes, R.color.dialog_confirm_red)) : (getColorFromResource(tvDialogFarCallYes, R.color.praise_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDialogFarCallYes.setTextColor(textcolor0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRed
        flag 1 (0x2L): null
    flag mapping end*/
}
