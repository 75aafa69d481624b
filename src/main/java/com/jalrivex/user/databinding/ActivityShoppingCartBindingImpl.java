/*
 * Binds the shopping-cart screen's views to a ShoppingCartActivity held as ModeView. It watches
 * three observables on ModeView: isSelectAll, isEdit and selectNum. A change to any of them sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then reads those bits and updates only
 * the affected views: the select-all icon, the visibility of four total labels, and the confirm
 * button's text. Clicks on the select-all icon and the confirm button come back through
 * _internalCallbackOnClick and are passed on to ModeView.onClickAction. The included top bar
 * binding is invalidated, checked and rebound together with this one.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.model.ui.activity.ShoppingCartActivity;
import com.jalrivex.user.view.RefreshRVLayout;

/**
 * Implements OnClickListener.Listener so each click callback created in the constructor reports
 * back here, identified by its source id.
 */
public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 0 is the root layout, and the include_topbar_navigation
        // layout inside it takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {R.layout.include_topbar_navigation});
        // Views that have ids but no expressions get slots 8 to 11, so the constructor can still
        // pass them to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.rl_shop_cart_bottom, 10);
        sViewsWithIds.put(R.id.tv_shop_cart_select_all_tip, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback22;

    public ActivityShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (RefreshRVLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[9]
            , (IncludeTopbarNavigationBinding) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The slot tags are cleared once mapping is done, so they cannot be mistaken for binding
        // tags later.
        this.ivShopCartSelectAll.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopCartBoneSum.setTag(null);
        this.tvShopCartBoneSumTip.setTag(null);
        this.tvShopCartConfirm.setTag(null);
        this.tvShopCartSumTip.setTag(null);
        this.tvShopCartYSumTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that attaches the two click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is included in every mask that executeBindings
                // tests, so one full pass rewrites all views and re-reads all observables.
                mDirtyFlags = 0x20L;
        }
        // The included top bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending for this one too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only variable. Any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            setModeView((ShoppingCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable ShoppingCartActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x10 marks a new ModeView. Because every mask contains it, the next pass re-reads
            // and re-registers all three observables from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isSelectAll, 1 is isEdit, 2
        // is selectNum and 3 is the top bar.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsSelectAll((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewSelectNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsSelectAll(ObservableBoolean ModeViewIsSelectAll, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets a dirty bit and returns true. Any
        // other fieldId returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsEdit(ObservableBoolean ModeViewIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewSelectNum(ObservableField<String> ModeViewSelectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8. The top bar is refreshed through
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartActivity modeView = mModeView;
        ObservableBoolean ModeViewIsSelectAll = null;
        boolean ModeViewIsSelectAllGet = false;
        Drawable ivShopCartSelectAllAndroidDrawableIcon_cgh = null;
        ObservableBoolean ModeViewIsEdit = null;
        boolean ModeViewIsEditGet = false;
        int ivShopCartSelectAllVISIBLEInt0Int8 = 0;
        ObservableField<String> ModeViewSelectNum = null;
        String modeViewSelectNumGet = null;
        boolean modeViewSelectNumGetLength0 = false;
        String selectNumWithBrackets = null;
        String tvShopCartConfirmText = null;

        // Bits 0x1, 0x2 and 0x4 mean isSelectAll, isEdit and selectNum changed. 0x10 means
        // ModeView was replaced and 0x20 means a full invalidate. 0x37 is their union, leaving out
        // the top bar bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (modeView != null) {
                        // read ModeView.isSelectAll
                        ModeViewIsSelectAll = modeView.isSelectAll;
                    }
                    // Moves the slot 0 listener onto the current isSelectAll, so later set() calls
                    // reach onChangeModeViewIsSelectAll. A null value just leaves the slot
                    // unwatched.
                    updateRegistration(0, ModeViewIsSelectAll);

                    if (ModeViewIsSelectAll != null) {
                        // read ModeView.isSelectAll.get()
                        ModeViewIsSelectAllGet = ModeViewIsSelectAll.get();
                    }
                // 0x80 and 0x40 record which branch of isSelectAll was taken, for true and false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(ModeViewIsSelectAllGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ModeView.isSelectAll.get() ? @drawable/icon_cg_h : @drawable/icon_cg
                    ivShopCartSelectAllAndroidDrawableIcon_cgh = ModeViewIsSelectAllGet ? getDrawableFromResource(ivShopCartSelectAll, R.drawable.icon_cg_h) : getDrawableFromResource(ivShopCartSelectAll, R.drawable.icon_cg);
            }
            // The mask includes selectNum's bit 0x4, because a selectNum change still needs isEdit
            // to decide whether the count appears in the label.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (modeView != null) {
                        // read ModeView.isEdit
                        ModeViewIsEdit = modeView.isEdit;
                    }
                    updateRegistration(1, ModeViewIsEdit);

                    if (ModeViewIsEdit != null) {
                        // read ModeView.isEdit.get()
                        ModeViewIsEditGet = ModeViewIsEdit.get();
                    }
                // 0x200 and 0x100 record isEdit for the visibility choice. 0x2000 and 0x1000
                // record it for the button label.
                if((dirtyFlags & 0x32L) != 0) {
                    if(ModeViewIsEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(ModeViewIsEditGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {

                    // read ModeView.isEdit.get() ? View.GONE : View.VISIBLE
                    ivShopCartSelectAllVISIBLEInt0Int8 = ModeViewIsEditGet ? View.GONE : View.VISIBLE;
                }
            }
        }
        // selectNum is read and registered only when not in edit mode (0x1000). Example: with
        // isEdit false and selectNum set to "3", dirty 0x4 gives 0x1000 here, and then 0x400 below
        // because "3" is not empty.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (modeView != null) {
                    // read ModeView.selectNum
                    ModeViewSelectNum = modeView.selectNum;
                }
                updateRegistration(2, ModeViewSelectNum);

                if (ModeViewSelectNum != null) {
                    // read ModeView.selectNum.get()
                    modeViewSelectNumGet = ModeViewSelectNum.get();
                }

                // read TextUtils.isEmpty(ModeView.selectNum.get())
                modeViewSelectNumGetLength0 = TextUtils.isEmpty(modeViewSelectNumGet);
            // 0x800 means the count is empty or null, and 0x400 means it has text that will be
            // wrapped in brackets.
            if((dirtyFlags & 0x1000L) != 0) {
                if(modeViewSelectNumGetLength0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // read "(" + ModeView.selectNum.get() + ")"
                selectNumWithBrackets = "(" + modeViewSelectNumGet + ")";
        }
        // Continuing the example, the brackets give "(3)" and the label becomes the fixed prefix
        // followed by "(3)". An empty count leaves only the prefix.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read "结算" + (TextUtils.isEmpty(ModeView.selectNum.get()) ? "" : "(" + ModeView.selectNum.get() + ")")
                tvShopCartConfirmText = "结算" + (modeViewSelectNumGetLength0 ? "" : selectNumWithBrackets);
        }
        // In edit mode the label is replaced outright, and selectNum is not read at all.
        if ((dirtyFlags & 0x36L) != 0) {

                // read ModeView.isEdit.get() ? "删除" : confirm text
                if (ModeViewIsEditGet) {
                    tvShopCartConfirmText = "删除";
                }
        }
        else {
                tvShopCartConfirmText = null;
        }
        // Listeners are attached only during a full invalidate, because the callback objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivShopCartSelectAll.setOnClickListener(mCallback22);
            this.tvShopCartConfirm.setOnClickListener(mCallback23);
        }
        // The icon uses the _h drawable when isSelectAll is true and the plain one when it is
        // false.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivShopCartSelectAll, ivShopCartSelectAllAndroidDrawableIcon_cgh);
        }
        // Edit mode hides all four total labels with GONE, and normal mode shows them.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.tvShopCartBoneSum.setVisibility(ivShopCartSelectAllVISIBLEInt0Int8);
            this.tvShopCartBoneSumTip.setVisibility(ivShopCartSelectAllVISIBLEInt0Int8);
            this.tvShopCartSumTip.setVisibility(ivShopCartSelectAllVISIBLEInt0Int8);
            this.tvShopCartYSumTip.setVisibility(ivShopCartSelectAllVISIBLEInt0Int8);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvShopCartConfirm, tvShopCartConfirmText);
        }

        // The included top bar is rebound after this binding's own views, within the same pass.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ModeView != null
        boolean ModeViewJavaLangObjectNull = false;
        // ModeView
        ShoppingCartActivity ModeView = mModeView;

        // Source 2, the confirm text, calls onClickAction(1). Source 1, the select-all icon, calls
        // onClickAction(0). ModeView is read once into a local, and while it is null the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // ModeView != null
                ModeViewJavaLangObjectNull = (ModeView) != (null);
                // ModeView != null
                if (ModeViewJavaLangObjectNull) {

                    ModeView.onClickAction(1);
                }
                break;
            }
            case 1: {
                // ModeView != null
                ModeViewJavaLangObjectNull = (ModeView) != (null);
                // ModeView != null
                if (ModeViewJavaLangObjectNull) {

                    ModeView.onClickAction(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
