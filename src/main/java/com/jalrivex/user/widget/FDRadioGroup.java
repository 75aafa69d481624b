/*
 * Tracks the single checked RadioButton by id across a whole subtree. hookUp walks each added
 * child and nested ViewGroup, gives every button an id and the shared child listener, and installs
 * the hierarchy listener on every group so buttons added later are caught as well. When a button
 * becomes checked, setCheckedId unchecks the previous one by id and then notifies the group
 * listener; mProtectFromCheckedChange is raised around each uncheck done here so the child
 * listener ignores the change it causes.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it (for example in rows of a
 * grid): checking one unchecks the others, and the listener gets the checked button's id.
 */
public class FDRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FDRadioGroup group, int checkedId);
    }

    /**
     * NO_ID means nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Skipping here keeps an uncheck made by setCheckedId or hookUp from clearing
            // mCheckedId or starting another round of unchecking.
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                mCheckedId = View.NO_ID;
            }
        }
    };

    private final OnHierarchyChangeListener mHierarchyListener = new OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            hookUp(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
        }
    };

    public FDRadioGroup(Context context) {
        super(context);
        setOnHierarchyChangeListener(mHierarchyListener);
    }

    public FDRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(mHierarchyListener);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons inflated from XML, nested groups included, join the group here.
        for (int i = 0; i < getChildCount(); i++) {
            hookUp(getChildAt(i));
        }
    }

    private void hookUp(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Buttons without an id get a generated one, since the group finds and unchecks
            // buttons only by id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            // A button that arrives already checked becomes the selection and unchecks the
            // previous one, without a listener call. hookUp can run more than once on a view;
            // re-hooking the current checked button changes nothing.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    uncheck(mCheckedId);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Nested groups get the same hierarchy listener, so a button added deep inside later
            // is hooked too.
            group.setOnHierarchyChangeListener(mHierarchyListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                hookUp(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // Checking the current button again does not notify a second time.
        if (id == mCheckedId) {
            return;
        }
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID) {
            uncheck(mCheckedId);
        }
        mProtectFromCheckedChange = false;
        mCheckedId = id;
        // Called after the old button is unchecked and mCheckedId updated, so the listener sees
        // the new state.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheck(int id) {
        // findViewById searches the whole subtree, which lets nested buttons be unchecked.
        View v = findViewById(id);
        if (v instanceof RadioButton) {
            ((RadioButton) v).setChecked(false);
        }
    }
}
