/*
 * Drives the feedback screen's views from a FeedbackActivity model: an input field whose text
 * changes go back to the model, a tip line showing the typed count out of 500, and a next button
 * whose background and clickability follow the model's content flag. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views those bits affect. The included top
 * bar binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped: 0 the root layout, 1 the input field, 2 the tip text, 3 the
        // next button and 4 the included top bar, which is attached inside the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // Null because every mapped view here either carries an expression or is the include, so
        // none has to be found by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mModeViewOnTextChanged;

    public ActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching onFieldChange cases 0 to 2: the model's
        // isInputContent, its inputCount and the top bar binding.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[4]
            );
        // Tags are cleared once mapping has read them, so the views' tags are free again.
        this.etFeedback.setTag(null);
        this.etFeedbackTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every branch mask in executeBindings (0x18, 0x19,
                // 0x1a, 0x1b) contains it, so all bound views are rewritten.
                mDirtyFlags = 0x10L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the all-ones value the field starts
            // with; the top bar's own pending work is checked too.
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
        // 30 is the same id setModeView notifies with; any other id leaves the binding untouched
        // and returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.FeedbackActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19 and 0x1a, so a new model refreshes the watcher, the tip
            // text and the button together.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot that was given to updateRegistration; only fieldId 0, a change
        // of the observable's whole value, marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewInputCount((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x19, so a flip of isInputContent redraws the button and
                    // leaves the tip and the watcher alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewInputCount(android.databinding.ObservableInt ModeViewInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0x1a, so a new count rewrites just the tip text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in none of the branch masks; a top bar change is handled by the
                    // executeBindingsOn call at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeViewIsInputContentGet = false;
        android.graphics.drawable.Drawable nextBtnAndroidDrawableBtnDrawableAndroidDrawableNextBtnGray = null;
        int modeViewInputCountGetInt0 = 0;
        com.jalrivex.user.model.ui.activity.FeedbackActivity modeView = mModeView;
        android.databinding.ObservableInt modeViewInputCount = null;
        android.databinding.ObservableBoolean modeViewIsInputContent = null;
        TextViewBindingAdapter.OnTextChanged modeViewOnTextChanged = null;
        boolean javaLangStringModeViewInputCountGetInt0 = false;
        java.lang.String javaLangStringModeViewInputCountGetInt0String500String = null;

        // Mask 0x1b skips all model reads when only the top bar changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (modeView != null) {
                        // read modeView.isInputContent
                        modeViewIsInputContent = modeView.isInputContent;
                    }
                // Registering slot 0 routes later set calls on isInputContent back through
                // onFieldChange; with no model, null is registered and the flag stays false.
                updateRegistration(0, modeViewIsInputContent);


                if (modeViewIsInputContent != null) {
                    // read modeView.isInputContent.get()
                    modeViewIsInputContentGet = modeViewIsInputContent.get();
                }
                // The bits OR'd here (0x80 to 0x400) only record which branch was taken; no mask
                // below tests them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modeViewIsInputContentGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (ModeViewIsInputContent) ? (@drawable/next_btn) : (@drawable/next_btn_gray)
                nextBtnAndroidDrawableBtnDrawableAndroidDrawableNextBtnGray = ((modeViewIsInputContentGet) ? (getDrawableFromResource(nextBtn, R.drawable.next_btn)) : (getDrawableFromResource(nextBtn, R.drawable.next_btn_gray)));
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // One listener object is kept and re-pointed at the current model, so it is
                    // not rebuilt each time the model changes; with no model this block is skipped
                    // and no watcher target is set.
                    if (modeView != null) {
                        // read modeView::onTextChanged
                        modeViewOnTextChanged = (((mModeViewOnTextChanged == null) ? (mModeViewOnTextChanged = new OnTextChangedImpl()) : mModeViewOnTextChanged).setValue(modeView));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (modeView != null) {
                        // read modeView.inputCount
                        modeViewInputCount = modeView.inputCount;
                    }
                // The count observable is watched the same way, so any update to inputCount
                // re-enters through bit 0x2.
                updateRegistration(1, modeViewInputCount);


                if (modeViewInputCount != null) {
                    // read modeView.inputCount.get()
                    modeViewInputCountGetInt0 = modeViewInputCount.get();
                }


                // read modeView.inputCount.get() == 0
                javaLangStringModeViewInputCountGetInt0 = (modeViewInputCountGetInt0) == (0);
                // Bit 0x40 marks a zero count and 0x20 a non-zero one; only 0x20 is tested below,
                // to build the fraction text.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(javaLangStringModeViewInputCountGetInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // For example, a count of 12 sets 0x20 and gives "12/500"; a count of 0 skips this step
        // and the string stays null until it is replaced below.
        if ((dirtyFlags & 0x20L) != 0) {

                // read modeView.inputCount.get() + "/500"
                javaLangStringModeViewInputCountGetInt0String500String = (modeViewInputCountGetInt0) + ("/500");
        }

        // A zero count shows the fixed hint string instead of a fraction, so the tip text is never
        // null once this branch runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read modeView.inputCount.get() == 0 ? "至少输入8个字" : modeView.inputCount.get() + "/500"
            javaLangStringModeViewInputCountGetInt0String500String = ((javaLangStringModeViewInputCountGetInt0) ? ("至少输入8个字") : (javaLangStringModeViewInputCountGetInt0String500String));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed callback is wired; the before, after and inverse listeners
            // are null, so edits reach the model only through FeedbackActivity.onTextChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedback, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)modeViewOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackTip, javaLangStringModeViewInputCountGetInt0String500String);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, nextBtnAndroidDrawableBtnDrawableAndroidDrawableNextBtnGray);
                // Clickability follows the same flag as the background, so the gray button cannot
                // be pressed; with no model both stay false and gray.
                this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        // Runs last so the included top bar applies its own pending changes in the same pass.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private com.jalrivex.user.model.ui.activity.FeedbackActivity value;
        /**
         * Returning null for a null model lets the caller install no watcher instead of one with
         * no target.
         */
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.FeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards each change unchanged to the model passed to the last setValue call.
            this.value.onTextChanged(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
