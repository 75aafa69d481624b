/*
 * Styles one flow label from two flags: whether the option has stock and whether it is selected.
 * setHasStock and setIsSelect, also reached through setVariable ids 18 and 22, store their flag,
 * set dirty bit 0x1 or 0x2 and request a rebind. invalidateAll sets 0x4. When any of those three
 * bits is set, executeBindings reads both flags, picks a background drawable and a text color, and
 * applies them to the single TextView.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;

public class ItemShopDetailSelectFlowTextviewBindingImpl extends ItemShopDetailSelectFlowTextviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemShopDetailSelectFlowTextviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the label is both the layout root and the only tracked view;
        // sViewsWithIds is null because no id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShopDetailSelectFlowTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The Boolean is unboxed, so passing null for id 18 or 22 throws NullPointerException; any
        // other id returns false.
        if (18 == variableId) {
            setHasStock((Boolean) variable);
        }
        else if (22 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasStock(boolean HasStock) {
        this.mHasStock = HasStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasStock = mHasStock;
        boolean isSelect = mIsSelect;
        Drawable selectDrawable = null;
        int selectTextColor = 0;
        Drawable mboundView0Bg = null;
        int textColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                // These bits only record which branch applies. The next block tests 0x100 and
                // 0x10, which are set only when hasStock is true.
                if(hasStock) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // When hasStock is false, neither 0x100 nor 0x10 is set, so this block is skipped and no
        // selection resources are loaded.
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= isSelect ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isSelect ? 0x400L : 0x200L;
            }
            // in-stock look depends on the selection
            if ((dirtyFlags & 0x100L) != 0) {
                selectDrawable = getDrawableFromResource(this.tvFlow, isSelect ? R.drawable.shape_shop_flow_tv_2 : R.drawable.shape_shop_flow_tv_3);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                selectTextColor = getColorFromResource(this.tvFlow, isSelect ? R.color.white : R.color.color_aa);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked cases: hasStock false ignores isSelect and gives shape_shop_flow_tv_1 with
            // color_hint. hasStock true with isSelect true gives shape_shop_flow_tv_2 with white.
            // hasStock true with isSelect false gives shape_shop_flow_tv_3 with color_aa.
            textColor = hasStock ? selectTextColor : getColorFromResource(this.tvFlow, R.color.color_hint);
            mboundView0Bg = hasStock ? selectDrawable : getDrawableFromResource(this.tvFlow, R.drawable.shape_shop_flow_tv_1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background and text color are always written together, so changing either flag
            // restyles both.
            ViewBindingAdapter.setBackground(this.tvFlow, mboundView0Bg);
            this.tvFlow.setTextColor(textColor);
        }
    }
}
