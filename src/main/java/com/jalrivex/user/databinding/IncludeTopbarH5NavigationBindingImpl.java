/*
 * Builds the web top bar binding by scanning the inflated tree once into six slots and passing
 * them to the parent in its field order. No variables or observed fields exist. The only state is
 * a dirty flag that invalidateAll sets and executeBindings merely clears.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.include_topbar_h5_navigation.
 */
public class IncludeTopbarH5NavigationBindingImpl extends IncludeTopbarH5NavigationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the back area, back icon, title, right option container and right
        // text. The root at slot 0 is found by its binding tag.
        sViewsWithIds.put(R.id.h5_back, 1);
        sViewsWithIds.put(R.id.h5_back_img, 2);
        sViewsWithIds.put(R.id.h5_title, 3);
        sViewsWithIds.put(R.id.h5_right_potion, 4);
        sViewsWithIds.put(R.id.h5_tv_right_option, 5);
    }

    public IncludeTopbarH5NavigationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeTopbarH5NavigationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title (slot 3) and right container (slot 4) cross over here because the parent lists
        // h5RightPotion before h5Title.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // h5TopBarBg is the root, and its binding tag is cleared after mapping.
        this.h5TopBarBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
