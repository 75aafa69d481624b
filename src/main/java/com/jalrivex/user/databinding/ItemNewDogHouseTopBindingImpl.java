/*
 * Binds the dog-house top item to a NewDogHouseActivity: setting the activity, invalidating the
 * whole item, or a change to the activity's observable type each raises a dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the lock, reads type, and
 * restyles the sumExchange view's background, text and text color from whether type equals -1. Bit
 * 0x1 marks a type change, 0x2 a new activity and 0x4 a full invalidation.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;

public class ItemNewDogHouseTopBindingImpl extends ItemNewDogHouseTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 2 to 6 of the bindings array; slot 0 is the root and slot
        // 1 is sumExchange, which is not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_new_dog_house_bg, 2);
        sViewsWithIds.put(R.id.sum_num, 3);
        sViewsWithIds.put(R.id.street_cans, 4);
        sViewsWithIds.put(R.id.iv_new_dog_house_list_tip, 5);
        sViewsWithIds.put(R.id.iv_new_dog_house_list_more, 6);
    }
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ItemNewDogHouseTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 7 slots, matching the indices read
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewDogHouseTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing modeView.type.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the root and sumExchange are cleared once those views have been captured.
        this.mboundView0.setTag(null);
        this.sumExchange.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so sumExchange is styled even before an activity is set; with
        // no activity, type reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending partial bits are replaced, but 0x4 alone still
                // passes the 0x7 test in executeBindings, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 30 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 30: modeView
        if (30 == variableId) {
            setModeView((NewDogHouseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(NewDogHouseActivity ModeView) {
        this.mModeView = ModeView;
        // The bit is set under the same lock executeBindings uses to copy and clear the flags, so
        // a set that races a pass survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding itself, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered through updateRegistration
        // changes; slot 0 holds modeView.type.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewType(ObservableInt ModeViewType, int fieldId) {
        // Only fieldId 0 marks the type bit; returning true makes the base class request a rebind,
        // and false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so changes that arrive during this pass set fresh bits and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modeViewSumExchangejavaLangObjectNullModeViewSumExchangeStr = null;
        NewDogHouseActivity modeView = mModeView;
        boolean modeViewSumExchangeBoolean = false;
        ObservableInt modeViewType = null;
        int modeViewSumExchangejavaLangObjectNullModeViewSumExchangeComColorOrangeModeViewSumExchangeComColorDisBoneExpend = 0;
        Drawable modeViewSumExchangejavaLangObjectNullModeViewSumExchangeDrawableRoundCornerNoExchangeModeViewSumExchangeDrawableRoundCornerExchange = null;

        // 0x7 covers all three input bits, so any new activity, type change or invalidation
        // recomputes all three sumExchange properties together.
        if ((dirtyFlags & 0x7L) != 0) {
                if (modeView != null) {
                    // read modeView.type
                    modeViewType = modeView.type;
                }
                // Re-registers slot 0 on the current type each pass, so replacing the activity or
                // its type moves the listener to the new observable; a null type leaves nothing
                // observed.
                updateRegistration(0, modeViewType);
                // Stays 0 when the activity or its type is null, so a missing activity is styled
                // like any type other than -1.
                int androidDatabindingViewDataBindingSafeUnboxModeViewType = 0;
                if (modeViewType != null) {
                    // read modeView.type.get()
                    androidDatabindingViewDataBindingSafeUnboxModeViewType = modeViewType.get();
                }

                // read ModeView.type == -1
                modeViewSumExchangeBoolean = (androidDatabindingViewDataBindingSafeUnboxModeViewType) == (-1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modeViewSumExchangeBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: type -1 picks color_dis_bone_expend, round_corner_no_exchange and the
                // longer label; type 0 or 5 picks bg_orange, round_corner_exchange and the shorter
                // label.
                modeViewSumExchangejavaLangObjectNullModeViewSumExchangeComColorOrangeModeViewSumExchangeComColorDisBoneExpend = getColorFromResource(sumExchange, (modeViewSumExchangeBoolean) ? (R.color.color_dis_bone_expend) : (R.color.bg_orange));
                modeViewSumExchangejavaLangObjectNullModeViewSumExchangeDrawableRoundCornerNoExchangeModeViewSumExchangeDrawableRoundCornerExchange = getDrawableFromResource(sumExchange, (modeViewSumExchangeBoolean) ? (R.drawable.round_corner_no_exchange) : (R.drawable.round_corner_exchange));
                modeViewSumExchangejavaLangObjectNullModeViewSumExchangeStr = (modeViewSumExchangeBoolean) ? ("不满300，暂不可转入通证") : ("转入通证");
        }
        // Views are written only after all three values are computed, and only on a pass where one
        // of the input bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.sumExchange, modeViewSumExchangejavaLangObjectNullModeViewSumExchangeDrawableRoundCornerNoExchangeModeViewSumExchangeDrawableRoundCornerExchange);
            TextViewBindingAdapter.setText(sumExchange, modeViewSumExchangejavaLangObjectNullModeViewSumExchangeStr);
            this.sumExchange.setTextColor(modeViewSumExchangejavaLangObjectNullModeViewSumExchangeComColorOrangeModeViewSumExchangeComColorDisBoneExpend);
        }
    }
}
