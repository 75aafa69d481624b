package com.jalrivex.user.widget.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.util.DensityUtil;

/**
 * Single-column picker of the shop list's sort order (OfflineSearchListActivity's third tab). The
 * listener gets the label shown on the tab and the sort key sent as orderCol ("MRPX" is the
 * default order).
 */
public class SelectSortPopup extends PopupWindow {
    /** Labels and the orderCol keys they stand for, in the same order. */
    private static final String[] NAMES = {"默认排序", "距离最近", "评分最高"};
    private static final String[] KEYS = {"MRPX", "JLZJ", "PFZG"};

    private Context context;
    DataListener dataListener;
    int selectPL;
    private LinearLayout llSort;

    public SelectSortPopup(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_sort, null);
        view.findViewById(R.id.v_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llSort = view.findViewById(R.id.ll_sort);
        for (int i = 0; i < NAMES.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtil.dp2px(context, 15);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPL = position;
                    showSelect();
                    dismiss();
                    if (dataListener != null)
                        dataListener.getData(NAMES[position], KEYS[position]);
                }
            });
            llSort.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        showSelect();
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void showSelect() {
        for (int i = 0; i < llSort.getChildCount(); i++) {
            ((TextView) llSort.getChildAt(i)).setTextColor(ContextCompat.getColor(context,
                    i == selectPL ? R.color.bg_orange : R.color.text_dark));
        }
    }

    /**
     * Opens 2 dp below the anchor, aligned to its left edge.
     */
    public void showAtBottom(View anchor) {
        showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 2));
    }
}
