/*
 * Maps the five views of the item_shop_r layout and has nothing to bind. The four child views are
 * located by id through sViewsWithIds into slots 1 to 4, and the root ConstraintLayout sits in
 * slot 0. The dirty-flag methods follow the usual pattern, but executeBindings only clears the
 * flags, so every view's content comes from the caller.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ItemShopRBindingImpl extends ItemShopRBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_blank, 1);
        sViewsWithIds.put(R.id.tv_item_shop_3_title, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.mi, 4);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemShopRBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the id-only views at 1 to 4, matching the indexes used in
        // the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopRBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (MagicIndicator) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it marks that a bind pass is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false after the pass; no view is
        // written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
