/*
 * Lets BaseQuickAdapter show several row layouts: subclasses register a layout per item type with
 * addItemType, getDefItemViewType takes the type from each item, and onCreateDefViewHolder
 * inflates the layout registered for it.
 */
package com.jalrivex.user.model.ui.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.jalrivex.user.model.ui.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局适配器：每个条目按 getItemType 选用 addItemType 登记的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /**
     * Type reported for a null item; such rows need a layout registered under it.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item != null) {
            return item.getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        // addItemType must run before the first holder is created, since layouts is only made
        // there; an unregistered type yields TYPE_NOT_FOUND as layout id.
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * A repeated type replaces its layout; types must differ from BaseQuickAdapter's fixed view
     * types, which getItemViewType checks before asking items.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }
}
