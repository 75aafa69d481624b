/*
 * Draws one numbered step of a progress row: a dot showing the step number, a label, and a bar on
 * the left and on the right. The step number and the reached step come from XML attributes. The
 * step number fixes the label and which bars show, and comparing it with the reached step paints
 * the step orange or grey. setActualState repeats that comparison for a new reached step after
 * construction.
 */
package com.jalrivex.user.petfile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public class FileStateView extends LinearLayout {
           /**
            * This view's own step number, set only from XML; only 1, 2 and 3 get a label.
            */
           int state;
           View leftBar;
           View rightBar;
           TextView tvState;
           TextView tvStateDesc;
           /**
            * The highest step reached; a step counts as reached when state <= actualState.
            */
           int actualState;

    /**
     * Only recolours the step; the visibility and texts set in initView stay as they were. For
     * example, state 2 with actualState 1 is grey, and raising actualState to 2 turns it orange.
     */
    public void setActualState(int actualState) {
        this.actualState = actualState;
        if (state <= actualState) {
            leftBar.setBackgroundColor(getContext().getResources().getColor(R.color.orange));
            rightBar.setBackgroundColor(getContext().getResources().getColor(R.color.orange));
            tvState.setBackgroundResource(R.drawable.shape_orange_dot);
            tvStateDesc.setTextColor(Color.parseColor("#333333"));
        } else {
            leftBar.setBackgroundColor(Color.parseColor("#B5B5B5"));
            rightBar.setBackgroundColor(Color.parseColor("#B5B5B5"));
            tvState.setBackgroundResource(R.drawable.shape_grey_dot);
            tvStateDesc.setTextColor(Color.parseColor("#B5B5B5"));
        }
    }

    public FileStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_file_state, this);

        leftBar = view.findViewById(R.id.left_bar);
        rightBar = view.findViewById(R.id.right_bar);
        tvState = view.findViewById(R.id.tv_state);
        tvStateDesc = view.findViewById(R.id.tv_state_desc);

        // With no attribute set, state and actualState stay 0, and no text, visibility or colour
        // is applied here.
        if (attrs != null) {
            TypedArray typedArray = getContext().
                    obtainStyledAttributes(attrs, R.styleable.FileStateView);
            // Both default to 1.
            state = typedArray.getInt(R.styleable.FileStateView_fsv_state, 1);
            actualState = typedArray.getInt(R.styleable.FileStateView_fsv_actualState, 1);
            tvState.setText(String.valueOf(state));
            // Step 1 hides the left bar and step 3 hides the right bar, so the first and last
            // steps have no outer bar.
            switch (state) {
                case 1:
                    leftBar.setVisibility(INVISIBLE);
                    rightBar.setVisibility(VISIBLE);
                    tvStateDesc.setText("建档");
                    break;
                case 2:
                    leftBar.setVisibility(VISIBLE);
                    rightBar.setVisibility(VISIBLE);
                    tvStateDesc.setText("领证");
                    break;
                case 3:
                    leftBar.setVisibility(VISIBLE);
                    rightBar.setVisibility(INVISIBLE);
                    tvStateDesc.setText("上链");
                    break;
                // Any other number gets no label and keeps the bars' visibility from the layout.
                default:
            }

            // Applies the same colouring rule as setActualState, once, using the attribute values.
            if (state <= actualState) {
                leftBar.setBackgroundColor(getContext().getResources().getColor(R.color.orange));
                rightBar.setBackgroundColor(getContext().getResources().getColor(R.color.orange));
                tvState.setBackgroundResource(R.drawable.shape_orange_dot);
                tvStateDesc.setTextColor(Color.parseColor("#333333"));
            } else {
                leftBar.setBackgroundColor(Color.parseColor("#B5B5B5"));
                rightBar.setBackgroundColor(Color.parseColor("#B5B5B5"));
                tvState.setBackgroundResource(R.drawable.shape_grey_dot);
                tvStateDesc.setTextColor(Color.parseColor("#B5B5B5"));
            }
            typedArray.recycle();
        }
    }
}
