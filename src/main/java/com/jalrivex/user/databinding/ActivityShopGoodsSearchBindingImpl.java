/*
 * Drives the goods search screen from a ShopGoodsSearchActivity. The typed input decides whether
 * etSearchInputDel and llSearchContent or flSearch1 are shown, and it is echoed into mboundView3.
 * flSearch2, tvSearchTip2 and mboundView7 appear only when the input is empty and the activity
 * reports history data. Two observables of the activity are watched: isHasHistoryData as local
 * field 0 and input as local field 1. Their changes, and setModeView, each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock and derives
 * the visibilities. On a full rebind it also attaches the single click listener, which calls
 * delSearchData.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityShopGoodsSearchBindingImpl extends ActivityShopGoodsSearchBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 are views without expressions. Slots 1 to 7 are bound views found by their
        // tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_top, 8);
        sViewsWithIds.put(R.id.et_search_input, 9);
        sViewsWithIds.put(R.id.tv_search_cancel, 10);
        sViewsWithIds.put(R.id.ll_search_item, 11);
        sViewsWithIds.put(R.id.tv_search_tip1, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback9;

    public ActivityShopGoodsSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopGoodsSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.jalrivex.user.view.FlowLayout) bindings[4]
            , (com.jalrivex.user.view.FlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.etSearchInputDel.setTag(null);
        this.flSearch1.setTag(null);
        this.flSearch2.setTag(null);
        this.llSearchContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSearchTip2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is the only one that attaches the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is routed to setModeView; other ids return false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x4 marks a new modeView, so the input is re-read and re-registered, and the history
            // flag is too when the input is empty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsHasHistoryData((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsHasHistoryData(android.databinding.ObservableBoolean ModeViewIsHasHistoryData, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which lies outside the 0xe mask, so a history change
        // alone leaves the input-driven views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewInput(android.databinding.ObservableField<java.lang.String> ModeViewInput, int fieldId) {
        // This sets 0x2, which lies inside the 0xe mask, so a text change refreshes both the
        // input-driven and the history-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity modeView = mModeView;
        boolean modeViewIsHasHistoryDataGetViewVISIBLEViewGONE = false;
        int modeViewIsHasHistoryDataGetViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        boolean modeViewInputJavaLangStringEmpty = false;
        boolean modeViewInputJavaLangStringNotEmpty = false;
        int modeViewInputJavaLangStringEmptyTextViewAndroidViewGONEViewVISIBLE = 0;
        java.lang.String modeViewInputGet = null;
        int modeViewInputJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean modeViewIsHasHistoryData = null;
        boolean modeViewIsHasHistoryDataGet = false;
        android.databinding.ObservableField<java.lang.String> modeViewInput = null;

        // This block runs for any of the four low bits, because the history visibility depends on
        // the input as well.
        if ((dirtyFlags & 0xfL) != 0) {

                if (modeView != null) {
                    // read modeView.input
                    modeViewInput = modeView.input;
                }
                updateRegistration(1, modeViewInput);
                if (modeViewInput != null) {
                    // read modeView.input.get()
                    modeViewInputGet = modeViewInput.get();
                }
                // TextUtils.isEmpty treats null as empty, so a null modeView or a null input value
                // behaves like an empty field.
                modeViewInputJavaLangStringEmpty = TextUtils.isEmpty(modeViewInputGet);
                // The bits 0x40 to 0x800 record which branches were taken. Only 0x400 (input
                // empty) is read again below, where it decides whether history is read.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modeViewInputJavaLangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                modeViewInputJavaLangStringNotEmpty = !modeViewInputJavaLangStringEmpty;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modeViewInputJavaLangStringNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (modeViewInputJavaLangStringNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: input "ab" makes etSearchInputDel and llSearchContent VISIBLE and
                // flSearch1 GONE, and an empty input gives the reverse.
                if ((dirtyFlags & 0xeL) != 0) {
                    modeViewInputJavaLangStringEmptyViewGONEViewVISIBLE = modeViewInputJavaLangStringEmpty ? View.GONE : View.VISIBLE;
                    modeViewInputJavaLangStringEmptyTextViewAndroidViewGONEViewVISIBLE = modeViewInputJavaLangStringNotEmpty ? View.GONE : View.VISIBLE;
                }
        }
        // the history is only read while the input is empty
        if ((dirtyFlags & 0x400L) != 0) {

                if (modeView != null) {
                    // read modeView.isHasHistoryData
                    modeViewIsHasHistoryData = modeView.isHasHistoryData;
                }
                updateRegistration(0, modeViewIsHasHistoryData);
                if (modeViewIsHasHistoryData != null) {
                    // read modeView.isHasHistoryData.get()
                    modeViewIsHasHistoryDataGet = modeViewIsHasHistoryData.get();
                }
                // The variable is true when the history group is to be hidden, which on this
                // branch means no history is reported.
                modeViewIsHasHistoryDataGetViewVISIBLEViewGONE = !modeViewIsHasHistoryDataGet;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Non-empty input forces the group hidden, whatever the history flag says.
                if (modeViewInputJavaLangStringNotEmpty) {
                    modeViewIsHasHistoryDataGetViewVISIBLEViewGONE = true;
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (modeViewIsHasHistoryDataGetViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: empty input with history true leaves the flag false and gives VISIBLE.
                // Empty input with history false, or any non-empty input, gives GONE.
                modeViewIsHasHistoryDataGetViewVISIBLEViewGONEViewVISIBLEViewGONE = modeViewIsHasHistoryDataGetViewVISIBLEViewGONE ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.etSearchInputDel.setVisibility(modeViewInputJavaLangStringEmptyViewGONEViewVISIBLE);
            this.flSearch1.setVisibility(modeViewInputJavaLangStringEmptyTextViewAndroidViewGONEViewVISIBLE);
            this.llSearchContent.setVisibility(modeViewInputJavaLangStringEmptyViewGONEViewVISIBLE);
            // mboundView3 echoes the current input value.
            TextViewBindingAdapter.setText(this.mboundView3, modeViewInputGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.flSearch2.setVisibility(modeViewIsHasHistoryDataGetViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modeViewIsHasHistoryDataGetViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.tvSearchTip2.setVisibility(modeViewIsHasHistoryDataGetViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        // The listener reads mModeView on each click, so a later setModeView needs no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView7.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView
        com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        modeViewJavaLangObjectNull = (modeView) != (null);
        // When modeView is null, the click does nothing.
        if (modeViewJavaLangObjectNull) {


            modeView.delSearchData();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
