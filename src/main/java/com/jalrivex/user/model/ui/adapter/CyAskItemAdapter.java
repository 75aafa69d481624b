/*
 * Shows a numbered list of questions in which one row at a time is selected, with an arrow that
 * turns and a content view that shows or hides. selectPosition holds the chosen layout position,
 * or -1 for none. convert binds entity and isSelect from that position, sets the arrow's starting
 * angle and attaches a click listener to the question text. A click on a different row moves
 * selectPosition and has RecyclerView rebind the old and new rows. A click on the already selected
 * row toggles its arrow and content in place through rotationExpandIcon.
 */
package com.jalrivex.user.model.ui.adapter;

import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.CyAskEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class CyAskItemAdapter extends BaseQuickAdapter<CyAskEntity.CyAskListEntity, CyAskItemAdapter.ModeViewHolder> {

    /**
     * -1 matches no layout position, so at start every row binds isSelect false and an arrow angle
     * of 0.
     */
    private int selectPosition = -1;

    public CyAskItemAdapter(List<CyAskEntity.CyAskListEntity> data) {
        super(R.layout.item_cy_ask, data);
    }

    @Override
    protected void convert(final ModeViewHolder helper, CyAskEntity.CyAskListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);

        // The position is captured at bind time and used both for the numbering and inside the
        // click listener. The listener therefore compares against the position the row had when it
        // was last bound.
        final int finalP = helper.getLayoutPosition();
        // isSelect is true only for the selected row.
        binding.setVariable(BR.isSelect, selectPosition == finalP);
        binding.executePendingBindings();
        // Numbering is one-based: position 0 with question "Q" shows "1、Q". This text is set after
        // the binding has run, so it is what the view keeps.
        helper.setText(R.id.tv_item_cy_ask, (finalP + 1) + "、" + item.getQuestion());

        final ImageView askArrow = binding.getRoot().findViewById(R.id.iv_item_cy_ask_arrow);
        final TextView questionText = binding.getRoot().findViewById(R.id.tv_item_cy_ask);
        final TextView askContent = binding.getRoot().findViewById(R.id.iv_item_cy_ask_content);

        // Each rebind restores the arrow from selectPosition: 180 degrees for the selected row and
        // 0 for all others, whatever angle an earlier animation left on a recycled view.
        if (selectPosition == finalP) {
            askArrow.setRotation(180);
        } else {
            askArrow.setRotation(0);
        }
        // Each bind replaces the previous listener, so the listener always holds the finalP from
        // this bind.
        questionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("cyask", "position:" + finalP);
                Log.e("cyask", "selectPosition:" + selectPosition);

                // For the selected row, the arrow's angle stands for its open state. At exactly
                // 180 the arrow turns back to 0 and the content hides; any other angle turns it to
                // 180 and shows the content. A click during an animation reads a value between 0
                // and 180 and so takes the second branch.
                if (selectPosition == finalP) {
                    // Toggle the already selected item in place
                    if (askArrow.getRotation() == 180) {
                        rotationExpandIcon(askArrow, 180, 0);
                        askContent.setVisibility(View.GONE);
                    } else {
                        rotationExpandIcon(askArrow, 0, 180);
                        askContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Switching rows rebinds the old and new positions so both redraw their arrow
                    // and isSelect. With nothing selected before, the old position passed is
                    // -1.
                    int oldPosition = selectPosition;
                    // selectPosition is updated before the notify calls so that both rebinds see
                    // the new value. For example, moving from 2 to 5 rebinds row 2 with isSelect
                    // false and angle 0, and row 5 with isSelect true and angle 180.
                    selectPosition = finalP;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectPosition);
                }
            }
        });


    }

    private void rotationExpandIcon(final View view, float from, float to) {
        // Animates the rotation from one angle to the other over 500 ms, slowing toward the end,
        // and writes each frame's value to the view. For example, from 180 to 0 returns the arrow
        // to its resting angle.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ValueAnimator.ofFloat produces Float values, so this cast matches what
                // getAnimatedValue returns.
                view.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }


    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout with no binding is inflated by the base adapter and leaves the tag empty, so
        // getBinding would return null for it.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            // Reads back the binding that getItemView stored under this id.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
