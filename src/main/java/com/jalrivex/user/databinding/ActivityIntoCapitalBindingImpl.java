/*
 * Binds the into-capital screen to an IntoCapitalActivity held in mModeView. It swaps the next
 * button's background between two drawables as the activity's isInputContent ObservableBoolean
 * changes, forwards password-field text changes to modeView.onTextChanged, and calls
 * modeView.allin() when confirmBtn is clicked. Dirty bits follow the mapping at the end: 0x1 top
 * bar, 0x2 isInputContent, 0x4 modeView and 0x8 the full invalidate. executeBindings reads and
 * clears them under a lock, and each view update runs only when its mask matches.
 */
package com.jalrivex.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.IntoCapitalActivity;

public class ActivityIntoCapitalBindingImpl extends ActivityIntoCapitalBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, confirmBtn at 1, the password field at 2, nextBtn at 3 and the
        // top bar at 4. Slots 5–9 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exchange_rate, 5);
        sViewsWithIds.put(R.id.tv_tip1, 6);
        sViewsWithIds.put(R.id.et_into_capital_num, 7);
        sViewsWithIds.put(R.id.tv_my_bone, 8);
        sViewsWithIds.put(R.id.tv_into_capital_error_tip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView confirmBtn;
    @Nullable
    private OnTextChangedImpl mOnTextChanged;
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ActivityIntoCapitalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIntoCapitalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the top bar (id 0) and modeView.isInputContent (id 1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.etIntoCapitalPwd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmBtn = (android.widget.TextView) bindings[1];
        this.confirmBtn.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // A single click callback with source id 1 is created here, and its clicks arrive in
        // _internalCallbackOnClick.
        mCallback = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still matches the 0xe and 0xc masks, so a full invalidate
                // re-runs the drawable, the text watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the modeView variable; any other id returns false.
        if (30 == variableId) {
            setModeView((IntoCapitalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable IntoCapitalActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x4 is inside both 0xc and 0xe, so a new activity re-binds the watcher, re-registers
            // isInputContent and recomputes the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 1 :
                // Case 1 is the isInputContent ObservableBoolean that executeBindings registers
                // with updateRegistration(1, …).
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xc, so a change of isInputContent only recomputes
                    // the background and leaves the text watcher alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeViewIsInputContentGet = false;
        com.jalrivex.user.model.ui.activity.IntoCapitalActivity modeView = mModeView;
        OnTextChangedImpl modeViewOnTextChanged = null;
        android.databinding.ObservableBoolean modeViewIsInputContent = null;
        android.graphics.drawable.Drawable nextBtnJavaLangObjectNullNextBtnGrayNextBtnAndroidDrawableNextBtn = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // The 0xc mask limits this to a new modeView or a full invalidate. The same
            // OnTextChangedImpl is reused and pointed at the current activity, and with a null
            // modeView the local stays null.
            if ((dirtyFlags & 0xcL) != 0 && modeView != null) {
                // the listener instance is reused and bound to the current modeView
                if (mOnTextChanged == null) {
                    mOnTextChanged = new OnTextChangedImpl();
                }
                modeViewOnTextChanged = mOnTextChanged.setValue(modeView);
            }
            if (modeView != null) {
                // read modeView.isInputContent
                modeViewIsInputContent = modeView.isInputContent;
            }
            // Re-registering on each pass moves observation to the current activity's
            // ObservableBoolean, and with null nothing is observed.
            updateRegistration(1, modeViewIsInputContent);
            if (modeViewIsInputContent != null) {
                modeViewIsInputContentGet = modeViewIsInputContent.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(modeViewIsInputContentGet) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
                nextBtnJavaLangObjectNullNextBtnGrayNextBtnAndroidDrawableNextBtn = ((modeViewIsInputContentGet) ? (getDrawableFromResource(nextBtn, R.drawable.next_btn)) : (getDrawableFromResource(nextBtn, R.drawable.next_btn_gray)));
        }
        // The watcher is bound with only an OnTextChanged callback, which is null when no modeView
        // is set.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntoCapitalPwd,
                        (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                        modeViewOnTextChanged,
                        (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                        (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback never changes, so the listener is attached only on a full invalidate.
            this.confirmBtn.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A true isInputContent gives next_btn, while false, a null field or a null modeView
            // gives next_btn_gray.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, nextBtnJavaLangObjectNullNextBtnGrayNextBtnAndroidDrawableNextBtn);
        }
        executeBindingsOn(topBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.jalrivex.user.model.ui.activity.IntoCapitalActivity modeView = mModeView;
        boolean modeViewJavaLangObjectNull = false;


        // A click before any modeView is set is ignored rather than dereferencing null.
        modeViewJavaLangObjectNull = (modeView != null);
        if (modeViewJavaLangObjectNull) {


            modeView.allin();
        }
    }
    /**
     * Adapts the binding adapter's OnTextChanged to the activity, and the target is swapped
     * through setValue.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private IntoCapitalActivity value;
        public OnTextChangedImpl setValue(IntoCapitalActivity value) {
            this.value = value;
            // Returning null for a null value makes the caller pass no callback instead of a
            // listener whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            // The CharSequence and three ints are passed through unchanged to the activity's
            // onTextChanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): modeView.isInputContent
        flag 2 (0x4L): modeView
        flag 3 (0x8L): null
    flag mapping end*/
}
