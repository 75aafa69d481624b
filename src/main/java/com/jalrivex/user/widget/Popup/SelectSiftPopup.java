/*
 * Filter panel with two groups of toggle tags laid out in FlowLayouts, plus a range seek bar. Each
 * tag's state lives in selectP1 or selectP2, indexed by tag position, where 1 means selected and 0
 * means not; LV and RV mirror the seek bar's two thumbs. The left button resets all of these and
 * rebuilds the tags, and the right button hands selectP1 to dataListener and dismisses.
 * showAtBottom calls initalize again, so each showing inflates a fresh view drawn from the current
 * field values, which carry over between showings.
 */
package com.jalrivex.user.widget.Popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.databinding.PopupSelectSiftBinding;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.view.FlowLayout;
import com.jalrivex.user.widget.newRangerseekBar.OnRangeChangedListener;
import com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar;

import java.util.Arrays;
import java.util.List;

public class SelectSiftPopup extends PopupWindow {
    private Context context;
    PopupSelectSiftBinding binding;
    DataListener dataListener;

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }


    public SelectSiftPopup(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    public final static String[] itemName1 = new String[]{"买单"};
    public final static String[] itemName2 = new String[]{"免费停车", "营业中", "WiFi"};
    List<String> list1 = Arrays.asList(itemName1);
    List<String> list2 = Arrays.asList(itemName2);

    /**
     * Each array needs at least as many slots as its tag list, since setTagUI indexes it by tag
     * position.
     */
    int[] selectP1 = new int[]{0};
    int[] selectP2 = new int[]{0, 0, 0};

    /**
     * The range thumbs default to 0 and 100 and are restored to those values on reset.
     */
    int LV = 0;
    int RV = 100;

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_sift, null);
        binding = DataBindingUtil.bind(view);
        binding.vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.rsb.setValue(LV, RV);

        // Tag views are built in a posted runnable, so they are created when that queued message
        // runs on the UI thread rather than during inflation.
        binding.rsb.post(new Runnable() {
            @Override
            public void run() {
                setTagList(binding.fl1, list1, 0);
                setTagList(binding.fl2, list2, 1);
            }
        });

        // An empty listener makes rl clickable, so taps on it are consumed there instead of
        // passing to views beneath it.
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fresh zeroed arrays replace the old ones, so a caller holding the previous
                // selectP1 keeps its old values; the tags are then rebuilt to show nothing
                // selected.
                selectP1 = new int[]{0, 0};
                selectP2 = new int[]{0, 0, 0};

                LV = 0;
                RV = 100;

                binding.rsb.setValue(LV, RV);
                binding.rsb.post(new Runnable() {
                    @Override
                    public void run() {
                        setTagList(binding.fl1, list1, 0);
                        setTagList(binding.fl2, list2, 1);
                    }
                });

            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the selectP1 array itself and an empty string; the popup
                // closes afterwards.
                if (dataListener != null)
                    dataListener.getData(selectP1, "");
                dismiss();
            }
        });
        setContentView(view);
        initWindow();
        binding.rsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Float values are truncated, so 37.8 becomes 37.
                LV = (int) leftValue;
                RV = (int) rightValue;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


    }

    private void initWindow() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
    }

    public void showAtBottom(View anchor) {
        // Rebuilding here replaces the content view and all its listeners on every show.
        initalize();
        int xPos = 0;
        int yPos = DensityUtil.dp2px(context, 2);
        showAsDropDown(anchor, xPos, yPos);
    }


    private void setTagList(FlowLayout fl, List<String> list, final int flag) {
        if (list == null || list.size() == 0)
            return;
        // Existing tags are removed so a rebuild does not duplicate them; flag 0 uses selectP1 and
        // flag 1 uses selectP2.
        fl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(context);
            textView.setText(list.get(i));
            textView.setTextSize(12);
            textView.setHeight(DensityUtil.dp2px(context, 20));
            textView.setGravity(Gravity.CENTER);
            // finalI gives the click listener a fixed copy of the loop index.
            final int finalI = i;
            setTagUI(textView, flag, finalI, false);
            fl.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTagUI(textView, flag, finalI, true);

                }
            });
        }
    }


    /**
     * With isExChange false it only paints the stored state; with true it first flips the stored
     * value, then paints the new state. For example, with selectP2[1] at 0, a click reads false,
     * stores 1, flips to true and applies shape_r_1_org_line_bg. Any flag other than 0 or 1 paints
     * the unselected style.
     */
    private void setTagUI(TextView view, int flag, int i, boolean isExChange) {

        boolean isSelectImTag = false;
        if (flag == 0) {
            isSelectImTag = selectP1[i] == 1;
            if (isExChange)
                selectP1[i] = isSelectImTag ? 0 : 1;
        } else if (flag == 1) {
            isSelectImTag = selectP2[i] == 1;
            if (isExChange)
                selectP2[i] = isSelectImTag ? 0 : 1;
        }
        if (isExChange)
            isSelectImTag = !isSelectImTag;

        if (!isSelectImTag) {
            view.setBackgroundResource(R.drawable.shape_r_1_c0_line_bg);
            view.setTextColor(ContextCompat.getColor(context, R.color.text_dark_1));
        } else {
            view.setBackgroundResource(R.drawable.shape_r_1_org_line_bg);
            view.setTextColor(ContextCompat.getColor(context, R.color.bg_orange));
        }

    }

}
