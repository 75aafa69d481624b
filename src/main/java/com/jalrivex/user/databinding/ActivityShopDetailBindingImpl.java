/*
 * Connects a ShopDetailActivity to the shop detail layout. The tvFav view shows a highlighted or
 * plain icon depending on the activity's isFav ObservableBoolean, and taps on tvFav and tvKefu
 * call fav() and gotoKefu() on that activity. Setting the variable, or a change in isFav, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then swaps the flags out under the
 * lock, re-reads isFav, re-registers it as watched field 0 and applies the drawable. Both click
 * listeners are built once in the constructor and attached only on a full rebind, and they look up
 * the current activity at click time.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here. Slots 1 and 2 (tvKefu and tvFav) are
        // found by their binding tags instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cart_btn, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
        sViewsWithIds.put(R.id.ll_shop_detail_back, 7);
        sViewsWithIds.put(R.id.mi, 8);
        sViewsWithIds.put(R.id.tv_shop_detail_title, 9);
        sViewsWithIds.put(R.id.iv_shop_detail_back, 10);
        sViewsWithIds.put(R.id.iv_shop_detail_share, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback24;

    public ActivityShopDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, local field 0, which is the activity's isFav.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFav.setTag(null);
        this.tvKefu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // This call comes after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone triggers listener attachment, and through
                // the 0x7 mask it also recomputes the drawable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is routed to setModeView; any other id is refused with false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.ShopDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.ShopDetailActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x2 marks the variable itself, which forces isFav to be re-read and re-registered in
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told about the change under the same id 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsFav((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsFav(android.databinding.ObservableBoolean ModeViewIsFav, int fieldId) {
        // Only fieldId 0 of the observable dirties the drawable; other ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.jalrivex.user.model.ui.activity.ShopDetailActivity modeView = mModeView;
        android.databinding.ObservableBoolean modeViewIsFav = null;
        boolean modeViewIsFavGet = false;
        android.graphics.drawable.Drawable stringValueOfModeViewIsFavTvFavAndroidDrawableIconShopFavHTvFavAndroidDrawableIconShopFav = null;

        // Any of the three low bits (an isFav change, a new modeView or a full rebind) recomputes
        // the icon.
        if ((dirtyFlags & 0x7L) != 0) {

                if (modeView != null) {
                    // read modeView.isFav
                    modeViewIsFav = modeView.isFav;
                }
                // Watched field 0 is re-pointed at the isFav of the current modeView, so changes
                // to that observable reach onChangeModeViewIsFav.
                updateRegistration(0, modeViewIsFav);
                if (modeViewIsFav != null) {
                    // read modeView.isFav.get()
                    modeViewIsFavGet = modeViewIsFav.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // The 0x10 and 0x8 bits record which icon branch was taken; nothing later in
                    // this method reads them.
                    if(modeViewIsFavGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: a null modeView, or an isFav holding false, leaves modeViewIsFavGet
                // false and picks icon_shop_fav, while true picks icon_shop_fav_h.
                stringValueOfModeViewIsFavTvFavAndroidDrawableIconShopFavHTvFavAndroidDrawableIconShopFav = modeViewIsFavGet ? getDrawableFromResource(tvFav, R.drawable.icon_shop_fav_h) : getDrawableFromResource(tvFav, R.drawable.icon_shop_fav);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.tvFav, stringValueOfModeViewIsFavTvFavAndroidDrawableIconShopFavHTvFavAndroidDrawableIconShopFav);
        }
        // The listeners are attached only on a full rebind. Because they read mModeView on each
        // click, a later setModeView needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFav.setOnClickListener(mCallback25);
            this.tvKefu.setOnClickListener(mCallback24);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView
        com.jalrivex.user.model.ui.activity.ShopDetailActivity modeView = mModeView;



        // When modeView is null, a tap does nothing in either case.
        switch(sourceId) {
            case 2: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                // modeView.fav
                if (modeViewJavaLangObjectNull) {

                        modeView.fav();
                }
                break;
            }
            case 1: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                // modeView.gotoKefu
                if (modeViewJavaLangObjectNull) {

                        modeView.gotoKefu();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.isFav
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
        flag 3 (0x8L): modeView.isFav.get() ? @drawable/icon_shop_fav_h : @drawable/icon_shop_fav
        flag 4 (0x10L): modeView.isFav.get() ? @drawable/icon_shop_fav_h : @drawable/icon_shop_fav
    flag mapping end*/
}
