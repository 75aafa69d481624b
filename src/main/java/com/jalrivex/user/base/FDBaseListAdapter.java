/*
 * Adapts a list of items to rows of one layout. getView gets a row's holder from ViewHolder.get,
 * which reuses a recycled row or inflates a new one, then passes the holder, the item and its
 * position to the subclass's setViewDetails, which fills the row. The constructor keeps the given
 * list itself rather than a copy, so later changes to that list show once the adapter is notified.
 */
package com.jalrivex.user.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout: subclasses fill a row from its item in setViewDetails.
 */
public abstract class FDBaseListAdapter<T> extends BaseAdapter {
    /**
     * mContext and context always hold the same Context. getView passes mContext on to
     * ViewHolder.get.
     */
    protected Context mContext;
    protected Context context;
    protected List<T> dataList;
    protected int itemLayoutId;

    public FDBaseListAdapter(Context context, int itemLayoutId, List<T> dataList) {
        this.mContext = context;
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        // A null list becomes a new empty list, so getCount returns 0 instead of throwing.
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row whose tag is not a ViewHolder is inflated anew.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, itemLayoutId, position);
        setViewDetails(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Fills the row of the item at the position.
     */
    protected abstract void setViewDetails(ViewHolder holder, T item, int position);
}
