/*
 * Selection dialog that lists the given strings under a title. Picking an item dismisses the
 * dialog, writes the item into the caller's TextView and, for two specific titles, posts the
 * item's position as a string on the default EventBus under a tag. The confirm button only
 * dismisses. An extra add-pet entry, shown only for the pet title, dismisses the dialog and calls
 * the listener. The title text therefore controls both that entry and which event is posted.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 通用一个 选项 对话框
 */
public class FDSelectDialogDialogWithOneBtn extends FDBaseDialog implements View.OnClickListener {
    private OnBtnClickListener mListener;
    private TextView mConfilmItem;
    private TextView mtitle;
    private View viewline;
    private TextView addpet;
    private ListView list;

    public FDSelectDialogDialogWithOneBtn(Context context,final String[] array, final
    TextView tvname, final String title, String btnText, OnBtnClickListener listener) {
        super(context);

        View contentView = FDActivityManager.getLayoutInflater(mContext).inflate(R.layout.slt_cnt_type, null);
        setContentView(contentView);

        mListener = listener;
        mConfilmItem = (TextView) contentView.findViewById(R.id.confirm_item);
        mtitle = (TextView) contentView.findViewById(R.id.title);
        mtitle.setText(title);

        mConfilmItem.setText(btnText);
        mConfilmItem.setOnClickListener(this);

        addpet = (TextView) contentView.findViewById(R.id.addpet_tv);
        addpet.setOnClickListener(this);

        viewline = contentView.findViewById(R.id.addpet_v);

        // The title is compared by exact text, so it must be non-null, and any other wording hides
        // the add entry and its divider.
        if (title.equals("请选择宠物")) {
            addpet.setVisibility(View.VISIBLE);
            viewline.setVisibility(View.VISIBLE);
        } else {
            addpet.setVisibility(View.GONE);
            viewline.setVisibility(View.GONE);
        }

        list = (ListView) findViewById(R.id.dialog_list);
        List<Map<String, String>> data = new ArrayList<>();
        // A null array leaves the list with no adapter or item handler, so the dialog shows only
        // the title and buttons.
        if (array == null) {
            return;
        } else {
            for (int i = 0; i < array.length; i++) {
                Map<String, String> temp = new HashMap<>();
                // Each entry becomes a one-key map so that SimpleAdapter can bind the name key to
                // tv_pet_name in each row.
                temp.put("name", array[i]);
                data.add(temp);

            }
            list.setAdapter(new SimpleAdapter(context, data, R.layout.item_msimpleadapter, new String[]{"name"}, new int[]{R.id.tv_pet_name}));

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dismiss();
                    // position indexes array directly because the adapter rows were built in the
                    // same order.
                    tvname.setText(array[position]);

                    if (title.equals("请选择宠物")) {
                        // The position is sent as a string; for example, the third row posts "2"
                        // under the positionpet tag.
                        String positionpet = String.valueOf(position);


                        if (!TextUtils.isEmpty(positionpet)) {

                            EventBus.getDefault().post(positionpet, "positionpet");
                        }


                    } else if (title.equals("请选择年龄")) {
                        // Age choices are posted under positionage instead, and any other title
                        // posts nothing.
                        String positionage = String.valueOf(position);
                        if (!TextUtils.isEmpty(positionage)) {


                            EventBus.getDefault().post(positionage, "positionage");
                        }

                    }


                }
            });

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm only closes the dialog and never calls the listener; the choice is reported
            // by item clicks.
            case R.id.confirm_item:
                dismiss();
                break;
            case R.id.addpet_tv:
                dismiss();

                if (mListener != null) mListener.onConfilm();
                break;
            default:
                break;
        }
    }

    public interface OnBtnClickListener {
        void onConfilm();
    }
}
