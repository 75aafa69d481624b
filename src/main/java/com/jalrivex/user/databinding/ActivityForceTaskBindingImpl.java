/*
 * Binds the force-task screen to a ForceTaskActivity, whose only expression is a click handler on
 * the inner layout that calls the model's onClickAction with 6. The listener is created once in
 * the constructor and attached during the first full pass. The model is read when a click happens
 * rather than during binding, so setting a new model needs no view update. The 13 mapped slots
 * cover the root, the inner layout, the included top bar and ten views found by id.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;

public class ActivityForceTaskBindingImpl extends ActivityForceTaskBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root LinearLayout, 1 the clickable RelativeLayout, 2 the top bar
        // include, and 3 to 12 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {2},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        // These views have no expressions, so they are found by resource id and passed to the base
        // class as its public fields.
        sViewsWithIds.put(R.id.nsv_force_task, 3);
        sViewsWithIds.put(R.id.task_1, 4);
        sViewsWithIds.put(R.id.middle_line_1, 5);
        sViewsWithIds.put(R.id.task_2, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.task_3, 8);
        sViewsWithIds.put(R.id.task_4, 9);
        sViewsWithIds.put(R.id.line_2, 10);
        sViewsWithIds.put(R.id.task_5, 11);
        sViewsWithIds.put(R.id.task_6, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mActionClickListener;

    public ActivityForceTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForceTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the top bar binding, which is onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[12]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.ForceTaskActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.ForceTaskActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x2 triggers no view work in executeBindings, because the click callback reads
            // mModeView directly at click time.
            mDirtyFlags |= 0x2L;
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
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 needs no work here; the top bar rebinds itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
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
        com.jalrivex.user.model.ui.activity.ForceTaskActivity modeView = mModeView;

        // The listener object never changes, so it is attached only on a full refresh and not when
        // the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mActionClickListener);
        }
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modeView
        com.jalrivex.user.model.ui.activity.ForceTaskActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        // With no model set, a click does nothing.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {




            // The constant 6 is passed on every click, whatever sourceId arrives.
            modeView.onClickAction(6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
