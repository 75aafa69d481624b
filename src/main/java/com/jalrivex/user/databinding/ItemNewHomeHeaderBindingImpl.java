/*
 * Concrete binding for the home header: it locates the header's twelve id'd views once at
 * construction and hands them to the abstract class. With no variables or observed fields, the
 * dirty flag only records invalidation, and executeBindings clears it without touching any view.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.widget.MyMarqueeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ItemNewHomeHeaderBindingImpl extends ItemNewHomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here index the array mapBindings returns, and the constructor must read the
        // same indices; for example, banner is slot 1 and tv_knowledge_tip is slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.mi, 2);
        sViewsWithIds.put(R.id.cv_shop, 3);
        sViewsWithIds.put(R.id.rv_1, 4);
        sViewsWithIds.put(R.id.rv_2, 5);
        sViewsWithIds.put(R.id.cv_return, 6);
        sViewsWithIds.put(R.id.rv_3, 7);
        sViewsWithIds.put(R.id.cl_knowledge, 8);
        sViewsWithIds.put(R.id.ll_knowledge, 9);
        sViewsWithIds.put(R.id.iv_tip, 10);
        sViewsWithIds.put(R.id.tv_knowledge_tip, 11);
        sViewsWithIds.put(R.id.mv, 12);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemNewHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its declared view type; a view of a different type under the same id
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (CardView) bindings[8]
            , (CardView) bindings[6]
            , (CardView) bindings[3]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (MagicIndicator) bindings[2]
            , (MyMarqueeView) bindings[12]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit meaning a full invalidation, consumed by the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consuming the flag is the only work in a pass, so the initial invalidation completes
        // without any view updates.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
