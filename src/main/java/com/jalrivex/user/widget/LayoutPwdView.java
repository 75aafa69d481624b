/*
 * Builds its whole view in code: a transparent numeric-password EditText underneath and, drawn
 * over it, a bordered row of six TextViews separated by thin lines. The field holds the real text;
 * its TextWatcher redraws the boxes from the text length after every change and calls the listener
 * when the length reaches six. Taps land on the row, which hands focus and the soft keyboard to
 * the field.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box pay password entry. Digits go into a hidden field that takes the focus and keyboard;
 * each typed digit shows as a dot in the next box. When the sixth digit is in, the listener gets
 * the whole password.
 */
public class LayoutPwdView extends FrameLayout {

    public interface SixPwdListener {
        void onInputComplete(String pwdStr);
    }

    /**
     * Sets both the number of boxes and the maximum input length.
     */
    private static final int LENGTH = 6;

    private final EditText mInput;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private SixPwdListener mListener;

    public LayoutPwdView(Context context) {
        this(context, null);
    }

    public LayoutPwdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        int boxH = (int) (46 * d);

        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six characters, so the text never outgrows the boxes.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mInput.setCursorVisible(false);
        // No visible text, cursor or background keeps the real digits out of sight; only the dots
        // in the boxes show progress.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setBackground(null);
        mInput.setLongClickable(false);
        // Added first, so the row added later is drawn over it and receives the taps.
        addView(mInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxH));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        // Math.max keeps borders at least 1 px where (int) d is 0, e.g. at density 0.75.
        frame.setStroke(Math.max(1, (int) d), Color.parseColor("#CCCCCC"));
        row.setBackground(frame);
        for (int i = 0; i < LENGTH; i++) {
            // A divider goes before every box but the first, giving five lines between six boxes.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#CCCCCC"));
                row.addView(line, new LinearLayout.LayoutParams(Math.max(1, (int) d), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(20);
            mBoxes[i] = box;
            // Width 0 with weight 1 splits the row width evenly among the boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxH));
        // Taps on the boxes give the hidden field the focus and the keyboard.
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInput.requestFocus();
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is asked for explicitly along with the focus; a missing input
                // manager is skipped.
                if (imm != null) {
                    imm.showSoftInput(mInput, 0);
                }
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is redrawn from the length, so deletions clear dots as well; e.g.
                // three digits fill boxes 0 to 2 and empty 3 to 5.
                for (int i = 0; i < LENGTH; i++) {
                    mBoxes[i].setText(i < s.length() ? "●" : "");
                }
                // Fires each time the length reaches six, so deleting a digit and typing another
                // reports again; the text is not cleared here.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onInputComplete(s.toString());
                }
            }
        });
        // Taking focus at construction lets typing reach the field before any tap.
        mInput.requestFocus();
    }

    public void setListener(SixPwdListener listener) {
        mListener = listener;
    }
}
