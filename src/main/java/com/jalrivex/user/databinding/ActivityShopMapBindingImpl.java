/*
 * Maps the shop map tree into seven slots, including the top bar include. It wires three click
 * listeners that forward to the screen's onClickAction with codes 0, 1 and 2. Three dirty bits
 * track a top bar change, a screen variable change and a full rebind. Listeners are attached only
 * on a full rebind and read the screen variable at click time, so replacing it needs no re-wiring;
 * every pass also runs the top bar's pending bindings.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.model.ui.activity.offline.OfflineShopMapActivity;

public class ActivityShopMapBindingImpl extends ActivityShopMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes include_topbar_navigation into slot 4, the two id
        // views below take 5 and 6, and slots 1 to 3 hold the clickable images.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"include_topbar_navigation"}
            , new int[] {4}
            , new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.end_address, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback82;

    public ActivityShopMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange routes to the top bar; the casts fix slot
        // 1 as location, 2 as add and 3 as sub.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (MapView) bindings[5]
            , (ImageView) bindings[3]
            , (IncludeTopbarNavigationBinding) bindings[4]
            );
        // Clears the tags on the root and the three images, which are reached through tags rather
        // than ids.
        this.add.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full rebind replaces any pending bits, and the top
                // bar is invalidated as well.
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
        // Pending work in the included top bar counts as pending here too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setModeView((OfflineShopMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModeView(@Nullable OfflineShopMapActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Sets the modeView bit, but executeBindings tests only 0x4, so this bit alone
            // re-attaches nothing.
            mDirtyFlags |= 0x2L;
        }
        // Id 30 matches the id setVariable accepts, so observers of this property learn that it
        // changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the top bar on the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // Only field id 0 from the top bar sets bit 0x1 and returns true; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineShopMapActivity modeView = mModeView;
        // Example: after construction the flags are 0x4; setModeView makes them 0x6, and 0x6 & 0x4
        // is non-zero, so the listeners are attached; a later setModeView alone leaves 0x2 and
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.add.setOnClickListener(mCallback83);
            this.location.setOnClickListener(mCallback82);
            this.sub.setOnClickListener(mCallback84);
        }
        // Runs the top bar's pending bindings on every pass, whatever the flags.
        executeBindingsOn(topBar);
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView
        OfflineShopMapActivity modeView = mModeView;



        // Reached from add (source id 2); with no screen set the click is dropped, otherwise
        // action 1 is sent.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {




            modeView.onClickAction(1);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView
        OfflineShopMapActivity modeView = mModeView;



        // Reached from sub (source id 3); sends action 2 when a screen is set.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {




            modeView.onClickAction(2);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView
        OfflineShopMapActivity modeView = mModeView;



        // Reached from location (source id 1); sends action 0 when a screen is set.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {




            modeView.onClickAction(0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids not listed fall through with no effect.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
    flag mapping end*/
}
