/*
 * Keeps the search screen's views in step with the OfflineSearchActivity set as ModeView by
 * watching that object's input text and its isHasHistoryData flag. Changes arrive through
 * setModeView or onFieldChange, which only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. While the input is empty, the delete button and the result content are hidden and the
 * first tip shows. Once text is entered, the history views are hidden whatever the history flag
 * says. Clicks on one image view are routed back to ModeView.delSearchData.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityOfflineshopSearchBindingImpl extends ActivityOfflineshopSearchBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view found by id, which are slots 9 to 12; the lower
     * slots hold the root and the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_top, 9);
        sViewsWithIds.put(R.id.et_search_input, 10);
        sViewsWithIds.put(R.id.tv_search_cancel, 11);
        sViewsWithIds.put(R.id.ll_search_item, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Created once in the constructor with source id 1 and attached to mboundView8 on the first
     * rebind, when the invalidateAll bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ActivityOfflineshopSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineshopSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables registered in executeBindings:
        // slot 0 for isHasHistoryData and slot 1 for input.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.jalrivex.user.view.FlowLayout) bindings[5]
            , (com.jalrivex.user.view.FlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.etSearchInputDel.setTag(null);
        this.flSearch1.setTag(null);
        this.flSearch2.setTag(null);
        this.llSearchContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSearchTip1.setTag(null);
        this.tvSearchTip2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings applies the text, every
        // visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 lies inside both the 0xe and the 0xf masks, so
                // this bit alone refreshes every view.
                mDirtyFlags = 8L;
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
        // Only id 30 is accepted; any other id leaves the binding unchanged and returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x4 lies inside 0xe, so a new ModeView re-reads the input and, when the input is
            // empty, the history flag as well.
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
        // Only fieldId 0, a change of the whole value, sets bit 0x1; that bit is outside 0xe, so a
        // history change refreshes only the history views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewInput(android.databinding.ObservableField<java.lang.String> ModeViewInput, int fieldId) {
        // Bit 0x2 is inside 0xe, so a new input value refreshes both the input-driven views and
        // the history views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, changes that arrive during the
        // update set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity modeView = mModeView;
        java.lang.String modeViewInputGet = null;
        boolean modeViewInputIsNotEmpty = false;
        int androidVisibility = 0;
        int searchTip1Visibility = 0;
        boolean hideHistory = false;
        int historyVisibility = 0;
        android.databinding.ObservableField<java.lang.String> modeViewInput = null;
        android.databinding.ObservableBoolean modeViewIsHasHistoryData = null;

        // The derived bits 0x40 to 0x800 that are set below live only in this local copy and steer
        // the rest of this pass; they are never written back.
        if ((dirtyFlags & 0xfL) != 0) {
                if (modeView != null) {
                    // read ModeView.input
                    modeViewInput = modeView.input;
                }
                // Registering slot 1 on every pass replaces the previous observable, or drops it
                // when the value is null, so only the current ModeView's input triggers rebinds.
                updateRegistration(1, modeViewInput);

                if (modeViewInput != null) {
                    // read ModeView.input.get()
                    modeViewInputGet = modeViewInput.get();
                }
                // read TextUtils.isEmpty(ModeView.input.get())
                boolean modeViewInputIsEmpty = android.text.TextUtils.isEmpty(modeViewInputGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modeViewInputIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the delete button and the result list are hidden while the input is empty
                if((dirtyFlags & 0xeL) != 0 && modeViewInputIsEmpty) {
                    // Otherwise androidVisibility stays 0, which is View.VISIBLE: input "tea"
                    // shows the delete button and the content, while "" or null hides both.
                    androidVisibility = android.view.View.GONE;
                }
                modeViewInputIsNotEmpty = !modeViewInputIsEmpty;
                if((dirtyFlags & 0xeL) != 0) {
                    if(modeViewInputIsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x400 marks an empty input, which is the only case in which the history flag is
                // read below.
                if((dirtyFlags & 0xfL) != 0) {
                    if(modeViewInputIsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    // read !TextUtils.isEmpty(ModeView.input.get()) ? View.GONE : View.VISIBLE
                    searchTip1Visibility = ((modeViewInputIsNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // A null ModeView or a null isHasHistoryData counts as no history, which makes hideHistory
        // true.
        if ((dirtyFlags & 0x400L) != 0) {
                if (modeView != null) {
                    // read ModeView.isHasHistoryData
                    modeViewIsHasHistoryData = modeView.isHasHistoryData;
                }
                updateRegistration(0, modeViewIsHasHistoryData);

                // read !ModeView.isHasHistoryData.get()
                hideHistory = !((modeViewIsHasHistoryData != null) ? modeViewIsHasHistoryData.get() : false);
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // the history is hidden while typing or when there is none
                if (modeViewInputIsNotEmpty) {
                    // Needed because, with text present, the history block did not run, and
                    // hideHistory would otherwise still hold its initial false.
                    hideHistory = true;
                }
                if (hideHistory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (hideHistory) {
                    // Example: input "" with isHasHistoryData true leaves historyVisibility at 0
                    // (VISIBLE); input "" without history, or any text, gives GONE.
                    historyVisibility = android.view.View.GONE;
                }
        }

        // A change to the history flag alone (bit 0x1) skips these input-driven views.
        if ((dirtyFlags & 0xeL) != 0) {
            this.etSearchInputDel.setVisibility(androidVisibility);
            this.flSearch1.setVisibility(searchTip1Visibility);
            this.llSearchContent.setVisibility(androidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeViewInputGet);
            this.tvSearchTip1.setVisibility(searchTip1Visibility);
        }
        // mCallback76 never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView8.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.flSearch2.setVisibility(historyVisibility);
            this.mboundView8.setVisibility(historyVisibility);
            this.tvSearchTip2.setVisibility(historyVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ModeView is read at click time, so a click while it is null does nothing; sourceId is
        // not checked because 1 is the only callback id.
        com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity modeView = mModeView;
        boolean modeViewJavaLangObjectNull = false;

        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {
            modeView.delSearchData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModeView.isHasHistoryData
        flag 1 (0x2L): ModeView.input
        flag 2 (0x4L): ModeView
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): history shown
        flag 5 (0x20L): history hidden
        flag 6 (0x40L): input empty, for the tip visibility
        flag 7 (0x80L): input not empty, for the tip visibility
        flag 8 (0x100L): input not empty, for the delete button visibility
        flag 9 (0x200L): input empty, for the delete button visibility
        flag 10 (0x400L): input empty, history state needed
        flag 11 (0x800L): input not empty
    flag mapping end*/
}
