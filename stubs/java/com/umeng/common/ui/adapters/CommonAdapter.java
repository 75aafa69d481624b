/*
 * Stand-in for the Umeng community UI kit's CommonAdapter: a list adapter over a list of items that
 * makes each row through a view holder and lets the subclass fill it.
 */
package com.umeng.common.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.umeng.common.ui.adapters.viewholders.ViewParser;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T, H extends ViewParser> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData = new ArrayList<T>();

    public CommonAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract H createViewHolder();

    protected abstract void setItemData(int position, H viewHolder, View rootView);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            holder = createViewHolder();
            convertView = holder.inflate(mContext, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        setItemData(position, holder, convertView);
        return convertView;
    }
}
