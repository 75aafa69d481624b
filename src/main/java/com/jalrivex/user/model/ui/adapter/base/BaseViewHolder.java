/*
 * Holds one RecyclerView row. getView finds a child by id once and caches it, and setText writes
 * text through it. addOnClickListener records the id and passes taps to the adapter's
 * OnItemChildClickListener with a data position. That hand-off works only after setAdapter has
 * been called.
 */
package com.jalrivex.user.model.ui.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashSet;

/**
 * RecyclerView 的通用 ViewHolder：缓存子控件，登记可点击的子控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by id, filled lazily by getView.
     */
    private final SparseArray<View> views;
    /**
     * Ids given to addOnClickListener, kept in the order first added; adding an id twice keeps one
     * entry.
     */
    private final LinkedHashSet<Integer> childClickViewIds;
    /**
     * Null until setAdapter is called; while it is null, taps on registered children do nothing.
     */
    private BaseQuickAdapter adapter;

    public BaseViewHolder(final View view) {
        super(view);
        this.views = new SparseArray<>();
        this.childClickViewIds = new LinkedHashSet<>();
    }

    /**
     * 查找（并缓存）条目中的控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id not in the row stores null, which SparseArray.get cannot tell apart from
            // absent, so the search repeats on the next call.
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller, not here.
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * 点击该子控件时回调适配器的 OnItemChildClickListener
     */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        childClickViewIds.add(viewId);
        final View view = getView(viewId);
        // An id not found in the row is still recorded in childClickViewIds but gets no listener.
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                        int position = getLayoutPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Header rows come before the data, so with one header, a tap at layout
                        // position 3 reports data position 2.
                        position -= adapter.getHeaderLayoutCount();
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
